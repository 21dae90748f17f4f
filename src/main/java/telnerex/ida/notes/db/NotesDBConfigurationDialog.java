/*
 * Shows Notes databases in a table of title, relative path, DBIID and subclient, loads its rows
 * from a database map and writes the subclient column back into that map when OK is pressed.
 * Discovery results arrive through update as message iterators, filtered by subtype and sequence
 * number. Items fill one current object until an end-of-database item arrives. For the Notes doc
 * application type that object goes into the table at once; otherwise it is queued, and
 * processData appends the queue on the Swing thread. Before the map is written, OK checks that
 * each subclient in the bulk combo box that needs content is assigned at least one row.
 */
package telnerex.ida.notes.db;

import telnerex.components.NotesDBDatabaseMap;
import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.NotesDocDatabaseObject;
import telnerex.components.StringBank;
import telnerex.components.UnconfiguredObject;
import telnerex.components.Utilities;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.ida.notes.BaseConfigurationDialog;
import telnerex.ida.notes.NotesStringBank;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

public class NotesDBConfigurationDialog extends BaseConfigurationDialog implements Observer
{
	/**
	 * Keys are database objects and values are their subclient assignments; updateDatabaseMap
	 * writes into it, and newAddToTable also swaps keys in it directly during discovery.
	 */
	protected NotesDBDatabaseMap parentMap;
			
	// delimiter separating the parts of a Notes doc restore view name
	private static final String DELIMITER = new String(new char[]{'\u0015'});

	/**
	 * These indices must match the order of getColumns and of the row vectors built in addRow and
	 * processData.
	 */
	public static final int DATABASE_TITLE_COL_NO = 0;
	public static final int RELATIVE_PATH_COL_NO = 1;
	public static final int DBIID_COL_NO = 2;
	public static final int SUBCLIENT_COL_NO = 3;
	
	/**
	 * init runs first so that the table exists before rows are loaded from the map and sorted by
	 * title.
	 */
	private NotesDBConfigurationDialog(IContext context, int clientId, int instanceId, int appTypeId, int backupSetId, NotesDBDatabaseMap parentMap)
	{
		super(context);
		init();
		
		this.parentMap = parentMap;
		updateUsingDataBaseMap(parentMap);
		confTable.getTable().sortByColumn(DATABASE_TITLE_COL_NO, true);
		setDiscoverParams(clientId, instanceId, appTypeId, backupSetId);
	}
	
	/**
	 * The delegate receives zero ids, and setDiscoverSource then overwrites them from the source
	 * node's ancestors, so setDiscoverParams inside the delegate sees only zeros.
	 */
	public NotesDBConfigurationDialog(NotesDBBackupSetNode source, NotesDBDatabaseMap parentMap, Iterator bulkSelectionItems)
	{
		this(source, 0, 0, 0, 0, parentMap, bulkSelectionItems);
		setDiscoverSource(source);
	}
	
	/**
	 * Bulk entries go in before the rows are loaded, and the dirty bit is reset after loading and
	 * sorting, so the initial fill does not count as a user change.
	 */
	private NotesDBConfigurationDialog(IContext context, int clientId, int instanceId, int appTypeId, int backupSetId, NotesDBDatabaseMap parentMap, Iterator bulkSelectionItems)
	{
		super(context);
		init();
		
		this.parentMap = parentMap;
		super.addBulkSelectionEntry(bulkSelectionItems);
		updateUsingDataBaseMap(parentMap);
		confTable.getTable().sortByColumn(DATABASE_TITLE_COL_NO, true);
		confTable.resetDirtyBit();

		setDiscoverParams(clientId, instanceId, appTypeId, backupSetId);
	}

	/**
	 * Only calls the base constructor; init, parentMap and row loading are left to the subclass.
	 */
	protected NotesDBConfigurationDialog(IContext context)
	{
		super(context);
	}
	
