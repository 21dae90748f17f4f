package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SIDBMAInfo Java Class definition</p>
*/

@Id(10124982)
@TagId(50)
public class SIDBMAInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_INFO = "clientInfo";
        String SUB_STORE_LIST = "subStoreList";
        String CLIENT_IP_ADDRESS = "clientIPAddress";
        String VSS_DESTINATION_VOLUME = "vssDestinationVolume";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientInfo = new BinaryFieldDef(Fields.CLIENT_INFO, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 11595545, false, false);
        BinaryFieldDef SubStoreList = new BinaryFieldDef(Fields.SUB_STORE_LIST, "", "", 847394543, "SubStoreInfo", 0, 0, 0, true, false, false, true, 0, 12070591, false, false);
        BinaryFieldDef ClientIPAddress = new BinaryFieldDef(Fields.CLIENT_IP_ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8192354, false, false);
        BinaryFieldDef VssDestinationVolume = new BinaryFieldDef(Fields.VSS_DESTINATION_VOLUME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1696274, false, false);
    }

    protected IdName  clientInfo = null;
    protected List<SubStoreInfo>  subStoreList = null;
    protected String  clientIPAddress = null;
    protected String  vssDestinationVolume = null;

    public SIDBMAInfo()
    {
    }

   /**
    *Gets the value of the 'ClientInfo' property.
    */ 
    public IdName getClientInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientInfo();
        }
        else{
            return clientInfo;
        }
    }

   /**
    *Gets the value of the 'ClientInfo' property.
    */      
    public IdName getClientInfo()
    {
        if(clientInfo == null)
        {
            clientInfo = new IdName();
        }
        return clientInfo;
    }

   /**
    *Sets the value of the 'ClientInfo' property.
    */   
    public void setClientInfo(IdName clientInfo)
    {
        IdName _oldClientInfo = this.clientInfo;
        this.clientInfo = clientInfo;
        firePropertyChange(Fields.CLIENT_INFO, _oldClientInfo, this.clientInfo); 
    }

   /**
    *Gets the value of the 'SubStoreList' property.
    */ 
    public List<SubStoreInfo> getSubStoreList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubStoreList();
        }
        else{
            return subStoreList;
        }
    }

   /**
    *Gets the value of the 'SubStoreList' property.
    */      
    public List<SubStoreInfo> getSubStoreList()
    {
        if(subStoreList == null)
        {
            subStoreList = new ArrayList<SubStoreInfo>();
        }
        return subStoreList;
    }

   /**
    *Sets the value of the 'SubStoreList' property.
    */   
    public void setSubStoreList(List<SubStoreInfo> subStoreList)
    {
        List<SubStoreInfo> _oldSubStoreList = this.subStoreList;
        this.subStoreList = subStoreList;
        firePropertyChange(Fields.SUB_STORE_LIST, _oldSubStoreList, this.subStoreList); 
    }

   /**
    *Gets the value of the 'ClientIPAddress' property.
    */ 
    public String getClientIPAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientIPAddress();
        }
        else{
            return clientIPAddress;
        }
    }

   /**
    *Gets the value of the 'ClientIPAddress' property.
    */      
    public String getClientIPAddress()
    {
        if(clientIPAddress == null)
        {
            clientIPAddress = "";
        }
        return clientIPAddress;
    }

   /**
    *Sets the value of the 'ClientIPAddress' property.
    */   
    public void setClientIPAddress(String clientIPAddress)
    {
        String _oldClientIPAddress = this.clientIPAddress;
        this.clientIPAddress = clientIPAddress;
        firePropertyChange(Fields.CLIENT_IP_ADDRESS, _oldClientIPAddress, this.clientIPAddress); 
    }

   /**
    *Gets the value of the 'VssDestinationVolume' property.
    */ 
    public String getVssDestinationVolume(boolean checkNull)
    {
        if(checkNull)
        {
            return getVssDestinationVolume();
        }
        else{
            return vssDestinationVolume;
        }
    }

   /**
    *Gets the value of the 'VssDestinationVolume' property.
    */      
    public String getVssDestinationVolume()
    {
        if(vssDestinationVolume == null)
        {
            vssDestinationVolume = "";
        }
        return vssDestinationVolume;
    }

   /**
    *Sets the value of the 'VssDestinationVolume' property.
    */   
    public void setVssDestinationVolume(String vssDestinationVolume)
    {
        String _oldVssDestinationVolume = this.vssDestinationVolume;
        this.vssDestinationVolume = vssDestinationVolume;
        firePropertyChange(Fields.VSS_DESTINATION_VOLUME, _oldVssDestinationVolume, this.vssDestinationVolume); 
    }

   /**
    *Gets the names of the fields declared in the SIDBMAINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_INFO);
        allFields.add(Fields.SUB_STORE_LIST);
        allFields.add(Fields.CLIENT_IP_ADDRESS);
        allFields.add(Fields.VSS_DESTINATION_VOLUME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SIDBMAINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientInfo);
        fDefList.add(FieldDefs.SubStoreList);
        fDefList.add(FieldDefs.ClientIPAddress);
        fDefList.add(FieldDefs.VssDestinationVolume);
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
                if (id == 12070591)
                    return FieldDefs.SubStoreList;
            case 4:
                if (id == 1696274)
                    return FieldDefs.VssDestinationVolume;
                if (id == 8192354)
                    return FieldDefs.ClientIPAddress;
            case 5:
                if (id == 11595545)
                    return FieldDefs.ClientInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10124982;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 12070591)
                        return this.subStoreList;
            case 4:
                if (id == 1696274)
                        return this.vssDestinationVolume;
                if (id == 8192354)
                        return this.clientIPAddress;
            case 5:
                if (id == 11595545)
                        return this.clientInfo;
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
                if (id == 12070591)
                {
                    this.subStoreList = (List)value;
                    return;
                }
            case 4:
                if (id == 1696274)
                {
                    this.vssDestinationVolume = (String)value;
                    return;
                }
                if (id == 8192354)
                {
                    this.clientIPAddress = (String)value;
                    return;
                }
            case 5:
                if (id == 11595545)
                {
                    this.clientInfo = (IdName)value;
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
