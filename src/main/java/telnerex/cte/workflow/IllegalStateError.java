/*
 * An Error subclass that carries only a message string.
 */
package telnerex.cte.workflow;

public class IllegalStateError extends Error
{
    public IllegalStateError(String message)
    {
        super(message);
    }
}
