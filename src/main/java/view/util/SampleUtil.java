/*
 * Supplies workflow service clients: getWorkflowServiceClient lazily creates one REMOTELOCAL
 * client held in a static field and returns it to every caller, while createWorkflowServiceClient
 * builds a separate REMOTE client from a host and port.
 */
package view.util;

import java.util.HashMap;
import java.util.Map;

import oracle.bpel.services.workflow.client.IWorkflowServiceClient;
import oracle.bpel.services.workflow.client.IWorkflowServiceClientConstants;
import oracle.bpel.services.workflow.client.WorkflowServiceClientFactory;

/**
 * the class SampleUtil that provides the utility methods
 * 
 */
public class SampleUtil{
    /*
   * handle to the worklist service
   */
    private static volatile IWorkflowServiceClient wfClient = null;
    /**
     * Constructor for SampleUtil.
     */
    public SampleUtil(){
        super();
    }
    /**
     * Returns the shared wf service client, creating it on first use.
     */
    public static IWorkflowServiceClient getWorkflowServiceClient(){
        // Double-checked locking: the volatile field lets callers skip the lock once it is set,
        // and the second check inside the lock stops two threads that both saw null from creating
        // two clients.
        if (wfClient == null){
            synchronized (IWorkflowServiceClient.class){
                if (wfClient == null)
                wfClient = WorkflowServiceClientFactory.getWorkflowServiceClient("REMOTELOCAL");
            }
        }
        return wfClient;
    }

    /**
     * This constructs the WorkflowServiceClient from the parameters specified.
     * @param soaHost
     * @param soaPort
     */
    private IWorkflowServiceClient createWorkflowServiceClient(String soaHost, String soaPort){
        IWorkflowServiceClient wfClient = null;
        // Takes the same lock as getWorkflowServiceClient, so building a client here and the lazy
        // creation there never run at once.
        synchronized(IWorkflowServiceClient.class){
            String SERVER_RMI_URL = "t3://" + soaHost + ":" + soaPort + "/soa-infra";

            Map<IWorkflowServiceClientConstants.CONNECTION_PROPERTY, String> properties =
                new HashMap<IWorkflowServiceClientConstants.CONNECTION_PROPERTY, String>();

            // Dynamic mode plus the provider URL, principal and credentials give the factory what
            // it needs to connect.
            properties.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.MODE, "dynamic");
            properties.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_PROVIDER_URL,
                           SERVER_RMI_URL);
            properties.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_SECURITY_PRINCIPAL,
                           "weblogic");
            properties.put(IWorkflowServiceClientConstants.CONNECTION_PROPERTY.EJB_SECURITY_CREDENTIALS,
                           "<password>");
            wfClient =
                    WorkflowServiceClientFactory.getWorkflowServiceClient("REMOTE", properties, null);
            System.out.println("Client : " + wfClient);

        }
        return wfClient;
    }
}
