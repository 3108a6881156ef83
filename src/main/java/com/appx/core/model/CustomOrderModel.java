/*
 * Read-only order line built by its eight-argument constructor, carrying item id and type as ints,
 * plus price strings, a name, an image and a price plan id.
 */
package com.appx.core.model;

public class CustomOrderModel {
    private int itemId;
    private String price;
    private int itemType;
    private String itemName;
    /**
     * item is typed Object and neither constructor sets it, so callers must check for null and
     * cast it to the type they expect.
     */
    private Object item;
    private String image;
    private String priceWithoutGst;
    private String priceKicker;
    private String pricePlanId;

    public CustomOrderModel() {
    }

    /**
     * The parameter order differs from the field order: image, priceWithoutGst and priceKicker
     * come before itemName, so itemName is passed seventh and pricePlanId last, and swapping two
     * String arguments still compiles.
     */
    public CustomOrderModel(int itemId, String price, int itemType, String image, String priceWithoutGst, String priceKicker, String itemName, String pricePlanId) {
        this.itemId = itemId;
        this.price = price;
        this.itemType = itemType;
        this.image = image;
        this.priceWithoutGst = priceWithoutGst;
        this.priceKicker = priceKicker;
        this.itemName = itemName;
        this.pricePlanId = pricePlanId;
    }

    public int getItemId() {
        return itemId;
    }

    public String getPrice() {
        return price;
    }

    public int getItemType() {
        return itemType;
    }

    public String getItemName() {
        return itemName;
    }

    public Object getItem() {
        return item;
    }

    public String getImage() {
        return image;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getPricePlanId() {
        return pricePlanId;
    }
}
