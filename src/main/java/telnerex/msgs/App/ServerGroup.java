package telnerex.msgs.App;

import telnerex.msgs.CvEntities.SmartFolderEntity;
import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ServerGroup Java Class definition</p>
*/

@Id(14651612)
@TagId(30)
public class ServerGroup extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ID = "id";
        String NAME = "name";
        String IS_COMMCELL_GROUP = "isCommcellGroup";
        String DESCRIPTION = "description";
        String OWNER = "owner";
        String ACTIVITY = "activity";
        String FLAG = "flag";
        String CLIENT_GROUP_ACTIVITY_CONTROL = "clientGroupActivityControl";
        String IS_ADDIN_CLIENT_GROUP = "isAddinClientGroup";
        String IS_EDC_INSTANCE_ASSOCIATED = "isEDCInstanceAssociated";
        String IS_EDC_INSTANCE_DELETED = "isEDCInstanceDeleted";
        String IS_NETWORK_THROTTLE_ENABLED = "isNetworkThrottleEnabled";
        String IS_SMART_CLIENT_GROUP = "isSmartClientGroup";
        String TOPOLOGY = "topology";
        String FOLDERS = "folders";
        String SCG_SCOPE = "scgScope";
        String CLIENT_GROUP_UNIQUE_ID = "clientGroupUniqueId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef IsCommcellGroup = new BinaryFieldDef(Fields.IS_COMMCELL_GROUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7266215, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef Owner = new BinaryFieldDef(Fields.OWNER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 5501619, false, false);
        BinaryFieldDef Activity = new BinaryFieldDef(Fields.ACTIVITY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4977423, false, false);
        BinaryFieldDef Flag = new BinaryFieldDef(Fields.FLAG, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3145580, false, false);
        BinaryFieldDef ClientGroupActivityControl = new BinaryFieldDef(Fields.CLIENT_GROUP_ACTIVITY_CONTROL, "", "", 509201611, "EntityActivityControl", 0, 0, 0, false, false, false, true, 0, 8237882, false, false);
        BinaryFieldDef IsAddinClientGroup = new BinaryFieldDef(Fields.IS_ADDIN_CLIENT_GROUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5582168, false, false);
        BinaryFieldDef IsEDCInstanceAssociated = new BinaryFieldDef(Fields.IS_EDC_INSTANCE_ASSOCIATED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4878133, false, false);
        BinaryFieldDef IsEDCInstanceDeleted = new BinaryFieldDef(Fields.IS_EDC_INSTANCE_DELETED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15227978, false, false);
        BinaryFieldDef IsNetworkThrottleEnabled = new BinaryFieldDef(Fields.IS_NETWORK_THROTTLE_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13086323, false, false);
        BinaryFieldDef IsSmartClientGroup = new BinaryFieldDef(Fields.IS_SMART_CLIENT_GROUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7946549, false, false);
        BinaryFieldDef Topology = new BinaryFieldDef(Fields.TOPOLOGY, "", "", 505685647, "Topology", 0, 0, 0, false, false, false, true, 0, 4833903, false, false);
        BinaryFieldDef Folders = new BinaryFieldDef(Fields.FOLDERS, "", "", 306718266, "SmartFolderEntity", 0, 0, 0, true, false, false, true, 0, 4616645, false, false);
        BinaryFieldDef ScgScope = new BinaryFieldDef(Fields.SCG_SCOPE, "", "", 504141536, "SCGScopeEntity", 0, 0, 0, true, false, false, true, 0, 11765885, false, false);
        BinaryFieldDef ClientGroupUniqueId = new BinaryFieldDef(Fields.CLIENT_GROUP_UNIQUE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14241376, false, false);
    }

    protected Integer  id = null;
    protected String  name = null;
    protected Boolean  isCommcellGroup = null;
    protected String  description = null;
    protected UserEntity  owner = null;
    protected Integer  activity = null;
    protected Long  flag = null;
    protected EntityActivityControl  clientGroupActivityControl = null;
    protected Boolean  isAddinClientGroup = null;
    protected Boolean  isEDCInstanceAssociated = null;
    protected Boolean  isEDCInstanceDeleted = null;
    protected Boolean  isNetworkThrottleEnabled = null;
    protected Boolean  isSmartClientGroup = null;
    protected Topology  topology = null;
    protected List<SmartFolderEntity>  folders = null;
    protected List<SCGScopeEntity>  scgScope = null;
    protected Integer  clientGroupUniqueId = null;

    public ServerGroup()
    {
    }

   /**
    *Gets the value of the 'Id' property.
    */ 
    public Integer getId(boolean checkNull)
    {
        if(checkNull)
        {
            return getId();
        }
        else{
            return id;
        }
    }

   /**
    *Gets the value of the 'Id' property.
    */      
    public int getId()
    {
        if(id == null)
        {
            id = 0;
        }
        return id;
    }

   /**
    *Sets the value of the 'Id' property.
    */   
    public void setId(int id)
    {
        Integer _oldId = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, _oldId, this.id); 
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
    *Gets the value of the 'IsCommcellGroup' property.
    */ 
    public Boolean getIsCommcellGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCommcellGroup();
        }
        else{
            return isCommcellGroup;
        }
    }

   /**
    *Gets the value of the 'IsCommcellGroup' property.
    */      
    public boolean getIsCommcellGroup()
    {
        if(isCommcellGroup == null)
        {
            isCommcellGroup = false;
        }
        return isCommcellGroup;
    }

   /**
    *Sets the value of the 'IsCommcellGroup' property.
    */   
    public void setIsCommcellGroup(boolean isCommcellGroup)
    {
        Boolean _oldIsCommcellGroup = this.isCommcellGroup;
        this.isCommcellGroup = isCommcellGroup;
        firePropertyChange(Fields.IS_COMMCELL_GROUP, _oldIsCommcellGroup, this.isCommcellGroup); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'Owner' property.
    */ 
    public UserEntity getOwner(boolean checkNull)
    {
        if(checkNull)
        {
            return getOwner();
        }
        else{
            return owner;
        }
    }

   /**
    *Gets the value of the 'Owner' property.
    */      
    public UserEntity getOwner()
    {
        if(owner == null)
        {
            owner = new UserEntity();
        }
        return owner;
    }

   /**
    *Sets the value of the 'Owner' property.
    */   
    public void setOwner(UserEntity owner)
    {
        UserEntity _oldOwner = this.owner;
        this.owner = owner;
        firePropertyChange(Fields.OWNER, _oldOwner, this.owner); 
    }

   /**
    *Gets the value of the 'Activity' property.
    */ 
    public Integer getActivity(boolean checkNull)
    {
        if(checkNull)
        {
            return getActivity();
        }
        else{
            return activity;
        }
    }

   /**
    *Gets the value of the 'Activity' property.
    */      
    public int getActivity()
    {
        if(activity == null)
        {
            activity = 0;
        }
        return activity;
    }

   /**
    *Sets the value of the 'Activity' property.
    */   
    public void setActivity(int activity)
    {
        Integer _oldActivity = this.activity;
        this.activity = activity;
        firePropertyChange(Fields.ACTIVITY, _oldActivity, this.activity); 
    }

   /**
    *Gets the value of the 'Flag' property.
    */ 
    public Long getFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlag();
        }
        else{
            return flag;
        }
    }

   /**
    *Gets the value of the 'Flag' property.
    */      
    public long getFlag()
    {
        if(flag == null)
        {
            flag = 0L;
        }
        return flag;
    }

   /**
    *Sets the value of the 'Flag' property.
    */   
    public void setFlag(long flag)
    {
        Long _oldFlag = this.flag;
        this.flag = flag;
        firePropertyChange(Fields.FLAG, _oldFlag, this.flag); 
    }

   /**
    *Gets the value of the 'ClientGroupActivityControl' property.
    */ 
    public EntityActivityControl getClientGroupActivityControl(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupActivityControl();
        }
        else{
            return clientGroupActivityControl;
        }
    }

   /**
    *Gets the value of the 'ClientGroupActivityControl' property.
    */      
    public EntityActivityControl getClientGroupActivityControl()
    {
        if(clientGroupActivityControl == null)
        {
            clientGroupActivityControl = new EntityActivityControl();
        }
        return clientGroupActivityControl;
    }

   /**
    *Sets the value of the 'ClientGroupActivityControl' property.
    */   
    public void setClientGroupActivityControl(EntityActivityControl clientGroupActivityControl)
    {
        EntityActivityControl _oldClientGroupActivityControl = this.clientGroupActivityControl;
        this.clientGroupActivityControl = clientGroupActivityControl;
        firePropertyChange(Fields.CLIENT_GROUP_ACTIVITY_CONTROL, _oldClientGroupActivityControl, this.clientGroupActivityControl); 
    }

   /**
    *Gets the value of the 'IsAddinClientGroup' property.
    */ 
    public Boolean getIsAddinClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAddinClientGroup();
        }
        else{
            return isAddinClientGroup;
        }
    }

   /**
    *Gets the value of the 'IsAddinClientGroup' property.
    */      
    public boolean getIsAddinClientGroup()
    {
        if(isAddinClientGroup == null)
        {
            isAddinClientGroup = false;
        }
        return isAddinClientGroup;
    }

   /**
    *Sets the value of the 'IsAddinClientGroup' property.
    */   
    public void setIsAddinClientGroup(boolean isAddinClientGroup)
    {
        Boolean _oldIsAddinClientGroup = this.isAddinClientGroup;
        this.isAddinClientGroup = isAddinClientGroup;
        firePropertyChange(Fields.IS_ADDIN_CLIENT_GROUP, _oldIsAddinClientGroup, this.isAddinClientGroup); 
    }

   /**
    *Gets the value of the 'IsEDCInstanceAssociated' property.
    */ 
    public Boolean getIsEDCInstanceAssociated(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEDCInstanceAssociated();
        }
        else{
            return isEDCInstanceAssociated;
        }
    }

   /**
    *Gets the value of the 'IsEDCInstanceAssociated' property.
    */      
    public boolean getIsEDCInstanceAssociated()
    {
        if(isEDCInstanceAssociated == null)
        {
            isEDCInstanceAssociated = false;
        }
        return isEDCInstanceAssociated;
    }

   /**
    *Sets the value of the 'IsEDCInstanceAssociated' property.
    */   
    public void setIsEDCInstanceAssociated(boolean isEDCInstanceAssociated)
    {
        Boolean _oldIsEDCInstanceAssociated = this.isEDCInstanceAssociated;
        this.isEDCInstanceAssociated = isEDCInstanceAssociated;
        firePropertyChange(Fields.IS_EDC_INSTANCE_ASSOCIATED, _oldIsEDCInstanceAssociated, this.isEDCInstanceAssociated); 
    }

   /**
    *Gets the value of the 'IsEDCInstanceDeleted' property.
    */ 
    public Boolean getIsEDCInstanceDeleted(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEDCInstanceDeleted();
        }
        else{
            return isEDCInstanceDeleted;
        }
    }

   /**
    *Gets the value of the 'IsEDCInstanceDeleted' property.
    */      
    public boolean getIsEDCInstanceDeleted()
    {
        if(isEDCInstanceDeleted == null)
        {
            isEDCInstanceDeleted = false;
        }
        return isEDCInstanceDeleted;
    }

   /**
    *Sets the value of the 'IsEDCInstanceDeleted' property.
    */   
    public void setIsEDCInstanceDeleted(boolean isEDCInstanceDeleted)
    {
        Boolean _oldIsEDCInstanceDeleted = this.isEDCInstanceDeleted;
        this.isEDCInstanceDeleted = isEDCInstanceDeleted;
        firePropertyChange(Fields.IS_EDC_INSTANCE_DELETED, _oldIsEDCInstanceDeleted, this.isEDCInstanceDeleted); 
    }

   /**
    *Gets the value of the 'IsNetworkThrottleEnabled' property.
    */ 
    public Boolean getIsNetworkThrottleEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsNetworkThrottleEnabled();
        }
        else{
            return isNetworkThrottleEnabled;
        }
    }

   /**
    *Gets the value of the 'IsNetworkThrottleEnabled' property.
    */      
    public boolean getIsNetworkThrottleEnabled()
    {
        if(isNetworkThrottleEnabled == null)
        {
            isNetworkThrottleEnabled = false;
        }
        return isNetworkThrottleEnabled;
    }

   /**
    *Sets the value of the 'IsNetworkThrottleEnabled' property.
    */   
    public void setIsNetworkThrottleEnabled(boolean isNetworkThrottleEnabled)
    {
        Boolean _oldIsNetworkThrottleEnabled = this.isNetworkThrottleEnabled;
        this.isNetworkThrottleEnabled = isNetworkThrottleEnabled;
        firePropertyChange(Fields.IS_NETWORK_THROTTLE_ENABLED, _oldIsNetworkThrottleEnabled, this.isNetworkThrottleEnabled); 
    }

   /**
    *Gets the value of the 'IsSmartClientGroup' property.
    */ 
    public Boolean getIsSmartClientGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSmartClientGroup();
        }
        else{
            return isSmartClientGroup;
        }
    }

   /**
    *Gets the value of the 'IsSmartClientGroup' property.
    */      
    public boolean getIsSmartClientGroup()
    {
        if(isSmartClientGroup == null)
        {
            isSmartClientGroup = false;
        }
        return isSmartClientGroup;
    }

   /**
    *Sets the value of the 'IsSmartClientGroup' property.
    */   
    public void setIsSmartClientGroup(boolean isSmartClientGroup)
    {
        Boolean _oldIsSmartClientGroup = this.isSmartClientGroup;
        this.isSmartClientGroup = isSmartClientGroup;
        firePropertyChange(Fields.IS_SMART_CLIENT_GROUP, _oldIsSmartClientGroup, this.isSmartClientGroup); 
    }

   /**
    *Gets the value of the 'Topology' property.
    */ 
    public Topology getTopology(boolean checkNull)
    {
        if(checkNull)
        {
            return getTopology();
        }
        else{
            return topology;
        }
    }

   /**
    *Gets the value of the 'Topology' property.
    */      
    public Topology getTopology()
    {
        if(topology == null)
        {
            topology = new Topology();
        }
        return topology;
    }

   /**
    *Sets the value of the 'Topology' property.
    */   
    public void setTopology(Topology topology)
    {
        Topology _oldTopology = this.topology;
        this.topology = topology;
        firePropertyChange(Fields.TOPOLOGY, _oldTopology, this.topology); 
    }

   /**
    *Gets the value of the 'Folders' property.
    */ 
    public List<SmartFolderEntity> getFolders(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolders();
        }
        else{
            return folders;
        }
    }

   /**
    *Gets the value of the 'Folders' property.
    */      
    public List<SmartFolderEntity> getFolders()
    {
        if(folders == null)
        {
            folders = new ArrayList<SmartFolderEntity>();
        }
        return folders;
    }

   /**
    *Sets the value of the 'Folders' property.
    */   
    public void setFolders(List<SmartFolderEntity> folders)
    {
        List<SmartFolderEntity> _oldFolders = this.folders;
        this.folders = folders;
        firePropertyChange(Fields.FOLDERS, _oldFolders, this.folders); 
    }

   /**
    *Gets the value of the 'ScgScope' property.
    */ 
    public List<SCGScopeEntity> getScgScope(boolean checkNull)
    {
        if(checkNull)
        {
            return getScgScope();
        }
        else{
            return scgScope;
        }
    }

   /**
    *Gets the value of the 'ScgScope' property.
    */      
    public List<SCGScopeEntity> getScgScope()
    {
        if(scgScope == null)
        {
            scgScope = new ArrayList<SCGScopeEntity>();
        }
        return scgScope;
    }

   /**
    *Sets the value of the 'ScgScope' property.
    */   
    public void setScgScope(List<SCGScopeEntity> scgScope)
    {
        List<SCGScopeEntity> _oldScgScope = this.scgScope;
        this.scgScope = scgScope;
        firePropertyChange(Fields.SCG_SCOPE, _oldScgScope, this.scgScope); 
    }

   /**
    *Gets the value of the 'ClientGroupUniqueId' property.
    */ 
    public Integer getClientGroupUniqueId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupUniqueId();
        }
        else{
            return clientGroupUniqueId;
        }
    }

   /**
    *Gets the value of the 'ClientGroupUniqueId' property.
    */      
    public int getClientGroupUniqueId()
    {
        if(clientGroupUniqueId == null)
        {
            clientGroupUniqueId = 0;
        }
        return clientGroupUniqueId;
    }

   /**
    *Sets the value of the 'ClientGroupUniqueId' property.
    */   
    public void setClientGroupUniqueId(int clientGroupUniqueId)
    {
        Integer _oldClientGroupUniqueId = this.clientGroupUniqueId;
        this.clientGroupUniqueId = clientGroupUniqueId;
        firePropertyChange(Fields.CLIENT_GROUP_UNIQUE_ID, _oldClientGroupUniqueId, this.clientGroupUniqueId); 
    }

   /**
    *Gets the names of the fields declared in the SERVERGROUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ID);
        allFields.add(Fields.NAME);
        allFields.add(Fields.IS_COMMCELL_GROUP);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.OWNER);
        allFields.add(Fields.ACTIVITY);
        allFields.add(Fields.FLAG);
        allFields.add(Fields.CLIENT_GROUP_ACTIVITY_CONTROL);
        allFields.add(Fields.IS_ADDIN_CLIENT_GROUP);
        allFields.add(Fields.IS_EDC_INSTANCE_ASSOCIATED);
        allFields.add(Fields.IS_EDC_INSTANCE_DELETED);
        allFields.add(Fields.IS_NETWORK_THROTTLE_ENABLED);
        allFields.add(Fields.IS_SMART_CLIENT_GROUP);
        allFields.add(Fields.TOPOLOGY);
        allFields.add(Fields.FOLDERS);
        allFields.add(Fields.SCG_SCOPE);
        allFields.add(Fields.CLIENT_GROUP_UNIQUE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SERVERGROUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.IsCommcellGroup);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.Owner);
        fDefList.add(FieldDefs.Activity);
        fDefList.add(FieldDefs.Flag);
        fDefList.add(FieldDefs.ClientGroupActivityControl);
        fDefList.add(FieldDefs.IsAddinClientGroup);
        fDefList.add(FieldDefs.IsEDCInstanceAssociated);
        fDefList.add(FieldDefs.IsEDCInstanceDeleted);
        fDefList.add(FieldDefs.IsNetworkThrottleEnabled);
        fDefList.add(FieldDefs.IsSmartClientGroup);
        fDefList.add(FieldDefs.Topology);
        fDefList.add(FieldDefs.Folders);
        fDefList.add(FieldDefs.ScgScope);
        fDefList.add(FieldDefs.ClientGroupUniqueId);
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
                if (id == 3145580)
                    return FieldDefs.Flag;
            case 2:
                if (id == 8237882)
                    return FieldDefs.ClientGroupActivityControl;
            case 3:
                if (id == 4833903)
                    return FieldDefs.Topology;
                if (id == 4878133)
                    return FieldDefs.IsEDCInstanceAssociated;
                if (id == 4977423)
                    return FieldDefs.Activity;
                if (id == 13086323)
                    return FieldDefs.IsNetworkThrottleEnabled;
            case 5:
                if (id == 3355)
                    return FieldDefs.Id;
                if (id == 4616645)
                    return FieldDefs.Folders;
                if (id == 7266215)
                    return FieldDefs.IsCommcellGroup;
                if (id == 11765885)
                    return FieldDefs.ScgScope;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 14241376)
                    return FieldDefs.ClientGroupUniqueId;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5582168)
                    return FieldDefs.IsAddinClientGroup;
                if (id == 15227978)
                    return FieldDefs.IsEDCInstanceDeleted;
            case 9:
                if (id == 5501619)
                    return FieldDefs.Owner;
                if (id == 7946549)
                    return FieldDefs.IsSmartClientGroup;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14651612;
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
                if (id == 3145580)
                        return this.flag;
            case 2:
                if (id == 8237882)
                        return this.clientGroupActivityControl;
            case 3:
                if (id == 4833903)
                        return this.topology;
                if (id == 4878133)
                        return this.isEDCInstanceAssociated;
                if (id == 4977423)
                        return this.activity;
                if (id == 13086323)
                        return this.isNetworkThrottleEnabled;
            case 5:
                if (id == 3355)
                        return this.id;
                if (id == 4616645)
                        return this.folders;
                if (id == 7266215)
                        return this.isCommcellGroup;
                if (id == 11765885)
                        return this.scgScope;
            case 6:
                if (id == 3507196)
                        return this.description;
                if (id == 14241376)
                        return this.clientGroupUniqueId;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5582168)
                        return this.isAddinClientGroup;
                if (id == 15227978)
                        return this.isEDCInstanceDeleted;
            case 9:
                if (id == 5501619)
                        return this.owner;
                if (id == 7946549)
                        return this.isSmartClientGroup;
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
                if (id == 3145580)
                {
                    this.flag = (Long)value;
                    return;
                }
            case 2:
                if (id == 8237882)
                {
                    this.clientGroupActivityControl = (EntityActivityControl)value;
                    return;
                }
            case 3:
                if (id == 4833903)
                {
                    this.topology = (Topology)value;
                    return;
                }
                if (id == 4878133)
                {
                    this.isEDCInstanceAssociated = (Boolean)value;
                    return;
                }
                if (id == 4977423)
                {
                    this.activity = (Integer)value;
                    return;
                }
                if (id == 13086323)
                {
                    this.isNetworkThrottleEnabled = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 3355)
                {
                    this.id = (Integer)value;
                    return;
                }
                if (id == 4616645)
                {
                    this.folders = (List)value;
                    return;
                }
                if (id == 7266215)
                {
                    this.isCommcellGroup = (Boolean)value;
                    return;
                }
                if (id == 11765885)
                {
                    this.scgScope = (List)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 14241376)
                {
                    this.clientGroupUniqueId = (Integer)value;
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
                if (id == 5582168)
                {
                    this.isAddinClientGroup = (Boolean)value;
                    return;
                }
                if (id == 15227978)
                {
                    this.isEDCInstanceDeleted = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 5501619)
                {
                    this.owner = (UserEntity)value;
                    return;
                }
                if (id == 7946549)
                {
                    this.isSmartClientGroup = (Boolean)value;
                    return;
                }
        }
    }
}
