/*
 * Shows a modal dialog that wraps a JBrowseBExplorer around a SQL content root node so the user
 * can pick content. A single SQL cell renderer is applied to the explorer's table and tree. The
 * content pane is rebuilt with the explorer in the centre and an OK/Cancel/Help row below it. OK
 * sets a flag that the caller reads through isOKPressed after the dialog closes; it can then
 * collect the chosen nodes with getBrowseNodes.
 */
package telnerex.dialog;

import telnerex.components.JBrowseBExplorer;
import telnerex.components.SqlContentCellRenderer;
import telnerex.components.Utilities;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.sql.SqlBackupSetNode;
import telnerex.ida.sql.SqlContentRootNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class SQLContentSelectionDialog extends PropertyDialog {

    /**
     * These dialog type codes are kept in dialogType. In this class, only FILTER_SELECTION_DIALOG
     * changes anything, and what it changes is the title.
     */
    public static final int CONTECT_SELECTION_DIALOG = 0;
    public static final int FILTER_SELECTION_DIALOG = 1;
    public static final int BROWSE_SELECTION_DIALOG = 2;

    JBrowseBExplorer browseExplorer = null;

    SqlBackupSetNode databaseNode = null;

    SqlContentRootNode rootNode = null;

    boolean isOKPressed = false;

    int dialogType = CONTECT_SELECTION_DIALOG;

    public SQLContentSelectionDialog(JDialog parent, SqlContentRootNode node, int dialogType) {

        super(node, parent, DialogStringBank.SQL_Content_Selection_Dialog.getI18n(), true);

        // The title passed to the base constructor is replaced only for the filter type; the
        // content and browse types keep the content-selection title.
        if (dialogType == FILTER_SELECTION_DIALOG)
            this.setTitle(DialogStringBank.SQL_Filter_Selection_Dialog.getI18n());
        this.dialogType = dialogType;
        rootNode = node;
        browseExplorer = new JBrowseBExplorer(rootNode, null);
        
        SqlContentCellRenderer sqlCellRender = new SqlContentCellRenderer();
        // One renderer instance serves node-typed cells, String cells and the tree, so all three
        // views render SQL content the same way.
        browseExplorer.getTable().getTable().setDefaultRenderer(CommNetBrowseTreeNode.class, sqlCellRender);
        browseExplorer.getTable().getTable().setDefaultRenderer(String.class, sqlCellRender);
        browseExplorer.getTree().getTree().setCellRenderer(sqlCellRender);
        browseExplorer.noPopupMenu = true;
        // The base dialog's content is removed before the explorer and the button row are added,
        // leaving only these two regions.
        contentPane.removeAll();
        BorderLayout layout = new BorderLayout(10, 10);
        contentPane.setLayout(layout);
        
        contentPane.add(browseExplorer, BorderLayout.CENTER);
        // The buttons go into m_gridBtPanel, which is nested in a centred FlowLayout panel so the
        // row stays centred at the bottom.
        JPanel bfp1 = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
        bfp1.add(m_gridBtPanel);
        m_gridBtPanel.add(okButton);
        m_gridBtPanel.add(cancelButton);
        m_gridBtPanel.add(helpButton);
        contentPane.add(bfp1, BorderLayout.SOUTH);
        okButton.setDefaultOn(true);

        createHelpBroker(Utilities.SQLHELPMODULE);
        setCurrentID("english-en-us-sql-nt-NO_TOCHEADINGS.txt-ContentSelectionDialog");

        pack();
        setLocationRelativeTo(parent);
    }

    /**
     * Only the explorer's view changes here; rootNode keeps the node from the constructor.
     */
    public void setRootNode(CommNetTreeNode node) {
        browseExplorer.setRootNode(node);
    }

    /**
     * Delegates to the root node given at construction, even after setRootNode has changed what
     * the explorer shows.
     */
    public Vector getBrowseNodes(Vector vec) {
        return rootNode.getBrowseNodes(vec);
    }

    public void okButtonActionPerformed(ActionEvent e) {
        // The flag is set before the base handler runs, so it already reads true once the base
        // handler closes the dialog.
        isOKPressed = true;
        super.okButtonActionPerformed(e);
    }
    public boolean isOKPressed() {
        return isOKPressed;
    }
}
