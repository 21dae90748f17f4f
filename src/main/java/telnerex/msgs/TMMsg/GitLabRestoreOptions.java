package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.GitLabSubclientType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GitLabRestoreOptions Java Class definition</p>
*/

@Id(10642827)
@TagId(12)
public class GitLabRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ACCOUNT_TYPE = "accountType";
        String ACCOUNT_NAME = "accountName";
        String OVERWRITE_REPOS = "overwriteRepos";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AccountType = new BinaryFieldDef(Fields.ACCOUNT_TYPE, "", "", 508951338, "GitLabSubclientType", 0, 0, 0, false, true, false, false, 0, 10530567, false, false);
        BinaryFieldDef AccountName = new BinaryFieldDef(Fields.ACCOUNT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10328664, false, false);
        BinaryFieldDef OverwriteRepos = new BinaryFieldDef(Fields.OVERWRITE_REPOS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13967990, false, false);
    }

    protected GitLabSubclientType  accountType = null;
    protected String  accountName = null;
    protected Boolean  overwriteRepos = null;

    public GitLabRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'AccountType' property.
    */ 
    public GitLabSubclientType getAccountType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccountType();
        }
        else{
            return accountType;
        }
    }

   /**
    *Gets the value of the 'AccountType' property.
    */      
    public GitLabSubclientType getAccountType()
    {
        return accountType;
    }

   /**
    *Sets the value of the 'AccountType' property.
    */   
    public void setAccountType(GitLabSubclientType accountType)
    {
        GitLabSubclientType _oldAccountType = this.accountType;
        this.accountType = accountType;
        firePropertyChange(Fields.ACCOUNT_TYPE, _oldAccountType, this.accountType); 
    }

   /**
    *Gets the value of the 'AccountName' property.
    */ 
    public String getAccountName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccountName();
        }
        else{
            return accountName;
        }
    }

   /**
    *Gets the value of the 'AccountName' property.
    */      
    public String getAccountName()
    {
        if(accountName == null)
        {
            accountName = "";
        }
        return accountName;
    }

   /**
    *Sets the value of the 'AccountName' property.
    */   
    public void setAccountName(String accountName)
    {
        String _oldAccountName = this.accountName;
        this.accountName = accountName;
        firePropertyChange(Fields.ACCOUNT_NAME, _oldAccountName, this.accountName); 
    }

   /**
    *Gets the value of the 'OverwriteRepos' property.
    */ 
    public Boolean getOverwriteRepos(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverwriteRepos();
        }
        else{
            return overwriteRepos;
        }
    }

   /**
    *Gets the value of the 'OverwriteRepos' property.
    */      
    public boolean getOverwriteRepos()
    {
        if(overwriteRepos == null)
        {
            overwriteRepos = false;
        }
        return overwriteRepos;
    }

   /**
    *Sets the value of the 'OverwriteRepos' property.
    */   
    public void setOverwriteRepos(boolean overwriteRepos)
    {
        Boolean _oldOverwriteRepos = this.overwriteRepos;
        this.overwriteRepos = overwriteRepos;
        firePropertyChange(Fields.OVERWRITE_REPOS, _oldOverwriteRepos, this.overwriteRepos); 
    }

   /**
    *Gets the names of the fields declared in the GITLABRESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ACCOUNT_TYPE);
        allFields.add(Fields.ACCOUNT_NAME);
        allFields.add(Fields.OVERWRITE_REPOS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GITLABRESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AccountType);
        fDefList.add(FieldDefs.AccountName);
        fDefList.add(FieldDefs.OverwriteRepos);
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
                if (id == 13967990)
                    return FieldDefs.OverwriteRepos;
            case 4:
                if (id == 10328664)
                    return FieldDefs.AccountName;
            case 7:
                if (id == 10530567)
                    return FieldDefs.AccountType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10642827;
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
                if (id == 13967990)
                        return this.overwriteRepos;
            case 4:
                if (id == 10328664)
                        return this.accountName;
            case 7:
                if (id == 10530567)
                        return this.accountType;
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
                if (id == 13967990)
                {
                    this.overwriteRepos = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 10328664)
                {
                    this.accountName = (String)value;
                    return;
                }
            case 7:
                if (id == 10530567)
                {
                    this.accountType = (GitLabSubclientType)value;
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
