/*
 * Bundles everything about one purchase: the item id and PurchaseType, its display title and
 * image, the price fields, up-sell and instalment choices, extended validity with its price, the
 * plan id, quantity, and the payment group and sub-group. The 24-argument constructor sets every
 * field in declaration order, and the empty one leaves references null, ints 0 and extended false.
 * Reading is done only through the getters, which return each value as stored without any
 * conversion or checking.
 */
package com.appx.core.model;

public class DialogPaymentModel {
    private String itemId;
    /**
     * itemType is the PurchaseType enum here, whereas DiscountRequestModel keeps its item type as
     * a String, so passing the value between them needs a conversion.
     */
    private PurchaseType itemType;
    private String title;
    private String image;
    private String price;
    private String priceWithoutGst;
    private String mrp;
    private String priceKicker;
    private int studyMaterialSelected;
    private int bookSelected;
    private String testSeriesId;
    /**
     * upSellItems is an untyped Object, so callers must know what was stored and cast it back to
     * that concrete type.
     */
    private Object upSellItems;
    private String upsellPrice;
    private String installmentNo;
    private boolean extended;
    private String extendedValidity;
    private String extendedValidityPrice;
    private String pricePlanId;
    private String uhsPrice;
    /**
     * quantity is an int and defaults to 0 when the empty constructor is used.
     */
    private int quantity;
    private String testPassCompulsory;
    private String disableDiscountCode;
    private String paymentGroup;
    private String paymentSubGroup;

    public DialogPaymentModel() {
    }

    /**
     * Twenty-four positional parameters, most of them Strings, so a swapped argument compiles
     * silently; pass them in exactly the order the fields are declared.
     */
    public DialogPaymentModel(String itemId, PurchaseType itemType, String title, String image, String price, String priceWithoutGst, String mrp, String priceKicker, int studyMaterialSelected, int bookSelected, String testSeriesId, Object upSellItems, String upsellPrice, String installmentNo, boolean extended, String extendedValidity, String extendedValidityPrice, String pricePlanId, String uhsPrice, int quantity, String testPassCompulsory, String disableDiscountCode, String paymentGroup, String paymentSubGroup) {
        this.itemId = itemId;
        this.itemType = itemType;
        this.title = title;
        this.image = image;
        this.price = price;
        this.priceWithoutGst = priceWithoutGst;
        this.mrp = mrp;
        this.priceKicker = priceKicker;
        this.studyMaterialSelected = studyMaterialSelected;
        this.bookSelected = bookSelected;
        this.testSeriesId = testSeriesId;
        this.upSellItems = upSellItems;
        this.upsellPrice = upsellPrice;
        this.installmentNo = installmentNo;
        this.extended = extended;
        this.extendedValidity = extendedValidity;
        this.extendedValidityPrice = extendedValidityPrice;
        this.pricePlanId = pricePlanId;
        this.uhsPrice = uhsPrice;
        this.quantity = quantity;
        this.testPassCompulsory = testPassCompulsory;
        this.disableDiscountCode = disableDiscountCode;
        this.paymentGroup = paymentGroup;
        this.paymentSubGroup = paymentSubGroup;
    }

    public String getItemId() {
        return itemId;
    }

    public PurchaseType getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    /**
     * Named like a boolean getter but returns the stored int, so compare it against a number
     * rather than using it as a condition.
     */
    public int isBookSelected() {
        return bookSelected;
    }

    public Object getUpSellItems() {
        return upSellItems;
    }

    public String getPricePlanId() {
        return pricePlanId;
    }

    public String getUhsPrice() {
        return uhsPrice;
    }
}
