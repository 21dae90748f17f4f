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
* <p>Description: VMAllocationPolicyEntity Java Class definition</p>
*/

@Id(876620)
@TagId(18)
public class VMAllocationPolicyEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VM_ALLOC_POLICY_ID = "vmAllocPolicyId";
        String VM_ALLOC_POLICY_NAME = "vmAllocPolicyName";
        String POLICY_TYPE = "policyType";
        String V_CENTER_NAME = "VCenterName";
        String DATA_CENTER_NAME = "dataCenterName";
        String REGION = "region";
        String _TYPE_ = "_type_";
        String INSTANCE_ENTITY = "instanceEntity";
        String DATA_CENTER_ID = "dataCenterId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef VmAllocPolicyId = new BinaryFieldDef(Fields.VM_ALLOC_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 405195, false, false);
        BinaryFieldDef VmAllocPolicyName = new BinaryFieldDef(Fields.VM_ALLOC_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3665979, false, false);
        BinaryFieldDef PolicyType = new BinaryFieldDef(Fields.POLICY_TYPE, "", "", 318509539, "VMAllocationPolicyType", 0, 0, 0, false, true, false, false, 0, 16498572, false, false);
        BinaryFieldDef VCenterName = new BinaryFieldDef(Fields.V_CENTER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15036790, false, false);
        BinaryFieldDef DataCenterName = new BinaryFieldDef(Fields.DATA_CENTER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8406986, false, false);
        BinaryFieldDef Region = new BinaryFieldDef(Fields.REGION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4728564, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
        BinaryFieldDef InstanceEntity = new BinaryFieldDef(Fields.INSTANCE_ENTITY, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 14344408, false, false);
        BinaryFieldDef DataCenterId = new BinaryFieldDef(Fields.DATA_CENTER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5053978, false, false);
    }

    protected Integer  vmAllocPolicyId = null;
    protected String  vmAllocPolicyName = null;
    protected VMAllocationPolicyType  policyType = null;
    protected String  VCenterName = null;
    protected String  dataCenterName = null;
    protected String  region = null;
    protected EntityType  _type_ = null;
    protected InstanceEntity  instanceEntity = null;
    protected Integer  dataCenterId = null;

    public VMAllocationPolicyEntity()
    {
    }

   /**
    *Gets the value of the 'VmAllocPolicyId' property.
    */ 
    public Integer getVmAllocPolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmAllocPolicyId();
        }
        else{
            return vmAllocPolicyId;
        }
    }

   /**
    *Gets the value of the 'VmAllocPolicyId' property.
    */      
    public int getVmAllocPolicyId()
    {
        if(vmAllocPolicyId == null)
        {
            vmAllocPolicyId = 0;
        }
        return vmAllocPolicyId;
    }

   /**
    *Sets the value of the 'VmAllocPolicyId' property.
    */   
    public void setVmAllocPolicyId(int vmAllocPolicyId)
    {
        Integer _oldVmAllocPolicyId = this.vmAllocPolicyId;
        this.vmAllocPolicyId = vmAllocPolicyId;
        firePropertyChange(Fields.VM_ALLOC_POLICY_ID, _oldVmAllocPolicyId, this.vmAllocPolicyId); 
    }

   /**
    *Gets the value of the 'VmAllocPolicyName' property.
    */ 
    public String getVmAllocPolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmAllocPolicyName();
        }
        else{
            return vmAllocPolicyName;
        }
    }

   /**
    *Gets the value of the 'VmAllocPolicyName' property.
    */      
    public String getVmAllocPolicyName()
    {
        if(vmAllocPolicyName == null)
        {
            vmAllocPolicyName = "";
        }
        return vmAllocPolicyName;
    }

   /**
    *Sets the value of the 'VmAllocPolicyName' property.
    */   
    public void setVmAllocPolicyName(String vmAllocPolicyName)
    {
        String _oldVmAllocPolicyName = this.vmAllocPolicyName;
        this.vmAllocPolicyName = vmAllocPolicyName;
        firePropertyChange(Fields.VM_ALLOC_POLICY_NAME, _oldVmAllocPolicyName, this.vmAllocPolicyName); 
    }

   /**
    *Gets the value of the 'PolicyType' property.
    */ 
    public VMAllocationPolicyType getPolicyType(boolean checkNull)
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
    public VMAllocationPolicyType getPolicyType()
    {
        return policyType;
    }

   /**
    *Sets the value of the 'PolicyType' property.
    */   
    public void setPolicyType(VMAllocationPolicyType policyType)
    {
        VMAllocationPolicyType _oldPolicyType = this.policyType;
        this.policyType = policyType;
        firePropertyChange(Fields.POLICY_TYPE, _oldPolicyType, this.policyType); 
    }

   /**
    *Gets the value of the 'VCenterName' property.
    */ 
    public String getVCenterName(boolean checkNull)
    {
        if(checkNull)
        {
            return getVCenterName();
        }
        else{
            return VCenterName;
        }
    }

   /**
    *Gets the value of the 'VCenterName' property.
    */      
    public String getVCenterName()
    {
        if(VCenterName == null)
        {
            VCenterName = "";
        }
        return VCenterName;
    }

   /**
    *Sets the value of the 'VCenterName' property.
    */   
    public void setVCenterName(String VCenterName)
    {
        String _oldVCenterName = this.VCenterName;
        this.VCenterName = VCenterName;
        firePropertyChange(Fields.V_CENTER_NAME, _oldVCenterName, this.VCenterName); 
    }

   /**
    *Gets the value of the 'DataCenterName' property.
    */ 
    public String getDataCenterName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataCenterName();
        }
        else{
            return dataCenterName;
        }
    }

   /**
    *Gets the value of the 'DataCenterName' property.
    */      
    public String getDataCenterName()
    {
        if(dataCenterName == null)
        {
            dataCenterName = "";
        }
        return dataCenterName;
    }

   /**
    *Sets the value of the 'DataCenterName' property.
    */   
    public void setDataCenterName(String dataCenterName)
    {
        String _oldDataCenterName = this.dataCenterName;
        this.dataCenterName = dataCenterName;
        firePropertyChange(Fields.DATA_CENTER_NAME, _oldDataCenterName, this.dataCenterName); 
    }

   /**
    *Gets the value of the 'Region' property.
    */ 
    public String getRegion(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegion();
        }
        else{
            return region;
        }
    }

   /**
    *Gets the value of the 'Region' property.
    */      
    public String getRegion()
    {
        if(region == null)
        {
            region = "";
        }
        return region;
    }

   /**
    *Sets the value of the 'Region' property.
    */   
    public void setRegion(String region)
    {
        String _oldRegion = this.region;
        this.region = region;
        firePropertyChange(Fields.REGION, _oldRegion, this.region); 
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
    *Gets the value of the 'InstanceEntity' property.
    */ 
    public InstanceEntity getInstanceEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceEntity();
        }
        else{
            return instanceEntity;
        }
    }

   /**
    *Gets the value of the 'InstanceEntity' property.
    */      
    public InstanceEntity getInstanceEntity()
    {
        if(instanceEntity == null)
        {
            instanceEntity = new InstanceEntity();
        }
        return instanceEntity;
    }

   /**
    *Sets the value of the 'InstanceEntity' property.
    */   
    public void setInstanceEntity(InstanceEntity instanceEntity)
    {
        InstanceEntity _oldInstanceEntity = this.instanceEntity;
        this.instanceEntity = instanceEntity;
        firePropertyChange(Fields.INSTANCE_ENTITY, _oldInstanceEntity, this.instanceEntity); 
    }

   /**
    *Gets the value of the 'DataCenterId' property.
    */ 
    public Integer getDataCenterId(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataCenterId();
        }
        else{
            return dataCenterId;
        }
    }

   /**
    *Gets the value of the 'DataCenterId' property.
    */      
    public int getDataCenterId()
    {
        if(dataCenterId == null)
        {
            dataCenterId = 0;
        }
        return dataCenterId;
    }

   /**
    *Sets the value of the 'DataCenterId' property.
    */   
    public void setDataCenterId(int dataCenterId)
    {
        Integer _oldDataCenterId = this.dataCenterId;
        this.dataCenterId = dataCenterId;
        firePropertyChange(Fields.DATA_CENTER_ID, _oldDataCenterId, this.dataCenterId); 
    }

   /**
    *Gets the names of the fields declared in the VMALLOCATIONPOLICYENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VM_ALLOC_POLICY_ID);
        allFields.add(Fields.VM_ALLOC_POLICY_NAME);
        allFields.add(Fields.POLICY_TYPE);
        allFields.add(Fields.V_CENTER_NAME);
        allFields.add(Fields.DATA_CENTER_NAME);
        allFields.add(Fields.REGION);
        allFields.add(Fields._TYPE_);
        allFields.add(Fields.INSTANCE_ENTITY);
        allFields.add(Fields.DATA_CENTER_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VMALLOCATIONPOLICYENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.VmAllocPolicyId);
        fDefList.add(FieldDefs.VmAllocPolicyName);
        fDefList.add(FieldDefs.PolicyType);
        fDefList.add(FieldDefs.VCenterName);
        fDefList.add(FieldDefs.DataCenterName);
        fDefList.add(FieldDefs.Region);
        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.InstanceEntity);
        fDefList.add(FieldDefs.DataCenterId);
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
                if (id == 15036790)
                    return FieldDefs.VCenterName;
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
                if (id == 16498572)
                    return FieldDefs.PolicyType;
            case 4:
                if (id == 4728564)
                    return FieldDefs.Region;
            case 5:
                if (id == 405195)
                    return FieldDefs.VmAllocPolicyId;
            case 6:
                if (id == 8406986)
                    return FieldDefs.DataCenterName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5053978)
                    return FieldDefs.DataCenterId;
                if (id == 14344408)
                    return FieldDefs.InstanceEntity;
            case 9:
                if (id == 3665979)
                    return FieldDefs.VmAllocPolicyName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 876620;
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
            case 0:
                if (id == 15036790)
                        return this.VCenterName;
            case 2:
                if (id == 12041062)
                        return this._type_;
                if (id == 16498572)
                        return this.policyType;
            case 4:
                if (id == 4728564)
                        return this.region;
            case 5:
                if (id == 405195)
                        return this.vmAllocPolicyId;
            case 6:
                if (id == 8406986)
                        return this.dataCenterName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5053978)
                        return this.dataCenterId;
                if (id == 14344408)
                        return this.instanceEntity;
            case 9:
                if (id == 3665979)
                        return this.vmAllocPolicyName;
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
                if (id == 15036790)
                {
                    this.VCenterName = (String)value;
                    return;
                }
            case 2:
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
                if (id == 16498572)
                {
                    this.policyType = (VMAllocationPolicyType)value;
                    return;
                }
            case 4:
                if (id == 4728564)
                {
                    this.region = (String)value;
                    return;
                }
            case 5:
                if (id == 405195)
                {
                    this.vmAllocPolicyId = (Integer)value;
                    return;
                }
            case 6:
                if (id == 8406986)
                {
                    this.dataCenterName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5053978)
                {
                    this.dataCenterId = (Integer)value;
                    return;
                }
                if (id == 14344408)
                {
                    this.instanceEntity = (InstanceEntity)value;
                    return;
                }
            case 9:
                if (id == 3665979)
                {
                    this.vmAllocPolicyName = (String)value;
                    return;
                }
        }
    }
}
