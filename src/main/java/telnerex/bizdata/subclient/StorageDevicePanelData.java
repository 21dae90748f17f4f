/*
 * Holds one subclient's storage and device settings as a mutable bean on top of GenericPanelData:
 * compression, deduplication and signature options, network agents and throttle, stream counts,
 * buffer size, storage policy choices and data-path overrides. Some setters call the inherited
 * fireUpdate right after storing their value, while the rest only store it, so a change made
 * through one of those raises no update of its own. The two data-path override flags reach the
 * shared AppToDataPathItems object only when setAppToDataPathItemsFromServer is called after they
 * are set. clear empties and drops the data-path list, the path items and the device vector it
 * holds.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;
import telnerex.msgs.App.Compression;
import telnerex.msgs.App.DedupOptionLevel;
import telnerex.msgs.App.OracleBackupStreams;
import telnerex.msgs.App.SubclientApptoDataPath;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.net.AppToDataPathItems;

import java.util.List;
import java.util.Vector;

public class StorageDevicePanelData extends GenericPanelData
{
    // default compression value : storage policy settings
    private telnerex.msgs.App.Compression softwareCompression = telnerex.msgs.App.Compression.USE_STORAGE_POLICY_SETTINGS;

    /**
     * setNetworkAgents overwrites this value and fires an update, and it checks no range, so zero
     * or negative counts are stored as given.
     */
    private int networkAgents = 2; // default value

    /**
     * Starts at the int default of 0 until setNetworkThrottle stores a value and fires an update.
     */
    private int networkThrottle;

    /**
     * Starts at ON_CLIENT. setGenerateSignature replaces it without firing an update, unlike
     * setEnableDeduplication.
     */
    private DedupOptionLevel generateSignature = DedupOptionLevel.ON_CLIENT;

    /**
     * Raw Vector with no element type, so readers must cast what they take out. setDevices stores
     * the caller's own vector, and clear empties that same vector.
     */
    private java.util.Vector devices;
   
    /**
     * Created eagerly so getAppToDataPathItemsFromServer can stamp a client name on it without a
     * null check; every such call returns this one instance.
     */
    private AppToDataPathItems appToDataPathItemsFromServer = new AppToDataPathItems();

    /**
     * The values are plain strings that do not share one casing (NETWORK_THROTTLE's value starts
     * with a capital), so a key must be copied exactly rather than derived from its constant's
     * name.
     */
    public interface Fields
    {
    	public static final String SOFTWARE_COMPRESSION = "softwareCompression";
        public static final String ENABLE_DE_DUPLICATION = "enableDeduplication";
        public static final String OVERRIDE_INCREMENTAL_DATA_PATH = "overrideIncrementalDataPath";
        public static final String DATA_STREAM = "dataThresholdStreams";
        public static final String NETWORK_THROTTLE = "NetworkThrottle";
        public static final String GEN_SIGNATURE_ON_IBMI = "genSignatureOnIBMi";
    }

    /**
     * Starts at 1; the setter stores any int without a check and without firing an update.
     */
    private int singleInstancingWhere = 1;

    private StoragePolicyEntity dataBackupStoragePolicy;

    /**
     * Typed Object, so any value is accepted and a reader must know which type the panel put
     * there.
     */
    private Object selectedDataStoragePolicy;

    /**
     * A plain flag that is only stored and read back; nothing in this class acts on it.
     */
    private boolean spChanged;

    private boolean enableDeduplication;

    /**
     * Package-private, unlike the other fields, so classes in the same package can read or write
     * it without going through setPstArchiving.
     */
    boolean isPstArchivingSubclient;

    /**
     * Holds the very list passed to setDataPath. getDataPath hands it out, and clear empties it,
     * which every other holder of that list sees.
     */
    private List<SubclientApptoDataPath> dataPath;
    private boolean overrideDataPath;
    private boolean overrideIncrementalDataPath;

    private long numberOfGreenplumStreams = 1;

    private int dataThresholdStreams;

    private java.util.List<OracleBackupStreams> oracleDataBackupStreams;

    private int bufferSize;
    
    private long numberOfStreams = 1;
    
    // used in IBMI
    private int genSignatureOnIBMi = 0; 

    public List<SubclientApptoDataPath> getDataPath()
    {
        return dataPath;
    }

    public void setDataPath(List<SubclientApptoDataPath> dataPath)
    {
        this.dataPath = dataPath;
    }

    public boolean getOverrideDataPath()
    {
        return overrideDataPath;
    }

    public void setOverrideDataPath(boolean overrideDataPath)
    {
        this.overrideDataPath = overrideDataPath;
    }

    public boolean getOverrideIncrementalDataPath()
    {
        return overrideIncrementalDataPath;
    }

    public void setOverrideIncrementalDataPath(boolean overrideIncrementalDataPath)
    {
        this.overrideIncrementalDataPath = overrideIncrementalDataPath;
    }

    public void setPstArchiving(boolean isPstArchivingSubclient)
    {
        this.isPstArchivingSubclient = isPstArchivingSubclient;
    }

    public boolean isPstArchivingSubclient()
    {
        return isPstArchivingSubclient;
    }

    public void setNetworkAgents(int networkAgents)
    {
        this.networkAgents = networkAgents;
        // fireUpdate runs after the assignment, so anything it triggers sees the new count. Its
        // argument is the inherited fireUpdate field, not a literal.
        this.fireUpdate(fireUpdate);
    }

    public int getNetworkAgents()
    {
        return networkAgents;
    }

    public int getNetworkThrottle()
    {
        return networkThrottle;
    }

    public void setNetworkThrottle(int networkThrottle)
    {
        this.networkThrottle = networkThrottle;
        this.fireUpdate(fireUpdate);
    }

    public int getSingleInstancingWhere()
    {
        return singleInstancingWhere;
    }

    public void setSingleInstancingWhere(int singleInstancingWhere)
    {
        this.singleInstancingWhere = singleInstancingWhere;
    }

    /**
     * Sets clientName on the shared instance on every call and returns it. Two callers passing
     * different names therefore end up with the same object carrying the name from the later call.
     */
    public AppToDataPathItems getAppToDataPathItemsFromServer(String clientName)
    {
        appToDataPathItemsFromServer.SetClientName(clientName);
        return appToDataPathItemsFromServer;
    }

    /**
     * Copies the two override flags onto the path items: the full flag takes overrideDataPath and
     * the non-full flag takes overrideIncrementalDataPath. Call it after both setters, because it
     * reads the flags at that moment and they do not push changes here. Example: true and false
     * give full-use-all true and non-full-use-all false.
     */
    public void setAppToDataPathItemsFromServer()
    {
        appToDataPathItemsFromServer.setFullUseAllFlag(getOverrideDataPath());
        appToDataPathItemsFromServer.setNonFullUseAllFlag(getOverrideIncrementalDataPath());
    }

    public void setDataSPRefTimeChanged(boolean spChanged)
    {
        this.spChanged = spChanged;
    }

    public boolean isDataSPRefTimeMarkedChanged()
    {
        return spChanged;
    }

    public StoragePolicyEntity getDataBackupStoragePolicy()
    {
        return dataBackupStoragePolicy;
    }

    public void setDataBackupStoragePolicy(StoragePolicyEntity dataBackupStoragePolicy)
    {
        this.dataBackupStoragePolicy = dataBackupStoragePolicy;
    }

    public Compression getSoftwareCompression()
    {
        return softwareCompression;
    }

    public void setSoftwareCompression(Compression softwareCompression)
    {
        this.softwareCompression = softwareCompression;
    }

    public boolean getEnableDeduplication()
    {
        return enableDeduplication;
    }

    public void setEnableDeduplication(boolean enableDeduplication)
    {
        this.enableDeduplication = enableDeduplication;
        this.fireUpdate(fireUpdate);
    }

    public DedupOptionLevel getGenerateSignature()
    {
        return this.generateSignature;
    }

    public void setGenerateSignature(DedupOptionLevel generateSignature)
    {
        this.generateSignature = generateSignature;
    }

    public Object getSelectedDataStoragePolicy()
    {
        return selectedDataStoragePolicy;
    }

    public void setSelectedDataStoragePolicy(Object selectedDataStoragePolicy)
    {
        this.selectedDataStoragePolicy = selectedDataStoragePolicy;
    }

    public void setDevices(Vector devices)
    {
        this.devices = devices;
    }

    public Vector getDevices()
    {
        return this.devices;
    }

    @Override
    public void clear()
    {
        // Empties the list before dropping the reference so other code holding the same list sees
        // it empty. dataPath is set to null even when it already was.
        if (dataPath != null)
        {
            dataPath.clear();
        }
        dataPath = null;
        if (appToDataPathItemsFromServer != null)
        {
            appToDataPathItemsFromServer.clear();
            appToDataPathItemsFromServer = null;
        }
        if (devices != null)
        {
            devices.clear();
            devices = null;
        }
    }

    public long getNumberOfGreenplumStreams()
    {
    	return numberOfStreams; 
    }
    
    public void setNumberOfGreenplumStreams(long numberOfStreams)
    {
    	this.numberOfStreams = numberOfStreams; 
    }

    public long getNumberOfStreams()
    {
        return this.numberOfStreams;
    }

    public void setNumberOfStreams(long numberOfStreams)
    {
        this.numberOfStreams = numberOfStreams;
    }

    public void setDataThresholdStreams(int dataThresholdStreams)
    {
        this.dataThresholdStreams = dataThresholdStreams;
        this.fireUpdate(fireUpdate);
    }

    public int getDataThresholdStreams()
    {
        return dataThresholdStreams;
    }

    public void setOracleDataBackupStreams(java.util.List<OracleBackupStreams> backupStreams)
    {
        this.oracleDataBackupStreams = backupStreams;
        this.fireUpdate(fireUpdate);
    }

    public java.util.List<OracleBackupStreams> getOracleDataBackupStreams()
    {
        return oracleDataBackupStreams;
    }

    public void setBufferSize(int bufferSize)
    {
        this.bufferSize = bufferSize;
        this.fireUpdate(fireUpdate);
    }

    public int getBufferSize()
    {
        return bufferSize;
    }

    public int getGenSignatureOnIBMi()
    {
    	return genSignatureOnIBMi; 
    }

    public void setGenSignatureOnIBMi(int genSignatureOnIBMi)
    {
    	this.genSignatureOnIBMi = genSignatureOnIBMi;
    	// Stored as an int starting at 0 rather than as an enum like generateSignature, and this
    	// setter fires an update that setGenerateSignature does not.
    	this.fireUpdate(fireUpdate);
    }
}
