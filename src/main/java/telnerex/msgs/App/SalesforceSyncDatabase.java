package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SalesforceSyncDatabase Java Class definition</p>
*/

@Id(11253845)
@TagId(30)
public class SalesforceSyncDatabase extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DB_TYPE = "dbType";
        String DB_HOST = "dbHost";
        String DB_INSTANCE = "dbInstance";
        String DB_NAME = "dbName";
        String DB_ENABLED = "dbEnabled";
        String DB_PORT = "dbPort";
        String DB_USER_PASSWORD = "dbUserPassword";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DbType = new BinaryFieldDef(Fields.DB_TYPE, "", "", 518359343, "SalesforceSyncDatabaseType", 0, 0, 0, false, true, false, false, 0, 3252440, false, false);
        BinaryFieldDef DbHost = new BinaryFieldDef(Fields.DB_HOST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2885446, false, false);
        BinaryFieldDef DbInstance = new BinaryFieldDef(Fields.DB_INSTANCE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13870899, false, false);
        BinaryFieldDef DbName = new BinaryFieldDef(Fields.DB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3050537, false, false);
        BinaryFieldDef DbEnabled = new BinaryFieldDef(Fields.DB_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3583203, false, false);
        BinaryFieldDef DbPort = new BinaryFieldDef(Fields.DB_PORT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3123743, false, false);
        BinaryFieldDef DbUserPassword = new BinaryFieldDef(Fields.DB_USER_PASSWORD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 5940004, false, false);
    }

    protected SalesforceSyncDatabaseType  dbType = null;
    protected String  dbHost = null;
    protected String  dbInstance = null;
    protected String  dbName = null;
    protected Boolean  dbEnabled = null;
    protected String  dbPort = null;
    protected UserPassword  dbUserPassword = null;

    public SalesforceSyncDatabase()
    {
    }

   /**
    *Initializes a new instance of the SALESFORCESYNCDATABASE class using the data from an existing SALESFORCESYNCDATABASE object.
    */   
    public SalesforceSyncDatabase(SalesforceSyncDatabase existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.dbType = existingObject.dbType;

        this.dbHost = existingObject.dbHost;

        this.dbInstance = existingObject.dbInstance;

        this.dbName = existingObject.dbName;

        this.dbEnabled = existingObject.dbEnabled;

        this.dbPort = existingObject.dbPort;

        this.dbUserPassword = existingObject.dbUserPassword;

    }

   /**
    *Gets the value of the 'DbType' property.
    */ 
    public SalesforceSyncDatabaseType getDbType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbType();
        }
        else{
            return dbType;
        }
    }

   /**
    *Gets the value of the 'DbType' property.
    */      
    public SalesforceSyncDatabaseType getDbType()
    {
        return dbType;
    }

   /**
    *Sets the value of the 'DbType' property.
    */   
    public void setDbType(SalesforceSyncDatabaseType dbType)
    {
        SalesforceSyncDatabaseType _oldDbType = this.dbType;
        this.dbType = dbType;
        firePropertyChange(Fields.DB_TYPE, _oldDbType, this.dbType); 
    }

   /**
    *Gets the value of the 'DbHost' property.
    */ 
    public String getDbHost(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbHost();
        }
        else{
            return dbHost;
        }
    }

   /**
    *Gets the value of the 'DbHost' property.
    */      
    public String getDbHost()
    {
        if(dbHost == null)
        {
            dbHost = "";
        }
        return dbHost;
    }

   /**
    *Sets the value of the 'DbHost' property.
    */   
    public void setDbHost(String dbHost)
    {
        String _oldDbHost = this.dbHost;
        this.dbHost = dbHost;
        firePropertyChange(Fields.DB_HOST, _oldDbHost, this.dbHost); 
    }

   /**
    *Gets the value of the 'DbInstance' property.
    */ 
    public String getDbInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbInstance();
        }
        else{
            return dbInstance;
        }
    }

   /**
    *Gets the value of the 'DbInstance' property.
    */      
    public String getDbInstance()
    {
        if(dbInstance == null)
        {
            dbInstance = "";
        }
        return dbInstance;
    }

   /**
    *Sets the value of the 'DbInstance' property.
    */   
    public void setDbInstance(String dbInstance)
    {
        String _oldDbInstance = this.dbInstance;
        this.dbInstance = dbInstance;
        firePropertyChange(Fields.DB_INSTANCE, _oldDbInstance, this.dbInstance); 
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
    *Gets the value of the 'DbEnabled' property.
    */ 
    public Boolean getDbEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbEnabled();
        }
        else{
            return dbEnabled;
        }
    }

   /**
    *Gets the value of the 'DbEnabled' property.
    */      
    public boolean getDbEnabled()
    {
        if(dbEnabled == null)
        {
            dbEnabled = false;
        }
        return dbEnabled;
    }

   /**
    *Sets the value of the 'DbEnabled' property.
    */   
    public void setDbEnabled(boolean dbEnabled)
    {
        Boolean _oldDbEnabled = this.dbEnabled;
        this.dbEnabled = dbEnabled;
        firePropertyChange(Fields.DB_ENABLED, _oldDbEnabled, this.dbEnabled); 
    }

   /**
    *Gets the value of the 'DbPort' property.
    */ 
    public String getDbPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbPort();
        }
        else{
            return dbPort;
        }
    }

   /**
    *Gets the value of the 'DbPort' property.
    */      
    public String getDbPort()
    {
        if(dbPort == null)
        {
            dbPort = "";
        }
        return dbPort;
    }

   /**
    *Sets the value of the 'DbPort' property.
    */   
    public void setDbPort(String dbPort)
    {
        String _oldDbPort = this.dbPort;
        this.dbPort = dbPort;
        firePropertyChange(Fields.DB_PORT, _oldDbPort, this.dbPort); 
    }

   /**
    *Gets the value of the 'DbUserPassword' property.
    */ 
    public UserPassword getDbUserPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbUserPassword();
        }
        else{
            return dbUserPassword;
        }
    }

   /**
    *Gets the value of the 'DbUserPassword' property.
    */      
    public UserPassword getDbUserPassword()
    {
        if(dbUserPassword == null)
        {
            dbUserPassword = new UserPassword();
        }
        return dbUserPassword;
    }

   /**
    *Sets the value of the 'DbUserPassword' property.
    */   
    public void setDbUserPassword(UserPassword dbUserPassword)
    {
        UserPassword _oldDbUserPassword = this.dbUserPassword;
        this.dbUserPassword = dbUserPassword;
        firePropertyChange(Fields.DB_USER_PASSWORD, _oldDbUserPassword, this.dbUserPassword); 
    }

   /**
    *Gets the names of the fields declared in the SALESFORCESYNCDATABASE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DB_TYPE);
        allFields.add(Fields.DB_HOST);
        allFields.add(Fields.DB_INSTANCE);
        allFields.add(Fields.DB_NAME);
        allFields.add(Fields.DB_ENABLED);
        allFields.add(Fields.DB_PORT);
        allFields.add(Fields.DB_USER_PASSWORD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SALESFORCESYNCDATABASE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DbType);
        fDefList.add(FieldDefs.DbHost);
        fDefList.add(FieldDefs.DbInstance);
        fDefList.add(FieldDefs.DbName);
        fDefList.add(FieldDefs.DbEnabled);
        fDefList.add(FieldDefs.DbPort);
        fDefList.add(FieldDefs.DbUserPassword);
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
                if (id == 3252440)
                    return FieldDefs.DbType;
            case 3:
                if (id == 3123743)
                    return FieldDefs.DbPort;
                if (id == 3583203)
                    return FieldDefs.DbEnabled;
            case 4:
                if (id == 5940004)
                    return FieldDefs.DbUserPassword;
            case 6:
                if (id == 2885446)
                    return FieldDefs.DbHost;
            case 7:
                if (id == 3050537)
                    return FieldDefs.DbName;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13870899)
                    return FieldDefs.DbInstance;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11253845;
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
            case 0:
                if (id == 3252440)
                        return this.dbType;
            case 3:
                if (id == 3123743)
                        return this.dbPort;
                if (id == 3583203)
                        return this.dbEnabled;
            case 4:
                if (id == 5940004)
                        return this.dbUserPassword;
            case 6:
                if (id == 2885446)
                        return this.dbHost;
            case 7:
                if (id == 3050537)
                        return this.dbName;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13870899)
                        return this.dbInstance;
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
                if (id == 3252440)
                {
                    this.dbType = (SalesforceSyncDatabaseType)value;
                    return;
                }
            case 3:
                if (id == 3123743)
                {
                    this.dbPort = (String)value;
                    return;
                }
                if (id == 3583203)
                {
                    this.dbEnabled = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 5940004)
                {
                    this.dbUserPassword = (UserPassword)value;
                    return;
                }
            case 6:
                if (id == 2885446)
                {
                    this.dbHost = (String)value;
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
            case 9:
                if (id == 13870899)
                {
                    this.dbInstance = (String)value;
                    return;
                }
        }
    }
}
