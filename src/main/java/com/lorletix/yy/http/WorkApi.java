/*
 * Builds requests to one server endpoint through OkGo and sends them either as a plain form post
 * or as a multipart upload with a file. Each request carries a JSON envelope and a digest field
 * computed from that envelope text. The envelope holds the request type, the stored login token,
 * the app version name and the business payload from a RequestParam. Results and failures go back
 * through a TextCallback. For plain posts, a reply with status 41 can also clear local storage and
 * post a "clean" event on EventBus. One shared instance comes from getInstance, and the class
 * keeps no other state.
 */
package com.lorletix.yy.http;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lorletix.yy.callback.TextCallback;
import com.lorletix.yy.utils.AppUtils;
import com.lorletix.yy.utils.LogUtils;
import com.lorletix.yy.utils.SpHelper;

import java.io.File;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.http.conn.ConnectTimeoutException;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkApi {

    private static WorkApi instance;

    private WorkApi() {

    }

    //接口地址：系统属性 yy.api.url 可指向别的服务器（如本机的后台替身），默认为给定地址（经 https 加密传输）
    private static String url() {
        return System.getProperty("yy.api.url", "https://203.0.113.10:8080/tanks_1/works.action");
    }

    /**
     * Creates the instance lazily. The second null check inside the lock stops a thread that
     * waited on the lock from creating a second instance.
     */
    public static WorkApi getInstance() {
        if (instance == null) {
            synchronized (WorkApi.class) {
                if (instance == null) {
                    instance = new WorkApi();
                }
            }
        }
        return instance;
    }

    /**
     * The token is read from SpHelper on every call, so the envelope reflects whatever is stored
     * at that moment. If a JSONException occurs, it is printed and the fields put so far are still
     * returned as text.
     */
    private String buildRequestJson(Context context, RequestParam param, JSONObject obj) {
        JSONObject json = new JSONObject();
        try {
            json.put("reqType", param.getRequestType());
            json.put("appId", "");
            json.put("appKey", "");
            json.put("token", SpHelper.get(context, "token", ""));
            json.put("version", AppUtils.getVersionName(context));
            json.put("business", param.getJson(obj));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * Returns lowercase hex of the SHA-256 hash: 64 characters for the 32-byte digest, or null if
     * the algorithm is unavailable. Its only caller passes the output of stringToHex, which holds
     * just the characters 0-9 and a-f, so the default charset used by getBytes does not change the
     * bytes.
     */
    private String sha256Hex(String str) {
        String result = null;
        byte[] bt = str.getBytes();
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(bt);
            result = toHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return result;
    }

    private String toHex(byte[] in) {
        StringBuilder sb = new StringBuilder();
        String s;
        for (byte aByte : in) {
            // Masking with 0xFF turns the signed byte into 0..255. For example, byte -1 becomes
            // 255 and prints "ff" rather than a sign-extended "ffffffff".
            int b = aByte & 0xFF;
            s = Integer.toHexString(b);
            // Values below 16 are padded so that each byte takes exactly two characters: 10 gives
            // "a", which is written as "0a".
            if (s.length() == 1) {
                sb.append("0");
            }
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * Builds the envelope a second time rather than reusing the text already put in the request,
     * reading the token and the business JSON again. The digest therefore matches the sent text
     * only when both builds yield the same string. The envelope is hex-encoded per character, then
     * hashed.
     */
    private String buildDigest(Context context, RequestParam param, JSONObject obj) {
        String json = buildRequestJson(context, param, obj);
        String digest = sha256Hex(stringToHex(json));
        LogUtils.logErrorWithTag("", json);
        LogUtils.logErrorWithTag("digest===", digest);
        return digest;
    }

    //逐个字符转成十六进制（不补零）后拼接
    private String stringToHex(String str) {
        char[] chars = str.toCharArray();
        StringBuilder hex = new StringBuilder();
        for (char aChar : chars) {
            // For example, "{a" becomes "7b61" and a newline becomes just "a". Characters above
            // 0xFF give more than two digits.
            hex.append("").append(Integer.toHexString((int) aChar));
        }
        return hex.toString();
    }

    public void post(final TextCallback callback, final String tag, final Context context, RequestParam param, JSONObject obj) {
        // Captured before sending, so the reply can be matched against the login that made the
        // request even if the stored token changes meanwhile.
        final Object token = SpHelper.get(context, "token", "");
        OkGo.<String>post(url())
                .tag(tag)
                .params("", buildRequestJson(context, param, obj))
                .params("digest", buildDigest(context, param, obj))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogUtils.logLongError(tag + " 网络请求成功 ", result);
                        try {
                            //status 为 41 且本地仍存着该请求所带的 token 时，清空本地数据并发出 clean 事件（登录前发出的请求不清掉之后的登录）
                            JSONObject object = new JSONObject(result);
                            // getString throws if the body is not JSON or has no status field.
                            // That exception is caught below and the callback still runs.
                            if ("41".equals(object.getString("status")) && !"".equals(token) && token.equals(SpHelper.get(context, "token", ""))) {
                                SpHelper.clearAll(context);
                                EventBus.getDefault().post("clean");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs for every successful HTTP response, whether or not the body parsed.
                        // Any clearing of local data and the clean event happen before this call.
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        //根据异常类型选择失败提示
                        Throwable exception = response.getException();
                        String msg = "";
                        // Classes are compared exactly, so a subclass of one of these exceptions
                        // matches no branch and keeps the initial message.
                        if (exception.getClass().equals(ConnectTimeoutException.class)) {
                            msg = "";
                        } else if (exception.getClass().equals(UnknownHostException.class)) {
                            msg = "";
                        } else if (exception.getClass().equals(SocketTimeoutException.class)) {
                            msg = "";
                        } else if (exception.getClass().equals(ConnectException.class)) {
                            msg = "";
                        }
                        LogUtils.logError(tag + "" + msg);
                        callback.onFailure(msg);
                    }
                });
    }

    /**
     * Sends the same envelope and digest as post, with the file added as a multipart part. Unlike
     * post, the success handler never looks at the status field, so a status of 41 here clears
     * nothing.
     */
    public void uploadFile(final TextCallback callback, final String tag, final Context context, RequestParam param, JSONObject obj, File file) {
        // A null file throws here, before any request is built.
        LogUtils.logError(file.getPath());
        PostRequest<String> post = OkGo.<String>post(url());
        post.tag(tag)
                .params("", buildRequestJson(context, param, obj))
                .params("digest", buildDigest(context, param, obj))
                .params("file", file)
                .execute(new StringCallback() {

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        //根据异常类型选择失败提示
                        Throwable exception = response.getException();
                        String msg = "";
                        if (exception.getClass().equals(ConnectTimeoutException.class)) {
                            msg = "";
                        } else if (exception.getClass().equals(UnknownHostException.class)) {
                            msg = "";
                        } else if (exception.getClass().equals(SocketTimeoutException.class)) {
                            msg = "";
                        } else if (exception.getClass().equals(ConnectException.class)) {
                            msg = "";
                        }
                        LogUtils.logError(tag + "" + msg);
                        callback.onFailure(msg);
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogUtils.logErrorWithTag(tag + " 网络请求成功 ", result);
                        callback.onSuccess(result);
                    }
                });
    }
}
