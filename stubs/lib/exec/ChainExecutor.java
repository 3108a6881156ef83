// Stand-in for a part of an HTTP client's request execution chain (no registry serves the package the code names):
// one link of the chain, which handles a request or hands it to the next link.
package exec;

import java.io.IOException;

import org.apache.http.HttpException;

import client.ClientRequest;
import client.ClientResponse;
import client.ExecutionHandle;
import protocol.RequestContext;
import routing.Route;

public interface ChainExecutor {
    ClientResponse execute(Route route, ClientRequest request, RequestContext context, ExecutionHandle handle) throws IOException, HttpException;
}
