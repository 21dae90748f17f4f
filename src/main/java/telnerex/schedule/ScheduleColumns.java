/*
 * Defines the columns of the schedule and schedule-policy tables as constant anonymous CVColumn
 * subclasses over CVTask, each deriving its cell from the task, job, entity and app-group context
 * carried by the row. For most columns getValue supplies a raw key such as an ID, enum or
 * SortedDateNameItem, and getDisplayValue turns the row into localized text. Some columns also
 * override getType, and AGENT_TYPE and POLICY_TYPE override getValueForFilter. NEXT_SCHEDULE_TIME
 * and RELATIVE_TIME build their display string by calling their own getValue, WORKFLOW shares the
 * static getWorkFlowName helper, and the arrays at the end group the columns for each table and
 * filter view.
 */
package telnerex.schedule;

import telnerex.bizdata.appgroup.AppGroupHierarchy;
import telnerex.bizdata.impl.DataService;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.CVComponentComboBox;
import telnerex.cte.component.calender.CalendarUtil;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.filter.SchedulePolicyAgentType;
import telnerex.cte.component.table.filter.SchedulePolicyType;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.net.SortedDateNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.CvEntities.AgentTypeEntity;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAGroupEntity;
import telnerex.msgs.CvEntities.NextScheduleEntity;
import telnerex.msgs.Ida.ADGroupsInfo;
import telnerex.msgs.Ida.EmailDiscoverByType;
import telnerex.msgs.Ida.EmailDiscoveryCommonInfo;
import telnerex.msgs.Ida.ExchangeDatabaseInfo;
import telnerex.msgs.Ida.UserMailBoxInfo;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.JobOption;
import telnerex.msgs.TMMsg.PatchInstallType;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.SAPMaxDBBackupType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskFlags;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.VMOperationType;
import telnerex.msgs.TMMsg.workflowAssociation;
import telnerex.net.GUIMessage;
import telnerex.net.SortedIdNameItem;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.schedule.backup.AuxCopyPanel;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.schedule.common.CommonTaskUtil;
import telnerex.schedule.policy.PolicyStringBank;
import telnerex.schedule.policy.SchedulePolicyPanel;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * Collection of Columns that can be used with the schedule UI.
 */
public interface ScheduleColumns {

        /**
         * Only rows flagged as policies show the task name here. Plain schedule rows get an empty
         * string, so the column stays blank for them instead of repeating the schedule's owning
         * task name.
         */
        static final CVColumn<CVTask> POLICY = new CVColumn<CVTask>(ScheduleStringBank.Policy.getI18n(), 50) {
                @Override
                public Object getDisplayValue(CVTask value) {
                        if (value.isPolicy()) {
                                return value.getTask().getTaskName();
                        } else {
                                return "";
                        }
                }

        };

        /**
         * The sort key is the raw subtask type (backup, restore, admin and so on), while the text
         * comes from the operation type or a special label. Rows can therefore sort by category
         * yet show finer text such as Upgrade Software or Data Analytics.
         */
        static final CVColumn<CVTask> CATEGORY = new CVColumn<CVTask>(StringBank.TYPE.getI18n(), 70) {

                public Object getValue(CVTask value) {
                        return value.getJob().getSubTask().getSubTaskType();
                }

                public Object getDisplayValue(CVTask value) {
                        TaskOperationType taskOpType = value.getJob().getSubTask().getOperationType();
                        // This analytics test runs before the switch, so a file-analytics or
                        // subclient-based-analytics content indexing option labels the row Data
                        // Analytics whatever its subtask type is, even backup or restore.
                        if (value.getJob().getOptions().getAdminOpts().getContentIndexingOption().getFileAnalytics()
                                        || value.getJob().getOptions().getAdminOpts().getContentIndexingOption()
                                                        .getSubClientBasedAnalytics()) {
                                return StringBank.DATA_ANALYTICS.getI18n();
                        }
                        switch (value.getJob().getSubTask().getSubTaskType()) {
                        case BACKUP:
                                // The operation type is mapped back through its ordinal into
                                // TaskOperationType.values() and then localized. Backup and
                                // restore share this path, so their text is the operation name
                                // rather than the subtask type.
                                return EnumUtil
                                                .getI18n((Enum) EnumUtil.getEnum(TaskOperationType.values(), taskOpType.ordinal()));
                        case RESTORE:
                                return EnumUtil
                                                .getI18n((Enum) EnumUtil.getEnum(TaskOperationType.values(), taskOpType.ordinal()));
                        case ADMIN:
                                // Install-updates jobs are split by their update options, tested
                                // in this order: reinstall client, then upgrade or install
                                // updates, then undo updates. If none of the three matches,
                                // control falls to the download check and then to the generic
                                // operation label.
                                if (taskOpType.ordinal() == TaskOperationType.INSTALL_UPDATES.ordinal()) {
                                        if (value.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType()
                                                        .getInstallType() == PatchInstallType.RE_INSTALL_CLIENT) {
                                                return StringBank.ReInstallSoftware.getI18n();
                                        } else if (value.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType()
                                                        .getUpgradeClients()
                                                        || value.getJob().getOptions().getAdminOpts().getUpdateOption()
                                                                        .getInstallUpdatesJobType().getInstallUpdates()) {
                                                return StringBank.Upgrade_Software.getI18n();
                                        } else if (value.getJob().getOptions().getAdminOpts().getUpdateOption().getInstallUpdatesJobType()
                                                        .getUndoUpdates()) {
                                                return StringBank.Remove_Update.getI18n();
                                        }
                                }
                                // A download-updates job with copy-software-and-updates set gets
                                // its own label. Any other download job, and any other admin
                                // operation, is shown by its localized operation type.
                                if (taskOpType.ordinal() == TaskOperationType.DOWNLOAD_UPDATES.ordinal() && value.getJob().getOptions()
                                                .getAdminOpts().getUpdateOption().getCopySoftwareAndUpdates()) {
                                        return StringBank.CopySoftwareAndUpdates.getI18n();
                                }
                                return EnumUtil.getI18n((Enum) EnumUtil.getEnum(TaskOperationType.values(), taskOpType.ordinal()));
                        default:
                                // Subtask types other than backup, restore and admin fall back to
                                // the localized subtask type, because for them the operation type
                                // adds nothing to show.
                                return EnumUtil.getI18n(value.getJob().getSubTask().getSubTaskType());
                        }
                }

        };

