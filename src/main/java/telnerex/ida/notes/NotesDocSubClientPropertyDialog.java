/*
 * Edits the properties of a Notes document subclient, building on the database subclient dialog
 * and adding a restore-view-name column and a migration rules tab. Each constructor sets
 * dialogType (3 for a new subclient under a backup set, 1 for modify, 2 for configure with a map
 * and subclient list), runs init, fills confTable from a map, sorts it and installs a restore name
 * editor. Listeners on the backup agent and backfill controls disable the migration rules tab. The
 * migration rules presenter reads the view back into the node and its properties flag. Cancel
 * rolls back restore name changes.
 */
package telnerex.ida.notes;

import telnerex.components.NotesDBDatabaseMap;
import telnerex.components.NotesDocDatabaseObject;
import telnerex.components.NotesDocRstNameEditor;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.ida.notes.db.NotesDBBackupSetNode;
import telnerex.ida.notes.db.NotesDBConfigurationDialog;
import telnerex.ida.notes.db.NotesDBSubClientNode;
import telnerex.ida.notes.dm.MigrationRules;
import telnerex.ida.notes.dm.MigrationRulesPanel;
import telnerex.ida.notes.dm.MigrationRulesPresenter;
import telnerex.ida.notes.doc.LNDocPath;
import telnerex.ida.notes.doc.NotesDocBackupSetNode;
import telnerex.ida.notes.doc.NotesDocConfigurationDialog;
import telnerex.ida.notes.doc.NotesDocSubClientNode;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.table.NotesDocConfigurationTable;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.event.EventListenerList;

public class NotesDocSubClientPropertyDialog extends NotesDBSubClientPropertyDialog {

	private NotesDocSubClientNode subClientNode = null;
	protected SComboBox editSelectionComboBox;
	
	private EventListenerList listeners = new EventListenerList();
	private NotesDocConfigurationDialog currentConfDlg;
	private MigrationRulesPanel migrationRulesPanel = null;
	private MigrationRulesPresenter migrationRulesPresenter = null;

	/**
	 * Constructor for Configure
	 * @param	db	A NotesDocBackupSetNode object with basic properties of subClient
	 */
	public NotesDocSubClientPropertyDialog(NotesDocBackupSetNode db)
	{
		super((IContext)db.getContext());
		
		// dialogType 3 marks this as the dialog for a new subclient created under the given backup
		// set.
		dialogType = 3;
		// The new node has id 0 and an empty name, so initMigrationRulesPanel takes its default
		// branch and starts with rules disabled.
		subClientNode = new NotesDocSubClientNode(db.getContext(),0,UTF8String.emptyString);
		subClientNode.setTimeStamp(db.getTimeStamp());
		subClientNode.setParent(db);

		// The listeners are attached only if backupAgentRb and backfillChk already exist; in this
		// constructor that happens before init, while the configure constructor attaches them
		// after init.
		initBackupAgentListener();
		init(subClientNode, true);
		
		// The table starts from the map built for the node itself, not from a caller-supplied map,
		// so parentMap stays unset here.
		updateTableUsingMap(NotesDocBackupSetNode.createMap(subClientNode));
		
		// Rows are ordered by column 0, the database title.
		confTable.getTable().sortByColumn(0, true);
		
		NotesDocRstNameEditor editor = new NotesDocRstNameEditor(true);
		// The editor is given the client, app type and instance of the backup set, since the
		// subclient node here is new.
		editor.setParams(db.getClientId(), db.getAppTypeId(), db.getInstanceId());
		confTable.setDefaultEditor(editor);
		
		//Disable rstName Editing by default
		confTable.setEditingColumn(-1);
		confTable.setRenderer();
	}
	
	/**
	 * Constructor for Modify
	 * @param	db	A NotesDocSubClientNode object
	 */
	public NotesDocSubClientPropertyDialog(NotesDocSubClientNode db, boolean whetherOnline)
	{
		super((IContext)db.getContext());
		
		subClientNode = db;
		// dialogType 1 marks a modify dialog for an existing node; whetherOnline is passed to init
		// unchanged.
		dialogType = 1;

		initBackupAgentListener();		
		init(subClientNode, whetherOnline);
		
		updateTableUsingMap(NotesDocBackupSetNode.createMap(subClientNode));
		
		confTable.getTable().sortByColumn(0, true);
		
		NotesDocRstNameEditor editor = new NotesDocRstNameEditor(true);
		editor.setParams(db.getClient().getId(), db.getAppType().getId(), db.getInstanceId());
		confTable.setDefaultEditor(editor);
		
		//Disable rstName Editing by default
		confTable.setEditingColumn(-1);
		confTable.setRenderer();
	}
	
