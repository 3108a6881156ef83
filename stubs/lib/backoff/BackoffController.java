// Stand-in for a part of an HTTP client's request execution chain (no registry serves the package the code names):
// lowers the request rate after a failure and raises it again after a success.
package backoff;

public interface BackoffController {
    void backOff();

    void recover();
}