        /**
         * The sort key is the operation type, but the text is mostly a backup level or an
         * admin-specific description. Subtask types other than backup and admin leave the cell as
         * an empty string.
         */
        static final CVColumn<CVTask> TYPE = new CVColumn<CVTask>(StringBank.JOB_TYPE_1.getI18n(), 100) {

                public Object getValue(CVTask value) {
                        return value.getJob().getSubTask().getOperationType();
                }

                public Object getDisplayValue(CVTask value) {
                        SubTaskType subTaskType = value.getJob().getSubTask().getSubTaskType();
                        TaskOperationType taskOpType = value.getJob().getSubTask().getOperationType();

                        if (subTaskType == SubTaskType.BACKUP) {
                                // handle special agents like CDR, SQL in this
                                // block.
                                JobOption jobOption = value.getJob().getOptions(false);
                                // getOptions(false) is used so that a job without options is not
                                // given a default one. In that case the cell is null, not an empty
                                // string.
                                if (jobOption == null) {
                                        return null;
                                }

                                // For file replication and workstation agents the text is built
                                // from the CDR options as a comma-joined list. For example,
                                // incremental with a recovery point type and move-to-tape set
                                // gives "<Incremental>,<RecoveryPoint label><type>,<BackupToTape
                                // label><level>".
                                if (value.getEntity() != null
                                                && GUIMessage.isFileReplicationOrWorkstationAgent(value.getEntity().getApplicationId())) {
                                        String s = "";
                                        // Incremental is checked before full, so if both flags are
                                        // set the text says incremental. Data-verification-only is
                                        // considered only for workstation agents, and only when
                                        // neither level flag is set.
                                        if (jobOption.getBackupOpts().getCdrOptions().getIncremental()) {
                                                s = EnumUtil.getI18n(BackupLevel.INCREMENTAL);
                                        } else if (jobOption.getBackupOpts().getCdrOptions().getFull()) {
                                                s = EnumUtil.getI18n(BackupLevel.FULL);
                                        } else if (GUIMessage.isWorkstationAgent(value.getEntity().getApplicationId())
                                                        && jobOption.getBackupOpts().getCdrOptions().getDataVerificationOnly()) {
                                                s = StringBank.DataVerificationOnly.getI18n();
                                        }
                                        // NONE means no recovery point type, so nothing is
                                        // appended. The comma is added only when earlier text
                                        // exists, which keeps the string free of a leading
                                        // separator.
                                        if (jobOption.getBackupOpts().getCdrOptions().getCdrRecoveryPointType() != TaskOperationType.NONE) {
                                                if (s.length() != 0) {
                                                        s += ",";
                                                }
                                                s += ScheduleStringBank.RecoveryPointType_COLON.getI18n()
                                                                + EnumUtil.getI18n(jobOption.getBackupOpts().getCdrOptions()
                                                                                .getCdrRecoveryPointType());
                                        }
                                        // The tape part reports the general backup level, not a
                                        // CDR flag, so it can repeat the level already shown at
                                        // the front of the string.
                                        if (jobOption.getBackupOpts().getCdrOptions().getMoveConsistencyPointToTape()) {
                                                if (s.length() != 0) {
                                                        s += ",";
                                                }
                                                s += ScheduleStringBank.BackupToTape_COLON.getI18n()
                                                                + EnumUtil.getI18n(jobOption.getBackupOpts().getBackupLevel());
                                        }
                                        // Returns even when s is still empty, so these agents
                                        // never reach the SQL, MaxDB or generic backup-level
                                        // branches below.
                                        return s;
                                }
                                // Under an SQL policy context an incremental level is shown as a
                                // transaction-log backup. Every other level is shown as its own
                                // localized name.
                                if (value.getAppGroupContext().isSubContextOf(AppTypes.APPGRP_SQL_POLICY)) {
                                        String sfi = "";
                                        if (jobOption.getBackupOpts().getBackupLevel() == BackupLevel.INCREMENTAL) {
                                                sfi = EnumUtil.getI18n(BackupLevel.TRANSACTION_LOG);
                                        } else {
                                                sfi = EnumUtil.getI18n(jobOption.getBackupOpts().getBackupLevel());
                                        }
                                        return sfi;
                                }

                                // The three MaxDB backup types that are tested map to their own
                                // labels. Any other MaxDB type falls through to the generic
                                // backup-level text below.
                                if (value.getAppGroupContext().isSubContextOf(AppTypes.APPGRP_SAP_FOR_MAXDB)) {
                                        SAPMaxDBBackupType maxDbBackupType = jobOption.getBackupOpts().getDbBackupOptions()
                                                        .getMaxDbBackupType();
                                        if (maxDbBackupType == SAPMaxDBBackupType.OFFLINE_FULL) {
                                                return BackupStringBank.OFFLINE_FULL.getI18n();
                                        } else if (maxDbBackupType == SAPMaxDBBackupType.OFFLINE_INCR) {
                                                return BackupStringBank.OFFLINE_INCR.getI18n();
                                        } else if (maxDbBackupType == SAPMaxDBBackupType.TRAN_LOG) {
                                                return BackupStringBank.LOG_BACKUP.getI18n();
                                        }

                                }

                                // This is the default for backup subtasks that match no special
                                // agent or app-group context above.
                                return EnumUtil.getI18n(jobOption.getBackupOpts().getBackupLevel());
                        }

                        // Admin subtasks show a description only for aux copy, report, VM
                        // management and DR orchestration operations. Everything else in this
                        // block yields an empty string.
                        if (subTaskType == SubTaskType.ADMIN) {
                                // Both aux-copy operation variants produce the same description,
                                // which is built by AuxCopyPanel from the whole task.
                                if (taskOpType.ordinal() == TaskOperationType.AUX_COPY.ordinal()
                                                || taskOpType.ordinal() == TaskOperationType.AUXCOPY2.ordinal()) {
                                        return AuxCopyPanel.getDescription(value);
                                } else if (taskOpType.ordinal() == TaskOperationType.REPORT.ordinal()) {
                                        ReportType t = value.getJob().getOptions().getAdminOpts().getReportOption().getCommonOpt()
                                                        .getReportType();
                                        // A web report appends its file prefix after a colon, for
                                        // example "<Web Report> : daily". Other report types show
                                        // only the localized report type.
                                        if (ReportType.WEB_REPORT == t) {
                                                String s = value.getJob().getOptions().getAdminOpts().getReportOption().getWebReportOption()
                                                                .getFilePrefix();
                                                return EnumUtil.getI18n(t) + " : " + s;
                                        }

                                        else {
                                                return EnumUtil.getI18n(t);
                                        }
                                } else if (taskOpType.ordinal() == TaskOperationType.VIRTUAL_MACHINE_MANAGEMENT.ordinal()) {
                                        // VM management reads the operation from the first
                                        // subtask's provisioning options, so it needs task info
                                        // with at least one subtask. Create-VM shows blank, and
                                        // without subtasks the cell is blank as well.
                                        if (value.getTaskInfo() != null && value.getTaskInfo().getSubTasks().isEmpty() == false) {
                                                VMOperationType vmOperationType = ((SubTaskInfo) value.getTaskInfo().getSubTasks().get(0))
                                                                .getOptions().getAdminOpts().getVmProvisioningOption().getOperationType();
                                                if (vmOperationType == VMOperationType.CREATE_VM) {
                                                        return "";
                                                }
                                                return EnumUtil.getI18n(vmOperationType);
                                        }

                                } else if (taskOpType.ordinal() == TaskOperationType.DRORCHESTRATION.ordinal()) {
                                        // DR orchestration likewise takes its operation from the
                                        // first subtask's options. It is blank when there is no
                                        // task info or the subtask list is empty.
                                        if (value.getTaskInfo() != null && value.getTaskInfo().getSubTasks().isEmpty() == false) {
                                                return EnumUtil.getI18n((Enum) ((SubTaskInfo) value.getTaskInfo().getSubTasks().get(0))
                                                                .getOptions().getAdminOpts().getDrOrchestrationOption().getOperationType());
                                        }

                                }
                                return "";
                        }

                        return "";

                }

        };

