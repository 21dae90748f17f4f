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
* <p>Description: GetCommServDBListReq Java Class definition</p>
*/

@Id(5505322)
@TagId(12)
public class GetCommServDBListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OTHER_SQL_INSTANCE = "otherSqlInstance";
        String SQL_LINKED_SERVER = "sqlLinkedServer";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OtherSqlInstance = new BinaryFieldDef(Fields.OTHER_SQL_INSTANCE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15935315, false, false);
        BinaryFieldDef SqlLinkedServer = new BinaryFieldDef(Fields.SQL_LINKED_SERVER, "", "", 204509066, "SqlLinkedServer", 0, 0, 0, false, false, false, true, 0, 10344362, false, false);
    }

    protected Boolean  otherSqlInstance = null;
    protected SqlLinkedServer  sqlLinkedServer = null;

    public GetCommServDBListReq()
    {
    }

   /**
    *Gets the value of the 'OtherSqlInstance' property.
    */ 
    public Boolean getOtherSqlInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getOtherSqlInstance();
        }
        else{
            return otherSqlInstance;
        }
    }

   /**
    *Gets the value of the 'OtherSqlInstance' property.
    */      
    public boolean getOtherSqlInstance()
    {
        if(otherSqlInstance == null)
        {
            otherSqlInstance = false;
        }
        return otherSqlInstance;
    }

   /**
    *Sets the value of the 'OtherSqlInstance' property.
    */   
    public void setOtherSqlInstance(boolean otherSqlInstance)
    {
        Boolean _oldOtherSqlInstance = this.otherSqlInstance;
        this.otherSqlInstance = otherSqlInstance;
        firePropertyChange(Fields.OTHER_SQL_INSTANCE, _oldOtherSqlInstance, this.otherSqlInstance); 
    }

   /**
    *Gets the value of the 'SqlLinkedServer' property.
    */ 
    public SqlLinkedServer getSqlLinkedServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlLinkedServer();
        }
        else{
            return sqlLinkedServer;
        }
    }

   /**
    *Gets the value of the 'SqlLinkedServer' property.
    */      
    public SqlLinkedServer getSqlLinkedServer()
    {
        if(sqlLinkedServer == null)
        {
            sqlLinkedServer = new SqlLinkedServer();
        }
        return sqlLinkedServer;
    }

   /**
    *Sets the value of the 'SqlLinkedServer' property.
    */   
    public void setSqlLinkedServer(SqlLinkedServer sqlLinkedServer)
    {
        SqlLinkedServer _oldSqlLinkedServer = this.sqlLinkedServer;
        this.sqlLinkedServer = sqlLinkedServer;
        firePropertyChange(Fields.SQL_LINKED_SERVER, _oldSqlLinkedServer, this.sqlLinkedServer); 
    }

   /**
    *Gets the names of the fields declared in the GETCOMMSERVDBLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OTHER_SQL_INSTANCE);
        allFields.add(Fields.SQL_LINKED_SERVER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCOMMSERVDBLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OtherSqlInstance);
        fDefList.add(FieldDefs.SqlLinkedServer);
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
            case 2:
                if (id == 10344362)
                    return FieldDefs.SqlLinkedServer;
            case 5:
                if (id == 15935315)
                    return FieldDefs.OtherSqlInstance;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5505322;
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
            case 2:
                if (id == 10344362)
                        return this.sqlLinkedServer;
            case 5:
                if (id == 15935315)
                        return this.otherSqlInstance;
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
            case 2:
                if (id == 10344362)
                {
                    this.sqlLinkedServer = (SqlLinkedServer)value;
                    return;
                }
            case 5:
                if (id == 15935315)
                {
                    this.otherSqlInstance = (Boolean)value;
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
