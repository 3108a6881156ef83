package app.payment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.appx.core.model.Tile;
import com.appx.core.model.TileType;

import java.util.Locale;

/**
 * The picture and the tap of a home tile. A theme's tiles show the drawable named after the theme
 * and the tile's type ("t1_courses"); a tap opens the tile's screen.
 */
public final class TileHelper {
    private TileHelper() {
    }

    public static void loadImage(ImageView image, Context context, Tile tile, String theme) {
        String type = tile.getType() == null ? "" : tile.getType().toLowerCase(Locale.ROOT);
        int id = context.getResources().getIdentifier(theme + "_" + type, "drawable", context.getPackageName());
        if (id != 0) {
            image.setImageResource(id);
        }
    }

    public static void bindTileAction(View view, Context context, Tile tile, String theme) {
        view.setOnClickListener(v -> context.startActivity(TileType.getTileActivity(context, tile.getType())));
    }
}
