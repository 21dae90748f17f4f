/*
 * Holds a set of optional integer counters about streams, workers and VMs, plus a free-form list
 * of name/value pairs. Each counter stays null until it is set or until its no-argument getter is
 * called, which stores 0 and returns it. The boolean getter lets callers read the raw value
 * without that side effect. Setters return the object so calls can be chained. The copy
 * constructor carries over only the counters that are non-null in the source, and getAllFields
 * lists the counter names declared in Fields.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VMAgentStatus implements Serializable {

	/**
	 * String names of the seven counters, each spelled like its field; getAllFields reads them,
	 * and metaInfo has no entry here.
	 */
	public interface Fields {
		public static final String NUM_STREAMS = "numStreams";
		public static final String NUM_WORKERS = "numWorkers";
		public static final String NUM_VMS_PROCESSED = "numVMsProcessed";
		public static final String NUM_VMS_WAITING = "numVMsWaiting";
		public static final String OTHER_STREAMS = "otherStreams";
		public static final String OTHER_VMS = "otherVMs";
		public static final String OTHER_CATALOG_STREAMS = "otherCatalogStreams";
	}

	/**
	 * Null means not set, and every counter uses this rule, so code that reads getX(false) can
	 * tell an unset counter from an explicit 0.
	 */
	protected Integer numStreams = null;
	protected Integer numWorkers = null;
	protected Integer numVMsProcessed = null;
	protected Integer numVMsWaiting = null;
	protected Integer otherStreams = null;
	protected Integer otherVMs = null;
	protected Integer otherCatalogStreams = null;
	protected List<NameValue> metaInfo;

	public VMAgentStatus() {

	}

	/**
	 * A null source leaves every counter null. Integer values are immutable, so the copy can reuse
	 * the source's references.
	 */
	public VMAgentStatus(VMAgentStatus obj) {
		if (obj == null) return;

		if (obj.numStreams != null)
			this.setNumStreams(obj.numStreams);

		if (obj.numWorkers != null)
			this.setNumWorkers(obj.numWorkers);

		if (obj.numVMsProcessed != null)
			this.setNumVMsProcessed(obj.numVMsProcessed);

		if (obj.numVMsWaiting != null)
			this.setNumVMsWaiting(obj.numVMsWaiting);

		if (obj.otherStreams != null)
			this.setOtherStreams(obj.otherStreams);

		if (obj.otherVMs != null)
			this.setOtherVMs(obj.otherVMs);

		if (obj.otherCatalogStreams != null)
			this.setOtherCatalogStreams(obj.otherCatalogStreams);

	}

	/**
	 * With init true this defers to getNumStreams(), which fills in 0; with false it returns the
	 * field as it is, possibly null, and changes nothing. The other boolean getters in the class
	 * follow the same rule.
	 */
	public Integer getNumStreams(boolean init) {
		if (init) return getNumStreams();
		return numStreams;
	}

	/**
	 * Writes 0 into the field the first time an unset value is read, so getNumStreams(false) then
	 * returns 0 instead of null, and a copy made from this object carries the 0 too. Example: on a
	 * fresh object getNumStreams(false) gives null, getNumStreams() gives 0, and
	 * getNumStreams(false) then gives 0.
	 */
	public Integer getNumStreams() {
		if (this.numStreams == null) this.numStreams = 0;
		return this.numStreams;
	}
	
	/**
	 * Passing null returns the counter to the unset state.
	 */
	public VMAgentStatus setNumStreams(Integer numStreams){
		this.numStreams = numStreams;
		return this;
	}

	public Integer getNumWorkers(boolean init) {
		if (init) return getNumWorkers();
		return numWorkers;
	}

	public Integer getNumWorkers() {
		if (this.numWorkers == null) this.numWorkers = 0;
		return this.numWorkers;
	}
	
	public VMAgentStatus setNumWorkers(Integer numWorkers){
		this.numWorkers = numWorkers;
		return this;
	}

	public Integer getNumVMsProcessed(boolean init) {
		if (init) return getNumVMsProcessed();
		return numVMsProcessed;
	}

	public Integer getNumVMsProcessed() {
		if (this.numVMsProcessed == null) this.numVMsProcessed = 0;
		return this.numVMsProcessed;
	}
	
	public VMAgentStatus setNumVMsProcessed(Integer numVMsProcessed){
		this.numVMsProcessed = numVMsProcessed;
		return this;
	}

	public Integer getNumVMsWaiting(boolean init) {
		if (init) return getNumVMsWaiting();
		return numVMsWaiting;
	}

	public Integer getNumVMsWaiting() {
		if (this.numVMsWaiting == null) this.numVMsWaiting = 0;
		return this.numVMsWaiting;
	}
	
	public VMAgentStatus setNumVMsWaiting(Integer numVMsWaiting){
		this.numVMsWaiting = numVMsWaiting;
		return this;
	}

	public Integer getOtherStreams(boolean init) {
		if (init) return getOtherStreams();
		return otherStreams;
	}

	public Integer getOtherStreams() {
		if (this.otherStreams == null) this.otherStreams = 0;
		return this.otherStreams;
	}
	
	public VMAgentStatus setOtherStreams(Integer otherStreams){
		this.otherStreams = otherStreams;
		return this;
	}

	public Integer getOtherVMs(boolean init) {
		if (init) return getOtherVMs();
		return otherVMs;
	}

	public Integer getOtherVMs() {
		if (this.otherVMs == null) this.otherVMs = 0;
		return this.otherVMs;
	}
	
	public VMAgentStatus setOtherVMs(Integer otherVMs){
		this.otherVMs = otherVMs;
		return this;
	}

	public Integer getOtherCatalogStreams(boolean init) {
		if (init) return getOtherCatalogStreams();
		return otherCatalogStreams;
	}

	public Integer getOtherCatalogStreams() {
		if (this.otherCatalogStreams == null) this.otherCatalogStreams = 0;
		return this.otherCatalogStreams;
	}
	
	public VMAgentStatus setOtherCatalogStreams(Integer otherCatalogStreams){
		this.otherCatalogStreams = otherCatalogStreams;
		return this;
	}

	/**
	 * Creates and stores an empty list on the first call, so addMetaInfo always has a list to add
	 * to.
	 */
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) this.metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) return getMetaInfo();
		return metaInfo;
	}
	
	/**
	 * Stores the caller's list itself, so later addMetaInfo calls add to that same list.
	 */
	public VMAgentStatus setMetaInfo(List<NameValue> meta){
		this.metaInfo = meta;
		return this;
	}
	
	public VMAgentStatus addMetaInfo(NameValue nv){
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public VMAgentStatus addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

		
	/**
	 * Builds a new list on every call, in the order the Fields constants are declared.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.NUM_STREAMS);
		list.add(Fields.NUM_WORKERS);
		list.add(Fields.NUM_VMS_PROCESSED);
		list.add(Fields.NUM_VMS_WAITING);
		list.add(Fields.OTHER_STREAMS);
		list.add(Fields.OTHER_VMS);
		list.add(Fields.OTHER_CATALOG_STREAMS);
		return list;
	}
}
