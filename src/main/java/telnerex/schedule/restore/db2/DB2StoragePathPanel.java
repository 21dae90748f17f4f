/*
 * Shows a checkbox-gated table of DB2 restore storage paths and writes them back into the task's
 * DB2 restore options. The constructor decides where the rows come from, initGui builds the table
 * and buttons, and createTableData fills the table from a DB2StoragePathData list or from paths
 * already stored on the task. Rows arrive from the multi-path dialog (Add) or from a client browse
 * that calls back setSrcPath (Browse). updateCVTask copies the non-blank rows into the options. A
 * static isFirst flag, shared by every instance, makes later panels read back what an earlier
 * panel saved.
 */
package telnerex.schedule.restore.db2;

import com.jgoodies.binding.value.Trigger;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.ClientSelectionForBrowseDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.db2.Db2StringBank;
import telnerex.ida.filerepl.AddEditPairDialog;
import telnerex.msgs.TMMsg.DB2RstOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.table.NTableModel;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Acts as the browse target for ClientsNode.clientBrowse, which hands the chosen item back through
 * setSrcPath.
 */
public class DB2StoragePathPanel extends BindingPanel implements BrowseString, DB2RstOption.Fields
{

	private NTable m_Table;
	/**
	 * Holds one StoragePaths object per row; the table reads and writes paths only through this
	 * model.
	 */
	private StoragePathTableModel m_tableModel;
    private JCheckBox storagePathCb;
    private JButton addButton = new JButton(CommonStringBank.Add_Paths.getI18n());
    private JButton browseButton 	= new JButton(StringBank.BROWSE.getI18n());
    private JButton deleteButton = new JButton(StringBank.DELETE.getI18n());
    
    
    private CVTask task;    
    private TaskDialog parent;
    /**
     * Null when the task is being edited and already has stored paths; createTableData then loads
     * the table from the task instead.
     */
    DB2StoragePathData pData;
    
    /**
     * Static, so one value is shared by all panels in the JVM; it starts true and updateCVTask
     * sets it false once the checked option has been saved.
     */
    private static boolean isFirst = true;
    
    
    /**
     * Initialize the storage path panel.
     */
    public DB2StoragePathPanel(CVTask task, Db2RestoreOptionsData data, Trigger trigger, TaskDialog parent)
    {
    	super(task.getRestoreOptions().getDb2Option(), trigger);
    	this.task = task;
    	this.parent = parent;
    	// Builds pData in every case except editing a task that already holds storage paths.
    	if(!((task.isEditing())&&(!(task.getRestoreOptions().getDb2Option().getStoragePaths().isEmpty()))))
    	{
    		pData = new DB2StoragePathData(data,this.parent);
    	}
    	
        // The listeners and createTableData in initGui read pData, so it must be assigned before
        // this call.
        initGui();
    }
    
