package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: PlanEntity Java Class definition</p>
*/

@Id(1340556)
@TagId(18)
public class PlanEntity extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PLAN_ID = "planId";
        String PLAN_NAME = "planName";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PlanId = new BinaryFieldDef(Fields.PLAN_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4091428, false, false);
        BinaryFieldDef PlanName = new BinaryFieldDef(Fields.PLAN_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6143316, false, false);
    }

    protected Integer  planId = null;
    protected String  planName = null;

    public PlanEntity()
    {
    }

   /**
    *Initializes a new instance of the PLANENTITY class using the data from an existing PLANENTITY object.
    */   
    public PlanEntity(PlanEntity existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.planId = existingObject.planId;

        this.planName = existingObject.planName;

    }

   /**
    *Gets the value of the 'PlanId' property.
    */ 
    public Integer getPlanId(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlanId();
        }
        else{
            return planId;
        }
    }

   /**
    *Gets the value of the 'PlanId' property.
    */      
    public int getPlanId()
    {
        if(planId == null)
        {
            planId = 0;
        }
        return planId;
    }

   /**
    *Sets the value of the 'PlanId' property.
    */   
    public void setPlanId(int planId)
    {
        Integer _oldPlanId = this.planId;
        this.planId = planId;
        firePropertyChange(Fields.PLAN_ID, _oldPlanId, this.planId); 
    }

   /**
    *Gets the value of the 'PlanName' property.
    */ 
    public String getPlanName(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlanName();
        }
        else{
            return planName;
        }
    }

   /**
    *Gets the value of the 'PlanName' property.
    */      
    public String getPlanName()
    {
        if(planName == null)
        {
            planName = "";
        }
        return planName;
    }

   /**
    *Sets the value of the 'PlanName' property.
    */   
    public void setPlanName(String planName)
    {
        String _oldPlanName = this.planName;
        this.planName = planName;
        firePropertyChange(Fields.PLAN_NAME, _oldPlanName, this.planName); 
    }

   /**
    *Gets the names of the fields declared in the PLANENTITY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PLAN_ID);
        allFields.add(Fields.PLAN_NAME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the PLANENTITY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PlanId);
        fDefList.add(FieldDefs.PlanName);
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
                if (id == 6143316)
                    return FieldDefs.PlanName;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4091428)
                    return FieldDefs.PlanId;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 1340556;
    }

    public int getTagIdValue() 
    {
        return 18;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 6:
                if (id == 6143316)
                        return this.planName;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4091428)
                        return this.planId;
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
                if (id == 6143316)
                {
                    this.planName = (String)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4091428)
                {
                    this.planId = (Integer)value;
                    return;
                }
        }
    }
}
