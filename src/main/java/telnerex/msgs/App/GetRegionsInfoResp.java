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
* <p>Description: GetRegionsInfoResp Java Class definition</p>
*/

@Id(14313639)
@TagId(30)
public class GetRegionsInfoResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESPONSE = "response";
        String REGIONS = "regions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Response = new BinaryFieldDef(Fields.RESPONSE, "", "", 512850017, "Response", 0, 0, 0, false, false, false, true, 0, 11998273, false, false);
        BinaryFieldDef Regions = new BinaryFieldDef(Fields.REGIONS, "", "", 511470676, "CloudVendorRegionEntity", 0, 0, 0, true, false, false, true, 0, 12367871, false, false);
    }

    protected Response  response = null;
    protected List<CloudVendorRegionEntity>  regions = null;

    public GetRegionsInfoResp()
    {
    }

   /**
    *Gets the value of the 'Response' property.
    */ 
    public Response getResponse(boolean checkNull)
    {
        if(checkNull)
        {
            return getResponse();
        }
        else{
            return response;
        }
    }

   /**
    *Gets the value of the 'Response' property.
    */      
    public Response getResponse()
    {
        if(response == null)
        {
            response = new Response();
        }
        return response;
    }

   /**
    *Sets the value of the 'Response' property.
    */   
    public void setResponse(Response response)
    {
        Response _oldResponse = this.response;
        this.response = response;
        firePropertyChange(Fields.RESPONSE, _oldResponse, this.response); 
    }

   /**
    *Gets the value of the 'Regions' property.
    */ 
    public List<CloudVendorRegionEntity> getRegions(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegions();
        }
        else{
            return regions;
        }
    }

   /**
    *Gets the value of the 'Regions' property.
    */      
    public List<CloudVendorRegionEntity> getRegions()
    {
        if(regions == null)
        {
            regions = new ArrayList<CloudVendorRegionEntity>();
        }
        return regions;
    }

   /**
    *Sets the value of the 'Regions' property.
    */   
    public void setRegions(List<CloudVendorRegionEntity> regions)
    {
        List<CloudVendorRegionEntity> _oldRegions = this.regions;
        this.regions = regions;
        firePropertyChange(Fields.REGIONS, _oldRegions, this.regions); 
    }

   /**
    *Gets the names of the fields declared in the GETREGIONSINFORESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESPONSE);
        allFields.add(Fields.REGIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETREGIONSINFORESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Response);
        fDefList.add(FieldDefs.Regions);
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
                if (id == 12367871)
                    return FieldDefs.Regions;
            case 3:
                if (id == 11998273)
                    return FieldDefs.Response;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14313639;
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
            case 1:
                if (id == 12367871)
                        return this.regions;
            case 3:
                if (id == 11998273)
                        return this.response;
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
                if (id == 12367871)
                {
                    this.regions = (List<CloudVendorRegionEntity>)value;
                    return;
                }
            case 3:
                if (id == 11998273)
                {
                    this.response = (Response)value;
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
