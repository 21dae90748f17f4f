package telnerex.workflow;

/**
 * A task that may fail: like Runnable, but run may throw, and the caller reports the exception.
 */
public interface RunnableException
{
    void run() throws Exception;
}
