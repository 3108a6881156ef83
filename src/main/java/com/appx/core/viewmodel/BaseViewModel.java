package com.appx.core.viewmodel;

import android.app.Application;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Base64;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qumfjx.qqfzms.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import app.api.ApiClient;
import app.api.ApiResult;
import app.api.ApiService;
import app.callback.BaseView;
import app.ui2.CheckoutFragment;
import app.util.StringUtils;
import app.util.UserSession;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What every view-model shares: the API, the preferences, the signed-in user, and one way to run a
 * request that drives the callback view's loading, empty and error states.
 */
public abstract class BaseViewModel extends AndroidViewModel {
    /** Each view's requests under way (answers come on the main thread, one at a time). */
    private static final Map<BaseView, Integer> UNDER_WAY = new WeakHashMap<>();
    protected final Gson gson = new Gson();
    protected final SharedPreferences preferences;
    protected final UserSession session;

    protected BaseViewModel(Application application) {
        super(application);
        this.preferences = StringUtils.getPreferences(application);
        this.session = new UserSession(application);
    }

    protected ApiService api() {
        return ApiClient.getInstance().getApi();
    }

    protected String userId() {
        return session.getUserId();
    }

    /** A request's parameters from key, value pairs. */
    protected static Map<String, String> params(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            if (pairs[i + 1] != null) {
                map.put(pairs[i], pairs[i + 1]);
            }
        }
        return map;
    }

    /** What a successful request hands on. */
    public interface Result<T> {
        void accept(T data);

        /** A request that brought no data (refused, failed, no network), after the view's error. */
        default void failed() {
        }
    }

    /**
     * Runs the request: shows the view's loading, then gives the data to the result; HTTP 401
     * (the session has ended), another failure code, a refusal (status other than 200) or no
     * network go to the view's error, then to the result's failed.
     */
    protected <T> void request(Call<ApiResult<T>> call, BaseView view, Result<T> result) {
        loading(view, 1);
        call.enqueue(new Callback<ApiResult<T>>() {
            @Override
            public void onResponse(Call<ApiResult<T>> call, Response<ApiResult<T>> response) {
                loading(view, -1);
                // A screen closed in the meantime (gone back, recreated) takes no answer.
                if (gone(view)) {
                    return;
                }
                ApiResult<T> body = response.body();
                if (response.code() == 401) {
                    error(view, StringUtils.getString(R.string.session_timeout));
                } else if (!response.isSuccessful() || body == null) {
                    error(view, StringUtils.getString(R.string.server_error));
                } else if (body.status != 200) {
                    error(view, body.message);
                } else {
                    result.accept(body.data);
                    return;
                }
                result.failed();
            }

            @Override
            public void onFailure(Call<ApiResult<T>> call, Throwable t) {
                loading(view, -1);
                if (gone(view)) {
                    return;
                }
                // No connection, or an answer that does not read as the expected data.
                error(view, StringUtils.getString(t instanceof IOException
                        ? R.string.no_internet_connection : R.string.server_error));
                result.failed();
            }
        });
    }

    /**
     * Counts a view's requests under way (change 1 as one starts, -1 as it is answered): its loading shows from the
     * first, unless it shows already (a screen's own showBaseLoading before its request, which a second call would
     * replace with a dialog of its own and leave the first showing), and goes with the last. A fragment gone in the
     * meantime took its loading away as it went.
     */
    private static void loading(BaseView view, int change) {
        if (view == null) {
            return;
        }
        int underWay = UNDER_WAY.getOrDefault(view, 0) + change;
        if (underWay > 0) {
            UNDER_WAY.put(view, underWay);
        } else {
            UNDER_WAY.remove(view);
        }
        if (change > 0 && !loadingShown(view)) {
            view.showBaseLoading();
        } else if (underWay <= 0 && !gone(view)) {
            view.hideBaseLoading();
        }
    }

    /** A screen closed in the meantime (gone back, recreated). */
    private static boolean gone(BaseView view) {
        return view instanceof Fragment && !((Fragment) view).isAdded();
    }

    private static boolean loadingShown(BaseView view) {
        Dialog shown = view instanceof CheckoutFragment ? ((CheckoutFragment) view).progressDialog : null;
        return shown != null && shown.isShowing();
    }

    /** A request whose answer only matters to the server. */
    protected <T> void send(Call<ApiResult<T>> call) {
        request(call, null, data -> { });
    }

    /** A short confirmation for the user. */
    protected void toast(String message) {
        Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show();
    }

    protected void error(BaseView view, String message) {
        if (view != null) {
            view.showBaseError(message);
        }
    }

    /** Shows the list, or the view's empty state for an empty one. */
    protected static <T> boolean empty(BaseView view, List<T> list) {
        if (list == null || list.isEmpty()) {
            if (view != null) {
                view.showBaseEmpty();
            }
            return true;
        }
        return false;
    }

    /**
     * Sends a file (from the URI or the file) to the server, which keeps it; the result gets the
     * URL that serves it back.
     */
    protected void upload(BaseView view, String name, Uri uri, File file, Result<String> result) {
        byte[] bytes;
        try (InputStream in = uri != null ? getApplication().getContentResolver().openInputStream(uri)
                : new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            bytes = out.toByteArray();
        } catch (Exception e) {
            error(view, e.getMessage());
            return;
        }
        request(api().upload(params("name", name, "userId", userId(),
                "data", Base64.encodeToString(bytes, Base64.NO_WRAP))), view,
                data -> result.accept(ApiClient.CLIENT_BASE_URL + "file/" + data.get("id").getAsString()));
    }

    protected void save(String key, Object value) {
        preferences.edit().putString(key, gson.toJson(value)).apply();
    }

    protected <T> T load(String key, Type type) {
        String json = preferences.getString(key, null);
        return json == null ? null : gson.fromJson(json, type);
    }

    protected <T> List<T> loadList(String key, TypeToken<List<T>> token) {
        List<T> list = load(key, token.getType());
        return list == null ? new ArrayList<>() : list;
    }
}
