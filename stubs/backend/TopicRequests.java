// Part of the backend stand-in (see BackendServer): the request codes of the topic, 发现 and 学习 jobs.
package backend;

import com.google.gson.JsonObject;

import java.io.File;

class TopicRequests implements Requests {

    @Override
    public JsonObject handle(Backend backend, String code, JsonObject in, JsonObject user, File file) {
        switch (code) {
            default:
                return null;
        }
    }
}
