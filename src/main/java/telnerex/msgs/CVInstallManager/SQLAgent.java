package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.CredentialEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SQLAgent Java Class definition</p>
*/

@Id(5172727)
@TagId(98)
public class SQLAgent extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_ACCOUNT = "userAccount";
        String INSTANCE_AUTO_DISCOVERY = "instanceAutoDiscovery";
        String MSSQL_CREDENTIALINFO = "MSSQLCredentialinfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserAccount = new BinaryFieldDef(Fields.USER_ACCOUNT, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 13986786, false, false);
        BinaryFieldDef InstanceAutoDiscovery = new BinaryFieldDef(Fields.INSTANCE_AUTO_DISCOVERY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7811628, false, false);
        BinaryFieldDef MSSQLCredentialinfo = new BinaryFieldDef(Fields.MSSQL_CREDENTIALINFO, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 3900909, false, false);
    }

    protected UserPassword  userAccount = null;
    protected Boolean  instanceAutoDiscovery = null;
    protected CredentialEntity  MSSQLCredentialinfo = null;

    public SQLAgent()
    {
    }

   /**
    *Gets the value of the 'UserAccount' property.
    */ 
    public UserPassword getUserAccount(boolean checkNull)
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
    public UserPassword getUserAccount()
    {
        if(userAccount == null)
        {
            userAccount = new UserPassword();
        }
        return userAccount;
    }

   /**
    *Sets the value of the 'UserAccount' property.
    */   
    public void setUserAccount(UserPassword userAccount)
    {
        UserPassword _oldUserAccount = this.userAccount;
        this.userAccount = userAccount;
        firePropertyChange(Fields.USER_ACCOUNT, _oldUserAccount, this.userAccount); 
    }

   /**
    *Gets the value of the 'InstanceAutoDiscovery' property.
    */ 
    public Boolean getInstanceAutoDiscovery(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceAutoDiscovery();
        }
        else{
            return instanceAutoDiscovery;
        }
    }

   /**
    *Gets the value of the 'InstanceAutoDiscovery' property.
    */      
    public boolean getInstanceAutoDiscovery()
    {
        if(instanceAutoDiscovery == null)
        {
            instanceAutoDiscovery = false;
        }
        return instanceAutoDiscovery;
    }

   /**
    *Sets the value of the 'InstanceAutoDiscovery' property.
    */   
    public void setInstanceAutoDiscovery(boolean instanceAutoDiscovery)
    {
        Boolean _oldInstanceAutoDiscovery = this.instanceAutoDiscovery;
        this.instanceAutoDiscovery = instanceAutoDiscovery;
        firePropertyChange(Fields.INSTANCE_AUTO_DISCOVERY, _oldInstanceAutoDiscovery, this.instanceAutoDiscovery); 
    }

   /**
    *Gets the value of the 'MSSQLCredentialinfo' property.
    */ 
    public CredentialEntity getMSSQLCredentialinfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getMSSQLCredentialinfo();
        }
        else{
            return MSSQLCredentialinfo;
        }
    }

   /**
    *Gets the value of the 'MSSQLCredentialinfo' property.
    */      
    public CredentialEntity getMSSQLCredentialinfo()
    {
        if(MSSQLCredentialinfo == null)
        {
            MSSQLCredentialinfo = new CredentialEntity();
        }
        return MSSQLCredentialinfo;
    }

   /**
    *Sets the value of the 'MSSQLCredentialinfo' property.
    */   
    public void setMSSQLCredentialinfo(CredentialEntity MSSQLCredentialinfo)
    {
        CredentialEntity _oldMSSQLCredentialinfo = this.MSSQLCredentialinfo;
        this.MSSQLCredentialinfo = MSSQLCredentialinfo;
        firePropertyChange(Fields.MSSQL_CREDENTIALINFO, _oldMSSQLCredentialinfo, this.MSSQLCredentialinfo); 
    }

   /**
    *Gets the names of the fields declared in the SQLAGENT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_ACCOUNT);
        allFields.add(Fields.INSTANCE_AUTO_DISCOVERY);
        allFields.add(Fields.MSSQL_CREDENTIALINFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SQLAGENT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserAccount);
        fDefList.add(FieldDefs.InstanceAutoDiscovery);
        fDefList.add(FieldDefs.MSSQLCredentialinfo);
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
                if (id == 13986786)
                    return FieldDefs.UserAccount;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7811628)
                    return FieldDefs.InstanceAutoDiscovery;
            case 9:
                if (id == 3900909)
                    return FieldDefs.MSSQLCredentialinfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5172727;
    }

    public int getTagIdValue() 
    {
        return 98;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 13986786)
                        return this.userAccount;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7811628)
                        return this.instanceAutoDiscovery;
            case 9:
                if (id == 3900909)
                        return this.MSSQLCredentialinfo;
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
                if (id == 13986786)
                {
                    this.userAccount = (UserPassword)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7811628)
                {
                    this.instanceAutoDiscovery = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 3900909)
                {
                    this.MSSQLCredentialinfo = (CredentialEntity)value;
                    return;
                }
        }
    }
}
