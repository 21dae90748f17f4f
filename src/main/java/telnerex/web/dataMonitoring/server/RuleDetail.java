/*
 * Carries what getRule returns for one rule: its name, whether it is enabled, and its stored
 * search criteria. It is converted to a JSON tree through its getters and fields.
 */
package telnerex.web.dataMonitoring.server;

import telnerex.msgs.web.DM2ContentIndexing.CVSearchReq;

public class RuleDetail {

	public RuleDetail(String ruleName, boolean isEnabled, CVSearchReq cvSearchReq) {

		this.ruleName = ruleName;
		this.isEnabled = isEnabled;
		this.cvSearchReq = cvSearchReq;
	}

	String ruleName = null;
	/**
	 * True when the server's alert status is 0.
	 */
	boolean isEnabled;
	CVSearchReq cvSearchReq;

	public String getRuleName() {
		return ruleName;
	}

	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public void setEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	public CVSearchReq getCvSearchReq() {
		return cvSearchReq;
	}

	public void setCvSearchReq(CVSearchReq cvSearchReq) {
		this.cvSearchReq = cvSearchReq;
	}

}