    /**
     * Initialize GUI.
     */
    private void initGui()
    {
        super.setLayout(new BorderLayout());
        
        storagePathCb = createCheckBox("storagePath");
        TogglePanel storagePathPanel = new TogglePanel(storagePathCb);
        storagePathPanel.setToggleControls(false);
        storagePathPanel.setLayout(new BorderLayout());
        
        // Create Table for storage path entries
        Vector<String> columnNames = new Vector<String>();
        columnNames.addElement(Db2StringBank.Paths.getI18n());       
       
        m_tableModel = new StoragePathTableModel(columnNames, new Vector<StoragePaths>());
        m_Table = new NTable(m_tableModel);
        m_Table.setSorting(false);
        
        // Set Columns Sizes.
        m_Table.setColumnPreferredWidth(0, 365);
        
        // With auto-resize off, the single column keeps its 365-pixel width and the scroll pane
        // scrolls instead of squeezing it.
        m_Table.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        m_Table.getTable().setPreferredScrollableViewportSize(new Dimension(365, 250));
        
        m_Table.getScrollPane().setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        // Where the model allows editing, a cell editor starts on one click instead of the default
        // two.
        final DefaultCellEditor cellEditor = (DefaultCellEditor) m_Table.getTable().getDefaultEditor(String.class);
        cellEditor.setClickCountToStart(1);
        
        // The table, Add and Browse follow the checkbox from the start; Delete is set at the end
        // of initGui because it also needs the row count after createTableData.
        m_Table.getTable().setEnabled(storagePathCb.isSelected());
        addButton.setEnabled(storagePathCb.isSelected());
        browseButton.setEnabled(storagePathCb.isSelected());
        
        JPanel buttonPanel = new JPanel(new GridBagLayout());
            
        Utils.addRow(buttonPanel, this.browseButton,   true);
        Utils.addRow(buttonPanel, this.addButton,   true);
        Utils.addRow(buttonPanel, this.deleteButton,true);

            
        storagePathPanel.add(m_Table, BorderLayout.CENTER);
        storagePathPanel.add(buttonPanel, BorderLayout.EAST);
    
        add(storagePathPanel);
        
        
        
        
        
        // Action listeners.
        storagePathCb.addActionListener(new ActionListener()
        {
			public void actionPerformed(ActionEvent e) {
				setComponentState();				
			}
		});
        
        
        browseButton.addActionListener(new ActionListener()
        {
			public void actionPerformed(ActionEvent e) {
				
				// For this source application id, the user first picks a client, and that client
				// is browsed; every other id browses the destination client through browseAction.
				if(task.getSourceAppId().getApplicationId() == 103){
					ClientSelectionForBrowseDialog dialog = new ClientSelectionForBrowseDialog(task.getContext(), 103, task.getSourceAppId().getInstanceId());
					dialog.setVisible(true);
        			
        			String t = RestoreStringBank.Browsing_for_Storage_Path1666.getI18n();
					ClientsNode.instance(task.getContext()).clientBrowse(dialog.getSelectedClient(), t, DB2StoragePathPanel.this);
				}else {
					browseAction();
				}
			}
		});
        
        deleteButton.addActionListener(new ActionListener()
        {
			public void actionPerformed(ActionEvent e)
			{
				int row;
				int default_row = -1;
				boolean flag = false;
				
				// The row being edited wins over the selected row; flag records that editing
				// should resume on the row that remains.
				if (m_Table.getTable().isEditing()){
                    default_row = m_Table.getTable().getEditingRow();
                    flag = true;
                }else{
                    default_row = m_Table.getTable().getSelectedRow();
                }
				
				// Stops the editor first, so a half-typed value is committed or dropped before the
				// row indices change.
				if(m_Table.getTable().getCellEditor()!=null)
                    m_Table.getTable().getCellEditor().stopCellEditing();
                
				m_Table.getTable().requestFocus();
                
                // A negative row means nothing is being edited or selected, so nothing is removed.
                if (default_row >= 0){
                    m_tableModel.removeRow(default_row);
                    m_tableModel.fireTableDataChanged();
                }
                
                // Moves to the row above the deleted one, but stays at 0 for the top row. Deleting
                // row 2 of 4 lands on row 1; deleting row 0 lands on the new row 0.
                if(default_row > 0){
                    default_row--;
                }
                
                row = default_row;
                
                // With the table now empty, Delete is disabled, since nothing is left to remove.
                if(m_Table.getTable().getRowCount() <= 0){
                    if(deleteButton.isEnabled()){
                    	deleteButton.setEnabled(false);
                        m_tableModel.fireTableDataChanged();
                        m_Table.getTable().revalidate();
                        m_Table.getTable().repaint();
                    }
                }else if(row != -1){
                    m_tableModel.fireTableDataChanged();
                    if(!flag){
                        m_Table.getTable().setRowSelectionInterval(row, row);
                    }else{
                        m_Table.getTable().editCellAt(row,0);
                    }
                }
			}
		});
        
        addButton.addActionListener(new ActionListener()
        {
			public void actionPerformed(ActionEvent e)
			{
				// Row count before the dialog adds anything, used later to select the row that was
				// last before the new paths.
				int notToEdit = m_Table.getTable().getRowCount();
				DB2StroagePathDialog dsPathDlg = new DB2StroagePathDialog(task.getContext(), parent);
				
				// The dialog fills this list when OK succeeds and clears it on Cancel, so an empty
				// list adds no rows.
				ArrayList<String> paths = dsPathDlg.getPaths();
				
				if(paths != null && paths.size()>0){
					Iterator<String> it = paths.iterator();
					
					while (it.hasNext()) {
						String path = it.next();
						StoragePaths storagePaths = new StoragePaths();
						storagePaths.path = path;
						m_tableModel.addRowNFresh(storagePaths);
					}
				}
				
				deleteButton.setEnabled(m_Table.getTable().getRowCount() > 0 && storagePathCb.isSelected());				
				// With 3 rows before and 2 paths added, row 2 is selected; with an empty table
				// before, nothing is selected.
				if (notToEdit > 0) 
					m_Table.getTable().setRowSelectionInterval(notToEdit-1,notToEdit-1);
			}
		});
        
        
        // Create Table Elements.
        createTableData();
        
        // Set button states.
        deleteButton.setEnabled(m_Table.getTable().getRowCount() > 0 && storagePathCb.isSelected());
    }
    
    
	//////////////////////////////////////////////////////////////////////////////
	// Storage Path Data
	//////////////////////////////////////////////////////////////////////////////
    private class StoragePaths
    {
    	public String path;
    }
    
    
    /**
     * Stores StoragePaths objects in the inherited data vector and exposes only their path as
     * column 0.
     */
    public class StoragePathTableModel extends NTableModel
    {
    	public StoragePathTableModel(Vector columnNames, Vector rows)
        {
        	super(columnNames, rows);
        }
        
