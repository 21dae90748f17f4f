package telnerex.web.cloudservices.edc.entity;

import java.util.Date;

/** A service pack that a staging request can target: its name, release and release date. */
public class FeatureRelease
{
	private String featureName;
	private String version;
	private Date releaseDate;

	public String getFeatureName()
	{
		return featureName;
	}

	public void setFeatureName(String featureName)
	{
		this.featureName = featureName;
	}

	public String getVersion()
	{
		return version;
	}

	public void setVersion(String version)
	{
		this.version = version;
	}

	public Date getReleaseDate()
	{
		return releaseDate;
	}

	public void setReleaseDate(Date releaseDate)
	{
		this.releaseDate = releaseDate;
	}
}
