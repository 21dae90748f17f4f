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
* <p>Description: FacetRequests Java Class definition</p>
*/

@Id(16401019)
@TagId(121)
public class FacetRequests extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FACET_REQUEST = "facetRequest";
        String STATS_REQUEST = "statsRequest";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FacetRequest = new BinaryFieldDef(Fields.FACET_REQUEST, "", "", 2045786853, "FacetInfo", 0, 0, 0, true, false, false, true, 0, 6686936, false, false);
        BinaryFieldDef StatsRequest = new BinaryFieldDef(Fields.STATS_REQUEST, "", "", 2044614093, "StatsInfo", 0, 0, 0, true, false, false, true, 0, 15934704, false, false);
    }

    protected List<FacetInfo>  facetRequest = null;
    protected List<StatsInfo>  statsRequest = null;

    public FacetRequests()
    {
    }

   /**
    *Gets the value of the 'FacetRequest' property.
    */ 
    public List<FacetInfo> getFacetRequest(boolean checkNull)
    {
        if(checkNull)
        {
            return getFacetRequest();
        }
        else{
            return facetRequest;
        }
    }

   /**
    *Gets the value of the 'FacetRequest' property.
    */      
    public List<FacetInfo> getFacetRequest()
    {
        if(facetRequest == null)
        {
            facetRequest = new ArrayList<FacetInfo>();
        }
        return facetRequest;
    }

   /**
    *Sets the value of the 'FacetRequest' property.
    */   
    public void setFacetRequest(List<FacetInfo> facetRequest)
    {
        List<FacetInfo> _oldFacetRequest = this.facetRequest;
        this.facetRequest = facetRequest;
        firePropertyChange(Fields.FACET_REQUEST, _oldFacetRequest, this.facetRequest); 
    }

   /**
    *Gets the value of the 'StatsRequest' property.
    */ 
    public List<StatsInfo> getStatsRequest(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatsRequest();
        }
        else{
            return statsRequest;
        }
    }

   /**
    *Gets the value of the 'StatsRequest' property.
    */      
    public List<StatsInfo> getStatsRequest()
    {
        if(statsRequest == null)
        {
            statsRequest = new ArrayList<StatsInfo>();
        }
        return statsRequest;
    }

   /**
    *Sets the value of the 'StatsRequest' property.
    */   
    public void setStatsRequest(List<StatsInfo> statsRequest)
    {
        List<StatsInfo> _oldStatsRequest = this.statsRequest;
        this.statsRequest = statsRequest;
        firePropertyChange(Fields.STATS_REQUEST, _oldStatsRequest, this.statsRequest); 
    }

   /**
    *Gets the names of the fields declared in the FACETREQUESTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FACET_REQUEST);
        allFields.add(Fields.STATS_REQUEST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FACETREQUESTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FacetRequest);
        fDefList.add(FieldDefs.StatsRequest);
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
                if (id == 15934704)
                    return FieldDefs.StatsRequest;
            case 6:
                if (id == 6686936)
                    return FieldDefs.FacetRequest;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16401019;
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
            case 4:
                if (id == 15934704)
                        return this.statsRequest;
            case 6:
                if (id == 6686936)
                        return this.facetRequest;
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
            case 4:
                if (id == 15934704)
                {
                    this.statsRequest = (List)value;
                    return;
                }
            case 6:
                if (id == 6686936)
                {
                    this.facetRequest = (List)value;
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
