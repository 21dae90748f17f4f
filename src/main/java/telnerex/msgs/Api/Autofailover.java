package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Autofailover Java Class definition</p>
*/

@Id(14378945)
@TagId(118)
public class Autofailover extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STATUS = "status";
        String MACHINE = "machine";
        String TIME_THRESHOLD_BEFORE_FAILOVER = "timeThresholdBeforeFailover";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", 1987992371, "AutoFailoverStatus", 0, 0, 0, false, true, false, false, 0, 13488114, false, false);
        BinaryFieldDef Machine = new BinaryFieldDef(Fields.MACHINE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3228743, false, false);
        BinaryFieldDef TimeThresholdBeforeFailover = new BinaryFieldDef(Fields.TIME_THRESHOLD_BEFORE_FAILOVER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16306511, false, false);
    }

    protected AutoFailoverStatus  status = null;
    protected String  machine = null;
    protected String  timeThresholdBeforeFailover = null;

    public Autofailover()
    {
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public AutoFailoverStatus getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public AutoFailoverStatus getStatus()
    {
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(AutoFailoverStatus status)
    {
AutoFailoverStatus _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'Machine' property.
    */ 
    public String getMachine(boolean checkNull)
    {
        if(checkNull)
        {
            return getMachine();
        }
        else{
            return machine;
        }
    }

   /**
    *Gets the value of the 'Machine' property.
    */      
    public String getMachine()
    {
        if(machine == null)
        {
            machine = "";
        }
        return machine;
    }

   /**
    *Sets the value of the 'Machine' property.
    */   
    public void setMachine(String machine)
    {
        String _oldMachine = this.machine;
        this.machine = machine;
        firePropertyChange(Fields.MACHINE, _oldMachine, this.machine); 
    }

   /**
    *Gets the value of the 'TimeThresholdBeforeFailover' property.
    */ 
    public String getTimeThresholdBeforeFailover(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeThresholdBeforeFailover();
        }
        else{
            return timeThresholdBeforeFailover;
        }
    }

   /**
    *Gets the value of the 'TimeThresholdBeforeFailover' property.
    */      
    public String getTimeThresholdBeforeFailover()
    {
        if(timeThresholdBeforeFailover == null)
        {
            timeThresholdBeforeFailover = "";
        }
        return timeThresholdBeforeFailover;
    }

   /**
    *Sets the value of the 'TimeThresholdBeforeFailover' property.
    */   
    public void setTimeThresholdBeforeFailover(String timeThresholdBeforeFailover)
    {
        String _oldTimeThresholdBeforeFailover = this.timeThresholdBeforeFailover;
        this.timeThresholdBeforeFailover = timeThresholdBeforeFailover;
        firePropertyChange(Fields.TIME_THRESHOLD_BEFORE_FAILOVER, _oldTimeThresholdBeforeFailover, this.timeThresholdBeforeFailover); 
    }

   /**
    *Gets the names of the fields declared in the AUTOFAILOVER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STATUS);
        allFields.add(Fields.MACHINE);
        allFields.add(Fields.TIME_THRESHOLD_BEFORE_FAILOVER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the AUTOFAILOVER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.Machine);
        fDefList.add(FieldDefs.TimeThresholdBeforeFailover);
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
                if (id == 16306511)
                    return FieldDefs.TimeThresholdBeforeFailover;
            case 3:
                if (id == 3228743)
                    return FieldDefs.Machine;
            case 4:
                if (id == 13488114)
                    return FieldDefs.Status;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14378945;
    }

    public int getTagIdValue() 
    {
        return 118;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 16306511)
                        return this.timeThresholdBeforeFailover;
            case 3:
                if (id == 3228743)
                        return this.machine;
            case 4:
                if (id == 13488114)
                        return this.status;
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
                if (id == 16306511)
                {
                    this.timeThresholdBeforeFailover = (String)value;
                    return;
                }
            case 3:
                if (id == 3228743)
                {
                    this.machine = (String)value;
                    return;
                }
            case 4:
                if (id == 13488114)
                {
                    this.status = (AutoFailoverStatus)value;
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
