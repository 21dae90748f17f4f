package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetTableFiltersResponse Java Class definition</p>
*/

@Id(8793092)
@TagId(118)
public class GetTableFiltersResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILTERS = "filters";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Filters = new BinaryFieldDef(Fields.FILTERS, "", "", 1985153222, "TableFilter", 0, 0, 0, true, false, false, true, 0, 1090555, false, false);
    }

    protected List<TableFilter>  filters = null;

    public GetTableFiltersResponse()
    {
    }

   /**
    *Gets the value of the 'Filters' property.
    */ 
    public List<TableFilter> getFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilters();
        }
        else{
            return filters;
        }
    }

   /**
    *Gets the value of the 'Filters' property.
    */      
    public List<TableFilter> getFilters()
    {
        if(filters == null)
        {
            filters = new ArrayList<TableFilter>();
        }
        return filters;
    }

   /**
    *Sets the value of the 'Filters' property.
    */   
    public void setFilters(List<TableFilter> filters)
    {
        List<TableFilter> _oldFilters = this.filters;
        this.filters = filters;
        firePropertyChange(Fields.FILTERS, _oldFilters, this.filters); 
    }

   /**
    *Gets the names of the fields declared in the GETTABLEFILTERSRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILTERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETTABLEFILTERSRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Filters);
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
            case 5:
                if (id == 1090555)
                    return FieldDefs.Filters;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8793092;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 5:
                if (id == 1090555)
                        return this.filters;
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
            case 5:
                if (id == 1090555)
                {
                    this.filters = (List)value;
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
