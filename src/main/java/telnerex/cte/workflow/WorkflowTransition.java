/*
 * Wraps one stored step-transition row. When built or redefined, it resolves the row's status
 * number into a TransitionStatus and decodes its XML condition into a ScriptDefinition. load turns
 * a step's rows into an array of these. Other getters read straight from the row, while status and
 * condition change only when initialize runs.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.workflow.db.engine.WF_StepTransitions_t;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.Workflow.ScriptDefinition;
import telnerex.msgs.Workflow.TransitionDefinition;
import telnerex.msgs.Workflow.TransitionFlags;
import telnerex.msgs.Workflow.TransitionStatus;

import java.util.ArrayList;
import java.util.List;

public class WorkflowTransition
{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(WorkflowTransition.class);
    protected WF_StepTransitions_t stepTransition;
    private TransitionStatus status;
    private ScriptDefinition condition;
    private ActivityContext sourceStep;
    
    /**
     * A null list gives an empty array. Otherwise there is one transition per row, in list order,
     * and the first condition that fails to decode aborts the whole load.
     */
    public static WorkflowTransition[] load(WorkflowStep source, List<WF_StepTransitions_t> transitions) throws EvFailureException
    {
        List<WorkflowTransition> workflowTransitions = new ArrayList<>();
        
        if(transitions != null)
        {
            for(WF_StepTransitions_t t : transitions)
            {
                workflowTransitions.add(new WorkflowTransition(source, t));
            }
        }
        
        return workflowTransitions.toArray(new WorkflowTransition[0]);
    }
    
    /**
     * Stays null until setVirtualProcessStepId is called.
     */
    private Integer virtualProcessStepId = null;

    public WorkflowTransition(ActivityContext sourceStep, WF_StepTransitions_t transition) throws EvFailureException
    {
        this.sourceStep = sourceStep;
        this.stepTransition = transition;
        initialize();
    }

    private void initialize() throws EvFailureException
    {
        // The row's number is compared with each enum value, and the first match is taken.
        if(!this.stepTransition.Status.isNull())
        {
            for(TransitionStatus t : TransitionStatus.values())
            {
                if(t.getEnumValue() == this.stepTransition.Status.get())
                {
                    status = t;
                    break;
                }
            }
        }
        
        // Reached when the column is null or holds a number that no TransitionStatus uses.
        if(status == null) // default value = ANY
        {
            status = TransitionStatus.ANY;
        }

        // A null or empty condition leaves condition unset, so getCondition returns null.
        if(!stepTransition.Condition.isNull() && stepTransition.Condition.get().length() > 0)
        {
            try
            {
                this.condition = (ScriptDefinition)XMLDecoder.decode(this.stepTransition.Condition.get());
            }
            catch(Exception excep)
            {
                logger.error("failed to decode condition from activity ["
                        + this.stepTransition.SourceActivity.get() + "] transition", excep);
                // The cause is logged with the source activity and rethrown with only its message,
                // so construction fails.
                throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
            }
        }
    }
    
    public ActivityContext getSourceStep()
    {
        return sourceStep;
    }
    /**
     * Writes the definition into the same row object, then derives status and condition from it
     * again.
     */
    protected void setDefinition(TransitionDefinition definition) throws EvFailureException
    {
        DeploymentManager.populateStepTransition(stepTransition, definition);
        initialize();
    }
    
    public String getSourceActivity()
    {
        return stepTransition.SourceActivity.get();
    }
    
    public String getTargetActivity()
    {
        return stepTransition.TargetActivity.get();
    }
    
    public ScriptDefinition getCondition()
    {
        return condition;
    }
    
    public int getTransitionId()
    {
        return stepTransition.TransitionId.get();
    }
    
    public telnerex.msgs.Workflow.TransitionStatus getStatus()
    {
        return status;
    }
    
    public String getValue()
    {
        return stepTransition.Value.get();
    }
    
    @Override
    public String toString()
    {
        return getTargetActivity();
    }
    
    public Integer getTransitionIndex()
    {
        return this.stepTransition.TransitionIndex.get();
    }
    public int getTargetStepId()
    {
        return this.stepTransition.TargetStepId.get();
    }
    
    public boolean isCommented()
    {
        if(stepTransition.flags.isNull())
            return false;
        
        // True when the flags share any bit with COMMENTED; a null column counts as not commented.
        return (stepTransition.flags.get() & TransitionFlags.COMMENTED.getEnumValue()) > 0;
    }

    public void setVirtualProcessStepId(Integer virtualProcessStepId)
    {
        this.virtualProcessStepId = virtualProcessStepId;
    }
    
    public Integer getVirtualProcessStepId()
    {
        return this.virtualProcessStepId;
    }
    
}
