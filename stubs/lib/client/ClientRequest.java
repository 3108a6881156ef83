// Stand-in for a part of an HTTP client's request execution chain (no registry serves the package the code names):
// the request being executed.
package client;

public interface ClientRequest {
}
