/*
 * Reacts to the finished request for in-app review info. A failed request goes to the activity's
 * onTaskFailed. A successful one launches the Play review flow with the returned ReviewInfo, and
 * the flow's own completion and failure go to two more listeners built on the same activity.
 */
package app.listeners;

import com.appx.core.activity.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

public final class ReviewCompleteListener implements OnCompleteListener {
   public final MainActivity activity;
   public final ReviewManager reviewManager;

   /**
    * Creates a listener that launches the Play Store in-app review flow.
    *
    * @param mainActivity host activity.
    * @param reviewManager Play Store review manager.
    */
   public ReviewCompleteListener(MainActivity mainActivity, ReviewManager reviewManager) {
      this.activity = mainActivity;
      this.reviewManager = reviewManager;
   }

   @Override  // com.google.android.gms.tasks.OnCompleteListener
   public final void onComplete(Task task) {
      MainActivity activity = this.activity;
      ReviewManager reviewManager = this.reviewManager;
      if (!task.isSuccessful()) {
         activity.onTaskFailed();
      } else {
         // task.getResult() must be a ReviewInfo here, or the cast throws; both follow-up
         // listeners are chained onto the launch task.
         reviewManager.launchReviewFlow(activity, (ReviewInfo) task.getResult()).addOnCompleteListener(new MainTaskCompleteListener(activity)).addOnFailureListener(new MainFailureListener(activity));
      }
   }
}
