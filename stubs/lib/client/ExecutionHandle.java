// Stand-in for a part of an HTTP client's request execution chain (no registry serves the package the code names):
// the handle through which an execution can be aborted.
package client;

public interface ExecutionHandle {
}
