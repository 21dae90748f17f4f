package telnerex.net;

import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.commcell.CommCellAware;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One frame between the console and the CommServe.
 * <p>
 * Frame layout (all ints 4 bytes, big-endian):
 * <pre>
 *   int  length    number of data bytes that follow the header
 *   int  type      9 = data, 7/8 = begin/end of a reply, 46/47/48 = begin/body/end of a request
 *   int  subType   the message id (e.g. 1012 domain list, 1024 response)
 *   int  sqn       sequence id: the id of the MessageQueue that waits for the replies
 *   byte data[length]
 * </pre>
 * The data of most frames is a list of items, read with GUIMessageIterator and written with
 * UTFOuputStream: an int item count (the end item included), then per item an int type, an int
 * size and the payload padded with zeros to a multiple of 8, the last item being the end item
 * (END_ITEM, size 0). The console's writers count the padding in the size; the CommServe gives
 * the payload's own length (a key item is read as size bytes), so the next item starts at the
 * size rounded up to a multiple of 8. Strings are UTF-8 with a terminating NUL.
 */
public class GUIMessage implements CommCellAware, GUIMessageConstants
{
    public static final int HEADER_SIZE = 16;

    public static final IdNameItem EC_EMB = new IdNameItem(1, "EMB");
    public static final IdNameItem EC_EMJA = new IdNameItem(2, "EMJA");

    /** The name of the provision backup option (option bit 0x1000000 of the backup tasks). */
    public static final String PROVISION_STRING = telnerex.features.FeatureStringBank.Provision.getI18n();

    private static int currentDomainId = 0;

    private IContext context;
    private int type;
    private int subType;
    protected int sqn;
    private byte[] data;

    /** A data frame (type 9). */
    public GUIMessage(IContext context, int subType, int sqn, byte[] data)
    {
        this(context, GUIMessageConstants.MSG_DATA, subType, sqn, data);
    }

    public GUIMessage(IContext context, int subType, int sqn, CXByteArrayOutputStream data)
    {
        this(context, subType, sqn, data.toByteArray());
    }

    public GUIMessage(IContext context, int type, int subType, int sqn, byte[] data)
    {
        this.context = context;
        this.type = type;
        this.subType = subType;
        this.sqn = sqn;
        this.data = data == null ? new byte[0] : data;
    }

    public GUIMessage(IContext context, int type, int subType, int sqn, CXByteArrayOutputStream data)
    {
        this(context, type, subType, sqn, data.toByteArray());
    }

    /** Reads one frame; returns null at the end of the stream. */
    public static GUIMessage read(IContext context, DataInputStream in) throws IOException
    {
        int length;
        try
        {
            length = in.readInt();
        }
        catch (EOFException e)
        {
            return null;
        }
        if (length < 0)
        {
            throw new IOException("Invalid frame length " + length);
        }
        int type = in.readInt();
        int subType = in.readInt();
        int sqn = in.readInt();
        byte[] data = new byte[length];
        in.readFully(data);
        return new GUIMessage(context, type, subType, sqn, data);
    }

    /** Writes the frame to out; frames of several threads never interleave. */
    public void sendSub(OutputStream out)
    {
        if (out == null)
        {
            return;
        }
        try
        {
            synchronized (out)
            {
                DataOutputStream dos = out instanceof DataOutputStream ? (DataOutputStream) out : new DataOutputStream(out);
                dos.writeInt(data.length);
                dos.writeInt(type);
                dos.writeInt(subType);
                dos.writeInt(sqn);
                dos.write(data);
                dos.flush();
            }
        }
        catch (IOException e)
        {
            Object[] msg = {e};
            telnerex.cte.util.Logger.instance().println(msg);
        }
    }

    /** Sends the frame on the connection of this message's CommCell. */
    public void sendSub()
    {
        sendSub(CommCellRuntimeContext.instance(getContext()).getGUIServer().getSocketOutputStream());
    }

    public void send()
    {
        sendSub();
    }

    public void send(OutputStream out)
    {
        sendSub(out);
    }

    public IContext getContext()
    {
        return context;
    }

    public int getType()
    {
        return type;
    }

    public int getSubType()
    {
        return subType;
    }

    public int getSqn()
    {
        return sqn;
    }

    public byte[] getData()
    {
        return data;
    }

    public void setData(byte[] data)
    {
        this.data = data == null ? new byte[0] : data;
    }

    public static int getCurrentDomainId()
    {
        return currentDomainId;
    }

    public static void setCurrentDomainId(int domainId)
    {
        currentDomainId = domainId;
    }

    // Application type classifiers. The ids are those the web console's AppTypesUtil lists, the
    // SQL Server id of SqlMessageConstants, and the ids the console's own callers pass (Sybase 5,
    // virtual server 106, cloud apps 134).

    private static boolean isOneOf(int appType, int... ids)
    {
        for (int id : ids)
        {
            if (id == appType)
            {
                return true;
            }
        }
        return false;
    }

    public static boolean isWindowsFileSystemIDA(int appType)
    {
        return AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(appType);
    }

    /** The app type id as text, e.g. "33". */
    public static boolean isWindowsFileSystemIDA(String appType)
    {
        return isWindowsFileSystemIDA(Integer.parseInt(appType.trim()));
    }

    /** Unix file systems; 64 (the distributed apps agent on Unix) counts as one, as Utilities' checks imply. */
    public static boolean isUnixFileSystem(int appType)
    {
        return AppTypes.APPGRP_UnixFileSystem.isIdExists(appType);
    }

    public static boolean isUnixFileSystem(String appType)
    {
        return isUnixFileSystem(Integer.parseInt(appType.trim()));
    }

    public static boolean isFileSystemIDA(int appType)
    {
        return isWindowsFileSystemIDA(appType) || isUnixFileSystem(appType);
    }