        /**
         * Shows whether the schedule is enabled. getType reports Boolean so the table handles the
         * cell as a boolean value rather than as text.
         */
        static final CVColumn<CVTask> STATUS = new CVColumn<CVTask>(StringBank.STATUS.getI18n(), 50) {

                public Object getDisplayValue(CVTask value) {
                        // The stored flag means disabled, so it is inverted: a disabled task gives
                        // false and an enabled task gives true.
                        return value.getTask().getTaskFlags().getDisabled() ? false : true;
                }

                public Class<?> getType() {
                        return Boolean.class;
                }

        };

        /**
         * Sorting and filtering use the numeric client group ID from the entity, while the cell
         * shows a name taken from the task or from the entity.
         */
        static final CVColumn<CVTask> CLIENT_GROUP = new CVColumn<CVTask>(ScheduleStringBank.Client_Group.getI18n()) {

                public Object getValue(CVTask value) {
                        // return client group id for sorting.
                        return value.getEntity().getClientGroupId();
                }

                public Object getDisplayValue(CVTask value) {
                        // A policy row that came from the calendar view is not bound to one client
                        // group, so the name is left empty.
                        if (value.isPolicy() && value.isTaskFromCalendar()) {
                                return "";
                        }
                        // Admin tasks carry the client group on the task itself
                        if (SubTaskType.ADMIN == ((SubTaskInfo) value.getTaskInfo().getSubTasks().get(0)).getSubTask().getSubTaskType()) {
                                // Admin subtasks are recognized from the first subtask's type, so
                                // the task info is expected to hold at least one subtask. Their
                                // group name comes from the row itself, not from the entity.
                                return value.getClientGroup();
                        }
                        // Other rows read the name from their entity, and rows without an entity
                        // show an empty string.
                        if (value.getEntity() != null) {
                                return value.getEntity().getClientGroupName();
                        }
                        return "";
                }

        };

        /**
         * The sort key is the client ID, and the cell shows the entity's display name or an admin
         * task's own client.
         */
        static final CVColumn<CVTask> CLIENT = new CVColumn<CVTask>(StringBank.CLIENT.getI18n()) {

                // return client id for sorting.
                @Override
                public Object getValue(CVTask value) {
                        return value.getEntity().getClientId();
                }

                @Override
                public Object getDisplayValue(CVTask value) {
                        if (value.isPolicy() && value.isTaskFromCalendar()) {
                                return "";
                        }
                        // Admin tasks carry the client on the task itself
                        if (SubTaskType.ADMIN == ((SubTaskInfo) value.getTaskInfo().getSubTasks().get(0)).getSubTask().getSubTaskType()) {
                                // Admin subtasks take the client name from the task, using the
                                // same first-subtask test as the client group column.
                                return value.getClient();
                        }
                        if (value.getEntity() != null) {
                                // A client ID of zero or less means no client is set, so the cell
                                // stays blank even when an entity exists.
                                if (value.getEntity().getClientId() > 0)
                                        return value.getEntity().getDisplayName();
                        }
                        return "";
                }

        };

        /**
         * Sorting uses the application ID, and the cell shows the application name.
         */
        static final CVColumn<CVTask> IDA = new CVColumn<CVTask>(StringBank.APPLICATION_1.getI18n()) {

                // return application id for sorting.

                public Object getValue(CVTask value) {
                        return value.getEntity().getApplicationId();
                }

                public Object getDisplayValue(CVTask value) {
                        if (value.isPolicy() && value.isTaskFromCalendar()) {
                                return "";
                        }
                        if (value.getEntity() != null) {
                                // An application ID of 0 means no application is set, so the name
                                // is left empty rather than showing whatever the entity holds.
                                if (value.getEntity().getApplicationId() == 0) {
                                        return "";
                                }
                                return value.getEntity().getAppName();
                        }
                        return "";
                }

        };

        /**
         * Sorting uses the instance ID, and the name is shown only where the application supports
         * instances.
         */
        static final CVColumn<CVTask> INSTANCE = new CVColumn<CVTask>(StringBank.INSTANCE.getI18n()) {

                // return instance id for sorting.
                public Object getValue(CVTask value) {
                        return value.getEntity().getInstanceId();
                }

                public Object getDisplayValue(CVTask value) {
                        if (value.isPolicy() && value.isTaskFromCalendar()) {
                                return "";
                        }
                        if (value.getEntity() != null) {
                                // Utilities.isInstanceSupported decides from the context,
                                // application ID and client ID. Agents without instances show
                                // blank even if an instance name is present.
                                if (!Utilities.isInstanceSupported(value.getContext(), value.getEntity().getApplicationId(),
                                                value.getEntity().getClientId()))
                                        return "";
                                return value.getEntity().getInstanceName();
                        }
                        return "";
                }

        };

        /**
         * Sorting and filtering use the backup set ID, and the name is shown only for applications
         * that support backup sets.
         */
        static final CVColumn<CVTask> BACKUPSET = new CVColumn<CVTask>(StringBank.BACKUP_SET.getI18n()) {

                // return backupset id for sorting and filter.

                public Object getValue(CVTask value) {
                        return value.getEntity().getBackupsetId();
                }

                public Object getDisplayValue(CVTask value) {
                        if (value.isPolicy() && value.isTaskFromCalendar()) {
                                return "";
                        }
                        if (value.getEntity() != null) {
                                // The check uses the application ID alone, unlike the instance
                                // column, which also passes the client and the context.
                                if (!Utilities.isBackupsetSupported(value.getEntity().getApplicationId()))
                                        return "";
                                return value.getEntity().getBackupsetName();
                        }
                        return "";
                }

        };

        /**
         * Sorting and filtering use the subclient ID. For calendar policy rows the key is an empty
         * string instead of an ID, so this column's sort values can mix strings and numbers.
         */
        static final CVColumn<CVTask> SUBCLIENT = new CVColumn<CVTask>(StringBank.SUBCLIENT.getI18n()) {

                // return subclient id for sorting and filter.

                public Object getValue(CVTask value) {
                        if (value.isPolicy() && value.isTaskFromCalendar()) {
                                return "";
                        }
                        return value.getEntity().getSubclientId();
                }

                public Object getDisplayValue(CVTask value) {
                        // The entity null check comes before the policy test, so rows without an
                        // entity show blank whether or not they are calendar policies.
                        if (value.getEntity() == null)
                                return "";

                        if (value.isPolicy() && value.isTaskFromCalendar()) {
                                return "";
                        }
                        return value.getEntity().getSubclientName();
                }

        };

        /**
         * Sorting uses the storage policy ID, and the name is shown only when an ID is set and is
         * not zero.
         */
        static final CVColumn<CVTask> STORAGE_POLICY = new CVColumn<CVTask>(StringBank.STORAGE_POLICY.getI18n()) {

                // return storage policy id for sorting and filter.

                public Object getValue(CVTask value) {
                        return value.getEntity().getStoragePolicyId();
                }

                public Object getDisplayValue(CVTask value) {
                        // getStoragePolicyId(false) tests whether the field is present before the
                        // plain getter is read. An ID of 0 is then treated like no storage policy.
                        if (value.getEntity() != null && value.getEntity().getStoragePolicyId(false) != null
                                        && value.getEntity().getStoragePolicyId() != 0) {
                                return value.getEntity().getStoragePolicyName();
                        }
                        return "";
                }

        };

