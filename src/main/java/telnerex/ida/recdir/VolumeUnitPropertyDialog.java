/*
 * Shows and edits one volume unit held in a VolumeUnitData: a read-only name, a table of its
 * volume items, and a list of its associated subclient entries, each driven by buttons whose
 * actions run on new threads. Most actions follow one path: copy volumeUnitData, change the copy,
 * optionally push the resulting volume list into associated subclients through
 * RDSubClientConfigDialog and sendSubClientDefinitionsToBackend, then send the copy with
 * MsgSaveVolumeUnit. Only after a positive reply do they reset the shared volumeUnitData and
 * refresh the table or list model. Volume edits usually first check qrScheduleExistsQuery and take
 * a property-sheet lock on the client. Static helpers switch on app type ids to reach the Sdm,
 * proxy-host and Qr subclient helpers for loading, saving, deleting and node refresh.
 */
package telnerex.ida.recdir;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.recdir.net.MsgDeleteSubclient;
import telnerex.ida.recdir.net.MsgSaveQrSubclient;
import telnerex.ida.recdir.net.MsgSaveSetSubclient;
import telnerex.ida.recdir.net.MsgSaveVolumeUnit;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.AddReplicationContentDialog;
import telnerex.snrconfig.LaunchSNRAction;
import telnerex.snrconfig.QrPoliciesCache;
import telnerex.snrconfig.ReplicationClientVolumes;
import telnerex.snrconfig.ReplicationSubClientNode;
import telnerex.snrconfig.ReplicationSubClientVolumeItem;
import telnerex.snrconfig.SNRVolume;
import telnerex.snrconfig.VolumeSnapParams;
import telnerex.snrconfig.net.EnumSNRVolumes;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SetSubClientNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.AbstractListModel;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;

/**
 * Builds on PropertyDialog2, using its center panel, button panel, OK and cancel buttons and help
 * broker. Every change is saved by the action that makes it, so the dialog has no final OK step.
 */
public class VolumeUnitPropertyDialog extends PropertyDialog2 implements CommCellAware
{
    /**
     * Inner actions without their own context field, such as DeleteVolumeAction and
     * EditAssociation, resolve getContext() to this method.
     */
    public IContext getContext()
    {
        return context;
    }

    /**
     * Resolved once when the class loads. DeleteVolumeAction shows it when the unit holds exactly
     * one volume item.
     */
    private static final String CAN_NOT_DELETE_THE_ONLY_VOLUME_LEFT = RecdirStringBank.ida_recdir_VolumeUnitPropertyDialog_key37.getI18n();

    /**
     * Shared by every action. Actions change a copy and call reset(newData) only after
     * MsgSaveVolumeUnit.send returns a positive value, so a failed save leaves this object as it
     * was.
     */
    private VolumeUnitData volumeUnitData;
    /**
     * Checked before most volume edits, and its isExists() result is passed to every
     * RDSubClientConfigDialog. RemoveAssocAction replaces it after each removal attempt, so later
     * checks see the new association set.
     */
    private QrScheduleExistsQuery qrScheduleExistsQuery;

    private JSLabel nameLb;
    /**
     * Never editable by the user. The text changes only when ChangeNameAction saves a new name.
     */
    private JTextField nameTf;
    private JButton changeNameBt;

    private SList idaLst;
    /**
     * Filled from volumeUnitData.getVolumeItems() through volumesTableModel. Its selection model
     * drives the enabled state of the selection-bound actions.
     */
    private NTable volumesTb;
    private SvuVolumesNonEditableTableModel volumesTableModel;

    /**
     * Backs idaLst with the list from volumeUnitData.getIdaSubclientItems(). Call refresh() after
     * volumeUnitData changes to repaint it.
     */
    private IdaListModel idaModel;

    private JButton addVolumeBt;
    private JButton addAppBt;
    private JButton addUserAppBt;
    private JButton deleteVolumeBt;
    private JButton deleteAppBt;
    private JButton deleteUserAppBt;
    private JButton editMountPointsBt;
    private JButton detectBt;

    private JButton addAssocBt;
    private JButton editAssocBt;
    private JButton removeAssocBt;

    private IContext context;

    /**
     * Modal property dialog opened from a frame. vuData must not be null, because its context is
     * read before any field is set. initDialog builds all components before the dialog is centred
     * on parent.
     */
    public VolumeUnitPropertyDialog(JFrame parent, VolumeUnitData vuData, String title)
    {
        super(vuData.getContext(), parent, title, true);
        this.context = vuData.getContext();
        this.context = vuData.getContext();
        this.volumeUnitData = vuData;
        initDialog();
        this.setLocationRelativeTo(parent);
    }

    /**
     * Same as the frame constructor, but for a dialog parent.
     */
    public VolumeUnitPropertyDialog(JDialog parent, VolumeUnitData vuData, String title)
    {
        super(vuData.getContext(), parent, title, true);

        this.context = vuData.getContext();
        this.context = vuData.getContext();
        this.volumeUnitData = vuData;
        initDialog();
        this.setLocationRelativeTo(parent);
    }

