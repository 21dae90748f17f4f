package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVDate;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ActivityControlOptions Java Class definition</p>
*/

@Id(16436112)
@TagId(30)
public class ActivityControlOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLE_ACTIVITY_TYPE = "enableActivityType";
        String ENABLE_AFTER_A_DELAY = "enableAfterADelay";
        String DATE_TIME = "dateTime";
        String ACTIVITY_TYPE = "activityType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EnableActivityType = new BinaryFieldDef(Fields.ENABLE_ACTIVITY_TYPE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15934476, false, false);
        BinaryFieldDef EnableAfterADelay = new BinaryFieldDef(Fields.ENABLE_AFTER_A_DELAY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10878235, false, false);
        BinaryFieldDef DateTime = new BinaryFieldDef(Fields.DATE_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 14364571, false, false);
        BinaryFieldDef ActivityType = new BinaryFieldDef(Fields.ACTIVITY_TYPE, "", "", 515182220, "EntityActivityType", 0, 0, 0, false, true, false, false, 0, 1431273, false, false);
    }

    protected Boolean  enableActivityType = null;
    protected Boolean  enableAfterADelay = null;
    protected CVDate  dateTime = null;
    protected EntityActivityType  activityType = null;

    public ActivityControlOptions()
    {
    }

   /**
    *Gets the value of the 'EnableActivityType' property.
    */ 
    public Boolean getEnableActivityType(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableActivityType();
        }
        else{
            return enableActivityType;
        }
    }

   /**
    *Gets the value of the 'EnableActivityType' property.
    */      
    public boolean getEnableActivityType()
    {
        if(enableActivityType == null)
        {
            enableActivityType = false;
        }
        return enableActivityType;
    }

   /**
    *Sets the value of the 'EnableActivityType' property.
    */   
    public void setEnableActivityType(boolean enableActivityType)
    {
        Boolean _oldEnableActivityType = this.enableActivityType;
        this.enableActivityType = enableActivityType;
        firePropertyChange(Fields.ENABLE_ACTIVITY_TYPE, _oldEnableActivityType, this.enableActivityType); 
    }

   /**
    *Gets the value of the 'EnableAfterADelay' property.
    */ 
    public Boolean getEnableAfterADelay(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableAfterADelay();
        }
        else{
            return enableAfterADelay;
        }
    }

   /**
    *Gets the value of the 'EnableAfterADelay' property.
    */      
    public boolean getEnableAfterADelay()
    {
        if(enableAfterADelay == null)
        {
            enableAfterADelay = false;
        }
        return enableAfterADelay;
    }

   /**
    *Sets the value of the 'EnableAfterADelay' property.
    */   
    public void setEnableAfterADelay(boolean enableAfterADelay)
    {
        Boolean _oldEnableAfterADelay = this.enableAfterADelay;
        this.enableAfterADelay = enableAfterADelay;
        firePropertyChange(Fields.ENABLE_AFTER_A_DELAY, _oldEnableAfterADelay, this.enableAfterADelay); 
    }

   /**
    *Gets the value of the 'DateTime' property.
    */ 
    public CVDate getDateTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getDateTime();
        }
        else{
            return dateTime;
        }
    }

   /**
    *Gets the value of the 'DateTime' property.
    */      
    public CVDate getDateTime()
    {
        if(dateTime == null)
        {
            dateTime = new CVDate();
        }
        return dateTime;
    }

   /**
    *Sets the value of the 'DateTime' property.
    */   
    public void setDateTime(CVDate dateTime)
    {
        CVDate _oldDateTime = this.dateTime;
        this.dateTime = dateTime;
        firePropertyChange(Fields.DATE_TIME, _oldDateTime, this.dateTime); 
    }

   /**
    *Gets the value of the 'ActivityType' property.
    */ 
    public EntityActivityType getActivityType(boolean checkNull)
    {
        if(checkNull)
        {
            return getActivityType();
        }
        else{
            return activityType;
        }
    }

   /**
    *Gets the value of the 'ActivityType' property.
    */      
    public EntityActivityType getActivityType()
    {
        return activityType;
    }

   /**
    *Sets the value of the 'ActivityType' property.
    */   
    public void setActivityType(EntityActivityType activityType)
    {
        EntityActivityType _oldActivityType = this.activityType;
        this.activityType = activityType;
        firePropertyChange(Fields.ACTIVITY_TYPE, _oldActivityType, this.activityType); 
    }

   /**
    *Gets the names of the fields declared in the ACTIVITYCONTROLOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLE_ACTIVITY_TYPE);
        allFields.add(Fields.ENABLE_AFTER_A_DELAY);
        allFields.add(Fields.DATE_TIME);
        allFields.add(Fields.ACTIVITY_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ACTIVITYCONTROLOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EnableActivityType);
        fDefList.add(FieldDefs.EnableAfterADelay);
        fDefList.add(FieldDefs.DateTime);
        fDefList.add(FieldDefs.ActivityType);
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
                if (id == 14364571)
                    return FieldDefs.DateTime;
            case 3:
                if (id == 1431273)
                    return FieldDefs.ActivityType;
            case 5:
                if (id == 10878235)
                    return FieldDefs.EnableAfterADelay;
            case 6:
                if (id == 15934476)
                    return FieldDefs.EnableActivityType;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16436112;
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
                if (id == 14364571)
                        return this.dateTime;
            case 3:
                if (id == 1431273)
                        return this.activityType;
            case 5:
                if (id == 10878235)
                        return this.enableAfterADelay;
            case 6:
                if (id == 15934476)
                        return this.enableActivityType;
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
                if (id == 14364571)
                {
                    this.dateTime = (CVDate)value;
                    return;
                }
            case 3:
                if (id == 1431273)
                {
                    this.activityType = (EntityActivityType)value;
                    return;
                }
            case 5:
                if (id == 10878235)
                {
                    this.enableAfterADelay = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 15934476)
                {
                    this.enableActivityType = (Boolean)value;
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
