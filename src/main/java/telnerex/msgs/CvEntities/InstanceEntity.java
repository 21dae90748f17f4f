package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: InstanceEntity Java Class definition</p>
*/

@Id(2206968)
@TagId(18)
public class InstanceEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String CLIENT_NAME = "clientName";
        String APPLICATION_ID = "applicationId";
        String APP_NAME = "appName";
        String INSTANCE_ID = "instanceId";
        String INSTANCE_NAME = "instanceName";
        String DISPLAY_NAME = "displayName";
        String COMM_CELL_ID = "commCellId";
        String _TYPE_ = "_type_";
        String COMM_CELL_NAME = "commCellName";
        String CS_GUID = "csGUID";
        String FLAGS = "flags";
        String GUID = "GUID";
        String HOST_NAME = "hostName";
        String TYPE = "type";
        String NEW_NAME = "newName";
        String INSTANCE_GUID = "instanceGUID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef ApplicationId = new BinaryFieldDef(Fields.APPLICATION_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12057227, false, false);
        BinaryFieldDef AppName = new BinaryFieldDef(Fields.APP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11169868, false, false);
        BinaryFieldDef InstanceId = new BinaryFieldDef(Fields.INSTANCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12831888, false, false);
        BinaryFieldDef InstanceName = new BinaryFieldDef(Fields.INSTANCE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 340160, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef CommCellId = new BinaryFieldDef(Fields.COMM_CELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1107017, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
        BinaryFieldDef CommCellName = new BinaryFieldDef(Fields.COMM_CELL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7028281, false, false);
        BinaryFieldDef CsGUID = new BinaryFieldDef(Fields.CS_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6677241, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", 308983876, "EntityFlags", 0, 0, 0, false, false, false, true, 0, 13627015, false, false);
        BinaryFieldDef GUID = new BinaryFieldDef(Fields.GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2199177, false, false);
        BinaryFieldDef HostName = new BinaryFieldDef(Fields.HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1232979, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 305768200, "CommCellType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
        BinaryFieldDef NewName = new BinaryFieldDef(Fields.NEW_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16304203, false, false);
        BinaryFieldDef InstanceGUID = new BinaryFieldDef(Fields.INSTANCE_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 118942, false, false);
    }

    protected Integer  clientId = null;
    protected String  clientName = null;
    protected Integer  applicationId = null;
    protected String  appName = null;
    protected Integer  instanceId = null;
    protected String  instanceName = null;
    protected String  displayName = null;
    protected Integer  commCellId = null;
    protected EntityType  _type_ = null;
    protected String  commCellName = null;
    protected String  csGUID = null;
    protected EntityFlags  flags = null;
    protected String  GUID = null;
    protected String  hostName = null;
    protected CommCellType  type = null;
    protected String  newName = null;
    protected String  instanceGUID = null;

    public InstanceEntity()
    {
    }

   /**
    *Initializes a new instance of the INSTANCEENTITY class using the data from an existing INSTANCEENTITY object.
    */   
    public InstanceEntity(InstanceEntity existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.clientId = existingObject.clientId;

        this.clientName = existingObject.clientName;

        this.applicationId = existingObject.applicationId;

        this.appName = existingObject.appName;

        this.instanceId = existingObject.instanceId;

        this.instanceName = existingObject.instanceName;

        this.displayName = existingObject.displayName;

        this.commCellId = existingObject.commCellId;

        this._type_ = existingObject._type_;

        this.commCellName = existingObject.commCellName;

        this.csGUID = existingObject.csGUID;

        if (existingObject.flags != null)
            this.flags = new EntityFlags(existingObject.flags);

        this.GUID = existingObject.GUID;

        this.hostName = existingObject.hostName;

        this.type = existingObject.type;

        this.newName = existingObject.newName;

        this.instanceGUID = existingObject.instanceGUID;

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
    *Gets the value of the 'ClientName' property.
    */ 
    public String getClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientName();
        }
        else{
            return clientName;
        }
    }

   /**
    *Gets the value of the 'ClientName' property.
    */      
    public String getClientName()
    {
        if(clientName == null)
        {
            clientName = "";
        }
        return clientName;
    }

   /**
    *Sets the value of the 'ClientName' property.
    */   
    public void setClientName(String clientName)
    {
        String _oldClientName = this.clientName;
        this.clientName = clientName;
        firePropertyChange(Fields.CLIENT_NAME, _oldClientName, this.clientName); 
    }

   /**
    *Gets the value of the 'ApplicationId' property.
    */ 
    public Integer getApplicationId(boolean checkNull)
    {
        if(checkNull)
        {
            return getApplicationId();
        }
        else{
            return applicationId;
        }
    }

   /**
    *Gets the value of the 'ApplicationId' property.
    */      
    public int getApplicationId()
    {
        if(applicationId == null)
        {
            applicationId = 0;
        }
        return applicationId;
    }

   /**
    *Sets the value of the 'ApplicationId' property.
    */   
    public void setApplicationId(int applicationId)
    {
        Integer _oldApplicationId = this.applicationId;
        this.applicationId = applicationId;
        firePropertyChange(Fields.APPLICATION_ID, _oldApplicationId, this.applicationId); 
    }

   /**
    *Gets the value of the 'AppName' property.
    */ 
    public String getAppName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppName();
        }
        else{
            return appName;
        }
    }

   /**
    *Gets the value of the 'AppName' property.
    */      
    public String getAppName()
    {
        if(appName == null)
        {
            appName = "";
        }
        return appName;
    }

   /**
    *Sets the value of the 'AppName' property.
    */   
    public void setAppName(String appName)
    {
        String _oldAppName = this.appName;
        this.appName = appName;
        firePropertyChange(Fields.APP_NAME, _oldAppName, this.appName); 
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */ 
    public Integer getInstanceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceId();
        }
        else{
            return instanceId;
        }
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */      
    public int getInstanceId()
    {
        if(instanceId == null)
        {
            instanceId = 0;
        }
        return instanceId;
    }

   /**
    *Sets the value of the 'InstanceId' property.
    */   
    public void setInstanceId(int instanceId)
    {
        Integer _oldInstanceId = this.instanceId;
        this.instanceId = instanceId;
        firePropertyChange(Fields.INSTANCE_ID, _oldInstanceId, this.instanceId); 
    }

   /**
    *Gets the value of the 'InstanceName' property.
    */ 
    public String getInstanceName(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceName();
        }
        else{
            return instanceName;
        }
    }

   /**
    *Gets the value of the 'InstanceName' property.
    */      
    public String getInstanceName()
    {
        if(instanceName == null)
        {
            instanceName = "";
        }
        return instanceName;
    }

   /**
    *Sets the value of the 'InstanceName' property.
    */   
    public void setInstanceName(String instanceName)
    {
        String _oldInstanceName = this.instanceName;
        this.instanceName = instanceName;
        firePropertyChange(Fields.INSTANCE_NAME, _oldInstanceName, this.instanceName); 
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */ 
    public String getDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayName();
        }
        else{
            return displayName;
        }
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */      
    public String getDisplayName()
    {
        if(displayName == null)
        {
            displayName = "";
        }
        return displayName;
    }

   /**
    *Sets the value of the 'DisplayName' property.
    */   
    public void setDisplayName(String displayName)
    {
        String _oldDisplayName = this.displayName;
        this.displayName = displayName;
        firePropertyChange(Fields.DISPLAY_NAME, _oldDisplayName, this.displayName); 
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */ 
    public Integer getCommCellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellId();
        }
        else{
            return commCellId;
        }
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */      
    public int getCommCellId()
    {
        if(commCellId == null)
        {
            commCellId = 0;
        }
        return commCellId;
    }

   /**
    *Sets the value of the 'CommCellId' property.
    */   
    public void setCommCellId(int commCellId)
    {
        Integer _oldCommCellId = this.commCellId;
        this.commCellId = commCellId;
        firePropertyChange(Fields.COMM_CELL_ID, _oldCommCellId, this.commCellId); 
    }

   /**
    *Gets the value of the '_type_' property.
    */ 
    public EntityType get_type_(boolean checkNull)
    {
        if(checkNull)
        {
            return get_type_();
        }
        else{
            return _type_;
        }
    }

   /**
    *Gets the value of the '_type_' property.
    */      
    public EntityType get_type_()
    {
        return _type_;
    }

   /**
    *Sets the value of the '_type_' property.
    */   
    public void set_type_(EntityType _type_)
    {
        EntityType _old_type_ = this._type_;
        this._type_ = _type_;
        firePropertyChange(Fields._TYPE_, _old_type_, this._type_); 
    }

   /**
    *Gets the value of the 'CommCellName' property.
    */ 
    public String getCommCellName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellName();
        }
        else{
            return commCellName;
        }
    }

   /**
    *Gets the value of the 'CommCellName' property.
    */      
    public String getCommCellName()
    {
        if(commCellName == null)
        {
            commCellName = "";
        }
        return commCellName;
    }

   /**
    *Sets the value of the 'CommCellName' property.
    */   
    public void setCommCellName(String commCellName)
    {
        String _oldCommCellName = this.commCellName;
        this.commCellName = commCellName;
        firePropertyChange(Fields.COMM_CELL_NAME, _oldCommCellName, this.commCellName); 
    }

   /**
    *Gets the value of the 'CsGUID' property.
    */ 
    public String getCsGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getCsGUID();
        }
        else{
            return csGUID;
        }
    }

   /**
    *Gets the value of the 'CsGUID' property.
    */      
    public String getCsGUID()
    {
        if(csGUID == null)
        {
            csGUID = "";
        }
        return csGUID;
    }

   /**
    *Sets the value of the 'CsGUID' property.
    */   
    public void setCsGUID(String csGUID)
    {
        String _oldCsGUID = this.csGUID;
        this.csGUID = csGUID;
        firePropertyChange(Fields.CS_GUID, _oldCsGUID, this.csGUID); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public EntityFlags getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public EntityFlags getFlags()
    {
        if(flags == null)
        {
            flags = new EntityFlags();
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(EntityFlags flags)
    {
        EntityFlags _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'GUID' property.
    */ 
    public String getGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getGUID();
        }
        else{
            return GUID;
        }
    }

   /**
    *Gets the value of the 'GUID' property.
    */      
    public String getGUID()
    {
        if(GUID == null)
        {
            GUID = "";
        }
        return GUID;
    }

   /**
    *Sets the value of the 'GUID' property.
    */   
    public void setGUID(String GUID)
    {
        String _oldGUID = this.GUID;
        this.GUID = GUID;
        firePropertyChange(Fields.GUID, _oldGUID, this.GUID); 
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
    *Gets the value of the 'Type' property.
    */ 
    public CommCellType getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public CommCellType getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(CommCellType type)
    {
        CommCellType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'NewName' property.
    */ 
    public String getNewName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewName();
        }
        else{
            return newName;
        }
    }

   /**
    *Gets the value of the 'NewName' property.
    */      
    public String getNewName()
    {
        if(newName == null)
        {
            newName = "";
        }
        return newName;
    }

   /**
    *Sets the value of the 'NewName' property.
    */   
    public void setNewName(String newName)
    {
        String _oldNewName = this.newName;
        this.newName = newName;
        firePropertyChange(Fields.NEW_NAME, _oldNewName, this.newName); 
    }

   /**
    *Gets the value of the 'InstanceGUID' property.
    */ 
    public String getInstanceGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceGUID();
        }
        else{
            return instanceGUID;
        }
    }

   /**
    *Gets the value of the 'InstanceGUID' property.
    */      
    public String getInstanceGUID()
    {
        if(instanceGUID == null)
        {
            instanceGUID = "";
        }
        return instanceGUID;
    }

   /**
    *Sets the value of the 'InstanceGUID' property.
    */   
    public void setInstanceGUID(String instanceGUID)
    {
        String _oldInstanceGUID = this.instanceGUID;
        this.instanceGUID = instanceGUID;
        firePropertyChange(Fields.INSTANCE_GUID, _oldInstanceGUID, this.instanceGUID); 
    }

   /**
    *Gets the names of the fields declared in the INSTANCEENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.APPLICATION_ID);
        allFields.add(Fields.APP_NAME);
        allFields.add(Fields.INSTANCE_ID);
        allFields.add(Fields.INSTANCE_NAME);
        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.COMM_CELL_ID);
        allFields.add(Fields._TYPE_);
        allFields.add(Fields.COMM_CELL_NAME);
        allFields.add(Fields.CS_GUID);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.GUID);
        allFields.add(Fields.HOST_NAME);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.NEW_NAME);
        allFields.add(Fields.INSTANCE_GUID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INSTANCEENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.ApplicationId);
        fDefList.add(FieldDefs.AppName);
        fDefList.add(FieldDefs.InstanceId);
        fDefList.add(FieldDefs.InstanceName);
        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.CommCellId);
        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.CommCellName);
        fDefList.add(FieldDefs.CsGUID);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.GUID);
        fDefList.add(FieldDefs.HostName);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.NewName);
        fDefList.add(FieldDefs.InstanceGUID);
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
                if (id == 340160)
                    return FieldDefs.InstanceName;
                if (id == 3575610)
                    return FieldDefs.Type;
            case 1:
                if (id == 2872941)
                    return FieldDefs.DisplayName;
                if (id == 6677241)
                    return FieldDefs.CsGUID;
                if (id == 7028281)
                    return FieldDefs.CommCellName;
            case 2:
                if (id == 118942)
                    return FieldDefs.InstanceGUID;
                if (id == 12041062)
                    return FieldDefs._type_;
            case 3:
                if (id == 16304203)
                    return FieldDefs.NewName;
            case 4:
                if (id == 11732214)
                    return FieldDefs.ClientName;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 2199177)
                    return FieldDefs.GUID;
                if (id == 12057227)
                    return FieldDefs.ApplicationId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11169868)
                    return FieldDefs.AppName;
                if (id == 12831888)
                    return FieldDefs.InstanceId;
            case 9:
                if (id == 1232979)
                    return FieldDefs.HostName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2206968;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 340160)
                        return this.instanceName;
                if (id == 3575610)
                        return this.type;
            case 1:
                if (id == 2872941)
                        return this.displayName;
                if (id == 6677241)
                        return this.csGUID;
                if (id == 7028281)
                        return this.commCellName;
            case 2:
                if (id == 118942)
                        return this.instanceGUID;
                if (id == 12041062)
                        return this._type_;
            case 3:
                if (id == 16304203)
                        return this.newName;
            case 4:
                if (id == 11732214)
                        return this.clientName;
            case 5:
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 2438726)
                        return this.clientId;
            case 7:
                if (id == 1107017)
                        return this.commCellId;
                if (id == 2199177)
                        return this.GUID;
                if (id == 12057227)
                        return this.applicationId;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11169868)
                        return this.appName;
                if (id == 12831888)
                        return this.instanceId;
            case 9:
                if (id == 1232979)
                        return this.hostName;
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
                if (id == 340160)
                {
                    this.instanceName = (String)value;
                    return;
                }
                if (id == 3575610)
                {
                    this.type = (CommCellType)value;
                    return;
                }
            case 1:
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
                if (id == 6677241)
                {
                    this.csGUID = (String)value;
                    return;
                }
                if (id == 7028281)
                {
                    this.commCellName = (String)value;
                    return;
                }
            case 2:
                if (id == 118942)
                {
                    this.instanceGUID = (String)value;
                    return;
                }
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
            case 3:
                if (id == 16304203)
                {
                    this.newName = (String)value;
                    return;
                }
            case 4:
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (EntityFlags)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 1107017)
                {
                    this.commCellId = (Integer)value;
                    return;
                }
                if (id == 2199177)
                {
                    this.GUID = (String)value;
                    return;
                }
                if (id == 12057227)
                {
                    this.applicationId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11169868)
                {
                    this.appName = (String)value;
                    return;
                }
                if (id == 12831888)
                {
                    this.instanceId = (Integer)value;
                    return;
                }
            case 9:
                if (id == 1232979)
                {
                    this.hostName = (String)value;
                    return;
                }
        }
    }

   /**
    *The instance's name, as the dialogs that show an instance show it.
    */
    public String toString()
    {
        return getInstanceName();
    }
}
