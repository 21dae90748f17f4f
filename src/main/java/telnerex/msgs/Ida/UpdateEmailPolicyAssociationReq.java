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
* <p>Description: UpdateEmailPolicyAssociationReq Java Class definition</p>
*/

@Id(1570562)
@TagId(22)
public class UpdateEmailPolicyAssociationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EMAIL_ASSOCIATION = "emailAssociation";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EmailAssociation = new BinaryFieldDef(Fields.EMAIL_ASSOCIATION, "", "", 379443155, "EmailPolicyAssociation", 0, 0, 0, false, false, false, true, 0, 14950213, false, false);
    }

    protected EmailPolicyAssociation  emailAssociation = null;

    public UpdateEmailPolicyAssociationReq()
    {
    }

   /**
    *Gets the value of the 'EmailAssociation' property.
    */ 
    public EmailPolicyAssociation getEmailAssociation(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmailAssociation();
        }
        else{
            return emailAssociation;
        }
    }

   /**
    *Gets the value of the 'EmailAssociation' property.
    */      
    public EmailPolicyAssociation getEmailAssociation()
    {
        if(emailAssociation == null)
        {
            emailAssociation = new EmailPolicyAssociation();
        }
        return emailAssociation;
    }

   /**
    *Sets the value of the 'EmailAssociation' property.
    */   
    public void setEmailAssociation(EmailPolicyAssociation emailAssociation)
    {
        EmailPolicyAssociation _oldEmailAssociation = this.emailAssociation;
        this.emailAssociation = emailAssociation;
        firePropertyChange(Fields.EMAIL_ASSOCIATION, _oldEmailAssociation, this.emailAssociation); 
    }

   /**
    *Gets the names of the fields declared in the UPDATEEMAILPOLICYASSOCIATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EMAIL_ASSOCIATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UPDATEEMAILPOLICYASSOCIATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EmailAssociation);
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
            case 3:
                if (id == 14950213)
                    return FieldDefs.EmailAssociation;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1570562;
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
            case 3:
                if (id == 14950213)
                        return this.emailAssociation;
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
            case 3:
                if (id == 14950213)
                {
                    this.emailAssociation = (EmailPolicyAssociation)value;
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
