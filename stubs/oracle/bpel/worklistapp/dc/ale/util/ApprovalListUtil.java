// Stand-in of the worklist application's approval list editor: makes the editor for a task.
package oracle.bpel.worklistapp.dc.ale.util;

import oracle.bpel.services.workflow.client.IWorkflowServiceClient;
import oracle.bpel.services.workflow.task.model.Task;
import oracle.bpel.services.workflow.verification.IWorkflowContext;
import oracle.bpel.worklistapp.dc.ale.beans.view.ApprovalListEditorComp;

public class ApprovalListUtil
{
    public static ApprovalListEditorComp getComponentInstance(Task task, IWorkflowContext context,
                                                              IWorkflowServiceClient client)
    {
        return new ApprovalListEditorComp(task, context.getUser());
    }
}
