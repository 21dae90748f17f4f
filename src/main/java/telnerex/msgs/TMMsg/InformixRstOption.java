package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.CVDate;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: InformixRstOption Java Class definition</p>
*/

@Id(8392976)
@TagId(12)
public class InformixRstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INFORMIX_RESTORE_OPTION_TYPE = "informixRestoreOptionType";
        String RESTORE_TIME = "restoreTime";
        String INFORMIX_RESTORE_TYPE = "informixRestoreType";
        String COPY_ID = "copyId";
        String LOGICAL_LOG_NUMBER = "logicalLogNumber";
        String LOGICAL = "logical";
        String TIME_ZONE = "timeZone";
        String NUM_RESTORE_STREAMS = "numRestoreStreams";
        String RESTORE_EMERGENCY_BOOT_FILE = "restoreEmergencyBootFile";
        String RESTORE_ON_CONFIG_FILE = "restoreOnConfigFile";
        String PHYSICAL = "physical";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef InformixRestoreOptionType = new BinaryFieldDef(Fields.INFORMIX_RESTORE_OPTION_TYPE, "", "", 207020773, "InformixRestoreOptionType", 0, 0, 0, false, true, false, false, 0, 6324997, false, false);
        BinaryFieldDef RestoreTime = new BinaryFieldDef(Fields.RESTORE_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 11182715, false, false);
        BinaryFieldDef InformixRestoreType = new BinaryFieldDef(Fields.INFORMIX_RESTORE_TYPE, "", "", 208572752, "InformixRestoreType", 0, 0, 0, false, true, false, false, 0, 12241264, false, false);
        BinaryFieldDef CopyId = new BinaryFieldDef(Fields.COPY_ID, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4239216, false, false);
        BinaryFieldDef LogicalLogNumber = new BinaryFieldDef(Fields.LOGICAL_LOG_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5236132, false, false);
        BinaryFieldDef Logical = new BinaryFieldDef(Fields.LOGICAL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6790153, false, false);
        BinaryFieldDef TimeZone = new BinaryFieldDef(Fields.TIME_ZONE, "", "", 306251180, "CVTimeZone", 0, 0, 0, false, false, false, true, 0, 3193881, false, false);
        BinaryFieldDef NumRestoreStreams = new BinaryFieldDef(Fields.NUM_RESTORE_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7593899, false, false);
        BinaryFieldDef RestoreEmergencyBootFile = new BinaryFieldDef(Fields.RESTORE_EMERGENCY_BOOT_FILE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1638225, false, false);
        BinaryFieldDef RestoreOnConfigFile = new BinaryFieldDef(Fields.RESTORE_ON_CONFIG_FILE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14654667, false, false);
        BinaryFieldDef Physical = new BinaryFieldDef(Fields.PHYSICAL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 778455, false, false);
    }

    protected InformixRestoreOptionType  informixRestoreOptionType = null;
    protected CVDate  restoreTime = null;
    protected InformixRestoreType  informixRestoreType = null;
    protected Boolean  copyId = null;
    protected Integer  logicalLogNumber = null;
    protected Boolean  logical = null;
    protected CVTimeZone  timeZone = null;
    protected Integer  numRestoreStreams = null;
    protected Boolean  restoreEmergencyBootFile = null;
    protected Boolean  restoreOnConfigFile = null;
    protected Boolean  physical = null;

    public InformixRstOption()
    {
    }

   /**
    *Gets the value of the 'InformixRestoreOptionType' property.
    */ 
    public InformixRestoreOptionType getInformixRestoreOptionType(boolean checkNull)
    {
        if(checkNull)
        {
            return getInformixRestoreOptionType();
        }
        else{
            return informixRestoreOptionType;
        }
    }

   /**
    *Gets the value of the 'InformixRestoreOptionType' property.
    */      
    public InformixRestoreOptionType getInformixRestoreOptionType()
    {
        return informixRestoreOptionType;
    }

   /**
    *Sets the value of the 'InformixRestoreOptionType' property.
    */   
    public void setInformixRestoreOptionType(InformixRestoreOptionType informixRestoreOptionType)
    {
        InformixRestoreOptionType _oldInformixRestoreOptionType = this.informixRestoreOptionType;
        this.informixRestoreOptionType = informixRestoreOptionType;
        firePropertyChange(Fields.INFORMIX_RESTORE_OPTION_TYPE, _oldInformixRestoreOptionType, this.informixRestoreOptionType); 
    }

   /**
    *Gets the value of the 'RestoreTime' property.
    */ 
    public CVDate getRestoreTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreTime();
        }
        else{
            return restoreTime;
        }
    }

   /**
    *Gets the value of the 'RestoreTime' property.
    */      
    public CVDate getRestoreTime()
    {
        if(restoreTime == null)
        {
            restoreTime = new CVDate();
        }
        return restoreTime;
    }

   /**
    *Sets the value of the 'RestoreTime' property.
    */   
    public void setRestoreTime(CVDate restoreTime)
    {
CVDate _oldRestoreTime = this.restoreTime;
        this.restoreTime = restoreTime;
        firePropertyChange(Fields.RESTORE_TIME, _oldRestoreTime, this.restoreTime); 
    }

   /**
    *Gets the value of the 'InformixRestoreType' property.
    */ 
    public InformixRestoreType getInformixRestoreType(boolean checkNull)
    {
        if(checkNull)
        {
            return getInformixRestoreType();
        }
        else{
            return informixRestoreType;
        }
    }

   /**
    *Gets the value of the 'InformixRestoreType' property.
    */      
    public InformixRestoreType getInformixRestoreType()
    {
        return informixRestoreType;
    }

   /**
    *Sets the value of the 'InformixRestoreType' property.
    */   
    public void setInformixRestoreType(InformixRestoreType informixRestoreType)
    {
        InformixRestoreType _oldInformixRestoreType = this.informixRestoreType;
        this.informixRestoreType = informixRestoreType;
        firePropertyChange(Fields.INFORMIX_RESTORE_TYPE, _oldInformixRestoreType, this.informixRestoreType); 
    }

   /**
    *Gets the value of the 'CopyId' property.
    */ 
    public Boolean getCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyId();
        }
        else{
            return copyId;
        }
    }

   /**
    *Gets the value of the 'CopyId' property.
    */      
    public boolean getCopyId()
    {
        if(copyId == null)
        {
            copyId = false;
        }
        return copyId;
    }

   /**
    *Sets the value of the 'CopyId' property.
    */   
    public void setCopyId(boolean copyId)
    {
        Boolean _oldCopyId = this.copyId;
        this.copyId = copyId;
        firePropertyChange(Fields.COPY_ID, _oldCopyId, this.copyId); 
    }

   /**
    *Gets the value of the 'LogicalLogNumber' property.
    */ 
    public Integer getLogicalLogNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogicalLogNumber();
        }
        else{
            return logicalLogNumber;
        }
    }

   /**
    *Gets the value of the 'LogicalLogNumber' property.
    */      
    public int getLogicalLogNumber()
    {
        if(logicalLogNumber == null)
        {
            logicalLogNumber = 0;
        }
        return logicalLogNumber;
    }

   /**
    *Sets the value of the 'LogicalLogNumber' property.
    */   
    public void setLogicalLogNumber(int logicalLogNumber)
    {
        Integer _oldLogicalLogNumber = this.logicalLogNumber;
        this.logicalLogNumber = logicalLogNumber;
        firePropertyChange(Fields.LOGICAL_LOG_NUMBER, _oldLogicalLogNumber, this.logicalLogNumber); 
    }

   /**
    *Gets the value of the 'Logical' property.
    */ 
    public Boolean getLogical(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogical();
        }
        else{
            return logical;
        }
    }

   /**
    *Gets the value of the 'Logical' property.
    */      
    public boolean getLogical()
    {
        if(logical == null)
        {
            logical = false;
        }
        return logical;
    }

   /**
    *Sets the value of the 'Logical' property.
    */   
    public void setLogical(boolean logical)
    {
        Boolean _oldLogical = this.logical;
        this.logical = logical;
        firePropertyChange(Fields.LOGICAL, _oldLogical, this.logical); 
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */ 
    public CVTimeZone getTimeZone(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeZone();
        }
        else{
            return timeZone;
        }
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */      
    public CVTimeZone getTimeZone()
    {
        if(timeZone == null)
        {
            timeZone = new CVTimeZone();
        }
        return timeZone;
    }

   /**
    *Sets the value of the 'TimeZone' property.
    */   
    public void setTimeZone(CVTimeZone timeZone)
    {
        CVTimeZone _oldTimeZone = this.timeZone;
        this.timeZone = timeZone;
        firePropertyChange(Fields.TIME_ZONE, _oldTimeZone, this.timeZone); 
    }

   /**
    *Gets the value of the 'NumRestoreStreams' property.
    */ 
    public Integer getNumRestoreStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumRestoreStreams();
        }
        else{
            return numRestoreStreams;
        }
    }

   /**
    *Gets the value of the 'NumRestoreStreams' property.
    */      
    public int getNumRestoreStreams()
    {
        if(numRestoreStreams == null)
        {
            numRestoreStreams = 0;
        }
        return numRestoreStreams;
    }

   /**
    *Sets the value of the 'NumRestoreStreams' property.
    */   
    public void setNumRestoreStreams(int numRestoreStreams)
    {
        Integer _oldNumRestoreStreams = this.numRestoreStreams;
        this.numRestoreStreams = numRestoreStreams;
        firePropertyChange(Fields.NUM_RESTORE_STREAMS, _oldNumRestoreStreams, this.numRestoreStreams); 
    }

   /**
    *Gets the value of the 'RestoreEmergencyBootFile' property.
    */ 
    public Boolean getRestoreEmergencyBootFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreEmergencyBootFile();
        }
        else{
            return restoreEmergencyBootFile;
        }
    }

   /**
    *Gets the value of the 'RestoreEmergencyBootFile' property.
    */      
    public boolean getRestoreEmergencyBootFile()
    {
        if(restoreEmergencyBootFile == null)
        {
            restoreEmergencyBootFile = false;
        }
        return restoreEmergencyBootFile;
    }

   /**
    *Sets the value of the 'RestoreEmergencyBootFile' property.
    */   
    public void setRestoreEmergencyBootFile(boolean restoreEmergencyBootFile)
    {
        Boolean _oldRestoreEmergencyBootFile = this.restoreEmergencyBootFile;
        this.restoreEmergencyBootFile = restoreEmergencyBootFile;
        firePropertyChange(Fields.RESTORE_EMERGENCY_BOOT_FILE, _oldRestoreEmergencyBootFile, this.restoreEmergencyBootFile); 
    }

   /**
    *Gets the value of the 'RestoreOnConfigFile' property.
    */ 
    public Boolean getRestoreOnConfigFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreOnConfigFile();
        }
        else{
            return restoreOnConfigFile;
        }
    }

   /**
    *Gets the value of the 'RestoreOnConfigFile' property.
    */      
    public boolean getRestoreOnConfigFile()
    {
        if(restoreOnConfigFile == null)
        {
            restoreOnConfigFile = false;
        }
        return restoreOnConfigFile;
    }

   /**
    *Sets the value of the 'RestoreOnConfigFile' property.
    */   
    public void setRestoreOnConfigFile(boolean restoreOnConfigFile)
    {
        Boolean _oldRestoreOnConfigFile = this.restoreOnConfigFile;
        this.restoreOnConfigFile = restoreOnConfigFile;
        firePropertyChange(Fields.RESTORE_ON_CONFIG_FILE, _oldRestoreOnConfigFile, this.restoreOnConfigFile); 
    }

   /**
    *Gets the value of the 'Physical' property.
    */ 
    public Boolean getPhysical(boolean checkNull)
    {
        if(checkNull)
        {
            return getPhysical();
        }
        else{
            return physical;
        }
    }

   /**
    *Gets the value of the 'Physical' property.
    */      
    public boolean getPhysical()
    {
        if(physical == null)
        {
            physical = false;
        }
        return physical;
    }

   /**
    *Sets the value of the 'Physical' property.
    */   
    public void setPhysical(boolean physical)
    {
        Boolean _oldPhysical = this.physical;
        this.physical = physical;
        firePropertyChange(Fields.PHYSICAL, _oldPhysical, this.physical); 
    }

   /**
    *Gets the names of the fields declared in the INFORMIXRSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INFORMIX_RESTORE_OPTION_TYPE);
        allFields.add(Fields.RESTORE_TIME);
        allFields.add(Fields.INFORMIX_RESTORE_TYPE);
        allFields.add(Fields.COPY_ID);
        allFields.add(Fields.LOGICAL_LOG_NUMBER);
        allFields.add(Fields.LOGICAL);
        allFields.add(Fields.TIME_ZONE);
        allFields.add(Fields.NUM_RESTORE_STREAMS);
        allFields.add(Fields.RESTORE_EMERGENCY_BOOT_FILE);
        allFields.add(Fields.RESTORE_ON_CONFIG_FILE);
        allFields.add(Fields.PHYSICAL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the INFORMIXRSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.InformixRestoreOptionType);
        fDefList.add(FieldDefs.RestoreTime);
        fDefList.add(FieldDefs.InformixRestoreType);
        fDefList.add(FieldDefs.CopyId);
        fDefList.add(FieldDefs.LogicalLogNumber);
        fDefList.add(FieldDefs.Logical);
        fDefList.add(FieldDefs.TimeZone);
        fDefList.add(FieldDefs.NumRestoreStreams);
        fDefList.add(FieldDefs.RestoreEmergencyBootFile);
        fDefList.add(FieldDefs.RestoreOnConfigFile);
        fDefList.add(FieldDefs.Physical);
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
                if (id == 3193881)
                    return FieldDefs.TimeZone;
            case 2:
                if (id == 5236132)
                    return FieldDefs.LogicalLogNumber;
            case 3:
                if (id == 6790153)
                    return FieldDefs.Logical;
            case 4:
                if (id == 12241264)
                    return FieldDefs.InformixRestoreType;
            case 5:
                if (id == 778455)
                    return FieldDefs.Physical;
                if (id == 1638225)
                    return FieldDefs.RestoreEmergencyBootFile;
                if (id == 11182715)
                    return FieldDefs.RestoreTime;
            case 6:
                if (id == 4239216)
                    return FieldDefs.CopyId;
            case 7:
                if (id == 14654667)
                    return FieldDefs.RestoreOnConfigFile;
                if (id == 6324997)
                    return FieldDefs.InformixRestoreOptionType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 7593899)
                    return FieldDefs.NumRestoreStreams;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8392976;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 3193881)
                        return this.timeZone;
            case 2:
                if (id == 5236132)
                        return this.logicalLogNumber;
            case 3:
                if (id == 6790153)
                        return this.logical;
            case 4:
                if (id == 12241264)
                        return this.informixRestoreType;
            case 5:
                if (id == 778455)
                        return this.physical;
                if (id == 1638225)
                        return this.restoreEmergencyBootFile;
                if (id == 11182715)
                        return this.restoreTime;
            case 6:
                if (id == 4239216)
                        return this.copyId;
            case 7:
                if (id == 14654667)
                        return this.restoreOnConfigFile;
                if (id == 6324997)
                        return this.informixRestoreOptionType;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 7593899)
                        return this.numRestoreStreams;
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
                if (id == 3193881)
                {
                    this.timeZone = (CVTimeZone)value;
                    return;
                }
            case 2:
                if (id == 5236132)
                {
                    this.logicalLogNumber = (Integer)value;
                    return;
                }
            case 3:
                if (id == 6790153)
                {
                    this.logical = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 12241264)
                {
                    this.informixRestoreType = (InformixRestoreType)value;
                    return;
                }
            case 5:
                if (id == 778455)
                {
                    this.physical = (Boolean)value;
                    return;
                }
                if (id == 1638225)
                {
                    this.restoreEmergencyBootFile = (Boolean)value;
                    return;
                }
                if (id == 11182715)
                {
                    this.restoreTime = (CVDate)value;
                    return;
                }
            case 6:
                if (id == 4239216)
                {
                    this.copyId = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 14654667)
                {
                    this.restoreOnConfigFile = (Boolean)value;
                    return;
                }
                if (id == 6324997)
                {
                    this.informixRestoreOptionType = (InformixRestoreOptionType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 7593899)
                {
                    this.numRestoreStreams = (Integer)value;
                    return;
                }
        }
    }
}
