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
* <p>Description: SelectiveCopyRules Java Class definition</p>
*/

@Id(4873126)
@TagId(30)
public class SelectiveCopyRules extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DO_NOT_AUTOMATICALLY_SELECT_JOBS = "doNotAutomaticallySelectJobs";
        String SELECTIVE_RULE = "selectiveRule";
        String DAY_STARTS_AT = "dayStartsAt";
        String WEEK_DAY_STARTS_ON = "weekDayStartsOn";
        String MONTH_STARTS_ON = "monthStartsOn";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DoNotAutomaticallySelectJobs = new BinaryFieldDef(Fields.DO_NOT_AUTOMATICALLY_SELECT_JOBS, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 13165581, false, false);
        BinaryFieldDef SelectiveRule = new BinaryFieldDef(Fields.SELECTIVE_RULE, "", "", 503717720, "SelectiveRule", 0, 0, 0, false, true, false, false, 0, 6745976, false, false);
        BinaryFieldDef DayStartsAt = new BinaryFieldDef(Fields.DAY_STARTS_AT, "", "", 507720704, "DayStartsAt", 0, 0, 0, false, false, false, true, 0, 14257184, false, false);
        BinaryFieldDef WeekDayStartsOn = new BinaryFieldDef(Fields.WEEK_DAY_STARTS_ON, "", "", 505417234, "DayOfTheWeek", 0, 0, 0, false, true, false, false, 0, 11785528, false, false);
        BinaryFieldDef MonthStartsOn = new BinaryFieldDef(Fields.MONTH_STARTS_ON, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8456368, false, false);
    }

    protected FlagEnum  doNotAutomaticallySelectJobs = null;
    protected SelectiveRule  selectiveRule = null;
    protected DayStartsAt  dayStartsAt = null;
    protected DayOfTheWeek  weekDayStartsOn = null;
    protected Long  monthStartsOn = null;

    public SelectiveCopyRules()
    {
    }

   /**
    *Gets the value of the 'DoNotAutomaticallySelectJobs' property.
    */ 
    public FlagEnum getDoNotAutomaticallySelectJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getDoNotAutomaticallySelectJobs();
        }
        else{
            return doNotAutomaticallySelectJobs;
        }
    }

   /**
    *Gets the value of the 'DoNotAutomaticallySelectJobs' property.
    */      
    public FlagEnum getDoNotAutomaticallySelectJobs()
    {
        return doNotAutomaticallySelectJobs;
    }

   /**
    *Sets the value of the 'DoNotAutomaticallySelectJobs' property.
    */   
    public void setDoNotAutomaticallySelectJobs(FlagEnum doNotAutomaticallySelectJobs)
    {
        FlagEnum _oldDoNotAutomaticallySelectJobs = this.doNotAutomaticallySelectJobs;
        this.doNotAutomaticallySelectJobs = doNotAutomaticallySelectJobs;
        firePropertyChange(Fields.DO_NOT_AUTOMATICALLY_SELECT_JOBS, _oldDoNotAutomaticallySelectJobs, this.doNotAutomaticallySelectJobs); 
    }

   /**
    *Gets the value of the 'SelectiveRule' property.
    */ 
    public SelectiveRule getSelectiveRule(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectiveRule();
        }
        else{
            return selectiveRule;
        }
    }

   /**
    *Gets the value of the 'SelectiveRule' property.
    */      
    public SelectiveRule getSelectiveRule()
    {
        return selectiveRule;
    }

   /**
    *Sets the value of the 'SelectiveRule' property.
    */   
    public void setSelectiveRule(SelectiveRule selectiveRule)
    {
        SelectiveRule _oldSelectiveRule = this.selectiveRule;
        this.selectiveRule = selectiveRule;
        firePropertyChange(Fields.SELECTIVE_RULE, _oldSelectiveRule, this.selectiveRule); 
    }

   /**
    *Gets the value of the 'DayStartsAt' property.
    */ 
    public DayStartsAt getDayStartsAt(boolean checkNull)
    {
        if(checkNull)
        {
            return getDayStartsAt();
        }
        else{
            return dayStartsAt;
        }
    }

   /**
    *Gets the value of the 'DayStartsAt' property.
    */      
    public DayStartsAt getDayStartsAt()
    {
        if(dayStartsAt == null)
        {
            dayStartsAt = new DayStartsAt();
        }
        return dayStartsAt;
    }

   /**
    *Sets the value of the 'DayStartsAt' property.
    */   
    public void setDayStartsAt(DayStartsAt dayStartsAt)
    {
DayStartsAt _oldDayStartsAt = this.dayStartsAt;
        this.dayStartsAt = dayStartsAt;
        firePropertyChange(Fields.DAY_STARTS_AT, _oldDayStartsAt, this.dayStartsAt); 
    }

   /**
    *Gets the value of the 'WeekDayStartsOn' property.
    */ 
    public DayOfTheWeek getWeekDayStartsOn(boolean checkNull)
    {
        if(checkNull)
        {
            return getWeekDayStartsOn();
        }
        else{
            return weekDayStartsOn;
        }
    }

   /**
    *Gets the value of the 'WeekDayStartsOn' property.
    */      
    public DayOfTheWeek getWeekDayStartsOn()
    {
        return weekDayStartsOn;
    }

   /**
    *Sets the value of the 'WeekDayStartsOn' property.
    */   
    public void setWeekDayStartsOn(DayOfTheWeek weekDayStartsOn)
    {
        DayOfTheWeek _oldWeekDayStartsOn = this.weekDayStartsOn;
        this.weekDayStartsOn = weekDayStartsOn;
        firePropertyChange(Fields.WEEK_DAY_STARTS_ON, _oldWeekDayStartsOn, this.weekDayStartsOn); 
    }

   /**
    *Gets the value of the 'MonthStartsOn' property.
    */ 
    public Long getMonthStartsOn(boolean checkNull)
    {
        if(checkNull)
        {
            return getMonthStartsOn();
        }
        else{
            return monthStartsOn;
        }
    }

   /**
    *Gets the value of the 'MonthStartsOn' property.
    */      
    public long getMonthStartsOn()
    {
        if(monthStartsOn == null)
        {
            monthStartsOn = 0L;
        }
        return monthStartsOn;
    }

   /**
    *Sets the value of the 'MonthStartsOn' property.
    */   
    public void setMonthStartsOn(long monthStartsOn)
    {
        Long _oldMonthStartsOn = this.monthStartsOn;
        this.monthStartsOn = monthStartsOn;
        firePropertyChange(Fields.MONTH_STARTS_ON, _oldMonthStartsOn, this.monthStartsOn); 
    }

   /**
    *Gets the names of the fields declared in the SELECTIVECOPYRULES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DO_NOT_AUTOMATICALLY_SELECT_JOBS);
        allFields.add(Fields.SELECTIVE_RULE);
        allFields.add(Fields.DAY_STARTS_AT);
        allFields.add(Fields.WEEK_DAY_STARTS_ON);
        allFields.add(Fields.MONTH_STARTS_ON);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SELECTIVECOPYRULES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DoNotAutomaticallySelectJobs);
        fDefList.add(FieldDefs.SelectiveRule);
        fDefList.add(FieldDefs.DayStartsAt);
        fDefList.add(FieldDefs.WeekDayStartsOn);
        fDefList.add(FieldDefs.MonthStartsOn);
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
                if (id == 13165581)
                    return FieldDefs.DoNotAutomaticallySelectJobs;
            case 4:
                if (id == 14257184)
                    return FieldDefs.DayStartsAt;
            case 6:
                if (id == 6745976)
                    return FieldDefs.SelectiveRule;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8456368)
                    return FieldDefs.MonthStartsOn;
                if (id == 11785528)
                    return FieldDefs.WeekDayStartsOn;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4873126;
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
                if (id == 13165581)
                        return this.doNotAutomaticallySelectJobs;
            case 4:
                if (id == 14257184)
                        return this.dayStartsAt;
            case 6:
                if (id == 6745976)
                        return this.selectiveRule;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8456368)
                        return this.monthStartsOn;
                if (id == 11785528)
                        return this.weekDayStartsOn;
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
                if (id == 13165581)
                {
                    this.doNotAutomaticallySelectJobs = (FlagEnum)value;
                    return;
                }
            case 4:
                if (id == 14257184)
                {
                    this.dayStartsAt = (DayStartsAt)value;
                    return;
                }
            case 6:
                if (id == 6745976)
                {
                    this.selectiveRule = (SelectiveRule)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8456368)
                {
                    this.monthStartsOn = (Long)value;
                    return;
                }
                if (id == 11785528)
                {
                    this.weekDayStartsOn = (DayOfTheWeek)value;
                    return;
                }
        }
    }
}
