/*
 * Holds an IdxDBProperties object, two Boolean flags, a Long job id and an Integer copy
 * precedence, plus name/value metadata. Every field starts null. The no-argument getters store and
 * return false for the flags, 0 for the numbers, and a new IdxDBProperties for the nested object.
 * The getters that take a boolean return the raw value when given false, so a caller can see
 * whether a value was ever set before its default is written. Setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"serial", "unused", "RedundantSuppression", "DuplicatedCode"})
public class SetIdxSrvrForDbReq implements Serializable
{
	protected List<NameValue> metaInfo;

	protected IdxDBProperties idxDbProp = null;
	protected Boolean forceSwitch = null;
	protected Boolean userBrowse = null;
	protected Long jobId = null;
	protected Integer copyPrecedence = null;

	public SetIdxSrvrForDbReq() {}

	// Every non-null scalar is boxed anew, and the IdxDBProperties is passed through its own copy
	// constructor. Fields that were null in the source, including metaInfo, stay null.
	public SetIdxSrvrForDbReq(SetIdxSrvrForDbReq obj)
	{
		 if (obj == null) {
		 	 return;
		 }

		if (obj.idxDbProp != null) {
			 idxDbProp = new IdxDBProperties(obj.idxDbProp);
		}
		if (obj.forceSwitch != null) {
			 forceSwitch = new Boolean(obj.forceSwitch);
		}
		if (obj.userBrowse != null) {
			 userBrowse = new Boolean(obj.userBrowse);
		}
		if (obj.jobId != null) {
			 jobId = new Long(obj.jobId);
		}
		if (obj.copyPrecedence != null) {
			 copyPrecedence = new Integer(obj.copyPrecedence);
		}
	}

	public IdxDBProperties getIdxDbProp(boolean init)
	{
		if (init) {
			return getIdxDbProp();
		}

		return idxDbProp;
	}

	public IdxDBProperties getIdxDbProp() {
		if (idxDbProp == null) {
			idxDbProp = new IdxDBProperties();
		}
		return idxDbProp;
	}

	public SetIdxSrvrForDbReq setIdxDbProp(IdxDBProperties idxDbProp) {
		this.idxDbProp = idxDbProp;
		return this;
	}

	// On a fresh object, getForceSwitch(false) returns null. getForceSwitch(true) then stores and
	// returns false, and a later getForceSwitch(false) also returns false.
	public Boolean getForceSwitch(boolean init)
	{
		if (init) {
			return getForceSwitch();
		}

		return forceSwitch;
	}

	public Boolean getForceSwitch() {
		if (forceSwitch == null) {
			forceSwitch = new Boolean(false);
		}
		return forceSwitch;
	}

	public SetIdxSrvrForDbReq setForceSwitch(Boolean forceSwitch) {
		this.forceSwitch = forceSwitch;
		return this;
	}

	public Boolean getUserBrowse(boolean init)
	{
		if (init) {
			return getUserBrowse();
		}

		return userBrowse;
	}

	public Boolean getUserBrowse() {
		if (userBrowse == null) {
			userBrowse = new Boolean(false);
		}
		return userBrowse;
	}

	public SetIdxSrvrForDbReq setUserBrowse(Boolean userBrowse) {
		this.userBrowse = userBrowse;
		return this;
	}

	public Long getJobId(boolean init)
	{
		if (init) {
			return getJobId();
		}

		return jobId;
	}

	// Reading the job id before it is set fixes the field at 0. A later check with getJobId(false)
	// will then see 0, not null.
	public Long getJobId() {
		if (jobId == null) {
			jobId = new Long(0);
		}
		return jobId;
	}

	public SetIdxSrvrForDbReq setJobId(Long jobId) {
		this.jobId = jobId;
		return this;
	}

	public Integer getCopyPrecedence(boolean init)
	{
		if (init) {
			return getCopyPrecedence();
		}

		return copyPrecedence;
	}

	// Follows the same rule as getJobId: an unset precedence becomes 0 and stays stored.
	public Integer getCopyPrecedence() {
		if (copyPrecedence == null) {
			copyPrecedence = new Integer(0);
		}
		return copyPrecedence;
	}

	public SetIdxSrvrForDbReq setCopyPrecedence(Integer copyPrecedence) {
		this.copyPrecedence = copyPrecedence;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public SetIdxSrvrForDbReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public SetIdxSrvrForDbReq addMetaInfo(NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}

	public SetIdxSrvrForDbReq addMetaInfo(String name, String val) {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}



	// Lists the five field names in declaration order in a new list on each call. metaInfo is not
	// included.
	public static List<String> getAllFields()
	{
		final ArrayList<String> list = new ArrayList<>();
		list.add(Fields.IDX_DB_PROP);
		list.add(Fields.FORCE_SWITCH);
		list.add(Fields.USER_BROWSE);
		list.add(Fields.JOB_ID);
		list.add(Fields.COPY_PRECEDENCE);
		return list;
	}

	public interface Fields{
		String IDX_DB_PROP = "idxDbProp";
		String FORCE_SWITCH = "forceSwitch";
		String USER_BROWSE = "userBrowse";
		String JOB_ID = "jobId";
		String COPY_PRECEDENCE = "copyPrecedence";
	}




}
