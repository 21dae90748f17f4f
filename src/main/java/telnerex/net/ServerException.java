package telnerex.net;

/** The CommServe refused or failed a request; the message is the server's (or the cause's). */
public class ServerException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ServerException(String message)
    {
        super(message);
    }

    public ServerException(Throwable cause)
    {
        super(cause);
    }
}
