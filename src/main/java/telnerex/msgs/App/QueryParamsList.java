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
* <p>Description: QueryParamsList Java Class definition</p>
*/

@Id(9190924)
@TagId(30)
public class QueryParamsList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String QUERY_PARAMS_LIST = "queryParamsList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef QueryParamsList = new BinaryFieldDef(Fields.QUERY_PARAMS_LIST, "", "", 518021240, "XMLSchema", 0, 0, 0, true, false, false, true, 0, 16352812, false, false);
    }

    protected List<XMLSchema>  queryParamsList = null;

    public QueryParamsList()
    {
    }

   /**
    *Gets the value of the 'QueryParamsList' property.
    */ 
    public List<XMLSchema> getQueryParamsList(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueryParamsList();
        }
        else{
            return queryParamsList;
        }
    }

   /**
    *Gets the value of the 'QueryParamsList' property.
    */      
    public List<XMLSchema> getQueryParamsList()
    {
        if(queryParamsList == null)
        {
            queryParamsList = new ArrayList<XMLSchema>();
        }
        return queryParamsList;
    }

   /**
    *Sets the value of the 'QueryParamsList' property.
    */   
    public void setQueryParamsList(List<XMLSchema> queryParamsList)
    {
List<XMLSchema> _oldQueryParamsList = this.queryParamsList;
        this.queryParamsList = queryParamsList;
        firePropertyChange(Fields.QUERY_PARAMS_LIST, _oldQueryParamsList, this.queryParamsList); 
    }

   /**
    *Gets the names of the fields declared in the QUERYPARAMSLIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.QUERY_PARAMS_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the QUERYPARAMSLIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.QueryParamsList);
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
                if (id == 16352812)
                    return FieldDefs.QueryParamsList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9190924;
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
            case 2:
                if (id == 16352812)
                        return this.queryParamsList;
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
                if (id == 16352812)
                {
                    this.queryParamsList = (List)value;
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
