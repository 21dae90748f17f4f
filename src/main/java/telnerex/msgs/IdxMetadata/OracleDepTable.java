package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OracleDepTable Java Class definition</p>
*/

@Id(1558717)
@TagId(101)
public class OracleDepTable extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER = "user";
        String TABLE_NAME = "tableName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3599307, false, false);
        BinaryFieldDef TableName = new BinaryFieldDef(Fields.TABLE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7771001, false, false);
    }

    protected String  user = null;
    protected String  tableName = null;

    public OracleDepTable()
    {
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public String getUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUser();
        }
        else{
            return user;
        }
    }

   /**
    *Gets the value of the 'User' property.
    */      
    public String getUser()
    {
        if(user == null)
        {
            user = "";
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(String user)
    {
        String _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
    }

   /**
    *Gets the value of the 'TableName' property.
    */ 
    public String getTableName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTableName();
        }
        else{
            return tableName;
        }
    }

   /**
    *Gets the value of the 'TableName' property.
    */      
    public String getTableName()
    {
        if(tableName == null)
        {
            tableName = "";
        }
        return tableName;
    }

   /**
    *Sets the value of the 'TableName' property.
    */   
    public void setTableName(String tableName)
    {
        String _oldTableName = this.tableName;
        this.tableName = tableName;
        firePropertyChange(Fields.TABLE_NAME, _oldTableName, this.tableName); 
    }

   /**
    *Gets the names of the fields declared in the ORACLEDEPTABLE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER);
        allFields.add(Fields.TABLE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLEDEPTABLE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.TableName);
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
                if (id == 7771001)
                    return FieldDefs.TableName;
            case 7:
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1558717;
    }

    public int getTagIdValue() 
    {
        return 101;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 7771001)
                        return this.tableName;
            case 7:
                if (id == 3599307)
                        return this.user;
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
            case 1:
                if (id == 7771001)
                {
                    this.tableName = (String)value;
                    return;
                }
            case 7:
                if (id == 3599307)
                {
                    this.user = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
