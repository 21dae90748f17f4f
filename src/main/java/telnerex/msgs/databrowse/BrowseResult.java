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
* <p>Description: BrowseResult Java Class definition</p>
*/

@Id(16457575)
@TagId(121)
public class BrowseResult extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA_RESULT_SET = "dataResultSet";
        String QUERY_ID = "queryId";
        String AGGR_RESULT_SET = "aggrResultSet";
        String FACET_RESULTS = "facetResults";
        String ADV_CONFIG = "advConfig";
        String TOTAL_ITEMS_FOUND = "totalItemsFound";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DataResultSet = new BinaryFieldDef(Fields.DATA_RESULT_SET, "", "", 2046660980, "BrowseData", 0, 0, 0, true, false, false, true, 0, 15784571, false, false);
        BinaryFieldDef QueryId = new BinaryFieldDef(Fields.QUERY_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 790531, false, false);
        BinaryFieldDef AggrResultSet = new BinaryFieldDef(Fields.AGGR_RESULT_SET, "", "", 2030755484, "AggregateResult", 0, 0, 0, true, false, false, true, 0, 13964916, false, false);
        BinaryFieldDef FacetResults = new BinaryFieldDef(Fields.FACET_RESULTS, "", "", 2035131999, "FacetResults", 0, 0, 0, false, false, false, true, 0, 8540735, false, false);
        BinaryFieldDef AdvConfig = new BinaryFieldDef(Fields.ADV_CONFIG, "", "", 2036343630, "BrowseAdvancedConfig", 0, 0, 0, false, false, false, true, 0, 10966485, false, false);
        BinaryFieldDef TotalItemsFound = new BinaryFieldDef(Fields.TOTAL_ITEMS_FOUND, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 14551558, false, false);
    }

    protected List<BrowseData>  dataResultSet = null;
    protected String  queryId = null;
    protected List<AggregateResult>  aggrResultSet = null;
    protected FacetResults  facetResults = null;
    protected BrowseAdvancedConfig  advConfig = null;
    protected Long  totalItemsFound = null;

    public BrowseResult()
    {
    }

   /**
    *Gets the value of the 'DataResultSet' property.
    */ 
    public List<BrowseData> getDataResultSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataResultSet();
        }
        else{
            return dataResultSet;
        }
    }

   /**
    *Gets the value of the 'DataResultSet' property.
    */      
    public List<BrowseData> getDataResultSet()
    {
        if(dataResultSet == null)
        {
            dataResultSet = new ArrayList<BrowseData>();
        }
        return dataResultSet;
    }

   /**
    *Sets the value of the 'DataResultSet' property.
    */   
    public void setDataResultSet(List<BrowseData> dataResultSet)
    {
        List<BrowseData> _oldDataResultSet = this.dataResultSet;
        this.dataResultSet = dataResultSet;
        firePropertyChange(Fields.DATA_RESULT_SET, _oldDataResultSet, this.dataResultSet); 
    }

   /**
    *Gets the value of the 'QueryId' property.
    */ 
    public String getQueryId(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueryId();
        }
        else{
            return queryId;
        }
    }

   /**
    *Gets the value of the 'QueryId' property.
    */      
    public String getQueryId()
    {
        if(queryId == null)
        {
            queryId = "";
        }
        return queryId;
    }

   /**
    *Sets the value of the 'QueryId' property.
    */   
    public void setQueryId(String queryId)
    {
        String _oldQueryId = this.queryId;
        this.queryId = queryId;
        firePropertyChange(Fields.QUERY_ID, _oldQueryId, this.queryId); 
    }

   /**
    *Gets the value of the 'AggrResultSet' property.
    */ 
    public List<AggregateResult> getAggrResultSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getAggrResultSet();
        }
        else{
            return aggrResultSet;
        }
    }

   /**
    *Gets the value of the 'AggrResultSet' property.
    */      
    public List<AggregateResult> getAggrResultSet()
    {
        if(aggrResultSet == null)
        {
            aggrResultSet = new ArrayList<AggregateResult>();
        }
        return aggrResultSet;
    }

   /**
    *Sets the value of the 'AggrResultSet' property.
    */   
    public void setAggrResultSet(List<AggregateResult> aggrResultSet)
    {
        List<AggregateResult> _oldAggrResultSet = this.aggrResultSet;
        this.aggrResultSet = aggrResultSet;
        firePropertyChange(Fields.AGGR_RESULT_SET, _oldAggrResultSet, this.aggrResultSet); 
    }

   /**
    *Gets the value of the 'FacetResults' property.
    */ 
    public FacetResults getFacetResults(boolean checkNull)
    {
        if(checkNull)
        {
            return getFacetResults();
        }
        else{
            return facetResults;
        }
    }

   /**
    *Gets the value of the 'FacetResults' property.
    */      
    public FacetResults getFacetResults()
    {
        if(facetResults == null)
        {
            facetResults = new FacetResults();
        }
        return facetResults;
    }

   /**
    *Sets the value of the 'FacetResults' property.
    */   
    public void setFacetResults(FacetResults facetResults)
    {
        FacetResults _oldFacetResults = this.facetResults;
        this.facetResults = facetResults;
        firePropertyChange(Fields.FACET_RESULTS, _oldFacetResults, this.facetResults); 
    }

   /**
    *Gets the value of the 'AdvConfig' property.
    */ 
    public BrowseAdvancedConfig getAdvConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdvConfig();
        }
        else{
            return advConfig;
        }
    }

   /**
    *Gets the value of the 'AdvConfig' property.
    */      
    public BrowseAdvancedConfig getAdvConfig()
    {
        if(advConfig == null)
        {
            advConfig = new BrowseAdvancedConfig();
        }
        return advConfig;
    }

   /**
    *Sets the value of the 'AdvConfig' property.
    */   
    public void setAdvConfig(BrowseAdvancedConfig advConfig)
    {
BrowseAdvancedConfig _oldAdvConfig = this.advConfig;
        this.advConfig = advConfig;
        firePropertyChange(Fields.ADV_CONFIG, _oldAdvConfig, this.advConfig); 
    }

   /**
    *Gets the value of the 'TotalItemsFound' property.
    */ 
    public Long getTotalItemsFound(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalItemsFound();
        }
        else{
            return totalItemsFound;
        }
    }

   /**
    *Gets the value of the 'TotalItemsFound' property.
    */      
    public long getTotalItemsFound()
    {
        if(totalItemsFound == null)
        {
            totalItemsFound = 0L;
        }
        return totalItemsFound;
    }

   /**
    *Sets the value of the 'TotalItemsFound' property.
    */   
    public void setTotalItemsFound(long totalItemsFound)
    {
        Long _oldTotalItemsFound = this.totalItemsFound;
        this.totalItemsFound = totalItemsFound;
        firePropertyChange(Fields.TOTAL_ITEMS_FOUND, _oldTotalItemsFound, this.totalItemsFound); 
    }

   /**
    *Gets the names of the fields declared in the BROWSERESULT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATA_RESULT_SET);
        allFields.add(Fields.QUERY_ID);
        allFields.add(Fields.AGGR_RESULT_SET);
        allFields.add(Fields.FACET_RESULTS);
        allFields.add(Fields.ADV_CONFIG);
        allFields.add(Fields.TOTAL_ITEMS_FOUND);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the BROWSERESULT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DataResultSet);
        fDefList.add(FieldDefs.QueryId);
        fDefList.add(FieldDefs.AggrResultSet);
        fDefList.add(FieldDefs.FacetResults);
        fDefList.add(FieldDefs.AdvConfig);
        fDefList.add(FieldDefs.TotalItemsFound);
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
                if (id == 790531)
                    return FieldDefs.QueryId;
                if (id == 15784571)
                    return FieldDefs.DataResultSet;
            case 5:
                if (id == 8540735)
                    return FieldDefs.FacetResults;
                if (id == 10966485)
                    return FieldDefs.AdvConfig;
            case 6:
                if (id == 13964916)
                    return FieldDefs.AggrResultSet;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 14551558)
                    return FieldDefs.TotalItemsFound;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16457575;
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
                if (id == 790531)
                        return this.queryId;
                if (id == 15784571)
                        return this.dataResultSet;
            case 5:
                if (id == 8540735)
                        return this.facetResults;
                if (id == 10966485)
                        return this.advConfig;
            case 6:
                if (id == 13964916)
                        return this.aggrResultSet;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 14551558)
                        return this.totalItemsFound;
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
                if (id == 790531)
                {
                    this.queryId = (String)value;
                    return;
                }
                if (id == 15784571)
                {
                    this.dataResultSet = (List)value;
                    return;
                }
            case 5:
                if (id == 8540735)
                {
                    this.facetResults = (FacetResults)value;
                    return;
                }
                if (id == 10966485)
                {
                    this.advConfig = (BrowseAdvancedConfig)value;
                    return;
                }
            case 6:
                if (id == 13964916)
                {
                    this.aggrResultSet = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 14551558)
                {
                    this.totalItemsFound = (Long)value;
                    return;
                }
        }
    }
}
