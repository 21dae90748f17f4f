/*
 * A mutable holder for mailbox browse fields, layered on BrowseResultItem. Each field is set and
 * read through plain accessors with no checks or conversion, so a field stays null until its
 * setter is called. The parent GUID is exposed under accessor names that differ from the field
 * name.
 */
package telnerex.web.backupbrowse.exchangeMailbox;

import telnerex.web.backupbrowse.BrowseResultItem;

public class ExchangeMailboxBrowseResultItem extends BrowseResultItem
{

	private String displayName;

	private String aliasName;

	private String smtpAddress;

	private String type;

	private String modifiedTime;

	/**
	 * This is boxed rather than primitive, so besides true and false it can be null when no setter
	 * call was made.
	 */
	private Boolean attachment;

	private String subject;

	private String from;

	private String recdSent;

	/**
	 * This field is reached only through getParentGuid and setParentGuid, which drop the "mb"
	 * prefix of the field name.
	 */
	private String mbParentGuid;

	public void setDisplayName(String displayName)
	{
		this.displayName = displayName;
	}

	public void setAliasName(String aliasName)
	{
		this.aliasName = aliasName;
	}

	public void setSmtpAddress(String smtpAddress)
	{
		this.smtpAddress = smtpAddress;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public void setModifiedTime(String modifiedTime)
	{
		this.modifiedTime = modifiedTime;
	}

	public void setAttachment(Boolean attachment)
	{
		this.attachment = attachment;
	}

	public void setSubject(String subject)
	{
		this.subject = subject;
	}

	public void setFrom(String from)
	{
		this.from = from;
	}

	public void setRecdSent(String recdSent)
	{
		this.recdSent = recdSent;
	}

	public String getAliasName()
	{
		return aliasName;
	}

	public String getSmtpAddress()
	{
		return smtpAddress;
	}

	public String getType()
	{
		return type;
	}

	public String getModifiedTime()
	{
		return modifiedTime;
	}

	public Boolean getAttachment()
	{
		return attachment;
	}

	public String getSubject()
	{
		return subject;
	}

	public String getFrom()
	{
		return from;
	}

	public String getRecdSent()
	{
		return recdSent;
	}

	public String getParentGuid()
	{
		return mbParentGuid;
	}

	public void setParentGuid(String parentGuid)
	{
		mbParentGuid = parentGuid;
	}

}
