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
* <p>Description: DataCenterEntity Java Class definition</p>
*/

@Id(11575682)
@TagId(18)
public class DataCenterEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DATA_CENTER_NAME = "dataCenterName";
        String DATA_CENTER_ID = "dataCenterId";
        String INSTANCE_ENTITY = "instanceEntity";
        String V_CENTER_NAME = "VCenterName";
        String INSTANCE_ID = "instanceId";
        String _TYPE_ = "_type_";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DataCenterName = new BinaryFieldDef(Fields.DATA_CENTER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8406986, false, false);
        BinaryFieldDef DataCenterId = new BinaryFieldDef(Fields.DATA_CENTER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5053978, false, false);
        BinaryFieldDef InstanceEntity = new BinaryFieldDef(Fields.INSTANCE_ENTITY, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 14344408, false, false);
        BinaryFieldDef VCenterName = new BinaryFieldDef(Fields.V_CENTER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15036790, false, false);
        BinaryFieldDef InstanceId = new BinaryFieldDef(Fields.INSTANCE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12831888, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
    }

    protected String  dataCenterName = null;
    protected Integer  dataCenterId = null;
    protected InstanceEntity  instanceEntity = null;
    protected String  VCenterName = null;
    protected Integer  instanceId = null;
    protected EntityType  _type_ = null;

    public DataCenterEntity()
    {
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
    *Gets the value of the 'InstanceId' property.
    */ 
    public Integer getInstanceId(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceId();
        }
        else{
            return instanceId;
        }
    }

   /**
    *Gets the value of the 'InstanceId' property.
    */      
    public int getInstanceId()
    {
        if(instanceId == null)
        {
            instanceId = 0;
        }
        return instanceId;
    }

   /**
    *Sets the value of the 'InstanceId' property.
    */   
    public void setInstanceId(int instanceId)
    {
        Integer _oldInstanceId = this.instanceId;
        this.instanceId = instanceId;
        firePropertyChange(Fields.INSTANCE_ID, _oldInstanceId, this.instanceId); 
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
    *Gets the names of the fields declared in the DATACENTERENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DATA_CENTER_NAME);
        allFields.add(Fields.DATA_CENTER_ID);
        allFields.add(Fields.INSTANCE_ENTITY);
        allFields.add(Fields.V_CENTER_NAME);
        allFields.add(Fields.INSTANCE_ID);
        allFields.add(Fields._TYPE_);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATACENTERENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DataCenterName);
        fDefList.add(FieldDefs.DataCenterId);
        fDefList.add(FieldDefs.InstanceEntity);
        fDefList.add(FieldDefs.VCenterName);
        fDefList.add(FieldDefs.InstanceId);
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
            case 0:
                if (id == 15036790)
                    return FieldDefs.VCenterName;
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
            case 6:
                if (id == 8406986)
                    return FieldDefs.DataCenterName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5053978)
                    return FieldDefs.DataCenterId;
                if (id == 12831888)
                    return FieldDefs.InstanceId;
                if (id == 14344408)
                    return FieldDefs.InstanceEntity;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11575682;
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
            case 6:
                if (id == 8406986)
                        return this.dataCenterName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5053978)
                        return this.dataCenterId;
                if (id == 12831888)
                        return this.instanceId;
                if (id == 14344408)
                        return this.instanceEntity;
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
                if (id == 12831888)
                {
                    this.instanceId = (Integer)value;
                    return;
                }
                if (id == 14344408)
                {
                    this.instanceEntity = (InstanceEntity)value;
                    return;
                }
        }
    }
}
