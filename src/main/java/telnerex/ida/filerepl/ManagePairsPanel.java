/*
 * Swing panel for viewing and editing the source-to-destination path pairs of one replication set
 * before they are sent to the server. Pairs are loaded from FileReplicationCache as copies into
 * the shared pairs list, which the table model also reads. The add, edit, delete, browse and
 * add-app actions change that list and record each change in updatedPairs, then call
 * pairsModel.refresh(). Apply runs on a separate thread. It validates the list, checks destination
 * snapshot conflicts, runs device configuration and, when orphans are deleted, asks for
 * confirmation before saving updatedPairs through the cache. setContainingDialog must be called
 * before any action that opens a dialog or sets the busy cursor.
 */
package telnerex.ida.filerepl;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.PathValidator;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.cte.component.table.NTable;
import telnerex.ida.filerepl.net.FileReplicationMessageConstants;
import telnerex.ida.filerepl.net.MsgGetDestinationPathSnapshotConflicts;
import telnerex.net.IdNameItem;
import telnerex.table.TableUtilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumnModel;

/**
 * getContext() makes the panel CommCellAware by handing back the cache's context, so the panel and
 * the cache always use the same context.
 */
public class ManagePairsPanel extends JPanel implements FileReplicationMessageConstants, CommCellAware {
    /**
     * MessageFormat pattern filled with two overlapping paths by isInputValid; public so it can be
     * reached as ManagePairsPanel.OVERLAPPING_FOLDERS_ERROR.
     */
    public static final String OVERLAPPING_FOLDERS_ERROR = FilereplStringBank.Folders_10012_and_10112_overlap_each_other6.getI18n();
    /**
     * MessageFormat pattern filled with the one source path that appears twice; only used when the
     * source client is Windows.
     */
    public static final String SOURCE_PATH_ADDED_MORE_THAN_ONCE_ERROR =FilereplStringBank.ida_filerepl_ManagePairsPanel_key13.getI18n();
    private static final String MOUNT_POINT_TIP = FilereplStringBank.ida_filerepl_ManagePairsPanel_key10.getI18n();
    private static final String ENTER_THE_PATH_TO_ADD = FilereplStringBank.Enter_the_path_to_add7.getI18n();
    private static final String AUTOMATICALLY_DETECT_MOUNT_POINTS = FilereplStringBank.Automatically_detect_mount_points.getI18n();
    /**
     * The replication set being edited; its id keys every cache lookup, and resetPropertyOptions
     * may switch on its Exchange and Active Directory flags, which getRepSetFlag later reads.
     */
    private ReplicationSetData setData;
    private ReplicationSetContext setContext;
    private FileReplicationCache cache;
    /**
     * Working copies shown in the table; the edit and delete actions index this list with the
     * table's unsorted row, so the list and the model rows must stay in the same order.
     */
    private ArrayList pairs = new ArrayList();
    /**
     * Change log of newly added, updated and deleted pairs; Apply sends it through
     * cache.saveUpdatedPairs, and Reset or a successful Apply clears it.
     */
    private UpdatedPairsData updatedPairs = new UpdatedPairsData();
    /**
     * Stays null until setContainingDialog is called; the busy cursor, the add/edit dialog and the
     * conflict dialogs all use it as their owner.
     */
    private BasicJDialog containingDialog;

    private NTable uiPairsTb;
    private ManagePairsTableModel pairsModel;

    private JButton uiAddBt;
    private JButton uiEditBt;
    private JButton uiDeleteBt;
    private JButton uiAddAppBt;
    private JButton uiAddMultipleBt;
    private JButton uiApplyBt;
    private JButton uiResetBt;

    private ListWithButtons uiPairsList;

    public ManagePairsPanel(ReplicationSetData setData,
                            ReplicationSetContext setContext,
                            FileReplicationCache cache) {
        super(new BorderLayout());
        this.setData = setData;
        this.setContext = setContext;
        this.cache = cache;

        initPanel();
    }

    private void initPanel() {
        initComponents();
        layoutPanel();
        loadData();
    }

