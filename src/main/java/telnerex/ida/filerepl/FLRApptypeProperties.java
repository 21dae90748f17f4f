/*
 * Mutable bean for one client's apptype settings: client and apptype identity, log file location,
 * disk-space percentage thresholds, process priority, log flushing delay, throttling, user and NAS
 * accounts, description and a bit mask of options. Values are stored and returned without
 * validation, so range checks fall to callers. The QSnap and Ontap flags are bits inside options
 * rather than fields, so setOptions replaces them wholesale while each flag setter changes only
 * its own bit. The credentials container is created here and has a getter but no setter, so
 * callers edit those credentials in place.
 */
package telnerex.ida.filerepl;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;

/**
 * <p>Holds the properties of a File Replication apptype.</p>
 */

public class FLRApptypeProperties implements CommCellAware
{
    /**
     * Kept only to be returned from getContext.
     */
    private IContext context;

    private IdNameItem client;

    private IdNameItem appType;

    private String logFileLocation;

    private int percentageDiskSpaceToStartThrottlingOnSource;

    private int percentageDiskSpaceToStopSendingLogs;

    private int percentageDiskSpaceToAbortReplication;

    private int defaultOSPriorityForReplicationProcesses;

    private int numMinutesOfNoIOToWaitBeforeLogFlushing;

    public FLRApptypeProperties(IContext context)
    {
        this.context = context;
    }

    public IContext getContext()
    {
        return this.context;
    }

    public IdNameItem getAppType()
    {
        return this.appType;
    }

    public void setAppType(IdNameItem appType)
    {
        this.appType = appType;
    }

    public IdNameItem getClient()
    {
        return this.client;
    }

    public void setClient(IdNameItem item)
    {
        this.client = item;
    }

    public int getDefaultOSPriorityForReplicationProcesses()
    {
        return this.defaultOSPriorityForReplicationProcesses;
    }

    public void setDefaultOSPriorityForReplicationProcesses(int defaultOSPriorityForReplicationProcesses)
    {
        this.defaultOSPriorityForReplicationProcesses = defaultOSPriorityForReplicationProcesses;
    }

    public String getLogFileLocation()
    {
        return this.logFileLocation;
    }

    public void setLogFileLocation(String logFileLocation)
    {
        this.logFileLocation = logFileLocation;
    }

    public int getNumMinutesOfNoIOToWaitBeforeLogFlushing()
    {
        return this.numMinutesOfNoIOToWaitBeforeLogFlushing;
    }

    public void setNumMinutesOfNoIOToWaitBeforeLogFlushing(int numMinutesOfNoIOToWaitBeforeLogFlushing)
    {
        this.numMinutesOfNoIOToWaitBeforeLogFlushing = numMinutesOfNoIOToWaitBeforeLogFlushing;
    }

