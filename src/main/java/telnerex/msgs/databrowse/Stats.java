package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Stats Java Class definition</p>
*/

@Id(13096063)
@TagId(121)
public class Stats extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SUM = "sum";
        String COUNT = "count";
        String MIN_COUNT_DUPLICATE_COUNT = "minCountDuplicateCount";
        String MIN_COUNT_DUPLICATE_SUM = "minCountDuplicateSum";
        String ADDITIONAL_RESPONSE = "additionalResponse";
        String MEAN = "mean";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Sum = new BinaryFieldDef(Fields.SUM, "", "", BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 114251, false, false);
        BinaryFieldDef Count = new BinaryFieldDef(Fields.COUNT, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10965263, false, false);
        BinaryFieldDef MinCountDuplicateCount = new BinaryFieldDef(Fields.MIN_COUNT_DUPLICATE_COUNT, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4466177, false, false);
        BinaryFieldDef MinCountDuplicateSum = new BinaryFieldDef(Fields.MIN_COUNT_DUPLICATE_SUM, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5449661, false, false);
        BinaryFieldDef AdditionalResponse = new BinaryFieldDef(Fields.ADDITIONAL_RESPONSE, "", "", 309732742, "NameValue", 0, 0, 0, true, false, false, true, 0, 6773128, false, false);
        BinaryFieldDef Mean = new BinaryFieldDef(Fields.MEAN, "", "", BinaryPrimitiveType.double_.getEnumValue(), "double_", 0, 0, 0, false, false, false, false, 0, 3347397, false, false);
    }

    protected Double  sum = null;
    protected Long  count = null;
    protected Long  minCountDuplicateCount = null;
    protected String  minCountDuplicateSum = null;
    protected List<NameValue>  additionalResponse = null;
    protected Double  mean = null;

    public Stats()
    {
    }

   /**
    *Gets the value of the 'Sum' property.
    */ 
    public Double getSum(boolean checkNull)
    {
        if(checkNull)
        {
            return getSum();
        }
        else{
            return sum;
        }
    }

   /**
    *Gets the value of the 'Sum' property.
    */      
    public double getSum()
    {
        if(sum == null)
        {
            sum = 0.0;
        }
        return sum;
    }

   /**
    *Sets the value of the 'Sum' property.
    */   
    public void setSum(double sum)
    {
        Double _oldSum = this.sum;
        this.sum = sum;
        firePropertyChange(Fields.SUM, _oldSum, this.sum); 
    }

   /**
    *Gets the value of the 'Count' property.
    */ 
    public Long getCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getCount();
        }
        else{
            return count;
        }
    }

   /**
    *Gets the value of the 'Count' property.
    */      
    public long getCount()
    {
        if(count == null)
        {
            count = 0L;
        }
        return count;
    }

   /**
    *Sets the value of the 'Count' property.
    */   
    public void setCount(long count)
    {
        Long _oldCount = this.count;
        this.count = count;
        firePropertyChange(Fields.COUNT, _oldCount, this.count); 
    }

   /**
    *Gets the value of the 'MinCountDuplicateCount' property.
    */ 
    public Long getMinCountDuplicateCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinCountDuplicateCount();
        }
        else{
            return minCountDuplicateCount;
        }
    }

   /**
    *Gets the value of the 'MinCountDuplicateCount' property.
    */      
    public long getMinCountDuplicateCount()
    {
        if(minCountDuplicateCount == null)
        {
            minCountDuplicateCount = 0L;
        }
        return minCountDuplicateCount;
    }

   /**
    *Sets the value of the 'MinCountDuplicateCount' property.
    */   
    public void setMinCountDuplicateCount(long minCountDuplicateCount)
    {
        Long _oldMinCountDuplicateCount = this.minCountDuplicateCount;
        this.minCountDuplicateCount = minCountDuplicateCount;
        firePropertyChange(Fields.MIN_COUNT_DUPLICATE_COUNT, _oldMinCountDuplicateCount, this.minCountDuplicateCount); 
    }

   /**
    *Gets the value of the 'MinCountDuplicateSum' property.
    */ 
    public String getMinCountDuplicateSum(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinCountDuplicateSum();
        }
        else{
            return minCountDuplicateSum;
        }
    }

   /**
    *Gets the value of the 'MinCountDuplicateSum' property.
    */      
    public String getMinCountDuplicateSum()
    {
        if(minCountDuplicateSum == null)
        {
            minCountDuplicateSum = "";
        }
        return minCountDuplicateSum;
    }

   /**
    *Sets the value of the 'MinCountDuplicateSum' property.
    */   
    public void setMinCountDuplicateSum(String minCountDuplicateSum)
    {
        String _oldMinCountDuplicateSum = this.minCountDuplicateSum;
        this.minCountDuplicateSum = minCountDuplicateSum;
        firePropertyChange(Fields.MIN_COUNT_DUPLICATE_SUM, _oldMinCountDuplicateSum, this.minCountDuplicateSum); 
    }

   /**
    *Gets the value of the 'AdditionalResponse' property.
    */ 
    public List<NameValue> getAdditionalResponse(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdditionalResponse();
        }
        else{
            return additionalResponse;
        }
    }

   /**
    *Gets the value of the 'AdditionalResponse' property.
    */      
    public List<NameValue> getAdditionalResponse()
    {
        if(additionalResponse == null)
        {
            additionalResponse = new ArrayList<NameValue>();
        }
        return additionalResponse;
    }

   /**
    *Sets the value of the 'AdditionalResponse' property.
    */   
    public void setAdditionalResponse(List<NameValue> additionalResponse)
    {
        List<NameValue> _oldAdditionalResponse = this.additionalResponse;
        this.additionalResponse = additionalResponse;
        firePropertyChange(Fields.ADDITIONAL_RESPONSE, _oldAdditionalResponse, this.additionalResponse); 
    }

   /**
    *Gets the value of the 'Mean' property.
    */ 
    public Double getMean(boolean checkNull)
    {
        if(checkNull)
        {
            return getMean();
        }
        else{
            return mean;
        }
    }

   /**
    *Gets the value of the 'Mean' property.
    */      
    public double getMean()
    {
        if(mean == null)
        {
            mean = 0.0;
        }
        return mean;
    }

   /**
    *Sets the value of the 'Mean' property.
    */   
    public void setMean(double mean)
    {
        Double _oldMean = this.mean;
        this.mean = mean;
        firePropertyChange(Fields.MEAN, _oldMean, this.mean); 
    }

   /**
    *Gets the names of the fields declared in the STATS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SUM);
        allFields.add(Fields.COUNT);
        allFields.add(Fields.MIN_COUNT_DUPLICATE_COUNT);
        allFields.add(Fields.MIN_COUNT_DUPLICATE_SUM);
        allFields.add(Fields.ADDITIONAL_RESPONSE);
        allFields.add(Fields.MEAN);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STATS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Sum);
        fDefList.add(FieldDefs.Count);
        fDefList.add(FieldDefs.MinCountDuplicateCount);
        fDefList.add(FieldDefs.MinCountDuplicateSum);
        fDefList.add(FieldDefs.AdditionalResponse);
        fDefList.add(FieldDefs.Mean);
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
                if (id == 114251)
                    return FieldDefs.Sum;
                if (id == 5449661)
                    return FieldDefs.MinCountDuplicateSum;
            case 3:
                if (id == 10965263)
                    return FieldDefs.Count;
            case 7:
                if (id == 3347397)
                    return FieldDefs.Mean;
                if (id == 4466177)
                    return FieldDefs.MinCountDuplicateCount;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 6773128)
                    return FieldDefs.AdditionalResponse;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13096063;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 114251)
                        return this.sum;
                if (id == 5449661)
                        return this.minCountDuplicateSum;
            case 3:
                if (id == 10965263)
                        return this.count;
            case 7:
                if (id == 3347397)
                        return this.mean;
                if (id == 4466177)
                        return this.minCountDuplicateCount;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 6773128)
                        return this.additionalResponse;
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
                if (id == 114251)
                {
                    this.sum = (Double)value;
                    return;
                }
                if (id == 5449661)
                {
                    this.minCountDuplicateSum = (String)value;
                    return;
                }
            case 3:
                if (id == 10965263)
                {
                    this.count = (Long)value;
                    return;
                }
            case 7:
                if (id == 3347397)
                {
                    this.mean = (Double)value;
                    return;
                }
                if (id == 4466177)
                {
                    this.minCountDuplicateCount = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 6773128)
                {
                    this.additionalResponse = (List)value;
                    return;
                }
        }
    }
}
