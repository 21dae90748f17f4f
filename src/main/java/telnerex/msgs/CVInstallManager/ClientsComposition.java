package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ClientsComposition Java Class definition</p>
*/

@Id(1987234)
@TagId(98)
public class ClientsComposition extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMPONENTS = "components";
        String CLIENT_INFO = "clientInfo";
        String SHARED_INSTALL_LOCATION = "sharedInstallLocation";
        String OVERRIDE_SOFTWARE_CACHE = "overrideSoftwareCache";
        String CLIENT_ROLES = "clientRoles";
        String SRM_PROXY_CLIENTS_LIST = "srmProxyClientsList";
        String ADD_ON_COMPONENTS = "addOnComponents";
        String CLIENT_OPERATIONTYPE = "clientOperationtype";
        String SOFTWARE_CACHE_OR_SRM_PROXY_CLIENT = "softwareCacheOrSrmProxyClient";
        String PACKAGE_DELIVERY_OPTION = "packageDeliveryOption";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Components = new BinaryFieldDef(Fields.COMPONENTS, "", "", 1646681910, "Components", 0, 0, 0, false, false, false, true, 0, 5538582, false, false);
        BinaryFieldDef ClientInfo = new BinaryFieldDef(Fields.CLIENT_INFO, "", "", 1652738873, "ClientInfo", 0, 0, 0, false, false, false, true, 0, 11595545, false, false);
        BinaryFieldDef SharedInstallLocation = new BinaryFieldDef(Fields.SHARED_INSTALL_LOCATION, "", "", 1656800043, "SharedInstallLocation", 0, 0, 0, false, false, false, true, 0, 14644043, false, false);
        BinaryFieldDef OverrideSoftwareCache = new BinaryFieldDef(Fields.OVERRIDE_SOFTWARE_CACHE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9498031, false, false);
        BinaryFieldDef ClientRoles = new BinaryFieldDef(Fields.CLIENT_ROLES, "", "", 1649801618, "ClientRoles", 0, 0, 0, false, false, false, true, 0, 15487410, false, false);
        BinaryFieldDef SrmProxyClientsList = new BinaryFieldDef(Fields.SRM_PROXY_CLIENTS_LIST, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 12745094, false, false);
        BinaryFieldDef AddOnComponents = new BinaryFieldDef(Fields.ADD_ON_COMPONENTS, "", "", 1657044342, "AddOnComponents", 0, 0, 0, true, false, false, true, 0, 3261846, false, false);
        BinaryFieldDef ClientOperationtype = new BinaryFieldDef(Fields.CLIENT_OPERATIONTYPE, "", "", 1655496138, "SIMOperationType", 0, 0, 0, false, true, false, false, 0, 9983766, false, false);
        BinaryFieldDef SoftwareCacheOrSrmProxyClient = new BinaryFieldDef(Fields.SOFTWARE_CACHE_OR_SRM_PROXY_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 226825, false, false);
        BinaryFieldDef PackageDeliveryOption = new BinaryFieldDef(Fields.PACKAGE_DELIVERY_OPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3463023, false, false);
    }

    protected Components  components = null;
    protected ClientInfo  clientInfo = null;
    protected SharedInstallLocation  sharedInstallLocation = null;
    protected Boolean  overrideSoftwareCache = null;
    protected ClientRoles  clientRoles = null;
    protected List<ClientEntity>  srmProxyClientsList = null;
    protected List<AddOnComponents>  addOnComponents = null;
    protected SIMOperationType  clientOperationtype = null;
    protected ClientEntity  softwareCacheOrSrmProxyClient = null;
    protected String  packageDeliveryOption = null;

    public ClientsComposition()
    {
    }

   /**
    *Initializes a new instance of the CLIENTSCOMPOSITION class using the data from an existing CLIENTSCOMPOSITION object.
    */   
    public ClientsComposition(ClientsComposition existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.components = existingObject.components;

        this.clientInfo = existingObject.clientInfo;

        this.sharedInstallLocation = existingObject.sharedInstallLocation;

        this.overrideSoftwareCache = existingObject.overrideSoftwareCache;

        this.clientRoles = existingObject.clientRoles;

        if (existingObject.srmProxyClientsList != null)
        {
            this.srmProxyClientsList = new ArrayList<ClientEntity>(existingObject.srmProxyClientsList.size());
            for (ClientEntity elem : existingObject.srmProxyClientsList)
                this.srmProxyClientsList.add(new ClientEntity(elem));
        }

        if (existingObject.addOnComponents != null)
        {
            this.addOnComponents = new ArrayList<AddOnComponents>(existingObject.addOnComponents.size());
            for (AddOnComponents elem : existingObject.addOnComponents)
                this.addOnComponents.add(elem);
        }

        this.clientOperationtype = existingObject.clientOperationtype;

        if (existingObject.softwareCacheOrSrmProxyClient != null)
            this.softwareCacheOrSrmProxyClient = new ClientEntity(existingObject.softwareCacheOrSrmProxyClient);

        this.packageDeliveryOption = existingObject.packageDeliveryOption;

    }

   /**
    *Gets the value of the 'Components' property.
    */ 
    public Components getComponents(boolean checkNull)
    {
        if(checkNull)
        {
            return getComponents();
        }
        else{
            return components;
        }
    }

   /**
    *Gets the value of the 'Components' property.
    */      
    public Components getComponents()
    {
        if(components == null)
        {
            components = new Components();
        }
        return components;
    }

   /**
    *Sets the value of the 'Components' property.
    */   
    public void setComponents(Components components)
    {
        Components _oldComponents = this.components;
        this.components = components;
        firePropertyChange(Fields.COMPONENTS, _oldComponents, this.components); 
    }

   /**
    *Gets the value of the 'ClientInfo' property.
    */ 
    public ClientInfo getClientInfo(boolean checkNull)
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
    public ClientInfo getClientInfo()
    {
        if(clientInfo == null)
        {
            clientInfo = new ClientInfo();
        }
        return clientInfo;
    }

   /**
    *Sets the value of the 'ClientInfo' property.
    */   
    public void setClientInfo(ClientInfo clientInfo)
    {
        ClientInfo _oldClientInfo = this.clientInfo;
        this.clientInfo = clientInfo;
        firePropertyChange(Fields.CLIENT_INFO, _oldClientInfo, this.clientInfo); 
    }

   /**
    *Gets the value of the 'SharedInstallLocation' property.
    */ 
    public SharedInstallLocation getSharedInstallLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharedInstallLocation();
        }
        else{
            return sharedInstallLocation;
        }
    }

   /**
    *Gets the value of the 'SharedInstallLocation' property.
    */      
    public SharedInstallLocation getSharedInstallLocation()
    {
        if(sharedInstallLocation == null)
        {
            sharedInstallLocation = new SharedInstallLocation();
        }
        return sharedInstallLocation;
    }

   /**
    *Sets the value of the 'SharedInstallLocation' property.
    */   
    public void setSharedInstallLocation(SharedInstallLocation sharedInstallLocation)
    {
        SharedInstallLocation _oldSharedInstallLocation = this.sharedInstallLocation;
        this.sharedInstallLocation = sharedInstallLocation;
        firePropertyChange(Fields.SHARED_INSTALL_LOCATION, _oldSharedInstallLocation, this.sharedInstallLocation); 
    }

   /**
    *Gets the value of the 'OverrideSoftwareCache' property.
    */ 
    public Boolean getOverrideSoftwareCache(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideSoftwareCache();
        }
        else{
            return overrideSoftwareCache;
        }
    }

   /**
    *Gets the value of the 'OverrideSoftwareCache' property.
    */      
    public boolean getOverrideSoftwareCache()
    {
        if(overrideSoftwareCache == null)
        {
            overrideSoftwareCache = false;
        }
        return overrideSoftwareCache;
    }

   /**
    *Sets the value of the 'OverrideSoftwareCache' property.
    */   
    public void setOverrideSoftwareCache(boolean overrideSoftwareCache)
    {
        Boolean _oldOverrideSoftwareCache = this.overrideSoftwareCache;
        this.overrideSoftwareCache = overrideSoftwareCache;
        firePropertyChange(Fields.OVERRIDE_SOFTWARE_CACHE, _oldOverrideSoftwareCache, this.overrideSoftwareCache); 
    }

   /**
    *Gets the value of the 'ClientRoles' property.
    */ 
    public ClientRoles getClientRoles(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientRoles();
        }
        else{
            return clientRoles;
        }
    }

   /**
    *Gets the value of the 'ClientRoles' property.
    */      
    public ClientRoles getClientRoles()
    {
        if(clientRoles == null)
        {
            clientRoles = new ClientRoles();
        }
        return clientRoles;
    }

   /**
    *Sets the value of the 'ClientRoles' property.
    */   
    public void setClientRoles(ClientRoles clientRoles)
    {
        ClientRoles _oldClientRoles = this.clientRoles;
        this.clientRoles = clientRoles;
        firePropertyChange(Fields.CLIENT_ROLES, _oldClientRoles, this.clientRoles); 
    }

   /**
    *Gets the value of the 'SrmProxyClientsList' property.
    */ 
    public List<ClientEntity> getSrmProxyClientsList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSrmProxyClientsList();
        }
        else{
            return srmProxyClientsList;
        }
    }

   /**
    *Gets the value of the 'SrmProxyClientsList' property.
    */      
    public List<ClientEntity> getSrmProxyClientsList()
    {
        if(srmProxyClientsList == null)
        {
            srmProxyClientsList = new ArrayList<ClientEntity>();
        }
        return srmProxyClientsList;
    }

   /**
    *Sets the value of the 'SrmProxyClientsList' property.
    */   
    public void setSrmProxyClientsList(List<ClientEntity> srmProxyClientsList)
    {
        List<ClientEntity> _oldSrmProxyClientsList = this.srmProxyClientsList;
        this.srmProxyClientsList = srmProxyClientsList;
        firePropertyChange(Fields.SRM_PROXY_CLIENTS_LIST, _oldSrmProxyClientsList, this.srmProxyClientsList); 
    }

   /**
    *Gets the value of the 'AddOnComponents' property.
    */ 
    public List<AddOnComponents> getAddOnComponents(boolean checkNull)
    {
        if(checkNull)
        {
            return getAddOnComponents();
        }
        else{
            return addOnComponents;
        }
    }

   /**
    *Gets the value of the 'AddOnComponents' property.
    */      
    public List<AddOnComponents> getAddOnComponents()
    {
        if(addOnComponents == null)
        {
            addOnComponents = new ArrayList<AddOnComponents>();
        }
        return addOnComponents;
    }

   /**
    *Sets the value of the 'AddOnComponents' property.
    */   
    public void setAddOnComponents(List<AddOnComponents> addOnComponents)
    {
        List<AddOnComponents> _oldAddOnComponents = this.addOnComponents;
        this.addOnComponents = addOnComponents;
        firePropertyChange(Fields.ADD_ON_COMPONENTS, _oldAddOnComponents, this.addOnComponents); 
    }

   /**
    *Gets the value of the 'ClientOperationtype' property.
    */ 
    public SIMOperationType getClientOperationtype(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientOperationtype();
        }
        else{
            return clientOperationtype;
        }
    }

   /**
    *Gets the value of the 'ClientOperationtype' property.
    */      
    public SIMOperationType getClientOperationtype()
    {
        return clientOperationtype;
    }

   /**
    *Sets the value of the 'ClientOperationtype' property.
    */   
    public void setClientOperationtype(SIMOperationType clientOperationtype)
    {
        SIMOperationType _oldClientOperationtype = this.clientOperationtype;
        this.clientOperationtype = clientOperationtype;
        firePropertyChange(Fields.CLIENT_OPERATIONTYPE, _oldClientOperationtype, this.clientOperationtype); 
    }

   /**
    *Gets the value of the 'SoftwareCacheOrSrmProxyClient' property.
    */ 
    public ClientEntity getSoftwareCacheOrSrmProxyClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSoftwareCacheOrSrmProxyClient();
        }
        else{
            return softwareCacheOrSrmProxyClient;
        }
    }

   /**
    *Gets the value of the 'SoftwareCacheOrSrmProxyClient' property.
    */      
    public ClientEntity getSoftwareCacheOrSrmProxyClient()
    {
        if(softwareCacheOrSrmProxyClient == null)
        {
            softwareCacheOrSrmProxyClient = new ClientEntity();
        }
        return softwareCacheOrSrmProxyClient;
    }

   /**
    *Sets the value of the 'SoftwareCacheOrSrmProxyClient' property.
    */   
    public void setSoftwareCacheOrSrmProxyClient(ClientEntity softwareCacheOrSrmProxyClient)
    {
        ClientEntity _oldSoftwareCacheOrSrmProxyClient = this.softwareCacheOrSrmProxyClient;
        this.softwareCacheOrSrmProxyClient = softwareCacheOrSrmProxyClient;
        firePropertyChange(Fields.SOFTWARE_CACHE_OR_SRM_PROXY_CLIENT, _oldSoftwareCacheOrSrmProxyClient, this.softwareCacheOrSrmProxyClient); 
    }

   /**
    *Gets the value of the 'PackageDeliveryOption' property.
    */ 
    public String getPackageDeliveryOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getPackageDeliveryOption();
        }
        else{
            return packageDeliveryOption;
        }
    }

   /**
    *Gets the value of the 'PackageDeliveryOption' property.
    */      
    public String getPackageDeliveryOption()
    {
        if(packageDeliveryOption == null)
        {
            packageDeliveryOption = "";
        }
        return packageDeliveryOption;
    }

   /**
    *Sets the value of the 'PackageDeliveryOption' property.
    */   
    public void setPackageDeliveryOption(String packageDeliveryOption)
    {
        String _oldPackageDeliveryOption = this.packageDeliveryOption;
        this.packageDeliveryOption = packageDeliveryOption;
        firePropertyChange(Fields.PACKAGE_DELIVERY_OPTION, _oldPackageDeliveryOption, this.packageDeliveryOption); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTSCOMPOSITION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMPONENTS);
        allFields.add(Fields.CLIENT_INFO);
        allFields.add(Fields.SHARED_INSTALL_LOCATION);
        allFields.add(Fields.OVERRIDE_SOFTWARE_CACHE);
        allFields.add(Fields.CLIENT_ROLES);
        allFields.add(Fields.SRM_PROXY_CLIENTS_LIST);
        allFields.add(Fields.ADD_ON_COMPONENTS);
        allFields.add(Fields.CLIENT_OPERATIONTYPE);
        allFields.add(Fields.SOFTWARE_CACHE_OR_SRM_PROXY_CLIENT);
        allFields.add(Fields.PACKAGE_DELIVERY_OPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTSCOMPOSITION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Components);
        fDefList.add(FieldDefs.ClientInfo);
        fDefList.add(FieldDefs.SharedInstallLocation);
        fDefList.add(FieldDefs.OverrideSoftwareCache);
        fDefList.add(FieldDefs.ClientRoles);
        fDefList.add(FieldDefs.SrmProxyClientsList);
        fDefList.add(FieldDefs.AddOnComponents);
        fDefList.add(FieldDefs.ClientOperationtype);
        fDefList.add(FieldDefs.SoftwareCacheOrSrmProxyClient);
        fDefList.add(FieldDefs.PackageDeliveryOption);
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
                if (id == 15487410)
                    return FieldDefs.ClientRoles;
            case 1:
                if (id == 9498031)
                    return FieldDefs.OverrideSoftwareCache;
            case 2:
                if (id == 5538582)
                    return FieldDefs.Components;
            case 3:
                if (id == 3463023)
                    return FieldDefs.PackageDeliveryOption;
                if (id == 14644043)
                    return FieldDefs.SharedInstallLocation;
            case 4:
                if (id == 12745094)
                    return FieldDefs.SrmProxyClientsList;
            case 5:
                if (id == 226825)
                    return FieldDefs.SoftwareCacheOrSrmProxyClient;
                if (id == 11595545)
                    return FieldDefs.ClientInfo;
            case 6:
                if (id == 3261846)
                    return FieldDefs.AddOnComponents;
                if (id == 9983766)
                    return FieldDefs.ClientOperationtype;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1987234;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 15487410)
                        return this.clientRoles;
            case 1:
                if (id == 9498031)
                        return this.overrideSoftwareCache;
            case 2:
                if (id == 5538582)
                        return this.components;
            case 3:
                if (id == 3463023)
                        return this.packageDeliveryOption;
                if (id == 14644043)
                        return this.sharedInstallLocation;
            case 4:
                if (id == 12745094)
                        return this.srmProxyClientsList;
            case 5:
                if (id == 226825)
                        return this.softwareCacheOrSrmProxyClient;
                if (id == 11595545)
                        return this.clientInfo;
            case 6:
                if (id == 3261846)
                        return this.addOnComponents;
                if (id == 9983766)
                        return this.clientOperationtype;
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
            case 0:
                if (id == 15487410)
                {
                    this.clientRoles = (ClientRoles)value;
                    return;
                }
            case 1:
                if (id == 9498031)
                {
                    this.overrideSoftwareCache = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 5538582)
                {
                    this.components = (Components)value;
                    return;
                }
            case 3:
                if (id == 3463023)
                {
                    this.packageDeliveryOption = (String)value;
                    return;
                }
                if (id == 14644043)
                {
                    this.sharedInstallLocation = (SharedInstallLocation)value;
                    return;
                }
            case 4:
                if (id == 12745094)
                {
                    this.srmProxyClientsList = (List)value;
                    return;
                }
            case 5:
                if (id == 226825)
                {
                    this.softwareCacheOrSrmProxyClient = (ClientEntity)value;
                    return;
                }
                if (id == 11595545)
                {
                    this.clientInfo = (ClientInfo)value;
                    return;
                }
            case 6:
                if (id == 3261846)
                {
                    this.addOnComponents = (List)value;
                    return;
                }
                if (id == 9983766)
                {
                    this.clientOperationtype = (SIMOperationType)value;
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
