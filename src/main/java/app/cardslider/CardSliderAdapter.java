package app.cardslider;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The card slider's adapter under the app's name: the library's {@link com.github.islamkhsh.CardSliderAdapter}
 * over plain RecyclerView rows.
 */
public abstract class CardSliderAdapter extends com.github.islamkhsh.CardSliderAdapter<RecyclerView.ViewHolder> {
}
