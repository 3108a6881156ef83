package app.cardslider;

/**
 * The same card-slider adapter under a second name that some callers import.
 */
public abstract class BaseSliderAdapter extends CardSliderAdapter {
}
