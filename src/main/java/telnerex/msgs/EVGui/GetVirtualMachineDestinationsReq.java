package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetVirtualMachineDestinationsReq Java Class definition</p>
*/

@Id(2137671)
@TagId(50)
public class GetVirtualMachineDestinationsReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTANCE_ENTITY = "instanceEntity";
        String CLIENT_ID = "clientId";
        String ESX_SERVER_NAME = "esxServerName";
        String VENDOR = "vendor";
        String USER_PASSWORD = "userPassword";
        String BROWSE_REQ_TYPE = "browseReqType";
        String BROWSE_HOST = "browseHost";
        String INCLUDE_V_MS = "includeVMs";
        String FILTER_SET = "filterSet";
        String BROWSE_DATASTORE = "browseDatastore";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InstanceEntity = new BinaryFieldDef(Fields.INSTANCE_ENTITY, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 14344408, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef EsxServerName = new BinaryFieldDef(Fields.ESX_SERVER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11290008, false, false);
        BinaryFieldDef Vendor = new BinaryFieldDef(Fields.VENDOR, "", "", 349035109, "VSVendor", 0, 0, 0, false, true, false, false, 0, 2008392, false, false);
        BinaryFieldDef UserPassword = new BinaryFieldDef(Fields.USER_PASSWORD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 12849030, false, false);
        BinaryFieldDef BrowseReqType = new BinaryFieldDef(Fields.BROWSE_REQ_TYPE, "", "", 849946007, "VMBrowseReqType", 0, 0, 0, false, true, false, false, 0, 10395406, false, false);
        BinaryFieldDef BrowseHost = new BinaryFieldDef(Fields.BROWSE_HOST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2997074, false, false);
        BinaryFieldDef IncludeVMs = new BinaryFieldDef(Fields.INCLUDE_V_MS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1300212, false, false);
        BinaryFieldDef FilterSet = new BinaryFieldDef(Fields.FILTER_SET, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7808458, false, false);
        BinaryFieldDef BrowseDatastore = new BinaryFieldDef(Fields.BROWSE_DATASTORE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12548109, false, false);
    }

    protected InstanceEntity  instanceEntity = null;
    protected Integer  clientId = null;
    protected String  esxServerName = null;
    protected VSVendor  vendor = null;
    protected UserPassword  userPassword = null;
    protected VMBrowseReqType  browseReqType = null;
    protected String  browseHost = null;
    protected Boolean  includeVMs = null;
    protected String  filterSet = null;
    protected String  browseDatastore = null;

    public GetVirtualMachineDestinationsReq()
    {
    }

   /**
    *Gets the value of the 'InstanceEntity' property.
    */ 
    public InstanceEntity getInstanceEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceEntity();
        }
        else{
            return instanceEntity;
        }
    }

   /**
    *Gets the value of the 'InstanceEntity' property.
    */      
    public InstanceEntity getInstanceEntity()
    {
        if(instanceEntity == null)
        {
            instanceEntity = new InstanceEntity();
        }
        return instanceEntity;
    }

   /**
    *Sets the value of the 'InstanceEntity' property.
    */   
    public void setInstanceEntity(InstanceEntity instanceEntity)
    {
        InstanceEntity _oldInstanceEntity = this.instanceEntity;
        this.instanceEntity = instanceEntity;
        firePropertyChange(Fields.INSTANCE_ENTITY, _oldInstanceEntity, this.instanceEntity); 
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'EsxServerName' property.
    */ 
    public String getEsxServerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getEsxServerName();
        }
        else{
            return esxServerName;
        }
    }

   /**
    *Gets the value of the 'EsxServerName' property.
    */      
    public String getEsxServerName()
    {
        if(esxServerName == null)
        {
            esxServerName = "";
        }
        return esxServerName;
    }

   /**
    *Sets the value of the 'EsxServerName' property.
    */   
    public void setEsxServerName(String esxServerName)
    {
        String _oldEsxServerName = this.esxServerName;
        this.esxServerName = esxServerName;
        firePropertyChange(Fields.ESX_SERVER_NAME, _oldEsxServerName, this.esxServerName); 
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
    *Gets the value of the 'UserPassword' property.
    */ 
    public UserPassword getUserPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserPassword();
        }
        else{
            return userPassword;
        }
    }

   /**
    *Gets the value of the 'UserPassword' property.
    */      
    public UserPassword getUserPassword()
    {
        if(userPassword == null)
        {
            userPassword = new UserPassword();
        }
        return userPassword;
    }

   /**
    *Sets the value of the 'UserPassword' property.
    */   
    public void setUserPassword(UserPassword userPassword)
    {
        UserPassword _oldUserPassword = this.userPassword;
        this.userPassword = userPassword;
        firePropertyChange(Fields.USER_PASSWORD, _oldUserPassword, this.userPassword); 
    }

   /**
    *Gets the value of the 'BrowseReqType' property.
    */ 
    public VMBrowseReqType getBrowseReqType(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseReqType();
        }
        else{
            return browseReqType;
        }
    }

   /**
    *Gets the value of the 'BrowseReqType' property.
    */      
    public VMBrowseReqType getBrowseReqType()
    {
        return browseReqType;
    }

   /**
    *Sets the value of the 'BrowseReqType' property.
    */   
    public void setBrowseReqType(VMBrowseReqType browseReqType)
    {
        VMBrowseReqType _oldBrowseReqType = this.browseReqType;
        this.browseReqType = browseReqType;
        firePropertyChange(Fields.BROWSE_REQ_TYPE, _oldBrowseReqType, this.browseReqType); 
    }

   /**
    *Gets the value of the 'BrowseHost' property.
    */ 
    public String getBrowseHost(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseHost();
        }
        else{
            return browseHost;
        }
    }

   /**
    *Gets the value of the 'BrowseHost' property.
    */      
    public String getBrowseHost()
    {
        if(browseHost == null)
        {
            browseHost = "";
        }
        return browseHost;
    }

   /**
    *Sets the value of the 'BrowseHost' property.
    */   
    public void setBrowseHost(String browseHost)
    {
        String _oldBrowseHost = this.browseHost;
        this.browseHost = browseHost;
        firePropertyChange(Fields.BROWSE_HOST, _oldBrowseHost, this.browseHost); 
    }

   /**
    *Gets the value of the 'IncludeVMs' property.
    */ 
    public Boolean getIncludeVMs(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeVMs();
        }
        else{
            return includeVMs;
        }
    }

   /**
    *Gets the value of the 'IncludeVMs' property.
    */      
    public boolean getIncludeVMs()
    {
        if(includeVMs == null)
        {
            includeVMs = false;
        }
        return includeVMs;
    }

   /**
    *Sets the value of the 'IncludeVMs' property.
    */   
    public void setIncludeVMs(boolean includeVMs)
    {
        Boolean _oldIncludeVMs = this.includeVMs;
        this.includeVMs = includeVMs;
        firePropertyChange(Fields.INCLUDE_V_MS, _oldIncludeVMs, this.includeVMs); 
    }

   /**
    *Gets the value of the 'FilterSet' property.
    */ 
    public String getFilterSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilterSet();
        }
        else{
            return filterSet;
        }
    }

   /**
    *Gets the value of the 'FilterSet' property.
    */      
    public String getFilterSet()
    {
        if(filterSet == null)
        {
            filterSet = "";
        }
        return filterSet;
    }

   /**
    *Sets the value of the 'FilterSet' property.
    */   
    public void setFilterSet(String filterSet)
    {
        String _oldFilterSet = this.filterSet;
        this.filterSet = filterSet;
        firePropertyChange(Fields.FILTER_SET, _oldFilterSet, this.filterSet); 
    }

   /**
    *Gets the value of the 'BrowseDatastore' property.
    */ 
    public String getBrowseDatastore(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowseDatastore();
        }
        else{
            return browseDatastore;
        }
    }

   /**
    *Gets the value of the 'BrowseDatastore' property.
    */      
    public String getBrowseDatastore()
    {
        if(browseDatastore == null)
        {
            browseDatastore = "";
        }
        return browseDatastore;
    }

   /**
    *Sets the value of the 'BrowseDatastore' property.
    */   
    public void setBrowseDatastore(String browseDatastore)
    {
        String _oldBrowseDatastore = this.browseDatastore;
        this.browseDatastore = browseDatastore;
        firePropertyChange(Fields.BROWSE_DATASTORE, _oldBrowseDatastore, this.browseDatastore); 
    }

   /**
    *Gets the names of the fields declared in the GETVIRTUALMACHINEDESTINATIONSREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTANCE_ENTITY);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.ESX_SERVER_NAME);
        allFields.add(Fields.VENDOR);
        allFields.add(Fields.USER_PASSWORD);
        allFields.add(Fields.BROWSE_REQ_TYPE);
        allFields.add(Fields.BROWSE_HOST);
        allFields.add(Fields.INCLUDE_V_MS);
        allFields.add(Fields.FILTER_SET);
        allFields.add(Fields.BROWSE_DATASTORE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETVIRTUALMACHINEDESTINATIONSREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InstanceEntity);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.EsxServerName);
        fDefList.add(FieldDefs.Vendor);
        fDefList.add(FieldDefs.UserPassword);
        fDefList.add(FieldDefs.BrowseReqType);
        fDefList.add(FieldDefs.BrowseHost);
        fDefList.add(FieldDefs.IncludeVMs);
        fDefList.add(FieldDefs.FilterSet);
        fDefList.add(FieldDefs.BrowseDatastore);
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
                if (id == 12849030)
                    return FieldDefs.UserPassword;
            case 2:
                if (id == 1300212)
                    return FieldDefs.IncludeVMs;
                if (id == 2008392)
                    return FieldDefs.Vendor;
            case 4:
                if (id == 2997074)
                    return FieldDefs.BrowseHost;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 10395406)
                    return FieldDefs.BrowseReqType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7808458)
                    return FieldDefs.FilterSet;
                if (id == 11290008)
                    return FieldDefs.EsxServerName;
                if (id == 14344408)
                    return FieldDefs.InstanceEntity;
            case 9:
                if (id == 12548109)
                    return FieldDefs.BrowseDatastore;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2137671;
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
            case 0:
                if (id == 12849030)
                        return this.userPassword;
            case 2:
                if (id == 1300212)
                        return this.includeVMs;
                if (id == 2008392)
                        return this.vendor;
            case 4:
                if (id == 2997074)
                        return this.browseHost;
            case 6:
                if (id == 2438726)
                        return this.clientId;
                if (id == 10395406)
                        return this.browseReqType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7808458)
                        return this.filterSet;
                if (id == 11290008)
                        return this.esxServerName;
                if (id == 14344408)
                        return this.instanceEntity;
            case 9:
                if (id == 12548109)
                        return this.browseDatastore;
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
                if (id == 12849030)
                {
                    this.userPassword = (UserPassword)value;
                    return;
                }
            case 2:
                if (id == 1300212)
                {
                    this.includeVMs = (Boolean)value;
                    return;
                }
                if (id == 2008392)
                {
                    this.vendor = (VSVendor)value;
                    return;
                }
            case 4:
                if (id == 2997074)
                {
                    this.browseHost = (String)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
                if (id == 10395406)
                {
                    this.browseReqType = (VMBrowseReqType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7808458)
                {
                    this.filterSet = (String)value;
                    return;
                }
                if (id == 11290008)
                {
                    this.esxServerName = (String)value;
                    return;
                }
                if (id == 14344408)
                {
                    this.instanceEntity = (InstanceEntity)value;
                    return;
                }
            case 9:
                if (id == 12548109)
                {
                    this.browseDatastore = (String)value;
                    return;
                }
        }
    }
}
