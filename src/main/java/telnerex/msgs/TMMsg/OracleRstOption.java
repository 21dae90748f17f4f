package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OracleRstOption Java Class definition</p>
*/

@Id(14421162)
@TagId(12)
public class OracleRstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CATALOG_CONNECT2 = "catalogConnect2";
        String NO_CATALOG = "noCatalog";
        String SWITCH_DATABASE_MODE = "switchDatabaseMode";
        String RECOVER = "recover";
        String RECOVER_FROM = "recoverFrom";
        String RECOVER_TIME = "recoverTime";
        String RESTORE_CONTROL_FILE = "restoreControlFile";
        String SPECIFY_CONTROL_FILE_TIME = "specifyControlFileTime";
        String CONTROL_FILE_TIME = "controlFileTime";
        String RESTORE_SP_FILE = "restoreSPFile";
        String SPECIFY_SP_FILE_TIME = "specifySPFileTime";
        String SP_FILE_TIME = "SPFileTime";
        String RESTORE_TIME = "restoreTime";
        String RESTORE_DATA = "restoreData";
        String PARTIAL_RESTORE = "partialRestore";
        String RESTORE_FROM = "restoreFrom";
        String CTRL_RESTORE_FROM = "ctrlRestoreFrom";
        String CTRL_FILE_BACKUP_TYPE = "ctrlFileBackupType";
        String ARCHIVE_LOG = "archiveLog";
        String RESTORE_STREAM = "restoreStream";
        String LIVE_SYNC_OPT = "liveSyncOpt";
        String RDS_RMAN_IMPORT_OPT = "rdsRmanImportOpt";
        String CLONE_ENV = "cloneEnv";
        String CTRL_BACKUP_PIECE = "ctrlBackupPiece";
        String RECOVER_SCN = "recoverSCN";
        String OS_ID = "osID";
        String SOURCE_PATHS = "sourcePaths";
        String DUPLICATE = "duplicate";
        String VALIDATE = "validate";
        String DUPLICATE_TO_NAME = "duplicateToName";
        String TABLE_VIEW_RESTORE = "tableViewRestore";
        String AUXILIARY_INSTANCE = "auxiliaryInstance";
        String DROP_TABLE = "dropTable";
        String DATABSE_CLIENT = "databseClient";
        String FILE_NAME = "fileName";
        String IMPORT_DATABASE = "importDatabase";
        String STAGING_PATH = "stagingPath";
        String CROSSMACHINE_RESTORE_OPTIONS = "crossmachineRestoreOptions";
        String RESTORE_WALLET = "restoreWallet";
        String SOURCE_WALLET_IDENTIFIER = "sourceWalletIdentifier";
        String DESTINATION_WALLET_IDENTIFIER = "destinationWalletIdentifier";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CatalogConnect2 = new BinaryFieldDef(Fields.CATALOG_CONNECT2, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2310081, false, false);
        BinaryFieldDef NoCatalog = new BinaryFieldDef(Fields.NO_CATALOG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6430488, false, false);
        BinaryFieldDef SwitchDatabaseMode = new BinaryFieldDef(Fields.SWITCH_DATABASE_MODE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2909970, false, false);
        BinaryFieldDef Recover = new BinaryFieldDef(Fields.RECOVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8858980, false, false);
        BinaryFieldDef RecoverFrom = new BinaryFieldDef(Fields.RECOVER_FROM, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13330222, false, false);
        BinaryFieldDef RecoverTime = new BinaryFieldDef(Fields.RECOVER_TIME, "", "", 205212209, "RecoverTime", 0, 0, 0, false, true, false, false, 0, 13738577, false, false);
        BinaryFieldDef RestoreControlFile = new BinaryFieldDef(Fields.RESTORE_CONTROL_FILE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11413771, false, false);
        BinaryFieldDef SpecifyControlFileTime = new BinaryFieldDef(Fields.SPECIFY_CONTROL_FILE_TIME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2499397, false, false);
        BinaryFieldDef ControlFileTime = new BinaryFieldDef(Fields.CONTROL_FILE_TIME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6404838, false, false);
        BinaryFieldDef RestoreSPFile = new BinaryFieldDef(Fields.RESTORE_SP_FILE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6630791, false, false);
        BinaryFieldDef SpecifySPFileTime = new BinaryFieldDef(Fields.SPECIFY_SP_FILE_TIME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4791303, false, false);
        BinaryFieldDef SPFileTime = new BinaryFieldDef(Fields.SP_FILE_TIME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3497958, false, false);
        BinaryFieldDef RestoreTime = new BinaryFieldDef(Fields.RESTORE_TIME, "", "", 202656347, "RestoreTime", 0, 0, 0, false, false, false, true, 0, 11182715, false, false);
        BinaryFieldDef RestoreData = new BinaryFieldDef(Fields.RESTORE_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10698584, false, false);
        BinaryFieldDef PartialRestore = new BinaryFieldDef(Fields.PARTIAL_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1711565, false, false);
        BinaryFieldDef RestoreFrom = new BinaryFieldDef(Fields.RESTORE_FROM, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10774360, false, false);
        BinaryFieldDef CtrlRestoreFrom = new BinaryFieldDef(Fields.CTRL_RESTORE_FROM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11676653, false, false);
        BinaryFieldDef CtrlFileBackupType = new BinaryFieldDef(Fields.CTRL_FILE_BACKUP_TYPE, "", "", 210665985, "CtrlandSpFileBackupType", 0, 0, 0, false, true, false, false, 0, 10315267, false, false);
        BinaryFieldDef ArchiveLog = new BinaryFieldDef(Fields.ARCHIVE_LOG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12876578, false, false);
        BinaryFieldDef RestoreStream = new BinaryFieldDef(Fields.RESTORE_STREAM, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7629742, false, false);
        BinaryFieldDef LiveSyncOpt = new BinaryFieldDef(Fields.LIVE_SYNC_OPT, "", "", 208127758, "OracleLiveSyncOpt", 0, 0, 0, false, false, false, true, 0, 5805964, false, false);
        BinaryFieldDef RdsRmanImportOpt = new BinaryFieldDef(Fields.RDS_RMAN_IMPORT_OPT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2210565, false, false);
        BinaryFieldDef CloneEnv = new BinaryFieldDef(Fields.CLONE_ENV, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14441040, false, false);
        BinaryFieldDef CtrlBackupPiece = new BinaryFieldDef(Fields.CTRL_BACKUP_PIECE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15938273, false, false);
        BinaryFieldDef RecoverSCN = new BinaryFieldDef(Fields.RECOVER_SCN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12347418, false, false);
        BinaryFieldDef OsID = new BinaryFieldDef(Fields.OS_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3419647, false, false);
        BinaryFieldDef SourcePaths = new BinaryFieldDef(Fields.SOURCE_PATHS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1614227, false, false);
        BinaryFieldDef Duplicate = new BinaryFieldDef(Fields.DUPLICATE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10505483, false, false);
        BinaryFieldDef Validate = new BinaryFieldDef(Fields.VALIDATE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4790550, false, false);
        BinaryFieldDef DuplicateToName = new BinaryFieldDef(Fields.DUPLICATE_TO_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15682705, false, false);
        BinaryFieldDef TableViewRestore = new BinaryFieldDef(Fields.TABLE_VIEW_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12745595, false, false);
        BinaryFieldDef AuxiliaryInstance = new BinaryFieldDef(Fields.AUXILIARY_INSTANCE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10625915, false, false);
        BinaryFieldDef DropTable = new BinaryFieldDef(Fields.DROP_TABLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12655135, false, false);
        BinaryFieldDef DatabseClient = new BinaryFieldDef(Fields.DATABSE_CLIENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10090165, false, false);
        BinaryFieldDef FileName = new BinaryFieldDef(Fields.FILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2475559, false, false);
        BinaryFieldDef ImportDatabase = new BinaryFieldDef(Fields.IMPORT_DATABASE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14513216, false, false);
        BinaryFieldDef StagingPath = new BinaryFieldDef(Fields.STAGING_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8346368, false, false);
        BinaryFieldDef CrossmachineRestoreOptions = new BinaryFieldDef(Fields.CROSSMACHINE_RESTORE_OPTIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2852887, false, false);
        BinaryFieldDef RestoreWallet = new BinaryFieldDef(Fields.RESTORE_WALLET, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3764263, false, false);
        BinaryFieldDef SourceWalletIdentifier = new BinaryFieldDef(Fields.SOURCE_WALLET_IDENTIFIER, "", "", 210942941, "SourceWalletIdentifier", 0, 0, 0, false, false, false, true, 0, 4853693, false, false);
        BinaryFieldDef DestinationWalletIdentifier = new BinaryFieldDef(Fields.DESTINATION_WALLET_IDENTIFIER, "", "", 210079120, "DestinationWalletIdentifier", 0, 0, 0, false, false, false, true, 0, 10986928, false, false);
    }

    protected String  catalogConnect2 = null;
    protected Boolean  noCatalog = null;
    protected Boolean  switchDatabaseMode = null;
    protected Boolean  recover = null;
    protected Integer  recoverFrom = null;
    protected RecoverTime  recoverTime = null;
    protected Boolean  restoreControlFile = null;
    protected Boolean  specifyControlFileTime = null;
    protected String  controlFileTime = null;
    protected Boolean  restoreSPFile = null;
    protected Boolean  specifySPFileTime = null;
    protected String  SPFileTime = null;
    protected RestoreTime  restoreTime = null;
    protected Boolean  restoreData = null;
    protected Boolean  partialRestore = null;
    protected Integer  restoreFrom = null;
    protected Boolean  ctrlRestoreFrom = null;
    protected CtrlandSpFileBackupType  ctrlFileBackupType = null;
    protected Boolean  archiveLog = null;
    protected Integer  restoreStream = null;
    protected OracleLiveSyncOpt  liveSyncOpt = null;
    protected String  rdsRmanImportOpt = null;
    protected Boolean  cloneEnv = null;
    protected String  ctrlBackupPiece = null;
    protected String  recoverSCN = null;
    protected String  osID = null;
    protected String  sourcePaths = null;
    protected Boolean  duplicate = null;
    protected String  validate = null;
    protected String  duplicateToName = null;
    protected Boolean  tableViewRestore = null;
    protected String  auxiliaryInstance = null;
    protected String  dropTable = null;
    protected String  databseClient = null;
    protected String  fileName = null;
    protected String  importDatabase = null;
    protected String  stagingPath = null;
    protected String  crossmachineRestoreOptions = null;
    protected Boolean  restoreWallet = null;
    protected SourceWalletIdentifier  sourceWalletIdentifier = null;
    protected DestinationWalletIdentifier  destinationWalletIdentifier = null;

    public OracleRstOption()
    {
    }

   /**
    *Gets the value of the 'CatalogConnect2' property.
    */ 
    public String getCatalogConnect2(boolean checkNull)
    {
        if(checkNull)
        {
            return getCatalogConnect2();
        }
        else{
            return catalogConnect2;
        }
    }

   /**
    *Gets the value of the 'CatalogConnect2' property.
    */      
    public String getCatalogConnect2()
    {
        if(catalogConnect2 == null)
        {
            catalogConnect2 = "";
        }
        return catalogConnect2;
    }

   /**
    *Sets the value of the 'CatalogConnect2' property.
    */   
    public void setCatalogConnect2(String catalogConnect2)
    {
        String _oldCatalogConnect2 = this.catalogConnect2;
        this.catalogConnect2 = catalogConnect2;
        firePropertyChange(Fields.CATALOG_CONNECT2, _oldCatalogConnect2, this.catalogConnect2); 
    }

   /**
    *Gets the value of the 'NoCatalog' property.
    */ 
    public Boolean getNoCatalog(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoCatalog();
        }
        else{
            return noCatalog;
        }
    }

   /**
    *Gets the value of the 'NoCatalog' property.
    */      
    public boolean getNoCatalog()
    {
        if(noCatalog == null)
        {
            noCatalog = false;
        }
        return noCatalog;
    }

   /**
    *Sets the value of the 'NoCatalog' property.
    */   
    public void setNoCatalog(boolean noCatalog)
    {
        Boolean _oldNoCatalog = this.noCatalog;
        this.noCatalog = noCatalog;
        firePropertyChange(Fields.NO_CATALOG, _oldNoCatalog, this.noCatalog); 
    }

   /**
    *Gets the value of the 'SwitchDatabaseMode' property.
    */ 
    public Boolean getSwitchDatabaseMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getSwitchDatabaseMode();
        }
        else{
            return switchDatabaseMode;
        }
    }

   /**
    *Gets the value of the 'SwitchDatabaseMode' property.
    */      
    public boolean getSwitchDatabaseMode()
    {
        if(switchDatabaseMode == null)
        {
            switchDatabaseMode = false;
        }
        return switchDatabaseMode;
    }

   /**
    *Sets the value of the 'SwitchDatabaseMode' property.
    */   
    public void setSwitchDatabaseMode(boolean switchDatabaseMode)
    {
        Boolean _oldSwitchDatabaseMode = this.switchDatabaseMode;
        this.switchDatabaseMode = switchDatabaseMode;
        firePropertyChange(Fields.SWITCH_DATABASE_MODE, _oldSwitchDatabaseMode, this.switchDatabaseMode); 
    }

   /**
    *Gets the value of the 'Recover' property.
    */ 
    public Boolean getRecover(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecover();
        }
        else{
            return recover;
        }
    }

   /**
    *Gets the value of the 'Recover' property.
    */      
    public boolean getRecover()
    {
        if(recover == null)
        {
            recover = false;
        }
        return recover;
    }

   /**
    *Sets the value of the 'Recover' property.
    */   
    public void setRecover(boolean recover)
    {
        Boolean _oldRecover = this.recover;
        this.recover = recover;
        firePropertyChange(Fields.RECOVER, _oldRecover, this.recover); 
    }

   /**
    *Gets the value of the 'RecoverFrom' property.
    */ 
    public Integer getRecoverFrom(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoverFrom();
        }
        else{
            return recoverFrom;
        }
    }

   /**
    *Gets the value of the 'RecoverFrom' property.
    */      
    public int getRecoverFrom()
    {
        if(recoverFrom == null)
        {
            recoverFrom = 0;
        }
        return recoverFrom;
    }

   /**
    *Sets the value of the 'RecoverFrom' property.
    */   
    public void setRecoverFrom(int recoverFrom)
    {
        Integer _oldRecoverFrom = this.recoverFrom;
        this.recoverFrom = recoverFrom;
        firePropertyChange(Fields.RECOVER_FROM, _oldRecoverFrom, this.recoverFrom); 
    }

   /**
    *Gets the value of the 'RecoverTime' property.
    */ 
    public RecoverTime getRecoverTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoverTime();
        }
        else{
            return recoverTime;
        }
    }

   /**
    *Gets the value of the 'RecoverTime' property.
    */      
    public RecoverTime getRecoverTime()
    {
        return recoverTime;
    }

   /**
    *Sets the value of the 'RecoverTime' property.
    */   
    public void setRecoverTime(RecoverTime recoverTime)
    {
        RecoverTime _oldRecoverTime = this.recoverTime;
        this.recoverTime = recoverTime;
        firePropertyChange(Fields.RECOVER_TIME, _oldRecoverTime, this.recoverTime); 
    }

   /**
    *Gets the value of the 'RestoreControlFile' property.
    */ 
    public Boolean getRestoreControlFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreControlFile();
        }
        else{
            return restoreControlFile;
        }
    }

   /**
    *Gets the value of the 'RestoreControlFile' property.
    */      
    public boolean getRestoreControlFile()
    {
        if(restoreControlFile == null)
        {
            restoreControlFile = false;
        }
        return restoreControlFile;
    }

   /**
    *Sets the value of the 'RestoreControlFile' property.
    */   
    public void setRestoreControlFile(boolean restoreControlFile)
    {
        Boolean _oldRestoreControlFile = this.restoreControlFile;
        this.restoreControlFile = restoreControlFile;
        firePropertyChange(Fields.RESTORE_CONTROL_FILE, _oldRestoreControlFile, this.restoreControlFile); 
    }

   /**
    *Gets the value of the 'SpecifyControlFileTime' property.
    */ 
    public Boolean getSpecifyControlFileTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpecifyControlFileTime();
        }
        else{
            return specifyControlFileTime;
        }
    }

   /**
    *Gets the value of the 'SpecifyControlFileTime' property.
    */      
    public boolean getSpecifyControlFileTime()
    {
        if(specifyControlFileTime == null)
        {
            specifyControlFileTime = false;
        }
        return specifyControlFileTime;
    }

   /**
    *Sets the value of the 'SpecifyControlFileTime' property.
    */   
    public void setSpecifyControlFileTime(boolean specifyControlFileTime)
    {
        Boolean _oldSpecifyControlFileTime = this.specifyControlFileTime;
        this.specifyControlFileTime = specifyControlFileTime;
        firePropertyChange(Fields.SPECIFY_CONTROL_FILE_TIME, _oldSpecifyControlFileTime, this.specifyControlFileTime); 
    }

   /**
    *Gets the value of the 'ControlFileTime' property.
    */ 
    public String getControlFileTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getControlFileTime();
        }
        else{
            return controlFileTime;
        }
    }

   /**
    *Gets the value of the 'ControlFileTime' property.
    */      
    public String getControlFileTime()
    {
        if(controlFileTime == null)
        {
            controlFileTime = "";
        }
        return controlFileTime;
    }

   /**
    *Sets the value of the 'ControlFileTime' property.
    */   
    public void setControlFileTime(String controlFileTime)
    {
        String _oldControlFileTime = this.controlFileTime;
        this.controlFileTime = controlFileTime;
        firePropertyChange(Fields.CONTROL_FILE_TIME, _oldControlFileTime, this.controlFileTime); 
    }

   /**
    *Gets the value of the 'RestoreSPFile' property.
    */ 
    public Boolean getRestoreSPFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreSPFile();
        }
        else{
            return restoreSPFile;
        }
    }

   /**
    *Gets the value of the 'RestoreSPFile' property.
    */      
    public boolean getRestoreSPFile()
    {
        if(restoreSPFile == null)
        {
            restoreSPFile = false;
        }
        return restoreSPFile;
    }

   /**
    *Sets the value of the 'RestoreSPFile' property.
    */   
    public void setRestoreSPFile(boolean restoreSPFile)
    {
        Boolean _oldRestoreSPFile = this.restoreSPFile;
        this.restoreSPFile = restoreSPFile;
        firePropertyChange(Fields.RESTORE_SP_FILE, _oldRestoreSPFile, this.restoreSPFile); 
    }

   /**
    *Gets the value of the 'SpecifySPFileTime' property.
    */ 
    public Boolean getSpecifySPFileTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpecifySPFileTime();
        }
        else{
            return specifySPFileTime;
        }
    }

   /**
    *Gets the value of the 'SpecifySPFileTime' property.
    */      
    public boolean getSpecifySPFileTime()
    {
        if(specifySPFileTime == null)
        {
            specifySPFileTime = false;
        }
        return specifySPFileTime;
    }

   /**
    *Sets the value of the 'SpecifySPFileTime' property.
    */   
    public void setSpecifySPFileTime(boolean specifySPFileTime)
    {
        Boolean _oldSpecifySPFileTime = this.specifySPFileTime;
        this.specifySPFileTime = specifySPFileTime;
        firePropertyChange(Fields.SPECIFY_SP_FILE_TIME, _oldSpecifySPFileTime, this.specifySPFileTime); 
    }

   /**
    *Gets the value of the 'SPFileTime' property.
    */ 
    public String getSPFileTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getSPFileTime();
        }
        else{
            return SPFileTime;
        }
    }

   /**
    *Gets the value of the 'SPFileTime' property.
    */      
    public String getSPFileTime()
    {
        if(SPFileTime == null)
        {
            SPFileTime = "";
        }
        return SPFileTime;
    }

   /**
    *Sets the value of the 'SPFileTime' property.
    */   
    public void setSPFileTime(String SPFileTime)
    {
        String _oldSPFileTime = this.SPFileTime;
        this.SPFileTime = SPFileTime;
        firePropertyChange(Fields.SP_FILE_TIME, _oldSPFileTime, this.SPFileTime); 
    }

   /**
    *Gets the value of the 'RestoreTime' property.
    */ 
    public RestoreTime getRestoreTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreTime();
        }
        else{
            return restoreTime;
        }
    }

   /**
    *Gets the value of the 'RestoreTime' property.
    */      
    public RestoreTime getRestoreTime()
    {
        if(restoreTime == null)
        {
            restoreTime = new RestoreTime();
        }
        return restoreTime;
    }

   /**
    *Sets the value of the 'RestoreTime' property.
    */   
    public void setRestoreTime(RestoreTime restoreTime)
    {
        RestoreTime _oldRestoreTime = this.restoreTime;
        this.restoreTime = restoreTime;
        firePropertyChange(Fields.RESTORE_TIME, _oldRestoreTime, this.restoreTime); 
    }

   /**
    *Gets the value of the 'RestoreData' property.
    */ 
    public Boolean getRestoreData(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreData();
        }
        else{
            return restoreData;
        }
    }

   /**
    *Gets the value of the 'RestoreData' property.
    */      
    public boolean getRestoreData()
    {
        if(restoreData == null)
        {
            restoreData = false;
        }
        return restoreData;
    }

   /**
    *Sets the value of the 'RestoreData' property.
    */   
    public void setRestoreData(boolean restoreData)
    {
        Boolean _oldRestoreData = this.restoreData;
        this.restoreData = restoreData;
        firePropertyChange(Fields.RESTORE_DATA, _oldRestoreData, this.restoreData); 
    }

   /**
    *Gets the value of the 'PartialRestore' property.
    */ 
    public Boolean getPartialRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getPartialRestore();
        }
        else{
            return partialRestore;
        }
    }

   /**
    *Gets the value of the 'PartialRestore' property.
    */      
    public boolean getPartialRestore()
    {
        if(partialRestore == null)
        {
            partialRestore = false;
        }
        return partialRestore;
    }

   /**
    *Sets the value of the 'PartialRestore' property.
    */   
    public void setPartialRestore(boolean partialRestore)
    {
        Boolean _oldPartialRestore = this.partialRestore;
        this.partialRestore = partialRestore;
        firePropertyChange(Fields.PARTIAL_RESTORE, _oldPartialRestore, this.partialRestore); 
    }

   /**
    *Gets the value of the 'RestoreFrom' property.
    */ 
    public Integer getRestoreFrom(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreFrom();
        }
        else{
            return restoreFrom;
        }
    }

   /**
    *Gets the value of the 'RestoreFrom' property.
    */      
    public int getRestoreFrom()
    {
        if(restoreFrom == null)
        {
            restoreFrom = 0;
        }
        return restoreFrom;
    }

   /**
    *Sets the value of the 'RestoreFrom' property.
    */   
    public void setRestoreFrom(int restoreFrom)
    {
        Integer _oldRestoreFrom = this.restoreFrom;
        this.restoreFrom = restoreFrom;
        firePropertyChange(Fields.RESTORE_FROM, _oldRestoreFrom, this.restoreFrom); 
    }

   /**
    *Gets the value of the 'CtrlRestoreFrom' property.
    */ 
    public Boolean getCtrlRestoreFrom(boolean checkNull)
    {
        if(checkNull)
        {
            return getCtrlRestoreFrom();
        }
        else{
            return ctrlRestoreFrom;
        }
    }

   /**
    *Gets the value of the 'CtrlRestoreFrom' property.
    */      
    public boolean getCtrlRestoreFrom()
    {
        if(ctrlRestoreFrom == null)
        {
            ctrlRestoreFrom = false;
        }
        return ctrlRestoreFrom;
    }

   /**
    *Sets the value of the 'CtrlRestoreFrom' property.
    */   
    public void setCtrlRestoreFrom(boolean ctrlRestoreFrom)
    {
        Boolean _oldCtrlRestoreFrom = this.ctrlRestoreFrom;
        this.ctrlRestoreFrom = ctrlRestoreFrom;
        firePropertyChange(Fields.CTRL_RESTORE_FROM, _oldCtrlRestoreFrom, this.ctrlRestoreFrom); 
    }

   /**
    *Gets the value of the 'CtrlFileBackupType' property.
    */ 
    public CtrlandSpFileBackupType getCtrlFileBackupType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCtrlFileBackupType();
        }
        else{
            return ctrlFileBackupType;
        }
    }

   /**
    *Gets the value of the 'CtrlFileBackupType' property.
    */      
    public CtrlandSpFileBackupType getCtrlFileBackupType()
    {
        return ctrlFileBackupType;
    }

   /**
    *Sets the value of the 'CtrlFileBackupType' property.
    */   
    public void setCtrlFileBackupType(CtrlandSpFileBackupType ctrlFileBackupType)
    {
        CtrlandSpFileBackupType _oldCtrlFileBackupType = this.ctrlFileBackupType;
        this.ctrlFileBackupType = ctrlFileBackupType;
        firePropertyChange(Fields.CTRL_FILE_BACKUP_TYPE, _oldCtrlFileBackupType, this.ctrlFileBackupType); 
    }

   /**
    *Gets the value of the 'ArchiveLog' property.
    */ 
    public Boolean getArchiveLog(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveLog();
        }
        else{
            return archiveLog;
        }
    }

   /**
    *Gets the value of the 'ArchiveLog' property.
    */      
    public boolean getArchiveLog()
    {
        if(archiveLog == null)
        {
            archiveLog = false;
        }
        return archiveLog;
    }

   /**
    *Sets the value of the 'ArchiveLog' property.
    */   
    public void setArchiveLog(boolean archiveLog)
    {
        Boolean _oldArchiveLog = this.archiveLog;
        this.archiveLog = archiveLog;
        firePropertyChange(Fields.ARCHIVE_LOG, _oldArchiveLog, this.archiveLog); 
    }

   /**
    *Gets the value of the 'RestoreStream' property.
    */ 
    public Integer getRestoreStream(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreStream();
        }
        else{
            return restoreStream;
        }
    }

   /**
    *Gets the value of the 'RestoreStream' property.
    */      
    public int getRestoreStream()
    {
        if(restoreStream == null)
        {
            restoreStream = 0;
        }
        return restoreStream;
    }

   /**
    *Sets the value of the 'RestoreStream' property.
    */   
    public void setRestoreStream(int restoreStream)
    {
        Integer _oldRestoreStream = this.restoreStream;
        this.restoreStream = restoreStream;
        firePropertyChange(Fields.RESTORE_STREAM, _oldRestoreStream, this.restoreStream); 
    }

   /**
    *Gets the value of the 'LiveSyncOpt' property.
    */ 
    public OracleLiveSyncOpt getLiveSyncOpt(boolean checkNull)
    {
        if(checkNull)
        {
            return getLiveSyncOpt();
        }
        else{
            return liveSyncOpt;
        }
    }

   /**
    *Gets the value of the 'LiveSyncOpt' property.
    */      
    public OracleLiveSyncOpt getLiveSyncOpt()
    {
        if(liveSyncOpt == null)
        {
            liveSyncOpt = new OracleLiveSyncOpt();
        }
        return liveSyncOpt;
    }

   /**
    *Sets the value of the 'LiveSyncOpt' property.
    */   
    public void setLiveSyncOpt(OracleLiveSyncOpt liveSyncOpt)
    {
        OracleLiveSyncOpt _oldLiveSyncOpt = this.liveSyncOpt;
        this.liveSyncOpt = liveSyncOpt;
        firePropertyChange(Fields.LIVE_SYNC_OPT, _oldLiveSyncOpt, this.liveSyncOpt); 
    }

   /**
    *Gets the value of the 'RdsRmanImportOpt' property.
    */ 
    public String getRdsRmanImportOpt(boolean checkNull)
    {
        if(checkNull)
        {
            return getRdsRmanImportOpt();
        }
        else{
            return rdsRmanImportOpt;
        }
    }

   /**
    *Gets the value of the 'RdsRmanImportOpt' property.
    */      
    public String getRdsRmanImportOpt()
    {
        if(rdsRmanImportOpt == null)
        {
            rdsRmanImportOpt = "";
        }
        return rdsRmanImportOpt;
    }

   /**
    *Sets the value of the 'RdsRmanImportOpt' property.
    */   
    public void setRdsRmanImportOpt(String rdsRmanImportOpt)
    {
        String _oldRdsRmanImportOpt = this.rdsRmanImportOpt;
        this.rdsRmanImportOpt = rdsRmanImportOpt;
        firePropertyChange(Fields.RDS_RMAN_IMPORT_OPT, _oldRdsRmanImportOpt, this.rdsRmanImportOpt); 
    }

   /**
    *Gets the value of the 'CloneEnv' property.
    */ 
    public Boolean getCloneEnv(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloneEnv();
        }
        else{
            return cloneEnv;
        }
    }

   /**
    *Gets the value of the 'CloneEnv' property.
    */      
    public boolean getCloneEnv()
    {
        if(cloneEnv == null)
        {
            cloneEnv = false;
        }
        return cloneEnv;
    }

   /**
    *Sets the value of the 'CloneEnv' property.
    */   
    public void setCloneEnv(boolean cloneEnv)
    {
        Boolean _oldCloneEnv = this.cloneEnv;
        this.cloneEnv = cloneEnv;
        firePropertyChange(Fields.CLONE_ENV, _oldCloneEnv, this.cloneEnv); 
    }

   /**
    *Gets the value of the 'CtrlBackupPiece' property.
    */ 
    public String getCtrlBackupPiece(boolean checkNull)
    {
        if(checkNull)
        {
            return getCtrlBackupPiece();
        }
        else{
            return ctrlBackupPiece;
        }
    }

   /**
    *Gets the value of the 'CtrlBackupPiece' property.
    */      
    public String getCtrlBackupPiece()
    {
        if(ctrlBackupPiece == null)
        {
            ctrlBackupPiece = "";
        }
        return ctrlBackupPiece;
    }

   /**
    *Sets the value of the 'CtrlBackupPiece' property.
    */   
    public void setCtrlBackupPiece(String ctrlBackupPiece)
    {
        String _oldCtrlBackupPiece = this.ctrlBackupPiece;
        this.ctrlBackupPiece = ctrlBackupPiece;
        firePropertyChange(Fields.CTRL_BACKUP_PIECE, _oldCtrlBackupPiece, this.ctrlBackupPiece); 
    }

   /**
    *Gets the value of the 'RecoverSCN' property.
    */ 
    public String getRecoverSCN(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoverSCN();
        }
        else{
            return recoverSCN;
        }
    }

   /**
    *Gets the value of the 'RecoverSCN' property.
    */      
    public String getRecoverSCN()
    {
        if(recoverSCN == null)
        {
            recoverSCN = "";
        }
        return recoverSCN;
    }

   /**
    *Sets the value of the 'RecoverSCN' property.
    */   
    public void setRecoverSCN(String recoverSCN)
    {
        String _oldRecoverSCN = this.recoverSCN;
        this.recoverSCN = recoverSCN;
        firePropertyChange(Fields.RECOVER_SCN, _oldRecoverSCN, this.recoverSCN); 
    }

   /**
    *Gets the value of the 'OsID' property.
    */ 
    public String getOsID(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsID();
        }
        else{
            return osID;
        }
    }

   /**
    *Gets the value of the 'OsID' property.
    */      
    public String getOsID()
    {
        if(osID == null)
        {
            osID = "";
        }
        return osID;
    }

   /**
    *Sets the value of the 'OsID' property.
    */   
    public void setOsID(String osID)
    {
        String _oldOsID = this.osID;
        this.osID = osID;
        firePropertyChange(Fields.OS_ID, _oldOsID, this.osID); 
    }

   /**
    *Gets the value of the 'SourcePaths' property.
    */ 
    public String getSourcePaths(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourcePaths();
        }
        else{
            return sourcePaths;
        }
    }

   /**
    *Gets the value of the 'SourcePaths' property.
    */      
    public String getSourcePaths()
    {
        if(sourcePaths == null)
        {
            sourcePaths = "";
        }
        return sourcePaths;
    }

   /**
    *Sets the value of the 'SourcePaths' property.
    */   
    public void setSourcePaths(String sourcePaths)
    {
        String _oldSourcePaths = this.sourcePaths;
        this.sourcePaths = sourcePaths;
        firePropertyChange(Fields.SOURCE_PATHS, _oldSourcePaths, this.sourcePaths); 
    }

   /**
    *Gets the value of the 'Duplicate' property.
    */ 
    public Boolean getDuplicate(boolean checkNull)
    {
        if(checkNull)
        {
            return getDuplicate();
        }
        else{
            return duplicate;
        }
    }

   /**
    *Gets the value of the 'Duplicate' property.
    */      
    public boolean getDuplicate()
    {
        if(duplicate == null)
        {
            duplicate = false;
        }
        return duplicate;
    }

   /**
    *Sets the value of the 'Duplicate' property.
    */   
    public void setDuplicate(boolean duplicate)
    {
        Boolean _oldDuplicate = this.duplicate;
        this.duplicate = duplicate;
        firePropertyChange(Fields.DUPLICATE, _oldDuplicate, this.duplicate); 
    }

   /**
    *Gets the value of the 'Validate' property.
    */ 
    public String getValidate(boolean checkNull)
    {
        if(checkNull)
        {
            return getValidate();
        }
        else{
            return validate;
        }
    }

   /**
    *Gets the value of the 'Validate' property.
    */      
    public String getValidate()
    {
        if(validate == null)
        {
            validate = "";
        }
        return validate;
    }

   /**
    *Sets the value of the 'Validate' property.
    */   
    public void setValidate(String validate)
    {
        String _oldValidate = this.validate;
        this.validate = validate;
        firePropertyChange(Fields.VALIDATE, _oldValidate, this.validate); 
    }

   /**
    *Gets the value of the 'DuplicateToName' property.
    */ 
    public String getDuplicateToName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDuplicateToName();
        }
        else{
            return duplicateToName;
        }
    }

   /**
    *Gets the value of the 'DuplicateToName' property.
    */      
    public String getDuplicateToName()
    {
        if(duplicateToName == null)
        {
            duplicateToName = "";
        }
        return duplicateToName;
    }

   /**
    *Sets the value of the 'DuplicateToName' property.
    */   
    public void setDuplicateToName(String duplicateToName)
    {
        String _oldDuplicateToName = this.duplicateToName;
        this.duplicateToName = duplicateToName;
        firePropertyChange(Fields.DUPLICATE_TO_NAME, _oldDuplicateToName, this.duplicateToName); 
    }

   /**
    *Gets the value of the 'TableViewRestore' property.
    */ 
    public Boolean getTableViewRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getTableViewRestore();
        }
        else{
            return tableViewRestore;
        }
    }

   /**
    *Gets the value of the 'TableViewRestore' property.
    */      
    public boolean getTableViewRestore()
    {
        if(tableViewRestore == null)
        {
            tableViewRestore = false;
        }
        return tableViewRestore;
    }

   /**
    *Sets the value of the 'TableViewRestore' property.
    */   
    public void setTableViewRestore(boolean tableViewRestore)
    {
        Boolean _oldTableViewRestore = this.tableViewRestore;
        this.tableViewRestore = tableViewRestore;
        firePropertyChange(Fields.TABLE_VIEW_RESTORE, _oldTableViewRestore, this.tableViewRestore); 
    }

   /**
    *Gets the value of the 'AuxiliaryInstance' property.
    */ 
    public String getAuxiliaryInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuxiliaryInstance();
        }
        else{
            return auxiliaryInstance;
        }
    }

   /**
    *Gets the value of the 'AuxiliaryInstance' property.
    */      
    public String getAuxiliaryInstance()
    {
        if(auxiliaryInstance == null)
        {
            auxiliaryInstance = "";
        }
        return auxiliaryInstance;
    }

   /**
    *Sets the value of the 'AuxiliaryInstance' property.
    */   
    public void setAuxiliaryInstance(String auxiliaryInstance)
    {
        String _oldAuxiliaryInstance = this.auxiliaryInstance;
        this.auxiliaryInstance = auxiliaryInstance;
        firePropertyChange(Fields.AUXILIARY_INSTANCE, _oldAuxiliaryInstance, this.auxiliaryInstance); 
    }

   /**
    *Gets the value of the 'DropTable' property.
    */ 
    public String getDropTable(boolean checkNull)
    {
        if(checkNull)
        {
            return getDropTable();
        }
        else{
            return dropTable;
        }
    }

   /**
    *Gets the value of the 'DropTable' property.
    */      
    public String getDropTable()
    {
        if(dropTable == null)
        {
            dropTable = "";
        }
        return dropTable;
    }

   /**
    *Sets the value of the 'DropTable' property.
    */   
    public void setDropTable(String dropTable)
    {
        String _oldDropTable = this.dropTable;
        this.dropTable = dropTable;
        firePropertyChange(Fields.DROP_TABLE, _oldDropTable, this.dropTable); 
    }

   /**
    *Gets the value of the 'DatabseClient' property.
    */ 
    public String getDatabseClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabseClient();
        }
        else{
            return databseClient;
        }
    }

   /**
    *Gets the value of the 'DatabseClient' property.
    */      
    public String getDatabseClient()
    {
        if(databseClient == null)
        {
            databseClient = "";
        }
        return databseClient;
    }

   /**
    *Sets the value of the 'DatabseClient' property.
    */   
    public void setDatabseClient(String databseClient)
    {
        String _oldDatabseClient = this.databseClient;
        this.databseClient = databseClient;
        firePropertyChange(Fields.DATABSE_CLIENT, _oldDatabseClient, this.databseClient); 
    }

   /**
    *Gets the value of the 'FileName' property.
    */ 
    public String getFileName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileName();
        }
        else{
            return fileName;
        }
    }

   /**
    *Gets the value of the 'FileName' property.
    */      
    public String getFileName()
    {
        if(fileName == null)
        {
            fileName = "";
        }
        return fileName;
    }

   /**
    *Sets the value of the 'FileName' property.
    */   
    public void setFileName(String fileName)
    {
        String _oldFileName = this.fileName;
        this.fileName = fileName;
        firePropertyChange(Fields.FILE_NAME, _oldFileName, this.fileName); 
    }

   /**
    *Gets the value of the 'ImportDatabase' property.
    */ 
    public String getImportDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getImportDatabase();
        }
        else{
            return importDatabase;
        }
    }

   /**
    *Gets the value of the 'ImportDatabase' property.
    */      
    public String getImportDatabase()
    {
        if(importDatabase == null)
        {
            importDatabase = "";
        }
        return importDatabase;
    }

   /**
    *Sets the value of the 'ImportDatabase' property.
    */   
    public void setImportDatabase(String importDatabase)
    {
        String _oldImportDatabase = this.importDatabase;
        this.importDatabase = importDatabase;
        firePropertyChange(Fields.IMPORT_DATABASE, _oldImportDatabase, this.importDatabase); 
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
    *Gets the value of the 'CrossmachineRestoreOptions' property.
    */ 
    public String getCrossmachineRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getCrossmachineRestoreOptions();
        }
        else{
            return crossmachineRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'CrossmachineRestoreOptions' property.
    */      
    public String getCrossmachineRestoreOptions()
    {
        if(crossmachineRestoreOptions == null)
        {
            crossmachineRestoreOptions = "";
        }
        return crossmachineRestoreOptions;
    }

   /**
    *Sets the value of the 'CrossmachineRestoreOptions' property.
    */   
    public void setCrossmachineRestoreOptions(String crossmachineRestoreOptions)
    {
        String _oldCrossmachineRestoreOptions = this.crossmachineRestoreOptions;
        this.crossmachineRestoreOptions = crossmachineRestoreOptions;
        firePropertyChange(Fields.CROSSMACHINE_RESTORE_OPTIONS, _oldCrossmachineRestoreOptions, this.crossmachineRestoreOptions); 
    }

   /**
    *Gets the value of the 'RestoreWallet' property.
    */ 
    public Boolean getRestoreWallet(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreWallet();
        }
        else{
            return restoreWallet;
        }
    }

   /**
    *Gets the value of the 'RestoreWallet' property.
    */      
    public boolean getRestoreWallet()
    {
        if(restoreWallet == null)
        {
            restoreWallet = false;
        }
        return restoreWallet;
    }

   /**
    *Sets the value of the 'RestoreWallet' property.
    */   
    public void setRestoreWallet(boolean restoreWallet)
    {
        Boolean _oldRestoreWallet = this.restoreWallet;
        this.restoreWallet = restoreWallet;
        firePropertyChange(Fields.RESTORE_WALLET, _oldRestoreWallet, this.restoreWallet); 
    }

   /**
    *Gets the value of the 'SourceWalletIdentifier' property.
    */ 
    public SourceWalletIdentifier getSourceWalletIdentifier(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceWalletIdentifier();
        }
        else{
            return sourceWalletIdentifier;
        }
    }

   /**
    *Gets the value of the 'SourceWalletIdentifier' property.
    */      
    public SourceWalletIdentifier getSourceWalletIdentifier()
    {
        if(sourceWalletIdentifier == null)
        {
            sourceWalletIdentifier = new SourceWalletIdentifier();
        }
        return sourceWalletIdentifier;
    }

   /**
    *Sets the value of the 'SourceWalletIdentifier' property.
    */   
    public void setSourceWalletIdentifier(SourceWalletIdentifier sourceWalletIdentifier)
    {
        SourceWalletIdentifier _oldSourceWalletIdentifier = this.sourceWalletIdentifier;
        this.sourceWalletIdentifier = sourceWalletIdentifier;
        firePropertyChange(Fields.SOURCE_WALLET_IDENTIFIER, _oldSourceWalletIdentifier, this.sourceWalletIdentifier); 
    }

   /**
    *Gets the value of the 'DestinationWalletIdentifier' property.
    */ 
    public DestinationWalletIdentifier getDestinationWalletIdentifier(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationWalletIdentifier();
        }
        else{
            return destinationWalletIdentifier;
        }
    }

   /**
    *Gets the value of the 'DestinationWalletIdentifier' property.
    */      
    public DestinationWalletIdentifier getDestinationWalletIdentifier()
    {
        if(destinationWalletIdentifier == null)
        {
            destinationWalletIdentifier = new DestinationWalletIdentifier();
        }
        return destinationWalletIdentifier;
    }

   /**
    *Sets the value of the 'DestinationWalletIdentifier' property.
    */   
    public void setDestinationWalletIdentifier(DestinationWalletIdentifier destinationWalletIdentifier)
    {
        DestinationWalletIdentifier _oldDestinationWalletIdentifier = this.destinationWalletIdentifier;
        this.destinationWalletIdentifier = destinationWalletIdentifier;
        firePropertyChange(Fields.DESTINATION_WALLET_IDENTIFIER, _oldDestinationWalletIdentifier, this.destinationWalletIdentifier); 
    }

   /**
    *Gets the names of the fields declared in the ORACLERSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CATALOG_CONNECT2);
        allFields.add(Fields.NO_CATALOG);
        allFields.add(Fields.SWITCH_DATABASE_MODE);
        allFields.add(Fields.RECOVER);
        allFields.add(Fields.RECOVER_FROM);
        allFields.add(Fields.RECOVER_TIME);
        allFields.add(Fields.RESTORE_CONTROL_FILE);
        allFields.add(Fields.SPECIFY_CONTROL_FILE_TIME);
        allFields.add(Fields.CONTROL_FILE_TIME);
        allFields.add(Fields.RESTORE_SP_FILE);
        allFields.add(Fields.SPECIFY_SP_FILE_TIME);
        allFields.add(Fields.SP_FILE_TIME);
        allFields.add(Fields.RESTORE_TIME);
        allFields.add(Fields.RESTORE_DATA);
        allFields.add(Fields.PARTIAL_RESTORE);
        allFields.add(Fields.RESTORE_FROM);
        allFields.add(Fields.CTRL_RESTORE_FROM);
        allFields.add(Fields.CTRL_FILE_BACKUP_TYPE);
        allFields.add(Fields.ARCHIVE_LOG);
        allFields.add(Fields.RESTORE_STREAM);
        allFields.add(Fields.LIVE_SYNC_OPT);
        allFields.add(Fields.RDS_RMAN_IMPORT_OPT);
        allFields.add(Fields.CLONE_ENV);
        allFields.add(Fields.CTRL_BACKUP_PIECE);
        allFields.add(Fields.RECOVER_SCN);
        allFields.add(Fields.OS_ID);
        allFields.add(Fields.SOURCE_PATHS);
        allFields.add(Fields.DUPLICATE);
        allFields.add(Fields.VALIDATE);
        allFields.add(Fields.DUPLICATE_TO_NAME);
        allFields.add(Fields.TABLE_VIEW_RESTORE);
        allFields.add(Fields.AUXILIARY_INSTANCE);
        allFields.add(Fields.DROP_TABLE);
        allFields.add(Fields.DATABSE_CLIENT);
        allFields.add(Fields.FILE_NAME);
        allFields.add(Fields.IMPORT_DATABASE);
        allFields.add(Fields.STAGING_PATH);
        allFields.add(Fields.CROSSMACHINE_RESTORE_OPTIONS);
        allFields.add(Fields.RESTORE_WALLET);
        allFields.add(Fields.SOURCE_WALLET_IDENTIFIER);
        allFields.add(Fields.DESTINATION_WALLET_IDENTIFIER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLERSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CatalogConnect2);
        fDefList.add(FieldDefs.NoCatalog);
        fDefList.add(FieldDefs.SwitchDatabaseMode);
        fDefList.add(FieldDefs.Recover);
        fDefList.add(FieldDefs.RecoverFrom);
        fDefList.add(FieldDefs.RecoverTime);
        fDefList.add(FieldDefs.RestoreControlFile);
        fDefList.add(FieldDefs.SpecifyControlFileTime);
        fDefList.add(FieldDefs.ControlFileTime);
        fDefList.add(FieldDefs.RestoreSPFile);
        fDefList.add(FieldDefs.SpecifySPFileTime);
        fDefList.add(FieldDefs.SPFileTime);
        fDefList.add(FieldDefs.RestoreTime);
        fDefList.add(FieldDefs.RestoreData);
        fDefList.add(FieldDefs.PartialRestore);
        fDefList.add(FieldDefs.RestoreFrom);
        fDefList.add(FieldDefs.CtrlRestoreFrom);
        fDefList.add(FieldDefs.CtrlFileBackupType);
        fDefList.add(FieldDefs.ArchiveLog);
        fDefList.add(FieldDefs.RestoreStream);
        fDefList.add(FieldDefs.LiveSyncOpt);
        fDefList.add(FieldDefs.RdsRmanImportOpt);
        fDefList.add(FieldDefs.CloneEnv);
        fDefList.add(FieldDefs.CtrlBackupPiece);
        fDefList.add(FieldDefs.RecoverSCN);
        fDefList.add(FieldDefs.OsID);
        fDefList.add(FieldDefs.SourcePaths);
        fDefList.add(FieldDefs.Duplicate);
        fDefList.add(FieldDefs.Validate);
        fDefList.add(FieldDefs.DuplicateToName);
        fDefList.add(FieldDefs.TableViewRestore);
        fDefList.add(FieldDefs.AuxiliaryInstance);
        fDefList.add(FieldDefs.DropTable);
        fDefList.add(FieldDefs.DatabseClient);
        fDefList.add(FieldDefs.FileName);
        fDefList.add(FieldDefs.ImportDatabase);
        fDefList.add(FieldDefs.StagingPath);
        fDefList.add(FieldDefs.CrossmachineRestoreOptions);
        fDefList.add(FieldDefs.RestoreWallet);
        fDefList.add(FieldDefs.SourceWalletIdentifier);
        fDefList.add(FieldDefs.DestinationWalletIdentifier);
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
                if (id == 2909970)
                    return FieldDefs.SwitchDatabaseMode;
                if (id == 4790550)
                    return FieldDefs.Validate;
                if (id == 8858980)
                    return FieldDefs.Recover;
                if (id == 10774360)
                    return FieldDefs.RestoreFrom;
                if (id == 14441040)
                    return FieldDefs.CloneEnv;
            case 1:
                if (id == 2310081)
                    return FieldDefs.CatalogConnect2;
                if (id == 6630791)
                    return FieldDefs.RestoreSPFile;
                if (id == 11413771)
                    return FieldDefs.RestoreControlFile;
            case 2:
                if (id == 7629742)
                    return FieldDefs.RestoreStream;
                if (id == 13330222)
                    return FieldDefs.RecoverFrom;
            case 3:
                if (id == 3764263)
                    return FieldDefs.RestoreWallet;
                if (id == 4791303)
                    return FieldDefs.SpecifySPFileTime;
                if (id == 4853693)
                    return FieldDefs.SourceWalletIdentifier;
                if (id == 10505483)
                    return FieldDefs.Duplicate;
                if (id == 11676653)
                    return FieldDefs.CtrlRestoreFrom;
                if (id == 15938273)
                    return FieldDefs.CtrlBackupPiece;
            case 4:
                if (id == 5805964)
                    return FieldDefs.LiveSyncOpt;
                if (id == 10698584)
                    return FieldDefs.RestoreData;
            case 5:
                if (id == 1711565)
                    return FieldDefs.PartialRestore;
                if (id == 2210565)
                    return FieldDefs.RdsRmanImportOpt;
                if (id == 10090165)
                    return FieldDefs.DatabseClient;
                if (id == 10625915)
                    return FieldDefs.AuxiliaryInstance;
                if (id == 11182715)
                    return FieldDefs.RestoreTime;
                if (id == 12655135)
                    return FieldDefs.DropTable;
                if (id == 12745595)
                    return FieldDefs.TableViewRestore;
                if (id == 15682705)
                    return FieldDefs.DuplicateToName;
            case 6:
                if (id == 14513216)
                    return FieldDefs.ImportDatabase;
            case 7:
                if (id == 1614227)
                    return FieldDefs.SourcePaths;
                if (id == 2499397)
                    return FieldDefs.SpecifyControlFileTime;
                if (id == 2852887)
                    return FieldDefs.CrossmachineRestoreOptions;
                if (id == 3419647)
                    return FieldDefs.OsID;
                if (id == 10315267)
                    return FieldDefs.CtrlFileBackupType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13738577)
                    return FieldDefs.RecoverTime;
            case 8:
                if (id == 3497958)
                    return FieldDefs.SPFileTime;
                if (id == 6404838)
                    return FieldDefs.ControlFileTime;
                if (id == 6430488)
                    return FieldDefs.NoCatalog;
                if (id == 8346368)
                    return FieldDefs.StagingPath;
                if (id == 10986928)
                    return FieldDefs.DestinationWalletIdentifier;
                if (id == 12347418)
                    return FieldDefs.RecoverSCN;
                if (id == 12876578)
                    return FieldDefs.ArchiveLog;
            case 9:
                if (id == 2475559)
                    return FieldDefs.FileName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14421162;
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
                if (id == 2909970)
                        return this.switchDatabaseMode;
                if (id == 4790550)
                        return this.validate;
                if (id == 8858980)
                        return this.recover;
                if (id == 10774360)
                        return this.restoreFrom;
                if (id == 14441040)
                        return this.cloneEnv;
            case 1:
                if (id == 2310081)
                        return this.catalogConnect2;
                if (id == 6630791)
                        return this.restoreSPFile;
                if (id == 11413771)
                        return this.restoreControlFile;
            case 2:
                if (id == 7629742)
                        return this.restoreStream;
                if (id == 13330222)
                        return this.recoverFrom;
            case 3:
                if (id == 3764263)
                        return this.restoreWallet;
                if (id == 4791303)
                        return this.specifySPFileTime;
                if (id == 4853693)
                        return this.sourceWalletIdentifier;
                if (id == 10505483)
                        return this.duplicate;
                if (id == 11676653)
                        return this.ctrlRestoreFrom;
                if (id == 15938273)
                        return this.ctrlBackupPiece;
            case 4:
                if (id == 5805964)
                        return this.liveSyncOpt;
                if (id == 10698584)
                        return this.restoreData;
            case 5:
                if (id == 1711565)
                        return this.partialRestore;
                if (id == 2210565)
                        return this.rdsRmanImportOpt;
                if (id == 10090165)
                        return this.databseClient;
                if (id == 10625915)
                        return this.auxiliaryInstance;
                if (id == 11182715)
                        return this.restoreTime;
                if (id == 12655135)
                        return this.dropTable;
                if (id == 12745595)
                        return this.tableViewRestore;
                if (id == 15682705)
                        return this.duplicateToName;
            case 6:
                if (id == 14513216)
                        return this.importDatabase;
            case 7:
                if (id == 1614227)
                        return this.sourcePaths;
                if (id == 2499397)
                        return this.specifyControlFileTime;
                if (id == 2852887)
                        return this.crossmachineRestoreOptions;
                if (id == 3419647)
                        return this.osID;
                if (id == 10315267)
                        return this.ctrlFileBackupType;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13738577)
                        return this.recoverTime;
            case 8:
                if (id == 3497958)
                        return this.SPFileTime;
                if (id == 6404838)
                        return this.controlFileTime;
                if (id == 6430488)
                        return this.noCatalog;
                if (id == 8346368)
                        return this.stagingPath;
                if (id == 10986928)
                        return this.destinationWalletIdentifier;
                if (id == 12347418)
                        return this.recoverSCN;
                if (id == 12876578)
                        return this.archiveLog;
            case 9:
                if (id == 2475559)
                        return this.fileName;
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
                if (id == 2909970)
                {
                    this.switchDatabaseMode = (Boolean)value;
                    return;
                }
                if (id == 4790550)
                {
                    this.validate = (String)value;
                    return;
                }
                if (id == 8858980)
                {
                    this.recover = (Boolean)value;
                    return;
                }
                if (id == 10774360)
                {
                    this.restoreFrom = (Integer)value;
                    return;
                }
                if (id == 14441040)
                {
                    this.cloneEnv = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 2310081)
                {
                    this.catalogConnect2 = (String)value;
                    return;
                }
                if (id == 6630791)
                {
                    this.restoreSPFile = (Boolean)value;
                    return;
                }
                if (id == 11413771)
                {
                    this.restoreControlFile = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 7629742)
                {
                    this.restoreStream = (Integer)value;
                    return;
                }
                if (id == 13330222)
                {
                    this.recoverFrom = (Integer)value;
                    return;
                }
            case 3:
                if (id == 3764263)
                {
                    this.restoreWallet = (Boolean)value;
                    return;
                }
                if (id == 4791303)
                {
                    this.specifySPFileTime = (Boolean)value;
                    return;
                }
                if (id == 4853693)
                {
                    this.sourceWalletIdentifier = (SourceWalletIdentifier)value;
                    return;
                }
                if (id == 10505483)
                {
                    this.duplicate = (Boolean)value;
                    return;
                }
                if (id == 11676653)
                {
                    this.ctrlRestoreFrom = (Boolean)value;
                    return;
                }
                if (id == 15938273)
                {
                    this.ctrlBackupPiece = (String)value;
                    return;
                }
            case 4:
                if (id == 5805964)
                {
                    this.liveSyncOpt = (OracleLiveSyncOpt)value;
                    return;
                }
                if (id == 10698584)
                {
                    this.restoreData = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 1711565)
                {
                    this.partialRestore = (Boolean)value;
                    return;
                }
                if (id == 2210565)
                {
                    this.rdsRmanImportOpt = (String)value;
                    return;
                }
                if (id == 10090165)
                {
                    this.databseClient = (String)value;
                    return;
                }
                if (id == 10625915)
                {
                    this.auxiliaryInstance = (String)value;
                    return;
                }
                if (id == 11182715)
                {
                    this.restoreTime = (RestoreTime)value;
                    return;
                }
                if (id == 12655135)
                {
                    this.dropTable = (String)value;
                    return;
                }
                if (id == 12745595)
                {
                    this.tableViewRestore = (Boolean)value;
                    return;
                }
                if (id == 15682705)
                {
                    this.duplicateToName = (String)value;
                    return;
                }
            case 6:
                if (id == 14513216)
                {
                    this.importDatabase = (String)value;
                    return;
                }
            case 7:
                if (id == 1614227)
                {
                    this.sourcePaths = (String)value;
                    return;
                }
                if (id == 2499397)
                {
                    this.specifyControlFileTime = (Boolean)value;
                    return;
                }
                if (id == 2852887)
                {
                    this.crossmachineRestoreOptions = (String)value;
                    return;
                }
                if (id == 3419647)
                {
                    this.osID = (String)value;
                    return;
                }
                if (id == 10315267)
                {
                    this.ctrlFileBackupType = (CtrlandSpFileBackupType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13738577)
                {
                    this.recoverTime = (RecoverTime)value;
                    return;
                }
            case 8:
                if (id == 3497958)
                {
                    this.SPFileTime = (String)value;
                    return;
                }
                if (id == 6404838)
                {
                    this.controlFileTime = (String)value;
                    return;
                }
                if (id == 6430488)
                {
                    this.noCatalog = (Boolean)value;
                    return;
                }
                if (id == 8346368)
                {
                    this.stagingPath = (String)value;
                    return;
                }
                if (id == 10986928)
                {
                    this.destinationWalletIdentifier = (DestinationWalletIdentifier)value;
                    return;
                }
                if (id == 12347418)
                {
                    this.recoverSCN = (String)value;
                    return;
                }
                if (id == 12876578)
                {
                    this.archiveLog = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 2475559)
                {
                    this.fileName = (String)value;
                    return;
                }
        }
    }
}
