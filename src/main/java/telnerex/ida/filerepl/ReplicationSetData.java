/*
 * Holds the editable settings of one replication set: its id and name, destination host, base
 * folder, pre- and post-backup commands with their credentials, snapshot and consistency-point
 * choices, orphan handling, include and exclude filters, hashing sizes and a replication mode.
 * Almost every member is a plain getter or setter over a private field whose default is set at its
 * declaration. copy() builds a fresh object and fills it through updateFrom, which copies field by
 * field: IdNameItem fields go through their own copy(), filter arrays are reallocated, and
 * strings, numbers, flags and the mode are assigned directly. Only the time stamp accessors are
 * synchronized.
 */
package telnerex.ida.filerepl;

import telnerex.client.ClientNode;
import telnerex.net.IdNameItem;

/**
 * Instances are mutable and hand out their internals: getters return the stored arrays and
 * IdNameItem objects, and setters keep the caller's reference. Use copy() to get an object with
 * its own filter arrays and with each IdNameItem passed through copy().
 */
public class ReplicationSetData {
    /**
     * A new object starts in CDR. updateFrom assigns the source's constant directly, which is
     * enough because each enum constant is a single shared instance.
     */
    public static enum ReplicationMode {
        CDR, DDR, WORKSTATION;
    }

    private int id;
    private String name;
    /**
     * Has no default, so it stays null until setDestinationHost runs. Until then
     * getDestinationHostId throws NullPointerException, and so does updateFrom when this object is
     * its source.
     */
    private IdNameItem destinationHost;
    /**
     * The flag and the folder string are stored independently, and no code here checks one against
     * the other.
     */
    private boolean useCommonBaseFolder = true;
    private String commonBaseFolder = "";
    /**
     * Read and written only through the synchronized accessors and left out of updateFrom. A copy
     * therefore starts at 0, and updateFrom keeps the target's own value.
     */
    private int timeStamp;

    private int storagePolicyId;

    private boolean isConvertToFull;
    private boolean isBackupConsistencyPoints;
    /**
     * Starts as a non-null IdNameItem with id 0 so that updateFrom can call copy() on it without a
     * null check. prePostUserName and userName follow the same pattern.
     */
    private IdNameItem consistencyPointsBackupSet = new IdNameItem(0, "");

    private String preBackupCommand = "";
    private String postBackupCommand = "";
    private IdNameItem prePostUserName = new IdNameItem(0, "");
    /**
     * Unlike most strings here it has no initializer, so it is null until set. updateFrom copies
     * the reference, null included; the same holds for password.
     */
    private String prePostPassword;

    private boolean isSmartInitialFileTransfer = true;
    private boolean isReplicateDataInRemoteStorage;
    private boolean isCompressionOn;
    private boolean isEncryptionOn;
    private boolean isCRCEnabled;
    private boolean isFollowMountPoints;
    private boolean isIncludeAcls = true;
    private boolean isAllowConsistencyPoints;
    /**
     * setAutomaticResync ignores its argument, so this field is assigned only by this initializer
     * and by updateFrom from another instance. Hence every instance holds true.
     */
    private boolean isAutomaticResync = true;
    private boolean isUseQsnap = false;

    private boolean isOrphanHandlingEnabled = true;
    private boolean isLogOrphanFilenames = true;
    private boolean isDeleteOrphans = true;

    private String baseMountPath = "";
    private String cifsShareName = "";
    private boolean isAutoMountSnapshots;

    /**
     * Not copied by updateFrom, so copy() starts it at false whatever the source holds.
     */
    private boolean notifyClientOfPropertyChange = false;
    private boolean isFsIdaExists = false;
    /**
     * Defaults to 4. setMaxNumOfConsistencyPoints stores any int, with no lower or upper bound
     * checked.
     */
    private int maxNumOfConsistencyPoints = 4;

    private String password;
    private IdNameItem userName = new IdNameItem(0, "");

    /**
     * Both filter arrays start empty rather than null, which updateFrom relies on because it reads
     * their length. Storing null through either setter makes that read throw on a later copy from
     * this object.
     */
    private String[] excludeFilters = new String[0];
    private String[] includeFilters = new String[0];

