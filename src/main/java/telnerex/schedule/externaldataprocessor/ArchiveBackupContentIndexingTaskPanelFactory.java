/*
 * Builds the tabs, titles and option panels for a task dialog that combines backup, archive and
 * preparation options, on top of the backup panel factory. createPanel maps each tab key to a new
 * panel and keeps the preparation and backup options panels in fields, so
 * updateCVTaskWithUserInput and isUserInputValid act only on panels that createPanel has already
 * built. The title and tab methods pick their result from the task's subtask operation type, its
 * app group context and, for the vault tracking tab, the license. isUserInputValidInAdvancedDialog
 * checks the vault tracker media status flags by reflection before the advanced dialog accepts
 * input.
 */
package telnerex.schedule.externaldataprocessor;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.AbstractValueModel;

import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.Enabler;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.MediaStatus;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.NasPanel;
import telnerex.schedule.backup.BackupOptionsPanel;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.schedule.backup.BackupTaskPanelFactory;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.schedule.backup.CDROptionPanel;
import telnerex.schedule.backup.FanInCreateRecoveryPointPanel;
import telnerex.schedule.backup.VaultTrackerPanel;
import telnerex.sys.LicenseType;

import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;

public class ArchiveBackupContentIndexingTaskPanelFactory extends BackupTaskPanelFactory {

    /**
     * These keys reuse the BackupStringBank enum constants, and createPanel compares keys with ==,
     * so callers must pass these same instances.
     */
    public static final Enum PREPARATION_OPTIONS = BackupStringBank.Preparation;

    public static final Enum REPLICATION_OPTIONS = BackupStringBank.REPLICATION_OPTIONS;

    public static final Enum CREATE_RECOVERY_POINT = BackupStringBank.createRecoveryPoint;

    public static final Enum ARCHIVE_OPTIONS = BackupStringBank.ArchiveOptions;

    /**
     * Set only when createPanel builds the preparation tab and null before that, which is why
     * updateCVTaskWithUserInput checks it.
     */
    private PreparationPanel preparationPanel;

    public ArchiveBackupContentIndexingTaskPanelFactory(CVTask task) {
        super(task);
    }

    /**
     * The checks run in order and the first four keys return before the PresentationModel is
     * built, so the Enabler on runIncrementalBackup is only created for the later keys. Keys that
     * match nothing fall through to the superclass, which gets the key but not the task.
     */
    public JComponent createPanel(Enum k, CVTask task) {
        if (k == REPLICATION_OPTIONS) {
            return new CDROptionPanel(task);
        }

        if (k == CREATE_RECOVERY_POINT) {
            return new FanInCreateRecoveryPointPanel(task);
        }

        if (k == PREPARATION_OPTIONS) {
            // The assignment inside the return keeps the panel so updateCVTaskWithUserInput can
            // later write its values back into the task.
            return this.preparationPanel = new PreparationPanel(task);
        }

        if (k == BackupTaskPanelFactory.BACKUP_OPTIONS) {
            // Stored in the inherited field so isUserInputValid can validate this panel.
            return this.backupOptionsPanel = new BackupOptionsPanel(task);
        }

        PresentationModel pModel = new PresentationModel(task.getBackupOpts());
        AbstractValueModel valueModel = pModel.getModel("runIncrementalBackup");
        new Enabler(valueModel, true);

        if (k == BackupTaskPanelFactory.VAULT_TRACKING) {
            return new VaultTrackerPanel(task, this.trigger);
        }

        if (k == BackupTaskPanelFactory.NAS_OPTIONS) {
            return new NasPanel(task, this.trigger);
        }

        if (k == ARCHIVE_OPTIONS) {
            // The archive tab shows only the file input part of a fresh BackupOptionsPanel, and
            // that panel is not stored, so isUserInputValid does not consult it.
            return new BackupOptionsPanel(task).getFileInputPanel();
        }

        return super.createPanel(k);
    }

