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
* <p>Description: MonitorPolicyOpt Java Class definition</p>
*/

@Id(6830087)
@TagId(12)
public class MonitorPolicyOpt extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MONITORING_POLICY_ENTITIES = "monitoringPolicyEntities";
        String INCLUDEALL = "includeall";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MonitoringPolicyEntities = new BinaryFieldDef(Fields.MONITORING_POLICY_ENTITIES, "", "", 307544125, "MonitoringPolicyEntity", 0, 0, 0, true, false, false, true, 0, 5722491, false, false);
        BinaryFieldDef Includeall = new BinaryFieldDef(Fields.INCLUDEALL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1311737, false, false);
    }

    protected List<MonitoringPolicyEntity>  monitoringPolicyEntities = null;
    protected Boolean  includeall = null;

    public MonitorPolicyOpt()
    {
    }

   /**
    *Gets the value of the 'MonitoringPolicyEntities' property.
    */ 
    public List<MonitoringPolicyEntity> getMonitoringPolicyEntities(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonitoringPolicyEntities();
        }
        else{
            return monitoringPolicyEntities;
        }
    }

   /**
    *Gets the value of the 'MonitoringPolicyEntities' property.
    */      
    public List<MonitoringPolicyEntity> getMonitoringPolicyEntities()
    {
        if(monitoringPolicyEntities == null)
        {
            monitoringPolicyEntities = new ArrayList<MonitoringPolicyEntity>();
        }
        return monitoringPolicyEntities;
    }

   /**
    *Sets the value of the 'MonitoringPolicyEntities' property.
    */   
    public void setMonitoringPolicyEntities(List<MonitoringPolicyEntity> monitoringPolicyEntities)
    {
List<MonitoringPolicyEntity> _oldMonitoringPolicyEntities = this.monitoringPolicyEntities;
        this.monitoringPolicyEntities = monitoringPolicyEntities;
        firePropertyChange(Fields.MONITORING_POLICY_ENTITIES, _oldMonitoringPolicyEntities, this.monitoringPolicyEntities); 
    }

   /**
    *Gets the value of the 'Includeall' property.
    */ 
    public Boolean getIncludeall(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeall();
        }
        else{
            return includeall;
        }
    }

   /**
    *Gets the value of the 'Includeall' property.
    */      
    public boolean getIncludeall()
    {
        if(includeall == null)
        {
            includeall = false;
        }
        return includeall;
    }

   /**
    *Sets the value of the 'Includeall' property.
    */   
    public void setIncludeall(boolean includeall)
    {
Boolean _oldIncludeall = this.includeall;
        this.includeall = includeall;
        firePropertyChange(Fields.INCLUDEALL, _oldIncludeall, this.includeall); 
    }

   /**
    *Gets the names of the fields declared in the MONITORPOLICYOPT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MONITORING_POLICY_ENTITIES);
        allFields.add(Fields.INCLUDEALL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MONITORPOLICYOPT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MonitoringPolicyEntities);
        fDefList.add(FieldDefs.Includeall);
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
                if (id == 5722491)
                    return FieldDefs.MonitoringPolicyEntities;
            case 7:
                if (id == 1311737)
                    return FieldDefs.Includeall;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6830087;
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
                if (id == 5722491)
                        return this.monitoringPolicyEntities;
            case 7:
                if (id == 1311737)
                        return this.includeall;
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
                if (id == 5722491)
                {
                    this.monitoringPolicyEntities = (List)value;
                    return;
                }
            case 7:
                if (id == 1311737)
                {
                    this.includeall = (Boolean)value;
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
