/*
 * Holds one notification action: a workflow entity, its inputs as a single string, the escalation
 * level it applies to and an associated token. Each value is stored as given, with no checks.
 */
package telnerex.cte.alert.model;

import telnerex.msgs.CvEntities.GenericEntity;

public class NTAction {

    private GenericEntity workflow;
    private String inputs;
    private int escalationLevel;
    private String assocToken;

    public GenericEntity getWorkflow() {
        return workflow;
    }

    public void setWorkflow(GenericEntity workflow) {
        this.workflow = workflow;
    }

    public String getInputs() {
        return inputs;
    }

    public void setInputs(String inputs) {
        this.inputs = inputs;
    }

    public int getEscalationLevel() {
        return escalationLevel;
    }

    public void setEscalationLevel(int escalationLevel) {
        this.escalationLevel = escalationLevel;
    }

    public String getAssocToken() {
        return assocToken;
    }

    public void setAssocToken(String assocToken) {
        this.assocToken = assocToken;
    }
}
