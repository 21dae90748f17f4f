/*
 * Asks the server whether a subclient has snaps still waiting to be copied and, if so, makes the
 * user type a confirmation word before deleting the subclient. isValidSnapsAvail stores the server
 * reply in the snaps field. showConfirmationDialog then reads the job ids from that field, so it
 * must follow a call that returned true.
 */
package telnerex.components;

import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.MM_SMIsToBeCopiedSnapsAvail;
import telnerex.msgs.App.MM_SMIsToBeCopiedSnapsAvailResp;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.JOptionPane;

public class ValidSnaps extends CommNetTreeNode{

	/**
	 * Last reply received by isValidSnapsAvail; each call clears it first.
	 */
	MM_SMIsToBeCopiedSnapsAvailResp snaps = null;
	public boolean isValidSnapsAvail(int clientId) {
		SubClientEntity sce =  new SubClientEntity();
		sce.setSubclientId(clientId);
		MM_SMIsToBeCopiedSnapsAvail getValidSnaps = new MM_SMIsToBeCopiedSnapsAvail();
		getValidSnaps.setSubclient(sce);
		snaps = null;
		// A RemoteException leaves snaps null, which makes the method report that no snaps are
		// available.
		try{
			snaps = (MM_SMIsToBeCopiedSnapsAvailResp)
				XMLServerObject.getInstance(getContext()).requestSPFromServer(getValidSnaps);
		}catch(RemoteException e){
			e.printStackTrace();
		}
		if(snaps==null || snaps.getJobIds().size()<=0){		
			return false;
		}else{
			return true;
		}
	}
	
	
	/**
	 * Repeats the prompt until the typed text equals the confirmation word, ignoring case and
	 * surrounding spaces. A null result from the input dialog returns CANCEL_OPTION, a match
	 * returns OK_OPTION, and any other input shows an error and asks again.
	 */
	public int showConfirmationDialog(String subclientName){
		String confirmationstring = new String(StringBank.Confirmation_string.getI18n());
		
		String jobs = getJobsString();
		Object[] args = {subclientName,jobs, confirmationstring};

		String inputString = UTF8String.emptyString;
		String msg = MessageFormat.format(StringBank.Delete_Subclient_Warning_ValidSnaps_Exist.getI18n(), args);
		// Create a modal dialog with a textfield.
		while(inputString.length() == 0){	
			inputString = Utilities.showInputDialog(getContext(), BaseFrame.instance(), msg
					, StringBank.WARNING.getI18n(), 2, 0);
			
			if(inputString == null)
				return JOptionPane.CANCEL_OPTION;
			
			if (inputString.length() == 0 || !inputString.trim().equalsIgnoreCase(confirmationstring)) {
				Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
				inputString = UTF8String.emptyString;
			} else {
				// the input is OK - confirmation string is entered correctly
				return JOptionPane.OK_OPTION;
			}
		}
		return JOptionPane.CANCEL_OPTION;
		}
	
	/**
	 * Lists every id when there are four or fewer; with five or more it shows only the first two
	 * and the last two. For example, ids 10 to 16 give "10, 11...15, 16". It needs at least one
	 * id.
	 */
	private String getJobsString(){
		List ids = snaps.getJobIds();
		String values = UTF8String.emptyString;
		int count = snaps.getJobIds().size();
		
		if(count > 4){
			values = String.valueOf(ids.get(0)) + ", " + String.valueOf(ids.get(1)) + "..."
					 + String.valueOf(ids.get(count - 2)) + ", " + String.valueOf(ids.get(count - 1));
		}else{
			values = String.valueOf(ids.get(0));
			for(int i = 1; i < count; i++){
				values += ", " + String.valueOf(ids.get(i)); 
			}
		}
		return values;
	}
}
