package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.Common.VSVendor;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMStatusInfo Java Class definition</p>
*/

@Id(822743)
@TagId(30)
public class VMStatusInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STR_GUID = "strGUID";
        String NAME = "name";
        String VM_HOST = "vmHost";
        String PROXY_CLIENT = "proxyClient";
        String SUBCLIENT_ID = "subclientId";
        String PSEUDO_CLIENT = "pseudoClient";
        String VM_SUB_CLIENT_ENTITY = "vmSubClientEntity";
        String CLIENT = "client";
        String VENDOR = "vendor";
        String IS_INDEXING_V2 = "isIndexingV2";
        String VSA_SUB_CLIENT_ENTITY = "vsaSubClientEntity";
        String VM_HARDWARE_VER = "vmHardwareVer";
        String VM_HOST_VERSION = "vmHostVersion";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StrGUID = new BinaryFieldDef(Fields.STR_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13028410, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef VmHost = new BinaryFieldDef(Fields.VM_HOST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8275199, false, false);
        BinaryFieldDef ProxyClient = new BinaryFieldDef(Fields.PROXY_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 4562905, false, false);
        BinaryFieldDef SubclientId = new BinaryFieldDef(Fields.SUBCLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10794118, false, false);
        BinaryFieldDef PseudoClient = new BinaryFieldDef(Fields.PSEUDO_CLIENT, "", "", 515993417, "PseudoClient", 0, 0, 0, false, false, false, true, 0, 16128809, false, false);
        BinaryFieldDef VmSubClientEntity = new BinaryFieldDef(Fields.VM_SUB_CLIENT_ENTITY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4240951, false, false);
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1242059, false, false);
        BinaryFieldDef Vendor = new BinaryFieldDef(Fields.VENDOR, "", "", 349035109, "VSVendor", 0, 0, 0, false, true, false, false, 0, 2008392, false, false);
        BinaryFieldDef IsIndexingV2 = new BinaryFieldDef(Fields.IS_INDEXING_V2, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8239414, false, false);
        BinaryFieldDef VsaSubClientEntity = new BinaryFieldDef(Fields.VSA_SUB_CLIENT_ENTITY, "", "", 510569514, "VsaSubClientEntity", 0, 0, 0, false, false, false, true, 0, 11202570, false, false);
        BinaryFieldDef VmHardwareVer = new BinaryFieldDef(Fields.VM_HARDWARE_VER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10408292, false, false);
        BinaryFieldDef VmHostVersion = new BinaryFieldDef(Fields.VM_HOST_VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2532057, false, false);
    }

    protected String  strGUID = null;
    protected String  name = null;
    protected String  vmHost = null;
    protected ClientEntity  proxyClient = null;
    protected Integer  subclientId = null;
    protected PseudoClient  pseudoClient = null;
    protected String  vmSubClientEntity = null;
    protected String  client = null;
    protected VSVendor  vendor = null;
    protected Boolean  isIndexingV2 = null;
    protected VsaSubClientEntity  vsaSubClientEntity = null;
    protected String  vmHardwareVer = null;
    protected String  vmHostVersion = null;

    public VMStatusInfo()
    {
    }

   /**
    *Gets the value of the 'StrGUID' property.
    */ 
    public String getStrGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getStrGUID();
        }
        else{
            return strGUID;
        }
    }

   /**
    *Gets the value of the 'StrGUID' property.
    */      
    public String getStrGUID()
    {
        if(strGUID == null)
        {
            strGUID = "";
        }
        return strGUID;
    }

   /**
    *Sets the value of the 'StrGUID' property.
    */   
    public void setStrGUID(String strGUID)
    {
        String _oldStrGUID = this.strGUID;
        this.strGUID = strGUID;
        firePropertyChange(Fields.STR_GUID, _oldStrGUID, this.strGUID); 
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'VmHost' property.
    */ 
    public String getVmHost(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmHost();
        }
        else{
            return vmHost;
        }
    }

   /**
    *Gets the value of the 'VmHost' property.
    */      
    public String getVmHost()
    {
        if(vmHost == null)
        {
            vmHost = "";
        }
        return vmHost;
    }

   /**
    *Sets the value of the 'VmHost' property.
    */   
    public void setVmHost(String vmHost)
    {
        String _oldVmHost = this.vmHost;
        this.vmHost = vmHost;
        firePropertyChange(Fields.VM_HOST, _oldVmHost, this.vmHost); 
    }

   /**
    *Gets the value of the 'ProxyClient' property.
    */ 
    public ClientEntity getProxyClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyClient();
        }
        else{
            return proxyClient;
        }
    }

   /**
    *Gets the value of the 'ProxyClient' property.
    */      
    public ClientEntity getProxyClient()
    {
        if(proxyClient == null)
        {
            proxyClient = new ClientEntity();
        }
        return proxyClient;
    }

   /**
    *Sets the value of the 'ProxyClient' property.
    */   
    public void setProxyClient(ClientEntity proxyClient)
    {
        ClientEntity _oldProxyClient = this.proxyClient;
        this.proxyClient = proxyClient;
        firePropertyChange(Fields.PROXY_CLIENT, _oldProxyClient, this.proxyClient); 
    }

   /**
    *Gets the value of the 'SubclientId' property.
    */ 
    public Integer getSubclientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientId();
        }
        else{
            return subclientId;
        }
    }

   /**
    *Gets the value of the 'SubclientId' property.
    */      
    public int getSubclientId()
    {
        if(subclientId == null)
        {
            subclientId = 0;
        }
        return subclientId;
    }

   /**
    *Sets the value of the 'SubclientId' property.
    */   
    public void setSubclientId(int subclientId)
    {
        Integer _oldSubclientId = this.subclientId;
        this.subclientId = subclientId;
        firePropertyChange(Fields.SUBCLIENT_ID, _oldSubclientId, this.subclientId); 
    }

   /**
    *Gets the value of the 'PseudoClient' property.
    */ 
    public PseudoClient getPseudoClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getPseudoClient();
        }
        else{
            return pseudoClient;
        }
    }

   /**
    *Gets the value of the 'PseudoClient' property.
    */      
    public PseudoClient getPseudoClient()
    {
        if(pseudoClient == null)
        {
            pseudoClient = new PseudoClient();
        }
        return pseudoClient;
    }

   /**
    *Sets the value of the 'PseudoClient' property.
    */   
    public void setPseudoClient(PseudoClient pseudoClient)
    {
        PseudoClient _oldPseudoClient = this.pseudoClient;
        this.pseudoClient = pseudoClient;
        firePropertyChange(Fields.PSEUDO_CLIENT, _oldPseudoClient, this.pseudoClient); 
    }

   /**
    *Gets the value of the 'VmSubClientEntity' property.
    */ 
    public String getVmSubClientEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmSubClientEntity();
        }
        else{
            return vmSubClientEntity;
        }
    }

   /**
    *Gets the value of the 'VmSubClientEntity' property.
    */      
    public String getVmSubClientEntity()
    {
        if(vmSubClientEntity == null)
        {
            vmSubClientEntity = "";
        }
        return vmSubClientEntity;
    }

   /**
    *Sets the value of the 'VmSubClientEntity' property.
    */   
    public void setVmSubClientEntity(String vmSubClientEntity)
    {
        String _oldVmSubClientEntity = this.vmSubClientEntity;
        this.vmSubClientEntity = vmSubClientEntity;
        firePropertyChange(Fields.VM_SUB_CLIENT_ENTITY, _oldVmSubClientEntity, this.vmSubClientEntity); 
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public String getClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getClient();
        }
        else{
            return client;
        }
    }

   /**
    *Gets the value of the 'Client' property.
    */      
    public String getClient()
    {
        if(client == null)
        {
            client = "";
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(String client)
    {
        String _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'Vendor' property.
    */ 
    public VSVendor getVendor(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendor();
        }
        else{
            return vendor;
        }
    }

   /**
    *Gets the value of the 'Vendor' property.
    */      
    public VSVendor getVendor()
    {
        return vendor;
    }

   /**
    *Sets the value of the 'Vendor' property.
    */   
    public void setVendor(VSVendor vendor)
    {
VSVendor _oldVendor = this.vendor;
        this.vendor = vendor;
        firePropertyChange(Fields.VENDOR, _oldVendor, this.vendor); 
    }

   /**
    *Gets the value of the 'IsIndexingV2' property.
    */ 
    public Boolean getIsIndexingV2(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsIndexingV2();
        }
        else{
            return isIndexingV2;
        }
    }

   /**
    *Gets the value of the 'IsIndexingV2' property.
    */      
    public boolean getIsIndexingV2()
    {
        if(isIndexingV2 == null)
        {
            isIndexingV2 = false;
        }
        return isIndexingV2;
    }

   /**
    *Sets the value of the 'IsIndexingV2' property.
    */   
    public void setIsIndexingV2(boolean isIndexingV2)
    {
        Boolean _oldIsIndexingV2 = this.isIndexingV2;
        this.isIndexingV2 = isIndexingV2;
        firePropertyChange(Fields.IS_INDEXING_V2, _oldIsIndexingV2, this.isIndexingV2); 
    }

   /**
    *Gets the value of the 'VsaSubClientEntity' property.
    */ 
    public VsaSubClientEntity getVsaSubClientEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getVsaSubClientEntity();
        }
        else{
            return vsaSubClientEntity;
        }
    }

   /**
    *Gets the value of the 'VsaSubClientEntity' property.
    */      
    public VsaSubClientEntity getVsaSubClientEntity()
    {
        if(vsaSubClientEntity == null)
        {
            vsaSubClientEntity = new VsaSubClientEntity();
        }
        return vsaSubClientEntity;
    }

   /**
    *Sets the value of the 'VsaSubClientEntity' property.
    */   
    public void setVsaSubClientEntity(VsaSubClientEntity vsaSubClientEntity)
    {
        VsaSubClientEntity _oldVsaSubClientEntity = this.vsaSubClientEntity;
        this.vsaSubClientEntity = vsaSubClientEntity;
        firePropertyChange(Fields.VSA_SUB_CLIENT_ENTITY, _oldVsaSubClientEntity, this.vsaSubClientEntity); 
    }

   /**
    *Gets the value of the 'VmHardwareVer' property.
    */ 
    public String getVmHardwareVer(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmHardwareVer();
        }
        else{
            return vmHardwareVer;
        }
    }

   /**
    *Gets the value of the 'VmHardwareVer' property.
    */      
    public String getVmHardwareVer()
    {
        if(vmHardwareVer == null)
        {
            vmHardwareVer = "";
        }
        return vmHardwareVer;
    }

   /**
    *Sets the value of the 'VmHardwareVer' property.
    */   
    public void setVmHardwareVer(String vmHardwareVer)
    {
        String _oldVmHardwareVer = this.vmHardwareVer;
        this.vmHardwareVer = vmHardwareVer;
        firePropertyChange(Fields.VM_HARDWARE_VER, _oldVmHardwareVer, this.vmHardwareVer); 
    }

   /**
    *Gets the value of the 'VmHostVersion' property.
    */ 
    public String getVmHostVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmHostVersion();
        }
        else{
            return vmHostVersion;
        }
    }

   /**
    *Gets the value of the 'VmHostVersion' property.
    */      
    public String getVmHostVersion()
    {
        if(vmHostVersion == null)
        {
            vmHostVersion = "";
        }
        return vmHostVersion;
    }

   /**
    *Sets the value of the 'VmHostVersion' property.
    */   
    public void setVmHostVersion(String vmHostVersion)
    {
        String _oldVmHostVersion = this.vmHostVersion;
        this.vmHostVersion = vmHostVersion;
        firePropertyChange(Fields.VM_HOST_VERSION, _oldVmHostVersion, this.vmHostVersion); 
    }

   /**
    *Gets the names of the fields declared in the VMSTATUSINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STR_GUID);
        allFields.add(Fields.NAME);
        allFields.add(Fields.VM_HOST);
        allFields.add(Fields.PROXY_CLIENT);
        allFields.add(Fields.SUBCLIENT_ID);
        allFields.add(Fields.PSEUDO_CLIENT);
        allFields.add(Fields.VM_SUB_CLIENT_ENTITY);
        allFields.add(Fields.CLIENT);
        allFields.add(Fields.VENDOR);
        allFields.add(Fields.IS_INDEXING_V2);
        allFields.add(Fields.VSA_SUB_CLIENT_ENTITY);
        allFields.add(Fields.VM_HARDWARE_VER);
        allFields.add(Fields.VM_HOST_VERSION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMSTATUSINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StrGUID);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.VmHost);
        fDefList.add(FieldDefs.ProxyClient);
        fDefList.add(FieldDefs.SubclientId);
        fDefList.add(FieldDefs.PseudoClient);
        fDefList.add(FieldDefs.VmSubClientEntity);
        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.Vendor);
        fDefList.add(FieldDefs.IsIndexingV2);
        fDefList.add(FieldDefs.VsaSubClientEntity);
        fDefList.add(FieldDefs.VmHardwareVer);
        fDefList.add(FieldDefs.VmHostVersion);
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
                if (id == 11202570)
                    return FieldDefs.VsaSubClientEntity;
                if (id == 13028410)
                    return FieldDefs.StrGUID;
            case 1:
                if (id == 4240951)
                    return FieldDefs.VmSubClientEntity;
            case 2:
                if (id == 2008392)
                    return FieldDefs.Vendor;
                if (id == 10408292)
                    return FieldDefs.VmHardwareVer;
            case 4:
                if (id == 8239414)
                    return FieldDefs.IsIndexingV2;
            case 5:
                if (id == 4562905)
                    return FieldDefs.ProxyClient;
            case 7:
                if (id == 2532057)
                    return FieldDefs.VmHostVersion;
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10794118)
                    return FieldDefs.SubclientId;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 8275199)
                    return FieldDefs.VmHost;
                if (id == 16128809)
                    return FieldDefs.PseudoClient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 822743;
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
            case 0:
                if (id == 11202570)
                        return this.vsaSubClientEntity;
                if (id == 13028410)
                        return this.strGUID;
            case 1:
                if (id == 4240951)
                        return this.vmSubClientEntity;
            case 2:
                if (id == 2008392)
                        return this.vendor;
                if (id == 10408292)
                        return this.vmHardwareVer;
            case 4:
                if (id == 8239414)
                        return this.isIndexingV2;
            case 5:
                if (id == 4562905)
                        return this.proxyClient;
            case 7:
                if (id == 2532057)
                        return this.vmHostVersion;
                if (id == 3373707)
                        return this.name;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10794118)
                        return this.subclientId;
            case 9:
                if (id == 1242059)
                        return this.client;
                if (id == 8275199)
                        return this.vmHost;
                if (id == 16128809)
                        return this.pseudoClient;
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
                if (id == 11202570)
                {
                    this.vsaSubClientEntity = (VsaSubClientEntity)value;
                    return;
                }
                if (id == 13028410)
                {
                    this.strGUID = (String)value;
                    return;
                }
            case 1:
                if (id == 4240951)
                {
                    this.vmSubClientEntity = (String)value;
                    return;
                }
            case 2:
                if (id == 2008392)
                {
                    this.vendor = (VSVendor)value;
                    return;
                }
                if (id == 10408292)
                {
                    this.vmHardwareVer = (String)value;
                    return;
                }
            case 4:
                if (id == 8239414)
                {
                    this.isIndexingV2 = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 4562905)
                {
                    this.proxyClient = (ClientEntity)value;
                    return;
                }
            case 7:
                if (id == 2532057)
                {
                    this.vmHostVersion = (String)value;
                    return;
                }
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10794118)
                {
                    this.subclientId = (Integer)value;
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (String)value;
                    return;
                }
                if (id == 8275199)
                {
                    this.vmHost = (String)value;
                    return;
                }
                if (id == 16128809)
                {
                    this.pseudoClient = (PseudoClient)value;
                    return;
                }
        }
    }
}
