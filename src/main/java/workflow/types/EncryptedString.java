package workflow.types;

import telnerex.qnet.sys.CVPassword;

/**
 * A password or other secret held only in its encrypted form; it is written out as that form.
 */
public class EncryptedString
{
    private final String encryptedText;

    public EncryptedString(String encryptedText)
    {
        this.encryptedText = encryptedText;
    }

    public String getEncryptedText()
    {
        return encryptedText;
    }

    public String getPlainText()
    {
        return new CVPassword().decrypt(encryptedText);
    }

    @Override
    public String toString()
    {
        return encryptedText;
    }
}
