package com.appx.core.activity;

import androidx.appcompat.app.AppCompatActivity;

public class ViewInvoiceActivity extends AppCompatActivity {
    public String invoiceUrl;

    public void hideBaseLoading() { }
}
