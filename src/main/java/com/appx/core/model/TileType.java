package com.appx.core.model;

import android.content.Context;
import android.content.Intent;

import com.appx.core.activity.MainActivity;

/**
 * Opens the screen for a dashboard tile type (from a slider or a notification): the main
 * screen, with the tile type as the "tile_type" extra, so that it opens that tile.
 */
public final class TileType {
    public static final TileType INSTANCE = new TileType();

    private TileType() {
    }

    public static Intent getTileActivity(Context context, String tileType) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tile_type", tileType);
        return intent;
    }
}
