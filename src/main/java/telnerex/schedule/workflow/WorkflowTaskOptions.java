/*
 * Holds the workflow input element and the deployment list so scheduling options can be passed
 * along together. The setters store the given references directly, and the getters return exactly
 * what was last set, null before that.
 */
package telnerex.schedule.workflow;

import telnerex.msgs.Workflow.WorkflowDeployments;

import org.jdom2.Element;

public class WorkflowTaskOptions {
    private Element workflowInputs;
    private WorkflowDeployments workflowDeployments;

    public Element getWorkflowInputs() {
        return workflowInputs;
    }

    public void setWorkflowInputs(Element workflowInputs) {
        this.workflowInputs = workflowInputs;
    }

    public WorkflowDeployments getWorkflowDeployments() {
        return workflowDeployments;
    }
    public void setWorkflowDeployments(WorkflowDeployments workflowDeployments) {
        this.workflowDeployments = workflowDeployments;
    }
}
