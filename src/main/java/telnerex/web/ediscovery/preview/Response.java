/*
 * Mutable bean of email-style fields (recipients, subject, body, sent time, attachments) kept
 * exactly as given, with no validation; each field stays null until its setter runs.
 */
package telnerex.web.ediscovery.preview;

public class Response{
	/**
	 * Each recipient field has a separate *_address twin; the two are set and read independently,
	 * so nothing keeps them consistent.
	 */
	private String cc;
	private String cc_address;
	private String bcc;
	/**
	 * setAttachments stores the caller's object by reference without copying, so later changes to
	 * it show through getAttachments.
	 */
	private Attachments attachments;
	private String subject;
	private String bcc_address;
	private String from;
	private String to_address;
	private String to;
	private String body;
	/**
	 * Kept as text with no parsing, so any format or null is accepted.
	 */
	private String sent;
	private String from_address;
	
	public String getCc ()
	{
	return cc;
	}
	public void setCc (String cc)
	{
	this.cc = cc;
	}    
	public String getCc_address ()
	{
	return cc_address;
	}
	public void setCc_address (String cc_address)
	{
	this.cc_address = cc_address;
	}    
	public String getBcc ()
	{
	return bcc;
	}
	public void setBcc (String bcc)
	{
	this.bcc = bcc;
	}    
	public Attachments getAttachments ()
	{
	return attachments;
	}
	public void setAttachments (Attachments attachments)
	{
	this.attachments = attachments;
	}
	public String getSubject ()
	{
	return subject;
	}
	public void setSubject (String subject)
	{
	this.subject = subject;
	}    
	public String getBcc_address ()
	{
	return bcc_address;
	}
	public void setBcc_address (String bcc_address)
	{
	this.bcc_address = bcc_address;
	}    
	public String getFrom ()
	{
	return from;
	}
	public void setFrom (String from)
	{
	this.from = from;
	}    
	public String getTo_address ()
	{
	return to_address;
	}
	public void setTo_address (String to_address)
	{
	this.to_address = to_address;
	}    
	public String getTo ()
	{
	return to;
	}
	public void setTo (String to)
	{
	this.to = to;
	}    
	public String getBody ()
	{
	return body;
	}
	/**
	 * The body is stored whole, with no trimming or length limit.
	 */
	public void setBody (String body)
	{
	this.body = body;
	}    
	public String getSent ()
	{
	return sent;
	}
	public void setSent (String sent)
	{
	this.sent = sent;
	}    
	public String getFrom_address ()
	{
	return from_address;
	}
	public void setFrom_address (String from_address)
	{
	this.from_address = from_address;
	}
}
