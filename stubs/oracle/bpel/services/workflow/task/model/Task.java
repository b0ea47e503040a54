// Stand-in of the workflow server's client library: a task with the fields that the
// hiring approval bean sets and that the server stand-in and the pages read.
package oracle.bpel.services.workflow.task.model;

import org.w3c.dom.Element;

public class Task
{
    private Element payload;
    private String taskDefinitionId, taskDefinitionURI, creator, title, ownerUser, correlationId;
    private String taskId, state;
    private int priority, taskNumber;

    public void setPayloadAsElement(Element payload) { this.payload = payload; }
    public Element getPayloadAsElement() { return payload; }
    public void setTaskDefinitionId(String taskDefinitionId) { this.taskDefinitionId = taskDefinitionId; }
    public String getTaskDefinitionId() { return taskDefinitionId; }
    public void setTaskDefinitionURI(String taskDefinitionURI) { this.taskDefinitionURI = taskDefinitionURI; }
    public String getTaskDefinitionURI() { return taskDefinitionURI; }
    public void setCreator(String creator) { this.creator = creator; }
    public String getCreator() { return creator; }
    public void setTitle(String title) { this.title = title; }
    public String getTitle() { return title; }
    public void setOwnerUser(String ownerUser) { this.ownerUser = ownerUser; }
    public String getOwnerUser() { return ownerUser; }
    public void setPriority(int priority) { this.priority = priority; }
    public int getPriority() { return priority; }
    public void setCorrelationId(String correlationId) { this.correlationId = correlationId; }
    public String getCorrelationId() { return correlationId; }
    public void setTaskId(String taskId) { this.taskId = taskId; }
    public String getTaskId() { return taskId; }
    public void setTaskNumber(int taskNumber) { this.taskNumber = taskNumber; }
    public int getTaskNumber() { return taskNumber; }
    public void setState(String state) { this.state = state; }
    public String getState() { return state; }
}
