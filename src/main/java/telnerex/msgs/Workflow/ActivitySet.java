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
* <p>Description: ActivitySet Java Class definition</p>
*/

@Id(12380851)
@TagId(56)
public class ActivitySet extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ACTIVITY_SET_NAME = "activitySetName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ActivitySetName = new BinaryFieldDef(Fields.ACTIVITY_SET_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10784766, false, false);
    }

    protected String  activitySetName = null;

    public ActivitySet()
    {
    }

   /**
    *Gets the value of the 'ActivitySetName' property.
    */ 
    public String getActivitySetName(boolean checkNull)
    {
        if(checkNull)
        {
            return getActivitySetName();
        }
        else{
            return activitySetName;
        }
    }

   /**
    *Gets the value of the 'ActivitySetName' property.
    */      
    public String getActivitySetName()
    {
        if(activitySetName == null)
        {
            activitySetName = "";
        }
        return activitySetName;
    }

   /**
    *Sets the value of the 'ActivitySetName' property.
    */   
    public void setActivitySetName(String activitySetName)
    {
        String _oldActivitySetName = this.activitySetName;
        this.activitySetName = activitySetName;
        firePropertyChange(Fields.ACTIVITY_SET_NAME, _oldActivitySetName, this.activitySetName); 
    }

   /**
    *Gets the names of the fields declared in the ACTIVITYSET class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ACTIVITY_SET_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ACTIVITYSET object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ActivitySetName);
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
                if (id == 10784766)
                    return FieldDefs.ActivitySetName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12380851;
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
            case 6:
                if (id == 10784766)
                        return this.activitySetName;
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
                if (id == 10784766)
                {
                    this.activitySetName = (String)value;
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
