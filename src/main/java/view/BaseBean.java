/*
 * Gives subclasses a workflow service client from SampleUtil at construction; on failure the field
 * stays null.
 */
package view;

import oracle.bpel.services.workflow.client.IWorkflowServiceClient;

import view.util.SampleUtil;

public class BaseBean 
{
    protected IWorkflowServiceClient wfSvcClient;
    
    public BaseBean()
    {
        try {
                wfSvcClient = SampleUtil.getWorkflowServiceClient();
        } catch(Exception ex) {
                ex.printStackTrace();
        }
    }
}
