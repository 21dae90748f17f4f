/*
 * Holds a serializable response record with an array id, a client status, an OS id, application
 * type codes, workloads, workload groups, solutions, a client and an error, and offers fluent
 * setters that return this. Each property has two getters. The lookup-false getter returns the raw
 * field, which may be null. The no-argument getter replaces null with a default (0, false, or an
 * empty list or object) on first read and keeps it. The copy constructor builds an independent
 * copy of another instance. getAllFields and the Fields constants expose the property names as
 * strings.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.WorkloadGroup;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SolutionEntity;
import telnerex.msgs.web.CvEntities.WorkloadEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetEligiblePlanFilterResp implements Serializable {

	/**
	 * Every property starts as null, which means unset. A null survives only until the matching
	 * no-argument getter is called, because that getter stores a default in the field.
	 */
	protected Integer arrayId = null;
	protected Boolean isMutlipleSubclientsSiblingsPresent = null;
	protected Integer clientStatus = null;
	protected List<Integer> appTypes = null;
	protected List<WorkloadEntity> workloads = null;
	protected List<WorkloadGroup> workloadGroups = null;
	protected List<SolutionEntity> solutions = null;
	protected GenericResp error = null;
	protected Integer osId = null;
	protected ClientEntity client = null;
	public GetEligiblePlanFilterResp() {
		super();
	}
	/**
	 * Makes a deep copy. Boxed values are rebuilt, lists are rebuilt, and entity elements are
	 * copied through their own copy constructors. Source fields that are null stay null here
	 * rather than being defaulted, because the raw fields are read directly.
	 */
	public GetEligiblePlanFilterResp(GetEligiblePlanFilterResp obj) {
		super();
		// A null source gives an instance with every field unset, the same as the no-argument
		// constructor.
		if ( obj == null ) {
			return;
		}
		if ( obj.arrayId != null ) {
			this.arrayId = new Integer(obj.arrayId.intValue());
		}
		if ( obj.isMutlipleSubclientsSiblingsPresent != null ) {
			this.isMutlipleSubclientsSiblingsPresent = new Boolean(obj.isMutlipleSubclientsSiblingsPresent.booleanValue());
		}
		if ( obj.clientStatus != null ) {
			this.clientStatus = new Integer(obj.clientStatus.intValue());
		}
		// getAppTypes() on the source is reached only after its field is known to be non-null, so
		// the copy never adds a default list to the source. Elements must be non-null, since each
		// one is unboxed with intValue().
		if ( obj.appTypes != null ) {
			this.appTypes = new ArrayList<Integer>(obj.getAppTypes().size());
			for ( Integer listObj : obj.getAppTypes()) {
				this.appTypes.add(new Integer(listObj.intValue()));
			}
		}
		if ( obj.workloads != null ) {
			this.workloads = new ArrayList<WorkloadEntity>(obj.getWorkloads().size());
			for ( WorkloadEntity listObj : obj.getWorkloads()) {
				this.workloads.add(new WorkloadEntity(listObj));
			}
		}
		if ( obj.workloadGroups != null ) {
			// Only the list is new here. The WorkloadGroup elements are shared with the source,
			// unlike workloads and solutions, whose elements are each copied. A change made to a
			// group through one object is therefore seen through the other.
			this.workloadGroups = new ArrayList<WorkloadGroup>(obj.workloadGroups);
		}
		if ( obj.solutions != null ) {
			this.solutions = new ArrayList<SolutionEntity>(obj.getSolutions().size());
			for ( SolutionEntity listObj : obj.getSolutions()) {
				this.solutions.add(new SolutionEntity(listObj));
			}
		}
		if ( obj.error != null ) {
			this.error = new GenericResp(obj.error);
		}
		if ( obj.osId != null ) {
			this.osId = new Integer(obj.osId.intValue());
		}
		if ( obj.client != null ) {
			this.client = new ClientEntity(obj.client);
		}
	}
	/**
	 * Passing true goes through the defaulting getter and so may write a default into the field.
	 * Passing false never changes the object and can return null, which is the only way to tell an
	 * unset value from a stored 0.
	 */
	public Integer getArrayId(
		boolean lookup) {
		if ( lookup ) {
			return this.getArrayId();
		}
		return this.arrayId;
	}
	/**
	 * Worked case on a new instance: getArrayId(false) returns null, getArrayId() returns 0 and
	 * stores it, and getArrayId(false) then returns 0. The read leaves the object changed.
	 */
	public Integer getArrayId() {
		if ( this.arrayId == null ) {
			this.arrayId = 0;
		}
		return this.arrayId;
	}
	/**
	 * Stores the argument as given. Passing null returns the property to unset, and returning this
	 * allows calls to be chained.
	 */
	public GetEligiblePlanFilterResp setArrayId(
		Integer arrayId) {
		this.arrayId = arrayId;
		return this;
	}
	public Boolean getIsMutlipleSubclientsSiblingsPresent(
		boolean lookup) {
		if ( lookup ) {
			return this.getIsMutlipleSubclientsSiblingsPresent();
		}
		return this.isMutlipleSubclientsSiblingsPresent;
	}
	public Boolean getIsMutlipleSubclientsSiblingsPresent() {
		if ( this.isMutlipleSubclientsSiblingsPresent == null ) {
			this.isMutlipleSubclientsSiblingsPresent = false;
		}
		return this.isMutlipleSubclientsSiblingsPresent;
	}
	
	public GetEligiblePlanFilterResp setIsMutlipleSubclientsSiblingsPresent(
		Boolean isMutlipleSubclientsSiblingsPresent) {
		this.isMutlipleSubclientsSiblingsPresent = isMutlipleSubclientsSiblingsPresent;
		return this;
	}
	public Integer getClientStatus(
		boolean lookup) {
		if ( lookup ) {
			return this.getClientStatus();
		}
		return this.clientStatus;
	}
	public Integer getClientStatus() {
		if ( this.clientStatus == null ) {
			this.clientStatus = 0;
		}
		return this.clientStatus;
	}
	public GetEligiblePlanFilterResp setClientStatus(
		Integer clientStatus) {
		this.clientStatus = clientStatus;
		return this;
	}
	public List<Integer> getAppTypes(
		boolean lookup) {
		if ( lookup ) {
			return this.getAppTypes();
		}
		return this.appTypes;
	}
	
	/**
	 * Returns the live list held by this object, so adding to the returned list changes this
	 * response directly. The same applies to the other list getters.
	 */
	public List<Integer> getAppTypes() {
		if ( this.appTypes == null ) {
			this.appTypes = new ArrayList<Integer>();
		}
		return this.appTypes;
	}
	/**
	 * The caller's list is kept by reference, not copied, so later changes the caller makes to
	 * that list show up here.
	 */
	public GetEligiblePlanFilterResp setAppTypes(
		List<Integer> appTypes) {
		this.appTypes = appTypes;
		return this;
	}
	public List<WorkloadEntity> getWorkloads(
		boolean lookup) {
		if ( lookup ) {
			return this.getWorkloads();
		}
		return this.workloads;
	}
	
	public List<WorkloadEntity> getWorkloads() {
		if ( this.workloads == null ) {
			this.workloads = new ArrayList<WorkloadEntity>();
		}
		return this.workloads;
	}
	public GetEligiblePlanFilterResp setWorkloads(
		List<WorkloadEntity> workloads) {
		this.workloads = workloads;
		return this;
	}
	public List<WorkloadGroup> getWorkloadGroups(
		boolean lookup) {
		if ( lookup ) {
			return this.getWorkloadGroups();
		}
		return this.workloadGroups;
	}
	
	public List<WorkloadGroup> getWorkloadGroups() {
		if ( this.workloadGroups == null ) {
			this.workloadGroups = new ArrayList<WorkloadGroup>();
		}
		return this.workloadGroups;
	}
	
	public GetEligiblePlanFilterResp setWorkloadGroups(
		List<WorkloadGroup> workloadGroups) {
		this.workloadGroups = workloadGroups;
		return this;
	}
	public List<SolutionEntity> getSolutions(
		boolean lookup) {
		if ( lookup ) {
			return this.getSolutions();
		}
		return this.solutions;
	}
	
	public List<SolutionEntity> getSolutions() {
		if ( this.solutions == null ) {
			this.solutions = new ArrayList<SolutionEntity>();
		}
		return this.solutions;
	}
	public GetEligiblePlanFilterResp setSolutions(
		List<SolutionEntity> solutions) {
		this.solutions = solutions;
		return this;
	}
	public GenericResp getError(
		boolean lookup) {
		if ( lookup ) {
			return this.getError();
		}
		return this.error;
	}
	/**
	 * Never returns null. It creates an empty GenericResp when none is set, so use getError(false)
	 * to find out whether an error was actually recorded.
	 */
	public GenericResp getError() {
		if ( this.error == null ) {
			this.error = new GenericResp();
		}
		return this.error;
	}
	public GetEligiblePlanFilterResp setError(
		GenericResp error) {
		this.error = error;
		return this;
	}
	public Integer getOsId(
		boolean lookup) {
		if ( lookup ) {
			return this.getOsId();
		}
		return this.osId;
	}
	public Integer getOsId() {
		if ( this.osId == null ) {
			this.osId = 0;
		}
		return this.osId;
	}
	public GetEligiblePlanFilterResp setOsId(
		Integer osId) {
		this.osId = osId;
		return this;
	}
	public ClientEntity getClient(
		boolean lookup) {
		if ( lookup ) {
			return this.getClient();
		}
		return this.client;
	}
	/**
	 * Like getError, this getter creates and keeps an empty ClientEntity when none is set, so its
	 * result is never null.
	 */
	public ClientEntity getClient() {
		if ( this.client == null ) {
			this.client = new ClientEntity();
		}
		return this.client;
	}
	public GetEligiblePlanFilterResp setClient(
		ClientEntity client) {
		this.client = client;
		return this;
	}
	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean lookup) {
		if (lookup) {
			return this.getMetaInfo();
		}
		return this.metaInfo;
	}
	public GetEligiblePlanFilterResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Appends through getMetaInfo(), which creates the list first when it is unset. Duplicates are
	 * not checked.
	 */
	public GetEligiblePlanFilterResp addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	/**
	 * Wraps the pair in a new NameValue through its chained setters and then appends it by the
	 * same path.
	 */
	public GetEligiblePlanFilterResp addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Builds a new list on every call, so a caller can change it freely. The order follows the
	 * field declarations, from arrayId to client.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.ARRAY_ID);
		list.add(Fields.IS_MUTLIPLE_SUBCLIENTS_SIBLINGS_PRESENT);
		list.add(Fields.CLIENT_STATUS);
		list.add(Fields.APP_TYPES);
		list.add(Fields.WORKLOADS);
		list.add(Fields.WORKLOAD_GROUPS);
		list.add(Fields.SOLUTIONS);
		list.add(Fields.ERROR);
		list.add(Fields.OS_ID);
		list.add(Fields.CLIENT);
		return list;
	}
	/**
	 * Each constant equals the Java field name it labels, for example CLIENT_STATUS is
	 * "clientStatus".
	 */
	public interface Fields {
		public final static String ARRAY_ID = "arrayId";
		public final static String IS_MUTLIPLE_SUBCLIENTS_SIBLINGS_PRESENT = "isMutlipleSubclientsSiblingsPresent";
		public final static String CLIENT_STATUS = "clientStatus";
		public final static String APP_TYPES = "appTypes";
		public final static String WORKLOADS = "workloads";
		public final static String WORKLOAD_GROUPS = "workloadGroups";
		public final static String SOLUTIONS = "solutions";
		public final static String ERROR = "error";
		public final static String OS_ID = "osId";
		public final static String CLIENT = "client";
	}
}
