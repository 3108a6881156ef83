/*
 * Opens FreeCourseRecordActivity for one topic when tapped. It passes the parent's exam and
 * subject ids, read at click time, and this topic's id as the examid, subjectid and topicid
 * extras.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.appx.core.activity.FreeCourseRecordActivity;
import com.appx.core.model.AllTopicYoutubeClassModel;

public final class TopicClickListener implements View.OnClickListener {

    public final BaseCallbackView parent;
    public final AllTopicYoutubeClassModel topic;


    public TopicClickListener(BaseCallbackView baseCallbackView, AllTopicYoutubeClassModel allTopicYoutubeClassModel) {
        this.parent = baseCallbackView;
        this.topic = allTopicYoutubeClassModel;
    }

    @Override
    public final void onClick(View view) {
        // parent.context both builds and starts the intent; a non-Activity context would need
        // FLAG_ACTIVITY_NEW_TASK, which is not set here.
        Intent intent = new Intent(this.parent.context, FreeCourseRecordActivity.class);
        intent.putExtra("examid", this.parent.examId);
        intent.putExtra("subjectid", this.parent.subjectId);
        intent.putExtra("topicid", this.topic.getTopicid());
        this.parent.context.startActivity(intent);
    }
}
