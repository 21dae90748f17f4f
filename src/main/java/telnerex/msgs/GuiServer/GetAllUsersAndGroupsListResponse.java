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
* <p>Description: GetAllUsersAndGroupsListResponse Java Class definition</p>
*/

@Id(5466861)
@TagId(21)
public class GetAllUsersAndGroupsListResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_AND_GROUP_CAPABILITY_LIST = "userAndGroupCapabilityList";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserAndGroupCapabilityList = new BinaryFieldDef(Fields.USER_AND_GROUP_CAPABILITY_LIST, "", "", 359213225, "UserAndGroupCapabilityList", 0, 0, 0, false, false, false, true, 0, 9669769, false, false);
    }

    protected UserAndGroupCapabilityList  userAndGroupCapabilityList = null;

    public GetAllUsersAndGroupsListResponse()
    {
    }

   /**
    *Gets the value of the 'UserAndGroupCapabilityList' property.
    */ 
    public UserAndGroupCapabilityList getUserAndGroupCapabilityList(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserAndGroupCapabilityList();
        }
        else{
            return userAndGroupCapabilityList;
        }
    }

   /**
    *Gets the value of the 'UserAndGroupCapabilityList' property.
    */      
    public UserAndGroupCapabilityList getUserAndGroupCapabilityList()
    {
        if(userAndGroupCapabilityList == null)
        {
            userAndGroupCapabilityList = new UserAndGroupCapabilityList();
        }
        return userAndGroupCapabilityList;
    }

   /**
    *Sets the value of the 'UserAndGroupCapabilityList' property.
    */   
    public void setUserAndGroupCapabilityList(UserAndGroupCapabilityList userAndGroupCapabilityList)
    {
        UserAndGroupCapabilityList _oldUserAndGroupCapabilityList = this.userAndGroupCapabilityList;
        this.userAndGroupCapabilityList = userAndGroupCapabilityList;
        firePropertyChange(Fields.USER_AND_GROUP_CAPABILITY_LIST, _oldUserAndGroupCapabilityList, this.userAndGroupCapabilityList); 
    }

   /**
    *Gets the names of the fields declared in the GETALLUSERSANDGROUPSLISTRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_AND_GROUP_CAPABILITY_LIST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETALLUSERSANDGROUPSLISTRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserAndGroupCapabilityList);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9669769)
                    return FieldDefs.UserAndGroupCapabilityList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5466861;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9669769)
                        return this.userAndGroupCapabilityList;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9669769)
                {
                    this.userAndGroupCapabilityList = (UserAndGroupCapabilityList)value;
                    return;
                }
        }
    }
}
