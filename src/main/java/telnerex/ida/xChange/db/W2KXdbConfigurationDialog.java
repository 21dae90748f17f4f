/*
 * W2K variant of the content configuration dialog. It relabels the header text and records each
 * full content path. It also adds one table row per distinct prefix up to the second backslash.
 * The table model is built with a DAG flag, and the warning text and OK handling are adjusted.
 */
package telnerex.ida.xChange.db;

import telnerex.ida.xChange.DAGUtils;
import telnerex.ida.xChange.XChangeStringBank;

import java.awt.event.ActionEvent;
import java.util.Vector;

public class W2KXdbConfigurationDialog extends XdbConfigurationDialog
{
	public W2KXdbConfigurationDialog(XdbApplicationNode backupSet, XdbSubClientNode subClient, XdbSubClientPropertyDialog dialog, boolean lock)
	{
		super(backupSet, subClient, dialog, lock);
		JLabel1.setText(XChangeStringBank.Change_all_selected_storage_groups_to7.getI18n());
		pack();
	}

	protected void addFullContentString(Vector values)
	{
		String fullDirString = values.elementAt(0).toString();

		contents.addElement(fullDirString);
        
		// 92 is the character code of the backslash.
		int BACKSLASH = 92;
		StringBuffer sgDirString = new StringBuffer();
        
		// keep everything up to the second backslash
		int sgBackSlash = 0;
		// For D\SG\DB the loop copies D, the first backslash and SG, then stops at the second
		// backslash, giving D\SG; a string with at most one backslash is copied whole.
		for(int i = 0; i < fullDirString.length(); i++)
		{
            if(fullDirString.charAt(i) ==  BACKSLASH)
            {
                if(sgBackSlash == 0)
                {
                    sgDirString.append(fullDirString.charAt(i));
                    sgBackSlash++;					 
                }
                else
                {
                    break;
                }
            }
            else
			{
				sgDirString.append(fullDirString.charAt(i));
			}            
		}        		
        
		String sgDirectory = new String(sgDirString);
		boolean sgDirFound = false;
		for(int i = 0; i < data.size(); i++)
		{	    
			// Prefixes are compared case-insensitively, so D\SG and d\sg share one row that keeps
			// the first entry's second value.
			if(((Vector)data.elementAt(i)).elementAt(0).toString().equalsIgnoreCase(sgDirectory))
			{
				sgDirFound = true;
				break;
			}
		}
		if(sgDirFound == false)
		{
			Vector row = new Vector();
			row.addElement(sgDirectory);
			row.addElement(values.elementAt(1));
			data.addElement(row);
		}
	}


	protected XdbContentConfigTableModel newXdbContentConfigTableModel(Vector data)
	{
		// The DAG flag is derived from the backup set's client id and handed to the W2K table
		// model.
		boolean isDAGOrDAGPseudoClient = DAGUtils.isPseudoDAGClient(getContext(), 
				backupSet.getEntity().getClientId());
		return new W2KXdbContentConfigTableModel(getContext(), data, this, isDAGOrDAGPseudoClient);
	}

	protected String getLeaveUnconfigWarning()
	{
        
        // XdbConfigurationDialog generates the leaveunconfig warning depending on the app version;
        // DAG agents are treated like E14 agents here.
		if (backupSet.getEntity().getApplicationId() == 53 &&
            (backupSet.isE14Version() || backupSet.isDAGVersion()))
			return super.getLeaveUnconfigWarning();
		else
			return XChangeStringBank.dialog_W2KXdbConfigurationDialog_key2.getI18n();
	}

	public void okButtonActionPerformed(ActionEvent e)
	{
		stopEditing();
		// The dialog stays open when leaveUnconfig returns false.
		if(!leaveUnconfig())
		{
			return;
		}
		isOK = true;
		// Unmodified content falls through to the inherited OK handling; modified content is sent
		// with false and the dialog is hidden here instead.
		if (isModified())
		{
			sendChanges(false);
			setVisible(false);
		}
		else
		{
			super.okButtonActionPerformed(e);
		}
	}
}
