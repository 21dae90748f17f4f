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
* <p>Description: ClientGroupEntity Java Class definition</p>
*/

@Id(12444247)
@TagId(18)
public class ClientGroupEntity extends EntityLevel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_GROUP_ID = "clientGroupId";
        String CLIENT_GROUP_NAME = "clientGroupName";
        String NEW_NAME = "newName";
        String CLIENT_GROUP_ID_FOR_GUI = "clientGroupIdForGUI";
        String _TYPE_ = "_type_";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientGroupId = new BinaryFieldDef(Fields.CLIENT_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9057711, false, false);
        BinaryFieldDef ClientGroupName = new BinaryFieldDef(Fields.CLIENT_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14011935, false, false);
        BinaryFieldDef NewName = new BinaryFieldDef(Fields.NEW_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16304203, false, false);
        BinaryFieldDef ClientGroupIdForGUI = new BinaryFieldDef(Fields.CLIENT_GROUP_ID_FOR_GUI, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7686721, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
    }

    protected Integer  clientGroupId = null;
    protected String  clientGroupName = null;
    protected String  newName = null;
    protected Integer  clientGroupIdForGUI = null;
    protected EntityType  _type_ = null;

    public ClientGroupEntity()
    {
    }

   /**
    *Gets the value of the 'ClientGroupId' property.
    */ 
    public Integer getClientGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupId();
        }
        else{
            return clientGroupId;
        }
    }

   /**
    *Gets the value of the 'ClientGroupId' property.
    */      
    public int getClientGroupId()
    {
        if(clientGroupId == null)
        {
            clientGroupId = 0;
        }
        return clientGroupId;
    }

   /**
    *Sets the value of the 'ClientGroupId' property.
    */   
    public void setClientGroupId(int clientGroupId)
    {
        Integer _oldClientGroupId = this.clientGroupId;
        this.clientGroupId = clientGroupId;
        firePropertyChange(Fields.CLIENT_GROUP_ID, _oldClientGroupId, this.clientGroupId); 
    }

   /**
    *Gets the value of the 'ClientGroupName' property.
    */ 
    public String getClientGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupName();
        }
        else{
            return clientGroupName;
        }
    }

   /**
    *Gets the value of the 'ClientGroupName' property.
    */      
    public String getClientGroupName()
    {
        if(clientGroupName == null)
        {
            clientGroupName = "";
        }
        return clientGroupName;
    }

   /**
    *Sets the value of the 'ClientGroupName' property.
    */   
    public void setClientGroupName(String clientGroupName)
    {
        String _oldClientGroupName = this.clientGroupName;
        this.clientGroupName = clientGroupName;
        firePropertyChange(Fields.CLIENT_GROUP_NAME, _oldClientGroupName, this.clientGroupName); 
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
    *Gets the value of the 'ClientGroupIdForGUI' property.
    */ 
    public Integer getClientGroupIdForGUI(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroupIdForGUI();
        }
        else{
            return clientGroupIdForGUI;
        }
    }

   /**
    *Gets the value of the 'ClientGroupIdForGUI' property.
    */      
    public int getClientGroupIdForGUI()
    {
        if(clientGroupIdForGUI == null)
        {
            clientGroupIdForGUI = 0;
        }
        return clientGroupIdForGUI;
    }

   /**
    *Sets the value of the 'ClientGroupIdForGUI' property.
    */   
    public void setClientGroupIdForGUI(int clientGroupIdForGUI)
    {
        Integer _oldClientGroupIdForGUI = this.clientGroupIdForGUI;
        this.clientGroupIdForGUI = clientGroupIdForGUI;
        firePropertyChange(Fields.CLIENT_GROUP_ID_FOR_GUI, _oldClientGroupIdForGUI, this.clientGroupIdForGUI); 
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
    *Gets the names of the fields declared in the CLIENTGROUPENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_GROUP_ID);
        allFields.add(Fields.CLIENT_GROUP_NAME);
        allFields.add(Fields.NEW_NAME);
        allFields.add(Fields.CLIENT_GROUP_ID_FOR_GUI);
        allFields.add(Fields._TYPE_);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTGROUPENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientGroupId);
        fDefList.add(FieldDefs.ClientGroupName);
        fDefList.add(FieldDefs.NewName);
        fDefList.add(FieldDefs.ClientGroupIdForGUI);
        fDefList.add(FieldDefs._type_);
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
                if (id == 7686721)
                    return FieldDefs.ClientGroupIdForGUI;
                if (id == 9057711)
                    return FieldDefs.ClientGroupId;
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
            case 3:
                if (id == 16304203)
                    return FieldDefs.NewName;
            case 5:
                if (id == 14011935)
                    return FieldDefs.ClientGroupName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12444247;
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
                if (id == 7686721)
                        return this.clientGroupIdForGUI;
                if (id == 9057711)
                        return this.clientGroupId;
            case 2:
                if (id == 12041062)
                        return this._type_;
            case 3:
                if (id == 16304203)
                        return this.newName;
            case 5:
                if (id == 14011935)
                        return this.clientGroupName;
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
            case 1:
                if (id == 7686721)
                {
                    this.clientGroupIdForGUI = (Integer)value;
                    return;
                }
                if (id == 9057711)
                {
                    this.clientGroupId = (Integer)value;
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
            case 5:
                if (id == 14011935)
                {
                    this.clientGroupName = (String)value;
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