        /**
         * Sorting uses the copy ID, and the name is shown only when a copy ID is set and is not
         * zero.
         */
        static final CVColumn<CVTask> COPY = new CVColumn<CVTask>(StringBank.COPY_1.getI18n()) {

                // return copy id for sorting and filter.

                public Object getValue(CVTask value) {
                        return value.getEntity().getCopyId();
                }

                public Object getDisplayValue(CVTask value) {
                        // The copy ID presence check and the zero check work like the storage
                        // policy column: absent or 0 leaves the cell empty.
                        if (value.getEntity() != null && value.getEntity().getCopyId(false) != null
                                        && value.getEntity().getCopyId() != 0) {
                                return value.getEntity().getCopyName();
                        }
                        return "";
                }

        };

        /**
         * The raw pattern object is the sort and filter key, and the text is a formatted
         * description of the schedule.
         */
        static final CVColumn<CVTask> PATTERN = new CVColumn<CVTask>(StringBank.PATTERN_1.getI18n(), 250) {

                public Object getValue(CVTask value) {
                        return value.getJob().getPattern();
                }

                public Object getDisplayValue(CVTask value) {
                        // The stored pattern is converted from UTC before it is formatted, so the
                        // text shows times in the pattern's own zone. The row is passed along so
                        // the formatter can use its context.
                        return SchedulePattern.getDisplayString(CommonTaskUtil.convertFromUTC(value.getJob().getPattern()), value, true);
                }

        };

        /**
         * The sort key is the bare subtask name. The displayed name may carry a suffix that marks
         * automatic copy or automatic verification schedules.
         */
        static final CVColumn<CVTask> SCHEDULENAME = new CVColumn<CVTask>(StringBank.ScheduleName.getI18n()) {

                public Object getValue(CVTask value) {
                        return value.getJob().getSubTask().getSubTaskName();
                }

                public Object getDisplayValue(CVTask value) {

                        // A suffix is added only when the task supports auto scheduling and its
                        // aux copy option has auto-copy on. Otherwise the plain subtask name is
                        // shown.
                        if (AdminTaskUtil.isAutoScheduleSupported(value)
                                        && value.getJob().getOptions().getBackupOpts().getMediaOpt().getAuxcopyJobOption().getAutoCopy()) {
                                // An archive-check operation with a DDB verification level set is
                                // labelled automatic verification. Every other auto-copy schedule
                                // is labelled automatic copy.
                                if ((value.getJob().getSubTask().getOperationType() == TaskOperationType.ARCHIVE_CHECK)
                                                && (value.getJob().getOptions().getAdminOpts().getArchiveCheckOption()
                                                                .getDdbVerificationLevel(false) != null)) {
                                        return value.getJob().getSubTask().getSubTaskName() + " "
                                                        + ScheduleStringBank.AutomaticVerification_1.getI18n();
                                } else {
                                        return value.getJob().getSubTask().getSubTaskName() + " "
                                                        + ScheduleStringBank.Automatic_Copy.getI18n();
                                }
                        } else
                                return value.getJob().getSubTask().getSubTaskName();
                }

        };

        /**
         * The key is the CVTimeZone itself, and the display is a time zone object, either a dummy
         * entry or one looked up by ID.
         */
        static final CVColumn<CVTask> TIMEZONE = new CVColumn<CVTask>(ScheduleStringBank.Time_Zone.getI18n(), 0, SortedIdNameItem.class) {

                @Override
                public Object getValue(CVTask value) {
                        CVTimeZone timeZone = (CVTimeZone) value.getJob().getPattern().getTimeZone();
                        return timeZone;
                }

                @Override
                public Object getDisplayValue(CVTask value) {
                        CVTimeZone timeZone = (CVTimeZone) value.getJob().getPattern().getTimeZone();
                        // 1000 = CommServe time zone, 1001 = client time zone
                        if (timeZone.getTimeZoneID() == 1000
                                        || timeZone.getTimeZoneID() == 1001) {
                                // IDs 1000 and 1001 are not real zones, so they become a dummy
                                // entry whose label is chosen by ID: 1000 gives the CommServe
                                // label, 1001 the client label.
                                return new TimeZonePanel.CVTimeZoneForDummyEntry(timeZone.getTimeZoneID(), 0, timeZone
                                                .getTimeZoneID() == 1000 ? CteStringBank.CommServe_Time_Zone
                                                                .getI18n() : CteStringBank.Client_Time_Zone.getI18n());
                        }
                        // Any other ID is resolved through the Application singleton's time zone
                        // table.
                        return Application.instance().getTimzone(timeZone.getTimeZoneID());
                }

        };

        /**
         * The key pairs a numeric time with its formatted text. When the schedule runs in client
         * time, the per-client next time is looked up for the selected client.
         */
        static final CVColumn<CVTask> NEXT_SCHEDULE_TIME = new CVColumn<CVTask>(ScheduleStringBank.Next_Job_On.getI18n(), 200,
                        SortedDateNameItem.class) {

                public Object getValue(CVTask value) {
                        // The per-client lookup applies only when the task has associations and
                        // its pattern uses ID 1001, which the time zone column labels as client
                        // time zone.
                        if (value.getTaskInfo().getAssociations().size() != 0
                                        && value.getJob().getPattern().getTimeZone().getTimeZoneID() == 1001) {
                                int clientId = value.getAppGroupContext().getEntity().getClientId();
                                EntityType etype = value.getAppGroupContext().getEntity().get_type_();
                                // The lookup runs when the context entity is an all-clients or
                                // all-client-groups entity, or is a specific client with a
                                // non-zero ID.
                                boolean flag = (EntityType.ALL_CLIENT_GROUPS_ENTITY == etype || EntityType.ALL_CLIENTS == etype);
                                // Look up the per-client next schedule time when the
                                // association is "All Clients" / "All ClientGroups"
                                // or a specific client is selected
                                if (flag || (clientId != 0)) {
                                        // Each per-client entry is matched on both client ID and
                                        // subtask ID. The first match wins, and with no match the
                                        // job-level time below is used.
                                        for (NextScheduleEntity nText : (List<NextScheduleEntity>) (List) value.getTaskInfo()
                                                        .getNextScheduleTimes()) {
                                                // Show the schedule policy next time if the
                                                // current client is the schedule policy client
                                                if ((nText.getClient().getClientId() == value.getAppGroupContext().getEntity()
                                                                .getClientId())
                                                                && (nText.getSubtask().getSubtaskId() == value.getJob().getSubTask()
                                                                                .getSubTaskId())) {
                                                        String date = "";
                                                        // The fallback formatter uses the short date and
                                                        // short time styles in GMT, so the value is
                                                        // formatted in GMT here rather than shifted by the
                                                        // JVM's default zone.
                                                        DateFormat sdtf = DateFormat
                                                                        .getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
                                                        sdtf.setTimeZone(TimeZone.getTimeZone("GMT"));
                                                        // A next time of zero or less means none is
                                                        // scheduled, and the cell text is left empty.
                                                        if (nText.getNextScheduleTime() <= 0) {
                                                                date = "";
                                                        } else {
                                                                // With the user date format enabled, the user's own
                                                                // pattern and zone are used instead of the GMT
                                                                // formatter.
                                                                if (DateUtilities.useUserDateFormat) {
                                                                        TimeZone timeZone = DateUtilities.instance().getTimeZone();
                                                                        String jobOnDateTimeFormat = DateUtilities.instance()
                                                                                        .getUserSpecificDateAndTimeFormat();
                                                                        date = DateUtilities.getFormattedDate(nText.getNextScheduleTime(),
                                                                                        jobOnDateTimeFormat, timeZone);
                                                                } else {
                                                                        // Times are kept in seconds and multiplied by 1000L
                                                                        // for the formatter, so 90 becomes 90,000 ms. The
                                                                        // long literal keeps the multiplication from
                                                                        // overflowing int.
                                                                        date = sdtf.format(nText.getNextScheduleTime() * 1000L);
                                                                }
                                                        }
                                                        // The sort key here is the job's own next schedule
                                                        // time, while the text is the matched client's time.
                                                        // Sorting therefore follows the job value even when
                                                        // the text shows a per-client time.
                                                        SortedDateNameItem itm = new SortedDateNameItem((int) value.getJob()
                                                                        .getNextScheduleTime(), date);
                                                        return itm;

                                                }
                                        }
                                }
                        }
                        String nextDate = "";
                        // This fallback reads the job's own next schedule time, used when no
                        // per-client entry applies or none matches.
                        int nextTime = value.getJob().getNextScheduleTime();
                        if (DateUtilities.useUserDateFormat) {
                                String jobOnDateTimeFormat = DateUtilities.instance().getUserSpecificDateAndTimeFormat();
                                TimeZone timeZone = DateUtilities.instance().getTimeZone();
                                // A non-positive time gives empty text, but the item keeps that
                                // time as its sort key, so unscheduled rows still sort by it.
                                nextDate = nextTime > 0 ? DateUtilities.getFormattedDate(nextTime, jobOnDateTimeFormat, timeZone) : "";
                        } else {
                                // Without the user format, the date is built in the zone of the
                                // pattern's time zone ID.
                                nextDate = nextTime > 0 ? Utilities.getDateString(nextTime, value.getJob().getPattern().getTimeZone()
                                                .getTimeZoneID()) : "";
                        }
                        SortedDateNameItem nxtTime = new SortedDateNameItem(nextTime, nextDate);
                        return nxtTime;

                }

                public Object getDisplayValue(CVTask value) {
                        // The text is taken from getValue, so the display always matches the sort
                        // key's string, at the cost of running the full lookup again.
                        SortedDateNameItem itm = (SortedDateNameItem) getValue(value);
                        return itm.getDateString();
                }

                @Override
                public Class<?> getType() {
                        return SortedDateNameItem.class;
                }

        };

