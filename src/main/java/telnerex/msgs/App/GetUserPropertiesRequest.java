package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.UserEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetUserPropertiesRequest Java Class definition</p>
*/

@Id(11945915)
@TagId(30)
public class GetUserPropertiesRequest extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER = "user";
        String LEVEL = "level";
        String PARENT = "parent";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 3599307, false, false);
        BinaryFieldDef Level = new BinaryFieldDef(Fields.LEVEL, "", "", 510588930, "ListPropertyLevels", 0, 0, 0, false, true, false, false, 0, 2202500, false, false);
        BinaryFieldDef Parent = new BinaryFieldDef(Fields.PARENT, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 11208874, false, false);
    }

    protected UserEntity  user = null;
    protected ListPropertyLevels  level = null;
    protected GenericEntity  parent = null;

    public GetUserPropertiesRequest()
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
    *Gets the value of the 'Level' property.
    */ 
    public ListPropertyLevels getLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getLevel();
        }
        else{
            return level;
        }
    }

   /**
    *Gets the value of the 'Level' property.
    */      
    public ListPropertyLevels getLevel()
    {
        return level;
    }

   /**
    *Sets the value of the 'Level' property.
    */   
    public void setLevel(ListPropertyLevels level)
    {
        ListPropertyLevels _oldLevel = this.level;
        this.level = level;
        firePropertyChange(Fields.LEVEL, _oldLevel, this.level); 
    }

   /**
    *Gets the value of the 'Parent' property.
    */ 
    public GenericEntity getParent(boolean checkNull)
    {
        if(checkNull)
        {
            return getParent();
        }
        else{
            return parent;
        }
    }

   /**
    *Gets the value of the 'Parent' property.
    */      
    public GenericEntity getParent()
    {
        if(parent == null)
        {
            parent = new GenericEntity();
        }
        return parent;
    }

   /**
    *Sets the value of the 'Parent' property.
    */   
    public void setParent(GenericEntity parent)
    {
        GenericEntity _oldParent = this.parent;
        this.parent = parent;
        firePropertyChange(Fields.PARENT, _oldParent, this.parent); 
    }

   /**
    *Gets the names of the fields declared in the GETUSERPROPERTIESREQUEST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER);
        allFields.add(Fields.LEVEL);
        allFields.add(Fields.PARENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETUSERPROPERTIESREQUEST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.Level);
        fDefList.add(FieldDefs.Parent);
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
                if (id == 2202500)
                    return FieldDefs.Level;
            case 4:
                if (id == 11208874)
                    return FieldDefs.Parent;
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
        return 11945915;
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
            case 0:
                if (id == 2202500)
                        return this.level;
            case 4:
                if (id == 11208874)
                        return this.parent;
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
            case 0:
                if (id == 2202500)
                {
                    this.level = (ListPropertyLevels)value;
                    return;
                }
            case 4:
                if (id == 11208874)
                {
                    this.parent = (GenericEntity)value;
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