    /**
     * A preparation subtask gets only start-up, job retry and alert tabs. A non-policy task whose
     * entity's application id is in the content index group also gets the data tab. Every other
     * task gets the full list with optional vault tracking and NAS tabs. The first two results
     * come from Arrays.asList and are fixed size, unlike the ArrayList returned at the end.
     */
    public java.util.List<Enum> getAdvancedTabs(CVTask task) {
        task.getJob();
        IGroupContext ctx = task.getAppGroupContext();

        if (task.getJob().getSubTask().getOperationType() == TaskOperationType.PREPARATION) {
            return Arrays.asList(new Enum[]{START_UP, JOB_RETRY, ALERT});
        }

        if (!task.isPolicy()
            && (AppTypes.APPGRP_ContentIndex.isIdExists(ctx.getEntity().getApplicationId()))) {
            return Arrays.asList(new Enum[]{DATA, START_UP, JOB_RETRY, ALERT});
        }
        ArrayList<Enum> listTabs = new ArrayList<Enum>();
        listTabs.add(DATA);
        listTabs.add(START_UP);
        listTabs.add(JOB_RETRY);
        listTabs.add(MEDIA);

        // The vault tracking tab is added when either the full or the lite vault tracker license
        // is present.
        if (LicenseType.instance(this.getContext()).isVaultTrackerLicensed()
            || LicenseType.instance(this.getContext()).isVaultTrackerLiteLicense()) {
            listTabs.add(VAULT_TRACKING);
        }

        if (ctx.isIdExists(13)) {
            listTabs.add(NAS_OPTIONS);
        }

        // The alert tab is added last, so it always ends the list after any optional tabs.
        listTabs.add(ALERT);
        return listTabs;
    }

    @Override
    public IContext getContext() {
        // The context comes from the task's app group context, and getAdvancedTabs passes it to
        // the license lookup.
        return this.task.getAppGroupContext().getContext();
    }

    /**
     * Archive takes priority over content indexing: a DMA subcontext or an ARCHIVE operation
     * returns the archive title even when the content index conditions also hold. Only when
     * neither check matches is the backup title returned.
     */
    public String getAdvancedTitle(CVTask task) {
        String title = new String(BackupStringBank.Advanced_Backup_Options.getI18n());

        IGroupContext ctx = task.getAppGroupContext();
        if (ctx.isSubContextOf(AppTypes.APPGRP_DMA) || task.getJob().getSubTask().getOperationType() == TaskOperationType.ARCHIVE) {
            title = BackupStringBank.Advanced_Archive_Options.getI18n();
            return title;
        }

        if (ctx.isSubContextOf(AppTypes.APPGRP_ContentIndex)
            || task.getJob().getSubTask().getOperationType() == TaskOperationType.CONTENT_INDEXING) {
            title = BackupStringBank.Content_Indexing_Options.getI18n();
            return title;
        }

        title = BackupStringBank.Advanced_Backup_Options.getI18n();
        return title;
    }

    @Override
    public List<Enum> getMainTabs() {
        ArrayList<Enum> listTabs = new ArrayList<Enum>();
        // The flag passed is true when the task type is SCHEDULE_POLICY.
        createTaskTabs(listTabs, (task.getTask().getTaskType() == TaskType.SCHEDULE_POLICY));
        return listTabs;
    }

    @Override
    protected void createTaskTabs(final List<Enum> listTabs, boolean appGroupBackup) {
        BackupTaskUtil.setAdvacedTabDefaultValuesBaseonConditions(task);
        listTabs.add(BackupTaskPanelFactory.BACKUP_OPTIONS);
        listTabs.add(ARCHIVE_OPTIONS);
        listTabs.add(PREPARATION_OPTIONS);
    }

    private boolean isWorkstationAgent() {
        return task.getAppGroupContext().getEntity().getApplicationId(false).intValue() == 107;
    }

