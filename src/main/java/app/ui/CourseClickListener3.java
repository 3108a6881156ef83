/*
 * Routes a click on a Google Drive course row. A paid course goes to onPaidCourseClick with "0",
 * and a free one is logged, handed to the adapter's listener, then to onFreeCourseClick. The
 * adapter's showHeader flag chooses whether activity or teacherActivity receives the call.
 */
package app.ui;

import android.view.View;

import app.logging.AppLogger;

import com.appx.core.model.GoogleDriveCourseModel;

public final class CourseClickListener3 implements View.OnClickListener {
   public final GoogleDriveCourseAdapter owner;
   public final GoogleDriveCourseModel model;

   public CourseClickListener3(GoogleDriveCourseAdapter owner, GoogleDriveCourseModel model) {
      this.owner = owner;
      this.model = model;
   }

   @Override
   public final void onClick(View view) {
      // String.valueOf makes the check work whatever type getIsPaid returns; only the text "1"
      // takes the paid branch, so null or "0" counts as free.
      if ("1".equals(String.valueOf(this.model.getIsPaid()))) {
         GoogleDriveCourseAdapter adapter = this.owner;
         if (!adapter.showHeader) {
            adapter.activity.onPaidCourseClick(this.model.getId(), "0");
            return;
         }

         adapter.teacherActivity.onPaidCourseClick(this.model.getId(), "0");
      } else {
         AppLogger.log(this.model.toString());
         ((app.callback.GoogleDriveCourseListener) this.owner.listener).onGDCourseSelected(this.model);
         GoogleDriveCourseAdapter adapter = this.owner;
         if (!adapter.showHeader) {
            adapter.activity.onFreeCourseClick();
            return;
         }

         adapter.teacherActivity.onFreeCourseClick();
      }

   }
}
