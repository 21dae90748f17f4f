/*
 * Dialog for adding and modifying the databases of a Notes document backup set, built on the base
 * database configuration dialog with an extra restore view name column. Every constructor path
 * runs init, fills the table from the database map, sorts it by database and installs a
 * NotesDocRstNameEditor. Names can be edited per cell, or typed in the combo box and applied to
 * all selected rows; row selection enables these controls and marks the combo suggestions for a
 * lazy reload. OK writes the changed names into each object's dirtyString, cancel drops the
 * editor's change list, and an optional Mailbox button appends rows by hand.
 */
package telnerex.ida.notes.doc;

import telnerex.components.NotesDBDatabaseMap;
import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.NotesDocDatabaseObject;
import telnerex.components.NotesDocRstNameEditor;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJRootPane;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.ida.notes.NotesStringBank;
import telnerex.ida.notes.db.NotesDBBackupSetNode;
import telnerex.ida.notes.db.NotesDBConfigurationDialog;
import telnerex.net.GUIMessageIterator;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

public class NotesDocConfigurationDialog extends NotesDBConfigurationDialog {
    
    /**
     * Created in both full constructors before any setDiscoverSource call, which dereferences it;
     * it holds the list of changed objects and supplies the candidate restore names.
     */
    NotesDocRstNameEditor rstNameEditor = null;
    protected SComboBox viewNameSelCombBox =  new SComboBox(new MyComboBoxModel());
    protected JButton applyNameBt = new JButton(StringBank.APPLY_1.getI18n());
    protected JSLabel rstNamesLabel = new JSLabel(NotesStringBank.Change_all_restore_View_names_to7.getI18n());
    /**
     * Set by tableRowSelectionChanged and cleared by MyComboBoxModel.getSelectedItem, so the
     * suggestions reload once per selection change.
     */
    private boolean isSelectionChanged = false;
    protected JButton addMailboxBt = new JButton(NotesStringBank.Add_Mailbox.getI18n());
    // separates the parts of a compound restore view name
    private static final String DELIMITER = new String(new char[]{'\u0015'});
    /**
     * Read by init to decide whether the Mailbox button appears; the ids 52, 7 and 60 hide it.
     */
    private int appTypeId;
    
	/**
	 * Passes the node as the context with all ids zero; setDiscoverSource then takes the ids from
	 * the node and hands them on to the restore name editor.
	 */
	public NotesDocConfigurationDialog(NotesDBBackupSetNode node, 
			NotesDBDatabaseMap databaseMap) {
		this(node,
				0,
				0,
				0,
				0,
	            databaseMap);
		
		setDiscoverSource(node);
	}
	
	public NotesDocConfigurationDialog(IContext context, 
			int clientId,
			int instanceId,
			int appTypeId,
			int subclientId,
	            NotesDBDatabaseMap databaseMap) {
		super(context);
		// init runs before this.appTypeId is assigned further down, so init sees the default 0 on
		// this path and always adds the Mailbox button.
		this.init();
		
		parentMap = databaseMap;
		// The rows must be loaded before the sort on the next line, which orders them by database,
		// column 0.
		updateUsingDataBaseMap(parentMap);

		// sort by databasename
		confTable.getTable().sortByColumn(0, true);
		// Column 3 is the subclient column, which getEditingColumns also lists.
		this.setEditingColumn(3);
		this.confTable.setEditingColumn(3);
		
		
		rstNameEditor = new  NotesDocRstNameEditor();
		confTable.setDefaultEditor(rstNameEditor);		
		rstNameEditor.setParams(clientId, appTypeId, instanceId);
		
        //  call to discover files
        setDiscoverParams(clientId, instanceId, appTypeId, subclientId);
        this.appTypeId =appTypeId;
	}
	
    /**
     * For bulk addition, database file info comes from scheduleIterator.
     */
    public NotesDocConfigurationDialog(NotesDBBackupSetNode node, 
            NotesDBDatabaseMap databaseMap,
            Iterator scheduleIterator) {
        this(node,        
                0,
                0,
                0,
                0,
                databaseMap,
                scheduleIterator);
        
        setDiscoverSource(node);
    }
    
