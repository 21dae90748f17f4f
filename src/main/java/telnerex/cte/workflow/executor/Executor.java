package telnerex.cte.workflow.executor;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.WorkflowThread;

public interface Executor
{
    ActivityContext getActivityContext();
    void interrupt();
    boolean isInterrupted();
    int getStepId();
    WorkflowThread getThread();
    boolean isAlive();
    long getExecutionStart();
    void signal();
    void start();
}

