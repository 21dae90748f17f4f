package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ShareUserAndGroupCapabilityList Java Class definition</p>
*/

@Id(6178728)
@TagId(97)
public class ShareUserAndGroupCapabilityList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_DETAILS_AND_CAPABILITIES = "userDetailsAndCapabilities";
        String USER_GROUP_DETAILS_AND_CAPABILITIES = "userGroupDetailsAndCapabilities";
        String EXTERNAL_GROUP_DETAILS_AND_CAPABILITIES = "externalGroupDetailsAndCapabilities";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserDetailsAndCapabilities = new BinaryFieldDef(Fields.USER_DETAILS_AND_CAPABILITIES, "", "", 1638467158, "UserDetailsAndCapabilities", 0, 0, 0, true, false, false, true, 0, 13855286, false, false);
        BinaryFieldDef UserGroupDetailsAndCapabilities = new BinaryFieldDef(Fields.USER_GROUP_DETAILS_AND_CAPABILITIES, "", "", 1630380799, "UserGroupDetailsAndCapabilities", 0, 0, 0, true, false, false, true, 0, 4631327, false, false);
        BinaryFieldDef ExternalGroupDetailsAndCapabilities = new BinaryFieldDef(Fields.EXTERNAL_GROUP_DETAILS_AND_CAPABILITIES, "", "", 1629567743, "ExternalGroupDetailsAndCapabilities", 0, 0, 0, true, false, false, true, 0, 3748639, false, false);
    }

    protected List<UserDetailsAndCapabilities>  userDetailsAndCapabilities = null;
    protected List<UserGroupDetailsAndCapabilities>  userGroupDetailsAndCapabilities = null;
    protected List<ExternalGroupDetailsAndCapabilities>  externalGroupDetailsAndCapabilities = null;

    public ShareUserAndGroupCapabilityList()
    {
    }

   /**
    *Gets the value of the 'UserDetailsAndCapabilities' property.
    */ 
    public List<UserDetailsAndCapabilities> getUserDetailsAndCapabilities(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserDetailsAndCapabilities();
        }
        else{
            return userDetailsAndCapabilities;
        }
    }

   /**
    *Gets the value of the 'UserDetailsAndCapabilities' property.
    */      
    public List<UserDetailsAndCapabilities> getUserDetailsAndCapabilities()
    {
        if(userDetailsAndCapabilities == null)
        {
            userDetailsAndCapabilities = new ArrayList<UserDetailsAndCapabilities>();
        }
        return userDetailsAndCapabilities;
    }

   /**
    *Sets the value of the 'UserDetailsAndCapabilities' property.
    */   
    public void setUserDetailsAndCapabilities(List<UserDetailsAndCapabilities> userDetailsAndCapabilities)
    {
        List<UserDetailsAndCapabilities> _oldUserDetailsAndCapabilities = this.userDetailsAndCapabilities;
        this.userDetailsAndCapabilities = userDetailsAndCapabilities;
        firePropertyChange(Fields.USER_DETAILS_AND_CAPABILITIES, _oldUserDetailsAndCapabilities, this.userDetailsAndCapabilities); 
    }

   /**
    *Gets the value of the 'UserGroupDetailsAndCapabilities' property.
    */ 
    public List<UserGroupDetailsAndCapabilities> getUserGroupDetailsAndCapabilities(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroupDetailsAndCapabilities();
        }
        else{
            return userGroupDetailsAndCapabilities;
        }
    }

   /**
    *Gets the value of the 'UserGroupDetailsAndCapabilities' property.
    */      
    public List<UserGroupDetailsAndCapabilities> getUserGroupDetailsAndCapabilities()
    {
        if(userGroupDetailsAndCapabilities == null)
        {
            userGroupDetailsAndCapabilities = new ArrayList<UserGroupDetailsAndCapabilities>();
        }
        return userGroupDetailsAndCapabilities;
    }

   /**
    *Sets the value of the 'UserGroupDetailsAndCapabilities' property.
    */   
    public void setUserGroupDetailsAndCapabilities(List<UserGroupDetailsAndCapabilities> userGroupDetailsAndCapabilities)
    {
        List<UserGroupDetailsAndCapabilities> _oldUserGroupDetailsAndCapabilities = this.userGroupDetailsAndCapabilities;
        this.userGroupDetailsAndCapabilities = userGroupDetailsAndCapabilities;
        firePropertyChange(Fields.USER_GROUP_DETAILS_AND_CAPABILITIES, _oldUserGroupDetailsAndCapabilities, this.userGroupDetailsAndCapabilities); 
    }

   /**
    *Gets the value of the 'ExternalGroupDetailsAndCapabilities' property.
    */ 
    public List<ExternalGroupDetailsAndCapabilities> getExternalGroupDetailsAndCapabilities(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalGroupDetailsAndCapabilities();
        }
        else{
            return externalGroupDetailsAndCapabilities;
        }
    }

   /**
    *Gets the value of the 'ExternalGroupDetailsAndCapabilities' property.
    */      
    public List<ExternalGroupDetailsAndCapabilities> getExternalGroupDetailsAndCapabilities()
    {
        if(externalGroupDetailsAndCapabilities == null)
        {
            externalGroupDetailsAndCapabilities = new ArrayList<ExternalGroupDetailsAndCapabilities>();
        }
        return externalGroupDetailsAndCapabilities;
    }

   /**
    *Sets the value of the 'ExternalGroupDetailsAndCapabilities' property.
    */   
    public void setExternalGroupDetailsAndCapabilities(List<ExternalGroupDetailsAndCapabilities> externalGroupDetailsAndCapabilities)
    {
        List<ExternalGroupDetailsAndCapabilities> _oldExternalGroupDetailsAndCapabilities = this.externalGroupDetailsAndCapabilities;
        this.externalGroupDetailsAndCapabilities = externalGroupDetailsAndCapabilities;
        firePropertyChange(Fields.EXTERNAL_GROUP_DETAILS_AND_CAPABILITIES, _oldExternalGroupDetailsAndCapabilities, this.externalGroupDetailsAndCapabilities); 
    }

   /**
    *Gets the names of the fields declared in the SHAREUSERANDGROUPCAPABILITYLIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_DETAILS_AND_CAPABILITIES);
        allFields.add(Fields.USER_GROUP_DETAILS_AND_CAPABILITIES);
        allFields.add(Fields.EXTERNAL_GROUP_DETAILS_AND_CAPABILITIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SHAREUSERANDGROUPCAPABILITYLIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserDetailsAndCapabilities);
        fDefList.add(FieldDefs.UserGroupDetailsAndCapabilities);
        fDefList.add(FieldDefs.ExternalGroupDetailsAndCapabilities);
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
            case 6:
                if (id == 13855286)
                    return FieldDefs.UserDetailsAndCapabilities;
            case 7:
                if (id == 4631327)
                    return FieldDefs.UserGroupDetailsAndCapabilities;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 3748639)
                    return FieldDefs.ExternalGroupDetailsAndCapabilities;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6178728;
    }

    public int getTagIdValue() 
    {
        return 97;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 13855286)
                        return this.userDetailsAndCapabilities;
            case 7:
                if (id == 4631327)
                        return this.userGroupDetailsAndCapabilities;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 3748639)
                        return this.externalGroupDetailsAndCapabilities;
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
            case 6:
                if (id == 13855286)
                {
                    this.userDetailsAndCapabilities = (List)value;
                    return;
                }
            case 7:
                if (id == 4631327)
                {
                    this.userGroupDetailsAndCapabilities = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 3748639)
                {
                    this.externalGroupDetailsAndCapabilities = (List)value;
                    return;
                }
        }
    }
}
