/*
 * Carries a job preview result: an entity, two phase scripts, a readiness report text, a list of
 * readiness test results and a name/value metaInfo list. The no-argument getters replace a null
 * String with "" and a null list with an empty ArrayList, and store that default in the field. The
 * boolean getters called with false expose the raw, possibly null value. The copy constructor and
 * getAllFields cover the five keyed fields in Fields.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OracleJobPreviewResp implements Serializable{
	
	public static interface Fields {
		public static final String ENTITY  = "entity";
		public static final String PHASE1_SCRIPT  = "phase1Script";
		public static final String PHASE2_SCRIPT  = "phase2Script";
		public static final String READINESS_REPORT  = "readinessReport";
		public static final String TEST_RESULTS  = "testResults";
	}
	
	protected GenericEntity entity = null;
	
	protected String phase1Script = null;
	
	protected String phase2Script = null;
	
	protected String readinessReport = null;
	
	protected List<JobReadinessTest> testResults = null;
	
	protected List<NameValue> metaInfo;
	
	/** 
	 *Constructor for OracleJobPreviewResp objects
	*/
	public OracleJobPreviewResp() {
	}
	/**
	 * Deep copy: the entity is rebuilt with GenericEntity's copy constructor and each test result
	 * with JobReadinessTest's, so editing the copy's list or its elements leaves obj untouched.
	 * Fields that are null in obj stay null here, and a null obj yields an object with every field
	 * null.
	 */
	public OracleJobPreviewResp(OracleJobPreviewResp obj) {
		if (obj == null)
			return;
		if (obj.entity != null)
			entity =  new GenericEntity(obj.entity);
		if (obj.phase1Script != null)
			phase1Script =  new String(obj.phase1Script);
		if (obj.phase2Script != null)
			phase2Script =  new String(obj.phase2Script);
		if (obj.readinessReport != null)
			readinessReport =  new String(obj.readinessReport);
		if (obj.testResults != null) {
			// obj.testResults is known to be non-null here, so obj.getTestResults() returns it
			// without creating a new list, and the new list is presized to its size.
			testResults =  new ArrayList<JobReadinessTest>(obj.getTestResults().size());
			for (JobReadinessTest listObj : obj.getTestResults()) {
				testResults.add(new JobReadinessTest(listObj));
			}
		}
		
	}

	
	public GenericEntity getEntity(boolean init) {
		if (init) {
			return getEntity();
		} 
		return entity;
	}

	
	public GenericEntity getEntity() {
		if (entity == null)
			entity = new GenericEntity();
		return entity;
	}

	
	public OracleJobPreviewResp setEntity(GenericEntity entity) {
		this.entity = entity;
		return this;
	}

	
	public String getPhase1Script(boolean init) {
		if (init) {
			return getPhase1Script();
		} 
		return phase1Script;
	}

	
	/**
	 * Reading an unset script stores "" in the field. After that, getPhase1Script(false) returns
	 * "" rather than null, and a copy made from this object gets "" too.
	 */
	public String getPhase1Script() {
		if (phase1Script == null)
			phase1Script = "";
		return phase1Script;
	}

	
	public OracleJobPreviewResp setPhase1Script(String phase1Script) {
		this.phase1Script = phase1Script;
		return this;
	}

	
	public String getPhase2Script(boolean init) {
		if (init) {
			return getPhase2Script();
		} 
		return phase2Script;
	}

	
	public String getPhase2Script() {
		if (phase2Script == null)
			phase2Script = "";
		return phase2Script;
	}

	
	public OracleJobPreviewResp setPhase2Script(String phase2Script) {
		this.phase2Script = phase2Script;
		return this;
	}

	
	public String getReadinessReport(boolean init) {
		if (init) {
			return getReadinessReport();
		} 
		return readinessReport;
	}

	
	public String getReadinessReport() {
		if (readinessReport == null)
			readinessReport = "";
		return readinessReport;
	}

	
	public OracleJobPreviewResp setReadinessReport(String readinessReport) {
		this.readinessReport = readinessReport;
		return this;
	}

	
	public List<JobReadinessTest> getTestResults(boolean init) {
		if (init) {
			return getTestResults();
		} 
		return testResults;
	}

	
	/**
	 * The returned list is the stored field itself, so items a caller adds to it become part of
	 * this response.
	 */
	public List<JobReadinessTest> getTestResults() {
		if (testResults == null)
			testResults = new ArrayList<JobReadinessTest>();
		return testResults;
	}

	
	/**
	 * Stores the caller's list without copying it, so later changes made through either reference
	 * are seen by both.
	 */
	public OracleJobPreviewResp setTestResults(List<JobReadinessTest> testResults) {
		this.testResults = testResults;
		return this;
	}

	
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}

	
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		} 
		return metaInfo;
	}

	
	public OracleJobPreviewResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	
	/**
	 * Goes through getMetaInfo so the list is created on the first add. If setMetaInfo stored a
	 * caller's list, the entry is appended to that same list.
	 */
	public OracleJobPreviewResp addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Builds a NameValue from the given name and value and appends it. Entries are only ever
	 * appended, so two calls with the same name leave two separate entries.
	 */
	public OracleJobPreviewResp addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	public static List<String> getAllFields() {
		List<String> list = new ArrayList<>();
		list.add(Fields.ENTITY);
		list.add(Fields.PHASE1_SCRIPT);
		list.add(Fields.PHASE2_SCRIPT);
		list.add(Fields.READINESS_REPORT);
		list.add(Fields.TEST_RESULTS);
		return list;
	}

}
