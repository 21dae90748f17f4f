package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OfflineMiningRestoreOptions Java Class definition</p>
*/

@Id(10142467)
@TagId(12)
public class OfflineMiningRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESTORE_TYPE = "restoreType";
        String SQL_INSTANCE = "sqlInstance";
        String CONFIG_DATABASE = "configDatabase";
        String DESTINATION_UNC_PATH = "destinationUncPath";
        String RESTORE_DOCUMENT_TO = "restoreDocumentTo";
        String USER_INFO = "userInfo";
        String RESERVED_1 = "reserved_1";
        String USER_ACCOUNT_OF_SQL = "userAccountOfSQL";
        String IS_APPLICATION_MINING_RESTORE = "isApplicationMiningRestore";
        String SQL_CLIENT_ID = "sqlClientId";
        String SNAP_JOB_ID = "snapJobId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RestoreType = new BinaryFieldDef(Fields.RESTORE_TYPE, "", "", 202671816, "RestoreType", 0, 0, 0, false, true, false, false, 0, 11198184, false, false);
        BinaryFieldDef SqlInstance = new BinaryFieldDef(Fields.SQL_INSTANCE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16189571, false, false);
        BinaryFieldDef ConfigDatabase = new BinaryFieldDef(Fields.CONFIG_DATABASE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3446493, false, false);
        BinaryFieldDef DestinationUncPath = new BinaryFieldDef(Fields.DESTINATION_UNC_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7692353, false, false);
        BinaryFieldDef RestoreDocumentTo = new BinaryFieldDef(Fields.RESTORE_DOCUMENT_TO, "", "", 205075701, "OfflineMiningRestoreType", 0, 0, 0, false, true, false, false, 0, 10901028, false, false);
        BinaryFieldDef UserInfo = new BinaryFieldDef(Fields.USER_INFO, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 1632025, false, false);
        BinaryFieldDef Reserved_1 = new BinaryFieldDef(Fields.RESERVED_1, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15166682, false, false);
        BinaryFieldDef UserAccountOfSQL = new BinaryFieldDef(Fields.USER_ACCOUNT_OF_SQL, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 364981, false, false);
        BinaryFieldDef IsApplicationMiningRestore = new BinaryFieldDef(Fields.IS_APPLICATION_MINING_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 858104, false, false);
        BinaryFieldDef SqlClientId = new BinaryFieldDef(Fields.SQL_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 371252, false, false);
        BinaryFieldDef SnapJobId = new BinaryFieldDef(Fields.SNAP_JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2168846, false, false);
    }

    protected RestoreType  restoreType = null;
    protected String  sqlInstance = null;
    protected String  configDatabase = null;
    protected String  destinationUncPath = null;
    protected OfflineMiningRestoreType  restoreDocumentTo = null;
    protected UserPassword  userInfo = null;
    protected Integer  reserved_1 = null;
    protected UserPassword  userAccountOfSQL = null;
    protected Boolean  isApplicationMiningRestore = null;
    protected Integer  sqlClientId = null;
    protected Long  snapJobId = null;

    public OfflineMiningRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'RestoreType' property.
    */ 
    public RestoreType getRestoreType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreType();
        }
        else{
            return restoreType;
        }
    }

   /**
    *Gets the value of the 'RestoreType' property.
    */      
    public RestoreType getRestoreType()
    {
        return restoreType;
    }

   /**
    *Sets the value of the 'RestoreType' property.
    */   
    public void setRestoreType(RestoreType restoreType)
    {
        RestoreType _oldRestoreType = this.restoreType;
        this.restoreType = restoreType;
        firePropertyChange(Fields.RESTORE_TYPE, _oldRestoreType, this.restoreType); 
    }

   /**
    *Gets the value of the 'SqlInstance' property.
    */ 
    public String getSqlInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlInstance();
        }
        else{
            return sqlInstance;
        }
    }

   /**
    *Gets the value of the 'SqlInstance' property.
    */      
    public String getSqlInstance()
    {
        if(sqlInstance == null)
        {
            sqlInstance = "";
        }
        return sqlInstance;
    }

   /**
    *Sets the value of the 'SqlInstance' property.
    */   
    public void setSqlInstance(String sqlInstance)
    {
        String _oldSqlInstance = this.sqlInstance;
        this.sqlInstance = sqlInstance;
        firePropertyChange(Fields.SQL_INSTANCE, _oldSqlInstance, this.sqlInstance); 
    }

   /**
    *Gets the value of the 'ConfigDatabase' property.
    */ 
    public String getConfigDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigDatabase();
        }
        else{
            return configDatabase;
        }
    }

   /**
    *Gets the value of the 'ConfigDatabase' property.
    */      
    public String getConfigDatabase()
    {
        if(configDatabase == null)
        {
            configDatabase = "";
        }
        return configDatabase;
    }

   /**
    *Sets the value of the 'ConfigDatabase' property.
    */   
    public void setConfigDatabase(String configDatabase)
    {
        String _oldConfigDatabase = this.configDatabase;
        this.configDatabase = configDatabase;
        firePropertyChange(Fields.CONFIG_DATABASE, _oldConfigDatabase, this.configDatabase); 
    }

   /**
    *Gets the value of the 'DestinationUncPath' property.
    */ 
    public String getDestinationUncPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationUncPath();
        }
        else{
            return destinationUncPath;
        }
    }

   /**
    *Gets the value of the 'DestinationUncPath' property.
    */      
    public String getDestinationUncPath()
    {
        if(destinationUncPath == null)
        {
            destinationUncPath = "";
        }
        return destinationUncPath;
    }

   /**
    *Sets the value of the 'DestinationUncPath' property.
    */   
    public void setDestinationUncPath(String destinationUncPath)
    {
        String _oldDestinationUncPath = this.destinationUncPath;
        this.destinationUncPath = destinationUncPath;
        firePropertyChange(Fields.DESTINATION_UNC_PATH, _oldDestinationUncPath, this.destinationUncPath); 
    }

   /**
    *Gets the value of the 'RestoreDocumentTo' property.
    */ 
    public OfflineMiningRestoreType getRestoreDocumentTo(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreDocumentTo();
        }
        else{
            return restoreDocumentTo;
        }
    }

   /**
    *Gets the value of the 'RestoreDocumentTo' property.
    */      
    public OfflineMiningRestoreType getRestoreDocumentTo()
    {
        return restoreDocumentTo;
    }

   /**
    *Sets the value of the 'RestoreDocumentTo' property.
    */   
    public void setRestoreDocumentTo(OfflineMiningRestoreType restoreDocumentTo)
    {
OfflineMiningRestoreType _oldRestoreDocumentTo = this.restoreDocumentTo;
        this.restoreDocumentTo = restoreDocumentTo;
        firePropertyChange(Fields.RESTORE_DOCUMENT_TO, _oldRestoreDocumentTo, this.restoreDocumentTo); 
    }

   /**
    *Gets the value of the 'UserInfo' property.
    */ 
    public UserPassword getUserInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserInfo();
        }
        else{
            return userInfo;
        }
    }

   /**
    *Gets the value of the 'UserInfo' property.
    */      
    public UserPassword getUserInfo()
    {
        if(userInfo == null)
        {
            userInfo = new UserPassword();
        }
        return userInfo;
    }

   /**
    *Sets the value of the 'UserInfo' property.
    */   
    public void setUserInfo(UserPassword userInfo)
    {
        UserPassword _oldUserInfo = this.userInfo;
        this.userInfo = userInfo;
        firePropertyChange(Fields.USER_INFO, _oldUserInfo, this.userInfo); 
    }

   /**
    *Gets the value of the 'Reserved_1' property.
    */ 
    public Integer getReserved_1(boolean checkNull)
    {
        if(checkNull)
        {
            return getReserved_1();
        }
        else{
            return reserved_1;
        }
    }

   /**
    *Gets the value of the 'Reserved_1' property.
    */      
    public int getReserved_1()
    {
        if(reserved_1 == null)
        {
            reserved_1 = 0;
        }
        return reserved_1;
    }

   /**
    *Sets the value of the 'Reserved_1' property.
    */   
    public void setReserved_1(int reserved_1)
    {
        Integer _oldReserved_1 = this.reserved_1;
        this.reserved_1 = reserved_1;
        firePropertyChange(Fields.RESERVED_1, _oldReserved_1, this.reserved_1); 
    }

   /**
    *Gets the value of the 'UserAccountOfSQL' property.
    */ 
    public UserPassword getUserAccountOfSQL(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserAccountOfSQL();
        }
        else{
            return userAccountOfSQL;
        }
    }

   /**
    *Gets the value of the 'UserAccountOfSQL' property.
    */      
    public UserPassword getUserAccountOfSQL()
    {
        if(userAccountOfSQL == null)
        {
            userAccountOfSQL = new UserPassword();
        }
        return userAccountOfSQL;
    }

   /**
    *Sets the value of the 'UserAccountOfSQL' property.
    */   
    public void setUserAccountOfSQL(UserPassword userAccountOfSQL)
    {
        UserPassword _oldUserAccountOfSQL = this.userAccountOfSQL;
        this.userAccountOfSQL = userAccountOfSQL;
        firePropertyChange(Fields.USER_ACCOUNT_OF_SQL, _oldUserAccountOfSQL, this.userAccountOfSQL); 
    }

   /**
    *Gets the value of the 'IsApplicationMiningRestore' property.
    */ 
    public Boolean getIsApplicationMiningRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsApplicationMiningRestore();
        }
        else{
            return isApplicationMiningRestore;
        }
    }

   /**
    *Gets the value of the 'IsApplicationMiningRestore' property.
    */      
    public boolean getIsApplicationMiningRestore()
    {
        if(isApplicationMiningRestore == null)
        {
            isApplicationMiningRestore = false;
        }
        return isApplicationMiningRestore;
    }

   /**
    *Sets the value of the 'IsApplicationMiningRestore' property.
    */   
    public void setIsApplicationMiningRestore(boolean isApplicationMiningRestore)
    {
        Boolean _oldIsApplicationMiningRestore = this.isApplicationMiningRestore;
        this.isApplicationMiningRestore = isApplicationMiningRestore;
        firePropertyChange(Fields.IS_APPLICATION_MINING_RESTORE, _oldIsApplicationMiningRestore, this.isApplicationMiningRestore); 
    }

   /**
    *Gets the value of the 'SqlClientId' property.
    */ 
    public Integer getSqlClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlClientId();
        }
        else{
            return sqlClientId;
        }
    }

   /**
    *Gets the value of the 'SqlClientId' property.
    */      
    public int getSqlClientId()
    {
        if(sqlClientId == null)
        {
            sqlClientId = 0;
        }
        return sqlClientId;
    }

   /**
    *Sets the value of the 'SqlClientId' property.
    */   
    public void setSqlClientId(int sqlClientId)
    {
        Integer _oldSqlClientId = this.sqlClientId;
        this.sqlClientId = sqlClientId;
        firePropertyChange(Fields.SQL_CLIENT_ID, _oldSqlClientId, this.sqlClientId); 
    }

   /**
    *Gets the value of the 'SnapJobId' property.
    */ 
    public Long getSnapJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapJobId();
        }
        else{
            return snapJobId;
        }
    }

   /**
    *Gets the value of the 'SnapJobId' property.
    */      
    public long getSnapJobId()
    {
        if(snapJobId == null)
        {
            snapJobId = 0L;
        }
        return snapJobId;
    }

   /**
    *Sets the value of the 'SnapJobId' property.
    */   
    public void setSnapJobId(long snapJobId)
    {
        Long _oldSnapJobId = this.snapJobId;
        this.snapJobId = snapJobId;
        firePropertyChange(Fields.SNAP_JOB_ID, _oldSnapJobId, this.snapJobId); 
    }

   /**
    *Gets the names of the fields declared in the OFFLINEMININGRESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESTORE_TYPE);
        allFields.add(Fields.SQL_INSTANCE);
        allFields.add(Fields.CONFIG_DATABASE);
        allFields.add(Fields.DESTINATION_UNC_PATH);
        allFields.add(Fields.RESTORE_DOCUMENT_TO);
        allFields.add(Fields.USER_INFO);
        allFields.add(Fields.RESERVED_1);
        allFields.add(Fields.USER_ACCOUNT_OF_SQL);
        allFields.add(Fields.IS_APPLICATION_MINING_RESTORE);
        allFields.add(Fields.SQL_CLIENT_ID);
        allFields.add(Fields.SNAP_JOB_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OFFLINEMININGRESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RestoreType);
        fDefList.add(FieldDefs.SqlInstance);
        fDefList.add(FieldDefs.ConfigDatabase);
        fDefList.add(FieldDefs.DestinationUncPath);
        fDefList.add(FieldDefs.RestoreDocumentTo);
        fDefList.add(FieldDefs.UserInfo);
        fDefList.add(FieldDefs.Reserved_1);
        fDefList.add(FieldDefs.UserAccountOfSQL);
        fDefList.add(FieldDefs.IsApplicationMiningRestore);
        fDefList.add(FieldDefs.SqlClientId);
        fDefList.add(FieldDefs.SnapJobId);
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
            case 1:
                if (id == 364981)
                    return FieldDefs.UserAccountOfSQL;
                if (id == 16189571)
                    return FieldDefs.SqlInstance;
            case 2:
                if (id == 371252)
                    return FieldDefs.SqlClientId;
                if (id == 15166682)
                    return FieldDefs.Reserved_1;
            case 3:
                if (id == 7692353)
                    return FieldDefs.DestinationUncPath;
                if (id == 3446493)
                    return FieldDefs.ConfigDatabase;
            case 4:
                if (id == 858104)
                    return FieldDefs.IsApplicationMiningRestore;
                if (id == 11198184)
                    return FieldDefs.RestoreType;
            case 5:
                if (id == 1632025)
                    return FieldDefs.UserInfo;
            case 6:
                if (id == 2168846)
                    return FieldDefs.SnapJobId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10901028)
                    return FieldDefs.RestoreDocumentTo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10142467;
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
            case 1:
                if (id == 364981)
                        return this.userAccountOfSQL;
                if (id == 16189571)
                        return this.sqlInstance;
            case 2:
                if (id == 371252)
                        return this.sqlClientId;
                if (id == 15166682)
                        return this.reserved_1;
            case 3:
                if (id == 7692353)
                        return this.destinationUncPath;
                if (id == 3446493)
                        return this.configDatabase;
            case 4:
                if (id == 858104)
                        return this.isApplicationMiningRestore;
                if (id == 11198184)
                        return this.restoreType;
            case 5:
                if (id == 1632025)
                        return this.userInfo;
            case 6:
                if (id == 2168846)
                        return this.snapJobId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10901028)
                        return this.restoreDocumentTo;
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
            case 1:
                if (id == 364981)
                {
                    this.userAccountOfSQL = (UserPassword)value;
                    return;
                }
                if (id == 16189571)
                {
                    this.sqlInstance = (String)value;
                    return;
                }
            case 2:
                if (id == 371252)
                {
                    this.sqlClientId = (Integer)value;
                    return;
                }
                if (id == 15166682)
                {
                    this.reserved_1 = (Integer)value;
                    return;
                }
            case 3:
                if (id == 7692353)
                {
                    this.destinationUncPath = (String)value;
                    return;
                }
                if (id == 3446493)
                {
                    this.configDatabase = (String)value;
                    return;
                }
            case 4:
                if (id == 858104)
                {
                    this.isApplicationMiningRestore = (Boolean)value;
                    return;
                }
                if (id == 11198184)
                {
                    this.restoreType = (RestoreType)value;
                    return;
                }
            case 5:
                if (id == 1632025)
                {
                    this.userInfo = (UserPassword)value;
                    return;
                }
            case 6:
                if (id == 2168846)
                {
                    this.snapJobId = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10901028)
                {
                    this.restoreDocumentTo = (OfflineMiningRestoreType)value;
                    return;
                }
        }
    }
}
