package app.callback;

/** A screen that shows the unread count on its badge (app.doubts.data.BadgeCountListener). */
public interface BadgeCallback {
}
