package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.OperationType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RoleBasedInfo Java Class definition</p>
*/

@Id(13930251)
@TagId(30)
public class RoleBasedInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ROLE_ID = "roleId";
        String OPERATION_TYPE = "operationType";
        String ROLE_NAME = "roleName";
        String ROLE_META_INFOS = "roleMetaInfos";
        String STATUS = "status";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RoleId = new BinaryFieldDef(Fields.ROLE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14107697, false, false);
        BinaryFieldDef OperationType = new BinaryFieldDef(Fields.OPERATION_TYPE, "", "", 337313057, "OperationType", 0, 0, 0, false, true, false, false, 0, 8113473, false, false);
        BinaryFieldDef RoleName = new BinaryFieldDef(Fields.ROLE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1655841, false, false);
        BinaryFieldDef RoleMetaInfos = new BinaryFieldDef(Fields.ROLE_META_INFOS, "", "", 517591542, "NameValueMap", 0, 0, 0, true, false, false, true, 0, 5368490, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", 508452889, "OperationStatus", 0, 0, 0, false, true, false, false, 0, 13488114, false, false);
    }

    protected Integer  roleId = null;
    protected OperationType  operationType = null;
    protected String  roleName = null;
    protected List<NameValueMap>  roleMetaInfos = null;
    protected OperationStatus  status = null;

    public RoleBasedInfo()
    {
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
    *Gets the value of the 'OperationType' property.
    */ 
    public OperationType getOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationType();
        }
        else{
            return operationType;
        }
    }

   /**
    *Gets the value of the 'OperationType' property.
    */      
    public OperationType getOperationType()
    {
        return operationType;
    }

   /**
    *Sets the value of the 'OperationType' property.
    */   
    public void setOperationType(OperationType operationType)
    {
        OperationType _oldOperationType = this.operationType;
        this.operationType = operationType;
        firePropertyChange(Fields.OPERATION_TYPE, _oldOperationType, this.operationType); 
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
    *Gets the value of the 'RoleMetaInfos' property.
    */ 
    public List<NameValueMap> getRoleMetaInfos(boolean checkNull)
    {
        if(checkNull)
        {
            return getRoleMetaInfos();
        }
        else{
            return roleMetaInfos;
        }
    }

   /**
    *Gets the value of the 'RoleMetaInfos' property.
    */      
    public List<NameValueMap> getRoleMetaInfos()
    {
        if(roleMetaInfos == null)
        {
            roleMetaInfos = new ArrayList<NameValueMap>();
        }
        return roleMetaInfos;
    }

   /**
    *Sets the value of the 'RoleMetaInfos' property.
    */   
    public void setRoleMetaInfos(List<NameValueMap> roleMetaInfos)
    {
        List<NameValueMap> _oldRoleMetaInfos = this.roleMetaInfos;
        this.roleMetaInfos = roleMetaInfos;
        firePropertyChange(Fields.ROLE_META_INFOS, _oldRoleMetaInfos, this.roleMetaInfos); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public OperationStatus getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public OperationStatus getStatus()
    {
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(OperationStatus status)
    {
        OperationStatus _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the names of the fields declared in the ROLEBASEDINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ROLE_ID);
        allFields.add(Fields.OPERATION_TYPE);
        allFields.add(Fields.ROLE_NAME);
        allFields.add(Fields.ROLE_META_INFOS);
        allFields.add(Fields.STATUS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ROLEBASEDINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RoleId);
        fDefList.add(FieldDefs.OperationType);
        fDefList.add(FieldDefs.RoleName);
        fDefList.add(FieldDefs.RoleMetaInfos);
        fDefList.add(FieldDefs.Status);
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
                if (id == 5368490)
                    return FieldDefs.RoleMetaInfos;
            case 1:
                if (id == 1655841)
                    return FieldDefs.RoleName;
            case 3:
                if (id == 8113473)
                    return FieldDefs.OperationType;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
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
        return 13930251;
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
                if (id == 5368490)
                        return this.roleMetaInfos;
            case 1:
                if (id == 1655841)
                        return this.roleName;
            case 3:
                if (id == 8113473)
                        return this.operationType;
            case 4:
                if (id == 13488114)
                        return this.status;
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
            case 0:
                if (id == 5368490)
                {
                    this.roleMetaInfos = (List)value;
                    return;
                }
            case 1:
                if (id == 1655841)
                {
                    this.roleName = (String)value;
                    return;
                }
            case 3:
                if (id == 8113473)
                {
                    this.operationType = (OperationType)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (OperationStatus)value;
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
