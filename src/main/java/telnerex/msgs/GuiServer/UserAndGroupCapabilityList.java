package telnerex.msgs.GuiServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UserAndGroupCapabilityList Java Class definition</p>
*/

@Id(6891689)
@TagId(21)
public class UserAndGroupCapabilityList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_GROUP_CAPABILITIES = "userGroupCapabilities";
        String EXTERNAL_GROUP_CAPABILITIES = "externalGroupCapabilities";
        String USER_CAPABILITIES = "userCapabilities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserGroupCapabilities = new BinaryFieldDef(Fields.USER_GROUP_CAPABILITIES, "", "", 366823820, "UserGroupCapability", 0, 0, 0, true, false, false, true, 0, 13604682, false, false);
        BinaryFieldDef ExternalGroupCapabilities = new BinaryFieldDef(Fields.EXTERNAL_GROUP_CAPABILITIES, "", "", 359981452, "ExternalGroupCapability", 0, 0, 0, true, false, false, true, 0, 13377354, false, false);
        BinaryFieldDef UserCapabilities = new BinaryFieldDef(Fields.USER_CAPABILITIES, "", "", 361346915, "UserCapability", 0, 0, 0, true, false, false, true, 0, 3471137, false, false);
    }

    protected List<UserGroupCapability>  userGroupCapabilities = null;
    protected List<ExternalGroupCapability>  externalGroupCapabilities = null;
    protected List<UserCapability>  userCapabilities = null;

    public UserAndGroupCapabilityList()
    {
    }

   /**
    *Gets the value of the 'UserGroupCapabilities' property.
    */ 
    public List<UserGroupCapability> getUserGroupCapabilities(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroupCapabilities();
        }
        else{
            return userGroupCapabilities;
        }
    }

   /**
    *Gets the value of the 'UserGroupCapabilities' property.
    */      
    public List<UserGroupCapability> getUserGroupCapabilities()
    {
        if(userGroupCapabilities == null)
        {
            userGroupCapabilities = new ArrayList<UserGroupCapability>();
        }
        return userGroupCapabilities;
    }

   /**
    *Sets the value of the 'UserGroupCapabilities' property.
    */   
    public void setUserGroupCapabilities(List<UserGroupCapability> userGroupCapabilities)
    {
List<UserGroupCapability> _oldUserGroupCapabilities = this.userGroupCapabilities;
        this.userGroupCapabilities = userGroupCapabilities;
        firePropertyChange(Fields.USER_GROUP_CAPABILITIES, _oldUserGroupCapabilities, this.userGroupCapabilities); 
    }

   /**
    *Gets the value of the 'ExternalGroupCapabilities' property.
    */ 
    public List<ExternalGroupCapability> getExternalGroupCapabilities(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalGroupCapabilities();
        }
        else{
            return externalGroupCapabilities;
        }
    }

   /**
    *Gets the value of the 'ExternalGroupCapabilities' property.
    */      
    public List<ExternalGroupCapability> getExternalGroupCapabilities()
    {
        if(externalGroupCapabilities == null)
        {
            externalGroupCapabilities = new ArrayList<ExternalGroupCapability>();
        }
        return externalGroupCapabilities;
    }

   /**
    *Sets the value of the 'ExternalGroupCapabilities' property.
    */   
    public void setExternalGroupCapabilities(List<ExternalGroupCapability> externalGroupCapabilities)
    {
List<ExternalGroupCapability> _oldExternalGroupCapabilities = this.externalGroupCapabilities;
        this.externalGroupCapabilities = externalGroupCapabilities;
        firePropertyChange(Fields.EXTERNAL_GROUP_CAPABILITIES, _oldExternalGroupCapabilities, this.externalGroupCapabilities); 
    }

   /**
    *Gets the value of the 'UserCapabilities' property.
    */ 
    public List<UserCapability> getUserCapabilities(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserCapabilities();
        }
        else{
            return userCapabilities;
        }
    }

   /**
    *Gets the value of the 'UserCapabilities' property.
    */      
    public List<UserCapability> getUserCapabilities()
    {
        if(userCapabilities == null)
        {
            userCapabilities = new ArrayList<UserCapability>();
        }
        return userCapabilities;
    }

   /**
    *Sets the value of the 'UserCapabilities' property.
    */   
    public void setUserCapabilities(List<UserCapability> userCapabilities)
    {
List<UserCapability> _oldUserCapabilities = this.userCapabilities;
        this.userCapabilities = userCapabilities;
        firePropertyChange(Fields.USER_CAPABILITIES, _oldUserCapabilities, this.userCapabilities); 
    }

   /**
    *Gets the names of the fields declared in the USERANDGROUPCAPABILITYLIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_GROUP_CAPABILITIES);
        allFields.add(Fields.EXTERNAL_GROUP_CAPABILITIES);
        allFields.add(Fields.USER_CAPABILITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the USERANDGROUPCAPABILITYLIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserGroupCapabilities);
        fDefList.add(FieldDefs.ExternalGroupCapabilities);
        fDefList.add(FieldDefs.UserCapabilities);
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
            case 2:
                if (id == 13604682)
                    return FieldDefs.UserGroupCapabilities;
            case 4:
                if (id == 13377354)
                    return FieldDefs.ExternalGroupCapabilities;
            case 7:
                if (id == 3471137)
                    return FieldDefs.UserCapabilities;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6891689;
    }

    public int getTagIdValue() 
    {
        return 21;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 13604682)
                        return this.userGroupCapabilities;
            case 4:
                if (id == 13377354)
                        return this.externalGroupCapabilities;
            case 7:
                if (id == 3471137)
                        return this.userCapabilities;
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
            case 2:
                if (id == 13604682)
                {
                    this.userGroupCapabilities = (List)value;
                    return;
                }
            case 4:
                if (id == 13377354)
                {
                    this.externalGroupCapabilities = (List)value;
                    return;
                }
            case 7:
                if (id == 3471137)
                {
                    this.userCapabilities = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
