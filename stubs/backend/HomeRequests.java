// Part of the backend stand-in (see BackendServer): the request codes of the the 首页 jobs: banners, listening, hot questions, more projects, search.
package backend;

import com.google.gson.JsonObject;

import java.io.File;

class HomeRequests implements Requests {

    @Override
    public JsonObject handle(Backend backend, String code, JsonObject in, JsonObject user, File file) {
        switch (code) {
            default:
                return null;
        }
    }
}
