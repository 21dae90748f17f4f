package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ACLCriteria Java Class definition</p>
*/

@Id(13579753)
@TagId(12)
public class ACLCriteria extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ACL_INFO = "ACLInfo";
        String COPY_PERMISSIONS = "copyPermissions";
        String USER_NAME = "userName";
        String ACL_CHANGE_TYPE = "aclChangeType";
        String USER_SID = "userSid";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ACLInfo = new BinaryFieldDef(Fields.ACL_INFO, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1806392, false, false);
        BinaryFieldDef CopyPermissions = new BinaryFieldDef(Fields.COPY_PERMISSIONS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4923855, false, false);
        BinaryFieldDef UserName = new BinaryFieldDef(Fields.USER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1768694, false, false);
        BinaryFieldDef AclChangeType = new BinaryFieldDef(Fields.ACL_CHANGE_TYPE, "", "", 208116500, "ACLChangeType", 0, 0, 0, false, true, false, false, 0, 9662260, false, false);
        BinaryFieldDef UserSid = new BinaryFieldDef(Fields.USER_SID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3850499, false, false);
    }

    protected Integer  ACLInfo = null;
    protected Boolean  copyPermissions = null;
    protected String  userName = null;
    protected ACLChangeType  aclChangeType = null;
    protected String  userSid = null;

    public ACLCriteria()
    {
    }

   /**
    *Gets the value of the 'ACLInfo' property.
    */ 
    public Integer getACLInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getACLInfo();
        }
        else{
            return ACLInfo;
        }
    }

   /**
    *Gets the value of the 'ACLInfo' property.
    */      
    public int getACLInfo()
    {
        if(ACLInfo == null)
        {
            ACLInfo = 0;
        }
        return ACLInfo;
    }

   /**
    *Sets the value of the 'ACLInfo' property.
    */   
    public void setACLInfo(int ACLInfo)
    {
        Integer _oldACLInfo = this.ACLInfo;
        this.ACLInfo = ACLInfo;
        firePropertyChange(Fields.ACL_INFO, _oldACLInfo, this.ACLInfo); 
    }

   /**
    *Gets the value of the 'CopyPermissions' property.
    */ 
    public Boolean getCopyPermissions(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyPermissions();
        }
        else{
            return copyPermissions;
        }
    }

   /**
    *Gets the value of the 'CopyPermissions' property.
    */      
    public boolean getCopyPermissions()
    {
        if(copyPermissions == null)
        {
            copyPermissions = false;
        }
        return copyPermissions;
    }

   /**
    *Sets the value of the 'CopyPermissions' property.
    */   
    public void setCopyPermissions(boolean copyPermissions)
    {
        Boolean _oldCopyPermissions = this.copyPermissions;
        this.copyPermissions = copyPermissions;
        firePropertyChange(Fields.COPY_PERMISSIONS, _oldCopyPermissions, this.copyPermissions); 
    }

   /**
    *Gets the value of the 'UserName' property.
    */ 
    public String getUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserName();
        }
        else{
            return userName;
        }
    }

   /**
    *Gets the value of the 'UserName' property.
    */      
    public String getUserName()
    {
        if(userName == null)
        {
            userName = "";
        }
        return userName;
    }

   /**
    *Sets the value of the 'UserName' property.
    */   
    public void setUserName(String userName)
    {
        String _oldUserName = this.userName;
        this.userName = userName;
        firePropertyChange(Fields.USER_NAME, _oldUserName, this.userName); 
    }

   /**
    *Gets the value of the 'AclChangeType' property.
    */ 
    public ACLChangeType getAclChangeType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAclChangeType();
        }
        else{
            return aclChangeType;
        }
    }

   /**
    *Gets the value of the 'AclChangeType' property.
    */      
    public ACLChangeType getAclChangeType()
    {
        return aclChangeType;
    }

   /**
    *Sets the value of the 'AclChangeType' property.
    */   
    public void setAclChangeType(ACLChangeType aclChangeType)
    {
        ACLChangeType _oldAclChangeType = this.aclChangeType;
        this.aclChangeType = aclChangeType;
        firePropertyChange(Fields.ACL_CHANGE_TYPE, _oldAclChangeType, this.aclChangeType); 
    }

   /**
    *Gets the value of the 'UserSid' property.
    */ 
    public String getUserSid(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserSid();
        }
        else{
            return userSid;
        }
    }

   /**
    *Gets the value of the 'UserSid' property.
    */      
    public String getUserSid()
    {
        if(userSid == null)
        {
            userSid = "";
        }
        return userSid;
    }

   /**
    *Sets the value of the 'UserSid' property.
    */   
    public void setUserSid(String userSid)
    {
        String _oldUserSid = this.userSid;
        this.userSid = userSid;
        firePropertyChange(Fields.USER_SID, _oldUserSid, this.userSid); 
    }

   /**
    *Gets the names of the fields declared in the ACLCRITERIA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ACL_INFO);
        allFields.add(Fields.COPY_PERMISSIONS);
        allFields.add(Fields.USER_NAME);
        allFields.add(Fields.ACL_CHANGE_TYPE);
        allFields.add(Fields.USER_SID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ACLCRITERIA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ACLInfo);
        fDefList.add(FieldDefs.CopyPermissions);
        fDefList.add(FieldDefs.UserName);
        fDefList.add(FieldDefs.AclChangeType);
        fDefList.add(FieldDefs.UserSid);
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
                if (id == 9662260)
                    return FieldDefs.AclChangeType;
            case 2:
                if (id == 1806392)
                    return FieldDefs.ACLInfo;
            case 4:
                if (id == 1768694)
                    return FieldDefs.UserName;
            case 5:
                if (id == 4923855)
                    return FieldDefs.CopyPermissions;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3850499)
                    return FieldDefs.UserSid;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13579753;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 9662260)
                        return this.aclChangeType;
            case 2:
                if (id == 1806392)
                        return this.ACLInfo;
            case 4:
                if (id == 1768694)
                        return this.userName;
            case 5:
                if (id == 4923855)
                        return this.copyPermissions;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3850499)
                        return this.userSid;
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
                if (id == 9662260)
                {
                    this.aclChangeType = (ACLChangeType)value;
                    return;
                }
            case 2:
                if (id == 1806392)
                {
                    this.ACLInfo = (Integer)value;
                    return;
                }
            case 4:
                if (id == 1768694)
                {
                    this.userName = (String)value;
                    return;
                }
            case 5:
                if (id == 4923855)
                {
                    this.copyPermissions = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3850499)
                {
                    this.userSid = (String)value;
                    return;
                }
        }
    }
}
