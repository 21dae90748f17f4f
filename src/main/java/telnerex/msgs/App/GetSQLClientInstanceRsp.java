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
* <p>Description: GetSQLClientInstanceRsp Java Class definition</p>
*/

@Id(15536343)
@TagId(30)
public class GetSQLClientInstanceRsp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SQL_CLIENT = "sqlClient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SqlClient = new BinaryFieldDef(Fields.SQL_CLIENT, "", "", 518213479, "SqlClientInfo", 0, 0, 0, true, false, false, true, 0, 12290873, false, false);
    }

    protected List<SqlClientInfo>  sqlClient = null;

    public GetSQLClientInstanceRsp()
    {
    }

   /**
    *Gets the value of the 'SqlClient' property.
    */ 
    public List<SqlClientInfo> getSqlClient(boolean checkNull)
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
    public List<SqlClientInfo> getSqlClient()
    {
        if(sqlClient == null)
        {
            sqlClient = new ArrayList<SqlClientInfo>();
        }
        return sqlClient;
    }

   /**
    *Sets the value of the 'SqlClient' property.
    */   
    public void setSqlClient(List<SqlClientInfo> sqlClient)
    {
        List<SqlClientInfo> _oldSqlClient = this.sqlClient;
        this.sqlClient = sqlClient;
        firePropertyChange(Fields.SQL_CLIENT, _oldSqlClient, this.sqlClient); 
    }

   /**
    *Gets the names of the fields declared in the GETSQLCLIENTINSTANCERSP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SQL_CLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSQLCLIENTINSTANCERSP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SqlClient);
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
        return 15536343;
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
            case 3:
                if (id == 12290873)
                {
                    this.sqlClient = (List)value;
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
