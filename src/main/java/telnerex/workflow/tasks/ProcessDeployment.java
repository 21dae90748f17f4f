package telnerex.workflow.tasks;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.Workflow.DeployWorkflow;
import telnerex.msgs.Workflow.DeployWorkflowResponse;
import telnerex.msgs.Workflow.GenericResp;
import telnerex.net.XMLServerObject;
import telnerex.sys.ThreadPoolManager;
import telnerex.workflow.AsyncHandler;
import telnerex.workflow.WorkflowStringBank;

import java.awt.Component;

/**
 * Sends a workflow deployment to its engine and reports the result to the user and to the
 * handler, if one is given.
 */
public class ProcessDeployment {

    private final DeployWorkflow request;
    private final IContext context;
    private final AsyncHandler handler;
    private final Component parent;

    /**
     * @param showAllErrors true to have the engine list every error of the definition (the
     *        request's showAllErrors) rather than stop at the first
     */
    public ProcessDeployment(DeployWorkflow request, IContext context, AsyncHandler handler, Component parent,
            boolean showAllErrors) {
        this.request = request;
        this.context = context;
        this.handler = handler;
        this.parent = parent;
        request.setShowAllErrors(showAllErrors);
    }

    /**
     * @param immediate true to return at once and deploy in the background; false to deploy on
     *        the calling thread, so that the caller can go on with the deployed workflow
     */
    public void deploy(boolean immediate) {
        if (immediate) {
            ThreadPoolManager.runJobInSharedInstance(new Runnable() {
                public void run() {
                    process();
                }
            });
        } else {
            process();
        }
    }

    /** Sends the request; returns whether the engine deployed the workflow. */
    private boolean process() {
        Object response;
        boolean success = false;
        try {
            response = XMLServerObject.getInstance(context).requestServer(request);
            String error = getError(response);
            if (error == null) {
                success = true;
                Utilities.showInfoMessage(parent, WorkflowStringBank.Success.getI18n(),
                        WorkflowStringBank.DeployWorkflow.getI18n());
            } else {
                Utilities.showErrorMessage(parent, error);
            }
        } catch (Exception e) {
            e.printStackTrace();
            response = e;
            Utilities.showErrorMessage(parent, e.getMessage());
        }
        if (handler != null) {
            handler.completed(success, response);
        }
        return success;
    }

    /** The engine's error text, one line per error; null when the deployment succeeded. */
    private static String getError(Object response) {
        if (response instanceof DeployWorkflowResponse) {
            DeployWorkflowResponse resp = (DeployWorkflowResponse) response;
            if (resp.getErrorCode(false) == null || resp.getErrorCode() == 0) {
                return null;
            }
            return String.join("\n", resp.getErrorMessage());
        }
        if (response instanceof GenericResp && ((GenericResp) response).getErrorCode() != 0) {
            return ((GenericResp) response).getErrorMessage();
        }
        return null;
    }
}
