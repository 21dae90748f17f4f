/*
 * Converts the editor's graph model into a WorkflowDefinition message. encode copies
 * workflow-level settings from the root ProcessCell and rewrites the revision keyword. It then
 * walks the children of the root's first child and turns each StepCell into an ActivityDefinition
 * through buildActivityDefinition. That method recurses into a step's own StepCell children to
 * fill the activity's super process, and it converts each outgoing transition that has a target
 * through buildTransition. The includeBreakpoint flag is passed unchanged through every recursive
 * call, and the shorter overloads pass true.
 */
package telnerex.workflow;

import com.mxgraph.model.mxICell;

import telnerex.msgs.App.AppCategory;
import telnerex.msgs.Workflow.ActivityDefinition;
import telnerex.msgs.Workflow.TransitionDefinition;
import telnerex.msgs.Workflow.TransitionStatus;
import telnerex.msgs.Workflow.WorkflowDefinition;
import telnerex.workflow.cell.ProcessCell;
import telnerex.workflow.cell.StartCell;
import telnerex.workflow.cell.StepCell;
import telnerex.workflow.cell.TransitionCell;

public class GraphEncoder 
{
    static private final String REVISION_DOLLAR = "$";
    static private final String REVISION_TAG = "Revision:";
    /**
     * Together these delimit the revision keyword: the value sits between the leading "$Revision:"
     * and the closing "$".
     */
    static private final String REVISION_START_TAG = REVISION_DOLLAR + REVISION_TAG;

    // encode model to workflow definition
    static public WorkflowDefinition encode(CVGraphModel model)
    {
        return encode(model, true);
    }
    
    /**
     * When includeBreakpoint is false, no activity gets a breakpoint value, and that holds at
     * every nesting depth.
     */
    static public WorkflowDefinition encode(CVGraphModel model, boolean includeBreakpoint)
    {
        // The graph root must be a ProcessCell; a root of any other type throws ClassCastException
        // here.
        ProcessCell root = (ProcessCell)model.getGraph().getGraphModel().getRoot();
        
        WorkflowDefinition wfDef = new WorkflowDefinition();
        wfDef.setName(root.getName());
        wfDef.setDescription(root.getDescription());
        wfDef.setTags(root.getTags());
        wfDef.setIsHtmlDescription(root.isHtmlDescription());
        wfDef.setInteractive(root.isInteractive());
        wfDef.setWebHidden(root.isWebHidden());
        wfDef.setExecuteOnWeb(root.isExecuteOnWeb());
        wfDef.setManualPercentageComplete(root.isManualPercentComplete());
        wfDef.setApiMode(root.isApiMode());
        wfDef.setAppCategory(root.isProactiveSupport() ? AppCategory.PROACTIVE_SUPPORT : null);
        wfDef.setImports(root.getImports());
        wfDef.setUniqueGuid(root.getUniqueGuid());
        // The release ID is fixed at 16, and the service pack is parsed from the text after the
        // first '.' of the minimum feature release. For example, "11.28" yields 28. With no '.',
        // indexOf gives -1 and the whole string is parsed. Non-numeric text throws
        // NumberFormatException, and a null value throws NullPointerException.
        wfDef.getMinCommCellVersion().setReleaseID(16);
        String libVersion = root.getMinFeatureRelease();
        wfDef.getMinCommCellVersion().setServicePack(Integer.valueOf(libVersion.substring(libVersion.indexOf(".") + 1)));
        
        // The business logic fields are copied only when the flag is set; otherwise they stay at
        // the message defaults.
        if(root.isBusinessLogic())
        {
            wfDef.setBusinessLogic(root.isBusinessLogic());
            wfDef.setBusinessLogicMessage(root.getBusinessLogicMessage());
            wfDef.setBusinessLogicProcessing(root.getBusinessLogicProcessing());
            wfDef.setBusinessLogicExecutedBy(root.getBusinessLogicExecutedBy());
        }
        String revision = root.getRevision();
        // A null or empty revision becomes the bare keyword "$Revision:  $", with two spaces
        // between the tag and the closing dollar.
        if(revision == null || revision.length() == 0)
        {
            wfDef.setRevision("$" + REVISION_TAG + "  $");
        }
        else
        {
            revision = revision.trim();
            // A well-formed keyword that holds a value gets an "M" in front of that value. For
            // example, "$Revision: 12 $" yields rev "12" and is stored as "$Revision: M12 $". A
            // keyword with no value is stored in its trimmed form.
            if(revision.startsWith(REVISION_START_TAG) && revision.endsWith(REVISION_DOLLAR))
            {
                String rev = revision.substring(REVISION_START_TAG.length(), revision.length() - 1).trim();
                if(rev.length() > 0)
                {
                    wfDef.setRevision(REVISION_START_TAG + " M" + rev + " " + REVISION_DOLLAR);
                }
                else
                {
                    wfDef.setRevision(revision);
                }
            }
            else
            {
                // Text that is not a revision keyword is stored exactly as the root holds it,
                // without trimming.
                wfDef.setRevision(root.getRevision());
            }
        }
        
        // The inputs, variables, outputs and configuration are each stored in the form produced by
        // Util.serializeElement.
        wfDef.setInputs(Util.serializeElement(root.getInputs()));
        wfDef.setVariables(Util.serializeElement(root.getVariables()));
        wfDef.setOutputs(Util.serializeElement(root.getOutputs()));
        wfDef.setConfig(Util.serializeElement(root.getConfiguration()));
        wfDef.setSchema(root.getWorkflowSchema());
        
        // Each start or complete script is attached only when its text is non-empty, so getScript
        // must not return null.
        if(root.getOnStartScript().getScript().length() > 0)
        {
            wfDef.setOnStart(root.getOnStartScript());
        }
        if(root.getOnCompleteScript().getScript().length() > 0)
        {
            wfDef.setOnComplete(root.getOnCompleteScript());
        }
        
        StepCell charlie = null;
        
        // Only the first child of the root is scanned, and only its direct StepCell children
        // become top-level activities. Other children, such as transition edges, are skipped, and
        // deeper steps are reached through recursion. Activities keep the child order. If there
        // are several StartCells, each one overwrites the start, so the last one wins.
        mxICell parentCell = root.getChildAt(0);
        for(int i = 0; i < parentCell.getChildCount(); i++)
        {
            if(parentCell.getChildAt(i) instanceof StepCell)
            {
                charlie = (StepCell)parentCell.getChildAt(i);
                if(charlie instanceof StartCell)
                {                
                    wfDef.setStart(buildActivityDefinition(charlie, includeBreakpoint));
                }
                else
                {
                    wfDef.getActivity().add(buildActivityDefinition(charlie, includeBreakpoint));
                }
            }
        }
        wfDef.setFormProperties(root.getFormProperties());
        return wfDef;
    }