    /**
     * For bulk addition, database file info comes from scheduleIterator.
     */
    public NotesDocConfigurationDialog(NotesDBBackupSetNode node, 
            NotesDBDatabaseMap databaseMap,
            Iterator scheduleIterator, boolean isBulkMode) {

        // Unlike the other node-based constructors, this one forwards the node's real app type id,
        // so init can hide the Mailbox button.
        this(node,        
                0,
                0,
                node.getAppTypeId(),
                0,
                databaseMap,
                scheduleIterator);
        
        setDiscoverSource(node);
    }
    
    
    public NotesDocConfigurationDialog(IContext context, 
            int clientId,
            int instanceId,
            int appTypeId,
            int subclientId,
            NotesDBDatabaseMap databaseMap,
            Iterator scheduleIterator) {
		super(context);
		
		// Assigned before init, unlike the six-argument constructor, so the Mailbox button test in
		// init sees the real id.
		this.appTypeId =appTypeId;
		this.init();
		parentMap = databaseMap;
		
        // Bulk entries from the schedule iterator are added before the map is applied, and the
        // dirty flag is reset only after both have been loaded.
        super.addBulkSelectionEntry(scheduleIterator);
        updateUsingDataBaseMap(parentMap);
        // sort by databasename
        confTable.getTable().sortByColumn(0, true);
        confTable.resetDirtyBit();
        setEditingColumn(3);
        confTable.setEditingColumn(3);
        
		rstNameEditor = new  NotesDocRstNameEditor();
		confTable.setDefaultEditor(rstNameEditor);		
		rstNameEditor.setParams(clientId, appTypeId, instanceId);
		
		// as the restore name is expected to be a delimited string, we have to do extra manipulations to show the values and not the whole string
		// the requirement here is to show the restore name part of the string, hence we have to split the string, and show the restore name part of it 
        confTable.getTable().getTable().setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {

			// For column 1, a value containing DELIMITER is shown only up to its first delimiter;
			// for example a name of the form Inbox, delimiter, x, delimiter, y is shown as Inbox.
			// A value that starts with the delimiter shows an empty cell. All other cells render
			// unchanged. Only this constructor installs the renderer.
			public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
            {
            	
                 JLabel inEditor = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
                 if (column == 1) {
                     String s = value.toString();
                     
                     if ( s.contains(DELIMITER)) {
                    		 String[] strings = value.toString().split(DELIMITER, 3);
                    		 String oldName = strings[0];
                    		 
                    	 	inEditor.setText(strings[0]);
                    	 	return inEditor;
                     }
                 }
                 return inEditor;
                
                
            }
        });
        	  
