package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.LicenseEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ClientInfo Java Class definition</p>
*/

@Id(8571705)
@TagId(30)
public class ClientInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT = "client";
        String CLIENT_PROPS = "clientProps";
        String CLIENT_GROUPS = "clientGroups";
        String CLIENT_GROUPS_OPERATION_TYPE = "clientGroupsOperationType";
        String PSEUDO_CLIENT_INFO = "pseudoClientInfo";
        String ACTIVE_PHYSICAL_NODE = "activePhysicalNode";
        String ADVANCED_FEATURES = "advancedFeatures";
        String CLIENT_CONFIGURATION = "clientConfiguration";
        String CLUSTER_CLIENT_PROPERTIES = "clusterClientProperties";
        String VM_STATUS_INFO = "vmStatusInfo";
        String UPDATE_NAME_CHANGE_ONLY_IN_DB_ON_FAILURE = "updateNameChangeOnlyInDBOnFailure";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Client = new BinaryFieldDef(Fields.CLIENT, "", "", 511172587, "Client", 0, 0, 0, false, false, false, true, 0, 1242059, false, false);
        BinaryFieldDef ClientProps = new BinaryFieldDef(Fields.CLIENT_PROPS, "", "", 507196485, "ClientProps", 0, 0, 0, false, false, false, true, 0, 13732965, false, false);
        BinaryFieldDef ClientGroups = new BinaryFieldDef(Fields.CLIENT_GROUPS, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, true, false, false, true, 0, 292223, false, false);
        BinaryFieldDef ClientGroupsOperationType = new BinaryFieldDef(Fields.CLIENT_GROUPS_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 12824066, false, false);
        BinaryFieldDef PseudoClientInfo = new BinaryFieldDef(Fields.PSEUDO_CLIENT_INFO, "", "", 513375127, "PseudoClientInfo", 0, 0, 0, false, false, false, true, 0, 13973367, false, false);
        BinaryFieldDef ActivePhysicalNode = new BinaryFieldDef(Fields.ACTIVE_PHYSICAL_NODE, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 14498207, false, false);
        BinaryFieldDef AdvancedFeatures = new BinaryFieldDef(Fields.ADVANCED_FEATURES, "", "", 311725924, "LicenseEntity", 0, 0, 0, true, false, false, true, 0, 14511743, false, false);
        BinaryFieldDef ClientConfiguration = new BinaryFieldDef(Fields.CLIENT_CONFIGURATION, "", "", 519387851, "ClientConfiguration", 0, 0, 0, false, false, false, true, 0, 4289259, false, false);
        BinaryFieldDef ClusterClientProperties = new BinaryFieldDef(Fields.CLUSTER_CLIENT_PROPERTIES, "", "", 509957464, "ClusterClientProperties", 0, 0, 0, false, false, false, true, 0, 9993592, false, false);
        BinaryFieldDef VmStatusInfo = new BinaryFieldDef(Fields.VM_STATUS_INFO, "", "", 504139223, "VMStatusInfo", 0, 0, 0, false, false, false, true, 0, 14127575, false, false);
        BinaryFieldDef UpdateNameChangeOnlyInDBOnFailure = new BinaryFieldDef(Fields.UPDATE_NAME_CHANGE_ONLY_IN_DB_ON_FAILURE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1164760, false, false);
    }

    protected Client  client = null;
    protected ClientProps  clientProps = null;
    protected List<ClientGroupEntity>  clientGroups = null;
    protected ListOperationType  clientGroupsOperationType = null;
    protected PseudoClientInfo  pseudoClientInfo = null;
    protected ClientEntity  activePhysicalNode = null;
    protected List<LicenseEntity>  advancedFeatures = null;
    protected ClientConfiguration  clientConfiguration = null;
    protected ClusterClientProperties  clusterClientProperties = null;
    protected VMStatusInfo  vmStatusInfo = null;
    protected Boolean  updateNameChangeOnlyInDBOnFailure = null;

    public ClientInfo()
    {
    }

   /**
    *Gets the value of the 'Client' property.
    */ 
    public Client getClient(boolean checkNull)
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
    public Client getClient()
    {
        if(client == null)
        {
            client = new Client();
        }
        return client;
    }

   /**
    *Sets the value of the 'Client' property.
    */   
    public void setClient(Client client)
    {
        Client _oldClient = this.client;
        this.client = client;
        firePropertyChange(Fields.CLIENT, _oldClient, this.client); 
    }

   /**
    *Gets the value of the 'ClientProps' property.
    */ 
    public ClientProps getClientProps(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientProps();
        }
        else{
            return clientProps;
        }
    }

   /**
    *Gets the value of the 'ClientProps' property.
    */      
    public ClientProps getClientProps()
    {
        if(clientProps == null)
        {
            clientProps = new ClientProps();
        }
        return clientProps;
    }

   /**
    *Sets the value of the 'ClientProps' property.
    */   
    public void setClientProps(ClientProps clientProps)
    {
        ClientProps _oldClientProps = this.clientProps;
        this.clientProps = clientProps;
        firePropertyChange(Fields.CLIENT_PROPS, _oldClientProps, this.clientProps); 
    }

   /**
    *Gets the value of the 'ClientGroups' property.
    */ 
    public List<ClientGroupEntity> getClientGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroups();
        }
        else{
            return clientGroups;
        }
    }

   /**
    *Gets the value of the 'ClientGroups' property.
    */      
    public List<ClientGroupEntity> getClientGroups()
    {
        if(clientGroups == null)
        {
            clientGroups = new ArrayList<ClientGroupEntity>();
        }
        return clientGroups;
    }

   /**
    *Sets the value of the 'ClientGroups' property.
    */   
    public void setClientGroups(List<ClientGroupEntity> clientGroups)
    {
        List<ClientGroupEntity> _oldClientGroups = this.clientGroups;
        this.clientGroups = clientGroups;
        firePropertyChange(Fields.CLIENT_GROUPS, _oldClientGroups, this.clientGroups); 
    }

   /**
    *Gets the value of the 'ClientGroupsOperationType' property.
    */ 
    public ListOperationType getClientGroupsOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupsOperationType();
        }
        else{
            return clientGroupsOperationType;
        }
    }

   /**
    *Gets the value of the 'ClientGroupsOperationType' property.
    */      
    public ListOperationType getClientGroupsOperationType()
    {
        return clientGroupsOperationType;
    }

   /**
    *Sets the value of the 'ClientGroupsOperationType' property.
    */   
    public void setClientGroupsOperationType(ListOperationType clientGroupsOperationType)
    {
        ListOperationType _oldClientGroupsOperationType = this.clientGroupsOperationType;
        this.clientGroupsOperationType = clientGroupsOperationType;
        firePropertyChange(Fields.CLIENT_GROUPS_OPERATION_TYPE, _oldClientGroupsOperationType, this.clientGroupsOperationType); 
    }

   /**
    *Gets the value of the 'PseudoClientInfo' property.
    */ 
    public PseudoClientInfo getPseudoClientInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getPseudoClientInfo();
        }
        else{
            return pseudoClientInfo;
        }
    }

   /**
    *Gets the value of the 'PseudoClientInfo' property.
    */      
    public PseudoClientInfo getPseudoClientInfo()
    {
        if(pseudoClientInfo == null)
        {
            pseudoClientInfo = new PseudoClientInfo();
        }
        return pseudoClientInfo;
    }

   /**
    *Sets the value of the 'PseudoClientInfo' property.
    */   
    public void setPseudoClientInfo(PseudoClientInfo pseudoClientInfo)
    {
        PseudoClientInfo _oldPseudoClientInfo = this.pseudoClientInfo;
        this.pseudoClientInfo = pseudoClientInfo;
        firePropertyChange(Fields.PSEUDO_CLIENT_INFO, _oldPseudoClientInfo, this.pseudoClientInfo); 
    }

   /**
    *Gets the value of the 'ActivePhysicalNode' property.
    */ 
    public ClientEntity getActivePhysicalNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getActivePhysicalNode();
        }
        else{
            return activePhysicalNode;
        }
    }

   /**
    *Gets the value of the 'ActivePhysicalNode' property.
    */      
    public ClientEntity getActivePhysicalNode()
    {
        if(activePhysicalNode == null)
        {
            activePhysicalNode = new ClientEntity();
        }
        return activePhysicalNode;
    }

   /**
    *Sets the value of the 'ActivePhysicalNode' property.
    */   
    public void setActivePhysicalNode(ClientEntity activePhysicalNode)
    {
        ClientEntity _oldActivePhysicalNode = this.activePhysicalNode;
        this.activePhysicalNode = activePhysicalNode;
        firePropertyChange(Fields.ACTIVE_PHYSICAL_NODE, _oldActivePhysicalNode, this.activePhysicalNode); 
    }

   /**
    *Gets the value of the 'AdvancedFeatures' property.
    */ 
    public List<LicenseEntity> getAdvancedFeatures(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdvancedFeatures();
        }
        else{
            return advancedFeatures;
        }
    }

   /**
    *Gets the value of the 'AdvancedFeatures' property.
    */      
    public List<LicenseEntity> getAdvancedFeatures()
    {
        if(advancedFeatures == null)
        {
            advancedFeatures = new ArrayList<LicenseEntity>();
        }
        return advancedFeatures;
    }

   /**
    *Sets the value of the 'AdvancedFeatures' property.
    */   
    public void setAdvancedFeatures(List<LicenseEntity> advancedFeatures)
    {
        List<LicenseEntity> _oldAdvancedFeatures = this.advancedFeatures;
        this.advancedFeatures = advancedFeatures;
        firePropertyChange(Fields.ADVANCED_FEATURES, _oldAdvancedFeatures, this.advancedFeatures); 
    }

   /**
    *Gets the value of the 'ClientConfiguration' property.
    */ 
    public ClientConfiguration getClientConfiguration(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientConfiguration();
        }
        else{
            return clientConfiguration;
        }
    }

   /**
    *Gets the value of the 'ClientConfiguration' property.
    */      
    public ClientConfiguration getClientConfiguration()
    {
        if(clientConfiguration == null)
        {
            clientConfiguration = new ClientConfiguration();
        }
        return clientConfiguration;
    }

   /**
    *Sets the value of the 'ClientConfiguration' property.
    */   
    public void setClientConfiguration(ClientConfiguration clientConfiguration)
    {
        ClientConfiguration _oldClientConfiguration = this.clientConfiguration;
        this.clientConfiguration = clientConfiguration;
        firePropertyChange(Fields.CLIENT_CONFIGURATION, _oldClientConfiguration, this.clientConfiguration); 
    }

   /**
    *Gets the value of the 'ClusterClientProperties' property.
    */ 
    public ClusterClientProperties getClusterClientProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getClusterClientProperties();
        }
        else{
            return clusterClientProperties;
        }
    }

   /**
    *Gets the value of the 'ClusterClientProperties' property.
    */      
    public ClusterClientProperties getClusterClientProperties()
    {
        if(clusterClientProperties == null)
        {
            clusterClientProperties = new ClusterClientProperties();
        }
        return clusterClientProperties;
    }

   /**
    *Sets the value of the 'ClusterClientProperties' property.
    */   
    public void setClusterClientProperties(ClusterClientProperties clusterClientProperties)
    {
        ClusterClientProperties _oldClusterClientProperties = this.clusterClientProperties;
        this.clusterClientProperties = clusterClientProperties;
        firePropertyChange(Fields.CLUSTER_CLIENT_PROPERTIES, _oldClusterClientProperties, this.clusterClientProperties); 
    }

   /**
    *Gets the value of the 'VmStatusInfo' property.
    */ 
    public VMStatusInfo getVmStatusInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmStatusInfo();
        }
        else{
            return vmStatusInfo;
        }
    }

   /**
    *Gets the value of the 'VmStatusInfo' property.
    */      
    public VMStatusInfo getVmStatusInfo()
    {
        if(vmStatusInfo == null)
        {
            vmStatusInfo = new VMStatusInfo();
        }
        return vmStatusInfo;
    }

   /**
    *Sets the value of the 'VmStatusInfo' property.
    */   
    public void setVmStatusInfo(VMStatusInfo vmStatusInfo)
    {
        VMStatusInfo _oldVmStatusInfo = this.vmStatusInfo;
        this.vmStatusInfo = vmStatusInfo;
        firePropertyChange(Fields.VM_STATUS_INFO, _oldVmStatusInfo, this.vmStatusInfo); 
    }

   /**
    *Gets the value of the 'UpdateNameChangeOnlyInDBOnFailure' property.
    */ 
    public Boolean getUpdateNameChangeOnlyInDBOnFailure(boolean checkNull)
    {
        if(checkNull)
        {
            return getUpdateNameChangeOnlyInDBOnFailure();
        }
        else{
            return updateNameChangeOnlyInDBOnFailure;
        }
    }

   /**
    *Gets the value of the 'UpdateNameChangeOnlyInDBOnFailure' property.
    */      
    public boolean getUpdateNameChangeOnlyInDBOnFailure()
    {
        if(updateNameChangeOnlyInDBOnFailure == null)
        {
            updateNameChangeOnlyInDBOnFailure = false;
        }
        return updateNameChangeOnlyInDBOnFailure;
    }

   /**
    *Sets the value of the 'UpdateNameChangeOnlyInDBOnFailure' property.
    */   
    public void setUpdateNameChangeOnlyInDBOnFailure(boolean updateNameChangeOnlyInDBOnFailure)
    {
        Boolean _oldUpdateNameChangeOnlyInDBOnFailure = this.updateNameChangeOnlyInDBOnFailure;
        this.updateNameChangeOnlyInDBOnFailure = updateNameChangeOnlyInDBOnFailure;
        firePropertyChange(Fields.UPDATE_NAME_CHANGE_ONLY_IN_DB_ON_FAILURE, _oldUpdateNameChangeOnlyInDBOnFailure, this.updateNameChangeOnlyInDBOnFailure); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT);
        allFields.add(Fields.CLIENT_PROPS);
        allFields.add(Fields.CLIENT_GROUPS);
        allFields.add(Fields.CLIENT_GROUPS_OPERATION_TYPE);
        allFields.add(Fields.PSEUDO_CLIENT_INFO);
        allFields.add(Fields.ACTIVE_PHYSICAL_NODE);
        allFields.add(Fields.ADVANCED_FEATURES);
        allFields.add(Fields.CLIENT_CONFIGURATION);
        allFields.add(Fields.CLUSTER_CLIENT_PROPERTIES);
        allFields.add(Fields.VM_STATUS_INFO);
        allFields.add(Fields.UPDATE_NAME_CHANGE_ONLY_IN_DB_ON_FAILURE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Client);
        fDefList.add(FieldDefs.ClientProps);
        fDefList.add(FieldDefs.ClientGroups);
        fDefList.add(FieldDefs.ClientGroupsOperationType);
        fDefList.add(FieldDefs.PseudoClientInfo);
        fDefList.add(FieldDefs.ActivePhysicalNode);
        fDefList.add(FieldDefs.AdvancedFeatures);
        fDefList.add(FieldDefs.ClientConfiguration);
        fDefList.add(FieldDefs.ClusterClientProperties);
        fDefList.add(FieldDefs.VmStatusInfo);
        fDefList.add(FieldDefs.UpdateNameChangeOnlyInDBOnFailure);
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
                if (id == 1164760)
                    return FieldDefs.UpdateNameChangeOnlyInDBOnFailure;
            case 2:
                if (id == 9993592)
                    return FieldDefs.ClusterClientProperties;
            case 3:
                if (id == 292223)
                    return FieldDefs.ClientGroups;
                if (id == 14511743)
                    return FieldDefs.AdvancedFeatures;
            case 5:
                if (id == 13732965)
                    return FieldDefs.ClientProps;
                if (id == 14127575)
                    return FieldDefs.VmStatusInfo;
            case 6:
                if (id == 12824066)
                    return FieldDefs.ClientGroupsOperationType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13973367)
                    return FieldDefs.PseudoClientInfo;
                if (id == 14498207)
                    return FieldDefs.ActivePhysicalNode;
            case 9:
                if (id == 1242059)
                    return FieldDefs.Client;
                if (id == 4289259)
                    return FieldDefs.ClientConfiguration;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8571705;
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
                if (id == 1164760)
                        return this.updateNameChangeOnlyInDBOnFailure;
            case 2:
                if (id == 9993592)
                        return this.clusterClientProperties;
            case 3:
                if (id == 292223)
                        return this.clientGroups;
                if (id == 14511743)
                        return this.advancedFeatures;
            case 5:
                if (id == 13732965)
                        return this.clientProps;
                if (id == 14127575)
                        return this.vmStatusInfo;
            case 6:
                if (id == 12824066)
                        return this.clientGroupsOperationType;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13973367)
                        return this.pseudoClientInfo;
                if (id == 14498207)
                        return this.activePhysicalNode;
            case 9:
                if (id == 1242059)
                        return this.client;
                if (id == 4289259)
                        return this.clientConfiguration;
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
                if (id == 1164760)
                {
                    this.updateNameChangeOnlyInDBOnFailure = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 9993592)
                {
                    this.clusterClientProperties = (ClusterClientProperties)value;
                    return;
                }
            case 3:
                if (id == 292223)
                {
                    this.clientGroups = (List)value;
                    return;
                }
                if (id == 14511743)
                {
                    this.advancedFeatures = (List)value;
                    return;
                }
            case 5:
                if (id == 13732965)
                {
                    this.clientProps = (ClientProps)value;
                    return;
                }
                if (id == 14127575)
                {
                    this.vmStatusInfo = (VMStatusInfo)value;
                    return;
                }
            case 6:
                if (id == 12824066)
                {
                    this.clientGroupsOperationType = (ListOperationType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13973367)
                {
                    this.pseudoClientInfo = (PseudoClientInfo)value;
                    return;
                }
                if (id == 14498207)
                {
                    this.activePhysicalNode = (ClientEntity)value;
                    return;
                }
            case 9:
                if (id == 1242059)
                {
                    this.client = (Client)value;
                    return;
                }
                if (id == 4289259)
                {
                    this.clientConfiguration = (ClientConfiguration)value;
                    return;
                }
        }
    }
}
