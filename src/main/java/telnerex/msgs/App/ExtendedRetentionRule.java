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
* <p>Description: ExtendedRetentionRule Java Class definition</p>
*/

@Id(2835041)
@TagId(30)
public class ExtendedRetentionRule extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_ENABLED = "isEnabled";
        String END_DAYS = "endDays";
        String RULE = "rule";
        String GRACE_DAYS = "graceDays";
        String EVERY_X_HOURS = "everyXHours";
        String RULENAME = "rulename";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsEnabled = new BinaryFieldDef(Fields.IS_ENABLED, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 8442551, false, false);
        BinaryFieldDef EndDays = new BinaryFieldDef(Fields.END_DAYS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2885586, false, false);
        BinaryFieldDef Rule = new BinaryFieldDef(Fields.RULE, "", "", 504268789, "ExtendedRule", 0, 0, 0, false, true, false, false, 0, 3512060, false, false);
        BinaryFieldDef GraceDays = new BinaryFieldDef(Fields.GRACE_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11175983, false, false);
        BinaryFieldDef EveryXHours = new BinaryFieldDef(Fields.EVERY_X_HOURS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8503410, false, false);
        BinaryFieldDef Rulename = new BinaryFieldDef(Fields.RULENAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9253767, false, false);
    }

    protected FlagEnum  isEnabled = null;
    protected Long  endDays = null;
    protected ExtendedRule  rule = null;
    protected Integer  graceDays = null;
    protected Integer  everyXHours = null;
    protected String  rulename = null;

    public ExtendedRetentionRule()
    {
    }

   /**
    *Gets the value of the 'IsEnabled' property.
    */ 
    public FlagEnum getIsEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEnabled();
        }
        else{
            return isEnabled;
        }
    }

   /**
    *Gets the value of the 'IsEnabled' property.
    */      
    public FlagEnum getIsEnabled()
    {
        return isEnabled;
    }

   /**
    *Sets the value of the 'IsEnabled' property.
    */   
    public void setIsEnabled(FlagEnum isEnabled)
    {
        FlagEnum _oldIsEnabled = this.isEnabled;
        this.isEnabled = isEnabled;
        firePropertyChange(Fields.IS_ENABLED, _oldIsEnabled, this.isEnabled); 
    }

   /**
    *Gets the value of the 'EndDays' property.
    */ 
    public Long getEndDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndDays();
        }
        else{
            return endDays;
        }
    }

   /**
    *Gets the value of the 'EndDays' property.
    */      
    public long getEndDays()
    {
        if(endDays == null)
        {
            endDays = 0L;
        }
        return endDays;
    }

   /**
    *Sets the value of the 'EndDays' property.
    */   
    public void setEndDays(long endDays)
    {
        Long _oldEndDays = this.endDays;
        this.endDays = endDays;
        firePropertyChange(Fields.END_DAYS, _oldEndDays, this.endDays); 
    }

   /**
    *Gets the value of the 'Rule' property.
    */ 
    public ExtendedRule getRule(boolean checkNull)
    {
        if(checkNull)
        {
            return getRule();
        }
        else{
            return rule;
        }
    }

   /**
    *Gets the value of the 'Rule' property.
    */      
    public ExtendedRule getRule()
    {
        return rule;
    }

   /**
    *Sets the value of the 'Rule' property.
    */   
    public void setRule(ExtendedRule rule)
    {
        ExtendedRule _oldRule = this.rule;
        this.rule = rule;
        firePropertyChange(Fields.RULE, _oldRule, this.rule); 
    }

   /**
    *Gets the value of the 'GraceDays' property.
    */ 
    public Integer getGraceDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getGraceDays();
        }
        else{
            return graceDays;
        }
    }

   /**
    *Gets the value of the 'GraceDays' property.
    */      
    public int getGraceDays()
    {
        if(graceDays == null)
        {
            graceDays = 0;
        }
        return graceDays;
    }

   /**
    *Sets the value of the 'GraceDays' property.
    */   
    public void setGraceDays(int graceDays)
    {
        Integer _oldGraceDays = this.graceDays;
        this.graceDays = graceDays;
        firePropertyChange(Fields.GRACE_DAYS, _oldGraceDays, this.graceDays); 
    }

   /**
    *Gets the value of the 'EveryXHours' property.
    */ 
    public Integer getEveryXHours(boolean checkNull)
    {
        if(checkNull)
        {
            return getEveryXHours();
        }
        else{
            return everyXHours;
        }
    }

   /**
    *Gets the value of the 'EveryXHours' property.
    */      
    public int getEveryXHours()
    {
        if(everyXHours == null)
        {
            everyXHours = 0;
        }
        return everyXHours;
    }

   /**
    *Sets the value of the 'EveryXHours' property.
    */   
    public void setEveryXHours(int everyXHours)
    {
        Integer _oldEveryXHours = this.everyXHours;
        this.everyXHours = everyXHours;
        firePropertyChange(Fields.EVERY_X_HOURS, _oldEveryXHours, this.everyXHours); 
    }

   /**
    *Gets the value of the 'Rulename' property.
    */ 
    public String getRulename(boolean checkNull)
    {
        if(checkNull)
        {
            return getRulename();
        }
        else{
            return rulename;
        }
    }

   /**
    *Gets the value of the 'Rulename' property.
    */      
    public String getRulename()
    {
        if(rulename == null)
        {
            rulename = "";
        }
        return rulename;
    }

   /**
    *Sets the value of the 'Rulename' property.
    */   
    public void setRulename(String rulename)
    {
        String _oldRulename = this.rulename;
        this.rulename = rulename;
        firePropertyChange(Fields.RULENAME, _oldRulename, this.rulename); 
    }

   /**
    *Gets the names of the fields declared in the EXTENDEDRETENTIONRULE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_ENABLED);
        allFields.add(Fields.END_DAYS);
        allFields.add(Fields.RULE);
        allFields.add(Fields.GRACE_DAYS);
        allFields.add(Fields.EVERY_X_HOURS);
        allFields.add(Fields.RULENAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the EXTENDEDRETENTIONRULE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsEnabled);
        fDefList.add(FieldDefs.EndDays);
        fDefList.add(FieldDefs.Rule);
        fDefList.add(FieldDefs.GraceDays);
        fDefList.add(FieldDefs.EveryXHours);
        fDefList.add(FieldDefs.Rulename);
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
                if (id == 3512060)
                    return FieldDefs.Rule;
                if (id == 8503410)
                    return FieldDefs.EveryXHours;
            case 1:
                if (id == 8442551)
                    return FieldDefs.IsEnabled;
            case 3:
                if (id == 11175983)
                    return FieldDefs.GraceDays;
            case 6:
                if (id == 2885586)
                    return FieldDefs.EndDays;
            case 7:
                if (id == 9253767)
                    return FieldDefs.Rulename;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2835041;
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
                if (id == 3512060)
                        return this.rule;
                if (id == 8503410)
                        return this.everyXHours;
            case 1:
                if (id == 8442551)
                        return this.isEnabled;
            case 3:
                if (id == 11175983)
                        return this.graceDays;
            case 6:
                if (id == 2885586)
                        return this.endDays;
            case 7:
                if (id == 9253767)
                        return this.rulename;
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
                if (id == 3512060)
                {
                    this.rule = (ExtendedRule)value;
                    return;
                }
                if (id == 8503410)
                {
                    this.everyXHours = (Integer)value;
                    return;
                }
            case 1:
                if (id == 8442551)
                {
                    this.isEnabled = (FlagEnum)value;
                    return;
                }
            case 3:
                if (id == 11175983)
                {
                    this.graceDays = (Integer)value;
                    return;
                }
            case 6:
                if (id == 2885586)
                {
                    this.endDays = (Long)value;
                    return;
                }
            case 7:
                if (id == 9253767)
                {
                    this.rulename = (String)value;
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
