/*
 * Extends BaseView with callbacks for course study items, topics and concepts, each as a list,
 * plus a loading flag. Records come through two separate callbacks with the same list type.
 */
package app.callback;

import com.appx.core.model.AllConceptModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllTopicModel;
import com.appx.core.model.MyCourseStudyModel;

import java.util.List;

public interface StudyContentView extends BaseView {
    void showMyCourseStudy(List<MyCourseStudyModel> list);

    void setLoading(boolean isLoading);

    void showRecords(List<AllRecordModel> list);

    void showTopics(List<AllTopicModel> list);

    void showConcepts(List<AllConceptModel> list);

    /**
     * Same parameter type as showRecords; only which method is called tells the two apart.
     */
    void showRecordsPage(List<AllRecordModel> list);
}
