package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CCEntityInfo Java Class definition</p>
*/

@Id(12648369)
@TagId(30)
public class CCEntityInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER_ACCOUNTS = "userAccounts";
        String ACCOUNTS_ENABLED = "accountsEnabled";
        String USER_ENTITY = "userEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UserAccounts = new BinaryFieldDef(Fields.USER_ACCOUNTS, "", "", 519071536, "CCUserAccountInfo", 0, 0, 0, true, false, false, true, 0, 14160081, false, false);
        BinaryFieldDef AccountsEnabled = new BinaryFieldDef(Fields.ACCOUNTS_ENABLED, "", "", 517165703, "CCAccountType", 0, 0, 0, true, true, false, false, 0, 2119803, false, false);
        BinaryFieldDef UserEntity = new BinaryFieldDef(Fields.USER_ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 11433870, false, false);
    }

    protected List<CCUserAccountInfo>  userAccounts = null;
    protected List<CCAccountType>  accountsEnabled = null;
    protected GenericEntity  userEntity = null;

    public CCEntityInfo()
    {
    }

   /**
    *Gets the value of the 'UserAccounts' property.
    */ 
    public List<CCUserAccountInfo> getUserAccounts(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserAccounts();
        }
        else{
            return userAccounts;
        }
    }

   /**
    *Gets the value of the 'UserAccounts' property.
    */      
    public List<CCUserAccountInfo> getUserAccounts()
    {
        if(userAccounts == null)
        {
            userAccounts = new ArrayList<CCUserAccountInfo>();
        }
        return userAccounts;
    }

   /**
    *Sets the value of the 'UserAccounts' property.
    */   
    public void setUserAccounts(List<CCUserAccountInfo> userAccounts)
    {
        List<CCUserAccountInfo> _oldUserAccounts = this.userAccounts;
        this.userAccounts = userAccounts;
        firePropertyChange(Fields.USER_ACCOUNTS, _oldUserAccounts, this.userAccounts); 
    }

   /**
    *Gets the value of the 'AccountsEnabled' property.
    */ 
    public List<CCAccountType> getAccountsEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccountsEnabled();
        }
        else{
            return accountsEnabled;
        }
    }

   /**
    *Gets the value of the 'AccountsEnabled' property.
    */      
    public List<CCAccountType> getAccountsEnabled()
    {
        if(accountsEnabled == null)
        {
            accountsEnabled = new ArrayList<CCAccountType>();
        }
        return accountsEnabled;
    }

   /**
    *Sets the value of the 'AccountsEnabled' property.
    */   
    public void setAccountsEnabled(List<CCAccountType> accountsEnabled)
    {
        List<CCAccountType> _oldAccountsEnabled = this.accountsEnabled;
        this.accountsEnabled = accountsEnabled;
        firePropertyChange(Fields.ACCOUNTS_ENABLED, _oldAccountsEnabled, this.accountsEnabled); 
    }

   /**
    *Gets the value of the 'UserEntity' property.
    */ 
    public GenericEntity getUserEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserEntity();
        }
        else{
            return userEntity;
        }
    }

   /**
    *Gets the value of the 'UserEntity' property.
    */      
    public GenericEntity getUserEntity()
    {
        if(userEntity == null)
        {
            userEntity = new GenericEntity();
        }
        return userEntity;
    }

   /**
    *Sets the value of the 'UserEntity' property.
    */   
    public void setUserEntity(GenericEntity userEntity)
    {
        GenericEntity _oldUserEntity = this.userEntity;
        this.userEntity = userEntity;
        firePropertyChange(Fields.USER_ENTITY, _oldUserEntity, this.userEntity); 
    }

   /**
    *Gets the names of the fields declared in the CCENTITYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER_ACCOUNTS);
        allFields.add(Fields.ACCOUNTS_ENABLED);
        allFields.add(Fields.USER_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCENTITYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UserAccounts);
        fDefList.add(FieldDefs.AccountsEnabled);
        fDefList.add(FieldDefs.UserEntity);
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
                if (id == 11433870)
                    return FieldDefs.UserEntity;
            case 1:
                if (id == 14160081)
                    return FieldDefs.UserAccounts;
            case 3:
                if (id == 2119803)
                    return FieldDefs.AccountsEnabled;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12648369;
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
                if (id == 11433870)
                        return this.userEntity;
            case 1:
                if (id == 14160081)
                        return this.userAccounts;
            case 3:
                if (id == 2119803)
                        return this.accountsEnabled;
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
            case 0:
                if (id == 11433870)
                {
                    this.userEntity = (GenericEntity)value;
                    return;
                }
            case 1:
                if (id == 14160081)
                {
                    this.userAccounts = (List)value;
                    return;
                }
            case 3:
                if (id == 2119803)
                {
                    this.accountsEnabled = (List)value;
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