    private boolean useLVM;
    private boolean useVSS = true;
    private boolean isDefaultRepSet;
    private boolean useONTAP;
    private boolean exchangeDBShutDownMode;
    private boolean engageActiveDirVSSWriter;
    private boolean isWorkstationBackupPolicy = false;

    /**
     * Together with the two hashing sizes that follow (256 and 64), this is the default a new
     * object or a copy starts from. No code here checks the hashing numbers for range or for their
     * relation to each other.
     */
    private ReplicationMode replicationMode = ReplicationMode.CDR;
    private int minimumFileSizeForHashComparisons = 256;
    private int blockSizeForHashing = 64;
    private boolean isSDRMode = false;
    private boolean isCreateSnapShot = false;
    private boolean isUseJournal = false;
    /**
     * Held as an opaque long. This class never reads or combines its bits, and updateFrom copies
     * it whole; replicationFlag is handled the same way.
     */
    private long repsetPropertiesFlags = 0;
    private String description = "";
    /**
     * Starts at 2 and is left out of updateFrom. For example, copy() of an object holding 5 yields
     * a copy holding 2.
     */
    private int globalFilterStateItem = 2;
    /**
     * Not copied by updateFrom, so a copy holds 0 here.
     */
    private int outOfBandSyncType;
    private long replicationFlag;

    private boolean useOntapSnap;
    private boolean isRepSetReadOnly;
    private boolean isRepSetAssocValid;
    private boolean catalogData;
    private boolean backupSystemState;
    /**
     * Not copied by updateFrom: a copy has null here, and updateFrom leaves the target's node in
     * place.
     */
    private ClientNode clientNode;

    /**
     * All state comes from the field initializers; super() only runs Object's constructor.
     */
    public ReplicationSetData() {
        super();
    }

    public String getCommonBaseFolder() {
        return commonBaseFolder;
    }

    public void setCommonBaseFolder(String commonBaseFolder) {
        this.commonBaseFolder = commonBaseFolder;
    }

    /**
     * Returns null if setDestinationHost has not been called yet.
     */
    public IdNameItem getDestinationHost() {
        return destinationHost;
    }

    public void setDestinationHost(IdNameItem destinationHost) {
        this.destinationHost = destinationHost;
    }

