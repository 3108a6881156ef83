/*
 * Extends BaseView with two callbacks: one opens a single record model, and one shows a list of
 * audio models.
 */
package app.callback;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AudioModel;

import java.util.List;

public interface AudioView extends BaseView {
    void openRecord(AllRecordModel allRecordModel);

    void showAudios(List<AudioModel> list);
}
