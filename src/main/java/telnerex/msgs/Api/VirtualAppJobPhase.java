package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.web.Api.VirtualAppJobPhaseType;
import telnerex.msgs.web.Api.VirtualAppPhaseState;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: VirtualAppJobPhase Java Class definition</p>
*/

@Id(14973204)
@TagId(118)
public class VirtualAppJobPhase extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PHASE = "phase";
        String STATUS = "status";
        String START_TIME = "startTime";
        String END_TIME = "endTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Phase = new BinaryFieldDef(Fields.PHASE, "", "", 1984025198, "VirtualAppJobPhaseType", 0, 0, 0, false, true, false, false, 0, 5966203, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", 1983492012, "VirtualAppPhaseState", 0, 0, 0, false, true, false, false, 0, 13488114, false, false);
        BinaryFieldDef StartTime = new BinaryFieldDef(Fields.START_TIME, "", "", 1988602415, "StartTime", 0, 0, 0, false, false, false, true, 0, 1411663, false, false);
        BinaryFieldDef EndTime = new BinaryFieldDef(Fields.END_TIME, "", "", 1986789928, "EndTime", 0, 0, 0, false, false, false, true, 0, 3369544, false, false);
    }

    protected VirtualAppJobPhaseType  phase = null;
    protected VirtualAppPhaseState  status = null;
    protected StartTime  startTime = null;
    protected EndTime  endTime = null;

    public VirtualAppJobPhase()
    {
    }

   /**
    *Gets the value of the 'Phase' property.
    */ 
    public VirtualAppJobPhaseType getPhase(boolean checkNull)
    {
        if(checkNull)
        {
            return getPhase();
        }
        else{
            return phase;
        }
    }

   /**
    *Gets the value of the 'Phase' property.
    */      
    public VirtualAppJobPhaseType getPhase()
    {
        return phase;
    }

   /**
    *Sets the value of the 'Phase' property.
    */   
    public void setPhase(VirtualAppJobPhaseType phase)
    {
        VirtualAppJobPhaseType _oldPhase = this.phase;
        this.phase = phase;
        firePropertyChange(Fields.PHASE, _oldPhase, this.phase); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public VirtualAppPhaseState getStatus(boolean checkNull)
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
    public VirtualAppPhaseState getStatus()
    {
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(VirtualAppPhaseState status)
    {
        VirtualAppPhaseState _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'StartTime' property.
    */ 
    public StartTime getStartTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartTime();
        }
        else{
            return startTime;
        }
    }

   /**
    *Gets the value of the 'StartTime' property.
    */      
    public StartTime getStartTime()
    {
        if(startTime == null)
        {
            startTime = new StartTime();
        }
        return startTime;
    }

   /**
    *Sets the value of the 'StartTime' property.
    */   
    public void setStartTime(StartTime startTime)
    {
        StartTime _oldStartTime = this.startTime;
        this.startTime = startTime;
        firePropertyChange(Fields.START_TIME, _oldStartTime, this.startTime); 
    }

   /**
    *Gets the value of the 'EndTime' property.
    */ 
    public EndTime getEndTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndTime();
        }
        else{
            return endTime;
        }
    }

   /**
    *Gets the value of the 'EndTime' property.
    */      
    public EndTime getEndTime()
    {
        if(endTime == null)
        {
            endTime = new EndTime();
        }
        return endTime;
    }

   /**
    *Sets the value of the 'EndTime' property.
    */   
    public void setEndTime(EndTime endTime)
    {
        EndTime _oldEndTime = this.endTime;
        this.endTime = endTime;
        firePropertyChange(Fields.END_TIME, _oldEndTime, this.endTime); 
    }

   /**
    *Gets the names of the fields declared in the VIRTUALAPPJOBPHASE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PHASE);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.START_TIME);
        allFields.add(Fields.END_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the VIRTUALAPPJOBPHASE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Phase);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.StartTime);
        fDefList.add(FieldDefs.EndTime);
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
                if (id == 1411663)
                    return FieldDefs.StartTime;
                if (id == 5966203)
                    return FieldDefs.Phase;
            case 4:
                if (id == 3369544)
                    return FieldDefs.EndTime;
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
        return 14973204;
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
            case 3:
                if (id == 1411663)
                        return this.startTime;
                if (id == 5966203)
                        return this.phase;
            case 4:
                if (id == 3369544)
                        return this.endTime;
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
            case 3:
                if (id == 1411663)
                {
                    this.startTime = (StartTime)value;
                    return;
                }
                if (id == 5966203)
                {
                    this.phase = (VirtualAppJobPhaseType)value;
                    return;
                }
            case 4:
                if (id == 3369544)
                {
                    this.endTime = (EndTime)value;
                    return;
                }
                if (id == 13488114)
                {
                    this.status = (VirtualAppPhaseState)value;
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
