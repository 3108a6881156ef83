/*
 * A single class serving three unrelated callback interfaces, each casting the same two
 * constructor objects to different types. For the spinner they are a list of quality labels and
 * the streaming activity. For the database connection they are a token provider and a scheduled
 * executor. The player event uses neither. The interface a caller registers this with decides the
 * casts, so objects meant for another role fail with ClassCastException when the callback runs.
 */
package app.listeners;

import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.model.CustomQualityModel;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.database.connection.ConnectionTokenProvider;
import com.google.firebase.database.core.Context;
import com.google.firebase.database.core.TokenProvider;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerTokenAdapter implements MaterialSpinner.OnItemSelectedListener, ListenerSet.Event, ConnectionTokenProvider {
    public final Object firstObj;
    public final Object primaryObj;

    public SpinnerTokenAdapter(Object obj, Object obj2) {
        this.firstObj = obj;
        this.primaryObj = obj2;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((com.google.android.exoplayer2.Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override // com.google.firebase.database.connection.ConnectionTokenProvider
    public final void getToken(boolean z, ConnectionTokenProvider.GetTokenCallback getTokenCallback) {
        // Passes firstObj as the token provider and primaryObj as the executor, together with the
        // refresh flag and the callback, on to Context.a.
        Context.a((TokenProvider) this.firstObj, (ScheduledExecutorService) this.primaryObj, z, getTokenCallback);
    }

    @Override // com.jaredrummler.materialspinner.MaterialSpinner.OnItemSelectedListener
    public final void onItemSelected(MaterialSpinner materialSpinner, int i, long j, Object obj) {
        List list = (List) this.firstObj;
        NewStreamingActivity newStreamingActivity = (NewStreamingActivity) this.primaryObj;
        Intrinsics.checkNotNullParameter(newStreamingActivity, "this$0");
        // Position i indexes both the label list and customQualities, so the two must share order
        // and length. For example, i = 1 saves list.get(1) and switches to
        // customQualities.get(1)'s URL. The label is saved before customQualities is checked, so
        // it is stored even when that throw happens.
        AppUtils.saveSelectedQuality((String) list.get(i));
        List<CustomQualityModel> list2 = newStreamingActivity.customQualities;
        if (list2 != null) {
            newStreamingActivity.changeQuality(list2.get(i).getUrl(), true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("customQualities");
            throw null;
        }
    }
}
