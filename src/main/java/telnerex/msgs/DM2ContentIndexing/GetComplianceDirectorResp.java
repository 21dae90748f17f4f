package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetComplianceDirectorResp Java Class definition</p>
*/

@Id(7079949)
@TagId(97)
public class GetComplianceDirectorResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMPLIANCE_POLICIES = "compliancePolicies";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CompliancePolicies = new BinaryFieldDef(Fields.COMPLIANCE_POLICIES, "", "", 1639831783, "ComplianceDirector", 0, 0, 0, true, false, false, true, 0, 15252107, false, false);
    }

    protected List<ComplianceDirector>  compliancePolicies = null;

    public GetComplianceDirectorResp()
    {
    }

   /**
    *Gets the value of the 'CompliancePolicies' property.
    */ 
    public List<ComplianceDirector> getCompliancePolicies(boolean checkNull)
    {
        if(checkNull)
        {
            return getCompliancePolicies();
        }
        else{
            return compliancePolicies;
        }
    }

   /**
    *Gets the value of the 'CompliancePolicies' property.
    */      
    public List<ComplianceDirector> getCompliancePolicies()
    {
        if(compliancePolicies == null)
        {
            compliancePolicies = new ArrayList<ComplianceDirector>();
        }
        return compliancePolicies;
    }

   /**
    *Sets the value of the 'CompliancePolicies' property.
    */   
    public void setCompliancePolicies(List<ComplianceDirector> compliancePolicies)
    {
        List<ComplianceDirector> _oldCompliancePolicies = this.compliancePolicies;
        this.compliancePolicies = compliancePolicies;
        firePropertyChange(Fields.COMPLIANCE_POLICIES, _oldCompliancePolicies, this.compliancePolicies); 
    }

   /**
    *Gets the names of the fields declared in the GETCOMPLIANCEDIRECTORRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMPLIANCE_POLICIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETCOMPLIANCEDIRECTORRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CompliancePolicies);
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
                if (id == 15252107)
                    return FieldDefs.CompliancePolicies;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7079949;
    }

    public int getTagIdValue() 
    {
        return 97;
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
                if (id == 15252107)
                        return this.compliancePolicies;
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
                if (id == 15252107)
                {
                    this.compliancePolicies = (List)value;
                    return;
                }
        }
    }
}
