/*
 * Shows a restore redirect panel: a toggle-headed table lists pluggable databases, their
 * tablespaces and datafiles from an Oracle12cPDBRootNode, and lets the user give selected rows a
 * new path by typing, browsing, applying, clearing or find-and-replace. The table model stores
 * nothing itself; it reads every cell from the root node by row index, and the row count comes
 * from a static counter that expand and collapse clicks adjust through refreshTable. A per-item
 * redirect check box and a caller-owned redirect-all check box are kept mutually exclusive.
 * getRedirectItems writes the chosen mode into the restore options data. In edit mode, saved
 * tab-separated entries of tablespace, datafile and new path are matched back onto the items.
 */
package telnerex.schedule.restore.oracle;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.StringEditor;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.FindAndReplaceDialog;
import telnerex.dialog.FindAndReplaceListener;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.subclient.PrePostString;
import telnerex.ida.oracle.OInstanceRootNode;
import telnerex.ida.oracle.ORedirectItem;
import telnerex.ida.oracle.OTableSpaceNode;
import telnerex.ida.oracle.Oracle12cPDBRootNode;
import telnerex.ida.oraclerac.OracleRACUtils;
import telnerex.net.IdIdItem;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.ClientsNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Its toggle button is the Redirect check box. The panel listens to its own buttons and to the
 * table selection, receives browse results through setSrcPath, and serves as the find-and-replace
 * target for FindAndReplaceDialog.
 */
