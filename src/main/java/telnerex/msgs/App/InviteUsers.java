package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ExternalGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: InviteUsers Java Class definition</p>
*/

@Id(3937375)
@TagId(30)
public class InviteUsers extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EXTERNAL_GROUPS = "externalGroups";
        String USERS = "users";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ExternalGroups = new BinaryFieldDef(Fields.EXTERNAL_GROUPS, "", "", 316734039, "ExternalGroupEntity", 0, 0, 0, true, false, false, true, 0, 14083455, false, false);
        BinaryFieldDef Users = new BinaryFieldDef(Fields.USERS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10915336, false, false);
    }

    protected List<ExternalGroupEntity>  externalGroups = null;
    protected List<String>  users = null;

    public InviteUsers()
    {
    }

   /**
    *Gets the value of the 'ExternalGroups' property.
    */ 
    public List<ExternalGroupEntity> getExternalGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalGroups();
        }
        else{
            return externalGroups;
        }
    }

   /**
    *Gets the value of the 'ExternalGroups' property.
    */      
    public List<ExternalGroupEntity> getExternalGroups()
    {
        if(externalGroups == null)
        {
            externalGroups = new ArrayList<ExternalGroupEntity>();
        }
        return externalGroups;
    }

   /**
    *Sets the value of the 'ExternalGroups' property.
    */   
    public void setExternalGroups(List<ExternalGroupEntity> externalGroups)
    {
        List<ExternalGroupEntity> _oldExternalGroups = this.externalGroups;
        this.externalGroups = externalGroups;
        firePropertyChange(Fields.EXTERNAL_GROUPS, _oldExternalGroups, this.externalGroups); 
    }

   /**
    *Gets the value of the 'Users' property.
    */ 
    public List<String> getUsers(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsers();
        }
        else{
            return users;
        }
    }

   /**
    *Gets the value of the 'Users' property.
    */      
    public List<String> getUsers()
    {
        if(users == null)
        {
            users = new ArrayList<String>();
        }
        return users;
    }

   /**
    *Sets the value of the 'Users' property.
    */   
    public void setUsers(List<String> users)
    {
        List<String> _oldUsers = this.users;
        this.users = users;
        firePropertyChange(Fields.USERS, _oldUsers, this.users); 
    }

   /**
    *Gets the names of the fields declared in the INVITEUSERS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EXTERNAL_GROUPS);
        allFields.add(Fields.USERS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INVITEUSERS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ExternalGroups);
        fDefList.add(FieldDefs.Users);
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
            case 5:
                if (id == 14083455)
                    return FieldDefs.ExternalGroups;
            case 6:
                if (id == 10915336)
                    return FieldDefs.Users;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3937375;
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
            case 5:
                if (id == 14083455)
                        return this.externalGroups;
            case 6:
                if (id == 10915336)
                        return this.users;
            case 7:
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
            case 5:
                if (id == 14083455)
                {
                    this.externalGroups = (List)value;
                    return;
                }
            case 6:
                if (id == 10915336)
                {
                    this.users = (List)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
