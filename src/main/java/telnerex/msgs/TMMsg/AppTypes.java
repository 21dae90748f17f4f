package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AppTypes Java Class definition</p>
*/

@Id(14515960)
@TagId(12)
public class AppTypes extends CTEProcessingModel implements CVClass
{
    /*
     * The console's app groups (the one definition: GUIMessage's classifiers and APPGRP_* point
     * here). App type ids come from the console's help table per app type
     * (Utilities.getHelpModuleExtension), the web console's AppTypesUtil and the ids callers test;
     * see each group. The tree gives two group numbers (35 all file systems, 1 Unix file systems);
     * the others are chosen: a group numbered by its first app type, groups of groups and groups
     * whose number that would repeat from 1000 on, the search's kinds of data from 2001 on.
     */
    public static final AppGroupDef APPGRP_WindowsFileSystemIDA = new AppGroupDef(1006, "Windows File System", 1, 11, 33, 34, 42, 43);
    /** Windows file systems by their older name. */
    public static final AppGroupDef APPGRP_W2KFileSystem = APPGRP_WindowsFileSystemIDA;
    /** Windows XP file systems (help module filesys-winXP). */
    public static final AppGroupDef APPGRP_XPAppType = new AppGroupDef(33, "Windows XP File System", 33, 34);
    /**
     * Unix file systems; 64 (the distributed apps agent on Unix) counts as one. Group 1: the group
     * SchedulePolicyChooserDialog finds for 64.
     */
    public static final AppGroupDef APPGRP_UnixFileSystem = new AppGroupDef(1, "Unix File System", 17, 18, 19, 20, 21, 29, 36, 38, 63, 64, 74);
    public static final AppGroupDef APPGRP_UnixAppType = APPGRP_UnixFileSystem;
    /** All file systems: group 35, as GetStartedServerInteraction asks for the file system subclients. */
    public static final AppGroupDef APPGRP_FileSystemIDA = new AppGroupDef(35, "File System", APPGRP_WindowsFileSystemIDA, APPGRP_UnixFileSystem);
    /** NetWare file systems (help module filesys-netware). */
    public static final AppGroupDef APPGRP_NetwareFileSystem = new AppGroupDef(12, "NetWare File System", 12, 71);
    /** NetWare file systems and Linux OES (86). */
    public static final AppGroupDef APPGRP_NetwareOrLinuxOesFileSystem = new AppGroupDef(1002, "NetWare and OES File System", APPGRP_NetwareFileSystem, 86);
    /** The agents whose help module is a file system's (filesys-*): file systems, NetWare (10 too) and OES. */
    public static final AppGroupDef APPGRP_FileSystemLikeIDA = new AppGroupDef(1010, "File System Like", APPGRP_FileSystemIDA,
        APPGRP_NetwareOrLinuxOesFileSystem, 10);
    /** Exchange data migrators (dmex-exti) and file system data migrators (dmex-wfs, dmex-ufs). */
    public static final AppGroupDef APPGRP_XchangeDMA = new AppGroupDef(45, "Exchange Data Migrator", 45, 56, 57, 82);
    public static final AppGroupDef APPGRP_FSDMA = new AppGroupDef(58, "File System Data Migrator", 58, 66, 73, 83);
    public static final AppGroupDef APPGRP_DMA = new AppGroupDef(1003, "Data Migrator", APPGRP_XchangeDMA, APPGRP_FSDMA);
    /** File system data migrators (HSM) but 73, which callers test beside it. */
    public static final AppGroupDef APPGRP_HSMFs = new AppGroupDef(66, "HSM File System", 58, 66, 83);
    /** The mailbox archiver (the web console's browse tests the same id). */
    public static final AppGroupDef APPGRP_ExchangeMailboxArchiver = new AppGroupDef(56, "Exchange Mailbox Archiver", 56);
    /** The Exchange compliance archivers (help module darch-exti). */
    public static final AppGroupDef APPGRP_ExchangeComplainceArchiver = new AppGroupDef(67, "Exchange Compliance Archiver", 67, 68);
    /** Exchange mailbox agents (exmb-nt, exmb2000). */
    public static final AppGroupDef APPGRP_ExchangeMailbox = new AppGroupDef(8, "Exchange Mailbox", 8, 14, 54);
    /** The Exchange mailbox agents, whose reference copy clients archive mail (BackupOptionsPanel.isRefXMB). */
    public static final AppGroupDef APPGRP_XMB_REFERENCE_COPY_AGENTS = new AppGroupDef(1012, "Exchange Mailbox Reference Copy", APPGRP_ExchangeMailbox);
    /** Exchange databases (exdb-nt, exdb2000). */
    public static final AppGroupDef APPGRP_XchangeDB = new AppGroupDef(9, "Exchange Database", 9, 15, 53);
    /** Exchange databases of the older fast recovery agents (help module fastrax-exdb55). */
    public static final AppGroupDef APPGRP_Xdb = new AppGroupDef(27, "Exchange Database Fast Recovery", 27, 31);
    public static final AppGroupDef APPGRP_ORACLE = new AppGroupDef(2, "Oracle", 2, 22, 23, 61, 80);
    /** SAP for Oracle (61, "Oracle SAP Client" in RestoreJobDetailDialog) and for MaxDB (79), help module sap. */
    public static final AppGroupDef APPGRP_SAP_FOR_ORACLE = new AppGroupDef(61, "SAP for Oracle", 61);
    public static final AppGroupDef APPGRP_SAP_FOR_MAXDB = new AppGroupDef(79, "SAP for MaxDB", 79);
    public static final AppGroupDef APPGRP_SqlServerAppType = new AppGroupDef(81, "SQL Server", 81);
    /** SQL Server agents (help module sql-nt, 5 being Sybase). */
    public static final AppGroupDef APPGRP_SQL = new AppGroupDef(4, "SQL Server", 4, 16, 70, 81);
    /** The SQL Server agents that schedule policies are made for. */
    public static final AppGroupDef APPGRP_SQL_POLICY = new AppGroupDef(1004, "SQL Server", APPGRP_SQL);
    public static final AppGroupDef APPGRP_DB2 = new AppGroupDef(37, "DB2", 37, 62, 103);
    public static final AppGroupDef APPGRP_Sybase = new AppGroupDef(5, "Sybase", 5);
    /** MySQL (104, whose XtraBackup Utilities checks) and PostgreSQL (125, whose clusters Utilities checks). */
    public static final AppGroupDef APPGRP_MySql = new AppGroupDef(104, "MySQL", 104);
    public static final AppGroupDef APPGRP_POSTGRES = new AppGroupDef(125, "PostgreSQL", 125);
    public static final AppGroupDef APPGRP_NotesDb = new AppGroupDef(6, "Notes Database", 6, 51, 59, 77);
    /** The transaction logs of the Notes databases, a group of its own in the selections of reports and tasks. */
    public static final AppGroupDef APPGRP_NotesDb_Transaction_Log = new AppGroupDef(1011, "Notes Database Transaction Log", APPGRP_NotesDb);
    public static final AppGroupDef APPGRP_NotesDoc = new AppGroupDef(7, "Notes Document", 7, 52, 60);
    /** SharePoint documents; 78 is the SharePoint Server agent. */
    public static final AppGroupDef APPGRP_SharePointDoc = new AppGroupDef(46, "SharePoint Document", 46, 89);
    public static final AppGroupDef APPGRP_SharePointDB = new AppGroupDef(32, "SharePoint Database", 32);
    /** Data replicators (help module data_replicator). */
    public static final AppGroupDef APPGRP_ReplicationIDA = new AppGroupDef(47, "Data Replicator", 47, 50, 72);
    /** The file replication agent: the data replicator but the quick recovery agents 47 and 50, which callers test beside it. */
    public static final AppGroupDef APPGRP_FileReplicationAgent = new AppGroupDef(72, "File Replication", 72);
    /** Image level agents on Unix (75, whose paths the search separates with '/') and their proxy host kind (87). */
    public static final AppGroupDef APPGRP_UnixImageIDA = new AppGroupDef(75, "Unix Image Level", 75);
    public static final AppGroupDef APPGRP_UnixImageLevelLikeIDA = new AppGroupDef(87, "Unix Image Level Like", APPGRP_UnixImageIDA, 87);
    /** Image level agents (image) and their proxy host kind (76, 87, tested beside the image agents). */
    public static final AppGroupDef APPGRP_ImageLevelLikeIDA = new AppGroupDef(65, "Image Level", 65, 75, 76, 87);
    /** The content indexing agent (93, whose backup sets open ContentIndexingBackupSetPropertyDialog). */
    public static final AppGroupDef APPGRP_ContentIndex = new AppGroupDef(93, "Content Indexing", 93);
    /** The distributed apps agent (64), whose schedule policies are those of this group. */
    public static final AppGroupDef APPGRP_DISTRIBUTEDAPPS = new AppGroupDef(64, "Distributed Apps", 64);
    public static final AppGroupDef APPGRP_CLOUDAPPS = new AppGroupDef(134, "Cloud Apps", 134);
    /**
     * Agents without synthetic full backups: Oracle, DB2, Notes databases and the ids that the web
     * console's AppTypesUtil.isSynthFullSupported lists.
     */
    public static final AppGroupDef APPGRP_SynthFullNotSupported = new AppGroupDef(1005, "Synthetic Full Not Supported", APPGRP_ORACLE, APPGRP_DB2,
        APPGRP_NotesDb, 4, 5, 10, 13, 71, 81, 88, 93);
    /*
     * The kinds of data a search looks in (SearchContext, the search results' icons): backed up
     * files (file systems, NetWare and OES, NAS 13), archived files (the file system data
     * migrators), Exchange mail backed up (mailbox agents), archived (Exchange data migrators) and
     * journaled (compliance archivers), documents backed up (SharePoint) and archived (the Notes
     * document data migrator 90), Notes mail (Notes documents).
     */
    public static final AppGroupDef APPGRP_BACKEDUP_FILES = new AppGroupDef(2001, "Files", APPGRP_FileSystemIDA, APPGRP_NetwareOrLinuxOesFileSystem, 13);
    public static final AppGroupDef APPGRP_ARCHIVED_FILES = new AppGroupDef(2002, "Archived Files", APPGRP_FSDMA);
    public static final AppGroupDef APPGRP_BACKEDUP_MAILS = new AppGroupDef(2004, "Mails", APPGRP_ExchangeMailbox);
    public static final AppGroupDef APPGRP_ARCHIVED_MAILS = new AppGroupDef(2005, "Archived Mails", APPGRP_XchangeDMA);
    public static final AppGroupDef APPGRP_JOURNALED_MAILS = new AppGroupDef(2006, "Journaled Mails", APPGRP_ExchangeComplainceArchiver);
    public static final AppGroupDef APPGRP_EXCHANGE_MAILS = new AppGroupDef(2007, "Exchange Mail", APPGRP_BACKEDUP_MAILS, APPGRP_ARCHIVED_MAILS,
        APPGRP_JOURNALED_MAILS);
    public static final AppGroupDef APPGRP_BACKEDUP_DOCS = new AppGroupDef(2008, "Documents", APPGRP_SharePointDoc, 78);
    public static final AppGroupDef APPGRP_ARCHIVE_DOCS = new AppGroupDef(2009, "Archived Documents", 90);
    /** Files archived by any archiver, documents too. */
    public static final AppGroupDef APPGRP_ALL_ARCHIVED_FILES = new AppGroupDef(2003, "All Archived Files", APPGRP_ARCHIVED_FILES, APPGRP_ARCHIVE_DOCS);
    public static final AppGroupDef APPGRP_NOTES_MAILS = new AppGroupDef(2010, "Lotus Notes", APPGRP_NotesDoc);