	/**
	 * Constructor for Configure
	 * @param	db	A NotesDocSubClientNode object
	 */
	public NotesDocSubClientPropertyDialog(NotesDocSubClientNode db, NotesDBDatabaseMap map, ArrayList iter)
	{
		super((IContext)db.getContext());
		
		subClientNode = db;
		// The subclient list is stored in the inherited field.
		subclientListIterator = iter;
		
		dialogType = 2;
		
		init(db, true);
		
		// parentMap is set only by this constructor; cancelButtonActionPerformed uses it to decide
		// how changed restore names are rolled back.
		parentMap = map;
		updateTableUsingMap(map);
		
		confTable.getTable().sortByColumn(0, true);
		
		NotesDocRstNameEditor editor = new NotesDocRstNameEditor(true);
		editor.setParams(db.getClient().getId(), db.getAppType().getId(), db.getInstanceId());
		confTable.setDefaultEditor(editor);
		
		//Disable rstName Editing by default
		confTable.setEditingColumn(-1);
		initBackupAgentListener();
		confTable.setRenderer();
	}
	
	/**
	 * Constructor for Modify that opens the given tab
	 * @param	rr	A NotesDocSubClientNode object
	 */
	public NotesDocSubClientPropertyDialog(NotesDocSubClientNode rr, boolean bool, int tabIdx)
	{
		// Builds the dialog as a modify dialog, then opens the tab at tabIdx.
		this(rr, bool);
		
		tabbedPane.setSelectedIndex(tabIdx);
	}

