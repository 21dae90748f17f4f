/*
 * Shows an Oracle instance's tablespaces and their data files in a two-column table and lets the
 * user give chosen rows a new restore path, or give one path to everything through the caller's
 * redirect-all controls. Rows come from an OInstanceRootNode built for the task's client, app type
 * and instance. Clicking a tablespace cell toggles its expansion, and the change in row count
 * reaches the table as insert or delete events. Selection changes run checkList, which sets the
 * path field and the buttons. Apply, Clear and the browse callback then write paths, and
 * getRedirectItems returns the result to the caller.
 */
package telnerex.ida.oracle;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.treenode.ClientsNode;
import telnerex.wizard.OracleRstTask;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * The panel is its own listener for buttons, check boxes and table selection, and it is the
 * BrowseString target that receives paths picked in the client browse dialog.
 */
public class ORedirectPanel extends TogglePanel implements ActionListener, ListSelectionListener, BrowseString,CommCellAware {
    // -- BEGIN OF -- for CommcellAware
    private IContext context;
    public IContext getContext(){
        return context;
    }
    // -- END OF -- for CommcellAware
    public static final Icon expandedIcon = (Icon) UIManager.get("Tree.expandedIcon"); //$NON-NLS-1$
    public static final Icon collapsedIcon = (Icon) UIManager.get("Tree.collapsedIcon"); //$NON-NLS-1$
    private Icon getTableIcon(boolean isExpanded) {
        if (isExpanded) {
            return expandedIcon;
        }
        return collapsedIcon;
    }

	private OInstanceRootNode root=null;
	/**
	 * This is the row count the table model reports. It is static, so every panel shares one
	 * value; it is set from the root after populate and adjusted by refreshTable.
	 */
	private static int rowCount=0;
	JTable table=null;
	DefaultTableModel  tableModel=null;
	DefaultTableCellRenderer  renderer=null;
	OracleRstTask task=null;
	JCheckBox redirectCheckBox=null;
	JCheckBox redirectAllCheckBox=null;
	JTextField redirectAllTextField =null;
	JButton redirectAllButton=null;

