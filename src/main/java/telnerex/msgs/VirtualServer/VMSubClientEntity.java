package telnerex.msgs.VirtualServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VMSubClientEntity Java Class definition</p>
*/

@Id(13187639)
@TagId(26)
public class VMSubClientEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CHILDREN = "children";
        String TYPE = "type";
        String DISPLAY_NAME = "displayName";
        String NAME = "name";
        String PATH = "path";
        String ALL_OR_ANY_CHILDREN = "allOrAnyChildren";
        String EQUALS_OR_NOT_EQUALS = "equalsOrNotEquals";
        String VALUE = "value";
        String DESCRIPTION = "description";
        String GUEST_CREDENTIALS = "guestCredentials";
        String SSH_KEY = "sshKey";
        String VM_APPLICATION_CREDENTIALS = "vmApplicationCredentials";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Children = new BinaryFieldDef(Fields.CHILDREN, "", "", 449395255, "VMSubClientEntity", 0, 0, 0, true, false, false, true, 0, 15359487, false, false);
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 440650580, "VSObjType", 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
        BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3433509, false, false);
        BinaryFieldDef AllOrAnyChildren = new BinaryFieldDef(Fields.ALL_OR_ANY_CHILDREN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11457031, false, false);
        BinaryFieldDef EqualsOrNotEquals = new BinaryFieldDef(Fields.EQUALS_OR_NOT_EQUALS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1087632, false, false);
        BinaryFieldDef Value = new BinaryFieldDef(Fields.VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11309425, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef GuestCredentials = new BinaryFieldDef(Fields.GUEST_CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 7734788, false, false);
        BinaryFieldDef SshKey = new BinaryFieldDef(Fields.SSH_KEY, "", "", 443133675, "SSHKeyDetails", 0, 0, 0, false, false, false, true, 0, 12733239, false, false);
        BinaryFieldDef VmApplicationCredentials = new BinaryFieldDef(Fields.VM_APPLICATION_CREDENTIALS, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 6036259, false, false);
    }

    protected List<VMSubClientEntity>  children = null;
    protected VSObjType  type = null;
    protected String  displayName = null;
    protected String  name = null;
    protected String  path = null;
    protected Boolean  allOrAnyChildren = null;
    protected Boolean  equalsOrNotEquals = null;
    protected String  value = null;
    protected String  description = null;
    protected UserPassword  guestCredentials = null;
    protected SSHKeyDetails  sshKey = null;
    protected UserPassword  vmApplicationCredentials = null;

    public VMSubClientEntity()
    {
    }

   /**
    *Initializes a new instance of the VMSUBCLIENTENTITY class using the data from an existing VMSUBCLIENTENTITY object.
    */   
    public VMSubClientEntity(VMSubClientEntity existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        if (existingObject.children != null)
        {
            this.children = new ArrayList<VMSubClientEntity>(existingObject.children.size());
            for (VMSubClientEntity elem : existingObject.children)
                this.children.add(new VMSubClientEntity(elem));
        }

        this.type = existingObject.type;

        this.displayName = existingObject.displayName;

        this.name = existingObject.name;

        this.path = existingObject.path;

        this.allOrAnyChildren = existingObject.allOrAnyChildren;

        this.equalsOrNotEquals = existingObject.equalsOrNotEquals;

        this.value = existingObject.value;

        this.description = existingObject.description;

        if (existingObject.guestCredentials != null)
            this.guestCredentials = new UserPassword(existingObject.guestCredentials);

        if (existingObject.sshKey != null)
            this.sshKey = new SSHKeyDetails(existingObject.sshKey);

        if (existingObject.vmApplicationCredentials != null)
            this.vmApplicationCredentials = new UserPassword(existingObject.vmApplicationCredentials);

    }

   /**
    *Gets the value of the 'Children' property.
    */ 
    public List<VMSubClientEntity> getChildren(boolean checkNull)
    {
        if(checkNull)
        {
            return getChildren();
        }
        else{
            return children;
        }
    }

   /**
    *Gets the value of the 'Children' property.
    */      
    public List<VMSubClientEntity> getChildren()
    {
        if(children == null)
        {
            children = new ArrayList<VMSubClientEntity>();
        }
        return children;
    }

   /**
    *Sets the value of the 'Children' property.
    */   
    public void setChildren(List<VMSubClientEntity> children)
    {
        List<VMSubClientEntity> _oldChildren = this.children;
        this.children = children;
        firePropertyChange(Fields.CHILDREN, _oldChildren, this.children); 
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public VSObjType getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public VSObjType getType()
    {
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(VSObjType type)
    {
        VSObjType _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */ 
    public String getDisplayName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisplayName();
        }
        else{
            return displayName;
        }
    }

   /**
    *Gets the value of the 'DisplayName' property.
    */      
    public String getDisplayName()
    {
        if(displayName == null)
        {
            displayName = "";
        }
        return displayName;
    }

   /**
    *Sets the value of the 'DisplayName' property.
    */   
    public void setDisplayName(String displayName)
    {
        String _oldDisplayName = this.displayName;
        this.displayName = displayName;
        firePropertyChange(Fields.DISPLAY_NAME, _oldDisplayName, this.displayName); 
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'Path' property.
    */ 
    public String getPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getPath();
        }
        else{
            return path;
        }
    }

   /**
    *Gets the value of the 'Path' property.
    */      
    public String getPath()
    {
        if(path == null)
        {
            path = "";
        }
        return path;
    }

   /**
    *Sets the value of the 'Path' property.
    */   
    public void setPath(String path)
    {
        String _oldPath = this.path;
        this.path = path;
        firePropertyChange(Fields.PATH, _oldPath, this.path); 
    }

   /**
    *Gets the value of the 'AllOrAnyChildren' property.
    */ 
    public Boolean getAllOrAnyChildren(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllOrAnyChildren();
        }
        else{
            return allOrAnyChildren;
        }
    }

   /**
    *Gets the value of the 'AllOrAnyChildren' property.
    */      
    public boolean getAllOrAnyChildren()
    {
        if(allOrAnyChildren == null)
        {
            allOrAnyChildren = false;
        }
        return allOrAnyChildren;
    }

   /**
    *Sets the value of the 'AllOrAnyChildren' property.
    */   
    public void setAllOrAnyChildren(boolean allOrAnyChildren)
    {
        Boolean _oldAllOrAnyChildren = this.allOrAnyChildren;
        this.allOrAnyChildren = allOrAnyChildren;
        firePropertyChange(Fields.ALL_OR_ANY_CHILDREN, _oldAllOrAnyChildren, this.allOrAnyChildren); 
    }

   /**
    *Gets the value of the 'EqualsOrNotEquals' property.
    */ 
    public Boolean getEqualsOrNotEquals(boolean checkNull)
    {
        if(checkNull)
        {
            return getEqualsOrNotEquals();
        }
        else{
            return equalsOrNotEquals;
        }
    }

   /**
    *Gets the value of the 'EqualsOrNotEquals' property.
    */      
    public boolean getEqualsOrNotEquals()
    {
        if(equalsOrNotEquals == null)
        {
            equalsOrNotEquals = false;
        }
        return equalsOrNotEquals;
    }

   /**
    *Sets the value of the 'EqualsOrNotEquals' property.
    */   
    public void setEqualsOrNotEquals(boolean equalsOrNotEquals)
    {
        Boolean _oldEqualsOrNotEquals = this.equalsOrNotEquals;
        this.equalsOrNotEquals = equalsOrNotEquals;
        firePropertyChange(Fields.EQUALS_OR_NOT_EQUALS, _oldEqualsOrNotEquals, this.equalsOrNotEquals); 
    }

   /**
    *Gets the value of the 'Value' property.
    */ 
    public String getValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getValue();
        }
        else{
            return value;
        }
    }

   /**
    *Gets the value of the 'Value' property.
    */      
    public String getValue()
    {
        if(value == null)
        {
            value = "";
        }
        return value;
    }

   /**
    *Sets the value of the 'Value' property.
    */   
    public void setValue(String value)
    {
        String _oldValue = this.value;
        this.value = value;
        firePropertyChange(Fields.VALUE, _oldValue, this.value); 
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
    *Gets the value of the 'GuestCredentials' property.
    */ 
    public UserPassword getGuestCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getGuestCredentials();
        }
        else{
            return guestCredentials;
        }
    }

   /**
    *Gets the value of the 'GuestCredentials' property.
    */      
    public UserPassword getGuestCredentials()
    {
        if(guestCredentials == null)
        {
            guestCredentials = new UserPassword();
        }
        return guestCredentials;
    }

   /**
    *Sets the value of the 'GuestCredentials' property.
    */   
    public void setGuestCredentials(UserPassword guestCredentials)
    {
        UserPassword _oldGuestCredentials = this.guestCredentials;
        this.guestCredentials = guestCredentials;
        firePropertyChange(Fields.GUEST_CREDENTIALS, _oldGuestCredentials, this.guestCredentials); 
    }

   /**
    *Gets the value of the 'SshKey' property.
    */ 
    public SSHKeyDetails getSshKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getSshKey();
        }
        else{
            return sshKey;
        }
    }

   /**
    *Gets the value of the 'SshKey' property.
    */      
    public SSHKeyDetails getSshKey()
    {
        if(sshKey == null)
        {
            sshKey = new SSHKeyDetails();
        }
        return sshKey;
    }

   /**
    *Sets the value of the 'SshKey' property.
    */   
    public void setSshKey(SSHKeyDetails sshKey)
    {
        SSHKeyDetails _oldSshKey = this.sshKey;
        this.sshKey = sshKey;
        firePropertyChange(Fields.SSH_KEY, _oldSshKey, this.sshKey); 
    }

   /**
    *Gets the value of the 'VmApplicationCredentials' property.
    */ 
    public UserPassword getVmApplicationCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmApplicationCredentials();
        }
        else{
            return vmApplicationCredentials;
        }
    }

   /**
    *Gets the value of the 'VmApplicationCredentials' property.
    */      
    public UserPassword getVmApplicationCredentials()
    {
        if(vmApplicationCredentials == null)
        {
            vmApplicationCredentials = new UserPassword();
        }
        return vmApplicationCredentials;
    }

   /**
    *Sets the value of the 'VmApplicationCredentials' property.
    */   
    public void setVmApplicationCredentials(UserPassword vmApplicationCredentials)
    {
        UserPassword _oldVmApplicationCredentials = this.vmApplicationCredentials;
        this.vmApplicationCredentials = vmApplicationCredentials;
        firePropertyChange(Fields.VM_APPLICATION_CREDENTIALS, _oldVmApplicationCredentials, this.vmApplicationCredentials); 
    }

   /**
    *Gets the names of the fields declared in the VMSUBCLIENTENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CHILDREN);
        allFields.add(Fields.TYPE);
        allFields.add(Fields.DISPLAY_NAME);
        allFields.add(Fields.NAME);
        allFields.add(Fields.PATH);
        allFields.add(Fields.ALL_OR_ANY_CHILDREN);
        allFields.add(Fields.EQUALS_OR_NOT_EQUALS);
        allFields.add(Fields.VALUE);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.GUEST_CREDENTIALS);
        allFields.add(Fields.SSH_KEY);
        allFields.add(Fields.VM_APPLICATION_CREDENTIALS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMSUBCLIENTENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Children);
        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.DisplayName);
        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Path);
        fDefList.add(FieldDefs.AllOrAnyChildren);
        fDefList.add(FieldDefs.EqualsOrNotEquals);
        fDefList.add(FieldDefs.Value);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.GuestCredentials);
        fDefList.add(FieldDefs.SshKey);
        fDefList.add(FieldDefs.VmApplicationCredentials);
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
                if (id == 3575610)
                    return FieldDefs.Type;
            case 1:
                if (id == 2872941)
                    return FieldDefs.DisplayName;
                if (id == 11457031)
                    return FieldDefs.AllOrAnyChildren;
            case 2:
                if (id == 1087632)
                    return FieldDefs.EqualsOrNotEquals;
            case 5:
                if (id == 11309425)
                    return FieldDefs.Value;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15359487)
                    return FieldDefs.Children;
            case 8:
                if (id == 7734788)
                    return FieldDefs.GuestCredentials;
            case 9:
                if (id == 3433509)
                    return FieldDefs.Path;
                if (id == 6036259)
                    return FieldDefs.VmApplicationCredentials;
                if (id == 12733239)
                    return FieldDefs.SshKey;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13187639;
    }

    public int getTagIdValue() 
    {
        return 26;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 3575610)
                        return this.type;
            case 1:
                if (id == 2872941)
                        return this.displayName;
                if (id == 11457031)
                        return this.allOrAnyChildren;
            case 2:
                if (id == 1087632)
                        return this.equalsOrNotEquals;
            case 5:
                if (id == 11309425)
                        return this.value;
            case 6:
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15359487)
                        return this.children;
            case 8:
                if (id == 7734788)
                        return this.guestCredentials;
            case 9:
                if (id == 3433509)
                        return this.path;
                if (id == 6036259)
                        return this.vmApplicationCredentials;
                if (id == 12733239)
                        return this.sshKey;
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
                if (id == 3575610)
                {
                    this.type = (VSObjType)value;
                    return;
                }
            case 1:
                if (id == 2872941)
                {
                    this.displayName = (String)value;
                    return;
                }
                if (id == 11457031)
                {
                    this.allOrAnyChildren = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 1087632)
                {
                    this.equalsOrNotEquals = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 11309425)
                {
                    this.value = (String)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15359487)
                {
                    this.children = (List)value;
                    return;
                }
            case 8:
                if (id == 7734788)
                {
                    this.guestCredentials = (UserPassword)value;
                    return;
                }
            case 9:
                if (id == 3433509)
                {
                    this.path = (String)value;
                    return;
                }
                if (id == 6036259)
                {
                    this.vmApplicationCredentials = (UserPassword)value;
                    return;
                }
                if (id == 12733239)
                {
                    this.sshKey = (SSHKeyDetails)value;
                    return;
                }
        }
    }
}
