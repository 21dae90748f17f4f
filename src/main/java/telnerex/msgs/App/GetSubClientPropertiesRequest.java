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
* <p>Description: GetSubClientPropertiesRequest Java Class definition</p>
*/

@Id(3921607)
@TagId(30)
public class GetSubClientPropertiesRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASSOCIATION = "association";
        String EXTENDED_FILTER = "extendedFilter";
        String FILTER_OPTIONS = "filterOptions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Association = new BinaryFieldDef(Fields.ASSOCIATION, "", "", 505284658, "Associations", 0, 0, 0, false, false, false, true, 0, 13163649, false, false);
        BinaryFieldDef ExtendedFilter = new BinaryFieldDef(Fields.EXTENDED_FILTER, "", "", 510222897, "ExtendedFilter", 0, 0, 0, false, false, false, true, 0, 2266641, false, false);
        BinaryFieldDef FilterOptions = new BinaryFieldDef(Fields.FILTER_OPTIONS, "", "", 512346112, "ListOptions", 0, 0, 0, false, false, false, true, 0, 14220294, false, false);
    }

    protected Associations  association = null;
    protected ExtendedFilter  extendedFilter = null;
    protected ListOptions  filterOptions = null;

    public GetSubClientPropertiesRequest()
    {
    }

   /**
    *Gets the value of the 'Association' property.
    */ 
    public Associations getAssociation(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociation();
        }
        else{
            return association;
        }
    }

   /**
    *Gets the value of the 'Association' property.
    */      
    public Associations getAssociation()
    {
        if(association == null)
        {
            association = new Associations();
        }
        return association;
    }

   /**
    *Sets the value of the 'Association' property.
    */   
    public void setAssociation(Associations association)
    {
        Associations _oldAssociation = this.association;
        this.association = association;
        firePropertyChange(Fields.ASSOCIATION, _oldAssociation, this.association); 
    }

   /**
    *Gets the value of the 'ExtendedFilter' property.
    */ 
    public ExtendedFilter getExtendedFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtendedFilter();
        }
        else{
            return extendedFilter;
        }
    }

   /**
    *Gets the value of the 'ExtendedFilter' property.
    */      
    public ExtendedFilter getExtendedFilter()
    {
        if(extendedFilter == null)
        {
            extendedFilter = new ExtendedFilter();
        }
        return extendedFilter;
    }

   /**
    *Sets the value of the 'ExtendedFilter' property.
    */   
    public void setExtendedFilter(ExtendedFilter extendedFilter)
    {
        ExtendedFilter _oldExtendedFilter = this.extendedFilter;
        this.extendedFilter = extendedFilter;
        firePropertyChange(Fields.EXTENDED_FILTER, _oldExtendedFilter, this.extendedFilter); 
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
    *Gets the names of the fields declared in the GETSUBCLIENTPROPERTIESREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASSOCIATION);
        allFields.add(Fields.EXTENDED_FILTER);
        allFields.add(Fields.FILTER_OPTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSUBCLIENTPROPERTIESREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Association);
        fDefList.add(FieldDefs.ExtendedFilter);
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
            case 1:
                if (id == 2266641)
                    return FieldDefs.ExtendedFilter;
            case 4:
                if (id == 14220294)
                    return FieldDefs.FilterOptions;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13163649)
                    return FieldDefs.Association;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3921607;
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
                if (id == 2266641)
                        return this.extendedFilter;
            case 4:
                if (id == 14220294)
                        return this.filterOptions;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13163649)
                        return this.association;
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
                if (id == 2266641)
                {
                    this.extendedFilter = (ExtendedFilter)value;
                    return;
                }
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
            case 9:
                if (id == 13163649)
                {
                    this.association = (Associations)value;
                    return;
                }
        }
    }
}
