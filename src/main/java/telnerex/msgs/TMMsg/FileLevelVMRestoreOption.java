package telnerex.msgs.TMMsg;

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
* <p>Description: FileLevelVMRestoreOption Java Class definition</p>
*/

@Id(872164)
@TagId(12)
public class FileLevelVMRestoreOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String GUEST_USER_PASSWORD = "guestUserPassword";
        String USER_PASSWORD = "userPassword";
        String SERVER_NAME = "serverName";
        String VM_GUID = "vmGuid";
        String VM_NAME = "vmName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef GuestUserPassword = new BinaryFieldDef(Fields.GUEST_USER_PASSWORD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 2329982, false, false);
        BinaryFieldDef UserPassword = new BinaryFieldDef(Fields.USER_PASSWORD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 12849030, false, false);
        BinaryFieldDef ServerName = new BinaryFieldDef(Fields.SERVER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2606190, false, false);
        BinaryFieldDef VmGuid = new BinaryFieldDef(Fields.VM_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8250848, false, false);
        BinaryFieldDef VmName = new BinaryFieldDef(Fields.VM_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8440290, false, false);
    }

    protected UserPassword  guestUserPassword = null;
    protected UserPassword  userPassword = null;
    protected String  serverName = null;
    protected String  vmGuid = null;
    protected String  vmName = null;

    public FileLevelVMRestoreOption()
    {
    }

   /**
    *Gets the value of the 'GuestUserPassword' property.
    */ 
    public UserPassword getGuestUserPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getGuestUserPassword();
        }
        else{
            return guestUserPassword;
        }
    }

   /**
    *Gets the value of the 'GuestUserPassword' property.
    */      
    public UserPassword getGuestUserPassword()
    {
        if(guestUserPassword == null)
        {
            guestUserPassword = new UserPassword();
        }
        return guestUserPassword;
    }

   /**
    *Sets the value of the 'GuestUserPassword' property.
    */   
    public void setGuestUserPassword(UserPassword guestUserPassword)
    {
        UserPassword _oldGuestUserPassword = this.guestUserPassword;
        this.guestUserPassword = guestUserPassword;
        firePropertyChange(Fields.GUEST_USER_PASSWORD, _oldGuestUserPassword, this.guestUserPassword); 
    }

   /**
    *Gets the value of the 'UserPassword' property.
    */ 
    public UserPassword getUserPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserPassword();
        }
        else{
            return userPassword;
        }
    }

   /**
    *Gets the value of the 'UserPassword' property.
    */      
    public UserPassword getUserPassword()
    {
        if(userPassword == null)
        {
            userPassword = new UserPassword();
        }
        return userPassword;
    }

   /**
    *Sets the value of the 'UserPassword' property.
    */   
    public void setUserPassword(UserPassword userPassword)
    {
        UserPassword _oldUserPassword = this.userPassword;
        this.userPassword = userPassword;
        firePropertyChange(Fields.USER_PASSWORD, _oldUserPassword, this.userPassword); 
    }

   /**
    *Gets the value of the 'ServerName' property.
    */ 
    public String getServerName(boolean checkNull)
    {
        if(checkNull)
        {
            return getServerName();
        }
        else{
            return serverName;
        }
    }

   /**
    *Gets the value of the 'ServerName' property.
    */      
    public String getServerName()
    {
        if(serverName == null)
        {
            serverName = "";
        }
        return serverName;
    }

   /**
    *Sets the value of the 'ServerName' property.
    */   
    public void setServerName(String serverName)
    {
        String _oldServerName = this.serverName;
        this.serverName = serverName;
        firePropertyChange(Fields.SERVER_NAME, _oldServerName, this.serverName); 
    }

   /**
    *Gets the value of the 'VmGuid' property.
    */ 
    public String getVmGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmGuid();
        }
        else{
            return vmGuid;
        }
    }

   /**
    *Gets the value of the 'VmGuid' property.
    */      
    public String getVmGuid()
    {
        if(vmGuid == null)
        {
            vmGuid = "";
        }
        return vmGuid;
    }

   /**
    *Sets the value of the 'VmGuid' property.
    */   
    public void setVmGuid(String vmGuid)
    {
        String _oldVmGuid = this.vmGuid;
        this.vmGuid = vmGuid;
        firePropertyChange(Fields.VM_GUID, _oldVmGuid, this.vmGuid); 
    }

   /**
    *Gets the value of the 'VmName' property.
    */ 
    public String getVmName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmName();
        }
        else{
            return vmName;
        }
    }

   /**
    *Gets the value of the 'VmName' property.
    */      
    public String getVmName()
    {
        if(vmName == null)
        {
            vmName = "";
        }
        return vmName;
    }

   /**
    *Sets the value of the 'VmName' property.
    */   
    public void setVmName(String vmName)
    {
String _oldVmName = this.vmName;
        this.vmName = vmName;
        firePropertyChange(Fields.VM_NAME, _oldVmName, this.vmName); 
    }

   /**
    *Gets the names of the fields declared in the FILELEVELVMRESTOREOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.GUEST_USER_PASSWORD);
        allFields.add(Fields.USER_PASSWORD);
        allFields.add(Fields.SERVER_NAME);
        allFields.add(Fields.VM_GUID);
        allFields.add(Fields.VM_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FILELEVELVMRESTOREOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.GuestUserPassword);
        fDefList.add(FieldDefs.UserPassword);
        fDefList.add(FieldDefs.ServerName);
        fDefList.add(FieldDefs.VmGuid);
        fDefList.add(FieldDefs.VmName);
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
                if (id == 2606190)
                    return FieldDefs.ServerName;
                if (id == 8440290)
                    return FieldDefs.VmName;
                if (id == 12849030)
                    return FieldDefs.UserPassword;
            case 2:
                if (id == 2329982)
                    return FieldDefs.GuestUserPassword;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8250848)
                    return FieldDefs.VmGuid;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 872164;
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
                if (id == 2606190)
                        return this.serverName;
                if (id == 8440290)
                        return this.vmName;
                if (id == 12849030)
                        return this.userPassword;
            case 2:
                if (id == 2329982)
                        return this.guestUserPassword;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8250848)
                        return this.vmGuid;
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
                if (id == 2606190)
                {
                    this.serverName = (String)value;
                    return;
                }
                if (id == 8440290)
                {
                    this.vmName = (String)value;
                    return;
                }
                if (id == 12849030)
                {
                    this.userPassword = (UserPassword)value;
                    return;
                }
            case 2:
                if (id == 2329982)
                {
                    this.guestUserPassword = (UserPassword)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8250848)
                {
                    this.vmGuid = (String)value;
                    return;
                }
        }
    }
}
