package app.util;

import android.content.Context;

import com.appx.core.Appx;

/**
 * The signed-in user under the name that the profile and password screens use; the same
 * preferences as {@link UserSession}.
 */
public class UserRepository extends UserSession {
    private static UserRepository instance;

    public UserRepository(Context context) {
        super(context);
    }

    public static UserRepository getInstance() {
        if (instance == null) {
            instance = new UserRepository(Appx.appContext);
        }
        return instance;
    }
}
