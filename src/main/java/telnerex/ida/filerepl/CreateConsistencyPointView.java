/*
 * Declares what a presenter needs from the create-recovery-point window: choosing run now or
 * schedule, reading and setting the consistent point, DDR and move-to-tape choices, enabling
 * backup details entry, registering the OK, move-to-tape and details listeners, showing warnings,
 * and showing or closing the window. getOwnerWindow returns Object, so callers cast it to the
 * window type they need.
 */
package telnerex.ida.filerepl;

import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

public interface CreateConsistencyPointView {
	public void selectRunImmdiately ();
	public void selectSchedule ();
	public boolean isRunImmediatelySelected ();
	public boolean isScheduleSelected ();
	public void closeWindow();
	public void setOkListener(ActionListener listener);
	public void setOkClicked(boolean yes);
	public void packAndShow();
	public boolean isMoveRecoveryPointsToTape();
	public void setEnterBackupDetailsEnabled(boolean b);
	public void setMoveToTapeListener(ItemListener listener);
	public void setEnterBackupDetailsListener(ActionListener listener);
	public Object getOwnerWindow ();
	public void showWarningForBackupToTapeOptionMissing();
	public void showWarningForUnavailableFileSystemOnDestinationHost(String title);
	public void selectConsistentRecoveryPointOption(boolean yes);
	public boolean isConsistentRecoveryPointOptionSelected();
	public void setMoveRecoveryPointsToTape(boolean b);
	public void setDDR(boolean b);
	public boolean isDDR();
}
