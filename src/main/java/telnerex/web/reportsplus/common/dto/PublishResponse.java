/*
 * Mutable set of fields describing a report package to publish. It holds the report name and id, a
 * description, a revision, a GUID, payload location and size, minimum and maximum
 * CommCellVersionInfo, customer name and codes, release notes text, an AppCategory, a CommCell
 * GUID, a developer id and an engine version. Each field has a plain getter and setter, with no
 * validation or derived values.
 */
package telnerex.web.reportsplus.common.dto;

import telnerex.msgs.web.App.AppCategory;
import telnerex.msgs.web.App.CommCellVersionInfo;

public class PublishResponse implements ReportPlusResponse
{

	private String customReportName;
	/**
	 * Numeric fields start at 0 and object fields start at null until their setters run.
	 */
	private int customReportId;
	private String description;
	private String revision;
	/**
	 * This guid and commCellGUID are separate values, and neither is set from the other.
	 */
	private String guid;
	/**
	 * The field name is all lower case after "payload", so by JavaBeans naming the getter and
	 * setter form the property "payloadlocation", not "payloadLocation".
	 */
	private String payloadlocation;
	/**
	 * This is a long, unlike the int id and engine version, so sizes above the int range are kept
	 * as given.
	 */
	private long payloadSize;
	/**
	 * The minimum and maximum versions are stored independently; nothing here checks that the
	 * minimum is at or below the maximum.
	 */
	private CommCellVersionInfo minCommCellVersion;
	private CommCellVersionInfo maxCommCellVersion;
	private String customerName;
	private String customerRegistrationCode;
	private String customerSerialNumber;
	private String whatsNew;
	private AppCategory appCategory;
	private String commCellGUID;
	private String developerID;
	/**
	 * This is a plain int with no range check, and it stays 0 until setEngineVersion is called.
	 */
	private int engineVersion;

	public String getCustomReportName()
	{
		return customReportName;
	}

	public void setCustomReportName(String customReportName)
	{
		this.customReportName = customReportName;
	}

	public int getCustomReportId()
	{
		return customReportId;
	}

	public void setCustomReportId(int customReportId)
	{
		this.customReportId = customReportId;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getRevision()
	{
		return revision;
	}

	public void setRevision(String revision)
	{
		this.revision = revision;
	}

	public String getGuid()
	{
		return guid;
	}

	public void setGuid(String guid)
	{
		this.guid = guid;
	}

	public String getPayloadlocation()
	{
		return payloadlocation;
	}

	public void setPayloadlocation(String payloadlocation)
	{
		this.payloadlocation = payloadlocation;
	}

	public long getPayloadSize()
	{
		return payloadSize;
	}

	public void setPayloadSize(long payloadSize)
	{
		this.payloadSize = payloadSize;
	}

	public CommCellVersionInfo getMinCommCellVersion()
	{
		return minCommCellVersion;
	}

	public void setMinCommCellVersion(CommCellVersionInfo minCommCellVersion)
	{
		this.minCommCellVersion = minCommCellVersion;
	}

	public CommCellVersionInfo getMaxCommCellVersion()
	{
		return maxCommCellVersion;
	}

	public void setMaxCommCellVersion(CommCellVersionInfo maxCommCellVersion)
	{
		this.maxCommCellVersion = maxCommCellVersion;
	}

	public String getCustomerName()
	{
		return customerName;
	}

	public void setCustomerName(String customerName)
	{
		this.customerName = customerName;
	}

	public String getCustomerRegistrationCode()
	{
		return customerRegistrationCode;
	}

	public void setCustomerRegistrationCode(String customerRegistrationCode)
	{
		this.customerRegistrationCode = customerRegistrationCode;
	}

	public String getCustomerSerialNumber()
	{
		return customerSerialNumber;
	}

	public void setCustomerSerialNumber(String customerSerialNumber)
	{
		this.customerSerialNumber = customerSerialNumber;
	}

	public String getWhatsNew()
	{
		return whatsNew;
	}

	public void setWhatsNew(String whatsNew)
	{
		this.whatsNew = whatsNew;
	}

	public AppCategory getAppCategory()
	{
		return appCategory;
	}

	public void setAppCategory(AppCategory appCategory)
	{
		this.appCategory = appCategory;
	}

	public String getCommCellGUID()
	{
		return commCellGUID;
	}

	public void setCommCellGUID(String commCellGUID)
	{
		this.commCellGUID = commCellGUID;
	}

	public String getDeveloperID()
	{
		return developerID;
	}

	public void setDeveloperID(String developerID)
	{
		this.developerID = developerID;
	}

	public int getEngineVersion()
	{
		return engineVersion;
	}

	public void setEngineVersion(int engineVersion)
	{
		this.engineVersion = engineVersion;
	}
}
