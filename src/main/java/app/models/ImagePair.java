package app.models;

/** A compressed image: the JPEG as Base64 text and the bitmap that was encoded. */
public final class ImagePair {
    public final String encodedImage;
    public final Object compressedBitmap;

    public ImagePair(String encodedImage, Object compressedBitmap) {
        this.encodedImage = encodedImage;
        this.compressedBitmap = compressedBitmap;
    }
}
