// Stand-in for a part of an HTTP client's request execution chain (no registry serves the package the code names):
// the response an executor returns.
package client;

public interface ClientResponse {
}
