// Stand-in for a part of an HTTP client's request execution chain (no registry serves the package the code names):
// decides whether a failure or a response should make the client back off.
package backoff;

public interface BackoffPolicy {
    boolean shouldBackOffOnError();

    boolean shouldBackOffOnResponse();
}