    /**
     * Builds the components, wires each selection-bound action to its selection model, and then
     * lays everything out. Each action is created before its button, so the button takes its label
     * and enabled state from the action.
     */
    private void initDialog() {
        nameLb = new JSLabel(StringBank.NAME_1.getI18n());
        nameTf = new JTextField(volumeUnitData.getName());
        nameTf.setEditable(false);
        changeNameBt = new JButton(new ChangeNameAction());

        // The model is built over the unit's volume item list. Actions call refresh() on it after
        // reset(newData) so the table shows the saved state.
        volumesTableModel = new SvuVolumesNonEditableTableModel(volumeUnitData.getVolumeItems());
        volumesTb = new NTable(volumesTableModel);

        // Must run after volumesTb exists, because setTableColumnSizes reads the column model from
        // volumesTb.
        setTableColumnSizes();
        volumesTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        volumesTb.setPreferredSize(new Dimension(450, 150));
        // Actions that implement ListSelectionListener start disabled. They enable themselves from
        // the row count each time the table selection changes.
        ListSelectionModel tableSm = volumesTb.getSelectionModel();
        addVolumeBt = new JButton(new AddVolumeAction(getContext())); // No listener
        addAppBt = new JButton(new AddAppAction(getContext()));
        AddUserDefinedAppAction addUserAppAction = new AddUserDefinedAppAction(getContext());
        tableSm.addListSelectionListener(addUserAppAction);
        addUserAppBt = new JButton(addUserAppAction);
        tableSm.addListSelectionListener(new EditSnapParamsAction(getContext()));
        DeleteVolumeAction deleteVolumeAction = new DeleteVolumeAction();
        tableSm.addListSelectionListener(deleteVolumeAction);
        deleteVolumeBt = new JButton(deleteVolumeAction);
        DeleteAppAction deleteAppAction = new DeleteAppAction(getContext());
        tableSm.addListSelectionListener(deleteAppAction);
        deleteAppBt = new JButton(deleteAppAction);
        DeleteUserDefinedAppAction deleteUserAppAction = new DeleteUserDefinedAppAction();
        tableSm.addListSelectionListener(deleteUserAppAction);
        deleteUserAppBt = new JButton(deleteUserAppAction);
        EditDestinationMountPointsAction editDestinationMountPointsAction = new EditDestinationMountPointsAction();
        // Edit Mount Points and Detect are not tied to the selection and stay enabled from the
        // start.
        editMountPointsBt = new JButton(editDestinationMountPointsAction);
        detectBt = new JButton(new DetectAction());

        idaModel = new IdaListModel(volumeUnitData.getIdaSubclientItems());
        idaLst = new SList(idaModel);
        // The list width comes from this long sample string, not from the items. With 4 visible
        // rows, the scroll pane's height is set by the row count.
        idaLst.setPrototypeCellValue("ABC DEF GHI JKL MNO PQR STU VWX YZ ABC DEF GHI JKL");
        idaLst.setVisibleRowCount(4);
        // Add Association is not tied to the selection. Edit works on exactly one selected entry,
        // Remove on one or more.
        addAssocBt = new JButton(new AddAssocAction(getContext()));
        EditAssociation editAssociationAction = new EditAssociation();
        idaLst.addListSelectionListener(editAssociationAction);
        editAssocBt = new JButton(editAssociationAction);
        RemoveAssocAction removeAssocAction = new RemoveAssocAction(getContext());
        idaLst.addListSelectionListener(removeAssocAction);
        removeAssocBt = new JButton(removeAssocAction);
        // Built here, but actions read it only when clicked, so construction has finished before
        // any query result is used.
        qrScheduleExistsQuery = new QrScheduleExistsQuery(volumeUnitData, this);

        // The name row and both titled panes go into one GridBagLayout panel placed at the north
        // of the center panel.
        JPanel mainPanel = getCenterPanel();
        mainPanel.setLayout(new BorderLayout());

        JPanel nameTfPanel = new JPanel(new GridBagLayout());
        mainPanel.add(nameTfPanel, BorderLayout.NORTH);

        // Label, field and button share the first row. REMAINDER on the button ends that row, and
        // the field takes all extra width through weightx 1.0.
        GridBagConstraints nameLbGbc = new GridBagConstraints();
        nameLbGbc.anchor = GridBagConstraints.WEST;
        nameLbGbc.insets = new Insets(12, 15, 6, 10);
        GridBagConstraints nameTfGbc = new GridBagConstraints();
        nameTfGbc.weightx = 1.0;
        nameTfGbc.fill = GridBagConstraints.HORIZONTAL;
        nameTfGbc.insets = new Insets(12, 10, 6, 10);
        GridBagConstraints nameBtGbc = new GridBagConstraints();
        nameBtGbc.fill = GridBagConstraints.HORIZONTAL;
        nameBtGbc.gridwidth = GridBagConstraints.REMAINDER;
        nameBtGbc.insets = new Insets(12, 10, 6, 20);
        nameTfPanel.add(nameLb, nameLbGbc);
        nameTfPanel.add(nameTf, nameTfGbc);
        nameTfPanel.add(changeNameBt, nameBtGbc);

        JPanel pane = new JPanel(new GridBagLayout());
        pane.setBorder(BorderFactory.createTitledBorder(RecdirStringBank.Volumes.getI18n()));
        JPanel idapane = new JPanel(new GridBagLayout());
        idapane.setBorder(BorderFactory.createTitledBorder(StringBank.IDAS.getI18n()));
        // nameTfGbc is reused after the name field was added. GridBagLayout copies constraints
        // when a component is added, so these changes affect only the two panes added next, and
        // each pane then fills a full row.
        nameTfGbc.gridwidth = GridBagConstraints.REMAINDER;
        nameTfGbc.fill = GridBagConstraints.BOTH;
        nameTfGbc.insets = new Insets(6, 15, 6, 20);
        nameTfPanel.add(pane, nameTfGbc);
        nameTfPanel.add(idapane, nameTfGbc);

        // A single column with any number of rows and an 8-pixel vertical gap, so the buttons
        // stack at equal size.
        JPanel montabpane = new JPanel(new GridLayout(0, 1, 0, 8));
        montabpane.add(addVolumeBt);
        montabpane.add(addAppBt);
        montabpane.add(addUserAppBt);
        montabpane.add(deleteVolumeBt);
        montabpane.add(deleteAppBt);
        montabpane.add(deleteUserAppBt);
        montabpane.add(editMountPointsBt);
        montabpane.add(detectBt);

        GridBagConstraints tabGbc = new GridBagConstraints();
        tabGbc.weightx = 1.0;
        tabGbc.weighty = 1.0;
        tabGbc.fill = GridBagConstraints.BOTH;
        tabGbc.insets = new Insets(6, 10, 6, 10);
        // REMAINDER puts the button column to the right of the table and ends the row. The NORTH
        // anchor keeps the buttons at the top when the pane grows taller.
        GridBagConstraints tabButtonsGbc = new GridBagConstraints();
        tabButtonsGbc.gridwidth = GridBagConstraints.REMAINDER;
        tabButtonsGbc.weighty = 1.0;
        tabButtonsGbc.anchor = GridBagConstraints.NORTH;
        tabButtonsGbc.insets = new Insets(6, 10, 6, 10);
        pane.add(volumesTb, tabGbc);
        pane.add(montabpane, tabButtonsGbc);

        JPanel idabuttonspane = new JPanel(new GridLayout(0, 1, 0, 8));
        idabuttonspane.add(addAssocBt);
        idabuttonspane.add(editAssocBt);
        idabuttonspane.add(removeAssocBt);

        // Unlike the table, the list sits in a JScrollPane, so more entries than the 4 visible
        // rows can be scrolled.
        idapane.add(new JScrollPane(idaLst), tabGbc);
        idapane.add(idabuttonspane, tabButtonsGbc);

        // OK button should not be visible
        m_buttonPanel.remove(okButton);
        // Each action saves its own change, so the remaining button only closes the dialog.
        cancelButton.setText(StringBank.CLOSE.getI18n());

        // Makes Close the default button, so Enter closes the dialog.
        cancelButton.setDefaultCapable(true);
        cancelButton.setDefaultOn(true);

        createHelpLink();

        // Packs only after every component and the help id are in place, so the size covers the
        // full layout.
        pack();
    }

    // <editor-fold defaultstate="collapsed" desc="class ChangeNameAction">
    private class ChangeNameAction extends AbstractAction
    {
        public ChangeNameAction()
        {
            super(StringBank.CHANGE.getI18n());
        }

        /**
         * Starts a new thread so the input prompt, the duplicate check and the server save do not
         * run on the event dispatch thread.
         */
        public void actionPerformed(ActionEvent evt)
        {
            new Thread(){

                public void run()
                {
                    actionPerformedInNewThread();
                }
            }.start();
        }

        private void actionPerformedInNewThread()
        {
            setBusyCursor();
            actualAction();
            resetCursor();
        }

        /**
         * Asks for a name, rejects a name used by another volume unit, and then saves a renamed
         * copy.
         */
        private void actualAction()
        {
            String msg = RecdirStringBank.Enter_the_new_name7.getI18n();
            String name = JOptionPane.showInputDialog(VolumeUnitPropertyDialog.this, msg,
                    RecdirStringBank.Change_name_of_Snapshot_Volume_Unit.getI18n(), JOptionPane.QUESTION_MESSAGE);
            // Null means the prompt was cancelled. Any other string, including an empty one, goes
            // on to the duplicate check.
            if ( name == null )
            {
                return;
            }
            // Looks up a sibling under the parent volume-units node by the new name. A hit whose
            // id differs from this unit's id is a clash. A hit with the same id means the name is
            // unchanged, and the save goes ahead.
            CommNetTreeNode volUnitNode = volumeUnitData.getVolumeUnitNode().getVolumeUnitsNode().getChildOfName(name);
            if ( volUnitNode != null && volUnitNode.getId() != volumeUnitData.getVolumeUnitNode().getId())
            {
                String errMsg = RecdirStringBank.ida_recdir_VolumeUnitPropertyDialog_key7.getI18n();
                Utilities.showErrorMessage(errMsg);
                return;
            }
            VolumeUnitData newData = (VolumeUnitData)volumeUnitData.copy();
            newData.setName(name);
            // A positive return counts as success. Only then are the shared data and the visible
            // field updated; otherwise both keep the old name.
            if ( MsgSaveVolumeUnit.send(newData) > 0 )
            {
                volumeUnitData.reset(newData);
                nameTf.setText(name);
            }
        }
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="class AddVolumeAction">
    private class AddVolumeAction extends AbstractAction implements CommCellAware
    {
        private IContext context;
        public IContext getContext()
        {
            return context;
        }

        public AddVolumeAction(IContext context)
        {
            super(StringBank.ADD_VOLUME_1.getI18n());
            this.context = context;
        }

        public void actionPerformed(ActionEvent evt)
        {
            new Thread(){

                public void run()
                {
                    actionInNewThread();
                }
            }.start();
        }

        /**
         * The schedule check runs before the busy cursor and the lock, so its error appears
         * without locking anything. The lock is on the client id. If it cannot be taken, a warning
         * naming this operation is shown; otherwise actualAction runs and cancelLock then releases
         * the lock.
         */
        private void actionInNewThread()
        {
            if ( qrScheduleExistsQuery.showErrorIfScheduleExists(VolumeUnitPropertyDialog.this) )
            {
                return;
            }
            setBusyCursor();
            RecoveryDirectorPropertySheetLocker rdObjLocker = new RecoveryDirectorPropertySheetLocker(getContext(), volumeUnitData.getClient().getId());
            if (!rdObjLocker.lock())
            {
                rdObjLocker.showOperationSpecificWarningMessage(VolumeUnitPropertyDialog.this, StringBank.ADD_VOLUME_1.getI18n());
            }
            else
            {
                actualAction();
                rdObjLocker.cancelLock();
            }
            resetCursor();
        }

