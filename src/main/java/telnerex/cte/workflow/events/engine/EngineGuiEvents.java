/*
 * Raises INFO events keyed JM_WORKFLOW_ENGINE_STARTED and JM_WORKFLOW_ENGINE_STOPPED, each
 * carrying this engine's client name, when the engine starts and when it stops.
 */
package telnerex.cte.workflow.events.engine;

import telnerex.cte.workflow.EvEvent;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.events.EngineStartHandler;
import telnerex.cte.workflow.events.EngineStopHandler;
import telnerex.msgs.App.EventSeverity;

public class EngineGuiEvents implements EngineStartHandler, EngineStopHandler
{
    @Override
    public void onEngineStart()
    {
        // Builds the message container from the key and the client name as its only argument, then
        // wraps it in an event for the EventMessage singleton.
        EvMessageContainer startContainer = EventMessage.getContainer( "JM_WORKFLOW_ENGINE_STARTED",
                WorkflowProperties.getInstance().getClient().getClientName() );

        EvEvent startEvent = new EvEvent( EventSeverity.INFO, startContainer );
        EventMessage.getInstance().generateEvent( startEvent );
    }

    @Override
    public void onEngineStop()
    {
        EvMessageContainer stoppedContainer = EventMessage.getContainer( "JM_WORKFLOW_ENGINE_STOPPED",
                WorkflowProperties.getInstance().getClient().getClientName() );

        EvEvent stoppedEvent = new EvEvent( EventSeverity.INFO, stoppedContainer );
        EventMessage.getInstance().generateEvent( stoppedEvent );
    }
}
