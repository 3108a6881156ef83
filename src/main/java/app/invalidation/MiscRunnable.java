package app.invalidation;

import android.widget.Toast;

import com.appx.core.activity.WebViewPlayerActivityNew;
import com.qumfjx.qqfzms.R;

import app.listeners.NetworkChangeCallback;

import app.binding.WebPlayerBinding;

import app.util.AppUtils;

/**
 * Multiplexed by caseId. Ids other than 0 and 1 do nothing here (README).
 */
public final class MiscRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                QueryCallbackHolder holder = (QueryCallbackHolder) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.queryCallback.onQuery();
                return;
            case 1:
                WebViewPlayerActivityNew activity = (WebViewPlayerActivityNew) target;
                int initialState = NetworkChangeCallback.initialState;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Toast.makeText(activity, AppUtils.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                WebPlayerBinding binding = activity.binding;
                if (binding != null) {
                    binding.webView.loadUrl("");
                    return;
                }
                // Reached only when binding is null. throwUninitializedPropertyAccessException is given the
                // field name and throws.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // The barcode scanner's rotation check calls CameraPreview's private rotationChanged
                // through an unnamed inner class; the served CameraPreview runs it itself (README).
                return;
        }
    }

    public MiscRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
}
