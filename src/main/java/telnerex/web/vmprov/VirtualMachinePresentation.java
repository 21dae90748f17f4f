/*
 * Wraps a VirtualMachine message with display-ready values for a web view. The main constructor
 * copies the message, derives the vendor from the instance-type flags, and fills in a name for
 * Azure templates or nameless VMs. It then fixes the VM state and precomputes formatted strings
 * (expiry, last backup, disk count, config, networks, connection string) plus capability flags.
 * The constructor order matters: the vendor must be set before anything calls
 * VSVendor.valueOf(getVendor()). Later setters let callers attach owners, jobs and laptop backup
 * info.
 */
package telnerex.web.vmprov;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.Common.OSType;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.Ida.CustomVMParam;
import telnerex.msgs.web.Ida.DataType;
import telnerex.msgs.web.Ida.VMState;
import telnerex.msgs.web.Ida.VirtualMachine;
import telnerex.msgs.web.TMMsg.VMOperationType;
import telnerex.msgs.web.TMMsg.VMUsersResp;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.FormatUtil;
import telnerex.web.job.JobPresentation;
import telnerex.web.model.AppType;
import telnerex.web.model.LaptopBackupInfo;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class VirtualMachinePresentation extends VirtualMachine {
	
	/**
	 * Name captured at the end of construction, after the template and deleted-VM rules have
	 * rewritten it; getVmName returns this copy, not the inherited VM's name.
	 */
	String vmName;
	private String dummyIp = "";
	JobPresentation job;
	List<JobPresentation> jobs;
	String formattedExpirationTime;
	/**
	 * Stays null until setOwners is called; getOwnerList returns an empty string in that case.
	 */
	VMUsersResp owners;
	String lastBackup;
	LaptopBackupInfo backupInfo;
	boolean selected = false;
	boolean administrativeCapability = false;
	boolean userMgmtCapability = false;
	boolean deleted = false;
	boolean hasBackupData = false;
	AppType backupType;
	boolean isFSInstalled;
	public boolean getIsFSInstalled() {
		return isFSInstalled;
	}

	public void setFSInstalled(boolean isFSInstalled) {
		this.isFSInstalled = isFSInstalled;
	}

	String vendor;
	boolean liveMount;
	/**
	 * Filled only through setVendor, so it always tracks vendor.
	 */
	String colVendor;//vendor friendly name
	boolean enableRenew;
	String diskCount;
	String formattedConfig;
	String formattedNetworkLabels;
	String disabledOperations;
	/**
	 * Exposes the inherited archived flag under an is-prefixed getter name.
	 */
	public boolean isIsArchived(){
		return getIsArchived();
	}
	String formattedConnectionString;

	public VirtualMachinePresentation(VirtualMachine vm) {
		super(vm);
        VMCapabilitiesWrapper capWrapper = new VMCapabilitiesWrapper(vm.getUserCapabilities());
        setVSVendorFromVSType(vm.getFlags());
		// Azure V2 or Azure Stack templates with no VM name get a name and operating system built
		// from the GUID instead.
		if(vm.getIsTemplate() && (getVendor() == VSVendor.AZURE_V2.name() || getVendor() == VSVendor.AZURE_STACK.name())
				&& CVCoreUtil.isNullOrEmpty(vm.getVm().getVmName())){
			String vmGuid = vm.getVm().getVmGUID();
			String[] templateGUID = vmGuid.split(":");
			String os = "Any";
			// A GUID with exactly five colon-separated parts carries the OS as its last part; for
			// "a:b:c:d:Windows", os becomes "Windows", the GUID becomes "a:b:c:d" and the name "a
			// b c d". Any other part count leaves os as "Any".
			if(templateGUID.length == 5) {
				os = templateGUID[4];
				vmGuid = StringUtils.removeEnd(vmGuid, ":" + os);
			}
			setOperatingSystem(os);
			OSType osType = OSType.CLIENT_PLATFORM_OSTYPE_UNKNOWN;
			String osName = os.toLowerCase();
			// Case-insensitive substring match: "Windows" maps to Windows, anything containing
			// "unix" or "linux" to Unix, the rest (including "Any") stays unknown.
			if (osName.contains("windows"))
				osType = OSType.CLIENT_PLATFORM_OSTYPE_WINDOWS;
			else if (osName.contains("unix") || osName.contains("linux"))
				osType = OSType.CLIENT_PLATFORM_OSTYPE_UNIX;
			setOsType(osType);
			vm.getVm().setVmName(vmGuid.replaceAll(":", " "));

		}
		// Runs after the template branch, so only VMs still nameless are marked deleted and shown
		// under their client name.
		if (CVCoreUtil.isNullOrEmpty(vm.getVm().getVmName())) {
			deleted = true;
			vm.getVm().setVmName(vm.getVm().getClientName());
		}

        setVm(vm.getVm());
        setEntity(vm.getEntity());
        
        // Appends a vmDisplayName entry to the VM's own custom parameter list and stores that list
        // back before the advanced properties are copied.
        List<CustomVMParam> params = vm.getAdvancedProperties().getCustomVMParams();
        CustomVMParam param = new CustomVMParam();
        param.setIsList(false);
        param.setName("VMName");
        param.setKey("vmDisplayName");
        param.setValue(VMUtil.getFormattedVMDisplayName(vm));
		param.setType(DataType.String);
        params.add(param);
        vm.getAdvancedProperties().setCustomVMParams(params);
        
        setAdvancedProperties(vm.getAdvancedProperties());
        // Renew needs bit 0 of the additional flags and either expiration or admin-management
        // capability; live mount is bit 1 alone. Flags 3 sets both bits, flags 2 only live mount.
        setEnableRenew( (vm.getAdvancedProperties().getAdditionalFlags() & (1L<<0) ) == (1L<<0) && (capWrapper.isExpiration() || capWrapper.isAdminManagement()));
        setLiveMount( (vm.getAdvancedProperties().getAdditionalFlags() & (1L<<1) ) == (1L<<1) );
        vmName = getVm().getVmName();
        long curTime = new Date().getTime();
		// Archived wins over Expired, and Expired over a missing state; a non-null state that is
		// neither archived nor expired is kept as received.
		if(getIsArchived()) {//archived state takes precedence over expiry
			setVmState(VMState.Archived);
		}
		else if(VMUtil.isVMExpired(getExpirationTime())) {
			setVmState(VMState.Expired);
        }
		else if(getVmState() == null) {
			setVmState(VMState.Unavailable);
		}
        
		// Live-mounted VMs show expiry with time of day, others the date only.
		if(isLiveMount())
	        formattedExpirationTime = VMUtil.formatDateTime(getExpirationTime());
		else
	        formattedExpirationTime = VMUtil.formatDate(getExpirationTime());
        // The last backup time is narrowed to an int before formatting.
        lastBackup = FormatUtil.getLastBackupTime(getLastBackupTime().getTime().intValue());
        administrativeCapability = capWrapper.isAdminManagement();
        userMgmtCapability = capWrapper.isManageUser() || capWrapper.isAdminManagement(); 
        // Zero or negative disk counts show as an empty string.
        setDiskCount( vm.getNumberOfDisks() > 0 ? String.valueOf(vm.getNumberOfDisks()): "");
        setFormattedConfig(getFormattedConfig());
        setFormattedNetworkLabels(VMUtil.getFormattedNetworks(VSVendor.valueOf(getVendor()), vm));
        setFormattedConnectionString(VMUtil.getFormattedConnectionString(VSVendor.valueOf(getVendor()), vm));//build formatted connection string
        // Called for its side effect of storing the disabledOperations string; the returned value
        // is discarded.
        getDisabledOperations();

	}
	
	/**
	 * set vendor name from flags 
	 * @param flags
	 */
	public void setVSVendorFromVSType(int flags){
		// Exact match of the whole flags value against each instance type; RHEV maps to REDHAT,
		// ORACLEVM to ORACLE_VM, and any unmatched value to NONE, so vendor is always a valid
		// VSVendor name here.
		if(flags == VMUtil.VirtualServerInstanceType.VMW.getEnumValue()){//VM created using VMW instance type
			setVendor(VSVendor.VMW.name());			
		}else if(flags == VMUtil.VirtualServerInstanceType.MICROSOFT.getEnumValue()){
			setVendor(VSVendor.MICROSOFT.name());			
		}else if(flags == VMUtil.VirtualServerInstanceType.AMAZON.getEnumValue()){
			setVendor(VSVendor.AMAZON.name());			
		}else if(flags == VMUtil.VirtualServerInstanceType.AZURE.getEnumValue()){
			setVendor(VSVendor.AZURE.name());			
		}else if(flags == VMUtil.VirtualServerInstanceType.AZURE_V2.getEnumValue()){
			setVendor(VSVendor.AZURE_V2.name());			
		}else if(flags == VMUtil.VirtualServerInstanceType.AZURE_STACK.getEnumValue()){
			setVendor(VSVendor.AZURE_STACK.name());			
		}else if(flags == VMUtil.VirtualServerInstanceType.RHEV.getEnumValue()){
			setVendor(VSVendor.REDHAT.name());			
		}else if(flags == VMUtil.VirtualServerInstanceType.NUTANIX.getEnumValue()){
			setVendor(VSVendor.NUTANIX.name());
		}else if(flags == VMUtil.VirtualServerInstanceType.ORACLEVM.getEnumValue()){
			setVendor(VSVendor.ORACLE_VM.name());
		}else if(flags == VMUtil.VirtualServerInstanceType.FUSIONCOMPUTE.getEnumValue()){
			setVendor(VSVendor.FUSIONCOMPUTE.name());			
		}else if(flags == VMUtil.VirtualServerInstanceType.OPENSTACK.getEnumValue()){
			setVendor(VSVendor.OPENSTACK.name());			
		}else if(flags == VMUtil.VirtualServerInstanceType.DOCKER.getEnumValue()){
			setVendor(VSVendor.DOCKER.name());			
		}else if(flags == VMUtil.VirtualServerInstanceType.ORACLE_CLOUD.getEnumValue()){
			setVendor(VSVendor.ORACLE_CLOUD.name());
		}else {
			setVendor(VSVendor.NONE.name());			
		}		
	}
	
	/**
	 * Holds only a job; the VM fields keep their defaults and the vendor stays null.
	 */
	public VirtualMachinePresentation(JobPresentation job)
	{
		this.job = job;
	}
	public String getFormattedExpirationTime() {
		return formattedExpirationTime;
	}

	public String getVmName() {
		return vmName;
	}
	

	/*
	 * Returns the memory value divided by 1024.
	 */
	public String getFormattedMemory(){
		// Integer division truncates, so 3000 gives "2".
		return getMemory()/1024L + "";
	}

	public JobPresentation getJob() {
		return job;
	}

	public void setJob(JobPresentation job) {
		this.job = job;
	}

	public VMUsersResp getOwners() {
		return owners;
	}
	
	/**
	 * Strips the brackets from the list's toString form, so "[a, b]" becomes "a, b" and an empty
	 * list "[]" becomes "".
	 */
	public String getOwnerList()
	{
		if( owners == null )
			return "";
		String vmList = owners.getUsersForVM().toString();
		if( vmList.length() > 1 )
			return vmList.substring(1, vmList.length()-1);
		else
			return vmList;
	}

	public void setOwners(VMUsersResp owners) {
		this.owners = owners;
	}

	public String getLastBackup() {
		return lastBackup;
	}

	public void setLastBackup(String lastBackup) {
		this.lastBackup = lastBackup;
	}

	public LaptopBackupInfo getBackupInfo() {
		return backupInfo;
	}

	/**
	 * Keeps hasBackupData in step with whether backup info is present.
	 */
	public void setBackupInfo(LaptopBackupInfo backupInfo) {
		this.backupInfo = backupInfo;
		this.hasBackupData = (this.backupInfo!=null);
	}
    

	public boolean isAdministrativeCapability() {
		return administrativeCapability;
	}

	public void setAdministrativeCapability(boolean isAdministrativeCapability) {
		this.administrativeCapability = isAdministrativeCapability;
	}

	public boolean isUserMgmtCapability() {
		return userMgmtCapability;
	}

	public void setUserMgmtCapability(boolean isUserMgmtCapability) {
		this.userMgmtCapability = isUserMgmtCapability;
	}

	public boolean isDeleted() {
		return deleted;
	}

	public void setDeleted(boolean isDeleted) {
		this.deleted = isDeleted;
	}

	public boolean isHasBackupData() {
		return hasBackupData;
	}

	public void setHasBackupData(boolean hasBackupData) {
		this.hasBackupData = hasBackupData;
	}

	public AppType getBackupType() {
		return backupType;
	}

	public void setBackupType(AppType backupType) {
		this.backupType = backupType;
	}

	public String getVendor() {
		return vendor;
	}

	/**
	 * Looks up the Text annotation on the enum constant with this name to get a friendly name for
	 * colVendor. A name with no such constant, or a constant without the annotation, throws inside
	 * the try and is swallowed, so colVendor falls back to the raw vendor string.
	 */
	public void setVendor(String vendor) {
	    this.vendor = vendor;
        String str = vendor;
        try {
            Text txt = VSVendor.class.getDeclaredField(vendor).getAnnotation(Text.class);
            if (txt.text() != null) {
                str = txt.text();
            }
        } catch (Exception e) {
        }

        setColVendor(str);
	}
	public String getColVendor() {
		return colVendor;
	}

	public void setColVendor(String colVendor) {
		this.colVendor = colVendor;
	}

	public boolean isEnableRenew() {
		return enableRenew;
	}

	public void setEnableRenew(boolean enableRenew) {
		this.enableRenew = enableRenew;
	}

	public boolean isLiveMount() {
		return liveMount;
	}

	public void setLiveMount(boolean isLiveMount) {
		this.liveMount = isLiveMount;
	}

	public List<JobPresentation> getJobs() {
		return jobs;
	}

	public void setJobs(List<JobPresentation> jobs) {
		this.jobs = jobs;
	}

	public String getDiskCount() {
		return diskCount;
	}

	public void setDiskCount(String diskCount) {
		this.diskCount = diskCount;
	}

	/**
	 * Recomputes from the current vendor and this object on every call instead of returning the
	 * stored formattedConfig field; the vendor must be non-null.
	 */
	public String getFormattedConfig() {
		return VMUtil.getFormattedConfig(VSVendor.valueOf(getVendor()), this);
	}

	public void setFormattedConfig(String formattedConfig) {
		this.formattedConfig = formattedConfig;
	}

	public String getFormattedNetworkLabels() {
		return formattedNetworkLabels;
	}

	public void setFormattedNetworkLabels(String formattedNetworkLabels) {
		this.formattedNetworkLabels = formattedNetworkLabels;
	}

	/*
	 *constructs comma separated string of disabled operations based User's capability. 
	 * Enum VMOperationType provides the constant values. 
	 */
	public String getDisabledOperations() {
        // Uses the inherited userCapabilities; master users and admin-management holders get an
        // empty string, meaning nothing is disabled.
        VMCapabilitiesWrapper capWrapper = new VMCapabilitiesWrapper(userCapabilities);
        if(VMUtil.isMasterUser() || capWrapper.isAdminManagement())
        	return "";

        // Every slot is always written, with an empty entry when the capability is present, so
        // positions stay fixed: with only user management missing the result is fourteen commas
        // followed by OWNERS_VM.
        StringBuilder disabledOps = new StringBuilder();
        disabledOps.append(capWrapper.isCreateSnapshot() ? "": VMOperationType.SNAPSHOT_VM.name()).append(",");
        disabledOps.append(capWrapper.isDeleteSnapshot() ? "": VMOperationType.DELETE_SNAP_VM.name()).append(",");
        // VIEW_SNAPSHOTS is listed when either the delete-snapshot or the revert-snapshot
        // capability is missing, so it can appear twice.
        disabledOps.append(capWrapper.isDeleteSnapshot() ? "": VMOperationType.VIEW_SNAPSHOTS.name()).append(",");
        disabledOps.append(capWrapper.isRevertSnapshot() ? "": VMOperationType.VIEW_SNAPSHOTS.name()).append(",");
        disabledOps.append(capWrapper.isRevertSnapshot() ? "": VMOperationType.RESTORE_SNAP_VM.name()).append(",");
        // Power-on gates restart as well, and power-off gates pause.
        disabledOps.append(capWrapper.isPowerOn() ? "": VMOperationType.POWERON_VM.name()).append(",");
        disabledOps.append(capWrapper.isPowerOn() ? "": VMOperationType.RESTART_VM.name()).append(",");
        disabledOps.append(capWrapper.isPowerOff() ? "": VMOperationType.SHUTDOWN_VM.name()).append(",");
        disabledOps.append(capWrapper.isPowerOff() ? "": VMOperationType.PAUSE_VM.name()).append(",");
        disabledOps.append(capWrapper.isRefresh() ? "": VMOperationType.REFRESH_VM.name()).append(",");
        disabledOps.append(capWrapper.isEdit() ? "": VMOperationType.EDIT_VM.name()).append(",");
        disabledOps.append(capWrapper.isDelete() ? "": VMOperationType.DELETE_VM.name()).append(",");
        disabledOps.append(capWrapper.isExpiration() ? "": VMOperationType.RENEW_VM.name()).append(",");
        disabledOps.append(capWrapper.isClone() ? "": VMOperationType.CLONE_VM.name()).append(",");
        disabledOps.append(capWrapper.isUserManagement() ? "": VMOperationType.OWNERS_VM.name());
        
        disabledOperations = disabledOps.toString();
		return  disabledOperations;
	}

	public void setDisabledOperations(String disabledOperations) {
		this.disabledOperations = disabledOperations;
	}

    public void setFormattedConnectionString(String formattedConnectionString) {
        this.formattedConnectionString = formattedConnectionString;
    }

    public String getFormattedConnectionString() {
        return formattedConnectionString;
    }
}
