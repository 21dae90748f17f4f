/*
 * Callback interface whose single method receives an arbitrary object.
 */
package telnerex.mediamanagement;

public interface INotifier
{
    public void notify(Object obj);
}
