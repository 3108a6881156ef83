/*
 * Holds one checksum hash string, which stays null on an instance built with new because nothing
 * here assigns it.
 */
package com.appx.core.model;

public class Checksum {
    private String checksumHash;

    public String getChecksumHash() {
        return checksumHash;
    }
}
