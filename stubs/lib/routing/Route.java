// Stand-in for a part of an HTTP client's request execution chain (no registry serves the package the code names):
// the route (target host and proxies) a request takes.
package routing;

public interface Route {
}
