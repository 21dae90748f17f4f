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
* <p>Description: SCGFiltersResp Java Class definition</p>
*/

@Id(14718452)
@TagId(30)
public class SCGFiltersResp extends CTEProcessingModel implements CVClass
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
        BinaryFieldDef Filters = new BinaryFieldDef(Fields.FILTERS, "", "", 510059087, "SCGFilter", 0, 0, 0, true, false, false, true, 0, 1090555, false, false);
    }

    protected List<SCGFilter>  filters = null;

    public SCGFiltersResp()
    {
    }

   /**
    *Gets the value of the 'Filters' property.
    */ 
    public List<SCGFilter> getFilters(boolean checkNull)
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
    public List<SCGFilter> getFilters()
    {
        if(filters == null)
        {
            filters = new ArrayList<SCGFilter>();
        }
        return filters;
    }

   /**
    *Sets the value of the 'Filters' property.
    */   
    public void setFilters(List<SCGFilter> filters)
    {
        List<SCGFilter> _oldFilters = this.filters;
        this.filters = filters;
        firePropertyChange(Fields.FILTERS, _oldFilters, this.filters); 
    }

   /**
    *Gets the names of the fields declared in the SCGFILTERSRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILTERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SCGFILTERSRESP object.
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
        return 14718452;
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
