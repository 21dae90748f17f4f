package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Location Java Class definition</p>
*/

@Id(2753493)
@TagId(22)
public class Location extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HOST_NAME = "hostName";
        String VIRTUALIZATION_CLIENT = "virtualizationClient";
        String DATASTORE = "datastore";
        String DATA_CENTER_NAME = "dataCenterName";
        String V_CENTER = "VCenter";
        String DC_USER_INFO = "dcUserInfo";
        String INSTANCE_ENTITY = "instanceEntity";
        String PATH_NAME = "pathName";
        String RESOURCE_POOL_PATH = "resourcePoolPath";
        String INVENTORY_PATH = "inventoryPath";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HostName = new BinaryFieldDef(Fields.HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1232979, false, false);
        BinaryFieldDef VirtualizationClient = new BinaryFieldDef(Fields.VIRTUALIZATION_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 3650596, false, false);
        BinaryFieldDef Datastore = new BinaryFieldDef(Fields.DATASTORE, "", "", 384000855, "Datastore", 0, 0, 0, false, false, false, true, 0, 7422839, false, false);
        BinaryFieldDef DataCenterName = new BinaryFieldDef(Fields.DATA_CENTER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8406986, false, false);
        BinaryFieldDef VCenter = new BinaryFieldDef(Fields.V_CENTER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7315531, false, false);
        BinaryFieldDef DcUserInfo = new BinaryFieldDef(Fields.DC_USER_INFO, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 1730744, false, false);
        BinaryFieldDef InstanceEntity = new BinaryFieldDef(Fields.INSTANCE_ENTITY, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 14344408, false, false);
        BinaryFieldDef PathName = new BinaryFieldDef(Fields.PATH_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9484368, false, false);
        BinaryFieldDef ResourcePoolPath = new BinaryFieldDef(Fields.RESOURCE_POOL_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1653903, false, false);
        BinaryFieldDef InventoryPath = new BinaryFieldDef(Fields.INVENTORY_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1172385, false, false);
    }

    protected String  hostName = null;
    protected ClientEntity  virtualizationClient = null;
    protected Datastore  datastore = null;
    protected String  dataCenterName = null;
    protected String  VCenter = null;
    protected UserPassword  dcUserInfo = null;
    protected InstanceEntity  instanceEntity = null;
    protected String  pathName = null;
    protected String  resourcePoolPath = null;
    protected String  inventoryPath = null;

    public Location()
    {
    }

   /**
    *Gets the value of the 'HostName' property.
    */ 
    public String getHostName(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostName();
        }
        else{
            return hostName;
        }
    }

   /**
    *Gets the value of the 'HostName' property.
    */      
    public String getHostName()
    {
        if(hostName == null)
        {
            hostName = "";
        }
        return hostName;
    }

   /**
    *Sets the value of the 'HostName' property.
    */   
    public void setHostName(String hostName)
    {
        String _oldHostName = this.hostName;
        this.hostName = hostName;
        firePropertyChange(Fields.HOST_NAME, _oldHostName, this.hostName); 
    }

   /**
    *Gets the value of the 'VirtualizationClient' property.
    */ 
    public ClientEntity getVirtualizationClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualizationClient();
        }
        else{
            return virtualizationClient;
        }
    }

   /**
    *Gets the value of the 'VirtualizationClient' property.
    */      
    public ClientEntity getVirtualizationClient()
    {
        if(virtualizationClient == null)
        {
            virtualizationClient = new ClientEntity();
        }
        return virtualizationClient;
    }

   /**
    *Sets the value of the 'VirtualizationClient' property.
    */   
    public void setVirtualizationClient(ClientEntity virtualizationClient)
    {
        ClientEntity _oldVirtualizationClient = this.virtualizationClient;
        this.virtualizationClient = virtualizationClient;
        firePropertyChange(Fields.VIRTUALIZATION_CLIENT, _oldVirtualizationClient, this.virtualizationClient); 
    }

   /**
    *Gets the value of the 'Datastore' property.
    */ 
    public Datastore getDatastore(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatastore();
        }
        else{
            return datastore;
        }
    }

   /**
    *Gets the value of the 'Datastore' property.
    */      
    public Datastore getDatastore()
    {
        if(datastore == null)
        {
            datastore = new Datastore();
        }
        return datastore;
    }

   /**
    *Sets the value of the 'Datastore' property.
    */   
    public void setDatastore(Datastore datastore)
    {
        Datastore _oldDatastore = this.datastore;
        this.datastore = datastore;
        firePropertyChange(Fields.DATASTORE, _oldDatastore, this.datastore); 
    }

   /**
    *Gets the value of the 'DataCenterName' property.
    */ 
    public String getDataCenterName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataCenterName();
        }
        else{
            return dataCenterName;
        }
    }

   /**
    *Gets the value of the 'DataCenterName' property.
    */      
    public String getDataCenterName()
    {
        if(dataCenterName == null)
        {
            dataCenterName = "";
        }
        return dataCenterName;
    }

   /**
    *Sets the value of the 'DataCenterName' property.
    */   
    public void setDataCenterName(String dataCenterName)
    {
        String _oldDataCenterName = this.dataCenterName;
        this.dataCenterName = dataCenterName;
        firePropertyChange(Fields.DATA_CENTER_NAME, _oldDataCenterName, this.dataCenterName); 
    }

   /**
    *Gets the value of the 'VCenter' property.
    */ 
    public String getVCenter(boolean checkNull)
    {
        if(checkNull)
        {
            return getVCenter();
        }
        else{
            return VCenter;
        }
    }

   /**
    *Gets the value of the 'VCenter' property.
    */      
    public String getVCenter()
    {
        if(VCenter == null)
        {
            VCenter = "";
        }
        return VCenter;
    }

   /**
    *Sets the value of the 'VCenter' property.
    */   
    public void setVCenter(String VCenter)
    {
        String _oldVCenter = this.VCenter;
        this.VCenter = VCenter;
        firePropertyChange(Fields.V_CENTER, _oldVCenter, this.VCenter); 
    }

   /**
    *Gets the value of the 'DcUserInfo' property.
    */ 
    public UserPassword getDcUserInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getDcUserInfo();
        }
        else{
            return dcUserInfo;
        }
    }

   /**
    *Gets the value of the 'DcUserInfo' property.
    */      
    public UserPassword getDcUserInfo()
    {
        if(dcUserInfo == null)
        {
            dcUserInfo = new UserPassword();
        }
        return dcUserInfo;
    }

   /**
    *Sets the value of the 'DcUserInfo' property.
    */   
    public void setDcUserInfo(UserPassword dcUserInfo)
    {
        UserPassword _oldDcUserInfo = this.dcUserInfo;
        this.dcUserInfo = dcUserInfo;
        firePropertyChange(Fields.DC_USER_INFO, _oldDcUserInfo, this.dcUserInfo); 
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
    *Gets the value of the 'PathName' property.
    */ 
    public String getPathName(boolean checkNull)
    {
        if(checkNull)
        {
            return getPathName();
        }
        else{
            return pathName;
        }
    }

   /**
    *Gets the value of the 'PathName' property.
    */      
    public String getPathName()
    {
        if(pathName == null)
        {
            pathName = "";
        }
        return pathName;
    }

   /**
    *Sets the value of the 'PathName' property.
    */   
    public void setPathName(String pathName)
    {
        String _oldPathName = this.pathName;
        this.pathName = pathName;
        firePropertyChange(Fields.PATH_NAME, _oldPathName, this.pathName); 
    }

   /**
    *Gets the value of the 'ResourcePoolPath' property.
    */ 
    public String getResourcePoolPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getResourcePoolPath();
        }
        else{
            return resourcePoolPath;
        }
    }

   /**
    *Gets the value of the 'ResourcePoolPath' property.
    */      
    public String getResourcePoolPath()
    {
        if(resourcePoolPath == null)
        {
            resourcePoolPath = "";
        }
        return resourcePoolPath;
    }

   /**
    *Sets the value of the 'ResourcePoolPath' property.
    */   
    public void setResourcePoolPath(String resourcePoolPath)
    {
        String _oldResourcePoolPath = this.resourcePoolPath;
        this.resourcePoolPath = resourcePoolPath;
        firePropertyChange(Fields.RESOURCE_POOL_PATH, _oldResourcePoolPath, this.resourcePoolPath); 
    }

   /**
    *Gets the value of the 'InventoryPath' property.
    */ 
    public String getInventoryPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getInventoryPath();
        }
        else{
            return inventoryPath;
        }
    }

   /**
    *Gets the value of the 'InventoryPath' property.
    */      
    public String getInventoryPath()
    {
        if(inventoryPath == null)
        {
            inventoryPath = "";
        }
        return inventoryPath;
    }

   /**
    *Sets the value of the 'InventoryPath' property.
    */   
    public void setInventoryPath(String inventoryPath)
    {
        String _oldInventoryPath = this.inventoryPath;
        this.inventoryPath = inventoryPath;
        firePropertyChange(Fields.INVENTORY_PATH, _oldInventoryPath, this.inventoryPath); 
    }

   /**
    *Gets the names of the fields declared in the LOCATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HOST_NAME);
        allFields.add(Fields.VIRTUALIZATION_CLIENT);
        allFields.add(Fields.DATASTORE);
        allFields.add(Fields.DATA_CENTER_NAME);
        allFields.add(Fields.V_CENTER);
        allFields.add(Fields.DC_USER_INFO);
        allFields.add(Fields.INSTANCE_ENTITY);
        allFields.add(Fields.PATH_NAME);
        allFields.add(Fields.RESOURCE_POOL_PATH);
        allFields.add(Fields.INVENTORY_PATH);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LOCATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HostName);
        fDefList.add(FieldDefs.VirtualizationClient);
        fDefList.add(FieldDefs.Datastore);
        fDefList.add(FieldDefs.DataCenterName);
        fDefList.add(FieldDefs.VCenter);
        fDefList.add(FieldDefs.DcUserInfo);
        fDefList.add(FieldDefs.InstanceEntity);
        fDefList.add(FieldDefs.PathName);
        fDefList.add(FieldDefs.ResourcePoolPath);
        fDefList.add(FieldDefs.InventoryPath);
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
                if (id == 7315531)
                    return FieldDefs.VCenter;
            case 3:
                if (id == 1653903)
                    return FieldDefs.ResourcePoolPath;
            case 4:
                if (id == 1730744)
                    return FieldDefs.DcUserInfo;
            case 5:
                if (id == 1172385)
                    return FieldDefs.InventoryPath;
            case 6:
                if (id == 3650596)
                    return FieldDefs.VirtualizationClient;
                if (id == 8406986)
                    return FieldDefs.DataCenterName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9484368)
                    return FieldDefs.PathName;
                if (id == 14344408)
                    return FieldDefs.InstanceEntity;
            case 9:
                if (id == 1232979)
                    return FieldDefs.HostName;
                if (id == 7422839)
                    return FieldDefs.Datastore;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2753493;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 7315531)
                        return this.VCenter;
            case 3:
                if (id == 1653903)
                        return this.resourcePoolPath;
            case 4:
                if (id == 1730744)
                        return this.dcUserInfo;
            case 5:
                if (id == 1172385)
                        return this.inventoryPath;
            case 6:
                if (id == 3650596)
                        return this.virtualizationClient;
                if (id == 8406986)
                        return this.dataCenterName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9484368)
                        return this.pathName;
                if (id == 14344408)
                        return this.instanceEntity;
            case 9:
                if (id == 1232979)
                        return this.hostName;
                if (id == 7422839)
                        return this.datastore;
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
                if (id == 7315531)
                {
                    this.VCenter = (String)value;
                    return;
                }
            case 3:
                if (id == 1653903)
                {
                    this.resourcePoolPath = (String)value;
                    return;
                }
            case 4:
                if (id == 1730744)
                {
                    this.dcUserInfo = (UserPassword)value;
                    return;
                }
            case 5:
                if (id == 1172385)
                {
                    this.inventoryPath = (String)value;
                    return;
                }
            case 6:
                if (id == 3650596)
                {
                    this.virtualizationClient = (ClientEntity)value;
                    return;
                }
                if (id == 8406986)
                {
                    this.dataCenterName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 9484368)
                {
                    this.pathName = (String)value;
                    return;
                }
                if (id == 14344408)
                {
                    this.instanceEntity = (InstanceEntity)value;
                    return;
                }
            case 9:
                if (id == 1232979)
                {
                    this.hostName = (String)value;
                    return;
                }
                if (id == 7422839)
                {
                    this.datastore = (Datastore)value;
                    return;
                }
        }
    }
}
