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
* <p>Description: WorkflowPackage Java Class definition</p>
*/

@Id(15026023)
@TagId(56)
public class WorkflowPackage extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ACTIVITY = "activity";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Activity = new BinaryFieldDef(Fields.ACTIVITY, "", "", 953078295, "ActivityPackage", 0, 0, 0, true, false, false, true, 0, 4977423, false, false);
    }

    protected List<ActivityPackage>  activity = null;

    public WorkflowPackage()
    {
    }

   /**
    *Gets the value of the 'Activity' property.
    */ 
    public List<ActivityPackage> getActivity(boolean checkNull)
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
    public List<ActivityPackage> getActivity()
    {
        if(activity == null)
        {
            activity = new ArrayList<ActivityPackage>();
        }
        return activity;
    }

   /**
    *Sets the value of the 'Activity' property.
    */   
    public void setActivity(List<ActivityPackage> activity)
    {
        List<ActivityPackage> _oldActivity = this.activity;
        this.activity = activity;
        firePropertyChange(Fields.ACTIVITY, _oldActivity, this.activity); 
    }

   /**
    *Gets the names of the fields declared in the WORKFLOWPACKAGE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ACTIVITY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the WORKFLOWPACKAGE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Activity);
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
            case 3:
                if (id == 4977423)
                    return FieldDefs.Activity;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 15026023;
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
            case 3:
                if (id == 4977423)
                        return this.activity;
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
            case 3:
                if (id == 4977423)
                {
                    this.activity = (List)value;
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
