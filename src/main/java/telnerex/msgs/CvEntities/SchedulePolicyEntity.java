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
* <p>Description: SchedulePolicyEntity Java Class definition</p>
*/

@Id(13449228)
@TagId(18)
public class SchedulePolicyEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SCHEDULE_POLICY_ID = "schedulePolicyId";
        String SCHEDULE_POLICY_NAME = "schedulePolicyName";
        String _TYPE_ = "_type_";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SchedulePolicyId = new BinaryFieldDef(Fields.SCHEDULE_POLICY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8755620, false, false);
        BinaryFieldDef SchedulePolicyName = new BinaryFieldDef(Fields.SCHEDULE_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8915156, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
    }

    protected Integer  schedulePolicyId = null;
    protected String  schedulePolicyName = null;
    protected EntityType  _type_ = null;

    public SchedulePolicyEntity()
    {
    }

   /**
    *Gets the value of the 'SchedulePolicyId' property.
    */ 
    public Integer getSchedulePolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSchedulePolicyId();
        }
        else{
            return schedulePolicyId;
        }
    }

   /**
    *Gets the value of the 'SchedulePolicyId' property.
    */      
    public int getSchedulePolicyId()
    {
        if(schedulePolicyId == null)
        {
            schedulePolicyId = 0;
        }
        return schedulePolicyId;
    }

   /**
    *Sets the value of the 'SchedulePolicyId' property.
    */   
    public void setSchedulePolicyId(int schedulePolicyId)
    {
        Integer _oldSchedulePolicyId = this.schedulePolicyId;
        this.schedulePolicyId = schedulePolicyId;
        firePropertyChange(Fields.SCHEDULE_POLICY_ID, _oldSchedulePolicyId, this.schedulePolicyId); 
    }

   /**
    *Gets the value of the 'SchedulePolicyName' property.
    */ 
    public String getSchedulePolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSchedulePolicyName();
        }
        else{
            return schedulePolicyName;
        }
    }

   /**
    *Gets the value of the 'SchedulePolicyName' property.
    */      
    public String getSchedulePolicyName()
    {
        if(schedulePolicyName == null)
        {
            schedulePolicyName = "";
        }
        return schedulePolicyName;
    }

   /**
    *Sets the value of the 'SchedulePolicyName' property.
    */   
    public void setSchedulePolicyName(String schedulePolicyName)
    {
        String _oldSchedulePolicyName = this.schedulePolicyName;
        this.schedulePolicyName = schedulePolicyName;
        firePropertyChange(Fields.SCHEDULE_POLICY_NAME, _oldSchedulePolicyName, this.schedulePolicyName); 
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
    *Gets the names of the fields declared in the SCHEDULEPOLICYENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SCHEDULE_POLICY_ID);
        allFields.add(Fields.SCHEDULE_POLICY_NAME);
        allFields.add(Fields._TYPE_);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SCHEDULEPOLICYENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SchedulePolicyId);
        fDefList.add(FieldDefs.SchedulePolicyName);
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
                if (id == 8755620)
                    return FieldDefs.SchedulePolicyId;
            case 2:
                if (id == 12041062)
                    return FieldDefs._type_;
            case 6:
                if (id == 8915156)
                    return FieldDefs.SchedulePolicyName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13449228;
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
                if (id == 8755620)
                        return this.schedulePolicyId;
            case 2:
                if (id == 12041062)
                        return this._type_;
            case 6:
                if (id == 8915156)
                        return this.schedulePolicyName;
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
                if (id == 8755620)
                {
                    this.schedulePolicyId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 12041062)
                {
                    this._type_ = (EntityType)value;
                    return;
                }
            case 6:
                if (id == 8915156)
                {
                    this.schedulePolicyName = (String)value;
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
