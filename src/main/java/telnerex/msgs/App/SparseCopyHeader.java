package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SparseCopyHeader Java Class definition</p>
*/

@Id(8893634)
@TagId(30)
public class SparseCopyHeader extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ARCHIVE_GROUP_COPY = "archiveGroupCopy";
        String SCHEDULE_TYPE = "scheduleType";
        String NUM_PERIOD = "numPeriod";
        String DAY_NUMBER = "dayNumber";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ArchiveGroupCopy = new BinaryFieldDef(Fields.ARCHIVE_GROUP_COPY, "", "", 503644178, "ArchiveGroupCopy", 0, 0, 0, false, false, false, true, 0, 4242418, false, false);
        BinaryFieldDef ScheduleType = new BinaryFieldDef(Fields.SCHEDULE_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4551281, false, false);
        BinaryFieldDef NumPeriod = new BinaryFieldDef(Fields.NUM_PERIOD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10539239, false, false);
        BinaryFieldDef DayNumber = new BinaryFieldDef(Fields.DAY_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10298885, false, false);
    }

    protected ArchiveGroupCopy  archiveGroupCopy = null;
    protected Integer  scheduleType = null;
    protected Integer  numPeriod = null;
    protected Integer  dayNumber = null;

    public SparseCopyHeader()
    {
    }

   /**
    *Gets the value of the 'ArchiveGroupCopy' property.
    */ 
    public ArchiveGroupCopy getArchiveGroupCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveGroupCopy();
        }
        else{
            return archiveGroupCopy;
        }
    }

   /**
    *Gets the value of the 'ArchiveGroupCopy' property.
    */      
    public ArchiveGroupCopy getArchiveGroupCopy()
    {
        if(archiveGroupCopy == null)
        {
            archiveGroupCopy = new ArchiveGroupCopy();
        }
        return archiveGroupCopy;
    }

   /**
    *Sets the value of the 'ArchiveGroupCopy' property.
    */   
    public void setArchiveGroupCopy(ArchiveGroupCopy archiveGroupCopy)
    {
ArchiveGroupCopy _oldArchiveGroupCopy = this.archiveGroupCopy;
        this.archiveGroupCopy = archiveGroupCopy;
        firePropertyChange(Fields.ARCHIVE_GROUP_COPY, _oldArchiveGroupCopy, this.archiveGroupCopy); 
    }

   /**
    *Gets the value of the 'ScheduleType' property.
    */ 
    public Integer getScheduleType(boolean checkNull)
    {
        if(checkNull)
        {
            return getScheduleType();
        }
        else{
            return scheduleType;
        }
    }

   /**
    *Gets the value of the 'ScheduleType' property.
    */      
    public int getScheduleType()
    {
        if(scheduleType == null)
        {
            scheduleType = 0;
        }
        return scheduleType;
    }

   /**
    *Sets the value of the 'ScheduleType' property.
    */   
    public void setScheduleType(int scheduleType)
    {
        Integer _oldScheduleType = this.scheduleType;
        this.scheduleType = scheduleType;
        firePropertyChange(Fields.SCHEDULE_TYPE, _oldScheduleType, this.scheduleType); 
    }

   /**
    *Gets the value of the 'NumPeriod' property.
    */ 
    public Integer getNumPeriod(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumPeriod();
        }
        else{
            return numPeriod;
        }
    }

   /**
    *Gets the value of the 'NumPeriod' property.
    */      
    public int getNumPeriod()
    {
        if(numPeriod == null)
        {
            numPeriod = 0;
        }
        return numPeriod;
    }

   /**
    *Sets the value of the 'NumPeriod' property.
    */   
    public void setNumPeriod(int numPeriod)
    {
        Integer _oldNumPeriod = this.numPeriod;
        this.numPeriod = numPeriod;
        firePropertyChange(Fields.NUM_PERIOD, _oldNumPeriod, this.numPeriod); 
    }

   /**
    *Gets the value of the 'DayNumber' property.
    */ 
    public Integer getDayNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getDayNumber();
        }
        else{
            return dayNumber;
        }
    }

   /**
    *Gets the value of the 'DayNumber' property.
    */      
    public int getDayNumber()
    {
        if(dayNumber == null)
        {
            dayNumber = 0;
        }
        return dayNumber;
    }

   /**
    *Sets the value of the 'DayNumber' property.
    */   
    public void setDayNumber(int dayNumber)
    {
        Integer _oldDayNumber = this.dayNumber;
        this.dayNumber = dayNumber;
        firePropertyChange(Fields.DAY_NUMBER, _oldDayNumber, this.dayNumber); 
    }

   /**
    *Gets the names of the fields declared in the SPARSECOPYHEADER class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ARCHIVE_GROUP_COPY);
        allFields.add(Fields.SCHEDULE_TYPE);
        allFields.add(Fields.NUM_PERIOD);
        allFields.add(Fields.DAY_NUMBER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SPARSECOPYHEADER object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ArchiveGroupCopy);
        fDefList.add(FieldDefs.ScheduleType);
        fDefList.add(FieldDefs.NumPeriod);
        fDefList.add(FieldDefs.DayNumber);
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
                if (id == 4551281)
                    return FieldDefs.ScheduleType;
            case 5:
                if (id == 10298885)
                    return FieldDefs.DayNumber;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4242418)
                    return FieldDefs.ArchiveGroupCopy;
            case 9:
                if (id == 10539239)
                    return FieldDefs.NumPeriod;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8893634;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 4551281)
                        return this.scheduleType;
            case 5:
                if (id == 10298885)
                        return this.dayNumber;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4242418)
                        return this.archiveGroupCopy;
            case 9:
                if (id == 10539239)
                        return this.numPeriod;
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
                if (id == 4551281)
                {
                    this.scheduleType = (Integer)value;
                    return;
                }
            case 5:
                if (id == 10298885)
                {
                    this.dayNumber = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4242418)
                {
                    this.archiveGroupCopy = (ArchiveGroupCopy)value;
                    return;
                }
            case 9:
                if (id == 10539239)
                {
                    this.numPeriod = (Integer)value;
                    return;
                }
        }
    }
}
