package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum ReportType implements CVEnum
{
    WEB_REPORT(0),

    BACKUP_HISTORY_REPORT(1),

    QR_CREATION_REPORT(2),

    MIGRATION_REPORT(3),

    CDR_RECOVERY_REPORT(4),

    SILO_ARCHIVE_REPORT(5),

    EVENT_REPORT(6),

    SCHEDULE_VIEW_REPORT(7),

    RESTORE_HISTORY_REPORT(8),

    DRIVE_AND_LIBRARY_REPORT(9),

    STORAGE_POLICY_REPORT(10),

    NAS_BACKUP_ARCHIVE_REPORT(11),

    AUX_COPY_HISTORY_REPORT(12),

    DATA_AGING_REPORT(13),

    DR_BACKUP_HISTORY_REPORT(14),

    ALL_JOBS_HISTORY_REPORT(15),

    JOBS_IN_STORAGE_POLICY_REPORT(16),

    COMMCELL_CONFIGURATION_REPORT(17),

    LICENSE_REPORT(18),

    GUI_AUDIT_REPORT(19),

    UNKNOWN(20),

    USER_CAPABILITY_REPORT(21),

    MEDIA_INFORMATION_REPORT(22),

    VAULT_TRACKING_REPORT(23),

    DATA_VERIFICATION_REPORT(24),

    BACKUP_STATUS_TRACKING_REPORT(25),

    DAILY_BACKUP_REPORT(26),

    ALL_ADMIN_JOB_HISTORY_REPORT(27),

    REPLICATION_REPORT(28),

    SILO_RETRIEVE_REPORT(29),

    SEARCH_RESTORE_HISTORY_REPORT(30),

    CDR_REPORT(31),

    QR_RECOVERY_REPORT(32),

    ONLINE_CONTENT_INDEXING_REPORT(33),

    SRM_DATA_COLLECTION_REPORT(34),

    DM_RECOVERY_REPORT(35),

    OFFLINE_CONTENT_INDEXING_REPORT(36),

    STUB_RECALL_REPORT(37),

    CALENDAR_MIGRATION_REPORT(38),

    COMMCELL_GROWTH_REPORT(39),

    COMMCELL_READINESS_REPORT(40),

    DATA_RETENTION_FORECAST_REPORT(41),

    JOB_SUMMARY_WEB(42),

    DM2_REVIEWSET_POSTING_REPORT(43),

    DM2_SEARCH_ACTIVITY_REPORT(44),

    DM2_REVIEWSET_ACTIVITY_REPORT(45),

    DM2_LEGALHOLD_SUMMARY_REPORT(46),

    DM2_REVIEWSET_SUMMARY_REPORT(47),

    FLA_REPORT(48),

    DATA_ANALYTICS_REPORT(49),

    SEND_LOG_FILES_REPORT(50),

    INFORMATION_MGMT_JOB_REPORT(51),

    ERASE_BACKUP_ARCHIVE_DATA_REPORT(52),

    LOG_MONITORING_REPORT(53),

    MEDIA_PREDICTION_REPORT(54),

    OFFLINE_SNAP_COPY_REPORT(55),

    CATALOGUE_MEDIA_HISTORY_REPORT(56),

    COMMCELL_EXPORT_REPORT(57),

    COMMCELL_IMPORT_REPORT(58),

    MAGNETIC_LIBRARY_MAINTANENCE_REPORT(59),

    DOWNLOAD_UPDATES_HISTORY_REPORT(60),

    EDC_DISCOVERY_REPORT(61),

    DISTRIBUTE_UPDATES_HISTORY_REPORT(62),

    INSTALL_REMOVE_SOFTWARE_JOB_REPORT(63),

    MEDIA_REFRESHING_REPORT(64),

    RECONSTRUCT_DEDUPE_DATABASE_JOB_REPORT(65),

    REPORTS_REPORT(66),

    VIRTUALIZE_ME_HISTORY_REPORT(67),

    VM_MANAGEMENT_HISTORY_REPORT(68),

    WORKFLOW_REPORT(69),

    LOG_MONITORING(70),

    SPACE_RECLAMATION_JOB_SUMMARY_REPORT(71),

    SCHEDULE_SUMMARY_REPORT(72),

    SCRATCH_POOL_REPORT(73),

    ARCHIVE_SUMMARY_REPORT(74),

    JOBS_ON_MEDIA_REPORT(75),

    MEDIA_IN_LIBRARY_REPORT(76),

    CONDENSED_MIGRATION_REPORT(77),

    DATA_AGING_TROUBLESHOOTING_REPORT(78),

    DM2_CHAIN_CUSTODY_REPORT(79),

    ADMIN_SRM_REPORT(80),

    SLA(81),

    LICENSE_SUMMARY_WEB(82),

    GUI_AUDIT_REPORT_WEB(83),

    USER_CAPABILITY_WEB(84),

    MEDIA_INFORMATION_REPORT_WEB(85);

    int value;

    ReportType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ReportType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return WEB_REPORT;
            case 1:
                return BACKUP_HISTORY_REPORT;
            case 2:
                return QR_CREATION_REPORT;
            case 3:
                return MIGRATION_REPORT;
            case 4:
                return CDR_RECOVERY_REPORT;
            case 5:
                return SILO_ARCHIVE_REPORT;
            case 6:
                return EVENT_REPORT;
            case 7:
                return SCHEDULE_VIEW_REPORT;
            case 8:
                return RESTORE_HISTORY_REPORT;
            case 9:
                return DRIVE_AND_LIBRARY_REPORT;
            case 10:
                return STORAGE_POLICY_REPORT;
            case 11:
                return NAS_BACKUP_ARCHIVE_REPORT;
            case 12:
                return AUX_COPY_HISTORY_REPORT;
            case 13:
                return DATA_AGING_REPORT;
            case 14:
                return DR_BACKUP_HISTORY_REPORT;
            case 15:
                return ALL_JOBS_HISTORY_REPORT;
            case 16:
                return JOBS_IN_STORAGE_POLICY_REPORT;
            case 17:
                return COMMCELL_CONFIGURATION_REPORT;
            case 18:
                return LICENSE_REPORT;
            case 19:
                return GUI_AUDIT_REPORT;
            case 20:
                return UNKNOWN;
            case 21:
                return USER_CAPABILITY_REPORT;
            case 22:
                return MEDIA_INFORMATION_REPORT;
            case 23:
                return VAULT_TRACKING_REPORT;
            case 24:
                return DATA_VERIFICATION_REPORT;
            case 25:
                return BACKUP_STATUS_TRACKING_REPORT;
            case 26:
                return DAILY_BACKUP_REPORT;
            case 27:
                return ALL_ADMIN_JOB_HISTORY_REPORT;
            case 28:
                return REPLICATION_REPORT;
            case 29:
                return SILO_RETRIEVE_REPORT;
            case 30:
                return SEARCH_RESTORE_HISTORY_REPORT;
            case 31:
                return CDR_REPORT;
            case 32:
                return QR_RECOVERY_REPORT;
            case 33:
                return ONLINE_CONTENT_INDEXING_REPORT;
            case 34:
                return SRM_DATA_COLLECTION_REPORT;
            case 35:
                return DM_RECOVERY_REPORT;
            case 36:
                return OFFLINE_CONTENT_INDEXING_REPORT;
            case 37:
                return STUB_RECALL_REPORT;
            case 38:
                return CALENDAR_MIGRATION_REPORT;
            case 39:
                return COMMCELL_GROWTH_REPORT;
            case 40:
                return COMMCELL_READINESS_REPORT;
            case 41:
                return DATA_RETENTION_FORECAST_REPORT;
            case 42:
                return JOB_SUMMARY_WEB;
            case 43:
                return DM2_REVIEWSET_POSTING_REPORT;
            case 44:
                return DM2_SEARCH_ACTIVITY_REPORT;
            case 45:
                return DM2_REVIEWSET_ACTIVITY_REPORT;
            case 46:
                return DM2_LEGALHOLD_SUMMARY_REPORT;
            case 47:
                return DM2_REVIEWSET_SUMMARY_REPORT;
            case 48:
                return FLA_REPORT;
            case 49:
                return DATA_ANALYTICS_REPORT;
            case 50:
                return SEND_LOG_FILES_REPORT;
            case 51:
                return INFORMATION_MGMT_JOB_REPORT;
            case 52:
                return ERASE_BACKUP_ARCHIVE_DATA_REPORT;
            case 53:
                return LOG_MONITORING_REPORT;
            case 54:
                return MEDIA_PREDICTION_REPORT;
            case 55:
                return OFFLINE_SNAP_COPY_REPORT;
            case 56:
                return CATALOGUE_MEDIA_HISTORY_REPORT;
            case 57:
                return COMMCELL_EXPORT_REPORT;
            case 58:
                return COMMCELL_IMPORT_REPORT;
            case 59:
                return MAGNETIC_LIBRARY_MAINTANENCE_REPORT;
            case 60:
                return DOWNLOAD_UPDATES_HISTORY_REPORT;
            case 61:
                return EDC_DISCOVERY_REPORT;
            case 62:
                return DISTRIBUTE_UPDATES_HISTORY_REPORT;
            case 63:
                return INSTALL_REMOVE_SOFTWARE_JOB_REPORT;
            case 64:
                return MEDIA_REFRESHING_REPORT;
            case 65:
                return RECONSTRUCT_DEDUPE_DATABASE_JOB_REPORT;
            case 66:
                return REPORTS_REPORT;
            case 67:
                return VIRTUALIZE_ME_HISTORY_REPORT;
            case 68:
                return VM_MANAGEMENT_HISTORY_REPORT;
            case 69:
                return WORKFLOW_REPORT;
            case 70:
                return LOG_MONITORING;
            case 71:
                return SPACE_RECLAMATION_JOB_SUMMARY_REPORT;
            case 72:
                return SCHEDULE_SUMMARY_REPORT;
            case 73:
                return SCRATCH_POOL_REPORT;
            case 74:
                return ARCHIVE_SUMMARY_REPORT;
            case 75:
                return JOBS_ON_MEDIA_REPORT;
            case 76:
                return MEDIA_IN_LIBRARY_REPORT;
            case 77:
                return CONDENSED_MIGRATION_REPORT;
            case 78:
                return DATA_AGING_TROUBLESHOOTING_REPORT;
            case 79:
                return DM2_CHAIN_CUSTODY_REPORT;
            case 80:
                return ADMIN_SRM_REPORT;
            case 81:
                return SLA;
            case 82:
                return LICENSE_SUMMARY_WEB;
            case 83:
                return GUI_AUDIT_REPORT_WEB;
            case 84:
                return USER_CAPABILITY_WEB;
            case 85:
                return MEDIA_INFORMATION_REPORT_WEB;
            default:
                return null;
        }
    }
}
