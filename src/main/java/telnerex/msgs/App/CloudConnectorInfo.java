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
* <p>Description: CloudConnectorInfo Java Class definition</p>
*/

@Id(6318726)
@TagId(30)
public class CloudConnectorInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INCLUDE_PATH = "includePath";
        String EXCLUDE_ACCOUNT = "excludeAccount";
        String INCLUDE_ACCOUNTS = "includeAccounts";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IncludePath = new BinaryFieldDef(Fields.INCLUDE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6592749, false, false);
        BinaryFieldDef ExcludeAccount = new BinaryFieldDef(Fields.EXCLUDE_ACCOUNT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4774643, false, false);
        BinaryFieldDef IncludeAccounts = new BinaryFieldDef(Fields.INCLUDE_ACCOUNTS, "", "", 511578391, "DiscoveryContentInfo", 0, 0, 0, false, false, false, true, 0, 9850030, false, false);
    }

    protected String  includePath = null;
    protected String  excludeAccount = null;
    protected DiscoveryContentInfo  includeAccounts = null;

    public CloudConnectorInfo()
    {
    }

   /**
    *Gets the value of the 'IncludePath' property.
    */ 
    public String getIncludePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludePath();
        }
        else{
            return includePath;
        }
    }

   /**
    *Gets the value of the 'IncludePath' property.
    */      
    public String getIncludePath()
    {
        if(includePath == null)
        {
            includePath = "";
        }
        return includePath;
    }

   /**
    *Sets the value of the 'IncludePath' property.
    */   
    public void setIncludePath(String includePath)
    {
        String _oldIncludePath = this.includePath;
        this.includePath = includePath;
        firePropertyChange(Fields.INCLUDE_PATH, _oldIncludePath, this.includePath); 
    }

   /**
    *Gets the value of the 'ExcludeAccount' property.
    */ 
    public String getExcludeAccount(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeAccount();
        }
        else{
            return excludeAccount;
        }
    }

   /**
    *Gets the value of the 'ExcludeAccount' property.
    */      
    public String getExcludeAccount()
    {
        if(excludeAccount == null)
        {
            excludeAccount = "";
        }
        return excludeAccount;
    }

   /**
    *Sets the value of the 'ExcludeAccount' property.
    */   
    public void setExcludeAccount(String excludeAccount)
    {
        String _oldExcludeAccount = this.excludeAccount;
        this.excludeAccount = excludeAccount;
        firePropertyChange(Fields.EXCLUDE_ACCOUNT, _oldExcludeAccount, this.excludeAccount); 
    }

   /**
    *Gets the value of the 'IncludeAccounts' property.
    */ 
    public DiscoveryContentInfo getIncludeAccounts(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeAccounts();
        }
        else{
            return includeAccounts;
        }
    }

   /**
    *Gets the value of the 'IncludeAccounts' property.
    */      
    public DiscoveryContentInfo getIncludeAccounts()
    {
        if(includeAccounts == null)
        {
            includeAccounts = new DiscoveryContentInfo();
        }
        return includeAccounts;
    }

   /**
    *Sets the value of the 'IncludeAccounts' property.
    */   
    public void setIncludeAccounts(DiscoveryContentInfo includeAccounts)
    {
        DiscoveryContentInfo _oldIncludeAccounts = this.includeAccounts;
        this.includeAccounts = includeAccounts;
        firePropertyChange(Fields.INCLUDE_ACCOUNTS, _oldIncludeAccounts, this.includeAccounts); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDCONNECTORINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INCLUDE_PATH);
        allFields.add(Fields.EXCLUDE_ACCOUNT);
        allFields.add(Fields.INCLUDE_ACCOUNTS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDCONNECTORINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IncludePath);
        fDefList.add(FieldDefs.ExcludeAccount);
        fDefList.add(FieldDefs.IncludeAccounts);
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
                if (id == 9850030)
                    return FieldDefs.IncludeAccounts;
            case 3:
                if (id == 4774643)
                    return FieldDefs.ExcludeAccount;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 6592749)
                    return FieldDefs.IncludePath;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6318726;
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
                if (id == 9850030)
                        return this.includeAccounts;
            case 3:
                if (id == 4774643)
                        return this.excludeAccount;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 6592749)
                        return this.includePath;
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
                if (id == 9850030)
                {
                    this.includeAccounts = (DiscoveryContentInfo)value;
                    return;
                }
            case 3:
                if (id == 4774643)
                {
                    this.excludeAccount = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 6592749)
                {
                    this.includePath = (String)value;
                    return;
                }
        }
    }
}
