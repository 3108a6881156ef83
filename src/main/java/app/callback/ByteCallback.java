package app.callback;

import com.appx.core.model.CurrentAffairBytesModel;

import java.util.List;

/**
 * Receives a page of current-affair bytes.
 */
public interface ByteCallback extends BaseView {
    void showBytes(List<CurrentAffairBytesModel> bytes);
}
