/*
 * Holds a rule's execution mode and interval as a serializable bean, using the same accessors as
 * the other beans here: chaining setters, no-argument getters that may store a default, and
 * flag-taking getters that return the raw field when the flag is false.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlanRuleExecSettings implements Serializable {

	protected EntityRule_ExecutionMode executionMode = null;
	protected Integer executionInterval = null;

	public interface Fields{
		public final static String EXECUTION_MODE = "executionMode";
		public final static String EXECUTION_INTERVAL = "executionInterval";
	}

	protected List<NameValue> metaInfo;

	public PlanRuleExecSettings() { }

	public PlanRuleExecSettings(PlanRuleExecSettings obj){
		if(obj == null){
			return;
		}
		// The mode is assigned without copying, so the copy and the source share the same
		// executionMode object.
		this.executionMode = obj.executionMode;
		if(obj.executionInterval != null){
			this.executionInterval = new Integer(obj.executionInterval.intValue());
		}
	}

	public EntityRule_ExecutionMode getExecutionMode(boolean init) {
		if (init)
			return getExecutionMode();
		return this.executionMode;
	}

	/**
	 * There is no default here, so getExecutionMode(true) can also return null.
	 */
	public EntityRule_ExecutionMode getExecutionMode() {
		return this.executionMode;
	}

	public PlanRuleExecSettings setExecutionMode(EntityRule_ExecutionMode executionMode) {
		this.executionMode = executionMode;
		return this;
	}
	public Integer getExecutionInterval(boolean init) {
		if (init)
			return getExecutionInterval();
		return this.executionInterval;
	}

	/**
	 * An unset interval is stored as 0 on first read, after which getExecutionInterval(false) also
	 * returns 0.
	 */
	public Integer getExecutionInterval() {
		if (this.executionInterval == null) {
			this.executionInterval = 0;
		}
		return this.executionInterval;
	}

	public PlanRuleExecSettings setExecutionInterval(Integer executionInterval) {
		this.executionInterval = executionInterval;
		return this;
	}

	/**
	 * @return List<NameValue> - ordered list of NameValue
	 */
	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}

	public PlanRuleExecSettings setMetaInfo( List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public PlanRuleExecSettings addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public PlanRuleExecSettings addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list of the two property names on each call; metaInfo is not included.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.EXECUTION_MODE);
		list.add(Fields.EXECUTION_INTERVAL);
		return list;
	}

}
