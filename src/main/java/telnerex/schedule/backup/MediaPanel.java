/*
 * Builds the media-management options panel for a backup task. It holds check boxes for starting
 * new media, marking media full, sharing media sets, waiting for inline copy resources, reserving
 * resources and skipping metafile creation, plus an optional job-retention section. The controls
 * come from the base panel's factory methods, keyed by property names of the media option object
 * passed to its constructor, and listeners keep dependent controls consistent. The nested
 * retention panel lists the copies of the task's storage policy, or of the DR storage policy for
 * DR backups, in a drag-and-drop selector. updateCVTask writes the retention period back in days,
 * and isUserInputValid rejects "selected copies" with none included.
 */
package telnerex.schedule.backup;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.ToStringComparator;
import telnerex.components.Utilities;
import telnerex.cte.binder.ValueModelUtil;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.Enabler;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.backup.BackupServerRequest;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.ApplyJobRetentionOn;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.MediaBkpOption;
import telnerex.msgs.TMMsg.RetentionJobType;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.schedule.CVTask;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

/**
 * Media Management Tab of the Backup Options dialog.
 */
public class MediaPanel extends BindingPanel implements MediaBkpOption.Fields, CommCellAware {
    /**
     * Context taken from the task. getContext returns it, and it is used for the inline-copy
     * server request and the storage-device tree lookups.
     */
    private IContext ctx;
    private CVTask task;
    /**
     * Stays null when the retention section is not built. updateCVTask relies on that null to skip
     * writing the retention days.
     */
    private JNumericTextField retainForTf = null;
    /**
     * Holds the localized Days or Year entry. The chosen unit sets both the text field's maximum
     * and the conversion to days in updateCVTask.
     */
    private SComboBox unitsCombo = new SComboBox();
    private JobsRetentionOnCopyPanel retentionApplicableOnPanel;
    /**
     * Set in the constructor and read once, together with the task flags, to decide whether the
     * retention section is built.
     */
    private boolean addJobRetentionPl;

    JCheckBox startNewMediaCh;
    /**
     * Null for DR backups because it is only created outside DR, so every use in the listeners
     * checks for null first.
     */
    JCheckBox allowOtherUseCh;
    JCheckBox skipMetaFileCrCh;
    /**
     * Only created for image-level-like app groups outside DR backups; otherwise it stays null.
     */
    JCheckBox markFullonSucc;
    /**
     * Only created when the storage policy reports an inline copy.
     */
    JCheckBox waitInlineCopyResCh;

    public IContext getContext() {
        return ctx;
    }

