package telnerex.msgs.Security;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.RoleEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetRolesPropertiesRequest Java Class definition</p>
*/

@Id(1935221)
@TagId(78)
public class GetRolesPropertiesRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LIST_PROPERTY_LEVEL = "listPropertyLevel";
        String ROLE_ENTITY = "roleEntity";
        String FLAGS = "flags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ListPropertyLevel = new BinaryFieldDef(Fields.LIST_PROPERTY_LEVEL, "", "", 510588930, "ListPropertyLevels", 0, 0, 0, false, true, false, false, 0, 5774001, false, false);
        BinaryFieldDef RoleEntity = new BinaryFieldDef(Fields.ROLE_ENTITY, "", "", 302611481, "RoleEntity", 0, 0, 0, true, false, false, true, 0, 3645433, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
    }

    protected ListPropertyLevels  listPropertyLevel = null;
    protected List<RoleEntity>  roleEntity = null;
    protected Integer  flags = null;

    public GetRolesPropertiesRequest()
    {
    }

   /**
    *Gets the value of the 'ListPropertyLevel' property.
    */ 
    public ListPropertyLevels getListPropertyLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getListPropertyLevel();
        }
        else{
            return listPropertyLevel;
        }
    }

   /**
    *Gets the value of the 'ListPropertyLevel' property.
    */      
    public ListPropertyLevels getListPropertyLevel()
    {
        return listPropertyLevel;
    }

   /**
    *Sets the value of the 'ListPropertyLevel' property.
    */   
    public void setListPropertyLevel(ListPropertyLevels listPropertyLevel)
    {
        ListPropertyLevels _oldListPropertyLevel = this.listPropertyLevel;
        this.listPropertyLevel = listPropertyLevel;
        firePropertyChange(Fields.LIST_PROPERTY_LEVEL, _oldListPropertyLevel, this.listPropertyLevel); 
    }

   /**
    *Gets the value of the 'RoleEntity' property.
    */ 
    public List<RoleEntity> getRoleEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getRoleEntity();
        }
        else{
            return roleEntity;
        }
    }

   /**
    *Gets the value of the 'RoleEntity' property.
    */      
    public List<RoleEntity> getRoleEntity()
    {
        if(roleEntity == null)
        {
            roleEntity = new ArrayList<RoleEntity>();
        }
        return roleEntity;
    }

   /**
    *Sets the value of the 'RoleEntity' property.
    */   
    public void setRoleEntity(List<RoleEntity> roleEntity)
    {
        List<RoleEntity> _oldRoleEntity = this.roleEntity;
        this.roleEntity = roleEntity;
        firePropertyChange(Fields.ROLE_ENTITY, _oldRoleEntity, this.roleEntity); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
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
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the names of the fields declared in the GETROLESPROPERTIESREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LIST_PROPERTY_LEVEL);
        allFields.add(Fields.ROLE_ENTITY);
        allFields.add(Fields.FLAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETROLESPROPERTIESREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ListPropertyLevel);
        fDefList.add(FieldDefs.RoleEntity);
        fDefList.add(FieldDefs.Flags);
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
                if (id == 5774001)
                    return FieldDefs.ListPropertyLevel;
            case 3:
                if (id == 3645433)
                    return FieldDefs.RoleEntity;
            case 5:
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1935221;
    }

    public int getTagIdValue() 
    {
        return 78;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 5774001)
                        return this.listPropertyLevel;
            case 3:
                if (id == 3645433)
                        return this.roleEntity;
            case 5:
                if (id == 13627015)
                        return this.flags;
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
                if (id == 5774001)
                {
                    this.listPropertyLevel = (ListPropertyLevels)value;
                    return;
                }
            case 3:
                if (id == 3645433)
                {
                    this.roleEntity = (List)value;
                    return;
                }
            case 5:
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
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
