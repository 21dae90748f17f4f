/*
 * Describes the restart state of one VM: its guid, name and job id, a list of per-disk restart
 * entries, three reserved values and name/value metadata. Values start null. Each no-argument
 * getter stores and returns a default (empty string, 0 or an empty list), while the boolean getter
 * can return the raw field instead. The copy constructor copies the scalar values that are set and
 * rebuilds the disk list element by element through the VMDiskRestartContext copy constructor.
 * VMBackupRestartContextList holds these objects and copies them with this constructor.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMBackupRestartContext implements Serializable {

	/**
	 * Names of the seven data values, each spelled like its field; getAllFields returns them, and
	 * metaInfo has no entry.
	 */
	public interface Fields {
		public static final String VM_GUID = "vmGuid";
		public static final String VM_NAME = "vmName";
		public static final String VM_JOB_ID = "vmJobId";
		public static final String VM_DISK_RESTART_CONTEXT = "vmDiskRestartContext";
		public static final String RESERVED_LONG1 = "reservedLong1";
		public static final String RESERVED_ULONG1 = "reservedULong1";
		public static final String RESERVED_STR1 = "reservedStr1";
	}

	protected String vmGuid = null;
	protected String vmName = null;
	protected Long vmJobId = null;
	/**
	 * Null until set or first read through getVmDiskRestartContext(). An empty list and null are
	 * different states when read with getVmDiskRestartContext(false).
	 */
	protected List<VMDiskRestartContext> vmDiskRestartContext = null;
	protected Long reservedLong1 = null;
	protected Long reservedULong1 = null;
	protected String reservedStr1 = null;
	protected List<NameValue> metaInfo;

	public VMBackupRestartContext() {

	}

	/**
	 * Given null, this returns with all values null. Strings and Longs are immutable, so their
	 * references are reused as they are.
	 */
	public VMBackupRestartContext(VMBackupRestartContext obj) {
		if (obj == null) return;

		if (obj.vmGuid != null)
			this.setVmGuid(obj.vmGuid);

		if (obj.vmName != null)
			this.setVmName(obj.vmName);

		if (obj.vmJobId != null)
			this.setVmJobId(obj.vmJobId);

		// The field is tested directly so that an unset source list stays null in the copy; the
		// getter is called only when the list exists, and it then returns that same list. The new
		// list is sized to the source and filled with new VMDiskRestartContext objects made from
		// each element, so adding to or removing from one list leaves the other unchanged.
		if (obj.vmDiskRestartContext != null) {
			vmDiskRestartContext = new ArrayList<VMDiskRestartContext>(obj.getVmDiskRestartContext().size());
			for (VMDiskRestartContext listObj : obj.getVmDiskRestartContext())
				vmDiskRestartContext.add(new VMDiskRestartContext(listObj));

		}
		if (obj.reservedLong1 != null)
			this.setReservedLong1(obj.reservedLong1);

		if (obj.reservedULong1 != null)
			this.setReservedULong1(obj.reservedULong1);

		if (obj.reservedStr1 != null)
			this.setReservedStr1(obj.reservedStr1);

	}

	/**
	 * With true this defers to getVmGuid(), which stores an empty string when unset; with false it
	 * returns the field unchanged, possibly null. The other boolean getters here follow the same
	 * rule.
	 */
	public String getVmGuid(boolean init) {
		if (init) return getVmGuid();
		return vmGuid;
	}

	/**
	 * After this call the field is no longer null, so a later copy or getVmGuid(false) sees the
	 * empty string.
	 */
	public String getVmGuid() {
		if (this.vmGuid == null) this.vmGuid = "";
		return this.vmGuid;
	}
	
	public VMBackupRestartContext setVmGuid(String vmGuid){
		this.vmGuid = vmGuid;
		return this;
	}

	public String getVmName(boolean init) {
		if (init) return getVmName();
		return vmName;
	}

	public String getVmName() {
		if (this.vmName == null) this.vmName = "";
		return this.vmName;
	}
	
	public VMBackupRestartContext setVmName(String vmName){
		this.vmName = vmName;
		return this;
	}

	public Long getVmJobId(boolean init) {
		if (init) return getVmJobId();
		return vmJobId;
	}

	/**
	 * Example: on a new object getVmJobId(false) returns null, getVmJobId() stores and returns 0,
	 * and getVmJobId(false) then returns 0.
	 */
	public Long getVmJobId() {
		if (this.vmJobId == null) this.vmJobId = new Long(0);
		return this.vmJobId;
	}
	
	public VMBackupRestartContext setVmJobId(Long vmJobId){
		this.vmJobId = vmJobId;
		return this;
	}

	public List<VMDiskRestartContext> getVmDiskRestartContext(boolean init) {
		if (init) return getVmDiskRestartContext();
		return vmDiskRestartContext;
	}

	/**
	 * Returns the stored list itself, so callers can add disk entries to it directly.
	 */
	public List<VMDiskRestartContext> getVmDiskRestartContext() {
		if (this.vmDiskRestartContext == null) this.vmDiskRestartContext = new ArrayList<VMDiskRestartContext>();
		return this.vmDiskRestartContext;
	}
	
	/**
	 * The list is kept by reference, not copied; null puts the field back to unset.
	 */
	public VMBackupRestartContext setVmDiskRestartContext(List<VMDiskRestartContext> vmDiskRestartContext){
		this.vmDiskRestartContext = vmDiskRestartContext;
		return this;
	}

	public Long getReservedLong1(boolean init) {
		if (init) return getReservedLong1();
		return reservedLong1;
	}

	public Long getReservedLong1() {
		if (this.reservedLong1 == null) this.reservedLong1 = new Long(0);
		return this.reservedLong1;
	}
	
	public VMBackupRestartContext setReservedLong1(Long reservedLong1){
		this.reservedLong1 = reservedLong1;
		return this;
	}

	public Long getReservedULong1(boolean init) {
		if (init) return getReservedULong1();
		return reservedULong1;
	}

	public Long getReservedULong1() {
		if (this.reservedULong1 == null) this.reservedULong1 = new Long(0);
		return this.reservedULong1;
	}
	
	public VMBackupRestartContext setReservedULong1(Long reservedULong1){
		this.reservedULong1 = reservedULong1;
		return this;
	}

	public String getReservedStr1(boolean init) {
		if (init) return getReservedStr1();
		return reservedStr1;
	}

	public String getReservedStr1() {
		if (this.reservedStr1 == null) this.reservedStr1 = "";
		return this.reservedStr1;
	}
	
	public VMBackupRestartContext setReservedStr1(String reservedStr1){
		this.reservedStr1 = reservedStr1;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) this.metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) return getMetaInfo();
		return metaInfo;
	}
	
	public VMBackupRestartContext setMetaInfo(List<NameValue> meta){
		this.metaInfo = meta;
		return this;
	}
	
	/**
	 * Goes through getMetaInfo() so that the list exists before the add.
	 */
	public VMBackupRestartContext addMetaInfo(NameValue nv){
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public VMBackupRestartContext addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

		
	/**
	 * Builds a fresh list on each call, ordered as the Fields constants.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.VM_GUID);
		list.add(Fields.VM_NAME);
		list.add(Fields.VM_JOB_ID);
		list.add(Fields.VM_DISK_RESTART_CONTEXT);
		list.add(Fields.RESERVED_LONG1);
		list.add(Fields.RESERVED_ULONG1);
		list.add(Fields.RESERVED_STR1);
		return list;
	}
}