	/**
	 * Each map entry becomes one row; the key must be a NotesDBDatabaseObject or the cast throws
	 * ClassCastException.
	 */
	protected void updateUsingDataBaseMap(NotesDBDatabaseMap databaseMap)
	{
		Iterator iter = databaseMap.entrySet().iterator();
		
		DefaultTableModel tableModel = getTableModel();
		
		while (iter.hasNext()) {			
			Map.Entry entry = (Map.Entry) iter.next();
			NotesDBDatabaseObject notesDBObj = (NotesDBDatabaseObject) entry.getKey();
			addRow(notesDBObj,entry.getValue());	
		}
		
		ThreadPoolManager.gc();
	}

	/**
	 * Column 0 holds the object itself rather than its title text, which is why other methods cast
	 * that column back to NotesDBDatabaseObject.
	 */
	protected void addRow(NotesDBDatabaseObject notesDBObj, Object value)
	{
		Vector obj = new Vector(4);
		obj.addElement(notesDBObj);
		obj.addElement(notesDBObj.relativePath);
		obj.addElement(notesDBObj.dbiid);
		obj.addElement(value);
		
		getTableModel().addRow(obj);	
	}
	
	/**
	 * The order here defines the column indices declared by the constants above.
	 */
	protected String[] getColumns()
	{
		String tempColumns[] = { 
			NotesDBDatabaseObject.DATABASE_TITLE_COL_NAME,
			NotesDBDatabaseObject.RELATIVE_PATH_COL_NAME,
			NotesDBDatabaseObject.DBIID_COL_NAME,
			StringBank.SUBCLIENT.getI18n()
		};
		
		return tempColumns;
	}

	/**
	 * Only the subclient column is listed, so it is the only column offered for editing.
	 */
	protected int[] getEditingColumns()
	{
		int tempColumns[] = { 
			SUBCLIENT_COL_NO
		};
		
		return tempColumns;
	}

	/**
	 * Sets the title and a help context id built from the help module's file extension.
	 */
	public synchronized void init()
	{
		super.init();
		setTitle(NotesStringBank.dialog_NotesDBConfigurationDialog_key1.getI18n());

		int moduleID = 6;
		String fileExtension = Utilities.getHelpModuleExtension(moduleID);
		String moduleTitle = Utilities.getHelpModuleTitle(moduleID);
		createHelpBroker(moduleTitle);
		//set the current id
		
		String cID="english-en-us-"+fileExtension+"-NO_TOCHEADINGS.txt-Add/ModifyDatabasesinPartition";
		setCurrentID(cID);
	}
	
	/**
	 * Stays null until setDiscoverSource runs; doAllSubclientsHaveContent and
	 * subclientHasContent(int) dereference it, so a source must be set before OK validation.
	 */
	NotesDBBackupSetNode m_discoverSource = null;

	/**
	 * <code>setDiscoverSource</code> method
	 *
	 * @param discoverSource a <code>NotesDBBackupSetNode</code> value
	 */
	public void setDiscoverSource(NotesDBBackupSetNode discoverSource)
	{
		this.m_discoverSource = discoverSource;
		// Ids come from the tree path: the great-grandparent gives the client, the grandparent the
		// application type, the parent the instance, and the node itself the backup set.
		m_clientId = ((CommNetTreeNode) discoverSource.getParent().getParent().getParent()).getId();
		m_instanceId = ((CommNetTreeNode) discoverSource.getParent()).getId();
		m_appTypeId = ((CommNetTreeNode) discoverSource.getParent().getParent()).getId();
		m_backupSetId = discoverSource.getId();
	}

	/*
	 * <code>getDiscoverSource</code> method
	 *
	 * @return a <code>NotesDBBackupSetNode</code> value
	 */
	public NotesDBBackupSetNode getDiscoverSource()
	{
		return null;
	}
	
