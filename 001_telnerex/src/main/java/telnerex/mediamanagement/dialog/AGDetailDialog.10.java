package telnerex.mediamanagement.dialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.dialog.PDialog;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.DeferredCatalogProps;
import telnerex.msgs.EVGui.GetSnapOpPropsReq;
import telnerex.msgs.EVGui.GetSnapOpPropsResp;
import telnerex.msgs.EVGui.SnapshotToTapeProps;
import telnerex.msgs.EVGui.archGroupToAppInfo;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.treenode.CommNetBrowserRootNode;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.Comparator;
import java.util.List;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionListener;

/**
 * This class is used for disk groups ( Archive Groups ) Properties and creation.
 * 
 */
@SuppressWarnings("serial")
public class AGDetailDialog extends PDialog implements ItemListener, Comparator, ListCollectorListener, ObserverEx,
        ListSelectionListener, ChangeTimeZoneInterface, SaveasScriptListener {

    DeviceNode                              device;
    JRadioButton                            contIdxInfiniteRB                      = new JRadioButton(MediamanagementStringBank.Retain_the_index_as_per_data_retention_rule
                                                                                           .getI18n()
                                                                                           + " ");
    JRadioButton                            contIdxretainForRB                     = new JRadioButton(MediamanagementStringBank.Retain_for
                                                                                           .getI18n());
    private JSLabel                         uiBasicArchiverRetentionDaysLb         = new JSLabel(
                                                                                           StringBank.DAYS.getI18n());
    /**
     * Day count starts at 365, and the numeric document accepts only 1 to 9999.
     */
    private JNumericTextField               uiBasicArchiverRetentionDaysNtf        = new JNumericTextField(
                                                                                           "365", new NumericDocument(
                                                                                           1L, 9999L));
    private JRadioButton                    spoolCopyRB                            = new JRadioButton(
                                                                                           MediamanagementStringBank.Retain_for_Record_Policy_use
                                                                                                   .getI18n());

    private JCheckBox                       incrSnapFullField                      = new JCheckBox(
                                                                                           MediamanagementStringBank.Full_Incremental_Differential_Snap_Backup_jobs
                                                                                                   .getI18n()
                                                                                                   + " ");
    GetSnapOpPropsReq                       msg_SnapProp                           = null;
    GetSnapOpPropsResp                      snapPropResponse                       = null;
    SnapBackupProperties                    snapBackupProperties                   = null;
    CatalogProperties                       catalogProperties                      = null;
    private JCheckBox                       ciFallenBehindAlertCB                  = new JCheckBox(
                                                                                           MediamanagementStringBank.Enable_Context_Index_Fallen_Behind_Alert
                                                                                                   .getI18n());
    private JCheckBox                       toBeCIDataCB                           = new JCheckBox(
                                                                                           MediamanagementStringBank.To_be_ci_data_is_over
                                                                                                   .getI18n());
    /**
     * The data threshold starts at 15 (GB per the label), and the day threshold below starts at 2;
     * both accept only 1 to 9999.
     */
    private JNumericTextField               toBeCIDataTF                           = new JNumericTextField("15",
                                                                                           new NumericDocument(1L, 9999L));
    private JSLabel                         toBeCIDataUnitLB                       = new JSLabel(
                                                                                           MediamanagementStringBank.GB
                                                                                                   .getI18n());
    private JCheckBox                       jobsNotCITimeCB                        = new JCheckBox(
                                                                                           MediamanagementStringBank.Jobs_are_not_over
                                                                                                   .getI18n());
    private JSLabel                         jobsNotCITextLB                        = new JSLabel(
                                                                                           MediamanagementStringBank.days_old_and_have_not_yet_been_indexed
                                                                                                   .getI18n());
    private JNumericTextField               jobsNotCITimeTF                        = new JNumericTextField("2",
                                                                                           new NumericDocument(1L, 9999L));

    JPanel                                  snapOpPanelCatalogAssociations;
    JPanel                                  snapOpPanelBackupcopyAssociations;
    private BackupCopyFallenBehindAlertPanel backupCopyFallenBehindAlertPanel;

    public JPanel getCIRetentionPanel() {
        JPanel layoutPanel = new JPanel(new GridBagLayout());
        JPanel data = new JPanel(new GridBagLayout());
        GridBagConstraints gb1 = new GridBagConstraints();

        // The spool-copy option joins the mutually exclusive group only when content directory
        // policy is enabled, matching the condition under which it is added to the panel below.
        ButtonGroup toGroup = new ButtonGroup();
        toGroup.add(contIdxInfiniteRB);
        toGroup.add(contIdxretainForRB);
        if (CommNetBrowserRootNode.enableContentDirPolicy) {
            toGroup.add(spoolCopyRB);
        }
        // Retaining the index by the data retention rule is the default choice until loaded values
        // override it.
        contIdxInfiniteRB.setSelected(true);

        data.setBorder(new TitledBorder(MediamanagementStringBank.Retention_rules_for_Content_Index7.getI18n()));
        // Each call passes gb1 with a gridwidth of 0 (REMAINDER) to end a row, or 1 to keep adding
        // to it. The retain-for radio button, the day count field and the "days" label therefore
        // share one row, and that row is ended by the label.
        data.add(contIdxInfiniteRB, Utilities.getConstraints(gb1, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(5, 5, 2, 5)));
        data.add(contIdxretainForRB, Utilities.getConstraints(gb1, -1, -1, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(5, 5, 2, 5)));
        data.add(uiBasicArchiverRetentionDaysNtf, Utilities.getConstraints(gb1, -1, -1, 1, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 2, 5)));
        data.add(uiBasicArchiverRetentionDaysLb, Utilities.getConstraints(gb1, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 2, 5)));
        if (CommNetBrowserRootNode.enableContentDirPolicy) {
            data.add(spoolCopyRB, Utilities.getConstraints(gb1, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.CENTER,
                    GridBagConstraints.BOTH, new Insets(5, 5, 2, 5)));
        }
        // The fixed 150-pixel strut sets a minimum width for the bordered panel.
        data.add(Box.createHorizontalStrut(150), Utilities.getConstraints(gb1, -1, -1, 0, 1, 1.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 2, 5)));

        Utils.addRowLeftAlign(layoutPanel, null, data, GridBagConstraints.NORTHWEST, true, 0, 0);
        Utils.fillRemaining(layoutPanel);

        return layoutPanel;
    }

    public JPanel getCIFallenBehindAlertPanel() {
        JPanel layoutPanel = new JPanel(new GridBagLayout());
        TogglePanel alertPanel = new TogglePanel(ciFallenBehindAlertCB);
        alertPanel.setLayout(new GridBagLayout());
        // Threshold fields and their labels start disabled, and their checkboxes start unchecked.
        toBeCIDataTF.setEnabled(false);
        jobsNotCITimeTF.setEnabled(false);
        jobsNotCITextLB.setEnabled(false);
        toBeCIDataUnitLB.setEnabled(false);
        toBeCIDataCB.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent ie) {
                toBeCIDataTF.setEnabled(toBeCIDataCB.isSelected());
                toBeCIDataUnitLB.setEnabled(toBeCIDataCB.isSelected());
            }
        });
        jobsNotCITimeCB.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent ie) {
                jobsNotCITimeTF.setEnabled(jobsNotCITimeCB.isSelected());
                jobsNotCITextLB.setEnabled(jobsNotCITimeCB.isSelected());
            }
        });
        // A threshold field is enabled only when both the master alert box and that field's own
        // checkbox are selected. The per-field listeners above test only their own checkbox, so
        // toggling a sub-checkbox while the alert is off can still enable its field.
        ciFallenBehindAlertCB.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent ie) {
                toBeCIDataTF.setEnabled(toBeCIDataCB.isSelected() && ciFallenBehindAlertCB.isSelected());
                toBeCIDataUnitLB.setEnabled(toBeCIDataCB.isSelected() && ciFallenBehindAlertCB.isSelected());
                jobsNotCITimeTF.setEnabled(jobsNotCITimeCB.isSelected() && ciFallenBehindAlertCB.isSelected());
                jobsNotCITextLB.setEnabled(jobsNotCITimeCB.isSelected() && ciFallenBehindAlertCB.isSelected());
            }
        });
        // Three columns is the visible width only; the numeric document still accepts values up to
        // four digits.
        toBeCIDataTF.setColumns(3);
        jobsNotCITimeTF.setColumns(3);
        JPanel to = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        to.add(toBeCIDataCB);
        to.add(toBeCIDataTF);
        to.add(toBeCIDataUnitLB);

        JPanel jobs = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        jobs.add(jobsNotCITimeCB);
        jobs.add(jobsNotCITimeTF);
        jobs.add(jobsNotCITextLB);

        LayoutUtils.addRow(alertPanel, to);
        LayoutUtils.addRow(alertPanel, jobs);
        LayoutUtils.addRow(layoutPanel, alertPanel);
        LayoutUtils.fillRemaining(layoutPanel);
        return layoutPanel;
    }

    public void loadSnapOpProperties() {

        SnapshotToTapeProps snapshotToTapeProps = null;
        DeferredCatalogProps deferredCatalogProps = null;
        msg_SnapProp = new GetSnapOpPropsReq();
        msg_SnapProp.setArchGroupId(device.getId());

        try {
            // On RemoteException the error is shown and snapPropResponse keeps its previous value,
            // which may be null or a response from an earlier call.
            snapPropResponse = (GetSnapOpPropsResp) XMLServerObject.getInstance(getContext()).requestServer(msg_SnapProp);
        } catch (RemoteException e) {
            Utilities.showErrorMessage(StringBank.SNAPSHOT_2.getI18n() + ": " + e.getMessage());
            e.printStackTrace();
        }

        if (snapPropResponse != null) {
            // Error code 1 is the only value treated as success here; any other code shows the
            // server's error string and leaves both property objects unchanged.
            if (snapPropResponse.getError().getErrorCode() == 1) {
                snapshotToTapeProps = snapPropResponse.getSnapshotToTapeProps();
                deferredCatalogProps = snapPropResponse.getDeferredCatalogProps();

                // A missing section in a successful reply is replaced by an empty message object,
                // so snapBackupProperties is never left null after a successful load.
                if (snapshotToTapeProps != null) {
                    snapBackupProperties = new SnapBackupProperties(snapshotToTapeProps);
                } else {
                    snapBackupProperties = new SnapBackupProperties(new SnapshotToTapeProps());
                }

                // Catalog properties are built only when this is not an Lrep copy; for an Lrep
                // copy catalogProperties keeps whatever value it had before, possibly null.
                if (!isLrepCopy()) {
                    if (deferredCatalogProps != null) {
                        catalogProperties = new CatalogProperties(deferredCatalogProps);
                    } else {
                        catalogProperties = new CatalogProperties(new DeferredCatalogProps());
                    }
                }

            } else {
                Utilities.showErrorMessage(snapPropResponse.getError().getErrorString());
            }
        }
    }

    /**
     * Rejects the pairing of a MySQL or DB2 application type with the entry named "(command
     * line)"; every other combination is allowed. The name must match exactly, including case and
     * parentheses.
     */
    private boolean canAdd(IdNameItem in_item, IdNameItem apps) {
        if ((GUIMessage.isMySqlAppType(in_item.getId()) || GUIMessage.isDB2AppType(in_item.getId()))
                && apps.getName().equals("(command line)")) {
            return false;
        } else {
            return true;
        }
    }

    private abstract class SnapBackupCatalog implements ActionListener, ItemListener {
        protected JCheckBox snapCB                = new JCheckBox(MediamanagementStringBank.Enable_Backup_Copy.getI18n());
        protected SComboBox sourceSnapCopyCombo   = new SComboBox();
        private JCheckBox   sourceSnapCopyField   = new JCheckBox(
                                                          MediamanagementStringBank.Specify_Source_for_Snap_Copy7
                                                                  .getI18n()
                                                                  + " ");
        //to enable/disable the advanced button, depending on the option selected: backup selection rule
        private JButton     snapBackupSelectBt    = new JButton(StringBank.ADVANCED.getI18n());
        private JRadioButton allSnapBackupsOptionRb = new JRadioButton(MediamanagementStringBank.All_Backups
                                                            .getI18n());
        private JRadioButton snapBackupSelectRB = new JRadioButton(
                                                        MediamanagementStringBank.Choose_the_Backup_Selection_Rule7
                                                                .getI18n()
                                                                + " ");
        private JCheckBox   deferedCopyField      = new JCheckBox(
                                                          MediamanagementStringBank.Defer_Backup_Copy_for.getI18n()
                                                                  + " ");
        /**
         * Deferral days may be 0, which the default uses, unlike the other day fields whose range
         * starts at 1.
         */
        private JNumericTextField deferedNumDays  = new JNumericTextField("0", new NumericDocument(0L, 9999L),"  " + MediamanagementStringBank.day3s4 .getI18n());
        private CalendarComboBox snapCalendarComboBox = new CalendarComboBox();
        private JCheckBox   snapBackupsOnOption                   = new JCheckBox(
                                                                           MediamanagementStringBank.Snapshots_Created_On_and_After
                                                                                   .getI18n());

        SnapBackupSelectionPanel    snapBackupSelectionDialog = null;

        protected Integer           archGroupId    = 0;
        protected Integer           enable         = 0;
        protected Integer           type           = 0;
        protected Integer           flags          = 0;
        protected Integer           startTime      = 0;
        protected Integer           sourceCopyId   = 0;
        protected Integer           deferredDays   = 0;
        protected Integer           numPeriod      = 0;
        protected Integer           numOfReaders   = 0;
        protected Integer           infoFlags      = 0;
        protected Integer           dayNumber      = 0;
        protected Integer           calendarId     = 0;
        /**
         * Stored as a primitive, so it defaults to 0, while the alert fields below start as null
         * to mean "not set".
         */
        private int                 bsp_snap_startTime;
        protected Integer           isBackupCopyAlertEnabled=null;
        protected Integer           alertTimeIntervalInHours=null;
        protected Integer           alertTimeIntervalInDays=null;
        protected List<archGroupToAppInfo>  archGroupToAppInfoList;
        protected List<GenericEntity>  archGroupToAppListWithExclude;
        
        public Integer getIsBackupCopyAlertEnabled() {
            return isBackupCopyAlertEnabled;
        }
        public void setIsBackupCopyAlertEnabled(Integer isBackupCopyAlertEnabled) {
            this.isBackupCopyAlertEnabled = isBackupCopyAlertEnabled;
        }
        public Integer getAlertTimeIntervalInHours() {
            return alertTimeIntervalInHours;
        }
        public void setAlertTimeIntervalInHours(Integer alertTimeIntervalInHours) {
            this.alertTimeIntervalInHours = alertTimeIntervalInHours;
        }
        public Integer getAlertTimeIntervalInDays() {
            return alertTimeIntervalInDays;
        }
        public void setAlertTimeIntervalInDays(Integer alertTimeIntervalInDays) {
            this.alertTimeIntervalInDays = alertTimeIntervalInDays;
        }
        public List<archGroupToAppInfo> getarchGroupToAppInfo() {
            return archGroupToAppInfoList;
        }

        public void setarchGroupToAppInfo(List<archGroupToAppInfo> archGroupToAppInfoList) {
            this.archGroupToAppInfoList = archGroupToAppInfoList;
        }
        
        /**
         * This getter is named geAarchGroupToAppListWithExclude, not
         * getArchGroupToAppListWithExclude; callers must use this exact name.
         */
        public List<GenericEntity> geAarchGroupToAppListWithExclude() {
            return archGroupToAppListWithExclude;
        }
        public void setArchGroupToAppListWithExclude(List<GenericEntity> archGroupToAppListWithExclude) {
            this.archGroupToAppListWithExclude = archGroupToAppListWithExclude;
        }
        /**
         * @return the archGroupId
         */
        public Integer getArchGroupId() {
            return archGroupId;
        }

        /**
         * @param in
         *            the archGroupId to set
         */
        public void setArchGroupId(Integer in) {
            this.archGroupId = in;
        }

        /**
         * @return the enable
         */
        public Integer getEnable() {
            return enable;
        }

        /**
         * @param in
         *            the enable to set
         */
        public void setEnable(Integer in) {
            this.enable = in;
        }

        /**
         * @return the type
         */
        public Integer getType() {
            return type;
        }

        /**
         * @param in
         *            the type to set
         */
        public void setType(Integer in) {
            this.type = in;
        }

        /**
         * For the bsp call, sets type 0 when all backups are selected
         */
        public void setBspType() {
            // Only resets bsp_type to 0 when "all backups" is chosen; otherwise the value set in
            // the selection dialog stays. Unlike itemStateChanged, this does not check for a null
            // dialog, so it must only be called after the dialog exists.
            if (allSnapBackupsOptionRb.isSelected()) {
                snapBackupSelectionDialog.bsp_type = 0;
            }
        }

        /**
         * @return the startTime
         */
        public Integer getStartTime() {
            return startTime;
        }

        /**
         * @param in
         *            the startTime to set
         */
        public void setStartTime(Integer in) {
            this.startTime = in;
        }

        /**
         * @return the flags
         */
        public Integer getFlags() {
            return flags;
        }

        /**
         * @param in
         *            the flags to set
         */
        public void setFlags(Integer in) {
            this.flags = in;
        }

        /**
         * @return the sourceCopyId
         */
        public Integer getSourceCopyId() {
            return sourceCopyId;
        }

        /**
         * @param in
         *            the sourceCopyId to set
         */
        public void setSourceCopyId(Integer in) {
            this.sourceCopyId = in;
        }

        /**
         * @return the deferredDays
         */
        public Integer getDeferredDays() {
            return deferredDays;
        }

        /**
         * @param in
         *            the deferredDays to set
         */
        public void setDeferredDays(Integer in) {
            this.deferredDays = in;
        }

        /**
         * @return the numPeriod
         */
        public Integer getNumPeriod() {
            return numPeriod;
        }

        /**
         * @param in
         *            the numPeriod to set
         */
        public void setNumPeriod(Integer in) {
            this.numPeriod = in;
        }

        /**
         * @return the dayNumber
         */
        public Integer getDayNumber() {
            return dayNumber;
        }

        /**
         * @param in
         *            the dayNumber to set
         */
        public void setDayNumber(Integer in) {
            this.dayNumber = in;
        }

        /**
         * @param in
         *            the calendarId to set
         */
        public void setCalendarId(Integer in) {
            this.calendarId = in;
        }

        /**
         * @return the numOfReaders
         */
        public Integer getNumOfReaders() {
            return numOfReaders;
        }

        /**
         * @param in
         *            the numOfReaders to set
         */
        public void setNumOfReaders(Integer in) {
            this.numOfReaders = in;
        }

        /**
         * @return the infoFlags
         */
        public Integer getInfoFlags() {
            return infoFlags;
        }

        /**
         *
         * {@inheritDoc}
         *
         * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
         */
        public void itemStateChanged(ItemEvent e) {

            // Dispatches on the event source, so one listener instance can serve every checkbox
            // and radio button of this panel; each branch ties a control to the one widget it
            // gates.
            if (e.getSource() == sourceSnapCopyField) {
                sourceSnapCopyCombo.setEnabled(sourceSnapCopyField.isSelected());
            } else if (e.getSource() == snapBackupSelectRB) {//to enable/disable the advanced button next to the backup selection rule 
                snapBackupSelectBt.setEnabled(snapBackupSelectRB.isSelected());
            } else if (e.getSource() == deferedCopyField) {
                deferedNumDays.setEnabled(deferedCopyField.isSelected());
            } else if (e.getSource() == allSnapBackupsOptionRb && allSnapBackupsOptionRb.isSelected()
                    && snapBackupSelectionDialog != null) {
                snapBackupSelectionDialog.bsp_type = 0; //for allbackups
            }

        } // ~ item state changed

        /**
         *
         * {@inheritDoc}
         *
         * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
         */
        public void actionPerformed(ActionEvent action) {

            // Unchecking the enable box on a copy whose infoFlags has bit 0 set asks for
            // confirmation first; declining re-checks the box, so the enable-state code below sees
            // the restored selection.
            if (action.getSource() == snapCB) {
                // Bit 0 of infoFlags is tested by mask, so any other bits set in the value do not
                // affect the prompt; for example infoFlags 3 prompts, 2 does not.
                if (!snapCB.isSelected() && ((getInfoFlags() & 1) == 1)) {

                    String confirmMsg = null;
                    // The message depends on the concrete subclass; if this is neither subclass,
                    // confirmMsg stays null and is still passed to the dialog.
                    if (this instanceof SnapBackupProperties) {
                        confirmMsg = MediamanagementStringBank.AgcdetailDialog_DisableBackupCopy_confirm_msg
                                .getI18n();
                    } else if (this instanceof CatalogProperties) {
                        confirmMsg = MediamanagementStringBank.AgcdetailDialog_CatalogSnapshots_confirm_msg.getI18n();
                    }

                    if (Utilities.showYesNoMessage(confirmMsg, StringBank.CONFIRM.getI18n(), JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
                        snapCB.setSelected(true);
                    }

                }

                // Re-enabling the box restores each dependent widget to match its own gating
                // control instead of enabling all of them, so a field whose checkbox is off stays
                // disabled.
                if (snapCB.isSelected()) {
                    sourceSnapCopyCombo.setEnabled(sourceSnapCopyField.isSelected());
                    snapCalendarComboBox.setEnabled(snapBackupsOnOption.isSelected());
                    snapBackupSelectBt.setEnabled(snapBackupSelectRB.isSelected());
                    deferedNumDays.setEnabled(deferedCopyField.isSelected());
                }
                // The association panel may not be built yet, hence the null check; it is disabled
                // whenever the box is unchecked.
                if ((this instanceof SnapBackupProperties) && (snapOpPanelBackupcopyAssociations != null)) {
                    Utilities.disableComponent(snapOpPanelBackupcopyAssociations, !snapCB.isSelected());

                    // backup copy fallen behind alert
                    if (snapCB.isSelected()) {
                        // Turning the backup copy on also turns on its fallen-behind alert;
                        // turning it off leaves the alert's state as it was.
                        backupCopyFallenBehindAlertPanel.selectBackupCopyFallenBehind(true);
                    }

                } //~ if

                if ((this instanceof CatalogProperties) && (snapOpPanelCatalogAssociations != null)) {
                    Utilities.disableComponent(snapOpPanelCatalogAssociations, !snapCB.isSelected());
                } //~ if
            } // ~ if snapCB Checkbox
            else if (action.getSource() == snapBackupSelectBt) {
                snapBackupSelectionRule(); //navigates to the backup selection rule panel
            } else if (action.getSource() == snapBackupsOnOption) {//to enable/disable the calendar next to the snapshots created on and after check box
                snapCalendarComboBox.setEnabled(snapBackupsOnOption.isSelected());
            }

        }//~ actionPerformed

        /**The panel to create the search operators and backup selection rule*/
        private void snapBackupSelectionRule() {
            // The dialog is reloaded each time with the current full/incremental/differential
            // choice before being shown; it must already exist, because there is no null check
            // here.
            snapBackupSelectionDialog.loadDataIntoPanel(incrSnapFullField.isSelected());
            snapBackupSelectionDialog.setVisible(true);
        }

    } //~ SnapBackupCatalog

}
