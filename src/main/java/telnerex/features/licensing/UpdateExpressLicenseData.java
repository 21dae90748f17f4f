package telnerex.features.licensing;

/**
 * What UpdateExpressLicenseDialog collects: the license key the user entered (trimmed).
 */
public class UpdateExpressLicenseData
{
	private String licenseKey;

	public void setLicenseKey(String licenseKey)
	{
		this.licenseKey = licenseKey;
	}
}
