/*
 * Operations CreateSharePresenter needs from the share-name dialog, so the presenter works against
 * any implementation such as CreateShareDialog.
 */
package telnerex.ida.filerepl.browse;

import java.awt.event.ActionListener;

public interface CreateShareView
{

	public void setOkListener(ActionListener listener);

	public String getShareName();

    public boolean getWriteable();

	public void showMissingShareNameError();

	public void setOkClicked(boolean isOkClicked);

	public void closeWindow();

	public void packAndShow();

}
