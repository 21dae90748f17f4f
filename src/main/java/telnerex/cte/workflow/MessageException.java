package telnerex.cte.workflow;

/**
 * An exception that carries an event message.
 */
public interface MessageException
{
    EvMessageContainer getMessageContainer();
}
