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
* <p>Description: CommCellHealthResp Java Class definition</p>
*/

@Id(7653786)
@TagId(96)
public class CommCellHealthResp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SLA = "SLA";
        String HEALTH_CRITICAL_COUNT = "healthCriticalCount";
        String HEALTH_WARNING_COUNT = "healthWarningCount";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SLA = new BinaryFieldDef(Fields.SLA, "", "", 1623184154, "SLA_Entity", 0, 0, 0, false, false, false, true, 0, 82184, false, false);
        BinaryFieldDef HealthCriticalCount = new BinaryFieldDef(Fields.HEALTH_CRITICAL_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4175796, false, false);
        BinaryFieldDef HealthWarningCount = new BinaryFieldDef(Fields.HEALTH_WARNING_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15449935, false, false);
    }

    protected SLA_Entity  SLA = null;
    protected Integer  healthCriticalCount = null;
    protected Integer  healthWarningCount = null;

    public CommCellHealthResp()
    {
    }

   /**
    *Gets the value of the 'SLA' property.
    */ 
    public SLA_Entity getSLA(boolean checkNull)
    {
        if(checkNull)
        {
            return getSLA();
        }
        else{
            return SLA;
        }
    }

   /**
    *Gets the value of the 'SLA' property.
    */      
    public SLA_Entity getSLA()
    {
        if(SLA == null)
        {
            SLA = new SLA_Entity();
        }
        return SLA;
    }

   /**
    *Sets the value of the 'SLA' property.
    */   
    public void setSLA(SLA_Entity SLA)
    {
        SLA_Entity _oldSLA = this.SLA;
        this.SLA = SLA;
        firePropertyChange(Fields.SLA, _oldSLA, this.SLA); 
    }

   /**
    *Gets the value of the 'HealthCriticalCount' property.
    */ 
    public Integer getHealthCriticalCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getHealthCriticalCount();
        }
        else{
            return healthCriticalCount;
        }
    }

   /**
    *Gets the value of the 'HealthCriticalCount' property.
    */      
    public int getHealthCriticalCount()
    {
        if(healthCriticalCount == null)
        {
            healthCriticalCount = 0;
        }
        return healthCriticalCount;
    }

   /**
    *Sets the value of the 'HealthCriticalCount' property.
    */   
    public void setHealthCriticalCount(int healthCriticalCount)
    {
        Integer _oldHealthCriticalCount = this.healthCriticalCount;
        this.healthCriticalCount = healthCriticalCount;
        firePropertyChange(Fields.HEALTH_CRITICAL_COUNT, _oldHealthCriticalCount, this.healthCriticalCount); 
    }

   /**
    *Gets the value of the 'HealthWarningCount' property.
    */ 
    public Integer getHealthWarningCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getHealthWarningCount();
        }
        else{
            return healthWarningCount;
        }
    }

   /**
    *Gets the value of the 'HealthWarningCount' property.
    */      
    public int getHealthWarningCount()
    {
        if(healthWarningCount == null)
        {
            healthWarningCount = 0;
        }
        return healthWarningCount;
    }

   /**
    *Sets the value of the 'HealthWarningCount' property.
    */   
    public void setHealthWarningCount(int healthWarningCount)
    {
        Integer _oldHealthWarningCount = this.healthWarningCount;
        this.healthWarningCount = healthWarningCount;
        firePropertyChange(Fields.HEALTH_WARNING_COUNT, _oldHealthWarningCount, this.healthWarningCount); 
    }

   /**
    *Gets the names of the fields declared in the COMMCELLHEALTHRESP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SLA);
        allFields.add(Fields.HEALTH_CRITICAL_COUNT);
        allFields.add(Fields.HEALTH_WARNING_COUNT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMMCELLHEALTHRESP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SLA);
        fDefList.add(FieldDefs.HealthCriticalCount);
        fDefList.add(FieldDefs.HealthWarningCount);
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
            case 4:
                if (id == 82184)
                    return FieldDefs.SLA;
            case 5:
                if (id == 15449935)
                    return FieldDefs.HealthWarningCount;
            case 6:
                if (id == 4175796)
                    return FieldDefs.HealthCriticalCount;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7653786;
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
            case 4:
                if (id == 82184)
                        return this.SLA;
            case 5:
                if (id == 15449935)
                        return this.healthWarningCount;
            case 6:
                if (id == 4175796)
                        return this.healthCriticalCount;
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
            case 4:
                if (id == 82184)
                {
                    this.SLA = (SLA_Entity)value;
                    return;
                }
            case 5:
                if (id == 15449935)
                {
                    this.healthWarningCount = (Integer)value;
                    return;
                }
            case 6:
                if (id == 4175796)
                {
                    this.healthCriticalCount = (Integer)value;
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