        public Object getValueAt(int rowIndex, int columnIndex)
        {
        	StoragePaths sPath = (StoragePaths)data.elementAt(rowIndex);
             
            switch(columnIndex)
            {           
	            case 0:
	               	return sPath.path;
	        }
            // Columns other than 0 fall back to the inherited lookup.
            return super.getValueAt(rowIndex, columnIndex);
        }
       
        public void setValueAt(Object aValue, int rowIndex, int columnIndex)
        {
            // Writes the value into the row's path whatever the column index, and casts it to
            // String.
            StoragePaths sPath = (StoragePaths)data.get(rowIndex);
            
            sPath.path = (String)aValue;
             
            fireTableCellUpdated(rowIndex, columnIndex);
       	}
       
        public Class getColumnClass(int columnIndex)
        {
            switch(columnIndex)
            {
	        	case 0:
	        		return String.class;
            }
        	return Object.class;
        }
                
	        
        /**
         * Appends at the end and fires an insert for that last index only. Adding to a table of 3
         * rows reports row 3.
         */
        public void addRowNFresh(StoragePaths storagePath)
        {
            data.addElement(storagePath);
            fireTableRowsInserted(data.size()-1, data.size()-1);
        }
        
        public void deleteRow(int index) {
         	data.remove(index);
         	super.fireTableRowsDeleted(index, index);
        }

        public StoragePaths getSelectedRowAt(int rowIndex)
        {
            return (StoragePaths)data.elementAt(rowIndex);
        }
        
        /**
         * No cell is editable: both column 0 and every other column return false.
         */
        public boolean isCellEditable(int rowIndex, int columnIndex)
        {
            switch(columnIndex)
            {
		        case 0:
	    	    	return false;
	        }
            return false;
        }
    }

    
    
