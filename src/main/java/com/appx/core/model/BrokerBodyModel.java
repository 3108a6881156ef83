/*
 * Filled one field at a time through setters only: a broker's id and name and the id and type of
 * an item. The class has no getters.
 */
package com.appx.core.model;

public class BrokerBodyModel {
    private String brokerId;
    private String brokerName;
    private String itemId;
    private String itemType;

    public void setBrokerId(String brokerId) {
        this.brokerId = brokerId;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }
}
