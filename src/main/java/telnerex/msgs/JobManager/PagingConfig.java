package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PagingConfig Java Class definition</p>
*/

@Id(13697550)
@TagId(19)
public class PagingConfig extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SORT_FIELD = "sortField";
        String SORT_DIRECTION = "sortDirection";
        String LIMIT = "limit";
        String OFFSET = "offset";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SortField = new BinaryFieldDef(Fields.SORT_FIELD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14978556, false, false);
        BinaryFieldDef SortDirection = new BinaryFieldDef(Fields.SORT_DIRECTION, "", "", 327901679, "SortDir", 0, 0, 0, false, true, false, false, 0, 1287041, false, false);
        BinaryFieldDef Limit = new BinaryFieldDef(Fields.LIMIT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2313147, false, false);
        BinaryFieldDef Offset = new BinaryFieldDef(Fields.OFFSET, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3630227, false, false);
    }

    protected String  sortField = null;
    protected SortDir  sortDirection = null;
    protected Integer  limit = null;
    protected String  offset = null;

    public PagingConfig()
    {
    }

   /**
    *Gets the value of the 'SortField' property.
    */ 
    public String getSortField(boolean checkNull)
    {
        if(checkNull)
        {
            return getSortField();
        }
        else{
            return sortField;
        }
    }

   /**
    *Gets the value of the 'SortField' property.
    */      
    public String getSortField()
    {
        if(sortField == null)
        {
            sortField = "";
        }
        return sortField;
    }

   /**
    *Sets the value of the 'SortField' property.
    */   
    public void setSortField(String sortField)
    {
        String _oldSortField = this.sortField;
        this.sortField = sortField;
        firePropertyChange(Fields.SORT_FIELD, _oldSortField, this.sortField); 
    }

   /**
    *Gets the value of the 'SortDirection' property.
    */ 
    public SortDir getSortDirection(boolean checkNull)
    {
        if(checkNull)
        {
            return getSortDirection();
        }
        else{
            return sortDirection;
        }
    }

   /**
    *Gets the value of the 'SortDirection' property.
    */      
    public SortDir getSortDirection()
    {
        return sortDirection;
    }

   /**
    *Sets the value of the 'SortDirection' property.
    */   
    public void setSortDirection(SortDir sortDirection)
    {
        SortDir _oldSortDirection = this.sortDirection;
        this.sortDirection = sortDirection;
        firePropertyChange(Fields.SORT_DIRECTION, _oldSortDirection, this.sortDirection); 
    }

   /**
    *Gets the value of the 'Limit' property.
    */ 
    public Integer getLimit(boolean checkNull)
    {
        if(checkNull)
        {
            return getLimit();
        }
        else{
            return limit;
        }
    }

   /**
    *Gets the value of the 'Limit' property.
    */      
    public int getLimit()
    {
        if(limit == null)
        {
            limit = 0;
        }
        return limit;
    }

   /**
    *Sets the value of the 'Limit' property.
    */   
    public void setLimit(int limit)
    {
        Integer _oldLimit = this.limit;
        this.limit = limit;
        firePropertyChange(Fields.LIMIT, _oldLimit, this.limit); 
    }

   /**
    *Gets the value of the 'Offset' property.
    */ 
    public String getOffset(boolean checkNull)
    {
        if(checkNull)
        {
            return getOffset();
        }
        else{
            return offset;
        }
    }

   /**
    *Gets the value of the 'Offset' property.
    */      
    public String getOffset()
    {
        if(offset == null)
        {
            offset = "";
        }
        return offset;
    }

   /**
    *Sets the value of the 'Offset' property.
    */   
    public void setOffset(String offset)
    {
        String _oldOffset = this.offset;
        this.offset = offset;
        firePropertyChange(Fields.OFFSET, _oldOffset, this.offset); 
    }

   /**
    *Gets the names of the fields declared in the PAGINGCONFIG class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SORT_FIELD);
        allFields.add(Fields.SORT_DIRECTION);
        allFields.add(Fields.LIMIT);
        allFields.add(Fields.OFFSET);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PAGINGCONFIG object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SortField);
        fDefList.add(FieldDefs.SortDirection);
        fDefList.add(FieldDefs.Limit);
        fDefList.add(FieldDefs.Offset);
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
                if (id == 1287041)
                    return FieldDefs.SortDirection;
            case 6:
                if (id == 14978556)
                    return FieldDefs.SortField;
            case 7:
                if (id == 2313147)
                    return FieldDefs.Limit;
                if (id == 3630227)
                    return FieldDefs.Offset;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13697550;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1287041)
                        return this.sortDirection;
            case 6:
                if (id == 14978556)
                        return this.sortField;
            case 7:
                if (id == 2313147)
                        return this.limit;
                if (id == 3630227)
                        return this.offset;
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
                if (id == 1287041)
                {
                    this.sortDirection = (SortDir)value;
                    return;
                }
            case 6:
                if (id == 14978556)
                {
                    this.sortField = (String)value;
                    return;
                }
            case 7:
                if (id == 2313147)
                {
                    this.limit = (Integer)value;
                    return;
                }
                if (id == 3630227)
                {
                    this.offset = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
