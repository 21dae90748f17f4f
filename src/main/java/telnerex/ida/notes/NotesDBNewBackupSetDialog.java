/*
 * Builds and runs a modal dialog that creates a new Notes database backup set. The constructor
 * lays out the client, agent and instance labels, the name field, the default-set checkbox, the
 * description and a table of subclients with their storage policies, and fills the table from the
 * node's subclients. Add, Edit and Delete change the table rows and share one database map, which
 * is created lazily. OK validates the name, the policies and the contents, copies everything into
 * the backup-set node and sends it with the protocol handler. checkList keeps the Edit and Delete
 * buttons in line with the current selection.
 */
package telnerex.ida.notes;

import telnerex.components.NotesDBDatabaseMap;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.UTF8String;
import telnerex.ida.notes.db.NotesDBBackupSetNode;
import telnerex.ida.notes.db.NotesDBBackupSetProtocolHandler;
import telnerex.ida.notes.db.NotesDBSubClientNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;

public class NotesDBNewBackupSetDialog extends telnerex.dialog.PropertyDialog implements java.awt.event.ActionListener,
                                                                                         javax.swing.event.ListSelectionListener
{
	/**
	 * Backup-set node being created; the dialog writes its name, description, default flag and
	 * subclients into it before it is sent.
	 */
	NotesDBBackupSetNode bkNode;

	/**
	 * Title used instead of the new-backup-set title when the agent type is the document data
	 * migrator.
	 */
	private static final String NEW_MIGRATION_SET = StringBank.NEW_ARCHIVE_SET.getI18n();

	NameTextField nameField = new NameTextField("", "", 32);
	JCheckBox defaultOption = new JCheckBox(NotesStringBank.Make_this_the_Default_backup_set.getI18n());

	NTable subclientTable;
	MyAbstractTableModel subclientModel;

	JButton addButton = new JButton(StringBank.ADD.getI18n());
	JButton editButton = new JButton(StringBank.EDIT.getI18n());
	JButton deleteButton = new JButton(StringBank.DELETE.getI18n());

	/**
	 * Null until the first Add or Edit creates it through createANewMap; after that it is reused,
	 * so every subclient dialog in one session sees the same map. updateBackupSet reads the "Do
	 * Not Backup" objects from it.
	 */
	NotesDBDatabaseMap backupSetMap = null;
	DescriptionPanel descriptionPanel = null;

	/**
	 * Lays out the rows top to bottom with GridBagLayout, fills the subclient table and its
	 * storage-policy editor, then calls checkList so that Edit and Delete start disabled when no
	 * row is selected.
	 */
	public NotesDBNewBackupSetDialog(NotesDBBackupSetNode bkNode)
	{
		super(bkNode);
		this.bkNode = bkNode;

		this.setTitle(StringBank.NEW_BACKUP_SET.getI18n());

		if ( GUIMessage.isNotesDocDataMigrator(this.bkNode.getAppTypeId()) )
			this.setTitle(this.NEW_MIGRATION_SET);

		// Left inset, in pixels, shared by the first column of every row so the labels line up.
		int delta = 20;
		defaultOption.setMnemonic('M');

		addButton.setMnemonic('A');
		editButton.setMnemonic('E');
		deleteButton.setMnemonic('D');

		addButton.addActionListener(this);
		editButton.addActionListener(this);
		deleteButton.addActionListener(this);

		getContentPane().setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();

		// Start of 1st row ********************************************************************************************
		getContentPane().add(new JSLabel(StringBank.CLIENT_COMPUTER2.getI18n()), Utilities.getConstraints(gbc, 0,
		                                                                                                  0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
		                                                                                                  new Insets(20, delta, 10, 5)));
		getContentPane().add(new JSLabel(this.bkNode.getClient().getName()), Utilities.getConstraints(gbc, 1, 0, 0,
		                                                                                              1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 5,
		                                                                                                                                                                        10, 5)));

		// Start of 2nd row ********************************************************************************************
		getContentPane().add(new JSLabel(StringBank.IDATAAGENT2.getI18n()), Utilities.getConstraints(gbc, 0, 1, 1,
		                                                                                              1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
		                                                                                                                                                                        delta, 10, 5)));
		getContentPane().add(new JSLabel(this.bkNode.getAppType().getName()), Utilities.getConstraints(gbc, 1, 1, 0,
		                                                                                                1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5,
		                                                                                                                                                                          10, 5)));

		// Start of 3rd row ********************************************************************************************
		if ( GUIMessage.isNotesDoc(bkNode.getAppTypeId()) )
			getContentPane().add(new JSLabel(StringBank.PARTITION2.getI18n()), Utilities.getConstraints(gbc, 0, 2, 1,
			                                                                                              1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
			                                                                                                                                                                        delta, 10, 5)));
		else
			getContentPane().add(new JSLabel(StringBank.INSTANCE2.getI18n()), Utilities.getConstraints(gbc, 0, 2, 1,
			                                                                                              1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
			                                                                                                                                                                        delta, 10, 5)));
		getContentPane().add(new JSLabel(this.bkNode.getInstanceIdNameItem().getName()), Utilities.getConstraints(
		                                                                                                               gbc, 1, 2, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
		                                                                                                               new Insets(0, 5, 10, 5)));

		// Start of 4th row ********************************************************************************************
		JSLabel nameLabel;
		getContentPane().add(nameLabel = new JSLabel(NotesStringBank.New_Backup_Set_Name7.getI18n()), Utilities.getConstraints(
		                                                                                                                             gbc, 0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
		                                                                                                                             new Insets(0, delta, 10, 5)));
		nameLabel.setDisplayedMnemonic('N');
		nameLabel.setLabelFor(nameField);
		getContentPane().add(nameField, Utilities.getConstraints(gbc, 1, 3, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 10, 5)));

		Dimension colSize = new Dimension(175, 24);
		nameField.setColumns(25);

		// Start of 5th row ********************************************************************************************
		getContentPane().add(defaultOption, Utilities.getConstraints(gbc, 0, 4, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, delta, 10, 5)));

		// Start of 7th row ********************************************************************************************
		descriptionPanel = new DescriptionPanel(this.bkNode.getDescription());

		getContentPane().add(descriptionPanel, Utilities.getConstraints(gbc, 0, 6, 2, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
		                                                                new Insets(0, delta, 10, 15)));

		// Start of 6th row ********************************************************************************************
		String[] colNames =
			{StringBank.SUBCLIENT.getI18n(), StringBank.STORAGE_POLICIES_1.getI18n()};
		// Column 0 holds the subclient node itself and column 1 holds its storage policy as an
		// IdNameItem; only column 1 can be edited.
		subclientModel = new MyAbstractTableModel(colNames, 0);
		int[] editableColumns =
			{1};
		subclientModel.setEditableColumns(editableColumns);

		ArrayList subclients = bkNode.getSubclients();
		// Loads the device list now, so that getStandardDevices below can fill the policy combo.
		DevicesNode.instance(this.getContext()).populate();
		for ( int i = 0; i < subclients.size(); ++i )
		{
			NotesDBSubClientNode subclient = (NotesDBSubClientNode) subclients.get(i);

			// The "Do Not Backup" subclient gets no row; its content is set apart in
			// updateBackupSet and it is added to the name list in getSubclientList.
			if ( subclient.toString().equals("Do Not Backup") )
				continue;

			addRow(subclient);
		}

		subclientTable = new NTable(subclientModel);
		subclientTable.setPreferredSize(new Dimension(400, 150));
		subclientTable.getTable().setShowGrid(true);
		subclientTable.getTable().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		subclientTable.getTable().getSelectionModel().addListSelectionListener(this);

		Vector storagePolicies = null;
		storagePolicies = DevicesNode.instance(this.getContext()).getStandardDevices();
		SComboBox storagePoliciesCombo = new SComboBox();
		// Sizes the combo from this fixed text instead of measuring every policy name.
		storagePoliciesCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
		for ( int i = 0; i < storagePolicies.size(); ++i )
		{
			CommNetTreeNode dataArchiveGroup = (CommNetTreeNode) (storagePolicies.elementAt(i));
			// Each storage policy becomes an IdNameItem, which is the type that OK and
			// updateBackupSet read back from column 1.
			storagePoliciesCombo.addItem(new IdNameItem(dataArchiveGroup.getId(), dataArchiveGroup.toString()));
		}

		// Registered for Object.class, so it edits any editable cell; because only column 1 is
		// editable, it serves as the storage-policy picker.
		subclientTable.getTable().setDefaultEditor(Object.class, new javax.swing.DefaultCellEditor(storagePoliciesCombo));

		Dimension dim = new Dimension(75, 24);
		addButton.setPreferredSize(dim);
		editButton.setPreferredSize(dim);
		deleteButton.setPreferredSize(dim);
		addButton.setMinimumSize(dim);
		editButton.setMinimumSize(dim);
		deleteButton.setMinimumSize(dim);

		JPanel tablePanel = new JPanel(new GridBagLayout());
		tablePanel.add(subclientTable, Utilities.getConstraints(gbc, 0, 0, 1, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 10)));
		tablePanel.add(addButton, Utilities.getConstraints(gbc, 1, 0, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 5)));
		tablePanel.add(editButton, Utilities.getConstraints(gbc, 1, 1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5)));
		tablePanel.add(deleteButton, Utilities.getConstraints(gbc, 1, 2, 0, 1, 0.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 5)));
		getContentPane().add(tablePanel, Utilities.getConstraints(gbc, 0, 5, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, delta, 10,
		                                                                                                                                                             5)));

		// Start of 8th row ********************************************************************************************
		// The following is a patch to layout the OK/Cancel buttons proper in the dialog
		JPanel gridBtPanel = new JPanel(new FlowLayout());
		// The inherited button panel is nested in a FlowLayout panel, which centers the OK, Cancel
		// and Help buttons in the last grid row.
		gridBtPanel.add(m_gridBtPanel);
		this.m_gridBtPanel.add(okButton);
		this.m_gridBtPanel.add(cancelButton);
		this.m_gridBtPanel.add(helpButton);
		getContentPane().add(gridBtPanel, Utilities.getConstraints(gbc, 0, 7, 0, 0, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 5,
		                                                                                                                                                             5)));
		okButton.setDefaultOn(true);

		this.checkList();
		pack();
	}

	public void setFirstFocus()
	{
		nameField.requestFocus();
	}

	/**
	 * The checks run in a fixed order: name, then a policy on every row, then the subclient
	 * contents. The first one that fails shows its message and the dialog stays open. Only after
	 * all of them pass are the node's fields, subclients and default flag set, the node sent and
	 * the dialog closed by the superclass.
	 */
	@Override
	public void okButtonActionPerformed(java.awt.event.ActionEvent e)
	{
		if ( this.checkForBackupSetNameValidity() == false )
		{
			nameField.requestFocus();
			return;
		}

		// Check to see that every subclient has a storage policy
		int rows = subclientModel.getRowCount();
		// Walks the rows from last to first; a null cell or an id below 1 counts as a missing
		// storage policy.
		while ( --rows >= 0 )
		{
			IdNameItem item = (IdNameItem) subclientModel.getValueAt(rows, 1);
			if ( (item == null) || (item.getId() < 1) )
			{
				Utilities.showErrorMessage(this, NotesStringBank.All_subclients_must_have_a_Storage_Policy6.getI18n());
				return;
			}
		}

		// Check each subclient for content
		if ( checkSubclientContents() == false )
			return;

		if ( descriptionPanel.isModified() == false )
			return;

		// Name and description are written before updateBackupSet so the node is complete when the
		// handler sends it.
		bkNode.setUserObject(nameField.getText());

		bkNode.setDescription(descriptionPanel.getDescription());

		updateBackupSet();

		// The checkbox maps to default flag 1 when checked and 0 when not.
		if ( defaultOption.isSelected() )
			bkNode.setDefaultFlag(1);
		else
			bkNode.setDefaultFlag(0);

		NotesDBBackupSetProtocolHandler handler = new NotesDBBackupSetProtocolHandler(bkNode);
		handler.send();

		super.okButtonActionPerformed(e);
	}

	/**
	 * The default subclient and the one named "transaction logs" may be empty; every other
	 * subclient must have content.
	 */
	private boolean subclientNeedsContent(NotesDBSubClientNode subclient)
	{
		if ( subclient.isDefault() || subclient.toString().equals("transaction logs") )
			return false;
		return true;
	}

	/**
	 * Returns false and shows one error for the first row, scanned from the bottom, whose
	 * subclient needs content but has a content size of 0. Returns true for an empty table.
	 */
	protected boolean checkSubclientContents()
	{
		int rows = subclientModel.getRowCount();
		while ( --rows >= 0 )
		{
			NotesDBSubClientNode subclient = (NotesDBSubClientNode) subclientModel.getValueAt(rows, 0);
			if ( (this.subclientNeedsContent(subclient) == true) && (subclient.getContentSize() == 0) )
			{
				Utilities.showErrorMessage(this, StringBank.ALL_SUBCLIENTS_1.getI18n());
				return false;
			}
		}

		return true;
	}

	/**
	 * Marks the node as no longer virgin and copies each row's policy cell into its subclient. A
	 * subclient is added as a logical child only when no child of that name exists yet, so
	 * pressing OK twice does not add it twice.
	 */
	protected void updateBackupSet()
	{
		bkNode.setVirgin(false);

		// create subclient nodes
		int rows = subclientModel.getRowCount();
		while ( --rows >= 0 )
		{
			NotesDBSubClientNode subclient = (NotesDBSubClientNode) subclientModel.getValueAt(rows, 0);
			subclient.setArchiveGroup((IdNameItem) subclientModel.getValueAt(rows, 1));

			if ( bkNode.getChildOfName(subclient.toString()) == null )
				bkNode.addLogicalChild(subclient);
		}

		bkNode.sortChildren();

		// Without a map, which means Add and Edit were never used, the "Do Not Backup" node keeps
		// its content. With a map, the content is replaced only when the map holds at least one
		// object for it.
		if ( this.backupSetMap != null )
		{
			ArrayList data = this.backupSetMap.getDatabaseObjectsForSubclient("Do Not Backup");
			if ( data.size() != 0 )
			{
				Vector dataVector = new Vector();
				for ( int i = 0; i < data.size(); ++i )
				{
					dataVector.add(data.get(i));
				}
				bkNode.getDoNotBackupNode().setContent(dataVector);
			}
		}
	}

	/**
	 * Button events are handled here; any other source goes to the superclass, which handles the
	 * dialog's own buttons.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e)
	{
		if ( e.getSource() == addButton )
			addAction();
		else
			if ( e.getSource() == editButton )
				editAction();
			else
				if ( e.getSource() == deleteButton )
					deleteAction();
				else
				{
					super.actionPerformed(e);
				}
	}

	/**
	 * Puts the node in column 0 and its current policy in column 1, matching the two model
	 * columns.
	 */
	protected void addRow(NotesDBSubClientNode subclient)
	{
		Vector row = new Vector(2);
		row.add(subclient);
		row.add(subclient.getDataArchiveGroup());
		subclientModel.addRow(row);
	}

	/**
	 * Builds id/name pairs for every row, in reverse row order, and adds the "Do Not Backup" node
	 * when there is one. The subclient property dialog receives this list; the capacity leaves
	 * room for that extra entry.
	 */
	protected ArrayList getSubclientList()
	{
		ArrayList subclientList = new ArrayList(subclientModel.getRowCount() + 2);

		int rows = subclientModel.getRowCount();
		while ( --rows >= 0 )
		{
			NotesDBSubClientNode subclient = (NotesDBSubClientNode) subclientModel.getValueAt(rows, 0);
			subclientList.add(new IdNameItem(subclient.getId(), subclient.toString()));
		}
		if ( bkNode.getDoNotBackupNode() != null )
			subclientList.add(new IdNameItem(bkNode.getDoNotBackupNode().getId(), bkNode.getDoNotBackupNode().toString()));

		return subclientList;
	}

	/**
	 * Rebuilds every row's content from the shared map by subclient name, so a database moved by
	 * one subclient dialog also disappears from the subclient it left. A name with no objects in
	 * the map gets an empty Vector.
	 */
	protected void updateSubclientContent(NotesDBDatabaseMap backupSetMap)
	{
		int rows = subclientModel.getRowCount();
		while ( --rows >= 0 )
		{
			NotesDBSubClientNode subclient = (NotesDBSubClientNode) subclientModel.getValueAt(rows, 0);
			ArrayList data = backupSetMap.getDatabaseObjectsForSubclient(subclient.toString());

			Vector dataVector = new Vector();
			for ( int i = 0; i < data.size(); ++i )
			{
				dataVector.add(data.get(i));
			}
			subclient.setContent(dataVector);
		}
	}

	/**
	 * Factory for the shared map; subclasses override it to build their own kind of map.
	 */
	protected NotesDBDatabaseMap createANewMap(NotesDBBackupSetNode node)
	{
		return NotesDBBackupSetNode.createMap(node);
	}

	/**
	 * The node takes the typed name before the map is built. The new subclient starts with id 0
	 * and an empty name, and the property dialog fills it in. On cancel nothing is added;
	 * otherwise the row is appended and all contents are refreshed from the map.
	 */
	public void addAction()
	{
		bkNode.setUserObject(nameField.getText());

		if ( backupSetMap == null )
			backupSetMap = createANewMap(bkNode);

		NotesDBSubClientNode subclient = (NotesDBSubClientNode) bkNode.getNewSubclient(0, UTF8String.emptyString);
		subclient.setParent(bkNode);

		NotesDBSubClientPropertyDialog dlg = new NotesDBSubClientPropertyDialog(subclient, backupSetMap, this.getSubclientList());

		dlg.setVisible(true);

		if ( dlg.dialogCanceled == true )
			return;

		addRow(subclient);

		updateSubclientContent(backupSetMap);
		checkList();
	}

	/**
	 * With no selection the row index is -1. An exception thrown while reading or removing the row
	 * is caught and ignored, and the name stays null if the read failed. The map is still told to
	 * drop that name's objects.
	 */
	public void deleteAction()
	{
		String subclientToRemove = null;

		int row = subclientTable.getTable().getSelectedRow();

		try
		{
			subclientToRemove = subclientTable.getTable().getModel().getValueAt(row, 0).toString();
			this.subclientModel.removeRow(row);
		}
		catch ( Exception e )
		{
		}

		if ( backupSetMap != null )
			backupSetMap.removeObjectsForSubclient(subclientToRemove);
		checkList();
	}

	/**
	 * Relies on checkList enabling Edit only when exactly one row is selected. The policy chosen
	 * in the table is copied into the subclient first, so the property dialog opens with it.
	 */
	public void editAction()
	{
		bkNode.setUserObject(nameField.getText());

		if ( backupSetMap == null )
			backupSetMap = createANewMap(bkNode);

		JTable table = subclientTable.getTable();

		int row = table.getSelectedRow();
		NotesDBSubClientNode subclient = (NotesDBSubClientNode) table.getModel().getValueAt(row, 0);
		subclient.setArchiveGroup((IdNameItem) table.getModel().getValueAt(row, 1));

		NotesDBSubClientPropertyDialog dlg = new NotesDBSubClientPropertyDialog(subclient, backupSetMap, this.getSubclientList());

		dlg.setVisible(true);

		if ( dlg.dialogCanceled == true )
			return;

		IdNameItem dataArchiveGroup = subclient.getDataArchiveGroup();
		// The dialog may change the policy, so column 1 is overwritten with the subclient's value
		// and the row is repainted.
		table.getModel().setValueAt(dataArchiveGroup, row, 1);

		table.tableChanged(new TableModelEvent(table.getModel(), row));

		updateSubclientContent(backupSetMap);
		checkList();
	}

	/**
	 * Edit and Delete are disabled when the table is empty or nothing is selected. With several
	 * rows selected, Edit is disabled. With one row selected, Edit is enabled and Delete is
	 * disabled for the subclient named as the localized default or "transaction logs".
	 */
	public void checkList()
	{
		String value = null;
		JTable table = subclientTable.getTable();

		if ( subclientModel.getRowCount() == 0 )
		{
			editButton.setEnabled(false);
			deleteButton.setEnabled(false);
		}
		else
			if ( table.getSelectedRowCount() == 0 )
			{
				editButton.setEnabled(false);
				deleteButton.setEnabled(false);
			}
			else
				if ( table.getSelectedRowCount() > 1 )
				{
					editButton.setEnabled(false);

					int[] selectedRows = table.getSelectedRows();

					boolean enableDelete = true;

					int row = selectedRows.length;
					while ( --row >= 0 )
					{
						value = subclientModel.getValueAt(row, 0).toString();

						if ( value.equals(StringBank.DEFAULT.getI18n()) || value.equals("transaction logs") )
						{
							enableDelete = false;
							break;
						}
					}

					deleteButton.setEnabled(enableDelete);
				}
				else
				{
					editButton.setEnabled(true);

					value = subclientModel.getValueAt(table.getSelectedRow(), 0).toString();

					if ( value.equals(StringBank.DEFAULT.getI18n()) || value.equals("transaction logs") )
					{
						deleteButton.setEnabled(false);
					}
					else
						deleteButton.setEnabled(true);
				}
	}

	/**
	 * Each selection change re-evaluates the button states.
	 */
	public void valueChanged(javax.swing.event.ListSelectionEvent e)
	{
		checkList();
	}

	/**
	 * Field rules are checked first: a NoSpaceRule failure gets its own message, and any other
	 * failure gets the generic invalid-name message. A sibling under the same parent whose name
	 * matches the trimmed text conflicts unless it is this node by id or by reference. For
	 * example, an existing sibling "Weekly" with id 7 blocks a new set with id 0 from using that
	 * name.
	 */
	protected boolean checkForBackupSetNameValidity()
	{
		String buName = this.nameField.getText().trim();
		String errMsg = null;

		if ( !this.nameField.isValidText() )
		{
			if ( nameField.getLastRuleIdentifier().equals("NameRule") )
				errMsg = NotesStringBank.Please_enter_a_valid_Backup_Set_name6.getI18n();
			else
				if ( nameField.getLastRuleIdentifier().equals("NoSpaceRule") )
					errMsg = NotesStringBank.dialog_NotesDBNewBackupSetDialog_key8.getI18n();
				else
					errMsg = NotesStringBank.Please_enter_a_valid_Backup_Set_name6.getI18n();

			Utilities.showErrorMessage(this, errMsg);
			return false;
		}

		CommNetTreeNode agent = (CommNetTreeNode) bkNode.getParent();

		CommNetTreeNode node = agent.getChildOfName(buName);
		if ( (node != null) && (node.getId() != bkNode.getId()) && (node != bkNode) )
		{
			Utilities.showErrorMessage(this, NotesStringBank.Name_conflicted_with_the_other_backup_sets6.getI18n());
			return false;
		}

		return true;
	}

	/**
	 * The node's context is used in the constructor to reach the shared DevicesNode.
	 */
	public IContext getContext()
	{
		return bkNode.getContext();
	}
}
