// Part of the backend stand-in (see BackendServer): one group of request codes.
package backend;

import com.google.gson.JsonObject;

import java.io.File;

interface Requests {

    /** The answer to that code, or null when the code is not one of this group's. */
    JsonObject handle(Backend backend, String code, JsonObject in, JsonObject user, File file);
}
