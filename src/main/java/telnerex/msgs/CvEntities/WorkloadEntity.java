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
* <p>Description: WorkloadEntity Java Class definition</p>
*/

@Id(13468250)
@TagId(18)
public class WorkloadEntity extends AgentTypeEntity implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String WORKLOAD_ID = "workloadId";
        String WORKLOAD_NAME = "workloadName";
        String _TYPE_ = "_type_";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef WorkloadId = new BinaryFieldDef(Fields.WORKLOAD_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15049458, false, false);
        BinaryFieldDef WorkloadName = new BinaryFieldDef(Fields.WORKLOAD_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 718498, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
        BinaryFieldDef AppTypeId = new BinaryFieldDef("appTypeId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6306678, true, false);
    }

    protected Integer  workloadId = null;
    protected String  workloadName = null;
    protected EntityType  _type_ = null;

    public WorkloadEntity()
    {
    }

   /**
    *Gets the value of the 'WorkloadId' property.
    */ 
    public Integer getWorkloadId(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkloadId();
        }
        else{
            return workloadId;
        }
    }

   /**
    *Gets the value of the 'WorkloadId' property.
    */      
    public int getWorkloadId()
    {
        if(workloadId == null)
        {
            workloadId = 0;
        }
        return workloadId;
    }

   /**
    *Sets the value of the 'WorkloadId' property.
    */   
    public void setWorkloadId(int workloadId)
    {
        Integer _oldWorkloadId = this.workloadId;
        this.workloadId = workloadId;
        firePropertyChange(Fields.WORKLOAD_ID, _oldWorkloadId, this.workloadId); 
    }

   /**
    *Gets the value of the 'WorkloadName' property.
    */ 
    public String getWorkloadName(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkloadName();
        }
        else{
            return workloadName;
        }
    }

   /**
    *Gets the value of the 'WorkloadName' property.
    */      
    public String getWorkloadName()
    {
        if(workloadName == null)
        {
            workloadName = "";
        }
        return workloadName;
    }

   /**
    *Sets the value of the 'WorkloadName' property.
    */   
    public void setWorkloadName(String workloadName)
    {
        String _oldWorkloadName = this.workloadName;
        this.workloadName = workloadName;
        firePropertyChange(Fields.WORKLOAD_NAME, _oldWorkloadName, this.workloadName); 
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
    *Gets the names of the fields declared in the WORKLOADENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.WORKLOAD_ID);
        allFields.add(Fields.WORKLOAD_NAME);
        allFields.add(Fields._TYPE_);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WORKLOADENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.WorkloadId);
        fDefList.add(FieldDefs.WorkloadName);
        fDefList.add(FieldDefs._type_);
        fDefList.add(FieldDefs.AppTypeId);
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
                if (id == 12041062)
                    return FieldDefs._type_;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 718498)
                    return FieldDefs.WorkloadName;
                if (id == 6306678)
                    return FieldDefs.AppTypeId;
                if (id == 15049458)
                    return FieldDefs.WorkloadId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13468250;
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
            case 2:
                if (id == 12041062)
                        return this._type_;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 718498)
                        return this.workloadName;
                if (id == 6306678)
                        return this.appTypeId;
                if (id == 15049458)
                        return this.workloadId;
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
            case 8:
                if (id == 718498)
                {
                    this.workloadName = (String)value;
                    return;
                }
                if (id == 6306678)
                {
                    this.appTypeId = (Integer)value;
                    return;
                }
                if (id == 15049458)
                {
                    this.workloadId = (Integer)value;
                    return;
                }
        }
    }
}