	/**
	 * Wires the backup agent radio button and the backfill checkbox so that either one being
	 * selected disables the migration rules tab. The tab is found by its localized title on each
	 * event.
	 */
	private void initBackupAgentListener()
	{
		if (backupAgentRb != null) {
			backupAgentRb.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e)
				{
					int indexMigrationTab = tabbedPane.indexOfTab(StringBank.MIGRATION_RULES.getI18n());
					if (backupAgentRb.isSelected()) {
						// Clearing backfill first fires the backfill listener, which enables the
						// tab; the next line then disables it again, so this order leaves the tab
						// disabled.
						backfillChk.setSelected(false);
						tabbedPane.setEnabledAt(indexMigrationTab, false);
					} else {
						tabbedPane.setEnabledAt(indexMigrationTab, true);
					}
				}
			});
		}
		if (backfillChk != null) {
			backfillChk.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e)
				{
					int indexMigrationTab = tabbedPane.indexOfTab(StringBank.MIGRATION_RULES.getI18n());
					if (backfillChk.isSelected()) {
						tabbedPane.setEnabledAt(indexMigrationTab, false);
					} else {
						tabbedPane.setEnabledAt(indexMigrationTab, true);
					}
				}
			});
		}
	}

	/**
	 * Initializes the Configuration table, sets the column names in the
	 * table and gives the preferred size. Note : This table may be specific to
	 * the Agent
	 */
	protected void initializeConfigTable()
	{
		// Three columns: database title, restore view name and relative path.
		String[] colNames = {StringBank.DATABASE_TITLE_1.getI18n(), NotesStringBank.Restore_View_Name.getI18n(), StringBank.RELATIVE_PATH_1.getI18n()};
		confTable = new NotesDocConfigurationTable(colNames);
		
		// The same 400 by 150 size is used as both preferred and minimum, so the table does not
		// shrink below it.
		Dimension prefDim = new Dimension(400, 150);
		
		confTable.setPreferredSize(prefDim);
		confTable.setMinimumSize(prefDim);
		// Only column 1, the restore view name, can be edited; configureActionInNewThread writes
		// changed names back into that same column.
		int[] cols = {1};
		confTable.getTableModel().setEditableColumns(cols);
	}
	
	/**
	 * Gets the ConfigurationDialog for the component.This method decides which
	 * ConfigurationDialog is called.
	 * 
	 * @param	db	The BackupSetNode
	 * @param	map	A NotesDBDatabaseMap
	 * @param	iter	An iterator over the subclients
	 */
	protected NotesDBConfigurationDialog getConfigurationDialog(NotesDBBackupSetNode db, NotesDBDatabaseMap map, Iterator iter)
	{
		NotesDocConfigurationDialog confDlg = new NotesDocConfigurationDialog(db, map, iter, true);
		// The dialog is kept so that configureActionInNewThread can read its changed restore names
		// once the inherited configure action returns.
		currentConfDlg = confDlg;
		return confDlg;
	}
	
	public synchronized void configureActionInNewThread()
	{		
		//Cancel cell editing
		if(confTable.getTable().getTable().isEditing())
			confTable.cancelCellEditing();
		super.configureActionInNewThread();

		// Changed names are copied into column 1 only when the configuration dialog reports a
		// restore name change.
		if(currentConfDlg != null && currentConfDlg.isRstNameChanged())
		{
			((NotesDocConfigurationTable)confTable).updateWithChangedNames(currentConfDlg.getListOfChangedObjects(), 1);
		}
		// Cleared so a later configure action does not reuse the results of this dialog.
		currentConfDlg = null;
	}

	public void cancelButtonActionPerformed(ActionEvent e)
	{
        // With a parent map, each key that is a NotesDocDatabaseObject is rolled back and other
        // keys are skipped; without one, the table rolls back the objects it changed. Either way
        // the inherited cancel runs last.
        if(parentMap != null)
        {
			Enumeration enuml = parentMap.keys();
			
			while(enuml.hasMoreElements())
			{
				Object obj = enuml.nextElement();
				
				if(obj instanceof NotesDocDatabaseObject)
				{
					((NotesDocDatabaseObject)obj).rollBack();
				}
			}
		}
		else
		{
			((NotesDocConfigurationTable)confTable).rollBackAllChangedObjects();
		}
		super.cancelButtonActionPerformed(e);
	}
	
	/**
	 * Adds a source path to the sorted filters list: the relative path of an LNDocPath, the path
	 * of a StringPath, or toString of anything else. A null argument or a null path returns
	 * without change; otherwise the dialog is marked modified.
	 */
	public void setSrcPath(Object obj){
		
		if(obj == null)
			return;
		
		Object srcPath = null;
		String path = null;
		
		if(obj instanceof LNDocPath){
			path = ((LNDocPath)obj).getRelativePath();
		}
		
		else if(obj instanceof StringPath){
			path = ((StringPath)obj).getPath();
		}
		
		else{
			path = obj.toString();
		}
		
		if(path == null)
			return;
		
		((SortedListModel)filtersList.getModel()).addElement(path);
		hasBeenModified = true;
	}
	
	//Notes on Unix does not require pre/post commands
	public boolean validatePrePost(){
		// Notes on Unix skips the check entirely.
		if(GUIMessage.isNotesOnUnix(subClientNode.getAppType().getId()))
			return true;
		
		String preScan = prePostPanel.getPreScan();
		String postScan = prePostPanel.getPostScan();
		String preBackup = prePostPanel.getPreBackup();
		String postBackup = prePostPanel.getPostBackup();

		// With all four commands empty no user is needed. The getters are expected to return
		// non-null strings, as length is called on each.
		if(preScan.length() == 0 && postScan.length() == 0 && preBackup.length() == 0 && postBackup.length() == 0)
			return true;
		
		IdNameItem obj = prePostPanel.getUserIdNameItem();
		
		// Fails only when the user item has both id 0 and an empty name; any id or any name
		// passes.
		if(obj.getId() == 0 && obj.getName().length() == 0)
			return false;
		
		return true;		
	}

	/**
	 * Whether to show the Migration Rules Panel
	 */
	protected boolean isShowMigrationRulesPanel()
	{
		// Decided by the application node id, not by the app type.
		return GUIMessage.isNotesDocDataMigrator(subClientNode.getApplicationNode().getId());
	}

	/**
	 * Migration Rules Panel init
	 */
	protected void initMigrationRulesPanel()
	{
		migrationRulesPanel = new MigrationRulesPanel(subClientNode.getClientNode(), subClientNode.getAppTypeNode().getActualId());
		// A non-empty user object marks a saved subclient; its rules are disabled when bit
		// 0x400000000L (17179869184L) is set, the same bit updateSubclientPropertiesFlagFromView
		// writes from isDisableRules.
		if (subClientNode.getUserObject() != null && !subClientNode.getUserObject().equals("")) {
			boolean isRulesDisabled = ((subClientNode.getSubClientPropertiesFlag() & 0x400000000L) == 0x400000000L);
			if (isRulesDisabled) {
				MigrationRules migrationRules = subClientNode.getMigrationRules();
				migrationRules.setDisableRules(true);
				subClientNode.setMigrationRules(migrationRules);
			}
			migrationRulesPresenter = new MigrationRulesPresenter(subClientNode.getMigrationRules(), migrationRulesPanel);
		} else {
			// A new subclient always starts with its rules disabled.
			MigrationRules migrationRules = subClientNode.getMigrationRules();
			migrationRules.setDisableRules(true);
			migrationRulesPresenter = new MigrationRulesPresenter(migrationRules, migrationRulesPanel);
		}
	}

	/**
	 * Migration Rules Panel add
	 */
	protected void addMigrationRulesPanel()
	{
		addPanel(StringBank.MIGRATION_RULES.getI18n(), migrationRulesPanel);
	}

	/**
	 * validate the Migration Rules Panel
	 */
	protected boolean validateMigrationRulesPanel()
	{
		// A null presenter means the panel was never initialized, so there is nothing to check.
		if (migrationRulesPresenter == null) {
			return true;
		}
		if (!migrationRulesPresenter.isUserInputValid()) {
			// Invalid presenter input switches to the migration rules tab before failing; a
			// validateUI failure on the next check does not switch tabs.
			super.goToTab(tabbedPane.indexOfTab(StringBank.MIGRATION_RULES.getI18n()));
			return false;
		}
		else if (!migrationRulesPanel.validateUI()) {
			return false;
		}
		return true;
	}

	/**
	 * update the migration rules from the user's input
	 */
	protected void updateMigrationRulesFromView(NotesDBSubClientNode subClientNode)
	{
		// Same null guard as validation; it also keeps updateSubclientPropertiesFlagFromView from
		// running without a presenter.
		if (migrationRulesPresenter == null) {
			return;
		}
		
		// The presenter copies the view into its rules first; the node then takes those rules, and
		// only then are the flag bits derived from them.
		migrationRulesPresenter.updateMigrationRulesFromView();
		((NotesDocSubClientNode) subClientNode).setMigrationRules(migrationRulesPresenter.getMigrationRules());
		updateSubclientPropertiesFlagFromView(subClientNode);
	}
	
	/**
	 * Packs the migration rule settings into bits of the subclient properties flag. The calls are
	 * nested, so the innermost setBit on the current flag runs first and each result feeds the
	 * next one outward.
	 */
	private void updateSubclientPropertiesFlagFromView(NotesDBSubClientNode subClientNode)
	{
		MigrationRules migrationRules = migrationRulesPresenter.getMigrationRules();
		// Backfill or backup agent mode forces the rules to be disabled before the bits are set.
		// For example, with backfill checked, isDisableRules is true and both 65536L and
		// 17179869184L are passed true.
		if (backfillChk.isSelected() || backupAgentRb.isSelected()) {
			migrationRules.setDisableRules(true);
		}
		subClientNode.setSubClientPropertiesFlag(
				Utilities.setBit(
						Utilities.setBit(
								Utilities.setBit(
										Utilities.setBit(
												Utilities.setBit(
														Utilities.setBit(
																Utilities.setBit(
																		Utilities.setBit(
																				Utilities.setBit(
																						Utilities.setBit(
																								Utilities.setBit(
																										Utilities.setBit(
																												Utilities.setBit(
																														subClientNode.getSubClientPropertiesFlag(),
																														65536L,
																														migrationRules.isDisableRules()),
																												17179869184L,
																												migrationRules.isDisableRules()),
																										4L,
																										migrationRules.isSelectItemsWithAttachmentsOnly()),
																								512L, 
																								migrationRules.isUseAgeOrSizeRule()),
																						8796093022208L,
																						migrationRules.isRetainMessageBody()),
																				1024L, 
																				migrationRules.isUseSentReceivedTimeForAgeRule()),
																		134217728L, 
																		migrationRules.isDoNotMigrateUnreadMessages()),
																1L, 
																migrationRules.isUsedDiskSpace()),
														2L, 
														migrationRules.isMailboxQuotas()),
												2048L,
												migrationRules.getStubRules().isDoNotCreateStub()),
										4096L,
										migrationRules.getPstInfo().isEnabled),
								68719476736L,
								migrationRules.getStubRules().isOfflineArchive()),
						4096L,
						migrationRules.getEnablePstLocation())
				);
		// The recall link setting is stored on the node directly, not in the flag.
		subClientNode.setAddRecallLink(migrationRules.getStubRules().isAddRecallLink());
	}
}
