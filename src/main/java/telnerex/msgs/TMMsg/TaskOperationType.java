package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum TaskOperationType implements CVEnum
{
    SEARCH(14),

    RESTORE(2),

    SITE_REPLICATION(1),

    REPORT(13),

    INSTALL_CLIENT(15),

    VSA_BLOCK_REPLICATION(16),

    VIRTUALIZE_MACHINE(3),

    VIRTUAL_MACHINE_MANAGEMENT(4),

    LOG_MONITORING(17),

    CCM_MERGE(18),

    UNINSTALL_CLIENT(19),

    SRM_AGENTLESS(20),

    NONE(21),

    BACKUP(0),

    ADMIN(22),

    WORK_FLOW(11),

    COMPLIANCE(23),

    DRORCHESTRATION(5),

    FDC(24),

    VT(25),

    ONETOUCH_RECOVERY(26),

    SNAP_TO_TAPE(9),

    AUX_COPY(27),

    AUXCOPY2(28),

    OFFLINE_CONTENT_INDEX(6),

    DELAYED_CATALOGING(29),

    SRM(30),

    ARCHIVE_CHECK(31),

    WORKFLOW(32),

    INFOMGMT(33),

    CUSTOM_QUERY_EXEC(7),

    LM_DASH_SEARCH_OPERATION(12),

    CCM_CAPTURE(34),

    CONTENT_INDEX_FROM_POLICY(35),

    INSTALL_UPDATES(36),

    DATA_AGING(37),

    DRBACKUP(38),

    SEND_LOG_FILES(8),

    SELECTIVE_DELETE(39),

    CATALOGUE_MEDIA(40),

    BROWSE_DELETE(41),

    MEDIA_REFRESHING(42),

    DRIVE_CLEANING(43),

    DRIVE_VALIDATION(44),

    STAMP_MEDIA(45),

    MAGLIBMAINTENANCE(46),

    DDB_MOVE(47),

    MOUNTPATH_MOVE(48),

    SHELF_MANAGEMENT(49),

    CONTENT_INDEX_FROM_SUBCLIENT(10),

    DOWNLOAD_UPDATES(50),

    BLR_OPERATION(51),

    TAPE_ERASE(52),

    MEDIA_INVENTORY(53),

    DEDUPDBSYNC(54),

    TAPE_2_TAPE_COPY(55),

    DISCOVER_PST(56),

    SCHED_EXPORT(57),

    CN2_MONITORING(58),

    MAGLIBVOLRECON(59),

    EXPORT_CONFIG(60),

    CONSISTENTCY_POINT_CREATION(61),

    PST_INGESTION(62),

    EXTERNAL_DATA_PROCESSOR(63),

    PREPARATION(64),

    RECOVERY_POINT_CREATION(65),

    QR(66),

    FS_BACKUP(67),

    IMAGE_BACKUP(68),

    SERVERLESS_BACKUP(69),

    PRUNE(70),

    SRM_REPORT(71),

    RESTORE_BY_JOB(72),

    DATA_ANALYTICS(73),

    ARCHIVE(74),

    CONTENT_INDEXING(75),

    BROWSE(76);

    int value;

    TaskOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TaskOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 14:
                return SEARCH;
            case 2:
                return RESTORE;
            case 1:
                return SITE_REPLICATION;
            case 13:
                return REPORT;
            case 15:
                return INSTALL_CLIENT;
            case 16:
                return VSA_BLOCK_REPLICATION;
            case 3:
                return VIRTUALIZE_MACHINE;
            case 4:
                return VIRTUAL_MACHINE_MANAGEMENT;
            case 17:
                return LOG_MONITORING;
            case 18:
                return CCM_MERGE;
            case 19:
                return UNINSTALL_CLIENT;
            case 20:
                return SRM_AGENTLESS;
            case 21:
                return NONE;
            case 0:
                return BACKUP;
            case 22:
                return ADMIN;
            case 11:
                return WORK_FLOW;
            case 23:
                return COMPLIANCE;
            case 5:
                return DRORCHESTRATION;
            case 24:
                return FDC;
            case 25:
                return VT;
            case 26:
                return ONETOUCH_RECOVERY;
            case 9:
                return SNAP_TO_TAPE;
            case 27:
                return AUX_COPY;
            case 28:
                return AUXCOPY2;
            case 6:
                return OFFLINE_CONTENT_INDEX;
            case 29:
                return DELAYED_CATALOGING;
            case 30:
                return SRM;
            case 31:
                return ARCHIVE_CHECK;
            case 32:
                return WORKFLOW;
            case 33:
                return INFOMGMT;
            case 7:
                return CUSTOM_QUERY_EXEC;
            case 12:
                return LM_DASH_SEARCH_OPERATION;
            case 34:
                return CCM_CAPTURE;
            case 35:
                return CONTENT_INDEX_FROM_POLICY;
            case 36:
                return INSTALL_UPDATES;
            case 37:
                return DATA_AGING;
            case 38:
                return DRBACKUP;
            case 8:
                return SEND_LOG_FILES;
            case 39:
                return SELECTIVE_DELETE;
            case 40:
                return CATALOGUE_MEDIA;
            case 41:
                return BROWSE_DELETE;
            case 42:
                return MEDIA_REFRESHING;
            case 43:
                return DRIVE_CLEANING;
            case 44:
                return DRIVE_VALIDATION;
            case 45:
                return STAMP_MEDIA;
            case 46:
                return MAGLIBMAINTENANCE;
            case 47:
                return DDB_MOVE;
            case 48:
                return MOUNTPATH_MOVE;
            case 49:
                return SHELF_MANAGEMENT;
            case 10:
                return CONTENT_INDEX_FROM_SUBCLIENT;
            case 50:
                return DOWNLOAD_UPDATES;
            case 51:
                return BLR_OPERATION;
            case 52:
                return TAPE_ERASE;
            case 53:
                return MEDIA_INVENTORY;
            case 54:
                return DEDUPDBSYNC;
            case 55:
                return TAPE_2_TAPE_COPY;
            case 56:
                return DISCOVER_PST;
            case 57:
                return SCHED_EXPORT;
            case 58:
                return CN2_MONITORING;
            case 59:
                return MAGLIBVOLRECON;
            case 60:
                return EXPORT_CONFIG;
            case 61:
                return CONSISTENTCY_POINT_CREATION;
            case 62:
                return PST_INGESTION;
            case 63:
                return EXTERNAL_DATA_PROCESSOR;
            case 64:
                return PREPARATION;
            case 65:
                return RECOVERY_POINT_CREATION;
            case 66:
                return QR;
            case 67:
                return FS_BACKUP;
            case 68:
                return IMAGE_BACKUP;
            case 69:
                return SERVERLESS_BACKUP;
            case 70:
                return PRUNE;
            case 71:
                return SRM_REPORT;
            case 72:
                return RESTORE_BY_JOB;
            case 73:
                return DATA_ANALYTICS;
            case 74:
                return ARCHIVE;
            case 75:
                return CONTENT_INDEXING;
            case 76:
                return BROWSE;
            default:
                return null;
        }
    }
}
