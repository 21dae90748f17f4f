/*
 * Provides a modal dialog that collects mailboxes, folders and messages whose backed-up data
 * should be erased. The Browse button opens a browse dialog in erase mode, whose result callback
 * appends the chosen elements, without duplicates, to a list shared with the table model. Delete
 * removes the selected rows. OK and Schedule each refuse an empty list, turn the list into strings
 * and record whether to run now or later; Cancel clears the result. After the dialog closes, the
 * caller reads getSelectedPaths, isRunImmediately and getAlertId.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.alert.AlertJobPanel;
import telnerex.commcell.CommCellAware;
import telnerex.components.BackedupDataElement;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.databrowse.BrowseOptionDialogBeta;
import telnerex.databrowse.DataBrowserDialog;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.databrowse.Criteria;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class XmbEraseBackupDataDialog extends PropertyDialog2 implements CommCellAware
{
    /**
     * Stored before initCommCellAwareFields runs, because the alert panel is built from
     * getContext().
     */
    private IContext context;

	public IContext getContext() {
		return context;
	}
	
	public void initCommCellAwareFields() {
        // The alert panel is placed under the paths table and supplies getAlertId.
        alert = new AlertJobPanel(getContext(), 22);
    }
       
    private static final String PLEASE_ADD_AT_LEAST_ONE_PATH_ =
        XChangeStringBank.Please_add_at_least_one_path6.getI18n();
    private static final String MAILBOXES___FOLDERS___MESSAGES_TO_BE_ERASED =
        XChangeStringBank.Mailboxes_26_Folders_26_Messages_to_be_erased.getI18n();

    private CommNetTreeNode appNode; // parent node
    /**
     * The same list object is handed to the table model, so any change here must be followed by
     * pathsToEraseModel.refresh().
     */
    private List paths = new ArrayList(); // paths to be erased
    /**
     * Null until OK or Schedule succeeds, and reset to null on Cancel.
     */
    private String[] selectedPaths;
    private boolean runImmediately = false;

    // Gui components
    private NTable uiPathsToEraseTb;

    /**
     * Constructor
     *
     * @param appNode instance of CommNetTreeNode
     */
    public XmbEraseBackupDataDialog(CommNetTreeNode appNode)
    {
        super(appNode, BaseFrame.instance(), StringBank.ERASE_BACKUP_MIGRATED_DATA_1.getI18n(), true);
        // Must precede initCommCellAwareFields; the alert panel would otherwise get a null
        // context.
        context = appNode.getContext();
        initCommCellAwareFields();
        this.appNode = appNode;
        // Components are built and laid out before pack() so the dialog sizes to them.
        initDialog();
        pack();
        setHelp();
        setLocationRelativeTo(BaseFrame.instance());
    }

    private void setHelp(){
        createHelpBroker(telnerex.components.Utilities.UNIVERSALHELPMODULE);
        String helpCurrentId = "english-en-us-universl-NO_TOCHEADINGS.txt-EraseBackupDataDialog";
        setCurrentID(helpCurrentId);
     }

    // initialize dialog
    private void initDialog()
    {
        initComponents();
        layoutDialog();
    }

    /**
     * Init components
     */
    private void initComponents()
    {
        pathsToEraseModel = new XmbEraseBackupDataTableModel(paths);
        uiPathsToEraseTb = new NTable(pathsToEraseModel);
        uiPathsToEraseTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Needs the table to exist, and the model's seven columns to exist, before widths are
        // applied.
        setColumnSizes();

        uiBrowseBt = new JButton(new BrowseAction());

        DeleteAction deleteAction = new DeleteAction();
        uiDeleteBt = new JButton(deleteAction);
        // The same action object is the selection listener, so the Delete button enables itself
        // only while rows are selected.
        uiPathsToEraseTb.getSelectionModel().addListSelectionListener(deleteAction);

        uiScheduleBt = new JButton(new ScheduleAction());

        uiPathsToEraseContainer = new ListWithButtons(MAILBOXES___FOLDERS___MESSAGES_TO_BE_ERASED,
                                                      uiPathsToEraseTb,
                                                      new JButton[]{uiBrowseBt, uiDeleteBt});
        uiPathsToEraseContainer.setScrollPaneSize(new Dimension(450, 150));
    }

    private void setColumnSizes()
    {
        // One width per model column; the loop indexes this array by column, so there must be at
        // least as many widths as columns.
        int[] colWidth = {80, 80, 80, 80, 80, 80, 80};
        TableColumnModel cm = uiPathsToEraseTb.getTable().getColumnModel();

        int n = cm.getColumnCount();
        for (int i = 0; i < n; i++)
        {
            TableColumn col = cm.getColumn(i);
            col.setPreferredWidth(colWidth[i]);
        }
    }

    private void layoutDialog()
    {
        JPanel jp = getCenterPanel();
        jp.setLayout(new GridBagLayout());

        Utils.fillRemaining(jp, uiPathsToEraseContainer);
        Utils.addRow(jp, null, alert, true);

        addButtons();
    }

    protected void addButtons()
    {
        // Replaces the inherited button row so Schedule sits between OK and Cancel.
        m_buttonPanel.removeAll();
        m_buttonPanel.add(okButton);
        // added schedule button for this dialog
        m_buttonPanel.add(uiScheduleBt);
        m_buttonPanel.add(cancelButton);

        m_buttonPanel.add(helpButton);
    }

    /**
     * Duplicates are detected by comparing toString() values; the first entry wins and later ones
     * are ignored.
     */
    private void addPathToList(Object path)
    {
        int size = paths.size();
        for (int i = 0; i < size; i++)
        {
            String s = paths.get(i).toString();
            if (s.equals(path.toString()))
            {
                // skip if path is already there
                return;
            }
        }
        // no dupes, add the path
        paths.add(path);
    }

    public void okButtonActionPerformed(ActionEvent evt)
    {
        // An empty list shows an error and keeps the dialog open.
        if (paths.size() == 0)
        {
            Utilities.showErrorMessage(this, PLEASE_ADD_AT_LEAST_ONE_PATH_);
            return;
        }

        selectedPaths = getPathsToErase();
        // Set before the inherited OK handling closes the dialog, so the caller sees a run-now
        // request.
        runImmediately = true;

        super.okButtonActionPerformed(evt);
    }

    public void cancelButtonActionPerformed(ActionEvent evt)
    {
        selectedPaths = null;
        super.cancelButtonActionPerformed(evt);
    }

    //----------------------------------------------------------------------------------
    // Browse button action
    //----------------------------------------------------------------------------------
    private class BrowseAction extends AbstractAction
    {
        public BrowseAction()
        {
            super(StringBank.RESTORE.getI18n());
        }

        public void actionPerformed(ActionEvent e)
        {
            BrowseOptionDialogBeta browseDlg = new BrowseOptionDialogBeta(appNode);
            browseDlg.setResultConsumer(new DataBrowserDialog.ResultConsumer()
            {
                public boolean setFilterCritieria(List<Criteria> criteria)
                {
                    return false;
                }

                public void setSelectedPaths(BackedupDataElement[] bdes)
                {
                    // Each chosen element is deduplicated and the table refreshed; refresh runs
                    // once per element.
                    for (int i = 0; i < bdes.length; i++)
                    {
                        XmbEraseBackupDataDialog.this.addPathToList(bdes[i]);
                        XmbEraseBackupDataDialog.this.pathsToEraseModel.refresh();
                    }
                }

                public void setBrowseContext(telnerex.treenode.CommNetTreeNode node)
                {
                }
            });
            // Puts the browse dialog into erase-backup-data mode before it is shown.
            browseDlg.setEraseBackupData(true);
            browseDlg.setVisible(true);
        }
    }

    //----------------------------------------------------------------------------------
    // Delete button action
    //----------------------------------------------------------------------------------
    private class DeleteAction extends AbstractAction implements ListSelectionListener
    {
        public DeleteAction()
        {
            super(StringBank.DELETE.getI18n());
            setEnabled(false);
        }

        public void actionPerformed(ActionEvent e)
        { // delete the selected paths

            // Rows are in model order; walking paths from the end means removing index i never
            // shifts the lower indices still to be matched, e.g. rows {1,3} in four paths removes
            // 3, then 1.
            int[] rows = uiPathsToEraseTb.getUnsortedSelectedRows();
            for (int i = paths.size() - 1; i > -1; i--)
                for (int j = rows.length - 1; j > -1; j--)
                {
                    if (i == rows[j])
                    {
                        paths.remove(i);
                    }
                }
            pathsToEraseModel.refresh();
        }

        public void valueChanged(ListSelectionEvent e)
        {
            // Waits for the selection to settle before updating the enabled state.
            if (e.getValueIsAdjusting())
                return;
            int selectedRows = uiPathsToEraseTb.getSelectedRowCount();
            setEnabled(selectedRows > 0);
        }
    }

    //----------------------------------------------------------------------------------
    // Schedule button action
    //----------------------------------------------------------------------------------
    private class ScheduleAction extends AbstractAction
    {
        public ScheduleAction()
        {
            super(StringBank.SCHEDULE.getI18n());
        }

        public void actionPerformed(ActionEvent e)
        {
            if (paths.size() == 0)
            {
                Utilities.showErrorMessage(XmbEraseBackupDataDialog.this, PLEASE_ADD_AT_LEAST_ONE_PATH_);
                return;
            }

            selectedPaths = getPathsToErase();
            // Schedule records a deferred run and only hides the dialog, bypassing the inherited
            // OK handling.
            runImmediately = false;

            setVisible(false);
        }
    }

    //----------------------------------------------------------------------------------
    // Action completed.  Called by parent
    //----------------------------------------------------------------------------------
    public String[] getSelectedPaths()
    {
        return selectedPaths;
    }

    public boolean isRunImmediately()
    {
        return runImmediately;
    }

    /**
     * Converts each element to its toString() form, in list order.
     */
    private String[] getPathsToErase()
    {
        ArrayList pathsToErase = new ArrayList();
        for (int i = 0; i < paths.size(); i++)
        {
            pathsToErase.add(paths.get(i).toString());
        }
        String[] retval = new String[pathsToErase.size()];
        pathsToErase.toArray(retval);
        return retval;
    }

    public long getAlertId()
    {
        return alert.getAlertId();
    }

    // Alert button
    private AlertJobPanel alert = null;
    // Gui components
    private ListWithButtons uiPathsToEraseContainer;
    private XmbEraseBackupDataTableModel pathsToEraseModel;
    private JButton uiBrowseBt;
    private JButton uiDeleteBt;
    private JButton uiScheduleBt;
}
