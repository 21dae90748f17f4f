/*
 * Sends a download audit record to the DownloadCenter audit endpoint. The record combines the
 * client address and the package details, the CommCell id and name from the store helper, and the
 * operating user from a WhoAmI call plus the login context's email. isStore chooses between the
 * store web service, using the cloud token, and the local base URL. The outcome is only logged.
 */
package telnerex.web.softwarestore;

import telnerex.msgs.web.Api.DCDownloadAuditReq;
import telnerex.msgs.web.Api.DCDownloadAuditResp;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.web.DM2ContentIndexing.WebConsoleApplications;
import telnerex.web.cloud.store.StoreUtil;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.downloadcenter.model.DCServerTypeEntity;
import telnerex.web.login.LoginUtils;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StoreDownloadAuditService {
	private static Logger logger = LoggerFactory.getLogger(StoreDownloadAuditService.class);

	@Inject
	private ServerBroker serverBroker;

	@Inject
	private LoginContext loginContext;

	@Inject
	private telnerex.web.cloud.store.StoreHelper helper;

	/**
	 * Uses SoftwareStore as the application.
	 */
	public void auditDCDownloads(int packageId, String packageLocation, int platformId, String downloadTypeName, DCServerTypeEntity serverEntity, boolean isStore) {
		auditDCDownloads(packageId, packageLocation, platformId, downloadTypeName, serverEntity, isStore, WebConsoleApplications.SoftwareStore);
	}
	
	public void auditDCDownloads(int packageId, String packageLocation, int platformId, String downloadTypeName, DCServerTypeEntity serverEntity, boolean isStore, WebConsoleApplications app) {
		HttpSession session = RequestContext.getSession();
		// The forwarded header is taken as a whole, so behind several proxies it may hold a
		// comma-separated list. The direct remote address is used only when the header is absent
		// or empty.
		String ipAddress = RequestContext.getRequest().getHeader("X-FORWARDED-FOR");
		if (CVCoreUtil.isNullOrEmpty(ipAddress)) {
			ipAddress = RequestContext.getRequest().getRemoteAddr();
		}

		logger.info("Initiating download center audit request...");

		DCDownloadAuditReq auditReq = new DCDownloadAuditReq();
		// The server type is sent in its string form.
		auditReq.setServer(String.valueOf(serverEntity.getServerType()));
		auditReq.setClient(ipAddress);
		auditReq.setFilePath(packageLocation);
		auditReq.setPackageId(packageId);
		auditReq.setPlatformId(platformId);
		auditReq.setPackageDownloadType(downloadTypeName);

		CommCellEntity commCell = helper.getCommCellProperties().getCommcell();
		auditReq.getCommCell().setCommCellId(commCell.getCommCellId());
		auditReq.getCommCell().setCommCellName(commCell.getCommCellName());
		ProcessingInstructionInfo pInfo = LoginUtils.WhoAmI(loginContext.getLoginToken(), serverBroker);
		auditReq.getOperatingUser().setName(pInfo.getUser().getNewName());
		auditReq.getOperatingUser().setUserName(pInfo.getUser().getUserName());
		auditReq.getOperatingUser().setUserEmail(loginContext.getUserInfo().getSmtpAddress());
		
		// Download maps to DownloadCenter and SoftwareStore keeps its enum name; any other
		// application is sent as Unknown.
		if (app == WebConsoleApplications.Download) {
			auditReq.setApplicationName("DownloadCenter");
		} else if (app == WebConsoleApplications.SoftwareStore) {
			auditReq.setApplicationName(app.name());
		} else {
			auditReq.setApplicationName("Unknown");
		}

		// The audit path is appended to the chosen base URL with no separator added.
		RequestObject request = RequestObject.post((isStore ? StoreUtil.getStoreWebServiceUrl() : Util.getBaseUrl()) + "DownloadCenter/Download/Audit", auditReq);
		// For store audits, the cloud login token overrides the request's cookie token; with no
		// session, the default token is used.
		if (isStore && session != null) {
			request.setOverrideCookieToken(String.valueOf(session.getAttribute("CLOUD_LOGIN_TOKEN")));
		}

		DCDownloadAuditResp auditResponse = (DCDownloadAuditResp) serverBroker.getResponse(request, DCDownloadAuditResp.class);

		// Failures are logged, not thrown, so the caller gets no signal of the outcome.
		if (auditResponse.getMsg().getErrorCode() == 0) {
			logger.info("download center audit request submitted successfully.");
		} else {
			logger.info("failed to submit download center audit request.");
			logger.error("audit request failed with errorcode [" + auditResponse.getMsg().getErrorCode() + "] reason " + auditResponse.getMsg().getErrorMessage());
		}
	}
}
