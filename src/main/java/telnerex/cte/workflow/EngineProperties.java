/*
 * Provides singleton access to engine-wide named properties, each stored as one WF_Props_t row
 * with a string Value. Getters look up the row by name and parse it. Setters find that row or
 * create a new one, convert the value to a string, stamp Modified and save. The read and write
 * helpers are synchronized on the single instance, so one property read or update through this
 * class never interleaves with another.
 */
package telnerex.cte.workflow;

import telnerex.cte.db.CTEDBException;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.cte.workflow.db.engine.WF_Props_t;
import telnerex.cte.workflow.logger.CTELogger;

public class EngineProperties
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(EngineProperties.class);
	/**
	 * Created eagerly at class load; the private constructor makes this the only instance.
	 */
	private static EngineProperties instance   = new EngineProperties();

	private static final String PROPERTY_DATA_AGING            = "DataAging";
	private static final String PROPERTY_AUTO_DEPLOY           = "AutoDeploy";
	private static final String PROPERTY_REDEPLOY              = "ReDeploy";
	private static final String PROPERTY_LAST_START            = "StartTime";
	private static final String PROPERTY_LAST_SHUTDOWN         = "ShutdownTime";
	private static final String PROPERTY_BAD_SHUTDOWN          = "BadShutdowns";
	private static final String PROPERTY_CLIENT_ID             = "ClientId";

	public static EngineProperties getInstance()
	{
		return instance;
	}

	private EngineProperties()
	{
	}

	private WF_Props_t getPropertyRow(String propertyName)
	{
		// Returns null both when no row matches and when the query fails, so callers cannot tell a
		// missing property from a database error.
		String sWhere = String.format("Name='%s'", propertyName);
		WF_Props_t row = new WF_Props_t();
		try
		{
			if (!row.fill(sWhere))
				return null;
		} catch (CTEDBException excep)
		{
			logger.error("failed to retrieve engine properties", excep);
			return null;
		}

		return row;
	}

	private synchronized String getPropertyString(String propertyName)
	{
		WF_Props_t p = getPropertyRow(propertyName);
		if (p != null)
			return p.Value.get();
		else
			return null;
	}

	private synchronized Integer getPropertyInt(String propertyName)
	{
		WF_Props_t p = getPropertyRow(propertyName);
		// A stored value that is not an integer makes parseInt throw NumberFormatException to the
		// caller, while a missing row yields null.
		if (p != null)
			return Integer.parseInt(p.Value.get());
		else
			return null;
	}

	private synchronized void setPropertyValue(String propertyName, Object value)
	{
		WF_Props_t p = getPropertyRow(propertyName);
		// With no existing row, a fresh one is created with the name set, so the property comes
		// into being on save.
		if (p == null)
		{
			p = new WF_Props_t();
			p.Name.set(propertyName);
		}
		// A null value clears the column rather than storing the text "null".
		if (value == null)
			p.Value.setNull();
		else
			p.Value.set(String.valueOf(value));

		p.Modified.set(WorkflowUtils.getNow());

		try
		{
			logger.trace("updating WF_Props property [%s] with value [%s]",
					propertyName,
					String.valueOf(value));
			// Save failures are logged only, and the setter returns normally.
			p.save();

		} catch (CTEDBException excep)
		{
			logger.error("failed to save engine property [" + propertyName + "]", excep);
		}
	}

	public Integer getAutoDeployment()
	{
		return getPropertyInt(PROPERTY_AUTO_DEPLOY);
	}

	public void setAutoDeployment(int autoDeploy)
	{
		setPropertyValue(PROPERTY_AUTO_DEPLOY, autoDeploy);
	}

	public Integer getReDeployment()
	{
		return getPropertyInt(PROPERTY_REDEPLOY);
	}

	public void setReDeployment(int redeploy)
	{
		setPropertyValue(PROPERTY_REDEPLOY, redeploy);
	}

	public Integer getLastDataAging()
	{
		return getPropertyInt(PROPERTY_DATA_AGING);
	}

	public Integer getClientId()
	{
		return getPropertyInt(PROPERTY_CLIENT_ID);
	}

	public void setClientId(int clientId)
	{
		setPropertyValue(PROPERTY_CLIENT_ID, clientId);
	}

	public void setLastDataAging(int lastDataAging)
	{
		setPropertyValue(PROPERTY_DATA_AGING, lastDataAging);
	}

	public Integer getLastStartTime()
	{
		return getPropertyInt(PROPERTY_LAST_START);
	}

	public void setLastStartTime(int startupTime)
	{
		setPropertyValue(PROPERTY_LAST_START, startupTime);
	}

	public int getLastShutdown()
	{
		// A missing property reads as 0 here, unlike the Integer getters above, which return null.
		Integer time = getPropertyInt(PROPERTY_LAST_SHUTDOWN);
		if (time == null)
			return 0;
		else
			return time;
	}

	public void setLastShutdown(int shutdownTime)
	{
		setPropertyValue(PROPERTY_LAST_SHUTDOWN, shutdownTime);
	}

	public int getBadShutdowns()
	{
		// Same rule: a count that was never recorded reads as 0.
		Integer time = getPropertyInt(PROPERTY_BAD_SHUTDOWN);
		if (time == null)
			return 0;
		else
			return time;
	}

	public void setBadShutdowns(int badShutdowns)
	{
		setPropertyValue(PROPERTY_BAD_SHUTDOWN, badShutdowns);
	}
}
