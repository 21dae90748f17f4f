package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ConditionsList Java Class definition</p>
*/

@Id(330646)
@TagId(71)
public class ConditionsList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONDITIONS = "conditions";
        String OP_BETWEEN_CONDITIONS = "opBetweenConditions";
        String CRITERIA_NAME = "criteriaName";
        String CONDITION_FOR_MATCH_ANY_COLUMN = "conditionForMatchAnyColumn";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Conditions = new BinaryFieldDef(Fields.CONDITIONS, "", "", 1192987899, "Condition", 0, 0, 0, true, false, false, true, 0, 8664760, false, false);
        BinaryFieldDef OpBetweenConditions = new BinaryFieldDef(Fields.OP_BETWEEN_CONDITIONS, "", "", 1205094729, "ConditionsOperationType", 0, 0, 0, false, true, false, false, 0, 15901951, false, false);
        BinaryFieldDef CriteriaName = new BinaryFieldDef(Fields.CRITERIA_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11667082, false, false);
        BinaryFieldDef ConditionForMatchAnyColumn = new BinaryFieldDef(Fields.CONDITION_FOR_MATCH_ANY_COLUMN, "", "", 1192987899, "Condition", 0, 0, 0, false, false, false, true, 0, 4234603, false, false);
    }

    protected List<Condition>  conditions = null;
    protected ConditionsOperationType  opBetweenConditions = null;
    protected String  criteriaName = null;
    protected Condition  conditionForMatchAnyColumn = null;

    public ConditionsList()
    {
    }

   /**
    *Gets the value of the 'Conditions' property.
    */ 
    public List<Condition> getConditions(boolean checkNull)
    {
        if(checkNull)
        {
            return getConditions();
        }
        else{
            return conditions;
        }
    }

   /**
    *Gets the value of the 'Conditions' property.
    */      
    public List<Condition> getConditions()
    {
        if(conditions == null)
        {
            conditions = new ArrayList<Condition>();
        }
        return conditions;
    }

   /**
    *Sets the value of the 'Conditions' property.
    */   
    public void setConditions(List<Condition> conditions)
    {
        List<Condition> _oldConditions = this.conditions;
        this.conditions = conditions;
        firePropertyChange(Fields.CONDITIONS, _oldConditions, this.conditions); 
    }

   /**
    *Gets the value of the 'OpBetweenConditions' property.
    */ 
    public ConditionsOperationType getOpBetweenConditions(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpBetweenConditions();
        }
        else{
            return opBetweenConditions;
        }
    }

   /**
    *Gets the value of the 'OpBetweenConditions' property.
    */      
    public ConditionsOperationType getOpBetweenConditions()
    {
        return opBetweenConditions;
    }

   /**
    *Sets the value of the 'OpBetweenConditions' property.
    */   
    public void setOpBetweenConditions(ConditionsOperationType opBetweenConditions)
    {
        ConditionsOperationType _oldOpBetweenConditions = this.opBetweenConditions;
        this.opBetweenConditions = opBetweenConditions;
        firePropertyChange(Fields.OP_BETWEEN_CONDITIONS, _oldOpBetweenConditions, this.opBetweenConditions); 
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
    *Gets the value of the 'ConditionForMatchAnyColumn' property.
    */ 
    public Condition getConditionForMatchAnyColumn(boolean checkNull)
    {
        if(checkNull)
        {
            return getConditionForMatchAnyColumn();
        }
        else{
            return conditionForMatchAnyColumn;
        }
    }

   /**
    *Gets the value of the 'ConditionForMatchAnyColumn' property.
    */      
    public Condition getConditionForMatchAnyColumn()
    {
        if(conditionForMatchAnyColumn == null)
        {
            conditionForMatchAnyColumn = new Condition();
        }
        return conditionForMatchAnyColumn;
    }

   /**
    *Sets the value of the 'ConditionForMatchAnyColumn' property.
    */   
    public void setConditionForMatchAnyColumn(Condition conditionForMatchAnyColumn)
    {
        Condition _oldConditionForMatchAnyColumn = this.conditionForMatchAnyColumn;
        this.conditionForMatchAnyColumn = conditionForMatchAnyColumn;
        firePropertyChange(Fields.CONDITION_FOR_MATCH_ANY_COLUMN, _oldConditionForMatchAnyColumn, this.conditionForMatchAnyColumn); 
    }

   /**
    *Gets the names of the fields declared in the CONDITIONSLIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONDITIONS);
        allFields.add(Fields.OP_BETWEEN_CONDITIONS);
        allFields.add(Fields.CRITERIA_NAME);
        allFields.add(Fields.CONDITION_FOR_MATCH_ANY_COLUMN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CONDITIONSLIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Conditions);
        fDefList.add(FieldDefs.OpBetweenConditions);
        fDefList.add(FieldDefs.CriteriaName);
        fDefList.add(FieldDefs.ConditionForMatchAnyColumn);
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
                if (id == 8664760)
                    return FieldDefs.Conditions;
            case 1:
                if (id == 15901951)
                    return FieldDefs.OpBetweenConditions;
            case 2:
                if (id == 11667082)
                    return FieldDefs.CriteriaName;
            case 3:
                if (id == 4234603)
                    return FieldDefs.ConditionForMatchAnyColumn;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 330646;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 8664760)
                        return this.conditions;
            case 1:
                if (id == 15901951)
                        return this.opBetweenConditions;
            case 2:
                if (id == 11667082)
                        return this.criteriaName;
            case 3:
                if (id == 4234603)
                        return this.conditionForMatchAnyColumn;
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
                if (id == 8664760)
                {
                    this.conditions = (List)value;
                    return;
                }
            case 1:
                if (id == 15901951)
                {
                    this.opBetweenConditions = (ConditionsOperationType)value;
                    return;
                }
            case 2:
                if (id == 11667082)
                {
                    this.criteriaName = (String)value;
                    return;
                }
            case 3:
                if (id == 4234603)
                {
                    this.conditionForMatchAnyColumn = (Condition)value;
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
