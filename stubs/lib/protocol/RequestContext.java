// Stand-in for a part of an HTTP client's request execution chain (no registry serves the package the code names):
// the state shared by the executors of one request.
package protocol;

public interface RequestContext {
}
