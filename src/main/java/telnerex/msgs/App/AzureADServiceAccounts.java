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
* <p>Description: AzureADServiceAccounts Java Class definition</p>
*/

@Id(11108489)
@TagId(30)
public class AzureADServiceAccounts extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ACCOUNTS = "accounts";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Accounts = new BinaryFieldDef(Fields.ACCOUNTS, "", "", 519934254, "Office365ServiceAccount", 0, 0, 0, true, false, false, true, 0, 10337254, false, false);
    }

    protected List<Office365ServiceAccount>  accounts = null;

    public AzureADServiceAccounts()
    {
    }

   /**
    *Gets the value of the 'Accounts' property.
    */ 
    public List<Office365ServiceAccount> getAccounts(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccounts();
        }
        else{
            return accounts;
        }
    }

   /**
    *Gets the value of the 'Accounts' property.
    */      
    public List<Office365ServiceAccount> getAccounts()
    {
        if(accounts == null)
        {
            accounts = new ArrayList<Office365ServiceAccount>();
        }
        return accounts;
    }

   /**
    *Sets the value of the 'Accounts' property.
    */   
    public void setAccounts(List<Office365ServiceAccount> accounts)
    {
        List<Office365ServiceAccount> _oldAccounts = this.accounts;
        this.accounts = accounts;
        firePropertyChange(Fields.ACCOUNTS, _oldAccounts, this.accounts); 
    }

   /**
    *Gets the names of the fields declared in the AZUREADSERVICEACCOUNTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ACCOUNTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AZUREADSERVICEACCOUNTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Accounts);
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
                if (id == 10337254)
                    return FieldDefs.Accounts;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11108489;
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
                if (id == 10337254)
                        return this.accounts;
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
            case 4:
                if (id == 10337254)
                {
                    this.accounts = (List)value;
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
