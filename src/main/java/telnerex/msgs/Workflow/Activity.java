package telnerex.msgs.Workflow;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Activity Java Class definition</p>
*/

@Id(2512687)
@TagId(56)
public class Activity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ACTIVITY = "activity";
        String ACTIVITY_SET = "activitySet";
        String SCHEMA_NAMESPACE = "schemaNamespace";
        String ACTIVITY_NAME = "activityName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Activity = new BinaryFieldDef(Fields.ACTIVITY, "", "", 942036783, "Activity", 0, 0, 0, false, false, false, true, 0, 4977423, false, false);
        BinaryFieldDef ActivitySet = new BinaryFieldDef(Fields.ACTIVITY_SET, "", "", 951904947, "ActivitySet", 0, 0, 0, false, false, false, true, 0, 5456595, false, false);
        BinaryFieldDef SchemaNamespace = new BinaryFieldDef(Fields.SCHEMA_NAMESPACE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15729850, false, false);
        BinaryFieldDef ActivityName = new BinaryFieldDef(Fields.ACTIVITY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1229370, false, false);
    }

    protected Activity  activity = null;
    protected ActivitySet  activitySet = null;
    protected String  schemaNamespace = null;
    protected String  activityName = null;

    public Activity()
    {
    }

   /**
    *Gets the value of the 'Activity' property.
    */ 
    public Activity getActivity(boolean checkNull)
    {
        if(checkNull)
        {
            return getActivity();
        }
        else{
            return activity;
        }
    }

   /**
    *Gets the value of the 'Activity' property.
    */      
    public Activity getActivity()
    {
        if(activity == null)
        {
            activity = new Activity();
        }
        return activity;
    }

   /**
    *Sets the value of the 'Activity' property.
    */   
    public void setActivity(Activity activity)
    {
        Activity _oldActivity = this.activity;
        this.activity = activity;
        firePropertyChange(Fields.ACTIVITY, _oldActivity, this.activity); 
    }

   /**
    *Gets the value of the 'ActivitySet' property.
    */ 
    public ActivitySet getActivitySet(boolean checkNull)
    {
        if(checkNull)
        {
            return getActivitySet();
        }
        else{
            return activitySet;
        }
    }

   /**
    *Gets the value of the 'ActivitySet' property.
    */      
    public ActivitySet getActivitySet()
    {
        if(activitySet == null)
        {
            activitySet = new ActivitySet();
        }
        return activitySet;
    }

   /**
    *Sets the value of the 'ActivitySet' property.
    */   
    public void setActivitySet(ActivitySet activitySet)
    {
        ActivitySet _oldActivitySet = this.activitySet;
        this.activitySet = activitySet;
        firePropertyChange(Fields.ACTIVITY_SET, _oldActivitySet, this.activitySet); 
    }

   /**
    *Gets the value of the 'SchemaNamespace' property.
    */ 
    public String getSchemaNamespace(boolean checkNull)
    {
        if(checkNull)
        {
            return getSchemaNamespace();
        }
        else{
            return schemaNamespace;
        }
    }

   /**
    *Gets the value of the 'SchemaNamespace' property.
    */      
    public String getSchemaNamespace()
    {
        if(schemaNamespace == null)
        {
            schemaNamespace = "";
        }
        return schemaNamespace;
    }

   /**
    *Sets the value of the 'SchemaNamespace' property.
    */   
    public void setSchemaNamespace(String schemaNamespace)
    {
        String _oldSchemaNamespace = this.schemaNamespace;
        this.schemaNamespace = schemaNamespace;
        firePropertyChange(Fields.SCHEMA_NAMESPACE, _oldSchemaNamespace, this.schemaNamespace); 
    }

   /**
    *Gets the value of the 'ActivityName' property.
    */ 
    public String getActivityName(boolean checkNull)
    {
        if(checkNull)
        {
            return getActivityName();
        }
        else{
            return activityName;
        }
    }

   /**
    *Gets the value of the 'ActivityName' property.
    */      
    public String getActivityName()
    {
        if(activityName == null)
        {
            activityName = "";
        }
        return activityName;
    }

   /**
    *Sets the value of the 'ActivityName' property.
    */   
    public void setActivityName(String activityName)
    {
        String _oldActivityName = this.activityName;
        this.activityName = activityName;
        firePropertyChange(Fields.ACTIVITY_NAME, _oldActivityName, this.activityName); 
    }

   /**
    *Gets the names of the fields declared in the ACTIVITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ACTIVITY);
        allFields.add(Fields.ACTIVITY_SET);
        allFields.add(Fields.SCHEMA_NAMESPACE);
        allFields.add(Fields.ACTIVITY_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ACTIVITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Activity);
        fDefList.add(FieldDefs.ActivitySet);
        fDefList.add(FieldDefs.SchemaNamespace);
        fDefList.add(FieldDefs.ActivityName);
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
                if (id == 1229370)
                    return FieldDefs.ActivityName;
                if (id == 15729850)
                    return FieldDefs.SchemaNamespace;
            case 3:
                if (id == 4977423)
                    return FieldDefs.Activity;
            case 5:
                if (id == 5456595)
                    return FieldDefs.ActivitySet;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2512687;
    }

    public int getTagIdValue() 
    {
        return 56;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 1229370)
                        return this.activityName;
                if (id == 15729850)
                        return this.schemaNamespace;
            case 3:
                if (id == 4977423)
                        return this.activity;
            case 5:
                if (id == 5456595)
                        return this.activitySet;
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
                if (id == 1229370)
                {
                    this.activityName = (String)value;
                    return;
                }
                if (id == 15729850)
                {
                    this.schemaNamespace = (String)value;
                    return;
                }
            case 3:
                if (id == 4977423)
                {
                    this.activity = (Activity)value;
                    return;
                }
            case 5:
                if (id == 5456595)
                {
                    this.activitySet = (ActivitySet)value;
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