        /**
         * Picks volumes, converts them, collects mount points, updates associated subclients, and
         * saves the unit.
         */
        private void actualAction()
        {
            // Only the client's non-pool volumes are offered.
            ArrayList availableVolumes = volumeUnitData.getClientVolumes().getNonPoolVolumes();
            AddVolumeToUnitDialog dialog = new AddVolumeToUnitDialog(
                    getContext(), VolumeUnitPropertyDialog.this, availableVolumes,
                    StringBank.ADD_VOLUME_TO_SVU_1.getI18n());
            dialog.setVisible(true);
            // Null when the selection dialog was cancelled, in which case nothing changes.
            List selectedVolumeItems = dialog.getSelectedVolumes();
            if ( selectedVolumeItems != null )
            {
                VolumeUnitData newData = (VolumeUnitData)volumeUnitData.copy();
                // Turns the picked IdNameItems into RDSubClientVolumeItems carrying each volume's
                // capacity, the item type the unit stores.
                List addedVolumes = convertVolumesFromType1ToType2(selectedVolumeItems);
                newData.addVolumeItems(addedVolumes);
                // The mount point dialog gets the copy's full item list, new items included.
                // newData is saved later without reading anything back from the dialog. Cancelling
                // drops the whole add, and nothing is saved.
                if (!showEditDestinationMountPointDialog(newData.getVolumeItems()))
                {
                    return;
                }
                // Runs before the unit save. The added volumes are passed so Qr subclients get
                // default snap params for them. This step is not undone if MsgSaveVolumeUnit.send
                // later fails.
                addVolumesToAllSubclientsAndSave(newData.getVolumeItems(),
                        addedVolumes, null);
                if (MsgSaveVolumeUnit.send(newData) > 0)
                {
                    volumeUnitData.reset(newData);
                    volumesTableModel.refresh();
                }
            }
        }
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="class AddAppAction">
    private class AddAppAction extends AbstractAction implements CommCellAware
    {
        private IContext context;
        public IContext getContext()
        {
            return context;
        }

        public AddAppAction(IContext context)
        {
            super(StringBank.ADD_APP_1.getI18n());
            this.context = context;
        }

        public void actionPerformed(ActionEvent evt)
        {
            new Thread(){

                public void run()
                {
                    actionInNewThread();
                }
            }.start();
        }

        private void actionInNewThread()
        {
            if ( qrScheduleExistsQuery.showErrorIfScheduleExists(VolumeUnitPropertyDialog.this) )
            {
                return;
            }
            setBusyCursor();
            RecoveryDirectorPropertySheetLocker rdObjLocker = new RecoveryDirectorPropertySheetLocker(getContext(), volumeUnitData.getClient().getId());
            if (!rdObjLocker.lock())
            {
                rdObjLocker.showOperationSpecificWarningMessage(VolumeUnitPropertyDialog.this, StringBank.ADD_APP_1.getI18n());
            }
            else
            {
                actualAction();
                rdObjLocker.cancelLock();
            }
            resetCursor();
        }

        private void actualAction()
        {
            // Offers the client's app volume list. The dialog returns the chosen apps, or null on
            // cancel.
            List availableAppVolumesList = volumeUnitData.getClientApps().getAppVolumesList();
            AddAppsToUnitDialog dialog = new AddAppsToUnitDialog(
                    getContext(), VolumeUnitPropertyDialog.this, availableAppVolumesList,
                    StringBank.ADD_APPS_TO_SVU_1.getI18n());
            dialog.setVisible(true);
            List selectedAppList = dialog.getSelectedApps();
            if ( selectedAppList != null )
            {
                VolumeUnitData newData = (VolumeUnitData)volumeUnitData.copy();
                // addApps returns the volumes it added to the copy. The mount point dialog is
                // shown only if that list is non-empty, so adding apps whose volumes are already
                // in the unit goes straight to the subclient step.
                List addedVolumes = newData.addApps(selectedAppList);
                if ( addedVolumes != null && addedVolumes.size() > 0)
                {
                    if (!showEditDestinationMountPointDialog(newData.getVolumeItems()))
                    {
                        return;
                    }
                }
                // addedVolumes may be null or empty here. sendSubClientDefinitionsToBackend skips
                // its snap-param update only when it is null.
                addVolumesToAllSubclientsAndSave(newData.getVolumeItems(), addedVolumes, null);
                if (MsgSaveVolumeUnit.send(newData) > 0)
                {
                    volumeUnitData.reset(newData);
                    volumesTableModel.refresh();
                }
            }
        }
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="class AddUserDefinedAppAction">
    private class AddUserDefinedAppAction extends AbstractAction implements ListSelectionListener, CommCellAware
    {
        private IContext context;
        public IContext getContext()
        {
            return context;
        }

        public AddUserDefinedAppAction(IContext context)
        {
            super(RecdirStringBank.Add_User_Defined_App.getI18n());
            this.context = context;
            // Starts disabled. valueChanged enables it once at least one table row is selected.
            setEnabled(false);
        }

        public void actionPerformed(ActionEvent evt)
        {
            new Thread(){

                public void run()
                {
                    actionInNewThread();
                }
            }.start();
        }

        private void actionInNewThread()
        {
            if ( qrScheduleExistsQuery.showErrorIfScheduleExists(VolumeUnitPropertyDialog.this) )
            {
                return;
            }
            setBusyCursor();
            RecoveryDirectorPropertySheetLocker rdObjLocker = new RecoveryDirectorPropertySheetLocker(getContext(), volumeUnitData.getClient().getId());
            if (!rdObjLocker.lock())
            {
                rdObjLocker.showOperationSpecificWarningMessage(VolumeUnitPropertyDialog.this, RecdirStringBank.Add_User_Defined_App.getI18n());
            }
            else
            {
                actualAction();
                rdObjLocker.cancelLock();
            }
            resetCursor();
        }

        private void actualAction()
        {
            // Selected rows in the form getValuesAtRows expects. The user-defined apps are
            // attached to these volume items.
            int[] rows = volumesTb.getUnsortedSelectedRows();

            Object[] selected = volumesTableModel.getValuesAtRows(rows);
            // With no selected items, returns before the client's app list is loaded from the
            // server.
            if ( selected.length == 0 )
            {
                return;
            }
            
            // Loads the client's full user-defined app list each time, so the picker reflects the
            // server's current state.
            List allUserDefinedApps = (new RDClientUserDefinedApps(getContext(), volumeUnitData.getClient().getId())).getAllApps();
            String title = RecdirStringBank.Add_User15defined_apps.getI18n();
            SelectUserDefinedAppsDialog dialog = new SelectUserDefinedAppsDialog(
                    getContext(), VolumeUnitPropertyDialog.this, allUserDefinedApps, title);
            dialog.setVisible(true);
            List resulted = dialog.getSelectedApps();
            if ( resulted == null )
            {
                return;
            }
            
            VolumeUnitData newData = (VolumeUnitData)volumeUnitData.copy();
            List selectedList = Arrays.asList(selected);
            // Attaches the picked apps to the selected volume items in the copy. addedVolumes is
            // null in the next call, so no snap params are touched.
            newData.addUserDefinedApps(selectedList, resulted);
            addVolumesToAllSubclientsAndSave(newData.getVolumeItems(), null, null);
            if (MsgSaveVolumeUnit.send(newData) > 0)
            {
                volumeUnitData.reset(newData);
                volumesTableModel.refresh();
            }
        }

        /**
         * Enabled for one or more selected rows, disabled for none.
         */
        public void valueChanged(ListSelectionEvent evt)
        {
            if ( volumesTb.getSelectedRowCount() > 0 )
            {
                this.setEnabled(true);
            }
            else
            {
                this.setEnabled(false);
            }
        }
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="class EditSnapParamsAction">
    private class EditSnapParamsAction extends AbstractAction implements ListSelectionListener, CommCellAware
    {
        private IContext context;
        public IContext getContext()
        {
            return context;
        }

        /**
         * Created without a label. It is registered only as a table selection listener.
         */
        public EditSnapParamsAction(IContext context)
        {
            super();
            this.context = context;
            setEnabled(false);
        }

        public void actionPerformed(ActionEvent evt)
        {
            new Thread(){

                public void run()
                {
                    actionInNewThread();
                }
            }.start();
        }

        private void actionInNewThread()
        {
            setBusyCursor();
            actualAction();
            resetCursor();
        }

