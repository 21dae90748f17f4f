package telnerex.msgs.Ida;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: Office365EntityLatestJobInfo Java Class definition</p>
*/

@Id(8885163)
@TagId(22)
public class Office365EntityLatestJobInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LAST_ATTEMPT_STATUS = "lastAttemptStatus";
        String LAST_ATTEMPT_FAILURE_REASON = "lastAttemptFailureReason";
        String LAST_ATTEMPT_JOB_ID = "lastAttemptJobId";
        String LAST_ATTEMPT_TIME = "lastAttemptTime";
        String FAILED_ITEMS = "failedItems";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LastAttemptStatus = new BinaryFieldDef(Fields.LAST_ATTEMPT_STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9011753, false, false);
        BinaryFieldDef LastAttemptFailureReason = new BinaryFieldDef(Fields.LAST_ATTEMPT_FAILURE_REASON, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13800023, false, false);
        BinaryFieldDef LastAttemptJobId = new BinaryFieldDef(Fields.LAST_ATTEMPT_JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8606881, false, false);
        BinaryFieldDef LastAttemptTime = new BinaryFieldDef(Fields.LAST_ATTEMPT_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 14100164, false, false);
        BinaryFieldDef FailedItems = new BinaryFieldDef(Fields.FAILED_ITEMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12091779, false, false);
    }

    protected Integer  lastAttemptStatus = null;
    protected String  lastAttemptFailureReason = null;
    protected Long  lastAttemptJobId = null;
    protected Long  lastAttemptTime = null;
    protected Integer  failedItems = null;

    public Office365EntityLatestJobInfo()
    {
    }

   /**
    *Gets the value of the 'LastAttemptStatus' property.
    */ 
    public Integer getLastAttemptStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastAttemptStatus();
        }
        else{
            return lastAttemptStatus;
        }
    }

   /**
    *Gets the value of the 'LastAttemptStatus' property.
    */      
    public int getLastAttemptStatus()
    {
        if(lastAttemptStatus == null)
        {
            lastAttemptStatus = 0;
        }
        return lastAttemptStatus;
    }

   /**
    *Sets the value of the 'LastAttemptStatus' property.
    */   
    public void setLastAttemptStatus(int lastAttemptStatus)
    {
        Integer _oldLastAttemptStatus = this.lastAttemptStatus;
        this.lastAttemptStatus = lastAttemptStatus;
        firePropertyChange(Fields.LAST_ATTEMPT_STATUS, _oldLastAttemptStatus, this.lastAttemptStatus); 
    }

   /**
    *Gets the value of the 'LastAttemptFailureReason' property.
    */ 
    public String getLastAttemptFailureReason(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastAttemptFailureReason();
        }
        else{
            return lastAttemptFailureReason;
        }
    }

   /**
    *Gets the value of the 'LastAttemptFailureReason' property.
    */      
    public String getLastAttemptFailureReason()
    {
        if(lastAttemptFailureReason == null)
        {
            lastAttemptFailureReason = "";
        }
        return lastAttemptFailureReason;
    }

   /**
    *Sets the value of the 'LastAttemptFailureReason' property.
    */   
    public void setLastAttemptFailureReason(String lastAttemptFailureReason)
    {
        String _oldLastAttemptFailureReason = this.lastAttemptFailureReason;
        this.lastAttemptFailureReason = lastAttemptFailureReason;
        firePropertyChange(Fields.LAST_ATTEMPT_FAILURE_REASON, _oldLastAttemptFailureReason, this.lastAttemptFailureReason); 
    }

   /**
    *Gets the value of the 'LastAttemptJobId' property.
    */ 
    public Long getLastAttemptJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastAttemptJobId();
        }
        else{
            return lastAttemptJobId;
        }
    }

   /**
    *Gets the value of the 'LastAttemptJobId' property.
    */      
    public long getLastAttemptJobId()
    {
        if(lastAttemptJobId == null)
        {
            lastAttemptJobId = 0L;
        }
        return lastAttemptJobId;
    }

   /**
    *Sets the value of the 'LastAttemptJobId' property.
    */   
    public void setLastAttemptJobId(long lastAttemptJobId)
    {
        Long _oldLastAttemptJobId = this.lastAttemptJobId;
        this.lastAttemptJobId = lastAttemptJobId;
        firePropertyChange(Fields.LAST_ATTEMPT_JOB_ID, _oldLastAttemptJobId, this.lastAttemptJobId); 
    }

   /**
    *Gets the value of the 'LastAttemptTime' property.
    */ 
    public Long getLastAttemptTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastAttemptTime();
        }
        else{
            return lastAttemptTime;
        }
    }

   /**
    *Gets the value of the 'LastAttemptTime' property.
    */      
    public long getLastAttemptTime()
    {
        if(lastAttemptTime == null)
        {
            lastAttemptTime = 0L;
        }
        return lastAttemptTime;
    }

   /**
    *Sets the value of the 'LastAttemptTime' property.
    */   
    public void setLastAttemptTime(long lastAttemptTime)
    {
        Long _oldLastAttemptTime = this.lastAttemptTime;
        this.lastAttemptTime = lastAttemptTime;
        firePropertyChange(Fields.LAST_ATTEMPT_TIME, _oldLastAttemptTime, this.lastAttemptTime); 
    }

   /**
    *Gets the value of the 'FailedItems' property.
    */ 
    public Integer getFailedItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getFailedItems();
        }
        else{
            return failedItems;
        }
    }

   /**
    *Gets the value of the 'FailedItems' property.
    */      
    public int getFailedItems()
    {
        if(failedItems == null)
        {
            failedItems = 0;
        }
        return failedItems;
    }

   /**
    *Sets the value of the 'FailedItems' property.
    */   
    public void setFailedItems(int failedItems)
    {
        Integer _oldFailedItems = this.failedItems;
        this.failedItems = failedItems;
        firePropertyChange(Fields.FAILED_ITEMS, _oldFailedItems, this.failedItems); 
    }

   /**
    *Gets the names of the fields declared in the OFFICE365ENTITYLATESTJOBINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LAST_ATTEMPT_STATUS);
        allFields.add(Fields.LAST_ATTEMPT_FAILURE_REASON);
        allFields.add(Fields.LAST_ATTEMPT_JOB_ID);
        allFields.add(Fields.LAST_ATTEMPT_TIME);
        allFields.add(Fields.FAILED_ITEMS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the OFFICE365ENTITYLATESTJOBINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LastAttemptStatus);
        fDefList.add(FieldDefs.LastAttemptFailureReason);
        fDefList.add(FieldDefs.LastAttemptJobId);
        fDefList.add(FieldDefs.LastAttemptTime);
        fDefList.add(FieldDefs.FailedItems);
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
                if (id == 8606881)
                    return FieldDefs.LastAttemptJobId;
            case 3:
                if (id == 9011753)
                    return FieldDefs.LastAttemptStatus;
                if (id == 13800023)
                    return FieldDefs.LastAttemptFailureReason;
            case 4:
                if (id == 14100164)
                    return FieldDefs.LastAttemptTime;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 12091779)
                    return FieldDefs.FailedItems;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8885163;
    }

    public int getTagIdValue() 
    {
        return 22;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 8606881)
                        return this.lastAttemptJobId;
            case 3:
                if (id == 9011753)
                        return this.lastAttemptStatus;
                if (id == 13800023)
                        return this.lastAttemptFailureReason;
            case 4:
                if (id == 14100164)
                        return this.lastAttemptTime;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 12091779)
                        return this.failedItems;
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
                if (id == 8606881)
                {
                    this.lastAttemptJobId = (Long)value;
                    return;
                }
            case 3:
                if (id == 9011753)
                {
                    this.lastAttemptStatus = (Integer)value;
                    return;
                }
                if (id == 13800023)
                {
                    this.lastAttemptFailureReason = (String)value;
                    return;
                }
            case 4:
                if (id == 14100164)
                {
                    this.lastAttemptTime = (Long)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 12091779)
                {
                    this.failedItems = (Integer)value;
                    return;
                }
        }
    }
}
