/*
 * Opens study material on click, in one of two modes. The three-argument constructor sets locked,
 * host and video; the owner, data and kind constructor instead sets the fields dispatch reads.
 * onClick picks the mode by whether owner is set, and a locked or free item only shows a toast
 * while an open one loads its link in WebViewActivity.
 */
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

	/**
	 * Kind 4: the study-material button of an AllRecordAdapter row (owner is its RecordRowHolder,
	 * data the record). Kind 2: the view button of a purchased study material (owner is the
	 * PurchasedItemAdapter, data the MyPurchaseModel).
	 */
	public StudyMaterialClickListener(Object owner, Object data, int kind) {
		// The first-mode fields are left empty, so onClick must take the dispatch path whenever
		// owner is given.
		this.locked = false;
		this.host = null;
		this.video = null;
		this.owner = owner;
		this.data = data;
		this.kind = kind;
	}

	@Override
	public final void onClick(View view) {
		// owner is set only by the owner, data and kind constructor, so the three-argument form
		// always reaches the locked check below.
		if (owner != null) {
			dispatch();
			return;
		}
		// A locked item only shows a short toast and opens nothing.
		if (locked) {
			Toast.makeText(host.context, "You have to purchase the course to view Study Material", Toast.LENGTH_SHORT).show();
		} else {
			Intent intent = new Intent(host.context, WebViewActivity.class);
			intent.putExtra("url", video.getStudyMaterialLink().toString());
			// The goBack flag travels with the URL to WebViewActivity.
			intent.putExtra("goBack", true);
			host.context.startActivity(intent);
		}
	}

	/**
	 * Filled only by the owner, data and kind constructor; the other constructor leaves all three
	 * at their defaults.
	 */
	public Object owner;
	public Object data;
	public int kind;

	public final void dispatch() {
		// Only kind 4 is handled as a record row; every other kind is treated as a purchased item.
		if (kind == 4) {
			AllRecordAdapter.RecordRowHolder holder = (AllRecordAdapter.RecordRowHolder) owner;
			AllRecordModel record = (AllRecordModel) data;
			// A record for which isFreeRecord returns true gets the purchase toast and no page is
			// opened.
			if (holder.adapter.isFreeRecord(record)) {
				Toast.makeText(holder.adapter.activity, "You have to purchase the course to view Study Material", Toast.LENGTH_SHORT).show();
			} else {
				Intent intent = new Intent(holder.adapter.activity, WebViewActivity.class);
				intent.putExtra("url", record.getStudyMaterialLink().toString());
				intent.putExtra("goBack", true);
				holder.adapter.activity.startActivity(intent);
			}
		} else {
			PurchasedItemAdapter adapter = (PurchasedItemAdapter) owner;
			// The purchased item itself is not passed on; StudyMaterialActivity starts with no
			// extras.
			adapter.context.startActivity(new Intent(adapter.context, com.appx.core.activity.StudyMaterialActivity.class));
		}
	}
}
