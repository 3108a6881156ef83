/*
 * Runs one of two deferred tasks picked by the action code, with first and second as that task's
 * inputs. Action 0 treats first as a MainActivity and second as a pop-up list, and shows one
 * pop-up. Any other action hands the list in second to the ResultListener in first.
 */
package app.listeners;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.PopUpModel;

import java.util.List;
import java.util.Objects;
import java.util.Random;

import app.util.AppUtils;

/* Runnable shared by several callers; the action selects what runs. */
public final class DeferredActionRunnable2 implements Runnable {
    /**
     * Zero selects the pop-up branch. Every other value selects the result-listener branch.
     */
    public final int action;
    public final Object first;
    public final Object second;

    public DeferredActionRunnable2(Object first, Object second, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int action = this.action;
        Object second = this.second;
        Object first = this.first;
        switch (action) {
            case 0:
                MainActivity mainActivity = (MainActivity) first;
                List<PopUpModel> list = (List) second;
                Objects.requireNonNull(mainActivity);
                // An empty list shows nothing. With continuous pop-ups on, a random entry is
                // shown; a list of three picks index 0, 1 or 2. Otherwise the first entry is shown
                // every time.
                if (!AppUtils.isEmptyList(list)) {
                    Random random = new Random();
                    if (mainActivity.continuousPopUps) {
                        PopUpModel popUp = list.get(random.nextInt(list.size()));
                        app.logging.Logger2.debug("set Continuous PopUps : %s", popUp.toString());
                        mainActivity.showPopUp(popUp);
                        return;
                    }
                    app.logging.Logger2.debug("setPopUps : %s", list.get(0).toString());
                    mainActivity.showPopUp(list.get(0));
                    return;
                }
                return;
            default:
                downloader.ResultListener func = (downloader.ResultListener) first;
                List downloads = (List) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(func, "$func");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(downloads, "$downloads");
                func.call(downloads);
                return;
        }
    }
}
