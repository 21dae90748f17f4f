package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.MonitoringPolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: LogMonitoringOption Java Class definition</p>
*/

@Id(3959329)
@TagId(12)
public class LogMonitoringOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MONITORING_POLICY_ENTITY = "monitoringPolicyEntity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MonitoringPolicyEntity = new BinaryFieldDef(Fields.MONITORING_POLICY_ENTITY, "", "", 307544125, "MonitoringPolicyEntity", 0, 0, 0, false, false, false, true, 0, 791581, false, false);
    }

    protected MonitoringPolicyEntity  monitoringPolicyEntity = null;

    public LogMonitoringOption()
    {
    }

   /**
    *Gets the value of the 'MonitoringPolicyEntity' property.
    */ 
    public MonitoringPolicyEntity getMonitoringPolicyEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonitoringPolicyEntity();
        }
        else{
            return monitoringPolicyEntity;
        }
    }

   /**
    *Gets the value of the 'MonitoringPolicyEntity' property.
    */      
    public MonitoringPolicyEntity getMonitoringPolicyEntity()
    {
        if(monitoringPolicyEntity == null)
        {
            monitoringPolicyEntity = new MonitoringPolicyEntity();
        }
        return monitoringPolicyEntity;
    }

   /**
    *Sets the value of the 'MonitoringPolicyEntity' property.
    */   
    public void setMonitoringPolicyEntity(MonitoringPolicyEntity monitoringPolicyEntity)
    {
        MonitoringPolicyEntity _oldMonitoringPolicyEntity = this.monitoringPolicyEntity;
        this.monitoringPolicyEntity = monitoringPolicyEntity;
        firePropertyChange(Fields.MONITORING_POLICY_ENTITY, _oldMonitoringPolicyEntity, this.monitoringPolicyEntity); 
    }

   /**
    *Gets the names of the fields declared in the LOGMONITORINGOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MONITORING_POLICY_ENTITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LOGMONITORINGOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MonitoringPolicyEntity);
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
                if (id == 791581)
                    return FieldDefs.MonitoringPolicyEntity;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3959329;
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
            case 1:
                if (id == 791581)
                        return this.monitoringPolicyEntity;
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
            case 1:
                if (id == 791581)
                {
                    this.monitoringPolicyEntity = (MonitoringPolicyEntity)value;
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