    @Override
    public String getMainTitle() {
        if (task.isPolicy()) {
            return BackupStringBank.Backup_Task_Options.getI18n();
        }

        IGroupContext ctx = task.getAppGroupContext();
        CvEntity entity = task.getSourceAppId();
        String name = (entity.getSubclientId() == 0)
            ? entity.getBackupSetIdNameItem().getName()
            : entity.getSubclientIdNameItem().getName();

        String mainTitle = "";

        if (entity.getSubclientId() != 0) {
            // For a subclient, the DMA or backup prefix is joined to the name with a space. The
            // content index check then replaces the whole string, so a subclient named sc1 in a
            // content index group gets the content index title followed by " sc1".
            mainTitle = (ctx.isGroupExists(AppTypes.APPGRP_DMA))
                ? BackupStringBank.Archive_Options_for_Subclient7.getI18n()
                : StringBank.BACKUP_OPTIONS_3.getI18n();

            mainTitle += " " + name;

            if (ctx.isGroupExists(AppTypes.APPGRP_ContentIndex)) {
                mainTitle = BackupStringBank.Content_Index_Options_for_SubClient7.getI18n() + " " + name;
            }

            return mainTitle;
        }

        // At backup set level, the recovery point and replication set cases return early. After
        // that, later checks override earlier ones, so content index beats on-demand, which beats
        // the DMA or backup choice. MessageFormat then puts the name into the chosen localized
        // pattern.
        if (BackupTaskUtil.backupCDRfromDestinationVolume(task)) {
            return BackupStringBank.createRecoveryPoint.getI18n();
        }

        if (!BackupTaskUtil.isBackupAllSubclientsSupported(task)) {
            mainTitle = BackupStringBank.REPLICATIONSET_BACKUP_OPTIONS.getI18n();
            mainTitle = MessageFormat.format(mainTitle, name);
            return mainTitle;
        }

        mainTitle = (ctx.isGroupExists(AppTypes.APPGRP_DMA))
            ? StringBank.MIGRATE_OPTIONS_2.getI18n()
            : StringBank.BACKUP_OPTIONS_2.getI18n();

        if (BackupTaskUtil.isOnDemandBackupSet(task)) {
            mainTitle = BackupStringBank.OnDemandBackupOptions.getI18n();
        }

        if (ctx.isGroupExists(AppTypes.APPGRP_ContentIndex)) {
            mainTitle = StringBank.CONTENT_INDEX_OPTIONS_FOR_ALL_SUBCLIENTS_OF.getI18n();
        }

        mainTitle = MessageFormat.format(mainTitle, name);
        return mainTitle;
    }

    @Override
    public boolean isAdvancedSupported() {
        //for disable the advanced button if cdr option is disabled for CDR type destination.
        if (GUIMessage.isFileReplicationOrWorkstationAgent(task.getSourceAppId().getApplicationId())) {
            // For file replication or workstation agent sources, the advanced button depends on
            // the CDR backupRecoveryPoint flag. For all other sources it is always supported.
            if (task.getBackupOpts().getCdrOptions().getBackupRecoveryPoint())
                return true;
            else
                return false;
        }
        return true;
    }

    @Override
    public boolean isUserInputValidInAdvancedDialog() {
        // The check applies only when media export after the job is enabled. Each declared field
        // of MediaStatus is read as a Boolean, and the loop stops at the first true one. A field
        // that throws an access error is printed and counts as not set. If no flag is true, an
        // error message is shown and the input is rejected.
        if (task.getBackupOpts().getVaultTrackerOpt().getExportMediaAfterJobFinishes()) {
            MediaStatus mediaStatus = task.getBackupOpts().getVaultTrackerOpt().getMediaStatus();
            Class mediaStatusClass = MediaStatus.class;
            Field fieldlist[] = mediaStatusClass.getDeclaredFields();
            boolean result = false;
            for (Field f : fieldlist) {
                EncoderUtil.setAccessible(f);
                try {
                    if ((Boolean) f.get(mediaStatus)) {
                        result = true;
                        break;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

            if (!result) {
                Utilities.showErrorMessage(BackupStringBank.dialog_BackupAdvancedOptionDialog_key126.getI18n());
                return false;
            }
        }
        return true;
    }

    @Override
    public void updateCVTaskWithUserInputInAdvancedDialog() {
        // Adds nothing to the superclass behaviour.
        super.updateCVTaskWithUserInputInAdvancedDialog();
    }

    @Override
    public void updateCVTaskWithUserInput() {
        // Only the preparation panel writes user input back to the task, and only if createPanel
        // has built it.
        if (this.preparationPanel != null) {
            this.preparationPanel.updateCVTask();
        }
    }

    @Override
    public boolean isUserInputValid() {
        // Validation is left to the backup options panel when it exists; otherwise the input
        // counts as valid.
        if (this.backupOptionsPanel != null) {
            return this.backupOptionsPanel.isUserInputValid();
        }
        return true;
    }

    @Override
    public List<Enum> getAdvancedTabs() {
        // The overload without a task returns null; the tab list comes from the overload that
        // takes a CVTask.
        return null;
    }
}
