package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UMDSUser Java Class definition</p>
*/

@Id(13058450)
@TagId(50)
public class UMDSUser extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String ID = "id";
        String LAST_LOGGED_IN_TIME = "lastLoggedInTime";
        String EMAIL = "email";
        String DESCRIPTION = "description";
        String ENABLED = "enabled";
        String USER_FULL_NAME = "userFullName";
        String LOGGED_IN_MODE = "loggedInMode";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef LastLoggedInTime = new BinaryFieldDef(Fields.LAST_LOGGED_IN_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3581802, false, false);
        BinaryFieldDef Email = new BinaryFieldDef(Fields.EMAIL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12733340, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef Enabled = new BinaryFieldDef(Fields.ENABLED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1018689, false, false);
        BinaryFieldDef UserFullName = new BinaryFieldDef(Fields.USER_FULL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9275045, false, false);
        BinaryFieldDef LoggedInMode = new BinaryFieldDef(Fields.LOGGED_IN_MODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12245130, false, false);
    }

    protected String  name = null;
    protected Long  id = null;
    protected Long  lastLoggedInTime = null;
    protected String  email = null;
    protected String  description = null;
    protected Integer  enabled = null;
    protected String  userFullName = null;
    protected Integer  loggedInMode = null;

    public UMDSUser()
    {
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
    *Gets the value of the 'Id' property.
    */ 
    public Long getId(boolean checkNull)
    {
        if(checkNull)
        {
            return getId();
        }
        else{
            return id;
        }
    }

   /**
    *Gets the value of the 'Id' property.
    */      
    public long getId()
    {
        if(id == null)
        {
            id = 0L;
        }
        return id;
    }

   /**
    *Sets the value of the 'Id' property.
    */   
    public void setId(long id)
    {
        Long _oldId = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, _oldId, this.id); 
    }

   /**
    *Gets the value of the 'LastLoggedInTime' property.
    */ 
    public Long getLastLoggedInTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastLoggedInTime();
        }
        else{
            return lastLoggedInTime;
        }
    }

   /**
    *Gets the value of the 'LastLoggedInTime' property.
    */      
    public long getLastLoggedInTime()
    {
        if(lastLoggedInTime == null)
        {
            lastLoggedInTime = 0L;
        }
        return lastLoggedInTime;
    }

   /**
    *Sets the value of the 'LastLoggedInTime' property.
    */   
    public void setLastLoggedInTime(long lastLoggedInTime)
    {
        Long _oldLastLoggedInTime = this.lastLoggedInTime;
        this.lastLoggedInTime = lastLoggedInTime;
        firePropertyChange(Fields.LAST_LOGGED_IN_TIME, _oldLastLoggedInTime, this.lastLoggedInTime); 
    }

   /**
    *Gets the value of the 'Email' property.
    */ 
    public String getEmail(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmail();
        }
        else{
            return email;
        }
    }

   /**
    *Gets the value of the 'Email' property.
    */      
    public String getEmail()
    {
        if(email == null)
        {
            email = "";
        }
        return email;
    }

   /**
    *Sets the value of the 'Email' property.
    */   
    public void setEmail(String email)
    {
        String _oldEmail = this.email;
        this.email = email;
        firePropertyChange(Fields.EMAIL, _oldEmail, this.email); 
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
    *Gets the value of the 'Enabled' property.
    */ 
    public Integer getEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnabled();
        }
        else{
            return enabled;
        }
    }

   /**
    *Gets the value of the 'Enabled' property.
    */      
    public int getEnabled()
    {
        if(enabled == null)
        {
            enabled = 0;
        }
        return enabled;
    }

   /**
    *Sets the value of the 'Enabled' property.
    */   
    public void setEnabled(int enabled)
    {
        Integer _oldEnabled = this.enabled;
        this.enabled = enabled;
        firePropertyChange(Fields.ENABLED, _oldEnabled, this.enabled); 
    }

   /**
    *Gets the value of the 'UserFullName' property.
    */ 
    public String getUserFullName(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserFullName();
        }
        else{
            return userFullName;
        }
    }

   /**
    *Gets the value of the 'UserFullName' property.
    */      
    public String getUserFullName()
    {
        if(userFullName == null)
        {
            userFullName = "";
        }
        return userFullName;
    }

   /**
    *Sets the value of the 'UserFullName' property.
    */   
    public void setUserFullName(String userFullName)
    {
        String _oldUserFullName = this.userFullName;
        this.userFullName = userFullName;
        firePropertyChange(Fields.USER_FULL_NAME, _oldUserFullName, this.userFullName); 
    }

   /**
    *Gets the value of the 'LoggedInMode' property.
    */ 
    public Integer getLoggedInMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getLoggedInMode();
        }
        else{
            return loggedInMode;
        }
    }

   /**
    *Gets the value of the 'LoggedInMode' property.
    */      
    public int getLoggedInMode()
    {
        if(loggedInMode == null)
        {
            loggedInMode = 0;
        }
        return loggedInMode;
    }

   /**
    *Sets the value of the 'LoggedInMode' property.
    */   
    public void setLoggedInMode(int loggedInMode)
    {
        Integer _oldLoggedInMode = this.loggedInMode;
        this.loggedInMode = loggedInMode;
        firePropertyChange(Fields.LOGGED_IN_MODE, _oldLoggedInMode, this.loggedInMode); 
    }

   /**
    *Gets the names of the fields declared in the UMDSUSER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.ID);
        allFields.add(Fields.LAST_LOGGED_IN_TIME);
        allFields.add(Fields.EMAIL);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.ENABLED);
        allFields.add(Fields.USER_FULL_NAME);
        allFields.add(Fields.LOGGED_IN_MODE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UMDSUSER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.LastLoggedInTime);
        fDefList.add(FieldDefs.Email);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.Enabled);
        fDefList.add(FieldDefs.UserFullName);
        fDefList.add(FieldDefs.LoggedInMode);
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
                if (id == 12245130)
                    return FieldDefs.LoggedInMode;
                if (id == 12733340)
                    return FieldDefs.Email;
            case 2:
                if (id == 3581802)
                    return FieldDefs.LastLoggedInTime;
            case 5:
                if (id == 3355)
                    return FieldDefs.Id;
                if (id == 9275045)
                    return FieldDefs.UserFullName;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 1018689)
                    return FieldDefs.Enabled;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13058450;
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
                if (id == 12245130)
                        return this.loggedInMode;
                if (id == 12733340)
                        return this.email;
            case 2:
                if (id == 3581802)
                        return this.lastLoggedInTime;
            case 5:
                if (id == 3355)
                        return this.id;
                if (id == 9275045)
                        return this.userFullName;
            case 6:
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 1018689)
                        return this.enabled;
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
                if (id == 12245130)
                {
                    this.loggedInMode = (Integer)value;
                    return;
                }
                if (id == 12733340)
                {
                    this.email = (String)value;
                    return;
                }
            case 2:
                if (id == 3581802)
                {
                    this.lastLoggedInTime = (Long)value;
                    return;
                }
            case 5:
                if (id == 3355)
                {
                    this.id = (Long)value;
                    return;
                }
                if (id == 9275045)
                {
                    this.userFullName = (String)value;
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
            case 9:
                if (id == 1018689)
                {
                    this.enabled = (Integer)value;
                    return;
                }
        }
    }
}
