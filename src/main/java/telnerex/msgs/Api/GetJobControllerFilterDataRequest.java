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
* <p>Description: GetJobControllerFilterDataRequest Java Class definition</p>
*/

@Id(7769994)
@TagId(118)
public class GetJobControllerFilterDataRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INCLUDE_NDMP_VENDORS = "includeNdmpVendors";
        String HIDE_EXTENDED_OP_TYPES = "hideExtendedOpTypes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IncludeNdmpVendors = new BinaryFieldDef(Fields.INCLUDE_NDMP_VENDORS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6478410, false, false);
        BinaryFieldDef HideExtendedOpTypes = new BinaryFieldDef(Fields.HIDE_EXTENDED_OP_TYPES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7460349, false, false);
    }

    protected Boolean  includeNdmpVendors = null;
    protected Boolean  hideExtendedOpTypes = null;

    public GetJobControllerFilterDataRequest()
    {
    }

   /**
    *Gets the value of the 'IncludeNdmpVendors' property.
    */ 
    public Boolean getIncludeNdmpVendors(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeNdmpVendors();
        }
        else{
            return includeNdmpVendors;
        }
    }

   /**
    *Gets the value of the 'IncludeNdmpVendors' property.
    */      
    public boolean getIncludeNdmpVendors()
    {
        if(includeNdmpVendors == null)
        {
            includeNdmpVendors = false;
        }
        return includeNdmpVendors;
    }

   /**
    *Sets the value of the 'IncludeNdmpVendors' property.
    */   
    public void setIncludeNdmpVendors(boolean includeNdmpVendors)
    {
        Boolean _oldIncludeNdmpVendors = this.includeNdmpVendors;
        this.includeNdmpVendors = includeNdmpVendors;
        firePropertyChange(Fields.INCLUDE_NDMP_VENDORS, _oldIncludeNdmpVendors, this.includeNdmpVendors); 
    }

   /**
    *Gets the value of the 'HideExtendedOpTypes' property.
    */ 
    public Boolean getHideExtendedOpTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getHideExtendedOpTypes();
        }
        else{
            return hideExtendedOpTypes;
        }
    }

   /**
    *Gets the value of the 'HideExtendedOpTypes' property.
    */      
    public boolean getHideExtendedOpTypes()
    {
        if(hideExtendedOpTypes == null)
        {
            hideExtendedOpTypes = false;
        }
        return hideExtendedOpTypes;
    }

   /**
    *Sets the value of the 'HideExtendedOpTypes' property.
    */   
    public void setHideExtendedOpTypes(boolean hideExtendedOpTypes)
    {
        Boolean _oldHideExtendedOpTypes = this.hideExtendedOpTypes;
        this.hideExtendedOpTypes = hideExtendedOpTypes;
        firePropertyChange(Fields.HIDE_EXTENDED_OP_TYPES, _oldHideExtendedOpTypes, this.hideExtendedOpTypes); 
    }

   /**
    *Gets the names of the fields declared in the GETJOBCONTROLLERFILTERDATAREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INCLUDE_NDMP_VENDORS);
        allFields.add(Fields.HIDE_EXTENDED_OP_TYPES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETJOBCONTROLLERFILTERDATAREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IncludeNdmpVendors);
        fDefList.add(FieldDefs.HideExtendedOpTypes);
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
            case 0:
                if (id == 6478410)
                    return FieldDefs.IncludeNdmpVendors;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 7460349)
                    return FieldDefs.HideExtendedOpTypes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7769994;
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
            case 0:
                if (id == 6478410)
                        return this.includeNdmpVendors;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 7460349)
                        return this.hideExtendedOpTypes;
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
            case 0:
                if (id == 6478410)
                {
                    this.includeNdmpVendors = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 7460349)
                {
                    this.hideExtendedOpTypes = (Boolean)value;
                    return;
                }
        }
    }
}
