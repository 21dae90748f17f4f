/*
 * Ordered list of step entries that backs the progress table. Steps are appended in arrival order.
 * The row-index accessors read by list position, while getStep, stepCompleted and stepStatus find
 * a step by its id, so row order and step ids are independent.
 */
package telnerex.features.msgprogress;

import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.List;

public class StepAndProgressTableEntriesContainer
{
    private List<StepAndProgressTableEntry> steps = new ArrayList<StepAndProgressTableEntry>();

    public void addStep(StepAndProgressTableEntry stepAndProgressTableEntry) {
        steps.add(stepAndProgressTableEntry);
    }

    // return the number of steps.
    public int size() {
        return  steps.size();
    }

    /**
     * Linear search by id that returns the first match, or null if no step has that id.
     */
    public StepAndProgressTableEntry getStep(int stepID) {
        for(StepAndProgressTableEntry curStep: steps) {
            if(curStep.getId() == stepID) {
                return curStep;
            }
        }
        return null;
    }

    /**
     * The id must belong to an added step: otherwise getStep yields null and this throws
     * NullPointerException, as does stepStatus.
     */
    public void stepCompleted(IdNameItem stepItem) {
        getStep(stepItem.getId()).setComplete(true);
    }

    public void stepStatus(int stepId, IdNameItem status) {
        getStep(stepId).setStatus(status);
    }

    public boolean isComplete(int rowIndex) {
        return steps.get(rowIndex).isComplete();
    }

    public String getStepDesc(int rowIndex) {
        return steps.get(rowIndex).getStepDesc();
    }

    public String getStatusDesc(int rowIndex) {
        return steps.get(rowIndex).getStatusDesc();
    }
}
