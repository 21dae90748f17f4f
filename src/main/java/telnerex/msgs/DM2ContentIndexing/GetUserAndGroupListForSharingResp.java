package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetUserAndGroupListForSharingResp Java Class definition</p>
*/

@Id(7672970)
@TagId(97)
public class GetUserAndGroupListForSharingResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SHARE_USER_AND_GROUP_CAPABILITY_LIST = "shareUserAndGroupCapabilityList";
        String CAPABILITIES = "capabilities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ShareUserAndGroupCapabilityList = new BinaryFieldDef(Fields.SHARE_USER_AND_GROUP_CAPABILITY_LIST, "", "", 1633568680, "ShareUserAndGroupCapabilityList", 0, 0, 0, false, false, false, true, 0, 7819208, false, false);
        BinaryFieldDef Capabilities = new BinaryFieldDef(Fields.CAPABILITIES, "", "", 1629225272, "Capability", 0, 0, 0, true, false, false, true, 0, 5574582, false, false);
    }

    protected ShareUserAndGroupCapabilityList  shareUserAndGroupCapabilityList = null;
    protected List<Capability>  capabilities = null;

    public GetUserAndGroupListForSharingResp()
    {
    }

   /**
    *Gets the value of the 'ShareUserAndGroupCapabilityList' property.
    */ 
    public ShareUserAndGroupCapabilityList getShareUserAndGroupCapabilityList(boolean checkNull)
    {
        if(checkNull)
        {
            return getShareUserAndGroupCapabilityList();
        }
        else{
            return shareUserAndGroupCapabilityList;
        }
    }

   /**
    *Gets the value of the 'ShareUserAndGroupCapabilityList' property.
    */      
    public ShareUserAndGroupCapabilityList getShareUserAndGroupCapabilityList()
    {
        if(shareUserAndGroupCapabilityList == null)
        {
            shareUserAndGroupCapabilityList = new ShareUserAndGroupCapabilityList();
        }
        return shareUserAndGroupCapabilityList;
    }

   /**
    *Sets the value of the 'ShareUserAndGroupCapabilityList' property.
    */   
    public void setShareUserAndGroupCapabilityList(ShareUserAndGroupCapabilityList shareUserAndGroupCapabilityList)
    {
        ShareUserAndGroupCapabilityList _oldShareUserAndGroupCapabilityList = this.shareUserAndGroupCapabilityList;
        this.shareUserAndGroupCapabilityList = shareUserAndGroupCapabilityList;
        firePropertyChange(Fields.SHARE_USER_AND_GROUP_CAPABILITY_LIST, _oldShareUserAndGroupCapabilityList, this.shareUserAndGroupCapabilityList); 
    }

   /**
    *Gets the value of the 'Capabilities' property.
    */ 
    public List<Capability> getCapabilities(boolean checkNull)
    {
        if(checkNull)
        {
            return getCapabilities();
        }
        else{
            return capabilities;
        }
    }

   /**
    *Gets the value of the 'Capabilities' property.
    */      
    public List<Capability> getCapabilities()
    {
        if(capabilities == null)
        {
            capabilities = new ArrayList<Capability>();
        }
        return capabilities;
    }

   /**
    *Sets the value of the 'Capabilities' property.
    */   
    public void setCapabilities(List<Capability> capabilities)
    {
        List<Capability> _oldCapabilities = this.capabilities;
        this.capabilities = capabilities;
        firePropertyChange(Fields.CAPABILITIES, _oldCapabilities, this.capabilities); 
    }

   /**
    *Gets the names of the fields declared in the GETUSERANDGROUPLISTFORSHARINGRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SHARE_USER_AND_GROUP_CAPABILITY_LIST);
        allFields.add(Fields.CAPABILITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETUSERANDGROUPLISTFORSHARINGRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ShareUserAndGroupCapabilityList);
        fDefList.add(FieldDefs.Capabilities);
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
                if (id == 5574582)
                    return FieldDefs.Capabilities;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7819208)
                    return FieldDefs.ShareUserAndGroupCapabilityList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7672970;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 5574582)
                        return this.capabilities;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7819208)
                        return this.shareUserAndGroupCapabilityList;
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
                if (id == 5574582)
                {
                    this.capabilities = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7819208)
                {
                    this.shareUserAndGroupCapabilityList = (ShareUserAndGroupCapabilityList)value;
                    return;
                }
        }
    }
}
