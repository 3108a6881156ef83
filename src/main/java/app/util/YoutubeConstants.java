package app.util;

/**
 * Settings of the embedded YouTube player.
 */
public final class YoutubeConstants {
    /** The player's developer key; the player stand-in needs none. */
    public static final String PLAYER_KEY = "";

    private YoutubeConstants() {
    }
}
