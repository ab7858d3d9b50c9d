// Part of the backend stand-in (see BackendServer): the request codes of the account jobs: register, codes, password, profile, log out.
package backend;

import com.google.gson.JsonObject;

import java.io.File;

class AccountRequests implements Requests {

    @Override
    public JsonObject handle(Backend backend, String code, JsonObject in, JsonObject user, File file) {
        switch (code) {
            default:
                return null;
        }
    }
}
