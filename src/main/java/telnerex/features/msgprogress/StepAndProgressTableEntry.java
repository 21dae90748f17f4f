/*
 * One row of the progress table. It takes the step id and description from an IdNameItem at
 * construction, and holds a completion flag plus the latest status id and text, which are set
 * later.
 */
package telnerex.features.msgprogress;

import telnerex.net.IdNameItem;

public class StepAndProgressTableEntry
{
    private int stepId;
    private String stepDesc = "";
    private boolean isComplete;
    private int status;
    private String statusDesc = "";

    public StepAndProgressTableEntry(IdNameItem stepAndDesc) {
        stepId = stepAndDesc.getId();
        stepDesc = stepAndDesc.getName();
    }

    public int getId() {
        return stepId;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    /**
     * Replaces any earlier status; statusDesc starts empty, so the status cell shows blank until
     * the first call.
     */
    public void setStatus(IdNameItem idNameItem) {
        status = idNameItem.getId();
        statusDesc = idNameItem.getName();
    }

    public boolean isComplete() {
        return isComplete;
    }

    public String getStepDesc() {
        return stepDesc;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}
