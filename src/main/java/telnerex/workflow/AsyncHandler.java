package telnerex.workflow;

/**
 * Told when a workflow operation that runs in the background (a deployment, see
 * tasks.ProcessDeployment) has finished.
 */
public interface AsyncHandler {

    /**
     * @param success whether the server accepted the operation
     * @param response the server's reply, or the exception that stopped the operation
     */
    void completed(boolean success, Object response);
}
