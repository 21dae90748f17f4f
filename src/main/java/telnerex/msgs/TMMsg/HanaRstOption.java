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
* <p>Description: HanaRstOption Java Class definition</p>
*/

@Id(14101884)
@TagId(12)
public class HanaRstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DEST_CLIENT_NAME = "destClientName";
        String CATALOG_RECOVER_TIME = "catalogRecoverTime";
        String CATALOG_POINT_IN_TIME = "catalogPointInTime";
        String CLONE_ENV = "cloneEnv";
        String DEST_PSEUDO_CLIENT_NAME = "destPseudoClientName";
        String DEST_DB_NAME = "destDbName";
        String USE_HARDWARE_REVERT = "useHardwareRevert";
        String RECOVER_TIME = "recoverTime";
        String POINT_IN_TIME = "pointInTime";
        String IGNORE_DELTA_BACKUPS = "ignoreDeltaBackups";
        String DATABASES = "databases";
        String BACKUP_PREFIX = "backupPrefix";
        String DESTINATION_INSTANCE_DIR = "destinationInstanceDir";
        String SAP_INTERNAL_BACKUP_ID = "sapInternalBackupId";
        String CLONE_ENV_PARAMETERS = "cloneEnvParameters";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DestClientName = new BinaryFieldDef(Fields.DEST_CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4685112, false, false);
        BinaryFieldDef CatalogRecoverTime = new BinaryFieldDef(Fields.CATALOG_RECOVER_TIME, "", "", 205212209, "RecoverTime", 0, 0, 0, false, true, false, false, 0, 1642616, false, false);
        BinaryFieldDef CatalogPointInTime = new BinaryFieldDef(Fields.CATALOG_POINT_IN_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 1768809, false, false);
        BinaryFieldDef CloneEnv = new BinaryFieldDef(Fields.CLONE_ENV, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14441040, false, false);
        BinaryFieldDef DestPseudoClientName = new BinaryFieldDef(Fields.DEST_PSEUDO_CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9243670, false, false);
        BinaryFieldDef DestDbName = new BinaryFieldDef(Fields.DEST_DB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12416363, false, false);
        BinaryFieldDef UseHardwareRevert = new BinaryFieldDef(Fields.USE_HARDWARE_REVERT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1214291, false, false);
        BinaryFieldDef RecoverTime = new BinaryFieldDef(Fields.RECOVER_TIME, "", "", 205212209, "RecoverTime", 0, 0, 0, false, true, false, false, 0, 13738577, false, false);
        BinaryFieldDef PointInTime = new BinaryFieldDef(Fields.POINT_IN_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 13864770, false, false);
        BinaryFieldDef IgnoreDeltaBackups = new BinaryFieldDef(Fields.IGNORE_DELTA_BACKUPS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11872011, false, false);
        BinaryFieldDef Databases = new BinaryFieldDef(Fields.DATABASES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 7937624, false, false);
        BinaryFieldDef BackupPrefix = new BinaryFieldDef(Fields.BACKUP_PREFIX, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4668148, false, false);
        BinaryFieldDef DestinationInstanceDir = new BinaryFieldDef(Fields.DESTINATION_INSTANCE_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4039370, false, false);
        BinaryFieldDef SapInternalBackupId = new BinaryFieldDef(Fields.SAP_INTERNAL_BACKUP_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10104924, false, false);
        BinaryFieldDef CloneEnvParameters = new BinaryFieldDef(Fields.CLONE_ENV_PARAMETERS, "", "", 205335054, "OracleCloneEnv", 0, 0, 0, false, false, false, true, 0, 5592154, false, false);
    }

    protected String  destClientName = null;
    protected RecoverTime  catalogRecoverTime = null;
    protected CVDate  catalogPointInTime = null;
    protected Boolean  cloneEnv = null;
    protected String  destPseudoClientName = null;
    protected String  destDbName = null;
    protected Boolean  useHardwareRevert = null;
    protected RecoverTime  recoverTime = null;
    protected CVDate  pointInTime = null;
    protected Boolean  ignoreDeltaBackups = null;
    protected List<String>  databases = null;
    protected String  backupPrefix = null;
    protected String  destinationInstanceDir = null;
    protected String  sapInternalBackupId = null;
    protected OracleCloneEnv  cloneEnvParameters = null;

    public HanaRstOption()
    {
    }

   /**
    *Gets the value of the 'DestClientName' property.
    */ 
    public String getDestClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestClientName();
        }
        else{
            return destClientName;
        }
    }

   /**
    *Gets the value of the 'DestClientName' property.
    */      
    public String getDestClientName()
    {
        if(destClientName == null)
        {
            destClientName = "";
        }
        return destClientName;
    }

   /**
    *Sets the value of the 'DestClientName' property.
    */   
    public void setDestClientName(String destClientName)
    {
        String _oldDestClientName = this.destClientName;
        this.destClientName = destClientName;
        firePropertyChange(Fields.DEST_CLIENT_NAME, _oldDestClientName, this.destClientName); 
    }

   /**
    *Gets the value of the 'CatalogRecoverTime' property.
    */ 
    public RecoverTime getCatalogRecoverTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCatalogRecoverTime();
        }
        else{
            return catalogRecoverTime;
        }
    }

   /**
    *Gets the value of the 'CatalogRecoverTime' property.
    */      
    public RecoverTime getCatalogRecoverTime()
    {
        return catalogRecoverTime;
    }

   /**
    *Sets the value of the 'CatalogRecoverTime' property.
    */   
    public void setCatalogRecoverTime(RecoverTime catalogRecoverTime)
    {
RecoverTime _oldCatalogRecoverTime = this.catalogRecoverTime;
        this.catalogRecoverTime = catalogRecoverTime;
        firePropertyChange(Fields.CATALOG_RECOVER_TIME, _oldCatalogRecoverTime, this.catalogRecoverTime); 
    }

   /**
    *Gets the value of the 'CatalogPointInTime' property.
    */ 
    public CVDate getCatalogPointInTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCatalogPointInTime();
        }
        else{
            return catalogPointInTime;
        }
    }

   /**
    *Gets the value of the 'CatalogPointInTime' property.
    */      
    public CVDate getCatalogPointInTime()
    {
        if(catalogPointInTime == null)
        {
            catalogPointInTime = new CVDate();
        }
        return catalogPointInTime;
    }

   /**
    *Sets the value of the 'CatalogPointInTime' property.
    */   
    public void setCatalogPointInTime(CVDate catalogPointInTime)
    {
        CVDate _oldCatalogPointInTime = this.catalogPointInTime;
        this.catalogPointInTime = catalogPointInTime;
        firePropertyChange(Fields.CATALOG_POINT_IN_TIME, _oldCatalogPointInTime, this.catalogPointInTime); 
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
    *Gets the value of the 'DestPseudoClientName' property.
    */ 
    public String getDestPseudoClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestPseudoClientName();
        }
        else{
            return destPseudoClientName;
        }
    }

   /**
    *Gets the value of the 'DestPseudoClientName' property.
    */      
    public String getDestPseudoClientName()
    {
        if(destPseudoClientName == null)
        {
            destPseudoClientName = "";
        }
        return destPseudoClientName;
    }

   /**
    *Sets the value of the 'DestPseudoClientName' property.
    */   
    public void setDestPseudoClientName(String destPseudoClientName)
    {
        String _oldDestPseudoClientName = this.destPseudoClientName;
        this.destPseudoClientName = destPseudoClientName;
        firePropertyChange(Fields.DEST_PSEUDO_CLIENT_NAME, _oldDestPseudoClientName, this.destPseudoClientName); 
    }

   /**
    *Gets the value of the 'DestDbName' property.
    */ 
    public String getDestDbName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestDbName();
        }
        else{
            return destDbName;
        }
    }

   /**
    *Gets the value of the 'DestDbName' property.
    */      
    public String getDestDbName()
    {
        if(destDbName == null)
        {
            destDbName = "";
        }
        return destDbName;
    }

   /**
    *Sets the value of the 'DestDbName' property.
    */   
    public void setDestDbName(String destDbName)
    {
        String _oldDestDbName = this.destDbName;
        this.destDbName = destDbName;
        firePropertyChange(Fields.DEST_DB_NAME, _oldDestDbName, this.destDbName); 
    }

   /**
    *Gets the value of the 'UseHardwareRevert' property.
    */ 
    public Boolean getUseHardwareRevert(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseHardwareRevert();
        }
        else{
            return useHardwareRevert;
        }
    }

   /**
    *Gets the value of the 'UseHardwareRevert' property.
    */      
    public boolean getUseHardwareRevert()
    {
        if(useHardwareRevert == null)
        {
            useHardwareRevert = false;
        }
        return useHardwareRevert;
    }

   /**
    *Sets the value of the 'UseHardwareRevert' property.
    */   
    public void setUseHardwareRevert(boolean useHardwareRevert)
    {
        Boolean _oldUseHardwareRevert = this.useHardwareRevert;
        this.useHardwareRevert = useHardwareRevert;
        firePropertyChange(Fields.USE_HARDWARE_REVERT, _oldUseHardwareRevert, this.useHardwareRevert); 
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
    *Gets the value of the 'PointInTime' property.
    */ 
    public CVDate getPointInTime(boolean checkNull)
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
    public CVDate getPointInTime()
    {
        if(pointInTime == null)
        {
            pointInTime = new CVDate();
        }
        return pointInTime;
    }

   /**
    *Sets the value of the 'PointInTime' property.
    */   
    public void setPointInTime(CVDate pointInTime)
    {
        CVDate _oldPointInTime = this.pointInTime;
        this.pointInTime = pointInTime;
        firePropertyChange(Fields.POINT_IN_TIME, _oldPointInTime, this.pointInTime); 
    }

   /**
    *Gets the value of the 'IgnoreDeltaBackups' property.
    */ 
    public Boolean getIgnoreDeltaBackups(boolean checkNull)
    {
        if(checkNull)
        {
            return getIgnoreDeltaBackups();
        }
        else{
            return ignoreDeltaBackups;
        }
    }

   /**
    *Gets the value of the 'IgnoreDeltaBackups' property.
    */      
    public boolean getIgnoreDeltaBackups()
    {
        if(ignoreDeltaBackups == null)
        {
            ignoreDeltaBackups = false;
        }
        return ignoreDeltaBackups;
    }

   /**
    *Sets the value of the 'IgnoreDeltaBackups' property.
    */   
    public void setIgnoreDeltaBackups(boolean ignoreDeltaBackups)
    {
        Boolean _oldIgnoreDeltaBackups = this.ignoreDeltaBackups;
        this.ignoreDeltaBackups = ignoreDeltaBackups;
        firePropertyChange(Fields.IGNORE_DELTA_BACKUPS, _oldIgnoreDeltaBackups, this.ignoreDeltaBackups); 
    }

   /**
    *Gets the value of the 'Databases' property.
    */ 
    public List<String> getDatabases(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabases();
        }
        else{
            return databases;
        }
    }

   /**
    *Gets the value of the 'Databases' property.
    */      
    public List<String> getDatabases()
    {
        if(databases == null)
        {
            databases = new ArrayList<String>();
        }
        return databases;
    }

   /**
    *Sets the value of the 'Databases' property.
    */   
    public void setDatabases(List<String> databases)
    {
        List<String> _oldDatabases = this.databases;
        this.databases = databases;
        firePropertyChange(Fields.DATABASES, _oldDatabases, this.databases); 
    }

   /**
    *Gets the value of the 'BackupPrefix' property.
    */ 
    public String getBackupPrefix(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupPrefix();
        }
        else{
            return backupPrefix;
        }
    }

   /**
    *Gets the value of the 'BackupPrefix' property.
    */      
    public String getBackupPrefix()
    {
        if(backupPrefix == null)
        {
            backupPrefix = "";
        }
        return backupPrefix;
    }

   /**
    *Sets the value of the 'BackupPrefix' property.
    */   
    public void setBackupPrefix(String backupPrefix)
    {
        String _oldBackupPrefix = this.backupPrefix;
        this.backupPrefix = backupPrefix;
        firePropertyChange(Fields.BACKUP_PREFIX, _oldBackupPrefix, this.backupPrefix); 
    }

   /**
    *Gets the value of the 'DestinationInstanceDir' property.
    */ 
    public String getDestinationInstanceDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationInstanceDir();
        }
        else{
            return destinationInstanceDir;
        }
    }

   /**
    *Gets the value of the 'DestinationInstanceDir' property.
    */      
    public String getDestinationInstanceDir()
    {
        if(destinationInstanceDir == null)
        {
            destinationInstanceDir = "";
        }
        return destinationInstanceDir;
    }

   /**
    *Sets the value of the 'DestinationInstanceDir' property.
    */   
    public void setDestinationInstanceDir(String destinationInstanceDir)
    {
        String _oldDestinationInstanceDir = this.destinationInstanceDir;
        this.destinationInstanceDir = destinationInstanceDir;
        firePropertyChange(Fields.DESTINATION_INSTANCE_DIR, _oldDestinationInstanceDir, this.destinationInstanceDir); 
    }

   /**
    *Gets the value of the 'SapInternalBackupId' property.
    */ 
    public String getSapInternalBackupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSapInternalBackupId();
        }
        else{
            return sapInternalBackupId;
        }
    }

   /**
    *Gets the value of the 'SapInternalBackupId' property.
    */      
    public String getSapInternalBackupId()
    {
        if(sapInternalBackupId == null)
        {
            sapInternalBackupId = "";
        }
        return sapInternalBackupId;
    }

   /**
    *Sets the value of the 'SapInternalBackupId' property.
    */   
    public void setSapInternalBackupId(String sapInternalBackupId)
    {
        String _oldSapInternalBackupId = this.sapInternalBackupId;
        this.sapInternalBackupId = sapInternalBackupId;
        firePropertyChange(Fields.SAP_INTERNAL_BACKUP_ID, _oldSapInternalBackupId, this.sapInternalBackupId); 
    }

   /**
    *Gets the value of the 'CloneEnvParameters' property.
    */ 
    public OracleCloneEnv getCloneEnvParameters(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloneEnvParameters();
        }
        else{
            return cloneEnvParameters;
        }
    }

   /**
    *Gets the value of the 'CloneEnvParameters' property.
    */      
    public OracleCloneEnv getCloneEnvParameters()
    {
        if(cloneEnvParameters == null)
        {
            cloneEnvParameters = new OracleCloneEnv();
        }
        return cloneEnvParameters;
    }

   /**
    *Sets the value of the 'CloneEnvParameters' property.
    */   
    public void setCloneEnvParameters(OracleCloneEnv cloneEnvParameters)
    {
        OracleCloneEnv _oldCloneEnvParameters = this.cloneEnvParameters;
        this.cloneEnvParameters = cloneEnvParameters;
        firePropertyChange(Fields.CLONE_ENV_PARAMETERS, _oldCloneEnvParameters, this.cloneEnvParameters); 
    }

   /**
    *Gets the names of the fields declared in the HANARSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DEST_CLIENT_NAME);
        allFields.add(Fields.CATALOG_RECOVER_TIME);
        allFields.add(Fields.CATALOG_POINT_IN_TIME);
        allFields.add(Fields.CLONE_ENV);
        allFields.add(Fields.DEST_PSEUDO_CLIENT_NAME);
        allFields.add(Fields.DEST_DB_NAME);
        allFields.add(Fields.USE_HARDWARE_REVERT);
        allFields.add(Fields.RECOVER_TIME);
        allFields.add(Fields.POINT_IN_TIME);
        allFields.add(Fields.IGNORE_DELTA_BACKUPS);
        allFields.add(Fields.DATABASES);
        allFields.add(Fields.BACKUP_PREFIX);
        allFields.add(Fields.DESTINATION_INSTANCE_DIR);
        allFields.add(Fields.SAP_INTERNAL_BACKUP_ID);
        allFields.add(Fields.CLONE_ENV_PARAMETERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the HANARSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DestClientName);
        fDefList.add(FieldDefs.CatalogRecoverTime);
        fDefList.add(FieldDefs.CatalogPointInTime);
        fDefList.add(FieldDefs.CloneEnv);
        fDefList.add(FieldDefs.DestPseudoClientName);
        fDefList.add(FieldDefs.DestDbName);
        fDefList.add(FieldDefs.UseHardwareRevert);
        fDefList.add(FieldDefs.RecoverTime);
        fDefList.add(FieldDefs.PointInTime);
        fDefList.add(FieldDefs.IgnoreDeltaBackups);
        fDefList.add(FieldDefs.Databases);
        fDefList.add(FieldDefs.BackupPrefix);
        fDefList.add(FieldDefs.DestinationInstanceDir);
        fDefList.add(FieldDefs.SapInternalBackupId);
        fDefList.add(FieldDefs.CloneEnvParameters);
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
                if (id == 4039370)
                    return FieldDefs.DestinationInstanceDir;
                if (id == 13864770)
                    return FieldDefs.PointInTime;
                if (id == 9243670)
                    return FieldDefs.DestPseudoClientName;
                if (id == 14441040)
                    return FieldDefs.CloneEnv;
            case 1:
                if (id == 11872011)
                    return FieldDefs.IgnoreDeltaBackups;
                if (id == 1214291)
                    return FieldDefs.UseHardwareRevert;
            case 2:
                if (id == 4685112)
                    return FieldDefs.DestClientName;
            case 3:
                if (id == 12416363)
                    return FieldDefs.DestDbName;
            case 4:
                if (id == 5592154)
                    return FieldDefs.CloneEnvParameters;
                if (id == 10104924)
                    return FieldDefs.SapInternalBackupId;
                if (id == 7937624)
                    return FieldDefs.Databases;
            case 6:
                if (id == 1642616)
                    return FieldDefs.CatalogRecoverTime;
            case 7:
                if (id == 13738577)
                    return FieldDefs.RecoverTime;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4668148)
                    return FieldDefs.BackupPrefix;
            case 9:
                if (id == 1768809)
                    return FieldDefs.CatalogPointInTime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14101884;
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
                if (id == 4039370)
                        return this.destinationInstanceDir;
                if (id == 13864770)
                        return this.pointInTime;
                if (id == 9243670)
                        return this.destPseudoClientName;
                if (id == 14441040)
                        return this.cloneEnv;
            case 1:
                if (id == 11872011)
                        return this.ignoreDeltaBackups;
                if (id == 1214291)
                        return this.useHardwareRevert;
            case 2:
                if (id == 4685112)
                        return this.destClientName;
            case 3:
                if (id == 12416363)
                        return this.destDbName;
            case 4:
                if (id == 5592154)
                        return this.cloneEnvParameters;
                if (id == 10104924)
                        return this.sapInternalBackupId;
                if (id == 7937624)
                        return this.databases;
            case 6:
                if (id == 1642616)
                        return this.catalogRecoverTime;
            case 7:
                if (id == 13738577)
                        return this.recoverTime;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4668148)
                        return this.backupPrefix;
            case 9:
                if (id == 1768809)
                        return this.catalogPointInTime;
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
                if (id == 4039370)
                {
                    this.destinationInstanceDir = (String)value;
                    return;
                }
                if (id == 13864770)
                {
                    this.pointInTime = (CVDate)value;
                    return;
                }
                if (id == 9243670)
                {
                    this.destPseudoClientName = (String)value;
                    return;
                }
                if (id == 14441040)
                {
                    this.cloneEnv = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 11872011)
                {
                    this.ignoreDeltaBackups = (Boolean)value;
                    return;
                }
                if (id == 1214291)
                {
                    this.useHardwareRevert = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 4685112)
                {
                    this.destClientName = (String)value;
                    return;
                }
            case 3:
                if (id == 12416363)
                {
                    this.destDbName = (String)value;
                    return;
                }
            case 4:
                if (id == 5592154)
                {
                    this.cloneEnvParameters = (OracleCloneEnv)value;
                    return;
                }
                if (id == 10104924)
                {
                    this.sapInternalBackupId = (String)value;
                    return;
                }
                if (id == 7937624)
                {
                    this.databases = (List)value;
                    return;
                }
            case 6:
                if (id == 1642616)
                {
                    this.catalogRecoverTime = (RecoverTime)value;
                    return;
                }
            case 7:
                if (id == 13738577)
                {
                    this.recoverTime = (RecoverTime)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4668148)
                {
                    this.backupPrefix = (String)value;
                    return;
                }
            case 9:
                if (id == 1768809)
                {
                    this.catalogPointInTime = (CVDate)value;
                    return;
                }
        }
    }
}
