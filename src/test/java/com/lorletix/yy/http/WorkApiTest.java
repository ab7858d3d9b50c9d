/*
 * Calls WorkApi against a new server in each test. post sends a request through
 * WorkApi.getInstance().post with a callback that collects results in answers, waits for the first
 * one and parses it. A failure arrives as the string "failure", which JSONObject cannot parse, so
 * a failed request fails the test at the parse. The tests cover the request digest, an unknown
 * token and file upload.
 */
package com.lorletix.yy.http;

import static com.lorletix.yy.Backends.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import backend.BackendServer;

import com.lorletix.yy.Backends;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.utils.SpHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class WorkApiTest {

    private BackendServer server;
    private Context context;
    /**
     * Cleared before each request, so get(0) is always that request's own answer.
     */
    private final List<String> answers = new ArrayList<>();
    /**
     * Filled only while the test is registered on the default EventBus.
     */
    private final List<String> events = new ArrayList<>();

    private final TextCallback callback = new TextCallback() {
        @Override
        public void onSuccess(String result) {
            answers.add(result);
        }

        @Override
        public void onFailure(String errorMessage) {
            answers.add("failure");
        }
    };

    @Before
    public void setUp() throws Exception {
        server = Backends.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Subscribe
    public void onEvent(String event) {
        // Receives every String posted on the default bus while this test is registered.
        events.add(event);
    }

    private JSONObject post(RequestParam param, JSONObject business) throws Exception {
        answers.clear();
        WorkApi.getInstance().post(callback, "test", context, param, business);
        waitFor(() -> !answers.isEmpty());
        return new JSONObject(answers.get(0));
    }

    @Test
    public void digestIsCheckedByTheBackend() throws Exception {
        JSONObject home = post(RequestParam.Home, RequestParam.Home.addJson());
        // "99" is the status expected for an accepted request, and the seed data holds at least
        // two projects.
        assertEquals("99", home.getString("status"));
        assertTrue(home.getJSONObject("business").getJSONArray("projectlist").length() >= 2);

        // The same request with a digest that isn't WorkApi's is refused.
        String json = "{\"reqType\":\"10\",\"token\":\"\",\"business\":{}}";
        // Built by hand with OkHttp, so WorkApi adds no digest. The JSON goes under an empty field
        // name with digest "0", and any status other than "99" counts as a refusal.
        String body = new OkHttpClient().newCall(new Request.Builder().url(server.url())
                .post(new FormBody.Builder().add("", json).add("digest", "0").build()).build()).execute().body().string();
        assertFalse("99".equals(new JSONObject(body).getString("status")));
    }

    @Test
    public void unknownTokenClearsTheAccountAndPostsClean() throws Exception {
        // A token the server does not know, plus a stored phone, so the test can see the account
        // being cleared.
        SpHelper.put(context, "token", "stale");
        SpHelper.put(context, "phone", "13800000001");
        // Registered before the request and unregistered in finally, so a failed post does not
        // leave this instance on the shared bus.
        EventBus.getDefault().register(this);
        try {
            assertEquals("41", post(RequestParam.Type, RequestParam.Type.addJson()).getString("status"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertFalse(SpHelper.contains(context, "phone"));
        // Exactly one event, so the clear must be posted once and not on every check.
        assertEquals(1, events.size());
        assertEquals("clean", events.get(0));
    }

    @Test
    public void uploadFileStoresTheFileAndAnswersItsUrl() throws Exception {
        JSONObject login = post(RequestParam.Login, RequestParam.Login.addJson("13800000001", "123456", "device"));
        // Uploads need a valid token stored under "token", so the login answer supplies it.
        SpHelper.put(context, "token", login.getJSONObject("business").getString("token"));
        File file = File.createTempFile("head", ".png");
        // Five bytes with a zero at index 3; checking the length and served[4] fails if the stored
        // content stops at the zero.
        Files.write(file.toPath(), new byte[]{1, 2, 3, 0, 4});

        answers.clear();
        WorkApi.getInstance().uploadFile(callback, "test", context, RequestParam.PutImg, RequestParam.PutImg.addJson("head.png", "user"), file);
        waitFor(() -> !answers.isEmpty());
        String url = new JSONObject(answers.get(0)).getJSONObject("business").getString("img");

        // Fetched straight from the returned URL with a plain client, bypassing WorkApi.
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        assertEquals(5, served.length);
        assertEquals(4, served[4]);
    }
}
