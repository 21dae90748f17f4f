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
* <p>Description: SearchPhaseInfo Java Class definition</p>
*/

@Id(11860961)
@TagId(19)
public class SearchPhaseInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String START_TIME = "startTime";
        String END_TIME = "endTime";
        String PROGRESS = "progress";
        String NO_OF_ITEMS_SUBMITTED = "noOfItemsSubmitted";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StartTime = new BinaryFieldDef(Fields.START_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1411663, false, false);
        BinaryFieldDef EndTime = new BinaryFieldDef(Fields.END_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3369544, false, false);
        BinaryFieldDef Progress = new BinaryFieldDef(Fields.PROGRESS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5554733, false, false);
        BinaryFieldDef NoOfItemsSubmitted = new BinaryFieldDef(Fields.NO_OF_ITEMS_SUBMITTED, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1203891, false, false);
    }
    protected Long  startTime = null;
    protected Long  endTime = null;
    protected Integer  progress = null;
    protected Long  noOfItemsSubmitted = null;


    public SearchPhaseInfo()
    {
    }

   /**
    *Gets the value of the 'StartTime' property.
    */ 
    public Long getStartTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartTime();
        }
        else{
            return startTime;
        }
    }

   /**
    *Gets the value of the 'StartTime' property.
    */      
    public long getStartTime()
    {
        if(startTime == null)
        {
            startTime = 0L;
        }
        return startTime;
    }

   /**
    *Sets the value of the 'StartTime' property.
    */   
    public void setStartTime(long startTime)
    {
        Long _oldStartTime = this.startTime;
        this.startTime = startTime;
        firePropertyChange(Fields.START_TIME, _oldStartTime, this.startTime); 
    }

   /**
    *Gets the value of the 'EndTime' property.
    */ 
    public Long getEndTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndTime();
        }
        else{
            return endTime;
        }
    }

   /**
    *Gets the value of the 'EndTime' property.
    */      
    public long getEndTime()
    {
        if(endTime == null)
        {
            endTime = 0L;
        }
        return endTime;
    }

   /**
    *Sets the value of the 'EndTime' property.
    */   
    public void setEndTime(long endTime)
    {
        Long _oldEndTime = this.endTime;
        this.endTime = endTime;
        firePropertyChange(Fields.END_TIME, _oldEndTime, this.endTime); 
    }

   /**
    *Gets the value of the 'Progress' property.
    */ 
    public Integer getProgress(boolean checkNull)
    {
        if(checkNull)
        {
            return getProgress();
        }
        else{
            return progress;
        }
    }

   /**
    *Gets the value of the 'Progress' property.
    */      
    public int getProgress()
    {
        if(progress == null)
        {
            progress = 0;
        }
        return progress;
    }

   /**
    *Sets the value of the 'Progress' property.
    */   
    public void setProgress(int progress)
    {
        Integer _oldProgress = this.progress;
        this.progress = progress;
        firePropertyChange(Fields.PROGRESS, _oldProgress, this.progress); 
    }

   /**
    *Gets the value of the 'NoOfItemsSubmitted' property.
    */ 
    public Long getNoOfItemsSubmitted(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoOfItemsSubmitted();
        }
        else{
            return noOfItemsSubmitted;
        }
    }

   /**
    *Gets the value of the 'NoOfItemsSubmitted' property.
    */      
    public long getNoOfItemsSubmitted()
    {
        if(noOfItemsSubmitted == null)
        {
            noOfItemsSubmitted = 0L;
        }
        return noOfItemsSubmitted;
    }

   /**
    *Sets the value of the 'NoOfItemsSubmitted' property.
    */   
    public void setNoOfItemsSubmitted(long noOfItemsSubmitted)
    {
        Long _oldNoOfItemsSubmitted = this.noOfItemsSubmitted;
        this.noOfItemsSubmitted = noOfItemsSubmitted;
        firePropertyChange(Fields.NO_OF_ITEMS_SUBMITTED, _oldNoOfItemsSubmitted, this.noOfItemsSubmitted); 
    }

   /**
    *Gets the names of the fields declared in the SEARCHPHASEINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.START_TIME);
        allFields.add(Fields.END_TIME);
        allFields.add(Fields.PROGRESS);
        allFields.add(Fields.NO_OF_ITEMS_SUBMITTED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SEARCHPHASEINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StartTime);
        fDefList.add(FieldDefs.EndTime);
        fDefList.add(FieldDefs.Progress);
        fDefList.add(FieldDefs.NoOfItemsSubmitted);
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
                if (id == 1203891)
                    return FieldDefs.NoOfItemsSubmitted;
            case 3:
                if (id == 5554733)
                    return FieldDefs.Progress;
                if (id == 1411663)
                    return FieldDefs.StartTime;
            case 4:
                if (id == 3369544)
                    return FieldDefs.EndTime;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11860961;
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
                if (id == 1203891)
                        return this.noOfItemsSubmitted;
            case 3:
                if (id == 5554733)
                        return this.progress;
                if (id == 1411663)
                        return this.startTime;
            case 4:
                if (id == 3369544)
                        return this.endTime;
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
                if (id == 1203891)
                {
                    this.noOfItemsSubmitted = (Long)value;
                    return;
                }
            case 3:
                if (id == 5554733)
                {
                    this.progress = (Integer)value;
                    return;
                }
                if (id == 1411663)
                {
                    this.startTime = (Long)value;
                    return;
                }
            case 4:
                if (id == 3369544)
                {
                    this.endTime = (Long)value;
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
