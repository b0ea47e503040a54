// Stand-in of the worklist application's approval list editor: holds the task and the
// user whose context it was made for.
package oracle.bpel.worklistapp.dc.ale.beans.view;

import oracle.bpel.services.workflow.task.model.Task;

public class ApprovalListEditorComp
{
    private final Task task;
    private final String user;

    public ApprovalListEditorComp(Task task, String user)
    {
        this.task = task;
        this.user = user;
    }

    public String toString()
    {
        return "Approval list of task '" + task.getTitle() + "' for user " + user;
    }
}
