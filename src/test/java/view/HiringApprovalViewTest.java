/*
 * Drives HiringApprovalView through logging in, building the approval list, starting the task and
 * opening a new request, and checks the task it builds and the pages it redirects to. Before each
 * test a mocked FacesContext becomes the thread's current instance, so the view's redirects and
 * messages reach the mocks, where they are verified. The helpers chain: showApprovalList first
 * logs in, then fills in the request fields and asks for the approval list.
 */
package view;

import static org.junit.Assert.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import javax.faces.context.ExternalContext;
import javax.faces.context.FacesContext;

import oracle.bpel.services.workflow.task.model.Task;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The user's jobs through HiringApprovalView, with the in-process workflow server stand-in
 * and a mocked FacesContext.
 */
public class HiringApprovalViewTest
{
    private final FacesContext fc = mock(FacesContext.class);
    private final ExternalContext ec = mock(ExternalContext.class);
    private final HiringApprovalView view = new HiringApprovalView();

    /**
     * Never instantiated; subclassing only gives access to FacesContext's protected static
     * setCurrentInstance.
     */
    private static abstract class CurrentFacesContext extends FacesContext
    {
        static void set(FacesContext context)
        {
            setCurrentInstance(context);
        }
    }

    @Before
    public void setUp()
    {
        // Stubbed before the context is installed, so the view's getExternalContext() calls get ec
        // instead of the mock's default null.
        when(fc.getExternalContext()).thenReturn(ec);
        CurrentFacesContext.set(fc);
    }

    @After
    public void tearDown()
    {
        // The current instance is held per thread, so clearing it keeps one test's mock from
        // leaking into the next test run on the same thread.
        CurrentFacesContext.set(null);
    }

    private void login(String password)
    {
        view.setUserName("alice");
        view.setPassword(password);
        view.login(null);
    }

    private void showApprovalList(String requestor)
    {
        login("<password>");
        // Set after login, which itself sets the requestor to the user name.
        view.setRequestor(requestor);
        view.setEmployeeID("E42");
        view.setEmployeeName("Ann Lee");
        view.initiateHistoryRegion(null);
    }

    private void assertMessage(String summary)
    {
        // A null client ID marks a global message, and verify requires exactly one matching call.
        verify(fc).addMessage(isNull(), argThat(m -> summary.equals(m.getSummary())));
    }

    @Test
    public void loginShowsRequestPage() throws Exception
    {
        login("<password>");
        assertEquals("alice", view.getRequestor());
        verify(ec).redirect("hiringApprovalReqSubmit.jspx");
    }

    @Test
    public void loginWithWrongPasswordFails() throws Exception
    {
        login("wrong");
        assertMessage("Login not successful");
        verify(ec, never()).redirect(anyString());
    }

    @Test
    public void approvalListIsBuiltForAnotherRequestor() throws Exception
    {
        showApprovalList("bob");
        Task task = view.getAleTaskObj();
        assertEquals("Hiring Approval - Ann Lee", task.getTitle());
        assertEquals("bob", task.getCreator());
        assertEquals(3, task.getPriority());
        assertEquals(view.getCorrelationID(), task.getCorrelationId());
        assertEquals("E42", task.getPayloadAsElement().getElementsByTagNameNS(
            "/hiringapprovaladfproject/common/types/", "employeeId").item(0).getTextContent());
        assertTrue(view.getComp().toString().endsWith("for user bob"));
        verify(ec).redirect("showApprovalList.jspx");
        // Second pass with an ID holding '&'. getTextContent on the whole payload joins all its
        // text, so this expects "R&D-42" back unchanged and as the payload's only non-blank text.
        view.setEmployeeID("R&D-42");
        view.initiateHistoryRegion(null);
        assertEquals("R&D-42", view.getAleTaskObj().getPayloadAsElement().getTextContent().trim());
    }

    @Test
    public void approvalListForUnknownRequestorFails() throws Exception
    {
        showApprovalList("nobody");
        assertMessage("Requestor does not exist");
        // Only this page is ruled out, because the login inside showApprovalList has already
        // redirected to the request page.
        verify(ec, never()).redirect("showApprovalList.jspx");
    }

    @Test
    public void submitStartsTheTask() throws Exception
    {
        showApprovalList("alice");
        assertTrue(view.getComp().toString().endsWith("for user alice"));
        view.initiateTask(null);
        // The in-process server sets this state when it initiates a task.
        assertEquals("ASSIGNED", view.getAleTaskObj().getState());
        verify(ec).redirect("statusPage.jspx");
    }

    @Test
    public void newRequestGetsNewCorrelationId() throws Exception
    {
        String correlationID = view.getCorrelationID();
        view.showRequestSubmitPage(null);
        assertNotEquals(correlationID, view.getCorrelationID());
        verify(ec).redirect("hiringApprovalReqSubmit.jspx");
    }
}