    // transform a stepcell into an activity definition
    public static ActivityDefinition buildActivityDefinition(StepCell step)
    {
        return buildActivityDefinition(step, true);
    }
    
    /**
     * The activity is filled from the step's own fields, geometry and scripts. Its child steps are
     * then recursed into to build the super process, and last its outgoing transitions are added.
     */
    public static ActivityDefinition buildActivityDefinition(StepCell step, boolean includeBreakpoint)
    {
        ActivityDefinition act = new ActivityDefinition();
        act.setName(step.getName());
        act.setNamespaceUri(step.getNamespace());
        act.setDisplayName(step.getDisplayName());
        act.setDescription(step.getDescription());
        act.setUniqueName(step.getUniqueName());
        act.setInteractive(step.isInteractive());
        act.setWaitSetting(step.isWaitSetting());
        act.setSkipAttempt(step.isSkipAttempt());
        act.setJobMode(step.isJobMode());
        act.setCommented(step.isCommented());

        act.setProperties(step.getFormProperties());

        if(includeBreakpoint)
        {
            act.setBreakpoint(step.isBreakpoint());
        }

        // The repeat-until condition and the service location are set only when they hold
        // non-blank text; null or whitespace-only values leave the field unset.
        if(step.getRepeatUntil() != null && step.getRepeatUntil().trim().length() > 0)
        {
            act.setRepeatUntil(step.getRepeatUntil());
        }
        
        if(step.getServiceLocation() != null && step.getServiceLocation().trim().length() > 0)
        {
            act.setServiceLocation(step.getServiceLocation());
        }
        act.setCreated(step.getCreatedTime());
        act.setContinueOnFailure(step.isContinueOnFailure());
        act.setStyle(step.getStyle());
        act.setOriginalStyle(step.getOriginalStyle());
        // These settings can be null and are copied only when present, so an unset value keeps the
        // message default.
        if(step.getRestartInterval() != null)
        {
            act.setRestartInterval(step.getRestartInterval());
        }
        if(step.getMaxRestarts() != null)
        {
            act.setMaxRestarts(step.getMaxRestarts());
        }
        if(step.getTimeout() != null)
        {
            act.setTimeout(step.getTimeout());
        }

        // Each geometry value is truncated toward zero by the int cast, so 12.7 becomes 12 and
        // -3.5 becomes -3. The step must have a geometry.
        act.setX((int)(step.getGeometry().getX()));
        act.setY((int)(step.getGeometry().getY()));
        act.setWidth((int)(step.getGeometry().getWidth()));
        act.setHeight((int)(step.getGeometry().getHeight()));

        if(step.getOnStartScript().getScript().length() > 0)
        {
            act.setOnEnter(step.getOnStartScript());
        }
        if(step.getOnCompleteScript().getScript().length() > 0)
        {
            act.setOnExit(step.getOnCompleteScript());
        }

        // All of the step's inputs go in as one serialized entry in the activity's input list.
        act.getInputs().add(Util.serializeElement(step.getInputs()));
        act.setOutputs(step.buildProcessUpdate());
        act.setActivitySchema(step.getDefinitionSchema());

        // Nested steps are split the same way encode splits them: a StartCell becomes the super
        // process start and the rest become its activities, to any depth.
        if(step.getChildCount() > 0)
        {
            for(int i = 0; i < step.getChildCount(); i++)
            {
                if(step.getChildAt(i) instanceof StepCell)
                {
                    StepCell charlie = (StepCell)step.getChildAt(i);
                    if(charlie instanceof StartCell)
                    {
                        act.getSuperProcess().setStart(buildActivityDefinition(charlie, includeBreakpoint));
                    }
                    else
                    {
                        act.getSuperProcess().getActivity().add(buildActivityDefinition(charlie, includeBreakpoint));
                    }
                }
            }
        }
        // Transitions with no target are reported on stderr and left out, so buildTransition's own
        // target check always passes on this path.
        for(TransitionCell t : step.getOutgoingTransitions())
        {
            if(t.getTarget() != null)
            {
                act.getTransition().add(buildTransition(t));
            }
            else
            {
                System.err.println("skipping adding transition from activity [" + step.getUniqueName() + "] since target is empty");
            }
        }
        return act;
    }


