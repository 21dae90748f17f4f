package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: FilteredBrowseCriteria Java Class definition</p>
*/

@Id(4988448)
@TagId(121)
public class FilteredBrowseCriteria extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILTERED_BROWSE_CRITERIA_VALUE = "filteredBrowseCriteriaValue";
        String FILTER_NAME = "filterName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FilteredBrowseCriteriaValue = new BinaryFieldDef(Fields.FILTERED_BROWSE_CRITERIA_VALUE, "", "", 2031834929, "FilteredBrowseCriteriaValue", 0, 0, 0, true, false, false, true, 0, 4026193, false, false);
        BinaryFieldDef FilterName = new BinaryFieldDef(Fields.FILTER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7028259, false, false);
    }

    protected List<FilteredBrowseCriteriaValue>  filteredBrowseCriteriaValue = null;
    protected String  filterName = null;

    public FilteredBrowseCriteria()
    {
    }

   /**
    *Gets the value of the 'FilteredBrowseCriteriaValue' property.
    */ 
    public List<FilteredBrowseCriteriaValue> getFilteredBrowseCriteriaValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilteredBrowseCriteriaValue();
        }
        else{
            return filteredBrowseCriteriaValue;
        }
    }

   /**
    *Gets the value of the 'FilteredBrowseCriteriaValue' property.
    */      
    public List<FilteredBrowseCriteriaValue> getFilteredBrowseCriteriaValue()
    {
        if(filteredBrowseCriteriaValue == null)
        {
            filteredBrowseCriteriaValue = new ArrayList<FilteredBrowseCriteriaValue>();
        }
        return filteredBrowseCriteriaValue;
    }

   /**
    *Sets the value of the 'FilteredBrowseCriteriaValue' property.
    */   
    public void setFilteredBrowseCriteriaValue(List<FilteredBrowseCriteriaValue> filteredBrowseCriteriaValue)
    {
        List<FilteredBrowseCriteriaValue> _oldFilteredBrowseCriteriaValue = this.filteredBrowseCriteriaValue;
        this.filteredBrowseCriteriaValue = filteredBrowseCriteriaValue;
        firePropertyChange(Fields.FILTERED_BROWSE_CRITERIA_VALUE, _oldFilteredBrowseCriteriaValue, this.filteredBrowseCriteriaValue); 
    }

   /**
    *Gets the value of the 'FilterName' property.
    */ 
    public String getFilterName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterName();
        }
        else{
            return filterName;
        }
    }

   /**
    *Gets the value of the 'FilterName' property.
    */      
    public String getFilterName()
    {
        if(filterName == null)
        {
            filterName = "";
        }
        return filterName;
    }

   /**
    *Sets the value of the 'FilterName' property.
    */   
    public void setFilterName(String filterName)
    {
        String _oldFilterName = this.filterName;
        this.filterName = filterName;
        firePropertyChange(Fields.FILTER_NAME, _oldFilterName, this.filterName); 
    }

   /**
    *Gets the names of the fields declared in the FILTEREDBROWSECRITERIA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILTERED_BROWSE_CRITERIA_VALUE);
        allFields.add(Fields.FILTER_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FILTEREDBROWSECRITERIA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FilteredBrowseCriteriaValue);
        fDefList.add(FieldDefs.FilterName);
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
                if (id == 4026193)
                    return FieldDefs.FilteredBrowseCriteriaValue;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 7028259)
                    return FieldDefs.FilterName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4988448;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 4026193)
                        return this.filteredBrowseCriteriaValue;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 7028259)
                        return this.filterName;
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
                if (id == 4026193)
                {
                    this.filteredBrowseCriteriaValue = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 7028259)
                {
                    this.filterName = (String)value;
                    return;
                }
        }
    }
}
