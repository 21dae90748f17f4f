/*
 * What the reports and the dashboards keep of the signed-in user for the session: the CommServe's
 * number and version, the user's domain, GUID, name and token, and the domains of the CommCell.
 * getInstance gives the one that the current HTTP session keeps (CVSESSION), or a new one that
 * the login then stores there.
 */
package telnerex.web.cireports.dashboard;

import telnerex.msgs.web.DM2ContentIndexing.DomainInfo;
import telnerex.web.core.RequestContext;

import jakarta.servlet.http.HttpSession;

import java.io.Serializable;
import java.util.List;

public class CVSession implements Serializable {
	private static final long serialVersionUID = 1L;

	private Integer ccn;
	private Integer csVersion;
	private String domain;
	private String userGuid;
	private String userName;
	private String sessionToken;
	private List<DomainInfo> allDomains;

	public static CVSession getInstance() {
		HttpSession session = RequestContext.getSession();
		Object kept = session == null ? null : session.getAttribute("CVSESSION");
		return kept instanceof CVSession ? (CVSession) kept : new CVSession();
	}

	public Integer getCcn() {
		return ccn;
	}

	public void setCcn(Integer ccn) {
		this.ccn = ccn;
	}

	public Integer getCsVersion() {
		return csVersion;
	}

	public void setCsVersion(Integer csVersion) {
		this.csVersion = csVersion;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getUserGuid() {
		return userGuid;
	}

	public void setUserGuid(String userGuid) {
		this.userGuid = userGuid;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getSessionToken() {
		return sessionToken;
	}

	public void setSessionToken(String sessionToken) {
		this.sessionToken = sessionToken;
	}

	public List<DomainInfo> getAllDomains() {
		return allDomains;
	}

	public void setAllDomains(List<DomainInfo> allDomains) {
		this.allDomains = allDomains;
	}
}
