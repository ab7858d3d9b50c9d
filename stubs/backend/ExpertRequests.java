// Part of the backend stand-in (see BackendServer): the request codes of the expert jobs: lists, filter, profile, questions, offline meetings, fans.
package backend;

import com.google.gson.JsonObject;

import java.io.File;

class ExpertRequests implements Requests {

    @Override
    public JsonObject handle(Backend backend, String code, JsonObject in, JsonObject user, File file) {
        switch (code) {
            default:
                return null;
        }
    }
}
