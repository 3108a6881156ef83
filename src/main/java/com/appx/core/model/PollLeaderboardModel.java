/*
 * Read-only leaderboard row pairing a name with an integer score that defaults to 0.
 */
package com.appx.core.model;

public class PollLeaderboardModel {
    private String name;
    private int score;

    public String getName() {
        return name;
    }

    public int getScore() {
        return score;
    }
}
