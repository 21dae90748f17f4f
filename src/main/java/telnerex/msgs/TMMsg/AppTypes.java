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
