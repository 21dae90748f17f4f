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
* <p>Description: LMCriteriaEntity Java Class definition</p>
*/

@Id(4000771)
@TagId(18)
public class LMCriteriaEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CRITERIA_ID = "criteriaId";
        String CRITERIA_NAME = "criteriaName";
        String _TYPE_ = "_type_";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CriteriaId = new BinaryFieldDef(Fields.CRITERIA_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6261978, false, false);
        BinaryFieldDef CriteriaName = new BinaryFieldDef(Fields.CRITERIA_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11667082, false, false);
        BinaryFieldDef _type_ = new BinaryFieldDef(Fields._TYPE_, "", "", 309139933, "EntityType", 0, 0, 0, false, true, false, false, 0, 12041062, false, false);
    }

    protected Integer  criteriaId = null;
    protected String  criteriaName = null;
    protected EntityType  _type_ = null;

    public LMCriteriaEntity()
    {
    }

   /**
    *Gets the value of the 'CriteriaId' property.
    */ 
    public Integer getCriteriaId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCriteriaId();
        }
        else{
            return criteriaId;
        }
    }

   /**
    *Gets the value of the 'CriteriaId' property.
    */      
    public int getCriteriaId()
    {
        if(criteriaId == null)
        {
            criteriaId = 0;
        }
        return criteriaId;
    }

   /**
    *Sets the value of the 'CriteriaId' property.
    */   
    public void setCriteriaId(int criteriaId)
    {
        Integer _oldCriteriaId = this.criteriaId;
        this.criteriaId = criteriaId;
        firePropertyChange(Fields.CRITERIA_ID, _oldCriteriaId, this.criteriaId); 
    }

   /**
    *Gets the value of the 'CriteriaName' property.
    */ 
    public String getCriteriaName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCriteriaName();
        }
        else{
            return criteriaName;
        }
    }

   /**
    *Gets the value of the 'CriteriaName' property.
    */      
    public String getCriteriaName()
    {
        if(criteriaName == null)
        {
            criteriaName = "";
        }
        return criteriaName;
    }

   /**
    *Sets the value of the 'CriteriaName' property.
    */   
    public void setCriteriaName(String criteriaName)
    {
        String _oldCriteriaName = this.criteriaName;
        this.criteriaName = criteriaName;
        firePropertyChange(Fields.CRITERIA_NAME, _oldCriteriaName, this.criteriaName); 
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
    *Gets the names of the fields declared in the LMCRITERIAENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CRITERIA_ID);
        allFields.add(Fields.CRITERIA_NAME);
        allFields.add(Fields._TYPE_);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LMCRITERIAENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CriteriaId);
        fDefList.add(FieldDefs.CriteriaName);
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
            case 2:
                if (id == 11667082)
                    return FieldDefs.CriteriaName;
                if (id == 12041062)
                    return FieldDefs._type_;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6261978)
                    return FieldDefs.CriteriaId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4000771;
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
                if (id == 11667082)
                        return this.criteriaName;
                if (id == 12041062)
                        return this._type_;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6261978)
                        return this.criteriaId;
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
                if (id == 11667082)
                {
                    this.criteriaName = (String)value;
                    return;
                }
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
                if (id == 6261978)
                {
                    this.criteriaId = (Integer)value;
                    return;
                }
        }
    }
}
