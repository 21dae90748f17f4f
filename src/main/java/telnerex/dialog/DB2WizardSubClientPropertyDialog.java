/*
 * Reuses the DB2 subclient property dialog as a wizard step. getSub shows the dialog and returns
 * the node only if send ran after it was shown and before setVisible returned; otherwise it
 * returns null.
 */
package telnerex.dialog;

import telnerex.components.DB2SubClientData;
import telnerex.ida.db2.DB2SubClientNode;
import telnerex.ida.db2.DB2SubClientPropertyDialog;

public class DB2WizardSubClientPropertyDialog extends DB2SubClientPropertyDialog
{

	public DB2WizardSubClientPropertyDialog(DB2SubClientNode db2SubClientNode, boolean editing)
	{
		super(db2SubClientNode, editing);
		
	}
	
	private boolean send = false;

	public DB2SubClientNode getSub()
	{
		// Reset so that an earlier send cannot make this call return the node.
		send = false;
		setVisible(true);
		if (send)
			return subclientNode;
		else
			return null;
	}

	/* (non-Javadoc)
	 * @see telnerex.ida.db2.DB2SubClientPropertyDialog#send(telnerex.components.DB2SubClientData, int)
	 */
	protected void send(DB2SubClientData sc, int up_type)
	{
		// For up_type 1, the data gets a fixed subclient id and is stored on the node together
		// with the trimmed name. Every call stores the wizard data and marks the node for getSub
		// to return.
		if (up_type == 1)
		{
			// Placeholder subclient id used by the wizard
			sc.setSubClientId(1048576);
			subclientNode.setDB2SubClientData(sc);
			subclientNode.setWizardName(subClientTf.getText().trim());
		}
		subclientNode.setWizardData(sc);
		send = true;
	}

}
