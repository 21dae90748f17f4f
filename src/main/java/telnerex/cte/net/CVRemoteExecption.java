package telnerex.cte.net;

import java.rmi.RemoteException;

/**
 * A request the server answered with an error: the server's error code and error text.
 */
public class CVRemoteExecption extends RemoteException
{
    private static final long serialVersionUID = 1L;

    private final int errorId;

    public CVRemoteExecption(int errorId, String message)
    {
        super(message);
        this.errorId = errorId;
    }

    public int getErrorId()
    {
        return errorId;
    }
}
