/*
 * Declares one callback, notifyChanges, that receives an untyped user data object.
 */
package telnerex.components;

public interface INotifier
{
    public void notifyChanges(Object userData);
}
