/*
 * Builds the data tab of a backup task's advanced options as a Swing panel. Its rows of
 * checkboxes, radio buttons and numeric fields depend on the task's application id, app-group
 * context, backup level, client version and the tree node found for the source app id. The second
 * constructor does nearly all the work in one pass. It first derives flags such as snap enabled,
 * snapshot type, replication type, system state and reference copy into fields, then adds rows
 * whose visibility and enablement read those flags, so the derivation steps must stay ahead of the
 * rows that use them. Helper methods each add one group of rows, and the inner BackUpCopyPanel
 * holds the immediate backup copy type choice. updateCVTask writes unbound values such as the VDI
 * fields and the copy type into the task's data options, and resetStatus writes back the
 * collectMetaInfo value captured during construction.
 */
package telnerex.schedule.backup;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.beans.PropertyAdapter;
import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.Enabler;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.common.Utils;
import telnerex.ida.common.backup.BackupStringBank;
import telnerex.ida.common.services.DbSubClientNode;
import telnerex.ida.db2.DB2SubClientNode;
import telnerex.ida.fsdm.HSMSubClientNode;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.mySql.MySqlSubClientNode;
import telnerex.ida.notes.db.NotesDBSubClientNode;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.sharepointV2.SharePointV2SubClientNode;
import telnerex.ida.sql.CVSqlSubclientNode;
import telnerex.ida.sql.SqlStringBank;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.Ida.ItemsSelectionOption;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.BackupOption;
import telnerex.msgs.TMMsg.CommonOption;
import telnerex.msgs.TMMsg.DataBkpOtion;
import telnerex.msgs.TMMsg.ImmediateBackupCopyType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.schedule.AdvancedTabComponentsValueResetUtil;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.InstanceNode;
import telnerex.treenode.PoliciesNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TTBackupSetNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

/**
 * Most controls come from the inherited createCheckBox, which is given a property name of the data
 * option object passed to super; resetStatus comes from the resetter interface and updateCVTask
 * overrides the base panel.
 */
