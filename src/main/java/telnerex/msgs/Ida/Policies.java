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
* <p>Description: Policies Java Class definition</p>
*/

@Id(7558512)
@TagId(22)
public class Policies extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EMAIL_POLICIES = "emailPolicies";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EmailPolicies = new BinaryFieldDef(Fields.EMAIL_POLICIES, "", "", 378518952, "ConfigurationPolicy", 0, 0, 0, true, false, false, true, 0, 7226636, false, false);
    }

    protected List<ConfigurationPolicy>  emailPolicies = null;

    public Policies()
    {
    }

   /**
    *Gets the value of the 'EmailPolicies' property.
    */ 
    public List<ConfigurationPolicy> getEmailPolicies(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailPolicies();
        }
        else{
            return emailPolicies;
        }
    }

   /**
    *Gets the value of the 'EmailPolicies' property.
    */      
    public List<ConfigurationPolicy> getEmailPolicies()
    {
        if(emailPolicies == null)
        {
            emailPolicies = new ArrayList<ConfigurationPolicy>();
        }
        return emailPolicies;
    }

   /**
    *Sets the value of the 'EmailPolicies' property.
    */   
    public void setEmailPolicies(List<ConfigurationPolicy> emailPolicies)
    {
        List<ConfigurationPolicy> _oldEmailPolicies = this.emailPolicies;
        this.emailPolicies = emailPolicies;
        firePropertyChange(Fields.EMAIL_POLICIES, _oldEmailPolicies, this.emailPolicies); 
    }

   /**
    *Gets the names of the fields declared in the POLICIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EMAIL_POLICIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the POLICIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EmailPolicies);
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
            case 6:
                if (id == 7226636)
                    return FieldDefs.EmailPolicies;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7558512;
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
            case 6:
                if (id == 7226636)
                        return this.emailPolicies;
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
            case 6:
                if (id == 7226636)
                {
                    this.emailPolicies = (List)value;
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
