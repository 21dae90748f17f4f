/*
 * Callback the dialog invokes on OK to send the save-as-script request.
 */
package telnerex.schedule.common;

import java.rmi.RemoteException;

public  interface SaveasScriptListener {
	
	public abstract boolean validateUserInput();
	public abstract void saveAsScriptAction() throws RemoteException;

}
