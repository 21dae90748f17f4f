/*
 * Supplies job limits and mail and proxy settings for the registry's CommCell from its database.
 * Phase limits come from one JMPhase row that is read when the class loads and shared by every
 * instance. Built-in defaults stand in when that row is missing or the query fails. The SMTP
 * server comes from the APP_CommCell row, and the other SMTP and HTTP proxy values come from
 * GXGlobalParam entries. Both are queried anew on each getter call, so they reflect current
 * database content, and database errors in them surface as java.lang.Error rather than checked
 * exceptions.
 */
package telnerex.cte.workflow;

import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.db.cs.APP_CommCell_t;
import telnerex.cte.workflow.db.cs.GXGlobalParam_t;
import telnerex.cte.workflow.db.cs.JMPhase_t;
import telnerex.cte.workflow.logger.CTELogger;

public class CommCellSettings implements JobSettings
{

	private	static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CommCellSettings.class);
	
	/**
	 * Assigned exactly once, by one of the branches of the static block below, and never replaced.
	 */
	private	static JMPhase_t PHASE_ROW;
	
	private static final String EVSMTPport = "EVSMTPport";
	private static final String EVSMTPUsername = "EVSMTPUsername";
	private static final String EVSMTPPassword = "EVSMTPPassword";
	private static final String EVSMTPSender = "EVSMTPSender";
	private static final String EVSMTPSenderDisplay = "EVSMTPDisplayName";
	private static final String EVSMTPIsCredentialRequired = "EVSMTPIsCredentialRequired";
	private static final String EVSMTPSSL = "EVSMTPSSL";
	
	private static final String UseHTTPProxy = "SendLogsUseHTTPProxy";
	private static final String HTTPProxySite = "SendLogsHTTPProxySite";
	private static final String HTTPProxyPort = "SendLogsHTTPProxyPort";
	private static final String UseHTTPProxyAuthentication = "CommservUseHTTPProxyAuthentication";
	private static final String HTTPProxyUser = "SendLogsHTTPProxyUser";
	private static final String HTTPProxyPassword = "SendLogsHTTPProxyPassword";
	
	
	/**
	 * Runs at class load and selects the phase whose operation table entry matches the registry's
	 * JM operation type. A database error is logged and replaced by defaults instead of failing
	 * class loading.
	 */
	static
	{
		JMPhase_t row;
		
		row = new JMPhase_t();
		
		try
		{
			if(row.fill(String.format("opTableId IN (select id from JMOpTable where operation=%s)", WorkflowRegistry.getInstance().getJMOpType())))
			{
				PHASE_ROW = row;
			}
			else
			{
				logger.info("no JMPhase row on CommCell");
				PHASE_ROW = getDefaultPhaseRow();			
			}
		}
		catch(CTEDBException excep)
		{
			logger.error("failed to get JMPhase row from CommCell", excep);
			PHASE_ROW = getDefaultPhaseRow();
		}
		
		
	}
	
	/**
	 * zero() clears the row before the fields used here are set. This gives cleanupTimeout
	 * 1,800,000, maxRestarts 1, restartInterval 1,200 and totalRunningTime 21,600, with both
	 * running-time flags off.
	 */
	private	static JMPhase_t getDefaultPhaseRow()
	{
		JMPhase_t phase;

		phase = new JMPhase_t();
		phase.zero();
		phase.cleanupTimeout.set(30*60*1000);
		phase.maxRestarts.set(1);
		phase.restartInterval.set(20*60);
		phase.totalRunningTime.set((6*60)*60);
		phase.enableTotalRunningTime.set(0);
		phase.killJobIfRunningTimeExpires.set(0);
		
		return phase;		
	}
	
	/**
	 * Queries on every call; a missing row or database error throws Error, which getSmtpServer
	 * lets propagate.
	 */
	private APP_CommCell_t getAppCommCell()
	{
		APP_CommCell_t row = new APP_CommCell_t();
		
		
		try
		{
			if(row.fill(String.format("id = %s", WorkflowRegistry.getInstance().getCommCellId())))
				return row;
		}
		catch(CTEDBException excep)
		{
			throw new Error(excep);
		}
		
		throw new Error("did not find APP_CommCell_t row for commCellId [" + WorkflowRegistry.getInstance().getCommCellId() + "]");		
	}

	private JMPhase_t getPhaseRow()
	{
		return PHASE_ROW;
	}

	/**
	 * Returns null when no entry exists, which each getter turns into its own default; database
	 * failures become Error.
	 */
	private String	getGlobalParameterValue(String name)
	{
		GXGlobalParam_t param;
		String sWhere;
		
		param = new GXGlobalParam_t();
		
		sWhere = String.format("name = '%s'", name);
		
		try
		{
			if(param.fill(sWhere))
				return param.value.get();
		}
		catch(CTEDBException excep)
		{
			throw new Error(excep);
		}
		
		logger.debug("did not find GXGlobalParam entry for [%s]", name);
		return null;
	}
	
	
	@Override
	public String getSmtpServer()
	{
		return getAppCommCell().smtpServer.get();
	}

	@Override
	public int getSmtpPort()
	{
		// Absent entry gives 25; non-numeric text throws NumberFormatException.
		String value = getGlobalParameterValue(EVSMTPport);
		
		if(value == null)
			return 25;
		
		return Integer.parseInt(value);
	}

	@Override
	public String getSmtpSender()
	{
		return getGlobalParameterValue(EVSMTPSender);
	}
	/**
	 * Null when the display-name entry is not set.
	 */
	public String getSmtpSenderDisplay()
	{
		return getGlobalParameterValue(EVSMTPSenderDisplay);
	}

	@Override
	public String getSmtpUsername()
	{
		return getGlobalParameterValue(EVSMTPUsername);
	}

	@Override
	public String getSmtpPassword()
	{
		return getGlobalParameterValue(EVSMTPPassword);
	}

	@Override
	public boolean isSmtpCredentialsReq()
	{
		// Only the exact string "1" counts as true, so for example "true" or " 1" read as false,
		// and a missing entry is false.
		String value = getGlobalParameterValue(EVSMTPIsCredentialRequired);
		
		if(value == null)
			return false;
		
		return value.equals(String.valueOf(1));
	}

	@Override
	public boolean isSmtpSSL()
	{
		// Same rule as isSmtpCredentialsReq: absent, or anything but "1", is false.
		String value = getGlobalParameterValue(EVSMTPSSL);
		
		if(value == null)
			return false;
		
		return value.equals(String.valueOf(1));
	}


	@Override
	public int getMaxRestarts()
	{
		return getPhaseRow().maxRestarts.get();
	}


	@Override
	public int getRestartInterval()
	{
		return getPhaseRow().restartInterval.get();
	}



	@Override
	public boolean isEnableTotalRunningTime()
	{
		// Any non-zero stored value enables the limit, so 2 reads as true, unlike the string flags
		// that need exactly "1".
		return getPhaseRow().enableTotalRunningTime.get().intValue() != 0;
	}


	@Override
	public int getTotalRunningTime()
	{
		return getPhaseRow().totalRunningTime.get();
	}

	@Override
	public boolean isKillJobIfRunningTimeExpires()
	{
		return getPhaseRow().killJobIfRunningTimeExpires.get().intValue() != 0;
	}

	@Override
	public int getCleanupTimeout()
	{
		return getPhaseRow().cleanupTimeout.get();
	}

	@Override
	public boolean isHttpUseProxy()
	{
		// Absent, or anything but "1", is false.
		String value = getGlobalParameterValue(UseHTTPProxy);
		
		if(value == null)
			return false;
		
		return value.equals(String.valueOf(1));
	}

	@Override
	public String getHttpProxySite()
	{
		return getGlobalParameterValue(HTTPProxySite);
	}

	@Override
	public int getHttpProxyPort()
	{
		// Absent entry gives 0; non-numeric text throws NumberFormatException.
		String value = getGlobalParameterValue(HTTPProxyPort);
		
		if(value == null)
			return 0;
		
		return Integer.parseInt(value);
	}

	@Override
	public boolean isHttpUseProxyAuthentication()
	{
		// Absent, or anything but "1", is false.
		String value = getGlobalParameterValue(UseHTTPProxyAuthentication);
		
		if(value == null)
			return false;
		
		return value.equals(String.valueOf(1));
	}

	@Override
	public String getHttpProxyUser()
	{
		return getGlobalParameterValue(HTTPProxyUser);
	}

	@Override
	public String getHttpProxyPassword()
	{
		return getGlobalParameterValue(HTTPProxyPassword);
	}

}
