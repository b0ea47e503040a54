// Stand-in of the workflow server's client library: the task service.
package oracle.bpel.services.workflow.task;

import oracle.bpel.services.workflow.WorkflowException;
import oracle.bpel.services.workflow.task.model.Task;

public interface ITaskService
{
    Task initiateTask(Task task) throws WorkflowException;
}
