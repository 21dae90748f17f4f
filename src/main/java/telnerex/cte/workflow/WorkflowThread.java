/*
 * Thread that carries the WorkflowContext it runs under; the job and step getters all read that
 * context, and getParentStepId needs the context to have a parent.
 */
package telnerex.cte.workflow;

public class WorkflowThread extends Thread
{
    private WorkflowContext context;
    public WorkflowThread(Runnable runnable, String name, WorkflowContext context)
    {
        super(runnable, name);
        this.context = context;
    }
    
    public long getJobId()
    {
        return context.getJobId();
    }
    public Integer getProcessStepId()
    {
        return context.getProcessStepId();
    }
    public Integer getParentStepId()
    {
        return context.getParent().getProcessStepId();
    }
    
    public WorkflowContext getWorkflowContext()
    {
        return context;
    }
}
