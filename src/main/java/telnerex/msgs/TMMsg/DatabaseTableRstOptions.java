package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DatabaseTableRstOptions Java Class definition</p>
*/

@Id(4053022)
@TagId(12)
public class DatabaseTableRstOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EXTRACT_DDL_STATEMENTS = "extractDDLStatements";
        String IMPORT_TO_WHERE = "importToWhere";
        String SERVER_PORT = "serverPort";
        String IMPORT_USER_INFO = "importUserInfo";
        String AUXILIARY_INSTANCE = "auxiliaryInstance";
        String IMPORT_DB_CLIENT = "importDbClient";
        String IMPORT_INSTANCE = "importInstance";
        String STAGING_PATH = "stagingPath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ExtractDDLStatements = new BinaryFieldDef(Fields.EXTRACT_DDL_STATEMENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16242415, false, false);
        BinaryFieldDef ImportToWhere = new BinaryFieldDef(Fields.IMPORT_TO_WHERE, "", "", 207123367, "ImportToWhere", 0, 0, 0, false, true, false, false, 0, 12141511, false, false);
        BinaryFieldDef ServerPort = new BinaryFieldDef(Fields.SERVER_PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2679396, false, false);
        BinaryFieldDef ImportUserInfo = new BinaryFieldDef(Fields.IMPORT_USER_INFO, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 5065182, false, false);
        BinaryFieldDef AuxiliaryInstance = new BinaryFieldDef(Fields.AUXILIARY_INSTANCE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10625915, false, false);
        BinaryFieldDef ImportDbClient = new BinaryFieldDef(Fields.IMPORT_DB_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 12875950, false, false);
        BinaryFieldDef ImportInstance = new BinaryFieldDef(Fields.IMPORT_INSTANCE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4912986, false, false);
        BinaryFieldDef StagingPath = new BinaryFieldDef(Fields.STAGING_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8346368, false, false);
    }
    protected Boolean  extractDDLStatements = null;
    protected ImportToWhere  importToWhere = null;
    protected Integer  serverPort = null;
    protected UserPassword  importUserInfo = null;
    protected Boolean  auxiliaryInstance = null;
    protected ClientEntity  importDbClient = null;
    protected String  importInstance = null;
    protected String  stagingPath = null;


    public DatabaseTableRstOptions()
    {
    }

   /**
    *Gets the value of the 'ExtractDDLStatements' property.
    */ 
    public Boolean getExtractDDLStatements(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtractDDLStatements();
        }
        else{
            return extractDDLStatements;
        }
    }

   /**
    *Gets the value of the 'ExtractDDLStatements' property.
    */      
    public boolean getExtractDDLStatements()
    {
        if(extractDDLStatements == null)
        {
            extractDDLStatements = false;
        }
        return extractDDLStatements;
    }

   /**
    *Sets the value of the 'ExtractDDLStatements' property.
    */   
    public void setExtractDDLStatements(boolean extractDDLStatements)
    {
        Boolean _oldExtractDDLStatements = this.extractDDLStatements;
        this.extractDDLStatements = extractDDLStatements;
        firePropertyChange(Fields.EXTRACT_DDL_STATEMENTS, _oldExtractDDLStatements, this.extractDDLStatements); 
    }

   /**
    *Gets the value of the 'ImportToWhere' property.
    */ 
    public ImportToWhere getImportToWhere(boolean checkNull)
    {
        if(checkNull)
        {
            return getImportToWhere();
        }
        else{
            return importToWhere;
        }
    }

   /**
    *Gets the value of the 'ImportToWhere' property.
    */      
    public ImportToWhere getImportToWhere()
    {
        return importToWhere;
    }

   /**
    *Sets the value of the 'ImportToWhere' property.
    */   
    public void setImportToWhere(ImportToWhere importToWhere)
    {
ImportToWhere _oldImportToWhere = this.importToWhere;
        this.importToWhere = importToWhere;
        firePropertyChange(Fields.IMPORT_TO_WHERE, _oldImportToWhere, this.importToWhere); 
    }

   /**
    *Gets the value of the 'ServerPort' property.
    */ 
    public Integer getServerPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getServerPort();
        }
        else{
            return serverPort;
        }
    }

   /**
    *Gets the value of the 'ServerPort' property.
    */      
    public int getServerPort()
    {
        if(serverPort == null)
        {
            serverPort = 0;
        }
        return serverPort;
    }

   /**
    *Sets the value of the 'ServerPort' property.
    */   
    public void setServerPort(int serverPort)
    {
        Integer _oldServerPort = this.serverPort;
        this.serverPort = serverPort;
        firePropertyChange(Fields.SERVER_PORT, _oldServerPort, this.serverPort); 
    }

   /**
    *Gets the value of the 'ImportUserInfo' property.
    */ 
    public UserPassword getImportUserInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getImportUserInfo();
        }
        else{
            return importUserInfo;
        }
    }

   /**
    *Gets the value of the 'ImportUserInfo' property.
    */      
    public UserPassword getImportUserInfo()
    {
        if(importUserInfo == null)
        {
            importUserInfo = new UserPassword();
        }
        return importUserInfo;
    }

   /**
    *Sets the value of the 'ImportUserInfo' property.
    */   
    public void setImportUserInfo(UserPassword importUserInfo)
    {
        UserPassword _oldImportUserInfo = this.importUserInfo;
        this.importUserInfo = importUserInfo;
        firePropertyChange(Fields.IMPORT_USER_INFO, _oldImportUserInfo, this.importUserInfo); 
    }

   /**
    *Gets the value of the 'AuxiliaryInstance' property.
    */ 
    public Boolean getAuxiliaryInstance(boolean checkNull)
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
    public boolean getAuxiliaryInstance()
    {
        if(auxiliaryInstance == null)
        {
            auxiliaryInstance = false;
        }
        return auxiliaryInstance;
    }

   /**
    *Sets the value of the 'AuxiliaryInstance' property.
    */   
    public void setAuxiliaryInstance(boolean auxiliaryInstance)
    {
        Boolean _oldAuxiliaryInstance = this.auxiliaryInstance;
        this.auxiliaryInstance = auxiliaryInstance;
        firePropertyChange(Fields.AUXILIARY_INSTANCE, _oldAuxiliaryInstance, this.auxiliaryInstance); 
    }

   /**
    *Gets the value of the 'ImportDbClient' property.
    */ 
    public ClientEntity getImportDbClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getImportDbClient();
        }
        else{
            return importDbClient;
        }
    }

   /**
    *Gets the value of the 'ImportDbClient' property.
    */      
    public ClientEntity getImportDbClient()
    {
        if(importDbClient == null)
        {
            importDbClient = new ClientEntity();
        }
        return importDbClient;
    }

   /**
    *Sets the value of the 'ImportDbClient' property.
    */   
    public void setImportDbClient(ClientEntity importDbClient)
    {
        ClientEntity _oldImportDbClient = this.importDbClient;
        this.importDbClient = importDbClient;
        firePropertyChange(Fields.IMPORT_DB_CLIENT, _oldImportDbClient, this.importDbClient); 
    }

   /**
    *Gets the value of the 'ImportInstance' property.
    */ 
    public String getImportInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getImportInstance();
        }
        else{
            return importInstance;
        }
    }

   /**
    *Gets the value of the 'ImportInstance' property.
    */      
    public String getImportInstance()
    {
        if(importInstance == null)
        {
            importInstance = "";
        }
        return importInstance;
    }

   /**
    *Sets the value of the 'ImportInstance' property.
    */   
    public void setImportInstance(String importInstance)
    {
        String _oldImportInstance = this.importInstance;
        this.importInstance = importInstance;
        firePropertyChange(Fields.IMPORT_INSTANCE, _oldImportInstance, this.importInstance); 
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
    *Gets the names of the fields declared in the DATABASETABLERSTOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXTRACT_DDL_STATEMENTS);
        allFields.add(Fields.IMPORT_TO_WHERE);
        allFields.add(Fields.SERVER_PORT);
        allFields.add(Fields.IMPORT_USER_INFO);
        allFields.add(Fields.AUXILIARY_INSTANCE);
        allFields.add(Fields.IMPORT_DB_CLIENT);
        allFields.add(Fields.IMPORT_INSTANCE);
        allFields.add(Fields.STAGING_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATABASETABLERSTOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ExtractDDLStatements);
        fDefList.add(FieldDefs.ImportToWhere);
        fDefList.add(FieldDefs.ServerPort);
        fDefList.add(FieldDefs.ImportUserInfo);
        fDefList.add(FieldDefs.AuxiliaryInstance);
        fDefList.add(FieldDefs.ImportDbClient);
        fDefList.add(FieldDefs.ImportInstance);
        fDefList.add(FieldDefs.StagingPath);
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
                if (id == 12875950)
                    return FieldDefs.ImportDbClient;
            case 1:
                if (id == 12141511)
                    return FieldDefs.ImportToWhere;
            case 2:
                if (id == 5065182)
                    return FieldDefs.ImportUserInfo;
            case 5:
                if (id == 10625915)
                    return FieldDefs.AuxiliaryInstance;
                if (id == 16242415)
                    return FieldDefs.ExtractDDLStatements;
            case 6:
                if (id == 4912986)
                    return FieldDefs.ImportInstance;
                if (id == 2679396)
                    return FieldDefs.ServerPort;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8346368)
                    return FieldDefs.StagingPath;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4053022;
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
                if (id == 12875950)
                        return this.importDbClient;
            case 1:
                if (id == 12141511)
                        return this.importToWhere;
            case 2:
                if (id == 5065182)
                        return this.importUserInfo;
            case 5:
                if (id == 10625915)
                        return this.auxiliaryInstance;
                if (id == 16242415)
                        return this.extractDDLStatements;
            case 6:
                if (id == 4912986)
                        return this.importInstance;
                if (id == 2679396)
                        return this.serverPort;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8346368)
                        return this.stagingPath;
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
                if (id == 12875950)
                {
                    this.importDbClient = (ClientEntity)value;
                    return;
                }
            case 1:
                if (id == 12141511)
                {
                    this.importToWhere = (ImportToWhere)value;
                    return;
                }
            case 2:
                if (id == 5065182)
                {
                    this.importUserInfo = (UserPassword)value;
                    return;
                }
            case 5:
                if (id == 10625915)
                {
                    this.auxiliaryInstance = (Boolean)value;
                    return;
                }
                if (id == 16242415)
                {
                    this.extractDDLStatements = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 4912986)
                {
                    this.importInstance = (String)value;
                    return;
                }
                if (id == 2679396)
                {
                    this.serverPort = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8346368)
                {
                    this.stagingPath = (String)value;
                    return;
                }
        }
    }
}
