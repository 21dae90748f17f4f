package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVTimeZone;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UpdateStoragePolicyReq Java Class definition</p>
*/

@Id(12461274)
@TagId(30)
public class UpdateStoragePolicyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String INCREMENTAL_STORAGE_POLICY = "incrementalStoragePolicy";
        String LOG_STORAGE_POLICY = "logStoragePolicy";
        String SIDB_BLOCK_SIZE_KB = "sidbBlockSizeKB";
        String FLAG = "flag";
        String FORCE_NEXT_BKP_TO_FULL = "forceNextBkpToFull";
        String TIME_ZONE_TYPE = "timeZoneType";
        String TIME_ZONE = "timeZone";
        String OLD_MEDIA_PASSWORD = "oldMediaPassword";
        String NEW_MEDIA_PASSWORD = "newMediaPassword";
        String DESCRIPTION = "description";
        String NUMBER_OF_STREAMS = "numberOfStreams";
        String NUMBER_OF_COPIES = "numberOfCopies";
        String STORAGE_POLICY = "storagePolicy";
        String NEW_STORAGE_POLICY_NAME = "newStoragePolicyName";
        String SCALEOUT_OPERATION_TYPE = "scaleoutOperationType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IncrementalStoragePolicy = new BinaryFieldDef(Fields.INCREMENTAL_STORAGE_POLICY, "", "", 509262323, "IncrementalStoragePolicy", 0, 0, 0, false, false, false, true, 0, 9213395, false, false);
        BinaryFieldDef LogStoragePolicy = new BinaryFieldDef(Fields.LOG_STORAGE_POLICY, "", "", 515115721, "LogStoragePolicy", 0, 0, 0, false, false, false, true, 0, 15713961, false, false);
        BinaryFieldDef SidbBlockSizeKB = new BinaryFieldDef(Fields.SIDB_BLOCK_SIZE_KB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4730385, false, false);
        BinaryFieldDef Flag = new BinaryFieldDef(Fields.FLAG, "", "", 506142490, "StoragePolicyFlags", 0, 0, 0, false, false, false, true, 0, 3145580, false, false);
        BinaryFieldDef ForceNextBkpToFull = new BinaryFieldDef(Fields.FORCE_NEXT_BKP_TO_FULL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10828019, false, false);
        BinaryFieldDef TimeZoneType = new BinaryFieldDef(Fields.TIME_ZONE_TYPE, "", "", 516316947, "TimeZoneType", 0, 0, 0, false, true, false, false, 0, 16452339, false, false);
        BinaryFieldDef TimeZone = new BinaryFieldDef(Fields.TIME_ZONE, "", "", 306251180, "CVTimeZone", 0, 0, 0, false, false, false, true, 0, 3193881, false, false);
        BinaryFieldDef OldMediaPassword = new BinaryFieldDef(Fields.OLD_MEDIA_PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 12149688, false, false);
        BinaryFieldDef NewMediaPassword = new BinaryFieldDef(Fields.NEW_MEDIA_PASSWORD, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 10327263, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef NumberOfStreams = new BinaryFieldDef(Fields.NUMBER_OF_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4334035, false, false);
        BinaryFieldDef NumberOfCopies = new BinaryFieldDef(Fields.NUMBER_OF_COPIES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11491827, false, false);
        BinaryFieldDef StoragePolicy = new BinaryFieldDef(Fields.STORAGE_POLICY, "", "", 503774061, "StoragePolicy", 0, 0, 0, false, false, false, true, 0, 6802317, false, false);
        BinaryFieldDef NewStoragePolicyName = new BinaryFieldDef(Fields.NEW_STORAGE_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13186552, false, false);
        BinaryFieldDef ScaleoutOperationType = new BinaryFieldDef(Fields.SCALEOUT_OPERATION_TYPE, "", "", 510501309, "ScaleoutOperationType", 0, 0, 0, false, true, false, false, 0, 9195997, false, false);
    }

    protected IncrementalStoragePolicy  incrementalStoragePolicy = null;
    protected LogStoragePolicy  logStoragePolicy = null;
    protected Integer  sidbBlockSizeKB = null;
    protected StoragePolicyFlags  flag = null;
    protected Boolean  forceNextBkpToFull = null;
    protected TimeZoneType  timeZoneType = null;
    protected CVTimeZone  timeZone = null;
    protected byte[]  oldMediaPassword = null;
    protected byte[]  newMediaPassword = null;
    protected String  description = null;
    protected Integer  numberOfStreams = null;
    protected Integer  numberOfCopies = null;
    protected StoragePolicy  storagePolicy = null;
    protected String  newStoragePolicyName = null;
    protected ScaleoutOperationType  scaleoutOperationType = null;

    public UpdateStoragePolicyReq()
    {
    }

   /**
    *Gets the value of the 'IncrementalStoragePolicy' property.
    */ 
    public IncrementalStoragePolicy getIncrementalStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncrementalStoragePolicy();
        }
        else{
            return incrementalStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'IncrementalStoragePolicy' property.
    */      
    public IncrementalStoragePolicy getIncrementalStoragePolicy()
    {
        if(incrementalStoragePolicy == null)
        {
            incrementalStoragePolicy = new IncrementalStoragePolicy();
        }
        return incrementalStoragePolicy;
    }

   /**
    *Sets the value of the 'IncrementalStoragePolicy' property.
    */   
    public void setIncrementalStoragePolicy(IncrementalStoragePolicy incrementalStoragePolicy)
    {
        IncrementalStoragePolicy _oldIncrementalStoragePolicy = this.incrementalStoragePolicy;
        this.incrementalStoragePolicy = incrementalStoragePolicy;
        firePropertyChange(Fields.INCREMENTAL_STORAGE_POLICY, _oldIncrementalStoragePolicy, this.incrementalStoragePolicy); 
    }

   /**
    *Gets the value of the 'LogStoragePolicy' property.
    */ 
    public LogStoragePolicy getLogStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogStoragePolicy();
        }
        else{
            return logStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'LogStoragePolicy' property.
    */      
    public LogStoragePolicy getLogStoragePolicy()
    {
        if(logStoragePolicy == null)
        {
            logStoragePolicy = new LogStoragePolicy();
        }
        return logStoragePolicy;
    }

   /**
    *Sets the value of the 'LogStoragePolicy' property.
    */   
    public void setLogStoragePolicy(LogStoragePolicy logStoragePolicy)
    {
        LogStoragePolicy _oldLogStoragePolicy = this.logStoragePolicy;
        this.logStoragePolicy = logStoragePolicy;
        firePropertyChange(Fields.LOG_STORAGE_POLICY, _oldLogStoragePolicy, this.logStoragePolicy); 
    }

   /**
    *Gets the value of the 'SidbBlockSizeKB' property.
    */ 
    public Integer getSidbBlockSizeKB(boolean checkNull)
    {
        if(checkNull)
        {
            return getSidbBlockSizeKB();
        }
        else{
            return sidbBlockSizeKB;
        }
    }

   /**
    *Gets the value of the 'SidbBlockSizeKB' property.
    */      
    public int getSidbBlockSizeKB()
    {
        if(sidbBlockSizeKB == null)
        {
            sidbBlockSizeKB = 0;
        }
        return sidbBlockSizeKB;
    }

   /**
    *Sets the value of the 'SidbBlockSizeKB' property.
    */   
    public void setSidbBlockSizeKB(int sidbBlockSizeKB)
    {
Integer _oldSidbBlockSizeKB = this.sidbBlockSizeKB;
        this.sidbBlockSizeKB = sidbBlockSizeKB;
        firePropertyChange(Fields.SIDB_BLOCK_SIZE_KB, _oldSidbBlockSizeKB, this.sidbBlockSizeKB); 
    }

   /**
    *Gets the value of the 'Flag' property.
    */ 
    public StoragePolicyFlags getFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlag();
        }
        else{
            return flag;
        }
    }

   /**
    *Gets the value of the 'Flag' property.
    */      
    public StoragePolicyFlags getFlag()
    {
        if(flag == null)
        {
            flag = new StoragePolicyFlags();
        }
        return flag;
    }

   /**
    *Sets the value of the 'Flag' property.
    */   
    public void setFlag(StoragePolicyFlags flag)
    {
StoragePolicyFlags _oldFlag = this.flag;
        this.flag = flag;
        firePropertyChange(Fields.FLAG, _oldFlag, this.flag); 
    }

   /**
    *Gets the value of the 'ForceNextBkpToFull' property.
    */ 
    public Boolean getForceNextBkpToFull(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceNextBkpToFull();
        }
        else{
            return forceNextBkpToFull;
        }
    }

   /**
    *Gets the value of the 'ForceNextBkpToFull' property.
    */      
    public boolean getForceNextBkpToFull()
    {
        if(forceNextBkpToFull == null)
        {
            forceNextBkpToFull = false;
        }
        return forceNextBkpToFull;
    }

   /**
    *Sets the value of the 'ForceNextBkpToFull' property.
    */   
    public void setForceNextBkpToFull(boolean forceNextBkpToFull)
    {
Boolean _oldForceNextBkpToFull = this.forceNextBkpToFull;
        this.forceNextBkpToFull = forceNextBkpToFull;
        firePropertyChange(Fields.FORCE_NEXT_BKP_TO_FULL, _oldForceNextBkpToFull, this.forceNextBkpToFull); 
    }

   /**
    *Gets the value of the 'TimeZoneType' property.
    */ 
    public TimeZoneType getTimeZoneType(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeZoneType();
        }
        else{
            return timeZoneType;
        }
    }

   /**
    *Gets the value of the 'TimeZoneType' property.
    */      
    public TimeZoneType getTimeZoneType()
    {
        return timeZoneType;
    }

   /**
    *Sets the value of the 'TimeZoneType' property.
    */   
    public void setTimeZoneType(TimeZoneType timeZoneType)
    {
TimeZoneType _oldTimeZoneType = this.timeZoneType;
        this.timeZoneType = timeZoneType;
        firePropertyChange(Fields.TIME_ZONE_TYPE, _oldTimeZoneType, this.timeZoneType); 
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
    *Gets the value of the 'OldMediaPassword' property.
    */ 
    public byte[] getOldMediaPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getOldMediaPassword();
        }
        else{
            return oldMediaPassword;
        }
    }

   /**
    *Gets the value of the 'OldMediaPassword' property.
    */      
    public byte[] getOldMediaPassword()
    {
        return oldMediaPassword;
    }

   /**
    *Sets the value of the 'OldMediaPassword' property.
    */   
    public void setOldMediaPassword(byte[] oldMediaPassword)
    {
        byte[] _oldOldMediaPassword = this.oldMediaPassword;
        this.oldMediaPassword = oldMediaPassword;
        firePropertyChange(Fields.OLD_MEDIA_PASSWORD, _oldOldMediaPassword, this.oldMediaPassword); 
    }

   /**
    *Gets the value of the 'NewMediaPassword' property.
    */ 
    public byte[] getNewMediaPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewMediaPassword();
        }
        else{
            return newMediaPassword;
        }
    }

   /**
    *Gets the value of the 'NewMediaPassword' property.
    */      
    public byte[] getNewMediaPassword()
    {
        return newMediaPassword;
    }

   /**
    *Sets the value of the 'NewMediaPassword' property.
    */   
    public void setNewMediaPassword(byte[] newMediaPassword)
    {
        byte[] _oldNewMediaPassword = this.newMediaPassword;
        this.newMediaPassword = newMediaPassword;
        firePropertyChange(Fields.NEW_MEDIA_PASSWORD, _oldNewMediaPassword, this.newMediaPassword); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'NumberOfStreams' property.
    */ 
    public Integer getNumberOfStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfStreams();
        }
        else{
            return numberOfStreams;
        }
    }

   /**
    *Gets the value of the 'NumberOfStreams' property.
    */      
    public int getNumberOfStreams()
    {
        if(numberOfStreams == null)
        {
            numberOfStreams = 0;
        }
        return numberOfStreams;
    }

   /**
    *Sets the value of the 'NumberOfStreams' property.
    */   
    public void setNumberOfStreams(int numberOfStreams)
    {
Integer _oldNumberOfStreams = this.numberOfStreams;
        this.numberOfStreams = numberOfStreams;
        firePropertyChange(Fields.NUMBER_OF_STREAMS, _oldNumberOfStreams, this.numberOfStreams); 
    }

   /**
    *Gets the value of the 'NumberOfCopies' property.
    */ 
    public Integer getNumberOfCopies(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfCopies();
        }
        else{
            return numberOfCopies;
        }
    }

   /**
    *Gets the value of the 'NumberOfCopies' property.
    */      
    public int getNumberOfCopies()
    {
        if(numberOfCopies == null)
        {
            numberOfCopies = 0;
        }
        return numberOfCopies;
    }

   /**
    *Sets the value of the 'NumberOfCopies' property.
    */   
    public void setNumberOfCopies(int numberOfCopies)
    {
Integer _oldNumberOfCopies = this.numberOfCopies;
        this.numberOfCopies = numberOfCopies;
        firePropertyChange(Fields.NUMBER_OF_COPIES, _oldNumberOfCopies, this.numberOfCopies); 
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */ 
    public StoragePolicy getStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicy();
        }
        else{
            return storagePolicy;
        }
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */      
    public StoragePolicy getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            storagePolicy = new StoragePolicy();
        }
        return storagePolicy;
    }

   /**
    *Sets the value of the 'StoragePolicy' property.
    */   
    public void setStoragePolicy(StoragePolicy storagePolicy)
    {
        StoragePolicy _oldStoragePolicy = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, _oldStoragePolicy, this.storagePolicy); 
    }

   /**
    *Gets the value of the 'NewStoragePolicyName' property.
    */ 
    public String getNewStoragePolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewStoragePolicyName();
        }
        else{
            return newStoragePolicyName;
        }
    }

   /**
    *Gets the value of the 'NewStoragePolicyName' property.
    */      
    public String getNewStoragePolicyName()
    {
        if(newStoragePolicyName == null)
        {
            newStoragePolicyName = "";
        }
        return newStoragePolicyName;
    }

   /**
    *Sets the value of the 'NewStoragePolicyName' property.
    */   
    public void setNewStoragePolicyName(String newStoragePolicyName)
    {
        String _oldNewStoragePolicyName = this.newStoragePolicyName;
        this.newStoragePolicyName = newStoragePolicyName;
        firePropertyChange(Fields.NEW_STORAGE_POLICY_NAME, _oldNewStoragePolicyName, this.newStoragePolicyName); 
    }

   /**
    *Gets the value of the 'ScaleoutOperationType' property.
    */ 
    public ScaleoutOperationType getScaleoutOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getScaleoutOperationType();
        }
        else{
            return scaleoutOperationType;
        }
    }

   /**
    *Gets the value of the 'ScaleoutOperationType' property.
    */      
    public ScaleoutOperationType getScaleoutOperationType()
    {
        return scaleoutOperationType;
    }

   /**
    *Sets the value of the 'ScaleoutOperationType' property.
    */   
    public void setScaleoutOperationType(ScaleoutOperationType scaleoutOperationType)
    {
        ScaleoutOperationType _oldScaleoutOperationType = this.scaleoutOperationType;
        this.scaleoutOperationType = scaleoutOperationType;
        firePropertyChange(Fields.SCALEOUT_OPERATION_TYPE, _oldScaleoutOperationType, this.scaleoutOperationType); 
    }

   /**
    *Gets the names of the fields declared in the UPDATESTORAGEPOLICYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.INCREMENTAL_STORAGE_POLICY);
        allFields.add(Fields.LOG_STORAGE_POLICY);
        allFields.add(Fields.SIDB_BLOCK_SIZE_KB);
        allFields.add(Fields.FLAG);
        allFields.add(Fields.FORCE_NEXT_BKP_TO_FULL);
        allFields.add(Fields.TIME_ZONE_TYPE);
        allFields.add(Fields.TIME_ZONE);
        allFields.add(Fields.OLD_MEDIA_PASSWORD);
        allFields.add(Fields.NEW_MEDIA_PASSWORD);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.NUMBER_OF_STREAMS);
        allFields.add(Fields.NUMBER_OF_COPIES);
        allFields.add(Fields.STORAGE_POLICY);
        allFields.add(Fields.NEW_STORAGE_POLICY_NAME);
        allFields.add(Fields.SCALEOUT_OPERATION_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UPDATESTORAGEPOLICYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IncrementalStoragePolicy);
        fDefList.add(FieldDefs.LogStoragePolicy);
        fDefList.add(FieldDefs.SidbBlockSizeKB);
        fDefList.add(FieldDefs.Flag);
        fDefList.add(FieldDefs.ForceNextBkpToFull);
        fDefList.add(FieldDefs.TimeZoneType);
        fDefList.add(FieldDefs.TimeZone);
        fDefList.add(FieldDefs.OldMediaPassword);
        fDefList.add(FieldDefs.NewMediaPassword);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.NumberOfStreams);
        fDefList.add(FieldDefs.NumberOfCopies);
        fDefList.add(FieldDefs.StoragePolicy);
        fDefList.add(FieldDefs.NewStoragePolicyName);
        fDefList.add(FieldDefs.ScaleoutOperationType);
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
                if (id == 3145580)
                    return FieldDefs.Flag;
            case 1:
                if (id == 3193881)
                    return FieldDefs.TimeZone;
                if (id == 15713961)
                    return FieldDefs.LogStoragePolicy;
            case 2:
                if (id == 13186552)
                    return FieldDefs.NewStoragePolicyName;
            case 3:
                if (id == 10327263)
                    return FieldDefs.NewMediaPassword;
            case 5:
                if (id == 4334035)
                    return FieldDefs.NumberOfStreams;
                if (id == 4730385)
                    return FieldDefs.SidbBlockSizeKB;
                if (id == 9213395)
                    return FieldDefs.IncrementalStoragePolicy;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 6802317)
                    return FieldDefs.StoragePolicy;
                if (id == 9195997)
                    return FieldDefs.ScaleoutOperationType;
                if (id == 11491827)
                    return FieldDefs.NumberOfCopies;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12149688)
                    return FieldDefs.OldMediaPassword;
            case 9:
                if (id == 10828019)
                    return FieldDefs.ForceNextBkpToFull;
                if (id == 16452339)
                    return FieldDefs.TimeZoneType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 12461274;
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
                if (id == 3145580)
                        return this.flag;
            case 1:
                if (id == 3193881)
                        return this.timeZone;
                if (id == 15713961)
                        return this.logStoragePolicy;
            case 2:
                if (id == 13186552)
                        return this.newStoragePolicyName;
            case 3:
                if (id == 10327263)
                        return this.newMediaPassword;
            case 5:
                if (id == 4334035)
                        return this.numberOfStreams;
                if (id == 4730385)
                        return this.sidbBlockSizeKB;
                if (id == 9213395)
                        return this.incrementalStoragePolicy;
            case 6:
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 6802317)
                        return this.storagePolicy;
                if (id == 9195997)
                        return this.scaleoutOperationType;
                if (id == 11491827)
                        return this.numberOfCopies;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12149688)
                        return this.oldMediaPassword;
            case 9:
                if (id == 10828019)
                        return this.forceNextBkpToFull;
                if (id == 16452339)
                        return this.timeZoneType;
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
                if (id == 3145580)
                {
                    this.flag = (StoragePolicyFlags)value;
                    return;
                }
            case 1:
                if (id == 3193881)
                {
                    this.timeZone = (CVTimeZone)value;
                    return;
                }
                if (id == 15713961)
                {
                    this.logStoragePolicy = (LogStoragePolicy)value;
                    return;
                }
            case 2:
                if (id == 13186552)
                {
                    this.newStoragePolicyName = (String)value;
                    return;
                }
            case 3:
                if (id == 10327263)
                {
                    this.newMediaPassword = (byte[])value;
                    return;
                }
            case 5:
                if (id == 4334035)
                {
                    this.numberOfStreams = (Integer)value;
                    return;
                }
                if (id == 4730385)
                {
                    this.sidbBlockSizeKB = (Integer)value;
                    return;
                }
                if (id == 9213395)
                {
                    this.incrementalStoragePolicy = (IncrementalStoragePolicy)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 6802317)
                {
                    this.storagePolicy = (StoragePolicy)value;
                    return;
                }
                if (id == 9195997)
                {
                    this.scaleoutOperationType = (ScaleoutOperationType)value;
                    return;
                }
                if (id == 11491827)
                {
                    this.numberOfCopies = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 12149688)
                {
                    this.oldMediaPassword = (byte[])value;
                    return;
                }
            case 9:
                if (id == 10828019)
                {
                    this.forceNextBkpToFull = (Boolean)value;
                    return;
                }
                if (id == 16452339)
                {
                    this.timeZoneType = (TimeZoneType)value;
                    return;
                }
        }
    }
}
