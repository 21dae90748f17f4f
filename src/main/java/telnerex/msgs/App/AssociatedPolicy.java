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
* <p>Description: AssociatedPolicy Java Class definition</p>
*/

@Id(16403960)
@TagId(30)
public class AssociatedPolicy extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUBCLIENT_POLICY_ID = "subclientPolicyId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubclientPolicyId = new BinaryFieldDef(Fields.SUBCLIENT_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2053400, false, false);
    }

    protected Integer  subclientPolicyId = null;

    public AssociatedPolicy()
    {
    }

   /**
    *Gets the value of the 'SubclientPolicyId' property.
    */ 
    public Integer getSubclientPolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientPolicyId();
        }
        else{
            return subclientPolicyId;
        }
    }

   /**
    *Gets the value of the 'SubclientPolicyId' property.
    */      
    public int getSubclientPolicyId()
    {
        if(subclientPolicyId == null)
        {
            subclientPolicyId = 0;
        }
        return subclientPolicyId;
    }

   /**
    *Sets the value of the 'SubclientPolicyId' property.
    */   
    public void setSubclientPolicyId(int subclientPolicyId)
    {
        Integer _oldSubclientPolicyId = this.subclientPolicyId;
        this.subclientPolicyId = subclientPolicyId;
        firePropertyChange(Fields.SUBCLIENT_POLICY_ID, _oldSubclientPolicyId, this.subclientPolicyId); 
    }

   /**
    *Gets the names of the fields declared in the ASSOCIATEDPOLICY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUBCLIENT_POLICY_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ASSOCIATEDPOLICY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubclientPolicyId);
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
                if (id == 2053400)
                    return FieldDefs.SubclientPolicyId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16403960;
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
                if (id == 2053400)
                        return this.subclientPolicyId;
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
                if (id == 2053400)
                {
                    this.subclientPolicyId = (Integer)value;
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