        /**
         * Sorting uses the alert ID, and the cell shows the alert name from the task.
         */
        static final CVColumn<CVTask> ALERT = new CVColumn<CVTask>(StringBank.ALERT_1.getI18n()) {

                public Object getValue(CVTask value) {
                        return value.getTask().getAlert().getAlertId();
                }

                public Object getDisplayValue(CVTask value) {
                        return value.getTask().getAlert().getAlertName();
                }

        };

        /**
         * Sorting uses the owner ID, and the cell shows the owner name from the task.
         */
        static final CVColumn<CVTask> OWNER = new CVColumn<CVTask>(ScheduleStringBank.Owner.getI18n()) {

                public Object getValue(CVTask value) {
                        return value.getTask().getOwnerId();
                }

                public Object getDisplayValue(CVTask value) {
                        return value.getTask().getOwnerName();
                }

        };

        /**
         * Shows how many objects are associated with the task. getType reports Integer for the
         * count.
         */
        static final CVColumn<CVTask> ASSOCIATED_OBJECTS = new CVColumn<CVTask>(ScheduleStringBank.ASSOCIATED_OBJECTS.getI18n()) {

                public Object getValue(CVTask value) {
                        return value.getTask().getAssociatedObjects();
                }

                public Object getDisplayValue(CVTask value) {
                        @SuppressWarnings("unchecked")
                        List<SubTaskInfo> subTaskInfoList = value.getTaskInfo().getSubTasks();
                        // When the first subtask is a restore operation the cell shows the
                        // localized N/A text instead of a count.
                        if (subTaskInfoList.isEmpty() == false
                                        && (subTaskInfoList.get(0)).getSubTask().getOperationType() ==
                                        TaskOperationType.RESTORE) {
                                return StringBank.N_SLASH_A.getI18n();
                        }
                        return value.getTask().getAssociatedObjects();
                }

                @Override
                public Class<?> getType() {
                        return Integer.class;
                }

        };

        /**
         * The key pairs the run time in seconds with a time-of-day string, and the display gives a
         * Date for the same instant.
         */
        static final CVColumn<CVTask> RUNTIME = new CVColumn<CVTask>(ScheduleStringBank.NextJobRunTime.getI18n(), 50,
                        SortedDateNameItem.class) {

                public Object getValue(CVTask value) {
                        DateUtilities.instance();
                        TimeZone timeZone = DateUtilities.getTimeZone();
                        // The user's preferred zone is used only when both the scheduler
                        // preference and the user date format are on. Otherwise CalendarUtil
                        // formats without a zone argument. In both cases seconds become
                        // milliseconds, so 3600 becomes 3,600,000.
                        final String nextJobRunTime = Utilities.showSchedulerNextJobRunTimeBasedOnUserPrefTimeZone()
                                        && DateUtilities.useUserDateFormat ? CalendarUtil.getTimeString(
                                        new Date(value.getRuntime() * 1000L), timeZone) : CalendarUtil.getTimeString(
                                        new Date(value.getRuntime() * 1000L));
                        SortedDateNameItem nxtTime = new SortedDateNameItem(value.getRuntime(), nextJobRunTime);
                        return nxtTime;
                }

                public Object getDisplayValue(CVTask value) {
                        // Unlike most columns, this display value is a Date object, not a string,
                        // built from the same seconds-to-milliseconds conversion.
                        return new Date(value.getRuntime() * 1000L);
                }

        };

        /**
         * Both the key and the display are the task description, unchanged.
         */
        static final CVColumn<CVTask> DESCRIPTION = new CVColumn<CVTask>(ScheduleStringBank.Description.getI18n(), 70) {
                public Object getValue(CVTask value) {
                        return value.getTask().getDescription();
                }

                public Object getDisplayValue(CVTask value) {
                        return value.getTask().getDescription();
                }
        };

