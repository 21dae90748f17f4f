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
* <p>Description: UserGroupListReq Java Class definition</p>
*/

@Id(11055916)
@TagId(30)
public class UserGroupListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILTER_OPTIONS = "filterOptions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FilterOptions = new BinaryFieldDef(Fields.FILTER_OPTIONS, "", "", 512346112, "ListOptions", 0, 0, 0, false, false, false, true, 0, 14220294, false, false);
    }

    protected ListOptions  filterOptions = null;

    public UserGroupListReq()
    {
    }

   /**
    *Gets the value of the 'FilterOptions' property.
    */ 
    public ListOptions getFilterOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterOptions();
        }
        else{
            return filterOptions;
        }
    }

   /**
    *Gets the value of the 'FilterOptions' property.
    */      
    public ListOptions getFilterOptions()
    {
        if(filterOptions == null)
        {
            filterOptions = new ListOptions();
        }
        return filterOptions;
    }

   /**
    *Sets the value of the 'FilterOptions' property.
    */   
    public void setFilterOptions(ListOptions filterOptions)
    {
        ListOptions _oldFilterOptions = this.filterOptions;
        this.filterOptions = filterOptions;
        firePropertyChange(Fields.FILTER_OPTIONS, _oldFilterOptions, this.filterOptions); 
    }

   /**
    *Gets the names of the fields declared in the USERGROUPLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILTER_OPTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the USERGROUPLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FilterOptions);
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
            case 4:
                if (id == 14220294)
                    return FieldDefs.FilterOptions;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11055916;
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
            case 4:
                if (id == 14220294)
                        return this.filterOptions;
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
            case 4:
                if (id == 14220294)
                {
                    this.filterOptions = (ListOptions)value;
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
