package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OwnershipCheck Java Class definition</p>
*/

@Id(4412153)
@TagId(30)
public class OwnershipCheck extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER = "user";
        String USER_GROUP = "userGroup";
        String IS_OWNER = "isOwner";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 3599307, false, false);
        BinaryFieldDef UserGroup = new BinaryFieldDef(Fields.USER_GROUP, "", "", 314401367, "UserGroupEntity", 0, 0, 0, false, false, false, true, 0, 15319412, false, false);
        BinaryFieldDef IsOwner = new BinaryFieldDef(Fields.IS_OWNER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3973033, false, false);
    }
    protected UserEntity  user = null;
    protected UserGroupEntity  userGroup = null;
    protected Boolean  isOwner = null;


    public OwnershipCheck()
    {
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public UserEntity getUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUser();
        }
        else{
            return user;
        }
    }

   /**
    *Gets the value of the 'User' property.
    */      
    public UserEntity getUser()
    {
        if(user == null)
        {
            user = new UserEntity();
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(UserEntity user)
    {
        UserEntity _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
    }

   /**
    *Gets the value of the 'UserGroup' property.
    */ 
    public UserGroupEntity getUserGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserGroup();
        }
        else{
            return userGroup;
        }
    }

   /**
    *Gets the value of the 'UserGroup' property.
    */      
    public UserGroupEntity getUserGroup()
    {
        if(userGroup == null)
        {
            userGroup = new UserGroupEntity();
        }
        return userGroup;
    }

   /**
    *Sets the value of the 'UserGroup' property.
    */   
    public void setUserGroup(UserGroupEntity userGroup)
    {
        UserGroupEntity _oldUserGroup = this.userGroup;
        this.userGroup = userGroup;
        firePropertyChange(Fields.USER_GROUP, _oldUserGroup, this.userGroup); 
    }

   /**
    *Gets the value of the 'IsOwner' property.
    */ 
    public Boolean getIsOwner(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsOwner();
        }
        else{
            return isOwner;
        }
    }

   /**
    *Gets the value of the 'IsOwner' property.
    */      
    public boolean getIsOwner()
    {
        if(isOwner == null)
        {
            isOwner = false;
        }
        return isOwner;
    }

   /**
    *Sets the value of the 'IsOwner' property.
    */   
    public void setIsOwner(boolean isOwner)
    {
        Boolean _oldIsOwner = this.isOwner;
        this.isOwner = isOwner;
        firePropertyChange(Fields.IS_OWNER, _oldIsOwner, this.isOwner); 
    }

   /**
    *Gets the names of the fields declared in the OWNERSHIPCHECK class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER);
        allFields.add(Fields.USER_GROUP);
        allFields.add(Fields.IS_OWNER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OWNERSHIPCHECK object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.UserGroup);
        fDefList.add(FieldDefs.IsOwner);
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
                if (id == 15319412)
                    return FieldDefs.UserGroup;
            case 3:
                if (id == 3973033)
                    return FieldDefs.IsOwner;
            case 7:
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4412153;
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
            case 2:
                if (id == 15319412)
                        return this.userGroup;
            case 3:
                if (id == 3973033)
                        return this.isOwner;
            case 7:
                if (id == 3599307)
                        return this.user;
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
                if (id == 15319412)
                {
                    this.userGroup = (UserGroupEntity)value;
                    return;
                }
            case 3:
                if (id == 3973033)
                {
                    this.isOwner = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 3599307)
                {
                    this.user = (UserEntity)value;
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
