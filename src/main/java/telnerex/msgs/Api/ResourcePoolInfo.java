package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.InfrastructurePoolExtendedProps;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.ResourcePoolEntity;
import telnerex.msgs.CvEntities.StoragePoolEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ResourcePoolInfo Java Class definition</p>
*/

@Id(14319928)
@TagId(118)
public class ResourcePoolInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESOURCE_POOL = "resourcePool";
        String DATA_ACCESS_NODES = "dataAccessNodes";
        String INDEX_SERVER = "indexServer";
        String INDEX_SERVER_MEMBERS = "indexServerMembers";
        String APP_TYPE = "appType";
        String EXCHANGE_SERVER_PROPS = "exchangeServerProps";
        String STORAGE_POOL = "storagePool";
        String DATA_ACCESS_NODE_GROUP = "dataAccessNodeGroup";
        String EXTENDED_PROP = "extendedProp";
        String ACCESS_NODES = "accessNodes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ResourcePool = new BinaryFieldDef(Fields.RESOURCE_POOL, "", "", 309462509, "ResourcePoolEntity", 0, 0, 0, false, false, false, true, 0, 1382730, false, false);
        BinaryFieldDef DataAccessNodes = new BinaryFieldDef(Fields.DATA_ACCESS_NODES, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 6051235, false, false);
        BinaryFieldDef IndexServer = new BinaryFieldDef(Fields.INDEX_SERVER, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 4251317, false, false);
        BinaryFieldDef IndexServerMembers = new BinaryFieldDef(Fields.INDEX_SERVER_MEMBERS, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 10845348, false, false);
        BinaryFieldDef AppType = new BinaryFieldDef(Fields.APP_TYPE, "", "", 1985848369, "ResourcePoolAppType", 0, 0, 0, false, true, false, false, 0, 11371771, false, false);
        BinaryFieldDef ExchangeServerProps = new BinaryFieldDef(Fields.EXCHANGE_SERVER_PROPS, "", "", 1990380592, "ExchangeResourcePoolProp", 0, 0, 0, false, false, false, true, 0, 2732490, false, false);
        BinaryFieldDef StoragePool = new BinaryFieldDef(Fields.STORAGE_POOL, "", "", 315728858, "StoragePoolEntity", 0, 0, 0, false, false, false, true, 0, 11180343, false, false);
        BinaryFieldDef DataAccessNodeGroup = new BinaryFieldDef(Fields.DATA_ACCESS_NODE_GROUP, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, false, false, false, true, 0, 15483791, false, false);
        BinaryFieldDef ExtendedProp = new BinaryFieldDef(Fields.EXTENDED_PROP, "", "", 506280312, "InfrastructurePoolExtendedProps", 0, 0, 0, false, false, false, true, 0, 4341820, false, false);
        BinaryFieldDef AccessNodes = new BinaryFieldDef(Fields.ACCESS_NODES, "", "", 1995363213, "AccessNodes", 0, 0, 0, false, false, false, true, 0, 8727469, false, false);
    }

    protected ResourcePoolEntity  resourcePool = null;
    protected List<ClientEntity>  dataAccessNodes = null;
    protected ClientEntity  indexServer = null;
    protected List<ClientEntity>  indexServerMembers = null;
    protected ResourcePoolAppType  appType = null;
    protected ExchangeResourcePoolProp  exchangeServerProps = null;
    protected StoragePoolEntity  storagePool = null;
    protected ClientGroupEntity  dataAccessNodeGroup = null;
    protected InfrastructurePoolExtendedProps  extendedProp = null;
    protected AccessNodes  accessNodes = null;

    public ResourcePoolInfo()
    {
    }

   /**
    *Gets the value of the 'ResourcePool' property.
    */ 
    public ResourcePoolEntity getResourcePool(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourcePool();
        }
        else{
            return resourcePool;
        }
    }

   /**
    *Gets the value of the 'ResourcePool' property.
    */      
    public ResourcePoolEntity getResourcePool()
    {
        if(resourcePool == null)
        {
            resourcePool = new ResourcePoolEntity();
        }
        return resourcePool;
    }

   /**
    *Sets the value of the 'ResourcePool' property.
    */   
    public void setResourcePool(ResourcePoolEntity resourcePool)
    {
        ResourcePoolEntity _oldResourcePool = this.resourcePool;
        this.resourcePool = resourcePool;
        firePropertyChange(Fields.RESOURCE_POOL, _oldResourcePool, this.resourcePool); 
    }

   /**
    *Gets the value of the 'DataAccessNodes' property.
    */ 
    public List<ClientEntity> getDataAccessNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataAccessNodes();
        }
        else{
            return dataAccessNodes;
        }
    }

   /**
    *Gets the value of the 'DataAccessNodes' property.
    */      
    public List<ClientEntity> getDataAccessNodes()
    {
        if(dataAccessNodes == null)
        {
            dataAccessNodes = new ArrayList<ClientEntity>();
        }
        return dataAccessNodes;
    }

   /**
    *Sets the value of the 'DataAccessNodes' property.
    */   
    public void setDataAccessNodes(List<ClientEntity> dataAccessNodes)
    {
        List<ClientEntity> _oldDataAccessNodes = this.dataAccessNodes;
        this.dataAccessNodes = dataAccessNodes;
        firePropertyChange(Fields.DATA_ACCESS_NODES, _oldDataAccessNodes, this.dataAccessNodes); 
    }

   /**
    *Gets the value of the 'IndexServer' property.
    */ 
    public ClientEntity getIndexServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexServer();
        }
        else{
            return indexServer;
        }
    }

   /**
    *Gets the value of the 'IndexServer' property.
    */      
    public ClientEntity getIndexServer()
    {
        if(indexServer == null)
        {
            indexServer = new ClientEntity();
        }
        return indexServer;
    }

   /**
    *Sets the value of the 'IndexServer' property.
    */   
    public void setIndexServer(ClientEntity indexServer)
    {
        ClientEntity _oldIndexServer = this.indexServer;
        this.indexServer = indexServer;
        firePropertyChange(Fields.INDEX_SERVER, _oldIndexServer, this.indexServer); 
    }

   /**
    *Gets the value of the 'IndexServerMembers' property.
    */ 
    public List<ClientEntity> getIndexServerMembers(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexServerMembers();
        }
        else{
            return indexServerMembers;
        }
    }

   /**
    *Gets the value of the 'IndexServerMembers' property.
    */      
    public List<ClientEntity> getIndexServerMembers()
    {
        if(indexServerMembers == null)
        {
            indexServerMembers = new ArrayList<ClientEntity>();
        }
        return indexServerMembers;
    }

   /**
    *Sets the value of the 'IndexServerMembers' property.
    */   
    public void setIndexServerMembers(List<ClientEntity> indexServerMembers)
    {
        List<ClientEntity> _oldIndexServerMembers = this.indexServerMembers;
        this.indexServerMembers = indexServerMembers;
        firePropertyChange(Fields.INDEX_SERVER_MEMBERS, _oldIndexServerMembers, this.indexServerMembers); 
    }

   /**
    *Gets the value of the 'AppType' property.
    */ 
    public ResourcePoolAppType getAppType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppType();
        }
        else{
            return appType;
        }
    }

   /**
    *Gets the value of the 'AppType' property.
    */      
    public ResourcePoolAppType getAppType()
    {
        return appType;
    }

   /**
    *Sets the value of the 'AppType' property.
    */   
    public void setAppType(ResourcePoolAppType appType)
    {
        ResourcePoolAppType _oldAppType = this.appType;
        this.appType = appType;
        firePropertyChange(Fields.APP_TYPE, _oldAppType, this.appType); 
    }

   /**
    *Gets the value of the 'ExchangeServerProps' property.
    */ 
    public ExchangeResourcePoolProp getExchangeServerProps(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchangeServerProps();
        }
        else{
            return exchangeServerProps;
        }
    }

   /**
    *Gets the value of the 'ExchangeServerProps' property.
    */      
    public ExchangeResourcePoolProp getExchangeServerProps()
    {
        if(exchangeServerProps == null)
        {
            exchangeServerProps = new ExchangeResourcePoolProp();
        }
        return exchangeServerProps;
    }

   /**
    *Sets the value of the 'ExchangeServerProps' property.
    */   
    public void setExchangeServerProps(ExchangeResourcePoolProp exchangeServerProps)
    {
        ExchangeResourcePoolProp _oldExchangeServerProps = this.exchangeServerProps;
        this.exchangeServerProps = exchangeServerProps;
        firePropertyChange(Fields.EXCHANGE_SERVER_PROPS, _oldExchangeServerProps, this.exchangeServerProps); 
    }

   /**
    *Gets the value of the 'StoragePool' property.
    */ 
    public StoragePoolEntity getStoragePool(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePool();
        }
        else{
            return storagePool;
        }
    }

   /**
    *Gets the value of the 'StoragePool' property.
    */      
    public StoragePoolEntity getStoragePool()
    {
        if(storagePool == null)
        {
            storagePool = new StoragePoolEntity();
        }
        return storagePool;
    }

   /**
    *Sets the value of the 'StoragePool' property.
    */   
    public void setStoragePool(StoragePoolEntity storagePool)
    {
        StoragePoolEntity _oldStoragePool = this.storagePool;
        this.storagePool = storagePool;
        firePropertyChange(Fields.STORAGE_POOL, _oldStoragePool, this.storagePool); 
    }

   /**
    *Gets the value of the 'DataAccessNodeGroup' property.
    */ 
    public ClientGroupEntity getDataAccessNodeGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataAccessNodeGroup();
        }
        else{
            return dataAccessNodeGroup;
        }
    }

   /**
    *Gets the value of the 'DataAccessNodeGroup' property.
    */      
    public ClientGroupEntity getDataAccessNodeGroup()
    {
        if(dataAccessNodeGroup == null)
        {
            dataAccessNodeGroup = new ClientGroupEntity();
        }
        return dataAccessNodeGroup;
    }

   /**
    *Sets the value of the 'DataAccessNodeGroup' property.
    */   
    public void setDataAccessNodeGroup(ClientGroupEntity dataAccessNodeGroup)
    {
        ClientGroupEntity _oldDataAccessNodeGroup = this.dataAccessNodeGroup;
        this.dataAccessNodeGroup = dataAccessNodeGroup;
        firePropertyChange(Fields.DATA_ACCESS_NODE_GROUP, _oldDataAccessNodeGroup, this.dataAccessNodeGroup); 
    }

   /**
    *Gets the value of the 'ExtendedProp' property.
    */ 
    public InfrastructurePoolExtendedProps getExtendedProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtendedProp();
        }
        else{
            return extendedProp;
        }
    }

   /**
    *Gets the value of the 'ExtendedProp' property.
    */      
    public InfrastructurePoolExtendedProps getExtendedProp()
    {
        if(extendedProp == null)
        {
            extendedProp = new InfrastructurePoolExtendedProps();
        }
        return extendedProp;
    }

   /**
    *Sets the value of the 'ExtendedProp' property.
    */   
    public void setExtendedProp(InfrastructurePoolExtendedProps extendedProp)
    {
        InfrastructurePoolExtendedProps _oldExtendedProp = this.extendedProp;
        this.extendedProp = extendedProp;
        firePropertyChange(Fields.EXTENDED_PROP, _oldExtendedProp, this.extendedProp); 
    }

   /**
    *Gets the value of the 'AccessNodes' property.
    */ 
    public AccessNodes getAccessNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessNodes();
        }
        else{
            return accessNodes;
        }
    }

   /**
    *Gets the value of the 'AccessNodes' property.
    */      
    public AccessNodes getAccessNodes()
    {
        if(accessNodes == null)
        {
            accessNodes = new AccessNodes();
        }
        return accessNodes;
    }

   /**
    *Sets the value of the 'AccessNodes' property.
    */   
    public void setAccessNodes(AccessNodes accessNodes)
    {
        AccessNodes _oldAccessNodes = this.accessNodes;
        this.accessNodes = accessNodes;
        firePropertyChange(Fields.ACCESS_NODES, _oldAccessNodes, this.accessNodes); 
    }

   /**
    *Gets the names of the fields declared in the RESOURCEPOOLINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESOURCE_POOL);
        allFields.add(Fields.DATA_ACCESS_NODES);
        allFields.add(Fields.INDEX_SERVER);
        allFields.add(Fields.INDEX_SERVER_MEMBERS);
        allFields.add(Fields.APP_TYPE);
        allFields.add(Fields.EXCHANGE_SERVER_PROPS);
        allFields.add(Fields.STORAGE_POOL);
        allFields.add(Fields.DATA_ACCESS_NODE_GROUP);
        allFields.add(Fields.EXTENDED_PROP);
        allFields.add(Fields.ACCESS_NODES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESOURCEPOOLINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ResourcePool);
        fDefList.add(FieldDefs.DataAccessNodes);
        fDefList.add(FieldDefs.IndexServer);
        fDefList.add(FieldDefs.IndexServerMembers);
        fDefList.add(FieldDefs.AppType);
        fDefList.add(FieldDefs.ExchangeServerProps);
        fDefList.add(FieldDefs.StoragePool);
        fDefList.add(FieldDefs.DataAccessNodeGroup);
        fDefList.add(FieldDefs.ExtendedProp);
        fDefList.add(FieldDefs.AccessNodes);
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
                if (id == 1382730)
                    return FieldDefs.ResourcePool;
                if (id == 2732490)
                    return FieldDefs.ExchangeServerProps;
                if (id == 4341820)
                    return FieldDefs.ExtendedProp;
            case 1:
                if (id == 11371771)
                    return FieldDefs.AppType;
                if (id == 15483791)
                    return FieldDefs.DataAccessNodeGroup;
            case 3:
                if (id == 11180343)
                    return FieldDefs.StoragePool;
            case 5:
                if (id == 6051235)
                    return FieldDefs.DataAccessNodes;
            case 7:
                if (id == 4251317)
                    return FieldDefs.IndexServer;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 10845348)
                    return FieldDefs.IndexServerMembers;
            case 9:
                if (id == 8727469)
                    return FieldDefs.AccessNodes;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14319928;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 1382730)
                        return this.resourcePool;
                if (id == 2732490)
                        return this.exchangeServerProps;
                if (id == 4341820)
                        return this.extendedProp;
            case 1:
                if (id == 11371771)
                        return this.appType;
                if (id == 15483791)
                        return this.dataAccessNodeGroup;
            case 3:
                if (id == 11180343)
                        return this.storagePool;
            case 5:
                if (id == 6051235)
                        return this.dataAccessNodes;
            case 7:
                if (id == 4251317)
                        return this.indexServer;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 10845348)
                        return this.indexServerMembers;
            case 9:
                if (id == 8727469)
                        return this.accessNodes;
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
                if (id == 1382730)
                {
                    this.resourcePool = (ResourcePoolEntity)value;
                    return;
                }
                if (id == 2732490)
                {
                    this.exchangeServerProps = (ExchangeResourcePoolProp)value;
                    return;
                }
                if (id == 4341820)
                {
                    this.extendedProp = (InfrastructurePoolExtendedProps)value;
                    return;
                }
            case 1:
                if (id == 11371771)
                {
                    this.appType = (ResourcePoolAppType)value;
                    return;
                }
                if (id == 15483791)
                {
                    this.dataAccessNodeGroup = (ClientGroupEntity)value;
                    return;
                }
            case 3:
                if (id == 11180343)
                {
                    this.storagePool = (StoragePoolEntity)value;
                    return;
                }
            case 5:
                if (id == 6051235)
                {
                    this.dataAccessNodes = (List)value;
                    return;
                }
            case 7:
                if (id == 4251317)
                {
                    this.indexServer = (ClientEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 10845348)
                {
                    this.indexServerMembers = (List)value;
                    return;
                }
            case 9:
                if (id == 8727469)
                {
                    this.accessNodes = (AccessNodes)value;
                    return;
                }
        }
    }
}
