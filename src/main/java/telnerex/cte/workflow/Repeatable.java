package telnerex.cte.workflow;

/**
 * A task the engine runs again and again; getInterval gives the pause between runs.
 */
public interface Repeatable extends Runnable
{
    int getInterval();
}
