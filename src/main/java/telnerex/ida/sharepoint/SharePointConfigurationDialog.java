/*
 * Dialog for assigning SharePoint workspaces to subclients, built on the generic Xdb subclient
 * configuration dialog with its own title, label and two-column table model. Each row holds a
 * workspace name and the subclient object it is assigned to. sendChanges collects these rows
 * through addToData, updates the local subclient nodes and sends the contents to the GUI server.
 */
package telnerex.ida.sharepoint;

import telnerex.cte.util.Logger;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbConfigurationDialog;
import telnerex.ida.xChange.db.XdbContentConfigTableModel;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.ida.xChange.db.XdbSubClientPropertyDialog;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;

import java.util.Vector;

public class SharePointConfigurationDialog extends XdbConfigurationDialog {

	public SharePointConfigurationDialog(XdbApplicationNode argBsetNode,
			XdbSubClientNode subClient, XdbSubClientPropertyDialog parent,
			boolean show) {
		super(argBsetNode, subClient, parent, show);
		setTitle(SharepointStringBank.Add26Modify_Subclients_for_SharePoint7.getI18n()+" ");
		JLabel1.setText(SharepointStringBank.Change_all_selected_workspace_to7.getI18n());
	}
	protected void addFullContentString(Vector row){
		// The workspace name is kept as text and column 1 keeps the subclient object unchanged,
		// which setNewSubClient later casts to IdNameItem.
		String s = row.elementAt(0).toString();
		Vector v = new Vector();
		v.addElement(s);
		v.addElement(row.elementAt(1));
		data.addElement(v);
	}
	protected void sendChanges(boolean pendingOnly) {
		Vector content = new Vector();
		// A negative id marks a subclient that is not saved yet, so its contents are filled in
		// first from the rows assigned to unsaved subclients.
		if (subClientNode.getId() < 0)
			setNewSubClient();
		for (int i = 0; i < data.size(); i++) {
			Vector v = (Vector) data.elementAt(i);
			content = addToData(content, v);
		}
		// With a parent and a full save, the local subclient nodes are updated and the parent
		// refreshed before a synchronous send; otherwise pendingOnly is passed as the sync flag.
		if (parent != null && !pendingOnly) {
			boolean sync = true;
			setSubClientContents();
			parent.refreshContent();
			CommCellRuntimeContext.instance(getContext()).getGUIServer().setXdbSubClientContents(backupSet, 
					content, sync, true,this);
		} else {
			CommCellRuntimeContext.instance(getContext()).getGUIServer().setXdbSubClientContents(backupSet, 
					content, pendingOnly, true,this);
		}
		if (parent != null)
			parent.setConfigure(true);
	}
	protected void setNewSubClient(){
		Vector content = new Vector();
		for (int i = 0; i < data.size(); i++) {
			Vector v = (Vector) data.elementAt(i);
			IdNameItem o = (IdNameItem) v.elementAt(1);
			// Rows whose subclient has a negative id belong to the new subclient, so only their
			// workspace names are collected.
			if (o.getId() < 0){
				content.addElement(v.elementAt(0));
			}
		}
		subClientNode.setContent(content);
	}
	protected XdbContentConfigTableModel newXdbContentConfigTableModel(Vector data){
		return new SharePointContentConfigTableModel(getContext(),data,this);
	}
	protected void setSubClientContents() {
		Vector content = new Vector();
		for (int i = 0; i < data.size(); i++) {
			Vector v = (Vector) data.elementAt(i);
			content = addToData(content, v);
		}
		for (int i = 0; i < content.size(); i++) {
			Vector v = (Vector) content.elementAt(i);
			// Each entry from addToData is a Vector that starts with its subclient item; removing
			// that item leaves only the workspace list to assign. If no subclient has that name,
			// the entry is logged and skipped.
			IdNameItem aTemp = (IdNameItem) v.remove(0);
			String cTemp = aTemp.getName();
			XdbSubClientNode snNode = backupSet.getSubClientOfName(cTemp);
			if (snNode != null) {
				v = (Vector) content.elementAt(i);
				snNode.setContent(v);
			} else {
				Object msg[] = new Object[1];
				msg[0] = "Can find the subclient with Name = " + cTemp;
				Logger.instance().println(msg);
			}
		}
	}
}
