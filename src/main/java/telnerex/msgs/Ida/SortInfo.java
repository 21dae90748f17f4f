package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SortInfo Java Class definition</p>
*/

@Id(14889868)
@TagId(22)
public class SortInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SORT_COLUMN = "sortColumn";
        String SORT_ORDER = "sortOrder";
        String SORT_CASE_COLUMN = "sortCaseColumn";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SortColumn = new BinaryFieldDef(Fields.SORT_COLUMN, "", "", 380800671, "FilterO365Field", 0, 0, 0, false, false, false, true, 0, 15107732, false, false);
        BinaryFieldDef SortOrder = new BinaryFieldDef(Fields.SORT_ORDER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6779984, false, false);
        BinaryFieldDef SortCaseColumn = new BinaryFieldDef(Fields.SORT_CASE_COLUMN, "", "", 381167346, "FilterCaseField", 0, 0, 0, false, false, false, true, 0, 16055012, false, false);
    }

    protected FilterO365Field  sortColumn = null;
    protected Integer  sortOrder = null;
    protected FilterCaseField  sortCaseColumn = null;

    public SortInfo()
    {
    }

   /**
    *Gets the value of the 'SortColumn' property.
    */ 
    public FilterO365Field getSortColumn(boolean checkNull)
    {
        if(checkNull)
        {
            return getSortColumn();
        }
        else{
            return sortColumn;
        }
    }

   /**
    *Gets the value of the 'SortColumn' property.
    */      
    public FilterO365Field getSortColumn()
    {
        if(sortColumn == null)
        {
            sortColumn = new FilterO365Field();
        }
        return sortColumn;
    }

   /**
    *Sets the value of the 'SortColumn' property.
    */   
    public void setSortColumn(FilterO365Field sortColumn)
    {
        FilterO365Field _oldSortColumn = this.sortColumn;
        this.sortColumn = sortColumn;
        firePropertyChange(Fields.SORT_COLUMN, _oldSortColumn, this.sortColumn); 
    }

   /**
    *Gets the value of the 'SortOrder' property.
    */ 
    public Integer getSortOrder(boolean checkNull)
    {
        if(checkNull)
        {
            return getSortOrder();
        }
        else{
            return sortOrder;
        }
    }

   /**
    *Gets the value of the 'SortOrder' property.
    */      
    public int getSortOrder()
    {
        if(sortOrder == null)
        {
            sortOrder = 0;
        }
        return sortOrder;
    }

   /**
    *Sets the value of the 'SortOrder' property.
    */   
    public void setSortOrder(int sortOrder)
    {
        Integer _oldSortOrder = this.sortOrder;
        this.sortOrder = sortOrder;
        firePropertyChange(Fields.SORT_ORDER, _oldSortOrder, this.sortOrder); 
    }

   /**
    *Gets the value of the 'SortCaseColumn' property.
    */ 
    public FilterCaseField getSortCaseColumn(boolean checkNull)
    {
        if(checkNull)
        {
            return getSortCaseColumn();
        }
        else{
            return sortCaseColumn;
        }
    }

   /**
    *Gets the value of the 'SortCaseColumn' property.
    */      
    public FilterCaseField getSortCaseColumn()
    {
        if(sortCaseColumn == null)
        {
            sortCaseColumn = new FilterCaseField();
        }
        return sortCaseColumn;
    }

   /**
    *Sets the value of the 'SortCaseColumn' property.
    */   
    public void setSortCaseColumn(FilterCaseField sortCaseColumn)
    {
        FilterCaseField _oldSortCaseColumn = this.sortCaseColumn;
        this.sortCaseColumn = sortCaseColumn;
        firePropertyChange(Fields.SORT_CASE_COLUMN, _oldSortCaseColumn, this.sortCaseColumn); 
    }

   /**
    *Gets the names of the fields declared in the SORTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SORT_COLUMN);
        allFields.add(Fields.SORT_ORDER);
        allFields.add(Fields.SORT_CASE_COLUMN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SORTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SortColumn);
        fDefList.add(FieldDefs.SortOrder);
        fDefList.add(FieldDefs.SortCaseColumn);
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
                if (id == 15107732)
                    return FieldDefs.SortColumn;
                if (id == 16055012)
                    return FieldDefs.SortCaseColumn;
            case 4:
                if (id == 6779984)
                    return FieldDefs.SortOrder;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14889868;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 15107732)
                        return this.sortColumn;
                if (id == 16055012)
                        return this.sortCaseColumn;
            case 4:
                if (id == 6779984)
                        return this.sortOrder;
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
                if (id == 15107732)
                {
                    this.sortColumn = (FilterO365Field)value;
                    return;
                }
                if (id == 16055012)
                {
                    this.sortCaseColumn = (FilterCaseField)value;
                    return;
                }
            case 4:
                if (id == 6779984)
                {
                    this.sortOrder = (Integer)value;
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
