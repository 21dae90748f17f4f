package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: NetworkThroughPut Java Class definition</p>
*/

@Id(14160568)
@TagId(19)
public class NetworkThroughPut extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PERCENTAGE_TIME = "percentageTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PercentageTime = new BinaryFieldDef(Fields.PERCENTAGE_TIME, "", "", BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 6741127, false, false);
    }

    protected Double  percentageTime = null;

    public NetworkThroughPut()
    {
    }

   /**
    *Gets the value of the 'PercentageTime' property.
    */ 
    public Double getPercentageTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getPercentageTime();
        }
        else{
            return percentageTime;
        }
    }

   /**
    *Gets the value of the 'PercentageTime' property.
    */      
    public double getPercentageTime()
    {
        if(percentageTime == null)
        {
            percentageTime = 0.0;
        }
        return percentageTime;
    }

   /**
    *Sets the value of the 'PercentageTime' property.
    */   
    public void setPercentageTime(double percentageTime)
    {
Double _oldPercentageTime = this.percentageTime;
        this.percentageTime = percentageTime;
        firePropertyChange(Fields.PERCENTAGE_TIME, _oldPercentageTime, this.percentageTime); 
    }

   /**
    *Gets the names of the fields declared in the NETWORKTHROUGHPUT class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PERCENTAGE_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NETWORKTHROUGHPUT object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.PercentageTime);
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
            case 7:
                if (id == 6741127)
                    return FieldDefs.PercentageTime;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14160568;
    }

    public int getTagIdValue() 
    {
        return 19;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 7:
                if (id == 6741127)
                        return this.percentageTime;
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
            case 7:
                if (id == 6741127)
                {
                    this.percentageTime = (Double)value;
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
