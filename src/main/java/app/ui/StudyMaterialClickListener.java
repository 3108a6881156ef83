package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.AllRecordModel;

public final class StudyMaterialClickListener implements View.OnClickListener {
	public final boolean locked;
	public final CourseContentAdapter host;
	public final AllRecordModel video;

	public StudyMaterialClickListener(boolean locked,
			CourseContentAdapter host, AllRecordModel video) {
		this.locked = locked;
		this.host = host;
		this.video = video;
	}

	@Override
	public final void onClick(View view) {
		// A locked item only shows a short toast (0 is LENGTH_SHORT) and opens nothing.
		if (locked) {
			Toast.makeText(host.context, "You have to purchase the course to view Study Material", 0).show();
		} else {
			Intent intent = new Intent(host.context, WebViewActivity.class);
			// The link must be non-null here, or toString throws.
			intent.putExtra("url", video.getStudyMaterialLink().toString());
			intent.putExtra("goBack", true);
			host.context.startActivity(intent);
		}
	}
}
