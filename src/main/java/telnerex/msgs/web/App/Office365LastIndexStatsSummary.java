/*
 * Serializable summary of the last index statistics run: a time, an error code and an error
 * message, plus optional name/value extras. Each field is null until set. The plain getters store
 * and return 0 or an empty string, while the getters taking false return the raw value. Setters
 * chain, and the copy constructor recreates each non-null field.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365LastIndexStatsSummary implements Serializable {

	/**
	 * Wire names of the three summary fields; metaInfo has no entry, so getAllFields returns just
	 * these three.
	 */
	public interface Fields {
		String LAST_INDEX_STATS_TIME = "lastIndexStatsTime";
		String ERROR_CODE = "errorCode";
		String ERROR_MESSAGE = "errorMessage";
	}
	
	protected Long lastIndexStatsTime = null;
	protected Integer errorCode = null;
	protected String errorMessage = null;
	protected List<NameValue> metaInfo;

	public Office365LastIndexStatsSummary() {
		super();
	}

	/**
	 * Copies only the three summary fields; metaInfo is not carried over, and a null source leaves
	 * everything unset.
	 */
	public Office365LastIndexStatsSummary(Office365LastIndexStatsSummary obj) {
		super();
		if (obj == null) {
			return ;
		}
		if (obj.lastIndexStatsTime != null) {
			this.lastIndexStatsTime = new Long(obj.lastIndexStatsTime);
		}
		if (obj.errorCode != null) {
			this.errorCode = new Integer(obj.errorCode);
		}
		if (obj.errorMessage != null) {
			this.errorMessage = new String(obj.errorMessage);
		}
	}

	public Long getLastIndexStatsTime(boolean init) {
		if (init) {
			return getLastIndexStatsTime();
		} else {
			return lastIndexStatsTime;
		}
	}

	public Long getLastIndexStatsTime() {
		if (lastIndexStatsTime == null) {
			lastIndexStatsTime = new Long(0L);
		}
		return lastIndexStatsTime;
	}

	public Office365LastIndexStatsSummary setLastIndexStatsTime(Long lastIndexStatsTime) {
		this.lastIndexStatsTime = lastIndexStatsTime;
		return this;
	}

	public Integer getErrorCode(boolean init) {
		if (init) {
			return getErrorCode();
		} else {
			return errorCode;
		}
	}

	/**
	 * Stores 0 when unset, so an unset code and an explicit 0 look the same here;
	 * getErrorCode(false) returns null in the unset case.
	 */
	public Integer getErrorCode() {
		if (errorCode == null) {
			errorCode = 0;
		}
		return errorCode;
	}

	public Office365LastIndexStatsSummary setErrorCode(Integer errorCode) {
		this.errorCode = errorCode;
		return this;
	}

	public String getErrorMessage(boolean init) {
		if (init) {
			return getErrorMessage();
		} else {
			return errorMessage;
		}
	}

	/**
	 * Stores an empty string on first read, after which the false variant no longer returns null
	 * either.
	 */
	public String getErrorMessage() {
		if (errorMessage == null) {
			errorMessage = new String();
		}
		return errorMessage;
	}

	public Office365LastIndexStatsSummary setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		} else {
			return metaInfo;
		}
	}

	public Office365LastIndexStatsSummary setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Creates the list on the first add through getMetaInfo(); entries are appended in call order,
	 * duplicates included.
	 */
	public Office365LastIndexStatsSummary addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public Office365LastIndexStatsSummary addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.LAST_INDEX_STATS_TIME);
		list.add(Fields.ERROR_CODE);
		list.add(Fields.ERROR_MESSAGE);
		return list;
	}
}
