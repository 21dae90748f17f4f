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
* <p>Description: SortParam Java Class definition</p>
*/

@Id(14689647)
@TagId(121)
public class SortParam extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASCENDING = "ascending";
        String SORT_BY = "sortBy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Ascending = new BinaryFieldDef(Fields.ASCENDING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11845336, false, false);
        BinaryFieldDef SortBy = new BinaryFieldDef(Fields.SORT_BY, "", "", 2037236185, "FilteredBrowseField", 0, 0, 0, true, true, false, false, 0, 9375381, false, false);
    }

    protected Boolean  ascending = null;
    protected List<FilteredBrowseField>  sortBy = null;

    public SortParam()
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
    *Gets the value of the 'SortBy' property.
    */ 
    public List<FilteredBrowseField> getSortBy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSortBy();
        }
        else{
            return sortBy;
        }
    }

   /**
    *Gets the value of the 'SortBy' property.
    */      
    public List<FilteredBrowseField> getSortBy()
    {
        if(sortBy == null)
        {
            sortBy = new ArrayList<FilteredBrowseField>();
        }
        return sortBy;
    }

   /**
    *Sets the value of the 'SortBy' property.
    */   
    public void setSortBy(List<FilteredBrowseField> sortBy)
    {
        List<FilteredBrowseField> _oldSortBy = this.sortBy;
        this.sortBy = sortBy;
        firePropertyChange(Fields.SORT_BY, _oldSortBy, this.sortBy); 
    }

   /**
    *Gets the names of the fields declared in the SORTPARAM class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASCENDING);
        allFields.add(Fields.SORT_BY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SORTPARAM object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Ascending);
        fDefList.add(FieldDefs.SortBy);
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
                if (id == 9375381)
                    return FieldDefs.SortBy;
            case 6:
                if (id == 11845336)
                    return FieldDefs.Ascending;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14689647;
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
            case 1:
                if (id == 9375381)
                        return this.sortBy;
            case 6:
                if (id == 11845336)
                        return this.ascending;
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
            case 1:
                if (id == 9375381)
                {
                    this.sortBy = (List)value;
                    return;
                }
            case 6:
                if (id == 11845336)
                {
                    this.ascending = (Boolean)value;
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