    /**
     * Creates the media options panel.
     * @param enabler enables the media check boxes for synthetic full backups
     * @param t the task whose media options are displayed
     * @param trigger the commit trigger of the bound model
     */
    public MediaPanel(Enabler<JToggleButton> enabler, CVTask t, Trigger trigger) {
        // The base panel receives the task's media option object, so the check boxes and radio
        // buttons created below act on that object.
        super(t.getBackupOpts().getMediaOpt(), trigger);
        ctx = t.getContext();
        task = t;
        boolean isSyntheticBkp = task.getBackupOpts().getBackupLevel() == BackupLevel.SYNTHETIC_FULL;
        IGroupContext appGroupContext = task.getAppGroupContext();

        // Start New Media -- checkbox
        startNewMediaCh = createCheckBox("startNewMedia");
        // Only for synthetic full backups is the check box handed to the enabler; in every other
        // case it is laid out without one.
        if (isSyntheticBkp && enabler != null) {
            enabler.enable(startNewMediaCh);
        }

        // Add Job retention panel
        addJobRetentionPl = !appGroupContext.isSubContextOf(AppTypes.APPGRP_SQL_POLICY)
                || BackupTaskUtil.isDBArchiveSubclient(t.getContext(), t.getEntity())
                || t.getBackupOpts().getBackupLevel() != BackupLevel.INCREMENTAL;

        LayoutUtils.addRow(this, startNewMediaCh);
        // The listener reads markFullonSucc, which is assigned only after this line, but it cannot
        // fire before the constructor has finished.
        startNewMediaCh.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (allowOtherUseCh != null) {
                    // The expression reduces to "Mark full is cleared, or Start new media is
                    // selected". It is therefore false only when Mark full is selected and Start
                    // new media is not, and true in the other three combinations.
                    allowOtherUseCh.setSelected(!markFullonSucc.isSelected() || startNewMediaCh.isSelected() && markFullonSucc.isSelected());
                    enableDisableAllowOtherUseCh();
                }
            }
        });
        // Mark Media Full on Success -- checkbox
        markFullonSucc = createCheckBox("markMediaFullOnSuccess");
        if (isSyntheticBkp && enabler != null) {
            enabler.enable(markFullonSucc);
        }

        LayoutUtils.addRow(this, markFullonSucc);
        // Same rule as the Start New Media listener, so toggling either box re-selects and
        // re-enables the shared-media-set box in the same way.
        markFullonSucc.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                if (allowOtherUseCh != null) {
                    allowOtherUseCh.setSelected(!markFullonSucc.isSelected() || startNewMediaCh.isSelected() && markFullonSucc.isSelected());
                    enableDisableAllowOtherUseCh();
                }
            }
        });
        // Allow other schedule to use same media set -- checkbox
        if (!isDrBackup()) {
            // Created only for non-DR backups, which is why the listeners above test it for null.
            allowOtherUseCh = createCheckBox("allowOtherSchedulesToUseMediaSet");
            LayoutUtils.addRow(this, allowOtherUseCh);
            // Sets the initial enabled state, because the listeners only react to later clicks.
            enableDisableAllowOtherUseCh();
        }

        // For this subclient kind, Start New Media is forced on and locked so the user cannot
        // clear it.
        if (SubClientDataHelper.isIBMVTLDRSubclient(task.getContext(), task.getSourceAppId())) {
            enableDisableAllowOtherUseCh();
            startNewMediaCh.setEnabled(false);
            startNewMediaCh.setSelected(true);
        }

        // Wait for inline copy resources -- checkbox
        if (isSPHasInlineCopy(task)) {
            // Needs a server round trip during construction (see isSPHasInlineCopy).
            waitInlineCopyResCh = createCheckBox("waitForInlineBackupResources");
            LayoutUtils.addRow(this, waitInlineCopyResCh);
        }

        if (appGroupContext.isGroupExists(AppTypes.APPGRP_ReserveResourcesBeforeScanSupported) && !isDrBackup() && !BackupTaskUtil.isTransacLogSubclient(task)) {
            // This box is not kept in a field, so its state is held only by the option object
            // behind the panel.
            JCheckBox reserveResourceChk = createCheckBox("reserveResourcesBeforeScan");
            LayoutUtils.addRow(this, reserveResourceChk);
        }

        // Image-level-like app groups get the skip-metafile and release-resources boxes, but not
        // for DR backups.
        if (appGroupContext.isGroupExists(AppTypes.APPGRP_ImageLevelLikeIDA) && !isDrBackup()) {
            skipMetaFileCrCh = createCheckBox("skipMetafileCreation");
            if (isSyntheticBkp && enabler != null) {
                enabler.enable(skipMetaFileCrCh);
            }

            LayoutUtils.addRow(this, skipMetaFileCrCh);

            // Release process resources while meta-collection is in progress -- checkbox
            JCheckBox releaseProcessResCh = createCheckBox("releaseResourcesDuringMetaDataCollection");
            LayoutUtils.addRow(this, releaseProcessResCh);

            if (appGroupContext.isAppGroupNotExists(AppTypes.APPGRP_UnixImageLevelLikeIDA)) {

            }

            if (appGroupContext.isGroupExists(AppTypes.APPGRP_ImageLevelLikeIDA)) {

            }

            // Selecting the box asks for confirmation. Only a No answer clears the selection
            // again, and clearing the box needs no confirmation.
            skipMetaFileCrCh.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    if (skipMetaFileCrCh.isSelected()) {
                        int result = Utilities.showYesNoMessage(BackupStringBank.dialog_BackupAdvancedOptionDialog_key108.getI18n(),
                                BackupStringBank.Confirm7_Skip_meta15file_creation.getI18n());

                        if (result == JOptionPane.NO_OPTION)
                            skipMetaFileCrCh.setSelected(false);
                    }
                }
            });
        }

        // The section is skipped when the task is both a system task and an index backup. It is
        // also skipped when addJobRetentionPl is false, which happens only for an SQL-policy
        // sub-context that is not a DB archive subclient and runs an incremental backup.
        if ((!task.getTaskInfo().getTask().getTaskFlags().getIsSystem() || !task.getTaskInfo().getTask().getTaskFlags().getIsIndexBackup()) && addJobRetentionPl) {
            JPanel retentionPanel = new JPanel(new GridBagLayout());
            retentionPanel.setBorder(BorderFactory.createTitledBorder(StringBank.JOB_RETENTION.getI18n()));

            Vector<String> values = new Vector<String>();
            values.add(StringBank.DAYS.getI18n());
            values.add(StringBank.Year.getI18n());

            SortedComboBoxModel unitsComboModel = new SortedComboBoxModel(values);

            unitsCombo.setModel(unitsComboModel);
            unitsCombo.setSelectedItem(StringBank.DAYS.getI18n());
            // The field is bound to numberofDays with a range of 0 to 9125 (365 * 25). Stored
            // values are redisplayed in friendlier units below.
            retainForTf = UIFactory.createNumericTF(model.getModel("numberofDays"), 0, 365 * 25);

            if (task.getBackupOpts().getMediaOpt().getNumberofDays() > 0) {
                // A stored day count that divides evenly by 365 is shown in years. For example,
                // 730 is shown as 2 with Year selected and a maximum of 25, while 45 is shown as
                // 45 Days with a maximum of 9125.
                boolean yearsNumber = task.getBackupOpts().getMediaOpt().getNumberofDays() % 365 == 0;
                int diaplayNumber = yearsNumber ? task.getBackupOpts().getMediaOpt().getNumberofDays() / 365 : task.getBackupOpts().getMediaOpt().getNumberofDays();
                retainForTf.setInt(diaplayNumber);
                retainForTf.setMaxValue(yearsNumber ? 25 : 365 * 25);
                unitsCombo.setSelectedItem(yearsNumber ? StringBank.Year.getI18n() : StringBank.DAYS.getI18n());
            } else {
                // Zero or a negative stored value shows a default of 30 in the field.
                retainForTf.setInt(30);
            }

            // All three buttons share the retentionJobType property, each standing for one enum
            // value, so selecting one replaces the others.
            final JRadioButton infiniteRb = createRadioButton("retentionJobType", RetentionJobType.INFINITE);
            final JRadioButton forRb = createRadioButton("retentionJobType", RetentionJobType.NO_OF_DAYS);
            final JRadioButton doNotRetainRb = createRadioButton("retentionJobType", RetentionJobType.STORAGE_POLICY_DEFAULT);
            forRb.setText(BackupStringBank.For.getI18n());
            // The day count and unit only apply to the "For" choice, so they are enabled exactly
            // while it is selected.
            forRb.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent ie) {
                    retainForTf.setEnabled(ie.getStateChange() == ItemEvent.SELECTED);
                    unitsCombo.setEnabled(ie.getStateChange() == ItemEvent.SELECTED);
                }
            });
            retentionPanel.setLayout(new GridBagLayout());
            LayoutUtils.addRow(retentionPanel, doNotRetainRb);
            LayoutUtils.addRow(retentionPanel, infiniteRb);
            LayoutUtils.addRow(retentionPanel, forRb);
            LayoutUtils.addRow(retentionPanel, new JComponent[] { forRb, retainForTf, unitsCombo }, false);
            // Its constructor loads the storage policy copies before laying itself out.
            retentionApplicableOnPanel = new JobsRetentionOnCopyPanel();
            LayoutUtils.addRow(retentionPanel, new JComponent[] { retentionApplicableOnPanel }, 0, true, 10);
            LayoutUtils.addRow(this, retentionPanel);

            ActionListener actListener = new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Choosing the storage-policy default disables the whole copy panel. The next
                    // call then passes true only when the task is not a schedule policy and its
                    // first association is a subclient or root entity. In every other case the
                    // select-copies button and list are disabled. The call reads association 0, so
                    // the task must have at least one association.
                    Utilities.disableComponent(retentionApplicableOnPanel, doNotRetainRb.isSelected());
                    retentionApplicableOnPanel.disableCopyListDNDPanel(task.getTaskInfo().getTask().getTaskType() != TaskType.SCHEDULE_POLICY
                            && (((GenericEntity) task.getTaskInfo().getAssociations().get(0)).get_type_() == EntityType.SUBCLIENT_ENTITY ||
                            ((GenericEntity) task.getTaskInfo().getAssociations().get(0)).get_type_() == EntityType.ROOT_ENTITY));
                }
            };

            unitsCombo.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // Switching units only changes the maximum; the number already in the field is
                    // not converted.
                    if (unitsCombo.getSelectedItem().equals(StringBank.DAYS.getI18n()))
                        retainForTf.setMaxValue(365 * 25);
                    else
                        retainForTf.setMaxValue(25);
                }
            });

            doNotRetainRb.addActionListener(actListener);
            infiniteRb.addActionListener(actListener);
            forRb.addActionListener(actListener);
            // These lines set the initial states, since the listeners only run on later changes.
            // The no-argument call skips the task-type check, so that check applies only after a
            // retention button is clicked.
            retainForTf.setEnabled(forRb.isSelected());
            unitsCombo.setEnabled(forRb.isSelected());
            Utilities.disableComponent(retentionApplicableOnPanel, doNotRetainRb.isSelected());
            retentionApplicableOnPanel.disableCopyListDNDPanel();
        }

        LayoutUtils.fillRemaining(this);
    }

    /**
     * Requires allowOtherUseCh to be non-null. For IBM VTL subclients the box is cleared and
     * locked. Otherwise it is enabled only when both Start New Media and Mark Media Full are
     * selected.
     */
    private void enableDisableAllowOtherUseCh() {
        if (SubClientDataHelper.isIBMVTLSubclient(task.getContext(), task.getSourceAppId())) {
            allowOtherUseCh.setSelected(false);
            allowOtherUseCh.setEnabled(false);
        } else {
            allowOtherUseCh.setEnabled(startNewMediaCh.isSelected() && markFullonSucc.isSelected());
        }
    }

    /**
     * Creates the media options panel with an enabler bound to the task's incremental backup option.
     * @param t the task whose media options are displayed
     * @param trigger the commit trigger of the bound model
     */
    public MediaPanel(CVTask t, Trigger trigger) {
        // Builds the enabler from a value model on the task's runIncrementalBackup property, with
        // the flag true, and passes it to the main constructor.
        this(new Enabler<JToggleButton>(ValueModelUtil.createValueModel(
                t.getBackupOpts(), "runIncrementalBackup"), true),
                t, trigger);
    }

    /**
     * Checks whether the Storage Policy has inline copy.
     * @param task CV Task
     * @return boolean
     */
    public boolean isSPHasInlineCopy(CVTask task) {

        // The answer is false unless the job's options already carry backup options with a backup
        // level. Only then is the server asked, passing the source app id and the level's ordinal.
        if (task.getJob().getOptions(false).getBackupOpts(false) != null) {
            if (task.getJob().getOptions(false).getBackupOpts(false).getBackupLevel(false) != null) {
                int backupLevel = task.getBackupOpts().getBackupLevel(false).ordinal();
                return new BackupServerRequest(getContext()).isSpHasInLineCopy(task.getSourceAppId(), backupLevel);
            } else
                return false;
        }
        else
            return false;
    }

    @Override
    public void updateCVTask() {
        // clear the storage policy override and the storage policy in the CVTask
        Utilities.setNull("storagePolicyOverride", task.getBackupOpts().getMediaOpt());
        task.getBackupOpts().getMediaOpt().setStoragePolicy(null);

        // Only when the retention section exists. A Year entry is converted to days, so 3 becomes
        // 1095; a Days entry is stored as typed.
        if (retainForTf != null) {
            if (unitsCombo.getSelectedItem().equals(StringBank.DAYS.getI18n())) {
                task.getBackupOpts().getMediaOpt().setNumberofDays(retainForTf.getInt());
            } else {
                int days = retainForTf.getInt() * 365;
                task.getBackupOpts().getMediaOpt().setNumberofDays(days);
            }
        }
    }

    @Override
    public boolean isUserInputValid() {
        // With no retention section there is nothing to validate.
        if (retentionApplicableOnPanel == null)
            return true;
        return retentionApplicableOnPanel.isUserInputValid();
    }

    private boolean isDrBackup() {
        // Decides DR handling throughout: which check boxes appear and which storage policy
        // supplies the copies.
        return task.getJob().getSubTask().getOperationType() == TaskOperationType.DRBACKUP;
    }

    /**
     * Renders copy entities by their copy name, in bold when the entity type is
     * STORAGE_POLICY_COPY_ENTITY and plain otherwise. Other values use the default rendering.
     */
    private static class MyCellRenderer extends DefaultListCellRenderer {

        public MyCellRenderer() {
            setOpaque(true);
        }

        @Override
        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
            Component c = null;
            JLabel label = null;

            if (value instanceof StoragePolicyCopyEntity) {
                StoragePolicyCopyEntity sp = (StoragePolicyCopyEntity) value;
                label = (JLabel) super.getListCellRendererComponent(list, sp.getCopyName(), index, isSelected, cellHasFocus);

                if (sp.get_type_() == EntityType.STORAGE_POLICY_COPY_ENTITY)
                    label.setFont(label.getFont().deriveFont(Font.BOLD));
                else
                    label.setFont(label.getFont().deriveFont(Font.PLAIN));
            } else {
                label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            }

            c = label;
            return c;
        }
    }

    /**
     * Non-static, so it uses the outer panel's factory methods, task and context. The constructor
     * must load the copies before init, because init feeds them into the available list.
     */
    private class JobsRetentionOnCopyPanel extends JPanel {
        private MyCellRenderer cellRenderer = new MyCellRenderer();
        private Vector<StoragePolicyCopyEntity> copiesList = new Vector<StoragePolicyCopyEntity>();
        private CNFilterListSelectionPanel dnDPanel;
        private JPanel componentPanel;

        JRadioButton primary;
        JRadioButton allCopies;
        JRadioButton selectCopies;

        public JobsRetentionOnCopyPanel() {
            loadStoragePolicyCopy();
            init();
        }

        /**
         * Must run after dnDPanel exists; init creates it first. The box is fixed at 450x150, and
         * both list labels use an 11-point plain font derived from a JSLabel's default font.
         */
        private JPanel createCopiesPanel() {
            componentPanel = new JPanel();
            componentPanel.setLayout(new GridBagLayout());
            componentPanel.setPreferredSize(new Dimension(450, 150));
            componentPanel.setMaximumSize(new Dimension(450, 150));
            componentPanel.setMinimumSize(new Dimension(450, 150));
            JSLabel l = new JSLabel();
            dnDPanel.availableLabel.setText(BackupStringBank.Copies_Available.getI18n());
            dnDPanel.availableLabel.setFont(new Font(l.getFont().getName(), Font.PLAIN, 11));
            dnDPanel.selectedLabel.setText(BackupStringBank.Copies_Included.getI18n());
            dnDPanel.selectedLabel.setFont(new Font(l.getFont().getName(), Font.PLAIN, 11));
            dnDPanel.availableList.setCellRenderer(cellRenderer);
            dnDPanel.selectedList.setCellRenderer(cellRenderer);
            dnDPanel.setComparator(new ToStringComparator(true));
            LayoutUtils.fillRemaining(componentPanel, dnDPanel);
            LayoutUtils.fillRemaining(componentPanel);
            dnDPanel.checkList();
            return componentPanel;
        }

        private void init() {
            // The selector is bound to the selectedCopyList property. The loaded copies fill the
            // available list only when nothing is included yet.
            dnDPanel = createCNFilterDnDPanel("selectedCopyList", cellRenderer, false);

            if (dnDPanel.selectedList.getActualModel().getSize() == 0) {
                dnDPanel.setAvailableList(copiesList);
            }

            dnDPanel.sort();

            JPanel radioBtnPanel = new JPanel();
            radioBtnPanel.setBorder(BorderFactory.createTitledBorder(BackupStringBank.RETENTION_APPLICABLE_ON.getI18n()));

            radioBtnPanel.setLayout(new GridBagLayout());
            // All three buttons share the applyJobRetentionOn property, one enum value each.
            primary = createRadioButton("applyJobRetentionOn", ApplyJobRetentionOn.PRIMARY_COPY);
            allCopies = createRadioButton("applyJobRetentionOn", ApplyJobRetentionOn.ALL_COPIES);
            selectCopies = createRadioButton("applyJobRetentionOn", ApplyJobRetentionOn.SELECTED_COPIES);

            primary.setText(BackupStringBank.Primary.getI18n());
            allCopies.setText(BackupStringBank.All_Copies.getI18n());
            selectCopies.setText(BackupStringBank.Select_Copies.getI18n());

            radioBtnPanel.setLayout(new GridBagLayout());
            LayoutUtils.addRow(radioBtnPanel, primary);
            LayoutUtils.addRow(radioBtnPanel, allCopies);
            LayoutUtils.addRow(radioBtnPanel, selectCopies);
            LayoutUtils.addRow(radioBtnPanel, createCopiesPanel());
            add(radioBtnPanel);

            ActionListener actListener = new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    disableCopyListDNDPanel();
                }
            };

            primary.addActionListener(actListener);
            allCopies.addActionListener(actListener);
            selectCopies.addActionListener(actListener);
            LayoutUtils.fillRemaining(this);
        }

        /**
         * With true it behaves like the no-argument form. With false it disables the select-copies
         * button and the list, and nothing in this class enables that button again.
         */
        public void disableCopyListDNDPanel(boolean isEnabled) {
            if (isEnabled) {
                Utilities.disableComponent(dnDPanel, !selectCopies.isSelected());

                if (selectCopies.isSelected()) {
                    dnDPanel.checkList();
                }
            } else {
                selectCopies.setEnabled(false);
                Utilities.disableComponent(dnDPanel, true);
            }
        }

        public void disableCopyListDNDPanel() {
            // The copy list is usable only while "Select Copies" is chosen, and then the list is
            // re-checked.
            Utilities.disableComponent(dnDPanel, !selectCopies.isSelected());

            if (selectCopies.isSelected()) {
                dnDPanel.checkList();
            }
        }

        public boolean isUserInputValid() {
            // Input is invalid only when "Select Copies" is chosen with an empty included list.
            if (selectCopies.isSelected() && dnDPanel.selectedList.getActualModel().getSize() == 0) {
                return false;
            }
            return true;
        }

        private void loadStoragePolicyCopy() {
            copiesList.clear();
            Vector<CommNetTreeNode> copies = new Vector<CommNetTreeNode>();
            Vector<CommNetTreeNode> nodes = DevicesNode.instance(getContext()).getStorageDevices();
            DeviceNode storagePolicy = null;
            int storagePolicyId = 0;
            Iterator<CommNetTreeNode> iter;
            CommNetTreeNode node;

            // Non-DR tasks match the storage device by the task's storage policy name. This
            // requires that policy to be set, and the first match wins.
            if (!isDrBackup()) {
                String jobRetentionPolicy = task.getBackupOpts().getMediaOpt().getStoragePolicy().getStoragePolicyName();
                for (iter = nodes.iterator(); iter.hasNext();) {
                    if ((node = iter.next()) instanceof DeviceNode && ((DeviceNode) node).getName().equals(jobRetentionPolicy)) {
                        storagePolicy = (DeviceNode) node;
                        storagePolicyId = ((DeviceNode) node).getId();
                        storagePolicy.populate();
                        copies.addAll(storagePolicy.getChildVector());
                        break;
                    }
                }
            } else {
                // DR tasks match by the id of the root node's DR storage policy instead.
                storagePolicyId = CommNetBrowserRootNode.instance(getContext()).erStoragePolicy.getId();
                for (iter = nodes.iterator(); iter.hasNext();) {
                    if ((node = iter.next()) instanceof DeviceNode && ((DeviceNode) node).getId() == storagePolicyId) {
                        storagePolicy = (DeviceNode) node;
                        storagePolicy.populate();
                        copies.addAll(storagePolicy.getChildVector());
                        break;
                    }
                }
            }

            // Only CopyNode children become entities, each tagged with the policy id. If no device
            // matched, the list stays empty.
            for (iter = copies.iterator(); iter.hasNext();) {
                if ((node = iter.next()) instanceof CopyNode) {
                    StoragePolicyCopyEntity copy = new StoragePolicyCopyEntity();
                    copy.set_type_(EntityType.STORAGE_POLICY_COPY_ENTITY);
                    copy.setCopyId(node.getId());
                    copy.setCopyName(((CopyNode) node).getName());
                    copy.setStoragePolicyId(storagePolicyId);
                    copiesList.add(copy);
                }
            }
        }
    }

}
