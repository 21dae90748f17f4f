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
* <p>Description: GetUserGroupPropertiesResponse Java Class definition</p>
*/

@Id(7711250)
@TagId(30)
public class GetUserGroupPropertiesResponse extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_GROUPS = "userGroups";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserGroups = new BinaryFieldDef(Fields.USER_GROUPS, "", "", 503879597, "GroupInfo", 0, 0, 0, true, false, false, true, 0, 5139839, false, false);
    }

    protected List<GroupInfo>  userGroups = null;

    public GetUserGroupPropertiesResponse()
    {
    }

   /**
    *Gets the value of the 'UserGroups' property.
    */ 
    public List<GroupInfo> getUserGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroups();
        }
        else{
            return userGroups;
        }
    }

   /**
    *Gets the value of the 'UserGroups' property.
    */      
    public List<GroupInfo> getUserGroups()
    {
        if(userGroups == null)
        {
            userGroups = new ArrayList<GroupInfo>();
        }
        return userGroups;
    }

   /**
    *Sets the value of the 'UserGroups' property.
    */   
    public void setUserGroups(List<GroupInfo> userGroups)
    {
        List<GroupInfo> _oldUserGroups = this.userGroups;
        this.userGroups = userGroups;
        firePropertyChange(Fields.USER_GROUPS, _oldUserGroups, this.userGroups); 
    }

   /**
    *Gets the names of the fields declared in the GETUSERGROUPPROPERTIESRESPONSE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_GROUPS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETUSERGROUPPROPERTIESRESPONSE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserGroups);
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
                if (id == 5139839)
                    return FieldDefs.UserGroups;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7711250;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 5139839)
                        return this.userGroups;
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
                if (id == 5139839)
                {
                    this.userGroups = (List)value;
                    return;
                }
        }
    }
}
