package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MonitoringPolicyEntity Java Class definition</p>
*/

@Id(5554237)
@TagId(18)
public class MonitoringPolicyEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String POLICY_ID = "policyId";
        String POLICY_NAME = "policyName";
        String _TYPE_ = "_type_";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PolicyId = new BinaryFieldDef(Fields.POLICY_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10037741, false, false);
        BinaryFieldDef PolicyName = new BinaryFieldDef(Fields.POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16296669, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
    }

    protected Long  policyId = null;
    protected String  policyName = null;
    protected EntityType  _type_ = null;

    public MonitoringPolicyEntity()
    {
    }

   /**
    *Gets the value of the 'PolicyId' property.
    */ 
    public Long getPolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicyId();
        }
        else{
            return policyId;
        }
    }

   /**
    *Gets the value of the 'PolicyId' property.
    */      
    public long getPolicyId()
    {
        if(policyId == null)
        {
            policyId = 0L;
        }
        return policyId;
    }

   /**
    *Sets the value of the 'PolicyId' property.
    */   
    public void setPolicyId(long policyId)
    {
        Long _oldPolicyId = this.policyId;
        this.policyId = policyId;
        firePropertyChange(Fields.POLICY_ID, _oldPolicyId, this.policyId); 
    }

   /**
    *Gets the value of the 'PolicyName' property.
    */ 
    public String getPolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicyName();
        }
        else{
            return policyName;
        }
    }

   /**
    *Gets the value of the 'PolicyName' property.
    */      
    public String getPolicyName()
    {
        if(policyName == null)
        {
            policyName = "";
        }
        return policyName;
    }

   /**
    *Sets the value of the 'PolicyName' property.
    */   
    public void setPolicyName(String policyName)
    {
        String _oldPolicyName = this.policyName;
        this.policyName = policyName;
        firePropertyChange(Fields.POLICY_NAME, _oldPolicyName, this.policyName); 
    }

   /**
    *Gets the value of the '_type_' property.
    */ 
    public EntityType get_type_(boolean checkNull)
    {
        if(checkNull)
        {
            return get_type_();
        }
        else{
            return _type_;
        }
    }

   /**
    *Gets the value of the '_type_' property.
    */      
    public EntityType get_type_()
    {
        return _type_;
    }

   /**
    *Sets the value of the '_type_' property.
    */   
    public void set_type_(EntityType _type_)
    {
        EntityType _old_type_ = this._type_;
        this._type_ = _type_;
        firePropertyChange(Fields._TYPE_, _old_type_, this._type_); 
    }

   /**
    *Gets the names of the fields declared in the MONITORINGPOLICYENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.POLICY_ID);
        allFields.add(Fields.POLICY_NAME);
        allFields.add(Fields._TYPE_);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MONITORINGPOLICYENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PolicyId);
        fDefList.add(FieldDefs.PolicyName);
        fDefList.add(FieldDefs._type_);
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
            case 1:
                if (id == 10037741)
                    return FieldDefs.PolicyId;
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 16296669)
                    return FieldDefs.PolicyName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5554237;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 10037741)
                        return this.policyId;
            case 2:
                if (id == 12041062)
                        return this._type_;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 16296669)
                        return this.policyName;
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
            case 1:
                if (id == 10037741)
                {
                    this.policyId = (Long)value;
                    return;
                }
            case 2:
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 16296669)
                {
                    this.policyName = (String)value;
                    return;
                }
        }
    }
}
