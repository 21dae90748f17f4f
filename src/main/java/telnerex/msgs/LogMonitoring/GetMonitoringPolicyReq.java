package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: GetMonitoringPolicyReq Java Class definition</p>
*/

@Id(11701134)
@TagId(71)
public class GetMonitoringPolicyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String MONITORING_POLICY_ID = "monitoringPolicyId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef MonitoringPolicyId = new BinaryFieldDef(Fields.MONITORING_POLICY_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3369557, false, false);
    }

    protected Long  monitoringPolicyId = null;

    public GetMonitoringPolicyReq()
    {
    }

   /**
    *Gets the value of the 'MonitoringPolicyId' property.
    */ 
    public Long getMonitoringPolicyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonitoringPolicyId();
        }
        else{
            return monitoringPolicyId;
        }
    }

   /**
    *Gets the value of the 'MonitoringPolicyId' property.
    */      
    public long getMonitoringPolicyId()
    {
        if(monitoringPolicyId == null)
        {
            monitoringPolicyId = 0L;
        }
        return monitoringPolicyId;
    }

   /**
    *Sets the value of the 'MonitoringPolicyId' property.
    */   
    public void setMonitoringPolicyId(long monitoringPolicyId)
    {
        Long _oldMonitoringPolicyId = this.monitoringPolicyId;
        this.monitoringPolicyId = monitoringPolicyId;
        firePropertyChange(Fields.MONITORING_POLICY_ID, _oldMonitoringPolicyId, this.monitoringPolicyId); 
    }

   /**
    *Gets the names of the fields declared in the GETMONITORINGPOLICYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.MONITORING_POLICY_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the GETMONITORINGPOLICYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.MonitoringPolicyId);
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
                if (id == 3369557)
                    return FieldDefs.MonitoringPolicyId;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11701134;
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
        switch (id % 10) 
        {
            case 7:
                if (id == 3369557)
                        return this.monitoringPolicyId;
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
                if (id == 3369557)
                {
                    this.monitoringPolicyId = (Long)value;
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
