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
* <p>Description: UserDetails Java Class definition</p>
*/

@Id(4488151)
@TagId(30)
public class UserDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EMAIL_ID = "emailId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EmailId = new BinaryFieldDef(Fields.EMAIL_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6151639, false, false);
    }

    protected String  emailId = null;

    public UserDetails()
    {
    }

   /**
    *Gets the value of the 'EmailId' property.
    */ 
    public String getEmailId(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailId();
        }
        else{
            return emailId;
        }
    }

   /**
    *Gets the value of the 'EmailId' property.
    */      
    public String getEmailId()
    {
        if(emailId == null)
        {
            emailId = "";
        }
        return emailId;
    }

   /**
    *Sets the value of the 'EmailId' property.
    */   
    public void setEmailId(String emailId)
    {
        String _oldEmailId = this.emailId;
        this.emailId = emailId;
        firePropertyChange(Fields.EMAIL_ID, _oldEmailId, this.emailId); 
    }

   /**
    *Gets the names of the fields declared in the USERDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EMAIL_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the USERDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EmailId);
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
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 6151639)
                    return FieldDefs.EmailId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4488151;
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
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 6151639)
                        return this.emailId;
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
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 6151639)
                {
                    this.emailId = (String)value;
                    return;
                }
        }
    }
}
