package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: QueryParameterList Java Class definition</p>
*/

@Id(14627871)
@TagId(96)
public class QueryParameterList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String QUERY_PARAMETERS = "queryParameters";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef QueryParameters = new BinaryFieldDef(Fields.QUERY_PARAMETERS, "", "", 1621354465, "QueryParameter", 0, 0, 0, true, false, false, true, 0, 4611282, false, false);
    }

    protected List<QueryParameter>  queryParameters = null;

    public QueryParameterList()
    {
    }

   /**
    *Gets the value of the 'QueryParameters' property.
    */ 
    public List<QueryParameter> getQueryParameters(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueryParameters();
        }
        else{
            return queryParameters;
        }
    }

   /**
    *Gets the value of the 'QueryParameters' property.
    */      
    public List<QueryParameter> getQueryParameters()
    {
        if(queryParameters == null)
        {
            queryParameters = new ArrayList<QueryParameter>();
        }
        return queryParameters;
    }

   /**
    *Sets the value of the 'QueryParameters' property.
    */   
    public void setQueryParameters(List<QueryParameter> queryParameters)
    {
        List<QueryParameter> _oldQueryParameters = this.queryParameters;
        this.queryParameters = queryParameters;
        firePropertyChange(Fields.QUERY_PARAMETERS, _oldQueryParameters, this.queryParameters); 
    }

   /**
    *Gets the names of the fields declared in the QUERYPARAMETERLIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.QUERY_PARAMETERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the QUERYPARAMETERLIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.QueryParameters);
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
                if (id == 4611282)
                    return FieldDefs.QueryParameters;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14627871;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 4611282)
                        return this.queryParameters;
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
                if (id == 4611282)
                {
                    this.queryParameters = (List)value;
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
