package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RoleOperation Java Class definition</p>
*/

@Id(51569)
@TagId(30)
public class RoleOperation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ROLES = "roles";
        String CLOUD_ID = "cloudId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Roles = new BinaryFieldDef(Fields.ROLES, "", "", 517246731, "RoleBasedInfo", 0, 0, 0, true, false, false, true, 0, 8031933, false, false);
        BinaryFieldDef CloudId = new BinaryFieldDef(Fields.CLOUD_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10956336, false, false);
    }

    protected List<RoleBasedInfo>  roles = null;
    protected Integer  cloudId = null;

    public RoleOperation()
    {
    }

   /**
    *Gets the value of the 'Roles' property.
    */ 
    public List<RoleBasedInfo> getRoles(boolean checkNull)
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
    public List<RoleBasedInfo> getRoles()
    {
        if(roles == null)
        {
            roles = new ArrayList<RoleBasedInfo>();
        }
        return roles;
    }

   /**
    *Sets the value of the 'Roles' property.
    */   
    public void setRoles(List<RoleBasedInfo> roles)
    {
        List<RoleBasedInfo> _oldRoles = this.roles;
        this.roles = roles;
        firePropertyChange(Fields.ROLES, _oldRoles, this.roles); 
    }

   /**
    *Gets the value of the 'CloudId' property.
    */ 
    public Integer getCloudId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudId();
        }
        else{
            return cloudId;
        }
    }

   /**
    *Gets the value of the 'CloudId' property.
    */      
    public int getCloudId()
    {
        if(cloudId == null)
        {
            cloudId = 0;
        }
        return cloudId;
    }

   /**
    *Sets the value of the 'CloudId' property.
    */   
    public void setCloudId(int cloudId)
    {
        Integer _oldCloudId = this.cloudId;
        this.cloudId = cloudId;
        firePropertyChange(Fields.CLOUD_ID, _oldCloudId, this.cloudId); 
    }

   /**
    *Gets the names of the fields declared in the ROLEOPERATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ROLES);
        allFields.add(Fields.CLOUD_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ROLEOPERATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Roles);
        fDefList.add(FieldDefs.CloudId);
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
            case 6:
                if (id == 10956336)
                    return FieldDefs.CloudId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 51569;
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
            case 3:
                if (id == 8031933)
                        return this.roles;
            case 6:
                if (id == 10956336)
                        return this.cloudId;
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
            case 6:
                if (id == 10956336)
                {
                    this.cloudId = (Integer)value;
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