        /**
         * No client lock is taken here. The schedule check runs inside the busy-cursor span.
         */
        private void actualAction()
        {
            if ( qrScheduleExistsQuery.showErrorIfScheduleExists(VolumeUnitPropertyDialog.this) )
            {
                return;
            }
            // A negative row means nothing is selected. valueChanged keeps the action enabled only
            // for exactly one row.
            int row = volumesTb.getUnsortedSelectedRow();
            if ( row < 0 )
            {
                return;
            }
            Object o = volumesTableModel.getValueAtRow(row);
            if ( o == null )
            {
                return;
            }
            RDSubClientVolumeItem svu = (RDSubClientVolumeItem)o;
            int volId = svu.volume().getId();

            // A fresh ReplicationClientVolumes for the client is built on each run, so the dialog
            // works on current server data.
            ReplicationClientVolumes clientVolumes = new ReplicationClientVolumes(
                    getContext(), volumeUnitData.getClient().getId(), false);

            // The content item carries only the volume id, with an empty name. That id is later
            // used to find the SNRVolume the dialog edited.
            ReplicationSubClientVolumeItem sv = new ReplicationSubClientVolumeItem(getContext());
            sv.volume = new IdNameItem(volId, "");
            String title = RecdirStringBank.Editing_Volume_Parameters.getI18n();
            AddReplicationContentDialog addRepContentDialog = new AddReplicationContentDialog(
                    VolumeUnitPropertyDialog.this, title, clientVolumes, sv, -1);
            addRepContentDialog.setVisible(true);

            // Looks up the SNRVolume by the same id after the dialog closes. Its snap params are
            // then sent whatever button closed the dialog, and all errors are collected and shown
            // together.
            SNRVolume snrVolume = clientVolumes.getSNRVolume(sv.volume);

            boolean add2Pool = true;
            List errors = new ArrayList();
            snrVolume.updateSnapParams(add2Pool, errors);
            showErrorMessage(errors);
        }

        /**
         * Enabled only when exactly one row is selected, because actualAction reads a single row.
         */
        public void valueChanged(ListSelectionEvent evt)
        {
            if ( volumesTb.getSelectedRowCount() == 1 )
            {
                this.setEnabled(true);
            }
            else
            {
                this.setEnabled(false);
            }
        }
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="class DeleteVolumeAction">
    private class DeleteVolumeAction extends AbstractAction implements ListSelectionListener
    {
        public DeleteVolumeAction()
        {
            super(StringBank.DELETE_VOLUME_1.getI18n());
            setEnabled(false);
        }

        public void actionPerformed(ActionEvent evt)
        {
            new Thread(){

                public void run()
                {
                    actionPerformedInNewThread();
                }
            }.start();
        }

        /**
         * Same guard order as AddVolumeAction: schedule check, busy cursor, client lock, work, and
         * cancelLock only when the lock was taken.
         */
        private void actionPerformedInNewThread()
        {
            if ( qrScheduleExistsQuery.showErrorIfScheduleExists(VolumeUnitPropertyDialog.this) )
            {
                return;
            }
            setBusyCursor();
            RecoveryDirectorPropertySheetLocker rdObjLocker = new RecoveryDirectorPropertySheetLocker(getContext(), volumeUnitData.getClient().getId());
            if (!rdObjLocker.lock())
            {
                rdObjLocker.showOperationSpecificWarningMessage(VolumeUnitPropertyDialog.this, StringBank.DELETE_VOLUME_1.getI18n());
            }
            else
            {
                actualAction();
                rdObjLocker.cancelLock();
            }
            resetCursor();
        }

        private void actualAction()
        {
            int[] rows = volumesTb.getUnsortedSelectedRows();

            // A unit with exactly one volume item refuses any delete. For example, with 1 item and
            // 1 row selected, the error is shown and nothing changes.
            if ( volumeUnitData.getVolumeItems().size() == 1 )
            {
                String msg = CAN_NOT_DELETE_THE_ONLY_VOLUME_LEFT;
                Utilities.showErrorMessage(VolumeUnitPropertyDialog.this, msg);
                return;
            }
            // Deleting every item is refused while any association exists. For example, 3 items, 3
            // selected and 1 association gives an error. With 0 associations all 3 may go and the
            // unit is left empty.
            if ( volumeUnitData.getVolumeItems().size() == rows.length &&
                 volumeUnitData.getIdaSubclientItems().size() > 0)
            {
                String msg = CAN_NOT_DELETE_ALL_THE_VOLUMES_ERROR;
                Utilities.showErrorMessage(VolumeUnitPropertyDialog.this, msg);
                return;
            }

            Object[] selectedVolumeItems = volumesTableModel.getValuesAtRows(rows);
            if ( selectedVolumeItems.length == 0 )
            {
                return;
            }

            // The array is copied into an ArrayList because Arrays.asList gives a fixed-size view.
            // A second copy is passed as the deleted list, so the two lists are separate objects.
            List volumesToBeRemoved = new ArrayList(Arrays.asList(selectedVolumeItems));
            VolumeUnitData newData = (VolumeUnitData)volumeUnitData.copy();
            newData.deleteVolumeItems(volumesToBeRemoved);
            // Associated subclients receive the remaining volume items before the unit itself is
            // saved.
            addVolumesToAllSubclientsAndSave(newData.getVolumeItems(), null,
                    new ArrayList(volumesToBeRemoved));
            if (MsgSaveVolumeUnit.send(newData) > 0)
            {
                volumeUnitData.reset(newData);
                volumesTableModel.refresh();
            }
        }

        public void valueChanged(ListSelectionEvent evt)
        {
            if ( volumesTb.getSelectedRowCount() > 0 )
            {
                this.setEnabled(true);
            }
            else
            {
                this.setEnabled(false);
            }
        }
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="class DeleteAppAction">
    private class DeleteAppAction extends AbstractAction implements ListSelectionListener, CommCellAware
    {
        private IContext context;
        public IContext getContext()
        {
            return context;
        }

        public DeleteAppAction(IContext context)
        {
            super(StringBank.DELETE_APP_1.getI18n());
            this.context = context;
            setEnabled(false);
        }

        public void actionPerformed(ActionEvent evt)
        {
            new Thread(){

                public void run()
                {
                    actionPerformedInNewThread();
                }
            }.start();
        }

        private void actionPerformedInNewThread()
        {
            if ( qrScheduleExistsQuery.showErrorIfScheduleExists(VolumeUnitPropertyDialog.this) )
            {
                return;
            }
            setBusyCursor();
            RecoveryDirectorPropertySheetLocker rdObjLocker = new RecoveryDirectorPropertySheetLocker(getContext(), volumeUnitData.getClient().getId());
            if (!rdObjLocker.lock())
            {
                rdObjLocker.showOperationSpecificWarningMessage(VolumeUnitPropertyDialog.this, StringBank.DELETE_APP_1.getI18n());
            }
            else
            {
                actualAction();
                rdObjLocker.cancelLock();
            }
            resetCursor();
        }

        /**
         * Chooses installed apps to remove from the selected volume items, and then updates the
         * subclients and the unit.
         */
        private void actualAction()
        {
            int[] rows = volumesTb.getUnsortedSelectedRows();

            Object[] selected = volumesTableModel.getValuesAtRows(rows);
            if ( selected.length == 0 )
            {
                return;
            }

            // The picker lists every installed app on the client, not only the apps on the
            // selected volumes.
            List installedAppsList = volumeUnitData.getClientApps().getAppList();
            DeleteAppsFromUnitDialog dialog = new DeleteAppsFromUnitDialog(
                    getContext(), VolumeUnitPropertyDialog.this, installedAppsList,
                    StringBank.DELETE_APPS_FROM_SVU_1.getI18n());
            dialog.setVisible(true);
            List installedApps = dialog.getSelectedApps();
            if ( installedApps != null )
            {
                VolumeUnitData newData = (VolumeUnitData)volumeUnitData.copy();
                List selectedList = new ArrayList(Arrays.asList(selected));
                List deletedVolumesList = selectedList;
                // The selected volume items and the chosen apps both go to deleteApps on the copy.
                // Null is returned by the picker on cancel, in which case nothing is changed.
                newData.deleteApps(deletedVolumesList, installedApps);
                addVolumesToAllSubclientsAndSave(newData.getVolumeItems(), null, null);
                if (MsgSaveVolumeUnit.send(newData) > 0)
                {
                    volumeUnitData.reset(newData);
                    volumesTableModel.refresh();
                }
            }
        }

        /**
         * Enabled for one or more selected rows.
         */
        public void valueChanged(ListSelectionEvent evt)
        {
            if ( volumesTb.getSelectedRowCount() > 0 )
            {
                this.setEnabled(true);
            }
            else
            {
                this.setEnabled(false);
            }
        }
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="class DeleteUserDefinedAppAction">
    private class DeleteUserDefinedAppAction extends AbstractAction implements ListSelectionListener
    {
        public DeleteUserDefinedAppAction()
        {
            super(RecdirStringBank.Remove_User_Defined_App.getI18n());
            setEnabled(false);
        }

