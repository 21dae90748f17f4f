package telnerex.web.settings.model;

public class Settings
{
	private EmailSettings emailSettings;

	public EmailSettings getEmailSettings()
	{
		return emailSettings;
	}

	public void setEmailSettings(EmailSettings emailSettings)
	{
		this.emailSettings = emailSettings;
	}
}
