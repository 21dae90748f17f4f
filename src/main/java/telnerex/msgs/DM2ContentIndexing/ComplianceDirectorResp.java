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
* <p>Description: ComplianceDirectorResp Java Class definition</p>
*/

@Id(15719767)
@TagId(97)
public class ComplianceDirectorResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMPLIANCE_ID = "complianceId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ComplianceId = new BinaryFieldDef(Fields.COMPLIANCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4333206, false, false);
    }

    protected Integer  complianceId = null;

    public ComplianceDirectorResp()
    {
    }

   /**
    *Gets the value of the 'ComplianceId' property.
    */ 
    public Integer getComplianceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getComplianceId();
        }
        else{
            return complianceId;
        }
    }

   /**
    *Gets the value of the 'ComplianceId' property.
    */      
    public int getComplianceId()
    {
        if(complianceId == null)
        {
            complianceId = 0;
        }
        return complianceId;
    }

   /**
    *Sets the value of the 'ComplianceId' property.
    */   
    public void setComplianceId(int complianceId)
    {
        Integer _oldComplianceId = this.complianceId;
        this.complianceId = complianceId;
        firePropertyChange(Fields.COMPLIANCE_ID, _oldComplianceId, this.complianceId); 
    }

   /**
    *Gets the names of the fields declared in the COMPLIANCEDIRECTORRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMPLIANCE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMPLIANCEDIRECTORRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ComplianceId);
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
                if (id == 4333206)
                    return FieldDefs.ComplianceId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15719767;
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
            case 6:
                if (id == 4333206)
                        return this.complianceId;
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
                if (id == 4333206)
                {
                    this.complianceId = (Integer)value;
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
