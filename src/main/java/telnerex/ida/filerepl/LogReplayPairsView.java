/*
 * Declares the dialog operations the presenter drives, so LogReplayPairsPresenter works against
 * this interface rather than the Swing dialog. Listener methods attach one handler per button, the
 * set*Enabled methods switch buttons from the include state, and showActionConfirmationMessage
 * takes the same integer codes the presenter passes to executeAction.
 */
package telnerex.ida.filerepl;

import java.awt.Window;
import java.awt.event.ActionListener;
import java.util.List;

///////////////////////////////////////////////////////////////////////////////////
// class LogReplayPairsView
///////////////////////////////////////////////////////////////////////////////////
public interface LogReplayPairsView
{
	public void packAndShow();
	/**
	 * Implementations must also make the table redraw, since the presenter calls nothing else
	 * after it.
	 */
	public void setTableData(LogReplayPairsCollection data);
	public void addSuspendListener(ActionListener listener);
	public void addResumeListener(ActionListener listener);
	public void addAbortListener(ActionListener listener);
	public void addStartListener(ActionListener listener);
	public void addStartFullResyncListener(ActionListener listener);
	public void addStartOptListener(ActionListener listener);
	public void addStartFullResyncOptListener(ActionListener listener);
	public void setBusyCursor();
	public void resetBusyCursor();
	public void showErrorMessage(List errors);
	public Window getOwnerWindow();
	/**
	 * In the dialog this flag covers every start-type button, not a single one.
	 */
	public void setStartEnabled(boolean val);
	public void setSuspendEnabled(boolean val);
	public void setResumeEnabled(boolean val);
	public void setAbortEnabled(boolean val);
	public boolean showActionConfirmationMessage(int action);
	public void addSelectAllListener(ActionListener listener);
	public void addDeselectAllListener(ActionListener listener);
	public void refreshTable();
}
