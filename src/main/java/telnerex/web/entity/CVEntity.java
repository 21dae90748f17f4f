package telnerex.web.entity;

/** A subclient with the ids and names of the client, instance and backup set it belongs to; built with Builder. */
public class CVEntity
{
	private Integer subclientId;
	private String subclientName;
	private Integer clientId;
	private Integer backupsetId;
	private String backupsetName;
	private Integer instanceId;
	private String instanceName;
	private String clientName;
	private String applicationName;
	private String displayClientName;
	private Integer appTypeId;

	public Integer getSubclientId()
	{
		return subclientId;
	}

	public String getSubclientName()
	{
		return subclientName;
	}

	public Integer getClientId()
	{
		return clientId;
	}

	public Integer getBackupsetId()
	{
		return backupsetId;
	}

	public String getBackupsetName()
	{
		return backupsetName;
	}

	public Integer getInstanceId()
	{
		return instanceId;
	}

	public String getInstanceName()
	{
		return instanceName;
	}

	public String getClientName()
	{
		return clientName;
	}

	public String getApplicationName()
	{
		return applicationName;
	}

	public String getDisplayClientName()
	{
		return displayClientName;
	}

	public Integer getAppTypeId()
	{
		return appTypeId;
	}

	public static class Builder
	{
		private final CVEntity entity = new CVEntity();

		public Builder withSubclientId(Integer subclientId)
		{
			entity.subclientId = subclientId;
			return this;
		}

		public Builder withSubclientName(String subclientName)
		{
			entity.subclientName = subclientName;
			return this;
		}

		public Builder withClientId(Integer clientId)
		{
			entity.clientId = clientId;
			return this;
		}

		public Builder withBackupsetId(Integer backupsetId)
		{
			entity.backupsetId = backupsetId;
			return this;
		}

		public Builder withBackupsetName(String backupsetName)
		{
			entity.backupsetName = backupsetName;
			return this;
		}

		public Builder withInstanceId(Integer instanceId)
		{
			entity.instanceId = instanceId;
			return this;
		}

		public Builder withInstanceName(String instanceName)
		{
			entity.instanceName = instanceName;
			return this;
		}

		public Builder withClientName(String clientName)
		{
			entity.clientName = clientName;
			return this;
		}

		public Builder withApplicationName(String applicationName)
		{
			entity.applicationName = applicationName;
			return this;
		}

		public Builder withDisplayClientName(String displayClientName)
		{
			entity.displayClientName = displayClientName;
			return this;
		}

		public Builder withAppTypeId(Integer appTypeId)
		{
			entity.appTypeId = appTypeId;
			return this;
		}

		public CVEntity build()
		{
			return entity;
		}
	}
}
