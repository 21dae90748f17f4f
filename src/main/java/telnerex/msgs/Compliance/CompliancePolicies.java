package telnerex.msgs.Compliance;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CompliancePolicies Java Class definition</p>
*/

@Id(11302571)
@TagId(88)
public class CompliancePolicies extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMPLIANCE_POLICY = "compliancePolicy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CompliancePolicy = new BinaryFieldDef(Fields.COMPLIANCE_POLICY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 295213, false, false);
    }

    protected List  compliancePolicy = null;

    public CompliancePolicies()
    {
    }

   /**
    *Gets the value of the 'CompliancePolicy' property.
    */ 
    public List getCompliancePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompliancePolicy();
        }
        else{
            return compliancePolicy;
        }
    }

   /**
    *Gets the value of the 'CompliancePolicy' property.
    */      
    public List getCompliancePolicy()
    {
        if(compliancePolicy == null)
        {
            compliancePolicy = new ArrayList<Object>();
        }
        return compliancePolicy;
    }

   /**
    *Sets the value of the 'CompliancePolicy' property.
    */   
    public void setCompliancePolicy(List compliancePolicy)
    {
        List _oldCompliancePolicy = this.compliancePolicy;
        this.compliancePolicy = compliancePolicy;
        firePropertyChange(Fields.COMPLIANCE_POLICY, _oldCompliancePolicy, this.compliancePolicy); 
    }

   /**
    *Gets the names of the fields declared in the COMPLIANCEPOLICIES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMPLIANCE_POLICY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMPLIANCEPOLICIES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CompliancePolicy);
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
                if (id == 295213)
                    return FieldDefs.CompliancePolicy;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11302571;
    }

    public int getTagIdValue() 
    {
        return 88;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 295213)
                        return this.compliancePolicy;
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
                if (id == 295213)
                {
                    this.compliancePolicy = (List)value;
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
