// Stand-in of the workflow server's client library: a client's handle to its services.
package oracle.bpel.services.workflow.client;

import oracle.bpel.services.workflow.query.ITaskQueryService;
import oracle.bpel.services.workflow.task.ITaskService;

public interface IWorkflowServiceClient
{
    ITaskService getTaskService();

    ITaskQueryService getTaskQueryService();
}
