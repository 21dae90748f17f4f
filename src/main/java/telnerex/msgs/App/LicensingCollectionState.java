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
* <p>Description: LicensingCollectionState Java Class definition</p>
*/

@Id(9767957)
@TagId(30)
public class LicensingCollectionState extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LICENSING_STATUS = "licensingStatus";
        String LICENSING_PROGRESS = "licensingProgress";
        String LAST_LICENSE_UPDATE_TIME = "lastLicenseUpdateTime";
        String ERROR_CODE = "errorCode";
        String ERROR_MESSAGE = "errorMessage";
        String ERROR_TIMESTAMP = "errorTimestamp";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LicensingStatus = new BinaryFieldDef(Fields.LICENSING_STATUS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3426896, false, false);
        BinaryFieldDef LicensingProgress = new BinaryFieldDef(Fields.LICENSING_PROGRESS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 400651, false, false);
        BinaryFieldDef LastLicenseUpdateTime = new BinaryFieldDef(Fields.LAST_LICENSE_UPDATE_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10330721, false, false);
        BinaryFieldDef ErrorCode = new BinaryFieldDef(Fields.ERROR_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10268693, false, false);
        BinaryFieldDef ErrorMessage = new BinaryFieldDef(Fields.ERROR_MESSAGE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12053727, false, false);
        BinaryFieldDef ErrorTimestamp = new BinaryFieldDef(Fields.ERROR_TIMESTAMP, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 9322478, false, false);
    }

    protected String  licensingStatus = null;
    protected Integer  licensingProgress = null;
    protected Long  lastLicenseUpdateTime = null;
    protected Integer  errorCode = null;
    protected String  errorMessage = null;
    protected Long  errorTimestamp = null;

    public LicensingCollectionState()
    {
    }

   /**
    *Gets the value of the 'LicensingStatus' property.
    */ 
    public String getLicensingStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getLicensingStatus();
        }
        else{
            return licensingStatus;
        }
    }

   /**
    *Gets the value of the 'LicensingStatus' property.
    */      
    public String getLicensingStatus()
    {
        if(licensingStatus == null)
        {
            licensingStatus = "";
        }
        return licensingStatus;
    }

   /**
    *Sets the value of the 'LicensingStatus' property.
    */   
    public void setLicensingStatus(String licensingStatus)
    {
        String _oldLicensingStatus = this.licensingStatus;
        this.licensingStatus = licensingStatus;
        firePropertyChange(Fields.LICENSING_STATUS, _oldLicensingStatus, this.licensingStatus); 
    }

   /**
    *Gets the value of the 'LicensingProgress' property.
    */ 
    public Integer getLicensingProgress(boolean checkNull)
    {
        if(checkNull)
        {
            return getLicensingProgress();
        }
        else{
            return licensingProgress;
        }
    }

   /**
    *Gets the value of the 'LicensingProgress' property.
    */      
    public int getLicensingProgress()
    {
        if(licensingProgress == null)
        {
            licensingProgress = 0;
        }
        return licensingProgress;
    }

   /**
    *Sets the value of the 'LicensingProgress' property.
    */   
    public void setLicensingProgress(int licensingProgress)
    {
        Integer _oldLicensingProgress = this.licensingProgress;
        this.licensingProgress = licensingProgress;
        firePropertyChange(Fields.LICENSING_PROGRESS, _oldLicensingProgress, this.licensingProgress); 
    }

   /**
    *Gets the value of the 'LastLicenseUpdateTime' property.
    */ 
    public Long getLastLicenseUpdateTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastLicenseUpdateTime();
        }
        else{
            return lastLicenseUpdateTime;
        }
    }

   /**
    *Gets the value of the 'LastLicenseUpdateTime' property.
    */      
    public long getLastLicenseUpdateTime()
    {
        if(lastLicenseUpdateTime == null)
        {
            lastLicenseUpdateTime = 0L;
        }
        return lastLicenseUpdateTime;
    }

   /**
    *Sets the value of the 'LastLicenseUpdateTime' property.
    */   
    public void setLastLicenseUpdateTime(long lastLicenseUpdateTime)
    {
        Long _oldLastLicenseUpdateTime = this.lastLicenseUpdateTime;
        this.lastLicenseUpdateTime = lastLicenseUpdateTime;
        firePropertyChange(Fields.LAST_LICENSE_UPDATE_TIME, _oldLastLicenseUpdateTime, this.lastLicenseUpdateTime); 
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
    *Gets the value of the 'ErrorTimestamp' property.
    */ 
    public Long getErrorTimestamp(boolean checkNull)
    {
        if(checkNull)
        {
            return getErrorTimestamp();
        }
        else{
            return errorTimestamp;
        }
    }

   /**
    *Gets the value of the 'ErrorTimestamp' property.
    */      
    public long getErrorTimestamp()
    {
        if(errorTimestamp == null)
        {
            errorTimestamp = 0L;
        }
        return errorTimestamp;
    }

   /**
    *Sets the value of the 'ErrorTimestamp' property.
    */   
    public void setErrorTimestamp(long errorTimestamp)
    {
        Long _oldErrorTimestamp = this.errorTimestamp;
        this.errorTimestamp = errorTimestamp;
        firePropertyChange(Fields.ERROR_TIMESTAMP, _oldErrorTimestamp, this.errorTimestamp); 
    }

   /**
    *Gets the names of the fields declared in the LICENSINGCOLLECTIONSTATE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LICENSING_STATUS);
        allFields.add(Fields.LICENSING_PROGRESS);
        allFields.add(Fields.LAST_LICENSE_UPDATE_TIME);
        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.ERROR_MESSAGE);
        allFields.add(Fields.ERROR_TIMESTAMP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the LICENSINGCOLLECTIONSTATE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LicensingStatus);
        fDefList.add(FieldDefs.LicensingProgress);
        fDefList.add(FieldDefs.LastLicenseUpdateTime);
        fDefList.add(FieldDefs.ErrorCode);
        fDefList.add(FieldDefs.ErrorMessage);
        fDefList.add(FieldDefs.ErrorTimestamp);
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
                if (id == 400651)
                    return FieldDefs.LicensingProgress;
                if (id == 10330721)
                    return FieldDefs.LastLicenseUpdateTime;
            case 3:
                if (id == 10268693)
                    return FieldDefs.ErrorCode;
            case 6:
                if (id == 3426896)
                    return FieldDefs.LicensingStatus;
            case 7:
                if (id == 12053727)
                    return FieldDefs.ErrorMessage;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 9322478)
                    return FieldDefs.ErrorTimestamp;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9767957;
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
            case 1:
                if (id == 400651)
                        return this.licensingProgress;
                if (id == 10330721)
                        return this.lastLicenseUpdateTime;
            case 3:
                if (id == 10268693)
                        return this.errorCode;
            case 6:
                if (id == 3426896)
                        return this.licensingStatus;
            case 7:
                if (id == 12053727)
                        return this.errorMessage;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 9322478)
                        return this.errorTimestamp;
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
                if (id == 400651)
                {
                    this.licensingProgress = (Integer)value;
                    return;
                }
                if (id == 10330721)
                {
                    this.lastLicenseUpdateTime = (Long)value;
                    return;
                }
            case 3:
                if (id == 10268693)
                {
                    this.errorCode = (Integer)value;
                    return;
                }
            case 6:
                if (id == 3426896)
                {
                    this.licensingStatus = (String)value;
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
            case 8:
                if (id == 9322478)
                {
                    this.errorTimestamp = (Long)value;
                    return;
                }
        }
    }
}
