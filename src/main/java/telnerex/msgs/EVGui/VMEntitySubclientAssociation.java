package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.VirtualServer.VSObjType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMEntitySubclientAssociation Java Class definition</p>
*/

@Id(13092368)
@TagId(50)
public class VMEntitySubclientAssociation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ESX_SERVER = "esxServer";
        String SUBCLIENT = "subclient";
        String SUBCLIENT_NAME = "subclientName";
        String CLUSTER = "cluster";
        String DATA_CENTER = "dataCenter";
        String DATA_STORE = "dataStore";
        String GUID = "guid";
        String NAME = "name";
        String OP_TYPE = "opType";
        String OLD_SUBCLIENT = "oldSubclient";
        String RESOURCE_POOL = "resourcePool";
        String VIRTUAL_APP = "virtualApp";
        String VSOBJ_TYPE = "vsobjType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EsxServer = new BinaryFieldDef(Fields.ESX_SERVER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7984493, false, false);
        BinaryFieldDef Subclient = new BinaryFieldDef(Fields.SUBCLIENT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14483979, false, false);
        BinaryFieldDef SubclientName = new BinaryFieldDef(Fields.SUBCLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4977462, false, false);
        BinaryFieldDef Cluster = new BinaryFieldDef(Fields.CLUSTER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16454138, false, false);
        BinaryFieldDef DataCenter = new BinaryFieldDef(Fields.DATA_CENTER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16433311, false, false);
        BinaryFieldDef DataStore = new BinaryFieldDef(Fields.DATA_STORE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11424599, false, false);
        BinaryFieldDef Guid = new BinaryFieldDef(Fields.GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3184265, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef OpType = new BinaryFieldDef(Fields.OP_TYPE, "", "", 337313057, "OperationType", 0, 0, 0, false, true, false, false, 0, 12335291, false, false);
        BinaryFieldDef OldSubclient = new BinaryFieldDef(Fields.OLD_SUBCLIENT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8482724, false, false);
        BinaryFieldDef ResourcePool = new BinaryFieldDef(Fields.RESOURCE_POOL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1382730, false, false);
        BinaryFieldDef VirtualApp = new BinaryFieldDef(Fields.VIRTUAL_APP, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11830038, false, false);
        BinaryFieldDef VsobjType = new BinaryFieldDef(Fields.VSOBJ_TYPE, "", "", 440650580, "VSObjType", 0, 0, 0, false, true, false, false, 0, 12496756, false, false);
    }

    protected String  esxServer = null;
    protected Integer  subclient = null;
    protected String  subclientName = null;
    protected String  cluster = null;
    protected String  dataCenter = null;
    protected String  dataStore = null;
    protected String  guid = null;
    protected String  name = null;
    protected OperationType  opType = null;
    protected Integer  oldSubclient = null;
    protected String  resourcePool = null;
    protected String  virtualApp = null;
    protected VSObjType  vsobjType = null;

    public VMEntitySubclientAssociation()
    {
    }

   /**
    *Initializes a new instance of the VMENTITYSUBCLIENTASSOCIATION class using the data from an existing VMENTITYSUBCLIENTASSOCIATION object.
    */   
    public VMEntitySubclientAssociation(VMEntitySubclientAssociation existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.esxServer = existingObject.esxServer;

        this.subclient = existingObject.subclient;

        this.subclientName = existingObject.subclientName;

        this.cluster = existingObject.cluster;

        this.dataCenter = existingObject.dataCenter;

        this.dataStore = existingObject.dataStore;

        this.guid = existingObject.guid;

        this.name = existingObject.name;

        this.opType = existingObject.opType;

        this.oldSubclient = existingObject.oldSubclient;

        this.resourcePool = existingObject.resourcePool;

        this.virtualApp = existingObject.virtualApp;

        this.vsobjType = existingObject.vsobjType;

    }

   /**
    *Gets the value of the 'EsxServer' property.
    */ 
    public String getEsxServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getEsxServer();
        }
        else{
            return esxServer;
        }
    }

   /**
    *Gets the value of the 'EsxServer' property.
    */      
    public String getEsxServer()
    {
        if(esxServer == null)
        {
            esxServer = "";
        }
        return esxServer;
    }

   /**
    *Sets the value of the 'EsxServer' property.
    */   
    public void setEsxServer(String esxServer)
    {
        String _oldEsxServer = this.esxServer;
        this.esxServer = esxServer;
        firePropertyChange(Fields.ESX_SERVER, _oldEsxServer, this.esxServer); 
    }

   /**
    *Gets the value of the 'Subclient' property.
    */ 
    public Integer getSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclient();
        }
        else{
            return subclient;
        }
    }

   /**
    *Gets the value of the 'Subclient' property.
    */      
    public int getSubclient()
    {
        if(subclient == null)
        {
            subclient = 0;
        }
        return subclient;
    }

   /**
    *Sets the value of the 'Subclient' property.
    */   
    public void setSubclient(int subclient)
    {
        Integer _oldSubclient = this.subclient;
        this.subclient = subclient;
        firePropertyChange(Fields.SUBCLIENT, _oldSubclient, this.subclient); 
    }

   /**
    *Gets the value of the 'SubclientName' property.
    */ 
    public String getSubclientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientName();
        }
        else{
            return subclientName;
        }
    }

   /**
    *Gets the value of the 'SubclientName' property.
    */      
    public String getSubclientName()
    {
        if(subclientName == null)
        {
            subclientName = "";
        }
        return subclientName;
    }

   /**
    *Sets the value of the 'SubclientName' property.
    */   
    public void setSubclientName(String subclientName)
    {
        String _oldSubclientName = this.subclientName;
        this.subclientName = subclientName;
        firePropertyChange(Fields.SUBCLIENT_NAME, _oldSubclientName, this.subclientName); 
    }

   /**
    *Gets the value of the 'Cluster' property.
    */ 
    public String getCluster(boolean checkNull)
    {
        if(checkNull)
        {
            return getCluster();
        }
        else{
            return cluster;
        }
    }

   /**
    *Gets the value of the 'Cluster' property.
    */      
    public String getCluster()
    {
        if(cluster == null)
        {
            cluster = "";
        }
        return cluster;
    }

   /**
    *Sets the value of the 'Cluster' property.
    */   
    public void setCluster(String cluster)
    {
        String _oldCluster = this.cluster;
        this.cluster = cluster;
        firePropertyChange(Fields.CLUSTER, _oldCluster, this.cluster); 
    }

   /**
    *Gets the value of the 'DataCenter' property.
    */ 
    public String getDataCenter(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataCenter();
        }
        else{
            return dataCenter;
        }
    }

   /**
    *Gets the value of the 'DataCenter' property.
    */      
    public String getDataCenter()
    {
        if(dataCenter == null)
        {
            dataCenter = "";
        }
        return dataCenter;
    }

   /**
    *Sets the value of the 'DataCenter' property.
    */   
    public void setDataCenter(String dataCenter)
    {
        String _oldDataCenter = this.dataCenter;
        this.dataCenter = dataCenter;
        firePropertyChange(Fields.DATA_CENTER, _oldDataCenter, this.dataCenter); 
    }

   /**
    *Gets the value of the 'DataStore' property.
    */ 
    public String getDataStore(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataStore();
        }
        else{
            return dataStore;
        }
    }

   /**
    *Gets the value of the 'DataStore' property.
    */      
    public String getDataStore()
    {
        if(dataStore == null)
        {
            dataStore = "";
        }
        return dataStore;
    }

   /**
    *Sets the value of the 'DataStore' property.
    */   
    public void setDataStore(String dataStore)
    {
        String _oldDataStore = this.dataStore;
        this.dataStore = dataStore;
        firePropertyChange(Fields.DATA_STORE, _oldDataStore, this.dataStore); 
    }

   /**
    *Gets the value of the 'Guid' property.
    */ 
    public String getGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getGuid();
        }
        else{
            return guid;
        }
    }

   /**
    *Gets the value of the 'Guid' property.
    */      
    public String getGuid()
    {
        if(guid == null)
        {
            guid = "";
        }
        return guid;
    }

   /**
    *Sets the value of the 'Guid' property.
    */   
    public void setGuid(String guid)
    {
        String _oldGuid = this.guid;
        this.guid = guid;
        firePropertyChange(Fields.GUID, _oldGuid, this.guid); 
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
    *Gets the value of the 'OpType' property.
    */ 
    public OperationType getOpType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpType();
        }
        else{
            return opType;
        }
    }

   /**
    *Gets the value of the 'OpType' property.
    */      
    public OperationType getOpType()
    {
        return opType;
    }

   /**
    *Sets the value of the 'OpType' property.
    */   
    public void setOpType(OperationType opType)
    {
        OperationType _oldOpType = this.opType;
        this.opType = opType;
        firePropertyChange(Fields.OP_TYPE, _oldOpType, this.opType); 
    }

   /**
    *Gets the value of the 'OldSubclient' property.
    */ 
    public Integer getOldSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getOldSubclient();
        }
        else{
            return oldSubclient;
        }
    }

   /**
    *Gets the value of the 'OldSubclient' property.
    */      
    public int getOldSubclient()
    {
        if(oldSubclient == null)
        {
            oldSubclient = 0;
        }
        return oldSubclient;
    }

   /**
    *Sets the value of the 'OldSubclient' property.
    */   
    public void setOldSubclient(int oldSubclient)
    {
        Integer _oldOldSubclient = this.oldSubclient;
        this.oldSubclient = oldSubclient;
        firePropertyChange(Fields.OLD_SUBCLIENT, _oldOldSubclient, this.oldSubclient); 
    }

   /**
    *Gets the value of the 'ResourcePool' property.
    */ 
    public String getResourcePool(boolean checkNull)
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
    public String getResourcePool()
    {
        if(resourcePool == null)
        {
            resourcePool = "";
        }
        return resourcePool;
    }

   /**
    *Sets the value of the 'ResourcePool' property.
    */   
    public void setResourcePool(String resourcePool)
    {
        String _oldResourcePool = this.resourcePool;
        this.resourcePool = resourcePool;
        firePropertyChange(Fields.RESOURCE_POOL, _oldResourcePool, this.resourcePool); 
    }

   /**
    *Gets the value of the 'VirtualApp' property.
    */ 
    public String getVirtualApp(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualApp();
        }
        else{
            return virtualApp;
        }
    }

   /**
    *Gets the value of the 'VirtualApp' property.
    */      
    public String getVirtualApp()
    {
        if(virtualApp == null)
        {
            virtualApp = "";
        }
        return virtualApp;
    }

   /**
    *Sets the value of the 'VirtualApp' property.
    */   
    public void setVirtualApp(String virtualApp)
    {
        String _oldVirtualApp = this.virtualApp;
        this.virtualApp = virtualApp;
        firePropertyChange(Fields.VIRTUAL_APP, _oldVirtualApp, this.virtualApp); 
    }

   /**
    *Gets the value of the 'VsobjType' property.
    */ 
    public VSObjType getVsobjType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVsobjType();
        }
        else{
            return vsobjType;
        }
    }

   /**
    *Gets the value of the 'VsobjType' property.
    */      
    public VSObjType getVsobjType()
    {
        return vsobjType;
    }

   /**
    *Sets the value of the 'VsobjType' property.
    */   
    public void setVsobjType(VSObjType vsobjType)
    {
        VSObjType _oldVsobjType = this.vsobjType;
        this.vsobjType = vsobjType;
        firePropertyChange(Fields.VSOBJ_TYPE, _oldVsobjType, this.vsobjType); 
    }

   /**
    *Gets the names of the fields declared in the VMENTITYSUBCLIENTASSOCIATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ESX_SERVER);
        allFields.add(Fields.SUBCLIENT);
        allFields.add(Fields.SUBCLIENT_NAME);
        allFields.add(Fields.CLUSTER);
        allFields.add(Fields.DATA_CENTER);
        allFields.add(Fields.DATA_STORE);
        allFields.add(Fields.GUID);
        allFields.add(Fields.NAME);
        allFields.add(Fields.OP_TYPE);
        allFields.add(Fields.OLD_SUBCLIENT);
        allFields.add(Fields.RESOURCE_POOL);
        allFields.add(Fields.VIRTUAL_APP);
        allFields.add(Fields.VSOBJ_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMENTITYSUBCLIENTASSOCIATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EsxServer);
        fDefList.add(FieldDefs.Subclient);
        fDefList.add(FieldDefs.SubclientName);
        fDefList.add(FieldDefs.Cluster);
        fDefList.add(FieldDefs.DataCenter);
        fDefList.add(FieldDefs.DataStore);
        fDefList.add(FieldDefs.Guid);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.OpType);
        fDefList.add(FieldDefs.OldSubclient);
        fDefList.add(FieldDefs.ResourcePool);
        fDefList.add(FieldDefs.VirtualApp);
        fDefList.add(FieldDefs.VsobjType);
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
            case 1:
                if (id == 12335291)
                    return FieldDefs.OpType;
                if (id == 16433311)
                    return FieldDefs.DataCenter;
            case 2:
                if (id == 4977462)
                    return FieldDefs.SubclientName;
            case 3:
                if (id == 7984493)
                    return FieldDefs.EsxServer;
            case 4:
                if (id == 8482724)
                    return FieldDefs.OldSubclient;
            case 5:
                if (id == 3184265)
                    return FieldDefs.Guid;
            case 6:
                if (id == 12496756)
                    return FieldDefs.VsobjType;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11830038)
                    return FieldDefs.VirtualApp;
                if (id == 16454138)
                    return FieldDefs.Cluster;
            case 9:
                if (id == 11424599)
                    return FieldDefs.DataStore;
                if (id == 14483979)
                    return FieldDefs.Subclient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13092368;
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
                if (id == 1382730)
                        return this.resourcePool;
            case 1:
                if (id == 12335291)
                        return this.opType;
                if (id == 16433311)
                        return this.dataCenter;
            case 2:
                if (id == 4977462)
                        return this.subclientName;
            case 3:
                if (id == 7984493)
                        return this.esxServer;
            case 4:
                if (id == 8482724)
                        return this.oldSubclient;
            case 5:
                if (id == 3184265)
                        return this.guid;
            case 6:
                if (id == 12496756)
                        return this.vsobjType;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11830038)
                        return this.virtualApp;
                if (id == 16454138)
                        return this.cluster;
            case 9:
                if (id == 11424599)
                        return this.dataStore;
                if (id == 14483979)
                        return this.subclient;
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
                    this.resourcePool = (String)value;
                    return;
                }
            case 1:
                if (id == 12335291)
                {
                    this.opType = (OperationType)value;
                    return;
                }
                if (id == 16433311)
                {
                    this.dataCenter = (String)value;
                    return;
                }
            case 2:
                if (id == 4977462)
                {
                    this.subclientName = (String)value;
                    return;
                }
            case 3:
                if (id == 7984493)
                {
                    this.esxServer = (String)value;
                    return;
                }
            case 4:
                if (id == 8482724)
                {
                    this.oldSubclient = (Integer)value;
                    return;
                }
            case 5:
                if (id == 3184265)
                {
                    this.guid = (String)value;
                    return;
                }
            case 6:
                if (id == 12496756)
                {
                    this.vsobjType = (VSObjType)value;
                    return;
                }
            case 7:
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
                if (id == 11830038)
                {
                    this.virtualApp = (String)value;
                    return;
                }
                if (id == 16454138)
                {
                    this.cluster = (String)value;
                    return;
                }
            case 9:
                if (id == 11424599)
                {
                    this.dataStore = (String)value;
                    return;
                }
                if (id == 14483979)
                {
                    this.subclient = (Integer)value;
                    return;
                }
        }
    }
}
