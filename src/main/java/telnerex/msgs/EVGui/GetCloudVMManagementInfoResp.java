package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.CloudVMPowerManagementInfo;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetCloudVMManagementInfoResp Java Class definition</p>
*/

@Id(9937207)
@TagId(50)
public class GetCloudVMManagementInfoResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String POWER_MANAGEMENT_INFO = "powerManagementInfo";
        String USE_MEDIA_AGENT = "useMediaAgent";
        String CLOUD_CONTROLLER_LIST = "cloudControllerList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PowerManagementInfo = new BinaryFieldDef(Fields.POWER_MANAGEMENT_INFO, "", "", 510786762, "CloudVMPowerManagementInfo", 0, 0, 0, false, false, false, true, 0, 14163958, false, false);
        BinaryFieldDef UseMediaAgent = new BinaryFieldDef(Fields.USE_MEDIA_AGENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11458152, false, false);
        BinaryFieldDef CloudControllerList = new BinaryFieldDef(Fields.CLOUD_CONTROLLER_LIST, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 9208815, false, false);
    }

    protected CloudVMPowerManagementInfo  powerManagementInfo = null;
    protected Boolean  useMediaAgent = null;
    protected List<ClientEntity>  cloudControllerList = null;

    public GetCloudVMManagementInfoResp()
    {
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
    *Gets the value of the 'CloudControllerList' property.
    */ 
    public List<ClientEntity> getCloudControllerList(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudControllerList();
        }
        else{
            return cloudControllerList;
        }
    }

   /**
    *Gets the value of the 'CloudControllerList' property.
    */      
    public List<ClientEntity> getCloudControllerList()
    {
        if(cloudControllerList == null)
        {
            cloudControllerList = new ArrayList<ClientEntity>();
        }
        return cloudControllerList;
    }

   /**
    *Sets the value of the 'CloudControllerList' property.
    */   
    public void setCloudControllerList(List<ClientEntity> cloudControllerList)
    {
        List<ClientEntity> _oldCloudControllerList = this.cloudControllerList;
        this.cloudControllerList = cloudControllerList;
        firePropertyChange(Fields.CLOUD_CONTROLLER_LIST, _oldCloudControllerList, this.cloudControllerList); 
    }

   /**
    *Gets the names of the fields declared in the GETCLOUDVMMANAGEMENTINFORESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POWER_MANAGEMENT_INFO);
        allFields.add(Fields.USE_MEDIA_AGENT);
        allFields.add(Fields.CLOUD_CONTROLLER_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCLOUDVMMANAGEMENTINFORESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PowerManagementInfo);
        fDefList.add(FieldDefs.UseMediaAgent);
        fDefList.add(FieldDefs.CloudControllerList);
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
                if (id == 11458152)
                    return FieldDefs.UseMediaAgent;
            case 5:
                if (id == 9208815)
                    return FieldDefs.CloudControllerList;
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
        return 9937207;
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
            case 2:
                if (id == 11458152)
                        return this.useMediaAgent;
            case 5:
                if (id == 9208815)
                        return this.cloudControllerList;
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
            case 2:
                if (id == 11458152)
                {
                    this.useMediaAgent = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 9208815)
                {
                    this.cloudControllerList = (List)value;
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
