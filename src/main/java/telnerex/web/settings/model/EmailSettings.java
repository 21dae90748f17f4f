package telnerex.web.settings.model;

import telnerex.msgs.web.App.SMTPInfo;

public class EmailSettings
{
	private SMTPInfo smtpInfo;

	public SMTPInfo getSmtpInfo()
	{
		return smtpInfo;
	}

	public void setSmtpInfo(SMTPInfo smtpInfo)
	{
		this.smtpInfo = smtpInfo;
	}
}
