package telnerex.cte.workflow;

/**
 * A workflow failure carrying its event message; the message text is formatted for the locale
 * set on it (0 until set).
 */
public class EvFailureException extends Exception
{
    private final EvMessageContainer container;
    private int localeId;

    public EvFailureException(EvMessageContainer container)
    {
        this.container = container;
    }

    public EvMessageContainer getMessageContainer()
    {
        return container;
    }

    public void setLocaleId(int localeId)
    {
        this.localeId = localeId;
    }

    @Override
    public String getMessage()
    {
        return EventMessage.getInstance().formatMessage(container, localeId);
    }
}
