/*
 * Callback that ProgressDialog2 invokes when Cancel is pressed.
 */
package telnerex.dialog;

public interface ProgressDialogObserver
{
    public void cancelJobAction();
}
