package com.appx.core.model;

/** Kinds of contact link; the type is the string that social link items carry. */
public enum SocialLinksType {
    EMAIL("EMAIL"),
    PHONE("PHONE"),
    WHATSAPP("WHATSAPP"),
    TELEGRAM("TELEGRAM");

    private final String type;

    SocialLinksType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
