package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.CloudVMPowerManagementInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SetCloudVMManagementInfoReq Java Class definition</p>
*/

@Id(15364963)
@TagId(50)
public class SetCloudVMManagementInfoReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HOST_ID = "hostId";
        String USE_MEDIA_AGENT = "useMediaAgent";
        String POWER_MANAGEMENT_INFO = "powerManagementInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HostId = new BinaryFieldDef(Fields.HOST_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13251811, false, false);
        BinaryFieldDef UseMediaAgent = new BinaryFieldDef(Fields.USE_MEDIA_AGENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11458152, false, false);
        BinaryFieldDef PowerManagementInfo = new BinaryFieldDef(Fields.POWER_MANAGEMENT_INFO, "", "", 510786762, "CloudVMPowerManagementInfo", 0, 0, 0, false, false, false, true, 0, 14163958, false, false);
    }

    protected Integer  hostId = null;
    protected Boolean  useMediaAgent = null;
    protected CloudVMPowerManagementInfo  powerManagementInfo = null;

    public SetCloudVMManagementInfoReq()
    {
    }

   /**
    *Gets the value of the 'HostId' property.
    */ 
    public Integer getHostId(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostId();
        }
        else{
            return hostId;
        }
    }

   /**
    *Gets the value of the 'HostId' property.
    */      
    public int getHostId()
    {
        if(hostId == null)
        {
            hostId = 0;
        }
        return hostId;
    }

   /**
    *Sets the value of the 'HostId' property.
    */   
    public void setHostId(int hostId)
    {
        Integer _oldHostId = this.hostId;
        this.hostId = hostId;
        firePropertyChange(Fields.HOST_ID, _oldHostId, this.hostId); 
    }

   /**
    *Gets the value of the 'UseMediaAgent' property.
    */ 
    public Boolean getUseMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseMediaAgent();
        }
        else{
            return useMediaAgent;
        }
    }

   /**
    *Gets the value of the 'UseMediaAgent' property.
    */      
    public boolean getUseMediaAgent()
    {
        if(useMediaAgent == null)
        {
            useMediaAgent = false;
        }
        return useMediaAgent;
    }

   /**
    *Sets the value of the 'UseMediaAgent' property.
    */   
    public void setUseMediaAgent(boolean useMediaAgent)
    {
        Boolean _oldUseMediaAgent = this.useMediaAgent;
        this.useMediaAgent = useMediaAgent;
        firePropertyChange(Fields.USE_MEDIA_AGENT, _oldUseMediaAgent, this.useMediaAgent); 
    }

   /**
    *Gets the value of the 'PowerManagementInfo' property.
    */ 
    public CloudVMPowerManagementInfo getPowerManagementInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getPowerManagementInfo();
        }
        else{
            return powerManagementInfo;
        }
    }

   /**
    *Gets the value of the 'PowerManagementInfo' property.
    */      
    public CloudVMPowerManagementInfo getPowerManagementInfo()
    {
        if(powerManagementInfo == null)
        {
            powerManagementInfo = new CloudVMPowerManagementInfo();
        }
        return powerManagementInfo;
    }

   /**
    *Sets the value of the 'PowerManagementInfo' property.
    */   
    public void setPowerManagementInfo(CloudVMPowerManagementInfo powerManagementInfo)
    {
        CloudVMPowerManagementInfo _oldPowerManagementInfo = this.powerManagementInfo;
        this.powerManagementInfo = powerManagementInfo;
        firePropertyChange(Fields.POWER_MANAGEMENT_INFO, _oldPowerManagementInfo, this.powerManagementInfo); 
    }

   /**
    *Gets the names of the fields declared in the SETCLOUDVMMANAGEMENTINFOREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HOST_ID);
        allFields.add(Fields.USE_MEDIA_AGENT);
        allFields.add(Fields.POWER_MANAGEMENT_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETCLOUDVMMANAGEMENTINFOREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HostId);
        fDefList.add(FieldDefs.UseMediaAgent);
        fDefList.add(FieldDefs.PowerManagementInfo);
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
                if (id == 13251811)
                    return FieldDefs.HostId;
            case 2:
                if (id == 11458152)
                    return FieldDefs.UseMediaAgent;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 14163958)
                    return FieldDefs.PowerManagementInfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15364963;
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
                if (id == 13251811)
                        return this.hostId;
            case 2:
                if (id == 11458152)
                        return this.useMediaAgent;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 14163958)
                        return this.powerManagementInfo;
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
                if (id == 13251811)
                {
                    this.hostId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 11458152)
                {
                    this.useMediaAgent = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 14163958)
                {
                    this.powerManagementInfo = (CloudVMPowerManagementInfo)value;
                    return;
                }
        }
    }
}
