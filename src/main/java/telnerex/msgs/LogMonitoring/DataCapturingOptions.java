package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.MonitoringPolicyEntity;
import telnerex.msgs.CvEntities.StoragePolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DataCapturingOptions Java Class definition</p>
*/

@Id(10649221)
@TagId(71)
public class DataCapturingOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String AS_ATTACHMENT = "asAttachment";
        String AS_FTP = "asFtp";
        String CAPTURE_ENTIRE_FILE = "captureEntireFile";
        String CAPTURE_LINES_AFTER_MATCH = "captureLinesAfterMatch";
        String CAPTURE_LINES_BEFORE_MATCH = "captureLinesBeforeMatch";
        String CAPTURE_LOG_FILE_HEADER = "captureLogFileHeader";
        String DISCOVER_EVENT = "discoverEvent";
        String DO_NOT_MONITOR_OLD_DATA = "doNotMonitorOldData";
        String DONOT_MONITOR_ENTRIES_OLDER_THAN = "donotMonitorEntriesOlderThan";
        String DONOT_MONITOR_ENTRIES_OLDER_THAN_DAYS = "donotMonitorEntriesOlderThanDays";
        String ENABLE_AGE_CI_DATA = "enableAgeCIData";
        String ENABLE_CONTENT_INDEXING = "enableContentIndexing";
        String NO_OF_ASSOCIATIONS = "noOfAssociations";
        String NUMBER_OF_LINES_AFTER_MATCH = "numberOfLinesAfterMatch";
        String NUMBER_OF_LINES_BEFORE_MATCH = "numberOfLinesBeforeMatch";
        String STORE_CAPTURED_DATA = "storeCapturedData";
        String CLOUD_POLICY = "cloudPolicy";
        String DATA_CAPTURING_TYPE = "dataCapturingType";
        String CLOUD_ID = "cloudId";
        String CLOUD_NAME = "cloudName";
        String SUB_CLIENT_LIST = "subClientList";
        String STORAGE_POLICY = "storagePolicy";
        String SUBCLIENT_PATH = "subclientPath";
        String CLOUD_DETAILS = "cloudDetails";
        String ENABLE_ARCHIVING = "enableArchiving";
        String PATTERNS_TO_EXTRACT = "patternsToExtract";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef AsAttachment = new BinaryFieldDef(Fields.AS_ATTACHMENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13970165, false, false);
        BinaryFieldDef AsFtp = new BinaryFieldDef(Fields.AS_FTP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9192400, false, false);
        BinaryFieldDef CaptureEntireFile = new BinaryFieldDef(Fields.CAPTURE_ENTIRE_FILE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9363603, false, false);
        BinaryFieldDef CaptureLinesAfterMatch = new BinaryFieldDef(Fields.CAPTURE_LINES_AFTER_MATCH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8495490, false, false);
        BinaryFieldDef CaptureLinesBeforeMatch = new BinaryFieldDef(Fields.CAPTURE_LINES_BEFORE_MATCH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2987117, false, false);
        BinaryFieldDef CaptureLogFileHeader = new BinaryFieldDef(Fields.CAPTURE_LOG_FILE_HEADER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5626855, false, false);
        BinaryFieldDef DiscoverEvent = new BinaryFieldDef(Fields.DISCOVER_EVENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 431153, false, false);
        BinaryFieldDef DoNotMonitorOldData = new BinaryFieldDef(Fields.DO_NOT_MONITOR_OLD_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1485855, false, false);
        BinaryFieldDef DonotMonitorEntriesOlderThan = new BinaryFieldDef(Fields.DONOT_MONITOR_ENTRIES_OLDER_THAN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4883479, false, false);
        BinaryFieldDef DonotMonitorEntriesOlderThanDays = new BinaryFieldDef(Fields.DONOT_MONITOR_ENTRIES_OLDER_THAN_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13436174, false, false);
        BinaryFieldDef EnableAgeCIData = new BinaryFieldDef(Fields.ENABLE_AGE_CI_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4310188, false, false);
        BinaryFieldDef EnableContentIndexing = new BinaryFieldDef(Fields.ENABLE_CONTENT_INDEXING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4092262, false, false);
        BinaryFieldDef NoOfAssociations = new BinaryFieldDef(Fields.NO_OF_ASSOCIATIONS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9715626, false, false);
        BinaryFieldDef NumberOfLinesAfterMatch = new BinaryFieldDef(Fields.NUMBER_OF_LINES_AFTER_MATCH, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3245704, false, false);
        BinaryFieldDef NumberOfLinesBeforeMatch = new BinaryFieldDef(Fields.NUMBER_OF_LINES_BEFORE_MATCH, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8015911, false, false);
        BinaryFieldDef StoreCapturedData = new BinaryFieldDef(Fields.STORE_CAPTURED_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11823657, false, false);
        BinaryFieldDef CloudPolicy = new BinaryFieldDef(Fields.CLOUD_POLICY, "", "", 307544125, "MonitoringPolicyEntity", 0, 0, 0, false, false, false, true, 0, 12858311, false, false);
        BinaryFieldDef DataCapturingType = new BinaryFieldDef(Fields.DATA_CAPTURING_TYPE, "", "", 1196226739, "DataCapturingType", 0, 0, 0, false, true, false, false, 0, 8960211, false, false);
        BinaryFieldDef CloudId = new BinaryFieldDef(Fields.CLOUD_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10956336, false, false);
        BinaryFieldDef CloudName = new BinaryFieldDef(Fields.CLOUD_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9874016, false, false);
        BinaryFieldDef SubClientList = new BinaryFieldDef(Fields.SUB_CLIENT_LIST, "", "", 1191982933, "SubClientListForCloud", 0, 0, 0, false, false, false, true, 0, 1901929, false, false);
        BinaryFieldDef StoragePolicy = new BinaryFieldDef(Fields.STORAGE_POLICY, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 6802317, false, false);
        BinaryFieldDef SubclientPath = new BinaryFieldDef(Fields.SUBCLIENT_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5037264, false, false);
        BinaryFieldDef CloudDetails = new BinaryFieldDef(Fields.CLOUD_DETAILS, "", "", 1206339535, "CloudMonitoringPolicy", 0, 0, 0, false, false, false, true, 0, 5518925, false, false);
        BinaryFieldDef EnableArchiving = new BinaryFieldDef(Fields.ENABLE_ARCHIVING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2052796, false, false);
        BinaryFieldDef PatternsToExtract = new BinaryFieldDef(Fields.PATTERNS_TO_EXTRACT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1301987, false, false);
    }

    protected Boolean  asAttachment = null;
    protected Boolean  asFtp = null;
    protected Boolean  captureEntireFile = null;
    protected Boolean  captureLinesAfterMatch = null;
    protected Boolean  captureLinesBeforeMatch = null;
    protected Boolean  captureLogFileHeader = null;
    protected Boolean  discoverEvent = null;
    protected Boolean  doNotMonitorOldData = null;
    protected Boolean  donotMonitorEntriesOlderThan = null;
    protected Integer  donotMonitorEntriesOlderThanDays = null;
    protected Boolean  enableAgeCIData = null;
    protected Boolean  enableContentIndexing = null;
    protected Integer  noOfAssociations = null;
    protected Integer  numberOfLinesAfterMatch = null;
    protected Integer  numberOfLinesBeforeMatch = null;
    protected Boolean  storeCapturedData = null;
    protected MonitoringPolicyEntity  cloudPolicy = null;
    protected DataCapturingType  dataCapturingType = null;
    protected Integer  cloudId = null;
    protected String  cloudName = null;
    protected SubClientListForCloud  subClientList = null;
    protected StoragePolicyEntity  storagePolicy = null;
    protected String  subclientPath = null;
    protected CloudMonitoringPolicy  cloudDetails = null;
    protected Boolean  enableArchiving = null;
    protected String  patternsToExtract = null;

    public DataCapturingOptions()
    {
    }

   /**
    *Gets the value of the 'AsAttachment' property.
    */ 
    public Boolean getAsAttachment(boolean checkNull)
    {
        if(checkNull)
        {
            return getAsAttachment();
        }
        else{
            return asAttachment;
        }
    }

   /**
    *Gets the value of the 'AsAttachment' property.
    */      
    public boolean getAsAttachment()
    {
        if(asAttachment == null)
        {
            asAttachment = false;
        }
        return asAttachment;
    }

   /**
    *Sets the value of the 'AsAttachment' property.
    */   
    public void setAsAttachment(boolean asAttachment)
    {
        Boolean _oldAsAttachment = this.asAttachment;
        this.asAttachment = asAttachment;
        firePropertyChange(Fields.AS_ATTACHMENT, _oldAsAttachment, this.asAttachment); 
    }

   /**
    *Gets the value of the 'AsFtp' property.
    */ 
    public Boolean getAsFtp(boolean checkNull)
    {
        if(checkNull)
        {
            return getAsFtp();
        }
        else{
            return asFtp;
        }
    }

   /**
    *Gets the value of the 'AsFtp' property.
    */      
    public boolean getAsFtp()
    {
        if(asFtp == null)
        {
            asFtp = false;
        }
        return asFtp;
    }

   /**
    *Sets the value of the 'AsFtp' property.
    */   
    public void setAsFtp(boolean asFtp)
    {
        Boolean _oldAsFtp = this.asFtp;
        this.asFtp = asFtp;
        firePropertyChange(Fields.AS_FTP, _oldAsFtp, this.asFtp); 
    }

   /**
    *Gets the value of the 'CaptureEntireFile' property.
    */ 
    public Boolean getCaptureEntireFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getCaptureEntireFile();
        }
        else{
            return captureEntireFile;
        }
    }

   /**
    *Gets the value of the 'CaptureEntireFile' property.
    */      
    public boolean getCaptureEntireFile()
    {
        if(captureEntireFile == null)
        {
            captureEntireFile = false;
        }
        return captureEntireFile;
    }

   /**
    *Sets the value of the 'CaptureEntireFile' property.
    */   
    public void setCaptureEntireFile(boolean captureEntireFile)
    {
        Boolean _oldCaptureEntireFile = this.captureEntireFile;
        this.captureEntireFile = captureEntireFile;
        firePropertyChange(Fields.CAPTURE_ENTIRE_FILE, _oldCaptureEntireFile, this.captureEntireFile); 
    }

   /**
    *Gets the value of the 'CaptureLinesAfterMatch' property.
    */ 
    public Boolean getCaptureLinesAfterMatch(boolean checkNull)
    {
        if(checkNull)
        {
            return getCaptureLinesAfterMatch();
        }
        else{
            return captureLinesAfterMatch;
        }
    }

   /**
    *Gets the value of the 'CaptureLinesAfterMatch' property.
    */      
    public boolean getCaptureLinesAfterMatch()
    {
        if(captureLinesAfterMatch == null)
        {
            captureLinesAfterMatch = false;
        }
        return captureLinesAfterMatch;
    }

   /**
    *Sets the value of the 'CaptureLinesAfterMatch' property.
    */   
    public void setCaptureLinesAfterMatch(boolean captureLinesAfterMatch)
    {
        Boolean _oldCaptureLinesAfterMatch = this.captureLinesAfterMatch;
        this.captureLinesAfterMatch = captureLinesAfterMatch;
        firePropertyChange(Fields.CAPTURE_LINES_AFTER_MATCH, _oldCaptureLinesAfterMatch, this.captureLinesAfterMatch); 
    }

   /**
    *Gets the value of the 'CaptureLinesBeforeMatch' property.
    */ 
    public Boolean getCaptureLinesBeforeMatch(boolean checkNull)
    {
        if(checkNull)
        {
            return getCaptureLinesBeforeMatch();
        }
        else{
            return captureLinesBeforeMatch;
        }
    }

   /**
    *Gets the value of the 'CaptureLinesBeforeMatch' property.
    */      
    public boolean getCaptureLinesBeforeMatch()
    {
        if(captureLinesBeforeMatch == null)
        {
            captureLinesBeforeMatch = false;
        }
        return captureLinesBeforeMatch;
    }

   /**
    *Sets the value of the 'CaptureLinesBeforeMatch' property.
    */   
    public void setCaptureLinesBeforeMatch(boolean captureLinesBeforeMatch)
    {
        Boolean _oldCaptureLinesBeforeMatch = this.captureLinesBeforeMatch;
        this.captureLinesBeforeMatch = captureLinesBeforeMatch;
        firePropertyChange(Fields.CAPTURE_LINES_BEFORE_MATCH, _oldCaptureLinesBeforeMatch, this.captureLinesBeforeMatch); 
    }

   /**
    *Gets the value of the 'CaptureLogFileHeader' property.
    */ 
    public Boolean getCaptureLogFileHeader(boolean checkNull)
    {
        if(checkNull)
        {
            return getCaptureLogFileHeader();
        }
        else{
            return captureLogFileHeader;
        }
    }

   /**
    *Gets the value of the 'CaptureLogFileHeader' property.
    */      
    public boolean getCaptureLogFileHeader()
    {
        if(captureLogFileHeader == null)
        {
            captureLogFileHeader = false;
        }
        return captureLogFileHeader;
    }

   /**
    *Sets the value of the 'CaptureLogFileHeader' property.
    */   
    public void setCaptureLogFileHeader(boolean captureLogFileHeader)
    {
        Boolean _oldCaptureLogFileHeader = this.captureLogFileHeader;
        this.captureLogFileHeader = captureLogFileHeader;
        firePropertyChange(Fields.CAPTURE_LOG_FILE_HEADER, _oldCaptureLogFileHeader, this.captureLogFileHeader); 
    }

   /**
    *Gets the value of the 'DiscoverEvent' property.
    */ 
    public Boolean getDiscoverEvent(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoverEvent();
        }
        else{
            return discoverEvent;
        }
    }

   /**
    *Gets the value of the 'DiscoverEvent' property.
    */      
    public boolean getDiscoverEvent()
    {
        if(discoverEvent == null)
        {
            discoverEvent = false;
        }
        return discoverEvent;
    }

   /**
    *Sets the value of the 'DiscoverEvent' property.
    */   
    public void setDiscoverEvent(boolean discoverEvent)
    {
        Boolean _oldDiscoverEvent = this.discoverEvent;
        this.discoverEvent = discoverEvent;
        firePropertyChange(Fields.DISCOVER_EVENT, _oldDiscoverEvent, this.discoverEvent); 
    }

   /**
    *Gets the value of the 'DoNotMonitorOldData' property.
    */ 
    public Boolean getDoNotMonitorOldData(boolean checkNull)
    {
        if(checkNull)
        {
            return getDoNotMonitorOldData();
        }
        else{
            return doNotMonitorOldData;
        }
    }

   /**
    *Gets the value of the 'DoNotMonitorOldData' property.
    */      
    public boolean getDoNotMonitorOldData()
    {
        if(doNotMonitorOldData == null)
        {
            doNotMonitorOldData = false;
        }
        return doNotMonitorOldData;
    }

   /**
    *Sets the value of the 'DoNotMonitorOldData' property.
    */   
    public void setDoNotMonitorOldData(boolean doNotMonitorOldData)
    {
        Boolean _oldDoNotMonitorOldData = this.doNotMonitorOldData;
        this.doNotMonitorOldData = doNotMonitorOldData;
        firePropertyChange(Fields.DO_NOT_MONITOR_OLD_DATA, _oldDoNotMonitorOldData, this.doNotMonitorOldData); 
    }

   /**
    *Gets the value of the 'DonotMonitorEntriesOlderThan' property.
    */ 
    public Boolean getDonotMonitorEntriesOlderThan(boolean checkNull)
    {
        if(checkNull)
        {
            return getDonotMonitorEntriesOlderThan();
        }
        else{
            return donotMonitorEntriesOlderThan;
        }
    }

   /**
    *Gets the value of the 'DonotMonitorEntriesOlderThan' property.
    */      
    public boolean getDonotMonitorEntriesOlderThan()
    {
        if(donotMonitorEntriesOlderThan == null)
        {
            donotMonitorEntriesOlderThan = false;
        }
        return donotMonitorEntriesOlderThan;
    }

   /**
    *Sets the value of the 'DonotMonitorEntriesOlderThan' property.
    */   
    public void setDonotMonitorEntriesOlderThan(boolean donotMonitorEntriesOlderThan)
    {
        Boolean _oldDonotMonitorEntriesOlderThan = this.donotMonitorEntriesOlderThan;
        this.donotMonitorEntriesOlderThan = donotMonitorEntriesOlderThan;
        firePropertyChange(Fields.DONOT_MONITOR_ENTRIES_OLDER_THAN, _oldDonotMonitorEntriesOlderThan, this.donotMonitorEntriesOlderThan); 
    }

   /**
    *Gets the value of the 'DonotMonitorEntriesOlderThanDays' property.
    */ 
    public Integer getDonotMonitorEntriesOlderThanDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getDonotMonitorEntriesOlderThanDays();
        }
        else{
            return donotMonitorEntriesOlderThanDays;
        }
    }

   /**
    *Gets the value of the 'DonotMonitorEntriesOlderThanDays' property.
    */      
    public int getDonotMonitorEntriesOlderThanDays()
    {
        if(donotMonitorEntriesOlderThanDays == null)
        {
            donotMonitorEntriesOlderThanDays = 0;
        }
        return donotMonitorEntriesOlderThanDays;
    }

   /**
    *Sets the value of the 'DonotMonitorEntriesOlderThanDays' property.
    */   
    public void setDonotMonitorEntriesOlderThanDays(int donotMonitorEntriesOlderThanDays)
    {
        Integer _oldDonotMonitorEntriesOlderThanDays = this.donotMonitorEntriesOlderThanDays;
        this.donotMonitorEntriesOlderThanDays = donotMonitorEntriesOlderThanDays;
        firePropertyChange(Fields.DONOT_MONITOR_ENTRIES_OLDER_THAN_DAYS, _oldDonotMonitorEntriesOlderThanDays, this.donotMonitorEntriesOlderThanDays); 
    }

   /**
    *Gets the value of the 'EnableAgeCIData' property.
    */ 
    public Boolean getEnableAgeCIData(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableAgeCIData();
        }
        else{
            return enableAgeCIData;
        }
    }

   /**
    *Gets the value of the 'EnableAgeCIData' property.
    */      
    public boolean getEnableAgeCIData()
    {
        if(enableAgeCIData == null)
        {
            enableAgeCIData = false;
        }
        return enableAgeCIData;
    }

   /**
    *Sets the value of the 'EnableAgeCIData' property.
    */   
    public void setEnableAgeCIData(boolean enableAgeCIData)
    {
        Boolean _oldEnableAgeCIData = this.enableAgeCIData;
        this.enableAgeCIData = enableAgeCIData;
        firePropertyChange(Fields.ENABLE_AGE_CI_DATA, _oldEnableAgeCIData, this.enableAgeCIData); 
    }

   /**
    *Gets the value of the 'EnableContentIndexing' property.
    */ 
    public Boolean getEnableContentIndexing(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableContentIndexing();
        }
        else{
            return enableContentIndexing;
        }
    }

   /**
    *Gets the value of the 'EnableContentIndexing' property.
    */      
    public boolean getEnableContentIndexing()
    {
        if(enableContentIndexing == null)
        {
            enableContentIndexing = false;
        }
        return enableContentIndexing;
    }

   /**
    *Sets the value of the 'EnableContentIndexing' property.
    */   
    public void setEnableContentIndexing(boolean enableContentIndexing)
    {
        Boolean _oldEnableContentIndexing = this.enableContentIndexing;
        this.enableContentIndexing = enableContentIndexing;
        firePropertyChange(Fields.ENABLE_CONTENT_INDEXING, _oldEnableContentIndexing, this.enableContentIndexing); 
    }

   /**
    *Gets the value of the 'NoOfAssociations' property.
    */ 
    public Integer getNoOfAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoOfAssociations();
        }
        else{
            return noOfAssociations;
        }
    }

   /**
    *Gets the value of the 'NoOfAssociations' property.
    */      
    public int getNoOfAssociations()
    {
        if(noOfAssociations == null)
        {
            noOfAssociations = 0;
        }
        return noOfAssociations;
    }

   /**
    *Sets the value of the 'NoOfAssociations' property.
    */   
    public void setNoOfAssociations(int noOfAssociations)
    {
        Integer _oldNoOfAssociations = this.noOfAssociations;
        this.noOfAssociations = noOfAssociations;
        firePropertyChange(Fields.NO_OF_ASSOCIATIONS, _oldNoOfAssociations, this.noOfAssociations); 
    }

   /**
    *Gets the value of the 'NumberOfLinesAfterMatch' property.
    */ 
    public Integer getNumberOfLinesAfterMatch(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfLinesAfterMatch();
        }
        else{
            return numberOfLinesAfterMatch;
        }
    }

   /**
    *Gets the value of the 'NumberOfLinesAfterMatch' property.
    */      
    public int getNumberOfLinesAfterMatch()
    {
        if(numberOfLinesAfterMatch == null)
        {
            numberOfLinesAfterMatch = 0;
        }
        return numberOfLinesAfterMatch;
    }

   /**
    *Sets the value of the 'NumberOfLinesAfterMatch' property.
    */   
    public void setNumberOfLinesAfterMatch(int numberOfLinesAfterMatch)
    {
        Integer _oldNumberOfLinesAfterMatch = this.numberOfLinesAfterMatch;
        this.numberOfLinesAfterMatch = numberOfLinesAfterMatch;
        firePropertyChange(Fields.NUMBER_OF_LINES_AFTER_MATCH, _oldNumberOfLinesAfterMatch, this.numberOfLinesAfterMatch); 
    }

   /**
    *Gets the value of the 'NumberOfLinesBeforeMatch' property.
    */ 
    public Integer getNumberOfLinesBeforeMatch(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfLinesBeforeMatch();
        }
        else{
            return numberOfLinesBeforeMatch;
        }
    }

   /**
    *Gets the value of the 'NumberOfLinesBeforeMatch' property.
    */      
    public int getNumberOfLinesBeforeMatch()
    {
        if(numberOfLinesBeforeMatch == null)
        {
            numberOfLinesBeforeMatch = 0;
        }
        return numberOfLinesBeforeMatch;
    }

   /**
    *Sets the value of the 'NumberOfLinesBeforeMatch' property.
    */   
    public void setNumberOfLinesBeforeMatch(int numberOfLinesBeforeMatch)
    {
        Integer _oldNumberOfLinesBeforeMatch = this.numberOfLinesBeforeMatch;
        this.numberOfLinesBeforeMatch = numberOfLinesBeforeMatch;
        firePropertyChange(Fields.NUMBER_OF_LINES_BEFORE_MATCH, _oldNumberOfLinesBeforeMatch, this.numberOfLinesBeforeMatch); 
    }

   /**
    *Gets the value of the 'StoreCapturedData' property.
    */ 
    public Boolean getStoreCapturedData(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoreCapturedData();
        }
        else{
            return storeCapturedData;
        }
    }

   /**
    *Gets the value of the 'StoreCapturedData' property.
    */      
    public boolean getStoreCapturedData()
    {
        if(storeCapturedData == null)
        {
            storeCapturedData = false;
        }
        return storeCapturedData;
    }

   /**
    *Sets the value of the 'StoreCapturedData' property.
    */   
    public void setStoreCapturedData(boolean storeCapturedData)
    {
        Boolean _oldStoreCapturedData = this.storeCapturedData;
        this.storeCapturedData = storeCapturedData;
        firePropertyChange(Fields.STORE_CAPTURED_DATA, _oldStoreCapturedData, this.storeCapturedData); 
    }

   /**
    *Gets the value of the 'CloudPolicy' property.
    */ 
    public MonitoringPolicyEntity getCloudPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudPolicy();
        }
        else{
            return cloudPolicy;
        }
    }

   /**
    *Gets the value of the 'CloudPolicy' property.
    */      
    public MonitoringPolicyEntity getCloudPolicy()
    {
        if(cloudPolicy == null)
        {
            cloudPolicy = new MonitoringPolicyEntity();
        }
        return cloudPolicy;
    }

   /**
    *Sets the value of the 'CloudPolicy' property.
    */   
    public void setCloudPolicy(MonitoringPolicyEntity cloudPolicy)
    {
        MonitoringPolicyEntity _oldCloudPolicy = this.cloudPolicy;
        this.cloudPolicy = cloudPolicy;
        firePropertyChange(Fields.CLOUD_POLICY, _oldCloudPolicy, this.cloudPolicy); 
    }

   /**
    *Gets the value of the 'DataCapturingType' property.
    */ 
    public DataCapturingType getDataCapturingType(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataCapturingType();
        }
        else{
            return dataCapturingType;
        }
    }

   /**
    *Gets the value of the 'DataCapturingType' property.
    */      
    public DataCapturingType getDataCapturingType()
    {
        return dataCapturingType;
    }

   /**
    *Sets the value of the 'DataCapturingType' property.
    */   
    public void setDataCapturingType(DataCapturingType dataCapturingType)
    {
        DataCapturingType _oldDataCapturingType = this.dataCapturingType;
        this.dataCapturingType = dataCapturingType;
        firePropertyChange(Fields.DATA_CAPTURING_TYPE, _oldDataCapturingType, this.dataCapturingType); 
    }

   /**
    *Gets the value of the 'CloudId' property.
    */ 
    public Integer getCloudId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudId();
        }
        else{
            return cloudId;
        }
    }

   /**
    *Gets the value of the 'CloudId' property.
    */      
    public int getCloudId()
    {
        if(cloudId == null)
        {
            cloudId = 0;
        }
        return cloudId;
    }

   /**
    *Sets the value of the 'CloudId' property.
    */   
    public void setCloudId(int cloudId)
    {
        Integer _oldCloudId = this.cloudId;
        this.cloudId = cloudId;
        firePropertyChange(Fields.CLOUD_ID, _oldCloudId, this.cloudId); 
    }

   /**
    *Sets the 'CloudId' property from a long id (the console's LongIdNameItem); the field is an int on the wire.
    */   
    public void setCloudId(long cloudId)
    {
        setCloudId((int) cloudId);
    }

   /**
    *Gets the value of the 'CloudName' property.
    */ 
    public String getCloudName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudName();
        }
        else{
            return cloudName;
        }
    }

   /**
    *Gets the value of the 'CloudName' property.
    */      
    public String getCloudName()
    {
        if(cloudName == null)
        {
            cloudName = "";
        }
        return cloudName;
    }

   /**
    *Sets the value of the 'CloudName' property.
    */   
    public void setCloudName(String cloudName)
    {
        String _oldCloudName = this.cloudName;
        this.cloudName = cloudName;
        firePropertyChange(Fields.CLOUD_NAME, _oldCloudName, this.cloudName); 
    }

   /**
    *Gets the value of the 'SubClientList' property.
    */ 
    public SubClientListForCloud getSubClientList(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubClientList();
        }
        else{
            return subClientList;
        }
    }

   /**
    *Gets the value of the 'SubClientList' property.
    */      
    public SubClientListForCloud getSubClientList()
    {
        if(subClientList == null)
        {
            subClientList = new SubClientListForCloud();
        }
        return subClientList;
    }

   /**
    *Sets the value of the 'SubClientList' property.
    */   
    public void setSubClientList(SubClientListForCloud subClientList)
    {
        SubClientListForCloud _oldSubClientList = this.subClientList;
        this.subClientList = subClientList;
        firePropertyChange(Fields.SUB_CLIENT_LIST, _oldSubClientList, this.subClientList); 
    }

   /**
    *Gets the value of the 'StoragePolicy' property.
    */ 
    public StoragePolicyEntity getStoragePolicy(boolean checkNull)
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
    public StoragePolicyEntity getStoragePolicy()
    {
        if(storagePolicy == null)
        {
            storagePolicy = new StoragePolicyEntity();
        }
        return storagePolicy;
    }

   /**
    *Sets the value of the 'StoragePolicy' property.
    */   
    public void setStoragePolicy(StoragePolicyEntity storagePolicy)
    {
        StoragePolicyEntity _oldStoragePolicy = this.storagePolicy;
        this.storagePolicy = storagePolicy;
        firePropertyChange(Fields.STORAGE_POLICY, _oldStoragePolicy, this.storagePolicy); 
    }

   /**
    *Gets the value of the 'SubclientPath' property.
    */ 
    public String getSubclientPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientPath();
        }
        else{
            return subclientPath;
        }
    }

   /**
    *Gets the value of the 'SubclientPath' property.
    */      
    public String getSubclientPath()
    {
        if(subclientPath == null)
        {
            subclientPath = "";
        }
        return subclientPath;
    }

   /**
    *Sets the value of the 'SubclientPath' property.
    */   
    public void setSubclientPath(String subclientPath)
    {
        String _oldSubclientPath = this.subclientPath;
        this.subclientPath = subclientPath;
        firePropertyChange(Fields.SUBCLIENT_PATH, _oldSubclientPath, this.subclientPath); 
    }

   /**
    *Gets the value of the 'CloudDetails' property.
    */ 
    public CloudMonitoringPolicy getCloudDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloudDetails();
        }
        else{
            return cloudDetails;
        }
    }

   /**
    *Gets the value of the 'CloudDetails' property.
    */      
    public CloudMonitoringPolicy getCloudDetails()
    {
        if(cloudDetails == null)
        {
            cloudDetails = new CloudMonitoringPolicy();
        }
        return cloudDetails;
    }

   /**
    *Sets the value of the 'CloudDetails' property.
    */   
    public void setCloudDetails(CloudMonitoringPolicy cloudDetails)
    {
        CloudMonitoringPolicy _oldCloudDetails = this.cloudDetails;
        this.cloudDetails = cloudDetails;
        firePropertyChange(Fields.CLOUD_DETAILS, _oldCloudDetails, this.cloudDetails); 
    }

   /**
    *Gets the value of the 'EnableArchiving' property.
    */ 
    public Boolean getEnableArchiving(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableArchiving();
        }
        else{
            return enableArchiving;
        }
    }

   /**
    *Gets the value of the 'EnableArchiving' property.
    */      
    public boolean getEnableArchiving()
    {
        if(enableArchiving == null)
        {
            enableArchiving = false;
        }
        return enableArchiving;
    }

   /**
    *Sets the value of the 'EnableArchiving' property.
    */   
    public void setEnableArchiving(boolean enableArchiving)
    {
        Boolean _oldEnableArchiving = this.enableArchiving;
        this.enableArchiving = enableArchiving;
        firePropertyChange(Fields.ENABLE_ARCHIVING, _oldEnableArchiving, this.enableArchiving); 
    }

   /**
    *Gets the value of the 'PatternsToExtract' property.
    */ 
    public String getPatternsToExtract(boolean checkNull)
    {
        if(checkNull)
        {
            return getPatternsToExtract();
        }
        else{
            return patternsToExtract;
        }
    }

   /**
    *Gets the value of the 'PatternsToExtract' property.
    */      
    public String getPatternsToExtract()
    {
        if(patternsToExtract == null)
        {
            patternsToExtract = "";
        }
        return patternsToExtract;
    }

   /**
    *Sets the value of the 'PatternsToExtract' property.
    */   
    public void setPatternsToExtract(String patternsToExtract)
    {
        String _oldPatternsToExtract = this.patternsToExtract;
        this.patternsToExtract = patternsToExtract;
        firePropertyChange(Fields.PATTERNS_TO_EXTRACT, _oldPatternsToExtract, this.patternsToExtract); 
    }

   /**
    *Gets the names of the fields declared in the DATACAPTURINGOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.AS_ATTACHMENT);
        allFields.add(Fields.AS_FTP);
        allFields.add(Fields.CAPTURE_ENTIRE_FILE);
        allFields.add(Fields.CAPTURE_LINES_AFTER_MATCH);
        allFields.add(Fields.CAPTURE_LINES_BEFORE_MATCH);
        allFields.add(Fields.CAPTURE_LOG_FILE_HEADER);
        allFields.add(Fields.DISCOVER_EVENT);
        allFields.add(Fields.DO_NOT_MONITOR_OLD_DATA);
        allFields.add(Fields.DONOT_MONITOR_ENTRIES_OLDER_THAN);
        allFields.add(Fields.DONOT_MONITOR_ENTRIES_OLDER_THAN_DAYS);
        allFields.add(Fields.ENABLE_AGE_CI_DATA);
        allFields.add(Fields.ENABLE_CONTENT_INDEXING);
        allFields.add(Fields.NO_OF_ASSOCIATIONS);
        allFields.add(Fields.NUMBER_OF_LINES_AFTER_MATCH);
        allFields.add(Fields.NUMBER_OF_LINES_BEFORE_MATCH);
        allFields.add(Fields.STORE_CAPTURED_DATA);
        allFields.add(Fields.CLOUD_POLICY);
        allFields.add(Fields.DATA_CAPTURING_TYPE);
        allFields.add(Fields.CLOUD_ID);
        allFields.add(Fields.CLOUD_NAME);
        allFields.add(Fields.SUB_CLIENT_LIST);
        allFields.add(Fields.STORAGE_POLICY);
        allFields.add(Fields.SUBCLIENT_PATH);
        allFields.add(Fields.CLOUD_DETAILS);
        allFields.add(Fields.ENABLE_ARCHIVING);
        allFields.add(Fields.PATTERNS_TO_EXTRACT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATACAPTURINGOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.AsAttachment);
        fDefList.add(FieldDefs.AsFtp);
        fDefList.add(FieldDefs.CaptureEntireFile);
        fDefList.add(FieldDefs.CaptureLinesAfterMatch);
        fDefList.add(FieldDefs.CaptureLinesBeforeMatch);
        fDefList.add(FieldDefs.CaptureLogFileHeader);
        fDefList.add(FieldDefs.DiscoverEvent);
        fDefList.add(FieldDefs.DoNotMonitorOldData);
        fDefList.add(FieldDefs.DonotMonitorEntriesOlderThan);
        fDefList.add(FieldDefs.DonotMonitorEntriesOlderThanDays);
        fDefList.add(FieldDefs.EnableAgeCIData);
        fDefList.add(FieldDefs.EnableContentIndexing);
        fDefList.add(FieldDefs.NoOfAssociations);
        fDefList.add(FieldDefs.NumberOfLinesAfterMatch);
        fDefList.add(FieldDefs.NumberOfLinesBeforeMatch);
        fDefList.add(FieldDefs.StoreCapturedData);
        fDefList.add(FieldDefs.CloudPolicy);
        fDefList.add(FieldDefs.DataCapturingType);
        fDefList.add(FieldDefs.CloudId);
        fDefList.add(FieldDefs.CloudName);
        fDefList.add(FieldDefs.SubClientList);
        fDefList.add(FieldDefs.StoragePolicy);
        fDefList.add(FieldDefs.SubclientPath);
        fDefList.add(FieldDefs.CloudDetails);
        fDefList.add(FieldDefs.EnableArchiving);
        fDefList.add(FieldDefs.PatternsToExtract);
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
                if (id == 8495490)
                    return FieldDefs.CaptureLinesAfterMatch;
                if (id == 9192400)
                    return FieldDefs.AsFtp;
            case 1:
                if (id == 8015911)
                    return FieldDefs.NumberOfLinesBeforeMatch;
                if (id == 8960211)
                    return FieldDefs.DataCapturingType;
                if (id == 12858311)
                    return FieldDefs.CloudPolicy;
            case 2:
                if (id == 4092262)
                    return FieldDefs.EnableContentIndexing;
            case 3:
                if (id == 431153)
                    return FieldDefs.DiscoverEvent;
                if (id == 9363603)
                    return FieldDefs.CaptureEntireFile;
            case 4:
                if (id == 3245704)
                    return FieldDefs.NumberOfLinesAfterMatch;
                if (id == 5037264)
                    return FieldDefs.SubclientPath;
                if (id == 13436174)
                    return FieldDefs.DonotMonitorEntriesOlderThanDays;
            case 5:
                if (id == 1485855)
                    return FieldDefs.DoNotMonitorOldData;
                if (id == 5518925)
                    return FieldDefs.CloudDetails;
                if (id == 5626855)
                    return FieldDefs.CaptureLogFileHeader;
                if (id == 13970165)
                    return FieldDefs.AsAttachment;
            case 6:
                if (id == 2052796)
                    return FieldDefs.EnableArchiving;
                if (id == 9715626)
                    return FieldDefs.NoOfAssociations;
                if (id == 9874016)
                    return FieldDefs.CloudName;
                if (id == 10956336)
                    return FieldDefs.CloudId;
            case 7:
                if (id == 1301987)
                    return FieldDefs.PatternsToExtract;
                if (id == 2987117)
                    return FieldDefs.CaptureLinesBeforeMatch;
                if (id == 6802317)
                    return FieldDefs.StoragePolicy;
                if (id == 11823657)
                    return FieldDefs.StoreCapturedData;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4310188)
                    return FieldDefs.EnableAgeCIData;
            case 9:
                if (id == 1901929)
                    return FieldDefs.SubClientList;
                if (id == 4883479)
                    return FieldDefs.DonotMonitorEntriesOlderThan;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10649221;
    }

    public int getTagIdValue() 
    {
        return 71;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 8495490)
                        return this.captureLinesAfterMatch;
                if (id == 9192400)
                        return this.asFtp;
            case 1:
                if (id == 8015911)
                        return this.numberOfLinesBeforeMatch;
                if (id == 8960211)
                        return this.dataCapturingType;
                if (id == 12858311)
                        return this.cloudPolicy;
            case 2:
                if (id == 4092262)
                        return this.enableContentIndexing;
            case 3:
                if (id == 431153)
                        return this.discoverEvent;
                if (id == 9363603)
                        return this.captureEntireFile;
            case 4:
                if (id == 3245704)
                        return this.numberOfLinesAfterMatch;
                if (id == 5037264)
                        return this.subclientPath;
                if (id == 13436174)
                        return this.donotMonitorEntriesOlderThanDays;
            case 5:
                if (id == 1485855)
                        return this.doNotMonitorOldData;
                if (id == 5518925)
                        return this.cloudDetails;
                if (id == 5626855)
                        return this.captureLogFileHeader;
                if (id == 13970165)
                        return this.asAttachment;
            case 6:
                if (id == 2052796)
                        return this.enableArchiving;
                if (id == 9715626)
                        return this.noOfAssociations;
                if (id == 9874016)
                        return this.cloudName;
                if (id == 10956336)
                        return this.cloudId;
            case 7:
                if (id == 1301987)
                        return this.patternsToExtract;
                if (id == 2987117)
                        return this.captureLinesBeforeMatch;
                if (id == 6802317)
                        return this.storagePolicy;
                if (id == 11823657)
                        return this.storeCapturedData;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4310188)
                        return this.enableAgeCIData;
            case 9:
                if (id == 1901929)
                        return this.subClientList;
                if (id == 4883479)
                        return this.donotMonitorEntriesOlderThan;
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
                if (id == 8495490)
                {
                    this.captureLinesAfterMatch = (Boolean)value;
                    return;
                }
                if (id == 9192400)
                {
                    this.asFtp = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 8015911)
                {
                    this.numberOfLinesBeforeMatch = (Integer)value;
                    return;
                }
                if (id == 8960211)
                {
                    this.dataCapturingType = (DataCapturingType)value;
                    return;
                }
                if (id == 12858311)
                {
                    this.cloudPolicy = (MonitoringPolicyEntity)value;
                    return;
                }
            case 2:
                if (id == 4092262)
                {
                    this.enableContentIndexing = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 431153)
                {
                    this.discoverEvent = (Boolean)value;
                    return;
                }
                if (id == 9363603)
                {
                    this.captureEntireFile = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 3245704)
                {
                    this.numberOfLinesAfterMatch = (Integer)value;
                    return;
                }
                if (id == 5037264)
                {
                    this.subclientPath = (String)value;
                    return;
                }
                if (id == 13436174)
                {
                    this.donotMonitorEntriesOlderThanDays = (Integer)value;
                    return;
                }
            case 5:
                if (id == 1485855)
                {
                    this.doNotMonitorOldData = (Boolean)value;
                    return;
                }
                if (id == 5518925)
                {
                    this.cloudDetails = (CloudMonitoringPolicy)value;
                    return;
                }
                if (id == 5626855)
                {
                    this.captureLogFileHeader = (Boolean)value;
                    return;
                }
                if (id == 13970165)
                {
                    this.asAttachment = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 2052796)
                {
                    this.enableArchiving = (Boolean)value;
                    return;
                }
                if (id == 9715626)
                {
                    this.noOfAssociations = (Integer)value;
                    return;
                }
                if (id == 9874016)
                {
                    this.cloudName = (String)value;
                    return;
                }
                if (id == 10956336)
                {
                    this.cloudId = (Integer)value;
                    return;
                }
            case 7:
                if (id == 1301987)
                {
                    this.patternsToExtract = (String)value;
                    return;
                }
                if (id == 2987117)
                {
                    this.captureLinesBeforeMatch = (Boolean)value;
                    return;
                }
                if (id == 6802317)
                {
                    this.storagePolicy = (StoragePolicyEntity)value;
                    return;
                }
                if (id == 11823657)
                {
                    this.storeCapturedData = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4310188)
                {
                    this.enableAgeCIData = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 1901929)
                {
                    this.subClientList = (SubClientListForCloud)value;
                    return;
                }
                if (id == 4883479)
                {
                    this.donotMonitorEntriesOlderThan = (Boolean)value;
                    return;
                }
        }
    }
}
