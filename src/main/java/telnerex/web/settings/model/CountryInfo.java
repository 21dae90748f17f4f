package telnerex.web.settings.model;

/** A country: its display name and its ISO code. */
public class CountryInfo
{
	private String countryName;
	private String countryCode;

	public CountryInfo(String countryName, String countryCode)
	{
		this.countryName = countryName;
		this.countryCode = countryCode;
	}

	public String getCountryName()
	{
		return countryName;
	}

	public String getCountryCode()
	{
		return countryCode;
	}
}
