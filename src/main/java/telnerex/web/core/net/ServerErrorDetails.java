/*
 * Immutable holder, set once in the constructor, for an incident id, a localized message meant for
 * the user and technical details meant for an administrator.
 */
package telnerex.web.core.net;

public class ServerErrorDetails {
	private String incidentId;
	private String localizedMessageForUser;
	private String technicalDetailsForAdmin;

	public ServerErrorDetails(String incidentId, String localizedMessageForUser, String technicalDetailsForAdmin) {
		super();
		this.incidentId = incidentId;
		this.localizedMessageForUser = localizedMessageForUser;
		this.technicalDetailsForAdmin = technicalDetailsForAdmin;
	}

	public String getIncidentId() {
		return incidentId;
	}

	public String getLocalizedMessageForUser() {
		return localizedMessageForUser;
	}

	public String getTechnicalDetailsForAdmin() {
		return technicalDetailsForAdmin;
	}
}
