/*
 * Callback contract with one method for a string response and one for an exception.
 */
package app.doubts.data;

public interface DoubtCallback {
    void onSuccess(String response);

    void onError(Exception e);
}
