/*
 * Keeps one process-wide impersonation token for the master user, built once when the class loads.
 * A QSDK guid is made from the master user and CommCell connection, then exchanged through
 * ImpersonateUtil for a token on the configured CommServ host and client, which are read fresh
 * from WorkflowProperties on every call.
 */
package telnerex.cte.workflow.utils;

import telnerex.cte.workflow.CommCellToken;
import telnerex.cte.workflow.ImpersonateUtil;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.logger.CTELogger;

/**
 * Token used to impersonate admin connections
 * 
 *
 */
public class AdminToken implements CommCellToken{
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(AdminToken.class);
	
	/**
	 * Created eagerly, so token generation runs the first time the class is used.
	 */
	private static AdminToken instance = new AdminToken();

	public static AdminToken getInstance() {
		return instance;
	}

	private String token = null;

	private AdminToken() {
		init();
	}

	private void init() {
		try {			
			String guid = CommServUtils.generateQSDKToken(WorkflowProperties.getInstance().getMasterUser(), 
					WorkflowProperties.getInstance().getCommCellConnection());
			
			// If either call throws, the assignment is skipped: token stays null after
			// construction, or keeps its previous value after a reset.
			token = ImpersonateUtil.getInstance().generateToken(
					WorkflowProperties.getInstance().getCommServHost(),
					WorkflowProperties.getInstance().getCommServClient(), 
					WorkflowProperties.getInstance().getMasterUser().getUserName(), 
					guid);
		} catch (Exception e) {
			logger.error("failed to generate admin user token", e);
		}
	}

	public synchronized void reset() {
		init();
	}

	@Override
	public String getToken() {
		return token;
	}

	@Override
	public String getCommServHost() {
		return WorkflowProperties.getInstance().getCommServHost();
	}

	@Override
	public String getCommServClient() {
		return WorkflowProperties.getInstance().getCommServClient();
	}

}
