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
* <p>Description: CustomCalendar Java Class definition</p>
*/

@Id(9483759)
@TagId(30)
public class CustomCalendar extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CUSTOM_CALENDAR_ENTITY = "customCalendarEntity";
        String IS_DEFAULT = "isDefault";
        String BEGIN_MONTH = "beginMonth";
        String BEGIN_YEAR = "beginYear";
        String BEGIN_DATE = "beginDate";
        String CUSTOM_CALENDAR_MONTHS = "customCalendarMonths";
        String DEFINE_CUSTOM_MONTHS = "defineCustomMonths";
        String CALENDAR_TYPE = "calendarType";
        String NUMBER_OF_YEARS = "numberOfYears";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CustomCalendarEntity = new BinaryFieldDef(Fields.CUSTOM_CALENDAR_ENTITY, "", "", 510203570, "CustomCalendarEntity", 0, 0, 0, false, false, false, true, 0, 10740370, false, false);
        BinaryFieldDef IsDefault = new BinaryFieldDef(Fields.IS_DEFAULT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8723895, false, false);
        BinaryFieldDef BeginMonth = new BinaryFieldDef(Fields.BEGIN_MONTH, "", "", 513981890, "CalendarMonth", 0, 0, 0, false, true, false, false, 0, 4897623, false, false);
        BinaryFieldDef BeginYear = new BinaryFieldDef(Fields.BEGIN_YEAR, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1046662, false, false);
        BinaryFieldDef BeginDate = new BinaryFieldDef(Fields.BEGIN_DATE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 417783, false, false);
        BinaryFieldDef CustomCalendarMonths = new BinaryFieldDef(Fields.CUSTOM_CALENDAR_MONTHS, "", "", 517986769, "CustomCalendarMonth", 0, 0, 0, true, false, false, true, 0, 5647522, false, false);
        BinaryFieldDef DefineCustomMonths = new BinaryFieldDef(Fields.DEFINE_CUSTOM_MONTHS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8321567, false, false);
        BinaryFieldDef CalendarType = new BinaryFieldDef(Fields.CALENDAR_TYPE, "", "", 511584713, "CustomCalendarType", 0, 0, 0, false, true, false, false, 0, 16461720, false, false);
        BinaryFieldDef NumberOfYears = new BinaryFieldDef(Fields.NUMBER_OF_YEARS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7387318, false, false);
    }

    protected CustomCalendarEntity  customCalendarEntity = null;
    protected Boolean  isDefault = null;
    protected CalendarMonth  beginMonth = null;
    protected Integer  beginYear = null;
    protected Integer  beginDate = null;
    protected List<CustomCalendarMonth>  customCalendarMonths = null;
    protected Boolean  defineCustomMonths = null;
    protected CustomCalendarType  calendarType = null;
    protected Integer  numberOfYears = null;

    public CustomCalendar()
    {
    }

   /**
    *Gets the value of the 'CustomCalendarEntity' property.
    */ 
    public CustomCalendarEntity getCustomCalendarEntity(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomCalendarEntity();
        }
        else{
            return customCalendarEntity;
        }
    }

   /**
    *Gets the value of the 'CustomCalendarEntity' property.
    */      
    public CustomCalendarEntity getCustomCalendarEntity()
    {
        if(customCalendarEntity == null)
        {
            customCalendarEntity = new CustomCalendarEntity();
        }
        return customCalendarEntity;
    }

   /**
    *Sets the value of the 'CustomCalendarEntity' property.
    */   
    public void setCustomCalendarEntity(CustomCalendarEntity customCalendarEntity)
    {
        CustomCalendarEntity _oldCustomCalendarEntity = this.customCalendarEntity;
        this.customCalendarEntity = customCalendarEntity;
        firePropertyChange(Fields.CUSTOM_CALENDAR_ENTITY, _oldCustomCalendarEntity, this.customCalendarEntity); 
    }

   /**
    *Gets the value of the 'IsDefault' property.
    */ 
    public Boolean getIsDefault(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDefault();
        }
        else{
            return isDefault;
        }
    }

   /**
    *Gets the value of the 'IsDefault' property.
    */      
    public boolean getIsDefault()
    {
        if(isDefault == null)
        {
            isDefault = false;
        }
        return isDefault;
    }

   /**
    *Sets the value of the 'IsDefault' property.
    */   
    public void setIsDefault(boolean isDefault)
    {
        Boolean _oldIsDefault = this.isDefault;
        this.isDefault = isDefault;
        firePropertyChange(Fields.IS_DEFAULT, _oldIsDefault, this.isDefault); 
    }

   /**
    *Gets the value of the 'BeginMonth' property.
    */ 
    public CalendarMonth getBeginMonth(boolean checkNull)
    {
        if(checkNull)
        {
            return getBeginMonth();
        }
        else{
            return beginMonth;
        }
    }

   /**
    *Gets the value of the 'BeginMonth' property.
    */      
    public CalendarMonth getBeginMonth()
    {
        return beginMonth;
    }

   /**
    *Sets the value of the 'BeginMonth' property.
    */   
    public void setBeginMonth(CalendarMonth beginMonth)
    {
        CalendarMonth _oldBeginMonth = this.beginMonth;
        this.beginMonth = beginMonth;
        firePropertyChange(Fields.BEGIN_MONTH, _oldBeginMonth, this.beginMonth); 
    }

   /**
    *Gets the value of the 'BeginYear' property.
    */ 
    public Integer getBeginYear(boolean checkNull)
    {
        if(checkNull)
        {
            return getBeginYear();
        }
        else{
            return beginYear;
        }
    }

   /**
    *Gets the value of the 'BeginYear' property.
    */      
    public int getBeginYear()
    {
        if(beginYear == null)
        {
            beginYear = 0;
        }
        return beginYear;
    }

   /**
    *Sets the value of the 'BeginYear' property.
    */   
    public void setBeginYear(int beginYear)
    {
        Integer _oldBeginYear = this.beginYear;
        this.beginYear = beginYear;
        firePropertyChange(Fields.BEGIN_YEAR, _oldBeginYear, this.beginYear); 
    }

   /**
    *Gets the value of the 'BeginDate' property.
    */ 
    public Integer getBeginDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getBeginDate();
        }
        else{
            return beginDate;
        }
    }

   /**
    *Gets the value of the 'BeginDate' property.
    */      
    public int getBeginDate()
    {
        if(beginDate == null)
        {
            beginDate = 0;
        }
        return beginDate;
    }

   /**
    *Sets the value of the 'BeginDate' property.
    */   
    public void setBeginDate(int beginDate)
    {
        Integer _oldBeginDate = this.beginDate;
        this.beginDate = beginDate;
        firePropertyChange(Fields.BEGIN_DATE, _oldBeginDate, this.beginDate); 
    }

   /**
    *Gets the value of the 'CustomCalendarMonths' property.
    */ 
    public List<CustomCalendarMonth> getCustomCalendarMonths(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomCalendarMonths();
        }
        else{
            return customCalendarMonths;
        }
    }

   /**
    *Gets the value of the 'CustomCalendarMonths' property.
    */      
    public List<CustomCalendarMonth> getCustomCalendarMonths()
    {
        if(customCalendarMonths == null)
        {
            customCalendarMonths = new ArrayList<CustomCalendarMonth>();
        }
        return customCalendarMonths;
    }

   /**
    *Sets the value of the 'CustomCalendarMonths' property.
    */   
    public void setCustomCalendarMonths(List<CustomCalendarMonth> customCalendarMonths)
    {
        List<CustomCalendarMonth> _oldCustomCalendarMonths = this.customCalendarMonths;
        this.customCalendarMonths = customCalendarMonths;
        firePropertyChange(Fields.CUSTOM_CALENDAR_MONTHS, _oldCustomCalendarMonths, this.customCalendarMonths); 
    }

   /**
    *Gets the value of the 'DefineCustomMonths' property.
    */ 
    public Boolean getDefineCustomMonths(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefineCustomMonths();
        }
        else{
            return defineCustomMonths;
        }
    }

   /**
    *Gets the value of the 'DefineCustomMonths' property.
    */      
    public boolean getDefineCustomMonths()
    {
        if(defineCustomMonths == null)
        {
            defineCustomMonths = false;
        }
        return defineCustomMonths;
    }

   /**
    *Sets the value of the 'DefineCustomMonths' property.
    */   
    public void setDefineCustomMonths(boolean defineCustomMonths)
    {
        Boolean _oldDefineCustomMonths = this.defineCustomMonths;
        this.defineCustomMonths = defineCustomMonths;
        firePropertyChange(Fields.DEFINE_CUSTOM_MONTHS, _oldDefineCustomMonths, this.defineCustomMonths); 
    }

   /**
    *Gets the value of the 'CalendarType' property.
    */ 
    public CustomCalendarType getCalendarType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCalendarType();
        }
        else{
            return calendarType;
        }
    }

   /**
    *Gets the value of the 'CalendarType' property.
    */      
    public CustomCalendarType getCalendarType()
    {
        return calendarType;
    }

   /**
    *Sets the value of the 'CalendarType' property.
    */   
    public void setCalendarType(CustomCalendarType calendarType)
    {
        CustomCalendarType _oldCalendarType = this.calendarType;
        this.calendarType = calendarType;
        firePropertyChange(Fields.CALENDAR_TYPE, _oldCalendarType, this.calendarType); 
    }

   /**
    *Gets the value of the 'NumberOfYears' property.
    */ 
    public Integer getNumberOfYears(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfYears();
        }
        else{
            return numberOfYears;
        }
    }

   /**
    *Gets the value of the 'NumberOfYears' property.
    */      
    public int getNumberOfYears()
    {
        if(numberOfYears == null)
        {
            numberOfYears = 0;
        }
        return numberOfYears;
    }

   /**
    *Sets the value of the 'NumberOfYears' property.
    */   
    public void setNumberOfYears(int numberOfYears)
    {
        Integer _oldNumberOfYears = this.numberOfYears;
        this.numberOfYears = numberOfYears;
        firePropertyChange(Fields.NUMBER_OF_YEARS, _oldNumberOfYears, this.numberOfYears); 
    }

   /**
    *Gets the names of the fields declared in the CUSTOMCALENDAR class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CUSTOM_CALENDAR_ENTITY);
        allFields.add(Fields.IS_DEFAULT);
        allFields.add(Fields.BEGIN_MONTH);
        allFields.add(Fields.BEGIN_YEAR);
        allFields.add(Fields.BEGIN_DATE);
        allFields.add(Fields.CUSTOM_CALENDAR_MONTHS);
        allFields.add(Fields.DEFINE_CUSTOM_MONTHS);
        allFields.add(Fields.CALENDAR_TYPE);
        allFields.add(Fields.NUMBER_OF_YEARS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CUSTOMCALENDAR object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CustomCalendarEntity);
        fDefList.add(FieldDefs.IsDefault);
        fDefList.add(FieldDefs.BeginMonth);
        fDefList.add(FieldDefs.BeginYear);
        fDefList.add(FieldDefs.BeginDate);
        fDefList.add(FieldDefs.CustomCalendarMonths);
        fDefList.add(FieldDefs.DefineCustomMonths);
        fDefList.add(FieldDefs.CalendarType);
        fDefList.add(FieldDefs.NumberOfYears);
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
                if (id == 10740370)
                    return FieldDefs.CustomCalendarEntity;
                if (id == 16461720)
                    return FieldDefs.CalendarType;
            case 2:
                if (id == 1046662)
                    return FieldDefs.BeginYear;
                if (id == 5647522)
                    return FieldDefs.CustomCalendarMonths;
            case 3:
                if (id == 417783)
                    return FieldDefs.BeginDate;
                if (id == 4897623)
                    return FieldDefs.BeginMonth;
            case 5:
                if (id == 8723895)
                    return FieldDefs.IsDefault;
            case 7:
                if (id == 8321567)
                    return FieldDefs.DefineCustomMonths;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 7387318)
                    return FieldDefs.NumberOfYears;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9483759;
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
                if (id == 10740370)
                        return this.customCalendarEntity;
                if (id == 16461720)
                        return this.calendarType;
            case 2:
                if (id == 1046662)
                        return this.beginYear;
                if (id == 5647522)
                        return this.customCalendarMonths;
            case 3:
                if (id == 417783)
                        return this.beginDate;
                if (id == 4897623)
                        return this.beginMonth;
            case 5:
                if (id == 8723895)
                        return this.isDefault;
            case 7:
                if (id == 8321567)
                        return this.defineCustomMonths;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 7387318)
                        return this.numberOfYears;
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
                if (id == 10740370)
                {
                    this.customCalendarEntity = (CustomCalendarEntity)value;
                    return;
                }
                if (id == 16461720)
                {
                    this.calendarType = (CustomCalendarType)value;
                    return;
                }
            case 2:
                if (id == 1046662)
                {
                    this.beginYear = (Integer)value;
                    return;
                }
                if (id == 5647522)
                {
                    this.customCalendarMonths = (List)value;
                    return;
                }
            case 3:
                if (id == 417783)
                {
                    this.beginDate = (Integer)value;
                    return;
                }
                if (id == 4897623)
                {
                    this.beginMonth = (CalendarMonth)value;
                    return;
                }
            case 5:
                if (id == 8723895)
                {
                    this.isDefault = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 8321567)
                {
                    this.defineCustomMonths = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 7387318)
                {
                    this.numberOfYears = (Integer)value;
                    return;
                }
        }
    }
}
