/*
 * Shows a table of a file node's versions and restores the selected ones through that node. OK
 * restores one or several selected rows, Restore All restores every version, and Close repaints
 * the main frame and disposes the dialog. Some application types are limited to single selection
 * with Restore All disabled. Column 0 gets an icon renderer when its header is the status label.
 */
package telnerex.dialog;

import telnerex.components.Utilities;
import telnerex.frame.BaseFrame;
import telnerex.net.GUIMessage;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.VersionNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Dialog listing all versions of a file for restore.
 */
public class AllVersionsDialog extends PropertyDialog implements ListSelectionListener {

	/**
	 * Data
	 */
	telnerex.treenode.BrowseFileNode fileNode = null;
	/**
	 * Built from fileNode with this dialog passed in; row indexes read from it are handed back to
	 * fileNode.
	 */
	telnerex.table.NNTable table = null;
	/**
	 * The Restore All button, handled in actionPerformed.
	 */
	javax.swing.JButton button = new Utilities.NonDefaultButton(DialogStringBank.Restore_All.getI18n());
	private int appType = 0;

	/**
	 * Constructor
	 */
	public AllVersionsDialog(telnerex.treenode.BrowseFileNode aNode) {		
	    // An appType of 0 matches none of the special cases, so multiple selection and Restore All
	    // stay on.
	    this(aNode, 0);
	}

	public AllVersionsDialog(telnerex.treenode.BrowseFileNode aNode, int appType) {
		super(aNode);
		//Store node data
		fileNode = aNode;
		this.appType = appType;

		//Set the title of the window
		setTitle(java.text.MessageFormat.format(DialogStringBank.All_versions_of_10012.getI18n(),new Object[] {fileNode.toString()}));

		//Create the table and its listener
		table = new telnerex.table.NNTable(fileNode, this);
		table.getTable().getSelectionModel().addListSelectionListener(this);
		table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		//
		// Render the table's status column so that a status icon shows 
		// instead of the numeric status value.
		//
		try {
			// The renderer is installed only when column 0's header text equals the localized
			// status label; any exception here is swallowed, so the dialog still builds with
			// default rendering.
			if (table.getTable().getTableHeader().getColumnModel().getColumn(0).getHeaderValue().toString().equals(telnerex.components.StringBank.STATUS.getI18n())) {
				table.getTable().getTableHeader().getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer() {
				    public Component getTableCellRendererComponent(JTable tbl, Object val, boolean sel, boolean hasc, int row, int col) {
				        TableColumn column = tbl.getColumnModel().getColumn(col);
				        ImageIcon icon = null;
				        String toolTip = null;
				        column.setPreferredWidth(0);
				
				        // An Integer above 0, such as 3, shows the failed icon and tooltip; 0,
				        // null or a non-Integer value leaves the cell blank, and the cell never
				        // shows text.
				        if(val != null && val instanceof Integer && ((Integer)val).intValue() > 0) {
				            icon = ImageManager.getInstance().getIcon("Failed");
				            toolTip = telnerex.components.StringBank.FAILED.getI18n();
				        }
				
				        this.setIcon(icon);
				        this.setText("");
				        this.setToolTipText(toolTip);
			
				        return this;
				    }
				});
			}
		} catch(Exception e) {}

		// Layout
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(table);
		JPanel panel = new JPanel(new FlowLayout());
		// Wrapping the button grid in a FlowLayout panel keeps it at its preferred size in the
		// south area.
		panel.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(button);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);
		// The stock buttons are relabelled, Cancel as close and OK as restore.
		cancelButton.setText(telnerex.components.StringBank.CLOSE.getI18n());
		okButton.setText(telnerex.components.StringBank.RESTORE1.getI18n());
		button.addActionListener(this);
		getContentPane().add(panel, BorderLayout.SOUTH);
		
		// help module for this app type
        createHelpBroker(telnerex.components.Utilities.getHelpModuleTitle(appType));
        // The help topic id is composed from the help module extension for this appType.
        setCurrentID("english-en-us-" + telnerex.components.Utilities.getHelpModuleExtension(appType)
                + "-NO_TOCHEADINGS.txt-AllVersionsofFile");
        
        // these app types allow restoring a single version only
        if (appType == 10 || 
        	appType == 13 ||
        	appType == 88 ||
        	appType == 41 || 
        	GUIMessage.isVirtualServerIDA(appType)) {
        	// These types permit one selected version at a time, so Restore All is disabled as
        	// well.
        	table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        	
        	button.setEnabled(false);
        }

		checkList();
		pack();
	}

	//OK button action
	public void okButtonActionPerformed(java.awt.event.ActionEvent e) {
		
    	int[] tableIndexes = table.getUnsortedSelectedRows();
    	// With no row selected an error is shown and nothing is restored.
    	if(tableIndexes == null || tableIndexes.length == 0){
    		telnerex.components.Utilities.showErrorMessage(this, DialogStringBank.Please_select_a_version6.getI18n());
    		return;
    	}
    	
		if (tableIndexes.length == 1) {
			// True when the node's source path starts with its separator followed by "+CVDOCVIEW".
			boolean isEMCCBRbrowse = (fileNode.getSourcePath().toString().startsWith(fileNode.getSeparator() + "+CVDOCVIEW"));
			// For appType 128 with a positive subclient id or such a path, the single version goes
			// to restoreOneVersionAction by its table index and the dialog is disposed.
			if (appType == 128 && (fileNode.getSubClientIdForBrowse() > 0 || isEMCCBRbrowse)) {
				//get selected logical row by table row index
				fileNode.restoreOneVersionAction(tableIndexes[0]);
				dispose();
				return;
			} 
			int tableIndex = table.getUnsortedSelectedRow();
			// Otherwise the selected row's version node restores itself and the dialog stays open.
			VersionNode timeNode1 = (VersionNode)fileNode.getLogicalChildAt(tableIndex);
			timeNode1.restoreAction();
		} else {
		 	// With several rows selected, all indexes go to fileNode in one call.
		 	fileNode.restoreAction(tableIndexes, true);
			
		}
		
	}
	
	private void restoreAllAction() {
	 	fileNode.restoreAllVersionAction(true);
	}

	//Cancel button action
	public void cancelButtonActionPerformed(java.awt.event.ActionEvent e) {
		BaseFrame.instance().repaint();
		dispose();
	}

	//Help button action
	public void helpButtonActionPerformed(java.awt.event.ActionEvent e) {
		super.helpButtonActionPerformed(e);
	}

	//Update the window component from the data in the fileNode
	public void updateFromFileNode() {
		// Notifies the table of a full data change twice, once through tableChanged and once
		// through fireTableDataChanged.
		table.tableChanged(new TableModelEvent(table.getModel()));
		table.fireTableDataChanged();
	}

	//Button actions for the dialog
	public void actionPerformed(java.awt.event.ActionEvent e) {
		// Only Restore All clicks are handled here; every other source goes to the superclass.
		if (e.getSource() == button) {
			this.restoreAllAction();
		} else {
			super.actionPerformed(e);
		}
	}

	public void checkList() {
	}
	
	public void valueChanged(javax.swing.event.ListSelectionEvent theEvent) {
		checkList();
	}

}
