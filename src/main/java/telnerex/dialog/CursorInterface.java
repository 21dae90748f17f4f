/*
 * Declares the two calls that turn a busy cursor on and off.
 */
package telnerex.dialog;

public interface CursorInterface
{
    public abstract void SetBusyCursor();
    public abstract void ResetBusyCursor();
}
