package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.DataMaskingPolicyEntity;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetDataMaskingPoliciesReq Java Class definition</p>
*/

@Id(9953784)
@TagId(30)
public class GetDataMaskingPoliciesReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ASSOCIATION = "association";
        String POLICY = "policy";
        String POLICY_TYPE = "policyType";
        String PROPERTY_LEVEL = "propertyLevel";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Association = new BinaryFieldDef(Fields.ASSOCIATION, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 13163649, false, false);
        BinaryFieldDef Policy = new BinaryFieldDef(Fields.POLICY, "", "", 317513761, "DataMaskingPolicyEntity", 0, 0, 0, false, false, false, true, 0, 7185714, false, false);
        BinaryFieldDef PolicyType = new BinaryFieldDef(Fields.POLICY_TYPE, "", "", 511215731, "DBDMPolicyType", 0, 0, 0, false, true, false, false, 0, 16498572, false, false);
        BinaryFieldDef PropertyLevel = new BinaryFieldDef(Fields.PROPERTY_LEVEL, "", "", 510588930, "ListPropertyLevels", 0, 0, 0, false, true, false, false, 0, 2828975, false, false);
    }

    protected GenericEntity  association = null;
    protected DataMaskingPolicyEntity  policy = null;
    protected DBDMPolicyType  policyType = null;
    protected ListPropertyLevels  propertyLevel = null;

    public GetDataMaskingPoliciesReq()
    {
    }

   /**
    *Gets the value of the 'Association' property.
    */ 
    public GenericEntity getAssociation(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociation();
        }
        else{
            return association;
        }
    }

   /**
    *Gets the value of the 'Association' property.
    */      
    public GenericEntity getAssociation()
    {
        if(association == null)
        {
            association = new GenericEntity();
        }
        return association;
    }

   /**
    *Sets the value of the 'Association' property.
    */   
    public void setAssociation(GenericEntity association)
    {
        GenericEntity _oldAssociation = this.association;
        this.association = association;
        firePropertyChange(Fields.ASSOCIATION, _oldAssociation, this.association); 
    }

   /**
    *Gets the value of the 'Policy' property.
    */ 
    public DataMaskingPolicyEntity getPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicy();
        }
        else{
            return policy;
        }
    }

   /**
    *Gets the value of the 'Policy' property.
    */      
    public DataMaskingPolicyEntity getPolicy()
    {
        if(policy == null)
        {
            policy = new DataMaskingPolicyEntity();
        }
        return policy;
    }

   /**
    *Sets the value of the 'Policy' property.
    */   
    public void setPolicy(DataMaskingPolicyEntity policy)
    {
        DataMaskingPolicyEntity _oldPolicy = this.policy;
        this.policy = policy;
        firePropertyChange(Fields.POLICY, _oldPolicy, this.policy); 
    }

   /**
    *Gets the value of the 'PolicyType' property.
    */ 
    public DBDMPolicyType getPolicyType(boolean checkNull)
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
    public DBDMPolicyType getPolicyType()
    {
        return policyType;
    }

   /**
    *Sets the value of the 'PolicyType' property.
    */   
    public void setPolicyType(DBDMPolicyType policyType)
    {
        DBDMPolicyType _oldPolicyType = this.policyType;
        this.policyType = policyType;
        firePropertyChange(Fields.POLICY_TYPE, _oldPolicyType, this.policyType); 
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */ 
    public ListPropertyLevels getPropertyLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getPropertyLevel();
        }
        else{
            return propertyLevel;
        }
    }

   /**
    *Gets the value of the 'PropertyLevel' property.
    */      
    public ListPropertyLevels getPropertyLevel()
    {
        return propertyLevel;
    }

   /**
    *Sets the value of the 'PropertyLevel' property.
    */   
    public void setPropertyLevel(ListPropertyLevels propertyLevel)
    {
        ListPropertyLevels _oldPropertyLevel = this.propertyLevel;
        this.propertyLevel = propertyLevel;
        firePropertyChange(Fields.PROPERTY_LEVEL, _oldPropertyLevel, this.propertyLevel); 
    }

   /**
    *Gets the names of the fields declared in the GETDATAMASKINGPOLICIESREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ASSOCIATION);
        allFields.add(Fields.POLICY);
        allFields.add(Fields.POLICY_TYPE);
        allFields.add(Fields.PROPERTY_LEVEL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETDATAMASKINGPOLICIESREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Association);
        fDefList.add(FieldDefs.Policy);
        fDefList.add(FieldDefs.PolicyType);
        fDefList.add(FieldDefs.PropertyLevel);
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
            case 4:
                if (id == 7185714)
                    return FieldDefs.Policy;
            case 5:
                if (id == 2828975)
                    return FieldDefs.PropertyLevel;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 13163649)
                    return FieldDefs.Association;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9953784;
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
            case 2:
                if (id == 16498572)
                        return this.policyType;
            case 4:
                if (id == 7185714)
                        return this.policy;
            case 5:
                if (id == 2828975)
                        return this.propertyLevel;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 13163649)
                        return this.association;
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
                    this.policyType = (DBDMPolicyType)value;
                    return;
                }
            case 4:
                if (id == 7185714)
                {
                    this.policy = (DataMaskingPolicyEntity)value;
                    return;
                }
            case 5:
                if (id == 2828975)
                {
                    this.propertyLevel = (ListPropertyLevels)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 13163649)
                {
                    this.association = (GenericEntity)value;
                    return;
                }
        }
    }
}
