package telnerex.cte.workflow.events;

/**
 * Runs once when the engine stops.
 */
public interface EngineStopHandler
{
    void onEngineStop();
}
