package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.EntityType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Entity Java Class definition</p>
*/

@Id(184323)
@TagId(71)
public class Entity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String _TYPE_ = "_type_";
        String CLIENT_NAME = "clientName";
        String CLIENT_ID = "clientId";
        String CLIENT_GROUP_NAME = "clientGroupName";
        String CLIENT_GROUP_ID = "clientGroupId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef ClientGroupName = new BinaryFieldDef(Fields.CLIENT_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14011935, false, false);
        BinaryFieldDef ClientGroupId = new BinaryFieldDef(Fields.CLIENT_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9057711, false, false);
    }

    protected EntityType  _type_ = null;
    protected String  clientName = null;
    protected Integer  clientId = null;
    protected String  clientGroupName = null;
    protected Integer  clientGroupId = null;

    public Entity()
    {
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
    *Gets the names of the fields declared in the ENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields._TYPE_);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.CLIENT_GROUP_NAME);
        allFields.add(Fields.CLIENT_GROUP_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.ClientGroupName);
        fDefList.add(FieldDefs.ClientGroupId);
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
                if (id == 9057711)
                    return FieldDefs.ClientGroupId;
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
            case 4:
                if (id == 11732214)
                    return FieldDefs.ClientName;
            case 5:
                if (id == 14011935)
                    return FieldDefs.ClientGroupName;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 184323;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 9057711)
                        return this.clientGroupId;
            case 2:
                if (id == 12041062)
                        return this._type_;
            case 4:
                if (id == 11732214)
                        return this.clientName;
            case 5:
                if (id == 14011935)
                        return this.clientGroupName;
            case 6:
                if (id == 2438726)
                        return this.clientId;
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
            case 4:
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
            case 5:
                if (id == 14011935)
                {
                    this.clientGroupName = (String)value;
                    return;
                }
            case 6:
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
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
