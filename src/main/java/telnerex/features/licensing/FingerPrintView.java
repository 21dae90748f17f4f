package telnerex.features.licensing;

import java.awt.event.ActionListener;

/**
 * This class defines all the interface that will be used by Presenter to
 * interact with finger print dialog
 */
public interface FingerPrintView
{
	public void setFile(String file);

	public String getFile();

	public void setEmail(String email);

	public String getEmail();

	public void setOkActionListener(ActionListener okActionListener);

	public void packAndShow();

	/**
	 * Dismisses the view after input has been accepted, without sending the OK event to the
	 * presenter again.
	 */
	public void close();

	public void showErrorMessageForFile(String message);
}