    /**
     * Unwraps the id of the stored host, so it throws NullPointerException while no destination
     * host is set.
     */
    public int getDestinationHostId() {
        return destinationHost.getId();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isUseCommonBaseFolder() {
        return useCommonBaseFolder;
    }

    public void setUseCommonBaseFolder(boolean useCommonBaseFolder) {
        this.useCommonBaseFolder = useCommonBaseFolder;
    }

    /**
     * The new object first receives every field initializer, and then updateFrom overwrites the
     * fields it copies. The five fields it skips (timeStamp, notifyClientOfPropertyChange,
     * globalFilterStateItem, outOfBandSyncType, clientNode) keep their defaults in the copy.
     */
    public ReplicationSetData copy() {
        ReplicationSetData newObj = new ReplicationSetData();
        newObj.updateFrom(this);
        return newObj;
    }

    /**
     * Overwrites this object's settings with those of sourceObj without locking either object.
     * sourceObj, its destinationHost, prePostUserName, consistencyPointsBackupSet and userName,
     * and both filter arrays must be non-null. Otherwise a NullPointerException stops the method
     * partway, leaving the fields assigned before it already overwritten.
     */
    public void updateFrom(ReplicationSetData sourceObj) {
        this.id = sourceObj.id;
        this.name = sourceObj.name;
        // Passed through IdNameItem.copy() instead of being assigned, unlike the plain fields
        // around it. This is the first dereference that fails when the source has no destination
        // host.
        this.destinationHost = sourceObj.destinationHost.copy();
        this.useCommonBaseFolder = sourceObj.useCommonBaseFolder;
        this.commonBaseFolder = sourceObj.commonBaseFolder;
        this.storagePolicyId = sourceObj.storagePolicyId;
        this.isConvertToFull = sourceObj.isConvertToFull;
        this.preBackupCommand = sourceObj.preBackupCommand;
        this.postBackupCommand = sourceObj.postBackupCommand;
        this.prePostUserName = sourceObj.prePostUserName.copy();
        this.prePostPassword = sourceObj.prePostPassword;

        // The boolean flags from here on are plain value copies, so later changes on either object
        // do not affect the other.
        this.isSmartInitialFileTransfer = sourceObj.isSmartInitialFileTransfer;
        this.isReplicateDataInRemoteStorage = sourceObj.isReplicateDataInRemoteStorage;
        this.isCompressionOn = sourceObj.isCompressionOn;
        this.exchangeDBShutDownMode = sourceObj.exchangeDBShutDownMode;
        this.engageActiveDirVSSWriter = sourceObj.engageActiveDirVSSWriter;
        this.isEncryptionOn = sourceObj.isEncryptionOn;
        this.isCRCEnabled = sourceObj.isCRCEnabled;
        this.isFollowMountPoints = sourceObj.isFollowMountPoints;

        this.isIncludeAcls = sourceObj.isIncludeAcls;
        this.isAllowConsistencyPoints = sourceObj.isAllowConsistencyPoints;
        this.isAutomaticResync = sourceObj.isAutomaticResync;
        this.isUseQsnap = sourceObj.isUseQsnap;

        this.isOrphanHandlingEnabled = sourceObj.isOrphanHandlingEnabled;
        this.isLogOrphanFilenames = sourceObj.isLogOrphanFilenames;
        this.isDeleteOrphans = sourceObj.isDeleteOrphans;

        this.useLVM = sourceObj.useLVM;
        this.useVSS = sourceObj.useVSS;
        this.useONTAP = sourceObj.useONTAP;
        this.baseMountPath = sourceObj.baseMountPath;
        this.isAutoMountSnapshots = sourceObj.isAutoMountSnapshots;
        this.maxNumOfConsistencyPoints = sourceObj.maxNumOfConsistencyPoints;

        this.cifsShareName = sourceObj.cifsShareName;

        this.isBackupConsistencyPoints = sourceObj.isBackupConsistencyPoints;
        this.consistencyPointsBackupSet = sourceObj.consistencyPointsBackupSet
                .copy();
        this.isFsIdaExists = sourceObj.isFsIdaExists;

        this.userName = sourceObj.userName.copy();
        this.password = sourceObj.password;
        // Fresh arrays of the source's length are filled by System.arraycopy, so later writes into
        // one object's array slots do not reach the other. The String elements themselves are
        // shared, which their immutability allows. A source with three exclude filters yields a
        // new three-slot array; an empty source yields an empty array, and the copy moves nothing.
        this.excludeFilters = new String[sourceObj.excludeFilters.length];
        System.arraycopy(sourceObj.excludeFilters, 0, excludeFilters, 0,
                sourceObj.excludeFilters.length);
        this.includeFilters = new String[sourceObj.includeFilters.length];
        System.arraycopy(sourceObj.includeFilters, 0, includeFilters, 0,
                sourceObj.includeFilters.length);
        this.isDefaultRepSet = sourceObj.isDefaultRepSet;
        this.isWorkstationBackupPolicy = sourceObj.isWorkstationBackupPolicy;

        // Assigned without a null check, so a null mode set on the source is carried over as null.
        this.replicationMode = sourceObj.replicationMode;
        this.minimumFileSizeForHashComparisons = sourceObj.minimumFileSizeForHashComparisons;
        this.blockSizeForHashing = sourceObj.blockSizeForHashing;
        this.isSDRMode = sourceObj.isSDRMode;
        this.isCreateSnapShot = sourceObj.isCreateSnapShot;
        this.isUseJournal = sourceObj.isUseJournal;

        this.repsetPropertiesFlags = sourceObj.repsetPropertiesFlags;
        this.description = sourceObj.description;
        this.replicationFlag = sourceObj.replicationFlag;
        this.useOntapSnap = sourceObj.useOntapSnap;
        this.isRepSetAssocValid = sourceObj.isRepSetAssocValid;
        this.isRepSetReadOnly = sourceObj.isRepSetReadOnly;
        this.catalogData = sourceObj.catalogData;
        this.backupSystemState = sourceObj.backupSystemState;
    }

    /**
     * Synchronized on this object, as is setTimeStamp, so a value written by one thread is visible
     * to a later read on another. No other member takes this lock, and updateFrom does not touch
     * timeStamp.
     */
    public synchronized int getTimeStamp() {
        return timeStamp;
    }

    public synchronized void setTimeStamp(int timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Builds a new IdNameItem from the current id and name on each call. A later setName is not
     * reflected in items returned earlier, and changing a returned item does not alter this
     * object.
     */
    public IdNameItem getIdName() {
        return new IdNameItem(id, name);
    }

    /**
     * @return the isAutomaticResync
     */
    public boolean isAutomaticResync() {
        return isAutomaticResync;
    }

    /**
     * @param isAutomaticResync the isAutomaticResync to set
     */
    public void setAutomaticResync(boolean isAutomaticResync) {
        // This is a place holder for automatic resync. Automatic resync is
        // always true by default.
    }

    /**
     * @return the isCompressionOn
     */
    public boolean isCompressionOn() {
        return isCompressionOn;
    }

    /**
     * @param isCompressionOn the isCompressionOn to set
     */
    public void setCompressionOn(boolean isCompressionOn) {
        this.isCompressionOn = isCompressionOn;
    }

    /**
     * @return the exchangeDBShutDownMode
     */
    public boolean isExchangeDBShutDownMode() {
        return exchangeDBShutDownMode;
    }

    /**
     * @param exchangeDBShutDownMode the exchangeDBShutDownMode to set
     */
    public void setExchangeDBShutDownMode(boolean exchangeDBShutDownMode) {
        this.exchangeDBShutDownMode = exchangeDBShutDownMode;
    }

    /**
     * @return the isDeleteOrphans
     */
    public boolean isDeleteOrphans() {
        return isDeleteOrphans;
    }

    /**
     * @param isDeleteOrphans the isDeleteOrphans to set
     */
    public void setDeleteOrphans(boolean isDeleteOrphans) {
        this.isDeleteOrphans = isDeleteOrphans;
    }

    /**
     * @return the isEncryptionOn
     */
    public boolean isEncryptionOn() {
        return isEncryptionOn;
    }

    /**
     * @param isEncryptionOn the isEncryptionOn to set
     */
    public void setEncryptionOn(boolean isEncryptionOn) {
        this.isEncryptionOn = isEncryptionOn;
    }

    /**
     * @return the isFollowMountPoints
     */
    public boolean isFollowMountPoints() {
        return isFollowMountPoints;
    }

    /**
     * @param isFollowMountPoints the isFollowMountPoints to set
     */
    public void setFollowMountPoints(boolean isFollowMountPoints) {
        this.isFollowMountPoints = isFollowMountPoints;
    }

    /**
     * @return the isIncludeAcls
     */
    public boolean isIncludeAcls() {
        return isIncludeAcls;
    }

    /**
     * @param isIncludeAcls the isIncludeAcls to set
     */
    public void setIncludeAcls(boolean isIncludeAcls) {
        this.isIncludeAcls = isIncludeAcls;
    }

    /**
     * @return the isLogOrphanFilenames
     */
    public boolean isLogOrphanFilenames() {
        return isLogOrphanFilenames;
    }

    /**
     * @param isLogOrphanFilenames the isLogOrphanFilenames to set
     */
    public void setLogOrphanFilenames(boolean isLogOrphanFilenames) {
        this.isLogOrphanFilenames = isLogOrphanFilenames;
    }

    /**
     * @return the isOrphanHandlingEnabled
     */
    public boolean isOrphanHandlingEnabled() {
        return isOrphanHandlingEnabled;
    }

    /**
     * @param isOrphanHandlingEnabled the isOrphanHandlingEnabled to set
     */
    public void setOrphanHandlingEnabled(boolean isOrphanHandlingEnabled) {
        this.isOrphanHandlingEnabled = isOrphanHandlingEnabled;
    }

    /**
     * @return the isReplicateDataInRemoteStorage
     */
    public boolean isReplicateDataInRemoteStorage() {
        return isReplicateDataInRemoteStorage;
    }

    /**
     * @param isReplicateDataInRemoteStorage the
     *            isReplicateDataInRemoteStorage to set
     */
    public void setReplicateDataInRemoteStorage(
            boolean isReplicateDataInRemoteStorage) {
        this.isReplicateDataInRemoteStorage = isReplicateDataInRemoteStorage;
    }

    /**
     * @return the isSmartInitialFileTransfer
     */
    public boolean isSmartInitialFileTransfer() {
        return isSmartInitialFileTransfer;
    }

    /**
     * @param isSmartInitialFileTransfer the isSmartInitialFileTransfer to set
     */
    public void setSmartInitialFileTransfer(boolean isSmartInitialFileTransfer) {
        this.isSmartInitialFileTransfer = isSmartInitialFileTransfer;
    }

    /**
     * @return the postBackupCommand
     */
    public String getPostBackupCommand() {
        return postBackupCommand;
    }

    /**
     * @param postBackupCommand the postBackupCommand to set
     */
    public void setPostBackupCommand(String postBackupCommand) {
        this.postBackupCommand = postBackupCommand;
    }

    /**
     * @return the preBackupCommand
     */
    public String getPreBackupCommand() {
        return preBackupCommand;
    }

    /**
     * @param preBackupCommand the preBackupCommand to set
     */
    public void setPreBackupCommand(String preBackupCommand) {
        this.preBackupCommand = preBackupCommand;
    }

    /**
     * @return the prePostPassword
     */
    public String getPrePostPassword() {
        return prePostPassword;
    }

    /**
     * @param prePostPassword the prePostPassword to set
     */
    public void setPrePostPassword(String prePostPassword) {
        this.prePostPassword = prePostPassword;
    }

    /**
     * @return the prePostUserName
     */
    public IdNameItem getPrePostUserName() {
        // Returns the stored item itself, so any change a caller makes to it alters this object's
        // setting.
        return prePostUserName;
    }

    /**
     * @param prePostUserName the prePostUserName to set
     */
    public void setPrePostUserName(IdNameItem prePostUserName) {
        // Accepts null, but then a later updateFrom or copy() from this object fails when it calls
        // copy() on this field.
        this.prePostUserName = prePostUserName;
    }

    public int getStoragePolicyId() {
        return storagePolicyId;
    }

    public void setStoragePolicyId(int storagePolicyId) {
        this.storagePolicyId = storagePolicyId;
    }

    public boolean isBackupConsistencyPoints() {
        return isBackupConsistencyPoints;
    }

    public void setBackupConsistencyPoints(boolean isBackupConsistencyPoints) {
        this.isBackupConsistencyPoints = isBackupConsistencyPoints;
    }

    /**
     * Returns the stored item rather than a copy, so changes made through it show up here.
     */
    public IdNameItem getConsistencyPointsBackupSet() {
        return consistencyPointsBackupSet;
    }

    public void setConsistencyPointsBackupSet(
            IdNameItem consistencyPointsBackupSet) {
        // Storing null here makes a later updateFrom from this object throw when it copies this
        // field.
        this.consistencyPointsBackupSet = consistencyPointsBackupSet;
    }

    /**
     * @return the baseMountPath
     */
    public String getBaseMountPath() {
        return baseMountPath;
    }

    /**
     * @param baseMountPath the baseMountPath to set
     */
    public void setBaseMountPath(String baseMountPath) {
        this.baseMountPath = baseMountPath;
    }

    /**
     * @return the cifsShareName
     */
    public String getCifsShareName() {
        return cifsShareName;
    }

    /**
     * @param cifsShareName the cifsShareName to set
     */
    public void setCifsShareName(String cifsShareName) {
        this.cifsShareName = cifsShareName;
    }

    /**
     * @return the notifyClientOfPropertyChange
     */
    public boolean notifyClientOfPropertyChange() {
        // Only setNotifyClientOfPropertyChange changes this value; updateFrom and copy() do not
        // carry it over.
        return notifyClientOfPropertyChange;
    }

    /**
     * @param notifyClientOfPropertyChange the notifyClientOfPropertyChange to
     *            set
     */
    public void setNotifyClientOfPropertyChange(
            boolean notifyClientOfPropertyChange) {
        this.notifyClientOfPropertyChange = notifyClientOfPropertyChange;
    }

    /**
     * @return the isFsIdaExists
     */
    public boolean isFsIdaExists() {
        return isFsIdaExists;
    }

    /**
     * @param isFsIdaExists the isFsIdaExists to set
     */
    public void setFsIdaExists(boolean isFsIdaExists) {
        this.isFsIdaExists = isFsIdaExists;
    }

    /**
     * @return the maxNumOfConsistencyPoints
     */
    public int getMaxNumOfConsistencyPoints() {
        return maxNumOfConsistencyPoints;
    }

    /**
     * @param maxNumOfConsistencyPoints the maxNumOfConsistencyPoints to set
     */
    public void setMaxNumOfConsistencyPoints(int maxNumOfConsistencyPoints) {
        // Stored as given, including zero or negative numbers.
        this.maxNumOfConsistencyPoints = maxNumOfConsistencyPoints;
    }

    /**
     * @return the isConvertToFull
     */
    public boolean isConvertToFull() {
        return isConvertToFull;
    }

    /**
     * @param isConvertToFull the isConvertToFull to set
     */
    public void setConvertToFull(boolean isConvertToFull) {
        this.isConvertToFull = isConvertToFull;
    }

    /**
     * @return the isAllowConsistencyPoints
     */
    public boolean isAllowConsistencyPoints() {
        return isAllowConsistencyPoints;
    }

    /**
     * @param isAllowConsistencyPoints the isAllowConsistencyPoints to set
     */
    public void setAllowConsistencyPoints(boolean isAllowConsistencyPoints) {
        this.isAllowConsistencyPoints = isAllowConsistencyPoints;
    }

    /**
     * @return the password
     */
    public String getPassword() {
        return password;
    }

    /**
     * @param password the password to set
     */
    public void setPassword(String password) {
        // Kept as a plain string reference and copied as such by updateFrom.
        this.password = password;
    }

    /**
     * @return the userName
     */
    public IdNameItem getUserName() {
        // Returns the stored item, not a copy, so callers share it with this object.
        return userName;
    }

    /**
     * @param userName the userName to set
     */
    public void setUserName(IdNameItem userName) {
        // A null here breaks a later updateFrom or copy() from this object, because that code
        // calls copy() on this field.
        this.userName = userName;
    }

    /**
     * @return the excludeFilters
     */
    public String[] getExcludeFilters() {
        // Hands out the stored array, not a copy, so writing into its slots changes this object's
        // exclude filters.
        return excludeFilters;
    }

    /**
     * @param excludeFilters the excludeFilters to set
     */
    public void setExcludeFilters(String[] excludeFilters) {
        // Keeps the caller's array reference, so the caller's later writes into it change this
        // object too. Only updateFrom allocates a separate array.
        this.excludeFilters = excludeFilters;
    }

    /**
     * @return the includeFilters
     */
    public String[] getIncludeFilters() {
        // Like getExcludeFilters, returns the live array held by this object.
        return includeFilters;
    }

    /**
     * @param includeFilters the includeFilters to set
     */
    public void setIncludeFilters(String[] includeFilters) {
        // Stores the reference as given. A null here is accepted but makes a later copy from this
        // object throw when it reads the length.
        this.includeFilters = includeFilters;
    }

    public boolean isAutoMountSnapshots() {
        return isAutoMountSnapshots;
    }

    public void setAutoMountSnapshots(boolean isAutoMountSnapshots) {
        this.isAutoMountSnapshots = isAutoMountSnapshots;
    }

    public boolean isUseQsnap() {
        return isUseQsnap;
    }

    public void setUseQsnap(boolean isUseQsnap) {
        this.isUseQsnap = isUseQsnap;
    }

    public void setUseLVM(boolean useLVM) {
        this.useLVM = useLVM;
    }

    public boolean isUseLVM() {
        return useLVM;
    }

    public void setUseVSS(boolean useVSS) {
        this.useVSS = useVSS;
    }

    public boolean isUseVSS() {
        return useVSS;
    }

    public void setUseONTAP(boolean useONTAP) {
        this.useONTAP = useONTAP;
    }

    public boolean isUseONTAP() {
        return useONTAP;
    }

    public boolean isDefaultRepSet() {
        return isDefaultRepSet;
    }

    public void setDefaultRepSet(boolean isDefaultRepSet) {
        this.isDefaultRepSet = isDefaultRepSet;
    }

    public boolean isWorkstationBackupPolicy() {
        return isWorkstationBackupPolicy;
    }

    public void setWorkstationBackupPolicy(boolean isWorkstationBackupPolicy) {
        this.isWorkstationBackupPolicy = isWorkstationBackupPolicy;
    }

    public ReplicationMode getReplicationMode() {
        return replicationMode;
    }

    public void setReplicationMode(ReplicationMode replicationMode) {
        // No null check; whatever is passed is stored and later copied as is by updateFrom.
        this.replicationMode = replicationMode;
    }

    public int getMinimumFileSizeForHashComparisons() {
        return minimumFileSizeForHashComparisons;
    }

    public void setMinimumFileSizeForHashComparisons(
            int minimumFileSizeForHashComparisons) {
        this.minimumFileSizeForHashComparisons = minimumFileSizeForHashComparisons;
    }

    public int getBlockSizeForHashing() {
        return blockSizeForHashing;
    }

    public void setBlockSizeForHashing(int blockSizeForHashing) {
        // Stored without any check against minimumFileSizeForHashComparisons or against zero.
        this.blockSizeForHashing = blockSizeForHashing;
    }

    public boolean isSDRMode() {
        return isSDRMode;
    }

    public void setSDRMode(boolean isSDRMode) {
        this.isSDRMode = isSDRMode;
    }

    public boolean isCRCEnabled() {
        return isCRCEnabled;
    }

    public void setCRCEnabled(boolean isCRCEnabled) {
        this.isCRCEnabled = isCRCEnabled;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isEngageActiveDirVSSWriter() {
        return engageActiveDirVSSWriter;
    }

    public void setEngageActiveDirVSSWriter(boolean engageActiveDirVSSWriter) {
        this.engageActiveDirVSSWriter = engageActiveDirVSSWriter;
    }

    public boolean isCreateSnapShotSelected() {
        return isCreateSnapShot;
    }

    /**
     * Despite the Selected suffix in both accessor names, these read and write the
     * isCreateSnapShot field, which updateFrom copies.
     */
    public void setCreateSnapShotSelected(boolean isCreateSnapShot) {
        this.isCreateSnapShot = isCreateSnapShot;
    }

    public void setRepsetPropertiesFlags(long repsetPropertiesFlags) {
        this.repsetPropertiesFlags = repsetPropertiesFlags;
    }

    public long getRepsetPropertiesFlags() {
        return repsetPropertiesFlags;
    }

    public int getGlobalFilterStateItem() {
        return globalFilterStateItem;
    }

    /**
     * Any int is stored. Because updateFrom skips this field, a value set here is lost in copies,
     * which start at 2.
     */
    public void setGlobalFilterStateItem(int globalFilterStateItem) {
        this.globalFilterStateItem = globalFilterStateItem;
    }

    public boolean isUseJournal() {
        return isUseJournal;
    }

    public void setUseJournal(boolean isUseJournal) {
        this.isUseJournal = isUseJournal;
    }

    public void setOutOfBandSyncType(int outOfBandSyncType) {
        // Only this setter and its getter touch the field; updateFrom skips it, so copies hold 0.
        this.outOfBandSyncType = outOfBandSyncType;
    }

    public int getOutOfBandSyncType() {
        return outOfBandSyncType;
    }

    public void setReplicationOptionsFlag(long replicationFlag) {
        // These accessors are named for a replication options flag but read and write the
        // replicationFlag field, which updateFrom copies.
        this.replicationFlag = replicationFlag;
    }

    public long getReplicationOptionsFlag() {
        return replicationFlag;
    }

    public void setUseOntapSnap(boolean useOntapSnap) {
        this.useOntapSnap = useOntapSnap;
    }

    public boolean isUseOntapSnap() {
        return useOntapSnap;
    }

    public boolean isRepSetReadOnly() {
        return isRepSetReadOnly;
    }

    public void setRepSetReadOnly(boolean isRepSetReadOnly) {
        this.isRepSetReadOnly = isRepSetReadOnly;
    }

    public boolean isRepSetAssocValid() {
        return isRepSetAssocValid;
    }

    public void setRepSetAssocValid(boolean isRepSetAssocValid) {
        this.isRepSetAssocValid = isRepSetAssocValid;
    }

    public boolean isCatalogData() {
        return catalogData;
    }

    public void setCatalogData(boolean catalogData) {
        // Like the other trailing flags, this one is copied by updateFrom.
        this.catalogData = catalogData;
    }

    public boolean isBackupSystemState() {

        return backupSystemState;
    }

    public void setBackupSystemState(boolean backupSystemState) {
        this.backupSystemState = backupSystemState;
    }

    public void setClientNode(ClientNode clientNode) {
        // Stores the reference only. copy() does not carry it over, so each copy that needs a node
        // must be given one again.
        this.clientNode = clientNode;
    }

    public ClientNode getClientNode() {
        return clientNode;
    }
}
