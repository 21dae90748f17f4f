package telnerex.msgs.Security;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ModifyRoleRequest Java Class definition</p>
*/

@Id(8802303)
@TagId(78)
public class ModifyRoleRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ROLES = "roles";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Roles = new BinaryFieldDef(Fields.ROLES, "", "", 1311175830, "Role", 0, 0, 0, true, false, false, true, 0, 8031933, false, false);
    }

    protected List<Role>  roles = null;

    public ModifyRoleRequest()
    {
    }

   /**
    *Gets the value of the 'Roles' property.
    */ 
    public List<Role> getRoles(boolean checkNull)
    {
        if(checkNull)
        {
            return getRoles();
        }
        else{
            return roles;
        }
    }

   /**
    *Gets the value of the 'Roles' property.
    */      
    public List<Role> getRoles()
    {
        if(roles == null)
        {
            roles = new ArrayList<Role>();
        }
        return roles;
    }

   /**
    *Sets the value of the 'Roles' property.
    */   
    public void setRoles(List<Role> roles)
    {
        List<Role> _oldRoles = this.roles;
        this.roles = roles;
        firePropertyChange(Fields.ROLES, _oldRoles, this.roles); 
    }

   /**
    *Gets the names of the fields declared in the MODIFYROLEREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ROLES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MODIFYROLEREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Roles);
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
            case 3:
                if (id == 8031933)
                    return FieldDefs.Roles;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8802303;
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
            case 3:
                if (id == 8031933)
                        return this.roles;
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
            case 3:
                if (id == 8031933)
                {
                    this.roles = (List)value;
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
