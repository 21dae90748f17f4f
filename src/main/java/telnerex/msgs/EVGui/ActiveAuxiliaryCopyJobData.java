package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ActiveAuxiliaryCopyJobData Java Class definition</p>
*/

@Id(5845874)
@TagId(50)
public class ActiveAuxiliaryCopyJobData extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SP_COPY = "spCopy";
        String AUX_COPY_JOB_ID = "auxCopyJobId";
        String ACTIVE_STREAMS_COUNT = "activeStreamsCount";
        String AUX_COPY_JOB_THROUGHPUT = "auxCopyJobThroughput";
        String TO_BE_COPIED_DATA_SIZE_BY_CURRENT_JOB = "toBeCopiedDataSizeByCurrentJob";
        String EST_COMPLETION_DATE_WITH_CURRENT = "estCompletionDateWithCurrent";
        String NEW_DATA_SINCETHE_CURRENT_AUX_COPY_JOB_STARTED = "newDataSincetheCurrentAuxCopyJobStarted";
        String EST_TOTAL_DATA_WITH_CURRENT_AND_NEW_DATA = "estTotalDataWithCurrentAndNewData";
        String EST_COMPLETION_DATE_WITH_CURRENT_AND_NEW_DATA = "estCompletionDateWithCurrentAndNewData";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpCopy = new BinaryFieldDef(Fields.SP_COPY, "", "", 854370194, "SpCopy", 0, 0, 0, false, false, false, true, 0, 8895346, false, false);
        BinaryFieldDef AuxCopyJobId = new BinaryFieldDef(Fields.AUX_COPY_JOB_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4779231, false, false);
        BinaryFieldDef ActiveStreamsCount = new BinaryFieldDef(Fields.ACTIVE_STREAMS_COUNT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6543874, false, false);
        BinaryFieldDef AuxCopyJobThroughput = new BinaryFieldDef(Fields.AUX_COPY_JOB_THROUGHPUT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1069550, false, false);
        BinaryFieldDef ToBeCopiedDataSizeByCurrentJob = new BinaryFieldDef(Fields.TO_BE_COPIED_DATA_SIZE_BY_CURRENT_JOB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10182984, false, false);
        BinaryFieldDef EstCompletionDateWithCurrent = new BinaryFieldDef(Fields.EST_COMPLETION_DATE_WITH_CURRENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9220835, false, false);
        BinaryFieldDef NewDataSincetheCurrentAuxCopyJobStarted = new BinaryFieldDef(Fields.NEW_DATA_SINCETHE_CURRENT_AUX_COPY_JOB_STARTED, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5075557, false, false);
        BinaryFieldDef EstTotalDataWithCurrentAndNewData = new BinaryFieldDef(Fields.EST_TOTAL_DATA_WITH_CURRENT_AND_NEW_DATA, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8651902, false, false);
        BinaryFieldDef EstCompletionDateWithCurrentAndNewData = new BinaryFieldDef(Fields.EST_COMPLETION_DATE_WITH_CURRENT_AND_NEW_DATA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13662934, false, false);
    }

    protected SpCopy  spCopy = null;
    protected String  auxCopyJobId = null;
    protected String  activeStreamsCount = null;
    protected String  auxCopyJobThroughput = null;
    protected Long  toBeCopiedDataSizeByCurrentJob = null;
    protected String  estCompletionDateWithCurrent = null;
    protected Long  newDataSincetheCurrentAuxCopyJobStarted = null;
    protected Long  estTotalDataWithCurrentAndNewData = null;
    protected String  estCompletionDateWithCurrentAndNewData = null;

    public ActiveAuxiliaryCopyJobData()
    {
    }

   /**
    *Gets the value of the 'SpCopy' property.
    */ 
    public SpCopy getSpCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpCopy();
        }
        else{
            return spCopy;
        }
    }

   /**
    *Gets the value of the 'SpCopy' property.
    */      
    public SpCopy getSpCopy()
    {
        if(spCopy == null)
        {
            spCopy = new SpCopy();
        }
        return spCopy;
    }

   /**
    *Sets the value of the 'SpCopy' property.
    */   
    public void setSpCopy(SpCopy spCopy)
    {
        SpCopy _oldSpCopy = this.spCopy;
        this.spCopy = spCopy;
        firePropertyChange(Fields.SP_COPY, _oldSpCopy, this.spCopy); 
    }

   /**
    *Gets the value of the 'AuxCopyJobId' property.
    */ 
    public String getAuxCopyJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuxCopyJobId();
        }
        else{
            return auxCopyJobId;
        }
    }

   /**
    *Gets the value of the 'AuxCopyJobId' property.
    */      
    public String getAuxCopyJobId()
    {
        if(auxCopyJobId == null)
        {
            auxCopyJobId = "";
        }
        return auxCopyJobId;
    }

   /**
    *Sets the value of the 'AuxCopyJobId' property.
    */   
    public void setAuxCopyJobId(String auxCopyJobId)
    {
        String _oldAuxCopyJobId = this.auxCopyJobId;
        this.auxCopyJobId = auxCopyJobId;
        firePropertyChange(Fields.AUX_COPY_JOB_ID, _oldAuxCopyJobId, this.auxCopyJobId); 
    }

   /**
    *Gets the value of the 'ActiveStreamsCount' property.
    */ 
    public String getActiveStreamsCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getActiveStreamsCount();
        }
        else{
            return activeStreamsCount;
        }
    }

   /**
    *Gets the value of the 'ActiveStreamsCount' property.
    */      
    public String getActiveStreamsCount()
    {
        if(activeStreamsCount == null)
        {
            activeStreamsCount = "";
        }
        return activeStreamsCount;
    }

   /**
    *Sets the value of the 'ActiveStreamsCount' property.
    */   
    public void setActiveStreamsCount(String activeStreamsCount)
    {
        String _oldActiveStreamsCount = this.activeStreamsCount;
        this.activeStreamsCount = activeStreamsCount;
        firePropertyChange(Fields.ACTIVE_STREAMS_COUNT, _oldActiveStreamsCount, this.activeStreamsCount); 
    }

   /**
    *Gets the value of the 'AuxCopyJobThroughput' property.
    */ 
    public String getAuxCopyJobThroughput(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuxCopyJobThroughput();
        }
        else{
            return auxCopyJobThroughput;
        }
    }

   /**
    *Gets the value of the 'AuxCopyJobThroughput' property.
    */      
    public String getAuxCopyJobThroughput()
    {
        if(auxCopyJobThroughput == null)
        {
            auxCopyJobThroughput = "";
        }
        return auxCopyJobThroughput;
    }

   /**
    *Sets the value of the 'AuxCopyJobThroughput' property.
    */   
    public void setAuxCopyJobThroughput(String auxCopyJobThroughput)
    {
        String _oldAuxCopyJobThroughput = this.auxCopyJobThroughput;
        this.auxCopyJobThroughput = auxCopyJobThroughput;
        firePropertyChange(Fields.AUX_COPY_JOB_THROUGHPUT, _oldAuxCopyJobThroughput, this.auxCopyJobThroughput); 
    }

   /**
    *Gets the value of the 'ToBeCopiedDataSizeByCurrentJob' property.
    */ 
    public Long getToBeCopiedDataSizeByCurrentJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getToBeCopiedDataSizeByCurrentJob();
        }
        else{
            return toBeCopiedDataSizeByCurrentJob;
        }
    }

   /**
    *Gets the value of the 'ToBeCopiedDataSizeByCurrentJob' property.
    */      
    public long getToBeCopiedDataSizeByCurrentJob()
    {
        if(toBeCopiedDataSizeByCurrentJob == null)
        {
            toBeCopiedDataSizeByCurrentJob = 0L;
        }
        return toBeCopiedDataSizeByCurrentJob;
    }

   /**
    *Sets the value of the 'ToBeCopiedDataSizeByCurrentJob' property.
    */   
    public void setToBeCopiedDataSizeByCurrentJob(long toBeCopiedDataSizeByCurrentJob)
    {
        Long _oldToBeCopiedDataSizeByCurrentJob = this.toBeCopiedDataSizeByCurrentJob;
        this.toBeCopiedDataSizeByCurrentJob = toBeCopiedDataSizeByCurrentJob;
        firePropertyChange(Fields.TO_BE_COPIED_DATA_SIZE_BY_CURRENT_JOB, _oldToBeCopiedDataSizeByCurrentJob, this.toBeCopiedDataSizeByCurrentJob); 
    }

   /**
    *Gets the value of the 'EstCompletionDateWithCurrent' property.
    */ 
    public String getEstCompletionDateWithCurrent(boolean checkNull)
    {
        if(checkNull)
        {
            return getEstCompletionDateWithCurrent();
        }
        else{
            return estCompletionDateWithCurrent;
        }
    }

   /**
    *Gets the value of the 'EstCompletionDateWithCurrent' property.
    */      
    public String getEstCompletionDateWithCurrent()
    {
        if(estCompletionDateWithCurrent == null)
        {
            estCompletionDateWithCurrent = "";
        }
        return estCompletionDateWithCurrent;
    }

   /**
    *Sets the value of the 'EstCompletionDateWithCurrent' property.
    */   
    public void setEstCompletionDateWithCurrent(String estCompletionDateWithCurrent)
    {
        String _oldEstCompletionDateWithCurrent = this.estCompletionDateWithCurrent;
        this.estCompletionDateWithCurrent = estCompletionDateWithCurrent;
        firePropertyChange(Fields.EST_COMPLETION_DATE_WITH_CURRENT, _oldEstCompletionDateWithCurrent, this.estCompletionDateWithCurrent); 
    }

   /**
    *Gets the value of the 'NewDataSincetheCurrentAuxCopyJobStarted' property.
    */ 
    public Long getNewDataSincetheCurrentAuxCopyJobStarted(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewDataSincetheCurrentAuxCopyJobStarted();
        }
        else{
            return newDataSincetheCurrentAuxCopyJobStarted;
        }
    }

   /**
    *Gets the value of the 'NewDataSincetheCurrentAuxCopyJobStarted' property.
    */      
    public long getNewDataSincetheCurrentAuxCopyJobStarted()
    {
        if(newDataSincetheCurrentAuxCopyJobStarted == null)
        {
            newDataSincetheCurrentAuxCopyJobStarted = 0L;
        }
        return newDataSincetheCurrentAuxCopyJobStarted;
    }

   /**
    *Sets the value of the 'NewDataSincetheCurrentAuxCopyJobStarted' property.
    */   
    public void setNewDataSincetheCurrentAuxCopyJobStarted(long newDataSincetheCurrentAuxCopyJobStarted)
    {
        Long _oldNewDataSincetheCurrentAuxCopyJobStarted = this.newDataSincetheCurrentAuxCopyJobStarted;
        this.newDataSincetheCurrentAuxCopyJobStarted = newDataSincetheCurrentAuxCopyJobStarted;
        firePropertyChange(Fields.NEW_DATA_SINCETHE_CURRENT_AUX_COPY_JOB_STARTED, _oldNewDataSincetheCurrentAuxCopyJobStarted, this.newDataSincetheCurrentAuxCopyJobStarted); 
    }

   /**
    *Gets the value of the 'EstTotalDataWithCurrentAndNewData' property.
    */ 
    public Long getEstTotalDataWithCurrentAndNewData(boolean checkNull)
    {
        if(checkNull)
        {
            return getEstTotalDataWithCurrentAndNewData();
        }
        else{
            return estTotalDataWithCurrentAndNewData;
        }
    }

   /**
    *Gets the value of the 'EstTotalDataWithCurrentAndNewData' property.
    */      
    public long getEstTotalDataWithCurrentAndNewData()
    {
        if(estTotalDataWithCurrentAndNewData == null)
        {
            estTotalDataWithCurrentAndNewData = 0L;
        }
        return estTotalDataWithCurrentAndNewData;
    }

   /**
    *Sets the value of the 'EstTotalDataWithCurrentAndNewData' property.
    */   
    public void setEstTotalDataWithCurrentAndNewData(long estTotalDataWithCurrentAndNewData)
    {
        Long _oldEstTotalDataWithCurrentAndNewData = this.estTotalDataWithCurrentAndNewData;
        this.estTotalDataWithCurrentAndNewData = estTotalDataWithCurrentAndNewData;
        firePropertyChange(Fields.EST_TOTAL_DATA_WITH_CURRENT_AND_NEW_DATA, _oldEstTotalDataWithCurrentAndNewData, this.estTotalDataWithCurrentAndNewData); 
    }

   /**
    *Gets the value of the 'EstCompletionDateWithCurrentAndNewData' property.
    */ 
    public String getEstCompletionDateWithCurrentAndNewData(boolean checkNull)
    {
        if(checkNull)
        {
            return getEstCompletionDateWithCurrentAndNewData();
        }
        else{
            return estCompletionDateWithCurrentAndNewData;
        }
    }

   /**
    *Gets the value of the 'EstCompletionDateWithCurrentAndNewData' property.
    */      
    public String getEstCompletionDateWithCurrentAndNewData()
    {
        if(estCompletionDateWithCurrentAndNewData == null)
        {
            estCompletionDateWithCurrentAndNewData = "";
        }
        return estCompletionDateWithCurrentAndNewData;
    }

   /**
    *Sets the value of the 'EstCompletionDateWithCurrentAndNewData' property.
    */   
    public void setEstCompletionDateWithCurrentAndNewData(String estCompletionDateWithCurrentAndNewData)
    {
        String _oldEstCompletionDateWithCurrentAndNewData = this.estCompletionDateWithCurrentAndNewData;
        this.estCompletionDateWithCurrentAndNewData = estCompletionDateWithCurrentAndNewData;
        firePropertyChange(Fields.EST_COMPLETION_DATE_WITH_CURRENT_AND_NEW_DATA, _oldEstCompletionDateWithCurrentAndNewData, this.estCompletionDateWithCurrentAndNewData); 
    }

   /**
    *Gets the names of the fields declared in the ACTIVEAUXILIARYCOPYJOBDATA class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SP_COPY);
        allFields.add(Fields.AUX_COPY_JOB_ID);
        allFields.add(Fields.ACTIVE_STREAMS_COUNT);
        allFields.add(Fields.AUX_COPY_JOB_THROUGHPUT);
        allFields.add(Fields.TO_BE_COPIED_DATA_SIZE_BY_CURRENT_JOB);
        allFields.add(Fields.EST_COMPLETION_DATE_WITH_CURRENT);
        allFields.add(Fields.NEW_DATA_SINCETHE_CURRENT_AUX_COPY_JOB_STARTED);
        allFields.add(Fields.EST_TOTAL_DATA_WITH_CURRENT_AND_NEW_DATA);
        allFields.add(Fields.EST_COMPLETION_DATE_WITH_CURRENT_AND_NEW_DATA);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ACTIVEAUXILIARYCOPYJOBDATA object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpCopy);
        fDefList.add(FieldDefs.AuxCopyJobId);
        fDefList.add(FieldDefs.ActiveStreamsCount);
        fDefList.add(FieldDefs.AuxCopyJobThroughput);
        fDefList.add(FieldDefs.ToBeCopiedDataSizeByCurrentJob);
        fDefList.add(FieldDefs.EstCompletionDateWithCurrent);
        fDefList.add(FieldDefs.NewDataSincetheCurrentAuxCopyJobStarted);
        fDefList.add(FieldDefs.EstTotalDataWithCurrentAndNewData);
        fDefList.add(FieldDefs.EstCompletionDateWithCurrentAndNewData);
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
                if (id == 1069550)
                    return FieldDefs.AuxCopyJobThroughput;
            case 1:
                if (id == 4779231)
                    return FieldDefs.AuxCopyJobId;
            case 2:
                if (id == 8651902)
                    return FieldDefs.EstTotalDataWithCurrentAndNewData;
            case 4:
                if (id == 6543874)
                    return FieldDefs.ActiveStreamsCount;
                if (id == 10182984)
                    return FieldDefs.ToBeCopiedDataSizeByCurrentJob;
                if (id == 13662934)
                    return FieldDefs.EstCompletionDateWithCurrentAndNewData;
            case 5:
                if (id == 9220835)
                    return FieldDefs.EstCompletionDateWithCurrent;
            case 6:
                if (id == 8895346)
                    return FieldDefs.SpCopy;
            case 7:
                if (id == 5075557)
                    return FieldDefs.NewDataSincetheCurrentAuxCopyJobStarted;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5845874;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 1069550)
                        return this.auxCopyJobThroughput;
            case 1:
                if (id == 4779231)
                        return this.auxCopyJobId;
            case 2:
                if (id == 8651902)
                        return this.estTotalDataWithCurrentAndNewData;
            case 4:
                if (id == 6543874)
                        return this.activeStreamsCount;
                if (id == 10182984)
                        return this.toBeCopiedDataSizeByCurrentJob;
                if (id == 13662934)
                        return this.estCompletionDateWithCurrentAndNewData;
            case 5:
                if (id == 9220835)
                        return this.estCompletionDateWithCurrent;
            case 6:
                if (id == 8895346)
                        return this.spCopy;
            case 7:
                if (id == 5075557)
                        return this.newDataSincetheCurrentAuxCopyJobStarted;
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
                if (id == 1069550)
                {
                    this.auxCopyJobThroughput = (String)value;
                    return;
                }
            case 1:
                if (id == 4779231)
                {
                    this.auxCopyJobId = (String)value;
                    return;
                }
            case 2:
                if (id == 8651902)
                {
                    this.estTotalDataWithCurrentAndNewData = (Long)value;
                    return;
                }
            case 4:
                if (id == 6543874)
                {
                    this.activeStreamsCount = (String)value;
                    return;
                }
                if (id == 10182984)
                {
                    this.toBeCopiedDataSizeByCurrentJob = (Long)value;
                    return;
                }
                if (id == 13662934)
                {
                    this.estCompletionDateWithCurrentAndNewData = (String)value;
                    return;
                }
            case 5:
                if (id == 9220835)
                {
                    this.estCompletionDateWithCurrent = (String)value;
                    return;
                }
            case 6:
                if (id == 8895346)
                {
                    this.spCopy = (SpCopy)value;
                    return;
                }
            case 7:
                if (id == 5075557)
                {
                    this.newDataSincetheCurrentAuxCopyJobStarted = (Long)value;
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
