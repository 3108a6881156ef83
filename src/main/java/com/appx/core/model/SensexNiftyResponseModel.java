package com.appx.core.model;

import java.util.ArrayList;

/** The Sensex and Nifty response: a JSON array of ticker items. */
public class SensexNiftyResponseModel extends ArrayList<SensexNiftyResponseModelItem> {
}
