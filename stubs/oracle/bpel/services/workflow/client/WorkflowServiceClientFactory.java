// Stand-in of the workflow server's client library: every client type is served by the
// in-process stand-in server, as there is no network here; the connection settings are not used.
package oracle.bpel.services.workflow.client;

import java.util.Map;
import java.util.logging.Logger;

public class WorkflowServiceClientFactory
{
    public static IWorkflowServiceClient getWorkflowServiceClient(String clientType)
    {
        return new InProcessWorkflowServer();
    }

    public static IWorkflowServiceClient getWorkflowServiceClient(String clientType,
            Map<IWorkflowServiceClientConstants.CONNECTION_PROPERTY, String> properties, Logger logger)
    {
        return getWorkflowServiceClient(clientType);
    }
}
