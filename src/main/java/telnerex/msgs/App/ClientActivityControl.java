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
* <p>Description: ClientActivityControl Java Class definition</p>
*/

@Id(7729123)
@TagId(30)
public class ClientActivityControl extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ACTIVITY_CONTROL_OPTIONS = "activityControlOptions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ActivityControlOptions = new BinaryFieldDef(Fields.ACTIVITY_CONTROL_OPTIONS, "", "", 519752592, "ActivityControlOptions", 0, 0, 0, true, false, false, true, 0, 11673456, false, false);
    }

    protected List<ActivityControlOptions>  activityControlOptions = null;

    public ClientActivityControl()
    {
    }

   /**
    *Gets the value of the 'ActivityControlOptions' property.
    */ 
    public List<ActivityControlOptions> getActivityControlOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getActivityControlOptions();
        }
        else{
            return activityControlOptions;
        }
    }

   /**
    *Gets the value of the 'ActivityControlOptions' property.
    */      
    public List<ActivityControlOptions> getActivityControlOptions()
    {
        if(activityControlOptions == null)
        {
            activityControlOptions = new ArrayList<ActivityControlOptions>();
        }
        return activityControlOptions;
    }

   /**
    *Sets the value of the 'ActivityControlOptions' property.
    */   
    public void setActivityControlOptions(List<ActivityControlOptions> activityControlOptions)
    {
        List<ActivityControlOptions> _oldActivityControlOptions = this.activityControlOptions;
        this.activityControlOptions = activityControlOptions;
        firePropertyChange(Fields.ACTIVITY_CONTROL_OPTIONS, _oldActivityControlOptions, this.activityControlOptions); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTACTIVITYCONTROL class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ACTIVITY_CONTROL_OPTIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTACTIVITYCONTROL object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ActivityControlOptions);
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
            case 6:
                if (id == 11673456)
                    return FieldDefs.ActivityControlOptions;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7729123;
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
            case 6:
                if (id == 11673456)
                        return this.activityControlOptions;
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
            case 6:
                if (id == 11673456)
                {
                    this.activityControlOptions = (List)value;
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
