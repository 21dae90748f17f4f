package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.InstanceEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DataCenter Java Class definition</p>
*/

@Id(13409471)
@TagId(22)
public class DataCenter extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INSTANCE_ENTITY = "instanceEntity";
        String DATA_CENTER_NAME = "dataCenterName";
        String V_CENTER_NAME = "VCenterName";
        String DATA_CENTER_ID = "dataCenterId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InstanceEntity = new BinaryFieldDef(Fields.INSTANCE_ENTITY, "", "", 304196856, "InstanceEntity", 0, 0, 0, false, false, false, true, 0, 14344408, false, false);
        BinaryFieldDef DataCenterName = new BinaryFieldDef(Fields.DATA_CENTER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8406986, false, false);
        BinaryFieldDef VCenterName = new BinaryFieldDef(Fields.V_CENTER_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15036790, false, false);
        BinaryFieldDef DataCenterId = new BinaryFieldDef(Fields.DATA_CENTER_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5053978, false, false);
    }

    protected InstanceEntity  instanceEntity = null;
    protected String  dataCenterName = null;
    protected String  VCenterName = null;
    protected Integer  dataCenterId = null;

    public DataCenter()
    {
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
    *Gets the names of the fields declared in the DATACENTER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INSTANCE_ENTITY);
        allFields.add(Fields.DATA_CENTER_NAME);
        allFields.add(Fields.V_CENTER_NAME);
        allFields.add(Fields.DATA_CENTER_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATACENTER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InstanceEntity);
        fDefList.add(FieldDefs.DataCenterName);
        fDefList.add(FieldDefs.VCenterName);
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
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13409471;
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
            case 0:
                if (id == 15036790)
                        return this.VCenterName;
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
        }
    }
}