        public void actionPerformed(ActionEvent evt)
        {
            new Thread(){

                public void run()
                {
                    actionInNewThread();
                }
            }.start();
        }

        private void actionInNewThread()
        {
            if ( qrScheduleExistsQuery.showErrorIfScheduleExists(VolumeUnitPropertyDialog.this) )
            {
                return;
            }
            setBusyCursor();
            RecoveryDirectorPropertySheetLocker rdObjLocker = new RecoveryDirectorPropertySheetLocker(getContext(), volumeUnitData.getClient().getId());
            if (!rdObjLocker.lock())
            {
                rdObjLocker.showOperationSpecificWarningMessage(VolumeUnitPropertyDialog.this, RecdirStringBank.Remove_User_Defined_App.getI18n());
            }
            else
            {
                actualAction();
                rdObjLocker.cancelLock();
            }
            resetCursor();
        }

        /**
         * Unlike DeleteAppAction, no picker is shown. deleteAllUserDefinedApps clears every
         * user-defined app from the selected items.
         */
        private void actualAction()
        {
            int[] rows = volumesTb.getUnsortedSelectedRows();

            Object[] deleteList = volumesTableModel.getValuesAtRows(rows);
            if ( deleteList.length == 0 )
            {
                return;
            }

            VolumeUnitData newData = (VolumeUnitData)volumeUnitData.copy();
            newData.deleteAllUserDefinedApps(Arrays.asList(deleteList));
            addVolumesToAllSubclientsAndSave(newData.getVolumeItems(), null, null);
            if (MsgSaveVolumeUnit.send(newData) > 0)
            {
                volumeUnitData.reset(newData);
                volumesTableModel.refresh();
            }
        }

        public void valueChanged(ListSelectionEvent evt)
        {
            // Enabled for one or more selected rows.
            if ( volumesTb.getSelectedRowCount() > 0 )
            {
                this.setEnabled(true);
            }
            else
            {
                this.setEnabled(false);
            }
        }
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="class EditDestinationMountPointsAction">
    private class EditDestinationMountPointsAction extends AbstractAction
    {
        public EditDestinationMountPointsAction()
        {
            super(RecdirStringBank.Edit_Mount_Points.getI18n());
        }

        public void actionPerformed(ActionEvent evt)
        {
            new Thread(){

                public void run()
                {
                    actionPerformedInNewThread();
                }
            }.start();
        }

        private void actionPerformedInNewThread()
        {
            setBusyCursor();
            actualAction();
            resetCursor();
        }

        /**
         * No client lock is taken here. The schedule check comes first, then the empty check.
         */
        private void actualAction()
        {
            if ( qrScheduleExistsQuery.showErrorIfScheduleExists(VolumeUnitPropertyDialog.this) )
            {
                return;
            }
            // A unit with zero volume items has no mount points to edit, so the method returns
            // without opening the dialog.
            if ( volumeUnitData.getVolumeItems().size() == 0 )
            {
                return;
            }

            VolumeUnitData newData = (VolumeUnitData)volumeUnitData.copy();

            // The dialog edits the copy's items. Cancel drops the copy; OK saves it. Subclients
            // are not updated on this path.
            if (!showEditDestinationMountPointDialog(newData.getVolumeItems()))
            {
                return;
            }

            if (MsgSaveVolumeUnit.send(newData) > 0)
            {
                volumeUnitData.reset(newData);
                volumesTableModel.refresh();
            }
        }
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="class DetectAction">
    private class DetectAction extends AbstractAction
    {
        /**
         * Created on the first click and reused, so its window listener is added only once for
         * this action.
         */
        private LaunchSNRAction _snrAction;

        public DetectAction()
        {
            super(StringBank.DETECT_1.getI18n());
        }

        /**
         * Gets the LaunchSNRAction instance for the context and points it at this unit's client. A
         * window listener makes volumeUnitData reload the client volumes on a new thread when that
         * window is closing, so a later Add Volume reads the reloaded list.
         */
        private void initSnrAction()
        {
            _snrAction = (LaunchSNRAction)LaunchSNRAction.getInstance(getContext());
            _snrAction.setClientId(volumeUnitData.getContext(), volumeUnitData.getClient().getId());
            _snrAction.addWindowListener(new WindowAdapter()
            {
                public void windowClosing(WindowEvent evt)
                {
                    new Thread(){

                        public void run()
                        {
                            setBusyCursor();
                            volumeUnitData.regetClientVolumes();
                            resetCursor();
                        }
                    }.start();
                }
            });
        }

        /**
         * The event is final so the anonymous thread can pass it on to the launched action.
         */
        public void actionPerformed(final ActionEvent e)
        {
            new Thread(){

                public void run()
                {
                    actionPerformedInNewThread(e);
                }
            }.start();
        }

        private void actionPerformedInNewThread(ActionEvent evt)
        {
            // The setup runs only on the first run, under a busy cursor. Each run then forwards
            // the event to the launched action.
            if ( _snrAction == null )
            {
                setBusyCursor();
                initSnrAction();
                resetCursor();
            }
            _snrAction.actionPerformed(evt);
        }
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="class AddAssocAction">
    private class AddAssocAction extends AbstractAction implements CommCellAware
    {
        private IContext context;
        public IContext getContext()
        {
            return context;
        }

        public AddAssocAction(IContext context)
        {
            super(RecdirStringBank.Add_Association.getI18n());
            this.context = context;
        }

        public void actionPerformed(ActionEvent evt)
        {
            new Thread(){

                public void run()
                {
                    actionInNewThread();
                }
            }.start();
        }

        /**
         * Unlike the volume actions, no schedule check is made here; only the client lock guards
         * the work.
         */
        private void actionInNewThread()
        {
            setBusyCursor();
            RecoveryDirectorPropertySheetLocker rdObjLocker = new RecoveryDirectorPropertySheetLocker(getContext(), volumeUnitData.getClient().getId());
            if (!rdObjLocker.lock())
            {
                rdObjLocker.showOperationSpecificWarningMessage(VolumeUnitPropertyDialog.this, RecdirStringBank.Add_Association.getI18n());
            }
            else
            {
                actualAction();
                rdObjLocker.cancelLock();
            }
            resetCursor();
        }

        private void actualAction()
        {
        	// iDA subclients are not created while the SVU has no volumes
	        if (volumeUnitData.getVolumeItems().size() == 0) 
	        {
	            String msg = RecdirStringBank.ida_recdir_VolumeUnitPropertyDialog_key23.getI18n();
	            Utilities.showErrorMessage(Utilities.getActiveWindow(), msg);
	            return;
	        }
        	
            // At least one replication policy must be cached before any agent is offered,
            // whichever agent types are chosen.
            if (QrPoliciesCache.getInstance(getContext()).getReplicationPolicies().size() == 0 )
            {
                String msg = RecdirStringBank.ida_recdir_VolumeUnitPropertyDialog_key32.getI18n();
                Utilities.showErrorMessage(Utilities.getActiveWindow(), msg);
                return;
            }

            // Offered agents are the available ones minus those already associated. removeAll
            // matches by equals. The copy keeps volumeUnitData's own list unchanged.
            List idaCollecion = new ArrayList(volumeUnitData.getAvailableIdas());
            idaCollecion.removeAll(volumeUnitData.getIdaItems());
            SelectIdaDialog selectIdaDlg = new SelectIdaDialog(getContext(), VolumeUnitPropertyDialog.this, idaCollecion, RecdirStringBank.Select_iDataAgents.getI18n());
            selectIdaDlg.setVisible(true);

            List selectedIdas = selectIdaDlg.getSelectedIdas();
            // Null means cancelled and empty means nothing chosen. Both end without a server call.
            if ( selectedIdas == null || selectedIdas.size() == 0 )
            {
                return;
            }

            // Shows the subclient configuration dialog and saves the new subclients. Each returned
            // item holds app type, instance id and name, and the list is empty if that dialog was
            // cancelled.
            List idas = createNewSubClients(selectedIdas);
            for (Iterator i=idas.iterator(); i.hasNext(); )
            {
                IdIdNameItem item = (IdIdNameItem)i.next();
                // Entries whose second id is zero or negative are logged and removed through the
                // iterator, which avoids a ConcurrentModificationException during the loop.
                if ( item.getSecondId() <= 0 )
                {
                    Logger.instance().println("Unable to add the following to SVU: " +
                                              "name=" + item.getName() + ", " +
                                              "id1=" + item.getFirstId() + ", " +
                                              "id2=" + item.getSecondId());
                    i.remove();
                }
            }

            // The copy is saved even if no entries remain after filtering.
            VolumeUnitData newData = (VolumeUnitData)volumeUnitData.copy();
            newData.addIdaSubclientItems(idas);
            Logger.instance().println("Current list of idas=" + newData.getIdaSubclientItems());
            if (MsgSaveVolumeUnit.send(newData) > 0)
            {
                volumeUnitData.reset(newData);
                idaModel.refresh();
            }
        }
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="class EditAssociation">
    private class EditAssociation extends AbstractAction implements ListSelectionListener
    {
        public EditAssociation()
        {
            super(RecdirStringBank.Edit_Association.getI18n());
            setEnabled(false);
        }

