package telnerex.msgs.DM2;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SearchCriteria Java Class definition</p>
*/

@Id(2706759)
@TagId(95)
public class SearchCriteria extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String VALUE = "value";
        String CRITERIAS = "criterias";
        String OPERATOR = "operator";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Value = new BinaryFieldDef(Fields.VALUE, "", "", 1604236594, "CriteriaValue", 0, 0, 0, false, false, false, true, 0, 11309425, false, false);
        BinaryFieldDef Criterias = new BinaryFieldDef(Fields.CRITERIAS, "", "", 1596542279, "SearchCriteria", 0, 0, 0, true, false, false, true, 0, 14814452, false, false);
        BinaryFieldDef Operator = new BinaryFieldDef(Fields.OPERATOR, "", "", 1607107968, "InterOperator", 0, 0, 0, false, true, false, false, 0, 2762916, false, false);
    }

    protected CriteriaValue  value = null;
    protected List<SearchCriteria>  criterias = null;
    protected InterOperator  operator = null;

    public SearchCriteria()
    {
    }

   /**
    *Initializes a new instance of the SEARCHCRITERIA class using the data from an existing SEARCHCRITERIA object.
    */   
    public SearchCriteria(SearchCriteria existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.value = existingObject.value;

        if (existingObject.criterias != null)
        {
            this.criterias = new ArrayList<SearchCriteria>(existingObject.criterias.size());
            for (SearchCriteria elem : existingObject.criterias)
                this.criterias.add(elem);
        }

        this.operator = existingObject.operator;

    }

   /**
    *Gets the value of the 'Value' property.
    */ 
    public CriteriaValue getValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getValue();
        }
        else{
            return value;
        }
    }

   /**
    *Gets the value of the 'Value' property.
    */      
    public CriteriaValue getValue()
    {
        if(value == null)
        {
            value = new CriteriaValue();
        }
        return value;
    }

   /**
    *Sets the value of the 'Value' property.
    */   
    public void setValue(CriteriaValue value)
    {
        CriteriaValue _oldValue = this.value;
        this.value = value;
        firePropertyChange(Fields.VALUE, _oldValue, this.value); 
    }

   /**
    *Gets the value of the 'Criterias' property.
    */ 
    public List<SearchCriteria> getCriterias(boolean checkNull)
    {
        if(checkNull)
        {
            return getCriterias();
        }
        else{
            return criterias;
        }
    }

   /**
    *Gets the value of the 'Criterias' property.
    */      
    public List<SearchCriteria> getCriterias()
    {
        if(criterias == null)
        {
            criterias = new ArrayList<SearchCriteria>();
        }
        return criterias;
    }

   /**
    *Sets the value of the 'Criterias' property.
    */   
    public void setCriterias(List<SearchCriteria> criterias)
    {
        List<SearchCriteria> _oldCriterias = this.criterias;
        this.criterias = criterias;
        firePropertyChange(Fields.CRITERIAS, _oldCriterias, this.criterias); 
    }

   /**
    *Gets the value of the 'Operator' property.
    */ 
    public InterOperator getOperator(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperator();
        }
        else{
            return operator;
        }
    }

   /**
    *Gets the value of the 'Operator' property.
    */      
    public InterOperator getOperator()
    {
        return operator;
    }

   /**
    *Sets the value of the 'Operator' property.
    */   
    public void setOperator(InterOperator operator)
    {
        InterOperator _oldOperator = this.operator;
        this.operator = operator;
        firePropertyChange(Fields.OPERATOR, _oldOperator, this.operator); 
    }

   /**
    *Gets the names of the fields declared in the SEARCHCRITERIA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.VALUE);
        allFields.add(Fields.CRITERIAS);
        allFields.add(Fields.OPERATOR);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SEARCHCRITERIA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Value);
        fDefList.add(FieldDefs.Criterias);
        fDefList.add(FieldDefs.Operator);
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
                if (id == 14814452)
                    return FieldDefs.Criterias;
            case 5:
                if (id == 11309425)
                    return FieldDefs.Value;
            case 6:
                if (id == 2762916)
                    return FieldDefs.Operator;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2706759;
    }

    public int getTagIdValue() 
    {
        return 95;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 2:
                if (id == 14814452)
                        return this.criterias;
            case 5:
                if (id == 11309425)
                        return this.value;
            case 6:
                if (id == 2762916)
                        return this.operator;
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
            case 2:
                if (id == 14814452)
                {
                    this.criterias = (List)value;
                    return;
                }
            case 5:
                if (id == 11309425)
                {
                    this.value = (CriteriaValue)value;
                    return;
                }
            case 6:
                if (id == 2762916)
                {
                    this.operator = (InterOperator)value;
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