    /* (non-Javadoc)
     * @see telnerex.cte.binder.forms.BindingPanel#updateCVTask()
     */
    @Override
    public void updateCVTask()
    {
        // Stop cell editing if in progress.
        if(m_Table.getTable().getCellEditor()!=null){
            // Commits any open edit, so the loop below reads the editor's final value.
            m_Table.getTable().getCellEditor().stopCellEditing();
        }

        // Update main task.
        if(storagePathCb.isEnabled() && storagePathCb.isSelected())
        {
        	     	
        	// An unchecked or disabled checkbox skips this branch, so the stored paths are kept or
        	// cleared by the else branch instead.
        	if(m_Table.getTable().getRowCount() > 0)
            {
            	String path;
            	
            	List<String> storagePaths = new ArrayList<String>();
            	
            	// Set Table data to the Options Data.
            	for(int i=0; i<m_Table.getTable().getRowCount(); i++)
            	{
            		path = (String)m_Table.getTable().getValueAt(i, 0);
            		// Null and whitespace-only paths are dropped; if every row is blank, an empty
            		// list is stored, not null.
            		if(path != null && path.trim().length() > 0)
            		{
            			storagePaths.add(path);            			
            		}
            	}
            	
            	task.getRestoreOptions().getDb2Option().setStoragePaths(storagePaths);
            	
            }
            else
            {
            	// A checked option with no rows stores null rather than an empty list.
            	task.getRestoreOptions().getDb2Option().setStoragePaths(null);
            }
        	
        	// After the first save, every panel's createTableData loads from the task's stored
        	// paths instead of pData.
        	setFirst(false); 
        }
        else
        {
           // The option is off here, but the stored paths are cleared only when there is no pData
           // to fall back on or the table is empty. Otherwise the earlier value stays on the task.
           if((pData == null || pData.size()==0 )|| m_Table.getTable().getRowCount() ==0 ){
        	   task.getRestoreOptions().getDb2Option().setStoragePaths(null);
            }
        }
    }
    	
    
    
    
    
    /**
     * The first branch runs only while isFirst is true and pData has entries. It loads pData and
     * also stores it on the task. When the task is being edited, or a panel has already saved, the
     * table is loaded from the task instead.
     */
    public void createTableData()
    {
    	/*
    	 * If this is not editing then user has already added List of Storage Path.
    	 */
    	if(isFirst() &&pData !=null && pData.size()>0){
    		StoragePaths storagePath = null;
        	String sPath = null;

        	// Blank and null entries are skipped for the table, although all of pData is copied to
        	// the task below.
        	Iterator<String> l_it = pData.iterator();

        	while(l_it.hasNext())
        	{
        		sPath = (String)l_it.next();
        		if(sPath != null && sPath.trim().length() > 0)
        		{
        			storagePath = new StoragePaths();
        			storagePath.path = sPath;
        			
        			
        			m_tableModel.addRowNFresh(storagePath);        			
        		}
        	}
        	// Copies pData into a new list, so later changes to pData do not reach the task
        	// options.
        	task.getRestoreOptions().getDb2Option().setStoragePaths(new ArrayList<String>(pData));
    	} else if(task.isEditing() || !isFirst()){
    		List<String> oldStoragePaths = task.getRestoreOptions().getDb2Option().getStoragePaths();
    		
    		if(oldStoragePaths != null && oldStoragePaths.size() > 0)
    		{
    			StoragePaths storagePath = null;
            	String sPath = null;

            	Iterator<String> l_it = oldStoragePaths.iterator();

            	while(l_it.hasNext())
            	{
            		sPath = (String)l_it.next();
            		if(sPath != null && sPath.trim().length() > 0)
            		{
            			storagePath = new StoragePaths();
            			storagePath.path = sPath;
            			

            			m_tableModel.addRowNFresh(storagePath);        			
            		}
            	}
    			    		 
    		}    		
    	}
    }
        
        
       
	/**
	 * Enables or disables the storage path option.
	 * 
	 * @param enabled whether the option can be used
	 */
	public void setComponentState(boolean enabled)
	{
		// Enable/Disable the storagePathCb.
		storagePathCb.setEnabled(enabled);
		
		// Toggle control panel.
		if(!enabled)
			storagePathCb.setSelected(enabled);
		
		// Set component state.
		setComponentState();
	}
	
