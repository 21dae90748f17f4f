package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Criteria Java Class definition</p>
*/

@Id(3425151)
@TagId(121)
public class Criteria extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONNECTOR = "connector";
        String CRITERIA = "criteria";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Connector = new BinaryFieldDef(Fields.CONNECTOR, "", "", 2030749613, "LogicalOperator", 0, 0, 0, false, true, false, false, 0, 7992397, false, false);
        BinaryFieldDef Criteria = new BinaryFieldDef(Fields.CRITERIA, "", "", 2031834929, "FilteredBrowseCriteriaValue", 0, 0, 0, false, false, false, true, 0, 5889887, false, false);
    }

    protected LogicalOperator  connector = null;
    protected FilteredBrowseCriteriaValue  criteria = null;

    public Criteria()
    {
    }

   /**
    *Gets the value of the 'Connector' property.
    */ 
    public LogicalOperator getConnector(boolean checkNull)
    {
        if(checkNull)
        {
            return getConnector();
        }
        else{
            return connector;
        }
    }

   /**
    *Gets the value of the 'Connector' property.
    */      
    public LogicalOperator getConnector()
    {
        return connector;
    }

   /**
    *Sets the value of the 'Connector' property.
    */   
    public void setConnector(LogicalOperator connector)
    {
        LogicalOperator _oldConnector = this.connector;
        this.connector = connector;
        firePropertyChange(Fields.CONNECTOR, _oldConnector, this.connector); 
    }

   /**
    *Gets the value of the 'Criteria' property.
    */ 
    public FilteredBrowseCriteriaValue getCriteria(boolean checkNull)
    {
        if(checkNull)
        {
            return getCriteria();
        }
        else{
            return criteria;
        }
    }

   /**
    *Gets the value of the 'Criteria' property.
    */      
    public FilteredBrowseCriteriaValue getCriteria()
    {
        if(criteria == null)
        {
            criteria = new FilteredBrowseCriteriaValue();
        }
        return criteria;
    }

   /**
    *Sets the value of the 'Criteria' property.
    */   
    public void setCriteria(FilteredBrowseCriteriaValue criteria)
    {
        FilteredBrowseCriteriaValue _oldCriteria = this.criteria;
        this.criteria = criteria;
        firePropertyChange(Fields.CRITERIA, _oldCriteria, this.criteria); 
    }

   /**
    *Gets the names of the fields declared in the CRITERIA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONNECTOR);
        allFields.add(Fields.CRITERIA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CRITERIA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Connector);
        fDefList.add(FieldDefs.Criteria);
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
            case 7:
                if (id == 5889887)
                    return FieldDefs.Criteria;
                if (id == 7992397)
                    return FieldDefs.Connector;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3425151;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 5889887)
                        return this.criteria;
                if (id == 7992397)
                        return this.connector;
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
            case 7:
                if (id == 5889887)
                {
                    this.criteria = (FilteredBrowseCriteriaValue)value;
                    return;
                }
                if (id == 7992397)
                {
                    this.connector = (LogicalOperator)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
        }
    }
}
