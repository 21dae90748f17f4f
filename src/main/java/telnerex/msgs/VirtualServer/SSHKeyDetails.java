package telnerex.msgs.VirtualServer;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SSHKeyDetails Java Class definition</p>
*/

@Id(6926059)
@TagId(26)
public class SSHKeyDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USE_SSH_KEY = "useSSHKey";
        String SSH_KEY_FILE_PATH = "sshKeyFilePath";
        String PASS_PHRASE = "passPhrase";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UseSSHKey = new BinaryFieldDef(Fields.USE_SSH_KEY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10026910, false, false);
        BinaryFieldDef SshKeyFilePath = new BinaryFieldDef(Fields.SSH_KEY_FILE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16529432, false, false);
        BinaryFieldDef PassPhrase = new BinaryFieldDef(Fields.PASS_PHRASE, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 1433130, false, false);
    }

    protected Boolean  useSSHKey = null;
    protected String  sshKeyFilePath = null;
    protected UserPassword  passPhrase = null;

    public SSHKeyDetails()
    {
    }

   /**
    *Initializes a new instance of the SSHKEYDETAILS class using the data from an existing SSHKEYDETAILS object.
    */   
    public SSHKeyDetails(SSHKeyDetails existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.useSSHKey = existingObject.useSSHKey;

        this.sshKeyFilePath = existingObject.sshKeyFilePath;

        if (existingObject.passPhrase != null)
            this.passPhrase = new UserPassword(existingObject.passPhrase);

    }

   /**
    *Gets the value of the 'UseSSHKey' property.
    */ 
    public Boolean getUseSSHKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseSSHKey();
        }
        else{
            return useSSHKey;
        }
    }

   /**
    *Gets the value of the 'UseSSHKey' property.
    */      
    public boolean getUseSSHKey()
    {
        if(useSSHKey == null)
        {
            useSSHKey = false;
        }
        return useSSHKey;
    }

   /**
    *Sets the value of the 'UseSSHKey' property.
    */   
    public void setUseSSHKey(boolean useSSHKey)
    {
        Boolean _oldUseSSHKey = this.useSSHKey;
        this.useSSHKey = useSSHKey;
        firePropertyChange(Fields.USE_SSH_KEY, _oldUseSSHKey, this.useSSHKey); 
    }

   /**
    *Gets the value of the 'SshKeyFilePath' property.
    */ 
    public String getSshKeyFilePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSshKeyFilePath();
        }
        else{
            return sshKeyFilePath;
        }
    }

   /**
    *Gets the value of the 'SshKeyFilePath' property.
    */      
    public String getSshKeyFilePath()
    {
        if(sshKeyFilePath == null)
        {
            sshKeyFilePath = "";
        }
        return sshKeyFilePath;
    }

   /**
    *Sets the value of the 'SshKeyFilePath' property.
    */   
    public void setSshKeyFilePath(String sshKeyFilePath)
    {
        String _oldSshKeyFilePath = this.sshKeyFilePath;
        this.sshKeyFilePath = sshKeyFilePath;
        firePropertyChange(Fields.SSH_KEY_FILE_PATH, _oldSshKeyFilePath, this.sshKeyFilePath); 
    }

   /**
    *Gets the value of the 'PassPhrase' property.
    */ 
    public UserPassword getPassPhrase(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassPhrase();
        }
        else{
            return passPhrase;
        }
    }

   /**
    *Gets the value of the 'PassPhrase' property.
    */      
    public UserPassword getPassPhrase()
    {
        if(passPhrase == null)
        {
            passPhrase = new UserPassword();
        }
        return passPhrase;
    }

   /**
    *Sets the value of the 'PassPhrase' property.
    */   
    public void setPassPhrase(UserPassword passPhrase)
    {
        UserPassword _oldPassPhrase = this.passPhrase;
        this.passPhrase = passPhrase;
        firePropertyChange(Fields.PASS_PHRASE, _oldPassPhrase, this.passPhrase); 
    }

   /**
    *Gets the names of the fields declared in the SSHKEYDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USE_SSH_KEY);
        allFields.add(Fields.SSH_KEY_FILE_PATH);
        allFields.add(Fields.PASS_PHRASE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SSHKEYDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UseSSHKey);
        fDefList.add(FieldDefs.SshKeyFilePath);
        fDefList.add(FieldDefs.PassPhrase);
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
                if (id == 1433130)
                    return FieldDefs.PassPhrase;
                if (id == 10026910)
                    return FieldDefs.UseSSHKey;
            case 2:
                if (id == 16529432)
                    return FieldDefs.SshKeyFilePath;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6926059;
    }

    public int getTagIdValue() 
    {
        return 26;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 1433130)
                        return this.passPhrase;
                if (id == 10026910)
                        return this.useSSHKey;
            case 2:
                if (id == 16529432)
                        return this.sshKeyFilePath;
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
                if (id == 1433130)
                {
                    this.passPhrase = (UserPassword)value;
                    return;
                }
                if (id == 10026910)
                {
                    this.useSSHKey = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 16529432)
                {
                    this.sshKeyFilePath = (String)value;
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
