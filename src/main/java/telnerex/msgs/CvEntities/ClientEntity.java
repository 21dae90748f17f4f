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
* <p>Description: ClientEntity Java Class definition</p>
*/

@Id(3134382)
@TagId(18)
public class ClientEntity extends EntityLevel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String DISPLAY_NAME = "displayName";
        String CLIENT_NAME = "clientName";
        String _TYPE_ = "_type_";
        String HOST_NAME = "hostName";
        String COMM_CELL_ID = "commCellId";
        String CLIENT_GUID = "clientGUID";
        String COMM_CELL_NAME = "commCellName";
        String CS_GUID = "csGUID";
        String NEW_NAME = "newName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
        BinaryFieldDef HostName = new BinaryFieldDef(Fields.HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1232979, false, false);
        BinaryFieldDef CommCellId = new BinaryFieldDef(Fields.COMM_CELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1107017, false, false);
        BinaryFieldDef ClientGUID = new BinaryFieldDef(Fields.CLIENT_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11510996, false, false);
        BinaryFieldDef CommCellName = new BinaryFieldDef(Fields.COMM_CELL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7028281, false, false);
        BinaryFieldDef CsGUID = new BinaryFieldDef(Fields.CS_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6677241, false, false);
        BinaryFieldDef NewName = new BinaryFieldDef(Fields.NEW_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16304203, false, false);
    }

    protected Integer  clientId = null;
    protected String  displayName = null;
    protected String  clientName = null;
    protected EntityType  _type_ = null;
    protected String  hostName = null;
    protected Integer  commCellId = null;
    protected String  clientGUID = null;
    protected String  commCellName = null;
    protected String  csGUID = null;
    protected String  newName = null;

    public ClientEntity()
    {
    }

    /** The entity of the client with that id. */
    public ClientEntity(int clientId)
    {
        setClientId(clientId);
    }

   /**
    *Initializes a new instance of the CLIENTENTITY class using the data from an existing CLIENTENTITY object.
    */   
    public ClientEntity(ClientEntity existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.clientId = existingObject.clientId;

        this.displayName = existingObject.displayName;

        this.clientName = existingObject.clientName;

        this._type_ = existingObject._type_;

        this.hostName = existingObject.hostName;

        this.commCellId = existingObject.commCellId;

        this.clientGUID = existingObject.clientGUID;

        this.commCellName = existingObject.commCellName;

        this.csGUID = existingObject.csGUID;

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
    *Gets the value of the 'ClientGUID' property.
    */ 
    public String getClientGUID(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGUID();
        }
        else{
            return clientGUID;
        }
    }

   /**
    *Gets the value of the 'ClientGUID' property.
    */      
    public String getClientGUID()
    {
        if(clientGUID == null)
        {
            clientGUID = "";
        }
        return clientGUID;
    }

   /**
    *Sets the value of the 'ClientGUID' property.
    */   
    public void setClientGUID(String clientGUID)
    {
        String _oldClientGUID = this.clientGUID;
        this.clientGUID = clientGUID;
        firePropertyChange(Fields.CLIENT_GUID, _oldClientGUID, this.clientGUID); 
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
    *Gets the names of the fields declared in the CLIENTENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields._TYPE_);
        allFields.add(Fields.HOST_NAME);
        allFields.add(Fields.COMM_CELL_ID);
        allFields.add(Fields.CLIENT_GUID);
        allFields.add(Fields.COMM_CELL_NAME);
        allFields.add(Fields.CS_GUID);
        allFields.add(Fields.NEW_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.HostName);
        fDefList.add(FieldDefs.CommCellId);
        fDefList.add(FieldDefs.ClientGUID);
        fDefList.add(FieldDefs.CommCellName);
        fDefList.add(FieldDefs.CsGUID);
        fDefList.add(FieldDefs.NewName);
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
                if (id == 2872941)
                    return FieldDefs.DisplayName;
                if (id == 6677241)
                    return FieldDefs.CsGUID;
                if (id == 7028281)
                    return FieldDefs.CommCellName;
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
            case 3:
                if (id == 16304203)
                    return FieldDefs.NewName;
            case 4:
                if (id == 11732214)
                    return FieldDefs.ClientName;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 11510996)
                    return FieldDefs.ClientGUID;
            case 7:
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1232979)
                    return FieldDefs.HostName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3134382;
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
            case 1:
                if (id == 2872941)
                        return this.displayName;
                if (id == 6677241)
                        return this.csGUID;
                if (id == 7028281)
                        return this.commCellName;
            case 2:
                if (id == 12041062)
                        return this._type_;
            case 3:
                if (id == 16304203)
                        return this.newName;
            case 4:
                if (id == 11732214)
                        return this.clientName;
            case 6:
                if (id == 2438726)
                        return this.clientId;
                if (id == 11510996)
                        return this.clientGUID;
            case 7:
                if (id == 1107017)
                        return this.commCellId;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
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
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
                if (id == 11510996)
                {
                    this.clientGUID = (String)value;
                    return;
                }
            case 7:
                if (id == 1107017)
                {
                    this.commCellId = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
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
}
