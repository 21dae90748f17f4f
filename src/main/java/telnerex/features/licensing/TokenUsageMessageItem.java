package telnerex.features.licensing;

import telnerex.net.IdNameItem;

/**
 * Object holding the token usage information for a client. 
 */
public class TokenUsageMessageItem
{
	/** ID of the client*/
	private  int clientId;
	/** ID license installed for client*/
	private int licenseId;
	/** Time when license was installed for client*/
	private long installTime;
	/** Expiration time for evaluation and term licenses*/
	private long expiryTime;
	/** Drive pool of the client */
	private  IdNameItem drivePool;
	
	public int getClientId()
	{
		return clientId;
	}
	public void setClientId(int clientId)
	{
		this.clientId = clientId;
	}
	public IdNameItem getDrivePool()
	{
		return drivePool;
	}
	public void setDrivePool(IdNameItem drivePool)
	{
		this.drivePool = drivePool;
	}
	public long getExpiryTime()
	{
		return expiryTime;
	}
	public void setExpiryTime(long expiryTime)
	{
		this.expiryTime = expiryTime;
	}
	public long getInstallTime()
	{
		return installTime;
	}
	public void setInstallTime(long installTime)
	{
		this.installTime = installTime;
	}
	public int getLicenseId()
	{
		return licenseId;
	}
	public void setLicenseId(int licenseId)
	{
		this.licenseId = licenseId;
	}
	
}