    public static boolean isNasAppType(int appType)
    {
        return appType == 13;
    }

    public static boolean isOracleAppType(int appType)
    {
        return AppTypes.APPGRP_ORACLE.isIdExists(appType);
    }

    public static boolean isDB2AppType(int appType)
    {
        return AppTypes.APPGRP_DB2.isIdExists(appType);
    }

    public static boolean isNotesDb(int appType)
    {
        return AppTypes.APPGRP_NotesDb.isIdExists(appType);
    }

    public static boolean isSqlServerAppType(int appType)
    {
        return appType == telnerex.ida.sql.SqlMessageConstants.CV_APPTYPE_MSSQL;
    }

    public static boolean isSybaseAppType(int appType)
    {
        return AppTypes.APPGRP_Sybase.isIdExists(appType);
    }

    public static boolean isVirtualServerIDA(int appType)
    {
        return appType == 106;
    }

    public static boolean isCloudConnectorAppType(int appType)
    {
        return appType == 134;
    }

    /** Windows file systems by their older name (FileSystemType maps them to the Windows group). */
    public static boolean isW2KFileSystemAppType(int appType)
    {
        return isWindowsFileSystemIDA(appType);
    }

    public static boolean isW2KFileSystemAppType(Integer appType)
    {
        return appType != null && isW2KFileSystemAppType(appType.intValue());
    }

    /**
     * Unix agents whose paths are '/'-separated and case sensitive: the same list as
     * isUnixFileSystem (StringPath and FileSystemType ask the two for the same answer).
     */
    public static boolean isUnixAppType(int appType)
    {
        return isUnixFileSystem(appType);
    }

    /** Notes documents: the ids whose paths StringPath reads as Notes document paths (90 is tested beside it). */
    public static boolean isNotesDoc(int appType)
    {
        return AppTypes.APPGRP_NotesDoc.isIdExists(appType);
    }

    public static boolean isNotes(int appType)
    {
        return isNotesDb(appType) || isNotesDoc(appType);
    }

    /** Notes agents on Unix: the Notes ids whose paths StringPath separates with '/'. */
    public static boolean isNotesOnUnix(int appType)
    {
        return isOneOf(appType, 51, 52, 77);
    }

    /** SharePoint documents (46; 89 is one too, as its callers' exceptions for it show). */
    public static boolean isSharePointDoc(int appType)
    {
        return AppTypes.APPGRP_SharePointDoc.isIdExists(appType);
    }

    /** Exchange public folders: the ids whose paths are public folder paths (XPBStringPath). */
    public static boolean isXPublicFolderAppType(int appType)
    {
        return isOneOf(appType, 35, 44, 55, 82);
    }

    /** The Exchange one-pass archiver. */
    public static boolean isExchangeOnePassAppType(int appType)
    {
        return appType == 137;
    }

    public static boolean isExchangeOnePassAppType(Integer appType)
    {
        return appType != null && isExchangeOnePassAppType(appType.intValue());
    }

    /** The mailbox archiver (the web console's browse tests the same id). */
    public static boolean isArchiver(int appType)
    {
        return AppTypes.APPGRP_ExchangeMailboxArchiver.isIdExists(appType);
    }

    public static List<Integer> getWindowsFileSystemAppTypes()
    {
        return new ArrayList<Integer>(AppTypes.APPGRP_WindowsFileSystemIDA.getApptypeIds());
    }

    public static List<Integer> getLinuxFileSystemAppTypes()
    {
        return new ArrayList<Integer>(AppTypes.APPGRP_UnixFileSystem.getApptypeIds());
    }

    public static List<Integer> getFileSystemAppTypes()
    {
        List<Integer> ids = getWindowsFileSystemAppTypes();
        ids.addAll(getLinuxFileSystemAppTypes());
        return ids;
    }

    // The families below follow the console's help modules per app type id
    // (Utilities.getHelpModuleExtension): dmex-* the data migrators, exmb the Exchange mailbox
    // agents, exdb the Exchange databases, sap, image, proxyhost, serverless, data_replicator,
    // share, filesys-netware. An id that callers test beside a classifier is left out of it.

    /** Data migrators: of Exchange (45, 56, 57, 82) and of file systems (58, 73, 83 Windows, 66 Unix). */
    public static boolean isDMA(int appType)
    {
        return isXchangeDMA(appType) || isFSDMA(appType);
    }

    public static boolean isDMA(Integer appType)
    {
        return appType != null && isDMA(appType.intValue());
    }

    public static boolean isXchangeDMA(int appType)
    {
        return AppTypes.APPGRP_XchangeDMA.isIdExists(appType);
    }

    public static boolean isFSDMA(int appType)
    {
        return AppTypes.APPGRP_FSDMA.isIdExists(appType);
    }

    public static boolean isFSDMA(Integer appType)
    {
        return appType != null && isFSDMA(appType.intValue());
    }

    /** The Exchange data migrators (as isXchangeDMA). */
    public static boolean isXchangeDataMigrator(int appType)
    {
        return isXchangeDMA(appType);
    }

    /** File system data migrators (HSM) but 73, which callers test beside it. */
    public static boolean isHSMFs(int appType)
    {
        return AppTypes.APPGRP_HSMFs.isIdExists(appType);
    }

    /**
     * The Notes document data migrator: 90, the one id of the Notes document help module that
     * callers test beside isNotesDoc (inferred, no file names it).
     */
    public static boolean isNotesDocDataMigrator(int appType)
    {
        return appType == 90;
    }

    /**
     * The Exchange compliance archivers: the ids of the Exchange archive help module (darch-exti),
     * which the copy and content index lists group with the data migrators (inferred).
     */
    public static boolean isExchangeComplainceArchiver(int appType)
    {
        return AppTypes.APPGRP_ExchangeComplainceArchiver.isIdExists(appType);
    }

