package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DataRetentionForecastReport Java Class definition</p>
*/

@Id(16257699)
@TagId(12)
public class DataRetentionForecastReport extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PRUNE_DATA = "pruneData";
        String UN_PRUNABLE_DATA = "unPrunableData";
        String RETAINED_BEYOND_BASIC_RET = "retainedBeyondBasicRet";
        String FORECAST_DAYS = "forecastDays";
        String OVERRIDE_RETENTION = "overrideRetention";
        String RETAIN_DAYS = "retainDays";
        String RETAIN_CYCLES = "retainCycles";
        String SORT_BY_OPTION = "sortByOption";
        String AGING_POLICY = "agingPolicy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PruneData = new BinaryFieldDef(Fields.PRUNE_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13917812, false, false);
        BinaryFieldDef UnPrunableData = new BinaryFieldDef(Fields.UN_PRUNABLE_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7166584, false, false);
        BinaryFieldDef RetainedBeyondBasicRet = new BinaryFieldDef(Fields.RETAINED_BEYOND_BASIC_RET, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10926662, false, false);
        BinaryFieldDef ForecastDays = new BinaryFieldDef(Fields.FORECAST_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11974898, false, false);
        BinaryFieldDef OverrideRetention = new BinaryFieldDef(Fields.OVERRIDE_RETENTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7366834, false, false);
        BinaryFieldDef RetainDays = new BinaryFieldDef(Fields.RETAIN_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5524220, false, false);
        BinaryFieldDef RetainCycles = new BinaryFieldDef(Fields.RETAIN_CYCLES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 51634, false, false);
        BinaryFieldDef SortByOption = new BinaryFieldDef(Fields.SORT_BY_OPTION, "", "", 204932192, "RptSortByOption", 0, 0, 0, false, true, false, false, 0, 12353386, false, false);
        BinaryFieldDef AgingPolicy = new BinaryFieldDef(Fields.AGING_POLICY, "", "", 201944974, "RptDataAgingPolicy", 0, 0, 0, false, true, false, false, 0, 8091214, false, false);
    }

    protected Boolean  pruneData = null;
    protected Boolean  unPrunableData = null;
    protected Boolean  retainedBeyondBasicRet = null;
    protected Integer  forecastDays = null;
    protected Boolean  overrideRetention = null;
    protected Integer  retainDays = null;
    protected Integer  retainCycles = null;
    protected RptSortByOption  sortByOption = null;
    protected RptDataAgingPolicy  agingPolicy = null;

    public DataRetentionForecastReport()
    {
    }

   /**
    *Gets the value of the 'PruneData' property.
    */ 
    public Boolean getPruneData(boolean checkNull)
    {
        if(checkNull)
        {
            return getPruneData();
        }
        else{
            return pruneData;
        }
    }

   /**
    *Gets the value of the 'PruneData' property.
    */      
    public boolean getPruneData()
    {
        if(pruneData == null)
        {
            pruneData = false;
        }
        return pruneData;
    }

   /**
    *Sets the value of the 'PruneData' property.
    */   
    public void setPruneData(boolean pruneData)
    {
        Boolean _oldPruneData = this.pruneData;
        this.pruneData = pruneData;
        firePropertyChange(Fields.PRUNE_DATA, _oldPruneData, this.pruneData); 
    }

   /**
    *Gets the value of the 'UnPrunableData' property.
    */ 
    public Boolean getUnPrunableData(boolean checkNull)
    {
        if(checkNull)
        {
            return getUnPrunableData();
        }
        else{
            return unPrunableData;
        }
    }

   /**
    *Gets the value of the 'UnPrunableData' property.
    */      
    public boolean getUnPrunableData()
    {
        if(unPrunableData == null)
        {
            unPrunableData = false;
        }
        return unPrunableData;
    }

   /**
    *Sets the value of the 'UnPrunableData' property.
    */   
    public void setUnPrunableData(boolean unPrunableData)
    {
        Boolean _oldUnPrunableData = this.unPrunableData;
        this.unPrunableData = unPrunableData;
        firePropertyChange(Fields.UN_PRUNABLE_DATA, _oldUnPrunableData, this.unPrunableData); 
    }

   /**
    *Gets the value of the 'RetainedBeyondBasicRet' property.
    */ 
    public Boolean getRetainedBeyondBasicRet(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainedBeyondBasicRet();
        }
        else{
            return retainedBeyondBasicRet;
        }
    }

   /**
    *Gets the value of the 'RetainedBeyondBasicRet' property.
    */      
    public boolean getRetainedBeyondBasicRet()
    {
        if(retainedBeyondBasicRet == null)
        {
            retainedBeyondBasicRet = false;
        }
        return retainedBeyondBasicRet;
    }

   /**
    *Sets the value of the 'RetainedBeyondBasicRet' property.
    */   
    public void setRetainedBeyondBasicRet(boolean retainedBeyondBasicRet)
    {
        Boolean _oldRetainedBeyondBasicRet = this.retainedBeyondBasicRet;
        this.retainedBeyondBasicRet = retainedBeyondBasicRet;
        firePropertyChange(Fields.RETAINED_BEYOND_BASIC_RET, _oldRetainedBeyondBasicRet, this.retainedBeyondBasicRet); 
    }

   /**
    *Gets the value of the 'ForecastDays' property.
    */ 
    public Integer getForecastDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getForecastDays();
        }
        else{
            return forecastDays;
        }
    }

   /**
    *Gets the value of the 'ForecastDays' property.
    */      
    public int getForecastDays()
    {
        if(forecastDays == null)
        {
            forecastDays = 0;
        }
        return forecastDays;
    }

   /**
    *Sets the value of the 'ForecastDays' property.
    */   
    public void setForecastDays(int forecastDays)
    {
        Integer _oldForecastDays = this.forecastDays;
        this.forecastDays = forecastDays;
        firePropertyChange(Fields.FORECAST_DAYS, _oldForecastDays, this.forecastDays); 
    }

   /**
    *Gets the value of the 'OverrideRetention' property.
    */ 
    public Boolean getOverrideRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideRetention();
        }
        else{
            return overrideRetention;
        }
    }

   /**
    *Gets the value of the 'OverrideRetention' property.
    */      
    public boolean getOverrideRetention()
    {
        if(overrideRetention == null)
        {
            overrideRetention = false;
        }
        return overrideRetention;
    }

   /**
    *Sets the value of the 'OverrideRetention' property.
    */   
    public void setOverrideRetention(boolean overrideRetention)
    {
        Boolean _oldOverrideRetention = this.overrideRetention;
        this.overrideRetention = overrideRetention;
        firePropertyChange(Fields.OVERRIDE_RETENTION, _oldOverrideRetention, this.overrideRetention); 
    }

   /**
    *Gets the value of the 'RetainDays' property.
    */ 
    public Integer getRetainDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainDays();
        }
        else{
            return retainDays;
        }
    }

   /**
    *Gets the value of the 'RetainDays' property.
    */      
    public int getRetainDays()
    {
        if(retainDays == null)
        {
            retainDays = 0;
        }
        return retainDays;
    }

   /**
    *Sets the value of the 'RetainDays' property.
    */   
    public void setRetainDays(int retainDays)
    {
        Integer _oldRetainDays = this.retainDays;
        this.retainDays = retainDays;
        firePropertyChange(Fields.RETAIN_DAYS, _oldRetainDays, this.retainDays); 
    }

   /**
    *Gets the value of the 'RetainCycles' property.
    */ 
    public Integer getRetainCycles(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainCycles();
        }
        else{
            return retainCycles;
        }
    }

   /**
    *Gets the value of the 'RetainCycles' property.
    */      
    public int getRetainCycles()
    {
        if(retainCycles == null)
        {
            retainCycles = 0;
        }
        return retainCycles;
    }

   /**
    *Sets the value of the 'RetainCycles' property.
    */   
    public void setRetainCycles(int retainCycles)
    {
        Integer _oldRetainCycles = this.retainCycles;
        this.retainCycles = retainCycles;
        firePropertyChange(Fields.RETAIN_CYCLES, _oldRetainCycles, this.retainCycles); 
    }

   /**
    *Gets the value of the 'SortByOption' property.
    */ 
    public RptSortByOption getSortByOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getSortByOption();
        }
        else{
            return sortByOption;
        }
    }

   /**
    *Gets the value of the 'SortByOption' property.
    */      
    public RptSortByOption getSortByOption()
    {
        return sortByOption;
    }

   /**
    *Sets the value of the 'SortByOption' property.
    */   
    public void setSortByOption(RptSortByOption sortByOption)
    {
        RptSortByOption _oldSortByOption = this.sortByOption;
        this.sortByOption = sortByOption;
        firePropertyChange(Fields.SORT_BY_OPTION, _oldSortByOption, this.sortByOption); 
    }

   /**
    *Gets the value of the 'AgingPolicy' property.
    */ 
    public RptDataAgingPolicy getAgingPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getAgingPolicy();
        }
        else{
            return agingPolicy;
        }
    }

   /**
    *Gets the value of the 'AgingPolicy' property.
    */      
    public RptDataAgingPolicy getAgingPolicy()
    {
        return agingPolicy;
    }

   /**
    *Sets the value of the 'AgingPolicy' property.
    */   
    public void setAgingPolicy(RptDataAgingPolicy agingPolicy)
    {
        RptDataAgingPolicy _oldAgingPolicy = this.agingPolicy;
        this.agingPolicy = agingPolicy;
        firePropertyChange(Fields.AGING_POLICY, _oldAgingPolicy, this.agingPolicy); 
    }

   /**
    *Gets the names of the fields declared in the DATARETENTIONFORECASTREPORT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PRUNE_DATA);
        allFields.add(Fields.UN_PRUNABLE_DATA);
        allFields.add(Fields.RETAINED_BEYOND_BASIC_RET);
        allFields.add(Fields.FORECAST_DAYS);
        allFields.add(Fields.OVERRIDE_RETENTION);
        allFields.add(Fields.RETAIN_DAYS);
        allFields.add(Fields.RETAIN_CYCLES);
        allFields.add(Fields.SORT_BY_OPTION);
        allFields.add(Fields.AGING_POLICY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATARETENTIONFORECASTREPORT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PruneData);
        fDefList.add(FieldDefs.UnPrunableData);
        fDefList.add(FieldDefs.RetainedBeyondBasicRet);
        fDefList.add(FieldDefs.ForecastDays);
        fDefList.add(FieldDefs.OverrideRetention);
        fDefList.add(FieldDefs.RetainDays);
        fDefList.add(FieldDefs.RetainCycles);
        fDefList.add(FieldDefs.SortByOption);
        fDefList.add(FieldDefs.AgingPolicy);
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
                if (id == 5524220)
                    return FieldDefs.RetainDays;
            case 2:
                if (id == 10926662)
                    return FieldDefs.RetainedBeyondBasicRet;
                if (id == 13917812)
                    return FieldDefs.PruneData;
            case 4:
                if (id == 51634)
                    return FieldDefs.RetainCycles;
                if (id == 7166584)
                    return FieldDefs.UnPrunableData;
                if (id == 7366834)
                    return FieldDefs.OverrideRetention;
                if (id == 8091214)
                    return FieldDefs.AgingPolicy;
            case 6:
                if (id == 12353386)
                    return FieldDefs.SortByOption;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11974898)
                    return FieldDefs.ForecastDays;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16257699;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 5524220)
                        return this.retainDays;
            case 2:
                if (id == 10926662)
                        return this.retainedBeyondBasicRet;
                if (id == 13917812)
                        return this.pruneData;
            case 4:
                if (id == 51634)
                        return this.retainCycles;
                if (id == 7166584)
                        return this.unPrunableData;
                if (id == 7366834)
                        return this.overrideRetention;
                if (id == 8091214)
                        return this.agingPolicy;
            case 6:
                if (id == 12353386)
                        return this.sortByOption;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11974898)
                        return this.forecastDays;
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
                if (id == 5524220)
                {
                    this.retainDays = (Integer)value;
                    return;
                }
            case 2:
                if (id == 10926662)
                {
                    this.retainedBeyondBasicRet = (Boolean)value;
                    return;
                }
                if (id == 13917812)
                {
                    this.pruneData = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 51634)
                {
                    this.retainCycles = (Integer)value;
                    return;
                }
                if (id == 7166584)
                {
                    this.unPrunableData = (Boolean)value;
                    return;
                }
                if (id == 7366834)
                {
                    this.overrideRetention = (Boolean)value;
                    return;
                }
                if (id == 8091214)
                {
                    this.agingPolicy = (RptDataAgingPolicy)value;
                    return;
                }
            case 6:
                if (id == 12353386)
                {
                    this.sortByOption = (RptSortByOption)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11974898)
                {
                    this.forecastDays = (Integer)value;
                    return;
                }
        }
    }
}
