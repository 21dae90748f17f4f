package telnerex.treenode;

import java.util.Vector;

import telnerex.cte.util.UTF8String;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.msgs.Ida.DB2Properties;
import telnerex.msgs.Ida.DatabaseType;
import telnerex.msgs.Ida.DocbaseProperties;
import telnerex.msgs.Ida.DocumentumInstanceProperties;
import telnerex.msgs.Ida.DocumentumSA;
import telnerex.net.CvEntity;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.wizard.OracleRstTask;

/**
 * The browse of a Documentum instance (docbase): its database ("Database": an Oracle, DB2 or
 * SQL Server database, as the instance properties name it) and its content areas ("Storage
 * Area" with one node per storage area, "Full Text Index" when the docbase has one). The
 * restore code tells database paths from content paths by these names.
 */
public class DocumentumBrowseInstanceNode extends FsBrowseBackupSetNode
{
    static final String DATABASE = "Database";
    static final String STORAGE_AREA = "Storage Area";
    static final String FULL_TEXT_INDEX = "Full Text Index";

    /** The docbase's DB2 / SQL Server database (instance, database name, client). */
    public DB2Properties dB2Properties;
    private DocbaseProperties docbaseProperties;
    private final CvEntity appIdItem;

    /** subClientId = the Documentum subclient browsed (0 = the instance's default). */
    public DocumentumBrowseInstanceNode(InstanceNode instanceNode, int subClientId)
    {
        super(instanceNode);
        appIdItem = instanceNode.getEntity();
        if (appIdItem != null && subClientId > 0)
            appIdItem.setSubclientId(subClientId);
        Object xmlObject = instanceNode.getXmlObject();
        if (xmlObject instanceof DocumentumInstanceProperties)
        {
            DocumentumInstanceProperties properties = (DocumentumInstanceProperties) xmlObject;
            docbaseProperties = properties.getDocbaseProperties();
            dB2Properties = properties.getDB2Properties();
        }
        if (dB2Properties == null)
            dB2Properties = new DB2Properties();
    }

    /** The kind of the docbase's database; null when the instance's properties are not known. */
    public DatabaseType getDatabaseType()
    {
        return docbaseProperties == null ? null : docbaseProperties.getDatabaseType();
    }

    public String getDb2DatabaseName()
    {
        return dB2Properties.getDbName();
    }

    public CvEntity getAppId()
    {
        return getEntity();
    }

    public CvEntity getEntity()
    {
        return appIdItem == null ? super.getEntity() : appIdItem;
    }

    /** The docbase is the root of its paths: "\Storage Area\...", "\Database". */
    public String getSourcePath()
    {
        return UTF8String.emptyString;
    }

    public void loadChildren()
    {
        add(new AbstractBrowseNode(getContext(), DATABASE, false));
        AbstractBrowseNode storageAreas = new AbstractBrowseNode(getContext(), STORAGE_AREA, true);
        if (docbaseProperties != null)
            for (Object sa : docbaseProperties.getSaList())
                storageAreas.add(new AbstractBrowseNode(getContext(), ((DocumentumSA) sa).getSaName(), false));
        add(storageAreas);
        if (docbaseProperties != null && docbaseProperties.getFtiEnabled())
            add(new AbstractBrowseNode(getContext(), FULL_TEXT_INDEX, false));
        releaseLockOnly();
    }

    private byte getStateOf(String name)
    {
        CommNetTreeNode node = getChildOfName(name);
        return node instanceof CommNetBrowseTreeNode ? ((CommNetBrowseTreeNode) node).getTriState() : UNCHECKED;
    }

    /** Only the database is selected: no content area is. */
    public boolean isOnlyDb()
    {
        return getStateOf(DATABASE) != UNCHECKED && getStateOf(STORAGE_AREA) == UNCHECKED
                && getStateOf(FULL_TEXT_INDEX) == UNCHECKED;
    }

    /** A part of the database is selected, not the whole of it. */
    public boolean isPartial()
    {
        return getStateOf(DATABASE) != CHECKED;
    }

    public RestoreOptionsArgument restoreAllAutoAction()
    {
        Vector paths = new Vector();
        addSourcePaths(paths);
        return restoreAction(paths);
    }

    /**
     * The restore of the given database files (and content paths) of this docbase, to the browse
     * time as the Oracle instance browse does it; null files = the whole database.
     */
    public RestoreOptionsArgument restoreAction(Vector datafiles)
    {
        OracleRstTask task = new OracleRstTask();
        task.setClient(((CommNetTreeNode) getRoot()).getIdNameItem());
        task.setAppType(((CommNetTreeNode) getParent()).getIdNameItem());
        task.setInst(getIdNameItem());
        task.setCopyId(getCopyPrecedence());
        task.setMediaAgent(getMediaAgent());
        task.setDrivePool(getDrivePool());
        task.setLibrary(getLibrary());
        if (datafiles != null)
        {
            task.setPatial(true);
            task.setControlFile(false);
            task.setSrcPath(datafiles);
        }
        else
        {
            task.setControlFile(true);
        }
        int actualRefTime = ((ClientRootNode2) getRoot()).getActualRefTime();
        if (actualRefTime != 0)
        {
            task.setRestoreFrom(1);
            task.setRestoreTime(actualRefTime);
            task.setRecoverFrom(1);
            task.setRecoverTime(actualRefTime);
        }

        RestoreOptionsItem rstOptionsItem = new RestoreOptionsItem(getContext());
        rstOptionsItem.srcClientId = task.getClient().getId();
        rstOptionsItem.appTypeId = task.getAppType().getId();
        rstOptionsItem.instanceId = task.getInst().getId();
        RestoreOptionsArgument rArg = new RestoreOptionsArgument(rstOptionsItem);
        rArg.setAppTypeId(task.getAppTypeID());
        rArg.setSrcPaths(datafiles);
        rArg.setOracleRstTask(task);
        rArg.setTimeZone(((ClientRootNode2) getRoot()).getTimeZone());
        return rArg;
    }
}
