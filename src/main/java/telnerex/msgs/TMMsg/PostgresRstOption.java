package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVDate;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PostgresRstOption Java Class definition</p>
*/

@Id(346383)
@TagId(12)
public class PostgresRstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String POINT_IN_TIME = "pointInTime";
        String POINT_OF_TIME = "pointOfTime";
        String FROM_TIME = "fromTime";
        String REF_TIME = "refTime";
        String INSTANCE_RESTORE = "instanceRestore";
        String TABLE_LEVEL_RESTORE = "tableLevelRestore";
        String IS_CLONE_RESTORE = "isCloneRestore";
        String FS_BACKUP_SET_RESTORE = "fsBackupSetRestore";
        String AUXILARY_MAP = "auxilaryMap";
        String REDIRECT_ENABLED = "redirectEnabled";
        String REDIRECT_ITEMS = "redirectItems";
        String CLONE_OPTIONS = "cloneOptions";
        String STAGING_PATH = "stagingPath";
        String DB_CLUSTER_RESTORE_OPTIONS = "dbClusterRestoreOptions";
        String DEST_NODE = "destNode";
        String FULL_CLUSTER_RESTORE = "fullClusterRestore";
        String DATA_ONLY = "dataOnly";
        String START_SERVER = "startServer";
        String IMPORT_TO_SERVER = "importToServer";
        String STAGE_GLOBALS = "stageGlobals";
        String RESTORE_TO_SAME_SERVER = "restoreToSameServer";
        String NEW_PORT = "newPort";
        String NEW_DATA_DIRECTORY = "newDataDirectory";
        String CLEAN_UP_PG_DIRS = "cleanUpPgDirs";
        String START_COMMAND = "startCommand";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PointInTime = new BinaryFieldDef(Fields.POINT_IN_TIME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13864770, false, false);
        BinaryFieldDef PointOfTime = new BinaryFieldDef(Fields.POINT_OF_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 10479348, false, false);
        BinaryFieldDef FromTime = new BinaryFieldDef(Fields.FROM_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 13629847, false, false);
        BinaryFieldDef RefTime = new BinaryFieldDef(Fields.REF_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 10812928, false, false);
        BinaryFieldDef InstanceRestore = new BinaryFieldDef(Fields.INSTANCE_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13464633, false, false);
        BinaryFieldDef TableLevelRestore = new BinaryFieldDef(Fields.TABLE_LEVEL_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15916376, false, false);
        BinaryFieldDef IsCloneRestore = new BinaryFieldDef(Fields.IS_CLONE_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8858811, false, false);
        BinaryFieldDef FsBackupSetRestore = new BinaryFieldDef(Fields.FS_BACKUP_SET_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7338523, false, false);
        BinaryFieldDef AuxilaryMap = new BinaryFieldDef(Fields.AUXILARY_MAP, "", "", 203951327, "AuxillayDBMapForPGTableRestore", 0, 0, 0, true, false, false, true, 0, 13473659, false, false);
        BinaryFieldDef RedirectEnabled = new BinaryFieldDef(Fields.REDIRECT_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14277573, false, false);
        BinaryFieldDef RedirectItems = new BinaryFieldDef(Fields.REDIRECT_ITEMS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 6981956, false, false);
        BinaryFieldDef CloneOptions = new BinaryFieldDef(Fields.CLONE_OPTIONS, "", "", 214909601, "CloneOptions", 0, 0, 0, false, false, false, true, 0, 257665, false, false);
        BinaryFieldDef StagingPath = new BinaryFieldDef(Fields.STAGING_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8346368, false, false);
        BinaryFieldDef DbClusterRestoreOptions = new BinaryFieldDef(Fields.DB_CLUSTER_RESTORE_OPTIONS, "", "", 205106456, "PostgreSQLDBClusterRestoreOptions", 0, 0, 0, true, false, false, true, 0, 9662188, false, false);
        BinaryFieldDef DestNode = new BinaryFieldDef(Fields.DEST_NODE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9437124, false, false);
        BinaryFieldDef FullClusterRestore = new BinaryFieldDef(Fields.FULL_CLUSTER_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5034915, false, false);
        BinaryFieldDef DataOnly = new BinaryFieldDef(Fields.DATA_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10526326, false, false);
        BinaryFieldDef StartServer = new BinaryFieldDef(Fields.START_SERVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15830597, false, false);
        BinaryFieldDef ImportToServer = new BinaryFieldDef(Fields.IMPORT_TO_SERVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7832675, false, false);
        BinaryFieldDef StageGlobals = new BinaryFieldDef(Fields.STAGE_GLOBALS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1150034, false, false);
        BinaryFieldDef RestoreToSameServer = new BinaryFieldDef(Fields.RESTORE_TO_SAME_SERVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12289490, false, false);
        BinaryFieldDef NewPort = new BinaryFieldDef(Fields.NEW_PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16377409, false, false);
        BinaryFieldDef NewDataDirectory = new BinaryFieldDef(Fields.NEW_DATA_DIRECTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16480291, false, false);
        BinaryFieldDef CleanUpPgDirs = new BinaryFieldDef(Fields.CLEAN_UP_PG_DIRS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14735361, false, false);
        BinaryFieldDef StartCommand = new BinaryFieldDef(Fields.START_COMMAND, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10641545, false, false);
    }

    protected Boolean  pointInTime = null;
    protected CVDate  pointOfTime = null;
    protected CVDate  fromTime = null;
    protected CVDate  refTime = null;
    protected Boolean  instanceRestore = null;
    protected Boolean  tableLevelRestore = null;
    protected Boolean  isCloneRestore = null;
    protected Boolean  fsBackupSetRestore = null;
    protected List<AuxillayDBMapForPGTableRestore>  auxilaryMap = null;
    protected Boolean  redirectEnabled = null;
    protected List<String>  redirectItems = null;
    protected CloneOptions  cloneOptions = null;
    protected String  stagingPath = null;
    protected List<PostgreSQLDBClusterRestoreOptions>  dbClusterRestoreOptions = null;
    protected String  destNode = null;
    protected Boolean  fullClusterRestore = null;
    protected Boolean  dataOnly = null;
    protected Boolean  startServer = null;
    protected Boolean  importToServer = null;
    protected Boolean  stageGlobals = null;
    protected Boolean  restoreToSameServer = null;
    protected Integer  newPort = null;
    protected String  newDataDirectory = null;
    protected Boolean  cleanUpPgDirs = null;
    protected String  startCommand = null;

    public PostgresRstOption()
    {
    }

   /**
    *Gets the value of the 'PointInTime' property.
    */ 
    public Boolean getPointInTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getPointInTime();
        }
        else{
            return pointInTime;
        }
    }

   /**
    *Gets the value of the 'PointInTime' property.
    */      
    public boolean getPointInTime()
    {
        if(pointInTime == null)
        {
            pointInTime = false;
        }
        return pointInTime;
    }

   /**
    *Sets the value of the 'PointInTime' property.
    */   
    public void setPointInTime(boolean pointInTime)
    {
        Boolean _oldPointInTime = this.pointInTime;
        this.pointInTime = pointInTime;
        firePropertyChange(Fields.POINT_IN_TIME, _oldPointInTime, this.pointInTime); 
    }

   /**
    *Gets the value of the 'PointOfTime' property.
    */ 
    public CVDate getPointOfTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getPointOfTime();
        }
        else{
            return pointOfTime;
        }
    }

   /**
    *Gets the value of the 'PointOfTime' property.
    */      
    public CVDate getPointOfTime()
    {
        if(pointOfTime == null)
        {
            pointOfTime = new CVDate();
        }
        return pointOfTime;
    }

   /**
    *Sets the value of the 'PointOfTime' property.
    */   
    public void setPointOfTime(CVDate pointOfTime)
    {
        CVDate _oldPointOfTime = this.pointOfTime;
        this.pointOfTime = pointOfTime;
        firePropertyChange(Fields.POINT_OF_TIME, _oldPointOfTime, this.pointOfTime); 
    }

   /**
    *Gets the value of the 'FromTime' property.
    */ 
    public CVDate getFromTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getFromTime();
        }
        else{
            return fromTime;
        }
    }

   /**
    *Gets the value of the 'FromTime' property.
    */      
    public CVDate getFromTime()
    {
        if(fromTime == null)
        {
            fromTime = new CVDate();
        }
        return fromTime;
    }

   /**
    *Sets the value of the 'FromTime' property.
    */   
    public void setFromTime(CVDate fromTime)
    {
        CVDate _oldFromTime = this.fromTime;
        this.fromTime = fromTime;
        firePropertyChange(Fields.FROM_TIME, _oldFromTime, this.fromTime); 
    }

   /**
    *Gets the value of the 'RefTime' property.
    */ 
    public CVDate getRefTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRefTime();
        }
        else{
            return refTime;
        }
    }

   /**
    *Gets the value of the 'RefTime' property.
    */      
    public CVDate getRefTime()
    {
        if(refTime == null)
        {
            refTime = new CVDate();
        }
        return refTime;
    }

   /**
    *Sets the value of the 'RefTime' property.
    */   
    public void setRefTime(CVDate refTime)
    {
        CVDate _oldRefTime = this.refTime;
        this.refTime = refTime;
        firePropertyChange(Fields.REF_TIME, _oldRefTime, this.refTime); 
    }

   /**
    *Gets the value of the 'InstanceRestore' property.
    */ 
    public Boolean getInstanceRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceRestore();
        }
        else{
            return instanceRestore;
        }
    }

   /**
    *Gets the value of the 'InstanceRestore' property.
    */      
    public boolean getInstanceRestore()
    {
        if(instanceRestore == null)
        {
            instanceRestore = false;
        }
        return instanceRestore;
    }

   /**
    *Sets the value of the 'InstanceRestore' property.
    */   
    public void setInstanceRestore(boolean instanceRestore)
    {
        Boolean _oldInstanceRestore = this.instanceRestore;
        this.instanceRestore = instanceRestore;
        firePropertyChange(Fields.INSTANCE_RESTORE, _oldInstanceRestore, this.instanceRestore); 
    }

   /**
    *Gets the value of the 'TableLevelRestore' property.
    */ 
    public Boolean getTableLevelRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getTableLevelRestore();
        }
        else{
            return tableLevelRestore;
        }
    }

   /**
    *Gets the value of the 'TableLevelRestore' property.
    */      
    public boolean getTableLevelRestore()
    {
        if(tableLevelRestore == null)
        {
            tableLevelRestore = false;
        }
        return tableLevelRestore;
    }

   /**
    *Sets the value of the 'TableLevelRestore' property.
    */   
    public void setTableLevelRestore(boolean tableLevelRestore)
    {
        Boolean _oldTableLevelRestore = this.tableLevelRestore;
        this.tableLevelRestore = tableLevelRestore;
        firePropertyChange(Fields.TABLE_LEVEL_RESTORE, _oldTableLevelRestore, this.tableLevelRestore); 
    }

   /**
    *Gets the value of the 'IsCloneRestore' property.
    */ 
    public Boolean getIsCloneRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCloneRestore();
        }
        else{
            return isCloneRestore;
        }
    }

   /**
    *Gets the value of the 'IsCloneRestore' property.
    */      
    public boolean getIsCloneRestore()
    {
        if(isCloneRestore == null)
        {
            isCloneRestore = false;
        }
        return isCloneRestore;
    }

   /**
    *Sets the value of the 'IsCloneRestore' property.
    */   
    public void setIsCloneRestore(boolean isCloneRestore)
    {
        Boolean _oldIsCloneRestore = this.isCloneRestore;
        this.isCloneRestore = isCloneRestore;
        firePropertyChange(Fields.IS_CLONE_RESTORE, _oldIsCloneRestore, this.isCloneRestore); 
    }

   /**
    *Gets the value of the 'FsBackupSetRestore' property.
    */ 
    public Boolean getFsBackupSetRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getFsBackupSetRestore();
        }
        else{
            return fsBackupSetRestore;
        }
    }

   /**
    *Gets the value of the 'FsBackupSetRestore' property.
    */      
    public boolean getFsBackupSetRestore()
    {
        if(fsBackupSetRestore == null)
        {
            fsBackupSetRestore = false;
        }
        return fsBackupSetRestore;
    }

   /**
    *Sets the value of the 'FsBackupSetRestore' property.
    */   
    public void setFsBackupSetRestore(boolean fsBackupSetRestore)
    {
        Boolean _oldFsBackupSetRestore = this.fsBackupSetRestore;
        this.fsBackupSetRestore = fsBackupSetRestore;
        firePropertyChange(Fields.FS_BACKUP_SET_RESTORE, _oldFsBackupSetRestore, this.fsBackupSetRestore); 
    }

   /**
    *Gets the value of the 'AuxilaryMap' property.
    */ 
    public List<AuxillayDBMapForPGTableRestore> getAuxilaryMap(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuxilaryMap();
        }
        else{
            return auxilaryMap;
        }
    }

   /**
    *Gets the value of the 'AuxilaryMap' property.
    */      
    public List<AuxillayDBMapForPGTableRestore> getAuxilaryMap()
    {
        if(auxilaryMap == null)
        {
            auxilaryMap = new ArrayList<AuxillayDBMapForPGTableRestore>();
        }
        return auxilaryMap;
    }

   /**
    *Sets the value of the 'AuxilaryMap' property.
    */   
    public void setAuxilaryMap(List<AuxillayDBMapForPGTableRestore> auxilaryMap)
    {
        List<AuxillayDBMapForPGTableRestore> _oldAuxilaryMap = this.auxilaryMap;
        this.auxilaryMap = auxilaryMap;
        firePropertyChange(Fields.AUXILARY_MAP, _oldAuxilaryMap, this.auxilaryMap); 
    }

   /**
    *Gets the value of the 'RedirectEnabled' property.
    */ 
    public Boolean getRedirectEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getRedirectEnabled();
        }
        else{
            return redirectEnabled;
        }
    }

   /**
    *Gets the value of the 'RedirectEnabled' property.
    */      
    public boolean getRedirectEnabled()
    {
        if(redirectEnabled == null)
        {
            redirectEnabled = false;
        }
        return redirectEnabled;
    }

   /**
    *Sets the value of the 'RedirectEnabled' property.
    */   
    public void setRedirectEnabled(boolean redirectEnabled)
    {
        Boolean _oldRedirectEnabled = this.redirectEnabled;
        this.redirectEnabled = redirectEnabled;
        firePropertyChange(Fields.REDIRECT_ENABLED, _oldRedirectEnabled, this.redirectEnabled); 
    }

   /**
    *Gets the value of the 'RedirectItems' property.
    */ 
    public List<String> getRedirectItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getRedirectItems();
        }
        else{
            return redirectItems;
        }
    }

   /**
    *Gets the value of the 'RedirectItems' property.
    */      
    public List<String> getRedirectItems()
    {
        if(redirectItems == null)
        {
            redirectItems = new ArrayList<String>();
        }
        return redirectItems;
    }

   /**
    *Sets the value of the 'RedirectItems' property.
    */   
    public void setRedirectItems(List<String> redirectItems)
    {
        List<String> _oldRedirectItems = this.redirectItems;
        this.redirectItems = redirectItems;
        firePropertyChange(Fields.REDIRECT_ITEMS, _oldRedirectItems, this.redirectItems); 
    }

   /**
    *Gets the value of the 'CloneOptions' property.
    */ 
    public CloneOptions getCloneOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloneOptions();
        }
        else{
            return cloneOptions;
        }
    }

   /**
    *Gets the value of the 'CloneOptions' property.
    */      
    public CloneOptions getCloneOptions()
    {
        if(cloneOptions == null)
        {
            cloneOptions = new CloneOptions();
        }
        return cloneOptions;
    }

   /**
    *Sets the value of the 'CloneOptions' property.
    */   
    public void setCloneOptions(CloneOptions cloneOptions)
    {
        CloneOptions _oldCloneOptions = this.cloneOptions;
        this.cloneOptions = cloneOptions;
        firePropertyChange(Fields.CLONE_OPTIONS, _oldCloneOptions, this.cloneOptions); 
    }

   /**
    *Gets the value of the 'StagingPath' property.
    */ 
    public String getStagingPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getStagingPath();
        }
        else{
            return stagingPath;
        }
    }

   /**
    *Gets the value of the 'StagingPath' property.
    */      
    public String getStagingPath()
    {
        if(stagingPath == null)
        {
            stagingPath = "";
        }
        return stagingPath;
    }

   /**
    *Sets the value of the 'StagingPath' property.
    */   
    public void setStagingPath(String stagingPath)
    {
        String _oldStagingPath = this.stagingPath;
        this.stagingPath = stagingPath;
        firePropertyChange(Fields.STAGING_PATH, _oldStagingPath, this.stagingPath); 
    }

   /**
    *Gets the value of the 'DbClusterRestoreOptions' property.
    */ 
    public List<PostgreSQLDBClusterRestoreOptions> getDbClusterRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbClusterRestoreOptions();
        }
        else{
            return dbClusterRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'DbClusterRestoreOptions' property.
    */      
    public List<PostgreSQLDBClusterRestoreOptions> getDbClusterRestoreOptions()
    {
        if(dbClusterRestoreOptions == null)
        {
            dbClusterRestoreOptions = new ArrayList<PostgreSQLDBClusterRestoreOptions>();
        }
        return dbClusterRestoreOptions;
    }

   /**
    *Sets the value of the 'DbClusterRestoreOptions' property.
    */   
    public void setDbClusterRestoreOptions(List<PostgreSQLDBClusterRestoreOptions> dbClusterRestoreOptions)
    {
        List<PostgreSQLDBClusterRestoreOptions> _oldDbClusterRestoreOptions = this.dbClusterRestoreOptions;
        this.dbClusterRestoreOptions = dbClusterRestoreOptions;
        firePropertyChange(Fields.DB_CLUSTER_RESTORE_OPTIONS, _oldDbClusterRestoreOptions, this.dbClusterRestoreOptions); 
    }

   /**
    *Gets the value of the 'DestNode' property.
    */ 
    public String getDestNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestNode();
        }
        else{
            return destNode;
        }
    }

   /**
    *Gets the value of the 'DestNode' property.
    */      
    public String getDestNode()
    {
        if(destNode == null)
        {
            destNode = "";
        }
        return destNode;
    }

   /**
    *Sets the value of the 'DestNode' property.
    */   
    public void setDestNode(String destNode)
    {
        String _oldDestNode = this.destNode;
        this.destNode = destNode;
        firePropertyChange(Fields.DEST_NODE, _oldDestNode, this.destNode); 
    }

   /**
    *Gets the value of the 'FullClusterRestore' property.
    */ 
    public Boolean getFullClusterRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getFullClusterRestore();
        }
        else{
            return fullClusterRestore;
        }
    }

   /**
    *Gets the value of the 'FullClusterRestore' property.
    */      
    public boolean getFullClusterRestore()
    {
        if(fullClusterRestore == null)
        {
            fullClusterRestore = false;
        }
        return fullClusterRestore;
    }

   /**
    *Sets the value of the 'FullClusterRestore' property.
    */   
    public void setFullClusterRestore(boolean fullClusterRestore)
    {
        Boolean _oldFullClusterRestore = this.fullClusterRestore;
        this.fullClusterRestore = fullClusterRestore;
        firePropertyChange(Fields.FULL_CLUSTER_RESTORE, _oldFullClusterRestore, this.fullClusterRestore); 
    }

   /**
    *Gets the value of the 'DataOnly' property.
    */ 
    public Boolean getDataOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataOnly();
        }
        else{
            return dataOnly;
        }
    }

   /**
    *Gets the value of the 'DataOnly' property.
    */      
    public boolean getDataOnly()
    {
        if(dataOnly == null)
        {
            dataOnly = false;
        }
        return dataOnly;
    }

   /**
    *Sets the value of the 'DataOnly' property.
    */   
    public void setDataOnly(boolean dataOnly)
    {
        Boolean _oldDataOnly = this.dataOnly;
        this.dataOnly = dataOnly;
        firePropertyChange(Fields.DATA_ONLY, _oldDataOnly, this.dataOnly); 
    }

   /**
    *Gets the value of the 'StartServer' property.
    */ 
    public Boolean getStartServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartServer();
        }
        else{
            return startServer;
        }
    }

   /**
    *Gets the value of the 'StartServer' property.
    */      
    public boolean getStartServer()
    {
        if(startServer == null)
        {
            startServer = false;
        }
        return startServer;
    }

   /**
    *Sets the value of the 'StartServer' property.
    */   
    public void setStartServer(boolean startServer)
    {
        Boolean _oldStartServer = this.startServer;
        this.startServer = startServer;
        firePropertyChange(Fields.START_SERVER, _oldStartServer, this.startServer); 
    }

   /**
    *Gets the value of the 'ImportToServer' property.
    */ 
    public Boolean getImportToServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getImportToServer();
        }
        else{
            return importToServer;
        }
    }

   /**
    *Gets the value of the 'ImportToServer' property.
    */      
    public boolean getImportToServer()
    {
        if(importToServer == null)
        {
            importToServer = false;
        }
        return importToServer;
    }

   /**
    *Sets the value of the 'ImportToServer' property.
    */   
    public void setImportToServer(boolean importToServer)
    {
        Boolean _oldImportToServer = this.importToServer;
        this.importToServer = importToServer;
        firePropertyChange(Fields.IMPORT_TO_SERVER, _oldImportToServer, this.importToServer); 
    }

   /**
    *Gets the value of the 'StageGlobals' property.
    */ 
    public Boolean getStageGlobals(boolean checkNull)
    {
        if(checkNull)
        {
            return getStageGlobals();
        }
        else{
            return stageGlobals;
        }
    }

   /**
    *Gets the value of the 'StageGlobals' property.
    */      
    public boolean getStageGlobals()
    {
        if(stageGlobals == null)
        {
            stageGlobals = false;
        }
        return stageGlobals;
    }

   /**
    *Sets the value of the 'StageGlobals' property.
    */   
    public void setStageGlobals(boolean stageGlobals)
    {
        Boolean _oldStageGlobals = this.stageGlobals;
        this.stageGlobals = stageGlobals;
        firePropertyChange(Fields.STAGE_GLOBALS, _oldStageGlobals, this.stageGlobals); 
    }

   /**
    *Gets the value of the 'RestoreToSameServer' property.
    */ 
    public Boolean getRestoreToSameServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToSameServer();
        }
        else{
            return restoreToSameServer;
        }
    }

   /**
    *Gets the value of the 'RestoreToSameServer' property.
    */      
    public boolean getRestoreToSameServer()
    {
        if(restoreToSameServer == null)
        {
            restoreToSameServer = false;
        }
        return restoreToSameServer;
    }

   /**
    *Sets the value of the 'RestoreToSameServer' property.
    */   
    public void setRestoreToSameServer(boolean restoreToSameServer)
    {
        Boolean _oldRestoreToSameServer = this.restoreToSameServer;
        this.restoreToSameServer = restoreToSameServer;
        firePropertyChange(Fields.RESTORE_TO_SAME_SERVER, _oldRestoreToSameServer, this.restoreToSameServer); 
    }

   /**
    *Gets the value of the 'NewPort' property.
    */ 
    public Integer getNewPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewPort();
        }
        else{
            return newPort;
        }
    }

   /**
    *Gets the value of the 'NewPort' property.
    */      
    public int getNewPort()
    {
        if(newPort == null)
        {
            newPort = 0;
        }
        return newPort;
    }

   /**
    *Sets the value of the 'NewPort' property.
    */   
    public void setNewPort(int newPort)
    {
        Integer _oldNewPort = this.newPort;
        this.newPort = newPort;
        firePropertyChange(Fields.NEW_PORT, _oldNewPort, this.newPort); 
    }

   /**
    *Gets the value of the 'NewDataDirectory' property.
    */ 
    public String getNewDataDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewDataDirectory();
        }
        else{
            return newDataDirectory;
        }
    }

   /**
    *Gets the value of the 'NewDataDirectory' property.
    */      
    public String getNewDataDirectory()
    {
        if(newDataDirectory == null)
        {
            newDataDirectory = "";
        }
        return newDataDirectory;
    }

   /**
    *Sets the value of the 'NewDataDirectory' property.
    */   
    public void setNewDataDirectory(String newDataDirectory)
    {
        String _oldNewDataDirectory = this.newDataDirectory;
        this.newDataDirectory = newDataDirectory;
        firePropertyChange(Fields.NEW_DATA_DIRECTORY, _oldNewDataDirectory, this.newDataDirectory); 
    }

   /**
    *Gets the value of the 'CleanUpPgDirs' property.
    */ 
    public Boolean getCleanUpPgDirs(boolean checkNull)
    {
        if(checkNull)
        {
            return getCleanUpPgDirs();
        }
        else{
            return cleanUpPgDirs;
        }
    }

   /**
    *Gets the value of the 'CleanUpPgDirs' property.
    */      
    public boolean getCleanUpPgDirs()
    {
        if(cleanUpPgDirs == null)
        {
            cleanUpPgDirs = false;
        }
        return cleanUpPgDirs;
    }

   /**
    *Sets the value of the 'CleanUpPgDirs' property.
    */   
    public void setCleanUpPgDirs(boolean cleanUpPgDirs)
    {
        Boolean _oldCleanUpPgDirs = this.cleanUpPgDirs;
        this.cleanUpPgDirs = cleanUpPgDirs;
        firePropertyChange(Fields.CLEAN_UP_PG_DIRS, _oldCleanUpPgDirs, this.cleanUpPgDirs); 
    }

   /**
    *Gets the value of the 'StartCommand' property.
    */ 
    public String getStartCommand(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartCommand();
        }
        else{
            return startCommand;
        }
    }

   /**
    *Gets the value of the 'StartCommand' property.
    */      
    public String getStartCommand()
    {
        if(startCommand == null)
        {
            startCommand = "";
        }
        return startCommand;
    }

   /**
    *Sets the value of the 'StartCommand' property.
    */   
    public void setStartCommand(String startCommand)
    {
        String _oldStartCommand = this.startCommand;
        this.startCommand = startCommand;
        firePropertyChange(Fields.START_COMMAND, _oldStartCommand, this.startCommand); 
    }

   /**
    *Gets the names of the fields declared in the POSTGRESRSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POINT_IN_TIME);
        allFields.add(Fields.POINT_OF_TIME);
        allFields.add(Fields.FROM_TIME);
        allFields.add(Fields.REF_TIME);
        allFields.add(Fields.INSTANCE_RESTORE);
        allFields.add(Fields.TABLE_LEVEL_RESTORE);
        allFields.add(Fields.IS_CLONE_RESTORE);
        allFields.add(Fields.FS_BACKUP_SET_RESTORE);
        allFields.add(Fields.AUXILARY_MAP);
        allFields.add(Fields.REDIRECT_ENABLED);
        allFields.add(Fields.REDIRECT_ITEMS);
        allFields.add(Fields.CLONE_OPTIONS);
        allFields.add(Fields.STAGING_PATH);
        allFields.add(Fields.DB_CLUSTER_RESTORE_OPTIONS);
        allFields.add(Fields.DEST_NODE);
        allFields.add(Fields.FULL_CLUSTER_RESTORE);
        allFields.add(Fields.DATA_ONLY);
        allFields.add(Fields.START_SERVER);
        allFields.add(Fields.IMPORT_TO_SERVER);
        allFields.add(Fields.STAGE_GLOBALS);
        allFields.add(Fields.RESTORE_TO_SAME_SERVER);
        allFields.add(Fields.NEW_PORT);
        allFields.add(Fields.NEW_DATA_DIRECTORY);
        allFields.add(Fields.CLEAN_UP_PG_DIRS);
        allFields.add(Fields.START_COMMAND);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the POSTGRESRSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PointInTime);
        fDefList.add(FieldDefs.PointOfTime);
        fDefList.add(FieldDefs.FromTime);
        fDefList.add(FieldDefs.RefTime);
        fDefList.add(FieldDefs.InstanceRestore);
        fDefList.add(FieldDefs.TableLevelRestore);
        fDefList.add(FieldDefs.IsCloneRestore);
        fDefList.add(FieldDefs.FsBackupSetRestore);
        fDefList.add(FieldDefs.AuxilaryMap);
        fDefList.add(FieldDefs.RedirectEnabled);
        fDefList.add(FieldDefs.RedirectItems);
        fDefList.add(FieldDefs.CloneOptions);
        fDefList.add(FieldDefs.StagingPath);
        fDefList.add(FieldDefs.DbClusterRestoreOptions);
        fDefList.add(FieldDefs.DestNode);
        fDefList.add(FieldDefs.FullClusterRestore);
        fDefList.add(FieldDefs.DataOnly);
        fDefList.add(FieldDefs.StartServer);
        fDefList.add(FieldDefs.ImportToServer);
        fDefList.add(FieldDefs.StageGlobals);
        fDefList.add(FieldDefs.RestoreToSameServer);
        fDefList.add(FieldDefs.NewPort);
        fDefList.add(FieldDefs.NewDataDirectory);
        fDefList.add(FieldDefs.CleanUpPgDirs);
        fDefList.add(FieldDefs.StartCommand);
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
            case 0:
                if (id == 12289490)
                    return FieldDefs.RestoreToSameServer;
                if (id == 13864770)
                    return FieldDefs.PointInTime;
            case 1:
                if (id == 14735361)
                    return FieldDefs.CleanUpPgDirs;
                if (id == 16480291)
                    return FieldDefs.NewDataDirectory;
                if (id == 8858811)
                    return FieldDefs.IsCloneRestore;
            case 3:
                if (id == 14277573)
                    return FieldDefs.RedirectEnabled;
                if (id == 7338523)
                    return FieldDefs.FsBackupSetRestore;
                if (id == 13464633)
                    return FieldDefs.InstanceRestore;
            case 4:
                if (id == 1150034)
                    return FieldDefs.StageGlobals;
                if (id == 9437124)
                    return FieldDefs.DestNode;
            case 5:
                if (id == 10641545)
                    return FieldDefs.StartCommand;
                if (id == 7832675)
                    return FieldDefs.ImportToServer;
                if (id == 5034915)
                    return FieldDefs.FullClusterRestore;
                if (id == 257665)
                    return FieldDefs.CloneOptions;
            case 6:
                if (id == 10526326)
                    return FieldDefs.DataOnly;
                if (id == 6981956)
                    return FieldDefs.RedirectItems;
                if (id == 15916376)
                    return FieldDefs.TableLevelRestore;
            case 7:
                if (id == 15830597)
                    return FieldDefs.StartServer;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13629847)
                    return FieldDefs.FromTime;
            case 8:
                if (id == 9662188)
                    return FieldDefs.DbClusterRestoreOptions;
                if (id == 8346368)
                    return FieldDefs.StagingPath;
                if (id == 10479348)
                    return FieldDefs.PointOfTime;
                if (id == 10812928)
                    return FieldDefs.RefTime;
            case 9:
                if (id == 16377409)
                    return FieldDefs.NewPort;
                if (id == 13473659)
                    return FieldDefs.AuxilaryMap;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 346383;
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
            case 0:
                if (id == 12289490)
                        return this.restoreToSameServer;
                if (id == 13864770)
                        return this.pointInTime;
            case 1:
                if (id == 14735361)
                        return this.cleanUpPgDirs;
                if (id == 16480291)
                        return this.newDataDirectory;
                if (id == 8858811)
                        return this.isCloneRestore;
            case 3:
                if (id == 14277573)
                        return this.redirectEnabled;
                if (id == 7338523)
                        return this.fsBackupSetRestore;
                if (id == 13464633)
                        return this.instanceRestore;
            case 4:
                if (id == 1150034)
                        return this.stageGlobals;
                if (id == 9437124)
                        return this.destNode;
            case 5:
                if (id == 10641545)
                        return this.startCommand;
                if (id == 7832675)
                        return this.importToServer;
                if (id == 5034915)
                        return this.fullClusterRestore;
                if (id == 257665)
                        return this.cloneOptions;
            case 6:
                if (id == 10526326)
                        return this.dataOnly;
                if (id == 6981956)
                        return this.redirectItems;
                if (id == 15916376)
                        return this.tableLevelRestore;
            case 7:
                if (id == 15830597)
                        return this.startServer;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13629847)
                        return this.fromTime;
            case 8:
                if (id == 9662188)
                        return this.dbClusterRestoreOptions;
                if (id == 8346368)
                        return this.stagingPath;
                if (id == 10479348)
                        return this.pointOfTime;
                if (id == 10812928)
                        return this.refTime;
            case 9:
                if (id == 16377409)
                        return this.newPort;
                if (id == 13473659)
                        return this.auxilaryMap;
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
            case 0:
                if (id == 12289490)
                {
                    this.restoreToSameServer = (Boolean)value;
                    return;
                }
                if (id == 13864770)
                {
                    this.pointInTime = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 14735361)
                {
                    this.cleanUpPgDirs = (Boolean)value;
                    return;
                }
                if (id == 16480291)
                {
                    this.newDataDirectory = (String)value;
                    return;
                }
                if (id == 8858811)
                {
                    this.isCloneRestore = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 14277573)
                {
                    this.redirectEnabled = (Boolean)value;
                    return;
                }
                if (id == 7338523)
                {
                    this.fsBackupSetRestore = (Boolean)value;
                    return;
                }
                if (id == 13464633)
                {
                    this.instanceRestore = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 1150034)
                {
                    this.stageGlobals = (Boolean)value;
                    return;
                }
                if (id == 9437124)
                {
                    this.destNode = (String)value;
                    return;
                }
            case 5:
                if (id == 10641545)
                {
                    this.startCommand = (String)value;
                    return;
                }
                if (id == 7832675)
                {
                    this.importToServer = (Boolean)value;
                    return;
                }
                if (id == 5034915)
                {
                    this.fullClusterRestore = (Boolean)value;
                    return;
                }
                if (id == 257665)
                {
                    this.cloneOptions = (CloneOptions)value;
                    return;
                }
            case 6:
                if (id == 10526326)
                {
                    this.dataOnly = (Boolean)value;
                    return;
                }
                if (id == 6981956)
                {
                    this.redirectItems = (List)value;
                    return;
                }
                if (id == 15916376)
                {
                    this.tableLevelRestore = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 15830597)
                {
                    this.startServer = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13629847)
                {
                    this.fromTime = (CVDate)value;
                    return;
                }
            case 8:
                if (id == 9662188)
                {
                    this.dbClusterRestoreOptions = (List)value;
                    return;
                }
                if (id == 8346368)
                {
                    this.stagingPath = (String)value;
                    return;
                }
                if (id == 10479348)
                {
                    this.pointOfTime = (CVDate)value;
                    return;
                }
                if (id == 10812928)
                {
                    this.refTime = (CVDate)value;
                    return;
                }
            case 9:
                if (id == 16377409)
                {
                    this.newPort = (Integer)value;
                    return;
                }
                if (id == 13473659)
                {
                    this.auxilaryMap = (List)value;
                    return;
                }
        }
    }
}
