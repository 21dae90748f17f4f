package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.CredentialEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VirtualServerInstance Java Class definition</p>
*/

@Id(12173507)
@TagId(30)
public class VirtualServerInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AMAZON_INSTANCE_INFO = "amazonInstanceInfo";
        String AZURE = "azure";
        String AZURE_RESOURCE_MANAGER = "azureResourceManager";
        String ASSOCIATED_CLIENTS = "associatedClients";
        String VIRTUAL_SERVER_CREDENTIALINFO = "virtualServerCredentialinfo";
        String VS_INSTANCE_TYPE = "vsInstanceType";
        String VMWARE_VENDOR = "vmwareVendor";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AmazonInstanceInfo = new BinaryFieldDef(Fields.AMAZON_INSTANCE_INFO, "", "", 511265575, "AmazonInstanceInfo", 0, 0, 0, false, false, false, true, 0, 11898631, false, false);
        BinaryFieldDef Azure = new BinaryFieldDef(Fields.AZURE, "", "", 516764271, "Azure", 0, 0, 0, false, false, false, true, 0, 9446031, false, false);
        BinaryFieldDef AzureResourceManager = new BinaryFieldDef(Fields.AZURE_RESOURCE_MANAGER, "", "", 509366608, "AzureResourceManager", 0, 0, 0, false, false, false, true, 0, 9903408, false, false);
        BinaryFieldDef AssociatedClients = new BinaryFieldDef(Fields.ASSOCIATED_CLIENTS, "", "", 515814774, "MemberServers", 0, 0, 0, false, false, false, true, 0, 9418274, false, false);
        BinaryFieldDef VirtualServerCredentialinfo = new BinaryFieldDef(Fields.VIRTUAL_SERVER_CREDENTIALINFO, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 1979219, false, false);
        BinaryFieldDef VsInstanceType = new BinaryFieldDef(Fields.VS_INSTANCE_TYPE, "", "", 349035109, "VSVendor", 0, 0, 0, false, true, false, false, 0, 15365324, false, false);
        BinaryFieldDef VmwareVendor = new BinaryFieldDef(Fields.VMWARE_VENDOR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15919132, false, false);
    }

    protected AmazonInstanceInfo  amazonInstanceInfo = null;
    protected Azure  azure = null;
    protected AzureResourceManager  azureResourceManager = null;
    protected MemberServers  associatedClients = null;
    protected CredentialEntity  virtualServerCredentialinfo = null;
    protected VSVendor  vsInstanceType = null;
    protected String  vmwareVendor = null;

    public VirtualServerInstance()
    {
    }

   /**
    *Gets the value of the 'AmazonInstanceInfo' property.
    */ 
    public AmazonInstanceInfo getAmazonInstanceInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getAmazonInstanceInfo();
        }
        else{
            return amazonInstanceInfo;
        }
    }

   /**
    *Gets the value of the 'AmazonInstanceInfo' property.
    */      
    public AmazonInstanceInfo getAmazonInstanceInfo()
    {
        if(amazonInstanceInfo == null)
        {
            amazonInstanceInfo = new AmazonInstanceInfo();
        }
        return amazonInstanceInfo;
    }

   /**
    *Sets the value of the 'AmazonInstanceInfo' property.
    */   
    public void setAmazonInstanceInfo(AmazonInstanceInfo amazonInstanceInfo)
    {
        AmazonInstanceInfo _oldAmazonInstanceInfo = this.amazonInstanceInfo;
        this.amazonInstanceInfo = amazonInstanceInfo;
        firePropertyChange(Fields.AMAZON_INSTANCE_INFO, _oldAmazonInstanceInfo, this.amazonInstanceInfo); 
    }

   /**
    *Gets the value of the 'Azure' property.
    */ 
    public Azure getAzure(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzure();
        }
        else{
            return azure;
        }
    }

   /**
    *Gets the value of the 'Azure' property.
    */      
    public Azure getAzure()
    {
        if(azure == null)
        {
            azure = new Azure();
        }
        return azure;
    }

   /**
    *Sets the value of the 'Azure' property.
    */   
    public void setAzure(Azure azure)
    {
        Azure _oldAzure = this.azure;
        this.azure = azure;
        firePropertyChange(Fields.AZURE, _oldAzure, this.azure); 
    }

   /**
    *Gets the value of the 'AzureResourceManager' property.
    */ 
    public AzureResourceManager getAzureResourceManager(boolean checkNull)
    {
        if(checkNull)
        {
            return getAzureResourceManager();
        }
        else{
            return azureResourceManager;
        }
    }

   /**
    *Gets the value of the 'AzureResourceManager' property.
    */      
    public AzureResourceManager getAzureResourceManager()
    {
        if(azureResourceManager == null)
        {
            azureResourceManager = new AzureResourceManager();
        }
        return azureResourceManager;
    }

   /**
    *Sets the value of the 'AzureResourceManager' property.
    */   
    public void setAzureResourceManager(AzureResourceManager azureResourceManager)
    {
        AzureResourceManager _oldAzureResourceManager = this.azureResourceManager;
        this.azureResourceManager = azureResourceManager;
        firePropertyChange(Fields.AZURE_RESOURCE_MANAGER, _oldAzureResourceManager, this.azureResourceManager); 
    }

   /**
    *Gets the value of the 'AssociatedClients' property.
    */ 
    public MemberServers getAssociatedClients(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedClients();
        }
        else{
            return associatedClients;
        }
    }

   /**
    *Gets the value of the 'AssociatedClients' property.
    */      
    public MemberServers getAssociatedClients()
    {
        if(associatedClients == null)
        {
            associatedClients = new MemberServers();
        }
        return associatedClients;
    }

   /**
    *Sets the value of the 'AssociatedClients' property.
    */   
    public void setAssociatedClients(MemberServers associatedClients)
    {
        MemberServers _oldAssociatedClients = this.associatedClients;
        this.associatedClients = associatedClients;
        firePropertyChange(Fields.ASSOCIATED_CLIENTS, _oldAssociatedClients, this.associatedClients); 
    }

   /**
    *Gets the value of the 'VirtualServerCredentialinfo' property.
    */ 
    public CredentialEntity getVirtualServerCredentialinfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualServerCredentialinfo();
        }
        else{
            return virtualServerCredentialinfo;
        }
    }

   /**
    *Gets the value of the 'VirtualServerCredentialinfo' property.
    */      
    public CredentialEntity getVirtualServerCredentialinfo()
    {
        if(virtualServerCredentialinfo == null)
        {
            virtualServerCredentialinfo = new CredentialEntity();
        }
        return virtualServerCredentialinfo;
    }

   /**
    *Sets the value of the 'VirtualServerCredentialinfo' property.
    */   
    public void setVirtualServerCredentialinfo(CredentialEntity virtualServerCredentialinfo)
    {
        CredentialEntity _oldVirtualServerCredentialinfo = this.virtualServerCredentialinfo;
        this.virtualServerCredentialinfo = virtualServerCredentialinfo;
        firePropertyChange(Fields.VIRTUAL_SERVER_CREDENTIALINFO, _oldVirtualServerCredentialinfo, this.virtualServerCredentialinfo); 
    }

   /**
    *Gets the value of the 'VsInstanceType' property.
    */ 
    public VSVendor getVsInstanceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVsInstanceType();
        }
        else{
            return vsInstanceType;
        }
    }

   /**
    *Gets the value of the 'VsInstanceType' property.
    */      
    public VSVendor getVsInstanceType()
    {
        return vsInstanceType;
    }

   /**
    *Sets the value of the 'VsInstanceType' property.
    */   
    public void setVsInstanceType(VSVendor vsInstanceType)
    {
        VSVendor _oldVsInstanceType = this.vsInstanceType;
        this.vsInstanceType = vsInstanceType;
        firePropertyChange(Fields.VS_INSTANCE_TYPE, _oldVsInstanceType, this.vsInstanceType); 
    }

   /**
    *Gets the value of the 'VmwareVendor' property.
    */ 
    public String getVmwareVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmwareVendor();
        }
        else{
            return vmwareVendor;
        }
    }

   /**
    *Gets the value of the 'VmwareVendor' property.
    */      
    public String getVmwareVendor()
    {
        if(vmwareVendor == null)
        {
            vmwareVendor = "";
        }
        return vmwareVendor;
    }

   /**
    *Sets the value of the 'VmwareVendor' property.
    */   
    public void setVmwareVendor(String vmwareVendor)
    {
        String _oldVmwareVendor = this.vmwareVendor;
        this.vmwareVendor = vmwareVendor;
        firePropertyChange(Fields.VMWARE_VENDOR, _oldVmwareVendor, this.vmwareVendor); 
    }

   /**
    *Gets the names of the fields declared in the VIRTUALSERVERINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AMAZON_INSTANCE_INFO);
        allFields.add(Fields.AZURE);
        allFields.add(Fields.AZURE_RESOURCE_MANAGER);
        allFields.add(Fields.ASSOCIATED_CLIENTS);
        allFields.add(Fields.VIRTUAL_SERVER_CREDENTIALINFO);
        allFields.add(Fields.VS_INSTANCE_TYPE);
        allFields.add(Fields.VMWARE_VENDOR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTUALSERVERINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AmazonInstanceInfo);
        fDefList.add(FieldDefs.Azure);
        fDefList.add(FieldDefs.AzureResourceManager);
        fDefList.add(FieldDefs.AssociatedClients);
        fDefList.add(FieldDefs.VirtualServerCredentialinfo);
        fDefList.add(FieldDefs.VsInstanceType);
        fDefList.add(FieldDefs.VmwareVendor);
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
                if (id == 9446031)
                    return FieldDefs.Azure;
                if (id == 11898631)
                    return FieldDefs.AmazonInstanceInfo;
            case 2:
                if (id == 15919132)
                    return FieldDefs.VmwareVendor;
            case 4:
                if (id == 9418274)
                    return FieldDefs.AssociatedClients;
                if (id == 15365324)
                    return FieldDefs.VsInstanceType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9903408)
                    return FieldDefs.AzureResourceManager;
            case 9:
                if (id == 1979219)
                    return FieldDefs.VirtualServerCredentialinfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12173507;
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
                if (id == 9446031)
                        return this.azure;
                if (id == 11898631)
                        return this.amazonInstanceInfo;
            case 2:
                if (id == 15919132)
                        return this.vmwareVendor;
            case 4:
                if (id == 9418274)
                        return this.associatedClients;
                if (id == 15365324)
                        return this.vsInstanceType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9903408)
                        return this.azureResourceManager;
            case 9:
                if (id == 1979219)
                        return this.virtualServerCredentialinfo;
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
                if (id == 9446031)
                {
                    this.azure = (Azure)value;
                    return;
                }
                if (id == 11898631)
                {
                    this.amazonInstanceInfo = (AmazonInstanceInfo)value;
                    return;
                }
            case 2:
                if (id == 15919132)
                {
                    this.vmwareVendor = (String)value;
                    return;
                }
            case 4:
                if (id == 9418274)
                {
                    this.associatedClients = (MemberServers)value;
                    return;
                }
                if (id == 15365324)
                {
                    this.vsInstanceType = (VSVendor)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9903408)
                {
                    this.azureResourceManager = (AzureResourceManager)value;
                    return;
                }
            case 9:
                if (id == 1979219)
                {
                    this.virtualServerCredentialinfo = (CredentialEntity)value;
                    return;
                }
        }
    }
}
