// Stand-in for the app-store billing library's purchase (billing is served by no registry).
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final List<String> products;
    private final String purchaseToken;
    private final boolean acknowledged;

    public Purchase(List<String> products, String purchaseToken, boolean acknowledged) {
        this.products = products;
        this.purchaseToken = purchaseToken;
        this.acknowledged = acknowledged;
    }

    public List<String> getProducts() {
        return products;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public int getPurchaseState() {
        // Fixed 1, the library's PURCHASED state, so no purchase ever reads as pending.
        return 1;
    }
}
