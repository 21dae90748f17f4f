package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ConfigurationPolicyDetail Java Class definition</p>
*/

@Id(15983641)
@TagId(22)
public class ConfigurationPolicyDetail extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FILE_POLICY = "filePolicy";
        String EMAIL_POLICY = "emailPolicy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef FilePolicy = new BinaryFieldDef(Fields.FILE_POLICY, "", "", 378777567, "FilePolicyDetail", 0, 0, 0, false, false, false, true, 0, 16480718, false, false);
        BinaryFieldDef EmailPolicy = new BinaryFieldDef(Fields.EMAIL_POLICY, "", "", 381014463, "EmailPolicyDetail", 0, 0, 0, false, false, false, true, 0, 12367854, false, false);
    }

    protected FilePolicyDetail  filePolicy = null;
    protected EmailPolicyDetail  emailPolicy = null;

    public ConfigurationPolicyDetail()
    {
    }

   /**
    *Gets the value of the 'FilePolicy' property.
    */ 
    public FilePolicyDetail getFilePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getFilePolicy();
        }
        else{
            return filePolicy;
        }
    }

   /**
    *Gets the value of the 'FilePolicy' property.
    */      
    public FilePolicyDetail getFilePolicy()
    {
        if(filePolicy == null)
        {
            filePolicy = new FilePolicyDetail();
        }
        return filePolicy;
    }

   /**
    *Sets the value of the 'FilePolicy' property.
    */   
    public void setFilePolicy(FilePolicyDetail filePolicy)
    {
        FilePolicyDetail _oldFilePolicy = this.filePolicy;
        this.filePolicy = filePolicy;
        firePropertyChange(Fields.FILE_POLICY, _oldFilePolicy, this.filePolicy); 
    }

   /**
    *Gets the value of the 'EmailPolicy' property.
    */ 
    public EmailPolicyDetail getEmailPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailPolicy();
        }
        else{
            return emailPolicy;
        }
    }

   /**
    *Gets the value of the 'EmailPolicy' property.
    */      
    public EmailPolicyDetail getEmailPolicy()
    {
        if(emailPolicy == null)
        {
            emailPolicy = new EmailPolicyDetail();
        }
        return emailPolicy;
    }

   /**
    *Sets the value of the 'EmailPolicy' property.
    */   
    public void setEmailPolicy(EmailPolicyDetail emailPolicy)
    {
        EmailPolicyDetail _oldEmailPolicy = this.emailPolicy;
        this.emailPolicy = emailPolicy;
        firePropertyChange(Fields.EMAIL_POLICY, _oldEmailPolicy, this.emailPolicy); 
    }

   /**
    *Gets the names of the fields declared in the CONFIGURATIONPOLICYDETAIL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FILE_POLICY);
        allFields.add(Fields.EMAIL_POLICY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONFIGURATIONPOLICYDETAIL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.FilePolicy);
        fDefList.add(FieldDefs.EmailPolicy);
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
                if (id == 12367854)
                    return FieldDefs.EmailPolicy;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 16480718)
                    return FieldDefs.FilePolicy;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15983641;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 4:
                if (id == 12367854)
                        return this.emailPolicy;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 16480718)
                        return this.filePolicy;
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
                if (id == 12367854)
                {
                    this.emailPolicy = (EmailPolicyDetail)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 16480718)
                {
                    this.filePolicy = (FilePolicyDetail)value;
                    return;
                }
        }
    }
}
