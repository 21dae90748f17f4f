/*
 * Groups the per-VM restart records of a job with an attempt number, three reserved values and
 * name/value metadata. It follows the same pattern as the records it holds: values start null, the
 * no-argument getter stores a default (0, empty string or empty list), the boolean getter can skip
 * that step, and setters return this for chaining. The copy constructor rebuilds the record list
 * through the VMBackupRestartContext copy constructor, which in turn rebuilds each record's disk
 * list, so a copy has its own lists at both levels.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMBackupRestartContextList implements Serializable {

	public interface Fields {
		public static final String JOB_ATTEMPT_NUMBER = "jobAttemptNumber";
		public static final String VM_BACKUP_RESTART_CONTEXT = "vmBackupRestartContext";
		public static final String RESERVED_LONG1 = "reservedLong1";
		public static final String RESERVED_ULONG1 = "reservedULong1";
		public static final String RESERVED_STR1 = "reservedStr1";
	}

	protected Integer jobAttemptNumber = null;
	/**
	 * Null until set or first read through getVmBackupRestartContext().
	 */
	protected List<VMBackupRestartContext> vmBackupRestartContext = null;
	protected Long reservedLong1 = null;
	protected Long reservedULong1 = null;
	protected String reservedStr1 = null;
	protected List<NameValue> metaInfo;

	public VMBackupRestartContextList() {

	}

	/**
	 * A null source gives an object with every value null.
	 */
	public VMBackupRestartContextList(VMBackupRestartContextList obj) {
		if (obj == null) return;

		if (obj.jobAttemptNumber != null)
			this.setJobAttemptNumber(obj.jobAttemptNumber);

		// Checks the field rather than the getter, so an unset list in the source is not created
		// there and stays null in the copy. Each element is passed to new
		// VMBackupRestartContext(...), so a null element yields a record with all values null
		// rather than a null entry.
		if (obj.vmBackupRestartContext != null) {
			vmBackupRestartContext = new ArrayList<VMBackupRestartContext>(obj.getVmBackupRestartContext().size());
			for (VMBackupRestartContext listObj : obj.getVmBackupRestartContext())
				vmBackupRestartContext.add(new VMBackupRestartContext(listObj));

		}
		if (obj.reservedLong1 != null)
			this.setReservedLong1(obj.reservedLong1);

		if (obj.reservedULong1 != null)
			this.setReservedULong1(obj.reservedULong1);

		if (obj.reservedStr1 != null)
			this.setReservedStr1(obj.reservedStr1);

	}

	/**
	 * With true this defers to getJobAttemptNumber(), which stores 0 when unset; with false it
	 * returns the field, possibly null, without changing it.
	 */
	public Integer getJobAttemptNumber(boolean init) {
		if (init) return getJobAttemptNumber();
		return jobAttemptNumber;
	}

	public Integer getJobAttemptNumber() {
		if (this.jobAttemptNumber == null) this.jobAttemptNumber = 0;
		return this.jobAttemptNumber;
	}
	
	public VMBackupRestartContextList setJobAttemptNumber(Integer jobAttemptNumber){
		this.jobAttemptNumber = jobAttemptNumber;
		return this;
	}

	public List<VMBackupRestartContext> getVmBackupRestartContext(boolean init) {
		if (init) return getVmBackupRestartContext();
		return vmBackupRestartContext;
	}

	/**
	 * Creates and keeps an empty list on the first call. The returned list is the stored one, so
	 * anything added through it is kept.
	 */
	public List<VMBackupRestartContext> getVmBackupRestartContext() {
		if (this.vmBackupRestartContext == null) this.vmBackupRestartContext = new ArrayList<VMBackupRestartContext>();
		return this.vmBackupRestartContext;
	}
	
	/**
	 * Stores the given list by reference; null makes the field unset again.
	 */
	public VMBackupRestartContextList setVmBackupRestartContext(List<VMBackupRestartContext> vmBackupRestartContext){
		this.vmBackupRestartContext = vmBackupRestartContext;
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
	
	public VMBackupRestartContextList setReservedLong1(Long reservedLong1){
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
	
	public VMBackupRestartContextList setReservedULong1(Long reservedULong1){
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
	
	public VMBackupRestartContextList setReservedStr1(String reservedStr1){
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
	
	public VMBackupRestartContextList setMetaInfo(List<NameValue> meta){
		this.metaInfo = meta;
		return this;
	}
	
	public VMBackupRestartContextList addMetaInfo(NameValue nv){
		this.getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Wraps name and val in a new NameValue and adds it through addMetaInfo(NameValue), which
	 * creates the list if needed.
	 */
	public VMBackupRestartContextList addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

		
	/**
	 * Builds a new list on each call in Fields order; metaInfo is not included.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.JOB_ATTEMPT_NUMBER);
		list.add(Fields.VM_BACKUP_RESTART_CONTEXT);
		list.add(Fields.RESERVED_LONG1);
		list.add(Fields.RESERVED_ULONG1);
		list.add(Fields.RESERVED_STR1);
		return list;
	}
}
