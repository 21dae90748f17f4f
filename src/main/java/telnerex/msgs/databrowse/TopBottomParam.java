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
* <p>Description: TopBottomParam Java Class definition</p>
*/

@Id(9448621)
@TagId(121)
public class TopBottomParam extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASCENDING = "ascending";
        String COUNT = "count";
        String FIELD = "field";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Ascending = new BinaryFieldDef(Fields.ASCENDING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11845336, false, false);
        BinaryFieldDef Count = new BinaryFieldDef(Fields.COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10965263, false, false);
        BinaryFieldDef Field = new BinaryFieldDef(Fields.FIELD, "", "", 2037236185, "FilteredBrowseField", 0, 0, 0, false, true, false, false, 0, 13541626, false, false);
    }

    protected Boolean  ascending = null;
    protected Integer  count = null;
    protected FilteredBrowseField  field = null;

    public TopBottomParam()
    {
    }

   /**
    *Gets the value of the 'Ascending' property.
    */ 
    public Boolean getAscending(boolean checkNull)
    {
        if(checkNull)
        {
            return getAscending();
        }
        else{
            return ascending;
        }
    }

   /**
    *Gets the value of the 'Ascending' property.
    */      
    public boolean getAscending()
    {
        if(ascending == null)
        {
            ascending = false;
        }
        return ascending;
    }

   /**
    *Sets the value of the 'Ascending' property.
    */   
    public void setAscending(boolean ascending)
    {
        Boolean _oldAscending = this.ascending;
        this.ascending = ascending;
        firePropertyChange(Fields.ASCENDING, _oldAscending, this.ascending); 
    }

   /**
    *Gets the value of the 'Count' property.
    */ 
    public Integer getCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getCount();
        }
        else{
            return count;
        }
    }

   /**
    *Gets the value of the 'Count' property.
    */      
    public int getCount()
    {
        if(count == null)
        {
            count = 0;
        }
        return count;
    }

   /**
    *Sets the value of the 'Count' property.
    */   
    public void setCount(int count)
    {
        Integer _oldCount = this.count;
        this.count = count;
        firePropertyChange(Fields.COUNT, _oldCount, this.count); 
    }

   /**
    *Gets the value of the 'Field' property.
    */ 
    public FilteredBrowseField getField(boolean checkNull)
    {
        if(checkNull)
        {
            return getField();
        }
        else{
            return field;
        }
    }

   /**
    *Gets the value of the 'Field' property.
    */      
    public FilteredBrowseField getField()
    {
        return field;
    }

   /**
    *Sets the value of the 'Field' property.
    */   
    public void setField(FilteredBrowseField field)
    {
        FilteredBrowseField _oldField = this.field;
        this.field = field;
        firePropertyChange(Fields.FIELD, _oldField, this.field); 
    }

   /**
    *Gets the names of the fields declared in the TOPBOTTOMPARAM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASCENDING);
        allFields.add(Fields.COUNT);
        allFields.add(Fields.FIELD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TOPBOTTOMPARAM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Ascending);
        fDefList.add(FieldDefs.Count);
        fDefList.add(FieldDefs.Field);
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
                if (id == 10965263)
                    return FieldDefs.Count;
            case 6:
                if (id == 11845336)
                    return FieldDefs.Ascending;
                if (id == 13541626)
                    return FieldDefs.Field;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9448621;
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
                if (id == 10965263)
                        return this.count;
            case 6:
                if (id == 11845336)
                        return this.ascending;
                if (id == 13541626)
                        return this.field;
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
            case 3:
                if (id == 10965263)
                {
                    this.count = (Integer)value;
                    return;
                }
            case 6:
                if (id == 11845336)
                {
                    this.ascending = (Boolean)value;
                    return;
                }
                if (id == 13541626)
                {
                    this.field = (FilteredBrowseField)value;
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