	// override ok button method to validate the table and store it into the database map
	public void okButtonActionPerformed(ActionEvent evt)
	{
		// Returning before calling super keeps the dialog open, so the user can correct the
		// assignments.
		if (!checkForDataValidity()) {
			return;
		}

		// The map is written only when something changed or a configuration was performed;
		// otherwise OK just closes.
		if(isConfigurationChanged() || wasConfiguredPerformed()) {
			updateDatabaseMap();
		}
		
		super.okButtonActionPerformed(evt);
	}
	
	public void updateDatabaseMap()
	{
		DefaultTableModel model = getTableModel();
		int totalRows = model.getRowCount();
		
		// Rows are walked from last to first. put replaces the value of any existing key, and no
		// entry is removed here, so keys with no row stay in the map.
		while(--totalRows >= 0) {
			Object notesDBobj = model.getValueAt(totalRows,DATABASE_TITLE_COL_NO); 
			Object value = model.getValueAt(totalRows,getEditingColumn());
			parentMap.put(notesDBobj, value);
		}
	}

	/**
	 * Called before each database is read during discovery, so overriding it changes the type
	 * every discovered item is read into.
	 */
	protected NotesDBDatabaseObject getNotesDBObject()
	{
		return new NotesDBDatabaseObject();
	}

	// override discover method
	protected void discover()
	{
		// A fresh queue and current object make sure that nothing left over from an earlier or
		// cancelled run is carried into this one.
		vNotesDBDatabaseObjectData = new Vector<NotesDBDatabaseObject>();;
		currentObj = getNotesDBObject();
		super.discover();
	}
	
	/**
	 * Initialised when the instance is created and replaced after every end-of-database item.
	 */
	NotesDBDatabaseObject currentObj = getNotesDBObject();
	/**
	 * Null outside a discovery run; processData nulls it again after draining it.
	 */
	Vector<NotesDBDatabaseObject> vNotesDBDatabaseObjectData = null;
	