        public void actionPerformed(ActionEvent evt)
        {
            new Thread(){

                public void run()
                {
                    actionPerformedInNewThread();
                }
            }.start();
        }

        private void actionPerformedInNewThread()
        {
            setBusyCursor();
            RecoveryDirectorPropertySheetLocker rdObjLocker = new RecoveryDirectorPropertySheetLocker(getContext(), volumeUnitData.getClient().getId());
            if (!rdObjLocker.lock())
            {
                rdObjLocker.showOperationSpecificWarningMessage(VolumeUnitPropertyDialog.this, RecdirStringBank.Edit_Association.getI18n());
            }
            else
            {
                actualAction();
                rdObjLocker.cancelLock();
            }
            resetCursor();
        }

        /**
         * Wraps the single selected entry in a list and pushes the unit's current volume items to
         * that one subclient through the configuration dialog. The volume unit itself is not saved
         * here.
         */
        private void actualAction()
        {
            Object item = idaLst.getSelectedValue();
            if ( item == null )
            {
                return;
            }

            List itemList = new ArrayList();
            itemList.add(item);
            addVolumesToSubclientsAndSave(
                    volumeUnitData.getVolumeItems(), null, null, itemList);
        }

        public void valueChanged(ListSelectionEvent evt)
        {
            // Enabled only for exactly one selected entry, because actualAction reads a single
            // value.
            if ( idaLst.getSelectedIndices().length == 1 )
            {
                this.setEnabled(true);
            }
            else
            {
                this.setEnabled(false);
            }
        }
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="class RemoveAssocAction">
    private class RemoveAssocAction extends AbstractAction implements ListSelectionListener, CommCellAware
    {

        private IContext context;
        public IContext getContext()
        {
            return context;
        }

        public RemoveAssocAction(IContext context)
        {
            super(RecdirStringBank.Remove_Association.getI18n());
            this.context = context;
            setEnabled(false);
        }

        public void actionPerformed(ActionEvent evt)
        {
            new Thread(){

                public void run()
                {
                    actionPerformedInNewThread();
                }
            }.start();
        }

        /**
         * The schedule query is rebuilt after actualAction, whether it removed anything or
         * returned early.
         */
        private void actionPerformedInNewThread()
        {
            setBusyCursor();
            actualAction();
            qrScheduleExistsQuery = new QrScheduleExistsQuery(volumeUnitData, VolumeUnitPropertyDialog.this);
            resetCursor();
        }

        private void actualAction()
        {
            Object[] selected = idaLst.getSelectedValues();
            if ( selected.length == 0 )
            {
                return;
            }

            List selectedIdas = new ArrayList(Arrays.asList(selected));

            // The check applies only when some entries would remain. A selected entry with first
            // id 47 or 50 then blocks the removal. Example: with 3 associations, selecting the one
            // with first id 47 shows the error, but selecting all 3 lets it through.
            if ( selectedIdas.size() < volumeUnitData.getIdaSubclientItems().size() )
            {
                for (Iterator it = selectedIdas.iterator(); it.hasNext();)
                {
                    IdIdNameItem item = (IdIdNameItem)it.next();
                    if ( item.getFirstId() == 47 ||
                         item.getFirstId() == 50 )
                    {
                        String msg = RecdirStringBank.ida_recdir_VolumeUnitPropertyDialog_key27.getI18n();
                        Utilities.showErrorMessage(Utilities.getActiveWindow(), msg);
                        return;
                    }
                }
            }
            // The whole selected list is passed as a single MessageFormat argument, so the message
            // shows the list's string form.
            String msg = MessageFormat.format(RecdirStringBank.ida_recdir_VolumeUnitPropertyDialog_key31.getI18n(),
                    selectedIdas);
            String title = StringBank.CONFIRMATION_1.getI18n();
            int option = Utilities.showYesNoMessage(Utilities.getActiveWindow(), msg, title);
            if (option != JOptionPane.YES_OPTION)
            {
                return;
            }
            // Subclients are deleted on the server before the unit is saved. If the later save
            // fails, the subclients are already gone while the unit still lists them.
            deleteSubClients(getContext(), selectedIdas, volumeUnitData.getClient().getId(),
                    volumeUnitData.getIdName());

            VolumeUnitData newData = (VolumeUnitData)volumeUnitData.copy();
            newData.deleteIdas(selectedIdas);
            if (MsgSaveVolumeUnit.send(newData) > 0)
            {
                volumeUnitData.reset(newData);
                idaModel.refresh();
            }
        }

        public void valueChanged(ListSelectionEvent evt)
        {
            // Enabled for one or more selected entries.
            if ( idaLst.getSelectedIndices().length > 0 )
            {
                this.setEnabled(true);
            }
            else
            {
                this.setEnabled(false);
            }
        }
    }// </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="class IdaListModel">
    private class IdaListModel extends AbstractListModel
    {
        /**
         * Holds the list reference given at construction. refresh() does not fetch a new list; it
         * only fires events over whatever this list holds now.
         */
        private List idaList;

        public IdaListModel(List idas)
        {
            this.idaList = idas;
        }

        /**
         * An index outside the list returns an empty string instead of throwing.
         */
        public Object getElementAt(int i)
        {
            if ( i >= 0 && i < idaList.size() )
            {
                return idaList.get(i);
            }
            else
            {
                return "";
            }
        }

        public int getSize()
        {
            return idaList.size();
        }

        /**
         * For an empty list, first reports index 0 as removed so a previously shown row clears. It
         * then fires a change over 0 to size-1. Example: 3 items give a change over 0 to 2; 0
         * items give 0 to -1.
         */
        public void refresh()
        {
            if ( getSize() == 0 )
            {
                super.fireIntervalRemoved(this, 0, 0);
            }
            super.fireContentsChanged(this, 0, getSize()-1);
        }
    }// </editor-fold>

    /**
     * Sets preferred widths 350 and 100 for the first two columns. The table must have at least
     * two columns, since the loop runs over the sizes array.
     */
    private void setTableColumnSizes()
    {
        int[]sizes = {350, 100};
        TableColumnModel tcm = volumesTb.getTable().getColumnModel();
        for (int i=0; i<sizes.length; i++)
        {
            tcm.getColumn(i).setPreferredWidth(sizes[i]);
        }
    }

    /**
     * Every picked id must exist in the client volumes, because the result of getVolume is used
     * without a null check. Each item is built with the volume's capacity.
     */
    private List convertVolumesFromType1ToType2(List selectedVolumeItems)
    {
        List list = new ArrayList();

        RDClientVolumes crv = volumeUnitData.getClientVolumes();
        SNRVolume snrVol;
        IdNameItem ni;

        int count = selectedVolumeItems.size();
        for ( int i=0; i<count; i++ )
        {
            ni = (IdNameItem)selectedVolumeItems.get(i);
            snrVol = crv.getVolume(ni.getId());
            RDSubClientVolumeItem rv = new RDSubClientVolumeItem(ni, false, null, null, snrVol.getCapacity());
            list.add(rv);
        }
        return list;
    }

    /**
     * Refreshes the client's ida nodes first, so the helpers read current data. For each item, the
     * first id is the app type and the second is the instance id. Unlisted app types and null
     * helper results are skipped, so the output may be shorter. Example: items (24,5), (99,1),
     * (47,3) yield at most two entries.
     */
    private static List getSubClientDataListForIdas(IContext context, int clientId, List idas)
    {
        RecdirUtility.refreshIdaNodes(context, clientId);

        List subData = new ArrayList(idas.size());
        if (idas.size() > 0)
        {
            int idCount = idas.size();
            for (int i = 0; i < idCount; i++)
            {
                IdIdNameItem osItem = (IdIdNameItem)idas.get(i);
                int os = osItem.getFirstId();
                int instanceId = osItem.getSecondId();
                switch (os)
                {
                    case 24:
                    case 48:
                    {
                        RDSdmSubClientData sdmSubClientData = RDSdmSubClientHelper.getSdmSubClientData(
                                context, clientId, os, instanceId, false, false);
                        if (sdmSubClientData != null)
                        {
                            subData.add(sdmSubClientData);
                        }
                        break;
                    }
                    case 25:
                    case 40:
                    case 76:
                    case 87:
                    {
                        RDProxyHostSubClientData proxyHostSubClientData = RDProxyHostSubClientHelper.getProxyHostSubClientData(
                                context, clientId, os, instanceId, false);
                        if (proxyHostSubClientData != null)
                        {
                            subData.add(proxyHostSubClientData);
                        }
                        break;
                    }
                    case 47:
                    case 50:
                    {
                        RDQrSubClientData qrSubClientData = RDQrSubClientHelper.getQrSubClientData(
                                context, clientId, os, instanceId, false);
                        if (qrSubClientData != null)
                        {
                            subData.add(qrSubClientData);
                        }
                        break;
                    }
                    default:
                    {
                        break;
                    }
                }
            }
        }
        return subData;
    }


