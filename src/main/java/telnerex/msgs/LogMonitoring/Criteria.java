package telnerex.msgs.LogMonitoring;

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
* <p>Description: Criteria Java Class definition</p>
*/

@Id(3425151)
@TagId(71)
public class Criteria extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CONDITIONS_XML = "conditionsXML";
        String CRITERIA_NAME = "criteriaName";
        String CRITERIA_ID = "criteriaId";
        String TEMPLATE_ID = "templateId";
        String SEVERITY = "severity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ConditionsXML = new BinaryFieldDef(Fields.CONDITIONS_XML, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14484031, false, false);
        BinaryFieldDef CriteriaName = new BinaryFieldDef(Fields.CRITERIA_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11667082, false, false);
        BinaryFieldDef CriteriaId = new BinaryFieldDef(Fields.CRITERIA_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 6261978, false, false);
        BinaryFieldDef TemplateId = new BinaryFieldDef(Fields.TEMPLATE_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12164917, false, false);
        BinaryFieldDef Severity = new BinaryFieldDef(Fields.SEVERITY, "", "", 1207400221, "Severity", 0, 0, 0, false, true, false, false, 0, 1905405, false, false);
    }

    protected String  conditionsXML = null;
    protected String  criteriaName = null;
    protected Long  criteriaId = null;
    protected Long  templateId = null;
    protected Severity  severity = null;

    public Criteria()
    {
    }

   /**
    *Initializes a new instance of the CRITERIA class using the data from an existing CRITERIA object.
    */   
    public Criteria(Criteria existingObject)
    {
       if (existingObject == null)
          return;

        this.severity = existingObject.severity;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.conditionsXML = existingObject.conditionsXML;

        this.criteriaName = existingObject.criteriaName;

        this.criteriaId = existingObject.criteriaId;

        this.templateId = existingObject.templateId;

    }

   /**
    *Gets the value of the 'ConditionsXML' property.
    */ 
    public String getConditionsXML(boolean checkNull)
    {
        if(checkNull)
        {
            return getConditionsXML();
        }
        else{
            return conditionsXML;
        }
    }

   /**
    *Gets the value of the 'ConditionsXML' property.
    */      
    public String getConditionsXML()
    {
        if(conditionsXML == null)
        {
            conditionsXML = "";
        }
        return conditionsXML;
    }

   /**
    *Sets the value of the 'ConditionsXML' property.
    */   
    public void setConditionsXML(String conditionsXML)
    {
        String _oldConditionsXML = this.conditionsXML;
        this.conditionsXML = conditionsXML;
        firePropertyChange(Fields.CONDITIONS_XML, _oldConditionsXML, this.conditionsXML); 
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
    *Gets the value of the 'CriteriaId' property.
    */ 
    public Long getCriteriaId(boolean checkNull)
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
    public long getCriteriaId()
    {
        if(criteriaId == null)
        {
            criteriaId = 0L;
        }
        return criteriaId;
    }

   /**
    *Sets the value of the 'CriteriaId' property.
    */   
    public void setCriteriaId(long criteriaId)
    {
        Long _oldCriteriaId = this.criteriaId;
        this.criteriaId = criteriaId;
        firePropertyChange(Fields.CRITERIA_ID, _oldCriteriaId, this.criteriaId); 
    }

   /**
    *Gets the value of the 'TemplateId' property.
    */ 
    public Long getTemplateId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTemplateId();
        }
        else{
            return templateId;
        }
    }

   /**
    *Gets the value of the 'TemplateId' property.
    */      
    public long getTemplateId()
    {
        if(templateId == null)
        {
            templateId = 0L;
        }
        return templateId;
    }

   /**
    *Sets the value of the 'TemplateId' property.
    */   
    public void setTemplateId(long templateId)
    {
        Long _oldTemplateId = this.templateId;
        this.templateId = templateId;
        firePropertyChange(Fields.TEMPLATE_ID, _oldTemplateId, this.templateId); 
    }

   /**
    *Gets the value of the 'Severity' property.
    */ 
    public Severity getSeverity(boolean checkNull)
    {
        if(checkNull)
        {
            return getSeverity();
        }
        else{
            return severity;
        }
    }

   /**
    *Gets the value of the 'Severity' property.
    */      
    public Severity getSeverity()
    {
        return severity;
    }

   /**
    *Sets the value of the 'Severity' property.
    */   
    public void setSeverity(Severity severity)
    {
        Severity _oldSeverity = this.severity;
        this.severity = severity;
        firePropertyChange(Fields.SEVERITY, _oldSeverity, this.severity); 
    }

   /**
    *Gets the names of the fields declared in the CRITERIA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CONDITIONS_XML);
        allFields.add(Fields.CRITERIA_NAME);
        allFields.add(Fields.CRITERIA_ID);
        allFields.add(Fields.TEMPLATE_ID);
        allFields.add(Fields.SEVERITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CRITERIA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ConditionsXML);
        fDefList.add(FieldDefs.CriteriaName);
        fDefList.add(FieldDefs.CriteriaId);
        fDefList.add(FieldDefs.TemplateId);
        fDefList.add(FieldDefs.Severity);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        if (id == 1905405)
            return FieldDefs.Severity;
        switch (id % 10) 
        {
            case 1:
                if (id == 14484031)
                    return FieldDefs.ConditionsXML;
            case 2:
                if (id == 11667082)
                    return FieldDefs.CriteriaName;
            case 7:
                if (id == 12164917)
                    return FieldDefs.TemplateId;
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
        return 3425151;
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
        if (id == 1905405)
            return this.severity;
        switch (id % 10) 
        {
            case 1:
                if (id == 14484031)
                        return this.conditionsXML;
            case 2:
                if (id == 11667082)
                        return this.criteriaName;
            case 7:
                if (id == 12164917)
                        return this.templateId;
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
        if (id == 1905405)
        {
            this.severity = (Severity)value;
            return;
        }
        switch (id % 10) 
        {
            case 1:
                if (id == 14484031)
                {
                    this.conditionsXML = (String)value;
                    return;
                }
            case 2:
                if (id == 11667082)
                {
                    this.criteriaName = (String)value;
                    return;
                }
            case 7:
                if (id == 12164917)
                {
                    this.templateId = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 6261978)
                {
                    this.criteriaId = (Long)value;
                    return;
                }
        }
    }
}
