// Stand-in of the workflow server's client library: the connection settings' names.
package oracle.bpel.services.workflow.client;

public interface IWorkflowServiceClientConstants
{
    enum CONNECTION_PROPERTY { MODE, EJB_PROVIDER_URL, EJB_SECURITY_PRINCIPAL, EJB_SECURITY_CREDENTIALS }
}