	/**
     * Sets component state.
     */
    private void setComponentState()
    {
    	m_Table.getTable().setEnabled(storagePathCb.isSelected());
        deleteButton.setEnabled(m_Table.getTable().getRowCount() > 0 && storagePathCb.isSelected());
        addButton.setEnabled(storagePathCb.isSelected());
        browseButton.setEnabled(storagePathCb.isSelected());
    }
    
    
    /**
     * This method is called by implementing class after the component
     * from were browse initiated is selected by the user.
     * 
     * @param obj BrowseItem Object
     */
	public void setSrcPath(Object obj)
	{
		// A null browse result is ignored, and the table is left unchanged.
		if(obj == null)
			return;
		
		StoragePaths storagePath = new StoragePaths();
		storagePath.path = obj.toString();
		
		// A path is about to be placed in the table, so Delete becomes usable even if the table
		// was empty.
		if(!deleteButton.isEnabled())
			deleteButton.setEnabled(true);
		
		boolean bToAdd = false;
		
		// Check table for editing.
        int rowIndex = -1;
        
        // An open edit takes priority over the selection when deciding which row the browsed path
        // affects.
        if(m_Table.getTable().isEditing()){        	
            rowIndex = m_Table.getTable().getEditingRow();
        }
       
        if (rowIndex != -1){
				
            if(m_Table.getTable().getCellEditor()!=null){
                // The editor value is read before stopCellEditing, because the editor is cleared
                // once editing stops.
                String tmpValue = (String)m_Table.getTable().getCellEditor().getCellEditorValue();
                m_Table.getTable().getCellEditor().stopCellEditing();
	            
                String dbName = (String)m_tableModel.getValueAt(rowIndex, 0);
                
                // When both the stored value and the typed value are blank, that row is reused;
                // any text in either one makes the path a new row.
                if(((dbName == null) || (dbName.trim().length() == 0)) && ((tmpValue == null) || (tmpValue.trim().length() == 0))) {
	                bToAdd = false;
                }else {
	             	 bToAdd = true;
                }
            }
        
        }else{
        	
        	// Check table for selection.
            rowIndex = m_Table.getTable().getSelectedRow();
            // With no open edit, a row is reused only if its stored path is non-null and blank. A
            // null path, a non-blank path or no selection appends instead.
            if(rowIndex != -1)
			{
				String dbName = (String)m_tableModel.getValueAt(rowIndex, 0);
								
				// Check of selected row has empty entries.
				if(dbName != null && dbName.trim().length() == 0)
				{
					bToAdd = false;
				}
				else
				{
					bToAdd = true;
				}
			}
			else
			{
                bToAdd = true;
			}
        }
            	
        // Appending selects the new last row and opens it for editing; reusing writes the path
        // into the chosen row and selects it.
        if(bToAdd) {
			m_tableModel.addRowNFresh(storagePath);
			m_Table.getTable().setRowSelectionInterval(m_Table.getTable().getRowCount() - 1, m_Table.getTable().getRowCount() - 1);
			m_Table.getTable().editCellAt(m_Table.getTable().getRowCount()-1, 0);
		}else  {
            // Reached with rowIndex -1 only if nothing was selected or edited, and in that case
            // nothing is written.
            if(rowIndex != -1){
        		m_tableModel.setValueAt(obj.toString(), rowIndex, 0);
        		m_Table.getTable().setRowSelectionInterval(rowIndex, rowIndex);
        		m_Table.getTable().editCellAt(rowIndex, 0);
        	}
        }
        
    }
	
	private void browseAction()
	{
		// The title names the destination client, and the browse runs against that same client's
		// id.
		String t = MessageFormat.format(AddEditPairDialog.BROWSE_CLIENT__0_,this.task.getRestoreOptions().getDestination().getDestClient().getClientName());
        ClientsNode.instance(task.getContext()).clientBrowse(this.task.getRestoreOptions().getDestination().getDestClient().getClientId(), 
        													 t, 
        													 this, 
        													 false, 
        													 true);
    }
	
	/**
	 * Sets the shared flag for every panel, not just this one.
	 */
	public static void setFirst(boolean isFirst) {
		DB2StoragePathPanel.isFirst = isFirst;
	}

	public static boolean isFirst(){
   	 return isFirst;
    }

	
	/**
	 * The check uses only the checkbox's selected state: a checked option with no rows fails after
	 * an error message is shown. Rows that are present but blank still pass.
	 */
	public boolean isUserInputValid()
    {
        if(storagePathCb.isSelected()){
        	if(m_tableModel != null && m_tableModel.getRowCount() == 0){
        		Utilities.showErrorMessage(RestoreStringBank.Empty_Storage_Path_Error_Message.getI18n());
        		return false;
        	}
        }
        return true;
    }

}
