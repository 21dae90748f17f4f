package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetDataCenterListReq Java Class definition</p>
*/

@Id(5428459)
@TagId(22)
public class GetDataCenterListReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USER = "user";
        String POLICY_TYPE = "policyType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef User = new BinaryFieldDef(Fields.USER, "", "", 310399918, "UserEntity", 0, 0, 0, false, false, false, true, 0, 3599307, false, false);
        BinaryFieldDef PolicyType = new BinaryFieldDef(Fields.POLICY_TYPE, "", "", 302866508, "VMAllocationPolicyEntity", 0, 0, 0, false, false, false, true, 0, 16498572, false, false);
    }

    protected UserEntity  user = null;
    protected VMAllocationPolicyEntity  policyType = null;

    public GetDataCenterListReq()
    {
    }

   /**
    *Gets the value of the 'User' property.
    */ 
    public UserEntity getUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUser();
        }
        else{
            return user;
        }
    }

   /**
    *Gets the value of the 'User' property.
    */      
    public UserEntity getUser()
    {
        if(user == null)
        {
            user = new UserEntity();
        }
        return user;
    }

   /**
    *Sets the value of the 'User' property.
    */   
    public void setUser(UserEntity user)
    {
        UserEntity _oldUser = this.user;
        this.user = user;
        firePropertyChange(Fields.USER, _oldUser, this.user); 
    }

   /**
    *Gets the value of the 'PolicyType' property.
    */ 
    public VMAllocationPolicyEntity getPolicyType(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicyType();
        }
        else{
            return policyType;
        }
    }

   /**
    *Gets the value of the 'PolicyType' property.
    */      
    public VMAllocationPolicyEntity getPolicyType()
    {
        if(policyType == null)
        {
            policyType = new VMAllocationPolicyEntity();
        }
        return policyType;
    }

   /**
    *Sets the value of the 'PolicyType' property.
    */   
    public void setPolicyType(VMAllocationPolicyEntity policyType)
    {
        VMAllocationPolicyEntity _oldPolicyType = this.policyType;
        this.policyType = policyType;
        firePropertyChange(Fields.POLICY_TYPE, _oldPolicyType, this.policyType); 
    }

   /**
    *Gets the names of the fields declared in the GETDATACENTERLISTREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USER);
        allFields.add(Fields.POLICY_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETDATACENTERLISTREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.User);
        fDefList.add(FieldDefs.PolicyType);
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
            case 2:
                if (id == 16498572)
                    return FieldDefs.PolicyType;
            case 7:
                if (id == 3599307)
                    return FieldDefs.User;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5428459;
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
            case 2:
                if (id == 16498572)
                        return this.policyType;
            case 7:
                if (id == 3599307)
                        return this.user;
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
            case 2:
                if (id == 16498572)
                {
                    this.policyType = (VMAllocationPolicyEntity)value;
                    return;
                }
            case 7:
                if (id == 3599307)
                {
                    this.user = (UserEntity)value;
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
