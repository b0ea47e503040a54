// Stand-in of the workflow server's client library: an authenticated user's context.
package oracle.bpel.services.workflow.verification;

public interface IWorkflowContext
{
    String getUser();
}
