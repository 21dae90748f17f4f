/*
 * Carries a copy-job request: an operation code, a list of JobOperationInfo entries, a
 * CommCellEntity and several scalar settings, plus optional NameValue metadata. Fields start null
 * and are filled through setters that return this, so a request can be built in one chained
 * expression. The no-argument getters substitute a default (0, 0L, empty string, empty list or new
 * CommCellEntity) and store it, whereas the boolean getters do that only when init is true. The
 * copy constructor builds fresh copies of each job entry and of the CommCellEntity, so the two
 * requests do not share those objects.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobOperationCopyReq  implements Serializable {

	public JobOperationCopyReq() {
	};

	/**
	 * A null source leaves every field unset; metaInfo is never copied.
	 */
	public JobOperationCopyReq(JobOperationCopyReq obj) {
		if (obj == null)
			return;
		if (obj.operationType != null)
			this.operationType = new Integer(obj.operationType.intValue());
		// Testing the field before calling getJobList keeps the getter from allocating an empty
		// list on the source. The new list is sized to the source: three entries give capacity 3
		// and three fresh JobOperationInfo copies.
		if (obj.jobList != null) {
			this.jobList = new ArrayList<JobOperationInfo>(obj.getJobList().size());
			for (JobOperationInfo listObj : obj.getJobList()) {
				this.jobList.add(new JobOperationInfo(listObj));
			}
		}
		if (obj.commCellInfo != null)
			this.commCellInfo = new CommCellEntity(obj.commCellInfo);
		if (obj.isPrimaryCopy != null)
			this.isPrimaryCopy = new Integer(obj.isPrimaryCopy.intValue());
		if (obj.description != null)
			this.description = new String(obj.description);
		// The field name starts with a capital letter, and the Fields constant and getAllFields
		// use that same spelling.
		if (obj.ManualRetainUntilTime != null)
			this.ManualRetainUntilTime = new Long(obj.ManualRetainUntilTime.longValue());
		if (obj.jobPriority != null)
			this.jobPriority = new Integer(obj.jobPriority.intValue());
	};

    public interface Fields  {
        public static final String OPERATION_TYPE  = "operationType";
        public static final String JOB_LIST  = "jobList";
        public static final String COMM_CELL_INFO  = "commCellInfo";
        public static final String IS_PRIMARY_COPY  = "isPrimaryCopy";
        public static final String DESCRIPTION  = "description";
        public static final String _MANUAL_RETAIN_UNTIL_TIME  = "ManualRetainUntilTime";
        public static final String JOB_PRIORITY  = "jobPriority";
    }
    
	protected List<NameValue> metaInfo;
	public Integer getOperationType(boolean init) {
		if (init )
			return getOperationType();
		return operationType;
	}
	public Integer getOperationType() {
		if (operationType == null)
			operationType = 0;
		return operationType;
	}
	
	/**
	*Sets the operationType
	@param operationType
	*/		
	public JobOperationCopyReq setOperationType(Integer  operationType ) {
		this.operationType = operationType;
		return this;
	}
	protected Integer operationType = null;
	public List<JobOperationInfo> getJobList(boolean init) {
		if (init )
			return getJobList();
		return jobList;
	}
	/**
	 * Returns the stored list itself, creating an empty ArrayList if none is set; adding to the
	 * result adds jobs to this request.
	 */
	public List<JobOperationInfo> getJobList() {
		if (jobList == null)
			jobList = new ArrayList<JobOperationInfo>();
		return jobList;
	}
	
	/**
	*Sets the jobList
	@param jobList
	*/		
	public JobOperationCopyReq setJobList(List<JobOperationInfo>  jobList ) {
		this.jobList = jobList;
		return this;
	}
	protected List<JobOperationInfo> jobList = null;
	public CommCellEntity getCommCellInfo(boolean init) {
		if (init )
			return getCommCellInfo();
		return commCellInfo;
	}
	/**
	 * An unset commCellInfo is replaced by an empty CommCellEntity that stays attached, so callers
	 * can set properties on the result directly without a null check.
	 */
	public CommCellEntity getCommCellInfo() {
		if (commCellInfo == null)
			commCellInfo = new CommCellEntity();
		return commCellInfo;
	}
	
	/**
	*Sets the commCellInfo
	@param commCellInfo
	*/		
	public JobOperationCopyReq setCommCellInfo(CommCellEntity  commCellInfo ) {
		this.commCellInfo = commCellInfo;
		return this;
	}
	protected CommCellEntity commCellInfo = null;
	public Integer getIsPrimaryCopy(boolean init) {
		if (init )
			return getIsPrimaryCopy();
		return isPrimaryCopy;
	}
	public Integer getIsPrimaryCopy() {
		if (isPrimaryCopy == null)
			isPrimaryCopy = 0;
		return isPrimaryCopy;
	}
	
	/**
	*Sets the isPrimaryCopy
	@param isPrimaryCopy
	*/		
	public JobOperationCopyReq setIsPrimaryCopy(Integer  isPrimaryCopy ) {
		this.isPrimaryCopy = isPrimaryCopy;
		return this;
	}
	protected Integer isPrimaryCopy = null;
	public String getDescription(boolean init) {
		if (init )
			return getDescription();
		return description;
	}
	public String getDescription() {
		if (description == null)
			description = "";
		return description;
	}
	
	/**
	*Sets the description
	@param description
	*/		
	public JobOperationCopyReq setDescription(String  description ) {
		this.description = description;
		return this;
	}
	protected String description = null;
	public Long getManualRetainUntilTime(boolean init) {
		if (init )
			return getManualRetainUntilTime();
		return ManualRetainUntilTime;
	}
	/**
	 * The default is a Long of 0, stored in the field, so a later getManualRetainUntilTime(false)
	 * returns 0 rather than null.
	 */
	public Long getManualRetainUntilTime() {
		if (ManualRetainUntilTime == null)
			ManualRetainUntilTime = new Long(0);
		return ManualRetainUntilTime;
	}
	
	/**
	*Sets the ManualRetainUntilTime
	@param ManualRetainUntilTime
	*/		
	public JobOperationCopyReq setManualRetainUntilTime(Long  ManualRetainUntilTime ) {
		this.ManualRetainUntilTime = ManualRetainUntilTime;
		return this;
	}
	protected Long ManualRetainUntilTime = null;
	/**
	 * With init false, null means no priority was set; any other value, including 0, was set or
	 * defaulted earlier.
	 */
	public Integer getJobPriority(boolean init) {
		if (init )
			return getJobPriority();
		return jobPriority;
	}
	public Integer getJobPriority() {
		if (jobPriority == null)
			jobPriority = 0;
		return jobPriority;
	}
	
	/**
	*Sets the jobPriority
	@param jobPriority
	*/		
	public JobOperationCopyReq setJobPriority(Integer  jobPriority ) {
		this.jobPriority = jobPriority;
		return this;
	}
	protected Integer jobPriority = null;

	/**
	Returns the NameValue List<NameValue> metaInfo
	**/
	public List<NameValue> getMetaInfo () {
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}
	
	/**
	@param metaInfo (List<NameValue>) - metaInfo to set
	**/
	public JobOperationCopyReq setMetaInfo( List<NameValue> metaInfo)  {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	*Adds metaInfo
	@param obj ( NameValue )
	*/
	public JobOperationCopyReq addMetaInfo( NameValue obj ) {
		getMetaInfo().add(obj);
		return this;
	}
	/**
	*Add to metaInfo
	@param name  (String) the name of metaInfo
	@param val  (String) the value of metaInfo
	*/
	public JobOperationCopyReq addMetaInfo(String name, String val) {
		// Wraps the pair in a new NameValue and appends it, creating the metadata list first if
		// needed. Duplicates are not checked, so the same name can appear twice.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Lists the seven value keys in the order of Fields, as a new list per call; a new field needs
	 * an entry here and a constant there.
	 */
	public static List<String> getAllFields() {
		java.util.ArrayList<String> list = new java.util.ArrayList<String>();
		list.add("operationType");
		list.add("jobList");
		list.add("commCellInfo");
		list.add("isPrimaryCopy");
		list.add("description");
		list.add("ManualRetainUntilTime");
		list.add("jobPriority");
		return list;
	}
};
