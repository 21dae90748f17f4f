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
* <p>Description: QueryEntity Java Class definition</p>
*/

@Id(514731)
@TagId(30)
public class QueryEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String QUERY_ID = "queryId";
        String QUERY_NAME = "queryName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef QueryId = new BinaryFieldDef(Fields.QUERY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 790531, false, false);
        BinaryFieldDef QueryName = new BinaryFieldDef(Fields.QUERY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4875123, false, false);
    }

    protected Integer  queryId = null;
    protected String  queryName = null;

    public QueryEntity()
    {
    }

   /**
    *Gets the value of the 'QueryId' property.
    */ 
    public Integer getQueryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueryId();
        }
        else{
            return queryId;
        }
    }

   /**
    *Gets the value of the 'QueryId' property.
    */      
    public int getQueryId()
    {
        if(queryId == null)
        {
            queryId = 0;
        }
        return queryId;
    }

   /**
    *Sets the value of the 'QueryId' property.
    */   
    public void setQueryId(int queryId)
    {
Integer _oldQueryId = this.queryId;
        this.queryId = queryId;
        firePropertyChange(Fields.QUERY_ID, _oldQueryId, this.queryId); 
    }

   /**
    *Gets the value of the 'QueryName' property.
    */ 
    public String getQueryName(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueryName();
        }
        else{
            return queryName;
        }
    }

   /**
    *Gets the value of the 'QueryName' property.
    */      
    public String getQueryName()
    {
        if(queryName == null)
        {
            queryName = "";
        }
        return queryName;
    }

   /**
    *Sets the value of the 'QueryName' property.
    */   
    public void setQueryName(String queryName)
    {
        String _oldQueryName = this.queryName;
        this.queryName = queryName;
        firePropertyChange(Fields.QUERY_NAME, _oldQueryName, this.queryName); 
    }

   /**
    *Gets the names of the fields declared in the QUERYENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.QUERY_ID);
        allFields.add(Fields.QUERY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the QUERYENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.QueryId);
        fDefList.add(FieldDefs.QueryName);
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
                if (id == 790531)
                    return FieldDefs.QueryId;
            case 3:
                if (id == 4875123)
                    return FieldDefs.QueryName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 514731;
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
                if (id == 790531)
                        return this.queryId;
            case 3:
                if (id == 4875123)
                        return this.queryName;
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
                if (id == 790531)
                {
                    this.queryId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 4875123)
                {
                    this.queryName = (String)value;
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
