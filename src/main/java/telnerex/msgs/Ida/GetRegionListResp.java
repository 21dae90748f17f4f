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
* <p>Description: GetRegionListResp Java Class definition</p>
*/

@Id(6710648)
@TagId(22)
public class GetRegionListResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String REGION_LIST = "regionList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RegionList = new BinaryFieldDef(Fields.REGION_LIST, "", "", 371737058, "RegionInfo", 0, 0, 0, true, false, false, true, 0, 5747122, false, false);
    }

    protected List<RegionInfo>  regionList = null;

    public GetRegionListResp()
    {
    }

   /**
    *Gets the value of the 'RegionList' property.
    */ 
    public List<RegionInfo> getRegionList(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegionList();
        }
        else{
            return regionList;
        }
    }

   /**
    *Gets the value of the 'RegionList' property.
    */      
    public List<RegionInfo> getRegionList()
    {
        if(regionList == null)
        {
            regionList = new ArrayList<RegionInfo>();
        }
        return regionList;
    }

   /**
    *Sets the value of the 'RegionList' property.
    */   
    public void setRegionList(List<RegionInfo> regionList)
    {
        List<RegionInfo> _oldRegionList = this.regionList;
        this.regionList = regionList;
        firePropertyChange(Fields.REGION_LIST, _oldRegionList, this.regionList); 
    }

   /**
    *Gets the names of the fields declared in the GETREGIONLISTRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.REGION_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETREGIONLISTRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RegionList);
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
                if (id == 5747122)
                    return FieldDefs.RegionList;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6710648;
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
                if (id == 5747122)
                        return this.regionList;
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
                if (id == 5747122)
                {
                    this.regionList = (List)value;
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