    /**
     * Locks the client, then saves each subclient by its app type group and collects an
     * IdIdNameItem of app type, instance id and app name for each positive instance id. Entries
     * with unlisted app types are skipped. The first message in errorMsg is shown per save. The
     * lock is released after the loop.
     */
    public static List sendSubClientDefinitionsToBackend(List subClientDataInstances, List addedVolumes,
            List deletedVolumes, ClientNode clientNode, IdNameItem svu, List errors)
    {
        setCursorToBusy();
        clientNode.lockClient();
        int counter = 0;
        List addedIdIdNameItems = new ArrayList();
        int subClientCount = subClientDataInstances.size();
        for (int i = 0; i < subClientCount; i++)
        {
            RDSubClientData subClientData = (RDSubClientData)subClientDataInstances.get(i);
            int appTypeId = subClientData.getAppType().getId();
            switch (appTypeId)
            {
                case 24:
                case 48:
                {
                    RDSdmSubClientData sdm = (RDSdmSubClientData)subClientData;
                    // Each save first reads the current timestamp for the app type and sets it on
                    // the data. The subclient is then converted, bound to this unit, and the
                    // client is locked again before the send.
                    int tm = RDSdmSubClientHelper.getTimeStamp(clientNode, clientNode.getId(), appTypeId);
                    sdm.setTimeStamp(tm);
                    SetSubClientNode newSubClient = RDSdmSubClientHelper.convert(sdm);
                    newSubClient.setSnapshotVolumeUnit(svu);
                    clientNode.lockClient();
                    ArrayList errorMsg = new ArrayList();
                    IdIdNameItem res = MsgSaveSetSubclient.send(clientNode, newSubClient, errorMsg);
                    if (errorMsg.size() > 0)
                    {
                        Utilities.showErrorMessage((String)errorMsg.get(0));
                    }
                    // The reply's first id is the new instance id. A zero or negative value shows
                    // the reply's name as an error and adds nothing to the result.
                    int instanceId = res.getFirstId();
                    if (instanceId > 0)
                    {
                        String appName = subClientData.getAppType().getName();
                        addedIdIdNameItems.add(new IdIdNameItem(appTypeId, instanceId, appName));
                    }
                    else
                    {
                        Utilities.showErrorMessage(Utilities.getActiveWindow(), res.getName());
                    }
                    refreshApplicationNode(clientNode, clientNode.getId(), appTypeId);
                    break;
                }
                case 25:
                case 40:
                case 76:
                case 87:
                {
                    RDProxyHostSubClientData ph = (RDProxyHostSubClientData)subClientData;
                    int tm = RDProxyHostSubClientHelper.getTimeStamp(clientNode, clientNode.getId(), appTypeId);
                    ph.setTimeStamp(tm);
                    SetSubClientNode newSubClient = RDProxyHostSubClientHelper.convert(ph);
                    newSubClient.setSnapshotVolumeUnit(svu);
                    clientNode.lockClient();
                    ArrayList errorMsg = new ArrayList();
                    IdIdNameItem res = MsgSaveSetSubclient.send(clientNode, newSubClient, errorMsg);
                    if (errorMsg.size() > 0)
                    {
                        Utilities.showErrorMessage((String)errorMsg.get(0));
                    }
                    int instanceId = res.getFirstId();
                    if (instanceId > 0)
                    {
                        String appName = subClientData.getAppType().getName();
                        addedIdIdNameItems.add(new IdIdNameItem(appTypeId, instanceId, appName));
                    }
                    else
                    {
                        Utilities.showErrorMessage(Utilities.getActiveWindow(), res.getName());
                    }
                    refreshApplicationNode(clientNode, clientNode.getId(), appTypeId);
                    break;
                }
                case 47:
                case 50:
                {
                    RDQrSubClientData qrSubClientData = (RDQrSubClientData)subClientData;
                    
                    // Only for Qr subclients: when addedVolumes is not null, default snap params
                    // from the subclient's replication policy are applied to those volumes before
                    // the subclient is saved.
                    if (addedVolumes != null)
                    {
                        updateSnapParams(
                                addedVolumes, qrSubClientData.getRepPolicyItem().getId(),
                                clientNode.getContext(), clientNode.getId(), errors);
                    }
                    
                    int tm = RDQrSubClientHelper.getTimeStamp(clientNode, clientNode.getId(), appTypeId);
                    qrSubClientData.setTimeStamp(tm);
                    ReplicationSubClientNode newSubClient =
                            RDQrSubClientHelper.convert(qrSubClientData);
                    newSubClient.getSubclientData().setSnapshotVolumeUnit(svu);
                    clientNode.lockClient();
                    ArrayList errorMsg = new ArrayList();
                    int instanceId = MsgSaveQrSubclient.send(clientNode, newSubClient, errorMsg);
                    if (errorMsg.size() > 0)
                    {
                        Utilities.showErrorMessage((String)errorMsg.get(0));
                    }
                    // Here the send returns the instance id directly. A non-positive id is shown
                    // only through errorMsg.
                    if (instanceId > 0)
                    {
                        String appName = subClientData.getAppType().getName();
                        addedIdIdNameItems.add(new IdIdNameItem(appTypeId, instanceId, appName));
                    }
                    refreshApplicationNode(clientNode, clientNode.getId(), appTypeId);
                    break;
                }
                default:
                {
                    break;
                }
            }
        }
        clientNode.cancelLock();
        resetCursorToDefault();
        return addedIdIdNameItems;
    }

    /**
     * With no associations, returns before any dialog or server call.
     */
    private void addVolumesToAllSubclientsAndSave(List allSvuVolumes, List addedVolumes, List deletedVolumes)
    {
        List allIdas = volumeUnitData.getIdaSubclientItems();
        if (allIdas.size() == 0)
        {
            return;
        }
        addVolumesToSubclientsAndSave(allSvuVolumes, addedVolumes, deletedVolumes, allIdas);
    }

    /**
     * Loads subclient data for the given entries, sets the same volume list object and the client
     * volumes on each, lets the user confirm in the configuration dialog, and then sends the
     * definitions and shows any collected errors.
     */
    private void addVolumesToSubclientsAndSave(
            List allSvuVolumes, List addedVolumes, List deletedVolumes, List selectedIdas)
    {
        if (selectedIdas.size() == 0)
        {
            return;
        }

        List subclientDataList = getSubClientDataListForIdas(getContext(),
                volumeUnitData.getClient().getId(), selectedIdas);
        System.out.println("subclientDataList size=" + subclientDataList.size());
        int subDataCount = subclientDataList.size();
        for (int j = 0; j < subDataCount; j++)
        {
            RDSubClientData subData = (RDSubClientData)subclientDataList.get(j);
            System.out.println("subData=" + subData);
            subData.setVolumeList(allSvuVolumes);
            subData.setClientVolumes(volumeUnitData.getClientVolumes());
        }

        RDSubClientConfigDialog dialog = new RDSubClientConfigDialog(
                getContext(), VolumeUnitPropertyDialog.this,
                RecdirStringBank.Recovery_Director_subclient_configuration.getI18n(),
                subclientDataList, qrScheduleExistsQuery.isExists());
        dialog.setVisible(true);
        // Cancel skips the subclient save only. Callers return void here, so they go on to save
        // the volume unit anyway.
        if (!dialog.isOkButtonClicked())
        {
            return;
        }

        ClientNode clientNode = volumeUnitData.getVolumeUnitNode().getClientNode();
        IdNameItem svu = volumeUnitData.getIdName();
        ArrayList errors = new ArrayList();
        sendSubClientDefinitionsToBackend(subclientDataList, addedVolumes, deletedVolumes, clientNode, svu, errors);
        showErrorMessage(errors);
    }

