/*
 * A serializable holder for the workloads, workload groups and solutions of a plan, each kept as a
 * list that starts null. The no-argument getters create and store an empty list when none is set,
 * while the boolean-argument getters with false return the raw field. Setters store the caller's
 * list and return this for chaining. The copy constructor copies the workload and solution entries
 * one by one but copies the group list only at the list level, and it leaves metaInfo out.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.WorkloadGroup;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SolutionEntity;
import telnerex.msgs.web.CvEntities.WorkloadEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//--- DRG CARDS:
//--- DRG SECTION: GETTER/SETTER
//--- DRG SECTION: CONSTRUCTORS/INITIALIZATION

//--- DRG CARDS: begin
//--- DRG CARD: 0
//--- DRG CARD: 1

//--- DRG CARD: 2
public class PlanWorkloads implements Serializable{

	//--- DRG CARD CLASS MEMBER DECLARATION ---
	protected List<NameValue> metaInfo;

	/**
	 * Null means not set; getAllFields lists these three lists but not metaInfo.
	 */
	protected  List<WorkloadEntity>  workloads =   null;
	protected  List<WorkloadGroup>  workloadGroups =   null;
	protected  List<SolutionEntity>  solutions =   null;
	
	// Constructors
	public PlanWorkloads(){ }

	/**
	 * Deep Copy constructor
	 */
	public PlanWorkloads(PlanWorkloads obj) {

		if (obj == null) {
			return;
		}

		if (obj.workloads != null) {
			// The source list is non-null here, so getWorkloads() returns it without allocating.
			// Each entry goes through WorkloadEntity's copy constructor, so a source of 2
			// workloads gives 2 new entity objects in the same order.
			this.workloads = new ArrayList<WorkloadEntity>(obj.getWorkloads().size());
			for (WorkloadEntity listObj : obj.getWorkloads()) {
				this.workloads.add(new WorkloadEntity(listObj));
			}
		}

		if (obj.workloadGroups != null) {
			// Only the list is new here: its WorkloadGroup elements are the same objects as in the
			// source, so changing a group through the copy also changes it in the source.
			this.workloadGroups = new ArrayList<WorkloadGroup>(obj.workloadGroups);
		}
		
		if (obj.solutions != null) {
			this.solutions = new ArrayList<SolutionEntity>(obj.getSolutions().size());
			for (SolutionEntity listObj : obj.getSolutions()) {
				this.solutions.add(new SolutionEntity(listObj));
			}
		}

	}

	// Getter / Setter

	/**
	 * @return the workloads
	 */
	public List<WorkloadEntity> getWorkloads(boolean init) {
		if (init) {
			return getWorkloads();
		}
		return workloads;
	}

	/**
	 * @return the workloads
	 */
	public List<WorkloadEntity> getWorkloads() {
		// The empty list is stored, so items a caller adds to the returned list remain on this
		// object.
		if (this.workloads == null) {
			this.workloads = new ArrayList<WorkloadEntity>();
		}
		return workloads;
	}

	/**
	 * @param workloads
        * the workloads to set
	 */
	public PlanWorkloads setWorkloads(List<WorkloadEntity> workloads) {
		// The caller's list is kept by reference, not copied; null returns the field to unset.
		this.workloads = workloads;
		return this;
	}
			

	/**
	 * @return the workloadGroups
	 */
	public List<WorkloadGroup> getWorkloadGroups(boolean init) {
		if (init) {
			return getWorkloadGroups();
		}
		return workloadGroups;
	}

	/**
	 * @return the workloadGroups
	 */
	public List<WorkloadGroup> getWorkloadGroups() {
		if (this.workloadGroups == null) {
			this.workloadGroups = new ArrayList<WorkloadGroup>();
		}
		return workloadGroups;
	}

	/**
	 * @param workloadGroups
        * the workloadGroups to set
	 */
	public PlanWorkloads setWorkloadGroups(List<WorkloadGroup> workloadGroups) {
		this.workloadGroups = workloadGroups;
		return this;
	}
		
	/**
	 * @return the solutions
	 */
	public List<SolutionEntity> getSolutions(boolean init) {
		if (init) {
			return getSolutions();
		}
		return solutions;
	}

	/**
	 * @return the solutions
	 */
	public List<SolutionEntity> getSolutions() {
		if (this.solutions == null) {
			this.solutions = new ArrayList<SolutionEntity>();
		}
		return solutions;
	}

	/**
	 * @param solutions
        * the solutions to set
	 */
	public PlanWorkloads setSolutions(List<SolutionEntity> solutions) {
		this.solutions = solutions;
		return this;
	}
	
	
	// --- DRG METAINFO BEGIN ---
		public List<NameValue> getMetaInfo() {
			if (this.metaInfo == null) {
				this.metaInfo = new ArrayList<NameValue>();
			}
			return metaInfo;
		}

		public List<NameValue> getMetaInfo(boolean init) {
			if (init) {
				return getMetaInfo();
			}
			return metaInfo;
		}

		public PlanWorkloads setMetaInfo(List<NameValue> metaInfo) {
			this.metaInfo = metaInfo;
			return this;
		}

		public PlanWorkloads addMetaInfo(NameValue nv) {
			// Creates the metadata list on first use, then appends; repeated names are added again
			// rather than replacing earlier entries.
			getMetaInfo().add(nv);
			return this;
		}

		public PlanWorkloads addMetaInfo(String name, String val) {
			return addMetaInfo(new NameValue().setName(name).setValue(val));
		}
		// --- DRG METAINFO END ---

	// --- DRG SECTION END: GETTER/SETTER
	
	// --- DRG SECTION: FIELD BEGIN
	public static List<String> getAllFields() {
		// Returns a new list on each call, naming the three list fields in declaration order.
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.WORKLOADS);
		list.add(Fields.WORKLOAD_GROUPS);
		list.add(Fields.SOLUTIONS);
		return list;
	}
    
    /**
	 * Allowed field names
	 */
	public interface Fields {
		/** {@value} */
		final static String WORKLOADS= "workloads";
		
		/** {@value} */
		final static String WORKLOAD_GROUPS= "workloadGroups";
		
		/** {@value} */
		final static String SOLUTIONS= "solutions";
		
		
	} 
	// --- DRG SECTION END: FIELD --
	
}

// --- DRG CARD: 2 ---
// --- DRG CARD END ---
