package telnerex.net;

/** A request to the CommServe failed; the message is the error the reply carried. */
public class CvGuiCommError extends Exception
{
    private static final long serialVersionUID = 1L;

    public CvGuiCommError(String message)
    {
        super(message);
    }
}
