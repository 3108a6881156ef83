/*
 * Bundles a coupon code, a user id, an item type and an item id, plus an optional isCart string,
 * for sending as one request object.
 */
package com.appx.core.model;

public class DiscountRequestModel {
    private String couponCode;
    private String userId;
    private String itemType;
    private String itemId;
    private String isCart;

    public DiscountRequestModel() {
    }

    /**
     * The four-argument form leaves isCart null; use the five-argument form when isCart must hold
     * a value.
     */
    public DiscountRequestModel(String couponCode, String userId, String itemType, String itemId) {
        this.couponCode = couponCode;
        this.userId = userId;
        this.itemType = itemType;
        this.itemId = itemId;
    }

    public DiscountRequestModel(String couponCode, String userId, String itemType, String itemId, String isCart) {
        this.couponCode = couponCode;
        this.userId = userId;
        this.itemType = itemType;
        this.itemId = itemId;
        this.isCart = isCart;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemId() {
        return itemId;
    }
}
