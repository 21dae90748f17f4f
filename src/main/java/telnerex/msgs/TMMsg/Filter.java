package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ConfigurationPolicyEntity;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Filter Java Class definition</p>
*/

@Id(7190424)
@TagId(12)
public class Filter extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENTITY = "entity";
        String POLICY = "policy";
        String OPERATION_TYPES = "operationTypes";
        String IS_CALENDAR = "isCalendar";
        String CONFIG_POLICY_ENTITY = "configPolicyEntity";
        String SAVED_REPORTS = "savedReports";
        String OTHER_REPORTS = "otherReports";
        String SCHEDULES = "schedules";
        String IS_WORKFLOW = "isWorkflow";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Entity = new BinaryFieldDef(Fields.ENTITY, "", "", 311168122, "GenericEntity", 0, 0, 0, false, false, false, true, 0, 10347491, false, false);
        BinaryFieldDef Policy = new BinaryFieldDef(Fields.POLICY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7185714, false, false);
        BinaryFieldDef OperationTypes = new BinaryFieldDef(Fields.OPERATION_TYPES, "", "", 207677340, "TaskOperationType", 0, 0, 0, true, true, false, false, 0, 16636754, false, false);
        BinaryFieldDef IsCalendar = new BinaryFieldDef(Fields.IS_CALENDAR, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1483400, false, false);
        BinaryFieldDef ConfigPolicyEntity = new BinaryFieldDef(Fields.CONFIG_POLICY_ENTITY, "", "", 304590763, "ConfigurationPolicyEntity", 0, 0, 0, false, false, false, true, 0, 8277015, false, false);
        BinaryFieldDef SavedReports = new BinaryFieldDef(Fields.SAVED_REPORTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12281144, false, false);
        BinaryFieldDef OtherReports = new BinaryFieldDef(Fields.OTHER_REPORTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3823759, false, false);
        BinaryFieldDef Schedules = new BinaryFieldDef(Fields.SCHEDULES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7061692, false, false);
        BinaryFieldDef IsWorkflow = new BinaryFieldDef(Fields.IS_WORKFLOW, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13860617, false, false);
    }

    protected GenericEntity  entity = null;
    protected Boolean  policy = null;
    protected List<TaskOperationType>  operationTypes = null;
    protected Boolean  isCalendar = null;
    protected ConfigurationPolicyEntity  configPolicyEntity = null;
    protected Boolean  savedReports = null;
    protected Boolean  otherReports = null;
    protected Boolean  schedules = null;
    protected Boolean  isWorkflow = null;

    public Filter()
    {
    }

   /**
    *Gets the value of the 'Entity' property.
    */ 
    public GenericEntity getEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getEntity();
        }
        else{
            return entity;
        }
    }

   /**
    *Gets the value of the 'Entity' property.
    */      
    public GenericEntity getEntity()
    {
        if(entity == null)
        {
            entity = new GenericEntity();
        }
        return entity;
    }

   /**
    *Sets the value of the 'Entity' property.
    */   
    public void setEntity(GenericEntity entity)
    {
        GenericEntity _oldEntity = this.entity;
        this.entity = entity;
        firePropertyChange(Fields.ENTITY, _oldEntity, this.entity); 
    }

   /**
    *Gets the value of the 'Policy' property.
    */ 
    public Boolean getPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getPolicy();
        }
        else{
            return policy;
        }
    }

   /**
    *Gets the value of the 'Policy' property.
    */      
    public boolean getPolicy()
    {
        if(policy == null)
        {
            policy = false;
        }
        return policy;
    }

   /**
    *Sets the value of the 'Policy' property.
    */   
    public void setPolicy(boolean policy)
    {
        Boolean _oldPolicy = this.policy;
        this.policy = policy;
        firePropertyChange(Fields.POLICY, _oldPolicy, this.policy); 
    }

   /**
    *Gets the value of the 'OperationTypes' property.
    */ 
    public List<TaskOperationType> getOperationTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getOperationTypes();
        }
        else{
            return operationTypes;
        }
    }

   /**
    *Gets the value of the 'OperationTypes' property.
    */      
    public List<TaskOperationType> getOperationTypes()
    {
        if(operationTypes == null)
        {
            operationTypes = new ArrayList<TaskOperationType>();
        }
        return operationTypes;
    }

   /**
    *Sets the value of the 'OperationTypes' property.
    */   
    public void setOperationTypes(List<TaskOperationType> operationTypes)
    {
        List<TaskOperationType> _oldOperationTypes = this.operationTypes;
        this.operationTypes = operationTypes;
        firePropertyChange(Fields.OPERATION_TYPES, _oldOperationTypes, this.operationTypes); 
    }

   /**
    *Gets the value of the 'IsCalendar' property.
    */ 
    public Boolean getIsCalendar(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCalendar();
        }
        else{
            return isCalendar;
        }
    }

   /**
    *Gets the value of the 'IsCalendar' property.
    */      
    public boolean getIsCalendar()
    {
        if(isCalendar == null)
        {
            isCalendar = false;
        }
        return isCalendar;
    }

   /**
    *Sets the value of the 'IsCalendar' property.
    */   
    public void setIsCalendar(boolean isCalendar)
    {
        Boolean _oldIsCalendar = this.isCalendar;
        this.isCalendar = isCalendar;
        firePropertyChange(Fields.IS_CALENDAR, _oldIsCalendar, this.isCalendar); 
    }

   /**
    *Gets the value of the 'ConfigPolicyEntity' property.
    */ 
    public ConfigurationPolicyEntity getConfigPolicyEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigPolicyEntity();
        }
        else{
            return configPolicyEntity;
        }
    }

   /**
    *Gets the value of the 'ConfigPolicyEntity' property.
    */      
    public ConfigurationPolicyEntity getConfigPolicyEntity()
    {
        if(configPolicyEntity == null)
        {
            configPolicyEntity = new ConfigurationPolicyEntity();
        }
        return configPolicyEntity;
    }

   /**
    *Sets the value of the 'ConfigPolicyEntity' property.
    */   
    public void setConfigPolicyEntity(ConfigurationPolicyEntity configPolicyEntity)
    {
        ConfigurationPolicyEntity _oldConfigPolicyEntity = this.configPolicyEntity;
        this.configPolicyEntity = configPolicyEntity;
        firePropertyChange(Fields.CONFIG_POLICY_ENTITY, _oldConfigPolicyEntity, this.configPolicyEntity); 
    }

   /**
    *Gets the value of the 'SavedReports' property.
    */ 
    public Boolean getSavedReports(boolean checkNull)
    {
        if(checkNull)
        {
            return getSavedReports();
        }
        else{
            return savedReports;
        }
    }

   /**
    *Gets the value of the 'SavedReports' property.
    */      
    public boolean getSavedReports()
    {
        if(savedReports == null)
        {
            savedReports = false;
        }
        return savedReports;
    }

   /**
    *Sets the value of the 'SavedReports' property.
    */   
    public void setSavedReports(boolean savedReports)
    {
        Boolean _oldSavedReports = this.savedReports;
        this.savedReports = savedReports;
        firePropertyChange(Fields.SAVED_REPORTS, _oldSavedReports, this.savedReports); 
    }

   /**
    *Gets the value of the 'OtherReports' property.
    */ 
    public Boolean getOtherReports(boolean checkNull)
    {
        if(checkNull)
        {
            return getOtherReports();
        }
        else{
            return otherReports;
        }
    }

   /**
    *Gets the value of the 'OtherReports' property.
    */      
    public boolean getOtherReports()
    {
        if(otherReports == null)
        {
            otherReports = false;
        }
        return otherReports;
    }

   /**
    *Sets the value of the 'OtherReports' property.
    */   
    public void setOtherReports(boolean otherReports)
    {
        Boolean _oldOtherReports = this.otherReports;
        this.otherReports = otherReports;
        firePropertyChange(Fields.OTHER_REPORTS, _oldOtherReports, this.otherReports); 
    }

   /**
    *Gets the value of the 'Schedules' property.
    */ 
    public Boolean getSchedules(boolean checkNull)
    {
        if(checkNull)
        {
            return getSchedules();
        }
        else{
            return schedules;
        }
    }

   /**
    *Gets the value of the 'Schedules' property.
    */      
    public boolean getSchedules()
    {
        if(schedules == null)
        {
            schedules = false;
        }
        return schedules;
    }

   /**
    *Sets the value of the 'Schedules' property.
    */   
    public void setSchedules(boolean schedules)
    {
        Boolean _oldSchedules = this.schedules;
        this.schedules = schedules;
        firePropertyChange(Fields.SCHEDULES, _oldSchedules, this.schedules); 
    }

   /**
    *Gets the value of the 'IsWorkflow' property.
    */ 
    public Boolean getIsWorkflow(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsWorkflow();
        }
        else{
            return isWorkflow;
        }
    }

   /**
    *Gets the value of the 'IsWorkflow' property.
    */      
    public boolean getIsWorkflow()
    {
        if(isWorkflow == null)
        {
            isWorkflow = false;
        }
        return isWorkflow;
    }

   /**
    *Sets the value of the 'IsWorkflow' property.
    */   
    public void setIsWorkflow(boolean isWorkflow)
    {
        Boolean _oldIsWorkflow = this.isWorkflow;
        this.isWorkflow = isWorkflow;
        firePropertyChange(Fields.IS_WORKFLOW, _oldIsWorkflow, this.isWorkflow); 
    }

   /**
    *Gets the names of the fields declared in the FILTER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENTITY);
        allFields.add(Fields.POLICY);
        allFields.add(Fields.OPERATION_TYPES);
        allFields.add(Fields.IS_CALENDAR);
        allFields.add(Fields.CONFIG_POLICY_ENTITY);
        allFields.add(Fields.SAVED_REPORTS);
        allFields.add(Fields.OTHER_REPORTS);
        allFields.add(Fields.SCHEDULES);
        allFields.add(Fields.IS_WORKFLOW);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FILTER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Entity);
        fDefList.add(FieldDefs.Policy);
        fDefList.add(FieldDefs.OperationTypes);
        fDefList.add(FieldDefs.IsCalendar);
        fDefList.add(FieldDefs.ConfigPolicyEntity);
        fDefList.add(FieldDefs.SavedReports);
        fDefList.add(FieldDefs.OtherReports);
        fDefList.add(FieldDefs.Schedules);
        fDefList.add(FieldDefs.IsWorkflow);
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
                if (id == 1483400)
                    return FieldDefs.IsCalendar;
            case 1:
                if (id == 10347491)
                    return FieldDefs.Entity;
            case 2:
                if (id == 7061692)
                    return FieldDefs.Schedules;
            case 4:
                if (id == 7185714)
                    return FieldDefs.Policy;
                if (id == 12281144)
                    return FieldDefs.SavedReports;
                if (id == 16636754)
                    return FieldDefs.OperationTypes;
            case 5:
                if (id == 8277015)
                    return FieldDefs.ConfigPolicyEntity;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13860617)
                    return FieldDefs.IsWorkflow;
            case 9:
                if (id == 3823759)
                    return FieldDefs.OtherReports;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7190424;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 1483400)
                        return this.isCalendar;
            case 1:
                if (id == 10347491)
                        return this.entity;
            case 2:
                if (id == 7061692)
                        return this.schedules;
            case 4:
                if (id == 7185714)
                        return this.policy;
                if (id == 12281144)
                        return this.savedReports;
                if (id == 16636754)
                        return this.operationTypes;
            case 5:
                if (id == 8277015)
                        return this.configPolicyEntity;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13860617)
                        return this.isWorkflow;
            case 9:
                if (id == 3823759)
                        return this.otherReports;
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
                if (id == 1483400)
                {
                    this.isCalendar = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 10347491)
                {
                    this.entity = (GenericEntity)value;
                    return;
                }
            case 2:
                if (id == 7061692)
                {
                    this.schedules = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 7185714)
                {
                    this.policy = (Boolean)value;
                    return;
                }
                if (id == 12281144)
                {
                    this.savedReports = (Boolean)value;
                    return;
                }
                if (id == 16636754)
                {
                    this.operationTypes = (List)value;
                    return;
                }
            case 5:
                if (id == 8277015)
                {
                    this.configPolicyEntity = (ConfigurationPolicyEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13860617)
                {
                    this.isWorkflow = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 3823759)
                {
                    this.otherReports = (Boolean)value;
                    return;
                }
        }
    }
}
