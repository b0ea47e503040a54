// Stand-in of the workflow server's client library: a task as readable text.
package oracle.bpel.services.workflow.task.impl;

import oracle.bpel.services.common.util.XMLUtil;
import oracle.bpel.services.workflow.task.model.Task;

public class TaskUtil
{
    private static final TaskUtil INSTANCE = new TaskUtil();

    public static TaskUtil getInstance()
    {
        return INSTANCE;
    }

    public String toString(Task task)
    {
        return "number=" + task.getTaskNumber() + ", id=" + task.getTaskId() + ", state=" + task.getState()
            + ", title=" + task.getTitle() + ", definition=" + task.getTaskDefinitionId()
            + ", definitionURI=" + task.getTaskDefinitionURI() + ", creator=" + task.getCreator()
            + ", owner=" + task.getOwnerUser() + ", priority=" + task.getPriority()
            + ", correlationId=" + task.getCorrelationId()
            + ", payload=" + XMLUtil.toString(task.getPayloadAsElement());
    }
}
