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
* <p>Description: AlertCriteria Java Class definition</p>
*/

@Id(6021307)
@TagId(96)
public class AlertCriteria extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CRITERIA_ID = "criteriaId";
        String SEL_CRITERIA_ID = "selCriteriaId";
        String ESCLATION_LEVEL = "esclationLevel";
        String REPORTING_OPTIONS = "reportingOptions";
        String DELAY_TIME_SECONDS = "delayTimeSeconds";
        String PERSIST_TIME_SECONDS = "persistTimeSeconds";
        String REPORT_ID = "reportId";
        String TASK_ID = "taskId";
        String VALUE = "value";
        String CRITERIA_PARAMS = "criteriaParams";
        String CRITERIA_SEVERITY = "criteriaSeverity";
        String ALERT_ID = "alertId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CriteriaId = new BinaryFieldDef(Fields.CRITERIA_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6261978, false, false);
        BinaryFieldDef SelCriteriaId = new BinaryFieldDef(Fields.SEL_CRITERIA_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10419412, false, false);
        BinaryFieldDef EsclationLevel = new BinaryFieldDef(Fields.ESCLATION_LEVEL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10737254, false, false);
        BinaryFieldDef ReportingOptions = new BinaryFieldDef(Fields.REPORTING_OPTIONS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16361616, false, false);
        BinaryFieldDef DelayTimeSeconds = new BinaryFieldDef(Fields.DELAY_TIME_SECONDS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8596847, false, false);
        BinaryFieldDef PersistTimeSeconds = new BinaryFieldDef(Fields.PERSIST_TIME_SECONDS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7962750, false, false);
        BinaryFieldDef ReportId = new BinaryFieldDef(Fields.REPORT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9167215, false, false);
        BinaryFieldDef TaskId = new BinaryFieldDef(Fields.TASK_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8319360, false, false);
        BinaryFieldDef Value = new BinaryFieldDef(Fields.VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11309425, false, false);
        BinaryFieldDef CriteriaParams = new BinaryFieldDef(Fields.CRITERIA_PARAMS, "", "", 1623164050, "AlertCriteriaParam", 0, 0, 0, true, false, false, true, 0, 11960773, false, false);
        BinaryFieldDef CriteriaSeverity = new BinaryFieldDef(Fields.CRITERIA_SEVERITY, "", "", 1611505350, "CVAlertSeverity", 0, 0, 0, false, true, false, false, 0, 6784892, false, false);
        BinaryFieldDef AlertId = new BinaryFieldDef(Fields.ALERT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5024663, false, false);
    }

    protected Integer  criteriaId = null;
    protected Integer  selCriteriaId = null;
    protected Integer  esclationLevel = null;
    protected Integer  reportingOptions = null;
    protected Integer  delayTimeSeconds = null;
    protected Integer  persistTimeSeconds = null;
    protected Integer  reportId = null;
    protected Integer  taskId = null;
    protected String  value = null;
    protected List<AlertCriteriaParam>  criteriaParams = null;
    protected CVAlertSeverity  criteriaSeverity = null;
    protected Integer  alertId = null;

    public AlertCriteria()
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
    *Gets the value of the 'SelCriteriaId' property.
    */ 
    public Integer getSelCriteriaId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelCriteriaId();
        }
        else{
            return selCriteriaId;
        }
    }

   /**
    *Gets the value of the 'SelCriteriaId' property.
    */      
    public int getSelCriteriaId()
    {
        if(selCriteriaId == null)
        {
            selCriteriaId = 0;
        }
        return selCriteriaId;
    }

   /**
    *Sets the value of the 'SelCriteriaId' property.
    */   
    public void setSelCriteriaId(int selCriteriaId)
    {
        Integer _oldSelCriteriaId = this.selCriteriaId;
        this.selCriteriaId = selCriteriaId;
        firePropertyChange(Fields.SEL_CRITERIA_ID, _oldSelCriteriaId, this.selCriteriaId); 
    }

   /**
    *Gets the value of the 'EsclationLevel' property.
    */ 
    public Integer getEsclationLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getEsclationLevel();
        }
        else{
            return esclationLevel;
        }
    }

   /**
    *Gets the value of the 'EsclationLevel' property.
    */      
    public int getEsclationLevel()
    {
        if(esclationLevel == null)
        {
            esclationLevel = 0;
        }
        return esclationLevel;
    }

   /**
    *Sets the value of the 'EsclationLevel' property.
    */   
    public void setEsclationLevel(int esclationLevel)
    {
        Integer _oldEsclationLevel = this.esclationLevel;
        this.esclationLevel = esclationLevel;
        firePropertyChange(Fields.ESCLATION_LEVEL, _oldEsclationLevel, this.esclationLevel); 
    }

   /**
    *Gets the value of the 'ReportingOptions' property.
    */ 
    public Integer getReportingOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getReportingOptions();
        }
        else{
            return reportingOptions;
        }
    }

   /**
    *Gets the value of the 'ReportingOptions' property.
    */      
    public int getReportingOptions()
    {
        if(reportingOptions == null)
        {
            reportingOptions = 0;
        }
        return reportingOptions;
    }

   /**
    *Sets the value of the 'ReportingOptions' property.
    */   
    public void setReportingOptions(int reportingOptions)
    {
        Integer _oldReportingOptions = this.reportingOptions;
        this.reportingOptions = reportingOptions;
        firePropertyChange(Fields.REPORTING_OPTIONS, _oldReportingOptions, this.reportingOptions); 
    }

   /**
    *Gets the value of the 'DelayTimeSeconds' property.
    */ 
    public Integer getDelayTimeSeconds(boolean checkNull)
    {
        if(checkNull)
        {
            return getDelayTimeSeconds();
        }
        else{
            return delayTimeSeconds;
        }
    }

   /**
    *Gets the value of the 'DelayTimeSeconds' property.
    */      
    public int getDelayTimeSeconds()
    {
        if(delayTimeSeconds == null)
        {
            delayTimeSeconds = 0;
        }
        return delayTimeSeconds;
    }

   /**
    *Sets the value of the 'DelayTimeSeconds' property.
    */   
    public void setDelayTimeSeconds(int delayTimeSeconds)
    {
        Integer _oldDelayTimeSeconds = this.delayTimeSeconds;
        this.delayTimeSeconds = delayTimeSeconds;
        firePropertyChange(Fields.DELAY_TIME_SECONDS, _oldDelayTimeSeconds, this.delayTimeSeconds); 
    }

   /**
    *Gets the value of the 'PersistTimeSeconds' property.
    */ 
    public Integer getPersistTimeSeconds(boolean checkNull)
    {
        if(checkNull)
        {
            return getPersistTimeSeconds();
        }
        else{
            return persistTimeSeconds;
        }
    }

   /**
    *Gets the value of the 'PersistTimeSeconds' property.
    */      
    public int getPersistTimeSeconds()
    {
        if(persistTimeSeconds == null)
        {
            persistTimeSeconds = 0;
        }
        return persistTimeSeconds;
    }

   /**
    *Sets the value of the 'PersistTimeSeconds' property.
    */   
    public void setPersistTimeSeconds(int persistTimeSeconds)
    {
        Integer _oldPersistTimeSeconds = this.persistTimeSeconds;
        this.persistTimeSeconds = persistTimeSeconds;
        firePropertyChange(Fields.PERSIST_TIME_SECONDS, _oldPersistTimeSeconds, this.persistTimeSeconds); 
    }

   /**
    *Gets the value of the 'ReportId' property.
    */ 
    public Integer getReportId(boolean checkNull)
    {
        if(checkNull)
        {
            return getReportId();
        }
        else{
            return reportId;
        }
    }

   /**
    *Gets the value of the 'ReportId' property.
    */      
    public int getReportId()
    {
        if(reportId == null)
        {
            reportId = 0;
        }
        return reportId;
    }

   /**
    *Sets the value of the 'ReportId' property.
    */   
    public void setReportId(int reportId)
    {
        Integer _oldReportId = this.reportId;
        this.reportId = reportId;
        firePropertyChange(Fields.REPORT_ID, _oldReportId, this.reportId); 
    }

   /**
    *Gets the value of the 'TaskId' property.
    */ 
    public Integer getTaskId(boolean checkNull)
    {
        if(checkNull)
        {
            return getTaskId();
        }
        else{
            return taskId;
        }
    }

   /**
    *Gets the value of the 'TaskId' property.
    */      
    public int getTaskId()
    {
        if(taskId == null)
        {
            taskId = 0;
        }
        return taskId;
    }

   /**
    *Sets the value of the 'TaskId' property.
    */   
    public void setTaskId(int taskId)
    {
        Integer _oldTaskId = this.taskId;
        this.taskId = taskId;
        firePropertyChange(Fields.TASK_ID, _oldTaskId, this.taskId); 
    }

   /**
    *Gets the value of the 'Value' property.
    */ 
    public String getValue(boolean checkNull)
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
    public String getValue()
    {
        if(value == null)
        {
            value = "";
        }
        return value;
    }

   /**
    *Sets the value of the 'Value' property.
    */   
    public void setValue(String value)
    {
        String _oldValue = this.value;
        this.value = value;
        firePropertyChange(Fields.VALUE, _oldValue, this.value); 
    }

   /**
    *Gets the value of the 'CriteriaParams' property.
    */ 
    public List<AlertCriteriaParam> getCriteriaParams(boolean checkNull)
    {
        if(checkNull)
        {
            return getCriteriaParams();
        }
        else{
            return criteriaParams;
        }
    }

   /**
    *Gets the value of the 'CriteriaParams' property.
    */      
    public List<AlertCriteriaParam> getCriteriaParams()
    {
        if(criteriaParams == null)
        {
            criteriaParams = new ArrayList<AlertCriteriaParam>();
        }
        return criteriaParams;
    }

   /**
    *Sets the value of the 'CriteriaParams' property.
    */   
    public void setCriteriaParams(List<AlertCriteriaParam> criteriaParams)
    {
        List<AlertCriteriaParam> _oldCriteriaParams = this.criteriaParams;
        this.criteriaParams = criteriaParams;
        firePropertyChange(Fields.CRITERIA_PARAMS, _oldCriteriaParams, this.criteriaParams); 
    }

   /**
    *Gets the value of the 'CriteriaSeverity' property.
    */ 
    public CVAlertSeverity getCriteriaSeverity(boolean checkNull)
    {
        if(checkNull)
        {
            return getCriteriaSeverity();
        }
        else{
            return criteriaSeverity;
        }
    }

   /**
    *Gets the value of the 'CriteriaSeverity' property.
    */      
    public CVAlertSeverity getCriteriaSeverity()
    {
        return criteriaSeverity;
    }

   /**
    *Sets the value of the 'CriteriaSeverity' property.
    */   
    public void setCriteriaSeverity(CVAlertSeverity criteriaSeverity)
    {
        CVAlertSeverity _oldCriteriaSeverity = this.criteriaSeverity;
        this.criteriaSeverity = criteriaSeverity;
        firePropertyChange(Fields.CRITERIA_SEVERITY, _oldCriteriaSeverity, this.criteriaSeverity); 
    }

   /**
    *Gets the value of the 'AlertId' property.
    */ 
    public Integer getAlertId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAlertId();
        }
        else{
            return alertId;
        }
    }

   /**
    *Gets the value of the 'AlertId' property.
    */      
    public int getAlertId()
    {
        if(alertId == null)
        {
            alertId = 0;
        }
        return alertId;
    }

   /**
    *Sets the value of the 'AlertId' property.
    */   
    public void setAlertId(int alertId)
    {
        Integer _oldAlertId = this.alertId;
        this.alertId = alertId;
        firePropertyChange(Fields.ALERT_ID, _oldAlertId, this.alertId); 
    }

   /**
    *Gets the names of the fields declared in the ALERTCRITERIA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CRITERIA_ID);
        allFields.add(Fields.SEL_CRITERIA_ID);
        allFields.add(Fields.ESCLATION_LEVEL);
        allFields.add(Fields.REPORTING_OPTIONS);
        allFields.add(Fields.DELAY_TIME_SECONDS);
        allFields.add(Fields.PERSIST_TIME_SECONDS);
        allFields.add(Fields.REPORT_ID);
        allFields.add(Fields.TASK_ID);
        allFields.add(Fields.VALUE);
        allFields.add(Fields.CRITERIA_PARAMS);
        allFields.add(Fields.CRITERIA_SEVERITY);
        allFields.add(Fields.ALERT_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ALERTCRITERIA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CriteriaId);
        fDefList.add(FieldDefs.SelCriteriaId);
        fDefList.add(FieldDefs.EsclationLevel);
        fDefList.add(FieldDefs.ReportingOptions);
        fDefList.add(FieldDefs.DelayTimeSeconds);
        fDefList.add(FieldDefs.PersistTimeSeconds);
        fDefList.add(FieldDefs.ReportId);
        fDefList.add(FieldDefs.TaskId);
        fDefList.add(FieldDefs.Value);
        fDefList.add(FieldDefs.CriteriaParams);
        fDefList.add(FieldDefs.CriteriaSeverity);
        fDefList.add(FieldDefs.AlertId);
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
                if (id == 7962750)
                    return FieldDefs.PersistTimeSeconds;
                if (id == 8319360)
                    return FieldDefs.TaskId;
            case 2:
                if (id == 6784892)
                    return FieldDefs.CriteriaSeverity;
                if (id == 10419412)
                    return FieldDefs.SelCriteriaId;
            case 3:
                if (id == 5024663)
                    return FieldDefs.AlertId;
                if (id == 11960773)
                    return FieldDefs.CriteriaParams;
            case 4:
                if (id == 10737254)
                    return FieldDefs.EsclationLevel;
            case 5:
                if (id == 9167215)
                    return FieldDefs.ReportId;
                if (id == 11309425)
                    return FieldDefs.Value;
            case 6:
                if (id == 16361616)
                    return FieldDefs.ReportingOptions;
            case 7:
                if (id == 8596847)
                    return FieldDefs.DelayTimeSeconds;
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
        return 6021307;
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
            case 0:
                if (id == 7962750)
                        return this.persistTimeSeconds;
                if (id == 8319360)
                        return this.taskId;
            case 2:
                if (id == 6784892)
                        return this.criteriaSeverity;
                if (id == 10419412)
                        return this.selCriteriaId;
            case 3:
                if (id == 5024663)
                        return this.alertId;
                if (id == 11960773)
                        return this.criteriaParams;
            case 4:
                if (id == 10737254)
                        return this.esclationLevel;
            case 5:
                if (id == 9167215)
                        return this.reportId;
                if (id == 11309425)
                        return this.value;
            case 6:
                if (id == 16361616)
                        return this.reportingOptions;
            case 7:
                if (id == 8596847)
                        return this.delayTimeSeconds;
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
            case 0:
                if (id == 7962750)
                {
                    this.persistTimeSeconds = (Integer)value;
                    return;
                }
                if (id == 8319360)
                {
                    this.taskId = (Integer)value;
                    return;
                }
            case 2:
                if (id == 6784892)
                {
                    this.criteriaSeverity = (CVAlertSeverity)value;
                    return;
                }
                if (id == 10419412)
                {
                    this.selCriteriaId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 5024663)
                {
                    this.alertId = (Integer)value;
                    return;
                }
                if (id == 11960773)
                {
                    this.criteriaParams = (List)value;
                    return;
                }
            case 4:
                if (id == 10737254)
                {
                    this.esclationLevel = (Integer)value;
                    return;
                }
            case 5:
                if (id == 9167215)
                {
                    this.reportId = (Integer)value;
                    return;
                }
                if (id == 11309425)
                {
                    this.value = (String)value;
                    return;
                }
            case 6:
                if (id == 16361616)
                {
                    this.reportingOptions = (Integer)value;
                    return;
                }
            case 7:
                if (id == 8596847)
                {
                    this.delayTimeSeconds = (Integer)value;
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
                    this.criteriaId = (Integer)value;
                    return;
                }
        }
    }
}
