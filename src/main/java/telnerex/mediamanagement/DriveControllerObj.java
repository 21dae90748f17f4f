/*
 * Holds a drive controller IdNameItem, fixed at construction, together with an int enabled value
 * that can change.
 */
package telnerex.mediamanagement;

import telnerex.net.IdNameItem;

public class DriveControllerObj {

	private IdNameItem dc;
	private int enabled;

	public DriveControllerObj (IdNameItem mode, int enable)
	{
		dc = mode;
		enabled = enable; 
	}
	
	public IdNameItem getDriveController() {
		return dc;
	}

	public int getEnabled () {
		return enabled;
	}
	public void setEnabled(int enable) {
		 enabled = enable;
	}

}
