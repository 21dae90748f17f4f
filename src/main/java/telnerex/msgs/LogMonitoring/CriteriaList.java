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
* <p>Description: CriteriaList Java Class definition</p>
*/

@Id(8163517)
@TagId(71)
public class CriteriaList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CRITERIA_LIST = "criteriaList";
        String OP_BETWEEN_CRITERIAS = "opBetweenCriterias";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CriteriaList = new BinaryFieldDef(Fields.CRITERIA_LIST, "", "", 1194607487, "Criteria", 0, 0, 0, true, false, false, true, 0, 11615389, false, false);
        BinaryFieldDef OpBetweenCriterias = new BinaryFieldDef(Fields.OP_BETWEEN_CRITERIAS, "", "", 1205094729, "ConditionsOperationType", 0, 0, 0, false, true, false, false, 0, 5847501, false, false);
    }

    protected List<Criteria>  criteriaList = null;
    protected ConditionsOperationType  opBetweenCriterias = null;

    public CriteriaList()
    {
    }

   /**
    *Gets the value of the 'CriteriaList' property.
    */ 
    public List<Criteria> getCriteriaList(boolean checkNull)
    {
        if(checkNull)
        {
            return getCriteriaList();
        }
        else{
            return criteriaList;
        }
    }

   /**
    *Gets the value of the 'CriteriaList' property.
    */      
    public List<Criteria> getCriteriaList()
    {
        if(criteriaList == null)
        {
            criteriaList = new ArrayList<Criteria>();
        }
        return criteriaList;
    }

   /**
    *Sets the value of the 'CriteriaList' property.
    */   
    public void setCriteriaList(List<Criteria> criteriaList)
    {
        List<Criteria> _oldCriteriaList = this.criteriaList;
        this.criteriaList = criteriaList;
        firePropertyChange(Fields.CRITERIA_LIST, _oldCriteriaList, this.criteriaList); 
    }

   /**
    *Gets the value of the 'OpBetweenCriterias' property.
    */ 
    public ConditionsOperationType getOpBetweenCriterias(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpBetweenCriterias();
        }
        else{
            return opBetweenCriterias;
        }
    }

   /**
    *Gets the value of the 'OpBetweenCriterias' property.
    */      
    public ConditionsOperationType getOpBetweenCriterias()
    {
        return opBetweenCriterias;
    }

   /**
    *Sets the value of the 'OpBetweenCriterias' property.
    */   
    public void setOpBetweenCriterias(ConditionsOperationType opBetweenCriterias)
    {
        ConditionsOperationType _oldOpBetweenCriterias = this.opBetweenCriterias;
        this.opBetweenCriterias = opBetweenCriterias;
        firePropertyChange(Fields.OP_BETWEEN_CRITERIAS, _oldOpBetweenCriterias, this.opBetweenCriterias); 
    }

   /**
    *Gets the names of the fields declared in the CRITERIALIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CRITERIA_LIST);
        allFields.add(Fields.OP_BETWEEN_CRITERIAS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CRITERIALIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CriteriaList);
        fDefList.add(FieldDefs.OpBetweenCriterias);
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
                if (id == 5847501)
                    return FieldDefs.OpBetweenCriterias;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 11615389)
                    return FieldDefs.CriteriaList;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8163517;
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
            case 1:
                if (id == 5847501)
                        return this.opBetweenCriterias;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 11615389)
                        return this.criteriaList;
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
                if (id == 5847501)
                {
                    this.opBetweenCriterias = (ConditionsOperationType)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 11615389)
                {
                    this.criteriaList = (List)value;
                    return;
                }
        }
    }
}