	public ORedirectPanel(OracleRstTask task,JCheckBox redirectAllCheckBox,JTextField redirectAllTextField,JButton redirectAllButton) {
		super(new JCheckBox(OracleStringBank.Redirect.getI18n(), true));
		context=task.getContext();
        // -- BEGIN OF -- for CommcellAware
        context=task.getContext();
        // -- END OF -- for CommcellAware
        this.redirectAllCheckBox=redirectAllCheckBox;
        this.redirectAllCheckBox.setText(OracleStringBank.Redirect_All_Table_Spaces_to7.getI18n());
        this.redirectAllTextField =redirectAllTextField;
        this.redirectAllButton=redirectAllButton;
        // The redirect-all field and button stay disabled until the redirect-all box is checked.
        // Their enabled state also decides where setSrcPath writes.
        this.redirectAllTextField.setEnabled(false);
        this.redirectAllButton.setEnabled(false);
		redirectCheckBox=(JCheckBox)getToggleButton();
		redirectCheckBox.addActionListener(this);
		this.redirectAllCheckBox.addActionListener(this);
		this.redirectAllButton.addActionListener(this);
		
		this.task=task;
        // The root must be populated before rowCount is read, because the model answers
        // getRowCount from that stored count and does not ask the root.
        root = new OInstanceRootNode(this.task.getContext(),this.task.getClient(), this.task.getAppType(),task.getInst(), null);
        root.populate();
        rowCount=root.getRowCount();
		tableModel=new DefaultTableModel(){
			 // Every column reports Object so that the single renderer registered for Object.class
			 // draws both columns.
			 public Class getColumnClass(int clmn) { 
				 return Object.class;

			 }
			 public int getColumnCount() {
			  	return 2;
			 }
			 public String getColumnName(int column) {
			 	if (column == 0)
			 		return StringBank.OBJECT.getI18n();
			 	else
			 		return OracleStringBank.New_Path.getI18n();
			 }
			 public int getRowCount() {
			 	return rowCount;
			 }
			 // Column 0 returns the ORedirectItem itself, which the renderer and getSelectedItems
			 // rely on. Column 1 returns its newPath, which may be null.
			 public Object getValueAt(int row,int clmn) {
			 	ORedirectItem item=root.getItemAt(row);
			 	if (clmn==0) return item;
			 	else return item.newPath;
			 }
			 public boolean isCellEditable(int row,int clmn) {
			 	if (clmn==0) return true;
			 	return false;
			 }
		};
		table=new JTable(tableModel){
			// No editor ever opens, since this always returns false. A click in column 0 instead
			// toggles that row, loads the tablespace's data files and applies the resulting row
			// delta.
			public boolean editCellAt(int row,int clmn,EventObject e){
				if (clmn==0) {
					int increase=root.toggle(row);
					root.populateTableSpaceNode(row);
					refreshTable(increase,row);
				}
				return false;
			}
		};
		
		renderer=new DefaultTableCellRenderer(){
		    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
		        JLabel label = (JLabel) super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		        // Tablespace rows have no data file and show the expand or collapse icon with the
		        // tablespace name. Data-file rows are indented with spaces and have no icon. The
		        // icon is cleared in the other branches because one label is reused for every
		        // cell.
		        if (value instanceof ORedirectItem) {
		        	if (((ORedirectItem)value).dataFile==null) {
		                label.setIcon(getTableIcon(((ORedirectItem)value).isExpended));
		                label.setText(((ORedirectItem)value).tableSpace);
		        	} else {
		                label.setIcon(null);
		        		label.setText("        "+((ORedirectItem)value).dataFile);
		        	}
		        } else {
		        	label.setIcon(null);
		        }
		        return label;
		        
		    }
		};
		table.setDefaultRenderer(Object.class,renderer);
		table.setShowGrid(true);
		
		
        // The scrolled table fills the first grid row. The label, path field and Browse button
        // form the second row, and on the third an empty filler panel pushes Apply and Clear to
        // the right.
        setLayout(new GridBagLayout());
        GridBagConstraints gbcTable = new GridBagConstraints();
        gbcTable.gridwidth = GridBagConstraints.REMAINDER;
        gbcTable.weightx = 1;
        gbcTable.weighty = 1;
        gbcTable.fill = GridBagConstraints.BOTH;
        gbcTable.anchor=GridBagConstraints.NORTH;
        JScrollPane scrollPane=new JScrollPane(table);
        Dimension dim=new Dimension(500,250);
        scrollPane.setPreferredSize(dim);
        scrollPane.setMinimumSize(dim);
        add(scrollPane,gbcTable);
        
        GridBagConstraints gbcLable = new GridBagConstraints();
        gbcLable.anchor = GridBagConstraints.WEST;
        gbcLable.gridwidth = 1;
        gbcLable.insets = new Insets(7, 0, 7, 0);
        add(lable, gbcLable);
        GridBagConstraints gbcPath = new GridBagConstraints();
        gbcPath.anchor = GridBagConstraints.WEST;
        gbcPath.gridwidth = 2;
        gbcPath.weightx = 1;
        gbcPath.fill = GridBagConstraints.HORIZONTAL;
        gbcPath.insets = new Insets(7, 7, 7, 0);
        add(textField, gbcPath);
        GridBagConstraints gbcDstBrowse = new GridBagConstraints();
        gbcDstBrowse.gridwidth = GridBagConstraints.REMAINDER;
        gbcDstBrowse.anchor =GridBagConstraints.EAST;
        gbcDstBrowse.insets = new Insets(7, 7, 7, 0);
        add(browseButton, gbcDstBrowse);
        