		// call to discover files
		setDiscoverParams(clientId, instanceId, appTypeId, subclientId);
    }

    /**
     * Builds the row in the order of getColumns. Column 0 holds the database object itself, which
     * updateRstViewNames, populateRstNames and applyViewName read back and cast.
     */
    protected void addRow(NotesDBDatabaseObject object, Object property) {
        // add to table
        NotesDocDatabaseObject obj = (NotesDocDatabaseObject) object;
        Vector v = new Vector(4);
        v.addElement(object);
        v.addElement(obj.getRestoreViewName());
        v.addElement(object.relativePath);
        v.addElement(property);
        getTableModel().addRow(v);
    }

    /**
     * The order must match addRow: object, restore view name, relative path, subclient.
     */
    protected String[] getColumns() {

        String[] columnHeader1 = new String[4];

        columnHeader1[0] = StringBank.DATABASE_TITLE_1.getI18n();
        columnHeader1[1] = NotesStringBank.Restore_View_Name.getI18n();
        columnHeader1[2] = StringBank.RELATIVE_PATH_1.getI18n();
        columnHeader1[3] = StringBank.SUBCLIENT.getI18n();

        return columnHeader1;
    }

    /**
     * Only the restore view name column (1) and the subclient column (3) accept edits.
     */
    protected int[] getEditingColumns() {
        int[] editingColumns1 = {1,3};
        return editingColumns1;
    }

    /**
     * Adds the label, combo box and Apply button on grid row 2. They stay disabled until
     * tableRowSelectionChanged sees a selected row. The Mailbox button is inserted into the button
     * panel unless appTypeId is 52, 7 or 60.
     */
    public synchronized void init() {
        super.init();

        // add the restore view name controls
        GridBagConstraints gbc = new GridBagConstraints();
        
        rstNamesLabel.setDisplayedMnemonic('R');
        rstNamesLabel.setLabelFor(viewNameSelCombBox);
        
        getContentPane().add(rstNamesLabel, Utilities.getConstraints(gbc, 0, 2, 1, 1, 0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 15, 0)));
        
        getContentPane().add(viewNameSelCombBox, Utilities.getConstraints(gbc, 1, 2, 1, 1, 0, 0,
        		GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 10, 15, 0)));
        
        getContentPane().add(applyNameBt, Utilities.getConstraints(gbc, 2, 2, 0, 1, 1.0, 0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 15, 0)));
        
        // Sizes the combo box to the minimum size of the bulk selection combo, so both line up.
        Dimension preferredSize = bulkSelectionCombBox.getMinimumSize();
        viewNameSelCombBox.setPreferredSize(preferredSize);
        viewNameSelCombBox.setMinimumSize(preferredSize);
        applyNameBt.setPreferredSize(new Dimension(80, 23));
        applyNameBt.setMnemonic('A');
        applyNameBt.addActionListener(this);
        setTitle(NotesStringBank.Add26Modify_Databases_in_Backup_Set.getI18n());
        // Starts with nothing selected, so the editor text is empty until the user types or picks
        // a value.
        viewNameSelCombBox.setSelectedIndex(-1);
        viewNameSelCombBox.setEnabled(false);
        applyNameBt.setEnabled(false);
        rstNamesLabel.setEnabled(false);
        
        // help related
        createHelpBroker(Utilities.LNDOCHELPMODULE);
        String helpID = "english-en-us-lnotesdoc-NO_TOCHEADINGS.txt-Add/ModifyDatabasesinBackupSet";
        this.setCurrentID(helpID);
        
        // add Mailbox button
        boolean flag = false;
        if(appTypeId == 52)
        	flag= false;
        else if(appTypeId == 7)
        	flag= false;
        else if(appTypeId == 60)
        	flag= false;
        else
        	flag= true;
        if(flag){
        	addMailboxBt.setMnemonic('M');
        	addMailboxBt.addActionListener(this);
        	m_gridBtPanel.add(addMailboxBt, 3);
        }
    }
    
    protected NotesDBDatabaseObject getNotesDBObject() {
    	return new NotesDocDatabaseObject(getContext());
    }
    
    /**
     * Reads only item 2112 of subtype 8547 into restoreViewName. Every other item is ignored, and
     * the object's name stays unchanged.
     */
    protected void handleUnknownItem(NotesDBDatabaseObject obj, GUIMessageIterator iter) throws IOException {
        if (iter.getSubType() == 8547) {  // this is app_subclient properties
        	NotesDocDatabaseObject dbObj = (NotesDocDatabaseObject) obj;
            int id = iter.getItemType();            
            switch (id) {
            case 2112: // restore view name
            	dbObj.restoreViewName = iter.getUTFString();
                Object[] args = {"Restore View Name=" + dbObj.restoreViewName};
                Logger.instance().println(args);
                break;                       
            }
        }
    }
    
    
    /**
     * The base call must come first, because it sets the m_ ids that are then passed on to the
     * editor.
     */
    public void setDiscoverSource(NotesDBBackupSetNode x) {
        super.setDiscoverSource(x);
        rstNameEditor.setParams(m_clientId, m_appTypeId, m_instanceId);
    }
    
    /**
     * OK button handler; stores the configuration and changed restore view names
     */
    public void okButtonActionPerformed(ActionEvent e) {
    	// If validation fails, the method returns with the dialog still open and nothing written.
    	// Otherwise it updates the map and the names, then hides the dialog as not cancelled.
    	if (!checkForDataValidity())
    		return;

    	if (isConfigurationChanged() || wasConfiguredPerformed()) {
            // update updbList
            updateDatabaseMap();
        }
    	if (rstNameEditor.isValueChanged()) {
    		updateRstViewNames();
    	}

        dialogCanceled = false;
        setVisible(false);
    }
    
    public boolean isRstNameChanged() {return rstNameEditor.isValueChanged();}
    public ArrayList getListOfChangedObjects() {return rstNameEditor.getListOfChangesObjects();}
    
    /**
     * Writes the edited restore view names into the changed objects, keeping
     * the remaining parts of a delimited name
     */
    public void updateRstViewNames() {
        // Walks the rows from last to first and rewrites only objects in the editor's changed
        // list, reading the new name from model column 1. If the old name has a delimiter, only
        // its first part is swapped. If the old name starts with the delimiter (empty first part),
        // the new name is prepended, so a delimiter followed by a becomes New, delimiter, a.
        // Otherwise String.replace swaps the first part, so Inbox, delimiter, a with Mail becomes
        // Mail, delimiter, a. A name without a delimiter is replaced outright.
        DefaultTableModel m = getTableModel();
        ArrayList changelist = rstNameEditor.getListOfChangesObjects();
        int counter = m.getRowCount();
        while (--counter >= 0) {
        	NotesDocDatabaseObject obj = (NotesDocDatabaseObject) m.getValueAt(counter, 0);
            if (changelist.contains(obj)) {
				String oldObjValue, newObjValue, finalObjVal;
				oldObjValue = obj.restoreViewName;
				newObjValue = m.getValueAt(counter, 1).toString();
				// replace the value 
				if (obj.restoreViewName.contains(DELIMITER)) {
					String unChangedPart = oldObjValue.split(DELIMITER)[0];
					if (unChangedPart.equals(UTF8String.emptyString)) {
						finalObjVal = newObjValue.concat(oldObjValue);
						obj.dirtyString = finalObjVal;
				} else {					
					 finalObjVal = oldObjValue.replace(unChangedPart, newObjValue);
					 obj.dirtyString = finalObjVal;
				
			 }
		 } else {
			 obj.dirtyString = newObjValue;
		 }
            }
        }
    }

    /**
     * Cancel button handler
     * 
     * @param e
     *            JSActionEvent
     */
    public void cancelButtonActionPerformed(ActionEvent e) {
        // Clears the pending name changes before the base cancel runs, so they cannot be picked up
        // later by OK.
        rstNameEditor.clearListOfChangesObjects();        
        super.cancelButtonActionPerformed(e);
    }
    
    
    /* Table Selection handler
     * @see telnerex.ida.notes.db.NotesDBConfigurationDialog#tableRowSelectionChanged()
     */
    protected void tableRowSelectionChanged() {
        // With at least one selected row, the name controls are enabled and the combo becomes
        // editable; otherwise all are disabled. Either way, the flag makes the next focused
        // getSelectedItem reload the suggestions.
        super.tableRowSelectionChanged();
        if (confTable.getTable().getTable().getSelectedRowCount() > 0) {
            viewNameSelCombBox.setEnabled(true);
            viewNameSelCombBox.setEditable(true);
        	applyNameBt.setEnabled(true);
            rstNamesLabel.setEnabled(true);
        }
        else {
            viewNameSelCombBox.setEnabled(false);
            viewNameSelCombBox.setEditable(false);
            applyNameBt.setEnabled(false);
            rstNamesLabel.setEnabled(false);
        }
        isSelectionChanged = true;
    }
    
    /**
     * Clears the suggestions and returns early when no row is selected. Otherwise it loads the
     * editor's candidate names for the object of the first selected row. The busy cursor is reset
     * on both paths.
     */
    protected void populateRstNames() {
        setFullBusyCursor();
        
        SortedComboBoxModel model = (SortedComboBoxModel) viewNameSelCombBox.getModel();
        model.removeAllElements();
        if (confTable.getTable().getTable().getSelectedRowCount() == 0) {
            resetFullBusyCursor();
            return;
        }

        NotesDocDatabaseObject db = (NotesDocDatabaseObject) confTable.getTable().getTable().getModel().getValueAt(confTable.getTable().getTable().getSelectedRow(), 0);
        ArrayList rstViewNameValues = rstNameEditor.getRstNameValues(db);     
        for (int i = 0; i < rstViewNameValues.size(); i++) {
        	model.addElement(rstViewNameValues.get(i));
        }
        // Clears the selection after filling, so no suggestion is preselected.
        viewNameSelCombBox.setSelectedIndex(-1);
        resetFullBusyCursor();
        return;
    }
    
    /**
     * Applies the combo editor's text to every selected row. If the editor marks objects dirty,
     * the text goes straight into dirtyString; otherwise the object is queued in the changed list
     * for updateRstViewNames at OK. The cell is then set in the view column that maps to model
     * column 1.
     */
    public void applyViewName() {
        Object obj = viewNameSelCombBox.getEditor().getItem();
        String restoreName = obj.toString();
        if (restoreName == null) return;
                
        JTable table =  confTable.getTable().getTable();
        int[] rows = table.getSelectedRows();
        int col = confTable.getTable().getUnsortedColumn(1);
        for (int counter=0; counter < rows.length; counter++) {
            int index = rows[counter];
            NotesDocDatabaseObject db = (NotesDocDatabaseObject) table.getValueAt(index, 0);
            if (rstNameEditor.getMarkDirty()) {
                db.dirtyString = restoreName;               
            } else {
                rstNameEditor.addToChangedList(db);
            }                  
            table.setValueAt(restoreName, index, col);                      
        }
    }	   
    
    /**
     * to pop up the Dialog box for entering the Mailbox Name for adding new Mailboxes manually when Browse fails to find them.
     */
  private void popupAddMailboxDialog(){
    	// A new dialog is created on each click, and it is shown right away.
    	MailboxNameDialog m_mailboxDialog= new MailboxNameDialog(getContext());
    	m_mailboxDialog.setVisible(true);
    }
  
 /**
  * Small dialog that replaces the inherited tabbed pane with a label and a 30-column text field.
  * OK appends a table row built from the typed name, with view name Unknown, the typed name as
  * relative path and an empty subclient, then records the new last row index in rowAddedAt (-1
  * until then). An empty name still adds a row.
  */
 private class MailboxNameDialog  extends PDialog  {
    	
	 	private JTextField txtMbName;     
        private JSLabel lbl;
        private int rowAddedAt;
        BasicJRootPane pane;
        
        MailboxNameDialog(IContext context)
        {
        	super(context);
        	txtMbName = new JTextField(30);
        	lbl= new JSLabel(NotesStringBank.Mailbox7.getI18n());
        	rowAddedAt = -1;
        	Container contenPane = super.getContentPane();
        	contenPane.remove(tabbedPane);
        	
        	JPanel tempPanel = new JPanel();
        	tempPanel.setLayout(new BoxLayout(tempPanel, BoxLayout.X_AXIS));
        	lbl.setAlignmentX(0.0F); 
        	txtMbName.setAlignmentX(0.0F);
    	
        	lbl.setLabelFor(txtMbName);    	
        	tempPanel.add(lbl);
        	tempPanel.add(txtMbName);
        	contenPane.add(tempPanel, BorderLayout.CENTER);
        	pack();
        }
               
        public void okButtonActionPerformed(ActionEvent e)
        {
        	String restoreViewName ="Unknown";
        	String dbName = txtMbName.getText();
        	
        	NotesDocConfigurationDialog.this.confTable.getTableModel().addRow(new Object[]{new NotesDocDatabaseObject(getContext(), dbName,restoreViewName ),restoreViewName,dbName, ""});
        	    NotesDocConfigurationDialog.this.confTable.acceptChange();
                rowAddedAt = NotesDocConfigurationDialog.this.confTable.getTableModel().getRowCount() -1;
        	dispose();
        }
        
        public void cancelButtonActionPerformed(ActionEvent e)
        {
        	super.cancelButtonActionPerformed(e);
        }
        
        public void helpButtonActionPerformed(ActionEvent e)
        {
        	super.helpButtonActionPerformed(e);
        }

   }

    
    /**
     * Routes the Apply and Mailbox buttons here; any other source goes to the base dialog's
     * handler.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == applyNameBt) {
            applyViewName();
        } else if(e.getSource() == addMailboxBt){
        	popupAddMailboxDialog();
        }        
        else {
            super.actionPerformed(e);
        }
    }
    
    /**
     * Combo model that reloads its suggestions lazily. After a row selection change, the first
     * getSelectedItem call made while the combo editor has focus refills the list for the new row.
     * It keeps the text the user typed across that refill.
     */
    class MyComboBoxModel extends SortedComboBoxModel {
        public MyComboBoxModel() {
            super();
        }
        
        public Object getSelectedItem() {
            // The null check covers the combo's own constructor, which runs with this model before
            // the field is assigned.
            if (!isSelectionChanged || viewNameSelCombBox == null
            						|| !(viewNameSelCombBox.getEditor().getEditorComponent().hasFocus())) {
                return super.getSelectedItem();
            } else {
            	Object selectedItem = viewNameSelCombBox.getEditor().getItem();
                // The flag is cleared before populateRstNames, so any getSelectedItem call during
                // the refill takes the plain branch. The typed item is put back because the refill
                // clears the model and its selection.
                isSelectionChanged = false;
                populateRstNames();
                viewNameSelCombBox.getEditor().setItem(selectedItem);
                return selectedItem;
            }
        }
    }


}
