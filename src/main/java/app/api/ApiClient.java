package app.api;

import android.os.Handler;
import android.os.Looper;

import com.appx.core.Appx;

import java.util.concurrent.TimeUnit;

import app.util.UserSession;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's HTTP client: Retrofit with Gson over OkHttp. The base URL is a setting: the system
 * property {@code app.api.url}, or a value that the Application or a test assigns to
 * {@link #CLIENT_BASE_URL} before the first request; it defaults to this machine. The signed-in
 * user's token travels in the {@code Authorization} header.
 */
public final class ApiClient {
    public static String CLIENT_BASE_URL = withSlash(System.getProperty("app.api.url", "http://127.0.0.1:8080/"));
    /** The same base URL, under the name that the payment notes use. */
    public static String baseUrl = CLIENT_BASE_URL;

    private static ApiClient instance;

    private final String url;
    private final ApiService api;

    private ApiClient(String url) {
        this.url = url;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String token = Appx.appContext == null ? "" : UserSession.getInstance().getToken();
                    if (token != null && !token.isEmpty()) {
                        request = request.newBuilder().header("Authorization", token).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        Handler main = new Handler(Looper.getMainLooper());
        this.api = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                // Answers reach the callers on the main thread, where they update the screens.
                .callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
    }

    /** The client for the current base URL; a new one when the setting has changed. */
    public static synchronized ApiClient getInstance() {
        if (instance == null || !instance.url.equals(withSlash(CLIENT_BASE_URL))) {
            baseUrl = CLIENT_BASE_URL = withSlash(CLIENT_BASE_URL);
            instance = new ApiClient(CLIENT_BASE_URL);
        }
        return instance;
    }

    /** A client for another API host, such as a study pass's own. */
    public static ApiClient forUrl(String apiUrl) {
        return new ApiClient(withSlash(apiUrl));
    }

    /** A link without a host (as "file/601") is the backend's own, under the base URL. */
    public static String absolute(String link) {
        try {
            return new java.net.URL(new java.net.URL(CLIENT_BASE_URL), link).toString();
        } catch (java.net.MalformedURLException e) {
            return link;
        }
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }

    public ApiService getApi() {
        return api;
    }

    public ApiService getApiService() {
        return api;
    }

    /** The base URL that this client calls. */
    public String getApiUrl() {
        return url;
    }
}
