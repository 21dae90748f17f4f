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
* <p>Description: ListProvisionPolicyAndResourcePoolResp Java Class definition</p>
*/

@Id(8791976)
@TagId(50)
public class ListProvisionPolicyAndResourcePoolResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ERROR = "error";
        String RESOURCE_POOL_LIST = "resourcePoolList";
        String PROVISION_POLICY_LIST = "provisionPolicyList";
        String DFM_VERSION = "dfmVersion";
        String V_FILER_INFO = "VFilerInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Error = new BinaryFieldDef(Fields.ERROR, "", "", 854769191, "GenericResp", 0, 0, 0, false, false, false, true, 0, 12898824, false, false);
        BinaryFieldDef ResourcePoolList = new BinaryFieldDef(Fields.RESOURCE_POOL_LIST, "", "", 853180728, "ResourcePoolInfo", 0, 0, 0, true, false, false, true, 0, 1542408, false, false);
        BinaryFieldDef ProvisionPolicyList = new BinaryFieldDef(Fields.PROVISION_POLICY_LIST, "", "", 847940501, "ProvisionPolicyInfo", 0, 0, 0, true, false, false, true, 0, 14159781, false, false);
        BinaryFieldDef DfmVersion = new BinaryFieldDef(Fields.DFM_VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 145965, false, false);
        BinaryFieldDef VFilerInfo = new BinaryFieldDef(Fields.V_FILER_INFO, "", "", 849447054, "VFilerInfo", 0, 0, 0, false, false, false, true, 0, 10586254, false, false);
    }

    protected GenericResp  error = null;
    protected List<ResourcePoolInfo>  resourcePoolList = null;
    protected List<ProvisionPolicyInfo>  provisionPolicyList = null;
    protected String  dfmVersion = null;
    protected VFilerInfo  VFilerInfo = null;

    public ListProvisionPolicyAndResourcePoolResp()
    {
    }

   /**
    *Gets the value of the 'Error' property.
    */ 
    public GenericResp getError(boolean checkNull)
    {
        if(checkNull)
        {
            return getError();
        }
        else{
            return error;
        }
    }

   /**
    *Gets the value of the 'Error' property.
    */      
    public GenericResp getError()
    {
        if(error == null)
        {
            error = new GenericResp();
        }
        return error;
    }

   /**
    *Sets the value of the 'Error' property.
    */   
    public void setError(GenericResp error)
    {
GenericResp _oldError = this.error;
        this.error = error;
        firePropertyChange(Fields.ERROR, _oldError, this.error); 
    }

   /**
    *Gets the value of the 'ResourcePoolList' property.
    */ 
    public List<ResourcePoolInfo> getResourcePoolList(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourcePoolList();
        }
        else{
            return resourcePoolList;
        }
    }

   /**
    *Gets the value of the 'ResourcePoolList' property.
    */      
    public List<ResourcePoolInfo> getResourcePoolList()
    {
        if(resourcePoolList == null)
        {
            resourcePoolList = new ArrayList<ResourcePoolInfo>();
        }
        return resourcePoolList;
    }

   /**
    *Sets the value of the 'ResourcePoolList' property.
    */   
    public void setResourcePoolList(List<ResourcePoolInfo> resourcePoolList)
    {
        List<ResourcePoolInfo> _oldResourcePoolList = this.resourcePoolList;
        this.resourcePoolList = resourcePoolList;
        firePropertyChange(Fields.RESOURCE_POOL_LIST, _oldResourcePoolList, this.resourcePoolList); 
    }

   /**
    *Gets the value of the 'ProvisionPolicyList' property.
    */ 
    public List<ProvisionPolicyInfo> getProvisionPolicyList(boolean checkNull)
    {
        if(checkNull)
        {
            return getProvisionPolicyList();
        }
        else{
            return provisionPolicyList;
        }
    }

   /**
    *Gets the value of the 'ProvisionPolicyList' property.
    */      
    public List<ProvisionPolicyInfo> getProvisionPolicyList()
    {
        if(provisionPolicyList == null)
        {
            provisionPolicyList = new ArrayList<ProvisionPolicyInfo>();
        }
        return provisionPolicyList;
    }

   /**
    *Sets the value of the 'ProvisionPolicyList' property.
    */   
    public void setProvisionPolicyList(List<ProvisionPolicyInfo> provisionPolicyList)
    {
        List<ProvisionPolicyInfo> _oldProvisionPolicyList = this.provisionPolicyList;
        this.provisionPolicyList = provisionPolicyList;
        firePropertyChange(Fields.PROVISION_POLICY_LIST, _oldProvisionPolicyList, this.provisionPolicyList); 
    }

   /**
    *Gets the value of the 'DfmVersion' property.
    */ 
    public String getDfmVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getDfmVersion();
        }
        else{
            return dfmVersion;
        }
    }

   /**
    *Gets the value of the 'DfmVersion' property.
    */      
    public String getDfmVersion()
    {
        if(dfmVersion == null)
        {
            dfmVersion = "";
        }
        return dfmVersion;
    }

   /**
    *Sets the value of the 'DfmVersion' property.
    */   
    public void setDfmVersion(String dfmVersion)
    {
        String _oldDfmVersion = this.dfmVersion;
        this.dfmVersion = dfmVersion;
        firePropertyChange(Fields.DFM_VERSION, _oldDfmVersion, this.dfmVersion); 
    }

   /**
    *Gets the value of the 'VFilerInfo' property.
    */ 
    public VFilerInfo getVFilerInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getVFilerInfo();
        }
        else{
            return VFilerInfo;
        }
    }

   /**
    *Gets the value of the 'VFilerInfo' property.
    */      
    public VFilerInfo getVFilerInfo()
    {
        if(VFilerInfo == null)
        {
            VFilerInfo = new VFilerInfo();
        }
        return VFilerInfo;
    }

   /**
    *Sets the value of the 'VFilerInfo' property.
    */   
    public void setVFilerInfo(VFilerInfo VFilerInfo)
    {
        VFilerInfo _oldVFilerInfo = this.VFilerInfo;
        this.VFilerInfo = VFilerInfo;
        firePropertyChange(Fields.V_FILER_INFO, _oldVFilerInfo, this.VFilerInfo); 
    }

   /**
    *Gets the names of the fields declared in the LISTPROVISIONPOLICYANDRESOURCEPOOLRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ERROR);
        allFields.add(Fields.RESOURCE_POOL_LIST);
        allFields.add(Fields.PROVISION_POLICY_LIST);
        allFields.add(Fields.DFM_VERSION);
        allFields.add(Fields.V_FILER_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LISTPROVISIONPOLICYANDRESOURCEPOOLRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Error);
        fDefList.add(FieldDefs.ResourcePoolList);
        fDefList.add(FieldDefs.ProvisionPolicyList);
        fDefList.add(FieldDefs.DfmVersion);
        fDefList.add(FieldDefs.VFilerInfo);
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
                if (id == 14159781)
                    return FieldDefs.ProvisionPolicyList;
            case 4:
                if (id == 10586254)
                    return FieldDefs.VFilerInfo;
                if (id == 12898824)
                    return FieldDefs.Error;
            case 5:
                if (id == 145965)
                    return FieldDefs.DfmVersion;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1542408)
                    return FieldDefs.ResourcePoolList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8791976;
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
                if (id == 14159781)
                        return this.provisionPolicyList;
            case 4:
                if (id == 10586254)
                        return this.VFilerInfo;
                if (id == 12898824)
                        return this.error;
            case 5:
                if (id == 145965)
                        return this.dfmVersion;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1542408)
                        return this.resourcePoolList;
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
                if (id == 14159781)
                {
                    this.provisionPolicyList = (List)value;
                    return;
                }
            case 4:
                if (id == 10586254)
                {
                    this.VFilerInfo = (VFilerInfo)value;
                    return;
                }
                if (id == 12898824)
                {
                    this.error = (GenericResp)value;
                    return;
                }
            case 5:
                if (id == 145965)
                {
                    this.dfmVersion = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1542408)
                {
                    this.resourcePoolList = (List)value;
                    return;
                }
        }
    }
}
