package telnerex.features.licensing;

/**
 * What the fingerprint request takes: the folder path the fingerprint file is written to and the
 * e-mail address it is sent to.
 */
public class FingerPrint
{
	private String file;
	private String email;

	public String getFile()
	{
		return file;
	}

	public void setFile(String file)
	{
		this.file = file;
	}

	public String getEmail()
	{
		return email;
	}

	public void setEmail(String email)
	{
		this.email = email;
	}
}
