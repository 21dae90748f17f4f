package telnerex.cte.workflow.events;

import telnerex.cte.workflow.events.engine.AutoDeploymentCheck;
import telnerex.cte.workflow.events.engine.CheckClientChange;
import telnerex.cte.workflow.events.engine.CheckLocks;
import telnerex.cte.workflow.events.engine.CheckStaleJobs;
import telnerex.cte.workflow.events.engine.EngineGuiEvents;
import telnerex.cte.workflow.events.engine.ImportAPIActivities;
import telnerex.cte.workflow.events.engine.ImportWorkflowsEvent;
import telnerex.cte.workflow.events.engine.RedeploymentCheck;
import telnerex.cte.workflow.events.engine.UpdateConfigForm;
import telnerex.cte.workflow.events.engine.UpgradeRunningJobs;
import telnerex.cte.workflow.events.workflow.BuildOutputs;
import telnerex.cte.workflow.events.workflow.CleanInteractions;
import telnerex.cte.workflow.events.workflow.ReleaseLocks;
import telnerex.cte.workflow.events.workflow.ResetLog;
import telnerex.cte.workflow.events.workflow.ScriptEvents;
import telnerex.cte.workflow.events.workflow.TokenSecurity;
import telnerex.cte.workflow.events.workflow.UploadCleanup;
import telnerex.cte.workflow.events.workflow.WorkflowGuiEvent;
import telnerex.cte.workflow.dom.InitializeExecution;

/**
 * The engine's own event handlers, fired in the order listed.
 */
public class EventRegistry
{
    private static final EngineGuiEvents GUI_EVENTS = new EngineGuiEvents();
    private static final TokenSecurity TOKEN_SECURITY = new TokenSecurity();
    private static final ScriptEvents SCRIPT_EVENTS = new ScriptEvents();

    public static final EngineStartHandler[] ENGINE_START_HANDLERS = {
        new CheckClientChange(), new CheckLocks(), new CheckStaleJobs(), new UpgradeRunningJobs(),
        new RedeploymentCheck(), new ImportAPIActivities(), new ImportWorkflowsEvent(),
        new AutoDeploymentCheck(), new UpdateConfigForm(), GUI_EVENTS };

    public static final EngineStopHandler[] ENGINE_STOP_HANDLERS = { GUI_EVENTS };

    public static final WorkflowStartHandler[] WORKFLOW_START_HANDLERS = {
        TOKEN_SECURITY, new InitializeExecution(), SCRIPT_EVENTS, new WorkflowGuiEvent() };

    public static final WorkflowEndHandler[] WORKFLOW_END_HANDLERS = {
        SCRIPT_EVENTS, new BuildOutputs(), new CleanInteractions(), new UploadCleanup(),
        new ReleaseLocks(), TOKEN_SECURITY, new ResetLog() };
}