    private void initComponents() {
        // The set id must be on the change log before saving, because the log is the only object
        // passed to saveUpdatedPairs.
        this.updatedPairs.setReplicationSetId(this.setData.getId());

        // The model is given the same list and change log this panel mutates, so a refresh() after
        // a list change is enough to show it.
        pairsModel = new ManagePairsTableModel(pairs, updatedPairs);
        pairsModel.setInvalidEntryListener(new InvalidTableEntryListener());

        uiPairsTb = new NTable(pairsModel);
        // Single selection lets the edit and delete actions treat the one selected row as the
        // target and read it with getUnsortedSelectedRow.
        uiPairsTb.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Must run after the table exists and before initColumnWidths, since the width loop
        // depends on how many columns remain.
        removeColumnsIfWorkstationPolicy();
        initColumnWidths();
        uiPairsTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        uiAddBt = new JButton(new AddAction());
        EditAction editAction = new EditAction();
        // The edit and delete actions listen to selection changes so they can enable themselves
        // only for a row in an allowed state.
        uiPairsTb.getSelectionModel().addListSelectionListener(editAction);
        uiEditBt = new JButton(editAction);
        DeleteAction deleteAction = new DeleteAction();
        uiPairsTb.getSelectionModel().addListSelectionListener(deleteAction);
        uiDeleteBt = new JButton(deleteAction);
        uiAddMultipleBt = new JButton(new AddMultipleAction());

        uiAddAppBt = new JButton(StringBank.ADD_APP_1.getI18n());
        uiAddAppBt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                actionAddAppClicked();
            }
        });

        JButton[] listBtn = new JButton[] {uiAddBt, uiAddMultipleBt, uiEditBt, uiDeleteBt, uiAddAppBt};
        // Workstation backup sets get only Add, Edit and Delete; the Browse and Add App buttons
        // are created but never shown.
        if(setData.isWorkstationBackupPolicy())
        	listBtn = new JButton[] {uiAddBt, uiEditBt, uiDeleteBt};
        uiPairsList = new ListWithButtons("",uiPairsTb, listBtn);
        uiPairsList.setScrollPaneSize(new Dimension(570, 150));

        // getContext() reads cache.getContext(), which works here because the constructor assigns
        // cache before initPanel runs.
        uiApplyBt = new JButton(new ApplyAction(getContext()));

        uiResetBt = new JButton(new ResetAction());

        uiAutoDetectMountPoints = new JCheckBox(AUTOMATICALLY_DETECT_MOUNT_POINTS);
        // Selected by default only until loadPairs overwrites it with the cache's stored value.
        uiAutoDetectMountPoints.setSelected(true);

        // Mirrors bit value 1 of the set's repset flag: loadPairs reads it from the cache and
        // getRepSetFlag writes it back on Apply.
        engageVSSWriters=new JCheckBox(FilereplStringBank.Engage_all_VSS_Writers.getI18n(),false);

        uiVerifyDataBeforeSync = new JCheckBox(FilereplStringBank.Verify_Data_Before_Sync.getI18n());
    }

    private void removeColumnsIfWorkstationPolicy()
    {
    	if(setData.isWorkstationBackupPolicy())
    	{
    		// A workstation backup set keeps only the source path column; setColumnCount(1) keeps
    		// the model's column count in step with the removed view columns.
    		TableUtilities.getInstance().removeColumn(uiPairsTb.getTable(), ManagePairsTableModel.STATE);
    		TableUtilities.getInstance().removeColumn(uiPairsTb.getTable(), ManagePairsTableModel.APPS);
    		TableUtilities.getInstance().removeColumn(uiPairsTb.getTable(), ManagePairsTableModel.DESTINATION_PATH);

    		pairsModel.setColumnCount(1);
    	}
    }

    private void layoutPanel() {
        JPanel mainPnl = new JPanel(new GridBagLayout());
        this.add(mainPnl, BorderLayout.CENTER);

        GridbagHelper.addPanelStretched(mainPnl, uiPairsList);
        GridbagHelper.addCheckBox(mainPnl, new JSLabel(MOUNT_POINT_TIP));

        JPanel auroMountPointPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        auroMountPointPanel.setBorder(BorderFactory.createTitledBorder(""));

        // The mount-point and VSS checkboxes are shown only for a Windows client or a workstation
        // policy. When hidden they still exist, and Apply still sends their values.
        if(cache.getClientNode(cache.getClientId()).isWindowsOS() || setData.isWorkstationBackupPolicy())
        {
        	auroMountPointPanel.add(uiAutoDetectMountPoints);
        	auroMountPointPanel.add(engageVSSWriters);
        }

       // The verify checkbox is shown only when ClientsUtil reports the client as
       // is90OrMoreRecentClient; its value is sent on Apply in either case.
       if(ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(cache.getClientId()))
        GridbagHelper.addCheckBox(auroMountPointPanel, uiVerifyDataBeforeSync);

       // if the panel doesn't have any component from above, don't add it
       if(auroMountPointPanel.getComponentCount() > 0)
       {
           GridbagHelper.addPanel(mainPnl, auroMountPointPanel);
       }

        JButton[] btns = new JButton[] {
            this.uiApplyBt, this.uiResetBt
        };
        GridbagHelper.addButtons(mainPnl, btns);
    }

    private PathValidator getPathValidator() {
        // The validator is picked by the source client's OS and is used for both the source and
        // the destination overlap checks in isInputValid.
        return cache.getClientNode(cache.getClientId()).isWindowsOS() ? PathValidator.getWindowsInstance() :
                                                                        PathValidator.getUnixInstance();
    }

    private boolean isWindowsOS() { return cache.getClientNode(cache.getClientId()).isWindowsOS(); }

    private void loadData() {
        loadPairs();
    }

    /**
     * Rebuilds the working list from the cache; the initial load, Reset and a successful Apply all
     * use it, so any unsaved copies are thrown away.
     */
    private void loadPairs() {
        pairs.clear();
        ArrayList errors = new ArrayList();
        // The cache's pairs for this set are reset before fetching, so every load goes through a
        // fresh fetch rather than reusing the list from an earlier call.
        cache.resetPairs(setData.getId());
        ArrayList fetchedPairs = cache.getReplicationPairs(setData.getId(), errors);
        // Only bit value 1 of the repset flag is read back into the UI; the other bits that
        // getRepSetFlag sets live in setData.
        engageVSSWriters.setSelected ((cache.getRepsetFlag() & 1) == 1);
        uiVerifyDataBeforeSync.setSelected(cache.isVerifyDataBeforeSync());
        uiAutoDetectMountPoints.setSelected(cache.isAutoMountPointsSet());
        // Fetch errors here are strings, and only the first one is shown.
        showErrorMessage(errors);

        // Clone the original pairs data so that changing it doesn't affect the original
        // before the data is commited to the server
        for(Iterator i = fetchedPairs.iterator(); i.hasNext(); ) {
            ReplicationPairData pair = (ReplicationPairData) i.next();
            pairs.add(pair.copy());
        }

        // With zero fetched pairs no refresh happens here; Reset and Apply refresh the model
        // themselves after calling this.
        if (pairs.size() > 0)
           pairsModel.refresh();
    }

    /**
     * Default widths are indexed by column position, so the full table must have at most four
     * columns or the loop runs past the array.
     */
    private void initColumnWidths() {
    	if(!setData.isWorkstationBackupPolicy())
    	{
            int[] columnWidths = new int[] { 200, 200, 100, 70 };
            TableColumnModel tcm = uiPairsTb.getTable().getColumnModel();
            for (int i = 0; i < tcm.getColumnCount(); i++) {
                tcm.getColumn(i).setPreferredWidth(columnWidths[i]);
            }
    	}
    	else
    	{
    		// The single remaining column gets 570 pixels, which matches the scroll pane width set
    		// in initComponents.
    		uiPairsTb.getTable().getColumnModel().getColumn(0).setPreferredWidth(570);
    	}
    }

    public void setContainingDialog(BasicJDialog dialog) {
        this.containingDialog = dialog;
    }

    /**
     * This function will check all destination paths for validation condition
     * and return true if condition is true else pop up error message and returns flase
     *
     * @return boolean true if all conditions are true.
     */
    private boolean isInputValid() {

        // The checks run in this order and stop at the first failure: empty destination, duplicate
        // destination, duplicate source on Windows, overlapping sources on Windows, then
        // overlapping destinations. Each failure shows one message and returns false.
        int count = pairs.size();
        for (int i = 0; i < count; i++) {
            ReplicationPairData o1 = (ReplicationPairData) pairs.get(i);
            // Trimming is used only for the emptiness test, so a destination of spaces alone
            // counts as missing; the later comparisons use the untrimmed text.
            String destPath = o1.getDestinationPath().trim();
            if (destPath.length() == 0) {
                // Only the empty-destination check selects the offending row; the other checks
                // just name the path in the message.
                uiPairsTb.setRowSelectionInterval(i,i);
                Utilities.showErrorMessage(this,
                        SPECIFY_DESTINATION_PATH_ERROR);
                return false;
            }
        }

        for (int i = 0; i < count; i++) {
            for (int j = i + 1; j < count; j++) {
                ReplicationPairData o1 = (ReplicationPairData) pairs.get(i);
                ReplicationPairData o2 = (ReplicationPairData) pairs.get(j);
                // The comparison ignores case, so D:\Data and d:\data collide, while a trailing
                // space makes two otherwise equal paths differ.
                if (o1.getDestinationPath().equalsIgnoreCase(o2.getDestinationPath())) {
                    Utilities.showErrorMessage(this,
                                    MessageFormat.format(DESTINATION_PATH_USED_MORE_THAN_ONCE_ERROR,
                                    o1.getDestinationPath()));
                    return false;
                }
            }
        }

        // check for duplicate source paths only in case of windows machine
        if (isWindowsOS()) {
            for (int i = 0; i < count; i++) {
                for (int j = i + 1; j < count; j++) {
                    ReplicationPairData o1 = (ReplicationPairData) pairs.get(i);
                    ReplicationPairData o2 = (ReplicationPairData) pairs.get(j);
                    if (o1.getSourcePath().equalsIgnoreCase(o2.getSourcePath())) {
                        Utilities.showErrorMessage(this,
                                MessageFormat.format(SOURCE_PATH_ADDED_MORE_THAN_ONCE_ERROR,
                                o1.getSourcePath()));
                        return false;
                    }
                }
            }
        }
        
        PathValidator pv = getPathValidator();
        // check for overlapping source paths only in case of windows machine
        if (isWindowsOS()) {
            // Example on Windows: sources C:\a and C:\a\b are distinct strings but
            // isMutualSubFolder reports an overlap, so the message shows C:\a, C:\a\b.
            for (int i = 0; i < count; i++) {
                ReplicationPairData o1 = (ReplicationPairData) pairs.get(i);
                // Pairs added automatically as mount points are skipped in both overlap loops,
                // though they still count in the duplicate checks above.
                if (o1.isAutoAddedMountPoint())
                    continue;

                for (int j = i + 1; j < count; j++) {
                    ReplicationPairData o2 = (ReplicationPairData) pairs.get(j);
                    if (o2.isAutoAddedMountPoint())
                        continue;

                    if (pv.isMutualSubFolder(o1.getSourcePath(), o2.getSourcePath())) {
                        Utilities.showErrorMessage(
                                this,
                                MessageFormat.format(OVERLAPPING_FOLDERS_ERROR,
                                        o1.getSourcePath(), o2.getSourcePath()));
                        return false;
                    }
                }
            }
        }
        // Destination overlap is checked on every OS, using the same validator chosen from the
        // source client.
        for (int i = 0; i < count; i++) {
            ReplicationPairData o1 = (ReplicationPairData) pairs.get(i);
            if (o1.isAutoAddedMountPoint())
                continue;

            for (int j = i + 1; j < count; j++) {
                ReplicationPairData o2 = (ReplicationPairData) pairs.get(j);
                if (o2.isAutoAddedMountPoint())
                    continue;
                
                if (pv.isMutualSubFolder(o1.getDestinationPath(), o2.getDestinationPath())) {
                    Utilities.showErrorMessage(
                            this,
                            MessageFormat.format(OVERLAPPING_FOLDERS_ERROR,
                                    o1.getDestinationPath(), o2.getDestinationPath()));
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Used by browse and add-app; apps may be null, and the caller must refresh the model
     * afterwards.
     */
    private void createAndAddPair(String sourcePath, String[] apps) {
        ReplicationPairData pair = new ReplicationPairData();
        pair.setSourcePath(sourcePath);
        // In one-to-one mode this yields an empty destination, which isInputValid rejects on Apply
        // until the user fills it in.
        pair.setDestinationPath(createDestinationPathForCommonBaseFolderCase(sourcePath));

        pair.setApps(apps);

        pairs.add(pair);

        updatedPairs.addToNewlyAdded(pair);
    }

    /**
     * Callbacks the table model uses when an in-cell edit is refused; isDestUnix lets the model
     * judge paths by the destination host's OS.
     */
    private class InvalidTableEntryListener implements ManagePairsTableModel.IInvalidEntryListener {
        public void destinationPathChangeNotAllowed(ReplicationPairData invalidPair) {
            Utilities.showErrorMessage(uiPairsTb, ERR_DEST_PATH_CHANGE_NOT_ALLOWED);
        }

        public void invalidPathEntered(String invalidPath) {
            Utilities.showErrorMessage(uiPairsTb, INVALID_DESTINATION_PATH_ENTERED + ": [" + invalidPath + "]");
        }

        public boolean isDestUnix() {
            return cache.getClientNode(setData.getDestinationHostId()).isUnixOS();
        }
    }

    /**
     * Action Class for Add Button.
     */
    private class AddAction extends AbstractAction {
        public AddAction() {
            super(StringBank.ADD.getI18n());
        }

        /**
         * A blank pair is filled in by the dialog and is added only if OK was clicked after
         * setVisible returns.
         */
        public void actionPerformed(ActionEvent e) {
            ReplicationPairData pair = new ReplicationPairData();

            AddEditPairDialog addEditDialog = new AddEditPairDialog(containingDialog,
                                                                 setContext.getClientNode(),
                                                                 cache.getClientNode(setData.getDestinationHostId()),
                                                                 pair, true,
                                                                 isUseCommonBaseFolder(), setData);
            addEditDialog.setVisible(true);

            if (addEditDialog.isOkClicked()) {
                // With a common base folder, any destination typed in the dialog is replaced by
                // one derived from the source path.
                if(isUseCommonBaseFolder()) { //if commonBaseFolder is used
                    pair.setDestinationPath(createDestinationPathForCommonBaseFolderCase(pair.getSourcePath()));
                }
                pairs.add(pair);

                updatedPairs.addToNewlyAdded(pair);

                pairsModel.refresh();
            }
        }
    }

    /**
     * Action Class for Edit Button
     */
    private class EditAction extends AbstractAction implements ListSelectionListener {
        public EditAction() {
            super(StringBank.EDIT.getI18n());
            setEnabled(false);
        }

        /**
         * The dialog edits the pair object held in the list itself, so on OK only the change log
         * and the view need updating.
         */
        public void actionPerformed(ActionEvent e) {
            int index = uiPairsTb.getUnsortedSelectedRow(); // IT WILL NEVER RETURN -1 AS SELECTION IS SINGLE ONLY
            ReplicationPairData pair = (ReplicationPairData) pairs.get(index);

            AddEditPairDialog addEditDialog = new AddEditPairDialog(containingDialog,
                                                                 setContext.getClientNode(),
                                                                 cache.getClientNode(setData.getDestinationHostId()),
                                                                 pair, false,
                                                                 isUseCommonBaseFolder());
            addEditDialog.setVisible(true);

            if (addEditDialog.isOkClicked()) {
                if(isUseCommonBaseFolder()) { //if commonBaseFolder is used
                    pair.setDestinationPath(createDestinationPathForCommonBaseFolderCase(pair.getSourcePath()));
                }
                // A pair that is still newly added is also put in the updated set here.
                updatedPairs.addToUpdated(pair);
                pairsModel.refresh();
            }
        }

        /**
         * Enabled only when exactly one row is selected and FLRStates reports that pair as new or
         * aborted; events still adjusting are ignored so the state is read once.
         */
        public void valueChanged(ListSelectionEvent e) {
            if (e.getValueIsAdjusting()) {
                return;
            }
            boolean enable = false;
            if (uiPairsTb.getSelectedRowCount() == 1) {
                int index = uiPairsTb.getUnsortedSelectedRow(); // IT WILL NEVER RETURN -1 AS SELECTION IS SINGLE ONLY
                if (FLRStates.isInNewOrAbortedState(((ReplicationPairData) pairs.get(index)).getState())) {
                    enable = true;
                }
            }
            setEnabled(enable);
        }
    }

    /**
     * Action Class for Delete button
     */
    private class DeleteAction extends AbstractAction implements ListSelectionListener {


        public DeleteAction() {
            super(StringBank.DELETE.getI18n());
            setEnabled(false);
        }

        /**
         * Asks for confirmation, then removes the row from the working list by its unsorted index.
         */
        public void actionPerformed(ActionEvent e) {
            int index = uiPairsTb.getUnsortedSelectedRow(); // IT WILL NEVER RETURN -1 AS SELECTION IS SINGLE ONLY
            ReplicationPairData pair = (ReplicationPairData) pairs.get(index);

            int choice = Utilities.showYesNoMessage(uiPairsTb,
                                       DELETE_CONFIRMATION,
                                       StringBank.CONFIRMATION_1.getI18n());
            if (choice != JOptionPane.YES_OPTION) {
                return;
            }

            pairs.remove(index);
            // A pair never saved is only dropped from the newly added set, so nothing is sent for
            // it; a saved pair is recorded as deleted.
            if (pair.isNewlyAdded()) {
                updatedPairs.removeFromNewlyAdded(pair);
            }
            else {
                updatedPairs.addToDeleted(pair);
            }

            pairsModel.refresh();
        }

        /**
         * Same enabling rule as the edit action: one selected row whose state is new or aborted.
         */
        public void valueChanged(ListSelectionEvent e) {
            if (e.getValueIsAdjusting()) {
                return;
            }
            boolean enable = false;
            if (uiPairsTb.getSelectedRowCount() == 1) {
                int index = uiPairsTb.getUnsortedSelectedRow(); // IT WILL NEVER RETURN -1 AS SELECTION IS SINGLE ONLY
                if (FLRStates.isInNewOrAbortedState(((ReplicationPairData) pairs.get(index)).getState())) {
                    enable = true;
                }
            }
            setEnabled(enable);
        }
    }

    /**
     * Opens a client browse dialog with this object as its BrowseString callback, so each path the
     * user adds there becomes a new pair.
     */
    private class AddMultipleAction extends AbstractAction implements BrowseString {
        public AddMultipleAction() {
            super(StringBank.BROWSE.getI18n());
        }

        public void actionPerformed(ActionEvent e) {
            ClientBrowseDialog dlg = new ClientBrowseDialog(true,
                                                            this,
                                                            setContext.getClientNode(),
                                                            0,
                                                            1025,
                                                            0,
                                                            SELECT_A_SOURCE_PATH_AND_CLICK_ADD,
                                                            true,
                                                            setContext.getClientNode().isUnixOS() ? 19 : 1);
           dlg.enableWriteMode();
            dlg.setVisible(true);

        }

        /**
         * Called by the browse dialog for each chosen path; the path's toString() becomes the
         * source, and the pair has no apps.
         */
        public void setSrcPath(Object obj) {
            String selectedPath = obj.toString();
            createAndAddPair(selectedPath, null);

            pairsModel.refresh();
        }

        /**
         * The browse dialog's repaint request is answered by refreshing the pairs table.
         */
        public void repaint() {
            pairsModel.refresh();
        }
    }

    /**
     * Action Class for Reset Button
     */
    private class ResetAction extends AbstractAction {
        public ResetAction() {
            super(StringBank.RESET_1.getI18n());
        }

        /**
         * A pending cell edit is stopped first so it cannot be written into the list after the
         * reload; the list is reloaded before the change log is cleared.
         */
        public void actionPerformed(ActionEvent e) {

            stopCellEditing();
            loadPairs();
            updatedPairs.clear();

            pairsModel.refresh();
        }
    }

    /**
     * Action Class for Apply Button
     */
    private class ApplyAction extends ActionInNewThread implements CommCellAware{


        private IContext context;

        public IContext getContext() {
            return this.context;
        }

        public ApplyAction(IContext context) {
            super(StringBank.APPLY_1.getI18n());
            this.context = context;
        }

        /**
         * Apply is disabled during the run so it cannot start twice; any Throwable is caught and
         * printed so the button and cursor are always restored. setBusyCursor needs
         * containingDialog to be set.
         */
        public void actionPerformedInNewThread(ActionEvent e) {
            setBusyCursor();
            uiApplyBt.setEnabled(false);
            try{
                actualAction();
            }
            catch(Throwable t){
                t.printStackTrace();
            }
            uiApplyBt.setEnabled(true);
            resetCursor();
        }

        /**
         * Each gate can end the run before anything is saved: validation, snapshot conflicts,
         * device configuration, then the orphan-deletion confirmation.
         */
        private void actualAction() {
            // Committing the open cell edit first makes the value being typed part of the
            // validation and of the change log.
            stopCellEditing();

            if (!isInputValid()) {
                return;
            }

            boolean change=isOkToProceedDespiteConflicts();

            if(!change)
            	return;

            if (!isOKToProceedAfterCXBFConfiguration())
            	return;

            // The confirmation is asked only when the set deletes orphans and either the base
            // folder now differs from the saved one or there are unsaved pair changes.
            if(setData.isDeleteOrphans() && (!setData.getCommonBaseFolder().equalsIgnoreCase(getCommonBaseFolder()) ||
                hasUnsavedData()) &&
                    Utilities.showYesNoMessage(ReplicationSetPropertyPresenter.Dest_Path_Confirmation_Message, StringBank.CONFIRM.getI18n()) != JOptionPane.YES_OPTION)
                return;

            List conflictingPairs = new ArrayList();
            List errors = new ArrayList();
            // The checkbox states and the computed repset flag ride along in the same change log
            // that saveUpdatedPairs receives.
            updatedPairs.setAutoDetectMountPoints(uiAutoDetectMountPoints.isSelected());
            updatedPairs.setRepsetFlag(getRepSetFlag());
            updatedPairs.setVerifyDataBeforeSync(uiVerifyDataBeforeSync.isSelected());
            cache.saveUpdatedPairs(updatedPairs, conflictingPairs, errors);
            // A first error with id 16 is a warning, so the saved state is still reloaded and the
            // change log cleared; with a real error the user's edits stay in place to be
            // corrected.
            if(!ManagePairsPanel.isErrorReceived(errors))
            {
                loadPairs();
                updatedPairs.clear();
                pairsModel.refresh();
            }

            // The warning or error is shown in both cases, and the conflicts dialog opens only
            // when errors is non-empty and the save reported conflicting pairs.
            if (errors.size() > 0) {
                showErrorOrWarningMessage(ManagePairsPanel.this, errors);
                if (conflictingPairs.size() > 0) {
                    showConflictsDialog(conflictingPairs);
                    updatePairsDataToShowConflictingRows();
                }
            }
        }

        private boolean isOKToProceedAfterCXBFConfiguration()
        {
            // Returns whatever configure() decides; it is given the client, destination host, app
            // type and the pending change log.
            return new ConfigureCxbfDeviceContent(getContext(), ManagePairsPanel.this, setContext.getClientId(), setData.getDestinationHostId(), setContext.getAppTypeId(), updatedPairs).configure();
        }

        private boolean isOkToProceedDespiteConflicts()
        {
            // Unix source clients skip the snapshot conflict check altogether.
            if(setContext.getClientNode() != null && setContext.getClientNode().isUnixOS())
                return true;

            String[] destinationPathsOfNewlyAddedAndUpdatedPairs = updatedPairs.getDestinationPathsOfNewlyAddedAndUpdatedPairs();

            // Only destinations of new or updated pairs are checked; with none, there is nothing
            // to ask the server.
            if(destinationPathsOfNewlyAddedAndUpdatedPairs.length == 0)
                return true;

            DestinationPathSnapshotConflicts conflicts = new DestinationPathSnapshotConflicts();
            conflicts.addDestinationPaths(destinationPathsOfNewlyAddedAndUpdatedPairs);
            conflicts.setReplicationSetId(setData.getId());

            ArrayList messages = new ArrayList(); // unexpected errors

            // The server fills conflicts in place; unexpected failures go into messages, which are
            // shown and then ignored.
            MsgGetDestinationPathSnapshotConflicts.send(getContext(), conflicts, messages);

            Utilities.showErrorMessage(ManagePairsPanel.this, messages);

            // Once paths without conflicts are dropped, an empty result lets Apply continue
            // without asking the user.
            conflicts.removePathsWithNoConflicts();

            if(conflicts.size() == 0)
                return true;

            DestinationPathSnapshotConflictsDialog conflictsDialog = new DestinationPathSnapshotConflictsDialog(getContext(), containingDialog);

            // The presenter drives the conflicts dialog, and the user's decision is read back from
            // conflicts afterwards.
            new DestinationPathSnapshotConflictsPresenter(conflicts, conflictsDialog);

            return conflicts.isProceedWithConfiguration();
        }

        private void updatePairsDataToShowConflictingRows() {
        }

        /**
         * Lists the pairs the save reported as conflicting, titled with the client and set names.
         */
        private void showConflictsDialog(List conflictingPairs) {
            ConflictsDialog conflicts = new ConflictsDialog(getContext(),
                                                                containingDialog,
                                                                setContext.getClientNode().getName(),
                                                                setData.getName(),
                                                                conflictingPairs);
            conflicts.setVisible(true);
        }
    }

	/**
	 * Static and independent of the panel. Before running, the caller must set the cache, an owner
	 * that is a JDialog, and optionally a completion listener. The selected paths are stored only
	 * when both the application dialog and the path dialog are confirmed.
	 */
	public static class AddAppAction extends ActionInNewThread implements CommCellAware{
        private IContext context;
        private Object ownerDialog;
        private FileReplicationCache frCache;
        private AddAppPath selectedPaths[];
        private ActionCompletionListener actionCompletionListener;

        public IContext getContext() { return this.context; }

        public AddAppAction(IContext context) {
            super(StringBank.ADD_APP_1.getI18n());
            this.context = context;
        }

        public void setActionCompletionListener(ActionCompletionListener actionCompletionListener) { this.actionCompletionListener = actionCompletionListener; }

        public void setOwnerDialog(Object ownerDialog) { this.ownerDialog = ownerDialog; }

        public void setFileReplicationCache(FileReplicationCache frCache) { this.frCache = frCache; }

        public void actionPerformedInNewThread(ActionEvent e) {
            Utilities.setBusyCursor(ownerDialog);
            actualAction();
            // The listener is called even when the user cancels or no apps are found, so it must
            // handle getSelectedPaths returning null.
            fireActionCompletionListener();
            Utilities.resetBusyCursor(ownerDialog);
        }

        private void fireActionCompletionListener() {
            if(actionCompletionListener != null) actionCompletionListener.actionCompleted();
        }

        private void actualAction() {
            ArrayList errors = new ArrayList();
            AddAppApplications applications = frCache.getDiscoveredApps(errors);
            Utilities.showErrorMessage(ownerDialog, errors);

            // With no discovered apps, an info message is shown and selectedPaths stays null.
            if(applications.size() == 0) {
                Utilities.showInfoMessage(ownerDialog, NO_APPS_FOUND, NO_APPS_FOUND_MESSAGE);
                return;
            }

            AddAppApplicationDialog appsDialog = new AddAppApplicationDialog(getContext(), (JDialog) ownerDialog);
            AddAppApplicationPresenter appsPresenter = new AddAppApplicationPresenter(applications, appsDialog);
            AddAppApplicationPathsDialog appPathsDialog = new AddAppApplicationPathsDialog(getContext(), appsDialog);
            appsPresenter.setPathsView(appPathsDialog);
            appsPresenter.packAndShow();
            if(!appsDialog.isOkClicked()) return;

            // Paths for the chosen applications are read before their selection state is cleared.
            AddAppPaths appPaths = applications.getSelectedAppPaths();
            applications.clearSelectedState();

            AddAppPathDialog appPathDialog = new AddAppPathDialog(getContext(), (JDialog) ownerDialog);
            new AddAppPathPresenter(appPaths, appPathDialog);

            if(!appPathDialog.isOkClicked()) return;

            selectedPaths = appPaths.getSelectedPaths();
        }

        public AddAppPath [] getSelectedPaths() { return selectedPaths; }
    }

    public interface ActionCompletionListener {
        public void actionCompleted();
    }

    /**
     * A new action is made for each click, so selectedPaths starts as null and an earlier run
     * cannot leak into this one.
     */
    private void actionAddAppClicked() {
        final AddAppAction addAppAction = new AddAppAction(getContext());
        addAppAction.setFileReplicationCache(cache);
        addAppAction.setOwnerDialog(containingDialog);
        addAppAction.setActionCompletionListener(new ActionCompletionListener() {
            public void actionCompleted() {
                AddAppPath selectedPaths [] = addAppAction.getSelectedPaths();
                if(selectedPaths == null) return;

                // Runs before the pairs are added. It may only change set flags; the paths below
                // are added whatever it decides.
                resetPropertyOptions(selectedPaths);

                for(int i = 0; i < selectedPaths.length; i++) {
                    String path = selectedPaths[i].getPath();
                    String[] apps = (String[]) (selectedPaths[i].getApps().toArray(new String[0]));
                    createAndAddPair(path, apps);
                }

                pairsModel.refresh();
            }
        });
        // Starts the action directly with a null event; the event is not used by
        // actionPerformedInNewThread.
        addAppAction.actionPerformed(null);
    }

    /**
     * Creates the destination paths for the common base folder case.
     * The destination is the common base folder followed by the source path.
     *
     * @param pathInPair Source path from which destination path is to be created
     * @return String created destination path.
     */
    private String createDestinationPathForCommonBaseFolderCase(String pathInPair) {
        // Example: base D:\Repl, source C:\data\x, separator \: pruneColon gives C\data\x, a
        // separator is appended to the base, and the result is D:\Repl\C\data\x. A UNC source
        // \\srv\vol loses its two leading backslashes, giving D:\Repl\srv\vol.
        if(!isUseCommonBaseFolder()) return ""; // one to one replication

        // WE NEED TO PRUNE THE COLON FROM THE FIRST INSTANCE only, since colon
        // might be used again in the case of NWS standby mode, EX: V:\RipAndReplace:F:\RipAndReplace\E_
        String onlyPathInPair = pruneColon(pathInPair);

        String commonBaseFolder = getCommonBaseFolder();

        if(onlyPathInPair.startsWith("\\")) {
            onlyPathInPair = onlyPathInPair.substring(2); // drop only first two\\ survey\vol
        }

        {
            // With a known client, the client's separator is added between base and path when the
            // base doesn't end with it and the path doesn't start with it.
            if (setContext.getClientNode() != null)
            {
                String clientSeparator = setContext.getClientNode().getSeparator();
                if(commonBaseFolder.length() > 0 && !commonBaseFolder.endsWith(clientSeparator) && !onlyPathInPair.startsWith(clientSeparator))
                    commonBaseFolder += clientSeparator;
                else if(commonBaseFolder.indexOf("\\") > 0 && !commonBaseFolder.endsWith("\\") && !onlyPathInPair.startsWith(clientSeparator))
                    commonBaseFolder += clientSeparator;
            }
            else
                if(commonBaseFolder.length() > 0 && !commonBaseFolder.endsWith("/") && !commonBaseFolder.endsWith("\\"))
                {
                    // With no client node, separators are inferred from the base: / is added when
                    // the base contains / and the path doesn't start with it, and \ is added
                    // whenever the base contains \.
                    if (commonBaseFolder.indexOf("/") > -1 && !onlyPathInPair.startsWith("/"))
                        commonBaseFolder += "/";
                    if (commonBaseFolder.indexOf("\\") > -1)
                        commonBaseFolder += "\\";
                }
        }

        String pathToUse = onlyPathInPair;

        return commonBaseFolder + pathToUse;
    }

    /**
     * Removes the first colon and, when there is one, the third, keeping the second. Example:
     * A:B:C:D gives AB:CD, a:b:c gives ab:c, and C:\x gives C\x.
     */
    private static String pruneColon(String pathForDestinationPath) {
        int index = pathForDestinationPath.indexOf(":");
        if(index < 0) return pathForDestinationPath; // no colon found
        String temp1 = pathForDestinationPath.substring(0, index);
        String temp2 = pathForDestinationPath.substring(index + 1);
        String temp3 = temp1 + temp2;

        int index2 = temp3.indexOf(":");
        String temp4 = temp3.substring(0, index2 + 1);
        String temp5 = temp3.substring(index2 + 1);

        int index3 = temp5.indexOf(":");
        if(index3 < 0) return temp3; // no third colon found
        String temp6 = temp5.substring(0, index3);
        String temp7 = temp5.substring(index3 + 1);

        return temp4 + temp6 + temp7;
    }

    private void setBusyCursor() {
        containingDialog.setBusyCursor();
    }

    private void resetCursor() {
        containingDialog.resetCursor();
    }

    /**
     * Commits any open cell edit first, so a typed but uncommitted value counts as unsaved.
     */
    public boolean hasUnsavedData() {
        stopCellEditing();
        return updatedPairs.dataExists();
    }

    public void stopCellEditing() {
        TableCellEditor cellEditor = uiPairsTb.getTable().getCellEditor();
        if (cellEditor != null) {
            cellEditor.stopCellEditing();
        }
    }

    /**
     * This function will show error message if error list has any error
     *
     * @param errors list of errors
     */
    private void showErrorMessage(List errors) {
        // Only the first entry is shown, and entries must be strings, unlike the IdNameItem lists
        // returned by saves.
        if (errors.size() > 0) {
            Utilities.showErrorMessage(this, (String)errors.get(0));
        }
    }

    private static final String NO_APPS_FOUND_MESSAGE = FilereplStringBank.The_discovery_process_could_not_detect_any_apps6.getI18n();
    private static final String NO_APPS_FOUND = FilereplStringBank.No_Apps_Found.getI18n();
    public static final String DESTINATION_PATH_USED_MORE_THAN_ONCE_ERROR = FilereplStringBank._10012_is_used_as_a_destination_path_more_than_once6.getI18n();
    private static final String SPECIFY_DESTINATION_PATH_ERROR = FilereplStringBank.ida_filerepl_ManagePairsPanel_key2.getI18n();
    public static final String SELECT_A_SOURCE_PATH_AND_CLICK_ADD = FilereplStringBank.Select_a_source_path_and_click_Add.getI18n();
    private static final String DELETE_CONFIRMATION = FilereplStringBank.ida_filerepl_ManagePairsPanel_key5.getI18n();
    private static final String INVALID_DESTINATION_PATH_ENTERED = FilereplStringBank.Invalid_destination_path_entered.getI18n();
    private static final String ERR_DEST_PATH_CHANGE_NOT_ALLOWED = FilereplStringBank.ida_filerepl_ManagePairsPanel_key7.getI18n();
    private JCheckBox uiAutoDetectMountPoints;
    private JCheckBox engageVSSWriters;
	private JCheckBox uiVerifyDataBeforeSync;
	/**
	 * Optional. When set, the common base folder is read live from that panel instead of from
	 * setData.
	 */
	private ReplicationSetDetailsPanel replicationSetDetailsPanel;

    public void setReplicationSetDetailsPanel(ReplicationSetDetailsPanel replicationSetDetailsPanel) {
        this.replicationSetDetailsPanel = replicationSetDetailsPanel;
    }

    private boolean isUseCommonBaseFolder() {
        // Live values from the details panel let derived destinations follow a base folder typed
        // there before it is saved; a workstation policy always counts as using a base folder.
        if(replicationSetDetailsPanel != null) { //if this panel is used with the replication set details dialog
            return (replicationSetDetailsPanel.getCommonBaseFolder().length() > 0 || setData.isWorkstationBackupPolicy());
        }
        return this.setData.isUseCommonBaseFolder(); //otherwise
    }

    private String getCommonBaseFolder() {
        // A workstation policy always uses the saved base folder, even when the details panel is
        // present.
        if(replicationSetDetailsPanel != null && !setData.isWorkstationBackupPolicy()) { //if this panel is used with the replication set details dialog
            return replicationSetDetailsPanel.getCommonBaseFolder();
        }
        return this.setData.getCommonBaseFolder(); //otherwise
    }

    /**
     * Only the first item decides warning versus error and is the only one shown, wrapped as HTML.
     */
    public static final void showErrorOrWarningMessage(Component parent, List errors) {
        if(errors.size() == 0) return;
        IdNameItem temp = (IdNameItem) errors.get(0);
        // id 16 marks a warning rather than an error
        if(temp.getId() == 16) {
            Utilities.showWarningMessage(parent, Utilities.wrapStringInHtml(temp.getName()));
        }
        else {
            Utilities.showErrorMessage(parent, Utilities.wrapStringInHtml(temp.getName()));
        }
    }

    /**
     * Only the first item is checked: [id 16, id 5] returns false, while [id 5] returns true.
     */
    public static final boolean isErrorReceived(List errors) {

        if(errors.size() == 0) return false;

        IdNameItem temp = (IdNameItem) errors.get(0);

        if(temp.getId() == 16) return false;

        return true;
    }
    /**
     * For each selected app whose name starts with the localized Exchange or Directory label, and
     * whose matching option is off, the destination must pass isUnixQSnapClient. If it doesn't, a
     * warning is shown and processing stops. If it does, the user is asked, and a yes switches the
     * option on in setData while a no stops. Once an option is on, later apps with that prefix
     * skip the check.
     */
    private void resetPropertyOptions(AddAppPath[] selectedPaths)
    {
        for(int i=0;i<selectedPaths.length;i++)
        {
            String[] apps = (String[]) (selectedPaths[i].getApps().toArray(new String[0]));
            for(int j=0;j<apps.length;j++)
            {
                if(!setData.isExchangeDBShutDownMode() && apps[j].startsWith(FilereplStringBank.Exchange.getI18n()))
                {
                    if(!ClientsUtil.getInstance(getContext()).isUnixQSnapClient(setData.getDestinationHostId()))
                    {
                        Utilities.showWarningMessage(MessageFormat.format(FilereplStringBank.QSNAP_UNINSTALLATION_WARNING_MSG.getI18n(),setData.getDestinationHost()));
                        return;
                    }
                    if(Utilities.showYesNoMessage(FilereplStringBank.ida_filerepl_ManagePairsPanel_key19.getI18n(), FilereplStringBank.Information.getI18n()) == JOptionPane.YES_OPTION)
                        setData.setExchangeDBShutDownMode(true);
                    else
                        return;
                }
                else if(!setData.isEngageActiveDirVSSWriter() && apps[j].startsWith(FilereplStringBank.Directory.getI18n()))
                {
                    if(!ClientsUtil.getInstance(getContext()).isUnixQSnapClient(setData.getDestinationHostId()))
                    {
                        Utilities.showWarningMessage(MessageFormat.format(FilereplStringBank.QSNAP_UNINSTALLATION_ACTIVE_WARNING_MSG.getI18n(),setData.getDestinationHost()));
                        return;
                    }
                    if(Utilities.showYesNoMessage(FilereplStringBank.ida_filerepl_ManagePairsPanel_key22.getI18n(), FilereplStringBank.Information.getI18n()) == JOptionPane.YES_OPTION)
                        setData.setEngageActiveDirVSSWriter(true);
                    else
                        return;
                }
            }
        }
    }
    /**
     * Builds the bitmask sent on Apply from the checkbox and the two set options; for example,
     * checkbox on and Exchange mode on gives 0x1001.
     */
    private int getRepSetFlag()
    {
        int flag=0;
    	if(engageVSSWriters.isSelected())
    		flag |= 1;
    	if(setData.isEngageActiveDirVSSWriter())
    		flag |= 2;
    	if (setData.isExchangeDBShutDownMode())
    		flag |= 0x1000;
      	return flag;
    }
    /**
     * ApplyAction captures this value when it is constructed, while AddAppAction gets it anew on
     * each add-app click.
     */
    public IContext getContext() {
        return cache.getContext();
    }

}
