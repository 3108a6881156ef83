/*
 * Renders a PDF file's pages into a list, one bitmap per row. The PdfRenderer is opened by the
 * constructor, closed when the adapter leaves its RecyclerView and opened again on the next
 * attach. While it is null, as after a failed open, the list has no pages. Each page is drawn anew
 * on every bind, at the display's width.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;

/**
 * The pages of a PDF file, one picture a row, drawn to the width of the list.
 */
public final class PdfPagesAdapter extends RecyclerView.Adapter<PdfPagesAdapter.PageHolder> {
    public final Context context;
    private PdfRenderer renderer;
    private final String path;

    public PdfPagesAdapter(Context context, String path) {
        this.context = context;
        this.path = path;
        open();
    }

    private void open() {
        ParcelFileDescriptor descriptor = null;
        try {
            descriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
        } catch (IOException | SecurityException e) {
            renderer = null;
            // The renderer was never built, so it does not own the descriptor; closing the
            // descriptor here keeps the file handle from leaking.
            if (descriptor != null) {
                try {
                    descriptor.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (renderer == null) {
            open();
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (renderer != null) {
            renderer.close();
            // Cleared so that a later attach opens the file again.
            renderer = null;
        }
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        image.setAdjustViewBounds(true);
        return new PageHolder(image);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        PdfRenderer.Page page = renderer.openPage(position);
        int width = Math.max(context.getResources().getDisplayMetrics().widthPixels, 1);
        // Keeps the page's aspect ratio in integer math: a 612 by 792 page at width 1080 gives
        // 1080 * 792 / 612 = 1397 pixels. The Math.max calls keep a zero page width or a zero
        // result from reaching createBitmap.
        int height = Math.max(width * page.getHeight() / Math.max(page.getWidth(), 1), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Areas the page does not paint would otherwise stay transparent.
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        // PdfRenderer allows one open page at a time, so each page is closed before the next bind
        // opens another.
        page.close();
        holder.image.setImageBitmap(bitmap);
    }

    @Override
    public int getItemCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public PageHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }
}
