// Stand-in of the workflow server's client library: the error its services throw.
package oracle.bpel.services.workflow;

public class WorkflowException extends Exception
{
    public WorkflowException(String message)
    {
        super(message);
    }
}
