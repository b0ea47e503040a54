// Stand-in of the workflow server's client library: makes task objects.
package oracle.bpel.services.workflow.task.model;

public class ObjectFactory
{
    public Task createTask()
    {
        return new Task();
    }
}
