/*
 * Checked exception whose getMessage returns a separately kept message rather than the one passed
 * to the superclass. That message is the cause's own message when a SQLException or DLOException
 * cause is given, otherwise the message itself.
 */
package telnerex.web.cloud.survey;

import java.sql.SQLException;

/**
 * Thrown when Database Error happens
 *
 */
public class DLOException extends Exception
{
    private String errorMessage;

    /**
     * cause is dereferenced, so a null cause throws NullPointerException.
     */
    public DLOException(final String message, final DLOException cause)
    {
        super(message, cause);
        this.errorMessage = cause.errorMessage;
    }

    public DLOException(final String message, final SQLException cause)
    {
        super(message, cause);
        this.errorMessage = cause.getMessage();
    }

    public DLOException(final String message)
    {
        super(message);
        this.errorMessage = message;
    }

    @Override
    public String getMessage()
    {
        return this.errorMessage;
    }

}
