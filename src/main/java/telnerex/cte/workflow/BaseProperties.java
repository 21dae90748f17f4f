/*
 * Resolves the web address used for API calls against a CommCell and caches the result per
 * instance. getApiProperties chooses between web console and web server on every call, but each
 * branch builds its ApiProperties once and keeps it in its own field. Subclasses supply
 * getCommCell and getCommCellConnection. For CommCell id 2 the lookups try registry settings
 * first; in every other case they go to the CommCell database.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.CommServUtils;
import telnerex.msgs.App.WebServiceURLResp;

import java.sql.CallableStatement;
import java.sql.ResultSet;

public abstract class BaseProperties implements CommCellContext
{
	private	static final CTELogger.LoggerInstance logger = CTELogger.getLogger(BaseProperties.class);
	
	/**
	 * Filled on first use and never cleared, so later registry or database changes are not seen by
	 * this instance.
	 */
	private	ApiProperties webServiceParameters = null;
	private	ApiProperties webConsoleParameters = null;
	
	/**
	 * Returns null when the registry default web server is null or only whitespace, so the caller
	 * falls back to the database; otherwise the trimmed URL is paired with id 2, the only case in
	 * which this is called.
	 */
	private	ApiProperties	getConfiguredWebServiceUrl()
	{
		String webUrl = WorkflowRegistry.getInstance().getDefaultWebServer();

		if(webUrl != null && webUrl.trim().length() > 0)
		{
			return new WebServerProperties(webUrl.trim(), 2);
		}
		
		return null;
	}
	

	/**
	 * retrieve properties identifying the web location of this CommCell, either through the web console or the web server
	 **/
	@Override
	public	ApiProperties		getApiProperties() throws Exception
	{
		// The flag is read on each call, so flipping it switches between the two cached objects
		// without rebuilding either.
		if(WorkflowRegistry.getInstance().isUseWebconsoleForAPI())
			return getWebconsoleParameters();
		else
			return getWebServerParameters();
	}

	private ApiProperties getWebconsoleParameters() throws Exception
	{
		if(webConsoleParameters != null)
			return webConsoleParameters;
		
		// Built from getWebConsoleUrl on first use only; that method does no caching of its own.
		webConsoleParameters = new WebConsoleProperties(getWebConsoleUrl());
		return webConsoleParameters;
	}

	private ApiProperties getWebServerParameters() throws Exception
	{
		//return the cached parameters if already resolved
		if(webServiceParameters != null)
			return webServiceParameters;

		//talking to the workflow engine, use the registered incoming web address if it is defined
		if(getCommCell().getCommCellId() == 2)
		{
			ApiProperties parameters = getConfiguredWebServiceUrl();

			if(parameters != null)
			{
				webServiceParameters = parameters;
				return webServiceParameters;
			}
		}

		//look up the default web server in the commcell and use it
		webServiceParameters = new WebServerProperties(getDefaultWebserverFromDB(), getCommCell().getCommCellId());
		return webServiceParameters;
	}
	
	private	String	getDefaultWebserverFromDB() throws Exception
	{
		String						query = "{call APPGetWebServiceUrlXML(?)}";
		CallableStatement			stmt;
		ResultSet					rs;
		CTEDBReservation			res;
		WebServiceURLResp			resp;
		
		res = getCommCellConnection().createReservation();
		
		try
		{
			stmt = res.createCallableStatement(query);
			stmt.setString(1, "");
			rs = stmt.executeQuery();
			
			if(rs.next())
			{
				logger.debug("procedure [APPGetWebServiceUrlXML] returned xml: " + rs.getString(1));
				resp = (WebServiceURLResp)XMLDecoder.decode(rs.getString(1), new WebServiceURLResp());
	
				// An empty URL in the response falls through to the exception below, the same as
				// an empty result set.
				if(resp.getWebServerUrl().length() > 0)
					return resp.getWebServerUrl(); 
			}
		}
		finally
		{
			// Closes the reservation on every exit, including the early return of a URL.
			res.close();
		}
	
		throw new Exception("procedure [APPGetWebServiceUrlXML] did not return a default web server url");
	}
	

	public String getWebConsoleUrl() throws Exception
	{
		String webUrl = null;
	
		//talking to the workflow engine, use the registered incoming web address if it is defined
		if(getCommCell().getCommCellId() == 2)
		{
			webUrl = WorkflowRegistry.getInstance().getDefaultWebconsole();
		}
			
		// A null or empty registry value falls back to the CommServ lookup, while the literal
		// APP_ClientProp in any letter case redirects to the client property lookup instead of
		// being used as a URL.
		if(webUrl == null	|| webUrl.length() == 0)
		{
			webUrl = CommServUtils.getWebConsoleUrl(getCommCellConnection());
		}
		else
		{ 
		if(webUrl.equalsIgnoreCase("APP_ClientProp"))
			{
				webUrl = CommServUtils.getWebConsoleUrlFromClientProp(getCommCellConnection());
			}
			
		}
		
		return webUrl;
	}
	
	public ApiProperties getDefaultWebServiceParameters() throws Exception
	{
		// Returns whatever getApiProperties selects, which is the web console parameters when the
		// registry flag is set.
		return getApiProperties();
	}
}
