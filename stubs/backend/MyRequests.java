// Part of the backend stand-in (see BackendServer): the request codes of the the 我 tab jobs: money, orders, reviews, questions, answers, collections, follows, fans.
package backend;

import com.google.gson.JsonObject;

import java.io.File;

class MyRequests implements Requests {

    @Override
    public JsonObject handle(Backend backend, String code, JsonObject in, JsonObject user, File file) {
        switch (code) {
            default:
                return null;
        }
    }
}
