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
* <p>Description: GetStoragePoliciesResp Java Class definition</p>
*/

@Id(14407749)
@TagId(30)
public class GetStoragePoliciesResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String POLICIES = "policies";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Policies = new BinaryFieldDef(Fields.POLICIES, "", "", 506746299, "StoragePolicyInfo", 0, 0, 0, true, false, false, true, 0, 10023248, false, false);
    }

    protected List<StoragePolicyInfo>  policies = null;

    public GetStoragePoliciesResp()
    {
    }

   /**
    *Gets the value of the 'Policies' property.
    */ 
    public List<StoragePolicyInfo> getPolicies(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicies();
        }
        else{
            return policies;
        }
    }

   /**
    *Gets the value of the 'Policies' property.
    */      
    public List<StoragePolicyInfo> getPolicies()
    {
        if(policies == null)
        {
            policies = new ArrayList<StoragePolicyInfo>();
        }
        return policies;
    }

   /**
    *Sets the value of the 'Policies' property.
    */   
    public void setPolicies(List<StoragePolicyInfo> policies)
    {
        List<StoragePolicyInfo> _oldPolicies = this.policies;
        this.policies = policies;
        firePropertyChange(Fields.POLICIES, _oldPolicies, this.policies); 
    }

   /**
    *Gets the names of the fields declared in the GETSTORAGEPOLICIESRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POLICIES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETSTORAGEPOLICIESRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Policies);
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
            case 8:
                if (id == 10023248)
                    return FieldDefs.Policies;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14407749;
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
            case 8:
                if (id == 10023248)
                        return this.policies;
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
            case 8:
                if (id == 10023248)
                {
                    this.policies = (List)value;
                    return;
                }
        }
    }
}
