package com.appx.core.model;

/**
 * What a payment is for. The key is the item type id sent to the server as a string
 * (1 course, 3 test series and 5 store are the ids that the purchases list shows).
 */
public enum PurchaseType {
    Course(1),
    TestSeries(3),
    Store(5),
    TestPass(8),
    Counselling(9),
    FolderCourse(10),
    Cart(11);

    private final int key;

    PurchaseType(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
