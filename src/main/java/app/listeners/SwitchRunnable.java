/*
 * Runs one of several deferred UI actions, chosen by an integer kind fixed at construction,
 * casting target to match. Kind 0 appends the next page of the trending news list. Kind 1 raises
 * the keyboard on the live chat input. Kind 2 injects a playback-tracking script into the web
 * player. Any other kind uses the default branch, which hides a PlayerControlView.
 */
package app.listeners;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.appx.core.activity.TrendingNewsListActivity;
import com.appx.core.activity.WebViewPlayerActivityLiveNew;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.model.TrendingNew;
import com.google.android.exoplayer2.ui.PlayerControlView;

import java.util.ArrayList;
import java.util.List;

import app.binding.WebPlayerBinding;
import app.ui.TrendingNewsAdapter;

public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
            TrendingNewsListActivity trendingNewsListActivity = (TrendingNewsListActivity) this.target;
            // Drop the trailing loading row, then append the next page of up to 10 items
            TrendingNewsAdapter adapter = trendingNewsListActivity.getAdapter();
            // The count is read again after the removal, and that post-removal value is the
            // position passed to notifyItemRemoved.
            adapter.items.remove(adapter.getItemCount() - 1);
            adapter.notifyItemRemoved(adapter.getItemCount());
            // isLoading is cleared before the next page is appended.
            trendingNewsListActivity.isLoading = false;
            // end is one page of 10 past the rows now shown. For example, with 20 shown and 35
            // available, rows 20 to 29 are added.
            int end = trendingNewsListActivity.getAdapter().getItemCount() + 10;
            List<TrendingNew> list = trendingNewsListActivity.recyclerList;
            // The comparison is strict: with exactly end items available, the path below adds the
            // same rows by reading up to size.
            if (list.size() > end) {
                TrendingNewsAdapter pageAdapter = trendingNewsListActivity.getAdapter();
                List<TrendingNew> list2 = trendingNewsListActivity.recyclerList;
                List<TrendingNew> subList = list2.subList(trendingNewsListActivity.getAdapter().getItemCount(), end);
                ArrayList<TrendingNew> arrayList = new ArrayList<>();
                // The subList view is copied into a new list before it is handed to the adapter.
                arrayList.addAll(subList);
                pageAdapter.addItems(arrayList);
                return;
            }
            TrendingNewsAdapter pageAdapter2 = trendingNewsListActivity.getAdapter();
            List<TrendingNew> list3 = trendingNewsListActivity.recyclerList;
            // Fewer than a full page remain, so everything left is added. For example, with 20
            // shown and 25 available, rows 20 to 24 are added.
            List<TrendingNew> subList2 = list3.subList(trendingNewsListActivity.getAdapter().getItemCount(), trendingNewsListActivity.recyclerList.size());
            ArrayList<TrendingNew> arrayList2 = new ArrayList<>();
            arrayList2.addAll(subList2);
            pageAdapter2.addItems(arrayList2);
            return;
            case 1:
            WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = (WebViewPlayerActivityLiveNew) this.target;
            // Focus is requested
            // after the keyboard is asked for.
            InputMethodManager inputMethodManager = (InputMethodManager) webViewPlayerActivityLiveNew.getSystemService("input_method");
            EditText editText = webViewPlayerActivityLiveNew.chatInputBinding.messageInput;
            // SHOW_FORCED toggles the keyboard for the input's window, and showSoftInput then
            // targets the input field itself.
            inputMethodManager.toggleSoftInputFromWindow(editText.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            editText.requestFocus();
            return;
            case 2:
            WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) this.target;
            WebPlayerBinding webPlayerBinding = webViewPlayerActivityNew.binding;
            // The script hooks the page's first video element to report play seconds and play or
            // pause through AndroidInterface. It defines seek_to and get_current_time, and polls
            // the first h4 every 2000 ms. The result goes to WebViewValueCallback, and this must
            // run on the WebView's UI thread.
            webPlayerBinding.webView.evaluateJavascript("var videos = document.getElementsByTagName('video')[0];if (videos) {   var prev_time = null;   var total_play_time = 0;   videos.addEventListener('timeupdate', function () {       let c_time = parseInt(videos.currentTime);       if (prev_time !== c_time) {           prev_time = c_time;           ++total_play_time;           console.log('Current Time: ' + c_time + ', Total Play Seconds:' + total_play_time);           AndroidInterface.sendDataToAndroid(total_play_time, c_time);       }   });}function seek_to(seconds) {    videos ? videos.currentTime = seconds : '';}function get_current_time() {    videos ? AndroidInterface.sendDataToAndroid1(parseInt(videos.currentTime)) : '';}var interval = setInterval(function(){    var h2Elements = document.querySelectorAll('h4');    let text = h2Elements[0].textContent;    console.log(text);    if(text === '1003'){        AndroidInterface.sendDataToAndroid2('expired', 'expired');        clearInterval(interval);    }}, 2000);videos.addEventListener('pause', function() { console.log('pause');    videos ? AndroidInterface.pausePlay('pause') : '';});videos.addEventListener('play', function() {console.log('play');    videos ? AndroidInterface.pausePlay('play') : '';});", new WebViewValueCallback(webViewPlayerActivityNew));
            return;
            default:
                ((PlayerControlView) this.target).hide();
                return;
        }
    }
}
