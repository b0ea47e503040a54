/*
 * Backs the pages of a hiring approval flow with one bean that holds the form fields and the
 * workflow state between requests. login authenticates the user and records them as requestor.
 * initiateHistoryRegion then builds a Task from the entered data, resolves an approval list editor
 * component for it and shows the approval list page. initiateTask submits that same Task to the
 * task service and shows the status page. Because the Task, context and correlation ID live in
 * fields, these actions rely on running in that order on one instance unless the setters fill
 * them. Errors are printed and shown as global faces messages.
 */
package view;

import java.io.IOException;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

import oracle.bpel.services.common.util.XMLUtil;
import oracle.bpel.services.workflow.WorkflowException;
import oracle.bpel.services.workflow.client.IWorkflowServiceClient;
import oracle.bpel.services.workflow.repos.Util;
import oracle.bpel.services.workflow.task.impl.TaskUtil;
import oracle.bpel.services.workflow.task.model.ObjectFactory;
import oracle.bpel.services.workflow.task.model.Task;
import oracle.bpel.services.workflow.verification.IWorkflowContext;
import oracle.bpel.worklistapp.dc.ale.beans.view.ApprovalListEditorComp;
import oracle.bpel.worklistapp.dc.ale.util.ApprovalListUtil;

import org.w3c.dom.Element;

public class HiringApprovalView extends BaseBean
{
    /**
     * Approval list editor built by initiateHistoryRegion for the current task and exposed through
     * getComp.
     */
    private ApprovalListEditorComp comp = null;
    /**
     * Built by createTaskObject and later submitted by initiateTask; null when building fails.
     */
    private Task aleTaskObj = null;
    /**
     * Field initializers run after the BaseBean constructor, so this copies the client that
     * constructor obtained, or null if that failed.
     */
    private IWorkflowServiceClient aleWfSvcClient = wfSvcClient;
    /**
     * Context from a successful login, used for the approval list unless the requestor differs
     * from the logged-in user.
     */
    private IWorkflowContext aleWfCtx = null;
    private String userName = null;
    private String password = null;
    private String requestor = null;
    private String identificationKey = null;
    private String pk1 = null;
    private String employeeName = null;
    private String salary = null;
    private String department = null;
    private String employeeID = null;
    /**
     * Replaced with a fresh GUID on construction, on login and whenever the submit page is shown,
     * so each request gets its own ID.
     */
    private String correlationID = null;

    private static String TASK_NS = "http://xmlns.oracle.com/bpel/workflow/task";
    /**
     * Used as both the task definition ID and URI of every task built here.
     */
    private static String TASK_DEF_ID = "default/HiringApprovalSOAProject!1.0*90072a53-d453-4db6-aec9-48ecd5f06f01/HiringApprovalTask";

    public HiringApprovalView()
    {
        setCorrelationID(Util.getGuid());
    }

    public void showRequestSubmitPage(ActionEvent event)
    {
        showRequestSubmitPage();
    }

    public void showRequestSubmitPage()
    {
        // A new ID before redirecting keeps the next request from reusing the previous request's
        // correlation ID.
        setCorrelationID(Util.getGuid());
        try {
                FacesContext.getCurrentInstance().getExternalContext().
                        redirect("hiringApprovalReqSubmit.jspx");
        } catch (IOException ex) {
                ex.printStackTrace();
        }
    }