    /** Exchange mailbox agents (5.5 and 2000 and later). */
    public static boolean isExchangeMailboxAppType(int appType)
    {
        return AppTypes.APPGRP_ExchangeMailbox.isIdExists(appType);
    }

    /** Exchange 2000 and later mailbox agents (help module exmb2000). */
    public static boolean isW2KXmbLikeAppType(int appType)
    {
        return isOneOf(appType, 14, 54);
    }

    /** Exchange database agents. */
    public static boolean isExchangeDBAppType(int appType)
    {
        return AppTypes.APPGRP_XchangeDB.isIdExists(appType);
    }

    public static boolean isXchangeDBAppType(int appType)
    {
        return isExchangeDBAppType(appType);
    }

    public static boolean isSAPApptype(int appType)
    {
        return isOneOf(appType, 61, 79);
    }

    /** SQL Server agents (5, in the same help module, is Sybase). */
    public static boolean isSqlAppType(int appType)
    {
        return AppTypes.APPGRP_SQL.isIdExists(appType);
    }

    /** Image level agents. */
    public static boolean isImageIDA(int appType)
    {
        return isOneOf(appType, 65, 75);
    }

    /** Proxy host agents (76 and 87, their image-level kind, are tested beside it). */
    public static boolean isProxyAppType(int appType)
    {
        return isOneOf(appType, 25, 40);
    }

    /** Serverless data managers (48 is tested beside it). */
    public static boolean isSDMLikeIDA(int appType)
    {
        return appType == 24;
    }

    public static boolean isServerlessIda(int appType)
    {
        return isOneOf(appType, 24, 48);
    }

    /** Data replicators. */
    public static boolean isReplicationIDA(int appType)
    {
        return AppTypes.APPGRP_ReplicationIDA.isIdExists(appType);
    }

    /** SharePoint databases (69 is tested beside it). */
    public static boolean isSharePointDB(int appType)
    {
        return AppTypes.APPGRP_SharePointDB.isIdExists(appType);
    }

    /** NetWare file systems and Linux OES (86, whose paths use '/'). */
    public static boolean isNetwareOrLinuxOesFileSystem(int appType)
    {
        return isNetwareFileSystem(appType) || isLinuxOESFileSystem(appType);
    }

    public static boolean isNetwareFileSystem(int appType)
    {
        return AppTypes.APPGRP_NetwareFileSystem.isIdExists(appType);
    }

    public static boolean isLinuxOESFileSystem(int appType)
    {
        return appType == 86;
    }

    public static boolean isMySqlAppType(int appType)
    {
        return AppTypes.APPGRP_MySql.isIdExists(appType);
    }

    public static boolean isMySqlAppType(Integer appType)
    {
        return appType != null && isMySqlAppType(appType.intValue());
    }

    /** SAP HANA (135, whose backup sets have their own general panel). */
    public static boolean isSapHANAGroup(int appType)
    {
        return appType == 135;
    }

    /** The Exchange databases of the fast recovery agents (FastraxXdbApplicationNode). */
    public static boolean isXdbAppType(int appType)
    {
        return AppTypes.APPGRP_Xdb.isIdExists(appType);
    }

    public static boolean isXPAppType(int appType)
    {
        return AppTypes.APPGRP_XPAppType.isIdExists(appType);
    }

    /** Windows file systems of the .NET kind (help module filesys-dotNET). */
    public static boolean isDOTNET(int appType)
    {
        return isOneOf(appType, 42, 43);
    }

    public static boolean isFileReplicationAgent(int appType)
    {
        return AppTypes.APPGRP_FileReplicationAgent.isIdExists(appType);
    }

    public static boolean isImageLevelLikeIDA(int appType)
    {
        return AppTypes.APPGRP_ImageLevelLikeIDA.isIdExists(appType);
    }

    public static boolean isExchangeMailboxArchiver(int appType)
    {
        return AppTypes.APPGRP_ExchangeMailboxArchiver.isIdExists(appType);
    }

    /** Agents whose data are Exchange mailboxes: the mailbox agents, the mailbox archiver, the one-pass archiver. */
    public static boolean isExchangeMailboxLikeAppType(int appType)
    {
        return isExchangeMailboxAppType(appType) || isExchangeMailboxArchiver(appType) || isExchangeOnePassAppType(appType);
    }

    /** Exchange mailboxes, databases and public folders. */
    public static boolean isExchangeAppType(int appType)
    {
        return isExchangeMailboxAppType(appType) || isExchangeDBAppType(appType) || isXPublicFolderAppType(appType);
    }

    /** The SharePoint Server agent (78, as the web console names its group). */
    public static boolean isSharePointServer(int appType)
    {
        return appType == 78;
    }

    /** The content indexing agent (93, whose backup sets open ContentIndexingBackupSetPropertyDialog). */
    public static boolean isContentIndexAppType(int appType)
    {
        return AppTypes.APPGRP_ContentIndex.isIdExists(appType);
    }

    /**
     * DB2 with partitioned databases (DPF): 103, the one DB2 id outside the help table's db2
     * module (inferred); the other DB2 ids are DB2 alone.
     */
    public static boolean isDB2DPFAppType(int appType)
    {
        return appType == 103;
    }

    public static boolean isDB2OnlyAppType(int appType)
    {
        return isDB2AppType(appType) && !isDB2DPFAppType(appType);
    }

    /** The cloud connector, whose data are mail and drive items (Gmail, Google Drive, OneDrive). */
    public static boolean isCloudConnectorMailAppType(int appType)
    {
        return isCloudConnectorAppType(appType);
    }

    /** Proxy hosts but their image level kind. */
    public static boolean isProxyHostOnlyAppType(int appType)
    {
        return isProxyAppType(appType);
    }

