// Stand-in of the workflow server, run in-process: users and passwords come from the
// identity store identity-store.properties; initiated tasks are kept in memory.
package oracle.bpel.services.workflow.client;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import oracle.bpel.services.workflow.WorkflowException;
import oracle.bpel.services.workflow.query.ITaskQueryService;
import oracle.bpel.services.workflow.repos.Util;
import oracle.bpel.services.workflow.task.ITaskService;
import oracle.bpel.services.workflow.task.impl.TaskUtil;
import oracle.bpel.services.workflow.task.model.Task;
import oracle.bpel.services.workflow.verification.IWorkflowContext;

class InProcessWorkflowServer implements IWorkflowServiceClient, ITaskService, ITaskQueryService
{
    private final Properties users = new Properties();
    private final List<Task> tasks = new ArrayList<Task>();

    InProcessWorkflowServer()
    {
        try (InputStream in = getClass().getResourceAsStream("/identity-store.properties")) {
            users.load(in);
        } catch (IOException ex) {
            throw new IllegalStateException("identity store not readable", ex);
        }
    }

    public ITaskService getTaskService()
    {
        return this;
    }

    public ITaskQueryService getTaskQueryService()
    {
        return this;
    }

    public IWorkflowContext authenticate(String user, String password, String identityContext,
                                         String onBehalfOfUser) throws WorkflowException
    {
        // Here identityContext and onBehalfOfUser are ignored and the password is matched as plain
        // text against the store's entry, unlike the real service, which uses the identity context
        // to choose the identity realm.
        if (user == null || password == null || !password.equals(users.getProperty(user)))
            throw new WorkflowException("Authentication failed for user " + user);
        return () -> user;
    }

    public synchronized Task initiateTask(Task task)
    {
        task.setTaskId(Util.getGuid());
        task.setTaskNumber(tasks.size() + 1);
        task.setState("ASSIGNED");
        tasks.add(task);
        System.out.println("Task initiated: " + TaskUtil.getInstance().toString(task));
        return task;
    }
}
