package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AdditionalInformation Java Class definition</p>
*/

@Id(370277)
@TagId(30)
public class AdditionalInformation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATABASE_ADVANCED_CRED_INFO = "databaseAdvancedCredInfo";
        String EXTERNAL_CREDENTIAL_INFO = "externalCredentialInfo";
        String MONGODB_SSL_CRED_INFO = "mongodbSslCredInfo";
        String AZURE_CRED_INFO = "azureCredInfo";
        String ORACLE_CREDENTIAL_INFO = "oracleCredentialInfo";
        String DB_NAME = "dbName";
        String CONNECT_STRING = "connectString";
        String VMWARE_CLOUD_CRED_INFO = "vmwareCloudCredInfo";
        String GOOGLE_CLOUD_CRED_INFO = "googleCloudCredInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DatabaseAdvancedCredInfo = new BinaryFieldDef(Fields.DATABASE_ADVANCED_CRED_INFO, "", "", 509602073, "DatabaseAdvancedCredInfo", 0, 0, 0, false, false, false, true, 0, 9553145, false, false);
        BinaryFieldDef ExternalCredentialInfo = new BinaryFieldDef(Fields.EXTERNAL_CREDENTIAL_INFO, "", "", 509188720, "ExternalCredentialInfo", 0, 0, 0, false, false, false, true, 0, 1109584, false, false);
        BinaryFieldDef MongodbSslCredInfo = new BinaryFieldDef(Fields.MONGODB_SSL_CRED_INFO, "", "", 518785398, "MongoDbSslCredInfo", 0, 0, 0, false, false, false, true, 0, 8985974, false, false);
        BinaryFieldDef AzureCredInfo = new BinaryFieldDef(Fields.AZURE_CRED_INFO, "", "", 506744308, "AzureCredentialInfo", 0, 0, 0, false, false, false, true, 0, 16433867, false, false);
        BinaryFieldDef OracleCredentialInfo = new BinaryFieldDef(Fields.ORACLE_CREDENTIAL_INFO, "", "", 505824995, "OracleCredentialInfo", 0, 0, 0, false, false, false, true, 0, 6361795, false, false);
        BinaryFieldDef DbName = new BinaryFieldDef(Fields.DB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3050537, false, false);
        BinaryFieldDef ConnectString = new BinaryFieldDef(Fields.CONNECT_STRING, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2551195, false, false);
        BinaryFieldDef VmwareCloudCredInfo = new BinaryFieldDef(Fields.VMWARE_CLOUD_CRED_INFO, "", "", 519038717, "VmwareCloudCredInfo", 0, 0, 0, false, false, false, true, 0, 3940125, false, false);
        BinaryFieldDef GoogleCloudCredInfo = new BinaryFieldDef(Fields.GOOGLE_CLOUD_CRED_INFO, "", "", 504346264, "GoogleCloudCredInfo", 0, 0, 0, false, false, false, true, 0, 6024888, false, false);
    }

    protected DatabaseAdvancedCredInfo  databaseAdvancedCredInfo = null;
    protected ExternalCredentialInfo  externalCredentialInfo = null;
    protected MongoDbSslCredInfo  mongodbSslCredInfo = null;
    protected AzureCredentialInfo  azureCredInfo = null;
    protected OracleCredentialInfo  oracleCredentialInfo = null;
    protected String  dbName = null;
    protected String  connectString = null;
    protected VmwareCloudCredInfo  vmwareCloudCredInfo = null;
    protected GoogleCloudCredInfo  googleCloudCredInfo = null;

    public AdditionalInformation()
    {
    }

   /**
    *Gets the value of the 'DatabaseAdvancedCredInfo' property.
    */ 
    public DatabaseAdvancedCredInfo getDatabaseAdvancedCredInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseAdvancedCredInfo();
        }
        else{
            return databaseAdvancedCredInfo;
        }
    }

   /**
    *Gets the value of the 'DatabaseAdvancedCredInfo' property.
    */      
    public DatabaseAdvancedCredInfo getDatabaseAdvancedCredInfo()
    {
        if(databaseAdvancedCredInfo == null)
        {
            databaseAdvancedCredInfo = new DatabaseAdvancedCredInfo();
        }
        return databaseAdvancedCredInfo;
    }

   /**
    *Sets the value of the 'DatabaseAdvancedCredInfo' property.
    */   
    public void setDatabaseAdvancedCredInfo(DatabaseAdvancedCredInfo databaseAdvancedCredInfo)
    {
DatabaseAdvancedCredInfo _oldDatabaseAdvancedCredInfo = this.databaseAdvancedCredInfo;
        this.databaseAdvancedCredInfo = databaseAdvancedCredInfo;
        firePropertyChange(Fields.DATABASE_ADVANCED_CRED_INFO, _oldDatabaseAdvancedCredInfo, this.databaseAdvancedCredInfo); 
    }

   /**
    *Gets the value of the 'ExternalCredentialInfo' property.
    */ 
    public ExternalCredentialInfo getExternalCredentialInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalCredentialInfo();
        }
        else{
            return externalCredentialInfo;
        }
    }

   /**
    *Gets the value of the 'ExternalCredentialInfo' property.
    */      
    public ExternalCredentialInfo getExternalCredentialInfo()
    {
        if(externalCredentialInfo == null)
        {
            externalCredentialInfo = new ExternalCredentialInfo();
        }
        return externalCredentialInfo;
    }

   /**
    *Sets the value of the 'ExternalCredentialInfo' property.
    */   
    public void setExternalCredentialInfo(ExternalCredentialInfo externalCredentialInfo)
    {
ExternalCredentialInfo _oldExternalCredentialInfo = this.externalCredentialInfo;
        this.externalCredentialInfo = externalCredentialInfo;
        firePropertyChange(Fields.EXTERNAL_CREDENTIAL_INFO, _oldExternalCredentialInfo, this.externalCredentialInfo); 
    }

   /**
    *Gets the value of the 'MongodbSslCredInfo' property.
    */ 
    public MongoDbSslCredInfo getMongodbSslCredInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getMongodbSslCredInfo();
        }
        else{
            return mongodbSslCredInfo;
        }
    }

   /**
    *Gets the value of the 'MongodbSslCredInfo' property.
    */      
    public MongoDbSslCredInfo getMongodbSslCredInfo()
    {
        if(mongodbSslCredInfo == null)
        {
            mongodbSslCredInfo = new MongoDbSslCredInfo();
        }
        return mongodbSslCredInfo;
    }

   /**
    *Sets the value of the 'MongodbSslCredInfo' property.
    */   
    public void setMongodbSslCredInfo(MongoDbSslCredInfo mongodbSslCredInfo)
    {
MongoDbSslCredInfo _oldMongodbSslCredInfo = this.mongodbSslCredInfo;
        this.mongodbSslCredInfo = mongodbSslCredInfo;
        firePropertyChange(Fields.MONGODB_SSL_CRED_INFO, _oldMongodbSslCredInfo, this.mongodbSslCredInfo); 
    }

   /**
    *Gets the value of the 'AzureCredInfo' property.
    */ 
    public AzureCredentialInfo getAzureCredInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureCredInfo();
        }
        else{
            return azureCredInfo;
        }
    }

   /**
    *Gets the value of the 'AzureCredInfo' property.
    */      
    public AzureCredentialInfo getAzureCredInfo()
    {
        if(azureCredInfo == null)
        {
            azureCredInfo = new AzureCredentialInfo();
        }
        return azureCredInfo;
    }

   /**
    *Sets the value of the 'AzureCredInfo' property.
    */   
    public void setAzureCredInfo(AzureCredentialInfo azureCredInfo)
    {
AzureCredentialInfo _oldAzureCredInfo = this.azureCredInfo;
        this.azureCredInfo = azureCredInfo;
        firePropertyChange(Fields.AZURE_CRED_INFO, _oldAzureCredInfo, this.azureCredInfo); 
    }

   /**
    *Gets the value of the 'OracleCredentialInfo' property.
    */ 
    public OracleCredentialInfo getOracleCredentialInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleCredentialInfo();
        }
        else{
            return oracleCredentialInfo;
        }
    }

   /**
    *Gets the value of the 'OracleCredentialInfo' property.
    */      
    public OracleCredentialInfo getOracleCredentialInfo()
    {
        if(oracleCredentialInfo == null)
        {
            oracleCredentialInfo = new OracleCredentialInfo();
        }
        return oracleCredentialInfo;
    }

   /**
    *Sets the value of the 'OracleCredentialInfo' property.
    */   
    public void setOracleCredentialInfo(OracleCredentialInfo oracleCredentialInfo)
    {
OracleCredentialInfo _oldOracleCredentialInfo = this.oracleCredentialInfo;
        this.oracleCredentialInfo = oracleCredentialInfo;
        firePropertyChange(Fields.ORACLE_CREDENTIAL_INFO, _oldOracleCredentialInfo, this.oracleCredentialInfo); 
    }

   /**
    *Gets the value of the 'DbName' property.
    */ 
    public String getDbName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbName();
        }
        else{
            return dbName;
        }
    }

   /**
    *Gets the value of the 'DbName' property.
    */      
    public String getDbName()
    {
        if(dbName == null)
        {
            dbName = "";
        }
        return dbName;
    }

   /**
    *Sets the value of the 'DbName' property.
    */   
    public void setDbName(String dbName)
    {
        String _oldDbName = this.dbName;
        this.dbName = dbName;
        firePropertyChange(Fields.DB_NAME, _oldDbName, this.dbName); 
    }

   /**
    *Gets the value of the 'ConnectString' property.
    */ 
    public String getConnectString(boolean checkNull)
    {
        if(checkNull)
        {
            return getConnectString();
        }
        else{
            return connectString;
        }
    }

   /**
    *Gets the value of the 'ConnectString' property.
    */      
    public String getConnectString()
    {
        if(connectString == null)
        {
            connectString = "";
        }
        return connectString;
    }

   /**
    *Sets the value of the 'ConnectString' property.
    */   
    public void setConnectString(String connectString)
    {
        String _oldConnectString = this.connectString;
        this.connectString = connectString;
        firePropertyChange(Fields.CONNECT_STRING, _oldConnectString, this.connectString); 
    }

   /**
    *Gets the value of the 'VmwareCloudCredInfo' property.
    */ 
    public VmwareCloudCredInfo getVmwareCloudCredInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmwareCloudCredInfo();
        }
        else{
            return vmwareCloudCredInfo;
        }
    }

   /**
    *Gets the value of the 'VmwareCloudCredInfo' property.
    */      
    public VmwareCloudCredInfo getVmwareCloudCredInfo()
    {
        if(vmwareCloudCredInfo == null)
        {
            vmwareCloudCredInfo = new VmwareCloudCredInfo();
        }
        return vmwareCloudCredInfo;
    }

   /**
    *Sets the value of the 'VmwareCloudCredInfo' property.
    */   
    public void setVmwareCloudCredInfo(VmwareCloudCredInfo vmwareCloudCredInfo)
    {
VmwareCloudCredInfo _oldVmwareCloudCredInfo = this.vmwareCloudCredInfo;
        this.vmwareCloudCredInfo = vmwareCloudCredInfo;
        firePropertyChange(Fields.VMWARE_CLOUD_CRED_INFO, _oldVmwareCloudCredInfo, this.vmwareCloudCredInfo); 
    }

   /**
    *Gets the value of the 'GoogleCloudCredInfo' property.
    */ 
    public GoogleCloudCredInfo getGoogleCloudCredInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getGoogleCloudCredInfo();
        }
        else{
            return googleCloudCredInfo;
        }
    }

   /**
    *Gets the value of the 'GoogleCloudCredInfo' property.
    */      
    public GoogleCloudCredInfo getGoogleCloudCredInfo()
    {
        if(googleCloudCredInfo == null)
        {
            googleCloudCredInfo = new GoogleCloudCredInfo();
        }
        return googleCloudCredInfo;
    }

   /**
    *Sets the value of the 'GoogleCloudCredInfo' property.
    */   
    public void setGoogleCloudCredInfo(GoogleCloudCredInfo googleCloudCredInfo)
    {
GoogleCloudCredInfo _oldGoogleCloudCredInfo = this.googleCloudCredInfo;
        this.googleCloudCredInfo = googleCloudCredInfo;
        firePropertyChange(Fields.GOOGLE_CLOUD_CRED_INFO, _oldGoogleCloudCredInfo, this.googleCloudCredInfo); 
    }

   /**
    *Gets the names of the fields declared in the ADDITIONALINFORMATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATABASE_ADVANCED_CRED_INFO);
        allFields.add(Fields.EXTERNAL_CREDENTIAL_INFO);
        allFields.add(Fields.MONGODB_SSL_CRED_INFO);
        allFields.add(Fields.AZURE_CRED_INFO);
        allFields.add(Fields.ORACLE_CREDENTIAL_INFO);
        allFields.add(Fields.DB_NAME);
        allFields.add(Fields.CONNECT_STRING);
        allFields.add(Fields.VMWARE_CLOUD_CRED_INFO);
        allFields.add(Fields.GOOGLE_CLOUD_CRED_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ADDITIONALINFORMATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DatabaseAdvancedCredInfo);
        fDefList.add(FieldDefs.ExternalCredentialInfo);
        fDefList.add(FieldDefs.MongodbSslCredInfo);
        fDefList.add(FieldDefs.AzureCredInfo);
        fDefList.add(FieldDefs.OracleCredentialInfo);
        fDefList.add(FieldDefs.DbName);
        fDefList.add(FieldDefs.ConnectString);
        fDefList.add(FieldDefs.VmwareCloudCredInfo);
        fDefList.add(FieldDefs.GoogleCloudCredInfo);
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
            case 4:
                if (id == 1109584)
                    return FieldDefs.ExternalCredentialInfo;
                if (id == 8985974)
                    return FieldDefs.MongodbSslCredInfo;
            case 5:
                if (id == 2551195)
                    return FieldDefs.ConnectString;
                if (id == 3940125)
                    return FieldDefs.VmwareCloudCredInfo;
                if (id == 6361795)
                    return FieldDefs.OracleCredentialInfo;
                if (id == 9553145)
                    return FieldDefs.DatabaseAdvancedCredInfo;
            case 7:
                if (id == 3050537)
                    return FieldDefs.DbName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 16433867)
                    return FieldDefs.AzureCredInfo;
            case 8:
                if (id == 6024888)
                    return FieldDefs.GoogleCloudCredInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 370277;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 1109584)
                        return this.externalCredentialInfo;
                if (id == 8985974)
                        return this.mongodbSslCredInfo;
            case 5:
                if (id == 2551195)
                        return this.connectString;
                if (id == 3940125)
                        return this.vmwareCloudCredInfo;
                if (id == 6361795)
                        return this.oracleCredentialInfo;
                if (id == 9553145)
                        return this.databaseAdvancedCredInfo;
            case 7:
                if (id == 3050537)
                        return this.dbName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 16433867)
                        return this.azureCredInfo;
            case 8:
                if (id == 6024888)
                        return this.googleCloudCredInfo;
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
            case 4:
                if (id == 1109584)
                {
                    this.externalCredentialInfo = (ExternalCredentialInfo)value;
                    return;
                }
                if (id == 8985974)
                {
                    this.mongodbSslCredInfo = (MongoDbSslCredInfo)value;
                    return;
                }
            case 5:
                if (id == 2551195)
                {
                    this.connectString = (String)value;
                    return;
                }
                if (id == 3940125)
                {
                    this.vmwareCloudCredInfo = (VmwareCloudCredInfo)value;
                    return;
                }
                if (id == 6361795)
                {
                    this.oracleCredentialInfo = (OracleCredentialInfo)value;
                    return;
                }
                if (id == 9553145)
                {
                    this.databaseAdvancedCredInfo = (DatabaseAdvancedCredInfo)value;
                    return;
                }
            case 7:
                if (id == 3050537)
                {
                    this.dbName = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 16433867)
                {
                    this.azureCredInfo = (AzureCredentialInfo)value;
                    return;
                }
            case 8:
                if (id == 6024888)
                {
                    this.googleCloudCredInfo = (GoogleCloudCredInfo)value;
                    return;
                }
        }
    }
}
