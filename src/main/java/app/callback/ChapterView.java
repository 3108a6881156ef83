/*
 * Extends BaseView with one callback that hands the view a list of chapters.
 */
package app.callback;

import com.appx.core.model.ChapterData;

import java.util.List;

public interface ChapterView extends BaseView {
    void showChapters(List<ChapterData> list);
}
