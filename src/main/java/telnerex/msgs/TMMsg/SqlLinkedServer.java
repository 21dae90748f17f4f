package telnerex.msgs.TMMsg;

import telnerex.msgs.Common.UserPassword;
import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SqlLinkedServer Java Class definition</p>
*/

@Id(3182474)
@TagId(12)
public class SqlLinkedServer extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SQL_USER_ACCOUNT = "sqlUserAccount";
        String SQL_SERVER_NAME = "sqlServerName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SqlUserAccount = new BinaryFieldDef(Fields.SQL_USER_ACCOUNT, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 11028788, false, false);
        BinaryFieldDef SqlServerName = new BinaryFieldDef(Fields.SQL_SERVER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12252380, false, false);
    }

    protected UserPassword  sqlUserAccount = null;
    protected String  sqlServerName = null;

    public SqlLinkedServer()
    {
    }

   /**
    *Gets the value of the 'SqlUserAccount' property.
    */ 
    public UserPassword getSqlUserAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlUserAccount();
        }
        else{
            return sqlUserAccount;
        }
    }

   /**
    *Gets the value of the 'SqlUserAccount' property.
    */      
    public UserPassword getSqlUserAccount()
    {
        if(sqlUserAccount == null)
        {
            sqlUserAccount = new UserPassword();
        }
        return sqlUserAccount;
    }

   /**
    *Sets the value of the 'SqlUserAccount' property.
    */   
    public void setSqlUserAccount(UserPassword sqlUserAccount)
    {
        UserPassword _oldSqlUserAccount = this.sqlUserAccount;
        this.sqlUserAccount = sqlUserAccount;
        firePropertyChange(Fields.SQL_USER_ACCOUNT, _oldSqlUserAccount, this.sqlUserAccount); 
    }

   /**
    *Gets the value of the 'SqlServerName' property.
    */ 
    public String getSqlServerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlServerName();
        }
        else{
            return sqlServerName;
        }
    }

   /**
    *Gets the value of the 'SqlServerName' property.
    */      
    public String getSqlServerName()
    {
        if(sqlServerName == null)
        {
            sqlServerName = "";
        }
        return sqlServerName;
    }

   /**
    *Sets the value of the 'SqlServerName' property.
    */   
    public void setSqlServerName(String sqlServerName)
    {
        String _oldSqlServerName = this.sqlServerName;
        this.sqlServerName = sqlServerName;
        firePropertyChange(Fields.SQL_SERVER_NAME, _oldSqlServerName, this.sqlServerName); 
    }

   /**
    *Gets the names of the fields declared in the SQLLINKEDSERVER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SQL_USER_ACCOUNT);
        allFields.add(Fields.SQL_SERVER_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLLINKEDSERVER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SqlUserAccount);
        fDefList.add(FieldDefs.SqlServerName);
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
                if (id == 12252380)
                    return FieldDefs.SqlServerName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11028788)
                    return FieldDefs.SqlUserAccount;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3182474;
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
                if (id == 12252380)
                        return this.sqlServerName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11028788)
                        return this.sqlUserAccount;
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
                if (id == 12252380)
                {
                    this.sqlServerName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11028788)
                {
                    this.sqlUserAccount = (UserPassword)value;
                    return;
                }
        }
    }
}