        /**
         * The key is the selected app group. Filtering uses a SchedulePolicyAgentType built from
         * the displayed text.
         */
        static final CVColumn<CVTask> AGENT_TYPE = new CVColumn<CVTask>(ScheduleStringBank.AgentType.getI18n(), 70) {

                // return selected app group
                public Object getValue(CVTask value) {
                        return value.getAppGroupContext().getSelectedAppGroup();
                }

                @Override
                public Class<?> getType() {
                        return SchedulePolicyAgentType.class;
                }

                @Override
                public Object getValueForFilter(CVTask value) {
                        SchedulePolicyAgentType agentType = null;
                        // The filter value is built from the display text, so it follows whatever
                        // getDisplayValue produces for the row's policy type.
                        String agentDesc = getDisplayValue(value).toString();
                        // A single trailing semicolon is dropped, so "File System;" filters as
                        // "File System". Only one trailing character is removed.
                        if (agentDesc.endsWith(";")) {
                                agentType = new SchedulePolicyAgentType(agentDesc.substring(0, agentDesc.length() - 1));
                        } else {
                                agentType = new SchedulePolicyAgentType(agentDesc);
                        }
                        return agentType;

                }

                public Object getDisplayValue(CVTask value) {
                        // Only SRM and data-protection policies have agent text. Every other
                        // policy type gives an empty string.
                        switch (value.getTask().getPolicyType()) {
                        case SRM_JOBS: {
                                // An SRM policy whose selected group has no app types shows blank.
                                if (value.getAppGroupContext().getSelectedAppGroup().getAppTypes().isEmpty() == true) {
                                        return "";
                                }
                                // The first app group's ID decides between all agent types (ID 0,
                                // or no groups) and a specific type.
                                int selectedAppGroupId = 0;
                                if (value.getAppGroupContext().getSelectedAppGroup().getAppGroups(false) != null
                                                && value.getAppGroupContext().getSelectedAppGroup().getAppGroups().size() > 0) {
                                        selectedAppGroupId = ((IDAGroupEntity) value.getAppGroupContext().getSelectedAppGroup().getAppGroups().get(0)).getAppGroupId();
                                }
                                if (selectedAppGroupId == 0) {
                                        return ScheduleStringBank.All_agent_types.getI18n();
                                }
                                // The name of the first app type is looked up through DataService
                                // for this context. A missing type (ID 0) or a null name gives
                                // empty text.
                                int appTypeId = 0;
                                if (value.getAppGroupContext().getSelectedAppGroup().getAppTypes(false) != null
                                                && value.getAppGroupContext().getSelectedAppGroup().getAppTypes().size() > 0) {
                                        appTypeId = ((AgentTypeEntity) value.getAppGroupContext().getSelectedAppGroup().getAppTypes().get(0)).getAppTypeId();
                                }
                                String appType = DataService.getInstance(value.getAppGroupContext().getContext()).getDataService()
                                                .getAppTypeName(appTypeId);
                                return (appType == null) ? "" : appType;

                        }

                        case DATA_PROTECTION: {
                                // An off-screen entity tree combo is built only to compute the
                                // selection text. Whether the selected app types include W2K
                                // granular agents decides between the 4- and 5-argument
                                // createHierarchy calls.
                                CVComponentComboBox treeComboPanel = null;
                                if (value.getAppGroupContext().getSelectedAppGroup() != null
                                                && SchedulePolicyPanel
                                                                .hasW2kGranular(value.getAppGroupContext().getSelectedAppGroup().getAppTypes())) {
                                        treeComboPanel = new CVComponentComboBox(
                                                        new EntityTree(AppGroupHierarchy.createHierarchy(value.getAppGroupContext()
                                                                        .getContext(), PolicyStringBank.All_Agents.getI18n(), true, true)));
                                } else {
                                        treeComboPanel = new CVComponentComboBox(new EntityTree(
                                                        AppGroupHierarchy.createHierarchy(value.getAppGroupContext().getContext(),
                                                                        PolicyStringBank.All_Agents.getI18n(), true, true, true)));
                                }
                                // The tree is only walked when the policy selects groups or types.
                                // Otherwise the cell shows All Agents.
                                if (value.getAppGroupContext().getSelectedAppGroup().getAppGroups().isEmpty() == false
                                                || value.getAppGroupContext().getSelectedAppGroup().getAppTypes().isEmpty() == false) {
                                        AppGroupHierarchy root = (AppGroupHierarchy) ((EntityTree) treeComboPanel.getEditorComponent())
                                                        .getModel().getRoot();
                                        // The policy's app groups are marked on the tree root
                                        // first, then pushed into the combo, and only then is the
                                        // text computed. Without the first two steps the text
                                        // would not reflect the policy.
                                        SchedulePolicyPanel.selectionAppGroups(root, value.getAppGroupContext().getSelectedAppGroup());
                                        treeComboPanel.setTreeSelection();
                                        String treeselection = treeComboPanel.computeTreeState();
                                        // Text longer than getWidth() characters is cut and
                                        // followed by "...". With a width of 70, an 85-character
                                        // selection becomes its first 70 characters plus "...", 73
                                        // in all.
                                        return (treeselection.length() > getWidth()) ? (treeselection.substring(0, getWidth()) + "...")
                                                        : treeselection;
                                }
                                return PolicyStringBank.All_Agents.getI18n();
                        }

                        default: {
                                return "";
                        }
                        }
                }

        };

        /**
         * The key is the raw policy type, the display is its localized name, and filtering wraps
         * the type in a SchedulePolicyType.
         */
        static final CVColumn<CVTask> POLICY_TYPE = new CVColumn<CVTask>(StringBank.TYPE.getI18n(), 50) {

                public Object getValue(CVTask value) {
                        return value.getTask().getPolicyType();
                }

                public Object getDisplayValue(CVTask value) {
                        return EnumUtil.getI18n(value.getTask().getPolicyType());
                }

                @Override
                public Class<?> getType() {
                        return SchedulePolicyType.class;
                }

                @Override
                public Object getValueForFilter(CVTask value) {
                        // A new SchedulePolicyType is built for each call, so filter matching
                        // depends on how that class compares values, not on object identity.
                        return new SchedulePolicyType(value.getTask().getPolicyType());
                }

        };

    /**
     * Shows the time until the next run. It uses the same per-client matching as the next-schedule
     * column, but here the per-client relative time is both the sort key and the text.
     */
    static final CVColumn<CVTask> RELATIVE_TIME = new CVColumn<CVTask>(
                        ScheduleStringBank.Next_Job_In.getI18n(), 50,
                        SortedDateNameItem.class) {

                @Override
                public Object getValue(CVTask value) {
                        int nextTimeIn = 0;
                        // The lookup applies only with associations present and the pattern on ID
                        // 1001, the client time zone, as in the next-schedule column.
                        if (value.getTaskInfo().getAssociations().size() != 0
                                        && value.getJob().getPattern().getTimeZone()
                                                        .getTimeZoneID() == 1001) {
                                int clientId = value.getAppGroupContext().getEntity()
                                                .getClientId();
                                EntityType etype = value.getAppGroupContext().getEntity()
                                                .get_type_();
                                // All-clients and all-client-groups entities, or any non-zero
                                // client ID, allow the per-client search.
                                boolean flag = (EntityType.ALL_CLIENT_GROUPS_ENTITY == etype
                                                || EntityType.ALL_CLIENTS == etype);
                                // Look up the per-client relative time when the
                                // association is "All Clients" / "All ClientGroups"
                                // or a specific client is selected
                                if (flag || (clientId != 0)) {
                                        for (NextScheduleEntity nText : (List<NextScheduleEntity>) (List) value.getTaskInfo()
                                                        .getNextScheduleTimes()) {
                                                // Show the schedule policy next time if the
                                                // current client is the schedule policy client
                                                if ((nText.getClient().getClientId() == value
                                                                .getAppGroupContext().getEntity()
                                                                .getClientId())
                                                                && (nText.getSubtask()
                                                                                .getSubtaskId() == value
                                                                                .getJob()
                                                                                .getSubTask()
                                                                                .getSubTaskId())) {
                                                        nextTimeIn = nText
                                                                        .getRelativeTime();
                                                        SortedDateNameItem nxtTime = new SortedDateNameItem(
                                                                        nextTimeIn,
                                                                        Utilities.getRelativeTimeString(nextTimeIn));
                                                        return nxtTime;
                                                }
                                        }
                                }
                        }
                        // When there is no lookup or no match, the job's own relative time is
                        // used.
                        nextTimeIn = value.getJob().getRelativeTime();
                        // A non-positive relative time keeps its value as the sort key but shows
                        // empty text.
                        SortedDateNameItem nxtTime = nextTimeIn > 0 ? new SortedDateNameItem(
                                        nextTimeIn,
                                        Utilities.getRelativeTimeString(nextTimeIn))
                                        : new SortedDateNameItem(nextTimeIn, "");
                        return nxtTime;
                }

                @Override
                public Object getDisplayValue(CVTask value) {
                        // The text comes from getValue, so the display and the sort key always
                        // describe the same time.
                        SortedDateNameItem itm = (SortedDateNameItem) getValue(value);
                        return itm.getDateString();
                }

                @Override
                public Class<?> getType() {
                        return SortedDateNameItem.class;
                }
        };

