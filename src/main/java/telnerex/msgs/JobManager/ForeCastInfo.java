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
* <p>Description: ForeCastInfo Java Class definition</p>
*/

@Id(6219145)
@TagId(19)
public class ForeCastInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String FORE_CASTED_RUN_TIME = "foreCastedRunTime";
        String THRESHOLD_FOR_ANOMALOUS_RUN_TIME = "thresholdForAnomalousRunTime";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ForeCastedRunTime = new BinaryFieldDef(Fields.FORE_CASTED_RUN_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5414558, false, false);
        BinaryFieldDef ThresholdForAnomalousRunTime = new BinaryFieldDef(Fields.THRESHOLD_FOR_ANOMALOUS_RUN_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8316191, false, false);
    }
    protected Integer  foreCastedRunTime = null;
    protected Integer  thresholdForAnomalousRunTime = null;


    public ForeCastInfo()
    {
    }

   /**
    *Gets the value of the 'ForeCastedRunTime' property.
    */ 
    public Integer getForeCastedRunTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getForeCastedRunTime();
        }
        else{
            return foreCastedRunTime;
        }
    }

   /**
    *Gets the value of the 'ForeCastedRunTime' property.
    */      
    public int getForeCastedRunTime()
    {
        if(foreCastedRunTime == null)
        {
            foreCastedRunTime = 0;
        }
        return foreCastedRunTime;
    }

   /**
    *Sets the value of the 'ForeCastedRunTime' property.
    */   
    public void setForeCastedRunTime(int foreCastedRunTime)
    {
        Integer _oldForeCastedRunTime = this.foreCastedRunTime;
        this.foreCastedRunTime = foreCastedRunTime;
        firePropertyChange(Fields.FORE_CASTED_RUN_TIME, _oldForeCastedRunTime, this.foreCastedRunTime); 
    }

   /**
    *Gets the value of the 'ThresholdForAnomalousRunTime' property.
    */ 
    public Integer getThresholdForAnomalousRunTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getThresholdForAnomalousRunTime();
        }
        else{
            return thresholdForAnomalousRunTime;
        }
    }

   /**
    *Gets the value of the 'ThresholdForAnomalousRunTime' property.
    */      
    public int getThresholdForAnomalousRunTime()
    {
        if(thresholdForAnomalousRunTime == null)
        {
            thresholdForAnomalousRunTime = 0;
        }
        return thresholdForAnomalousRunTime;
    }

   /**
    *Sets the value of the 'ThresholdForAnomalousRunTime' property.
    */   
    public void setThresholdForAnomalousRunTime(int thresholdForAnomalousRunTime)
    {
        Integer _oldThresholdForAnomalousRunTime = this.thresholdForAnomalousRunTime;
        this.thresholdForAnomalousRunTime = thresholdForAnomalousRunTime;
        firePropertyChange(Fields.THRESHOLD_FOR_ANOMALOUS_RUN_TIME, _oldThresholdForAnomalousRunTime, this.thresholdForAnomalousRunTime); 
    }

   /**
    *Gets the names of the fields declared in the FORECASTINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.FORE_CASTED_RUN_TIME);
        allFields.add(Fields.THRESHOLD_FOR_ANOMALOUS_RUN_TIME);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FORECASTINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ForeCastedRunTime);
        fDefList.add(FieldDefs.ThresholdForAnomalousRunTime);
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
                if (id == 8316191)
                    return FieldDefs.ThresholdForAnomalousRunTime;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5414558)
                    return FieldDefs.ForeCastedRunTime;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6219145;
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
            case 1:
                if (id == 8316191)
                        return this.thresholdForAnomalousRunTime;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5414558)
                        return this.foreCastedRunTime;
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
                if (id == 8316191)
                {
                    this.thresholdForAnomalousRunTime = (Integer)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5414558)
                {
                    this.foreCastedRunTime = (Integer)value;
                    return;
                }
        }
    }
}