    public String getPassword()
    {
        return this.password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public IdNameItem getUserName()
    {
        return this.userName;
    }

    public void setUserName(IdNameItem userName)
    {
        this.userName = userName;
    }

    public int getPercentageDiskSpaceToAbortReplication()
    {
        return this.percentageDiskSpaceToAbortReplication;
    }

    public void setPercentageDiskSpaceToAbortReplication(int percentageDiskSpaceToAbortReplication)
    {
        this.percentageDiskSpaceToAbortReplication = percentageDiskSpaceToAbortReplication;
    }

    public int getPercentageDiskSpaceToStartThrottlingOnSource()
    {
        return this.percentageDiskSpaceToStartThrottlingOnSource;
    }

    public void setPercentageDiskSpaceToStartThrottlingOnSource(int percentageDiskSpaceToStartThrottlingOnSource)
    {
        this.percentageDiskSpaceToStartThrottlingOnSource = percentageDiskSpaceToStartThrottlingOnSource;
    }

    public int getPercentageDiskSpaceToStopSendingLogs()
    {
        return this.percentageDiskSpaceToStopSendingLogs;
    }

    public void setPercentageDiskSpaceToStopSendingLogs(int percentageDiskSpaceToStopSendingLogs)
    {
        this.percentageDiskSpaceToStopSendingLogs = percentageDiskSpaceToStopSendingLogs;
    }

    public boolean notifyClientOfPropertyChange()
    {
        return notifyClientOfPropertyChange;
    }

    public void setNotifyClientOfPropertyChange(boolean notifyClientOfPropertyChange)
    {
        this.notifyClientOfPropertyChange = notifyClientOfPropertyChange;
    }

    public int getThrottlingAmount()
    {
        return throttlingAmount;
    }

    public void setThrottlingAmount(int throttlingAmount)
    {
        this.throttlingAmount = throttlingAmount;
    }

    public FLRAppUserCredentialsContainer getAppUserCredentialsContainer()
    {
        return this.appUserCredentialsContainer;
    }

    /**
     * Starts as an item with id 0 and an empty name rather than null, so getUserName returns a
     * non-null item until a caller sets otherwise.
     */
    private IdNameItem userName = new IdNameItem(0, "");

    private String password;

    /**
     * Defaults to false; its getter is named notifyClientOfPropertyChange, without an is or get
     * prefix.
     */
    private boolean notifyClientOfPropertyChange = false;

    private int throttlingAmount = 0;

    private FLRAppUserCredentialsContainer appUserCredentialsContainer = new FLRAppUserCredentialsContainer();

    private String description;

    private final static int FLR_OS_PRI_HI = 0;
    private final static int FLR_OS_PRI_MED = 1;
    private final static int FLR_OS_PRI_LOW = 2;

    /**
     * Only changed through its setter; nothing in this class sets it when the throttling values
     * change.
     */
    private boolean isThrottlingRulesChanged = false;

    /**
     * Bit mask in which bit 8 (value 256) holds the QSnap flag and bit 11 (value 2048) the Ontap
     * flag; other bits are kept as given.
     */
    private int options;

    public boolean isThrottlingRulesChanged()
    {
        return isThrottlingRulesChanged;
    }

    public void setOptions(int options)
    {
        this.options = options;
    }

    public void setThrottlingRulesChanged(boolean throttlingRulesChanged)
    {
        isThrottlingRulesChanged = throttlingRulesChanged;
    }

    public boolean isQSnap()
    {
        // 256 is the same bit as the 1<<8 used by setQSnap.
        boolean result = (options & 256) != 0;
        return result;
    }


    // Ontap snap option
    public boolean isOntap() {
        boolean result = (options & (1<<11)) != 0;
        return result;
    }

    public void setOntap(boolean Ontap)
    {
        // Setting the bit first and then XOR-ing it clears it when false, whatever its previous
        // state: options 2049 with setOntap(false) becomes 2049, then 1; options 1 also becomes
        // 2049, then 1.
        options |= 1<<11;

        if (!Ontap)
        {
            options = options ^ (1<<11);
        }
    }

    public void setQSnap(boolean QSnap)
    {
        // Same set-then-toggle pattern for bit 8: options 5 with setQSnap(true) becomes 261, and
        // setQSnap(false) on 261 gives 261, then 5.
        options |= 1<<8;

        if (!QSnap)
        {
            options = options ^ (1<<8);
        }
    }

    public int getOptions()
    {
        return options;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }
    
    /**
     * Unset here means an empty string, while the NAS password starts as null, so the two need
     * different checks.
     */
    private String nasAccountUserName = "";

    private String nasAccountPassword = null;

	public String getNasAccountUserName() {
		return nasAccountUserName;
	}

	public void setNasAccountUserName(String nasAccountUserName) {
		this.nasAccountUserName = nasAccountUserName;
	}

	public String getNasAccountPassword() {
		return nasAccountPassword;
	}

	public void setNasAccountPassword(String nasAccountPassword) {
		this.nasAccountPassword = nasAccountPassword;
	}

}
