// Part of the backend stand-in (see BackendServer): the request codes of the project jobs: hall, bids, publishing, my projects.
package backend;

import com.google.gson.JsonObject;

import java.io.File;

class ProjectRequests implements Requests {

    @Override
    public JsonObject handle(Backend backend, String code, JsonObject in, JsonObject user, File file) {
        switch (code) {
            default:
                return null;
        }
    }
}
