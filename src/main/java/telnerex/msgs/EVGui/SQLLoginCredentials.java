package telnerex.msgs.EVGui;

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
* <p>Description: SQLLoginCredentials Java Class definition</p>
*/

@Id(3586465)
@TagId(50)
public class SQLLoginCredentials extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_PASSWORD = "userPassword";
        String SQL_INSTANCE = "sqlInstance";
        String SQL_DATABASE = "sqlDatabase";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserPassword = new BinaryFieldDef(Fields.USER_PASSWORD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 12849030, false, false);
        BinaryFieldDef SqlInstance = new BinaryFieldDef(Fields.SQL_INSTANCE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16189571, false, false);
        BinaryFieldDef SqlDatabase = new BinaryFieldDef(Fields.SQL_DATABASE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9012585, false, false);
    }

    protected UserPassword  userPassword = null;
    protected String  sqlInstance = null;
    protected String  sqlDatabase = null;

    public SQLLoginCredentials()
    {
    }

   /**
    *Gets the value of the 'UserPassword' property.
    */ 
    public UserPassword getUserPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserPassword();
        }
        else{
            return userPassword;
        }
    }

   /**
    *Gets the value of the 'UserPassword' property.
    */      
    public UserPassword getUserPassword()
    {
        if(userPassword == null)
        {
            userPassword = new UserPassword();
        }
        return userPassword;
    }

   /**
    *Sets the value of the 'UserPassword' property.
    */   
    public void setUserPassword(UserPassword userPassword)
    {
        UserPassword _oldUserPassword = this.userPassword;
        this.userPassword = userPassword;
        firePropertyChange(Fields.USER_PASSWORD, _oldUserPassword, this.userPassword); 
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
    *Gets the value of the 'SqlDatabase' property.
    */      
    public String getSqlDatabase()
    {
        if(sqlDatabase == null)
        {
            sqlDatabase = "";
        }
        return sqlDatabase;
    }

   /**
    *Sets the value of the 'SqlDatabase' property.
    */   
    public void setSqlDatabase(String sqlDatabase)
    {
        String _oldSqlDatabase = this.sqlDatabase;
        this.sqlDatabase = sqlDatabase;
        firePropertyChange(Fields.SQL_DATABASE, _oldSqlDatabase, this.sqlDatabase); 
    }

   /**
    *Gets the names of the fields declared in the SQLLOGINCREDENTIALS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_PASSWORD);
        allFields.add(Fields.SQL_INSTANCE);
        allFields.add(Fields.SQL_DATABASE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLLOGINCREDENTIALS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserPassword);
        fDefList.add(FieldDefs.SqlInstance);
        fDefList.add(FieldDefs.SqlDatabase);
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
                if (id == 12849030)
                    return FieldDefs.UserPassword;
            case 1:
                if (id == 16189571)
                    return FieldDefs.SqlInstance;
            case 5:
                if (id == 9012585)
                    return FieldDefs.SqlDatabase;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3586465;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 12849030)
                        return this.userPassword;
            case 1:
                if (id == 16189571)
                        return this.sqlInstance;
            case 5:
                if (id == 9012585)
                        return this.sqlDatabase;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
                if (id == 12849030)
                {
                    this.userPassword = (UserPassword)value;
                    return;
                }
            case 1:
                if (id == 16189571)
                {
                    this.sqlInstance = (String)value;
                    return;
                }
            case 5:
                if (id == 9012585)
                {
                    this.sqlDatabase = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
