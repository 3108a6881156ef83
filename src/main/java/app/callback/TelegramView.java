package app.callback;

import com.appx.core.model.TelegramModel;

import java.util.List;

/**
 * Receives the Telegram groups; the two Telegram screens take them under different names.
 */
public interface TelegramView extends BaseView {
    void onItemClick(TelegramModel telegram);

    default void showTelegramGroups(List<TelegramModel> list) {
    }

    default void showTelegramList(List<? extends TelegramModel> list) {
    }

    default void showTelegramEmpty() {
    }

    default void showEmptyState() {
    }
}
