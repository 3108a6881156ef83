// Stand-in for the voice-record view library (record-view is served by no registry).
package com.devlomi.record_view;

public interface RecordPermissionHandler {
    boolean isPermissionGranted();
}
