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
* <p>Description: SealStore Java Class definition</p>
*/

@Id(5673156)
@TagId(30)
public class SealStore extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String TYPE = "type";
        String FLAGS = "flags";
        String ACTIVE = "active";
        String PERIOD_TYPE = "periodType";
        String NUM_PERIOD = "numPeriod";
        String DAY_NUMBER = "dayNumber";
        String DATA_SIZE_GB = "dataSizeGB";
        String LAST_EVENT = "lastEvent";
        String NEXT_EVENT = "nextEvent";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3575610, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef Active = new BinaryFieldDef(Fields.ACTIVE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3112710, false, false);
        BinaryFieldDef PeriodType = new BinaryFieldDef(Fields.PERIOD_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15249563, false, false);
        BinaryFieldDef NumPeriod = new BinaryFieldDef(Fields.NUM_PERIOD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10539239, false, false);
        BinaryFieldDef DayNumber = new BinaryFieldDef(Fields.DAY_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10298885, false, false);
        BinaryFieldDef DataSizeGB = new BinaryFieldDef(Fields.DATA_SIZE_GB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8773862, false, false);
        BinaryFieldDef LastEvent = new BinaryFieldDef(Fields.LAST_EVENT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9641380, false, false);
        BinaryFieldDef NextEvent = new BinaryFieldDef(Fields.NEXT_EVENT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2086759, false, false);
    }

    protected Integer  type = null;
    protected Integer  flags = null;
    protected Integer  active = null;
    protected Integer  periodType = null;
    protected Integer  numPeriod = null;
    protected Integer  dayNumber = null;
    protected Long  dataSizeGB = null;
    protected Integer  lastEvent = null;
    protected Integer  nextEvent = null;

    public SealStore()
    {
    }

   /**
    *Gets the value of the 'Type' property.
    */ 
    public Integer getType(boolean checkNull)
    {
        if(checkNull)
        {
            return getType();
        }
        else{
            return type;
        }
    }

   /**
    *Gets the value of the 'Type' property.
    */      
    public int getType()
    {
        if(type == null)
        {
            type = 0;
        }
        return type;
    }

   /**
    *Sets the value of the 'Type' property.
    */   
    public void setType(int type)
    {
        Integer _oldType = this.type;
        this.type = type;
        firePropertyChange(Fields.TYPE, _oldType, this.type); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'Active' property.
    */ 
    public Integer getActive(boolean checkNull)
    {
        if(checkNull)
        {
            return getActive();
        }
        else{
            return active;
        }
    }

   /**
    *Gets the value of the 'Active' property.
    */      
    public int getActive()
    {
        if(active == null)
        {
            active = 0;
        }
        return active;
    }

   /**
    *Sets the value of the 'Active' property.
    */   
    public void setActive(int active)
    {
        Integer _oldActive = this.active;
        this.active = active;
        firePropertyChange(Fields.ACTIVE, _oldActive, this.active); 
    }

   /**
    *Gets the value of the 'PeriodType' property.
    */ 
    public Integer getPeriodType(boolean checkNull)
    {
        if(checkNull)
        {
            return getPeriodType();
        }
        else{
            return periodType;
        }
    }

   /**
    *Gets the value of the 'PeriodType' property.
    */      
    public int getPeriodType()
    {
        if(periodType == null)
        {
            periodType = 0;
        }
        return periodType;
    }

   /**
    *Sets the value of the 'PeriodType' property.
    */   
    public void setPeriodType(int periodType)
    {
        Integer _oldPeriodType = this.periodType;
        this.periodType = periodType;
        firePropertyChange(Fields.PERIOD_TYPE, _oldPeriodType, this.periodType); 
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
    *Gets the value of the 'DataSizeGB' property.
    */ 
    public Long getDataSizeGB(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataSizeGB();
        }
        else{
            return dataSizeGB;
        }
    }

   /**
    *Gets the value of the 'DataSizeGB' property.
    */      
    public long getDataSizeGB()
    {
        if(dataSizeGB == null)
        {
            dataSizeGB = 0L;
        }
        return dataSizeGB;
    }

   /**
    *Sets the value of the 'DataSizeGB' property.
    */   
    public void setDataSizeGB(long dataSizeGB)
    {
        Long _oldDataSizeGB = this.dataSizeGB;
        this.dataSizeGB = dataSizeGB;
        firePropertyChange(Fields.DATA_SIZE_GB, _oldDataSizeGB, this.dataSizeGB); 
    }

   /**
    *Gets the value of the 'LastEvent' property.
    */ 
    public Integer getLastEvent(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastEvent();
        }
        else{
            return lastEvent;
        }
    }

   /**
    *Gets the value of the 'LastEvent' property.
    */      
    public int getLastEvent()
    {
        if(lastEvent == null)
        {
            lastEvent = 0;
        }
        return lastEvent;
    }

   /**
    *Sets the value of the 'LastEvent' property.
    */   
    public void setLastEvent(int lastEvent)
    {
        Integer _oldLastEvent = this.lastEvent;
        this.lastEvent = lastEvent;
        firePropertyChange(Fields.LAST_EVENT, _oldLastEvent, this.lastEvent); 
    }

   /**
    *Gets the value of the 'NextEvent' property.
    */ 
    public Integer getNextEvent(boolean checkNull)
    {
        if(checkNull)
        {
            return getNextEvent();
        }
        else{
            return nextEvent;
        }
    }

   /**
    *Gets the value of the 'NextEvent' property.
    */      
    public int getNextEvent()
    {
        if(nextEvent == null)
        {
            nextEvent = 0;
        }
        return nextEvent;
    }

   /**
    *Sets the value of the 'NextEvent' property.
    */   
    public void setNextEvent(int nextEvent)
    {
        Integer _oldNextEvent = this.nextEvent;
        this.nextEvent = nextEvent;
        firePropertyChange(Fields.NEXT_EVENT, _oldNextEvent, this.nextEvent); 
    }

   /**
    *Gets the names of the fields declared in the SEALSTORE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.TYPE);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.ACTIVE);
        allFields.add(Fields.PERIOD_TYPE);
        allFields.add(Fields.NUM_PERIOD);
        allFields.add(Fields.DAY_NUMBER);
        allFields.add(Fields.DATA_SIZE_GB);
        allFields.add(Fields.LAST_EVENT);
        allFields.add(Fields.NEXT_EVENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SEALSTORE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Type);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.Active);
        fDefList.add(FieldDefs.PeriodType);
        fDefList.add(FieldDefs.NumPeriod);
        fDefList.add(FieldDefs.DayNumber);
        fDefList.add(FieldDefs.DataSizeGB);
        fDefList.add(FieldDefs.LastEvent);
        fDefList.add(FieldDefs.NextEvent);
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
                if (id == 3112710)
                    return FieldDefs.Active;
                if (id == 3575610)
                    return FieldDefs.Type;
                if (id == 9641380)
                    return FieldDefs.LastEvent;
            case 2:
                if (id == 8773862)
                    return FieldDefs.DataSizeGB;
            case 3:
                if (id == 15249563)
                    return FieldDefs.PeriodType;
            case 5:
                if (id == 10298885)
                    return FieldDefs.DayNumber;
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 2086759)
                    return FieldDefs.NextEvent;
                if (id == 10539239)
                    return FieldDefs.NumPeriod;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5673156;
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
            case 0:
                if (id == 3112710)
                        return this.active;
                if (id == 3575610)
                        return this.type;
                if (id == 9641380)
                        return this.lastEvent;
            case 2:
                if (id == 8773862)
                        return this.dataSizeGB;
            case 3:
                if (id == 15249563)
                        return this.periodType;
            case 5:
                if (id == 10298885)
                        return this.dayNumber;
                if (id == 13627015)
                        return this.flags;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 2086759)
                        return this.nextEvent;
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
            case 0:
                if (id == 3112710)
                {
                    this.active = (Integer)value;
                    return;
                }
                if (id == 3575610)
                {
                    this.type = (Integer)value;
                    return;
                }
                if (id == 9641380)
                {
                    this.lastEvent = (Integer)value;
                    return;
                }
            case 2:
                if (id == 8773862)
                {
                    this.dataSizeGB = (Long)value;
                    return;
                }
            case 3:
                if (id == 15249563)
                {
                    this.periodType = (Integer)value;
                    return;
                }
            case 5:
                if (id == 10298885)
                {
                    this.dayNumber = (Integer)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 2086759)
                {
                    this.nextEvent = (Integer)value;
                    return;
                }
                if (id == 10539239)
                {
                    this.numPeriod = (Integer)value;
                    return;
                }
        }
    }
}
