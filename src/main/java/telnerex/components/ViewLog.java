package telnerex.components;

import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ViewLogDialog;

import java.util.Hashtable;

import javax.swing.JDialog;

public class ViewLog {

	/**
	 * Static map shared by all callers, keyed by log number and holding the open dialog for each.
	 */
	static Hashtable logs = new Hashtable();
	public ViewLog() {

	}


    /**
     * Called by the View Log menu item handlers. If a dialog for the given
     * log number is already open, it is brought to the front; otherwise a new
     * ViewLogDialog is created and remembered under that log number.
     */
    public static void viewLog(IContext context, long logNumber, String filename)
    {
		Long id = new Long(logNumber);
		if(logs.containsKey(id)) {
			JDialog temp = (JDialog)logs.get(id);
			temp.toFront();
		} else { 
            ViewLogDialog temp = new ViewLogDialog(context, logNumber, filename);
			logs.put(id, temp);
		}
    }

	/**
	 * Must be called when a dialog closes. Otherwise viewLog keeps bringing the stale entry to the
	 * front instead of creating a new dialog.
	 */
	public static void removeLog(long logId) {
		Long id = new Long(logId);
		logs.remove(id);
	}
}