    /** The image level kind of the proxy hosts (help module proxyhost; tested beside the image agents). */
    public static boolean isProxyHostImageLevelIDA(int appType)
    {
        return isOneOf(appType, 76, 87);
    }

    /** The browse page size of the CommCell's browse and recovery options. */
    public static int getGlobalPageSize(IContext context)
    {
        return CommCellRuntimeContext.instance(context).getBrowseRecoveryOptions().getGlobalPageSize();
    }

    /**
     * The agents whose help module is a file system's (filesys-*): the file systems, NetWare and
     * Linux OES (10, 12, 71, 86).
     */
    public static boolean isFileSystemLikeIDA(int appType)
    {
        return AppTypes.APPGRP_FileSystemLikeIDA.isIdExists(appType);
    }

    // App types that no file of the tree numbers: their kind is read from the name that the
    // CommServe gives the app type in its app type list (DataService.getAppTypeName, of the master
    // CommCell).

    /** The CommServe's name of the app type in lower case; "" when it gives none. */
    private static String getAppTypeName(int appType)
    {
        IContext master = RuntimeContext.instance().getMasterCSContext();
        String name = master == null ? null : DataService.getInstance(master).getDataService().getAppTypeName(appType);
        return name == null ? "" : name.toLowerCase();
    }

    public static boolean isWorkstationAgent(int appType)
    {
        return getAppTypeName(appType).contains("workstation");
    }

    /** An online content indexing agent: the Exchange mailbox one, or SharePoint's, by its name. */
    private static boolean isOnlineCIAppType(int appType)
    {
        String name = getAppTypeName(appType);
        return isExMbContentIndexAppType(appType)
            || (name.contains("sharepoint") && (name.contains("content index") || name.contains("online ci")));
    }

    public static boolean isFileReplicationOrWorkstationAgent(int appType)
    {
        return isFileReplicationAgent(appType) || isWorkstationAgent(appType);
    }

    /** The Exchange mailbox agent that indexes mailbox content online (its backup sets are online content index sets). */
    public static boolean isExMbContentIndexAppType(int appType)
    {
        String name = getAppTypeName(appType);
        return name.contains("exchange") && (name.contains("content index") || name.contains("online ci"));
    }

    /** The OpenVMS file system agent. */
    public static boolean isOpenVMS(int appType)
    {
        return getAppTypeName(appType).contains("openvms");
    }

    public static boolean isOpenVMS(Integer appType)
    {
        return appType != null && isOpenVMS(appType.intValue());
    }

    public static boolean isSharePointDataMigratorIda(int appType)
    {
        String name = getAppTypeName(appType);
        return name.contains("sharepoint") && (name.contains("migrator") || name.contains("archiver"));
    }

    public static boolean isSharePointV2DocOrDataMigratorIda(int appType)
    {
        return isSharePointServer(appType) || isSharePointDataMigratorIda(appType);
    }

    public static boolean isNetwareFSDataMigrator(int appType)
    {
        String name = getAppTypeName(appType);
        return name.contains("netware") && name.contains("migrator");
    }

    public static boolean isObjStoreOrContentStore(int appType)
    {
        String name = getAppTypeName(appType);
        return name.contains("object store") || name.contains("content store");
    }

    public static boolean isDocumentumIda(int appType)
    {
        return getAppTypeName(appType).contains("documentum");
    }

    // Image level agents: 65 on Windows and 75 on Unix, their proxy host kinds 76 and 87 (the
    // search and path fields separate 65 with '\\', 75 and 87 with '/').

    public static boolean isImageFSAppType(int appType)
    {
        return isImageIDA(appType);
    }

    public static boolean isWindowsImageIDA(int appType)
    {
        return appType == 65;
    }

    public static boolean isUnixImageIDA(int appType)
    {
        return AppTypes.APPGRP_UnixImageIDA.isIdExists(appType);
    }

    public static boolean isUnixImageIDA(Integer appType)
    {
        return appType != null && isUnixImageIDA(appType.intValue());
    }

    public static boolean isUnixImageLevelLikeIDA(int appType)
    {
        return AppTypes.APPGRP_UnixImageLevelLikeIDA.isIdExists(appType);
    }

    /** The distributed apps agent. */
    public static boolean isDistributedAppType(int appType)
    {
        return AppTypes.APPGRP_DISTRIBUTEDAPPS.isIdExists(appType);
    }

    /** The app types of Exchange mail: the mailbox agents, the mailbox archiver, the one-pass archiver. */
    public static List<Integer> getExchangeApTypes()
    {
        List<Integer> ids = new ArrayList<Integer>(AppTypes.APPGRP_ExchangeMailbox.getApptypeIds());
        ids.addAll(AppTypes.APPGRP_ExchangeMailboxArchiver.getApptypeIds());
        ids.add(137);
        return ids;
    }

    /** File systems, whose backup sets may take wildcard content. */
    public static boolean isWildCardSupported(int appType)
    {
        return isFileSystemIDA(appType);
    }

    /** Unix file systems, whose wildcard content ContentPanel offers beside the Windows ones. */
    public static boolean isWildCardSupportedUnixAppType(int appType)
    {
        return isUnixFileSystem(appType);
    }

    /** Notes documents but their data migrator (90). */
    public static boolean isNotesDocOnly(int appType)
    {
        return isNotesDoc(appType) && !isNotesDocDataMigrator(appType);
    }

    /**
     * Whether the client the node lies under indexes its backups the V2 way (the client's indexing
     * decides for all its backup sets, as Utilities.isV2IndexingClient tells); false when the node
     * lies under no client.
     */
    public static boolean isV2IndexingClient(IContext context, int backupSetId, javax.swing.tree.TreeNode node)
    {
        for (javax.swing.tree.TreeNode n = node; n != null; n = n.getParent())
        {
            if (n instanceof telnerex.client.ClientNode)
            {
                return telnerex.components.Utilities.isV2IndexingClient(context, ((telnerex.client.ClientNode) n).getId());
            }
        }
        return false;
    }

