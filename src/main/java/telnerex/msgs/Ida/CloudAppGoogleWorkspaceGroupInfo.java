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
* <p>Description: CloudAppGoogleWorkspaceGroupInfo Java Class definition</p>
*/

@Id(3915965)
@TagId(22)
public class CloudAppGoogleWorkspaceGroupInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SMTP_ADDRESS = "smtpAddress";
        String DESCRIPTION = "description";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SmtpAddress = new BinaryFieldDef(Fields.SMTP_ADDRESS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5740734, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
    }

    protected String  smtpAddress = null;
    protected String  description = null;

    public CloudAppGoogleWorkspaceGroupInfo()
    {
    }

   /**
    *Gets the value of the 'SmtpAddress' property.
    */ 
    public String getSmtpAddress(boolean checkNull)
    {
        if(checkNull)
        {
            return getSmtpAddress();
        }
        else{
            return smtpAddress;
        }
    }

   /**
    *Gets the value of the 'SmtpAddress' property.
    */      
    public String getSmtpAddress()
    {
        if(smtpAddress == null)
        {
            smtpAddress = "";
        }
        return smtpAddress;
    }

   /**
    *Sets the value of the 'SmtpAddress' property.
    */   
    public void setSmtpAddress(String smtpAddress)
    {
        String _oldSmtpAddress = this.smtpAddress;
        this.smtpAddress = smtpAddress;
        firePropertyChange(Fields.SMTP_ADDRESS, _oldSmtpAddress, this.smtpAddress); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the names of the fields declared in the CLOUDAPPGOOGLEWORKSPACEGROUPINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SMTP_ADDRESS);
        allFields.add(Fields.DESCRIPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLOUDAPPGOOGLEWORKSPACEGROUPINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SmtpAddress);
        fDefList.add(FieldDefs.Description);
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
                if (id == 5740734)
                    return FieldDefs.SmtpAddress;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3915965;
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
                if (id == 5740734)
                        return this.smtpAddress;
            case 6:
                if (id == 3507196)
                        return this.description;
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
                if (id == 5740734)
                {
                    this.smtpAddress = (String)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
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
