package app.callback;

import android.app.Activity;

import com.appx.core.activity.SearchSharesActivity;
import com.appx.core.model.ShareDetailsModel;
import com.appx.core.model.TopGainerX;
import com.appx.core.model.TopLooser;
import com.appx.core.viewmodel.StockViewModel;

import app.ui.TopGainersAdapter;
import app.ui.TopLooserAdapter;

/** A screen of gainer and loser cards (TopGainerOrLooserActivity, the market tab): a card asks for its share's details, shown over the screen. */
public interface ShareCardsView extends ShareView, TopGainersAdapter.GainerClickListener, TopLooserAdapter.OnLooserClickListener {
    StockViewModel stockViewModel();

    Activity screen();

    @Override
    default void onGainerClick(TopGainerX gainer) {
        stockViewModel().getShareDetails(gainer.getTitle(), this);
    }

    @Override
    default void onLooserClick(TopLooser looser) {
        stockViewModel().getShareDetails(looser.getTitle(), this);
    }

    @Override
    default void showShareDetails(ShareDetailsModel shareDetailsModel) {
        SearchSharesActivity.showShareDetails(screen(), shareDetailsModel);
    }
}