    /**
     * Whether the backup set is marked as a Meditech one: its file system properties name
     * Meditech as the custom application (as BackupSetPropertiesDialog reads and sets it).
     */
    public static boolean isMeditechBackupset(IContext context, int clientId, int appTypeId, int backupSetId)
    {
        if (backupSetId <= 0)
        {
            return false;
        }
        telnerex.msgs.App.GetBackupsetPropertiesRequest request = new telnerex.msgs.App.GetBackupsetPropertiesRequest();
        telnerex.msgs.CvEntities.GenericEntity entity = new telnerex.msgs.CvEntities.GenericEntity();
        entity.set_type_(telnerex.msgs.CvEntities.EntityType.BACKUPSET_ENTITY);
        entity.setClientId(clientId);
        entity.setApplicationId(appTypeId);
        entity.setBackupsetId(backupSetId);
        List<telnerex.msgs.CvEntities.GenericEntity> entities = new ArrayList<telnerex.msgs.CvEntities.GenericEntity>();
        entities.add(entity);
        telnerex.msgs.App.Associations association = new telnerex.msgs.App.Associations();
        association.setEntity(entities);
        request.setAssociation(association);
        try
        {
            telnerex.msgs.App.GetBackupsetPropertiesResponse response = (telnerex.msgs.App.GetBackupsetPropertiesResponse) XMLServerObject
                .sendRquestObject(context, request, new telnerex.msgs.App.GetBackupsetPropertiesResponse(), false);
            return response != null && !response.getBackupsetProperties().isEmpty()
                && ((telnerex.msgs.App.BackupSetInfo) response.getBackupsetProperties().get(0)).getFsBackupSet().getCustomApplicationType()
                    == telnerex.msgs.App.HealthCareAppType.MEDITECH;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /** The backup set of the task's entity. */
    public static boolean isMeditechBackupset(telnerex.schedule.CVTask task)
    {
        telnerex.msgs.CvEntities.GenericEntity entity = task.getEntity();
        return isMeditechBackupset(task.getContext(), entity.getClientId(), entity.getApplicationId(), entity.getBackupsetId());
    }

    /** The backup set of the subclient. */
    public static boolean isMeditechBackupset(IContext context, telnerex.treenode.SubClientNode subClient)
    {
        return isMeditechBackupset(context, subClient.getClientId(), subClient.getAppTypeId(), subClient.getBackupSetId());
    }

    /** The backup set of the node when it is a subclient; false for other nodes. */
    public static boolean isMeditechBackupset(IContext context, telnerex.treenode.CommNetTreeNode node)
    {
        return node instanceof telnerex.treenode.SubClientNode && isMeditechBackupset(context, (telnerex.treenode.SubClientNode) node);
    }

    /**
     * The agents the easy (EZ) backup wizard takes: those EZBackupContentSelectionPanel handles
     * (file systems, Exchange mailboxes, databases and public folders, SharePoint databases (69
     * too) and documents, SQL Server, Oracle).
     */
    public static boolean isEZSupportedAppType(int appType)
    {
        return isFileSystemIDA(appType) || isExchangeMailboxAppType(appType) || isXchangeDBAppType(appType)
            || isXPublicFolderAppType(appType) || isSharePointDB(appType) || appType == 69 || isSharePointDoc(appType)
            || isSqlAppType(appType) || isOracleAppType(appType);
    }

    /** The easy wizard's agents on Unix: the Unix file systems. */
    public static boolean isEZUnixAppType(int appType)
    {
        return isEZSupportedAppType(appType) && isUnixFileSystem(appType);
    }

    // App groups callers read through GUIMessage: those of the message class AppTypes.
    public static final AppGroupDef APPGRP_ORACLE = AppTypes.APPGRP_ORACLE;
    public static final AppGroupDef APPGRP_SqlServerAppType = AppTypes.APPGRP_SqlServerAppType;
    public static final AppGroupDef APPGRP_NotesDb = AppTypes.APPGRP_NotesDb;
    public static final AppGroupDef APPGRP_NotesDoc = AppTypes.APPGRP_NotesDoc;
    public static final AppGroupDef APPGRP_SQL = AppTypes.APPGRP_SQL;
    public static final AppGroupDef APPGRP_DISTRIBUTEDAPPS = AppTypes.APPGRP_DISTRIBUTEDAPPS;
    public static final AppGroupDef APPGRP_DBS = AppTypes.APPGRP_DBS;
    public static final AppGroupDef APPGRP_RESTORE_TO_DISK_SUPPORTED = AppTypes.APPGRP_RESTORE_TO_DISK_SUPPORTED;
    /** The online content indexing agents: those of the group and those the CommServe's app type names mark as such. */
    public static final AppGroupDef APPGRP_ONLINE_CI = new AppGroupDef(AppTypes.APPGRP_ONLINE_CI.getAppGroup(), AppTypes.APPGRP_ONLINE_CI.getName(),
        AppTypes.APPGRP_ONLINE_CI)
    {
        @Override
        public boolean isIdExists(int id)
        {
            return super.isIdExists(id) || isOnlineCIAppType(id);
        }
    };
    public static final AppGroupDef APPGRP_LIST_MEDIA_NOT_SUPPORTED = AppTypes.APPGRP_LIST_MEDIA_NOT_SUPPORTED;
    public static final AppGroupDef APPGRP_PREFER_CONTENT_SERVER_AGENTS = AppTypes.APPGRP_PREFER_CONTENT_SERVER_AGENTS;

    // Feature classifiers: each asks the AppTypes group that says where its ids come from.

    /** Agents with snapshot backups. */
    public static boolean isSnapBackupSupported(int appType)
    {
        return AppTypes.APPGRP_SUPPORTS_SNAPSHOT.isIdExists(appType);
    }

    /** Agents with snapshots (the system state and snap content checks ask it): the snapshot backup agents. */
    public static boolean isSnapSupported(int appType)
    {
        return isSnapBackupSupported(appType);
    }

    /** Agents whose snapshots take pre/post commands: the snapshot backup agents. */
    public static boolean isPrePostSnapSupported(int appType)
    {
        return isSnapBackupSupported(appType);
    }

    /** Block level snapshots (QSnap) of 7.0 and later clients: the file systems, which the callers' older clients take. */
    public static boolean isQsnapSupported(int appType)
    {
        return AppTypes.APPGRP_FileSystemIDA.isIdExists(appType);
    }

    public static boolean isRestorePrePostSupported(int appType)
    {
        return AppTypes.APPGRP_RESTORE_PREPOST_SUPPORTED.isIdExists(appType) || isDocumentumIda(appType);
    }

    public static boolean isIndexBasedIDA(int appType)
    {
        return AppTypes.APPGRP_IndexBasedIDA.isIdExists(appType);
    }

    public static boolean isXMLProtocolIDA(int appType)
    {
        return AppTypes.APPGRP_XML_PROTOCOL_IDA.isIdExists(appType);
    }

    /**
     * Restore by Job for the agent: an agent of the group, while the CommCell's console setting
     * allowRestoreByJob does not turn it off (an absent setting allows it).
     */
    public static boolean isIndexFreeRestoreSupported(IContext context, int appType, int clientId)
    {
        if (!AppTypes.APPGRP_INDEX_FREE_RESTORE_SUPPORTED.isIdExists(appType))
        {
            return false;
        }
        Object allowed = telnerex.sys.ConsoleSettingMap.instance(context).get(telnerex.sys.ConsoleSettingConstants.ALLOW_RESTORE_BY_JOB);
        return !(allowed instanceof Boolean) || ((Boolean) allowed).booleanValue();
    }

    /** Whether the agent's subclient lists take the default subclient. */
    public static boolean isDefaultSupported(int appType)
    {
        return AppTypes.APPGRP_DEFAULT_SUPPORTED.isIdExists(appType);
    }

    public static boolean isBackupJobStatusSupportedAppType(int appType)
    {
        return AppTypes.APPGRP_BACKUP_JOB_STATUS_SUPPORTED.isIdExists(appType);
    }

    public static boolean isShowStartTime(int appType)
    {
        return AppTypes.APPGRP_SHOW_START_TIME.isIdExists(appType);
    }

    /** Backup copy jobs: job type 60, as the job detail dialogs test it. */
    public static boolean isBackupCopyJob(int jobType)
    {
        return jobType == 60;
    }

    /**
     * Jobs without a Retain Until of their own: the snap backup jobs (job types 59 and 65, whose
     * details BkHistoryJobDetailDialog gives with their snap-to-tape and catalog status), whose
     * snapshots the snap copy's retention keeps (inferred).
     */
    public static boolean isRetainUntilNotSupportedJobType(int jobType)
    {
        return isOneOf(jobType, 59, 65);
    }

    public static boolean isRecoveryDirectorMemberIda(int appType)
    {
        return AppTypes.APPGRP_RECOVERY_DIRECTOR_MEMBERS.isIdExists(appType);
    }

    /**
     * Pre/post commands run as a given user: agents of the group, for a subclient whose client
     * the console knows (a client id other than 0).
     */
    public static boolean isPrePostImpersonationSupported(int appType, telnerex.ida.common.subclient.ICommonCompositeData data)
    {
        return AppTypes.APPGRP_PREPOST_IMPERSONATION.isIdExists(appType) && data != null && data.getClientId() != 0;
    }

    /**
     * Force kill and force suspend, which end a job without asking the agent: the backup (4) and
     * restore (5) jobs (the job types the job detail dialogs test; inferred); any agent.
     */
    public static boolean isForceKillAndSuspendSupported(int jobType, int appType)
    {
        return isOneOf(jobType, 4, 5);
    }

    /** A client's OS of the Windows kind: its 1-Touch recovery asks for a Windows licence key. */
    public static boolean isWindowsOneTouch(int osId)
    {
        return isWindowsOS(osId);
    }

    public static boolean isAppTypeSupportsLogBackup(int appType)
    {
        return AppTypes.APPGRP_LOG_BACKUP_SUPPORTED.isIdExists(appType);
    }

    /** Whether the search results come in pages: the app type, or when it is 0 the entity's. */
    public static boolean isPagingSupported(IContext context, int appType, CvEntity entity)
    {
        int id = appType == 0 && entity != null ? entity.getApplicationId() : appType;
        return AppTypes.APPGRP_PAGING_SUPPORTED.isIdExists(id);
    }

    public static boolean isFilterBrowseSupported(int appType)
    {
        return AppTypes.APPGRP_FILTER_BROWSE_SUPPORTED.isIdExists(appType);
    }

    public static boolean isFilterBrowseSupportedOnlyForFind(int appType)
    {
        return AppTypes.APPGRP_FILTER_BROWSE_FOR_FIND.isIdExists(appType);
    }

    /** Synthetic fulls made from the versions of the prior backups: unless the console setting turns it off. */
    public static boolean isSynthFullVersionSupported()
    {
        return !telnerex.components.Utilities.isDoNotSynthesizeFullFromPriorBackupEnabled();
    }

    /** Reference copy subclients: those of the Exchange mailbox agents. */
    public static boolean isRefCopySubclientApplicable(int appType)
    {
        return AppTypes.APPGRP_XMB_REFERENCE_COPY_AGENTS.isIdExists(appType);
    }

    /**
     * The OS of an Oracle RAC (80): that of the client of its first RAC instance (as SnapProxyPanel
     * reads it); 0 for other app types or when the RAC has no instance the console knows.
     */
    public static int getRacOS(IContext context, telnerex.ida.oracle.OInstanceNode instanceNode, int clientId, int appType)
    {
        if (appType != 80 || instanceNode == null)
        {
            return 0;
        }
        List racInstances = telnerex.ida.oraclerac.OracleRACUtils.getRACInstances(context, clientId, appType, instanceNode.getId());
        if (racInstances.isEmpty() || racInstances.get(0) == null)
        {
            return 0;
        }
        telnerex.ida.oracle.OracleInstance instance = (telnerex.ida.oracle.OracleInstance) racInstances.get(0);
        IClient client = DataService.getInstance(context).getDataService().getClient(instance.getClient().getId());
        return client == null ? 0 : client.getOsType();
    }

    public static boolean isDBArchiveSupported(int appType)
    {
        return AppTypes.APPGRP_DB_ARCHIVE_SUPPORTED.isIdExists(appType);
    }

    /** Storage resource manager agents: the CommServe names their app type so. */
    public static boolean isSRMAppType(int appType)
    {
        String name = getAppTypeName(appType);
        return name.contains("srm") || name.contains("storage resource");
    }

    public static boolean isRecoveryAndStubRecallJobTypeApplicable(int appType)
    {
        return AppTypes.APPGRP_RECOVERY_AND_STUB_RECALL.isIdExists(appType);
    }

    /**
     * The native (OS) tape drivers of a media agent: Windows media agents of release 7.0 (version
     * id 12) and later, the release MAgentDetailDialog takes for its other device options.
     */
    public static boolean isNativeDriverSupported(int osId, int versionId)
    {
        return isWindowsOS(osId) && versionId >= 12;
    }

    /** A live browse of a NAS client: a file system agent's data on a client that is a NAS filer. */
    public static boolean isLiveBrowseForNas(IContext context, int clientId, int appType)
    {
        IClient client = telnerex.bizdata.ClientsUtil.getInstance(context).getClient(clientId);
        return client != null && client.isNasClient() && isFileSystemIDA(appType);
    }

    /** The app type id as text, e.g. "81". */
    public static boolean isSqlServerAppType(String appType)
    {
        return isSqlServerAppType(Integer.parseInt(appType.trim()));
    }

    // Operating system classifiers: the CommServe's list of OS ids and their kind (OsTypeMap).

    /** A client's OS id of the Windows kind (ids 1 and below are Windows). */
    public static boolean isWindowsOS(int osId)
    {
        return telnerex.ida.oracle.OsTypeMap.getInstance().getOsType(osId) == telnerex.msgs.EVGui.OSType.OSTYPE_WINDOWS;
    }

    /** A client's OS id of the Unix kind. */
    public static boolean isUnixOS(int osId)
    {
        return telnerex.ida.oracle.OsTypeMap.getInstance().getOsType(osId) == telnerex.msgs.EVGui.OSType.OSTYPE_UNIX;
    }

    /** Linux and the other Unix systems: the Unix kind of the OS list. */
    public static boolean isLinuxUnixOS(int osId)
    {
        return isUnixOS(osId);
    }

    /** Whether the two OS ids are of the same kind (Windows or Unix). */
    public static boolean isSourceandDestinationOSSame(int sourceOsId, int destinationOsId)
    {
        telnerex.msgs.EVGui.OSType source = telnerex.ida.oracle.OsTypeMap.getInstance().getOsType(sourceOsId);
        return source != null && source == telnerex.ida.oracle.OsTypeMap.getInstance().getOsType(destinationOsId);
    }

    // Operating systems by name. No file of the tree gives the OS ids: the CommServe sends each
    // client's OS id with the name of its OS (OsInfo osId and OSName, kept as the client's
    // OsVersion) and its platform (OsInfo platformType). So the kind of an OS id is read from the
    // name and platform that the CommServe gives with it.

    private static final Map<Integer, String[]> osNames = new ConcurrentHashMap<Integer, String[]>();

    /** Set while this thread reads the clients, whose making asks for OS kinds again. */
    private static final ThreadLocal<Boolean> scanningClients = new ThreadLocal<Boolean>();

    /**
     * Records the OS name and platform the CommServe gives for an OS id (OsInfo's OSName and
     * platformType), as a client is read.
     */
    public static void setOsName(int osId, String osName, String platform)
    {
        osNames.put(osId, new String[] {osName == null ? "" : osName.toLowerCase(), platform == null ? "" : platform.toLowerCase()});
    }

    /**
     * The OS name and platform for an OS id: as recorded, else as a client of the master CommCell
     * with that OS id carries them (empty when none does); null while the clients are being read
     * and the id is not recorded yet (a client's OS is asked as it is made).
     */
    private static String[] getOs(int osId)
    {
        String[] os = osNames.get(osId);
        if (os == null && !Boolean.TRUE.equals(scanningClients.get()))
        {
            IContext master = RuntimeContext.instance().getMasterCSContext();
            if (master == null)
            {
                return null;
            }
            scanningClients.set(Boolean.TRUE);
            try
            {
                for (IClient c : DataService.getInstance(master).getDataService().getAllClientsFromCache())
                {
                    if (!osNames.containsKey(c.getOsType()))
                    {
                        setOsName(c.getOsType(), c.getOsVersion(), c.getPlatform());
                    }
                }
            }
            finally
            {
                scanningClients.remove();
            }
            os = osNames.get(osId);
            if (os == null)
            {
                // no client runs it: kept as unknown until a client of it is recorded
                os = new String[] {"", ""};
                osNames.put(osId, os);
            }
        }
        return os;
    }

    /** The OS name for an OS id in lower case, e.g. "aix"; "" when unknown. */
    private static String getOsName(int osId)
    {
        String[] os = getOs(osId);
        return os == null ? "" : os[0];
    }

    /** The platform of an OS id in lower case, e.g. "x64"; "" when unknown. */
    private static String getOsPlatform(int osId)
    {
        String[] os = getOs(osId);
        return os == null ? "" : os[1];
    }

    /** The first number of the OS name after the given word, e.g. 10 for "solaris 10"; -1 when there is none. */
    private static double getOsNumber(String osName, String word)
    {
        Matcher m = Pattern.compile(Pattern.quote(word) + "[^a-z0-9]*(\\d+(\\.\\d+)?)").matcher(osName);
        return m.find() ? Double.parseDouble(m.group(1)) : -1;
    }

    private static boolean is64Bit(int osId)
    {
        String platform = getOsPlatform(osId) + " " + getOsName(osId);
        return platform.contains("64");
    }

    public static boolean isNetwareOS(int osId)
    {
        return getOsName(osId).contains("netware");
    }

    public static boolean isLinuxOS(int osId)
    {
        return getOsName(osId).contains("linux");
    }

    /** Linux, as OpenVMS is no Linux. */
    public static boolean isLinuxNoopenVMSOS(int osId)
    {
        return isLinuxOS(osId) && !isOpenVMSClient(osId);
    }

    /** The Unix kind but OpenVMS. */
    public static boolean isUnixNoopenVMSOS(int osId)
    {
        return isUnixOS(osId) && !isOpenVMSClient(osId);
    }

    public static boolean isLinux64OS(int osId)
    {
        return isLinuxOS(osId) && is64Bit(osId);
    }

    /** A Linux OS id with a 64-bit processor type (a media agent's OS id and processor as its info gives them). */
    public static boolean isNewGenericLinux64OS(int osId, String processorType)
    {
        return isLinuxOS(osId) && processorType != null && processorType.contains("64");
    }

    /** Linux whose kernel version, where the name gives one, is 2.3 or above. */
    public static boolean isLinux2Dot3OrAbove(int osId)
    {
        return isLinuxOS(osId) && (getOsNumber(getOsName(osId), "linux") < 0 || getOsNumber(getOsName(osId), "linux") >= 2.3);
    }

    public static boolean isAixOS(int osId)
    {
        return getOsName(osId).contains("aix");
    }

    public static boolean isHPOS(int osId)
    {
        return getOsName(osId).contains("hp-ux") || getOsName(osId).contains("hpux");
    }

    /** Solaris, also by its system name SunOS (as ClientNode.hardCodeSUNOS shows it). */
    public static boolean isSolarisOS(int osId)
    {
        return getOsName(osId).contains("solaris") || getOsName(osId).contains("sunos");
    }

    /** The Solaris release: "solaris 10" or "sunos 5.10" give 10; -1 when the name gives none. */
    private static int getSolarisRelease(int osId)
    {
        String name = getOsName(osId);
        Matcher m = Pattern.compile("sunos\\D*5\\.(\\d+)").matcher(name);
        return m.find() ? Integer.parseInt(m.group(1)) : (int) getOsNumber(name, "solaris");
    }

    public static boolean isSolaris10(int osId)
    {
        return isSolarisOS(osId) && getSolarisRelease(osId) == 10;
    }

    public static boolean isSolaris10OrAbove(int osId)
    {
        return isSolarisOS(osId) && getSolarisRelease(osId) >= 10;
    }

    public static boolean isMacOs(int osId)
    {
        return getOsName(osId).contains("mac") || getOsName(osId).contains("darwin");
    }

    public static boolean isFreeBSDOS(int osId)
    {
        return getOsName(osId).contains("freebsd");
    }

    /** A NAS filer: the CommServe names its OS as a NAS or NDMP server (chosen words). */
    public static boolean isNasOS(int osId)
    {
        String name = getOsName(osId);
        return name.matches(".*\\bnas\\b.*") || name.contains("ndmp") || name.contains("ontap");
    }

    public static boolean isOpenVMSClient(int osId)
    {
        return getOsName(osId).contains("openvms");
    }

    /** IBM i (iSeries), named OS/400 or i5/OS in older releases. */
    public static boolean isISeriesClient(int osId)
    {
        String name = getOsName(osId);
        return name.contains("os/400") || name.contains("i5/os") || name.contains("ibm i") || name.contains("iseries");
    }

    public static boolean isWindows64BitOS(int osId)
    {
        return isWindowsOS(osId) && is64Bit(osId);
    }

    public static boolean isWindowsServerOS(int osId)
    {
        return isWindowsOS(osId) && getOsName(osId).contains("server");
    }

    public static boolean isWindowsClientOS(int osId)
    {
        return isWindowsOS(osId) && !isWindowsServerOS(osId);
    }

    public static boolean isWindows2003OS(int osId)
    {
        return isWindowsOS(osId) && getOsName(osId).contains("2003");
    }

    /**
     * Windows Server 2008 and later, and the desktop systems of its line (Vista, 7 and later):
     * the year in the name, else the version after "windows".
     */
    public static boolean isWindows2008OSOrAbove(int osId)
    {
        if (!isWindowsOS(osId))
        {
            return false;
        }
        String name = getOsName(osId);
        Matcher year = Pattern.compile("(19|20)\\d\\d").matcher(name);
        if (year.find())
        {
            return Integer.parseInt(year.group()) >= 2008;
        }
        return name.contains("vista") || getOsNumber(name, "windows") >= 7;
    }

    public static boolean isWindows2008OSOrAbove(Integer osId)
    {
        return osId != null && isWindows2008OSOrAbove(osId.intValue());
    }

    /** The user that logged in is an end user (the CommServe's login reply says so). */
    public static boolean isSpecialUser()
    {
        return RuntimeContext.instance().isEndUser();
    }
}
