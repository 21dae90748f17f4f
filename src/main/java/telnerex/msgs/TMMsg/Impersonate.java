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
* <p>Description: Impersonate Java Class definition</p>
*/

@Id(5686873)
@TagId(12)
public class Impersonate extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER = "user";
        String USE_IMPERSONATION = "useImpersonation";
        String LEVEL = "level";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 3599307, false, false);
        BinaryFieldDef UseImpersonation = new BinaryFieldDef(Fields.USE_IMPERSONATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8019669, false, false);
        BinaryFieldDef Level = new BinaryFieldDef(Fields.LEVEL, "", "", 204666027, "ImpersonateLevel", 0, 0, 0, false, true, false, false, 0, 2202500, false, false);
    }

    protected UserPassword  user = null;
    protected Boolean  useImpersonation = null;
    protected ImpersonateLevel  level = null;

    public Impersonate()
    {
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public UserPassword getUser(boolean checkNull)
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
    public UserPassword getUser()
    {
        if(user == null)
        {
            user = new UserPassword();
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(UserPassword user)
    {
        UserPassword _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
    }

   /**
    *Gets the value of the 'UseImpersonation' property.
    */ 
    public Boolean getUseImpersonation(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseImpersonation();
        }
        else{
            return useImpersonation;
        }
    }

   /**
    *Gets the value of the 'UseImpersonation' property.
    */      
    public boolean getUseImpersonation()
    {
        if(useImpersonation == null)
        {
            useImpersonation = false;
        }
        return useImpersonation;
    }

   /**
    *Sets the value of the 'UseImpersonation' property.
    */   
    public void setUseImpersonation(boolean useImpersonation)
    {
        Boolean _oldUseImpersonation = this.useImpersonation;
        this.useImpersonation = useImpersonation;
        firePropertyChange(Fields.USE_IMPERSONATION, _oldUseImpersonation, this.useImpersonation); 
    }

   /**
    *Gets the value of the 'Level' property.
    */ 
    public ImpersonateLevel getLevel(boolean checkNull)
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
    public ImpersonateLevel getLevel()
    {
        return level;
    }

   /**
    *Sets the value of the 'Level' property.
    */   
    public void setLevel(ImpersonateLevel level)
    {
        ImpersonateLevel _oldLevel = this.level;
        this.level = level;
        firePropertyChange(Fields.LEVEL, _oldLevel, this.level); 
    }

   /**
    *Gets the names of the fields declared in the IMPERSONATE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER);
        allFields.add(Fields.USE_IMPERSONATION);
        allFields.add(Fields.LEVEL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the IMPERSONATE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.UseImpersonation);
        fDefList.add(FieldDefs.Level);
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
            case 7:
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 8019669)
                    return FieldDefs.UseImpersonation;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5686873;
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
                if (id == 2202500)
                        return this.level;
            case 7:
                if (id == 3599307)
                        return this.user;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 8019669)
                        return this.useImpersonation;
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
                    this.level = (ImpersonateLevel)value;
                    return;
                }
            case 7:
                if (id == 3599307)
                {
                    this.user = (UserPassword)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 8019669)
                {
                    this.useImpersonation = (Boolean)value;
                    return;
                }
        }
    }
}
