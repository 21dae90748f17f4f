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
* <p>Description: FacetResults Java Class definition</p>
*/

@Id(5088863)
@TagId(121)
public class FacetResults extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FACET_RESULT = "facetResult";
        String STATS_RESULT = "statsResult";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FacetResult = new BinaryFieldDef(Fields.FACET_RESULT, "", "", 2045786853, "FacetInfo", 0, 0, 0, true, false, false, true, 0, 4605108, false, false);
        BinaryFieldDef StatsResult = new BinaryFieldDef(Fields.STATS_RESULT, "", "", 2044614093, "StatsInfo", 0, 0, 0, true, false, false, true, 0, 1656220, false, false);
    }

    protected List<FacetInfo>  facetResult = null;
    protected List<StatsInfo>  statsResult = null;

    public FacetResults()
    {
    }

   /**
    *Gets the value of the 'FacetResult' property.
    */ 
    public List<FacetInfo> getFacetResult(boolean checkNull)
    {
        if(checkNull)
        {
            return getFacetResult();
        }
        else{
            return facetResult;
        }
    }

   /**
    *Gets the value of the 'FacetResult' property.
    */      
    public List<FacetInfo> getFacetResult()
    {
        if(facetResult == null)
        {
            facetResult = new ArrayList<FacetInfo>();
        }
        return facetResult;
    }

   /**
    *Sets the value of the 'FacetResult' property.
    */   
    public void setFacetResult(List<FacetInfo> facetResult)
    {
        List<FacetInfo> _oldFacetResult = this.facetResult;
        this.facetResult = facetResult;
        firePropertyChange(Fields.FACET_RESULT, _oldFacetResult, this.facetResult); 
    }

   /**
    *Gets the value of the 'StatsResult' property.
    */ 
    public List<StatsInfo> getStatsResult(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatsResult();
        }
        else{
            return statsResult;
        }
    }

   /**
    *Gets the value of the 'StatsResult' property.
    */      
    public List<StatsInfo> getStatsResult()
    {
        if(statsResult == null)
        {
            statsResult = new ArrayList<StatsInfo>();
        }
        return statsResult;
    }

   /**
    *Sets the value of the 'StatsResult' property.
    */   
    public void setStatsResult(List<StatsInfo> statsResult)
    {
        List<StatsInfo> _oldStatsResult = this.statsResult;
        this.statsResult = statsResult;
        firePropertyChange(Fields.STATS_RESULT, _oldStatsResult, this.statsResult); 
    }

   /**
    *Gets the names of the fields declared in the FACETRESULTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FACET_RESULT);
        allFields.add(Fields.STATS_RESULT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FACETRESULTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FacetResult);
        fDefList.add(FieldDefs.StatsResult);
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
                if (id == 1656220)
                    return FieldDefs.StatsResult;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4605108)
                    return FieldDefs.FacetResult;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5088863;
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
            case 0:
                if (id == 1656220)
                        return this.statsResult;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4605108)
                        return this.facetResult;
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
                if (id == 1656220)
                {
                    this.statsResult = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4605108)
                {
                    this.facetResult = (List)value;
                    return;
                }
        }
    }
}
