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
* <p>Description: OneDriveInstance Java Class definition</p>
*/

@Id(5063577)
@TagId(30)
public class OneDriveInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String CLIENT_SECRET = "clientSecret";
        String TENANT = "tenant";
        String MANAGE_CONTENT_AUTOMATICALLY = "manageContentAutomatically";
        String IS_ENTERPRISE = "isEnterprise";
        String IS_AUTO_DISCOVERY_ENABLED = "isAutoDiscoveryEnabled";
        String AUTO_DISCOVERY_MODE = "autoDiscoveryMode";
        String DELETE_ALL_AZURE_APPS = "deleteAllAzureApps";
        String ADDITIONAL_SUBCLIENTSCREATED = "additionalSubclientscreated";
        String CREATE_ADDITIONAL_SUBCLIENTS = "createAdditionalSubclients";
        String NUMBEROF_ADDITIONAL_SUBCLIENTS = "numberofAdditionalSubclients";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef ClientSecret = new BinaryFieldDef(Fields.CLIENT_SECRET, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 12708443, false, false);
        BinaryFieldDef Tenant = new BinaryFieldDef(Fields.TENANT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11856042, false, false);
        BinaryFieldDef ManageContentAutomatically = new BinaryFieldDef(Fields.MANAGE_CONTENT_AUTOMATICALLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3003567, false, false);
        BinaryFieldDef IsEnterprise = new BinaryFieldDef(Fields.IS_ENTERPRISE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9580587, false, false);
        BinaryFieldDef IsAutoDiscoveryEnabled = new BinaryFieldDef(Fields.IS_AUTO_DISCOVERY_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15516554, false, false);
        BinaryFieldDef AutoDiscoveryMode = new BinaryFieldDef(Fields.AUTO_DISCOVERY_MODE, "", "", 517104100, "AutoDiscoveryMode", 0, 0, 0, false, true, false, false, 0, 926212, false, false);
        BinaryFieldDef DeleteAllAzureApps = new BinaryFieldDef(Fields.DELETE_ALL_AZURE_APPS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16653899, false, false);
        BinaryFieldDef AdditionalSubclientscreated = new BinaryFieldDef(Fields.ADDITIONAL_SUBCLIENTSCREATED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5056697, false, false);
        BinaryFieldDef CreateAdditionalSubclients = new BinaryFieldDef(Fields.CREATE_ADDITIONAL_SUBCLIENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2346603, false, false);
        BinaryFieldDef NumberofAdditionalSubclients = new BinaryFieldDef(Fields.NUMBEROF_ADDITIONAL_SUBCLIENTS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12684879, false, false);
    }

    protected String  clientId = null;
    protected byte[]  clientSecret = null;
    protected String  tenant = null;
    protected Boolean  manageContentAutomatically = null;
    protected Boolean  isEnterprise = null;
    protected Boolean  isAutoDiscoveryEnabled = null;
    protected AutoDiscoveryMode  autoDiscoveryMode = null;
    protected Boolean  deleteAllAzureApps = null;
    protected Boolean  additionalSubclientscreated = null;
    protected Boolean  createAdditionalSubclients = null;
    protected Integer  numberofAdditionalSubclients = null;

    public OneDriveInstance()
    {
    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public String getClientId(boolean checkNull)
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
    public String getClientId()
    {
        if(clientId == null)
        {
            clientId = "";
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(String clientId)
    {
        String _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'ClientSecret' property.
    */ 
    public byte[] getClientSecret(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientSecret();
        }
        else{
            return clientSecret;
        }
    }

   /**
    *Gets the value of the 'ClientSecret' property.
    */      
    public byte[] getClientSecret()
    {
        return clientSecret;
    }

   /**
    *Sets the value of the 'ClientSecret' property.
    */   
    public void setClientSecret(byte[] clientSecret)
    {
        byte[] _oldClientSecret = this.clientSecret;
        this.clientSecret = clientSecret;
        firePropertyChange(Fields.CLIENT_SECRET, _oldClientSecret, this.clientSecret); 
    }

   /**
    *Gets the value of the 'Tenant' property.
    */ 
    public String getTenant(boolean checkNull)
    {
        if(checkNull)
        {
            return getTenant();
        }
        else{
            return tenant;
        }
    }

   /**
    *Gets the value of the 'Tenant' property.
    */      
    public String getTenant()
    {
        if(tenant == null)
        {
            tenant = "";
        }
        return tenant;
    }

   /**
    *Sets the value of the 'Tenant' property.
    */   
    public void setTenant(String tenant)
    {
        String _oldTenant = this.tenant;
        this.tenant = tenant;
        firePropertyChange(Fields.TENANT, _oldTenant, this.tenant); 
    }

   /**
    *Gets the value of the 'ManageContentAutomatically' property.
    */ 
    public Boolean getManageContentAutomatically(boolean checkNull)
    {
        if(checkNull)
        {
            return getManageContentAutomatically();
        }
        else{
            return manageContentAutomatically;
        }
    }

   /**
    *Gets the value of the 'ManageContentAutomatically' property.
    */      
    public boolean getManageContentAutomatically()
    {
        if(manageContentAutomatically == null)
        {
            manageContentAutomatically = false;
        }
        return manageContentAutomatically;
    }

   /**
    *Sets the value of the 'ManageContentAutomatically' property.
    */   
    public void setManageContentAutomatically(boolean manageContentAutomatically)
    {
        Boolean _oldManageContentAutomatically = this.manageContentAutomatically;
        this.manageContentAutomatically = manageContentAutomatically;
        firePropertyChange(Fields.MANAGE_CONTENT_AUTOMATICALLY, _oldManageContentAutomatically, this.manageContentAutomatically); 
    }

   /**
    *Gets the value of the 'IsEnterprise' property.
    */ 
    public Boolean getIsEnterprise(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEnterprise();
        }
        else{
            return isEnterprise;
        }
    }

   /**
    *Gets the value of the 'IsEnterprise' property.
    */      
    public boolean getIsEnterprise()
    {
        if(isEnterprise == null)
        {
            isEnterprise = false;
        }
        return isEnterprise;
    }

   /**
    *Sets the value of the 'IsEnterprise' property.
    */   
    public void setIsEnterprise(boolean isEnterprise)
    {
        Boolean _oldIsEnterprise = this.isEnterprise;
        this.isEnterprise = isEnterprise;
        firePropertyChange(Fields.IS_ENTERPRISE, _oldIsEnterprise, this.isEnterprise); 
    }

   /**
    *Gets the value of the 'IsAutoDiscoveryEnabled' property.
    */ 
    public Boolean getIsAutoDiscoveryEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAutoDiscoveryEnabled();
        }
        else{
            return isAutoDiscoveryEnabled;
        }
    }

   /**
    *Gets the value of the 'IsAutoDiscoveryEnabled' property.
    */      
    public boolean getIsAutoDiscoveryEnabled()
    {
        if(isAutoDiscoveryEnabled == null)
        {
            isAutoDiscoveryEnabled = false;
        }
        return isAutoDiscoveryEnabled;
    }

   /**
    *Sets the value of the 'IsAutoDiscoveryEnabled' property.
    */   
    public void setIsAutoDiscoveryEnabled(boolean isAutoDiscoveryEnabled)
    {
        Boolean _oldIsAutoDiscoveryEnabled = this.isAutoDiscoveryEnabled;
        this.isAutoDiscoveryEnabled = isAutoDiscoveryEnabled;
        firePropertyChange(Fields.IS_AUTO_DISCOVERY_ENABLED, _oldIsAutoDiscoveryEnabled, this.isAutoDiscoveryEnabled); 
    }

   /**
    *Gets the value of the 'AutoDiscoveryMode' property.
    */ 
    public AutoDiscoveryMode getAutoDiscoveryMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoDiscoveryMode();
        }
        else{
            return autoDiscoveryMode;
        }
    }

   /**
    *Gets the value of the 'AutoDiscoveryMode' property.
    */      
    public AutoDiscoveryMode getAutoDiscoveryMode()
    {
        return autoDiscoveryMode;
    }

   /**
    *Sets the value of the 'AutoDiscoveryMode' property.
    */   
    public void setAutoDiscoveryMode(AutoDiscoveryMode autoDiscoveryMode)
    {
        AutoDiscoveryMode _oldAutoDiscoveryMode = this.autoDiscoveryMode;
        this.autoDiscoveryMode = autoDiscoveryMode;
        firePropertyChange(Fields.AUTO_DISCOVERY_MODE, _oldAutoDiscoveryMode, this.autoDiscoveryMode); 
    }

   /**
    *Gets the value of the 'DeleteAllAzureApps' property.
    */ 
    public Boolean getDeleteAllAzureApps(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleteAllAzureApps();
        }
        else{
            return deleteAllAzureApps;
        }
    }

   /**
    *Gets the value of the 'DeleteAllAzureApps' property.
    */      
    public boolean getDeleteAllAzureApps()
    {
        if(deleteAllAzureApps == null)
        {
            deleteAllAzureApps = false;
        }
        return deleteAllAzureApps;
    }

   /**
    *Sets the value of the 'DeleteAllAzureApps' property.
    */   
    public void setDeleteAllAzureApps(boolean deleteAllAzureApps)
    {
        Boolean _oldDeleteAllAzureApps = this.deleteAllAzureApps;
        this.deleteAllAzureApps = deleteAllAzureApps;
        firePropertyChange(Fields.DELETE_ALL_AZURE_APPS, _oldDeleteAllAzureApps, this.deleteAllAzureApps); 
    }

   /**
    *Gets the value of the 'AdditionalSubclientscreated' property.
    */ 
    public Boolean getAdditionalSubclientscreated(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdditionalSubclientscreated();
        }
        else{
            return additionalSubclientscreated;
        }
    }

   /**
    *Gets the value of the 'AdditionalSubclientscreated' property.
    */      
    public boolean getAdditionalSubclientscreated()
    {
        if(additionalSubclientscreated == null)
        {
            additionalSubclientscreated = false;
        }
        return additionalSubclientscreated;
    }

   /**
    *Sets the value of the 'AdditionalSubclientscreated' property.
    */   
    public void setAdditionalSubclientscreated(boolean additionalSubclientscreated)
    {
        Boolean _oldAdditionalSubclientscreated = this.additionalSubclientscreated;
        this.additionalSubclientscreated = additionalSubclientscreated;
        firePropertyChange(Fields.ADDITIONAL_SUBCLIENTSCREATED, _oldAdditionalSubclientscreated, this.additionalSubclientscreated); 
    }

   /**
    *Gets the value of the 'CreateAdditionalSubclients' property.
    */ 
    public Boolean getCreateAdditionalSubclients(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateAdditionalSubclients();
        }
        else{
            return createAdditionalSubclients;
        }
    }

   /**
    *Gets the value of the 'CreateAdditionalSubclients' property.
    */      
    public boolean getCreateAdditionalSubclients()
    {
        if(createAdditionalSubclients == null)
        {
            createAdditionalSubclients = false;
        }
        return createAdditionalSubclients;
    }

   /**
    *Sets the value of the 'CreateAdditionalSubclients' property.
    */   
    public void setCreateAdditionalSubclients(boolean createAdditionalSubclients)
    {
        Boolean _oldCreateAdditionalSubclients = this.createAdditionalSubclients;
        this.createAdditionalSubclients = createAdditionalSubclients;
        firePropertyChange(Fields.CREATE_ADDITIONAL_SUBCLIENTS, _oldCreateAdditionalSubclients, this.createAdditionalSubclients); 
    }

   /**
    *Gets the value of the 'NumberofAdditionalSubclients' property.
    */ 
    public Integer getNumberofAdditionalSubclients(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberofAdditionalSubclients();
        }
        else{
            return numberofAdditionalSubclients;
        }
    }

   /**
    *Gets the value of the 'NumberofAdditionalSubclients' property.
    */      
    public int getNumberofAdditionalSubclients()
    {
        if(numberofAdditionalSubclients == null)
        {
            numberofAdditionalSubclients = 0;
        }
        return numberofAdditionalSubclients;
    }

   /**
    *Sets the value of the 'NumberofAdditionalSubclients' property.
    */   
    public void setNumberofAdditionalSubclients(int numberofAdditionalSubclients)
    {
        Integer _oldNumberofAdditionalSubclients = this.numberofAdditionalSubclients;
        this.numberofAdditionalSubclients = numberofAdditionalSubclients;
        firePropertyChange(Fields.NUMBEROF_ADDITIONAL_SUBCLIENTS, _oldNumberofAdditionalSubclients, this.numberofAdditionalSubclients); 
    }

   /**
    *Gets the names of the fields declared in the ONEDRIVEINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.CLIENT_SECRET);
        allFields.add(Fields.TENANT);
        allFields.add(Fields.MANAGE_CONTENT_AUTOMATICALLY);
        allFields.add(Fields.IS_ENTERPRISE);
        allFields.add(Fields.IS_AUTO_DISCOVERY_ENABLED);
        allFields.add(Fields.AUTO_DISCOVERY_MODE);
        allFields.add(Fields.DELETE_ALL_AZURE_APPS);
        allFields.add(Fields.ADDITIONAL_SUBCLIENTSCREATED);
        allFields.add(Fields.CREATE_ADDITIONAL_SUBCLIENTS);
        allFields.add(Fields.NUMBEROF_ADDITIONAL_SUBCLIENTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ONEDRIVEINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.ClientSecret);
        fDefList.add(FieldDefs.Tenant);
        fDefList.add(FieldDefs.ManageContentAutomatically);
        fDefList.add(FieldDefs.IsEnterprise);
        fDefList.add(FieldDefs.IsAutoDiscoveryEnabled);
        fDefList.add(FieldDefs.AutoDiscoveryMode);
        fDefList.add(FieldDefs.DeleteAllAzureApps);
        fDefList.add(FieldDefs.AdditionalSubclientscreated);
        fDefList.add(FieldDefs.CreateAdditionalSubclients);
        fDefList.add(FieldDefs.NumberofAdditionalSubclients);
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
                if (id == 926212)
                    return FieldDefs.AutoDiscoveryMode;
                if (id == 11856042)
                    return FieldDefs.Tenant;
            case 3:
                if (id == 2346603)
                    return FieldDefs.CreateAdditionalSubclients;
                if (id == 12708443)
                    return FieldDefs.ClientSecret;
            case 4:
                if (id == 15516554)
                    return FieldDefs.IsAutoDiscoveryEnabled;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 3003567)
                    return FieldDefs.ManageContentAutomatically;
                if (id == 5056697)
                    return FieldDefs.AdditionalSubclientscreated;
                if (id == 9580587)
                    return FieldDefs.IsEnterprise;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 12684879)
                    return FieldDefs.NumberofAdditionalSubclients;
                if (id == 16653899)
                    return FieldDefs.DeleteAllAzureApps;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5063577;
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
            case 2:
                if (id == 926212)
                        return this.autoDiscoveryMode;
                if (id == 11856042)
                        return this.tenant;
            case 3:
                if (id == 2346603)
                        return this.createAdditionalSubclients;
                if (id == 12708443)
                        return this.clientSecret;
            case 4:
                if (id == 15516554)
                        return this.isAutoDiscoveryEnabled;
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 3003567)
                        return this.manageContentAutomatically;
                if (id == 5056697)
                        return this.additionalSubclientscreated;
                if (id == 9580587)
                        return this.isEnterprise;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 12684879)
                        return this.numberofAdditionalSubclients;
                if (id == 16653899)
                        return this.deleteAllAzureApps;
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
                if (id == 926212)
                {
                    this.autoDiscoveryMode = (AutoDiscoveryMode)value;
                    return;
                }
                if (id == 11856042)
                {
                    this.tenant = (String)value;
                    return;
                }
            case 3:
                if (id == 2346603)
                {
                    this.createAdditionalSubclients = (Boolean)value;
                    return;
                }
                if (id == 12708443)
                {
                    this.clientSecret = (byte[])value;
                    return;
                }
            case 4:
                if (id == 15516554)
                {
                    this.isAutoDiscoveryEnabled = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (String)value;
                    return;
                }
            case 7:
                if (id == 3003567)
                {
                    this.manageContentAutomatically = (Boolean)value;
                    return;
                }
                if (id == 5056697)
                {
                    this.additionalSubclientscreated = (Boolean)value;
                    return;
                }
                if (id == 9580587)
                {
                    this.isEnterprise = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 12684879)
                {
                    this.numberofAdditionalSubclients = (Integer)value;
                    return;
                }
                if (id == 16653899)
                {
                    this.deleteAllAzureApps = (Boolean)value;
                    return;
                }
        }
    }
}