    /**
     * Agents whose subclients are shown with their instance: the app types Utilities.isInstanceSupported
     * lists, and PostgreSQL (125), whose instances Utilities.isInstanceDeconfigurationAllowed removes.
     */
    public static final AppGroupDef APPGRP_INSTANCE_SUPPORTED_APPTYPES = new AppGroupDef(1007, "Instance Supported", 2, 3, 4, 5, 6, 7,
        16, 22, 23, 37, 51, 52, 58, 59, 60, 61, 62, 64, 70, 77, 79, 80, 81, 90, 103, 104, 106, 125, 134, 135, 602);
    /** Agents without backup sets: those Utilities.isBackupsetSupported lists. */
    public static final AppGroupDef APPGRP_BACKUPSET_NOT_SUPPORTED_APPTYPES = new AppGroupDef(1008, "Backup Set Not Supported", 2, 3, 5, 6,
        9, 15, 22, 23, 24, 25, 27, 31, 32, 40, 47, 48, 50, 51, 53, 59, 61, 65, 67, 68, 69, 71, 75, 76, 77, 79, 80, 81, 87, 104);
    /**
     * Agents whose instances or backup sets offer a restore to disk: those whose nodes ask (DB2,
     * Oracle, SQL Server, Sybase, PostgreSQL, Exchange databases and mailboxes; inferred).
     */
    public static final AppGroupDef APPGRP_RESTORE_TO_DISK_SUPPORTED = new AppGroupDef(1009, "Restore to Disk", APPGRP_DB2, APPGRP_ORACLE,
        APPGRP_SQL, APPGRP_Sybase, APPGRP_POSTGRES, APPGRP_XchangeDB, APPGRP_ExchangeMailbox);

