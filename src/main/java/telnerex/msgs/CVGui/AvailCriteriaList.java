package telnerex.msgs.CVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AvailCriteriaList Java Class definition</p>
*/

@Id(3925772)
@TagId(96)
public class AvailCriteriaList extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ALERT_CRITERIA = "alertCriteria";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AlertCriteria = new BinaryFieldDef(Fields.ALERT_CRITERIA, "", "", 1614453532, "AvailCriteriaInfo", 0, 0, 0, true, false, false, true, 0, 12366043, false, false);
    }

    protected List<AvailCriteriaInfo>  alertCriteria = null;

    public AvailCriteriaList()
    {
    }

   /**
    *Gets the value of the 'AlertCriteria' property.
    */ 
    public List<AvailCriteriaInfo> getAlertCriteria(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertCriteria();
        }
        else{
            return alertCriteria;
        }
    }

   /**
    *Gets the value of the 'AlertCriteria' property.
    */      
    public List<AvailCriteriaInfo> getAlertCriteria()
    {
        if(alertCriteria == null)
        {
            alertCriteria = new ArrayList<AvailCriteriaInfo>();
        }
        return alertCriteria;
    }

   /**
    *Sets the value of the 'AlertCriteria' property.
    */   
    public void setAlertCriteria(List<AvailCriteriaInfo> alertCriteria)
    {
        List<AvailCriteriaInfo> _oldAlertCriteria = this.alertCriteria;
        this.alertCriteria = alertCriteria;
        firePropertyChange(Fields.ALERT_CRITERIA, _oldAlertCriteria, this.alertCriteria); 
    }

   /**
    *Gets the names of the fields declared in the AVAILCRITERIALIST class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ALERT_CRITERIA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AVAILCRITERIALIST object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AlertCriteria);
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
            case 3:
                if (id == 12366043)
                    return FieldDefs.AlertCriteria;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3925772;
    }

    public int getTagIdValue() 
    {
        return 96;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 3:
                if (id == 12366043)
                        return this.alertCriteria;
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
            case 3:
                if (id == 12366043)
                {
                    this.alertCriteria = (List)value;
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
