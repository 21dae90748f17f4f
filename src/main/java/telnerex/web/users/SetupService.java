/*
 * The setups of the admin console's solutions for the current user: which setups are marked
 * complete (the CommCell's global parameter CompletedSetups, or the company's completedSetups
 * property for a user of a company, both a JSON map of setup name to true) and the step flags of
 * each setup that the session keeps (CVSessionContext.setSetupStepsForApp). A step is done when the
 * setup is marked complete or, for the cloud app setups, when a client of its kind exists.
 */
package telnerex.web.users;

import telnerex.msgs.web.Api.GetOrganizationPropertiesResponse;
import telnerex.msgs.web.Api.OrganizationInfo;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.config.ConfigConstants;
import telnerex.web.core.LoginContext;
import telnerex.web.util.UtilService;

import jakarta.inject.Inject;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.google.gson.Gson;

public class SetupService {
	private static Logger logger = LoggerFactory.getLogger(SetupService.class);

	@Inject
	private LoginContext loginContext;

	@Inject
	private CVConfig cvConfig;

	@Inject
	private UtilService utilService;

	@Inject
	private OrganizationService orgService;

	@Inject
	private CVSessionContext sessionContext;

	/** The setups marked complete for the current user: its company's where it belongs to one, else the CommCell's. */
	public Map<String, Boolean> getCompletedSetups() {
		if (isCompanyUser()) {
			return getCompletedSetups(orgService.getOrganization(loginContext.getOrganizationId()));
		}
		return parse(getCommCellCompletedSetups());
	}

	/** The setups marked complete, with the company's properties already read for a user of a company. */
	public Map<String, Boolean> getCompletedSetups(GetOrganizationPropertiesResponse orgResp) {
		if (isCompanyUser() && orgResp != null) {
			return parse(orgResp.getOrganizationInfo().getOrganizationProperties().getCompletedSetups());
		}
		return parse(getCommCellCompletedSetups());
	}

	/**
	 * Rewrites the CommCell's completed setups where they are stored in an older form (a setup
	 * mapped to the text "true" or "1" instead of true), so that every reader finds booleans.
	 */
	public void upgradeMarkedAsComplete() {
		if (isCompanyUser()) {
			return;
		}
		String stored = getCommCellCompletedSetups();
		if (StringUtils.isBlank(stored)) {
			return;
		}
		Map<?, ?> raw;
		try {
			raw = new Gson().fromJson(stored, Map.class);
		} catch (Exception e) {
			logger.error("Unable to read the completed setups [" + stored + "]", e);
			return;
		}
		if (raw == null) {
			return;
		}
		boolean upgraded = false;
		for (Object value : raw.values()) {
			if (!(value instanceof Boolean)) {
				upgraded = true;
			}
		}
		if (upgraded) {
			utilService.setGlobalParam(ConfigConstants.COMPLETED_SETUPS.getKey(), new Gson().toJson(parse(stored)));
		}
	}

	/** Removes the setup from those marked complete for the current user, and from the session's. */
	public void markSetupAsIncomplete(String setup) {
		if (isCompanyUser()) {
			int organizationId = loginContext.getOrganizationId();
			GetOrganizationPropertiesResponse orgResp = orgService.getOrganization(organizationId);
			Map<String, Boolean> completed = getCompletedSetups(orgResp);
			if (completed.remove(setup) != null) {
				OrganizationInfo orgInfo = new OrganizationInfo();
				orgInfo.setOrganization(orgResp.getOrganizationInfo().getOrganization());
				orgInfo.getOrganizationProperties().setCompletedSetups(new Gson().toJson(completed));
				orgService.updateOrganization(organizationId, orgInfo);
			}
		} else {
			Map<String, Boolean> completed = parse(getCommCellCompletedSetups());
			if (completed.remove(setup) != null) {
				utilService.setGlobalParam(ConfigConstants.COMPLETED_SETUPS.getKey(), new Gson().toJson(completed));
			}
		}
		if (sessionContext.getCompletedSetups() != null) {
			sessionContext.getCompletedSetups().remove(setup);
		}
	}

	public Boolean[] getCoreSetupStepsForCurrentUser() {
		return getSteps("CORE_SETUP");
	}

	public Boolean[] getCoreSetupTenantOSStepsForCurrentUser() {
		return getSteps("CORE_SETUP_TENANT_OS");
	}

	public Boolean[] getCVOneSetupStepForCurrentUser() {
		return getSteps("ADMIN_CONSOLE");
	}

	public Boolean[] getVsaSetupStepForCurrentUser() {
		return getSteps("VSA");
	}

	public Boolean[] getDloSetupStepForCurrentUser() {
		return getSteps("ENDPOINT");
	}

	public Boolean[] getDbsSetupStepForCurrentUser() {
		return getSteps("DBS");
	}

	public Boolean[] getEbsSetupStepForCurrentUser() {
		return getSteps("EBS");
	}

	public Boolean[] getExchangeSetupStepForCurrentUser() {
		return getSteps("EXCHANGE");
	}

	public Boolean[] getExchangeDagSetupStepForCurrentUser() {
		return getSteps("EXCHANGE_DAG");
	}

	public Boolean[] getExchangeMailboxSetupStepForCurrentUser() {
		return getSteps("EXCHANGE_MAILBOX");
	}

	public Boolean[] getArchiveStepForCurrentUser() {
		return getSteps("ARCHIVING");
	}

