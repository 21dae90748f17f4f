/*
 * Holds the settings and counters of a VM backup validation run as a serializable bean of nullable
 * wrapper fields, where null means the value was never set. Each field has a setter that returns
 * this for chaining. Each field also has a no-argument getter that replaces null with a default
 * (false, 0 or a new empty object) and stores that default, plus a getX(boolean) variant that does
 * this only when init is true. The copy constructor rebuilds each set field through wrapper and
 * copy constructors, while getAllFields and Fields list the same fifteen field names; metaInfo is
 * left out of all three.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.VMAllocationPolicyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VmBackupValidationProps implements Serializable{
	/**
	 * Every field starts null so an unset value can be told apart from one set to false or 0.
	 * Reading through getX(false) keeps that difference, while getX() erases it by storing the
	 * default in the field.
	 */
	protected Boolean isAppValidationEnabled = null;
	protected Boolean useSourceVMEsxToMount = null;
	protected Long lastBackupValidationJobId = null;
	protected ValidationApp customApp = null;
	protected VMAllocationPolicyEntity vmallocPolicy = null;
	protected Integer noOfVMsPassedValidation = null;
	protected Long taskId = null;
	protected Long subTaskId = null;
	protected Boolean runAsDevTestGroup = null;
	protected UserPassword uncScriptImpersonateUser = null;
	protected Boolean isCustomAppEnabled = null;
	@Text(text = "Backup Validation Thread Count")
	protected Integer backupValidationThreadCount = null;
	@Text(text = "Maximum Cores")
	protected Integer maxCores = null;
	@Text(text = "Maximum Memory")
	protected Long maxMemory = null;
	protected StoragePolicyCopyInfo copy = null;
	/**
	 * Unlike the other fields it has no initializer, but it is still null until getMetaInfo() or
	 * addMetaInfo creates the list or setMetaInfo supplies one.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * Constructor
	 */
	public VmBackupValidationProps() {
	}

	/**
	 * Constructor with object copy
	 */
	public VmBackupValidationProps(VmBackupValidationProps obj) {
		// A null source yields an object with every field null, the same state the no-argument
		// constructor produces.
		if (obj == null) {
			return;
		}
		// Each field is copied only when the source has it set, so unset fields stay null here
		// instead of taking getter defaults; boxed values are rewrapped in new instances holding
		// equal values.
		if (obj.isAppValidationEnabled != null) {
		isAppValidationEnabled = new Boolean(obj.isAppValidationEnabled.booleanValue());
		}
		if (obj.useSourceVMEsxToMount != null) {
		useSourceVMEsxToMount = new Boolean(obj.useSourceVMEsxToMount.booleanValue());
		}
		if (obj.lastBackupValidationJobId != null) {
		lastBackupValidationJobId = new Long(obj.lastBackupValidationJobId.longValue());
		}
		// Object-valued fields are passed to their own types' copy constructors, so this object
		// gets new instances rather than the source's references; how deep those copies go depends
		// on those constructors.
		if (obj.customApp != null) {
		customApp = new ValidationApp(obj.customApp);
		}
		if (obj.vmallocPolicy != null) {
		vmallocPolicy = new VMAllocationPolicyEntity(obj.vmallocPolicy);
		}
		if (obj.noOfVMsPassedValidation != null) {
		noOfVMsPassedValidation = new Integer(obj.noOfVMsPassedValidation.intValue());
		}
		if (obj.taskId != null) {
		taskId = new Long(obj.taskId.longValue());
		}
		if (obj.subTaskId != null) {
		subTaskId = new Long(obj.subTaskId.longValue());
		}
		if (obj.runAsDevTestGroup != null) {
		runAsDevTestGroup = new Boolean(obj.runAsDevTestGroup.booleanValue());
		}
		if (obj.uncScriptImpersonateUser != null) {
		uncScriptImpersonateUser = new UserPassword(obj.uncScriptImpersonateUser);
		}
		if (obj.isCustomAppEnabled != null) {
		isCustomAppEnabled = new Boolean(obj.isCustomAppEnabled.booleanValue());
		}
		if (obj.backupValidationThreadCount != null) {
		backupValidationThreadCount = new Integer(obj.backupValidationThreadCount.intValue());
		}
		if (obj.maxCores != null) {
		maxCores = new Integer(obj.maxCores.intValue());
		}
		if (obj.maxMemory != null) {
		maxMemory = new Long(obj.maxMemory.longValue());
		}
		// metaInfo is not among the copied fields, so the new object's metaInfo is null whatever
		// the source holds.
		if (obj.copy != null) {
		copy = new StoragePolicyCopyInfo(obj.copy);
		}
	}
	
	/**
	 * Get the value for isAppValidationEnabled. If init is true, and value for isAppValidationEnabled is not set, an object is created, otherwise return the current value which could be null too.
	 * @param init If this is set to true and there is no value for isAppValidationEnabled yet, an object will be created.
	 * @return Boolean object for isAppValidationEnabled.
	 */
	public Boolean getIsAppValidationEnabled(boolean init) {
		// With init true this delegates to the no-argument getter, which stores false when the
		// field is null; with init false the raw field comes back. On a fresh object: (false)
		// gives null, () gives false, and (false) then gives false.
		if (init) {
			return getIsAppValidationEnabled();
		}
		return isAppValidationEnabled;
	}

	/**
	 * Get the value for isAppValidationEnabled. If there is no value set, false is returned.
	 * @return Return a Boolean object for isAppValidationEnabled.
	 */
	public Boolean getIsAppValidationEnabled() {
		// The default is written into the field, not just returned, so after the first call the
		// object reads as if false had been set explicitly.
		if (isAppValidationEnabled == null) {
			isAppValidationEnabled = new Boolean(false);
		}
		return isAppValidationEnabled;
	}

	/**
	 * Set the value for isAppValidationEnabled
	 * @param isAppValidationEnabled The value for true/false.
	 */
	public VmBackupValidationProps setIsAppValidationEnabled(Boolean isAppValidationEnabled) {
		// Null is accepted and returns the field to the unset state; returning this allows chains
		// such as new VmBackupValidationProps().setTaskId(5L).setSubTaskId(2L).
		this.isAppValidationEnabled = isAppValidationEnabled;
		return this;
	}

	/**
	 * Get the value for useSourceVMEsxToMount. If init is true, and value for useSourceVMEsxToMount is not set, an object is created, otherwise return the current value which could be null too.
	 * @param init If this is set to true and there is no value for useSourceVMEsxToMount yet, an object will be created.
	 * @return Boolean object for useSourceVMEsxToMount.
	 */
	public Boolean getUseSourceVMEsxToMount(boolean init) {
		if (init) {
			return getUseSourceVMEsxToMount();
		}
		return useSourceVMEsxToMount;
	}

	/**
	 * Get the value for useSourceVMEsxToMount. If there is no value set, false is returned.
	 * @return Return a Boolean object for useSourceVMEsxToMount.
	 */
	public Boolean getUseSourceVMEsxToMount() {
		if (useSourceVMEsxToMount == null) {
			useSourceVMEsxToMount = new Boolean(false);
		}
		return useSourceVMEsxToMount;
	}

	/**
	 * Set the value for useSourceVMEsxToMount
	 * @param useSourceVMEsxToMount The value for true/false.
	 */
	public VmBackupValidationProps setUseSourceVMEsxToMount(Boolean useSourceVMEsxToMount) {
		this.useSourceVMEsxToMount = useSourceVMEsxToMount;
		return this;
	}

	/**
	 * Get the value for lastBackupValidationJobId. If init is true, and value for lastBackupValidationJobId is not set, an object is created, otherwise return the current value which could be null too.
	 * @param init If this is set to true and there is no value for lastBackupValidationJobId yet, an object will be created.
	 * @return Long object for lastBackupValidationJobId.
	 */
	public Long getLastBackupValidationJobId(boolean init) {
		if (init) {
			return getLastBackupValidationJobId();
		}
		return lastBackupValidationJobId;
	}

	/**
	 * Get the value for lastBackupValidationJobId. If there is no value set, 0 is returned.
	 * @return Return a Long object for lastBackupValidationJobId.
	 */
	public Long getLastBackupValidationJobId() {
		if (lastBackupValidationJobId == null) {
			// Storing 0 here means a later getLastBackupValidationJobId(false) returns 0 instead
			// of null, so an unset job id and an explicit 0 look the same afterwards.
			lastBackupValidationJobId = new Long(0);
		}
		return lastBackupValidationJobId;
	}

	/**
	 * Set the value for lastBackupValidationJobId
	 * @param lastBackupValidationJobId The value.
	 */
	public VmBackupValidationProps setLastBackupValidationJobId(Long lastBackupValidationJobId) {
		this.lastBackupValidationJobId = lastBackupValidationJobId;
		return this;
	}

	/**
	 * Get the value for customApp. If init is true, and value for customApp is not set, an object is created, otherwise return the current value which could be null too.
	 * @param init If this is set to true and there is no value for customApp yet, an object will be created.
	 * @return ValidationApp object for customApp.
	 */
	public ValidationApp getCustomApp(boolean init) {
		if (init) {
			return getCustomApp();
		}
		return customApp;
	}

	/**
	 * Get the value for customApp. Guaranteed to return a object.
	 * @return Return a ValidationApp object for customApp.
	 */
	public ValidationApp getCustomApp() {
		// The empty ValidationApp is kept in the field, so changes made through the returned
		// object land in this instance, and customApp stays non-null from then on.
		if (customApp == null) {
			customApp = new ValidationApp();
		}
		return customApp;
	}

	/**
	 * Set the value for customApp
	 * @param customApp The value.
	 */
	public VmBackupValidationProps setCustomApp(ValidationApp customApp) {
		this.customApp = customApp;
		return this;
	}

	/**
	 * Get the value for vmallocPolicy. If init is true, and value for vmallocPolicy is not set, an object is created, otherwise return the current value which could be null too.
	 * @param init If this is set to true and there is no value for vmallocPolicy yet, an object will be created.
	 * @return VMAllocationPolicyEntity object for vmallocPolicy.
	 */
	public VMAllocationPolicyEntity getVmallocPolicy(boolean init) {
		if (init) {
			return getVmallocPolicy();
		}
		return vmallocPolicy;
	}

	/**
	 * Get the value for vmallocPolicy. Guaranteed to return a object.
	 * @return Return a VMAllocationPolicyEntity object for vmallocPolicy.
	 */
	public VMAllocationPolicyEntity getVmallocPolicy() {
		if (vmallocPolicy == null) {
			vmallocPolicy = new VMAllocationPolicyEntity();
		}
		return vmallocPolicy;
	}

	/**
	 * Set the value for vmallocPolicy
	 * @param vmallocPolicy The value.
	 */
	public VmBackupValidationProps setVmallocPolicy(VMAllocationPolicyEntity vmallocPolicy) {
		// The reference is stored as given, not copied, so later changes to the passed entity are
		// visible through this object.
		this.vmallocPolicy = vmallocPolicy;
		return this;
	}

	/**
	 * Get the value for noOfVMsPassedValidation. If init is true, and value for noOfVMsPassedValidation is not set, an object is created, otherwise return the current value which could be null too.
	 * @param init If this is set to true and there is no value for noOfVMsPassedValidation yet, an object will be created.
	 * @return Integer object for noOfVMsPassedValidation.
	 */
	public Integer getNoOfVMsPassedValidation(boolean init) {
		if (init) {
			return getNoOfVMsPassedValidation();
		}
		return noOfVMsPassedValidation;
	}

	/**
	 * Get the value for noOfVMsPassedValidation. If there is no value set, 0 is returned.
	 * @return Return a Integer object for noOfVMsPassedValidation.
	 */
	public Integer getNoOfVMsPassedValidation() {
		if (noOfVMsPassedValidation == null) {
			// Autoboxing 0 goes through Integer.valueOf, which returns a shared cached instance,
			// while the Long fields use new Long(0); compare these values with equals, never with
			// ==.
			noOfVMsPassedValidation = 0;
		}
		return noOfVMsPassedValidation;
	}

	/**
	 * Set the value for noOfVMsPassedValidation
	 * @param noOfVMsPassedValidation The value.
	 */
	public VmBackupValidationProps setNoOfVMsPassedValidation(Integer noOfVMsPassedValidation) {
		this.noOfVMsPassedValidation = noOfVMsPassedValidation;
		return this;
	}

	/**
	 * Get the value for taskId. If init is true, and value for taskId is not set, an object is created, otherwise return the current value which could be null too.
	 * @param init If this is set to true and there is no value for taskId yet, an object will be created.
	 * @return Long object for taskId.
	 */
	public Long getTaskId(boolean init) {
		if (init) {
			return getTaskId();
		}
		return taskId;
	}

	/**
	 * Get the value for taskId. If there is no value set, 0 is returned.
	 * @return Return a Long object for taskId.
	 */
	public Long getTaskId() {
		if (taskId == null) {
			taskId = new Long(0);
		}
		return taskId;
	}

	/**
	 * Set the value for taskId
	 * @param taskId The value.
	 */
	public VmBackupValidationProps setTaskId(Long taskId) {
		this.taskId = taskId;
		return this;
	}

	/**
	 * Get the value for subTaskId. If init is true, and value for subTaskId is not set, an object is created, otherwise return the current value which could be null too.
	 * @param init If this is set to true and there is no value for subTaskId yet, an object will be created.
	 * @return Long object for subTaskId.
	 */
	public Long getSubTaskId(boolean init) {
		if (init) {
			return getSubTaskId();
		}
		return subTaskId;
	}

	/**
	 * Get the value for subTaskId. If there is no value set, 0 is returned.
	 * @return Return a Long object for subTaskId.
	 */
	public Long getSubTaskId() {
		// Like taskId, subTaskId defaults to 0 and keeps it, so both ids read as 0 on an object
		// where neither was set.
		if (subTaskId == null) {
			subTaskId = new Long(0);
		}
		return subTaskId;
	}

	/**
	 * Set the value for subTaskId
	 * @param subTaskId The value.
	 */
	public VmBackupValidationProps setSubTaskId(Long subTaskId) {
		this.subTaskId = subTaskId;
		return this;
	}

	/**
	 * Get the value for runAsDevTestGroup. If init is true, and value for runAsDevTestGroup is not set, an object is created, otherwise return the current value which could be null too.
	 * @param init If this is set to true and there is no value for runAsDevTestGroup yet, an object will be created.
	 * @return Boolean object for runAsDevTestGroup.
	 */
	public Boolean getRunAsDevTestGroup(boolean init) {
		if (init) {
			return getRunAsDevTestGroup();
		}
		return runAsDevTestGroup;
	}

	/**
	 * Get the value for runAsDevTestGroup. If there is no value set, false is returned.
	 * @return Return a Boolean object for runAsDevTestGroup.
	 */
	public Boolean getRunAsDevTestGroup() {
		if (runAsDevTestGroup == null) {
			runAsDevTestGroup = new Boolean(false);
		}
		return runAsDevTestGroup;
	}

	/**
	 * Set the value for runAsDevTestGroup
	 * @param runAsDevTestGroup The value for true/false.
	 */
	public VmBackupValidationProps setRunAsDevTestGroup(Boolean runAsDevTestGroup) {
		this.runAsDevTestGroup = runAsDevTestGroup;
		return this;
	}

	/**
	 * Get the value for uncScriptImpersonateUser. If init is true, and value for uncScriptImpersonateUser is not set, an object is created, otherwise return the current value which could be null too.
	 * @param init If this is set to true and there is no value for uncScriptImpersonateUser yet, an object will be created.
	 * @return UserPassword object for uncScriptImpersonateUser.
	 */
	public UserPassword getUncScriptImpersonateUser(boolean init) {
		if (init) {
			return getUncScriptImpersonateUser();
		}
		return uncScriptImpersonateUser;
	}

	/**
	 * Get the value for uncScriptImpersonateUser. Guaranteed to return a object.
	 * @return Return a UserPassword object for uncScriptImpersonateUser.
	 */
	public UserPassword getUncScriptImpersonateUser() {
		if (uncScriptImpersonateUser == null) {
			// An empty UserPassword is created and kept, so calling this getter only to test for
			// credentials leaves a non-null uncScriptImpersonateUser behind; use
			// getUncScriptImpersonateUser(false) for that test.
			uncScriptImpersonateUser = new UserPassword();
		}
		return uncScriptImpersonateUser;
	}

	/**
	 * Set the value for uncScriptImpersonateUser
	 * @param uncScriptImpersonateUser The value.
	 */
	public VmBackupValidationProps setUncScriptImpersonateUser(UserPassword uncScriptImpersonateUser) {
		this.uncScriptImpersonateUser = uncScriptImpersonateUser;
		return this;
	}

	/**
	 * Get the value for isCustomAppEnabled. If init is true, and value for isCustomAppEnabled is not set, an object is created, otherwise return the current value which could be null too.
	 * @param init If this is set to true and there is no value for isCustomAppEnabled yet, an object will be created.
	 * @return Boolean object for isCustomAppEnabled.
	 */
	public Boolean getIsCustomAppEnabled(boolean init) {
		if (init) {
			return getIsCustomAppEnabled();
		}
		return isCustomAppEnabled;
	}

	/**
	 * Get the value for isCustomAppEnabled. If there is no value set, false is returned.
	 * @return Return a Boolean object for isCustomAppEnabled.
	 */
	public Boolean getIsCustomAppEnabled() {
		if (isCustomAppEnabled == null) {
			isCustomAppEnabled = new Boolean(false);
		}
		return isCustomAppEnabled;
	}

	/**
	 * Set the value for isCustomAppEnabled
	 * @param isCustomAppEnabled The value for true/false.
	 */
	public VmBackupValidationProps setIsCustomAppEnabled(Boolean isCustomAppEnabled) {
		this.isCustomAppEnabled = isCustomAppEnabled;
		return this;
	}

	/**
	 * Get the value for backupValidationThreadCount. If init is true, and value for backupValidationThreadCount is not set, an object is created, otherwise return the current value which could be null too.
	 * @param init If this is set to true and there is no value for backupValidationThreadCount yet, an object will be created.
	 * @return Integer object for backupValidationThreadCount.
	 */
	public Integer getBackupValidationThreadCount(boolean init) {
		if (init) {
			return getBackupValidationThreadCount();
		}
		return backupValidationThreadCount;
	}

	/**
	 * Get the value for backupValidationThreadCount. If there is no value set, 0 is returned.
	 * @return Return a Integer object for backupValidationThreadCount.
	 */
	public Integer getBackupValidationThreadCount() {
		if (backupValidationThreadCount == null) {
			// A stored default of 0 is indistinguishable from an explicit 0; for example, after
			// getBackupValidationThreadCount() on a fresh object,
			// getBackupValidationThreadCount(false) also returns 0.
			backupValidationThreadCount = 0;
		}
		return backupValidationThreadCount;
	}

	/**
	 * Set the value for backupValidationThreadCount
	 * @param backupValidationThreadCount The value.
	 */
	public VmBackupValidationProps setBackupValidationThreadCount(Integer backupValidationThreadCount) {
		this.backupValidationThreadCount = backupValidationThreadCount;
		return this;
	}

	/**
	 * Get the value for maxCores. If init is true, and value for maxCores is not set, an object is created, otherwise return the current value which could be null too.
	 * @param init If this is set to true and there is no value for maxCores yet, an object will be created.
	 * @return Integer object for maxCores.
	 */
	public Integer getMaxCores(boolean init) {
		if (init) {
			return getMaxCores();
		}
		return maxCores;
	}

	/**
	 * Get the value for maxCores. If there is no value set, 0 is returned.
	 * @return Return a Integer object for maxCores.
	 */
	public Integer getMaxCores() {
		if (maxCores == null) {
			maxCores = 0;
		}
		return maxCores;
	}

	/**
	 * Set the value for maxCores
	 * @param maxCores The value.
	 */
	public VmBackupValidationProps setMaxCores(Integer maxCores) {
		this.maxCores = maxCores;
		return this;
	}

	/**
	 * Get the value for maxMemory. If init is true, and value for maxMemory is not set, an object is created, otherwise return the current value which could be null too.
	 * @param init If this is set to true and there is no value for maxMemory yet, an object will be created.
	 * @return Long object for maxMemory.
	 */
	public Long getMaxMemory(boolean init) {
		if (init) {
			return getMaxMemory();
		}
		return maxMemory;
	}

	/**
	 * Get the value for maxMemory. If there is no value set, 0 is returned.
	 * @return Return a Long object for maxMemory.
	 */
	public Long getMaxMemory() {
		if (maxMemory == null) {
			// Same pattern as maxCores but held as a Long, so large values beyond the int range
			// fit.
			maxMemory = new Long(0);
		}
		return maxMemory;
	}

	/**
	 * Set the value for maxMemory
	 * @param maxMemory The value.
	 */
	public VmBackupValidationProps setMaxMemory(Long maxMemory) {
		this.maxMemory = maxMemory;
		return this;
	}

	/**
	 * Get the value for copy. If init is true, and value for copy is not set, an object is created, otherwise return the current value which could be null too.
	 * @param init If this is set to true and there is no value for copy yet, an object will be created.
	 * @return StoragePolicyCopyInfo object for copy.
	 */
	public StoragePolicyCopyInfo getCopy(boolean init) {
		if (init) {
			return getCopy();
		}
		return copy;
	}

	/**
	 * Get the value for copy. Guaranteed to return a object.
	 * @return Return a StoragePolicyCopyInfo object for copy.
	 */
	public StoragePolicyCopyInfo getCopy() {
		if (copy == null) {
			copy = new StoragePolicyCopyInfo();
		}
		return copy;
	}

	/**
	 * Set the value for copy
	 * @param copy The value.
	 */
	public VmBackupValidationProps setCopy(StoragePolicyCopyInfo copy) {
		this.copy = copy;
		return this;
	}

	/**
	 * Get the value for metaInfo. If init is true, and value for metaInfo is not set, an object is created, otherwise return the current value which could be null too.
	 * @param init If this is set to true and there is no value for metaInfo yet, an object will be created.
	 * @return List<NameValue> object for metaInfo.
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	/**
	 * Get the value for metaInfo. Guaranteed to return a object.
	 * @return Return a List<NameValue> object for metaInfo.
	 */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			// The list is created once and the same instance is returned on every call, so adding
			// to the returned list changes this object directly.
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	/**
	 * Set the value for metaInfo
	 * @param metaInfo The value.
	 */
	public VmBackupValidationProps setMetaInfo(List<NameValue> metaInfo) {
		// The caller's list itself is stored, so later addMetaInfo calls append into that list and
		// the caller sees the new entries.
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo(), so it works when metaInfo is still null. Entries are appended
	 * without any duplicate check.
	 */
	public VmBackupValidationProps addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public VmBackupValidationProps addMetaInfo(String name, String val) {
		// Builds a new NameValue from the name and value through its chained setters, then
		// delegates; calling addMetaInfo("a", "1") twice leaves two entries.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields() {
		// A new list is built on each call, so callers may modify it freely. It holds the fifteen
		// names in declaration order, matching the Fields constants and excluding metaInfo.
		ArrayList<String> list = new ArrayList<String>();
		list.add("isAppValidationEnabled");
		list.add("useSourceVMEsxToMount");
		list.add("lastBackupValidationJobId");
		list.add("customApp");
		list.add("vmallocPolicy");
		list.add("noOfVMsPassedValidation");
		list.add("taskId");
		list.add("subTaskId");
		list.add("runAsDevTestGroup");
		list.add("uncScriptImpersonateUser");
		list.add("isCustomAppEnabled");
		list.add("backupValidationThreadCount");
		list.add("maxCores");
		list.add("maxMemory");
		list.add("copy");
		return list;
	}

	/**
	 * Each constant equals its field's name, letting callers refer to fields without string
	 * literals; it must stay in step with getAllFields whenever a field is added.
	 */
	public interface Fields {
		public static final String IS_APP_VALIDATION_ENABLED = "isAppValidationEnabled";
		public static final String USE_SOURCE_VMESX_TO_MOUNT = "useSourceVMEsxToMount";
		public static final String LAST_BACKUP_VALIDATION_JOB_ID = "lastBackupValidationJobId";
		public static final String CUSTOM_APP = "customApp";
		public static final String VMALLOC_POLICY = "vmallocPolicy";
		public static final String NO_OF_VMS_PASSED_VALIDATION = "noOfVMsPassedValidation";
		public static final String TASK_ID = "taskId";
		public static final String SUB_TASK_ID = "subTaskId";
		public static final String RUN_AS_DEV_TEST_GROUP = "runAsDevTestGroup";
		public static final String UNC_SCRIPT_IMPERSONATE_USER = "uncScriptImpersonateUser";
		public static final String IS_CUSTOM_APP_ENABLED = "isCustomAppEnabled";
		public static final String BACKUP_VALIDATION_THREAD_COUNT = "backupValidationThreadCount";
		public static final String MAX_CORES = "maxCores";
		public static final String MAX_MEMORY = "maxMemory";
		public static final String COPY = "copy";
	}

}
