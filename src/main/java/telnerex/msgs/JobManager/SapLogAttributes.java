package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SapLogAttributes Java Class definition</p>
*/

@Id(6716185)
@TagId(19)
public class SapLogAttributes extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DETAIL_FILE_NAME = "detailFileName";
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String BACKUPDEVICE = "backupdevice";
        String LOG_RANGE = "logRange";
        String START_UTC = "startUtc";
        String END_UTC = "endUtc";
        String CLOCK_SKEW = "clockSkew";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DetailFileName = new BinaryFieldDef(Fields.DETAIL_FILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7954840, false, false);
        BinaryFieldDef StartTime = new BinaryFieldDef(Fields.START_TIME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1411663, false, false);
        BinaryFieldDef EndTime = new BinaryFieldDef(Fields.END_TIME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3369544, false, false);
        BinaryFieldDef Backupdevice = new BinaryFieldDef(Fields.BACKUPDEVICE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12106392, false, false);
        BinaryFieldDef LogRange = new BinaryFieldDef(Fields.LOG_RANGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4657241, false, false);
        BinaryFieldDef StartUtc = new BinaryFieldDef(Fields.START_UTC, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8164834, false, false);
        BinaryFieldDef EndUtc = new BinaryFieldDef(Fields.END_UTC, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9851593, false, false);
        BinaryFieldDef ClockSkew = new BinaryFieldDef(Fields.CLOCK_SKEW, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4488760, false, false);
    }

    protected String  detailFileName = null;
    protected String  startTime = null;
    protected String  endTime = null;
    protected String  backupdevice = null;
    protected String  logRange = null;
    protected Integer  startUtc = null;
    protected Integer  endUtc = null;
    protected Integer  clockSkew = null;

    public SapLogAttributes()
    {
    }

   /**
    *Gets the value of the 'DetailFileName' property.
    */ 
    public String getDetailFileName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDetailFileName();
        }
        else{
            return detailFileName;
        }
    }

   /**
    *Gets the value of the 'DetailFileName' property.
    */      
    public String getDetailFileName()
    {
        if(detailFileName == null)
        {
            detailFileName = "";
        }
        return detailFileName;
    }

   /**
    *Sets the value of the 'DetailFileName' property.
    */   
    public void setDetailFileName(String detailFileName)
    {
        String _oldDetailFileName = this.detailFileName;
        this.detailFileName = detailFileName;
        firePropertyChange(Fields.DETAIL_FILE_NAME, _oldDetailFileName, this.detailFileName); 
    }

   /**
    *Gets the value of the 'StartTime' property.
    */ 
    public String getStartTime(boolean checkNull)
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
    public String getStartTime()
    {
        if(startTime == null)
        {
            startTime = "";
        }
        return startTime;
    }

   /**
    *Sets the value of the 'StartTime' property.
    */   
    public void setStartTime(String startTime)
    {
        String _oldStartTime = this.startTime;
        this.startTime = startTime;
        firePropertyChange(Fields.START_TIME, _oldStartTime, this.startTime); 
    }

   /**
    *Gets the value of the 'EndTime' property.
    */ 
    public String getEndTime(boolean checkNull)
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
    public String getEndTime()
    {
        if(endTime == null)
        {
            endTime = "";
        }
        return endTime;
    }

   /**
    *Sets the value of the 'EndTime' property.
    */   
    public void setEndTime(String endTime)
    {
        String _oldEndTime = this.endTime;
        this.endTime = endTime;
        firePropertyChange(Fields.END_TIME, _oldEndTime, this.endTime); 
    }

   /**
    *Gets the value of the 'Backupdevice' property.
    */ 
    public String getBackupdevice(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupdevice();
        }
        else{
            return backupdevice;
        }
    }

   /**
    *Gets the value of the 'Backupdevice' property.
    */      
    public String getBackupdevice()
    {
        if(backupdevice == null)
        {
            backupdevice = "";
        }
        return backupdevice;
    }

   /**
    *Sets the value of the 'Backupdevice' property.
    */   
    public void setBackupdevice(String backupdevice)
    {
        String _oldBackupdevice = this.backupdevice;
        this.backupdevice = backupdevice;
        firePropertyChange(Fields.BACKUPDEVICE, _oldBackupdevice, this.backupdevice); 
    }

   /**
    *Gets the value of the 'LogRange' property.
    */ 
    public String getLogRange(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogRange();
        }
        else{
            return logRange;
        }
    }

   /**
    *Gets the value of the 'LogRange' property.
    */      
    public String getLogRange()
    {
        if(logRange == null)
        {
            logRange = "";
        }
        return logRange;
    }

   /**
    *Sets the value of the 'LogRange' property.
    */   
    public void setLogRange(String logRange)
    {
        String _oldLogRange = this.logRange;
        this.logRange = logRange;
        firePropertyChange(Fields.LOG_RANGE, _oldLogRange, this.logRange); 
    }

   /**
    *Gets the value of the 'StartUtc' property.
    */ 
    public Integer getStartUtc(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartUtc();
        }
        else{
            return startUtc;
        }
    }

   /**
    *Gets the value of the 'StartUtc' property.
    */      
    public int getStartUtc()
    {
        if(startUtc == null)
        {
            startUtc = 0;
        }
        return startUtc;
    }

   /**
    *Sets the value of the 'StartUtc' property.
    */   
    public void setStartUtc(int startUtc)
    {
        Integer _oldStartUtc = this.startUtc;
        this.startUtc = startUtc;
        firePropertyChange(Fields.START_UTC, _oldStartUtc, this.startUtc); 
    }

   /**
    *Gets the value of the 'EndUtc' property.
    */ 
    public Integer getEndUtc(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndUtc();
        }
        else{
            return endUtc;
        }
    }

   /**
    *Gets the value of the 'EndUtc' property.
    */      
    public int getEndUtc()
    {
        if(endUtc == null)
        {
            endUtc = 0;
        }
        return endUtc;
    }

   /**
    *Sets the value of the 'EndUtc' property.
    */   
    public void setEndUtc(int endUtc)
    {
        Integer _oldEndUtc = this.endUtc;
        this.endUtc = endUtc;
        firePropertyChange(Fields.END_UTC, _oldEndUtc, this.endUtc); 
    }

   /**
    *Gets the value of the 'ClockSkew' property.
    */ 
    public Integer getClockSkew(boolean checkNull)
    {
        if(checkNull)
        {
            return getClockSkew();
        }
        else{
            return clockSkew;
        }
    }

   /**
    *Gets the value of the 'ClockSkew' property.
    */      
    public int getClockSkew()
    {
        if(clockSkew == null)
        {
            clockSkew = 0;
        }
        return clockSkew;
    }

   /**
    *Sets the value of the 'ClockSkew' property.
    */   
    public void setClockSkew(int clockSkew)
    {
        Integer _oldClockSkew = this.clockSkew;
        this.clockSkew = clockSkew;
        firePropertyChange(Fields.CLOCK_SKEW, _oldClockSkew, this.clockSkew); 
    }

   /**
    *Gets the names of the fields declared in the SAPLOGATTRIBUTES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DETAIL_FILE_NAME);
        allFields.add(Fields.START_TIME);
        allFields.add(Fields.END_TIME);
        allFields.add(Fields.BACKUPDEVICE);
        allFields.add(Fields.LOG_RANGE);
        allFields.add(Fields.START_UTC);
        allFields.add(Fields.END_UTC);
        allFields.add(Fields.CLOCK_SKEW);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SAPLOGATTRIBUTES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DetailFileName);
        fDefList.add(FieldDefs.StartTime);
        fDefList.add(FieldDefs.EndTime);
        fDefList.add(FieldDefs.Backupdevice);
        fDefList.add(FieldDefs.LogRange);
        fDefList.add(FieldDefs.StartUtc);
        fDefList.add(FieldDefs.EndUtc);
        fDefList.add(FieldDefs.ClockSkew);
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
                if (id == 4488760)
                    return FieldDefs.ClockSkew;
                if (id == 7954840)
                    return FieldDefs.DetailFileName;
            case 1:
                if (id == 4657241)
                    return FieldDefs.LogRange;
            case 2:
                if (id == 12106392)
                    return FieldDefs.Backupdevice;
            case 3:
                if (id == 1411663)
                    return FieldDefs.StartTime;
                if (id == 9851593)
                    return FieldDefs.EndUtc;
            case 4:
                if (id == 3369544)
                    return FieldDefs.EndTime;
                if (id == 8164834)
                    return FieldDefs.StartUtc;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6716185;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4488760)
                        return this.clockSkew;
                if (id == 7954840)
                        return this.detailFileName;
            case 1:
                if (id == 4657241)
                        return this.logRange;
            case 2:
                if (id == 12106392)
                        return this.backupdevice;
            case 3:
                if (id == 1411663)
                        return this.startTime;
                if (id == 9851593)
                        return this.endUtc;
            case 4:
                if (id == 3369544)
                        return this.endTime;
                if (id == 8164834)
                        return this.startUtc;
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
            case 0:
                if (id == 4488760)
                {
                    this.clockSkew = (Integer)value;
                    return;
                }
                if (id == 7954840)
                {
                    this.detailFileName = (String)value;
                    return;
                }
            case 1:
                if (id == 4657241)
                {
                    this.logRange = (String)value;
                    return;
                }
            case 2:
                if (id == 12106392)
                {
                    this.backupdevice = (String)value;
                    return;
                }
            case 3:
                if (id == 1411663)
                {
                    this.startTime = (String)value;
                    return;
                }
                if (id == 9851593)
                {
                    this.endUtc = (Integer)value;
                    return;
                }
            case 4:
                if (id == 3369544)
                {
                    this.endTime = (String)value;
                    return;
                }
                if (id == 8164834)
                {
                    this.startUtc = (Integer)value;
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
