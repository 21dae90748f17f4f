/*
 * Declares what MountSnapshotPresenter needs from the mount point dialog.
 */
package telnerex.ida.filerepl.browse;

import java.awt.event.ActionListener;

public interface MountSnapshotView
{
	void setOkListener( ActionListener okListener );
	
	void setOkClicked( boolean isOkClicked );
	
	void closeWindow();

	void packAndShow();
	
	String getMountPoint();
	
	void showMissingMountPointError();
	

}
