/*
 * Extends BaseView with one callback showing a general model and one hiding it.
 */
package app.callback;

import com.appx.core.model.GeneralModel;

public interface GeneralView extends BaseView {
    void showGeneralData(GeneralModel generalModel);

    void hideGeneral();
}
