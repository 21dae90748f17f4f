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
* <p>Description: SetEmailPolicyAssociationReq Java Class definition</p>
*/

@Id(10132937)
@TagId(22)
public class SetEmailPolicyAssociationReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String EMAIL_ASSOCIATION = "emailAssociation";
        String RUN_INBACK_GROUND = "runInbackGround";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EmailAssociation = new BinaryFieldDef(Fields.EMAIL_ASSOCIATION, "", "", 379443155, "EmailPolicyAssociation", 0, 0, 0, false, false, false, true, 0, 14950213, false, false);
        BinaryFieldDef RunInbackGround = new BinaryFieldDef(Fields.RUN_INBACK_GROUND, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4815454, false, false);
    }

    protected EmailPolicyAssociation  emailAssociation = null;
    protected Boolean  runInbackGround = null;

    public SetEmailPolicyAssociationReq()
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
    *Gets the value of the 'RunInbackGround' property.
    */ 
    public Boolean getRunInbackGround(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunInbackGround();
        }
        else{
            return runInbackGround;
        }
    }

   /**
    *Gets the value of the 'RunInbackGround' property.
    */      
    public boolean getRunInbackGround()
    {
        if(runInbackGround == null)
        {
            runInbackGround = false;
        }
        return runInbackGround;
    }

   /**
    *Sets the value of the 'RunInbackGround' property.
    */   
    public void setRunInbackGround(boolean runInbackGround)
    {
        Boolean _oldRunInbackGround = this.runInbackGround;
        this.runInbackGround = runInbackGround;
        firePropertyChange(Fields.RUN_INBACK_GROUND, _oldRunInbackGround, this.runInbackGround); 
    }

   /**
    *Gets the names of the fields declared in the SETEMAILPOLICYASSOCIATIONREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.EMAIL_ASSOCIATION);
        allFields.add(Fields.RUN_INBACK_GROUND);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SETEMAILPOLICYASSOCIATIONREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EmailAssociation);
        fDefList.add(FieldDefs.RunInbackGround);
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
            case 4:
                if (id == 4815454)
                    return FieldDefs.RunInbackGround;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10132937;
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
            case 4:
                if (id == 4815454)
                        return this.runInbackGround;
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
            case 4:
                if (id == 4815454)
                {
                    this.runInbackGround = (Boolean)value;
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
