/*
 * Builds one shared OkHttp client and one Retrofit instance, from which callers get API interfaces
 * such as IRequest through instance().create(...). The first call to instance() runs init(), which
 * sets the timeouts, the interceptor chain and the base URL, and then binds Retrofit to that
 * client. The static convertJsonBody helpers build the application/json bodies that @Body
 * endpoints take.
 */
package com.belvovio.lehuiyuan.base.http;

import android.util.Log;

import com.google.gson.Gson;
import com.belvovio.lehuiyuan.base.TokenInterceptor;
import com.belvovio.lehuiyuan.base.WDApplication;
import com.belvovio.lehuiyuan.utils.PreferencesUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Description：网络请求管理类，将数据请求进行统一管理
 */
public class NetworkManager {
    // 设置超时
    public static final int CONNECT_TIME_OUT = 7676;
    public static final int READ_TIME_OUT = 7676;
    // 服务器地址由系统属性 mall.url 设置，默认指向本机
    public static String imgUrl = System.getProperty("mall.url", "http://127.0.0.1:8080/");

    /**
     * Static and null until the first instance() call runs init(), so getOkHttpClient() returns
     * null before then.
     */
    private static OkHttpClient okHttpClient;

    private Retrofit app_retrofit;  // app接口
    private Retrofit baidu_retrofit;  // baidu接口
    /**
     * Copied when the singleton is constructed, so a later change to imgUrl does not reach the
     * Retrofit already built.
     */
    private String baseUrl = imgUrl;

    private static NetworkManager instance;

    private static Gson gson = new Gson();

    private NetworkManager() {
        init();
    }

    /**
     * Created on first use; that first call is what builds the client and Retrofit.
     */
    public static NetworkManager instance() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }

    /**
     * 初始化网络网络请求
     * 创建Retrofit
     */
    private void init() {
        // 日志打印
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // At level NONE this interceptor prints nothing.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // 有token时在请求头中带上token
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // The token is read again on every request, so a token saved or cleared later
                // applies without rebuilding the client.
                String token = PreferencesUtils.getString(WDApplication.getContext(), "token");
                Log.e("Base", "token--:" + (token != null && !token.isEmpty()));
                if (token != null && !token.isEmpty()) {
                    return chain.proceed(chain.request().newBuilder()
                            .header("token", token)
                            .build());
                }
                return chain.proceed(chain.request());
            }
        };

        // Interceptors run in the order they are added, so the header interceptor runs last, after
        // TokenInterceptor.
        okHttpClient = new OkHttpClient.Builder()
                .readTimeout(READ_TIME_OUT, TimeUnit.MILLISECONDS)
                .connectTimeout(CONNECT_TIME_OUT, TimeUnit.MILLISECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(interceptor)
                .build();

        app_retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }


    /**
     * A value of 100 selects baidu_retrofit and any other value selects the app Retrofit; for
     * example, create(0, IRequest.class) returns an IRequest bound to baseUrl.
     */
    public <T> T create(int interfaceType, final Class<T> service) {
        if (interfaceType == 100) {
            return baidu_retrofit.create(service);
        } else {
            return app_retrofit.create(service);
        }
    }

    public static RequestBody convertJsonBody(String[] keys, Object[] values) {
        JSONObject obj = new JSONObject();
        // Keys and values are paired by index, so values must be at least as long as keys. A key
        // that fails to go into the JSON object is printed and skipped, and the rest are still
        // sent.
        for (int i = 0; i < keys.length; i++) {
            Object value = values[i];
            String key = keys[i];
            try {
                obj.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return RequestBody.create(MediaType.parse("application/json"), obj.toString());
    }

    /**
     * The string is sent unchanged and is not checked as JSON.
     */
    public static RequestBody convertJsonBody(String json) {
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

    /**
     * 获取OkHttpClient
     */
    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

}
