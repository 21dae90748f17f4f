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
* <p>Description: OverrideHigherLevelSettings Java Class definition</p>
*/

@Id(12996268)
@TagId(30)
public class OverrideHigherLevelSettings extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OVERRIDE_GLOBAL_AUTHENTICATION = "overrideGlobalAuthentication";
        String USE_LOCAL_SYSTEM_ACCOUNT = "useLocalSystemAccount";
        String USER_ACCOUNT = "userAccount";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OverrideGlobalAuthentication = new BinaryFieldDef(Fields.OVERRIDE_GLOBAL_AUTHENTICATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11504359, false, false);
        BinaryFieldDef UseLocalSystemAccount = new BinaryFieldDef(Fields.USE_LOCAL_SYSTEM_ACCOUNT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4813114, false, false);
        BinaryFieldDef UserAccount = new BinaryFieldDef(Fields.USER_ACCOUNT, "", "", 507450306, "UserAccount", 0, 0, 0, false, false, false, true, 0, 13986786, false, false);
    }

    protected Boolean  overrideGlobalAuthentication = null;
    protected Boolean  useLocalSystemAccount = null;
    protected UserAccount  userAccount = null;

    public OverrideHigherLevelSettings()
    {
    }

   /**
    *Gets the value of the 'OverrideGlobalAuthentication' property.
    */ 
    public Boolean getOverrideGlobalAuthentication(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideGlobalAuthentication();
        }
        else{
            return overrideGlobalAuthentication;
        }
    }

   /**
    *Gets the value of the 'OverrideGlobalAuthentication' property.
    */      
    public boolean getOverrideGlobalAuthentication()
    {
        if(overrideGlobalAuthentication == null)
        {
            overrideGlobalAuthentication = false;
        }
        return overrideGlobalAuthentication;
    }

   /**
    *Sets the value of the 'OverrideGlobalAuthentication' property.
    */   
    public void setOverrideGlobalAuthentication(boolean overrideGlobalAuthentication)
    {
        Boolean _oldOverrideGlobalAuthentication = this.overrideGlobalAuthentication;
        this.overrideGlobalAuthentication = overrideGlobalAuthentication;
        firePropertyChange(Fields.OVERRIDE_GLOBAL_AUTHENTICATION, _oldOverrideGlobalAuthentication, this.overrideGlobalAuthentication); 
    }

   /**
    *Gets the value of the 'UseLocalSystemAccount' property.
    */ 
    public Boolean getUseLocalSystemAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseLocalSystemAccount();
        }
        else{
            return useLocalSystemAccount;
        }
    }

   /**
    *Gets the value of the 'UseLocalSystemAccount' property.
    */      
    public boolean getUseLocalSystemAccount()
    {
        if(useLocalSystemAccount == null)
        {
            useLocalSystemAccount = false;
        }
        return useLocalSystemAccount;
    }

   /**
    *Sets the value of the 'UseLocalSystemAccount' property.
    */   
    public void setUseLocalSystemAccount(boolean useLocalSystemAccount)
    {
        Boolean _oldUseLocalSystemAccount = this.useLocalSystemAccount;
        this.useLocalSystemAccount = useLocalSystemAccount;
        firePropertyChange(Fields.USE_LOCAL_SYSTEM_ACCOUNT, _oldUseLocalSystemAccount, this.useLocalSystemAccount); 
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */ 
    public UserAccount getUserAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserAccount();
        }
        else{
            return userAccount;
        }
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */      
    public UserAccount getUserAccount()
    {
        if(userAccount == null)
        {
            userAccount = new UserAccount();
        }
        return userAccount;
    }

   /**
    *Sets the value of the 'UserAccount' property.
    */   
    public void setUserAccount(UserAccount userAccount)
    {
UserAccount _oldUserAccount = this.userAccount;
        this.userAccount = userAccount;
        firePropertyChange(Fields.USER_ACCOUNT, _oldUserAccount, this.userAccount); 
    }

   /**
    *Gets the names of the fields declared in the OVERRIDEHIGHERLEVELSETTINGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OVERRIDE_GLOBAL_AUTHENTICATION);
        allFields.add(Fields.USE_LOCAL_SYSTEM_ACCOUNT);
        allFields.add(Fields.USER_ACCOUNT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OVERRIDEHIGHERLEVELSETTINGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OverrideGlobalAuthentication);
        fDefList.add(FieldDefs.UseLocalSystemAccount);
        fDefList.add(FieldDefs.UserAccount);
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
            case 4:
                if (id == 4813114)
                    return FieldDefs.UseLocalSystemAccount;
            case 6:
                if (id == 13986786)
                    return FieldDefs.UserAccount;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11504359)
                    return FieldDefs.OverrideGlobalAuthentication;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12996268;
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
            case 4:
                if (id == 4813114)
                        return this.useLocalSystemAccount;
            case 6:
                if (id == 13986786)
                        return this.userAccount;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11504359)
                        return this.overrideGlobalAuthentication;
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
            case 4:
                if (id == 4813114)
                {
                    this.useLocalSystemAccount = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 13986786)
                {
                    this.userAccount = (UserAccount)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11504359)
                {
                    this.overrideGlobalAuthentication = (Boolean)value;
                    return;
                }
        }
    }
}
