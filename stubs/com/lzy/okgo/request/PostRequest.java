// Stand-in for OkGo's PostRequest: a small working replacement over okhttp3. A form post, or a
// multipart post when any file is given; run on OkHttp's threads, answered on the main thread.
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostRequest<T> {

    /** Calls whose answer waits on the main thread; OkGo.cancelTag cancels them too. */
    public static final Set<Call> ANSWERING = Collections.synchronizedSet(new HashSet<Call>());

    private final String url;
    private Object tag;
    // key/value pairs in the order given; a value is a String or a File
    private final List<Object[]> params = new ArrayList<>();
    private boolean hasFile;

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> tag(Object tag) {
        this.tag = tag;
        return this;
    }

    public PostRequest<T> params(String key, String value) {
        params.add(new Object[]{key, value});
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        params.add(new Object[]{key, file});
        hasFile = true;
        return this;
    }

    private RequestBody buildBody() {
        if (hasFile) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Object[] param : params) {
                if (param[1] instanceof File) {
                    File file = (File) param[1];
                    // Every file part goes out as application/octet-stream in this stub, while
                    // OkGo guesses the part's type from the file name and uses octet-stream only
                    // when it cannot.
                    builder.addFormDataPart((String) param[0], file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                } else {
                    builder.addFormDataPart((String) param[0], (String) param[1]);
                }
            }
            return builder.build();
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (Object[] param : params) {
            builder.add((String) param[0], (String) param[1]);
        }
        return builder.build();
    }

    public void execute(final StringCallback callback) {
        Request request = new Request.Builder().url(url).tag(tag).post(buildBody()).build();
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(call, callback, Response.<String>error(e));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<String> result;
                try {
                    if (response.isSuccessful()) {
                        result = Response.success(response.body().string());
                    } else {
                        result = Response.error(new IOException("HTTP " + response.code() + " " + response.message()));
                    }
                } catch (IOException e) {
                    result = Response.error(e);
                } finally {
                    response.close();
                }
                deliver(call, callback, result);
            }
        });
    }

    /** Answers on the main thread; a call cancelled (cancelTag) before then answers nothing. */
    private static void deliver(final Call call, final StringCallback callback, final Response<String> response) {
        ANSWERING.add(call);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ANSWERING.remove(call);
                if (call.isCanceled()) {
                    return;
                }
                if (response.getException() == null) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
            }
        });
    }
}
