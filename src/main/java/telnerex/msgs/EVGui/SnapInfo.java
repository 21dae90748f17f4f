package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SnapInfo Java Class definition</p>
*/

@Id(12728248)
@TagId(50)
public class SnapInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String HOST_NAME = "hostName";
        String ARRAY_ID = "arrayId";
        String USER_PSWD = "userPswd";
        String CONTROL_ID = "controlId";
        String PASSWORD_EDIT = "passwordEdit";
        String SNAP_ID = "snapId";
        String DESCRIPTION = "description";
        String DEVICE_GROUP_NAME = "deviceGroupName";
        String OPTIONS = "options";
        String FLAGS = "flags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef HostName = new BinaryFieldDef(Fields.HOST_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1232979, false, false);
        BinaryFieldDef ArrayId = new BinaryFieldDef(Fields.ARRAY_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3754324, false, false);
        BinaryFieldDef UserPswd = new BinaryFieldDef(Fields.USER_PSWD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 1845883, false, false);
        BinaryFieldDef ControlId = new BinaryFieldDef(Fields.CONTROL_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 7572312, false, false);
        BinaryFieldDef PasswordEdit = new BinaryFieldDef(Fields.PASSWORD_EDIT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12965701, false, false);
        BinaryFieldDef SnapId = new BinaryFieldDef(Fields.SNAP_ID, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 7941765, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef DeviceGroupName = new BinaryFieldDef(Fields.DEVICE_GROUP_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15552500, false, false);
        BinaryFieldDef Options = new BinaryFieldDef(Fields.OPTIONS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8816286, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
    }

    protected String  hostName = null;
    protected String  arrayId = null;
    protected UserPassword  userPswd = null;
    protected Long  controlId = null;
    protected Boolean  passwordEdit = null;
    protected IdName  snapId = null;
    protected String  description = null;
    protected String  deviceGroupName = null;
    protected Long  options = null;
    protected Long  flags = null;

    public SnapInfo()
    {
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
    *Gets the value of the 'ArrayId' property.
    */ 
    public String getArrayId(boolean checkNull)
    {
        if(checkNull)
        {
            return getArrayId();
        }
        else{
            return arrayId;
        }
    }

   /**
    *Gets the value of the 'ArrayId' property.
    */      
    public String getArrayId()
    {
        if(arrayId == null)
        {
            arrayId = "";
        }
        return arrayId;
    }

   /**
    *Sets the value of the 'ArrayId' property.
    */   
    public void setArrayId(String arrayId)
    {
        String _oldArrayId = this.arrayId;
        this.arrayId = arrayId;
        firePropertyChange(Fields.ARRAY_ID, _oldArrayId, this.arrayId); 
    }

   /**
    *Gets the value of the 'UserPswd' property.
    */ 
    public UserPassword getUserPswd(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserPswd();
        }
        else{
            return userPswd;
        }
    }

   /**
    *Gets the value of the 'UserPswd' property.
    */      
    public UserPassword getUserPswd()
    {
        if(userPswd == null)
        {
            userPswd = new UserPassword();
        }
        return userPswd;
    }

   /**
    *Sets the value of the 'UserPswd' property.
    */   
    public void setUserPswd(UserPassword userPswd)
    {
        UserPassword _oldUserPswd = this.userPswd;
        this.userPswd = userPswd;
        firePropertyChange(Fields.USER_PSWD, _oldUserPswd, this.userPswd); 
    }

   /**
    *Gets the value of the 'ControlId' property.
    */ 
    public Long getControlId(boolean checkNull)
    {
        if(checkNull)
        {
            return getControlId();
        }
        else{
            return controlId;
        }
    }

   /**
    *Gets the value of the 'ControlId' property.
    */      
    public long getControlId()
    {
        if(controlId == null)
        {
            controlId = 0L;
        }
        return controlId;
    }

   /**
    *Sets the value of the 'ControlId' property.
    */   
    public void setControlId(long controlId)
    {
        Long _oldControlId = this.controlId;
        this.controlId = controlId;
        firePropertyChange(Fields.CONTROL_ID, _oldControlId, this.controlId); 
    }

   /**
    *Gets the value of the 'PasswordEdit' property.
    */ 
    public Boolean getPasswordEdit(boolean checkNull)
    {
        if(checkNull)
        {
            return getPasswordEdit();
        }
        else{
            return passwordEdit;
        }
    }

   /**
    *Gets the value of the 'PasswordEdit' property.
    */      
    public boolean getPasswordEdit()
    {
        if(passwordEdit == null)
        {
            passwordEdit = false;
        }
        return passwordEdit;
    }

   /**
    *Sets the value of the 'PasswordEdit' property.
    */   
    public void setPasswordEdit(boolean passwordEdit)
    {
        Boolean _oldPasswordEdit = this.passwordEdit;
        this.passwordEdit = passwordEdit;
        firePropertyChange(Fields.PASSWORD_EDIT, _oldPasswordEdit, this.passwordEdit); 
    }

   /**
    *Gets the value of the 'SnapId' property.
    */ 
    public IdName getSnapId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapId();
        }
        else{
            return snapId;
        }
    }

   /**
    *Gets the value of the 'SnapId' property.
    */      
    public IdName getSnapId()
    {
        if(snapId == null)
        {
            snapId = new IdName();
        }
        return snapId;
    }

   /**
    *Sets the value of the 'SnapId' property.
    */   
    public void setSnapId(IdName snapId)
    {
        IdName _oldSnapId = this.snapId;
        this.snapId = snapId;
        firePropertyChange(Fields.SNAP_ID, _oldSnapId, this.snapId); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'DeviceGroupName' property.
    */ 
    public String getDeviceGroupName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeviceGroupName();
        }
        else{
            return deviceGroupName;
        }
    }

   /**
    *Gets the value of the 'DeviceGroupName' property.
    */      
    public String getDeviceGroupName()
    {
        if(deviceGroupName == null)
        {
            deviceGroupName = "";
        }
        return deviceGroupName;
    }

   /**
    *Sets the value of the 'DeviceGroupName' property.
    */   
    public void setDeviceGroupName(String deviceGroupName)
    {
        String _oldDeviceGroupName = this.deviceGroupName;
        this.deviceGroupName = deviceGroupName;
        firePropertyChange(Fields.DEVICE_GROUP_NAME, _oldDeviceGroupName, this.deviceGroupName); 
    }

   /**
    *Gets the value of the 'Options' property.
    */ 
    public Long getOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getOptions();
        }
        else{
            return options;
        }
    }

   /**
    *Gets the value of the 'Options' property.
    */      
    public long getOptions()
    {
        if(options == null)
        {
            options = 0L;
        }
        return options;
    }

   /**
    *Sets the value of the 'Options' property.
    */   
    public void setOptions(long options)
    {
        Long _oldOptions = this.options;
        this.options = options;
        firePropertyChange(Fields.OPTIONS, _oldOptions, this.options); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Long getFlags(boolean checkNull)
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
    public long getFlags()
    {
        if(flags == null)
        {
            flags = 0L;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(long flags)
    {
        Long _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the names of the fields declared in the SNAPINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.HOST_NAME);
        allFields.add(Fields.ARRAY_ID);
        allFields.add(Fields.USER_PSWD);
        allFields.add(Fields.CONTROL_ID);
        allFields.add(Fields.PASSWORD_EDIT);
        allFields.add(Fields.SNAP_ID);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.DEVICE_GROUP_NAME);
        allFields.add(Fields.OPTIONS);
        allFields.add(Fields.FLAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SNAPINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.HostName);
        fDefList.add(FieldDefs.ArrayId);
        fDefList.add(FieldDefs.UserPswd);
        fDefList.add(FieldDefs.ControlId);
        fDefList.add(FieldDefs.PasswordEdit);
        fDefList.add(FieldDefs.SnapId);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.DeviceGroupName);
        fDefList.add(FieldDefs.Options);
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
            case 0:
                if (id == 15552500)
                    return FieldDefs.DeviceGroupName;
            case 1:
                if (id == 12965701)
                    return FieldDefs.PasswordEdit;
            case 2:
                if (id == 7572312)
                    return FieldDefs.ControlId;
            case 3:
                if (id == 1845883)
                    return FieldDefs.UserPswd;
            case 4:
                if (id == 3754324)
                    return FieldDefs.ArrayId;
            case 5:
                if (id == 7941765)
                    return FieldDefs.SnapId;
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 8816286)
                    return FieldDefs.Options;
            case 7:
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
        return 12728248;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 15552500)
                        return this.deviceGroupName;
            case 1:
                if (id == 12965701)
                        return this.passwordEdit;
            case 2:
                if (id == 7572312)
                        return this.controlId;
            case 3:
                if (id == 1845883)
                        return this.userPswd;
            case 4:
                if (id == 3754324)
                        return this.arrayId;
            case 5:
                if (id == 7941765)
                        return this.snapId;
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 3507196)
                        return this.description;
                if (id == 8816286)
                        return this.options;
            case 7:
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
            case 0:
                if (id == 15552500)
                {
                    this.deviceGroupName = (String)value;
                    return;
                }
            case 1:
                if (id == 12965701)
                {
                    this.passwordEdit = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 7572312)
                {
                    this.controlId = (Long)value;
                    return;
                }
            case 3:
                if (id == 1845883)
                {
                    this.userPswd = (UserPassword)value;
                    return;
                }
            case 4:
                if (id == 3754324)
                {
                    this.arrayId = (String)value;
                    return;
                }
            case 5:
                if (id == 7941765)
                {
                    this.snapId = (IdName)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (Long)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 8816286)
                {
                    this.options = (Long)value;
                    return;
                }
            case 7:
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
