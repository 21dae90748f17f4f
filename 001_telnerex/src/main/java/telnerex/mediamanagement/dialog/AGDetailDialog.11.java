package telnerex.mediamanagement.dialog;
import telnerex.components.StringBank;
import telnerex.components.SubClientPolicyPropertiesAssociationTab;
import telnerex.components.Utilities;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.dialog.PDialog;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.EVGui.SetSnapOpPropsReq;
import telnerex.msgs.EVGui.SnapshotToTapeProps;
import telnerex.msgs.EVGui.archGroupToAppInfo;
import telnerex.net.CvEntity;
import telnerex.net.ObserverEx;
import telnerex.schedule.common.SaveasScriptListener;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionListener;

public class AGDetailDialog extends PDialog implements ItemListener, Comparator, ListCollectorListener, ObserverEx, ListSelectionListener,
        ChangeTimeZoneInterface, SaveasScriptListener {

    DeviceNode device;

    // -------------------------------------------
    // SNAPSHOT AND SNAPSHOT CATALOG PROPERTIES
    // -------------------------------------------

    private JCheckBox incrSnapFullField = new JCheckBox(MediamanagementStringBank.Full_Incremental_Differential_Snap_Backup_jobs.getI18n() + " ");
    SetSnapOpPropsReq msg_Snap_Req = null;
    JRadioButton allowMaxThread = new JRadioButton(StringBank.ALLOW_MAXIMUM.getI18n());
    JRadioButton numberOfThread = new JRadioButton(MediamanagementStringBank.Number_Of_Streams.getI18n());
    /**
     * Stream count is limited to 1 to 9999.
     */
    JNumericTextField m_streamCount = new JNumericTextField("1", new NumericDocument(1L, 9999L));

    private CVTabbedPane snapOpPanel = new CVTabbedPane();
    private CVTabbedPane snapOpPanelSnapsubtab = new CVTabbedPane();
    JPanel snapOpPanelCatalogAssociations;
    JPanel snapOpPanelBackupcopyAssociations;
    protected boolean backupCopyAssociationTabLoaded = false;

    // represents the snapshot backup and catalog properties
    private abstract class SnapBackupCatalog implements ActionListener, ItemListener {
        protected JCheckBox snapCB = new JCheckBox(MediamanagementStringBank.Enable_Backup_Copy.getI18n());
        protected SComboBox sourceSnapCopyCombo = new SComboBox(); // source snap copy selection
        private JCheckBox sourceSnapCopyField = new JCheckBox(MediamanagementStringBank.Specify_Source_for_Snap_Copy7.getI18n() + " ");
        private JButton snapBackupSelectBt = new JButton(StringBank.ADVANCED.getI18n());

        private JRadioButton allSnapBackupsOptionRb = new JRadioButton(MediamanagementStringBank.All_Backups.getI18n());
        private JRadioButton snapBackupSelectRB = new JRadioButton(MediamanagementStringBank.Choose_the_Backup_Selection_Rule7.getI18n() + " ");

        private JCheckBox deferedCopyField = new JCheckBox(MediamanagementStringBank.Defer_Backup_Copy_for.getI18n() + " ");
        /**
         * Deferred days are limited to 0 to 9999.
         */
        private JNumericTextField deferedNumDays = new JNumericTextField("0", new NumericDocument(0L, 9999L), "  "
                + MediamanagementStringBank.day3s4.getI18n());

        private CalendarComboBox snapCalendarComboBox = new CalendarComboBox();
        private JCheckBox snapBackupsOnOption = new JCheckBox(MediamanagementStringBank.Snapshots_Created_On_and_After.getI18n());

        SnapBackupSelectionPanel snapBackupSelectionDialog = null;
        private int bsp_snap_startTime = 0;

        // for the association tab
        protected List<archGroupToAppInfo> archGroupToAppInfoList;

        public JPanel createPanel() {

            JPanel backupOptionsPanel = new JPanel(new GridBagLayout());
            JPanel allOptionsPanel = new JPanel(new GridBagLayout());
            allOptionsPanel.setBorder(new TitledBorder(MediamanagementStringBank.Selection_Rule.getI18n() + " "));
            TogglePanel enableSnapPanel = new TogglePanel(snapCB);
            snapCB.addActionListener(this);
            snapCalendarComboBox.setPreferredSize(new Dimension(110, 20));
            snapCalendarComboBox.setMinimumSize(new Dimension(100, 20));
            snapCalendarComboBox.setMaximumSize(new Dimension(150, 20));

            snapBackupsOnOption.setMnemonic('U');
            snapBackupsOnOption.addActionListener(this);
            Utils.addRowNoFillLeftAligned(enableSnapPanel, snapBackupsOnOption, snapCalendarComboBox);

            // defer backup copy
            deferedCopyField.addItemListener(this);
            deferedCopyField.setSelected(false);
            deferedCopyField.setMnemonic('D');
            deferedNumDays.setMinimumSize(new Dimension(100, 22));
            deferedNumDays.setMaximumSize(new Dimension(100, 22));
            Utils.addRowNoFillLeftAligned(enableSnapPanel, deferedCopyField, deferedNumDays);

            // Selection rule
            Utils.addRowNoFillLeftAligned(allOptionsPanel, allSnapBackupsOptionRb, new JSLabel(""));
            Utils.addRowNoFillLeftAligned(allOptionsPanel, snapBackupSelectRB, snapBackupSelectBt);
            LayoutUtils.addRow(enableSnapPanel, allOptionsPanel);
            allSnapBackupsOptionRb.addItemListener(this);
            allSnapBackupsOptionRb.setSelected(true);
            snapBackupSelectRB.addItemListener(this);
            ButtonGroup bsel = new ButtonGroup();
            bsel.add(allSnapBackupsOptionRb);
            bsel.add(snapBackupSelectRB);
            snapBackupSelectRB.setMnemonic('B');
            snapBackupSelectBt.addActionListener(this);
            snapBackupSelectBt.setMnemonic('K');

            JPanel copyOptionsPanel = new JPanel(new GridBagLayout());
            copyOptionsPanel.setBorder(new TitledBorder(MediamanagementStringBank.Source_Snap_Copy.getI18n()));
            // Source for snap copy
            sourceSnapCopyField.addItemListener(this);
            sourceSnapCopyField.setSelected(false);
            sourceSnapCopyField.setMnemonic('P');

            int selItemIndex = -1;

            // Checking for copies with Snap option copies only

            SortedComboBoxModel comboModel = new SortedComboBoxModel();
            CopyNode copyNode;
            // NetApp cloud target copies are not offered as the snap copy
            device.populate();
            for (int i = 0; i < device.getNumCopies(); i++) {
                copyNode = (CopyNode) device.getCopy(i);

                // Only snap copies that are not NetApp cloud targets are offered as the source.
                // Null entries are skipped.
                if (copyNode != null && copyNode.isSnapCopy() && !copyNode.isNetappCloudTarget()) {
                    comboModel.addElement(copyNode);
                }
            }

            sourceSnapCopyCombo.setMinimumSize(new Dimension(100, 22));
            sourceSnapCopyCombo.setPreferredSize(new Dimension(150, 22));
            sourceSnapCopyCombo.setMaximumSize(new Dimension(200, 22));
            sourceSnapCopyCombo.setModel(comboModel);
            // Index -1 leaves the combo with no selection. A copy is selected further down only
            // when a saved source copy id matches one of the listed copies.
            sourceSnapCopyCombo.setSelectedIndex(selItemIndex);

            // Check if snapshot props enabled.
            snapCB.setSelected(getEnable() == 1);

            if (this instanceof SnapBackupProperties) {
                if (snapOpPanelBackupcopyAssociations != null) {
                    Utilities.disableComponent(snapOpPanelBackupcopyAssociations, !snapCB.isSelected());
                }
            }

            if (this instanceof CatalogProperties) {

                if (snapOpPanelCatalogAssociations != null) {
                    Utilities.disableComponent(snapOpPanelCatalogAssociations, !snapCB.isSelected());
                }

            }

            snapBackupSelectionDialog = new SnapBackupSelectionPanel(getContext());
            // The selection rule values are loaded only when the stored type is zero or more. Type
            // 0 means "All Backups"; any other type selects the rule radio button.
            if (getType() >= 0) {

                snapBackupSelectionDialog.bsp_type = getType();
                snapBackupSelectionDialog.bsp_flag = getFlags();
                snapBackupSelectionDialog.bsp_numPeriod = getNumPeriod();
                // The start time is kept in this object rather than in the selection panel. It
                // drives the "created on and after" check box below.
                bsp_snap_startTime = getStartTime();
                snapBackupSelectionDialog.bsp_dayNumber = getDayNumber();

                snapBackupSelectionDialog.loadDataIntoPanel(incrSnapFullField.isSelected());
                if (snapBackupSelectionDialog.bsp_type == 0) {
                    allSnapBackupsOptionRb.setSelected(true);
                } else if (snapBackupSelectionDialog.bsp_type != 0) {
                    snapBackupSelectRB.setSelected(true);
                }

            }

            // A start time of 0 means no start date is set, so the check box and calendar stay
            // off.
            if (bsp_snap_startTime > 0) {
                snapBackupsOnOption.setSelected(true);
                snapCalendarComboBox.setTime(bsp_snap_startTime);

            }
            // A source copy id of 0 means no source copy. If the saved id matches none of the
            // listed copies, the check box is still ticked but nothing is selected. issnapValid
            // then reports that no source copy was chosen.
            if (getSourceCopyId() > 0) {
                sourceSnapCopyField.setSelected(true);
                for (int i = 0; i < sourceSnapCopyCombo.getItemCount(); i++) {
                    if (((CopyNode) sourceSnapCopyCombo.getItemAt(i)).getId() == getSourceCopyId()) {
                        sourceSnapCopyCombo.setSelectedItem(((CopyNode) sourceSnapCopyCombo.getItemAt(i)));
                    }
                }
            }

            // 0 readers means allow maximum, otherwise the number of streams
            if (getNumOfReaders() != 0) {
                numberOfThread.setSelected(true);
            } else {
                allowMaxThread.setSelected(true);
            }
            m_streamCount.setInt(getNumOfReaders());

            // Deferred days of 0 mean no deferral, so the check box stays clear and the field
            // keeps "0".
            if (getDeferredDays() > 0) {
                deferedCopyField.setSelected(true);
                deferedNumDays.setLong(getDeferredDays());
            }

            // The catalog variant reuses the backup copy layout and only changes these two labels.
            // This runs after the values are loaded, so it affects text only.
            if (this instanceof CatalogProperties) {
                snapCB.setText(MediamanagementStringBank.Nas_FIlesystem_Snap_Catalog_Options.getI18n());
                deferedCopyField.setText(MediamanagementStringBank.Defer_Delayed_Cataloging_for.getI18n());
            }

            LayoutUtils.addRowNoFillLeftAligned(copyOptionsPanel, sourceSnapCopyField, sourceSnapCopyCombo);
            LayoutUtils.addRow(enableSnapPanel, copyOptionsPanel);
            LayoutUtils.addRow(backupOptionsPanel, enableSnapPanel);
            LayoutUtils.fillRemaining(backupOptionsPanel);
            // The dependent fields follow their check boxes and radio buttons only while the
            // feature is enabled.
            if (snapCB.isSelected()) {
                sourceSnapCopyCombo.setEnabled(sourceSnapCopyField.isSelected());
                snapCalendarComboBox.setEnabled(snapBackupsOnOption.isSelected());
                snapBackupSelectBt.setEnabled(snapBackupSelectRB.isSelected());
                deferedNumDays.setEnabled(deferedCopyField.isSelected());
            }
            return backupOptionsPanel;
        }

        /**
         * Get the boolean value to indicate whether changes are done on the UI
         * for snap props
         * 
         * @return true if the snap props were changed
         */
        public boolean isSnapPropModified() {
            // Each rule field is compared with the stored value, and the first difference reports
            // a change. Start time: a cleared check box counts as a change only if a start time
            // was stored. A ticked check box counts as a change if the calendar time differs from
            // the stored time.
            if (snapCB.isSelected() != (getEnable() == 1)) return true;
            if (snapBackupSelectionDialog.getBspType() != getType()) return true;
            if (snapBackupSelectionDialog.getFlag() != getFlags()) return true;
            if ((snapBackupsOnOption.isSelected() == false && getStartTime() != 0)
                    || (snapBackupsOnOption.isSelected() == true && snapCalendarComboBox.getUnixTime() != getStartTime())) return true;
            if (snapBackupSelectionDialog.getdayNumber() != getDayNumber()) return true;
            if (snapBackupSelectionDialog.getnumPeriod() != getNumPeriod()) return true;

            // The source copy and the deferral are compared only for an existing policy
            // (archGroupId > 0).
            if (getArchGroupId() > 0) {
                if ((sourceSnapCopyField.isSelected() == false && sourceSnapCopyCombo.getSelectedItem() != null)
                        || (sourceSnapCopyCombo.getSelectedItem() != null && ((CopyNode) sourceSnapCopyCombo.getSelectedItem()).getId() != getSourceCopyId())) return true;

                if (((deferedCopyField.isSelected() == false && deferedNumDays.getLong() != 0) || (deferedCopyField.isSelected() == true && deferedNumDays
                        .getLong() != getDeferredDays()))) return true;
            }

            return false;
        }

        /**
         * The selected source copy is read once before any dialog is shown. The sparse copy check
         * below then uses the same selection.
         */
        protected boolean issnapValid() {
            CopyNode snapSrcNode = (CopyNode) sourceSnapCopyCombo.getSelectedItem();
            if (snapCB.isSelected()) {
                // A ticked source check box with no copy chosen is an error, and only while the
                // feature is enabled.
                if (sourceSnapCopyField.isSelected() == true && (CopyNode) sourceSnapCopyCombo.getSelectedItem() == null) {
                    // no options display an error msg
                    Utilities.showErrorMessage(MediamanagementStringBank.Please_Choose_the_Source_Copy_for_Snapshot_Backup.getI18n());
                    return false;
                } else if ((CopyNode) sourceSnapCopyCombo.getSelectedItem() != null && ((CopyNode) sourceSnapCopyCombo.getSelectedItem()).getId() != getSourceCopyId()) {
                    // source copy changed, prompt user to confirm
                    int userSelection;
                    if (this instanceof CatalogProperties) {
                        userSelection = Utilities.showYesNoMessage(MediamanagementStringBank.dialog_AGDetailDialog_key106.getI18n(), StringBank.CONFIRM.getI18n(),
                                JOptionPane.WARNING_MESSAGE);
                    } else {
                        userSelection = Utilities.showYesNoMessage(MediamanagementStringBank.dialog_AGDetailDialog_key105.getI18n(), StringBank.CONFIRM.getI18n(),
                                JOptionPane.WARNING_MESSAGE);
                    }
                    // Any answer other than 0 to the source change prompt stops validation with
                    // false.
                    if (userSelection != 0) return false;
                }

                // The start date may not be moved earlier than the stored start time.
                if (snapBackupsOnOption.isSelected() && snapCalendarComboBox.getUnixTime() < getStartTime()) {
                    Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGDetailDialog_key109.getI18n());
                    return false;
                }
            }

            // The sparse copy warning appears only when the source copy actually changed and the
            // feature is enabled. Answering 1 cancels.
            if (snapSrcNode != null && getSourceCopyId() != snapSrcNode.getId()) {
                if (snapSrcNode.isSparseCopy() && snapCB.isSelected()) {
                    // Alert on choosing sparse copy as backup / catalog
                    // source
                    String message = MediamanagementStringBank.Selective_Copy_is_specified_as_Source_Snap_Copy__Backup_Copy.getI18n();
                    if (this instanceof CatalogProperties) {
                        message = MediamanagementStringBank.Selective_Copy_is_specified_as_Source_Snap_Copy__Deferred_Catalog.getI18n();
                    }
                    if (Utilities.showYesNoMessage(MessageFormat.format(message, snapSrcNode.getName()),
                            MediamanagementStringBank.Confirm_Source_Snap_Copy.getI18n()) == 1) return false;
                }
            }
            // Choosing "Choose the Backup Selection Rule" without setting a rule (type still 0) is
            // rejected. The dialog first switches to the Snapshot tab and the matching sub-tab, so
            // the error appears next to the field.
            if (snapBackupSelectRB.isSelected() && snapBackupSelectionDialog.bsp_type == 0) {
                goToTab(tabbedPane.indexOfTab(StringBank.SNAPSHOT_2.getI18n()));
                if (this instanceof SnapBackupProperties) {
                    snapOpPanel.setSelectedIndex(snapOpPanel.indexOfTab(MediamanagementStringBank.Backup_Copy.getI18n()));
                } else if (this instanceof CatalogProperties) {
                    snapOpPanel.setSelectedIndex(snapOpPanel.indexOfTab(MediamanagementStringBank.Catalog_snapshots_via_Catalog_Snapshot_job_schedule.getI18n()));
                }
                Utilities.showErrorMessage(MediamanagementStringBank.selectRuleforBackup.getI18n());
                return false;
            }
            return true;
        }

        /**
         * Set the associations of subclients from policy properties
         * 
         * @param selectedSubclients
         *            Vector of selected subclient
         */
        protected void setSelectedSubclientAssociations(Vector selectedSubclients) {
            // The association list is replaced, not merged, so it must already be non-null. An
            // empty vector leaves it empty.
            archGroupToAppInfoList.clear();
            for (int subClientIndex = 0; subClientIndex < selectedSubclients.size(); subClientIndex++) {
                // Only the client, application, instance, backup set and subclient ids are copied
                // into each association.
                CvEntity selectedSubClient = (CvEntity) selectedSubclients.elementAt(subClientIndex);
                archGroupToAppInfo associationInfo = new archGroupToAppInfo();
                SubClientEntity subclientEntity = new SubClientEntity();
                subclientEntity.setClientId(selectedSubClient.getClientId());
                subclientEntity.setApplicationId(selectedSubClient.getApplicationId());
                subclientEntity.setInstanceId(selectedSubClient.getInstanceId());
                subclientEntity.setBackupsetId(selectedSubClient.getBackupsetId());
                subclientEntity.setSubclientId(selectedSubClient.getSubclientId());

                associationInfo.setSubClient(subclientEntity);
                archGroupToAppInfoList.add(associationInfo);
            }
        }

        /**
         * Update the snap props with the values from UI
         */
        protected void updateSnapPropValues() {
            // The archive group id always comes from the device node, whatever was loaded.
            setArchGroupId(device.getId());
            if (snapCB.isSelected()) setEnable(1);
            else
                setEnable(0);

            // An unticked start date check box is stored as start time 0, the same "no start date"
            // value that createPanel reads.
            if (snapBackupsOnOption.isSelected()) {
                bsp_snap_startTime = snapCalendarComboBox.getUnixTime();
            } else
                bsp_snap_startTime = 0;

            setStartTime(bsp_snap_startTime);
            setType(snapBackupSelectionDialog.getBspType());

            // With type 0 ("All Backups") the rule fields are reset to flags 0, numPeriod 1 and
            // dayNumber 0, whatever the panel holds.
            if (snapBackupSelectionDialog.getBspType() != 0) {
                setFlags(snapBackupSelectionDialog.getFlag());
                setNumPeriod(snapBackupSelectionDialog.getnumPeriod());
                setDayNumber(snapBackupSelectionDialog.getdayNumber());
            } else {
                setFlags(0);
                setNumPeriod(1);
                setDayNumber(0);
            }

            if (sourceSnapCopyField.isSelected()) {
                // This needs a selected copy whenever the check box is ticked. issnapValid checks
                // that only while the feature is enabled.
                setSourceCopyId(((CopyNode) sourceSnapCopyCombo.getSelectedItem()).getId());
            }

            else
                setSourceCopyId(0);

            // The calendar id is always written as 1.
            setCalendarId(1); // default calendar id
            // "Allow maximum" is stored as 0 readers. For example, choosing 4 streams stores 4.
            setNumOfReaders(allowMaxThread.isSelected() ? 0 : m_streamCount.getInt());

            if (deferedCopyField.isSelected()) {
                // An unticked defer check box stores 0 days, matching the check in createPanel.
                setDeferredDays(deferedNumDays.getIntValue());
            } else {
                setDeferredDays(0);
            }

            // The subclass writes the collected values into the shared request. The request must
            // be non-null by this point.
            setProps(msg_Snap_Req);
        }

        /**
         * Is implemented in derived classes to set the props in a message of
         * their respective types
         * 
         * @param req
         *            Message to populate
         */
        abstract void setProps(SetSnapOpPropsReq req);

    }// End SnapBackupCatalog

    /**
     * Snap backup properties
     * 
     */
    private class SnapBackupProperties extends SnapBackupCatalog {

        /**
         * Construct the SnapBackupProperties from a snapshot to tape props
         * object
         * 
         * @param pProp
         *            Snapshot to tape props object
         */
        SnapBackupProperties(SnapshotToTapeProps pProp) {
            // All stored values are copied from the props message. The association list is taken
            // as returned, and setSelectedSubclientAssociations later clears and refills that same
            // list.
            archGroupId = pProp.getArchGroupId();
            enable = pProp.getEnable();
            type = pProp.getType();
            flags = pProp.getFlags();
            startTime = pProp.getStartTime();
            sourceCopyId = pProp.getSourceCopyId();
            deferredDays = pProp.getDeferredDays();
            numPeriod = pProp.getNumPeriod();
            dayNumber = pProp.getDayNumber();
            calendarId = pProp.getCalendarId();
            numOfReaders = pProp.getNumOfReaders();
            infoFlags = pProp.getInfoFlags();
            archGroupToAppInfoList = pProp.getArchGroupToAppList();
            alertTimeIntervalInHours = pProp.getAlertTimeIntervalInHours();
            alertTimeIntervalInDays = pProp.getAlertTimeIntervalInDays();
            this.isBackupCopyAlertEnabled = pProp.getIsBackupCopyAlertEnabled();
            this.archGroupToAppListWithExclude = pProp.getArchGroupToAppListWithExclude();

        }

        /**
         * overrides the abstract method and populates a message of type
         * SetSnapOpPropsReq
         * 
         * @param req
         *            the SetSnapOpPropsReq message to populate
         */
        void setProps(SetSnapOpPropsReq req) {
            // A new props object is built on every call. It replaces whatever snapshot-to-tape
            // props the request held.
            SnapshotToTapeProps pProp = new SnapshotToTapeProps();
            pProp.setArchGroupId(archGroupId);
            pProp.setEnable(enable);
            pProp.setType(type);
            pProp.setFlags(flags);
            pProp.setStartTime(startTime);
            pProp.setSourceCopyId(sourceCopyId);
            pProp.setDeferredDays(deferredDays);
            pProp.setNumPeriod(numPeriod);
            pProp.setDayNumber(dayNumber);
            pProp.setCalendarId(calendarId);
            pProp.setNumOfReaders(numOfReaders);
            pProp.setInfoFlags(infoFlags);
            pProp.setArchGroupToAppList(archGroupToAppInfoList);
            pProp.setArchGroupToAppListWithExclude(archGroupToAppListWithExclude);
            pProp.setAlertTimeIntervalInHours(alertTimeIntervalInHours);
            pProp.setAlertTimeIntervalInDays(alertTimeIntervalInDays);
            pProp.setIsBackupCopyAlertEnabled(isBackupCopyAlertEnabled);
            req.setSnapshotToTapeProps(pProp);
        }

        /**
         * Change Listener on the Subclient associations panel..
         * 
         */
        public ChangeListener associationStateChangeListner = new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                int selectedTab = snapOpPanelSnapsubtab.getSelectedIndex();
                // The tab is found by its translated title, compared without case, so it depends
                // on the Associations label text.
                if (selectedTab >= 0
                        && snapOpPanelSnapsubtab.getTitleAt(selectedTab).equalsIgnoreCase(MediamanagementStringBank.Associations.getI18n())) {
                    // The association tab is initialized only once, the first time it is shown.
                    // The busy cursor covers the load, and the flag stops it from running again.
                    if (!backupCopyAssociationTabLoaded && isNewAssociationsView() && snapOpPanelBackupcopyAssociations != null) {
                        setBusyCursor();
                        ((SubClientPolicyPropertiesAssociationTab) snapOpPanelBackupcopyAssociations).initialize();
                        resetCursor();
                        backupCopyAssociationTabLoaded = true;
                        // After loading, the tab is enabled or disabled to match the backup copy
                        // check box, as createPanel does.
                        Utilities.disableComponent(snapOpPanelBackupcopyAssociations, !snapCB.isSelected());
                    }
                }
            }
        };

    }

}
