/*
 * Looks at each response body for a JSON code of 3. When it finds one, it logs in again with the
 * stored phone and password, saves the returned token and replays the original request with that
 * token as a header. intercept peeks at the body through a cloned buffer, so the caller still
 * reads it in full. retryWithLogin performs the login call synchronously and falls back to the
 * first response when the login does not succeed. Bodies that are empty or not valid JSON pass
 * through unchanged.
 */
package com.belvovio.lehuiyuan.base;

import android.text.TextUtils;

import com.belvovio.lehuiyuan.base.http.NetworkManager;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenInterceptor implements Interceptor {

    private static final String TAG = "TokenInterceptor";

    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = null;
        try {
            Request request = chain.request();
            response = chain.proceed(request);
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            // Reading from a clone leaves the source buffer intact, so the body handed back to the
            // caller is still complete.
            String bodyString = buffer.clone().readString(UTF8).trim();

            if (!TextUtils.isEmpty(bodyString)) {
                try {
                    JSONObject object = new JSONObject(bodyString);
                    // Only code 3 leads to a relogin; any other code, or no code field, returns
                    // the response as it is.
                    if (object.has("code")) {
                        int code = object.getInt("code");
                        if (code == 3) {
                            // 重新登录
                            response = retryWithLogin(response, chain.request(), chain);
                            return response;
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        } catch (IOException e) {
            // I/O errors are rethrown to the caller of the chain. Other exceptions, such as a null
            // body, are printed, and the response obtained so far is returned.
            throw e;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The fallback is reached only when proceed itself failed with a non-I/O exception. In
        // that case a response with code 1001 is built for the original request.
        if (response != null) return response;
        return new Response.Builder()
                .request(chain.request())
                .code(1001)
                .build();
    }

    /**
     * Synchronized on the interceptor, so several requests that expire at the same time log in one
     * after another rather than in parallel.
     */
    private synchronized Response retryWithLogin(Response response, Request request, Chain chain) {
        // The credentials are read from the preference keys user and psw and sent as the phone and
        // password form fields.
        String name = PreferencesUtils.getString(WDApplication.getContext(), "user");
        String pwd = PreferencesUtils.getString(WDApplication.getContext(), "psw");
        RequestBody formBody = new FormBody.Builder()
                .add("phone", name)
                .add("password", pwd)
                .build();
        HttpUrl httpUrl = request.url();
        String port = String.valueOf(httpUrl.port());
        String url = httpUrl.toString();
        String sub = url.substring(url.toString().indexOf(port) + port.length() + 1);
        String[] fields = sub.split("\\/");
        Request loginRequest = new Request.Builder()
                .url(NetworkManager.imgUrl + "api/loginByPhone")
                .post(formBody)
                .build();
        try {
            // Runs synchronously on the interceptor's thread through the shared client from
            // NetworkManager.
            okhttp3.Response loginResponse = NetworkManager.getOkHttpClient().newCall(loginRequest).execute();
            if (loginResponse.isSuccessful()) {
                String result = loginResponse.body().string().trim();
                JSONObject object = new JSONObject(result);
                if (object.getInt("code") == 0) {
                    // 重新登录成功，重新加载原来的请求
                    PreferencesUtils.putString(WDApplication.getContext(), "token", object.getString("data"));

                    // The retry is built from the chain's original request, so only the token
                    // header differs from the first attempt.
                    Request retryRequest = chain.request().newBuilder()
                            .header("token", object.getString("data"))
                            .build();

                    // The first response's body is closed before the replay because that response
                    // is no longer returned.
                    response.body().close();
                    return chain.proceed(retryRequest);
                }
            }
            loginResponse.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On an HTTP failure, a non-zero login code or any exception, the original code-3 response
        // is returned. Its body is still buffered and readable.
        return response;
    }
}