    /** The database agents: Oracle, SQL Server, DB2, Sybase, Informix (3), SAP. */
    public static final AppGroupDef APPGRP_DBS = new AppGroupDef(1000, "Databases", APPGRP_ORACLE, APPGRP_SQL, APPGRP_DB2, APPGRP_Sybase,
        new AppGroupDef(3, "Informix", 3), new AppGroupDef(61, "SAP", 61, 79));

    /*
     * The groups below are inferred from their callers (the panels, nodes and dialogs that ask
     * for them and the ids those callers test beside them); each says which callers.
     */
    /**
     * Agents with snapshot (IntelliSnap) backups: the agents whose subclient dialogs offer the
     * snap tabs and data readers (file systems, SQL Server, Oracle, DB2, Exchange databases, Notes
     * databases, the file system data migrators of HSMSubClientPropertyDialog), the SharePoint
     * Server agent (78, which PrePostProcessPanel tests beside it) and SAP HANA (135, whose backup
     * options BackupOptionsPanel sets when snap is on).
     */
    public static final AppGroupDef APPGRP_SUPPORTS_SNAPSHOT = new AppGroupDef(1013, "Snapshot Supported", APPGRP_FileSystemIDA, APPGRP_SQL,
        APPGRP_ORACLE, APPGRP_DB2, APPGRP_XchangeDB, APPGRP_NotesDb, APPGRP_FSDMA, 78, 135);
    /**
     * Agents whose restores take pre/post commands: those whose restore dialogs and task panels
     * ask (the databases, MySQL, PostgreSQL, Exchange databases, SAP HANA).
     */
    public static final AppGroupDef APPGRP_RESTORE_PREPOST_SUPPORTED = new AppGroupDef(1014, "Restore Pre/Post Supported", APPGRP_DBS,
        APPGRP_MySql, APPGRP_POSTGRES, APPGRP_XchangeDB, 135);
    /**
     * Agents whose backups are indexed item by item, whose nodes offer Find: the kinds of data the
     * search looks in, the mailbox and one-pass archivers (56, 137), the image level agents, the
     * virtual server (106) and the cloud apps (134).
     */
    public static final AppGroupDef APPGRP_IndexBasedIDA = new AppGroupDef(1015, "Index Based", APPGRP_BACKEDUP_FILES, APPGRP_ALL_ARCHIVED_FILES,
        APPGRP_EXCHANGE_MAILS, APPGRP_BACKEDUP_DOCS, APPGRP_NOTES_MAILS, APPGRP_ExchangeMailboxArchiver, APPGRP_ImageLevelLikeIDA, 106, 134, 137);
    /**
     * Agents configured through the XML requests alone, whose agent properties come as the XML
     * flag (ApplicationNode.getAgentPropertiesFlagXML): the agents newer than the console's help
     * table that callers name (DB2 DPF, MySQL, virtual server, PostgreSQL, cloud apps, SAP HANA,
     * the Exchange one-pass archiver).
     */
    public static final AppGroupDef APPGRP_XML_PROTOCOL_IDA = new AppGroupDef(1016, "XML Protocol", 103, 104, 106, 125, 134, 135, 137);
    /**
     * Agents that restore a whole job without its index (Restore by Job): those whose nodes offer
     * or handle it (Active Directory 41, DB2, the file system data migrators but 73, which
     * HSMBackupSetNode tests beside it, the proxy hosts of TimeFinderW2KApplicationNode, the
     * mailbox archiver, Exchange databases and mailboxes).
     */
    public static final AppGroupDef APPGRP_INDEX_FREE_RESTORE_SUPPORTED = new AppGroupDef(1017, "Restore by Job", APPGRP_DB2,
        APPGRP_ExchangeMailboxArchiver, APPGRP_XchangeDB, APPGRP_ExchangeMailbox, 25, 40, 41, 58, 66, 83);
    /**
     * Agents whose subclient lists take the default subclient: every agent, as every other
     * subclient list of the console takes it (getSubclients(..., true)).
     */
    public static final AppGroupDef APPGRP_DEFAULT_SUPPORTED = AppGroupDef.EXCEPT();
    /**
     * Agents whose backup jobs have a status tab: those whose job status BackupJobDetailDialog
     * reads (SharePoint Server 78, SQL Server 81, Exchange databases, the one-pass archiver 137).
     */
    public static final AppGroupDef APPGRP_BACKUP_JOB_STATUS_SUPPORTED = new AppGroupDef(1018, "Backup Job Status", APPGRP_XchangeDB, 78, 81, 137);
    /**
     * Agents that index content online, whose subclients' activity bits are 0x280. No file of the
     * tree numbers them: the console knows them by the name the CommServe gives their app type
     * (GUIMessage.APPGRP_ONLINE_CI adds those), so the group holds no fixed id.
     */
    public static final AppGroupDef APPGRP_ONLINE_CI = new AppGroupDef(1019, "Online Content Indexing", new Integer[0]);
    /** Agents without List Media / Predict Media: the image level agents, whose browse nodes drop it. */
    public static final AppGroupDef APPGRP_LIST_MEDIA_NOT_SUPPORTED = new AppGroupDef(1020, "List Media Not Supported", APPGRP_ImageLevelLikeIDA);
    /**
     * Agents whose browse takes a start time: the index based agents and PostgreSQL (125, whose
     * file system backup sets BrowseTimeRangePanel excludes beside it); Oracle enables it itself.
     */
    public static final AppGroupDef APPGRP_SHOW_START_TIME = new AppGroupDef(1021, "Browse Start Time", APPGRP_IndexBasedIDA, 125);
    /** Agents with an application read size: the agents that read files themselves (file system like). */
    public static final AppGroupDef APPGRP_ReadBuffer_Size_Supported_AppTypes = new AppGroupDef(1022, "Read Buffer Size", APPGRP_FileSystemLikeIDA);
    /** The workstation backup agent: 107, the app type SchedulePatternPanel1 counts as WBA. */
    public static final AppGroupDef APPGRP_WORKSTATION_Agent = new AppGroupDef(107, "Workstation Backup", 107);
    /**
     * Agents with automatic schedules: those AutomaticSchedulePanel takes (the laptops of the
     * workstation agent; on its Databases tab Oracle 22, 80 and 61, SQL Server 81, Notes 59 and
     * 77, Sybase 5, MySQL 104, PostgreSQL 125, DB2).
     */
    public static final AppGroupDef APPGRP_NEW_AUTOMATIC_SCHEDULE_SUPPORTED = new AppGroupDef(1024, "Database Automatic Schedule", APPGRP_DB2,
        5, 22, 59, 61, 77, 80, 81, 104, 125);
    public static final AppGroupDef APPGRP_AUTOMATIC_SCHEDULE_SUPPORTED = new AppGroupDef(1023, "Automatic Schedule",
        APPGRP_NEW_AUTOMATIC_SCHEDULE_SUPPORTED, APPGRP_WORKSTATION_Agent);
    /**
     * Agents whose backups are full only: PostgreSQL (125, which BackupOptionsPanel tests beside
     * it) and the SharePoint databases (help module share).
     */
    public static final AppGroupDef APPGRP_IncrementalNotSupported = new AppGroupDef(1025, "Incremental Not Supported", 32, 69, 125);
    /** Agents without differential backups: Oracle and SAP for Oracle, which get the cumulative incremental instead. */
    public static final AppGroupDef APPGRP_DifferntialNotSupported = new AppGroupDef(1026, "Differential Not Supported", APPGRP_ORACLE);
    /** Agents with the pre-selected backup level: the Exchange databases, whose snapshot checks disable it. */
    public static final AppGroupDef APPGRP_PreSelectedSupported = new AppGroupDef(1027, "Pre-Selected Backup Level", APPGRP_XchangeDB);
    /** The SharePoint Server agent (78); its data migrators have no id in the tree. */
    public static final AppGroupDef APPGRP_SharePointV2DocOrDataMigratorIda = new AppGroupDef(78, "SharePoint Server", 78);
    /**
     * The Exchange agents of 2000 and later (help modules exmb2000, exdb2000): the report filters
     * list the Titanium data migrator among the Exchange data migrators, and their snapshot
     * backups are full.
     */
    public static final AppGroupDef APPGRP_TitaniumAppType = new AppGroupDef(1028, "Exchange 2000 and Later", 14, 15, 53, 54);
    /** Agents whose backups scan before they run: the file system like agents and NAS (13). */
    public static final AppGroupDef APPGRP_ReserveResourcesBeforeScanSupported = new AppGroupDef(1029, "Reserve Resources Before Scan",
        APPGRP_FileSystemLikeIDA, 13);
    /** Agent types the console leaves out of its app type list: no caller names one, so none. */
    public static final AppGroupDef APPGRP_AGENT_TYPES_NOT_SUPPORTED = new AppGroupDef(1030, "Agent Types Not Supported", new Integer[0]);
    /** Agents whose searches prefer the content (index) server: the one-pass archiver, whose searches name its index server. */
    public static final AppGroupDef APPGRP_PREFER_CONTENT_SERVER_AGENTS = new AppGroupDef(137, "Prefer Content Server", 137);
    /** Agents whose search results have no View All Versions: mail (Exchange, Notes) and the virtual server (106, enabled apart). */
    public static final AppGroupDef APPGRP_VIEW_ALL_VERSION_NOT_SUPPORTED = new AppGroupDef(1031, "View All Versions Not Supported",
        APPGRP_EXCHANGE_MAILS, APPGRP_NOTES_MAILS, 106);
    /** Agents with single instancing (Optimize Data for Search): the Exchange mailbox agents (XmbApplicationNode). */
    public static final AppGroupDef APPGRP_SingleInstance_Supported_AppTypes = new AppGroupDef(1032, "Single Instance", APPGRP_ExchangeMailbox);
    /**
     * Agents whose browse takes filters (FilterBasePanel): file systems, cloud apps, Exchange
     * mailboxes, the mailbox and compliance archivers; and those that take them in Find alone:
     * NAS, the Exchange public folders (35, 44, 55, 82), the one-pass archiver.
     */
    public static final AppGroupDef APPGRP_FILTER_BROWSE_SUPPORTED = new AppGroupDef(1033, "Filter Browse", APPGRP_FileSystemIDA,
        APPGRP_ExchangeMailbox, APPGRP_ExchangeMailboxArchiver, APPGRP_ExchangeComplainceArchiver, 134);
    public static final AppGroupDef APPGRP_FILTER_BROWSE_FOR_FIND = new AppGroupDef(1034, "Filter Find", 13, 35, 44, 55, 82, 137);
    /**
     * Agents whose search results come in pages: the families OldSearchBaseResult sorts (Exchange
     * mailbox like, virtual server, file systems, NAS, Notes, image level).
     */
    public static final AppGroupDef APPGRP_PAGING_SUPPORTED = new AppGroupDef(1035, "Paging", APPGRP_ExchangeMailbox,
        APPGRP_ExchangeMailboxArchiver, APPGRP_FileSystemIDA, APPGRP_NotesDb, APPGRP_NotesDoc, 13, 65, 75, 106, 137);
    /** The members of a Recovery Director: the serverless data managers and proxy hosts whose nodes ask. */
    public static final AppGroupDef APPGRP_RECOVERY_DIRECTOR_MEMBERS = new AppGroupDef(1036, "Recovery Director Members", 24, 25, 40, 48);
    /** Agents with log backups, whose prune jobs keep data and logs apart: the databases, MySQL, PostgreSQL, Notes databases, SAP HANA. */
    public static final AppGroupDef APPGRP_LOG_BACKUP_SUPPORTED = new AppGroupDef(1037, "Log Backup", APPGRP_DBS, APPGRP_MySql, APPGRP_POSTGRES,
        APPGRP_NotesDb, 135);
    /** Agents with database archive subclients: Oracle and SQL Server (OSubClientPropertyDialog, CVSqlSubclientPropertyDialog). */
    public static final AppGroupDef APPGRP_DB_ARCHIVE_SUPPORTED = new AppGroupDef(1038, "Database Archive", APPGRP_ORACLE, APPGRP_SQL);
    /** Agents whose restores are recoveries and stub recalls: the data migrators, the Notes document one (90) and the one-pass archiver (137). */
    public static final AppGroupDef APPGRP_RECOVERY_AND_STUB_RECALL = new AppGroupDef(1039, "Recovery and Stub Recall", APPGRP_DMA, 90, 137);
    /**
     * Agents whose pre/post commands run as a given user: the file systems, whose kind the
     * PrePostUserPanel is told, and the databases, whose subclient dialogs carry that panel.
     */
    public static final AppGroupDef APPGRP_PREPOST_IMPERSONATION = new AppGroupDef(1040, "Pre/Post Impersonation", APPGRP_FileSystemIDA, APPGRP_DBS);

    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EMPTY = "empty";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Empty = new BinaryFieldDef(Fields.EMPTY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12748109, false, false);
    }
    protected String  empty = null;


    public AppTypes()
    {
    }

   /**
    *Gets the value of the 'Empty' property.
    */ 
    public String getEmpty(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmpty();
        }
        else{
            return empty;
        }
    }

   /**
    *Gets the value of the 'Empty' property.
    */      
    public String getEmpty()
    {
        if(empty == null)
        {
            empty = "";
        }
        return empty;
    }

    public String isEmpty()
    {
        return getEmpty();
    }

   /**
    *Sets the value of the 'Empty' property.
    */   
    public void setEmpty(String empty)
    {
        String _oldEmpty = this.empty;
        this.empty = empty;
        firePropertyChange(Fields.EMPTY, _oldEmpty, this.empty); 
    }

   /**
    *Gets the names of the fields declared in the APPTYPES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EMPTY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the APPTYPES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Empty);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 12748109)
                    return FieldDefs.Empty;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14515960;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 12748109)
                        return this.empty;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 12748109)
                {
                    this.empty = (String)value;
                    return;
                }
        }
    }
}