	/**
	 * Shows the workflow name for workflow operations, with getValue and getDisplayValue built on
	 * the same rules.
	 */
	static final CVColumn<CVTask> WORKFLOW = new CVColumn<CVTask>(ScheduleStringBank.WorkFlow.getI18n()) {

		@Override
		public Object getValue(CVTask value) {
			TaskOperationType subTaskOpType = value.getJob().getSubTask().getOperationType();
			// Both workflow operation enum variants are treated as workflows, and any other
			// operation gives an empty string.
			if (TaskOperationType.WORKFLOW == subTaskOpType || TaskOperationType.WORK_FLOW == subTaskOpType) {
				
				// Schedule policies keep the workflow details on the task info
				// (see getWorkFlowName); otherwise read it from the first association
				if (value.getTask().getTaskType() == TaskType.SCHEDULE_POLICY) {
					return getWorkFlowName(value);
				} else {
					@SuppressWarnings("unchecked")
					List<GenericEntity> genericEntityList = value.getTaskInfo().getAssociations();
					if (genericEntityList != null && genericEntityList.size() > 0) {
						// Only the first association is read, and its workflow name is returned as
						// stored.
						return genericEntityList.get(0).getWorkflowName();
					}
				}
			}
			return "";
		}

		@Override
		public Object getDisplayValue(CVTask value) {
			// This repeats getValue's logic, but also skips a null first association, so a list
			// holding null at index 0 gives an empty string.
			TaskOperationType subTaskOpType = value.getJob().getSubTask().getOperationType();
			if (TaskOperationType.WORKFLOW == subTaskOpType || TaskOperationType.WORK_FLOW == subTaskOpType) {
				
				// Schedule policies keep the workflow details on the task info
				// (see getWorkFlowName); otherwise read it from the first association
				if (value.getTask().getTaskType() == TaskType.SCHEDULE_POLICY) {
					return getWorkFlowName(value);
				} else {
					@SuppressWarnings("unchecked")
					List<GenericEntity> genericEntityList = value.getTaskInfo().getAssociations();
					if (genericEntityList != null && genericEntityList.size() > 0) {
						GenericEntity entity = genericEntityList.get(0);
						if (entity != null) {
							return entity.getWorkflowName();
						}
					}
				}
			}
			return "";
		}
	};
	
	/**
	 * Joins the non-blank workflow names from the task info with ";" and drops the last separator.
	 * For example "A", "  ", "B" gives "A;B", and duplicates are kept.
	 */
	static String getWorkFlowName(CVTask value) {
		// Query the TaskInfo directly to get the workflow association details.
		List<workflowAssociation> workFlowAssociations = value.getTaskInfo().getWorkflows();
		// A null or empty workflow list gives an empty string without building anything.
		if(workFlowAssociations != null && workFlowAssociations.size() > 0){
			String workflowName = null;
			StringBuilder associationName = new StringBuilder();
			for (workflowAssociation entity : workFlowAssociations) {
				workflowName = entity.getWorkflow().getWorkflowName();
				// Names that are null or only whitespace are skipped, so blank entries add no
				// separators.
				if(workflowName != null && !workflowName.trim().equals("")){
					associationName.append(workflowName+";");
				}
			}
			// Because every appended name ends with ";", removing the last character strips only
			// the final separator. The length check keeps an empty builder from being trimmed.
			if(associationName.length() > 0){
				associationName.deleteCharAt(associationName.toString().length()-1);
			}	
			return associationName.toString();
		}
		return "";
	}
        /**
         * Shows the first Exchange association found, checked in a fixed order: mailboxes,
         * databases, AD groups, then generic associations.
         */
        static final CVColumn<CVTask> ASSOC_NAME = new CVColumn<CVTask>(
                        ScheduleStringBank.Association_Name.getI18n()) {

                @Override
                public Object getValue(CVTask value) {
                        List<UserMailBoxInfo> mbInfoList = value.getJob().getOptions().getBackupOpts()
                                        .getExchOnePassOptions().getMailBoxes(false);
                        List<ExchangeDatabaseInfo> databaseInfoList = value.getJob().getOptions()
                                        .getBackupOpts().getExchOnePassOptions().getDatabases(false);
                        List<ADGroupsInfo> aDGroupsInfo = value.getJob().getOptions().getBackupOpts()
                                        .getExchOnePassOptions().getAdGroups(false);
                        List<EmailDiscoveryCommonInfo> genInfoList = value.getJob().getOptions()
                                        .getBackupOpts().getExchOnePassOptions()
                                        .getGenericAssociations(false);
                        // The first list that is present decides, and its first element supplies
                        // the name. Later lists are not read once an earlier one exists.
                        if (mbInfoList != null) {
                                return mbInfoList.get(0).getDisplayName();
                        }
                        if (databaseInfoList != null) {
                                return databaseInfoList.get(0).getDatabaseName();
                        }
                        if (aDGroupsInfo != null) {
                                return aDGroupsInfo.get(0).getAdGroupName();
                        }
                        if (genInfoList != null) {
                                return genInfoList.get(0).getAssociationName();
                        }
                        return "";
                }

                @Override
                public Object getDisplayValue(CVTask value) {
                        // The display is the same name as the key, with no localization.
                        return getValue(value);
                }
        };

