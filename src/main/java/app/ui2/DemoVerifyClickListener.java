/*
 * Click handler that asks the owner's course view model to verify demo access, passing the owner's
 * fragment field, the drive course id and the typed OTP.
 */
package app.ui2;

import android.view.View;

public final class DemoVerifyClickListener implements View.OnClickListener{
    public final GoogleDriveCourseDetailFragment owner;
    public DemoVerifyClickListener(GoogleDriveCourseDetailFragment owner){
        this.owner=owner;
    }

    @Override
    public void onClick(View v) {
        owner.courseViewModel.requestDemoVerification(owner.fragment,owner.driveCourse.getId(),owner.otpView.getOTP());
    }
}