public class OPdbRedirectPanel extends TogglePanel implements ActionListener, 
	ListSelectionListener, BrowseString, CommCellAware, FindAndReplaceListener {

    /**
     * Taken from the options data and used to look up the ClientsNode instance for browsing.
     */
    private IContext context;

    public IContext getContext() {
        return context;
    }
	

	/**
	 * The look and feel's tree expand and collapse icons, so expandable table rows look like tree
	 * nodes.
	 */
	public static final Icon expandedIcon = (Icon) UIManager.get("Tree.expandedIcon");
	public static final Icon collapsedIcon = (Icon) UIManager.get("Tree.collapsedIcon");

	private Icon getTableIcon(boolean isExpended)
	{
		if (isExpended)
		{
			return expandedIcon;
		}
		return collapsedIcon;
	}
	
	private OInstanceRootNode root = null;
	/**
	 * Static, so every panel instance reads and writes the same count; the model's getRowCount
	 * returns it.
	 */
	private static int rowCount = 0;
	private OracleRestoreOptionsData data;
	
	
	JTable table = null;
	DefaultTableModel tableModel = null;
	DefaultTableCellRenderer renderer = null;
	JCheckBox redirectCheckBox = null;
	JCheckBox redirectAllCheckBox = null;
	JTextField redirectAllTextField = null;
	JButton redirectAllButton=null;
	/**
	 * Separates the tablespace, datafile and new-path tokens of saved edit entries;
	 * updateRedirectEditVal tokenizes with it.
	 */
	String delimeter = new String(new char[]{'\t'});

	/**
	 * The redirect-all check box, text field and button belong to the caller and are only wired up
	 * here. Field initializers such as textField and applyButton run right after super, so they
	 * are already built when the layout code adds them.
	 */
	public OPdbRedirectPanel(final OracleRestoreOptionsData data, JCheckBox redirectAllCheckBox,
			 JTextField redirectAllTextField,JButton redirectAllButton) {
		
		// The toggle check box starts selected and becomes redirectCheckBox a few lines below.
		super (new JCheckBox(RestoreStringBank.Redirect.getI18n(), true));
        context = data.getContext();
    	context = data.getContext();
        this.redirectAllCheckBox = redirectAllCheckBox;
        
		this.redirectAllCheckBox.setText(RestoreStringBank.Redirect_All_Table_Spaces_to7.getI18n());
		
		this.redirectAllTextField = redirectAllTextField;
		this.redirectAllButton = redirectAllButton;
		
		// These stay disabled until redirect-all is switched on, either through the restore step
		// at the end of the constructor or through the redirect-all branch of actionPerformed.
		this.redirectAllTextField.setEnabled(false);
		this.redirectAllButton.setEnabled(false);
		
		this.redirectCheckBox = (JCheckBox) this.getToggleButton();
		this.redirectCheckBox.addActionListener(this);
		this.redirectAllCheckBox.addActionListener(this);
		this.redirectAllButton.addActionListener(this);
		
		this.data = data;
		root = new Oracle12cPDBRootNode (data.getCVTask().getContext(), 
					data.getSourceAppIdItem().getClientIdNameItem(), 
					data.getSourceAppIdItem().getAppTypeIdNameItem(), 
					data.getSourceAppIdItem().getInstanceIdNameItem(),
					null);
		
		// Bit 1 is set when a restore-from value is present, which makes the root browse as of the
		// restore time. For example, getRestoreFrom() of 2 gives opt 1, and both setPointInTime
		// and setBrowseOption are called.
		int opt = 0;
		if(data.getRestoreFrom()!= 0)
			opt = opt | 1;
		if (opt != 0) {
			root.setPointInTime(data.getRestoreTime());
			root.setBrowseOption(opt);
		}

		// Population is queued on the event thread, so the counter keeps its previous value until
		// run() copies the root's row count into it.
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				root.populate();
				rowCount = root.getRowCount();
			}
		});

		
		
		
		// A fixed two-column model whose cell values are fetched from root on every call.
		tableModel = new DefaultTableModel() {

			public Class getColumnClass(int column) {
				return java.lang.Object.class;
			}
			
			public int getColumnCount() {
				return 2;
			}

			public String getColumnName(int column) {
				switch (column) {
				case 0:
					return StringBank.OBJECT.getI18n();
				case 1:
					return RestoreStringBank.New_Path.getI18n();
				default:
					return RestoreStringBank.New_Path.getI18n();
				}
			}

			public int getRowCount() {
				return rowCount;
			}

			// Column 0 returns the ORedirectItem itself, so the renderer can choose the indent and
			// icon. Column 1 returns the new path, or an empty string when there is none.
			public Object getValueAt(int row, int column) {
				System.out.println("I am in getValueAt   (row,col)" + row + ":" + column);
				ORedirectItem item =  root.getItemAt(row);
				switch (column) {
				case 0:
					return item;
				default:
					if (item != null && item.newPath != null)
						return item.newPath;
					return "";
				}

			}

			// Reporting column 0 as editable routes clicks there into editCellAt, which toggles
			// the row and returns false, so no editor ever opens.
			public boolean isCellEditable(int rowIndex, int columnIndex) {
				if (columnIndex == 0) {
					return true;
				} else {
					return false;
				}

			}

		};

		// editCellAt acts as the click handler for expanding and collapsing rows.
		table = new JTable(tableModel) {
			public boolean editCellAt(int row, int column, EventObject e) {
				if (column == 0) {
					ORedirectItem item = (ORedirectItem) tableModel
							.getValueAt(row, column);
					// A row with a tablespace name is toggled within its PDB. The returned delta
					// is the number of rows added (positive) or removed (negative).
					if (item != null && item.tableSpace != null
							&& item.tableSpace.length() > 0) {
						int rowDelta = root.toggleTableSpaceForPDb(row,item.pdb, item.tableSpace);
						refreshTable(rowDelta, row);
						updateRedirectEditVal();
						return false;
					}
				}
				// Rows without a tablespace, such as PDB rows, are toggled directly and their
				// tablespace node is then populated so its children can appear.
				if (column == 0) {
					int rowDelta = root.toggle(row);					
					root.populateTableSpaceNode(row);
					refreshTable(rowDelta, row);
					updateRedirectEditVal();
				}
				return false;
			}
		};
		// The tree level is read from which fields are null: no tablespace means a PDB row, a
		// tablespace without a datafile means a tablespace row, and anything else is a datafile
		// row. Tablespace rows are indented by 4 spaces and datafile rows by 12.
		renderer = new DefaultTableCellRenderer() {

			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus, int row,
					int column) {

				JLabel comp = (JLabel) super
						.getTableCellRendererComponent(table, value, isSelected,
								hasFocus, row, column);
				Icon icon = null;
				String text = null;
				if (value instanceof ORedirectItem)
				{
					if(((ORedirectItem)value).tableSpace == null ) {
						text = ((ORedirectItem)value).pdb;
						comp.setIcon(getTableIcon(((ORedirectItem)value).isExpended));
					}
					else if(((ORedirectItem)value).dataFile == null) {
						text = "    " + ((ORedirectItem)value).tableSpace;
						comp.setIcon(getTableIcon(((ORedirectItem)value).isExpended));
					}
					else {						
						comp.setIcon(null);
						text = "            " + ((ORedirectItem)value).dataFile;
					}
					// Everything from PrePostString.DELIMITER onward is dropped from the displayed
					// text, so a name followed by the delimiter and a suffix shows only the name.
					int pos = text.indexOf(PrePostString.DELIMITER);
					if (pos > -1) text = text.substring(0, pos);	
					comp.setText(text);
				}
				else
					comp.setIcon(null);
				return comp;
			}
		};
		// Registered for Object because getColumnClass reports Object for both columns.
		table.setDefaultRenderer(java.lang.Object.class, renderer);
		table.setShowGrid(true);

		// panelLayout
		
		setLayout(new GridBagLayout());
		GridBagConstraints gbcScrollPane = new GridBagConstraints();
		gbcScrollPane.gridwidth = GridBagConstraints.REMAINDER;
		gbcScrollPane.weightx = 1;
		gbcScrollPane.weighty = 1;
		gbcScrollPane.fill = GridBagConstraints.BOTH;
		gbcScrollPane.anchor = GridBagConstraints.NORTH;
		JScrollPane scrollPane = new JScrollPane(table);
		Dimension dim = new Dimension(500, 250);
		scrollPane.setPreferredSize(dim);
		scrollPane.setMinimumSize(dim);
		add(scrollPane, gbcScrollPane);
		GridBagConstraints gbcLabel = new GridBagConstraints();
		gbcLabel.anchor = GridBagConstraints.WEST;
		gbcLabel.gridwidth = 1;
		gbcLabel.insets = new Insets(7, 0, 7, 0);
		add(lable, gbcLabel);
		GridBagConstraints gbcTextField = new GridBagConstraints();
		gbcTextField.anchor = GridBagConstraints.WEST;
		gbcTextField.gridwidth = 3;
		gbcTextField.weightx = 1;
		gbcTextField.fill = GridBagConstraints.HORIZONTAL;
		gbcTextField.insets = new Insets(7, 7, 7, 0);
		add(textField, gbcTextField);
		GridBagConstraints gbcBrowse = new GridBagConstraints();
		gbcBrowse.gridwidth = GridBagConstraints.REMAINDER;
		gbcBrowse.anchor = GridBagConstraints.EAST;
		gbcBrowse.insets = new Insets(7, 7, 7, 0);
		add(browseButton, gbcBrowse);
		GridBagConstraints gbcEmptyPanel = new GridBagConstraints();
		gbcEmptyPanel.anchor = GridBagConstraints.WEST;
		gbcEmptyPanel.gridwidth = 2;
		gbcEmptyPanel.weightx = 1;
		gbcEmptyPanel.fill = GridBagConstraints.HORIZONTAL;
		add(new JPanel(), gbcEmptyPanel);
		GridBagConstraints gbcApply = new GridBagConstraints();
		gbcApply.gridwidth = 1;
		gbcApply.anchor = GridBagConstraints.EAST;
		add(applyButton, gbcApply);
		GridBagConstraints gbcClear = new GridBagConstraints();
		gbcClear.insets = new Insets(0, 7, 0, 0);
		gbcClear.anchor = GridBagConstraints.EAST;
		add(clearButton, gbcClear);
		// GridBagLayout keeps a copy of the constraints passed to add, so changing gbcClear now
		// affects only the find/replace button.
		gbcClear.gridwidth = GridBagConstraints.REMAINDER;
		gbcClear.anchor = GridBagConstraints.EAST;
		add(findReplace, gbcClear);

		clearButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		applyButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		browseButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		clearButton.setMinimumSize(Utilities.STANDARD_BUTTON_DIMENSION);
		applyButton.setMinimumSize(Utilities.STANDARD_BUTTON_DIMENSION);
		browseButton.setMinimumSize(Utilities.STANDARD_BUTTON_DIMENSION);

		// With auto-resize off, each column keeps its 230-pixel preferred width and the scroll
		// pane scrolls horizontally.
		table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		TableColumnModel tcm = table.getColumnModel();
		TableColumn tc = null;
	    
		for(int i = 0; i < tcm.getColumnCount(); i++)
		{
		      tc = tcm.getColumn(i);
		      tc.setPreferredWidth(230);
		}

		findReplace.addActionListener(this);
		clearButton.addActionListener(this);
		applyButton.addActionListener(this);
		browseButton.addActionListener(this);
		table.getSelectionModel().addListSelectionListener(this);

		// No row is selected yet, so this disables the action buttons and empties the text field.
		checkList();
		
		// setSelected fires no action event, so restoring these states does not run the check-box
		// branches of actionPerformed. When redirect-all was saved together with a non-blank path,
		// per-item redirect is switched off and the redirect-all controls are enabled.
		this.redirectAllCheckBox.setSelected(data.getRedirectAllItemsSelected());
		if (data.getRenamePathForAllTablespaces()  != null && data.getRenamePathForAllTablespaces().trim().length() > 0 )
			this.redirectAllTextField.setText(data.getRenamePathForAllTablespaces());
		if (data.getRedirectAllItemsSelected() == true && 
				(data.getRenamePathForAllTablespaces() != null && data.getRenamePathForAllTablespaces().trim().length() > 0))
		{
			this.redirectCheckBox.setSelected(false);
			this.redirectAllTextField.setEnabled(true);
			this.redirectAllButton.setEnabled(true);
		}
		
		// Copies saved new paths onto the rows the root has loaded so far.
		updateRedirectEditVal();
	
		
	}
	
	
	public void actionPerformed(ActionEvent event) 
	{
		Object source = event.getSource();

        // Browse results arrive asynchronously through setSrcPath, which sends them to the
        // per-item field while the redirect-all button is disabled.
        if (source == browseButton)
        {
        	// Application id 80 goes to the RAC browse helper with the destination instance id;
        	// every other id uses the plain client browse on the destination client.
        	if(data.getSourceAppIdItem().getApplicationId() == 80) // Oracle RAC
        		browseActionForRAC();
        	else
	        	ClientsNode.instance(getContext()).clientBrowse(
                data.getDestinationClientItem().getClientId(),
                RestoreStringBank.Browse_for_Restore_Redirect_Path.getI18n(),
                this);
        } else if(source == findReplace)
		{
			findAndReplaceAction();
		}
		else if(source == clearButton)
		{
            // getSelectedItems and getSelectedRows come from the same selection, so index i pairs
            // each item with its table row.
            int i = 0;
			for(i=0; i<getSelectedItems().length; i++)
			{
				ORedirectItem item = (ORedirectItem)getSelectedItems()[i];
				if (item != null)
				{
					item.newPath = null;
					tableModel.fireTableRowsUpdated(getSelectedRows()[i], getSelectedRows()[i]);

					setRedirectEditVal(item);
				}
			}
			checkList();
		}
		else if(source == applyButton)
		{
			// A blank path makes Apply do nothing.
			if (textField.getText().trim().length() == 0)
			{
				return;				
			}
			for(int i=0;i<getSelectedItems().length;i++)
			{
				ORedirectItem item = (ORedirectItem)getSelectedItems()[i];
				// A datafile row takes the typed path as given. The edit list is updated only when
				// that path differs from the datafile's current name.
				if (item != null && item.dataFile != null)
				{
					item.newPath = textField.getText().trim();
					tableModel.fireTableRowsUpdated(getSelectedRows()[i],
						getSelectedRows()[i]);
					if(item.dataFile != null && !item.dataFile.equals(item.newPath))
						setRedirectEditVal(item);
				}
				else 
				{
					// a tablespace row: redirect each of its datafiles into the new directory
					OTableSpaceNode nodeTS = root.getTablespaceNodeByName(item.tableSpace);
					if (nodeTS != null)
					{
						nodeTS.populate();
						int children = nodeTS.getChildCount();
						
						for(int j = 1; j <= children; j ++)
						{
							ORedirectItem cItem = nodeTS.getORedirectItem(j);
							if (cItem.dataFile != null)
							{
								// The separator is "/" when the datafile path starts with it,
								// otherwise a backslash. For example, "/u01/data/users01.dbf" with
								// text "/u02/new" yields "/u02/new/users01.dbf". A name without a
								// separator gets the text alone.
								String fileSep = cItem.dataFile.indexOf("/") == 0 ? "/": "\\";
								int fileSepLoc = cItem.dataFile.lastIndexOf(fileSep);
								if (fileSepLoc >= 0)
								{
									cItem.newPath = textField.getText().trim() + cItem.dataFile.substring(fileSepLoc) ;
								}
								else
								{
									cItem.newPath = textField.getText().trim() ;
								}
								// Children are numbered from 1 and are assumed to sit directly
								// below the tablespace row, so child j is repainted at row
								// selected + j.
								tableModel.fireTableRowsUpdated(getSelectedRows()[i] + j,
										getSelectedRows()[i] + j);
								if(!cItem.dataFile.equals(cItem.newPath))
									setRedirectEditVal(cItem);
							}
						}
						
						tableModel.fireTableRowsUpdated(getSelectedRows()[i],
								getSelectedRows()[i]);
					}
				}
			}	
			// Clearing the selection also fires valueChanged, which runs checkList and empties the
			// text field.
			table.getSelectionModel().clearSelection();
			checkList();
		}
		else if(source == redirectCheckBox)
		{
			// doClick fires synchronously. It unchecks redirect-all and runs that branch first,
			// which clears the stored items; clearData(true) then marks items present on empty
			// lists, and the rename-all path is blanked.
			if (redirectCheckBox.isSelected())
			{
				checkList();
				if (redirectAllCheckBox.isSelected())
				{
					redirectAllCheckBox.doClick();
					clearData(true);
					data.getCVTask().getRestoreOptions().getOracleOpt().setRenamePathForAllTablespaces("");
				}
			}
			else
			{
				 // Turning per-item redirect off empties the stored redirect lists and marks no
				 // items present.
				 clearData(false);
			}
            data.setRedirectAllItemsSelected(redirectAllCheckBox.isSelected());
		}
		else if(source == redirectAllCheckBox)
		{
			// Both redirect-all controls are disabled first and re-enabled only if the box is now
			// selected.
			redirectAllTextField.setEnabled(false);
			redirectAllButton.setEnabled(false);
			if (redirectAllCheckBox.isSelected())
			{
				redirectAllTextField.setEnabled(true);
				redirectAllButton.setEnabled(true);
				// doClick unchecks the per-item box and re-enters actionPerformed through its else
				// branch, which is how the two modes stay exclusive.
				if (redirectCheckBox.isSelected())
					redirectCheckBox.doClick();
				
				data.setRedirectAllItemsSelected(redirectAllCheckBox.isSelected());
				
				clearData(false);
			}
			else
			{
				// Switching redirect-all off also blanks the stored rename path for all
				// tablespaces.
				clearData(false);
				data.getCVTask().getRestoreOptions().getOracleOpt().setRenamePathForAllTablespaces("");
			}				
		}
		else if(source == redirectAllButton)
		{ //Redirect All
			// Uses the same browse call as the per-item browse button; setSrcPath sends the result
			// to the redirect-all field because its button is enabled here.
			if(data.getSourceAppIdItem().getApplicationId() == 80) // Oracle RAC
        		browseActionForRAC();
        	else
	        	ClientsNode.instance(getContext()).clientBrowse(
                data.getDestinationClientItem().getClientId(),
                RestoreStringBank.Browse_for_Restore_Redirect_Path.getI18n(),
                this);
		}
			
	}
	
	/**
	 * Sets the items-present flag in the task's Oracle options and empties both the redirect item
	 * list and the saved value list.
	 */
	private void clearData(boolean intValue) {
		data.getCVTask().getRestoreOptions().getOracleOpt().setRedirectItemsPresent(intValue);
		data.getCVTask().getRestoreOptions().getOracleOpt().getRedirectItems().clear();
		data.getCVTask().getRestoreOptions().getOracleOpt().getRedirectItemsValue().clear();
		
	}


	
	/**
	 * The browse runs against the destination client, scoped to the destination instance id
	 * computed by OracleRestoreOptionsHelper.
	 */
	private void browseActionForRAC() 
	{
		OracleRACUtils.clientBrowse(
	                    			data.getContext(), 
	                    			data.getDestinationClientItem().getClientId(), 
											RestoreStringBank.Browse_for_Redirect_Online_Redo_Logs.getI18n(), 
											this, 
											OracleRestoreOptionsHelper.getDestinationInstanceID(data, data.getContext()));
		
	}
	/**
	 * Null results are ignored. An enabled redirect-all button means redirect-all mode, so the
	 * path goes to that field instead of the per-item one.
	 */
	public void setSrcPath(Object srcPath) {
		if (srcPath != null)
		{
			if (redirectAllButton.isEnabled())
				redirectAllTextField.setText(srcPath.toString());
			else
				textField.setText(srcPath.toString());
		}
	}
	
	
	public void valueChanged(ListSelectionEvent listSelectionEvent) {
		checkList();
	}
	
	private int[] getSelectedRows() {
		return table.getSelectedRows();
	}
	
	
	/**
	 * Returns the column 0 items of the selected rows in selection order, or null rather than an
	 * empty array when nothing is selected.
	 */
	private ORedirectItem[] getSelectedItems() {
        int[] rows = getSelectedRows();
		if (rows.length == 0) return null;
		ORedirectItem[] items = new ORedirectItem[rows.length];
		for (int i = 0; i < rows.length; i++) 
			items[i] = (ORedirectItem) tableModel.getValueAt(rows[i], 0);
		return items;
	}
		

	
	/**
	 * With one row selected, the field shows the row's new path if it has one (which also enables
	 * clear and find/replace), else the datafile name cut at the delimiter, else nothing. With
	 * several rows selected, every button is enabled and the field is left as it is.
	 */
	private void checkList() {
		int[] selectedRows = getSelectedRows();
		if (selectedRows.length == 0) 
		{ // nothing selected in the table, disable all buttons
			applyButton.setEnabled(false);
			textField.setText("");
			browseButton.setEnabled(false);
			clearButton.setEnabled(false);
			findReplace.setEnabled(false);
		}
		else if (selectedRows.length == 1) { // one row selected in the table
			clearButton.setEnabled(false);
			ORedirectItem item = getSelectedItems()[0];
			if (item != null && item.newPath != null) 
			{
				clearButton.setEnabled(true);
				findReplace.setEnabled(true);
				textField.setText(item.newPath);
			} 
			else if (item != null && item.dataFile != null)
			{				
				String editVal =  item.dataFile;
	    		int pos = editVal.indexOf(PrePostString.DELIMITER);
				if (pos > -1) editVal = editVal.substring(0, pos);
	    		textField.setText(editVal);
			}
			else
				textField.setText("");
			applyButton.setEnabled(true);
			browseButton.setEnabled(true);
		} 
		else {
			applyButton.setEnabled(true);
			browseButton.setEnabled(true);
			clearButton.setEnabled(true);
			findReplace.setEnabled(true);
		}
	}

	/**
	 * These initializers run before the constructor body, which lays out and wires the components.
	 */
	JSLabel lable = new JSLabel(RestoreStringBank.New_Path7.getI18n());
	JTextField textField = new JTextField();
	JButton clearButton = new JButton(StringBank.CLEAR.getI18n());
	JButton applyButton = new JButton(StringBank.APPLY_1.getI18n());
	JButton browseButton = new JButton(StringBank.BROWSE.getI18n());
	JButton findReplace = new JButton(StringBank.FIND_REPLACE.getI18n());
	
	
	/**
	 * Adjusts the shared counter by the delta and announces the rows after the toggled one. For
	 * example, expanding row 3 with a delta of 4 inserts rows 4 through 7. The selection is then
	 * cleared and the toggled row repainted so its icon changes.
	 */
	private synchronized void refreshTable(int rowDelta, int selectedRow) {
		if (rowDelta != 0) {
			rowCount += rowDelta;
			
			if (rowDelta > 0) 
			{//Adding
				tableModel.fireTableRowsInserted(selectedRow + 1, selectedRow + rowDelta);
			} else 
			{//Deleting
				tableModel.fireTableRowsDeleted(selectedRow + 1, selectedRow + rowDelta);
			}
			table.getSelectionModel().clearSelection();
			tableModel.fireTableRowsUpdated(selectedRow, selectedRow);
		}
		
		setRedirectEditVal();
		
	}
	
	// Entries of the edit list hold tablespace, datafile and new path separated by the delimiter
	private void setRedirectEditVal()
	{		if(data.isEditing())
			{
				// Gathers the datafile items of every loaded tablespace node, not only the visible
				// rows.
				Vector redirectItems = new Vector();
				getRedirectItems(redirectItems);
				for (int i = 0; i < redirectItems.size(); i++) {
					ORedirectItem item = (ORedirectItem) redirectItems.get(i);
					if (item == null) continue;
					List editRedirectList = data.getRedirectItemsValue();
					// Missing tokens stay "", and StringTokenizer merges consecutive tabs, so an
					// empty middle field shifts the later tokens left. The first entry matching
					// both tablespace and datafile with a non-blank path wins. For example,
					// "USERS", "/u01/users01.dbf", "/u02/users01.dbf" sets that new path, while a
					// path equal to the datafile is not applied.
					if (editRedirectList != null && editRedirectList.size() > 0) {
					    char[] c = new char[1];
					    c[0] = '\t';
					    String delimeter = new String(c);
					    Iterator iter = editRedirectList.iterator();

					    while (iter.hasNext()) 
					    {
					    	String ts = null, df  = null, np = null;
					    	String editEntry = (String)iter.next();
					    	if(editEntry == null || editEntry.trim().length() == 0)
					    		continue;
	          
					    	StringTokenizer t = new StringTokenizer(editEntry, delimeter);
					    	if (t.hasMoreElements())
					    	{
					    		ts = "";
					    		df = "";
					    		np = "";

					    		if (t.hasMoreElements())
					    			ts = t.nextToken();
					    		if (t.hasMoreElements())
					    			df = t.nextToken();
					    		if (t.hasMoreElements())
					    			np = t.nextToken();
					    		
					    		if (ts != null && ts.equals(item.tableSpace) && df != null && df.equals(item.dataFile)
					    				&& np != null && np.trim().length() > 0)
					    		{
					    			if (!df.equals(np))
					    				item.newPath = np;	
					    			break;
					    		}
					    	}
					    }

					}
				}
			}
	}
	
	/**
	 * Works over the root's current rows and, unlike setRedirectEditVal, runs whether or not the
	 * task is being edited. PDB rows never match because their tablespace is null.
	 */
	private void updateRedirectEditVal()
	{
		for (int i = 0; i < root.getRowCount(); i++) 
		{
			ORedirectItem item = root.getItemAt(i);
			if (item == null) continue;
			System.out.println();
			List editRedirectList = data.getRedirectItemsValue();
			if (editRedirectList != null && editRedirectList.size() > 0) 
			{
			    Iterator iter = editRedirectList.iterator();
	
			    while (iter.hasNext()) 
			    {
			    	String ts = null, df  = null, np = null;
			    	String editEntry = (String)iter.next();
			    	if(editEntry == null || editEntry.trim().length() == 0)
			    		continue;
          
			    	// An entry such as "USERS", "null", "/u02" (joined by tabs) matches the USERS
			    	// tablespace row itself; an entry with a real datafile name matches only that
			    	// datafile's row.
			    	StringTokenizer t = new StringTokenizer(editEntry, delimeter);
			    	
			    	if (t.hasMoreElements())
			    		ts = t.nextToken();
			    	if (t.hasMoreElements())
			    		df = t.nextToken();
			    	if (t.hasMoreElements())
			    		np = t.nextToken();
			    	
			    	// a datafile of "null" marks an entry for the tablespace itself
			    	if (ts != null && np != null && df != null && ts.equals(item.tableSpace) && 
			    			((df.equals("null") && item.dataFile == null) 
			    					|| 
			    			(df.equals(item.dataFile) && item.dataFile != null))
			    			&& np.trim().length() > 0)
			    	{
			    		item.newPath = np;	
			    		break;
			    	}
			    }

			}
		}
	}
	/**
	 * In edit mode, rewrites in place the first entry whose tablespace and datafile match the
	 * item, as tablespace, datafile and the item's current new path joined by tabs. If no entry
	 * matches, the list is left unchanged.
	 */
	private void setRedirectEditVal(ORedirectItem item)
	{
		if(data.isEditing())
		{
			if (item == null) 
				return;
			
			List editRedirectList = data.getRedirectItemsValue();

		    char[] c = new char[1];
		    c[0] = '\t';
		    String delimeter = new String(c);
		    
		    if (editRedirectList != null && editRedirectList.size() > 0) 
		    {
		    	for (int i =0; i < editRedirectList.size(); i++)
		    	{
		    		String ts = null, df  = null;
		    		String editEntry = (String)editRedirectList.get(i);
		    		if(editEntry == null || editEntry.trim().length() == 0)
		    			continue;
  
		    		StringTokenizer t = new StringTokenizer(editEntry, delimeter);
		    		if (t.hasMoreElements()) 
		    		{
		    			ts = "";
		    			df = "";

		    			if (t.hasMoreElements())
		    				ts = t.nextToken();
		    			if (t.hasMoreElements())
		    				df = t.nextToken();
		    			if (ts != null && ts.equals(item.tableSpace) && df != null && df.equals(item.dataFile))
		    			{
		    				editEntry = ts + delimeter + df + 
		    					delimeter + item.newPath;
		    				editRedirectList.set(i, editEntry);

		    				return;
		    			}
		    		}
		    	}

		    }
		}
	}

	
	public void dispose() {
		root.dispose();
	}
	
	
	/**
	 * In redirect-all mode, the trimmed field text becomes the rename path for all tablespaces,
	 * items are flagged present when it is non-blank, and an empty vector is returned. In per-item
	 * mode, the root fills the vector and items are flagged present when there is at least one.
	 * With neither box selected, the vector stays empty.
	 */
	public Vector getRedirectItems() {
		Vector items = new Vector();
		if (redirectAllCheckBox.isSelected()) 
		{
			
			data.setRenamePathForAllTablespaces(redirectAllTextField.getText().trim());
			
			if (redirectAllTextField.getText() != null && redirectAllTextField.getText().trim().length() > 0)
				data.setRedirectItemsPresent(true);
		} 
		else if (redirectCheckBox.isSelected()) 
		{    		
			root.getRedirectItems(items);
			data.setRedirectAllItemsSelected(redirectAllCheckBox.isSelected());
			if (items != null && items.size() > 0)	
				data.setRedirectItemsPresent(true);			
		}
		return items;
	}

	
	/**
	 * Walks the root's direct children as tablespace nodes and appends their children by 1-based
	 * index.
	 */
	private void getRedirectItems(Vector items) 
	{
		for (int i = 0; i < root.getChildCount(); i++) 
		{
			
			OTableSpaceNode cNode = (OTableSpaceNode) root.getChildAt(i);

			int cCount = cNode.getChildCount();

			for (int j = 1; j <= cCount; j++) 
			{				
				items.addElement(cNode.getORedirectItem(j));
			}
		}
		
	}

	/**
	 * The dialog starts searching at the first selected row; checkList enables this button only
	 * while a row is selected.
	 */
	private void findAndReplaceAction() {
		FindAndReplaceDialog d = new FindAndReplaceDialog(BaseFrame.instance(), this);
		d.disableDBReplace(true);
		d.setOffSet(getSelectedRows()[0]);
		d.setVisible(true);
	}


	/**
	 * Scans from the start row and matches only rows that have a new path. The first hit is
	 * selected and its index returned; otherwise a warning names the search text and -1 is
	 * returned. The local rowCount counts root rows directly rather than using the shared counter.
	 * For example, start 2 with a match at row 5 selects and returns 5.
	 */
	public int find(int start, String subStr, int options) 
	{
		int rowCount = root.getRowCount();
		
		int found = start;
		for (; found < rowCount; found++) {
			ORedirectItem item = root.getItemAt(found);
			// option bit 8 enables searching in the paths
			if (item.newPath != null && (options & 8) != 0) {
				StringEditor se = new StringEditor(item.newPath);
				if (se.findNext(subStr, options) >= 0) {
					table.setRowSelectionInterval(found, found);
					break;
				}
			} 
		}
		if (found < rowCount) return found;
		
		Utilities.showWarningMessage(DialogStringBank.Cannot_Find.getI18n() + "\"" + subStr + "\"");
		return -1;
	}

	@Override
	public int find(IdIdItem arg0, String arg1, int arg2) {
		return 0;
	}

	
	public boolean isFullDatabaseName(String arg0, boolean arg1) {
		return false;
	}

	
	public boolean isIllegalDatabaseName(String arg0) {
		return false;
	}

  /**
   * replaces the search string with the replacement string in the new path of
   * the first matching row at or after the start row
   * @param start  begin row
   * @param searchStr search string
   * @param replaceStr replacement string
   * @param options    search options
   */
  public int replace(int start, String searchStr, String replaceStr, int options) {
    // find has already selected the matching row, or shown the not-found warning.
    int found = find(start, searchStr, options);
    if (found >= 0) {
      ORedirectItem item = root.getItemAt(found);
      if (item == null) return -1;
      if (item.newPath != null) {
        StringEditor se = new StringEditor(item.newPath);
        // Replaces every occurrence within this one row's path.
        se.replaceAll(searchStr, replaceStr, options);
        item.newPath = se.toString();
      }
      int retFound = found;
      tableModel.fireTableDataChanged();
      return retFound;
    }
    return -1;
  }


  /**
   * Proceeds only when the confirm dialog returns 0. The method returns 0 both when the user
   * cancels and after replacing.
   */
  public int replaceAll(int start, String searchStr, String replaceStr, int options) {
    String msg = MessageFormat.format(StringBank.REPLACE_QUESTION.getI18n(),
        searchStr, replaceStr);
    int choice = Utilities.showConfirmMessage(msg, StringBank.WARNING.getI18n(),
        2, 0);
    if (choice != 0) return 0;

    // Saved so it can be restored afterwards, since a full data-changed event clears the JTable
    // selection.
    int firstSelRow = table.getSelectedRow();
    // populate every tablespace node so that all datafile paths are reached
    for (int i = 0; i < root.getRowCount(); i++) {
        root.populateTableSpaceNode(i);
    }
    // Only datafile items under the tablespace nodes are rewritten; the 1-based child index is j +
    // 1.
    for (int i = 0; i < root.getChildCount(); i++) {
		OTableSpaceNode cNode = (OTableSpaceNode) root.getChildAt(i);
		for (int j = 0; j < cNode.getChildCount(); j++) 
		{				
			ORedirectItem cItem = cNode.getORedirectItem(j+1);
			
			if (cItem != null && cItem.newPath != null) {
			    StringEditor se = new StringEditor(cItem.newPath);
			    se.replaceAll(searchStr, replaceStr, options);
			    cItem.newPath = se.toString();
			}	
		}
    }
    tableModel.fireTableDataChanged();
    table.setRowSelectionInterval(firstSelRow, firstSelRow);

    return 0;
  }
}
