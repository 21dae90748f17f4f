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
* <p>Description: RoleEntity Java Class definition</p>
*/

@Id(621593)
@TagId(18)
public class RoleEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String _TYPE_ = "_type_";
        String ROLE_ID = "roleId";
        String ROLE_NAME = "roleName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
        BinaryFieldDef RoleId = new BinaryFieldDef(Fields.ROLE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14107697, false, false);
        BinaryFieldDef RoleName = new BinaryFieldDef(Fields.ROLE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1655841, false, false);
    }

    protected EntityType  _type_ = null;
    protected Integer  roleId = null;
    protected String  roleName = null;

    public RoleEntity()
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
    *Gets the value of the 'RoleId' property.
    */ 
    public Integer getRoleId(boolean checkNull)
    {
        if(checkNull)
        {
            return getRoleId();
        }
        else{
            return roleId;
        }
    }

   /**
    *Gets the value of the 'RoleId' property.
    */      
    public int getRoleId()
    {
        if(roleId == null)
        {
            roleId = 0;
        }
        return roleId;
    }

   /**
    *Sets the value of the 'RoleId' property.
    */   
    public void setRoleId(int roleId)
    {
        Integer _oldRoleId = this.roleId;
        this.roleId = roleId;
        firePropertyChange(Fields.ROLE_ID, _oldRoleId, this.roleId); 
    }

   /**
    *Gets the value of the 'RoleName' property.
    */ 
    public String getRoleName(boolean checkNull)
    {
        if(checkNull)
        {
            return getRoleName();
        }
        else{
            return roleName;
        }
    }

   /**
    *Gets the value of the 'RoleName' property.
    */      
    public String getRoleName()
    {
        if(roleName == null)
        {
            roleName = "";
        }
        return roleName;
    }

   /**
    *Sets the value of the 'RoleName' property.
    */   
    public void setRoleName(String roleName)
    {
        String _oldRoleName = this.roleName;
        this.roleName = roleName;
        firePropertyChange(Fields.ROLE_NAME, _oldRoleName, this.roleName); 
    }

   /**
    *Gets the names of the fields declared in the ROLEENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields._TYPE_);
        allFields.add(Fields.ROLE_ID);
        allFields.add(Fields.ROLE_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ROLEENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.RoleId);
        fDefList.add(FieldDefs.RoleName);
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
                if (id == 1655841)
                    return FieldDefs.RoleName;
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14107697)
                    return FieldDefs.RoleId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 621593;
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
                if (id == 1655841)
                        return this.roleName;
            case 2:
                if (id == 12041062)
                        return this._type_;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14107697)
                        return this.roleId;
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
                if (id == 1655841)
                {
                    this.roleName = (String)value;
                    return;
                }
            case 2:
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14107697)
                {
                    this.roleId = (Integer)value;
                    return;
                }
        }
    }
}
