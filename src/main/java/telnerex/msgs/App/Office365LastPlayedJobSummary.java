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
* <p>Description: Office365LastPlayedJobSummary Java Class definition</p>
*/

@Id(11265544)
@TagId(30)
public class Office365LastPlayedJobSummary extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LAST_PLAYED_BKP_JOB_ID = "lastPlayedBkpJobId";
        String LAST_PLAYED_BKP_JOB_TIME = "lastPlayedBkpJobTime";
        String LAST_IDX_ERROR_TIME = "lastIdxErrorTime";
        String PENDING_JOBS_COUNT = "pendingJobsCount";
        String PLAYBACK_CLIENT_NAME = "playbackClientName";
        String ERROR_CODE = "errorCode";
        String ERROR_MESSAGE = "errorMessage";
        String INDEX_RECON_REQUIRED = "indexReconRequired";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LastPlayedBkpJobId = new BinaryFieldDef(Fields.LAST_PLAYED_BKP_JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3935450, false, false);
        BinaryFieldDef LastPlayedBkpJobTime = new BinaryFieldDef(Fields.LAST_PLAYED_BKP_JOB_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 7429836, false, false);
        BinaryFieldDef LastIdxErrorTime = new BinaryFieldDef(Fields.LAST_IDX_ERROR_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3070062, false, false);
        BinaryFieldDef PendingJobsCount = new BinaryFieldDef(Fields.PENDING_JOBS_COUNT, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3816066, false, false);
        BinaryFieldDef PlaybackClientName = new BinaryFieldDef(Fields.PLAYBACK_CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13767025, false, false);
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
        BinaryFieldDef ErrorMessage = new BinaryFieldDef(Fields.ERROR_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12053727, false, false);
        BinaryFieldDef IndexReconRequired = new BinaryFieldDef(Fields.INDEX_RECON_REQUIRED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8388476, false, false);
    }

    protected Long  lastPlayedBkpJobId = null;
    protected Long  lastPlayedBkpJobTime = null;
    protected Long  lastIdxErrorTime = null;
    protected Long  pendingJobsCount = null;
    protected String  playbackClientName = null;
    protected Integer  errorCode = null;
    protected String  errorMessage = null;
    protected Boolean  indexReconRequired = null;

    public Office365LastPlayedJobSummary()
    {
    }

   /**
    *Gets the value of the 'LastPlayedBkpJobId' property.
    */ 
    public Long getLastPlayedBkpJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastPlayedBkpJobId();
        }
        else{
            return lastPlayedBkpJobId;
        }
    }

   /**
    *Gets the value of the 'LastPlayedBkpJobId' property.
    */      
    public long getLastPlayedBkpJobId()
    {
        if(lastPlayedBkpJobId == null)
        {
            lastPlayedBkpJobId = 0L;
        }
        return lastPlayedBkpJobId;
    }

   /**
    *Sets the value of the 'LastPlayedBkpJobId' property.
    */   
    public void setLastPlayedBkpJobId(long lastPlayedBkpJobId)
    {
        Long _oldLastPlayedBkpJobId = this.lastPlayedBkpJobId;
        this.lastPlayedBkpJobId = lastPlayedBkpJobId;
        firePropertyChange(Fields.LAST_PLAYED_BKP_JOB_ID, _oldLastPlayedBkpJobId, this.lastPlayedBkpJobId); 
    }

   /**
    *Gets the value of the 'LastPlayedBkpJobTime' property.
    */ 
    public Long getLastPlayedBkpJobTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastPlayedBkpJobTime();
        }
        else{
            return lastPlayedBkpJobTime;
        }
    }

   /**
    *Gets the value of the 'LastPlayedBkpJobTime' property.
    */      
    public long getLastPlayedBkpJobTime()
    {
        if(lastPlayedBkpJobTime == null)
        {
            lastPlayedBkpJobTime = 0L;
        }
        return lastPlayedBkpJobTime;
    }

   /**
    *Sets the value of the 'LastPlayedBkpJobTime' property.
    */   
    public void setLastPlayedBkpJobTime(long lastPlayedBkpJobTime)
    {
        Long _oldLastPlayedBkpJobTime = this.lastPlayedBkpJobTime;
        this.lastPlayedBkpJobTime = lastPlayedBkpJobTime;
        firePropertyChange(Fields.LAST_PLAYED_BKP_JOB_TIME, _oldLastPlayedBkpJobTime, this.lastPlayedBkpJobTime); 
    }

   /**
    *Gets the value of the 'LastIdxErrorTime' property.
    */ 
    public Long getLastIdxErrorTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastIdxErrorTime();
        }
        else{
            return lastIdxErrorTime;
        }
    }

   /**
    *Gets the value of the 'LastIdxErrorTime' property.
    */      
    public long getLastIdxErrorTime()
    {
        if(lastIdxErrorTime == null)
        {
            lastIdxErrorTime = 0L;
        }
        return lastIdxErrorTime;
    }

   /**
    *Sets the value of the 'LastIdxErrorTime' property.
    */   
    public void setLastIdxErrorTime(long lastIdxErrorTime)
    {
        Long _oldLastIdxErrorTime = this.lastIdxErrorTime;
        this.lastIdxErrorTime = lastIdxErrorTime;
        firePropertyChange(Fields.LAST_IDX_ERROR_TIME, _oldLastIdxErrorTime, this.lastIdxErrorTime); 
    }

   /**
    *Gets the value of the 'PendingJobsCount' property.
    */ 
    public Long getPendingJobsCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getPendingJobsCount();
        }
        else{
            return pendingJobsCount;
        }
    }

   /**
    *Gets the value of the 'PendingJobsCount' property.
    */      
    public long getPendingJobsCount()
    {
        if(pendingJobsCount == null)
        {
            pendingJobsCount = 0L;
        }
        return pendingJobsCount;
    }

   /**
    *Sets the value of the 'PendingJobsCount' property.
    */   
    public void setPendingJobsCount(long pendingJobsCount)
    {
        Long _oldPendingJobsCount = this.pendingJobsCount;
        this.pendingJobsCount = pendingJobsCount;
        firePropertyChange(Fields.PENDING_JOBS_COUNT, _oldPendingJobsCount, this.pendingJobsCount); 
    }

   /**
    *Gets the value of the 'PlaybackClientName' property.
    */ 
    public String getPlaybackClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getPlaybackClientName();
        }
        else{
            return playbackClientName;
        }
    }

   /**
    *Gets the value of the 'PlaybackClientName' property.
    */      
    public String getPlaybackClientName()
    {
        if(playbackClientName == null)
        {
            playbackClientName = "";
        }
        return playbackClientName;
    }

   /**
    *Sets the value of the 'PlaybackClientName' property.
    */   
    public void setPlaybackClientName(String playbackClientName)
    {
        String _oldPlaybackClientName = this.playbackClientName;
        this.playbackClientName = playbackClientName;
        firePropertyChange(Fields.PLAYBACK_CLIENT_NAME, _oldPlaybackClientName, this.playbackClientName); 
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */ 
    public Integer getErrorCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorCode();
        }
        else{
            return errorCode;
        }
    }

   /**
    *Gets the value of the 'ErrorCode' property.
    */      
    public int getErrorCode()
    {
        if(errorCode == null)
        {
            errorCode = 0;
        }
        return errorCode;
    }

   /**
    *Sets the value of the 'ErrorCode' property.
    */   
    public void setErrorCode(int errorCode)
    {
        Integer _oldErrorCode = this.errorCode;
        this.errorCode = errorCode;
        firePropertyChange(Fields.ERROR_CODE, _oldErrorCode, this.errorCode); 
    }

   /**
    *Gets the value of the 'ErrorMessage' property.
    */ 
    public String getErrorMessage(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorMessage();
        }
        else{
            return errorMessage;
        }
    }

   /**
    *Gets the value of the 'ErrorMessage' property.
    */      
    public String getErrorMessage()
    {
        if(errorMessage == null)
        {
            errorMessage = "";
        }
        return errorMessage;
    }

   /**
    *Sets the value of the 'ErrorMessage' property.
    */   
    public void setErrorMessage(String errorMessage)
    {
        String _oldErrorMessage = this.errorMessage;
        this.errorMessage = errorMessage;
        firePropertyChange(Fields.ERROR_MESSAGE, _oldErrorMessage, this.errorMessage); 
    }

   /**
    *Gets the value of the 'IndexReconRequired' property.
    */ 
    public Boolean getIndexReconRequired(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexReconRequired();
        }
        else{
            return indexReconRequired;
        }
    }

   /**
    *Gets the value of the 'IndexReconRequired' property.
    */      
    public boolean getIndexReconRequired()
    {
        if(indexReconRequired == null)
        {
            indexReconRequired = false;
        }
        return indexReconRequired;
    }

   /**
    *Sets the value of the 'IndexReconRequired' property.
    */   
    public void setIndexReconRequired(boolean indexReconRequired)
    {
        Boolean _oldIndexReconRequired = this.indexReconRequired;
        this.indexReconRequired = indexReconRequired;
        firePropertyChange(Fields.INDEX_RECON_REQUIRED, _oldIndexReconRequired, this.indexReconRequired); 
    }

   /**
    *Gets the names of the fields declared in the OFFICE365LASTPLAYEDJOBSUMMARY class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LAST_PLAYED_BKP_JOB_ID);
        allFields.add(Fields.LAST_PLAYED_BKP_JOB_TIME);
        allFields.add(Fields.LAST_IDX_ERROR_TIME);
        allFields.add(Fields.PENDING_JOBS_COUNT);
        allFields.add(Fields.PLAYBACK_CLIENT_NAME);
        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.ERROR_MESSAGE);
        allFields.add(Fields.INDEX_RECON_REQUIRED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OFFICE365LASTPLAYEDJOBSUMMARY object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LastPlayedBkpJobId);
        fDefList.add(FieldDefs.LastPlayedBkpJobTime);
        fDefList.add(FieldDefs.LastIdxErrorTime);
        fDefList.add(FieldDefs.PendingJobsCount);
        fDefList.add(FieldDefs.PlaybackClientName);
        fDefList.add(FieldDefs.ErrorCode);
        fDefList.add(FieldDefs.ErrorMessage);
        fDefList.add(FieldDefs.IndexReconRequired);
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
                if (id == 3935450)
                    return FieldDefs.LastPlayedBkpJobId;
            case 2:
                if (id == 3070062)
                    return FieldDefs.LastIdxErrorTime;
            case 3:
                if (id == 10268693)
                    return FieldDefs.ErrorCode;
            case 5:
                if (id == 13767025)
                    return FieldDefs.PlaybackClientName;
            case 6:
                if (id == 3816066)
                    return FieldDefs.PendingJobsCount;
                if (id == 7429836)
                    return FieldDefs.LastPlayedBkpJobTime;
                if (id == 8388476)
                    return FieldDefs.IndexReconRequired;
            case 7:
                if (id == 12053727)
                    return FieldDefs.ErrorMessage;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11265544;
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
            case 0:
                if (id == 3935450)
                        return this.lastPlayedBkpJobId;
            case 2:
                if (id == 3070062)
                        return this.lastIdxErrorTime;
            case 3:
                if (id == 10268693)
                        return this.errorCode;
            case 5:
                if (id == 13767025)
                        return this.playbackClientName;
            case 6:
                if (id == 3816066)
                        return this.pendingJobsCount;
                if (id == 7429836)
                        return this.lastPlayedBkpJobTime;
                if (id == 8388476)
                        return this.indexReconRequired;
            case 7:
                if (id == 12053727)
                        return this.errorMessage;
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
                if (id == 3935450)
                {
                    this.lastPlayedBkpJobId = (Long)value;
                    return;
                }
            case 2:
                if (id == 3070062)
                {
                    this.lastIdxErrorTime = (Long)value;
                    return;
                }
            case 3:
                if (id == 10268693)
                {
                    this.errorCode = (Integer)value;
                    return;
                }
            case 5:
                if (id == 13767025)
                {
                    this.playbackClientName = (String)value;
                    return;
                }
            case 6:
                if (id == 3816066)
                {
                    this.pendingJobsCount = (Long)value;
                    return;
                }
                if (id == 7429836)
                {
                    this.lastPlayedBkpJobTime = (Long)value;
                    return;
                }
                if (id == 8388476)
                {
                    this.indexReconRequired = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 12053727)
                {
                    this.errorMessage = (String)value;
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
