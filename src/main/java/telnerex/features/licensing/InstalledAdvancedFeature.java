package telnerex.features.licensing;

import telnerex.net.IdNameItem;

/**
 * One advanced feature license in the installed features table: its license id and name, the
 * tokens it takes, whether it is configured and whether the user may change that. A feature read
 * from the server is not editable; InstalledAdvancedFeatures marks the ones it adds as editable.
 */
public class InstalledAdvancedFeature
{
	private IdNameItem licenseIdName = new IdNameItem();
	private int tokens;
	private boolean configured;
	private boolean editable;

	public IdNameItem getLicenseIdName()
	{
		return licenseIdName;
	}

	public void setLicenseIdName(IdNameItem licenseIdName)
	{
		this.licenseIdName = licenseIdName;
	}

	public int getLicenseId()
	{
		return licenseIdName.getId();
	}

	public void setLicenseId(int licenseId)
	{
		licenseIdName.setId(licenseId);
	}

	public String getLicenseName()
	{
		return licenseIdName.getName();
	}

	public void setLicenseName(String licenseName)
	{
		licenseIdName.setName(licenseName);
	}

	public int getTokens()
	{
		return tokens;
	}

	public void setTokens(int tokens)
	{
		this.tokens = tokens;
	}

	public boolean isConfigured()
	{
		return configured;
	}

	public void setConfigured(boolean configured)
	{
		this.configured = configured;
	}

	public boolean isEditable()
	{
		return editable;
	}

	public void setEditable(boolean editable)
	{
		this.editable = editable;
	}
}
