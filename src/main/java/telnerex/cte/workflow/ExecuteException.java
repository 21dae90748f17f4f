package telnerex.cte.workflow;

/**
 * A command or xml execution that failed, with the exit code it ended with.
 */
public class ExecuteException extends Exception
{
    private final int errorCode;

    public ExecuteException(String message, int errorCode)
    {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode()
    {
        return errorCode;
    }
}
