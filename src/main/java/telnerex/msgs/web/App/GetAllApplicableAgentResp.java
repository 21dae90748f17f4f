/*
 * Response holding a list of AgentTypeEntity objects and a name-value metadata list, each created
 * empty on first access through its no-argument getter and left null otherwise.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.AgentTypeEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class GetAllApplicableAgentResp implements Serializable {

	protected List<AgentTypeEntity> agentDetails = null;

	public GetAllApplicableAgentResp() {
	}

	public GetAllApplicableAgentResp(GetAllApplicableAgentResp obj) {
		if (obj == null) {
			return;
		}

		// The field is tested before getAgentDetails is called, so the source is never given an
		// empty list; each element passes through the AgentTypeEntity constructor that takes
		// another instance, giving the copy its own element objects in the same order.
		if (obj.agentDetails != null) {
			agentDetails = new ArrayList<>(obj.getAgentDetails().size());
			for (AgentTypeEntity listObj : obj.getAgentDetails()) {
				agentDetails.add(new AgentTypeEntity(listObj));
			}
		}

	}

	public List<AgentTypeEntity> getAgentDetails(boolean init) {
		if (init) {
			return getAgentDetails();
		}
		return this.agentDetails;
	}

	public List<AgentTypeEntity> getAgentDetails() {
		if (agentDetails == null) {
			agentDetails = new ArrayList<AgentTypeEntity>();
		}
		return this.agentDetails;
	}

	/**
	 * Keeps the caller's list itself, not a copy, so later additions through getAgentDetails go
	 * into that same list.
	 */
	public GetAllApplicableAgentResp setAgentDetails(List<AgentTypeEntity> agentDetails) {
		this.agentDetails = agentDetails;
		return this;
	}

	protected List<NameValue> metaInfo;

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return this.metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return this.metaInfo;
	}

	public GetAllApplicableAgentResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public GetAllApplicableAgentResp addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public GetAllApplicableAgentResp addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list holding only the agentDetails name.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.AGENT_DETAILS);
		return list;
	}

	public static interface Fields {
		public static final String AGENT_DETAILS = "agentDetails";
	}

}
