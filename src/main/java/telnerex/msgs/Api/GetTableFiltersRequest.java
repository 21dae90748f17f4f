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
* <p>Description: GetTableFiltersRequest Java Class definition</p>
*/

@Id(2905708)
@TagId(118)
public class GetTableFiltersRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILTER_TYPE = "filterType";
        String TABLE_FILTER = "tableFilter";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FilterType = new BinaryFieldDef(Fields.FILTER_TYPE, "", "", 1990015264, "TableFilterType", 0, 0, 0, false, true, false, false, 0, 7230162, false, false);
        BinaryFieldDef TableFilter = new BinaryFieldDef(Fields.TABLE_FILTER, "", "", 1985153222, "TableFilter", 0, 0, 0, false, false, false, true, 0, 15294694, false, false);
    }

    protected TableFilterType  filterType = null;
    protected TableFilter  tableFilter = null;

    public GetTableFiltersRequest()
    {
    }

   /**
    *Gets the value of the 'FilterType' property.
    */ 
    public TableFilterType getFilterType(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterType();
        }
        else{
            return filterType;
        }
    }

   /**
    *Gets the value of the 'FilterType' property.
    */      
    public TableFilterType getFilterType()
    {
        return filterType;
    }

   /**
    *Sets the value of the 'FilterType' property.
    */   
    public void setFilterType(TableFilterType filterType)
    {
        TableFilterType _oldFilterType = this.filterType;
        this.filterType = filterType;
        firePropertyChange(Fields.FILTER_TYPE, _oldFilterType, this.filterType); 
    }

   /**
    *Gets the value of the 'TableFilter' property.
    */ 
    public TableFilter getTableFilter(boolean checkNull)
    {
        if(checkNull)
        {
            return getTableFilter();
        }
        else{
            return tableFilter;
        }
    }

   /**
    *Gets the value of the 'TableFilter' property.
    */      
    public TableFilter getTableFilter()
    {
        if(tableFilter == null)
        {
            tableFilter = new TableFilter();
        }
        return tableFilter;
    }

   /**
    *Sets the value of the 'TableFilter' property.
    */   
    public void setTableFilter(TableFilter tableFilter)
    {
        TableFilter _oldTableFilter = this.tableFilter;
        this.tableFilter = tableFilter;
        firePropertyChange(Fields.TABLE_FILTER, _oldTableFilter, this.tableFilter); 
    }

   /**
    *Gets the names of the fields declared in the GETTABLEFILTERSREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILTER_TYPE);
        allFields.add(Fields.TABLE_FILTER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETTABLEFILTERSREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FilterType);
        fDefList.add(FieldDefs.TableFilter);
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
                if (id == 7230162)
                    return FieldDefs.FilterType;
            case 4:
                if (id == 15294694)
                    return FieldDefs.TableFilter;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2905708;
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
            case 2:
                if (id == 7230162)
                        return this.filterType;
            case 4:
                if (id == 15294694)
                        return this.tableFilter;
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
                if (id == 7230162)
                {
                    this.filterType = (TableFilterType)value;
                    return;
                }
            case 4:
                if (id == 15294694)
                {
                    this.tableFilter = (TableFilter)value;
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
