package com.zaltavia.frame.api;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zaltavia.frame.api.config.API;
import com.zaltavia.frame.api.http.TokenManager;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app's backend, and the common request parameters.
 *
 * Every request body is getParams(req): the common fields "token" and "app_id" followed by the
 * request object's fields, as JSON. Callers sign that same string with md5(params + length).
 *
 * Setting: when the Java system property "app.backend.url" (for example "http://127.0.0.1:8089")
 * is set, every request, including the absolute URLs of AppApi and LoginApiService, goes to that
 * scheme, host and port with its path kept. It is read on each request. Unset, the code's hosts
 * stand. Requests to the wallpaper API's hosts (WallpaperApi) follow "wallpaper.api.url" instead.
 */
public class RetrofitManager {

    public static final String JsonMediaType = "application/json; charset=utf-8";

    /** System property that sends every request to another backend. */
    public static final String BACKEND_URL_PROPERTY = "app.backend.url";

    /** System property that sends the wallpaper API's requests to another server. */
    public static final String WALLPAPER_URL_PROPERTY = "wallpaper.api.url";

    private static final String BASE_URL = API.URL_HOST + "/";

    private static RetrofitManager instance;

    private final Gson gson = new Gson();
    private final Retrofit mRetrofit;
    private final CommonService commonService;

    private RetrofitManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(RetrofitManager::redirect)
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        commonService = mRetrofit.create(CommonService.class);
    }

    /**
     * Builds the client at start-up. getInstance() also builds it on first use, so calls made
     * before init still work.
     */
    public static void init(Application application) {
        getInstance();
    }

    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    public Retrofit getmRetrofit() {
        return mRetrofit;
    }

    public CommonService getCommonService() {
        return commonService;
    }

    /**
     * The JSON body of a request: token and app_id, then every non-null field of req (a field of
     * the same name replaces the common one). With req null only the common fields are sent.
     */
    public String getParams(Object req) {
        JsonObject params = new JsonObject();
        params.addProperty("token", TokenManager.INSTANCE.getToken());
        params.addProperty("app_id", TokenManager.INSTANCE.getAppId());
        if (req != null) {
            JsonElement fields = gson.toJsonTree(req);
            if (fields.isJsonObject()) {
                for (Map.Entry<String, JsonElement> field : fields.getAsJsonObject().entrySet()) {
                    params.add(field.getKey(), field.getValue());
                }
            }
        }
        return gson.toJson(params);
    }

    /**
     * Sends the request to the "app.backend.url" host when that property is set.
     */
    private static Response redirect(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.newBuilder().url(rewrite(request.url())).build());
    }

    /** The url on the "app.backend.url" host when that property is set (for pages the app loads itself). */
    public static String rewrite(String url) {
        return rewrite(HttpUrl.get(url)).toString();
    }

    private static HttpUrl rewrite(HttpUrl url) {
        String backend = System.getProperty(url.host().endsWith(".apc.360.cn") ? WALLPAPER_URL_PROPERTY : BACKEND_URL_PROPERTY);
        HttpUrl target = backend == null || backend.isEmpty() ? null : HttpUrl.parse(backend);
        // a url already on that machine (a replacement's own address) stays as it is
        if (target == null || target.host().equals(url.host())) {
            return url;
        }
        return url.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
    }
}
