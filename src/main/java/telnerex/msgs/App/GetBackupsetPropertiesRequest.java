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
* <p>Description: GetBackupsetPropertiesRequest Java Class definition</p>
*/

@Id(8871474)
@TagId(30)
public class GetBackupsetPropertiesRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASSOCIATION = "association";
        String FILTER_OPTIONS = "filterOptions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Association = new BinaryFieldDef(Fields.ASSOCIATION, "", "", 505284658, "Associations", 0, 0, 0, false, false, false, true, 0, 13163649, false, false);
        BinaryFieldDef FilterOptions = new BinaryFieldDef(Fields.FILTER_OPTIONS, "", "", 511192038, "FilterOptions", 0, 0, 0, false, false, false, true, 0, 14220294, false, false);
    }

    protected Associations  association = null;
    protected FilterOptions  filterOptions = null;

    public GetBackupsetPropertiesRequest()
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
    *Gets the value of the 'FilterOptions' property.
    */ 
    public FilterOptions getFilterOptions(boolean checkNull)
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
    public FilterOptions getFilterOptions()
    {
        if(filterOptions == null)
        {
            filterOptions = new FilterOptions();
        }
        return filterOptions;
    }

   /**
    *Sets the value of the 'FilterOptions' property.
    */   
    public void setFilterOptions(FilterOptions filterOptions)
    {
        FilterOptions _oldFilterOptions = this.filterOptions;
        this.filterOptions = filterOptions;
        firePropertyChange(Fields.FILTER_OPTIONS, _oldFilterOptions, this.filterOptions); 
    }

   /**
    *Gets the names of the fields declared in the GETBACKUPSETPROPERTIESREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASSOCIATION);
        allFields.add(Fields.FILTER_OPTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETBACKUPSETPROPERTIESREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Association);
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
            case 9:
                if (id == 13163649)
                    return FieldDefs.Association;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8871474;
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
            case 4:
                if (id == 14220294)
                {
                    this.filterOptions = (FilterOptions)value;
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