    public void initiateTask(ActionEvent event)
    {
        // With no client the action does nothing and shows no message.
        if( aleWfSvcClient != null ){
        try {
                // Submits whatever aleTaskObj holds, so initiateHistoryRegion or setAleTaskObj
                // must have run first for the entered request to be sent.
                aleWfSvcClient.getTaskService().initiateTask(aleTaskObj);
                
                // Display status page
                FacesContext.getCurrentInstance().getExternalContext().
                        redirect("statusPage.jspx");
        } catch (Exception ex) {
                ex.printStackTrace();
                // A null client ID makes this a global message rather than one tied to a
                // component.
                FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, 
                                                      ex.getMessage(), null));
        }
        }
    }

    public void initiateHistoryRegion(ActionEvent event) 
    {
        
        // Rebuilds the task from the current fields on every call, replacing any earlier one.
        createTaskObject();
        
        // createTaskObject has already queued an error message, so the user stays on the current
        // page.
        if( aleTaskObj == null ){
            return;
        }
        try {
            IWorkflowContext wfCtx = aleWfCtx;
            // When viewing another user's request, the editor must see the task as that requestor,
            // so a context is obtained for them; otherwise the login context is reused.
            if ( !userName.equals(requestor)) {
                // View My Requests flow
                wfCtx = aleWfSvcClient.getTaskQueryService().authenticate(requestor,
                                                                      "<password>", "jazn.com", null);
            }

            // The task built above has not been submitted yet, so the approval list is shown
            // before initiateTask sends it.
            ApprovalListEditorComp compInstance =
                ApprovalListUtil.getComponentInstance(aleTaskObj, wfCtx, aleWfSvcClient);
            setComp(compInstance);

        System.out.println("*** PRINTING COMPONENT PARAM ***");
            System.out.println("Comp : " + comp);
                    System.out.println("*****************************************");

            FacesContext.getCurrentInstance().getExternalContext().
            redirect("showApprovalList.jspx");
        } catch (IOException exc) {
            exc.printStackTrace();
            FacesContext context = FacesContext.getCurrentInstance();
            context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, 
                                                      exc.getMessage(), null));
        } catch (WorkflowException ex) {
            ex.printStackTrace();
            FacesContext context = FacesContext.getCurrentInstance();
            context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, 
                                                      "Requestor does not exist", null));

        }
    }

    private void createTaskObject()
    {
        try{
            // A null employeeID makes getInputPayload throw, which the catch below turns into a
            // null task and an error message.
            Task taskObj = new ObjectFactory().createTask();
            Element ele = getInputPayload();
            taskObj.setPayloadAsElement(ele);

            
            taskObj.setTaskDefinitionId(TASK_DEF_ID);
            taskObj.setTaskDefinitionURI(TASK_DEF_ID);
            taskObj.setCreator(requestor);
            
            taskObj.setTitle("Hiring Approval - " + employeeName);
            taskObj.setCreator(requestor);
            taskObj.setOwnerUser(requestor);
            taskObj.setPriority(3);
            // The fallback keeps a correlation ID on the task even if the field was cleared
            // through the setter.
            if( correlationID != null ){
                taskObj.setCorrelationId(correlationID);
            } else {
                taskObj.setCorrelationId(Util.getGuid());
            }

            // If the logging below throws, the catch still resets this to null.
            setAleTaskObj(taskObj);
            
            System.out.println("******** Input Task object is ***********" + TaskUtil.getInstance().
                        toString(taskObj));
                        
        } catch( Exception exc ){
            exc.printStackTrace();
            setAleTaskObj(null);
            FacesContext context = FacesContext.getCurrentInstance();
            context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, 
                                                      exc.getMessage(), null));
        }
        
    }

    public void login(ActionEvent event) {
        FacesContext fc = FacesContext.getCurrentInstance();
        try {
            // Trimming means spaces around the typed name neither fail the login nor end up in the
            // requestor; a null name throws and ends in the same failure message.
            setUserName(userName.trim());
            IWorkflowContext wfCtx = aleWfSvcClient.getTaskQueryService().authenticate(userName,
                                                                                       password, "jazn.com",
                                                                                       null);
            // A null context and an exception both report the same failure message.
            if (wfCtx != null) {
                setAleWfCtx(wfCtx);
                // Requestor equals the logged-in user here, so initiateHistoryRegion reuses
                // aleWfCtx unless the requestor is changed later.
                setRequestor(userName);
                setCorrelationID(Util.getGuid());
                
                try {
                    FacesContext.getCurrentInstance().getExternalContext().
                            redirect("hiringApprovalReqSubmit.jspx");
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            } else {
                fc.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, 
                                                     "Login not successful", null));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            fc.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, 
                                                 "Login not successful", null));
        }
    }
    
    private Element getInputPayload() throws Exception
    {
        // Only employeeID enters the payload; employeeName goes into the task title instead.
        String elementString =
            new StringBuilder().append("<payload xmlns=\"http://xmlns.oracle.com/bpel/workflow/task\">").
            append("        <getEmployeesVO1 xmlns=\"/hiringapprovaladfproject/common/types/\">").
            append("<ns2:employeeId xmlns:ns2=\"/hiringapprovaladfproject/common/types/\">").
            append(employeeID.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")).
            append("</ns2:employeeId>").
            append("</getEmployeesVO1>").
            append("</payload>").
            toString();

        // setPayloadAsElement takes the root payload element, and malformed XML throws up to
        // createTaskObject.
        Element payloadElem = XMLUtil.parseDocumentFromXMLString(elementString).getDocumentElement();
        System.out.println("***** PAYLOAD ELEMENT *** " + XMLUtil.toString(payloadElem));
        return payloadElem;
    }


    public void setRequestor(String requestor) {
        this.requestor = requestor;
    }

    public String getRequestor() {
        return requestor;
    }

    public void setIdentificationKey(String identificationKey) {
        this.identificationKey = identificationKey;
    }

    public String getIdentificationKey() {
        return identificationKey;
    }

    public void setPk1(String pk1) {
        this.pk1 = pk1;
    }

    public String getPk1() {
        return pk1;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public String getSalary() {
        return salary;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getDepartment() {
        return department;
    }

    public void setAleTaskObj(Task aleTaskObj) {
        this.aleTaskObj = aleTaskObj;
    }

    public Task getAleTaskObj() {
        return aleTaskObj;
    }

    public void setAleWfSvcClient(IWorkflowServiceClient aleWfSvcClient) {
        this.aleWfSvcClient = aleWfSvcClient;
    }

    public IWorkflowServiceClient getAleWfSvcClient() {
        return aleWfSvcClient;
    }

    public void setAleWfCtx(IWorkflowContext aleWfCtx) {
        this.aleWfCtx = aleWfCtx;
    }

    public IWorkflowContext getAleWfCtx() {
        return aleWfCtx;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password;
    }


    public void setCorrelationID(String correlationID) {
        this.correlationID = correlationID;
    }

    public String getCorrelationID() {
        return correlationID;
    }

    public void setComp(ApprovalListEditorComp comp) {
        this.comp = comp;
    }

    public ApprovalListEditorComp getComp() {
        return comp;
    }

    public void setEmployeeID(String employeeID) {
        this.employeeID = employeeID;
    }

    public String getEmployeeID() {
        return employeeID;
    }
}
