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
* <p>Description: GetMediaAgentsRequest Java Class definition</p>
*/

@Id(10126579)
@TagId(30)
public class GetMediaAgentsRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMM_CELL = "commCell";
        String FILTER_TYPE = "filterType";
        String FILTER_OPTIONS = "filterOptions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommCell = new BinaryFieldDef(Fields.COMM_CELL, "", "", 518171310, "CommCell", 0, 0, 0, false, false, false, true, 0, 542350, false, false);
        BinaryFieldDef FilterType = new BinaryFieldDef(Fields.FILTER_TYPE, "", "", 514680659, "MediaAgentFilterType", 0, 0, 0, false, true, false, false, 0, 7230162, false, false);
        BinaryFieldDef FilterOptions = new BinaryFieldDef(Fields.FILTER_OPTIONS, "", "", 511192038, "FilterOptions", 0, 0, 0, false, false, false, true, 0, 14220294, false, false);
    }

    protected CommCell  commCell = null;
    protected MediaAgentFilterType  filterType = null;
    protected FilterOptions  filterOptions = null;

    public GetMediaAgentsRequest()
    {
    }

   /**
    *Gets the value of the 'CommCell' property.
    */ 
    public CommCell getCommCell(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCell();
        }
        else{
            return commCell;
        }
    }

   /**
    *Gets the value of the 'CommCell' property.
    */      
    public CommCell getCommCell()
    {
        if(commCell == null)
        {
            commCell = new CommCell();
        }
        return commCell;
    }

   /**
    *Sets the value of the 'CommCell' property.
    */   
    public void setCommCell(CommCell commCell)
    {
        CommCell _oldCommCell = this.commCell;
        this.commCell = commCell;
        firePropertyChange(Fields.COMM_CELL, _oldCommCell, this.commCell); 
    }

   /**
    *Gets the value of the 'FilterType' property.
    */ 
    public MediaAgentFilterType getFilterType(boolean checkNull)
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
    public MediaAgentFilterType getFilterType()
    {
        return filterType;
    }

   /**
    *Sets the value of the 'FilterType' property.
    */   
    public void setFilterType(MediaAgentFilterType filterType)
    {
        MediaAgentFilterType _oldFilterType = this.filterType;
        this.filterType = filterType;
        firePropertyChange(Fields.FILTER_TYPE, _oldFilterType, this.filterType); 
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
    *Gets the names of the fields declared in the GETMEDIAAGENTSREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMM_CELL);
        allFields.add(Fields.FILTER_TYPE);
        allFields.add(Fields.FILTER_OPTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETMEDIAAGENTSREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.FilterType);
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
            case 0:
                if (id == 542350)
                    return FieldDefs.CommCell;
            case 2:
                if (id == 7230162)
                    return FieldDefs.FilterType;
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
        return 10126579;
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
            case 0:
                if (id == 542350)
                        return this.commCell;
            case 2:
                if (id == 7230162)
                        return this.filterType;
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
            case 0:
                if (id == 542350)
                {
                    this.commCell = (CommCell)value;
                    return;
                }
            case 2:
                if (id == 7230162)
                {
                    this.filterType = (MediaAgentFilterType)value;
                    return;
                }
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
        }
    }
}