    /**
     * Returns true only when the dialog was closed with OK. Callers abandon their change on false.
     */
    private boolean showEditDestinationMountPointDialog(List volumeItems)
    {
        String title = RecdirStringBank.Add26Edit_Destination_Mount_Points.getI18n();
        SvuEditDestinationMountPointDialog dialog = new SvuEditDestinationMountPointDialog(
                getContext(), VolumeUnitPropertyDialog.this, title, volumeItems);
        dialog.setVisible(true);
        return dialog.isOkClicked();
    }

    // this method sends newly created subclient to the backend
    // and returnes list of id of newly created idas
    private List createNewSubClients(List selectedIdas)
    {
        // The selected entries are IdNameItems whose id is the app type. Types outside the listed
        // groups are dropped without a message.
        List newSubClientsList = new ArrayList();
        int selectedCount = selectedIdas.size();
        for (int i = 0; i < selectedCount; i++)
        {
            IdNameItem ni = (IdNameItem)selectedIdas.get(i);
            
            switch (ni.getId())
            {
                case 24:
                case 48:
                {
                    newSubClientsList.add(RDSdmSubClientHelper.getNewSubClientData(
                            getContext(), volumeUnitData.getClient(), ni));
                    break;
                }
                case 25:
                case 40:
                case 76:
                case 87:
                {
                    newSubClientsList.add(RDProxyHostSubClientHelper.getNewSubClientData(
                            getContext(), volumeUnitData.getClient(), ni));
                    break;
                }
                case 47:
                case 50:
                {
                    newSubClientsList.add(RDQrSubClientHelper.getNewSubClientData(
                            getContext(), volumeUnitData.getClient(), ni));
                    break;
                }
                default:
                {
                    break;
                }
            }
        }

        int newSubClientCount = newSubClientsList.size();
        for (int j = 0; j < newSubClientCount; j++)
        {
            RDSubClientData subData = (RDSubClientData)newSubClientsList.get(j);
            // Each new subclient gets its own copy of the current volume items, so its settings do
            // not share a list with volumeUnitData.
            subData.setVolumeList(new ArrayList(volumeUnitData.getVolumeItems()));
            subData.setClientVolumes(volumeUnitData.getClientVolumes());
        }

        RDSubClientConfigDialog dialog =
               new RDSubClientConfigDialog(getContext(), VolumeUnitPropertyDialog.this,
                RecdirStringBank.Recovery_Director_subclient_configuration.getI18n(),
                newSubClientsList, qrScheduleExistsQuery.isExists());
        dialog.setVisible(true);
        // Cancel returns an empty list, so AddAssocAction then saves the unit with no new entries.
        if (!dialog.isOkButtonClicked())
        {
            return new ArrayList();
        }

        ClientNode clientNode = volumeUnitData.getVolumeUnitNode().getClientNode();
        IdNameItem svu = volumeUnitData.getIdName();
        ArrayList errors = new ArrayList();
        // All current volume items are passed as added volumes, so a new Qr subclient gets default
        // snap params on every volume.
        List createdSubClientList = sendSubClientDefinitionsToBackend(newSubClientsList, new ArrayList(volumeUnitData.getVolumeItems()), null, clientNode, svu, errors);
        showErrorMessage(errors);
        return createdSubClientList;
    }

    /**
     * Builds instance and backup set items from ids, with empty names, and returns the delete
     * message's result.
     */
    private static boolean deleteSubClient(RDSubClientData subClientData, IdNameItem svu)
    {
        IdNameItem instance = new IdNameItem(subClientData.getInstanceId(), "");
        IdNameItem backupset = new IdNameItem(subClientData.getBackupSetId(), "");
        return MsgDeleteSubclient.send(subClientData.getContext(),
                                       subClientData.getClient(),
                                       subClientData.getAppType(),
                                       instance, backupset,
                                       subClientData.getSubclient(),
                                       svu);
    }

    /**
     * Loads subclient data for the entries and deletes each one. Only successful deletions get a
     * node refresh. Failed ones are removed from the local list, and nothing is returned, so
     * callers are not told about failures.
     */
    public static void deleteSubClients(
            IContext context, List allIdas, int clientId, IdNameItem svu)
    {
        List allSubData = getSubClientDataListForIdas(context, clientId, allIdas);
        Iterator it = allSubData.iterator();
        while (it.hasNext())
        {
            RDSubClientData subData = (RDSubClientData)it.next();
            if (!(deleteSubClient(subData, svu)))
            {
                it.remove();
            }
            else
            {
                refreshApplicationNode(context, clientId, subData.getAppType().getId());
            }
        }
    }

    /**
     * For each volume item, gets its SNRVolume and the policy's default snap params. When there is
     * no default, a new object has bit 2 set. Bit 1 and the default client are then always set.
     * Example: no default gives flag 0 |2 = 2, then |1 = 3; a default with flag 4 becomes 5.
     */
    private static void updateSnapParams(List volumes, int repPolId, IContext context, int clientId, List errors)
    {
        setCursorToBusy();
        for ( Iterator it = volumes.iterator(); it.hasNext(); )
        {
            RDSubClientVolumeItem svuVolItem = (RDSubClientVolumeItem)it.next();
            SNRVolume snrVol = EnumSNRVolumes.getSNRVolume(context, svuVolItem.volume().getId());
            VolumeSnapParams snapParams = VolumeSnapParams.getDefaultVolumeSnapParams(context, repPolId);
            if ( snapParams == null )
            {
                snapParams = new VolumeSnapParams();
                snapParams.setOperationFlag(snapParams.getOperationFlag() | 2);
            }
            snapParams.setOperationFlag(snapParams.getOperationFlag() | 1);
            snapParams.setDefaultClient(clientId);
            snrVol.setSnapParams(snapParams);
            boolean add2Pool = true;
            snrVol.updateSnapParams(add2Pool, errors);
        }
        resetCursorToDefault();
    }

    private static void setCursorToBusy()
    {
    }

    private static void resetCursorToDefault()
    {
    }

    /**
     * Sdm types refresh their backup set node, while proxy-host and Qr types refresh their
     * application node. Unlisted types are ignored. Adding an app type means updating this switch
     * and the three others in this class that use the same groups.
     */
    private static void refreshApplicationNode(IContext context, int clientId, int appId)
    {
        switch (appId)
        {
            case 24:
            case 48:
            {
                RDSdmSubClientHelper.refreshBackupSetNode(context, clientId, appId);
                break;
            }
            case 25:
            case 40:
            case 76:
            case 87:
            {
                RDProxyHostSubClientHelper.refreshApplicationNode(context, clientId, appId);
                break;
            }
            case 47:
            case 50:
            {
                RDQrSubClientHelper.refreshApplicationNode(context, clientId, appId);
                break;
            }
            default:
            {
                break;
            }
        }
    }

    /**
     * true disables the listed buttons directly, and false changes nothing. A selection-bound
     * action can still re-enable its button later, because Swing passes an action's setEnabled
     * through to buttons built from it.
     */
    public void setMarkedForDelete(boolean flag)
    {
        if (flag)
        {
            JButton buttons[] = new JButton[] {changeNameBt, addVolumeBt, addAppBt,
                    addUserAppBt, deleteVolumeBt, deleteAppBt, deleteUserAppBt,
                    editMountPointsBt, detectBt, addAssocBt, editAssocBt};
            for (int i = 0; i < buttons.length; i++)
            {
                buttons[i].setEnabled(false);
            }
        }
    }

    /**
     * Shows every collected message in one error dialog owned by this dialog.
     */
    private void showErrorMessage(List errors)
    {
        Utilities.showErrorMessage(this, errors);
    }

    /**
     * Resolved once when the class loads. Shown when a delete would remove every volume item while
     * associations remain.
     */
    private static final String CAN_NOT_DELETE_ALL_THE_VOLUMES_ERROR = RecdirStringBank.ida_recdir_VolumeUnitPropertyDialog_key38.getI18n();
    
    /**
     * Builds the help id from the module extension and fixed parts, e.g. "english-en-us-" +
     * extension + "-NO_TOCHEADINGS.txt-SnapshotVolumeUnitdialog". The broker is created with the
     * module title before the id is set.
     */
    private void createHelpLink()
    {
        int helpModuleId = 0x48;
        String helpModuleExtension = Utilities.getHelpModuleExtension(helpModuleId);
        String helpModuleTitle = Utilities.getHelpModuleTitle(helpModuleId);
        createHelpBroker(helpModuleTitle);
        String idName = "english-en-us-" + helpModuleExtension +
            "-NO_TOCHEADINGS.txt-" +
            "SnapshotVolumeUnitdialog";
        this.setCurrentID(idName);
    }
 }