    private static TransitionDefinition buildTransition(TransitionCell tran)
    {
        TransitionDefinition tDef = new TransitionDefinition();
        // copy over all the relevant details
        tDef.setStyle(tran.getStyle());
        tDef.setCommented(tran.isCommented());
        tDef.setOriginalStyle(tran.getOriginalStyle());
        tDef.setDescription(tran.getDescription());

        if(tran.getTarget() != null)
        {
            // The transition target must be a StepCell; any other target type throws
            // ClassCastException.
            tDef.setActivity(((StepCell)tran.getTarget()).getUniqueName());
        }
        if(tran.getDisplayName() != null && tran.getDisplayName().trim().length() > 0)
        {
            tDef.setDisplayName(tran.getDisplayName());
        }
        // A transition with no status is stored as ANY.
        if(tran.getStatus() == null)
        {
            tDef.setStatus(TransitionStatus.ANY);
        }
        else
        {
            tDef.setStatus(tran.getStatus());
        }
        // The condition, value and index are copied only when they are present and non-empty, so
        // empty values leave the fields unset.
        if(tran.getCondition().getScript().length() > 0)
        {
            tDef.setCondition(tran.getCondition());
        }
        if(tran.getTransitionValue() != null && tran.getTransitionValue().length() > 0)
        {
            tDef.setValue(tran.getTransitionValue());
        }
        if(tran.getTransitionIndex() != null)
        {
            tDef.setTransitionIndex(tran.getTransitionIndex());
        }
        tDef.setX((int)(tran.getGeometry().getX()));
        tDef.setY((int)(tran.getGeometry().getY()));
        // The source point, target point and offset are each optional and are copied, truncated to
        // int, only when they exist.
        if(tran.getGeometry().getSourcePoint() != null)
        {
            tDef.setSourceX((int)(tran.getGeometry().getSourcePoint().getX()));
            tDef.setSourceY((int)(tran.getGeometry().getSourcePoint().getY()));
        }
        if(tran.getGeometry().getTargetPoint() != null)
        {
            tDef.setTargetX((int)(tran.getGeometry().getTargetPoint().getX()));
            tDef.setTargetY((int)(tran.getGeometry().getTargetPoint().getY()));
        }
        if(tran.getGeometry().getOffset() != null)
        {
            tDef.setOffsetX((int)(tran.getGeometry().getOffset().getX()));
            tDef.setOffsetY((int)(tran.getGeometry().getOffset().getY()));
        }
        // The intermediate edge points are flattened into a single string by
        // Util.pointArrayToString.
        tDef.setPoints(Util.pointArrayToString(tran.getGeometry().getPoints()));
        return tDef;
    }
}