	public Boolean[] getSDGSetupStepForCurrentUser() {
		return getSteps("GDPR");
	}

	public Boolean[] getFSOSetupStepForCurrentUser() {
		return getSteps("FSO");
	}

	public Boolean[] getCaseManagerSetupStepForCurrentUser() {
		return getSteps("CASE_MANAGER");
	}

	public Boolean[] getSharePointStepForCurrentUser() {
		return getSteps("SHAREPOINT");
	}

	public Boolean[] getADStepForCurrentUser() {
		return getSteps("ACTIVE_DIRECTORY");
	}

	public Boolean[] getExchangeOnlineSetupStepForCurrentUser() {
		return getSteps("EXCHANGE_ONLINE");
	}

	public Boolean[] getSharePointOnlineStepForCurrentUser() {
		return getSteps("SHAREPOINT_ONLINE");
	}

	public Boolean[] getOffice365AzureAppSetupStepForCurrentUser() {
		return getSteps("AZURE_APP_OFFICE365");
	}

	/** With a count of OneDrive clients, its first step is done once one exists; without, only the mark counts. */
	public Boolean[] getOffice365OneDriveSetupStepForCurrentUser(Integer clientCount) {
		return clientCount == null ? getSteps("ONEDRIVE_FOR_BUSINESS") : getSteps("ONEDRIVE_FOR_BUSINESS", clientCount);
	}

	public Boolean[] getOffice365StepForCurrentUser() {
		return getSteps("OFFICE_365");
	}

	/** The setup of the Office 365 family app the page names (OFFICE365, DYNAMICS365). */
	public Boolean[] getOffice365SetupStepForCurrentUser(String app) {
		return getSteps(app);
	}

	public Boolean[] getBigDataAppsSetupStepForCurrentUser() {
		return getSteps("BIG_DATA_APPS");
	}

	public Boolean[] getK8sSetupStepForCurrentUser() {
		return getSteps("KUBERNETES");
	}

	public Boolean[] getObjectStorageSetupStepForCurrentUser() {
		return getSteps("OBJECT_STORAGE");
	}

	public Boolean[] getMetallicStepForCurrentUser() {
		return getSteps("METALLIC");
	}

	public Boolean[] getEpicSetupStepForCurrentUser() {
		return getSteps("EPIC");
	}

	/** Two steps: a Google Drive client and a Gmail client. */
	public Boolean[] getGSuiteSetupStepForCurrentUser(Integer gdriveClientCount, Integer gmailClientCount) {
		return getSteps("GSUITE", gdriveClientCount, gmailClientCount);
	}

	public Boolean[] getCappsSetupStepForCurrentUser() {
		return getSteps("CAPPS");
	}

	public Boolean[] getCappsSalesforceSetupStepForCurrentUser(Integer clientCount) {
		return getSteps("SALESFORCE", clientCount);
	}

	public Boolean[] getCappsOneDriveSetupStepForCurrentUser(Integer clientCount) {
		return getSteps("CAPPS_ONEDRIVE", clientCount);
	}

	public Boolean[] getCappsAmazonSQLSetupStepForCurrentUser(Integer clientCount) {
		return getSteps("AMAZON_SQL", clientCount);
	}

	public Boolean[] getCappsAzureSQLSetupStepForCurrentUser(Integer clientCount) {
		return getSteps("AZURE_SQL", clientCount);
	}

	/**
	 * One flag per client count given (a client of that kind exists), or a single flag where none
	 * is given; every flag is set where the setup is marked complete.
	 */
	private Boolean[] getSteps(String setup, Integer... clientCounts) {
		boolean complete = isMarkedComplete(setup);
		if (clientCounts.length == 0) {
			return new Boolean[] { complete };
		}
		Boolean[] steps = new Boolean[clientCounts.length];
		for (int i = 0; i < clientCounts.length; i++) {
			steps[i] = complete || (clientCounts[i] != null && clientCounts[i] > 0);
		}
		return steps;
	}

	private boolean isMarkedComplete(String setup) {
		Map<String, Boolean> completed = sessionContext.getCompletedSetups();
		if (completed == null || completed.isEmpty()) {
			completed = getCompletedSetups();
			sessionContext.setCompletedSetups(completed);
		}
		return Boolean.TRUE.equals(completed.get(setup));
	}

	private boolean isCompanyUser() {
		return loginContext.getOrganizationId() > 0;
	}

	private String getCommCellCompletedSetups() {
		String stored = utilService.getGlobalParam(ConfigConstants.COMPLETED_SETUPS.getKey());
		return StringUtils.isNotBlank(stored) ? stored : cvConfig.getCompletedSetups();
	}

	/** The JSON map of setup name to true; an entry stored as the text "true" or "1" counts as true. */
	private static Map<String, Boolean> parse(String json) {
		Map<String, Boolean> completed = new HashMap<String, Boolean>();
		if (StringUtils.isBlank(json)) {
			return completed;
		}
		try {
			Map<?, ?> raw = new Gson().fromJson(json, Map.class);
			if (raw != null) {
				for (Map.Entry<?, ?> entry : raw.entrySet()) {
					Object value = entry.getValue();
					completed.put(String.valueOf(entry.getKey()),
							Boolean.TRUE.equals(value) || "true".equalsIgnoreCase(String.valueOf(value)) || "1".equals(String.valueOf(value)));
				}
			}
		} catch (Exception e) {
			logger.error("Unable to read the completed setups [" + json + "]", e);
		}
		return completed;
	}
}
