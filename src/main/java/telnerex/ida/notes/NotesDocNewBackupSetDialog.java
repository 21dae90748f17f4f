/*
 * Notes document version of the new-backup-set dialog. It keeps the parent's layout, validation
 * and OK flow. Add and Edit are overridden to use document subclient nodes and their property
 * dialog, and createANewMap is overridden so the lazily built map comes from the document
 * backup-set node. The constructor also points the Help button at the document help module and
 * topic.
 */
package telnerex.ida.notes;

import telnerex.components.NotesDBDatabaseMap;
import telnerex.components.Utilities;
import telnerex.cte.util.UTF8String;
import telnerex.ida.notes.db.NotesDBBackupSetNode;
import telnerex.ida.notes.doc.NotesDocBackupSetNode;
import telnerex.ida.notes.doc.NotesDocSubClientNode;
import telnerex.net.IdNameItem;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;

public class NotesDocNewBackupSetDialog extends NotesDBNewBackupSetDialog
{
	public NotesDocNewBackupSetDialog(NotesDocBackupSetNode backupSet)
	{
		// The superclass builds the whole layout first, including the partition label chosen for
		// document agents; the help settings are applied after it.
		super(backupSet);

		this.createHelpBroker(Utilities.LNDOCHELPMODULE);
		this.setCurrentID("english-en-us-lnotesdoc-NO_TOCHEADINGS.txt-NewBackupSet");
	}

	@Override
	public void addAction()
	{
		this.bkNode.setUserObject(this.nameField.getText());

		if ( this.backupSetMap == null )
			this.backupSetMap = this.createANewMap(this.bkNode);

		NotesDocSubClientNode subclient = (NotesDocSubClientNode) this.bkNode.getNewSubclient(0, UTF8String.emptyString);
		subclient.setParent(this.bkNode);

		NotesDocSubClientPropertyDialog dlg = new NotesDocSubClientPropertyDialog(subclient, this.backupSetMap, this.getSubclientList());

		dlg.setVisible(true);

		if ( dlg.dialogCanceled == true )
			return;

		this.addRow(subclient);

		this.updateSubclientContent(this.backupSetMap);
		this.checkList();
	}

	@Override
	public void editAction()
	{
		this.bkNode.setUserObject(this.nameField.getText());

		if ( this.backupSetMap == null )
			this.backupSetMap = this.createANewMap(bkNode);

		JTable table = this.subclientTable.getTable();

		int row = table.getSelectedRow();
		NotesDocSubClientNode subclient = (NotesDocSubClientNode) table.getModel().getValueAt(row, 0);

		NotesDocSubClientPropertyDialog dlg = new NotesDocSubClientPropertyDialog(subclient, this.backupSetMap, this.getSubclientList());

		dlg.setVisible(true);

		if ( dlg.dialogCanceled == true )
			return;

		IdNameItem dataArchiveGroup = subclient.getDataArchiveGroup();
		table.getModel().setValueAt(dataArchiveGroup, row, 1);

		table.tableChanged(new TableModelEvent(table.getModel(), row));

		this.updateSubclientContent(this.backupSetMap);
		this.checkList();
	}

	@Override
	protected NotesDBDatabaseMap createANewMap(NotesDBBackupSetNode node)
	{
		return NotesDocBackupSetNode.createMap(node);
	}
}
