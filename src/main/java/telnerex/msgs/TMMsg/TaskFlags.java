package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: TaskFlags Java Class definition</p>
*/

@Id(14062562)
@TagId(12)
public class TaskFlags extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DISABLED = "disabled";
        String IS_EDISCOVERY = "isEdiscovery";
        String IS_EDGE_DRIVE = "isEdgeDrive";
        String IS_SERVER_PLAN_ASSOCIATED = "isServerPlanAssociated";
        String UNINSTALLED = "uninstalled";
        String IS_SYSTEM = "isSystem";
        String IS_EZ_OPERATION = "isEZOperation";
        String WORK_FLOW = "workFlow";
        String FOR_DDB = "forDDB";
        String IS_INDEX_BACKUP = "isIndexBackup";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Disabled = new BinaryFieldDef(Fields.DISABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2505340, false, false);
        BinaryFieldDef IsEdiscovery = new BinaryFieldDef(Fields.IS_EDISCOVERY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2827189, false, false);
        BinaryFieldDef IsEdgeDrive = new BinaryFieldDef(Fields.IS_EDGE_DRIVE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2198467, false, false);
        BinaryFieldDef IsServerPlanAssociated = new BinaryFieldDef(Fields.IS_SERVER_PLAN_ASSOCIATED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3387260, false, false);
        BinaryFieldDef Uninstalled = new BinaryFieldDef(Fields.UNINSTALLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13600001, false, false);
        BinaryFieldDef IsSystem = new BinaryFieldDef(Fields.IS_SYSTEM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4809721, false, false);
        BinaryFieldDef IsEZOperation = new BinaryFieldDef(Fields.IS_EZ_OPERATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9297096, false, false);
        BinaryFieldDef WorkFlow = new BinaryFieldDef(Fields.WORK_FLOW, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 871391, false, false);
        BinaryFieldDef ForDDB = new BinaryFieldDef(Fields.FOR_DDB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6249049, false, false);
        BinaryFieldDef IsIndexBackup = new BinaryFieldDef(Fields.IS_INDEX_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15974826, false, false);
    }

    protected Boolean  disabled = null;
    protected Boolean  isEdiscovery = null;
    protected Boolean  isEdgeDrive = null;
    protected Boolean  isServerPlanAssociated = null;
    protected Boolean  uninstalled = null;
    protected Boolean  isSystem = null;
    protected Boolean  isEZOperation = null;
    protected Boolean  workFlow = null;
    protected Boolean  forDDB = null;
    protected Boolean  isIndexBackup = null;

    public TaskFlags()
    {
    }

   /**
    *Gets the value of the 'Disabled' property.
    */ 
    public Boolean getDisabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisabled();
        }
        else{
            return disabled;
        }
    }

   /**
    *Gets the value of the 'Disabled' property.
    */      
    public boolean getDisabled()
    {
        if(disabled == null)
        {
            disabled = false;
        }
        return disabled;
    }

   /**
    *Sets the value of the 'Disabled' property.
    */   
    public void setDisabled(boolean disabled)
    {
        Boolean _oldDisabled = this.disabled;
        this.disabled = disabled;
        firePropertyChange(Fields.DISABLED, _oldDisabled, this.disabled); 
    }

   /**
    *Gets the value of the 'IsEdiscovery' property.
    */ 
    public Boolean getIsEdiscovery(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEdiscovery();
        }
        else{
            return isEdiscovery;
        }
    }

   /**
    *Gets the value of the 'IsEdiscovery' property.
    */      
    public boolean getIsEdiscovery()
    {
        if(isEdiscovery == null)
        {
            isEdiscovery = false;
        }
        return isEdiscovery;
    }

   /**
    *Sets the value of the 'IsEdiscovery' property.
    */   
    public void setIsEdiscovery(boolean isEdiscovery)
    {
        Boolean _oldIsEdiscovery = this.isEdiscovery;
        this.isEdiscovery = isEdiscovery;
        firePropertyChange(Fields.IS_EDISCOVERY, _oldIsEdiscovery, this.isEdiscovery); 
    }

   /**
    *Gets the value of the 'IsEdgeDrive' property.
    */ 
    public Boolean getIsEdgeDrive(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEdgeDrive();
        }
        else{
            return isEdgeDrive;
        }
    }

   /**
    *Gets the value of the 'IsEdgeDrive' property.
    */      
    public boolean getIsEdgeDrive()
    {
        if(isEdgeDrive == null)
        {
            isEdgeDrive = false;
        }
        return isEdgeDrive;
    }

   /**
    *Sets the value of the 'IsEdgeDrive' property.
    */   
    public void setIsEdgeDrive(boolean isEdgeDrive)
    {
        Boolean _oldIsEdgeDrive = this.isEdgeDrive;
        this.isEdgeDrive = isEdgeDrive;
        firePropertyChange(Fields.IS_EDGE_DRIVE, _oldIsEdgeDrive, this.isEdgeDrive); 
    }

   /**
    *Gets the value of the 'IsServerPlanAssociated' property.
    */ 
    public Boolean getIsServerPlanAssociated(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsServerPlanAssociated();
        }
        else{
            return isServerPlanAssociated;
        }
    }

   /**
    *Gets the value of the 'IsServerPlanAssociated' property.
    */      
    public boolean getIsServerPlanAssociated()
    {
        if(isServerPlanAssociated == null)
        {
            isServerPlanAssociated = false;
        }
        return isServerPlanAssociated;
    }

   /**
    *Sets the value of the 'IsServerPlanAssociated' property.
    */   
    public void setIsServerPlanAssociated(boolean isServerPlanAssociated)
    {
        Boolean _oldIsServerPlanAssociated = this.isServerPlanAssociated;
        this.isServerPlanAssociated = isServerPlanAssociated;
        firePropertyChange(Fields.IS_SERVER_PLAN_ASSOCIATED, _oldIsServerPlanAssociated, this.isServerPlanAssociated); 
    }

   /**
    *Gets the value of the 'Uninstalled' property.
    */ 
    public Boolean getUninstalled(boolean checkNull)
    {
        if(checkNull)
        {
            return getUninstalled();
        }
        else{
            return uninstalled;
        }
    }

   /**
    *Gets the value of the 'Uninstalled' property.
    */      
    public boolean getUninstalled()
    {
        if(uninstalled == null)
        {
            uninstalled = false;
        }
        return uninstalled;
    }

   /**
    *Sets the value of the 'Uninstalled' property.
    */   
    public void setUninstalled(boolean uninstalled)
    {
        Boolean _oldUninstalled = this.uninstalled;
        this.uninstalled = uninstalled;
        firePropertyChange(Fields.UNINSTALLED, _oldUninstalled, this.uninstalled); 
    }

   /**
    *Gets the value of the 'IsSystem' property.
    */ 
    public Boolean getIsSystem(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSystem();
        }
        else{
            return isSystem;
        }
    }

   /**
    *Gets the value of the 'IsSystem' property.
    */      
    public boolean getIsSystem()
    {
        if(isSystem == null)
        {
            isSystem = false;
        }
        return isSystem;
    }

   /**
    *Sets the value of the 'IsSystem' property.
    */   
    public void setIsSystem(boolean isSystem)
    {
        Boolean _oldIsSystem = this.isSystem;
        this.isSystem = isSystem;
        firePropertyChange(Fields.IS_SYSTEM, _oldIsSystem, this.isSystem); 
    }

   /**
    *Gets the value of the 'IsEZOperation' property.
    */ 
    public Boolean getIsEZOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEZOperation();
        }
        else{
            return isEZOperation;
        }
    }

   /**
    *Gets the value of the 'IsEZOperation' property.
    */      
    public boolean getIsEZOperation()
    {
        if(isEZOperation == null)
        {
            isEZOperation = false;
        }
        return isEZOperation;
    }

   /**
    *Sets the value of the 'IsEZOperation' property.
    */   
    public void setIsEZOperation(boolean isEZOperation)
    {
        Boolean _oldIsEZOperation = this.isEZOperation;
        this.isEZOperation = isEZOperation;
        firePropertyChange(Fields.IS_EZ_OPERATION, _oldIsEZOperation, this.isEZOperation); 
    }

   /**
    *Gets the value of the 'WorkFlow' property.
    */ 
    public Boolean getWorkFlow(boolean checkNull)
    {
        if(checkNull)
        {
            return getWorkFlow();
        }
        else{
            return workFlow;
        }
    }

   /**
    *Gets the value of the 'WorkFlow' property.
    */      
    public boolean getWorkFlow()
    {
        if(workFlow == null)
        {
            workFlow = false;
        }
        return workFlow;
    }

   /**
    *Sets the value of the 'WorkFlow' property.
    */   
    public void setWorkFlow(boolean workFlow)
    {
        Boolean _oldWorkFlow = this.workFlow;
        this.workFlow = workFlow;
        firePropertyChange(Fields.WORK_FLOW, _oldWorkFlow, this.workFlow); 
    }

   /**
    *Gets the value of the 'ForDDB' property.
    */ 
    public Boolean getForDDB(boolean checkNull)
    {
        if(checkNull)
        {
            return getForDDB();
        }
        else{
            return forDDB;
        }
    }

   /**
    *Gets the value of the 'ForDDB' property.
    */      
    public boolean getForDDB()
    {
        if(forDDB == null)
        {
            forDDB = false;
        }
        return forDDB;
    }

   /**
    *Sets the value of the 'ForDDB' property.
    */   
    public void setForDDB(boolean forDDB)
    {
        Boolean _oldForDDB = this.forDDB;
        this.forDDB = forDDB;
        firePropertyChange(Fields.FOR_DDB, _oldForDDB, this.forDDB); 
    }

   /**
    *Gets the value of the 'IsIndexBackup' property.
    */ 
    public Boolean getIsIndexBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsIndexBackup();
        }
        else{
            return isIndexBackup;
        }
    }

   /**
    *Gets the value of the 'IsIndexBackup' property.
    */      
    public boolean getIsIndexBackup()
    {
        if(isIndexBackup == null)
        {
            isIndexBackup = false;
        }
        return isIndexBackup;
    }

   /**
    *Sets the value of the 'IsIndexBackup' property.
    */   
    public void setIsIndexBackup(boolean isIndexBackup)
    {
        Boolean _oldIsIndexBackup = this.isIndexBackup;
        this.isIndexBackup = isIndexBackup;
        firePropertyChange(Fields.IS_INDEX_BACKUP, _oldIsIndexBackup, this.isIndexBackup); 
    }

   /**
    *Gets the names of the fields declared in the TASKFLAGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISABLED);
        allFields.add(Fields.IS_EDISCOVERY);
        allFields.add(Fields.IS_EDGE_DRIVE);
        allFields.add(Fields.IS_SERVER_PLAN_ASSOCIATED);
        allFields.add(Fields.UNINSTALLED);
        allFields.add(Fields.IS_SYSTEM);
        allFields.add(Fields.IS_EZ_OPERATION);
        allFields.add(Fields.WORK_FLOW);
        allFields.add(Fields.FOR_DDB);
        allFields.add(Fields.IS_INDEX_BACKUP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TASKFLAGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Disabled);
        fDefList.add(FieldDefs.IsEdiscovery);
        fDefList.add(FieldDefs.IsEdgeDrive);
        fDefList.add(FieldDefs.IsServerPlanAssociated);
        fDefList.add(FieldDefs.Uninstalled);
        fDefList.add(FieldDefs.IsSystem);
        fDefList.add(FieldDefs.IsEZOperation);
        fDefList.add(FieldDefs.WorkFlow);
        fDefList.add(FieldDefs.ForDDB);
        fDefList.add(FieldDefs.IsIndexBackup);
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
                if (id == 2505340)
                    return FieldDefs.Disabled;
                if (id == 3387260)
                    return FieldDefs.IsServerPlanAssociated;
            case 1:
                if (id == 871391)
                    return FieldDefs.WorkFlow;
                if (id == 4809721)
                    return FieldDefs.IsSystem;
                if (id == 13600001)
                    return FieldDefs.Uninstalled;
            case 6:
                if (id == 15974826)
                    return FieldDefs.IsIndexBackup;
                if (id == 9297096)
                    return FieldDefs.IsEZOperation;
            case 7:
                if (id == 2198467)
                    return FieldDefs.IsEdgeDrive;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 6249049)
                    return FieldDefs.ForDDB;
                if (id == 2827189)
                    return FieldDefs.IsEdiscovery;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14062562;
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
                if (id == 2505340)
                        return this.disabled;
                if (id == 3387260)
                        return this.isServerPlanAssociated;
            case 1:
                if (id == 871391)
                        return this.workFlow;
                if (id == 4809721)
                        return this.isSystem;
                if (id == 13600001)
                        return this.uninstalled;
            case 6:
                if (id == 15974826)
                        return this.isIndexBackup;
                if (id == 9297096)
                        return this.isEZOperation;
            case 7:
                if (id == 2198467)
                        return this.isEdgeDrive;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 6249049)
                        return this.forDDB;
                if (id == 2827189)
                        return this.isEdiscovery;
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
                if (id == 2505340)
                {
                    this.disabled = (Boolean)value;
                    return;
                }
                if (id == 3387260)
                {
                    this.isServerPlanAssociated = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 871391)
                {
                    this.workFlow = (Boolean)value;
                    return;
                }
                if (id == 4809721)
                {
                    this.isSystem = (Boolean)value;
                    return;
                }
                if (id == 13600001)
                {
                    this.uninstalled = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 15974826)
                {
                    this.isIndexBackup = (Boolean)value;
                    return;
                }
                if (id == 9297096)
                {
                    this.isEZOperation = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 2198467)
                {
                    this.isEdgeDrive = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 6249049)
                {
                    this.forDDB = (Boolean)value;
                    return;
                }
                if (id == 2827189)
                {
                    this.isEdiscovery = (Boolean)value;
                    return;
                }
        }
    }
}
