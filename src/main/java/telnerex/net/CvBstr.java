package telnerex.net;

/**
 * A secret text (a password) among the arguments of a request: it is sent sealed with the session
 * key, unlike a plain String argument.
 */
public class CvBstr
{
    private final String text;

    public CvBstr(String text)
    {
        this.text = text;
    }

    public String getText()
    {
        return text;
    }
}
