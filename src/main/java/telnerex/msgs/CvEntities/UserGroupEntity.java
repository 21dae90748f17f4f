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
* <p>Description: UserGroupEntity Java Class definition</p>
*/

@Id(12411479)
@TagId(18)
public class UserGroupEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String _TYPE_ = "_type_";
        String USER_GROUP_ID = "userGroupId";
        String USER_GROUP_NAME = "userGroupName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
        BinaryFieldDef UserGroupId = new BinaryFieldDef(Fields.USER_GROUP_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8338863, false, false);
        BinaryFieldDef UserGroupName = new BinaryFieldDef(Fields.USER_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11064863, false, false);
    }

    protected EntityType  _type_ = null;
    protected Integer  userGroupId = null;
    protected String  userGroupName = null;

    public UserGroupEntity()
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
    *Gets the value of the 'UserGroupId' property.
    */ 
    public Integer getUserGroupId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroupId();
        }
        else{
            return userGroupId;
        }
    }

   /**
    *Gets the value of the 'UserGroupId' property.
    */      
    public int getUserGroupId()
    {
        if(userGroupId == null)
        {
            userGroupId = 0;
        }
        return userGroupId;
    }

   /**
    *Sets the value of the 'UserGroupId' property.
    */   
    public void setUserGroupId(int userGroupId)
    {
        Integer _oldUserGroupId = this.userGroupId;
        this.userGroupId = userGroupId;
        firePropertyChange(Fields.USER_GROUP_ID, _oldUserGroupId, this.userGroupId); 
    }

   /**
    *Gets the value of the 'UserGroupName' property.
    */ 
    public String getUserGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroupName();
        }
        else{
            return userGroupName;
        }
    }

   /**
    *Gets the value of the 'UserGroupName' property.
    */      
    public String getUserGroupName()
    {
        if(userGroupName == null)
        {
            userGroupName = "";
        }
        return userGroupName;
    }

   /**
    *Sets the value of the 'UserGroupName' property.
    */   
    public void setUserGroupName(String userGroupName)
    {
        String _oldUserGroupName = this.userGroupName;
        this.userGroupName = userGroupName;
        firePropertyChange(Fields.USER_GROUP_NAME, _oldUserGroupName, this.userGroupName); 
    }

   /**
    *Gets the names of the fields declared in the USERGROUPENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields._TYPE_);
        allFields.add(Fields.USER_GROUP_ID);
        allFields.add(Fields.USER_GROUP_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the USERGROUPENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.UserGroupId);
        fDefList.add(FieldDefs.UserGroupName);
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
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
            case 3:
                if (id == 8338863)
                    return FieldDefs.UserGroupId;
                if (id == 11064863)
                    return FieldDefs.UserGroupName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12411479;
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
            case 2:
                if (id == 12041062)
                        return this._type_;
            case 3:
                if (id == 8338863)
                        return this.userGroupId;
                if (id == 11064863)
                        return this.userGroupName;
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
            case 2:
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
            case 3:
                if (id == 8338863)
                {
                    this.userGroupId = (Integer)value;
                    return;
                }
                if (id == 11064863)
                {
                    this.userGroupName = (String)value;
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
