/*
 * Workflow path built from a job, from a parent path and its starting activity, or from an id.
 */
package telnerex.cte.workflow;

import java.util.List;

public class WorkflowPath {
    public WorkflowPath(JobContext job) {
    }

    public WorkflowPath(WorkflowPath parent, ActivityContext startedBy) {
    }

    public WorkflowPath(int pathId) {
    }

    public List<WorkflowPath> getRelatedPaths() {
        return null;
    }
}