        /**
         * The key is the association type of the first Exchange association present. It is null
         * when no list applies.
         */
        static final CVColumn<CVTask> ASSOC_TYPE = new CVColumn<CVTask>(
                        ScheduleStringBank.Association_Type.getI18n()) {

                @Override
                public Object getValue(CVTask value) {
                        List<UserMailBoxInfo> mbInfoList = value.getJob().getOptions().getBackupOpts()
                                        .getExchOnePassOptions().getMailBoxes(false);
                        List<ExchangeDatabaseInfo> databaseInfoList = value.getJob().getOptions()
                                        .getBackupOpts().getExchOnePassOptions().getDatabases(false);
                        List<ADGroupsInfo> aDGroupsInfo = value.getJob().getOptions().getBackupOpts()
                                        .getExchOnePassOptions().getAdGroups(false);
                        List<EmailDiscoveryCommonInfo> genInfoList = value.getJob().getOptions()
                                        .getBackupOpts().getExchOnePassOptions()
                                        .getGenericAssociations(false);
                        // The order matches the name column: a mailbox list means USER, a database
                        // list DATABASE, and an AD-group list ADGROUPS.
                        if (mbInfoList != null) {
                                return EmailDiscoverByType.USER;
                        }
                        if (databaseInfoList != null) {
                                return EmailDiscoverByType.DATABASE;
                        }
                        if (aDGroupsInfo != null) {
                                return EmailDiscoverByType.ADGROUPS;
                        }
                        // Generic associations supply their own type, and here an empty list is
                        // skipped rather than read.
                        if (genInfoList != null && !genInfoList.isEmpty()) {
                                return genInfoList.get(0).getAssociationType();
                        }
                        return null;
                }

                @Override
                public Object getDisplayValue(CVTask value) {
                        List<UserMailBoxInfo> mbInfoList = value.getJob().getOptions().getBackupOpts()
                                        .getExchOnePassOptions().getMailBoxes(false);
                        List<ExchangeDatabaseInfo> databaseInfoList = value.getJob().getOptions()
                                        .getBackupOpts().getExchOnePassOptions().getDatabases(false);
                        List<ADGroupsInfo> aDGroupsInfo = value.getJob().getOptions().getBackupOpts()
                                        .getExchOnePassOptions().getAdGroups(false);
                        List<EmailDiscoveryCommonInfo> genInfoList = value.getJob().getOptions()
                                        .getBackupOpts().getExchOnePassOptions()
                                        .getGenericAssociations(false);
                        if (mbInfoList != null) {
                                return EnumUtil.getI18n(EmailDiscoverByType.USER);
                        }
                        if (databaseInfoList != null) {
                                return EnumUtil.getI18n(EmailDiscoverByType.DATABASE);
                        }
                        if (aDGroupsInfo != null) {
                                return EnumUtil.getI18n(EmailDiscoverByType.ADGROUPS);
                        }
                        // For generic associations the display shows the association name, not a
                        // localized type, while the three fixed kinds show localized enum text.
                        if (genInfoList != null && !genInfoList.isEmpty()) {
                                return genInfoList.get(0).getAssociationName();
                        }
                        return "";
                }
        };

        /**
         * Shows the plan names for data-protection policies tied to server plans. The key and the
         * display both come from getPlanName.
         */
        static final CVColumn<CVTask> PLAN = new CVColumn<CVTask>(
                        PolicyStringBank.PlanName.getI18n(), 250) {

                @Override
                public Object getValue(CVTask value) {
                        return getPlanName(value);
                }

                @Override
                public Object getDisplayValue(CVTask value) {
                        return getPlanName(value);
                }

                private String getPlanName(CVTask value) {
                        PolicyType pt = value.getTask().getPolicyType();
                        // Only data-protection rows flagged as policies are considered. Everything
                        // else shows blank.
                        if (PolicyType.DATA_PROTECTION == pt && value.isPolicy()) {
                                Boolean isInSrvrPlan = null;
                                // getTaskFlags(false) and getIsServerPlanAssociated(false) return
                                // nothing when the value is absent, so the Boolean stays null and
                                // the row shows blank.
                                TaskFlags f = value.getTask().getTaskFlags(false);
                                if (f != null) {
                                        isInSrvrPlan = f.getIsServerPlanAssociated(false);
                                }
                                if (isInSrvrPlan != null && isInSrvrPlan == true) {
                                        List<GenericEntity> assocObjects = value.getTaskInfo()
                                                        .getAssociations();
                                        if (assocObjects != null && assocObjects.size() > 0) {
                                                StringBuilder temp = new StringBuilder();
                                                Set<String> plans = null;
                                                // Only plan entities are kept. A set tracks names
                                                // already added, so each distinct non-blank name
                                                // appears once, in first-seen order.
                                                for (GenericEntity object : assocObjects) {
                                                        if (object.get_type_() == EntityType.PLAN_ENTITY) {
                                                                if (plans == null) {
                                                                        plans = new HashSet<String>();
                                                                }
                                                                String name = object.getPlanName();
                                                                if ((name != null) && (name.trim().length() > 0)) {
                                                                        // For names "Gold", "Silver", "Gold" the builder
                                                                        // holds "Gold, Silver, ", and the second "Gold" is
                                                                        // skipped.
                                                                        if (!plans.contains(name)) {
                                                                                temp.append(name);
                                                                                temp.append(", ");
                                                                        }
                                                                        plans.add(name);
                                                                }
                                                        }
                                                }

                                                String retString = temp.toString();
                                                if (retString != null) {
                                                        // Remove the trailing ", "
                                                        final int lastIndex = retString.lastIndexOf(", ");
                                                        if (lastIndex != -1) {
                                                                retString = retString.substring(0, lastIndex);
                                                        }
                                                }
                                                return retString;
                                        }
                                }
                        }
                        return "";
                }
        };

        // Columns for sub task definitions
        static final CVColumn<CVTask>[] SUBTASK_COLUMNS = new CVColumn[] { SCHEDULENAME, TYPE, PATTERN,
                        TIMEZONE };

        // Columns for table
        static final CVColumn<CVTask>[] POLICY_COLUMNS = new CVColumn[] { POLICY, POLICY_TYPE, AGENT_TYPE,
                        DESCRIPTION, STATUS, ASSOCIATED_OBJECTS, ALERT };

        // Column list for the table
        static final CVColumn<CVTask>[] SUPPORTED_COLUMNS = new CVColumn[] { POLICY, SCHEDULENAME,
                        CATEGORY, TYPE, STATUS, CLIENT_GROUP, CLIENT, IDA, INSTANCE, BACKUPSET, SUBCLIENT,
                        STORAGE_POLICY, COPY, PATTERN, TIMEZONE, NEXT_SCHEDULE_TIME, RELATIVE_TIME, ALERT,
                        OWNER, WORKFLOW, PLAN };

        /**
         * Columns for table (Calendar View)
         */
        static final CVColumn<CVTask>[] CALENDAR_COLUMNS = new CVColumn[] { RUNTIME, SCHEDULENAME, POLICY,
                        CATEGORY, TYPE, STATUS, ASSOCIATED_OBJECTS, CLIENT_GROUP, CLIENT, IDA, INSTANCE,
                        BACKUPSET, SUBCLIENT, STORAGE_POLICY, COPY, PATTERN, TIMEZONE, ALERT, OWNER };
        /**
         * Columns for Filter Tree (Calendar View)
         */
        static final CVColumn<CVTask>[] CALENDAR_FILTER_COLUMNS = new CVColumn[] { SCHEDULENAME, POLICY,
                        CATEGORY, TYPE, STATUS, CLIENT_GROUP, CLIENT, IDA, INSTANCE, BACKUPSET, SUBCLIENT,
                        STORAGE_POLICY, COPY, PATTERN, TIMEZONE, ALERT, OWNER };

        /**
         * Same as SUPPORTED_COLUMNS except that PLAN is replaced by the two Exchange association
         * columns. A raw CVColumn array is used because Java cannot create an array of a generic
         * type directly.
         */
        static final CVColumn<CVTask>[] SUPPORTED_COLUMNS_EXTENDED = new CVColumn[] { POLICY, SCHEDULENAME,
                        CATEGORY, TYPE, STATUS, CLIENT_GROUP, CLIENT, IDA, INSTANCE, BACKUPSET, SUBCLIENT,
                        STORAGE_POLICY, COPY, PATTERN, TIMEZONE, NEXT_SCHEDULE_TIME, RELATIVE_TIME, ALERT,
                        OWNER, WORKFLOW, ASSOC_NAME, ASSOC_TYPE };

}
