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
* <p>Description: ExchangeAdminAccounts Java Class definition</p>
*/

@Id(1681106)
@TagId(30)
public class ExchangeAdminAccounts extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ADMIN_ACCOUNTS = "adminAccounts";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AdminAccounts = new BinaryFieldDef(Fields.ADMIN_ACCOUNTS, "", "", 519606721, "ExchangeAdminAccount", 0, 0, 0, true, false, false, true, 0, 6906965, false, false);
    }

    protected List<ExchangeAdminAccount>  adminAccounts = null;

    public ExchangeAdminAccounts()
    {
    }

   /**
    *Gets the value of the 'AdminAccounts' property.
    */ 
    public List<ExchangeAdminAccount> getAdminAccounts(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdminAccounts();
        }
        else{
            return adminAccounts;
        }
    }

   /**
    *Gets the value of the 'AdminAccounts' property.
    */      
    public List<ExchangeAdminAccount> getAdminAccounts()
    {
        if(adminAccounts == null)
        {
            adminAccounts = new ArrayList<ExchangeAdminAccount>();
        }
        return adminAccounts;
    }

   /**
    *Sets the value of the 'AdminAccounts' property.
    */   
    public void setAdminAccounts(List<ExchangeAdminAccount> adminAccounts)
    {
        List<ExchangeAdminAccount> _oldAdminAccounts = this.adminAccounts;
        this.adminAccounts = adminAccounts;
        firePropertyChange(Fields.ADMIN_ACCOUNTS, _oldAdminAccounts, this.adminAccounts); 
    }

   /**
    *Gets the names of the fields declared in the EXCHANGEADMINACCOUNTS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ADMIN_ACCOUNTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXCHANGEADMINACCOUNTS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AdminAccounts);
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
                if (id == 6906965)
                    return FieldDefs.AdminAccounts;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1681106;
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
                if (id == 6906965)
                        return this.adminAccounts;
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
                if (id == 6906965)
                {
                    this.adminAccounts = (List)value;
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
