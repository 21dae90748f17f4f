package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ExternalQueryEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: AdditionalQueryDetails Java Class definition</p>
*/

@Id(1668673)
@TagId(30)
public class AdditionalQueryDetails extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String QUERY_SEVERITY = "querySeverity";
        String ALERT_TYPE = "alertType";
        String ALERT_CRITERIA = "alertCriteria";
        String DEFAULT_HTML_TEMPLATE = "defaultHtmlTemplate";
        String DEFAULT_TEXT_TEMPLATE = "defaultTextTemplate";
        String EXTERNAL_QUERY_ENTITY = "externalQueryEntity";
        String IS_HEALTH_PARAM = "isHealthParam";
        String SCRIPT_DESCRIPTION = "scriptDescription";
        String QUERY_RETURNS_HTML_FORMATTED_OUTPUT = "queryReturnsHTMLFormattedOutput";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef QuerySeverity = new BinaryFieldDef(Fields.QUERY_SEVERITY, "", "", 517145138, "CVQuerySeverity", 0, 0, 0, false, true, false, false, 0, 4540389, false, false);
        BinaryFieldDef AlertType = new BinaryFieldDef(Fields.ALERT_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13991606, false, false);
        BinaryFieldDef AlertCriteria = new BinaryFieldDef(Fields.ALERT_CRITERIA, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12366043, false, false);
        BinaryFieldDef DefaultHtmlTemplate = new BinaryFieldDef(Fields.DEFAULT_HTML_TEMPLATE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1584678, false, false);
        BinaryFieldDef DefaultTextTemplate = new BinaryFieldDef(Fields.DEFAULT_TEXT_TEMPLATE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5294504, false, false);
        BinaryFieldDef ExternalQueryEntity = new BinaryFieldDef(Fields.EXTERNAL_QUERY_ENTITY, "", "", 309625312, "ExternalQueryEntity", 0, 0, 0, false, false, false, true, 0, 12630528, false, false);
        BinaryFieldDef IsHealthParam = new BinaryFieldDef(Fields.IS_HEALTH_PARAM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2350087, false, false);
        BinaryFieldDef ScriptDescription = new BinaryFieldDef(Fields.SCRIPT_DESCRIPTION, "", "", 515652256, "CustomScriptDescription", 0, 0, 0, false, false, false, true, 0, 13991473, false, false);
        BinaryFieldDef QueryReturnsHTMLFormattedOutput = new BinaryFieldDef(Fields.QUERY_RETURNS_HTML_FORMATTED_OUTPUT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1909367, false, false);
    }

    protected CVQuerySeverity  querySeverity = null;
    protected Integer  alertType = null;
    protected Integer  alertCriteria = null;
    protected String  defaultHtmlTemplate = null;
    protected String  defaultTextTemplate = null;
    protected ExternalQueryEntity  externalQueryEntity = null;
    protected Boolean  isHealthParam = null;
    protected CustomScriptDescription  scriptDescription = null;
    protected Boolean  queryReturnsHTMLFormattedOutput = null;

    public AdditionalQueryDetails()
    {
    }

   /**
    *Gets the value of the 'QuerySeverity' property.
    */ 
    public CVQuerySeverity getQuerySeverity(boolean checkNull)
    {
        if(checkNull)
        {
            return getQuerySeverity();
        }
        else{
            return querySeverity;
        }
    }

   /**
    *Gets the value of the 'QuerySeverity' property.
    */      
    public CVQuerySeverity getQuerySeverity()
    {
        return querySeverity;
    }

   /**
    *Sets the value of the 'QuerySeverity' property.
    */   
    public void setQuerySeverity(CVQuerySeverity querySeverity)
    {
        CVQuerySeverity _oldQuerySeverity = this.querySeverity;
        this.querySeverity = querySeverity;
        firePropertyChange(Fields.QUERY_SEVERITY, _oldQuerySeverity, this.querySeverity); 
    }

   /**
    *Gets the value of the 'AlertType' property.
    */ 
    public Integer getAlertType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertType();
        }
        else{
            return alertType;
        }
    }

   /**
    *Gets the value of the 'AlertType' property.
    */      
    public int getAlertType()
    {
        if(alertType == null)
        {
            alertType = 0;
        }
        return alertType;
    }

   /**
    *Sets the value of the 'AlertType' property.
    */   
    public void setAlertType(int alertType)
    {
        Integer _oldAlertType = this.alertType;
        this.alertType = alertType;
        firePropertyChange(Fields.ALERT_TYPE, _oldAlertType, this.alertType); 
    }

   /**
    *Gets the value of the 'AlertCriteria' property.
    */ 
    public Integer getAlertCriteria(boolean checkNull)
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
    public int getAlertCriteria()
    {
        if(alertCriteria == null)
        {
            alertCriteria = 0;
        }
        return alertCriteria;
    }

   /**
    *Sets the value of the 'AlertCriteria' property.
    */   
    public void setAlertCriteria(int alertCriteria)
    {
        Integer _oldAlertCriteria = this.alertCriteria;
        this.alertCriteria = alertCriteria;
        firePropertyChange(Fields.ALERT_CRITERIA, _oldAlertCriteria, this.alertCriteria); 
    }

   /**
    *Gets the value of the 'DefaultHtmlTemplate' property.
    */ 
    public String getDefaultHtmlTemplate(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultHtmlTemplate();
        }
        else{
            return defaultHtmlTemplate;
        }
    }

   /**
    *Gets the value of the 'DefaultHtmlTemplate' property.
    */      
    public String getDefaultHtmlTemplate()
    {
        if(defaultHtmlTemplate == null)
        {
            defaultHtmlTemplate = "";
        }
        return defaultHtmlTemplate;
    }

   /**
    *Sets the value of the 'DefaultHtmlTemplate' property.
    */   
    public void setDefaultHtmlTemplate(String defaultHtmlTemplate)
    {
        String _oldDefaultHtmlTemplate = this.defaultHtmlTemplate;
        this.defaultHtmlTemplate = defaultHtmlTemplate;
        firePropertyChange(Fields.DEFAULT_HTML_TEMPLATE, _oldDefaultHtmlTemplate, this.defaultHtmlTemplate); 
    }

   /**
    *Gets the value of the 'DefaultTextTemplate' property.
    */ 
    public String getDefaultTextTemplate(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultTextTemplate();
        }
        else{
            return defaultTextTemplate;
        }
    }

   /**
    *Gets the value of the 'DefaultTextTemplate' property.
    */      
    public String getDefaultTextTemplate()
    {
        if(defaultTextTemplate == null)
        {
            defaultTextTemplate = "";
        }
        return defaultTextTemplate;
    }

   /**
    *Sets the value of the 'DefaultTextTemplate' property.
    */   
    public void setDefaultTextTemplate(String defaultTextTemplate)
    {
        String _oldDefaultTextTemplate = this.defaultTextTemplate;
        this.defaultTextTemplate = defaultTextTemplate;
        firePropertyChange(Fields.DEFAULT_TEXT_TEMPLATE, _oldDefaultTextTemplate, this.defaultTextTemplate); 
    }

   /**
    *Gets the value of the 'ExternalQueryEntity' property.
    */ 
    public ExternalQueryEntity getExternalQueryEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getExternalQueryEntity();
        }
        else{
            return externalQueryEntity;
        }
    }

   /**
    *Gets the value of the 'ExternalQueryEntity' property.
    */      
    public ExternalQueryEntity getExternalQueryEntity()
    {
        if(externalQueryEntity == null)
        {
            externalQueryEntity = new ExternalQueryEntity();
        }
        return externalQueryEntity;
    }

   /**
    *Sets the value of the 'ExternalQueryEntity' property.
    */   
    public void setExternalQueryEntity(ExternalQueryEntity externalQueryEntity)
    {
        ExternalQueryEntity _oldExternalQueryEntity = this.externalQueryEntity;
        this.externalQueryEntity = externalQueryEntity;
        firePropertyChange(Fields.EXTERNAL_QUERY_ENTITY, _oldExternalQueryEntity, this.externalQueryEntity); 
    }

   /**
    *Gets the value of the 'IsHealthParam' property.
    */ 
    public Boolean getIsHealthParam(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsHealthParam();
        }
        else{
            return isHealthParam;
        }
    }

   /**
    *Gets the value of the 'IsHealthParam' property.
    */      
    public boolean getIsHealthParam()
    {
        if(isHealthParam == null)
        {
            isHealthParam = false;
        }
        return isHealthParam;
    }

   /**
    *Sets the value of the 'IsHealthParam' property.
    */   
    public void setIsHealthParam(boolean isHealthParam)
    {
        Boolean _oldIsHealthParam = this.isHealthParam;
        this.isHealthParam = isHealthParam;
        firePropertyChange(Fields.IS_HEALTH_PARAM, _oldIsHealthParam, this.isHealthParam); 
    }

   /**
    *Gets the value of the 'ScriptDescription' property.
    */ 
    public CustomScriptDescription getScriptDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getScriptDescription();
        }
        else{
            return scriptDescription;
        }
    }

   /**
    *Gets the value of the 'ScriptDescription' property.
    */      
    public CustomScriptDescription getScriptDescription()
    {
        if(scriptDescription == null)
        {
            scriptDescription = new CustomScriptDescription();
        }
        return scriptDescription;
    }

   /**
    *Sets the value of the 'ScriptDescription' property.
    */   
    public void setScriptDescription(CustomScriptDescription scriptDescription)
    {
        CustomScriptDescription _oldScriptDescription = this.scriptDescription;
        this.scriptDescription = scriptDescription;
        firePropertyChange(Fields.SCRIPT_DESCRIPTION, _oldScriptDescription, this.scriptDescription); 
    }

   /**
    *Gets the value of the 'QueryReturnsHTMLFormattedOutput' property.
    */ 
    public Boolean getQueryReturnsHTMLFormattedOutput(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueryReturnsHTMLFormattedOutput();
        }
        else{
            return queryReturnsHTMLFormattedOutput;
        }
    }

   /**
    *Gets the value of the 'QueryReturnsHTMLFormattedOutput' property.
    */      
    public boolean getQueryReturnsHTMLFormattedOutput()
    {
        if(queryReturnsHTMLFormattedOutput == null)
        {
            queryReturnsHTMLFormattedOutput = false;
        }
        return queryReturnsHTMLFormattedOutput;
    }

   /**
    *Sets the value of the 'QueryReturnsHTMLFormattedOutput' property.
    */   
    public void setQueryReturnsHTMLFormattedOutput(boolean queryReturnsHTMLFormattedOutput)
    {
        Boolean _oldQueryReturnsHTMLFormattedOutput = this.queryReturnsHTMLFormattedOutput;
        this.queryReturnsHTMLFormattedOutput = queryReturnsHTMLFormattedOutput;
        firePropertyChange(Fields.QUERY_RETURNS_HTML_FORMATTED_OUTPUT, _oldQueryReturnsHTMLFormattedOutput, this.queryReturnsHTMLFormattedOutput); 
    }

   /**
    *Gets the names of the fields declared in the ADDITIONALQUERYDETAILS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.QUERY_SEVERITY);
        allFields.add(Fields.ALERT_TYPE);
        allFields.add(Fields.ALERT_CRITERIA);
        allFields.add(Fields.DEFAULT_HTML_TEMPLATE);
        allFields.add(Fields.DEFAULT_TEXT_TEMPLATE);
        allFields.add(Fields.EXTERNAL_QUERY_ENTITY);
        allFields.add(Fields.IS_HEALTH_PARAM);
        allFields.add(Fields.SCRIPT_DESCRIPTION);
        allFields.add(Fields.QUERY_RETURNS_HTML_FORMATTED_OUTPUT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ADDITIONALQUERYDETAILS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.QuerySeverity);
        fDefList.add(FieldDefs.AlertType);
        fDefList.add(FieldDefs.AlertCriteria);
        fDefList.add(FieldDefs.DefaultHtmlTemplate);
        fDefList.add(FieldDefs.DefaultTextTemplate);
        fDefList.add(FieldDefs.ExternalQueryEntity);
        fDefList.add(FieldDefs.IsHealthParam);
        fDefList.add(FieldDefs.ScriptDescription);
        fDefList.add(FieldDefs.QueryReturnsHTMLFormattedOutput);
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
                if (id == 13991473)
                    return FieldDefs.ScriptDescription;
            case 4:
                if (id == 5294504)
                    return FieldDefs.DefaultTextTemplate;
            case 6:
                if (id == 13991606)
                    return FieldDefs.AlertType;
            case 7:
                if (id == 1909367)
                    return FieldDefs.QueryReturnsHTMLFormattedOutput;
                if (id == 2350087)
                    return FieldDefs.IsHealthParam;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1584678)
                    return FieldDefs.DefaultHtmlTemplate;
                if (id == 12630528)
                    return FieldDefs.ExternalQueryEntity;
            case 9:
                if (id == 4540389)
                    return FieldDefs.QuerySeverity;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1668673;
    }

    public int getTagIdValue() 
    {
        return 30;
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
                if (id == 13991473)
                        return this.scriptDescription;
            case 4:
                if (id == 5294504)
                        return this.defaultTextTemplate;
            case 6:
                if (id == 13991606)
                        return this.alertType;
            case 7:
                if (id == 1909367)
                        return this.queryReturnsHTMLFormattedOutput;
                if (id == 2350087)
                        return this.isHealthParam;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1584678)
                        return this.defaultHtmlTemplate;
                if (id == 12630528)
                        return this.externalQueryEntity;
            case 9:
                if (id == 4540389)
                        return this.querySeverity;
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
                    this.alertCriteria = (Integer)value;
                    return;
                }
                if (id == 13991473)
                {
                    this.scriptDescription = (CustomScriptDescription)value;
                    return;
                }
            case 4:
                if (id == 5294504)
                {
                    this.defaultTextTemplate = (String)value;
                    return;
                }
            case 6:
                if (id == 13991606)
                {
                    this.alertType = (Integer)value;
                    return;
                }
            case 7:
                if (id == 1909367)
                {
                    this.queryReturnsHTMLFormattedOutput = (Boolean)value;
                    return;
                }
                if (id == 2350087)
                {
                    this.isHealthParam = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1584678)
                {
                    this.defaultHtmlTemplate = (String)value;
                    return;
                }
                if (id == 12630528)
                {
                    this.externalQueryEntity = (ExternalQueryEntity)value;
                    return;
                }
            case 9:
                if (id == 4540389)
                {
                    this.querySeverity = (CVQuerySeverity)value;
                    return;
                }
        }
    }
}
