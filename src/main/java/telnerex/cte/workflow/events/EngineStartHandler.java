package telnerex.cte.workflow.events;

/**
 * Runs once when the engine starts.
 */
public interface EngineStartHandler
{
    void onEngineStart();
}
