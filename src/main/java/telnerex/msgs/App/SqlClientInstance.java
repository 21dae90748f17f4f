package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SqlClientInstance Java Class definition</p>
*/

@Id(15891150)
@TagId(30)
public class SqlClientInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SQL_CLIENT = "sqlClient";
        String SQL_INSTANCE = "sqlInstance";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SqlClient = new BinaryFieldDef(Fields.SQL_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 12290873, false, false);
        BinaryFieldDef SqlInstance = new BinaryFieldDef(Fields.SQL_INSTANCE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16189571, false, false);
    }

    protected ClientEntity  sqlClient = null;
    protected String  sqlInstance = null;

    public SqlClientInstance()
    {
    }

   /**
    *Gets the value of the 'SqlClient' property.
    */ 
    public ClientEntity getSqlClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlClient();
        }
        else{
            return sqlClient;
        }
    }

   /**
    *Gets the value of the 'SqlClient' property.
    */      
    public ClientEntity getSqlClient()
    {
        if(sqlClient == null)
        {
            sqlClient = new ClientEntity();
        }
        return sqlClient;
    }

   /**
    *Sets the value of the 'SqlClient' property.
    */   
    public void setSqlClient(ClientEntity sqlClient)
    {
ClientEntity _oldSqlClient = this.sqlClient;
        this.sqlClient = sqlClient;
        firePropertyChange(Fields.SQL_CLIENT, _oldSqlClient, this.sqlClient); 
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
    *Gets the names of the fields declared in the SQLCLIENTINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SQL_CLIENT);
        allFields.add(Fields.SQL_INSTANCE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLCLIENTINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SqlClient);
        fDefList.add(FieldDefs.SqlInstance);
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
                if (id == 16189571)
                    return FieldDefs.SqlInstance;
            case 3:
                if (id == 12290873)
                    return FieldDefs.SqlClient;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15891150;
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
            case 1:
                if (id == 16189571)
                        return this.sqlInstance;
            case 3:
                if (id == 12290873)
                        return this.sqlClient;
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
            case 1:
                if (id == 16189571)
                {
                    this.sqlInstance = (String)value;
                    return;
                }
            case 3:
                if (id == 12290873)
                {
                    this.sqlClient = (ClientEntity)value;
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
