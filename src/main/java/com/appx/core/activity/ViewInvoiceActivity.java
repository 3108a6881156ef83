package com.appx.core.activity;

import app.listeners.DashboardActivity;

public class ViewInvoiceActivity extends DashboardActivity {
    public String invoiceUrl;

}
