package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SubclientPolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SubclientPolicyInfo Java Class definition</p>
*/

@Id(5400907)
@TagId(30)
public class SubclientPolicyInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUBCLIENT_POLICY = "subclientPolicy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SubclientPolicy = new BinaryFieldDef(Fields.SUBCLIENT_POLICY, "", "", 311440704, "SubclientPolicyEntity", 0, 0, 0, false, false, false, true, 0, 4890397, false, false);
    }

    protected SubclientPolicyEntity  subclientPolicy = null;

    public SubclientPolicyInfo()
    {
    }

   /**
    *Gets the value of the 'SubclientPolicy' property.
    */ 
    public SubclientPolicyEntity getSubclientPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientPolicy();
        }
        else{
            return subclientPolicy;
        }
    }

   /**
    *Gets the value of the 'SubclientPolicy' property.
    */      
    public SubclientPolicyEntity getSubclientPolicy()
    {
        if(subclientPolicy == null)
        {
            subclientPolicy = new SubclientPolicyEntity();
        }
        return subclientPolicy;
    }

   /**
    *Sets the value of the 'SubclientPolicy' property.
    */   
    public void setSubclientPolicy(SubclientPolicyEntity subclientPolicy)
    {
        SubclientPolicyEntity _oldSubclientPolicy = this.subclientPolicy;
        this.subclientPolicy = subclientPolicy;
        firePropertyChange(Fields.SUBCLIENT_POLICY, _oldSubclientPolicy, this.subclientPolicy); 
    }

   /**
    *Gets the names of the fields declared in the SUBCLIENTPOLICYINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();
        allFields.add(Fields.SUBCLIENT_POLICY);

        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBCLIENTPOLICYINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SubclientPolicy);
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
                if (id == 4890397)
                    return FieldDefs.SubclientPolicy;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5400907;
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
                if (id == 4890397)
                        return this.subclientPolicy;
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
            case 7:
                if (id == 4890397)
                {
                    this.subclientPolicy = (SubclientPolicyEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
