package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.MonitoringPolicyEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DataCapturingOptions
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected Boolean asAttachment = null;
    protected Boolean asFtp = null;
    protected Boolean captureEntireFile = null;
    protected Boolean captureLinesAfterMatch = null;
    protected Boolean captureLinesBeforeMatch = null;
    protected Boolean captureLogFileHeader = null;
    protected Boolean discoverEvent = null;
    protected Boolean doNotMonitorOldData = null;
    protected Boolean donotMonitorEntriesOlderThan = null;
    protected Integer donotMonitorEntriesOlderThanDays = null;
    protected Boolean enableAgeCIData = null;
    protected Boolean enableContentIndexing = null;
    protected Integer noOfAssociations = null;
    protected Integer numberOfLinesAfterMatch = null;
    protected Integer numberOfLinesBeforeMatch = null;
    protected Boolean storeCapturedData = null;
    protected MonitoringPolicyEntity cloudPolicy = null;

    public DataCapturingOptions()
    {
    }

    public Boolean getAsAttachment(boolean init)
    {
        if(init)
        {
            return this.getAsAttachment();
        }
        return this.asAttachment;
    }
    public Boolean getAsAttachment()
    {
        if(this.asAttachment == null)
        {
            this.asAttachment = false;
        }
        return this.asAttachment;
    }

    public DataCapturingOptions setAsAttachment(Boolean asAttachment)
    {
        this.asAttachment = asAttachment;
        return this;
    }

    public Boolean getAsFtp(boolean init)
    {
        if(init)
        {
            return this.getAsFtp();
        }
        return this.asFtp;
    }
    public Boolean getAsFtp()
    {
        if(this.asFtp == null)
        {
            this.asFtp = false;
        }
        return this.asFtp;
    }

    public DataCapturingOptions setAsFtp(Boolean asFtp)
    {
        this.asFtp = asFtp;
        return this;
    }

    public Boolean getCaptureEntireFile(boolean init)
    {
        if(init)
        {
            return this.getCaptureEntireFile();
        }
        return this.captureEntireFile;
    }
    public Boolean getCaptureEntireFile()
    {
        if(this.captureEntireFile == null)
        {
            this.captureEntireFile = false;
        }
        return this.captureEntireFile;
    }

    public DataCapturingOptions setCaptureEntireFile(Boolean captureEntireFile)
    {
        this.captureEntireFile = captureEntireFile;
        return this;
    }

    public Boolean getCaptureLinesAfterMatch(boolean init)
    {
        if(init)
        {
            return this.getCaptureLinesAfterMatch();
        }
        return this.captureLinesAfterMatch;
    }
    public Boolean getCaptureLinesAfterMatch()
    {
        if(this.captureLinesAfterMatch == null)
        {
            this.captureLinesAfterMatch = false;
        }
        return this.captureLinesAfterMatch;
    }

    public DataCapturingOptions setCaptureLinesAfterMatch(Boolean captureLinesAfterMatch)
    {
        this.captureLinesAfterMatch = captureLinesAfterMatch;
        return this;
    }

    public Boolean getCaptureLinesBeforeMatch(boolean init)
    {
        if(init)
        {
            return this.getCaptureLinesBeforeMatch();
        }
        return this.captureLinesBeforeMatch;
    }
    public Boolean getCaptureLinesBeforeMatch()
    {
        if(this.captureLinesBeforeMatch == null)
        {
            this.captureLinesBeforeMatch = false;
        }
        return this.captureLinesBeforeMatch;
    }

    public DataCapturingOptions setCaptureLinesBeforeMatch(Boolean captureLinesBeforeMatch)
    {
        this.captureLinesBeforeMatch = captureLinesBeforeMatch;
        return this;
    }

    public Boolean getCaptureLogFileHeader(boolean init)
    {
        if(init)
        {
            return this.getCaptureLogFileHeader();
        }
        return this.captureLogFileHeader;
    }
    public Boolean getCaptureLogFileHeader()
    {
        if(this.captureLogFileHeader == null)
        {
            this.captureLogFileHeader = false;
        }
        return this.captureLogFileHeader;
    }

    public DataCapturingOptions setCaptureLogFileHeader(Boolean captureLogFileHeader)
    {
        this.captureLogFileHeader = captureLogFileHeader;
        return this;
    }

    public Boolean getDiscoverEvent(boolean init)
    {
        if(init)
        {
            return this.getDiscoverEvent();
        }
        return this.discoverEvent;
    }
    public Boolean getDiscoverEvent()
    {
        if(this.discoverEvent == null)
        {
            this.discoverEvent = false;
        }
        return this.discoverEvent;
    }

    public DataCapturingOptions setDiscoverEvent(Boolean discoverEvent)
    {
        this.discoverEvent = discoverEvent;
        return this;
    }

    public Boolean getDoNotMonitorOldData(boolean init)
    {
        if(init)
        {
            return this.getDoNotMonitorOldData();
        }
        return this.doNotMonitorOldData;
    }
    public Boolean getDoNotMonitorOldData()
    {
        if(this.doNotMonitorOldData == null)
        {
            this.doNotMonitorOldData = false;
        }
        return this.doNotMonitorOldData;
    }

    public DataCapturingOptions setDoNotMonitorOldData(Boolean doNotMonitorOldData)
    {
        this.doNotMonitorOldData = doNotMonitorOldData;
        return this;
    }

    public Boolean getDonotMonitorEntriesOlderThan(boolean init)
    {
        if(init)
        {
            return this.getDonotMonitorEntriesOlderThan();
        }
        return this.donotMonitorEntriesOlderThan;
    }
    public Boolean getDonotMonitorEntriesOlderThan()
    {
        if(this.donotMonitorEntriesOlderThan == null)
        {
            this.donotMonitorEntriesOlderThan = false;
        }
        return this.donotMonitorEntriesOlderThan;
    }

    public DataCapturingOptions setDonotMonitorEntriesOlderThan(Boolean donotMonitorEntriesOlderThan)
    {
        this.donotMonitorEntriesOlderThan = donotMonitorEntriesOlderThan;
        return this;
    }

    public Integer getDonotMonitorEntriesOlderThanDays(boolean init)
    {
        if(init)
        {
            return this.getDonotMonitorEntriesOlderThanDays();
        }
        return this.donotMonitorEntriesOlderThanDays;
    }
    public Integer getDonotMonitorEntriesOlderThanDays()
    {
        if(this.donotMonitorEntriesOlderThanDays == null)
        {
            this.donotMonitorEntriesOlderThanDays = 0;
        }
        return this.donotMonitorEntriesOlderThanDays;
    }

    public DataCapturingOptions setDonotMonitorEntriesOlderThanDays(Integer donotMonitorEntriesOlderThanDays)
    {
        this.donotMonitorEntriesOlderThanDays = donotMonitorEntriesOlderThanDays;
        return this;
    }

    public Boolean getEnableAgeCIData(boolean init)
    {
        if(init)
        {
            return this.getEnableAgeCIData();
        }
        return this.enableAgeCIData;
    }
    public Boolean getEnableAgeCIData()
    {
        if(this.enableAgeCIData == null)
        {
            this.enableAgeCIData = false;
        }
        return this.enableAgeCIData;
    }

    public DataCapturingOptions setEnableAgeCIData(Boolean enableAgeCIData)
    {
        this.enableAgeCIData = enableAgeCIData;
        return this;
    }

    public Boolean getEnableContentIndexing(boolean init)
    {
        if(init)
        {
            return this.getEnableContentIndexing();
        }
        return this.enableContentIndexing;
    }
    public Boolean getEnableContentIndexing()
    {
        if(this.enableContentIndexing == null)
        {
            this.enableContentIndexing = false;
        }
        return this.enableContentIndexing;
    }

    public DataCapturingOptions setEnableContentIndexing(Boolean enableContentIndexing)
    {
        this.enableContentIndexing = enableContentIndexing;
        return this;
    }

    public Integer getNoOfAssociations(boolean init)
    {
        if(init)
        {
            return this.getNoOfAssociations();
        }
        return this.noOfAssociations;
    }
    public Integer getNoOfAssociations()
    {
        if(this.noOfAssociations == null)
        {
            this.noOfAssociations = 0;
        }
        return this.noOfAssociations;
    }

    public DataCapturingOptions setNoOfAssociations(Integer noOfAssociations)
    {
        this.noOfAssociations = noOfAssociations;
        return this;
    }

    public Integer getNumberOfLinesAfterMatch(boolean init)
    {
        if(init)
        {
            return this.getNumberOfLinesAfterMatch();
        }
        return this.numberOfLinesAfterMatch;
    }
    public Integer getNumberOfLinesAfterMatch()
    {
        if(this.numberOfLinesAfterMatch == null)
        {
            this.numberOfLinesAfterMatch = 0;
        }
        return this.numberOfLinesAfterMatch;
    }

    public DataCapturingOptions setNumberOfLinesAfterMatch(Integer numberOfLinesAfterMatch)
    {
        this.numberOfLinesAfterMatch = numberOfLinesAfterMatch;
        return this;
    }

    public Integer getNumberOfLinesBeforeMatch(boolean init)
    {
        if(init)
        {
            return this.getNumberOfLinesBeforeMatch();
        }
        return this.numberOfLinesBeforeMatch;
    }
    public Integer getNumberOfLinesBeforeMatch()
    {
        if(this.numberOfLinesBeforeMatch == null)
        {
            this.numberOfLinesBeforeMatch = 0;
        }
        return this.numberOfLinesBeforeMatch;
    }

    public DataCapturingOptions setNumberOfLinesBeforeMatch(Integer numberOfLinesBeforeMatch)
    {
        this.numberOfLinesBeforeMatch = numberOfLinesBeforeMatch;
        return this;
    }

    public Boolean getStoreCapturedData(boolean init)
    {
        if(init)
        {
            return this.getStoreCapturedData();
        }
        return this.storeCapturedData;
    }
    public Boolean getStoreCapturedData()
    {
        if(this.storeCapturedData == null)
        {
            this.storeCapturedData = false;
        }
        return this.storeCapturedData;
    }

    public DataCapturingOptions setStoreCapturedData(Boolean storeCapturedData)
    {
        this.storeCapturedData = storeCapturedData;
        return this;
    }

    public MonitoringPolicyEntity getCloudPolicy(boolean init)
    {
        if(init)
        {
            return this.getCloudPolicy();
        }
        return this.cloudPolicy;
    }
    public MonitoringPolicyEntity getCloudPolicy()
    {
        if(this.cloudPolicy == null)
        {
            this.cloudPolicy = new MonitoringPolicyEntity();
        }
        return this.cloudPolicy;
    }

    public DataCapturingOptions setCloudPolicy(MonitoringPolicyEntity cloudPolicy)
    {
        this.cloudPolicy = cloudPolicy;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public DataCapturingOptions setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public DataCapturingOptions addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DataCapturingOptions addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("asAttachment");
        list.add("asFtp");
        list.add("captureEntireFile");
        list.add("captureLinesAfterMatch");
        list.add("captureLinesBeforeMatch");
        list.add("captureLogFileHeader");
        list.add("discoverEvent");
        list.add("doNotMonitorOldData");
        list.add("donotMonitorEntriesOlderThan");
        list.add("donotMonitorEntriesOlderThanDays");
        list.add("enableAgeCIData");
        list.add("enableContentIndexing");
        list.add("noOfAssociations");
        list.add("numberOfLinesAfterMatch");
        list.add("numberOfLinesBeforeMatch");
        list.add("storeCapturedData");
        list.add("cloudPolicy");
        return list;
    }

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
    }

}
