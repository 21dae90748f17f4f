/*
 * Shows every version of one Notes database node in a table and lets the user restore the selected
 * versions or all of them. The constructor builds an NNTable over the database node and, when a
 * status column is present, gives it a failure-icon renderer. It then adds Restore, Restore All,
 * Close and Help buttons. Restore uses the unsorted selected rows as indexes into the node's
 * logical children, Restore All goes through actionPerformed to the node's
 * restoreAllVersionAction, and selection changes call checkList.
 */
package telnerex.ida.notes.db;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.sys.image.ImageManager;
import telnerex.table.NNTable;
import telnerex.treenode.VersionNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Dialog listing all versions of a Notes database, with options to restore
 * selected versions or all of them.
 */
public class NotesDBViewAllVersionDialog extends PropertyDialog implements ListSelectionListener
{
	private NotesDBBrowseDatabaseNode fileNode	= null;
    private NNTable table = null;
    /**
     * Restore All button; its clicks come back through actionPerformed because the dialog
     * registers itself as the listener.
     */
    private JButton button = new Utilities.NonDefaultButton(DialogStringBank.Restore_All.getI18n());
    
    /**
     * Constructs an instance of ViewAllVersionDialog with parent notes.
     * @param fileNode Notes
     */    
    public NotesDBViewAllVersionDialog(NotesDBBrowseDatabaseNode fileNode)
    {
    	// Uses module version 0 to choose the help topic.
    	this(fileNode, 0);
    }   
   
   /**
     * Constructs an instance of ViewAllVersionDialog with parent notes.
     * @param fileNode BrowseNode
     * @param moduleVersion int
     */
    
    public NotesDBViewAllVersionDialog(NotesDBBrowseDatabaseNode fileNode, int moduleVersion)
    {
    	super(fileNode);
    	this.fileNode = fileNode;
    	
    	setTitle(MessageFormat.format(DialogStringBank.All_versions_of_10012.getI18n(),
            							this.fileNode.toString()));
    	
    	table = new NNTable(this.fileNode,this);
        // Every selection change calls valueChanged, which runs checkList.
        table.getTable().getSelectionModel().addListSelectionListener(this);
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // The failure renderer is installed only when the first column's header equals the
        // localised Status label.
        if (table.getTable().getTableHeader().getColumnModel().getColumn(0).getHeaderValue().toString().equals(StringBank.STATUS.getI18n()))
        {
            table.getTable().getTableHeader().getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer()
            {//Renders the status column as a failure icon with a tooltip.
                public Component getTableCellRendererComponent(JTable table, Object value,    boolean isSelected, boolean hasFocus, int row, int column)
                {
                    TableColumn col = table.getColumnModel().getColumn(column);
                    ImageIcon       statusIcon = null;
                    String tip = null;
                    // The preferred width is set to 0 on each render, so only the icon and tooltip
                    // carry the status.
                    col.setPreferredWidth(0);                    
                    // Only a positive Integer counts as failed: 1 shows the Failed icon and
                    // tooltip, while 0, null or a non-Integer leaves the cell blank.
                    if(value != null && value instanceof Integer && ((Integer)value).intValue() > 0)
                    {
                        statusIcon = (ImageIcon)ImageManager.getInstance().getIcon("Failed");
                        tip = StringBank.FAILED.getI18n();
                    }
                    setIcon(statusIcon);
                    // The text is cleared, so the number itself never shows.
                    setText("");
                    setToolTipText(tip);
                    return this;
                    
                }
            });
        }
        getContentPane().setLayout(new BorderLayout());
    	getContentPane().add(table);
        
    	JPanel panel = new JPanel(new FlowLayout());
        panel.add(m_gridBtPanel);
    	m_gridBtPanel.add(okButton);
    	m_gridBtPanel.add(button); // Restore All button
    	m_gridBtPanel.add(cancelButton);
    	m_gridBtPanel.add(helpButton);
        
    	// The inherited cancel and ok buttons are relabelled Close and Restore.
    	cancelButton.setText(StringBank.CLOSE.getI18n());
    	okButton.setText(StringBank.RESTORE.getI18n());
    	button.addActionListener(this);
    	
    	getContentPane().add(panel,BorderLayout.SOUTH);
    	
    	createHelpBroker(Utilities.getHelpModuleTitle(moduleVersion));
        String module = Utilities.getHelpModuleExtension(moduleVersion);  
        // The help topic id combines the module extension from moduleVersion with a fixed page
        // name.
        setCurrentID("english-en-us-"+module + "-NO_TOCHEADINGS.txt-"+"AllVersionsofFile");
        
        checkList();
        pack();
    }
        
    /**
     * This method is called when user selects restore button
     * @param e ActionEvent
     */
    public void okButtonActionPerformed(ActionEvent e)
    {
    	int[] selectedRows = null;
    	// Unsorted rows are model positions, so they line up with the node's logical children even
    	// when the table is sorted.
    	selectedRows = table.getUnsortedSelectedRows();
        if(selectedRows == null || selectedRows.length == 0)
        {
            Utilities.showErrorMessage(this,DialogStringBank.Please_select_a_version6.getI18n());
            return;
        }
        else if(selectedRows.length == 1)
        {
            // A single row restores that one VersionNode directly; several rows are passed
            // together to the database node.
            int selectedRow = table.getUnsortedSelectedRow();            
            VersionNode node = (VersionNode)this.fileNode.getLogicalChildAt(selectedRow);
            node.restoreAction();
        }
        else
        {
            this.fileNode.restoreAction(selectedRows);
        }       
    	
    }
    
    
    private void restoreAllAction()
    {
    	this.fileNode.restoreAllVersionAction();
    }
    /** 
     * Event handler for Cancel button
     * Calls repaint before disposing of the dialog box
     */ 
    public void cancelButtonActionPerformed(ActionEvent e)
    { 
        // Repaints the main frame before disposing of the dialog.
        BaseFrame.instance().repaint();
        dispose();
    } 
  
    public void helpButtonActionPerformed(ActionEvent e)
    {
        super.helpButtonActionPerformed(e);
    }
    
    /**
     * Refreshes the table from the file node.
     */
    public void updateFromFileNode()
    {
		// A TableModelEvent built from the model alone marks all rows as changed, so the table
		// reloads everything from the file node.
		table.tableChanged(new TableModelEvent(table.getModel()));
    }
    
    /**
     *     Implements the ActionListener interface.
     */
    public void actionPerformed(ActionEvent e)
    {
    	if(e.getSource() == button)        {    restoreAllAction();        }
    	else super.actionPerformed(e);        
    }
    
    /**
     * Empty here; the constructor and every selection change call it.
     */
    public void checkList()
    {
        
    }
    
    public void valueChanged(ListSelectionEvent e)
    {
        checkList();
    }
}