	/**
	 * Called for every observed message. Only discovery messages with the current sequence number
	 * are handled, and fields are read item by item into currentObj.
	 */
	public void update(Observable observable, Object object) 
	{
		GUIMessageIterator iter = (GUIMessageIterator)object;
		Object [] o = null;

		// if it is not the discover message we want return.
		if(iter.getSubType() != 8547) {
			return;
		}
		
		// cancelJobAction sets currentSeqNo to -1, so after a cancel every later message fails
		// this test.
		if(currentSeqNo != iter.getSqn()) {
			// skip messages that are not sent for us
			return;
		}

		switch(iter.getType()) {
			// discovery finished
			case 8: 
			{
				// Finishing also closes the progress dialog, and the field is nulled so that
				// status updates stop.
				handleNewFoundJob();
				
				if (progressDialog != null) {
					progressDialog.dispose();
				}
				progressDialog = null;
				break;
			}
			
			// discovered data
			case 9: 
			{
				try {
					// currentObj is reset only at an end-of-database item, so one database's
					// fields may span several messages.
					while(iter.next()) {
						int itemType = iter.getItemType();

						// job id
						if(itemType == 8548) {
							currentJobId = iter.readInt();
							o= new Object[1];
							o[0] = "currentJobId="+currentJobId;
							Logger.instance().println(o);
							continue;
						}
						
						// relative path
						if(itemType == 2154) {
							currentObj.relativePath = iter.getUTFString();
							
							o= new Object[1];
							o[0] = "Discovered relative path="+currentObj.relativePath;
							Logger.instance().println(o);
							
							// update status
							if(progressDialog != null) {
								// The status line shows the path of the database currently being
								// read.
								progressDialog.setStatusMessage(NotesStringBank.Found_database7.getI18n()+" "+currentObj.relativePath);
							}
							
							continue;
						}

						// title
						if(itemType == 2152) {
							currentObj.displayName = iter.getUTFString();
							
							o= new Object[1];
							o[0] = "Discovered title="+currentObj.displayName;
							Logger.instance().println(o);

							continue;
						}

						// DBIID
						if(itemType == 2153) {
							currentObj.setDBIID(iter.getUTFString());
							
							o= new Object[1];
							o[0] = "Discovered DBIID="+currentObj.dbiid;
							Logger.instance().println(o);

							continue;
						}

						// percentage done
						if(itemType == 9010) {
							// The percentage is only logged and is not passed to the progress
							// dialog.
							int percentageDone = iter.readInt();

							o= new Object[1];
							o[0] = "percentageDone="+percentageDone;
							Logger.instance().println(o);

							continue;
						}


						// end of one database
						if(itemType == 2052) {
							// store away the temp object
							if(GUIMessage.isNotesDoc(m_appTypeId)) {

								// Notes doc databases are added to the table right away
								newAddToTable(currentObj);
							} else {
								//check in map for row for this entry
								if(parentMap.isDatabaseObjectExists(currentObj.relativePath)) {
									continue;
								}
								else
								{
									// Queued objects are compared with the existing table rows
									// later, in processData.
									vNotesDBDatabaseObjectData.add(currentObj);	
								}
								
							}

							// reset current object
							currentObj = getNotesDBObject();	
							
							continue;
						}
						
						// handle unknown item
						handleUnknownItem(currentObj, iter);				
					}
				} catch(Exception e) {
					// An exception stops reading the rest of this message; fields already read
					// stay in currentObj.
					e.printStackTrace();
				}
				
				break;
			}
			
			default:
				break;
		}
	}
	@Override
	protected void processData()
	{
		// Runs on the Swing thread. It collects the relative paths already in the table into a
		// map, then appends each queued object whose path is not in it, with the unconfigured
		// subclient.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				NotesDBDatabaseObject notesDBObj = null;
				if (vNotesDBDatabaseObjectData != null && vNotesDBDatabaseObjectData.size() > 0) {
					Map mapExisting = new HashMap();
					DefaultTableModel tableModel = getTableModel();
					int rowCount = tableModel.getRowCount();
					while (--rowCount >= 0) {
						notesDBObj = (NotesDBDatabaseObject) tableModel.getValueAt(rowCount, DATABASE_TITLE_COL_NO);
						mapExisting.put(notesDBObj.relativePath, notesDBObj.relativePath);
					}
					int nTotalObject = vNotesDBDatabaseObjectData.size();
					for (int index = 0; index < nTotalObject; index++) {
						notesDBObj = vNotesDBDatabaseObjectData.get(index);
						if (!mapExisting.containsKey(notesDBObj.relativePath)) {
							// add to table
							Vector obj = new Vector(4);
							obj.addElement(notesDBObj);
							obj.addElement(notesDBObj.relativePath);
							obj.addElement(notesDBObj.dbiid);
							obj.addElement(NotesDBDatabaseMap.unconfiguredObject);
							// Rows are added straight into the data vector without a per-row
							// event; the single fireTableDataChanged below refreshes the view
							// once.
							getTableModel().getDataVector().addElement(obj);
						}
					}

					getTableModel().fireTableDataChanged();

					// clear Vector
					vNotesDBDatabaseObjectData.clear();
					// Nulling the queue makes a second call before the next discovery do nothing.
					vNotesDBDatabaseObjectData = null;
				}
			}
		});
	}
	// override bulk selection method
	protected void bulkModificationRequested()
	{
		// Assigns the selected combo entry to the subclient cell of every selected row.
		Object bulkObject = bulkSelectionCombBox.getSelectedItem();

		if(bulkObject == null) {
			return;
		}

		// Per-cell events are off while the loop writes, and they are replaced by one data-changed
		// event afterwards.
		confTable.fireTableCellUpdated = false;
		NTable table = confTable.getTable();
		// Unsorted indices are model row numbers, which differ from the view order once the table
		// is sorted.
		int selectedRows[] = table.getUnsortedSelectedRows();

		int i=0;
		int editingCol = getEditingColumn();

		for(; i<selectedRows.length; i++) {
			table.getModel().setValueAt(bulkObject, selectedRows[i], editingCol);
		}

		// The change flag is set only when at least one row was selected.
		if(i > 0) dataChanged = true;
		confTable.fireTableCellUpdated = true;
		
		// we want to emulate a fake event which will automatically fire event for all changed cells
		confTable.getTableModel().fireTableDataChanged();

		// deselect all
		table.clearSelection();

		// set focus to the table
		table.requestFocus();
		
		// disable controls
		bulkSelectionCombBox.setEnabled(false); 
		dbSelLabel.setEnabled(false);
	}

	/**
	 * Hook for item types not matched in update; here they are ignored.
	 */
	protected void handleUnknownItem(NotesDBDatabaseObject currentObj, GUIMessageIterator iter) throws IOException
	{
		return;		
	}

	/**
	 * Matches rows only by relative path: if a row with the same path exists nothing is added;
	 * otherwise the item is appended as unconfigured.
	 */
	protected void addToTable(NotesDBDatabaseObject item)
	{		
		// check in table for row for this entry
		DefaultTableModel tableModel = getTableModel();
		int totalRows = tableModel.getRowCount();
		NotesDBDatabaseObject notesDBobj;
		while(--totalRows >= 0) {
			notesDBobj = (NotesDBDatabaseObject) tableModel.getValueAt(totalRows,DATABASE_TITLE_COL_NO); 

			if(notesDBobj.relativePath.equals(item.relativePath)) {
				return;
			}
		}

		Object[] o = new Object[1];
		o[0] = "Adding newly discovered:"+item;
		Logger.instance().println(o);
		// append it to the table
		addRow(item, NotesDBDatabaseMap.unconfiguredObject);
	}

	/**
	 * Adds a discovered database to the table. For a Notes doc database the table rows are
	 * compared by the second part of the delimited restore view name: when a matching row has
	 * different attributes, its map entry is replaced by the discovered object (keeping the
	 * subclient) and its relative path column is updated. A row without delimiter whose
	 * attributes are all equal is replaced the same way. Otherwise the object is appended
	 * as an unconfigured row, unless a matching row already exists.
	 * @param item the discovered database object
	 */
	protected void newAddToTable(NotesDBDatabaseObject item)
	{		
		// check in table for row for this entry
		DefaultTableModel tableModel = getTableModel();
		// Example: a restore view name made of A, B, C and D joined by the delimiter splits with
		// limit 3 into A, B and C-delimiter-D, so B is the part compared.
		int totalRows = tableModel.getRowCount();
		NotesDBDatabaseObject notesDBobj;
		NotesDocDatabaseObject indexObj;
		NotesDocDatabaseObject docObj;
		
		boolean rowExists = false;
		Object object = null;
		
		if (item instanceof NotesDocDatabaseObject){
			docObj = (NotesDocDatabaseObject) item;
			
			String objectName = docObj.restoreViewName;
			String splitName[] = objectName.split(DELIMITER, 3);
			
			while(--totalRows >= 0) {
				notesDBobj = (NotesDBDatabaseObject) tableModel.getValueAt(totalRows,DATABASE_TITLE_COL_NO); 
				
				if (notesDBobj instanceof NotesDocDatabaseObject) {
					indexObj = (NotesDocDatabaseObject) notesDBobj;
				}
				else {
					// A row that is not a Notes doc object is matched by relative path, and a
					// match means nothing is added.
					if (notesDBobj.relativePath.equals(item.relativePath)) {
						return;
					}
					else {
						continue;
					}
				}
				
				// check for specified wording in object
				String fileName = indexObj.restoreViewName;
				// The row's current subclient is kept so that the replacement map key gets the
				// same assignment.
				Object subclientId = (getTableModel().getValueAt(totalRows, SUBCLIENT_COL_NO));
				
				if (fileName.contains(DELIMITER)) {
					String fileSplitter[] = fileName.split(DELIMITER, 3);
					
					String fileSplitString = fileSplitter[1];
					
					if (fileSplitString.equals(splitName[1])) {
						if (!indexObj.allAttributesEqual(docObj)) {
							IdNameItem itemUDA = null;
							UnconfiguredObject unConfObj = null;
							if (subclientId instanceof IdNameItem){
								itemUDA = (IdNameItem) subclientId;
								object = itemUDA;
							}
							else if (subclientId instanceof UnconfiguredObject) {
								unConfObj = (UnconfiguredObject) subclientId;
								object = unConfObj;
							}			
							((NotesDocDatabaseObject)item).dirtyString = ((NotesDocDatabaseObject)item).restoreViewName;
							// The old key is removed before the new object is put, because the two
							// objects differ in attributes and would otherwise both stay as keys.
							parentMap.remove(indexObj);
							parentMap.put(item, object);						
							// Only the relative path column of the row is rewritten, and it shows
							// the new restore view name.
							getTableModel().setValueAt(((NotesDocDatabaseObject)item).restoreViewName,totalRows,RELATIVE_PATH_COL_NO);
							return;
						}
						// Same second part and same attributes: the row is already present, but
						// scanning continues through the remaining rows.
						rowExists = true;
					}
					continue;
				}
				
				// A row whose name has no delimiter is replaced only when all attributes match,
				// and its subclient value is cast to IdNameItem.
				if (indexObj.allAttributesEqual(docObj)) {
					IdNameItem idObj = (IdNameItem) subclientId;
					((NotesDocDatabaseObject)item).dirtyString = ((NotesDocDatabaseObject)item).restoreViewName;
					parentMap.remove(indexObj);
					parentMap.put(item, idObj);
					getTableModel().setValueAt(((NotesDocDatabaseObject)item).restoreViewName,totalRows,RELATIVE_PATH_COL_NO);
					return;
				}
			} // end of while
		}
		
		// Logged even when rowExists stops the append below.
		Object[] o = new Object[1];
		o[0] = "Adding newly discovered:"+item;
		Logger.instance().println(o);
		// append it to the table
		if (!rowExists) {
			addRow(item, NotesDBDatabaseMap.unconfiguredObject);
		}
	}

	// override discover cancel action
	public void cancelJobAction()
	{
		// Cancels using the job id read from the discovered data.
		cancelDiscover(currentJobId);

		// reset the sequence id, so that further incoming messages are ignored
		currentSeqNo = -1;
	}

	/**
	 * Do Not Backup, Do Not Migrate, transaction logs (any case) and default subclients are
	 * exempt; every other name must have content.
	 */
	private boolean subclientNeedsContent(String name, boolean isDefault)
	{
		if(name.equals("Do Not Backup") || isDefault || name.equals("Do Not Migrate")
			// transaction logs need no content
			|| name.equalsIgnoreCase("transaction logs")) {
			return false;
		}

		return true;
	}

	/**
	 * Walks the combo entries from the last to the first and returns false at the first subclient
	 * that needs content and has none.
	 */
	protected boolean doAllSubclientsHaveContent() 
	{
		SortedComboBoxModel comboModel = (SortedComboBoxModel) bulkSelectionCombBox.getModel();
		int totalItems = comboModel.getSize();
		int i = 0;
		
		// traverse combox model and check for all entries that should have a content
		while(--totalItems >= 0) {
			
			Object bulkItem = comboModel.getElementAt(totalItems);
			boolean isDefualtSubClient = false;
			
			if(bulkItem instanceof IdNameItem) {
				int id = ((IdNameItem) bulkItem).getId();
				// Requires m_discoverSource to be set; a child node that is an XmbSubClientNode
				// decides whether the entry is the default.
				CommNetTreeNode subClientNode = m_discoverSource.getChildOfId(id);
				if (subClientNode != null && subClientNode instanceof XmbSubClientNode) {
					isDefualtSubClient = ((XmbSubClientNode) subClientNode).isDefault();
				}
				// An entry with id 0 named like the default text also counts as default.
				if (id == 0 && ((IdNameItem) bulkItem).getName().equals(StringBank.DEFAULT.getI18n())){
					isDefualtSubClient = true;					
				}
			} else if (bulkItem instanceof XmbSubClientNode) {
				isDefualtSubClient = ((XmbSubClientNode) bulkItem).isDefault();
			}
			
			if(subclientNeedsContent(bulkItem.toString(), isDefualtSubClient)) {
				boolean scHasSelectedContent;
				if(bulkItem instanceof IdNameItem) {
					IdNameItem nodeItem = (IdNameItem) bulkItem;
					// A positive id is matched by id; id 0 or below is matched by its display
					// text.
					if(nodeItem.getId() > 0) {
						scHasSelectedContent = subclientHasContent(nodeItem.getId());
					} else {
						scHasSelectedContent = subclientHasContent(nodeItem.toString());
					}
				} else if(bulkItem instanceof CommNetTreeNode) {
					CommNetTreeNode treeNode = (CommNetTreeNode) bulkItem;
					if(treeNode.getId() > 0) {
						scHasSelectedContent = subclientHasContent(treeNode.getId());
					} else {
						scHasSelectedContent = subclientHasContent(treeNode.toString());
					}
				} else {
					scHasSelectedContent = subclientHasContent(bulkItem.toString());
				}
				
				if(!scHasSelectedContent) {
					return false;
				}				
			}
		}
		
		return true;
	}

	/**
	 * Compares the display text of every subclient cell with the given name, so content means at
	 * least one row is assigned.
	 */
	protected boolean subclientHasContent(String bulkItem)
	{
		DefaultTableModel tableModel = getTableModel();
		int selectedColumn = getEditingColumn();
		int totalRows = tableModel.getRowCount();
		
		while(--totalRows >= 0) {
			Object modelItem = tableModel.getValueAt(totalRows, selectedColumn); 		
			if(modelItem.toString().equals(bulkItem)) {
				return true;
			}
		}

		return false;
	}
	
	/**
	 * A subclient with a pattern enabled counts as having content even when no row is assigned to
	 * it.
	 */
	protected boolean subclientHasContent(int subclientId)
	{
		// first check if subclient tree node has pattern defined which  means content
		// will be all defined later.
		
		CommNetTreeNode subclientNode = m_discoverSource.getChildOfId(subclientId);
		
		if(subclientNode != null && subclientNode instanceof XmbSubClientNode && 
			((XmbSubClientNode) subclientNode).isPattrenEnabled()) {
			return true;
		}
		
		// otherwise iterate the table	
		DefaultTableModel tableModel = getTableModel();
		int selectedColumn = getEditingColumn();
		int totalRows = tableModel.getRowCount();
		
		// Both tree nodes and id/name items in the cell are matched by id.
		while(--totalRows >= 0) {
			Object modelItem = tableModel.getValueAt(totalRows, selectedColumn); 

			if(modelItem instanceof CommNetTreeNode) {
				if(((CommNetTreeNode) modelItem).getId() == subclientId) {
					return true;
				}
			} else if(modelItem instanceof IdNameItem) {
				if(((IdNameItem) modelItem).getId() == subclientId) {
					return true;
				}
			}
		}

		return false;
	}

	protected boolean checkForDataValidity()
	{
		// On failure an error is shown and false is returned, which keeps the dialog open.
		if(!doAllSubclientsHaveContent()) {
			Utilities.showErrorMessage(this, NotesStringBank.All_subclients_must_have_content.getI18n());
			return false;
		}

		return true;
	}
	
	public void addBulkSelectionEntry(Object entry)
	{		
		// do not offer transaction logs as a bulk selection entry
		if(entry.toString().equalsIgnoreCase("transaction logs")) {
			return;
		}
		
		super.addBulkSelectionEntry(entry);
	}
}
