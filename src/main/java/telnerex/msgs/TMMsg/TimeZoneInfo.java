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
* <p>Description: TimeZoneInfo Java Class definition</p>
*/

@Id(12661895)
@TagId(12)
public class TimeZoneInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BIAS = "bias";
        String DST_BIAS = "DSTBias";
        String DST_DAY_OF_WEEK = "DSTDayOfWeek";
        String DST_FLAG = "DSTFlag";
        String DST_SECONDS = "DSTSeconds";
        String DST_MONTH = "DSTMonth";
        String DST_DAY = "DSTDay";
        String STD_SECONDS = "STDSeconds";
        String STD_MONTH = "STDMonth";
        String STD_DAY = "STDDay";
        String TIME_ZONE_NAME = "timeZoneName";
        String TIME_ZONE_STD_NAME = "timeZoneStdName";
        String TIME_ZONE_ID = "timeZoneID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Bias = new BinaryFieldDef(Fields.BIAS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3023545, false, false);
        BinaryFieldDef DSTBias = new BinaryFieldDef(Fields.DST_BIAS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8996350, false, false);
        BinaryFieldDef DSTDayOfWeek = new BinaryFieldDef(Fields.DST_DAY_OF_WEEK, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5622018, false, false);
        BinaryFieldDef DSTFlag = new BinaryFieldDef(Fields.DST_FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9118385, false, false);
        BinaryFieldDef DSTSeconds = new BinaryFieldDef(Fields.DST_SECONDS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3843354, false, false);
        BinaryFieldDef DSTMonth = new BinaryFieldDef(Fields.DST_MONTH, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4024283, false, false);
        BinaryFieldDef DSTDay = new BinaryFieldDef(Fields.DST_DAY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12739511, false, false);
        BinaryFieldDef STDSeconds = new BinaryFieldDef(Fields.STD_SECONDS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12183292, false, false);
        BinaryFieldDef STDMonth = new BinaryFieldDef(Fields.STD_MONTH, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 506429, false, false);
        BinaryFieldDef STDDay = new BinaryFieldDef(Fields.STD_DAY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6416025, false, false);
        BinaryFieldDef TimeZoneName = new BinaryFieldDef(Fields.TIME_ZONE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16250436, false, false);
        BinaryFieldDef TimeZoneStdName = new BinaryFieldDef(Fields.TIME_ZONE_STD_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16687349, false, false);
        BinaryFieldDef TimeZoneID = new BinaryFieldDef(Fields.TIME_ZONE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15868660, false, false);
    }

    protected Integer  bias = null;
    protected Integer  DSTBias = null;
    protected Integer  DSTDayOfWeek = null;
    protected Integer  DSTFlag = null;
    protected Integer  DSTSeconds = null;
    protected Integer  DSTMonth = null;
    protected Integer  DSTDay = null;
    protected Integer  STDSeconds = null;
    protected Integer  STDMonth = null;
    protected Integer  STDDay = null;
    protected String  timeZoneName = null;
    protected String  timeZoneStdName = null;
    protected Integer  timeZoneID = null;

    public TimeZoneInfo()
    {
    }

   /**
    *Gets the value of the 'Bias' property.
    */ 
    public Integer getBias(boolean checkNull)
    {
        if(checkNull)
        {
            return getBias();
        }
        else{
            return bias;
        }
    }

   /**
    *Gets the value of the 'Bias' property.
    */      
    public int getBias()
    {
        if(bias == null)
        {
            bias = 0;
        }
        return bias;
    }

   /**
    *Sets the value of the 'Bias' property.
    */   
    public void setBias(int bias)
    {
        Integer _oldBias = this.bias;
        this.bias = bias;
        firePropertyChange(Fields.BIAS, _oldBias, this.bias); 
    }

   /**
    *Gets the value of the 'DSTBias' property.
    */ 
    public Integer getDSTBias(boolean checkNull)
    {
        if(checkNull)
        {
            return getDSTBias();
        }
        else{
            return DSTBias;
        }
    }

   /**
    *Gets the value of the 'DSTBias' property.
    */      
    public int getDSTBias()
    {
        if(DSTBias == null)
        {
            DSTBias = 0;
        }
        return DSTBias;
    }

   /**
    *Sets the value of the 'DSTBias' property.
    */   
    public void setDSTBias(int DSTBias)
    {
        Integer _oldDSTBias = this.DSTBias;
        this.DSTBias = DSTBias;
        firePropertyChange(Fields.DST_BIAS, _oldDSTBias, this.DSTBias); 
    }

   /**
    *Gets the value of the 'DSTDayOfWeek' property.
    */ 
    public Integer getDSTDayOfWeek(boolean checkNull)
    {
        if(checkNull)
        {
            return getDSTDayOfWeek();
        }
        else{
            return DSTDayOfWeek;
        }
    }

   /**
    *Gets the value of the 'DSTDayOfWeek' property.
    */      
    public int getDSTDayOfWeek()
    {
        if(DSTDayOfWeek == null)
        {
            DSTDayOfWeek = 0;
        }
        return DSTDayOfWeek;
    }

   /**
    *Sets the value of the 'DSTDayOfWeek' property.
    */   
    public void setDSTDayOfWeek(int DSTDayOfWeek)
    {
        Integer _oldDSTDayOfWeek = this.DSTDayOfWeek;
        this.DSTDayOfWeek = DSTDayOfWeek;
        firePropertyChange(Fields.DST_DAY_OF_WEEK, _oldDSTDayOfWeek, this.DSTDayOfWeek); 
    }

   /**
    *Gets the value of the 'DSTFlag' property.
    */ 
    public Integer getDSTFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getDSTFlag();
        }
        else{
            return DSTFlag;
        }
    }

   /**
    *Gets the value of the 'DSTFlag' property.
    */      
    public int getDSTFlag()
    {
        if(DSTFlag == null)
        {
            DSTFlag = 0;
        }
        return DSTFlag;
    }

   /**
    *Sets the value of the 'DSTFlag' property.
    */   
    public void setDSTFlag(int DSTFlag)
    {
        Integer _oldDSTFlag = this.DSTFlag;
        this.DSTFlag = DSTFlag;
        firePropertyChange(Fields.DST_FLAG, _oldDSTFlag, this.DSTFlag); 
    }

   /**
    *Gets the value of the 'DSTSeconds' property.
    */ 
    public Integer getDSTSeconds(boolean checkNull)
    {
        if(checkNull)
        {
            return getDSTSeconds();
        }
        else{
            return DSTSeconds;
        }
    }

   /**
    *Gets the value of the 'DSTSeconds' property.
    */      
    public int getDSTSeconds()
    {
        if(DSTSeconds == null)
        {
            DSTSeconds = 0;
        }
        return DSTSeconds;
    }

   /**
    *Sets the value of the 'DSTSeconds' property.
    */   
    public void setDSTSeconds(int DSTSeconds)
    {
        Integer _oldDSTSeconds = this.DSTSeconds;
        this.DSTSeconds = DSTSeconds;
        firePropertyChange(Fields.DST_SECONDS, _oldDSTSeconds, this.DSTSeconds); 
    }

   /**
    *Gets the value of the 'DSTMonth' property.
    */ 
    public Integer getDSTMonth(boolean checkNull)
    {
        if(checkNull)
        {
            return getDSTMonth();
        }
        else{
            return DSTMonth;
        }
    }

   /**
    *Gets the value of the 'DSTMonth' property.
    */      
    public int getDSTMonth()
    {
        if(DSTMonth == null)
        {
            DSTMonth = 0;
        }
        return DSTMonth;
    }

   /**
    *Sets the value of the 'DSTMonth' property.
    */   
    public void setDSTMonth(int DSTMonth)
    {
        Integer _oldDSTMonth = this.DSTMonth;
        this.DSTMonth = DSTMonth;
        firePropertyChange(Fields.DST_MONTH, _oldDSTMonth, this.DSTMonth); 
    }

   /**
    *Gets the value of the 'DSTDay' property.
    */ 
    public Integer getDSTDay(boolean checkNull)
    {
        if(checkNull)
        {
            return getDSTDay();
        }
        else{
            return DSTDay;
        }
    }

   /**
    *Gets the value of the 'DSTDay' property.
    */      
    public int getDSTDay()
    {
        if(DSTDay == null)
        {
            DSTDay = 0;
        }
        return DSTDay;
    }

   /**
    *Sets the value of the 'DSTDay' property.
    */   
    public void setDSTDay(int DSTDay)
    {
        Integer _oldDSTDay = this.DSTDay;
        this.DSTDay = DSTDay;
        firePropertyChange(Fields.DST_DAY, _oldDSTDay, this.DSTDay); 
    }

   /**
    *Gets the value of the 'STDSeconds' property.
    */ 
    public Integer getSTDSeconds(boolean checkNull)
    {
        if(checkNull)
        {
            return getSTDSeconds();
        }
        else{
            return STDSeconds;
        }
    }

   /**
    *Gets the value of the 'STDSeconds' property.
    */      
    public int getSTDSeconds()
    {
        if(STDSeconds == null)
        {
            STDSeconds = 0;
        }
        return STDSeconds;
    }

   /**
    *Sets the value of the 'STDSeconds' property.
    */   
    public void setSTDSeconds(int STDSeconds)
    {
        Integer _oldSTDSeconds = this.STDSeconds;
        this.STDSeconds = STDSeconds;
        firePropertyChange(Fields.STD_SECONDS, _oldSTDSeconds, this.STDSeconds); 
    }

   /**
    *Gets the value of the 'STDMonth' property.
    */ 
    public Integer getSTDMonth(boolean checkNull)
    {
        if(checkNull)
        {
            return getSTDMonth();
        }
        else{
            return STDMonth;
        }
    }

   /**
    *Gets the value of the 'STDMonth' property.
    */      
    public int getSTDMonth()
    {
        if(STDMonth == null)
        {
            STDMonth = 0;
        }
        return STDMonth;
    }

   /**
    *Sets the value of the 'STDMonth' property.
    */   
    public void setSTDMonth(int STDMonth)
    {
        Integer _oldSTDMonth = this.STDMonth;
        this.STDMonth = STDMonth;
        firePropertyChange(Fields.STD_MONTH, _oldSTDMonth, this.STDMonth); 
    }

   /**
    *Gets the value of the 'STDDay' property.
    */ 
    public Integer getSTDDay(boolean checkNull)
    {
        if(checkNull)
        {
            return getSTDDay();
        }
        else{
            return STDDay;
        }
    }

   /**
    *Gets the value of the 'STDDay' property.
    */      
    public int getSTDDay()
    {
        if(STDDay == null)
        {
            STDDay = 0;
        }
        return STDDay;
    }

   /**
    *Sets the value of the 'STDDay' property.
    */   
    public void setSTDDay(int STDDay)
    {
        Integer _oldSTDDay = this.STDDay;
        this.STDDay = STDDay;
        firePropertyChange(Fields.STD_DAY, _oldSTDDay, this.STDDay); 
    }

   /**
    *Gets the value of the 'TimeZoneName' property.
    */ 
    public String getTimeZoneName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeZoneName();
        }
        else{
            return timeZoneName;
        }
    }

   /**
    *Gets the value of the 'TimeZoneName' property.
    */      
    public String getTimeZoneName()
    {
        if(timeZoneName == null)
        {
            timeZoneName = "";
        }
        return timeZoneName;
    }

   /**
    *Sets the value of the 'TimeZoneName' property.
    */   
    public void setTimeZoneName(String timeZoneName)
    {
        String _oldTimeZoneName = this.timeZoneName;
        this.timeZoneName = timeZoneName;
        firePropertyChange(Fields.TIME_ZONE_NAME, _oldTimeZoneName, this.timeZoneName); 
    }

   /**
    *Gets the value of the 'TimeZoneStdName' property.
    */ 
    public String getTimeZoneStdName(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeZoneStdName();
        }
        else{
            return timeZoneStdName;
        }
    }

   /**
    *Gets the value of the 'TimeZoneStdName' property.
    */      
    public String getTimeZoneStdName()
    {
        if(timeZoneStdName == null)
        {
            timeZoneStdName = "";
        }
        return timeZoneStdName;
    }

   /**
    *Sets the value of the 'TimeZoneStdName' property.
    */   
    public void setTimeZoneStdName(String timeZoneStdName)
    {
        String _oldTimeZoneStdName = this.timeZoneStdName;
        this.timeZoneStdName = timeZoneStdName;
        firePropertyChange(Fields.TIME_ZONE_STD_NAME, _oldTimeZoneStdName, this.timeZoneStdName); 
    }

   /**
    *Gets the value of the 'TimeZoneID' property.
    */ 
    public Integer getTimeZoneID(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeZoneID();
        }
        else{
            return timeZoneID;
        }
    }

   /**
    *Gets the value of the 'TimeZoneID' property.
    */      
    public int getTimeZoneID()
    {
        if(timeZoneID == null)
        {
            timeZoneID = 0;
        }
        return timeZoneID;
    }

   /**
    *Sets the value of the 'TimeZoneID' property.
    */   
    public void setTimeZoneID(int timeZoneID)
    {
        Integer _oldTimeZoneID = this.timeZoneID;
        this.timeZoneID = timeZoneID;
        firePropertyChange(Fields.TIME_ZONE_ID, _oldTimeZoneID, this.timeZoneID); 
    }

   /**
    *Gets the names of the fields declared in the TIMEZONEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BIAS);
        allFields.add(Fields.DST_BIAS);
        allFields.add(Fields.DST_DAY_OF_WEEK);
        allFields.add(Fields.DST_FLAG);
        allFields.add(Fields.DST_SECONDS);
        allFields.add(Fields.DST_MONTH);
        allFields.add(Fields.DST_DAY);
        allFields.add(Fields.STD_SECONDS);
        allFields.add(Fields.STD_MONTH);
        allFields.add(Fields.STD_DAY);
        allFields.add(Fields.TIME_ZONE_NAME);
        allFields.add(Fields.TIME_ZONE_STD_NAME);
        allFields.add(Fields.TIME_ZONE_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the TIMEZONEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Bias);
        fDefList.add(FieldDefs.DSTBias);
        fDefList.add(FieldDefs.DSTDayOfWeek);
        fDefList.add(FieldDefs.DSTFlag);
        fDefList.add(FieldDefs.DSTSeconds);
        fDefList.add(FieldDefs.DSTMonth);
        fDefList.add(FieldDefs.DSTDay);
        fDefList.add(FieldDefs.STDSeconds);
        fDefList.add(FieldDefs.STDMonth);
        fDefList.add(FieldDefs.STDDay);
        fDefList.add(FieldDefs.TimeZoneName);
        fDefList.add(FieldDefs.TimeZoneStdName);
        fDefList.add(FieldDefs.TimeZoneID);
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
                if (id == 8996350)
                    return FieldDefs.DSTBias;
                if (id == 15868660)
                    return FieldDefs.TimeZoneID;
            case 1:
                if (id == 12739511)
                    return FieldDefs.DSTDay;
            case 2:
                if (id == 12183292)
                    return FieldDefs.STDSeconds;
            case 3:
                if (id == 4024283)
                    return FieldDefs.DSTMonth;
            case 4:
                if (id == 3843354)
                    return FieldDefs.DSTSeconds;
            case 5:
                if (id == 3023545)
                    return FieldDefs.Bias;
                if (id == 6416025)
                    return FieldDefs.STDDay;
                if (id == 9118385)
                    return FieldDefs.DSTFlag;
            case 6:
                if (id == 16250436)
                    return FieldDefs.TimeZoneName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5622018)
                    return FieldDefs.DSTDayOfWeek;
            case 9:
                if (id == 506429)
                    return FieldDefs.STDMonth;
                if (id == 16687349)
                    return FieldDefs.TimeZoneStdName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12661895;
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
                if (id == 8996350)
                        return this.DSTBias;
                if (id == 15868660)
                        return this.timeZoneID;
            case 1:
                if (id == 12739511)
                        return this.DSTDay;
            case 2:
                if (id == 12183292)
                        return this.STDSeconds;
            case 3:
                if (id == 4024283)
                        return this.DSTMonth;
            case 4:
                if (id == 3843354)
                        return this.DSTSeconds;
            case 5:
                if (id == 3023545)
                        return this.bias;
                if (id == 6416025)
                        return this.STDDay;
                if (id == 9118385)
                        return this.DSTFlag;
            case 6:
                if (id == 16250436)
                        return this.timeZoneName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5622018)
                        return this.DSTDayOfWeek;
            case 9:
                if (id == 506429)
                        return this.STDMonth;
                if (id == 16687349)
                        return this.timeZoneStdName;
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
                if (id == 8996350)
                {
                    this.DSTBias = (Integer)value;
                    return;
                }
                if (id == 15868660)
                {
                    this.timeZoneID = (Integer)value;
                    return;
                }
            case 1:
                if (id == 12739511)
                {
                    this.DSTDay = (Integer)value;
                    return;
                }
            case 2:
                if (id == 12183292)
                {
                    this.STDSeconds = (Integer)value;
                    return;
                }
            case 3:
                if (id == 4024283)
                {
                    this.DSTMonth = (Integer)value;
                    return;
                }
            case 4:
                if (id == 3843354)
                {
                    this.DSTSeconds = (Integer)value;
                    return;
                }
            case 5:
                if (id == 3023545)
                {
                    this.bias = (Integer)value;
                    return;
                }
                if (id == 6416025)
                {
                    this.STDDay = (Integer)value;
                    return;
                }
                if (id == 9118385)
                {
                    this.DSTFlag = (Integer)value;
                    return;
                }
            case 6:
                if (id == 16250436)
                {
                    this.timeZoneName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5622018)
                {
                    this.DSTDayOfWeek = (Integer)value;
                    return;
                }
            case 9:
                if (id == 506429)
                {
                    this.STDMonth = (Integer)value;
                    return;
                }
                if (id == 16687349)
                {
                    this.timeZoneStdName = (String)value;
                    return;
                }
        }
    }
}
