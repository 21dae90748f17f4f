package workflow.types;

/**
 * An email to send: its addresses, subject and body, whether the body is html, and its attachments
 * (a File or Binary, a collection of them, or a list of paths), and the seconds between repeats
 * of a reminder.
 */
public class Email
{
    private String from;
    private String to;
    private String cc;
    private String bcc;
    private String replyTo;
    private String subject;
    private String body;
    private boolean html;
    private Object attachments;
    private Integer repeatInterval;

    public String getFrom()
    {
        return from;
    }

    public void setFrom(String from)
    {
        this.from = from;
    }

    public String getTo()
    {
        return to;
    }

    public void setTo(String to)
    {
        this.to = to;
    }

    public String getCc()
    {
        return cc;
    }

    public String getBcc()
    {
        return bcc;
    }

    public String getReplyTo()
    {
        return replyTo;
    }

    public void setReplyTo(String replyTo)
    {
        this.replyTo = replyTo;
    }

    public String getSubject()
    {
        return subject;
    }

    public void setSubject(String subject)
    {
        this.subject = subject;
    }

    public String getBody()
    {
        return body;
    }

    public void setBody(String body)
    {
        this.body = body;
    }

    public boolean getHtml()
    {
        return html;
    }

    public Object getAttachments()
    {
        return attachments;
    }

    public Integer getRepeatInterval()
    {
        return repeatInterval;
    }
}
