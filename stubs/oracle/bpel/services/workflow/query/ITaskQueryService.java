// Stand-in of the workflow server's client library: the task query service.
package oracle.bpel.services.workflow.query;

import oracle.bpel.services.workflow.WorkflowException;
import oracle.bpel.services.workflow.verification.IWorkflowContext;

public interface ITaskQueryService
{
    IWorkflowContext authenticate(String user, String password, String identityContext,
                                  String onBehalfOfUser) throws WorkflowException;
}