        GridBagConstraints gbcClear = new GridBagConstraints();
        gbcClear.anchor = GridBagConstraints.WEST;
        gbcClear.gridwidth = 2;
        gbcClear.weightx = 1;
        gbcClear.fill = GridBagConstraints.HORIZONTAL;
        add(new JPanel(), gbcClear);
        GridBagConstraints gbcAppBrowse = new GridBagConstraints();
        gbcAppBrowse.gridwidth = 1;
        gbcAppBrowse.anchor = GridBagConstraints.EAST;
        add(applyButton, gbcAppBrowse);
        GridBagConstraints gbcClearButton = new GridBagConstraints();
        gbcClearButton.gridwidth = GridBagConstraints.REMAINDER;
        gbcClearButton.insets = new Insets(0, 7, 0, 0);
        gbcClearButton.anchor = GridBagConstraints.EAST;
        add(clearButton, gbcClearButton);

        clearButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        applyButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        browseButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        clearButton.setMinimumSize(Utilities.STANDARD_BUTTON_DIMENSION);
        applyButton.setMinimumSize(Utilities.STANDARD_BUTTON_DIMENSION);
        browseButton.setMinimumSize(Utilities.STANDARD_BUTTON_DIMENSION);
        // With auto-resize off, each column keeps its 230-pixel width and the scroll pane scrolls
        // sideways when the panel is narrower.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        TableColumnModel tcm = table.getColumnModel();
        TableColumn col = null;
        for (int i = 0; i < tcm.getColumnCount(); i++) {
            col = tcm.getColumn(i);
            col.setPreferredWidth(230);
        }
        clearButton.addActionListener(this);
        applyButton.addActionListener(this);
        browseButton.addActionListener(this);
        table.getSelectionModel().addListSelectionListener(this);
        checkList();
	}
	public void actionPerformed(ActionEvent evt) {
		Object src = evt.getSource();
		
		// Both browse buttons open the same browse dialog on the destination client, and the
		// chosen path comes back through setSrcPath.
		if (src == browseButton) {
			ClientsNode.instance(getContext()).clientBrowse(task.getDestClient().getId(), OracleStringBank.Browse_for_Restore_Redirect_Path.getI18n(), this);
		} else if (src == clearButton) {
			// checkList enables Clear only while rows are selected, which matters because
			// getSelectedItems returns null for an empty selection. The selection is kept, so
			// checkList then refreshes the field for the same rows.
			for (int i=0;i<getSelectedItems().length;i++) {
				ORedirectItem item=getSelectedItems()[i];
				if (item != null) {
					item.newPath = null;
					tableModel.fireTableRowsUpdated(getSelectedRows()[i], getSelectedRows()[i]);
				}
			}
			checkList();
		} else if (src == applyButton) {
			// Each selected row gets the trimmed field text, which may be an empty string rather
			// than the null that Clear sets. The selection is cleared only after the loop, so the
			// row indices stay valid while events fire.
			for (int i=0;i<getSelectedItems().length;i++) {
				getSelectedItems()[i].newPath = textField.getText().trim();
				tableModel.fireTableRowsUpdated(getSelectedRows()[i], getSelectedRows()[i]);
			}
			table.getSelectionModel().clearSelection();
			checkList();
		}  else if (src == redirectCheckBox) {
			// The two boxes exclude each other. Checking Redirect unchecks redirect-all through
			// doClick, which re-enters this method for that box and disables its field and button.
			if (redirectCheckBox.isSelected()) {
			    checkList();
			    if (redirectAllCheckBox.isSelected()) redirectAllCheckBox.doClick();
			}
		} else if (src == redirectAllCheckBox ) {
			// The field and button are disabled first and enabled again only if the box is now
			// checked. The doClick on Redirect re-enters this method, and that call does nothing
			// because the box is then unchecked.
			redirectAllTextField.setEnabled(false);
			redirectAllButton.setEnabled(false);
			if (redirectAllCheckBox.isSelected()) {
				redirectAllTextField.setEnabled(true);
				redirectAllButton.setEnabled(true);
				if (redirectCheckBox.isSelected()) redirectCheckBox.doClick();
			}
		} else if (src == redirectAllButton ) {
			ClientsNode.instance(getContext()).clientBrowse(task.getDestClient().getId(), OracleStringBank.Browse_for_Restore_Redirect_Path.getI18n(), this);
		}

	}
	
	/**
	 * While the redirect-all button is enabled, which follows the redirect-all box, the path goes
	 * to the redirect-all field; otherwise it goes to the per-item path field.
	 */
	public void setSrcPath(Object path) {
		if (path != null) {
			if (redirectAllButton.isEnabled()) redirectAllTextField.setText(path.toString());
			else textField.setText(path.toString());
		}
	}
		
	
	public void valueChanged(ListSelectionEvent e) {
		checkList();
	}
    private int[] getSelectedRows() {
        return table.getSelectedRows();
    }    
    /**
     * Reads the column-0 item for each selected row, and returns null rather than an empty array
     * when nothing is selected.
     */
    private ORedirectItem[] getSelectedItems() {
    	if (getSelectedRows().length == 0) return null;
    	
		ORedirectItem items[] = new ORedirectItem[getSelectedRows().length];
		for (int i=0;i<getSelectedRows().length;i++) {
			items[i]=(ORedirectItem)tableModel.getValueAt(getSelectedRows()[i], 0);
		}
    	return items;
    }
    /**
     * With no selection, all buttons are disabled and the field is blanked. With one row, the
     * field shows its new path (and Clear is enabled), else its data file name, else nothing. With
     * several rows, all three buttons are enabled and the field keeps its text.
     */
    private void checkList() {
    	ORedirectItem item=null;
    	if (getSelectedRows().length == 0) {
    		applyButton.setEnabled(false);
    		textField.setText(""); 
            browseButton.setEnabled(false);
            clearButton.setEnabled(false);
    	} else if (getSelectedRows().length == 1) {
            clearButton.setEnabled(false);
    		item=getSelectedItems()[0];
    		if (item.newPath != null) {
                clearButton.setEnabled(true);
    			textField.setText(item.newPath);
    		} else if (item.dataFile != null) {
    			textField.setText(item.dataFile);
    		} else {
    			textField.setText("");
    		}
            applyButton.setEnabled(true);
            browseButton.setEnabled(true);
    	} else {
            applyButton.setEnabled(true);
            browseButton.setEnabled(true);
            clearButton.setEnabled(true);
        }
    	
    }
    /**
     * These field initializers run after the TogglePanel constructor returns and before the rest
     * of the constructor body, so the components exist when the layout code adds them.
     */
    JSLabel lable = new JSLabel(OracleStringBank.New_Path7.getI18n());
    JTextField textField = new JTextField();
    JButton clearButton = new JButton(StringBank.CLEAR.getI18n());
    JButton applyButton = new JButton(StringBank.APPLY_1.getI18n());
    JButton browseButton = new JButton(StringBank.BROWSE.getI18n());
    /**
     * Reports rows added or removed just below the toggled row. Expanding row 3 with increase 4
     * reports rows 4 to 7 inserted; collapsing it with -4 reports rows 4 to 7 deleted, since row -
     * increase is 7. The selection is cleared because old indices no longer match, and row 3 is
     * repainted so its icon changes.
     */
    private synchronized void refreshTable(int increase,int row) {
        if (increase != 0) {
  	        rowCount += increase;
  	        if (increase > 0) {
  		        tableModel.fireTableRowsInserted(row + 1, row + increase);
  	        } else {
  		        tableModel.fireTableRowsDeleted(row + 1, row - increase);
  	        }
  	        table.getSelectionModel().clearSelection();
			tableModel.fireTableRowsUpdated(row, row);
        }
		
	}
	public void dispose() {
		root.dispose();
	}
	/**
	 * Redirect-all takes precedence, and its trimmed path is the only element. Otherwise the
	 * vector stays empty when Redirect is unchecked, and when it is checked the root fills it.
	 */
	public Vector getRedirectItems() {
		Vector vctItems = new Vector();
		if (redirectAllCheckBox.isSelected()) {
			vctItems.addElement(redirectAllTextField.getText().trim());
			return vctItems;
		}
		if (!redirectCheckBox.isSelected()) return vctItems;
		root.getRedirectItems(vctItems);
		return vctItems;
	}
}