public class DataPanel extends BindingPanel
        implements DataBkpOtion.Fields, AdvancedTabComponentsValueResetUtil.AdvancedTabComponentsValueReseter, CommonOption.Fields {
    /**
     * One label instance shared by createBackupCopy and BackUpCopyPanel. A Swing component has a
     * single parent, so each later add moves it. The later setVisible calls act on that one
     * instance wherever it ended up.
     */
    protected JSLabel snapNote = new JSLabel(BackupStringBank.ida_common_backup_BackupAdvancedOptionDialog_key62.getI18n());
    /**
     * Added only inside the snap toggle panel for policies. createBackupCopy hides it in the
     * file-view-level, synthetic full, SQL incremental, MySQL and not-visible granular branches.
     */
    protected JSLabel granularNote = new JSLabel(BackupStringBank.ida_common_backup_OnlyForVirtualServer_key62.getI18n());
    /**
     * Set only by the second constructor: true for a SubClientNode whose getBackupSystemState() is
     * 1, for any TTBackupSetNode, and for every schedule policy. It gates the collectSysInfo,
     * bkpFilesProctedByFS and stop-service rows.
     */
    private boolean isBackupSystemState = false;

    private boolean isFSTurboMode = false;
    /**
     * Written in several places: both constructors, setSnapShotFlagForBackupCopy and
     * createBackupCopy. The last write before a read wins. It is forced true whenever the group
     * context lacks id 106, but setSnapShotFlagForBackupCopy runs afterwards in the second
     * constructor and can set it back to false for the node types it recognises.
     */
    private boolean isSnapProtectEnabledOnSubclient = false;
    /**
     * True only for a CVSqlSubclientNode using volume-level backups. It lets a non-policy task
     * reach createBackupCopy even when snap is not enabled on the subclient.
     */
    private boolean isSqlVolumeLvelSubclient = false;
    /**
     * True when the source application id is 106 and the subclient's VS backup type equals the
     * file-view level constant. In that case both metadata checkboxes are hidden and disabled.
     */
    private boolean isVSBackupViewFileLevel = false;
    /**
     * Stays null unless the task touches application id 106 or granular recovery applies.
     * resetStatus writes it back to collectMetaInfo only when non-null.
     */
    private Boolean enableGranularRecoveryData;
    private CVTask task;
    /**
     * True only for non-policy tasks whose source application id is 61 and whose node is an
     * OSubClientNode. It suppresses the create-new-index row.
     */
    private boolean isBackupDeviceType = false;

    /**
     * Read from SubClientNode or XmbSubClientNode. When true, verifySynthFull is deselected and
     * hidden, and the space reclamation row is not built.
     */
    private boolean isRefCopy = false;
    /**
     * Defaults to 0 and is assigned only from a storage device in setSnapShotFlagForBackupCopy.
     * Values 2 and 3 make the skip-catalog logic treat the device as isHAS. Values 1 and 3 make
     * createBackupCopy offer the backup copy when snap is enabled.
     */
    int snapShotTypeFlag;

    /**
     * Only the SubClientNode branch of setSnapShotFlagForBackupCopy sets this, from the device's
     * replication protocol id. The value 1 combined with legacy NAS turns skip-catalog off and
     * locks it.
     */
    private int replicationType = 0;

    /**
     * Created only by the second constructor, so it stays null after the first. Its final
     * selection is always written to skipCatalogPhaseForSnapBackup, even when it was never added
     * to the layout.
     */
    protected JCheckBox skipCatalogPhase = null;
    private JCheckBox backupFailedVmsChk = null;
    private JCheckBox includePartialSuccessFullVMS = null;

    /**
     * Serves as both the default text and the lower bound of the VDI timeout field. The upper
     * bound is Integer.MAX_VALUE widened to long.
     */
    public static final int SQL_VDI_MIN_VALUE = 300;
    /**
     * These four fields exist only when the VDI advanced options were shown. updateCVTask reads
     * them only when overwrittenSubclientVDI is selected.
     */
    private JNumericTextField vdiTimeOut = null;
    private JNumericTextField blockSizeTF = null;
    private JNumericTextField bufferCountTF = null;
    private JNumericTextField maxTransferSizeTF = null;
    private JCheckBox overwrittenSubclientVDI = null;
    private JCheckBox selectItems = null;
    /**
     * The four entity radio buttons are built by createEntitySelectionPanel for policies. They
     * stay null otherwise.
     */
    private JRadioButton unprocessed = null;
    private JRadioButton meetsSLA = null;
    private JRadioButton processedOnce = null;
    private JRadioButton all = null;
    private JRadioButton notmeetsSLA = null;

    /**
     * Non-null only when createBackupCopy chose the radio-type panel, which happens for a FULL
     * level or an eligible INCREMENTAL level. updateCVTask forwards to it first.
     */
    BackUpCopyPanel backupCopyTypePanel;

    /**
     * This lighter constructor adds no option rows. It only derives the snap flag and applies the
     * application-106 metadata defaults before filling the remaining space.
     */
    public DataPanel(CVTask task, Trigger trigger) {
        super(task.getBackupOpts().getDataOpt(), trigger);
        this.task = task;
        if (task != null && ClientsUtil.getInstance(task.getContext()) != null) {
            // Looks up the tree node for the source app id. The result may be null or of many node
            // classes, so each use below is guarded by instanceof.
            CommNetTreeNode comNode = (CommNetTreeNode) ClientsNode.instance(task.getContext())
                    .getTreeNodeOfAppIdItem(task.getSourceAppId());
            if (comNode != null && comNode instanceof SubClientNode) {
                isSnapProtectEnabledOnSubclient = ((SubClientNode) comNode).isSnapOptionEnabled();
            }
            // Runs after the SubClientNode check, so for a MySqlSubClientNode its snap value is
            // the one kept.
            if (comNode != null && comNode instanceof MySqlSubClientNode) {
                isSnapProtectEnabledOnSubclient = ((MySqlSubClientNode) comNode).getSubClientData().isSnapEnabled();
            }
            // A group context without id 106 overrides both node checks above and forces the flag
            // true.
            if (!task.getAppGroupContext().isIdExists(106)) {
                isSnapProtectEnabledOnSubclient = true;
            }
        }

        // collectMetaInfo is defaulted only while unset, which the code detects as
        // getCollectMetaInfo(false) returning null. A value already stored on the task is kept.
        if (task.getSourceAppId().getApplicationId() == 106
                || task.getAppGroupContext().isIdExists(106)) {

            enableGranularRecoveryData = BackupTaskUtil.isVSAGranularRecoverySelected(task);
            if (task.getBackupOpts().getCollectMetaInfo(false) == null)
                task.getBackupOpts().setCollectMetaInfo(enableGranularRecoveryData);

            // The backup-copy metadata flag is defaulted the same way: only when it reads back
            // null.
            if (task.getBackupOpts().getDataOpt().getCollectVMGranularRecoveryMetadataForBkpCopy(false) == null) {
                setDefaultMetadataFlagForBackupCopy(task);
            }
        }
        LayoutUtils.fillRemaining(this);
    }

    /**
     * Set appropriate enablers to constructor
     *
     * @param enabler
     * @param task
     * @param trigger
     */
    public DataPanel(Enabler<JToggleButton> enabler, final CVTask task, Trigger trigger) {
        // The data option object given to super backs the inherited createCheckBox and model
        // calls. The task field is kept for the helpers and updateCVTask.
        super(task.getBackupOpts().getDataOpt(), trigger);
        this.task = task;
        IGroupContext ctx = task.getAppGroupContext();
        // Captured once. Only at synthetic full are the follow-mount-points and local-snap
        // checkboxes handed to the caller's enabler.
        boolean isSynFull = task.getBackupOpts().getBackupLevel() == BackupLevel.SYNTHETIC_FULL;
        if (task != null && ClientsUtil.getInstance(task.getContext()) != null) {
            CommNetTreeNode comNode = (CommNetTreeNode) ClientsNode.instance(task.getContext())
                    .getTreeNodeOfAppIdItem(task.getSourceAppId());
            // The node is refreshed before its snap flag is read, so the value comes from freshly
            // loaded subclient data.
            if (comNode != null && comNode instanceof MySqlSubClientNode) {
                ((MySqlSubClientNode) comNode).refresh(null);
                isSnapProtectEnabledOnSubclient = ((MySqlSubClientNode) comNode).getSubClientData().isSnapEnabled();
            }
            // Refreshed the same way before reading the volume-level flag that later allows
            // createBackupCopy for SQL.
            if (comNode != null && comNode instanceof CVSqlSubclientNode) {
                ((CVSqlSubclientNode) comNode).refresh(null);
                isSqlVolumeLvelSubclient = ((CVSqlSubclientNode) comNode).getUseVolumeLevelBackups();
            }
            if (!task.getAppGroupContext().isIdExists(106)) {
                isSnapProtectEnabledOnSubclient = true;
            }
            // Must run before the skip-catalog section, which reads snapShotTypeFlag and
            // replicationType. It may also overwrite the forced-true snap flag set just above.
            setSnapShotFlagForBackupCopy(comNode, task);
            // Only application id 106 with a SubClientNode can mark the backup view as file level.
            if (task.getSourceAppId().getApplicationId() == 106 && comNode != null
                    && comNode instanceof SubClientNode) {
                isVSBackupViewFileLevel = ((SubClientNode) comNode).getVsBackupType()
                        == GUIMessageConstants.VirtualServerBackupViewLevelType.APP_VIRTSERV_FILE_VIEW_LEVEL;
            }
        }

        // Non-policy tasks derive the device-type and system-state flags from the node. Schedule
        // policies always get isBackupSystemState true; the inner check in the else branch always
        // holds there.
        if (task.getTask().getTaskType() != TaskType.SCHEDULE_POLICY) {
            CommNetTreeNode comNode = (CommNetTreeNode) ClientsNode.instance(task.getContext())
                    .getTreeNodeOfAppIdItem(task.getSourceAppId());
            if (61 == task.getSourceAppId().getApplicationId() && comNode != null
                    && comNode instanceof OSubClientNode) {
                isBackupDeviceType = true;
            }

            if (comNode != null && comNode instanceof SubClientNode) {
                isBackupSystemState = ((SubClientNode) comNode).getBackupSystemState() == 1 ? true : false;
            }
            if (comNode != null && comNode instanceof TTBackupSetNode) {
                isBackupSystemState = true;
            }

        } else {
            if (task.getTask().getTaskType() == TaskType.SCHEDULE_POLICY) {
                isBackupSystemState = true;
            }
        }

        // A system-state subclient needs both a NAS-style context (W2K file system group or NAS
        // turbo backup set) and BackupTaskUtil's system-state test. When it holds, it suppresses
        // the index, follow-mount and remote-storage rows.
        boolean isNasApptype = ctx.isGroupExists(AppTypes.APPGRP_W2KFileSystem) || BackupTaskUtil.isNASTurboBackupSet(task);
        boolean isSystemStateSubClient = (isNasApptype && BackupTaskUtil.isSystemStateSubClient(task));

        ctx.isGroupExists(AppTypes.APPGRP_FileReplicationAgent);

        boolean isNotXPAppType = ctx.isAppGroupNotExists(AppTypes.APPGRP_XPAppType);
        JCheckBox followMountPointsChkBox = null;
        int clientId = task.getSourceAppId().getClientId();
        // By Java precedence the && binds before the ||. So context id 58 alone is enough, while
        // the SAP for Oracle group also needs a client for which is80Client is false.
        if (!isSystemStateSubClient
                && (!isBackupDeviceType)) {
            if (ctx.isIdExists(58) ||
                    (ctx.isGroupExists(AppTypes.APPGRP_SAP_FOR_ORACLE))
                            && !ClientsUtil.getInstance(task.getContext()).is80Client(clientId)) {

                JCheckBox createNewIndexChkBox = createCheckBox("createNewIndex");
                LayoutUtils.addRow(this, createNewIndexChkBox);
                // Disabled unless the context is an archived-files subcontext or the level is FULL
                // or SYNTHETIC_FULL. For example, an INCREMENTAL task outside archived files gets
                // a greyed box.
                if (!task.getAppGroupContext().isSubContextOf(AppTypes.APPGRP_ALL_ARCHIVED_FILES) &&
                        ((task.getBackupOpts().getBackupLevel() != BackupLevel.FULL)
                                && (task.getBackupOpts().getBackupLevel() != BackupLevel.SYNTHETIC_FULL))
                        && createNewIndexChkBox != null) {
                    createNewIndexChkBox.setEnabled(false);
                }
                // New (non-editing), non-DMA tasks at a level other than full or synthetic full
                // start deselected. Edited tasks keep their stored state.
                if (!task.isEditing() && (!GUIMessage.isDMA(task.getSourceAppId().getApplicationId())) &&
                        ((task.getBackupOpts()
                                .getBackupLevel() != BackupLevel.FULL)
                                && (task.getBackupOpts()
                                .getBackupLevel() != BackupLevel.SYNTHETIC_FULL))
                        && createNewIndexChkBox != null) {
                    createNewIndexChkBox.setSelected(false);
                }
                // The steps from here down run in order, and each later one can override the
                // earlier enable and select states. SILO backup forces the box on and locks it;
                // NetApp snap locks it without changing the selection.
                if (task.getBackupOpts().getRunSILOBackup(false) != null
                        && task.getBackupOpts().getRunSILOBackup()) {
                    createNewIndexChkBox.setSelected(true);
                    createNewIndexChkBox.setEnabled(false);
                }
                if ((BackupTaskUtil.isNetAppAndSnapEnabled(task)) && createNewIndexChkBox != null) {
                    createNewIndexChkBox.setEnabled(false);
                }

                // Deduplication forces the box on and locks it. Non-policy tasks read this from
                // the subclient's isEnableDdbBackup, while policies read the task flag getForDDB.
                if (task.getTask().getTaskType() != TaskType.SCHEDULE_POLICY) {
                    CommNetTreeNode comNode = (CommNetTreeNode) ClientsNode
                            .instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
                    if (comNode != null && comNode instanceof SubClientNode && ((SubClientNode) comNode).isEnableDdbBackup()) {
                        createNewIndexChkBox.setSelected(true);
                        createNewIndexChkBox.setEnabled(false);
                    }
                } else if (task.getTask().getTaskFlags().getForDDB(false) != null
                        && task.getTask().getTaskFlags().getForDDB(false)) {
                    createNewIndexChkBox.setSelected(true);
                    createNewIndexChkBox.setEnabled(false);
                }

                // For SAP for Oracle clients where isLessThan100Client holds, selecting the box
                // (not clearing it) pops a warning. The listener is not added for other clients.
                if (ctx.isGroupExists(AppTypes.APPGRP_SAP_FOR_ORACLE)
                        && ClientsUtil.getInstance(task.getContext()).isLessThan100Client(clientId))
                    createNewIndexChkBox.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            if (e.getSource() instanceof JCheckBox
                                    && ((JCheckBox) e.getSource()).isSelected())
                                Utilities.showWarningMessage(BackupStringBank.sap_startNewIndex_message.getI18n());
                        }
                    });

                // A FULL SAP for Oracle backup on a client where is10OrMoreRecentClient holds
                // starts with the box selected.
                if ((task.getBackupOpts().getBackupLevel() == BackupLevel.FULL)
                        && (ctx.isGroupExists(AppTypes.APPGRP_SAP_FOR_ORACLE))
                        && ClientsUtil.getInstance(task.getContext()).is10OrMoreRecentClient(clientId)) {
                    createNewIndexChkBox.setSelected(true);
                }
            }
        }
        boolean isEdit = task.isEditing();
        // This only means a stored value exists (it is non-null), not that the stored value is
        // true.
        boolean isChecked = (task.getBackupOpts()
                .getDataOpt().getSkipCatalogPhaseForSnapBackup(false) != null);
        skipCatalogPhase = createCheckBox("skipCatalogPhaseForSnapBackup");
        skipCatalogPhase.setText(StringBank.SkipCatalogPhase.getI18n());
        // Policy branch: applies only to context id 13 or the file-system group, and only when the
        // context node is one of the types isSkipCatalogSupported accepts. A stored value is
        // restored; otherwise the box starts selected for both new and edited tasks.
        if (task.getTask().getTaskType() == TaskType.SCHEDULE_POLICY &&
                (task.getAppGroupContext().isIdExists(13)
                        || task.getAppGroupContext().isGroupExists(AppTypes.APPGRP_FileSystemIDA))) {
            if (isSkipCatalogSupported(task)) {
                if (isChecked) {
                    skipCatalogPhase.setSelected(task.getBackupOpts()
                            .getDataOpt().getSkipCatalogPhaseForSnapBackup());
                } else if (!isEdit) {
                    skipCatalogPhase.setSelected(true);
                } else {
                    skipCatalogPhase.setSelected(true);
                }
                LayoutUtils.addRow(this, skipCatalogPhase, true);
            }
        } else {
            // Non-policy branch: the NAS path covers a NAS entity app, context id 13, or a source
            // for which Utilities reports skip-catalog enabled.
            boolean isNASClient = GUIMessage.isNasAppType(task.getEntity().getApplicationId())
                    || task.getAppGroupContext().isIdExists(13);
            boolean islegacyNAS = Utilities.isSkipCatalogEnabled(task.getSourceAppId());
            if (isNASClient || islegacyNAS) {
                // Uses snapShotTypeFlag as set by setSnapShotFlagForBackupCopy. For example, a
                // flag of 3 counts as isHAS, while a flag of 0 left from an unmatched node does
                // not.
                boolean isHAS = (snapShotTypeFlag == 2 || snapShotTypeFlag == 3);
                // Legacy NAS with replicationType 1 forces the box off and locks it. This branch
                // takes precedence over the isHAS and Isilon handling.
                if (islegacyNAS && replicationType == 1) {
                    skipCatalogPhase.setSelected(false);
                    skipCatalogPhase.setEnabled(false);
                } else {
                    // A device that is not isHAS and not Isilon NAS restores the stored value or
                    // defaults to selected. An isHAS or Isilon source forces the box on and locks
                    // it.
                    if (!isHAS && !isIsilonNasApptypeClient(task.getSourceAppId().getClientId(),
                            task.getEntity().getApplicationId())) {
                        if (isChecked) {
                            skipCatalogPhase.setSelected(task.getBackupOpts()
                                    .getDataOpt().getSkipCatalogPhaseForSnapBackup());
                        } else if (!isEdit) {
                            skipCatalogPhase.setSelected(true);
                        } else {
                            skipCatalogPhase.setSelected(true);
                        }
                    } else {
                        skipCatalogPhase.setSelected(true);
                        skipCatalogPhase.setEnabled(false);
                    }
                }

                // The row is shown only when snap is enabled on the subclient. The selection
                // chosen above is still written back below.
                if (isSnapProtectEnabledOnSubclient) {
                    LayoutUtils.addRow(this, skipCatalogPhase, true);
                }
            } else if (ctx.isGroupExists(AppTypes.APPGRP_FileSystemIDA) && !Utilities.isSkipCatalogEnabled(task.getSourceAppId())) {
                skipCatalogPhase.setEnabled(false);
            }
        }

        // Writes the box's selection into the data options regardless of visibility. For example,
        // a NAS subclient without snap gets true stored even though no row is shown.
        task.getBackupOpts().getDataOpt()
                .setSkipCatalogPhaseForSnapBackup(skipCatalogPhase.isSelected());
        JCheckBox optimizedBackupCheckBox = null;
        JCheckBox generateDataVerificationAfterBkpCompletesCheckBox = null;

        // Workstation-agent contexts that are neither backed-up nor archived files, on clients
        // where is90OrMoreRecentClient holds, get these two rows. Both rows are disabled when the
        // CDR options ask for data verification only.
        if ((ctx.isGroupExists(AppTypes.APPGRP_WORKSTATION_Agent) &&
                !ctx.isGroupExists(AppTypes.APPGRP_BACKEDUP_FILES) &&
                !ctx.isGroupExists(AppTypes.APPGRP_ARCHIVED_FILES)) &&
                ClientsUtil.getInstance(task.getContext()).is90OrMoreRecentClient(task.getSourceAppId().getClientId())) {
            optimizedBackupCheckBox = createCheckBox("optimizedBackup");
            generateDataVerificationAfterBkpCompletesCheckBox = createCheckBox("generateDataVerificationAfterBkpCompletes");
            LayoutUtils.addRow(this, optimizedBackupCheckBox);
            LayoutUtils.addRow(this, generateDataVerificationAfterBkpCompletesCheckBox);
            optimizedBackupCheckBox.setEnabled(!task.getBackupOpts().getCdrOptions().getDataVerificationOnly());
            generateDataVerificationAfterBkpCompletesCheckBox.setEnabled(!task.getBackupOpts().getCdrOptions().getDataVerificationOnly());

        }

        // Follow-mount-points handling applies to non-system-state contexts that are a subcontext
        // of 93, NAS-style, or in the Unix file system group.
        if (!isSystemStateSubClient && (ctx.isSubContextOf(Integer.valueOf(93))
                || (isNasApptype) || ctx.isGroupExists(AppTypes.APPGRP_UnixFileSystem))) {
            CommNetTreeNode comNode = (CommNetTreeNode) ClientsNode
                    .instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());

            boolean isBlockLevelBackup = BackupTaskUtil.isUseBlockLevelBackups(task, comNode);
            // All conditions must hold: a file-system IDA entity, the subclient follow-mount
            // option enabled, not block-level, not NAS turbo, entity application id not 64, not
            // OpenVMS, and not an iSeries client.
            boolean showFollowMountPoints = GUIMessage
                    .isFileSystemIDA(task.getEntity().getApplicationId())
                    && Utilities.isSubclientFollowMountOptionsEnabled() && !isBlockLevelBackup
                    && !BackupTaskUtil.isNASTurboBackupSet(task)
                    && task.getEntity().getApplicationId() != 64
                    && !GUIMessage.isOpenVMS(task.getEntity().getApplicationId()) &&
                    !Utilities.isISeriesClient(task.getContext(),
                            task.getEntity().getApplicationId(),
                            clientId);

            // When showFollowMountPoints is true the row exists only while editing. For example, a
            // new file-system subclient task that passes every test above gets no follow-mount
            // checkbox at all.
            boolean addFollowMountPoints = true;
            if (showFollowMountPoints) {
                addFollowMountPoints = task.isEditing();
            }

            if (addFollowMountPoints) {
                followMountPointsChkBox = createCheckBox("followMountPoints");
                JCheckBox createMountPointsChkBox = null;
                // Follow mount points is locked (disabled) for file system subclients and file system policies
                if (showFollowMountPoints || (task.getTask().getTaskType() == TaskType.SCHEDULE_POLICY &&
                        task.getAppGroupContext().isGroupExists(AppTypes.APPGRP_FileSystemIDA) &&
                        Utilities.isSubclientFollowMountOptionsEnabled())) {
                    createMountPointsChkBox = followMountPointsChkBox;
                }

                // By precedence this reads (DDR snap and Unix source) or locked. Either case
                // disables the box.
                if (BackupTaskUtil.isDDRSnap(task) && GUIMessage.isUnixAppType(task.getSourceAppId().getApplicationId()) || createMountPointsChkBox != null) {
                    followMountPointsChkBox.setEnabled(false);
                }

                if (createMountPointsChkBox != null) {
                    // When locked, the value is driven by the backup options instead of the user.
                    // Every change of runIncrementalBackup or backupLevel recomputes
                    // followMountPoints.
                    task.getJob().getOptions().getBackupOpts().addPropertyChangeListener(new PropertyChangeListener() {

                        @Override
                        public void propertyChange(PropertyChangeEvent evt) {
                            if (evt.getPropertyName().equalsIgnoreCase("runIncrementalBackup") || evt.getPropertyName().equalsIgnoreCase("backupLevel")) {
                                // The value is true only for SYNTHETIC_FULL with an incremental
                                // run. Switching to FULL, or to synthetic full without an
                                // incremental run, sets it false.
                                task.getJob().getOptions().getBackupOpts().getDataOpt().setFollowMountPoints(task.getJob().getOptions().getBackupOpts().getBackupLevel() == BackupLevel.SYNTHETIC_FULL && task.getJob().getOptions().getBackupOpts().getRunIncrementalBackup() ? true : false);
                            }
                        }

                    });

                } else if (isSynFull) {
                    enabler.enable(followMountPointsChkBox);
                }
                // MongoDB subclients and block-level backups never show the row, although the box
                // and any listener above still exist. The deprecation label accompanies only the
                // locked case.
                if (!BackupTaskUtil.isMongoDbSubclient(task) && !isBlockLevelBackup) {
                    LayoutUtils.addRow(this, followMountPointsChkBox);
                    if (createMountPointsChkBox != null) {
                        LayoutUtils.addRow(this, new JSLabel(BackupStringBank.Follow_Mount_Points_Deprecated_FS.getI18n()));
                    }
                }
            }
        }

        // SILO backup forces follow-mount-points on whenever the box was created, even if it was
        // not added. The null check covers the paths that never built it.
        if (task.getBackupOpts().getRunSILOBackup(false) != null
                && task.getBackupOpts().getRunSILOBackup() && followMountPointsChkBox != null) {
            followMountPointsChkBox.setSelected(true);
        }

        // The remote-storage option is offered for NAS turbo backup sets that are neither XP nor
        // W2K file system. Its enabled state is fixed here from the level at construction.
        if (!isSystemStateSubClient && BackupTaskUtil.isNASTurboBackupSet(task) && isNotXPAppType
                && ctx.isAppGroupNotExists(AppTypes.APPGRP_W2KFileSystem)) {
            JCheckBox bkpDataInRemStorageChkBox = createCheckBox("backupDataInRemoteStorage");
            // Synthetic full without an incremental run disables the box; every other level
            // enables it.
            if (task.getBackupOpts().getBackupLevel() == BackupLevel.SYNTHETIC_FULL
                    && !task.getBackupOpts().getRunIncrementalBackup()) {
                bkpDataInRemStorageChkBox.setEnabled(false);
            } else {
                bkpDataInRemStorageChkBox.setEnabled(true);
            }

            LayoutUtils.addRow(this, bkpDataInRemStorageChkBox);
        }

        // These rows need isBackupSystemState plus a NAS turbo backup set outside the W2K file
        // system group. The stop-service pair also requires a non-XP context and no snapshot use.
        if (isBackupSystemState) {
            if (BackupTaskUtil.isNASTurboBackupSet(task)
                    && ctx.isAppGroupNotExists(AppTypes.APPGRP_W2KFileSystem)
                    && ClientsUtil.getInstance(task.getContext())
                    .is10OrMoreRecentClient(clientId)) {
                JCheckBox collectSysInfoChkBox = createCheckBox("collectSysInfo");
                LayoutUtils.addRow(this, collectSysInfoChkBox);
            }

            if (BackupTaskUtil.isNASTurboBackupSet(task)
                    && ctx.isAppGroupNotExists(AppTypes.APPGRP_W2KFileSystem)) {
                JCheckBox nasLclSnapChkBox = createCheckBox("bkpFilesProctedByFS");
                if (isSynFull) {
                    enabler.enable(nasLclSnapChkBox);
                }
                LayoutUtils.addRow(this, nasLclSnapChkBox);
            }

            if (BackupTaskUtil.isNASTurboBackupSet(task)
                    && ctx.isAppGroupNotExists(AppTypes.APPGRP_W2KFileSystem)
                    && isNotXPAppType
                    && !BackupTaskUtil.isUseSnapShot(task)) {
                JCheckBox stopDHCPChkBox = createCheckBox("stopDhcpService");
                enabler.enable(stopDHCPChkBox);
                LayoutUtils.addRow(this, stopDHCPChkBox);

                JCheckBox stopWinSerChkBox = createCheckBox("stopWinService");
                enabler.enable(stopWinSerChkBox);
                LayoutUtils.addRow(this, stopWinSerChkBox);
            }
        }

        // This method-scope lookup is reused later by the SQL integrity check, which casts it when
        // it is a CVSqlSubclientNode.
        CommNetTreeNode comNode = (CommNetTreeNode) ClientsNode
                .instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
        if (comNode != null) {
            if (comNode instanceof SubClientNode)
                isRefCopy = ((SubClientNode) comNode)
                        .isRefCopyBackup();
            else if (comNode instanceof XmbSubClientNode)
                isRefCopy = ((XmbSubClientNode) comNode).isRefCopyBackup();
        }

        JCheckBox verifySynthFullChkBox = null;
        JCheckBox spaceReclmChkBox = null;

        // Offered when synthetic full is supported in the context, or for a NAS entity in a NAS
        // turbo backup set. The row is visible only at SYNTHETIC_FULL.
        if ((ctx
                .isAppGroupNotExists(AppTypes.APPGRP_SynthFullNotSupported)
                || (GUIMessage
                .isNasAppType(task.getEntity()
                        .getApplicationId()) && BackupTaskUtil.isNASTurboBackupSet(task)))) {
            verifySynthFullChkBox = createCheckBox("verifySynthFull");
            LayoutUtils
                    .addRow(this, verifySynthFullChkBox);
            verifySynthFullChkBox.setVisible(task.getBackupOpts().getBackupLevel() == BackupLevel.SYNTHETIC_FULL);
            if (isRefCopy) {
                (verifySynthFullChkBox).setSelected(false);
                (verifySynthFullChkBox).setVisible(false);
            } else {
                // Space reclamation requires indexing V2 to be off, a file-system or NAS-turbo
                // context, and a client where is90OrMoreRecentClient holds. Netware contexts
                // create the box but never add it.
                if (!isIndexingV2Enabled(task)
                        && (((ctx.isGroupExists(AppTypes.APPGRP_FileSystemIDA)
                        || (GUIMessage
                        .isNasAppType(task.getEntity()
                                .getApplicationId()) && BackupTaskUtil.isNASTurboBackupSet(task))))
                        && ClientsUtil.getInstance(task.getContext())
                        .is90OrMoreRecentClient(task.getSourceAppId().getClientId()))) {
                    spaceReclmChkBox = createCheckBox("spaceReclamation");
                    if (!ctx.isGroupExists(AppTypes.APPGRP_NetwareFileSystem)) {

                        LayoutUtils.addRow(this, spaceReclmChkBox);
                        spaceReclmChkBox.setVisible(task.getBackupOpts().getBackupLevel() == BackupLevel.SYNTHETIC_FULL);
                    }
                }
            }
        }

        // Netware non-policy tasks hide verifySynthFull. They also force the stored option false,
        // so a value carried over from earlier is cleared.
        if (ctx.isGroupExists(AppTypes.APPGRP_NetwareFileSystem)
                && task.getTask().getTaskType() != TaskType.SCHEDULE_POLICY
        ) {
            if (verifySynthFullChkBox != null)
                verifySynthFullChkBox.setVisible(false);
            task.getBackupOpts().getDataOpt().setVerifySynthFull(false);
        }

        // SQL policy options: log-after-backup and copy-only are added to this panel, while
        // partial and tail-log go into the titled traditional-backup sub-panel.
        if (ctx.isGroupExists(AppTypes.APPGRP_SQL_POLICY)) {

            JCheckBox sqlLogTxtCheckBox = createCheckBox("startLogBackupAfterSuccessfullBackup");
            JCheckBox partialSqlLogChkBox = createCheckBox("partailSqlBkp");
            JCheckBox tailLogChkBox = createCheckBox("tailLogBackup");
            JCheckBox copyOnlyChkBox = createCheckBox("copyOnly");

            LayoutUtils.addRow(this, sqlLogTxtCheckBox);
            LayoutUtils.addRow(this, copyOnlyChkBox);

            JPanel tradDbOptsPanel = new JPanel(new GridBagLayout());
            tradDbOptsPanel.setBorder(BorderFactory.createTitledBorder(BackupStringBank.traditionalBackup.getI18n()));

            LayoutUtils.addRow(tradDbOptsPanel, partialSqlLogChkBox);
            LayoutUtils.addRow(tradDbOptsPanel, tailLogChkBox);

            // Checksum and continue-after-error are always created, but they are added to the
            // sub-panel only in the client-version block below.
            final JCheckBox checkSumCheck = createCheckBox("checksum");
            JCheckBox continueFromErrorCheck = createCheckBox("continueaftererror");
            if (ClientsUtil.getInstance(task.getContext()).is90OrMoreRecentClient(task.getSourceAppId().getClientId())) {
                final JCheckBox useSQLCompression = createCheckBox("useSqlCompression");

                if (BackupTaskUtil.showSqlCompression(task))
                    LayoutUtils.addRow(tradDbOptsPanel, useSQLCompression);

                // Only user clicks run this. Selecting compression clears and disables checksum,
                // and clearing it re-enables checksum. The listener is attached even when
                // showSqlCompression keeps the compression row hidden.
                useSQLCompression.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {

                        if (useSQLCompression.isSelected()) {
                            checkSumCheck.setSelected(false);
                        }
                        checkSumCheck.setEnabled(!useSQLCompression.isSelected());
                    }

                });
            }

            if (ClientsUtil.getInstance(task.getContext()).is10OrMoreRecentClient(task.getSourceAppId().getClientId())) {
                JCheckBox integrityCheckChkBox = createCheckBox("runIntegrityCheck");
                JCheckBox enableDiffBackupOnReadOnlyDatabaseChkBox = createCheckBox("allowDiffBackupOnReadOnly");

                // The integrity check follows the subclient's proxyForSqlIntegrity. For any other
                // node type it keeps its default enabled state.
                if (comNode instanceof CVSqlSubclientNode)
                    integrityCheckChkBox
                            .setEnabled(((CVSqlSubclientNode) comNode).getSubclientObject().proxyForSqlIntegrity);

                // Inside this block the SQL policy group always exists, so the read-only
                // differential box is always added here. It is enabled only at the DIFFERENTIAL
                // level.
                if (81 == task.getSourceAppId().getApplicationId() || ctx.isGroupExists(AppTypes.APPGRP_SQL_POLICY))
                    enableDiffBackupOnReadOnlyDatabaseChkBox.setEnabled(task.getBackupOpts().getBackupLevel() == BackupLevel.DIFFERENTIAL);
                integrityCheckChkBox.setText(BackupStringBank.runIntegrityCheck.getI18n());
                LayoutUtils.addRow(tradDbOptsPanel, checkSumCheck);
                LayoutUtils.addRow(tradDbOptsPanel, continueFromErrorCheck);

                LayoutUtils.addRow(this, integrityCheckChkBox);
                if (81 == task.getSourceAppId().getApplicationId() || ctx.isGroupExists(AppTypes.APPGRP_SQL_POLICY))
                    LayoutUtils.addRow(this, enableDiffBackupOnReadOnlyDatabaseChkBox);
            }
            LayoutUtils.addRow(this, tradDbOptsPanel);
            LayoutUtils.fillRemaining(tradDbOptsPanel);

            // Enabled states are fixed from the level at construction. For example, at INCREMENTAL
            // the tail-log box is enabled, while log-after-backup, partial and copy-only are
            // disabled.
            sqlLogTxtCheckBox.setEnabled((task.getBackupOpts().getBackupLevel() != BackupLevel.INCREMENTAL));
            tailLogChkBox.setEnabled((task.getBackupOpts().getBackupLevel() == BackupLevel.INCREMENTAL));
            partialSqlLogChkBox.setEnabled((task.getBackupOpts().getBackupLevel() != BackupLevel.INCREMENTAL));
            copyOnlyChkBox.setEnabled((task.getBackupOpts().getBackupLevel() == BackupLevel.FULL));
        }

        ClientNode clientNode = ClientsNode.instance(task.getContext()).getClientForId(task
                .getSourceAppId().getClientId());

        // The VDI block needs all four conditions: the console key nShowSQLJobVDI, a client where
        // is11OrMoreRecentClient holds, a client node at version "20" or higher, and source
        // application id 81.
        boolean showVDIAdvancedOptions = Utilities.isConsoleKeyEnabled(
                "nShowSQLJobVDI") && is11orMoreRecentClient(task) &&
                clientNode != null && clientNode.isEqualOrHigherThanVersion("20")
                && (81 == task.getSourceAppId().getApplicationId());

        if (showVDIAdvancedOptions) {

            overwrittenSubclientVDI = new JCheckBox(BackupStringBank.OVERRIDE_SUBCLIENT_SETTINGS.getI18n());
            // The override checkbox is unbound. Its selection is read only in updateCVTask, where
            // it decides whether the four values below are written.
            TogglePanel vdiOptionsTogPanel = new TogglePanel(overwrittenSubclientVDI);

            // VDI Parameters GUI "overwrittenSubclientVDI" panel
            vdiOptionsTogPanel.setLayout(new GridBagLayout());
            final JSLabel vdiItemLable = new JSLabel(SqlStringBank.VDI_Timeout7.getI18n());
            JSLabel vdiEndLabel = new JSLabel(StringBank.SECONDS_1.getI18n());

            vdiTimeOut = new JNumericTextField(String.valueOf(SQL_VDI_MIN_VALUE),
                    new NumericDocument(SQL_VDI_MIN_VALUE, (long) Integer.MAX_VALUE));
            vdiTimeOut.setColumns(10);
            LayoutUtils.addRow(vdiOptionsTogPanel, new JComponent[]{vdiItemLable, vdiTimeOut, vdiEndLabel}, false);

            // Block size starts at 65536 with bounds 512 to 65536, and typing is disabled. The
            // increment value 2 and mode 1 are passed to JNumericTextField as given.
            blockSizeTF = new JNumericTextField("65536",
                    new NumericDocument(512L, 65536L),
                    StringBank.BYTES.getI18n());
            blockSizeTF.setIncrementalValue(2);
            blockSizeTF.setIncrementalMode(1);
            blockSizeTF.setEditable(false);
            blockSizeTF.setColumns(8);
            LayoutUtils.addRowLeftAlign(vdiOptionsTogPanel, new JSLabel(SqlStringBank.Block_Size.getI18n()), blockSizeTF,
                    18, false, 10, 15);

            // Buffer count defaults to 20 and accepts 0 up to Long.MAX_VALUE in the document.
            // updateCVTask reads it with getInt.
            bufferCountTF = new JNumericTextField("20",
                    new NumericDocument(0L, Long.MAX_VALUE));
            bufferCountTF.setColumns(8);
            LayoutUtils.addRowLeftAlign(vdiOptionsTogPanel, new JSLabel(SqlStringBank.Buffer_Count.getI18n()), bufferCountTF,
                    18, false, 10, 10);

            // Max transfer size starts at 2097152 with bounds 65536 to 4194304, and typing is
            // disabled in the same way as block size.
            maxTransferSizeTF = new JNumericTextField("2097152",
                    new NumericDocument(65536L, 4194304L),
                    StringBank.BYTES.getI18n());
            maxTransferSizeTF.setIncrementalValue(2);
            maxTransferSizeTF.setIncrementalMode(1);
            maxTransferSizeTF.setEditable(false);

            maxTransferSizeTF.setColumns(8);
            LayoutUtils.addRowLeftAlign(vdiOptionsTogPanel, new JSLabel(SqlStringBank.MaximumTransferSize.getI18n()), maxTransferSizeTF,
                    18, false, 10, 10);

            LayoutUtils.addRow(this, vdiOptionsTogPanel);

            LayoutUtils.fillRemaining(vdiOptionsTogPanel);

        }

        // The checkpointing row appears only when the option is already true in the data options.
        // A task with it false never offers it.
        if (task.getBackupOpts().getDataOpt().getEnableIndexCheckPointing()) {
            JCheckBox enableIndexCheckPointing = createCheckBox("enableIndexCheckPointing");
            LayoutUtils.addRow(this, enableIndexCheckPointing);
        }

        // Multiple streams need the console setting and a SYNTHETIC_FULL level. Beyond that, the
        // task must be a policy, an indexing-V2 file-system entity, or entity application id 22
        // whose subclient isVolumnCopy reports as a db volume copy.
        if (Utilities.isEnableMultipleStreams() &&
                task.getBackupOpts().getBackupLevel() == BackupLevel.SYNTHETIC_FULL) {
            if (task.isPolicy() || (isIndexingV2Enabled(task)
                    && GUIMessage.isFileSystemIDA(task.getEntity().getApplicationId())) ||
                    (22 == task.getEntity().getApplicationId() && isVolumnCopy()))// Enable Multiple
            // streams for synth full
            {
                createStreamsPanel(this, task);
            }
        }

        // Entity selection is offered for schedule policies only
        if ((task.isPolicy()) && (Boolean) Utilities.getConsoleSettingKeyValue("bShowItemLevelOptions", true)) {
            createEntitySelectionPanel(this, task);
        }

        // Offered for the Netware or Linux OES file system group on clients where
        // is61OrMoreRecentClient holds.
        if (ctx.isGroupExists(AppTypes.APPGRP_NetwareOrLinuxOesFileSystem) && ClientsUtil.getInstance(ctx.getContext()).is61OrMoreRecentClient(task.getSourceAppId().getClientId())) {

            JCheckBox optForSMSFastBkp = createCheckBox("optimizeForNovellSMSBasedFastBkp");
            LayoutUtils.addRow(this, optForSMSFastBkp);
        }

        if (ctx
                .isGroupExists(AppTypes.APPGRP_XchangeDB)) {
            // This visible box is unbound and shows the inverse of skipConsistencyCheck. For
            // example, a stored value of false shows it checked.
            JCheckBox skipCnsstcyChkBox = new JCheckBox(getLabel("skipConsistencyCheck"));
            skipCnsstcyChkBox.setSelected(!task.getBackupOpts().getDataOpt().getSkipConsistencyCheck());
            // For a new task on a pseudo-DAG client where is11OrMoreRecentClient holds, the
            // visible box starts unchecked, so the skip option starts true.
            if (!task.isEditing()) {
                ClientNode client = ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId());
                if (client != null && client.isPseudoDAGClient() && is11orMoreRecentClient(task))
                    skipCnsstcyChkBox.setSelected(false);
            }

            TogglePanel thrPanel = new TogglePanel(skipCnsstcyChkBox,
                    createThrottlePanel(task));
            LayoutUtils.addRow(this, thrPanel);

            // The property-named box is never added to the layout. It mirrors the inverse of the
            // visible box, first here and then on every click.
            final JCheckBox skipConsistencyCheckChkBox = createCheckBox("skipConsistencyCheck");
            skipConsistencyCheckChkBox.setSelected(!skipCnsstcyChkBox.isSelected());

            skipCnsstcyChkBox.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e) {
                    skipConsistencyCheckChkBox.setSelected(!skipCnsstcyChkBox.isSelected());
                }
            });

            if (is11orMoreRecentClient(task)) {
                JCheckBox enableCircularLoggingChkBox = createCheckBox("enableCircularLogging");
                enableCircularLoggingChkBox.setText(BackupStringBank.Circular_Logging.getI18n());
                LayoutUtils.addRow(this, enableCircularLoggingChkBox);
            }

        }

        // Schedule policies always get backup-copy rows. Other tasks need a supported app type
        // (file-system non-Netware, snap-capable, Notes DB or SharePoint document) plus either
        // snap on the subclient or SQL volume-level backups.
        if (task.getTask().getTaskType() == TaskType.SCHEDULE_POLICY) {
            createBackupCopy(task);
        } else if (((GUIMessage.isFileSystemIDA(task.getSourceAppId().getApplicationId())
                && !GUIMessage.isNetwareFileSystem(task.getSourceAppId().getApplicationId()))
                || (GUIMessage.isSnapBackupSupported(task.getSourceAppId().getApplicationId()))
                || (GUIMessage.isNotesDb(task.getSourceAppId().getApplicationId()))
                || (GUIMessage.isSharePointDoc(task.getSourceAppId().getApplicationId()))
        )
                && (isSnapProtectEnabledOnSubclient
                || isSqlVolumeLvelSubclient)
            ) {
            createBackupCopy(task);
        }

        // Repeats the application-106 defaults after createBackupCopy. Because of the null checks,
        // values that createBackupCopy already set are kept.
        if (task.getSourceAppId().getApplicationId() == 106
                || task.getAppGroupContext().isIdExists(106)) {

            enableGranularRecoveryData = BackupTaskUtil.isVSAGranularRecoverySelected(task);
            if (task.getBackupOpts().getCollectMetaInfo(false) == null)
                task.getBackupOpts().setCollectMetaInfo(enableGranularRecoveryData);

            if (task.getBackupOpts().getDataOpt().getCollectVMGranularRecoveryMetadataForBkpCopy(false) == null) {
                setDefaultMetadataFlagForBackupCopy(task);
            }

        }

        if (BackupTaskUtil.isGranularRecoveryApplicable(task)) {
            // Recaptured here, after any default above, so resetStatus restores the value the
            // checkbox started with.
            enableGranularRecoveryData = task.getBackupOpts().getCollectMetaInfo();
            // JGoodies PropertyAdapter ties the checkbox to the collectMetaInfo bean property of
            // the backup options rather than to the data option object.
            final JCheckBox metaDataCheck = UIFactory.createCheckBox(new PropertyAdapter(task.getBackupOpts(),
                    "collectMetaInfo"), getLabel(BackupOption.class.getSimpleName(), "collectMetaInfo"));
            if ((task.getSourceAppId().getApplicationId() == 106) && isSnapProtectEnabledOnSubclient) {
                metaDataCheck.setText(BackupStringBank.Collect_Meta_data_for_IntelliSnap.getI18n());
            }

            // true when the metadata option is hidden from the job options
            boolean isVisibleChk = false;
            // The flag becomes true only for a context with id 106 where the console option is
            // off, the client is 11 or newer, and 106 is the only app type present. Any other case
            // shows the row.
            if (task.getAppGroupContext().isIdExists(106))
            {
                if (Utilities.isVSAShowCollectMetadaJobOption())
                    isVisibleChk = false;
                else if (ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId())
                        && task.getAppGroupContext().isOnlyThisApptypeExists(106))
                {
                    isVisibleChk = true;
                }
            }
            if (!isVisibleChk) {
                LayoutUtils.addRow(this, metaDataCheck);
                // The deprecation label follows the row only for 11-or-newer clients when the
                // console option for the metadata job setting is off.
                if (ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId()) &&
                        !Utilities.isVSAShowCollectMetadaJobOption())

                    Utils.addRow(this, new JComponent[]{new JLabel(BackupStringBank.ida_common_backup_Deprecated_ForVirtualServer.
                            getI18n())}, 30, 2);
            }

            if (ctx.isSubContextOf(AppTypes.APPGRP_UnixImageIDA)) {
                ClientNode clientNode1 = null;
                // A policy takes its client from its single association. With zero or several
                // associations no client is found, and the checkbox stays visible.
                if (task.isPolicy()) {
                    if (task.getTaskInfo().getAssociations() != null && task.getTaskInfo().getAssociations().size() == 1) {
                        GenericEntity entity = (GenericEntity) task.getTaskInfo().getAssociations().get(0);
                        if (entity != null) {
                            int oidClientId = entity.getClientId();
                            clientNode1 = ClientsNode.instance(task.getContext()).getClientForId(oidClientId);
                        }
                    }
                } else
                    clientNode1 = ClientsNode.instance(task.getContext()).getClientForId(task
                            .getSourceAppId().getClientId());

                // HP OS clients hide the checkbox and also deselect it, which clears the bound
                // collectMetaInfo.
                if (clientNode1 != null && GUIMessage.isHPOS(clientNode1.getOSType())) {
                    metaDataCheck.setVisible(false);
                    metaDataCheck.setSelected(false);
                }
            }

            if (task.getSourceAppId().getApplicationId() == 106 &&
                    isVSBackupViewFileLevel) {
                metaDataCheck.setVisible(false);
                metaDataCheck.setEnabled(false);
            }
        }

        // Failed-VM options need a 10-or-newer client, context id 106, an INCREMENTAL level or
        // synthetic full with an incremental run, and snap not enabled.
        if (ClientsUtil.getInstance(task.getContext()).is10OrMoreRecentClient(task.getSourceAppId().getClientId())
                && task.getAppGroupContext().isIdExists(106)) {
            if ((task.getBackupOpts().getBackupLevel() == BackupLevel.INCREMENTAL)
                    || (task.getBackupOpts().getBackupLevel() == BackupLevel.SYNTHETIC_FULL && task
                    .getBackupOpts().getRunIncrementalBackup())) {
                if (!isSnapProtectEnabledOnSubclient) {
                    String str = BackupStringBank.backup_failed_vms_only.getI18n();
                    String partialSuccessVMSStr = BackupStringBank.Backup_Failed_VM_Include_Partially_Successful_VMS.getI18n();

                    try {
                        // Only vendor-specific wording depends on this lookup. For the DOCKER
                        // constant and the five listed cloud vendors the labels are swapped. A
                        // RemoteException is printed and the default labels are kept.
                        VirtaulServerInstanceInfo vms = VMWIDAContext.getInstanceProperty(task.getSourceAppId());
                        if (vms != null && (vms.getVendor() == VSVendor.AMAZON
                                || vms.getVendor() == VSVendor.OPENSTACK
                                || vms.getVendor() == VSVendor.DOCKER
                                || vms.getVendor() == VSVendor.ORACLE_CLOUD
                                || vms.getVendor() == VSVendor.GOOGLE_CLOUD
                                || vms.getVendor() == VSVendor.ALIBABA_CLOUD
                        )) {
                            if (vms.getVendor() == VSVendor.DOCKER) {
                                str = BackupStringBank.backup_failed_vms_only_Docker.getI18n();
                                partialSuccessVMSStr = BackupStringBank.Backup_Failed_VM_Include_Partially_Successful_Containers.getI18n();

                            } else {
                                str = BackupStringBank.backup_failed_vms_only_Amazon.getI18n();
                                partialSuccessVMSStr = BackupStringBank.Backup_Failed_VM_Include_Partially_Successful_Instances.getI18n();
                            }
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }

                    // Unbound checkbox seeded from the VSA option. Its listener writes each click
                    // straight back to getVsaBackupOptions.
                    backupFailedVmsChk = new JCheckBox(
                            str,
                            task.getBackupOpts().getVsaBackupOptions().getBackupFailedVMsOnly());

                    backupFailedVmsChk.addActionListener(new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            task.getBackupOpts().getVsaBackupOptions()
                                    .setBackupFailedVMsOnly(backupFailedVmsChk.isSelected());
                        }
                    });

                    // A task whose job status is failed keeps the stored choice but disables the
                    // box.
                    if (task.getIsJobStatusFailed()) {
                        backupFailedVmsChk.setEnabled(false);
                    }
                    // On 11-or-newer clients the partial-success option sits in a toggle panel
                    // headed by the failed-VMs box. Older clients get the failed-VMs box alone.
                    if (ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId())) {
                        TogglePanel partialSuccessFullVMSPanel = new TogglePanel(
                                backupFailedVmsChk);
                        includePartialSuccessFullVMS = new JCheckBox(
                                partialSuccessVMSStr,
                                task.getBackupOpts().getVsaBackupOptions().getBackupCWEVMsWithFailedVMs());
                        includePartialSuccessFullVMS.addActionListener(new ActionListener() {

                            @Override
                            public void actionPerformed(ActionEvent e) {
                                task.getBackupOpts().getVsaBackupOptions()
                                        .setBackupCWEVMsWithFailedVMs(includePartialSuccessFullVMS.isSelected());

                            }
                        });
                        LayoutUtils.addRow(partialSuccessFullVMSPanel, includePartialSuccessFullVMS);
                        LayoutUtils.addRow(this, partialSuccessFullVMSPanel);
                        LayoutUtils.fillRemaining(partialSuccessFullVMSPanel);
                    } else {
                        LayoutUtils.addRow(this, backupFailedVmsChk, true);
                    }
                }
            }
        }

        LayoutUtils.fillRemaining(this);

    }

    /**
     * Returns true only when the task's context node is one of the seven listed tree node types.
     * Any other context hides skip-catalog for policies.
     */
    private boolean isSkipCatalogSupported(CVTask task) {
        if (task.getContext() instanceof PoliciesNode || task.getContext() instanceof ClientNode ||
                task.getContext() instanceof ApplicationNode || task.getContext() instanceof InstanceNode ||
                task.getContext() instanceof BackupSetNode || task.getContext() instanceof SubClientNode ||
                task.getContext() instanceof CommNetBrowserRootNode)
            return true;

        return false;
    }

    /*
     * check subclient is db volumn or not
     */
    private boolean isVolumnCopy() {
        // Only the first tree node for the task's entity is tested. A null or empty list, or a
        // null first element, yields false.
        List comNodes = BackupTaskUtil.getTreeNodeOfAppIdItem(task, BackupTaskUtil.getEntity(task));

        if (comNodes != null && !comNodes.isEmpty()) {
            Object node = comNodes.get(0);
            if (node != null)
                return BackupTaskUtil.isDbVolumnCopy(task, node);
        }

        return false;
    }

    /**
     * The first matching instanceof branch wins, so the types listed before SubClientNode take
     * their own branch. Each branch sets the snap flag and, when a storage device is found,
     * snapShotTypeFlag. With no match both fields keep their earlier values.
     */
    private void setSnapShotFlagForBackupCopy(Object comNode, CVTask task) {

        if (comNode != null && comNode instanceof OSubClientNode) {
            isSnapProtectEnabledOnSubclient = ((OSubClientNode) comNode).isSnapOptionEnabled();
            DeviceNode deviceNode = DevicesNode.instance(task.getContext())
                    .getStandardDevice(((OSubClientNode) comNode).getDataArchiveGroup());
            if (deviceNode != null) {
                snapShotTypeFlag = deviceNode.getSnapShotTypeFlag();
            }
        } else if (comNode != null && comNode instanceof DB2SubClientNode) {
            isSnapProtectEnabledOnSubclient = ((DB2SubClientNode) comNode).isSnapOptionEnabled();
            DeviceNode deviceNode = DevicesNode.instance(task.getContext())
                    .getStandardDevice(((DB2SubClientNode) comNode).getDB2SubClientData().getDataSP());
            if (deviceNode != null) {
                snapShotTypeFlag = deviceNode.getSnapShotTypeFlag();
            }
        } else if (comNode != null && comNode instanceof SubClientNode) {
            isSnapProtectEnabledOnSubclient = ((SubClientNode) comNode).isSnapOptionEnabled();
            DeviceNode deviceNode = DevicesNode.instance(task.getContext())
                    .getStandardDevice(((SubClientNode) comNode).getDataArchiveGroup());
            if (deviceNode != null) {
                // Only this branch populates the device first, and only this branch sets
                // replicationType, which the skip-catalog logic compares against 1.
                deviceNode.populate();
                snapShotTypeFlag = deviceNode.getSnapShotTypeFlag();
                replicationType = deviceNode.getReplicationProtocolType().getId();
            }
        } else if (comNode != null && comNode instanceof CVSqlSubclientNode) {
            isSnapProtectEnabledOnSubclient = ((CVSqlSubclientNode) comNode).isSnapOptionEnabled();
            DeviceNode deviceNode = DevicesNode.instance(task.getContext()).
                    getStandardDevice(((CVSqlSubclientNode) comNode).getSubclientObject().m_dataStoragePolicy);
            if (deviceNode != null) {
                snapShotTypeFlag = deviceNode.getSnapShotTypeFlag();
            }
        } else if (comNode != null && comNode instanceof XdbSubClientNode) {
            isSnapProtectEnabledOnSubclient = ((XdbSubClientNode) comNode).isSnapOptionEnabled();
            DeviceNode deviceNode = DevicesNode.instance(task.getContext())
                    .getStandardDevice(((XdbSubClientNode) comNode).getDataArchiveGroup());
            if (deviceNode != null) {
                snapShotTypeFlag = deviceNode.getSnapShotTypeFlag();
            }
        } else if (comNode != null && comNode instanceof HSMSubClientNode) {
            isSnapProtectEnabledOnSubclient = ((HSMSubClientNode) comNode).isSnapOptionEnabled();
            DeviceNode deviceNode = DevicesNode.instance(task.getContext())
                    .getStandardDevice(((HSMSubClientNode) comNode).getDataArchiveGroup());
            if (deviceNode != null) {
                snapShotTypeFlag = deviceNode.getSnapShotTypeFlag();
            }
        } else if (comNode != null && comNode instanceof NotesDBSubClientNode
        ) {
            isSnapProtectEnabledOnSubclient = ((NotesDBSubClientNode) comNode).isSnapOptionEnabled();
            DeviceNode deviceNode = DevicesNode.instance(task.getContext())
                    .getStandardDevice(((NotesDBSubClientNode) comNode).getDataArchiveGroup());
            if (deviceNode != null) {
                snapShotTypeFlag = deviceNode.getSnapShotTypeFlag();
            }
        } else if (comNode != null && comNode instanceof DbSubClientNode) {
            // DbSubClientNode and MySqlSubClientNode take the snap flag from their subclient data,
            // not from isSnapOptionEnabled.
            isSnapProtectEnabledOnSubclient = ((DbSubClientNode) comNode).
                    getSubClientData().isSnapEnabled();
            DeviceNode deviceNode = DevicesNode.instance(task.getContext())
                    .getStandardDevice(((DbSubClientNode) comNode).getSubClientData().
                            getDataStoragePolicyId());
            if (deviceNode != null) {
                snapShotTypeFlag = deviceNode.getSnapShotTypeFlag();
            }
        } else if (comNode != null && comNode instanceof MySqlSubClientNode) {
            isSnapProtectEnabledOnSubclient = ((MySqlSubClientNode) comNode).
                    getSubClientData().isSnapEnabled();
            DeviceNode deviceNode = DevicesNode.instance(task.getContext())
                    .getStandardDevice(((MySqlSubClientNode) comNode).
                            getSubClientData().getDataStoragePolicy());
            if (deviceNode != null) {
                snapShotTypeFlag = deviceNode.getSnapShotTypeFlag();
            }
        } else if (comNode != null && comNode instanceof SharePointV2SubClientNode) {
            isSnapProtectEnabledOnSubclient = ((SharePointV2SubClientNode) comNode).isSnapOptionEnabled();
            DeviceNode deviceNode = DevicesNode.instance(task.getContext())
                    .getStandardDevice(((SharePointV2SubClientNode) comNode).getDataArchiveGroup());
            if (deviceNode != null) {
                snapShotTypeFlag = deviceNode.getSnapShotTypeFlag();
            }
        }
    }

    /**
     * Builds the immediate backup copy rows. The checkbox is placed in BackUpCopyPanel, plainly,
     * or in a snap toggle panel. The hide, lock and visibility rules after that run in order, and
     * later steps can undo earlier ones.
     */
    private void createBackupCopy(final CVTask task) {
        final JCheckBox createBKCopyChkBox = createCheckBox("createBackupCopyImmediately");
        CommNetTreeNode comNode = null;
        if (((task != null && task.getSourceAppId() != null) && GUIMessage.isVirtualServerIDA(task.getSourceAppId().getApplicationId())
                || (task.getAppGroupContext() != null && task.getAppGroupContext().isIdExists(106)))) {

            // Defaults the backup-copy metadata flag before metaDataCheck is created just below,
            // but only while it is still null.
            if (task.getBackupOpts().getDataOpt().getCollectVMGranularRecoveryMetadataForBkpCopy(false) == null) {
                setDefaultMetadataFlagForBackupCopy(task);
            }

        }

        final JCheckBox metaDataCheck = createCheckBox("collectVMGranularRecoveryMetadataForBkpCopy");
        // Re-derives the snap flag from the node. For SubClientNode this replaces the value set by
        // setSnapShotFlagForBackupCopy, and for Sybase DbSubClientNode the check is repeated.
        if (task != null && ClientsUtil.getInstance(task.getContext()) != null) {
            comNode = (CommNetTreeNode) ClientsNode
                    .instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId());
            if (comNode != null && comNode instanceof SubClientNode) {
                isSnapProtectEnabledOnSubclient = ((SubClientNode) comNode).isSnapOptionEnabled();
            }

            if (comNode != null && comNode instanceof MySqlSubClientNode) {
                isSnapProtectEnabledOnSubclient = ((MySqlSubClientNode) comNode).getSubClientData().isSnapEnabled();
            }

            if (comNode != null && comNode instanceof DbSubClientNode && ((DbSubClientNode) comNode).getSubClientData().isSybase()) {
                isSnapProtectEnabledOnSubclient = ((DbSubClientNode) comNode).getSubClientData().isSnapEnabled();
            }

            if (comNode != null && comNode instanceof DbSubClientNode && ((DbSubClientNode) comNode).getSubClientData().isSybase()) {
                isSnapProtectEnabledOnSubclient = ((DbSubClientNode) comNode).getSubClientData().isSnapEnabled();
            }

        }

        // Non-policy tasks need snap enabled and a snapShotTypeFlag of 1 or 3. For example, a flag
        // of 2 on a snap subclient gives no rows here, while any policy passes.
        if ((isSnapProtectEnabledOnSubclient
                && ((snapShotTypeFlag == 1 || snapShotTypeFlag == 3))) ||
                (task.isPolicy())
        ) {
            // FULL, or an INCREMENTAL level that isBackupCopySupportedForIncremental accepts, gets
            // the radio-type panel. Other levels get the checkbox and the note without type
            // choice.
            if ((task.getBackupOpts().getBackupLevel() == BackupLevel.FULL) ||
                    (task.getBackupOpts().getBackupLevel() == BackupLevel.INCREMENTAL && isBackupCopySupportedForIncremental(task))) {

                backupCopyTypePanel = new BackUpCopyPanel(task, createBKCopyChkBox);
                LayoutUtils.addRow(this, backupCopyTypePanel);

            } else {
                LayoutUtils.addRow(this, createBKCopyChkBox);
                LayoutUtils.addRow(this, snapNote);
            }

            if (BackupTaskUtil.isUseBlockLevelBackups(task,
                    ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId()))
                    || BackupTaskUtil.isForceCreateBackupCopyImmediatelyForNative(task)) {
                // Block-level or forced-native backups with snap engine 1 force the copy on and
                // lock it.
                if (BackupTaskUtil.getSnapEngine(task,
                        ClientsNode.instance(task.getContext()).getTreeNodeOfAppIdItem(task.getSourceAppId())) == 1) {
                    createBKCopyChkBox.setSelected(true);
                    createBKCopyChkBox.setEnabled(false);
                }
            }
        }
        // For context id 106, the snap toggle panel is built when the level is not synthetic full,
        // or when it is an SQL or application-81 incremental, and snap or policy also applies.
        if (task.getAppGroupContext().isIdExists(106) &&
                (task.getBackupOpts().getBackupLevel() != BackupLevel.SYNTHETIC_FULL
                        || ((GUIMessage.isSqlAppType(task.getSourceAppId().getApplicationId())
                        || 81 == task.getSourceAppId().getApplicationId())
                        && task.getBackupOpts().getBackupLevel() == BackupLevel.INCREMENTAL)) &&
                (isSnapProtectEnabledOnSubclient || task.isPolicy())) {

            if (!isVSBackupViewFileLevel) {
                TogglePanel snapTgPanel = new TogglePanel(
                        createBKCopyChkBox);
                LayoutUtils.addRow(snapTgPanel, metaDataCheck);

                if (task.isPolicy()) {
                    LayoutUtils.addRow(snapTgPanel, DataPanel.this.granularNote);
                }

                LayoutUtils.addRow(snapTgPanel, snapNote);
                LayoutUtils.addRow(this, snapTgPanel);
            } else {
                LayoutUtils.addRow(this, createBKCopyChkBox);
                metaDataCheck.setVisible(false);
                metaDataCheck.setEnabled(false);
                DataPanel.this.granularNote.setVisible(false);
                LayoutUtils.addRow(this, snapNote);
            }
        }

        // Synthetic full hides the checkbox and both notes regardless of which branch added them.
        if (task.getBackupOpts().getBackupLevel() == BackupLevel.SYNTHETIC_FULL) {
            createBKCopyChkBox.setVisible(false);
            metaDataCheck.setVisible(false);
            DataPanel.this.granularNote.setVisible(false);
            DataPanel.this.snapNote.setVisible(false);
        }

        // Hides the copy rows for an SQL or application-81 source at the INCREMENTAL level.
        if (((GUIMessage.isSqlAppType(task.getSourceAppId().getApplicationId())
                || 81 == task.getSourceAppId().getApplicationId())
                && task.getBackupOpts().getBackupLevel() == BackupLevel.INCREMENTAL)
                && ((task.getBackupOpts().getBackupLevel() == BackupLevel.SYNTHETIC_FULL
                || task.getBackupOpts().getBackupLevel() == BackupLevel.INCREMENTAL))) {
            createBKCopyChkBox.setVisible(false);
            metaDataCheck.setVisible(false);
            DataPanel.this.granularNote.setVisible(false);
            DataPanel.this.snapNote.setVisible(false);
        }

        // MySQL or application 125 at a non-FULL level hides the rows unless the incremental
        // carries data with logs. Synthetic full always hides them.
        if ((GUIMessage.isMySqlAppType(task.getSourceAppId().getApplicationId())
                || 125 == task.getSourceAppId().getApplicationId())
                && task.getBackupOpts().getBackupLevel() != BackupLevel.FULL &&
                (!isBackupCopySupportedForIncremental(task) || task.getBackupOpts().getBackupLevel() == BackupLevel.SYNTHETIC_FULL)) {
            createBKCopyChkBox.setVisible(false);
            metaDataCheck.setVisible(false);
            DataPanel.this.granularNote.setVisible(false);
            DataPanel.this.snapNote.setVisible(false);
        }
        // Context id 5 at incremental, or id 125 at incremental without data with logs, forces the
        // copy off and locks it.
        if (task.getAppGroupContext().isIdExists(5) && task.getBackupOpts().getBackupLevel() == BackupLevel.INCREMENTAL) {
            createBKCopyChkBox.setSelected(false);
            createBKCopyChkBox.setEnabled(false);
        }
        if (task.getAppGroupContext().isIdExists(125) && task.getBackupOpts().getBackupLevel() == BackupLevel.INCREMENTAL && !task.getBackupOpts().getIncrementalDataWithLogs()) {
            createBKCopyChkBox.setSelected(false);
            createBKCopyChkBox.setEnabled(false);
        }

        // Runs last, so for context id 106 it overrides the earlier hides of metaDataCheck. For
        // example, a synthetic-full policy with the console option on shows it again.
        if (task.getAppGroupContext().isIdExists(106)) {
            VSVendor vendor = BackupTaskUtil.getHypervisorVendorFromTask(task);

            if (task.getTask().getTaskType() == TaskType.SCHEDULE_POLICY && Utilities.isVSAShowCollectMetadaJobOption()) {
                metaDataCheck.setVisible(true);
            } else if (BackupTaskUtil.isVSAGranularRecoveryVisible(vendor, task)) {
                metaDataCheck.setVisible(true);
            } else {
                metaDataCheck.setVisible(false);
                DataPanel.this.granularNote.setVisible(false);
            }


        }

    }

    /**
     * Only INCREMENTAL qualifies, and only when the source is application 125 or a MySQL app type
     * with incremental data that includes logs.
     */
    private boolean isBackupCopySupportedForIncremental(CVTask task) {

        if (task.getBackupOpts().getBackupLevel() != BackupLevel.INCREMENTAL) {
            return false;
        }

        if ((125 == task.getSourceAppId().getApplicationId())
                && task.getBackupOpts().getIncrementalDataWithLogs()) {
            return true;
        }

        if ((GUIMessage.isMySqlAppType(task.getSourceAppId().getApplicationId())) &&
                task.getBackupOpts().getIncrementalDataWithLogs()) {

            return true;
        }

        return false;
    }

    private JPanel createThrottlePanel(CVTask task) {
        JPanel panel = new JPanel();
        panel.setLayout(new GridBagLayout());

        // The throttle label gets a localized every appended after a space. The number field
        // beside it accepts 1 up to Integer.MAX_VALUE and is enabled by the throttleCheck model.
        final JCheckBox percentageCheckChkBox = createCheckBox("throttleCheck");
        percentageCheckChkBox.setText(percentageCheckChkBox.getText() + " " + BackupStringBank.every.getI18n());

        JNumericTextField throttleNumberTextField = UIFactory.createNumericTF(model.getModel("throttleNUmber"),
                1, Integer.MAX_VALUE);
        new Enabler(model.getModel("throttleCheck")).enable(throttleNumberTextField);
        throttleNumberTextField.setPreferredSize(new Dimension(70, 20));
        throttleNumberTextField.setMaximumSize(new Dimension(70, 20));
        throttleNumberTextField.setMinimumSize(new Dimension(100, 25));
        LayoutUtils.addRow(panel, new JComponent[]{percentageCheckChkBox,
                throttleNumberTextField, new JLabel(BackupStringBank.I26O_Operations.getI18n())}, false);
        // The consistency-check-logs row is offered only on 11-or-newer clients.
        if (is11orMoreRecentClient(task)) {
            JCheckBox consistencyCheckChkBox = createCheckBox("consistencyCheckLogs");
            LayoutUtils.addRow(panel, consistencyCheckChkBox);
        }
        return panel;
    }

    public boolean is11orMoreRecentClient(CVTask task) {
        return ClientsUtil.getInstance(task.getContext()).
                is11OrMoreRecentClient(task.getSourceAppId().getClientId());
    }

    /**
     * Checks whether indexing V2 is enabled on the source client
     *
     * @param task
     * @return
     */
    private boolean isIndexingV2Enabled(CVTask task) {
        // A missing client node or client object counts as indexing V2 off.
        ClientNode clNode = ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId());
        if (clNode != null && clNode.getClient() != null && clNode.getClient().isIndexingV2())
            return true;
        else
            return false;
    }

    @Override
    public void updateCVTask() {
        // The copy panel writes its type first. useCatalogServer and enforceTransactionLogUsage
        // are then cleared on every call.
        if (backupCopyTypePanel != null) {
            backupCopyTypePanel.updateCVTask();
        }
        task.getBackupOpts().getDataOpt().setUseCatalogServer(false);
        task.getBackupOpts().getDataOpt().setEnforceTransactionLogUsage(false);
        if (overwrittenSubclientVDI != null && overwrittenSubclientVDI.isSelected()) {
            // VDI values are written only while the override box is selected. An empty or
            // non-numeric timeout text makes Long.parseLong throw NumberFormatException.
            if (vdiTimeOut != null)
                task.getBackupOpts().getDataOpt().setVdiTimeout(Long.parseLong(vdiTimeOut.getText()));
            if (blockSizeTF != null)
                task.getBackupOpts().getDataOpt().setBlockSize(blockSizeTF.getInt());
            if (bufferCountTF != null)
                task.getBackupOpts().getDataOpt().setBufferCount(bufferCountTF.getInt());
            if (maxTransferSizeTF != null)
                task.getBackupOpts().getDataOpt().setMaxTransferSize(maxTransferSizeTF.getInt());
        }
    }

    @Override
    public void resetStatus() {
        // Does nothing when no value was captured, which covers contexts without application 106
        // or granular recovery.
        if (enableGranularRecoveryData != null && task != null)
            task.getBackupOpts().setCollectMetaInfo(enableGranularRecoveryData);
    }

    /**
     * This section creates Entity Selection panel in Advanced dialog
     *
     * @param mainDataPanel
     * @param task
     */
    private void createEntitySelectionPanel(JPanel mainDataPanel, final CVTask task) {
        if (task == null) {
            return;
        }

        JPanel entitySelectionPanel = new JPanel(new GridBagLayout());
        entitySelectionPanel.setBorder(BorderFactory.createTitledBorder(RestoreStringBank.Entity_Selection.getI18n()));

        // The PresentationModel wraps the common options, so all four radio buttons share the
        // itemsSelectionOption value model.
        AbstractValueModel model = new PresentationModel(task.getCommonOpts())
                .getModel("itemsSelectionOption");
        all = UIFactory.createRadioButton(model,
                ItemsSelectionOption.SELECT_ALL, StringBank.ALL_ENTITIES.getI18n());
        unprocessed = UIFactory.createRadioButton(model,
                ItemsSelectionOption.SELECT_NEVER_PROCESSED, RestoreStringBank.Never_Processed.getI18n());
        meetsSLA = UIFactory.createRadioButton(model,
                ItemsSelectionOption.SELECT_MEETING_SLA_NOT_RECENTLY_BACKED_UP,
                RestoreStringBank.Meeting_SLA.getI18n());
        notmeetsSLA = UIFactory.createRadioButton(model,
                ItemsSelectionOption.SELECT_NOT_MEETING_SLA, RestoreStringBank.Not_Meeting_SLA.getI18n());
        LayoutUtils.addRow(entitySelectionPanel, new JComponent[]{all}, 10, false);

        LayoutUtils.addRow(entitySelectionPanel, new JComponent[]{unprocessed}, 10, false);

        LayoutUtils.addRow(entitySelectionPanel, new JComponent[]{meetsSLA}, 10, false);

        LayoutUtils.addRow(entitySelectionPanel, new JComponent[]{notmeetsSLA}, 10, false);

        // An unset option, or one whose enum value is negative, falls back to the all-entities
        // choice.
        if (task.getCommonOpts().getItemsSelectionOption(false) == null ||
                task.getCommonOpts().getItemsSelectionOption().getEnumValue() < 0)
            all.setSelected(true);
        LayoutUtils.addRow(mainDataPanel, entitySelectionPanel);
        LayoutUtils.fillRemaining(entitySelectionPanel);
    }

    /**
     * creates multiple streams panel
     *
     * @param mainDataPanel
     * @param task
     */
    private void createStreamsPanel(JPanel mainDataPanel, CVTask task) {
        if (task == null) {
            return;
        }

        final JCheckBox useMultipleStreamChkBox = createCheckBox("useMultiStream");
        TogglePanel streamsPanel = new TogglePanel(useMultipleStreamChkBox);

        streamsPanel.setLayout(new GridBagLayout());

        JPanel streamPanelForCollapsible = new JPanel(new GridBagLayout());
        streamPanelForCollapsible.setBorder(BorderFactory.createTitledBorder(MediamanagementStringBank.Number_of_Readers.getI18n()));
        // Both buttons are bound to useMaximumStreams: the false-valued one sits beside the count
        // field, and the true-valued one sits on the row below. The count accepts 1 to 200.
        final JRadioButton maxStrmRadioButton = createRadioButton("useMaximumStreams", false);
        final JRadioButton maxnNmberOfStreamsRadioButton = createRadioButton("useMaximumStreams", true);
        final JNumericTextField numberOfStreamsTf = UIFactory.createNumericTF(model.getModel("maxNumberOfStreams"), 1, 200);
        setEnable("useMaximumStreams", numberOfStreamsTf, false);
        LayoutUtils.addRow(streamPanelForCollapsible, maxStrmRadioButton, numberOfStreamsTf);
        LayoutUtils.addRow(streamPanelForCollapsible, maxnNmberOfStreamsRadioButton);

        LayoutUtils.addRow(streamsPanel, streamPanelForCollapsible);
        LayoutUtils.addRow(mainDataPanel, streamsPanel);

        // The count field starts disabled when the true-valued button is selected. The same rule
        // is applied again after each click on the multiple-streams checkbox.
        if (maxnNmberOfStreamsRadioButton.isSelected()) {
            numberOfStreamsTf.setEnabled(false);
        }
        useMultipleStreamChkBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (maxnNmberOfStreamsRadioButton.isSelected()) {
                    numberOfStreamsTf.setEnabled(false);
                }
            }
        });
    }

    private boolean isIsilonNasApptypeClient(int clientId, int appId) {
        // True only for a client that ClientsUtil reports as Isilon and that also has a NAS app
        // type.
        return (ClientsUtil.getInstance(task.getContext()).isIsilon(clientId) &&
                GUIMessage.isNasAppType(appId));
    }

    private void setDefaultMetadataFlagForBackupCopy(CVTask task) {
        if (task == null || task.getBackupOpts() == null) {
            return;
        }
        // When granular recovery applies, the stored granularrecovery value is copied, or true is
        // used if none is stored. Otherwise the flag is forced false.
        if (BackupTaskUtil.isGranularRecoveryApplicable(task)) {

            if (task.getBackupOpts().getDataOpt().getGranularrecovery(false) != null) {
                task.getBackupOpts().getDataOpt().setCollectVMGranularRecoveryMetadataForBkpCopy(
                        task.getBackupOpts().getDataOpt().getGranularrecovery(false));
            } else {
                task.getBackupOpts().getDataOpt().setCollectVMGranularRecoveryMetadataForBkpCopy(true);
            }

        } else {
            task.getBackupOpts().getDataOpt().setCollectVMGranularRecoveryMetadataForBkpCopy(false);
        }
        return;
    }

    /**
     * Holds the radio-button choice of immediate backup copy type. Its updateCVTask is called from
     * the outer panel's updateCVTask.
     */
    private class BackUpCopyPanel extends BindingPanel implements DataBkpOtion.Fields {

        JRadioButton latestCycleButton;
        JRadioButton storagePolicyButton;
        /**
         * One button per ImmediateBackupCopyType constant, indexed by ordinal.
         */
        JRadioButton ibTypeBtns[] = new JRadioButton[ImmediateBackupCopyType.values().length];
        CVTask task;

        public BackUpCopyPanel(final CVTask task, JToggleButton jToggle) {
            super(task);
            this.task = task;
            this.setLayout(new GridBagLayout());
            ButtonGroup bg = new ButtonGroup();
            for (int i = 0; i < ImmediateBackupCopyType.values().length; i++) {

                ibTypeBtns[i] = new JRadioButton(
                        EnumUtil.getI18n(ImmediateBackupCopyType.values()[i]));
                bg.add(ibTypeBtns[i]);
                // Preselects the button whose index equals the ordinal of the stored copy type.
                if (task.getBackupOpts().getDataOpt().getBackupCopyType().ordinal() == i) {
                    ibTypeBtns[i].setSelected(true);
                }
                // The warning listener goes on index getEnumValue() minus 1. For example, an enum
                // value of 2 puts it on the second button, and it fires only on selection.
                if (ImmediateBackupCopyType.USING_LATEST_CYLE.getEnumValue() - 1 == i) {
                    ibTypeBtns[i].addItemListener(new ItemListener() {

                        @Override
                        public void itemStateChanged(ItemEvent e) {

                            if (e.getStateChange() == ItemEvent.SELECTED) {
                                Utilities
                                        .showWarningMessage(BackupStringBank.backup_copy_job_with_lastest_cycle_warning.
                                                getI18n());
                            }

                        }
                    });
                }
            }
            // The buttons and the shared snapNote sit in a toggle panel headed by the outer
            // createBackupCopyImmediately checkbox.
            TogglePanel ibRadioPanels = new TogglePanel(jToggle);
            for (int i = 0; i < ImmediateBackupCopyType.values().length; i++)
                LayoutUtils.addRow(ibRadioPanels, ibTypeBtns[i]);
            LayoutUtils.addRow(ibRadioPanels, snapNote);
            LayoutUtils.addRow(this, new JComponent[]{ibRadioPanels}, 0, true);
            this.setVisible(true);

        }

        @Override
        public void updateCVTask() {
            // Nothing is written unless an immediate backup copy was requested. The first selected
            // button's constant is stored, and with none selected the stored type is left
            // unchanged.
            if (!task.getBackupOpts().getDataOpt().getCreateBackupCopyImmediately()) {
                return;
            }
            for (int i = 0; i < ImmediateBackupCopyType.values().length; i++) {
                if (ibTypeBtns[i].isSelected()) {
                    task.getBackupOpts().getDataOpt().setBackupCopyType(ImmediateBackupCopyType.values()[i]);
                    break;
                }
            }

        }
    }

}
