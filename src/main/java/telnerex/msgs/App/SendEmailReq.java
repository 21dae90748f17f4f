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
* <p>Description: SendEmailReq Java Class definition</p>
*/

@Id(5603114)
@TagId(30)
public class SendEmailReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EMAIL_INFO = "emailInfo";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EmailInfo = new BinaryFieldDef(Fields.EMAIL_INFO, "", "", 516953674, "EmailInfo", 0, 0, 0, false, false, false, true, 0, 6157930, false, false);
    }

    protected EmailInfo  emailInfo = null;

    public SendEmailReq()
    {
    }

   /**
    *Gets the value of the 'EmailInfo' property.
    */ 
    public EmailInfo getEmailInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailInfo();
        }
        else{
            return emailInfo;
        }
    }

   /**
    *Gets the value of the 'EmailInfo' property.
    */      
    public EmailInfo getEmailInfo()
    {
        if(emailInfo == null)
        {
            emailInfo = new EmailInfo();
        }
        return emailInfo;
    }

   /**
    *Sets the value of the 'EmailInfo' property.
    */   
    public void setEmailInfo(EmailInfo emailInfo)
    {
        EmailInfo _oldEmailInfo = this.emailInfo;
        this.emailInfo = emailInfo;
        firePropertyChange(Fields.EMAIL_INFO, _oldEmailInfo, this.emailInfo); 
    }

   /**
    *Gets the names of the fields declared in the SENDEMAILREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EMAIL_INFO);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SENDEMAILREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EmailInfo);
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
                if (id == 6157930)
                    return FieldDefs.EmailInfo;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5603114;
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
                if (id == 6157930)
                        return this.emailInfo;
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
                if (id == 6157930)
                {
                    this.emailInfo = (EmailInfo)value;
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
