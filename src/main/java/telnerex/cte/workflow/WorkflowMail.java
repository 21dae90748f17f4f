/*
 * Sends workflow email either directly over SMTP through Apache Commons Email or by encoding a
 * SendEmailReq and passing it to the workflow context. The many send overloads split comma-style
 * strings into lists, fill missing arguments with null and funnel into the nine-argument send,
 * which picks the path from the registry relay flag and the job's SMTP SSL setting. Both paths
 * resolve every address through findEmailUser, add the registry's global recipients as CC, and
 * return the from address actually used. The mail field is shared between send and the embed
 * methods, so images embedded first end up in the message that a later send delivers.
 */
package telnerex.cte.workflow;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.workflow.db.cs.UMUsers_t;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.App.EmailAttachment;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.SendEmailReq;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeUtility;
import javax.mail.util.ByteArrayDataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.HtmlEmail;
import org.apache.commons.mail.MultiPartEmail;

import workflow.types.Binary;
import workflow.types.Email;

public class WorkflowMail {
	private static final CTELogger.LoggerInstance logger=CTELogger.getLogger(WorkflowMail.class);
	/**
	 * Format for the HTML tag returned by embed; the content id produced by HtmlEmail.embed fills
	 * the %s, so the body can point at the inline part.
	 */
	private static final String CID_IMAGE_TAG="<img src=\"cid:%s\">";

	/**	
	 * splits an address list into multiple addresses
	 * @param addressString
	 * @return list of address
	 */
	public static List<String> split(String addressString) {
		return WorkflowUtils.split(addressString);
	}
	
	/**
	 * Created lazily, either by send (HtmlEmail or MultiPartEmail, depending on the html flag) or
	 * by getMail (always HtmlEmail); once set, it is kept for later calls on this instance.
	 */
	private MultiPartEmail mail;
	/**
	 * Needed only by relay, which sends the request through it; it stays null when the no-argument
	 * or the settings constructor is used, and relay then fails with "user is not logged in".
	 */
	private WorkflowContext context;
	private JobSettings settings;
	private Long jobId;

	
	public WorkflowMail(WorkflowContext context) {
		this.context=context;
		this.settings=context.getJobSettings();
		this.jobId=context.getJobId();
	}
	
	
	/**
	 * Leaves settings null, so a send on this instance fails at the first settings access unless
	 * the Email-based send is used, since that one fills the fields itself.
	 */
	public WorkflowMail() {
	}
	
	public WorkflowMail(JobSettings settings,Long jobId) {
		this.settings=settings;
		this.jobId=jobId;
	}
	
	public String send(String recipients,String subject,String message) throws EvFailureException {
		return send(null,recipients,subject,message);
	}
	

	public String send(String from,String recipients,String subject,String message) throws EvFailureException {
		return send(from,recipients,subject,message,false);
	}

	public String send(String from,String recipients,String subject,String message,boolean html) throws EvFailureException {
		return send(from,split(recipients),subject,message,html);
	}
	
	public String send(String from,String recipients,String subject,String message,String attachments,boolean html) throws EvFailureException {
		return send(from,split(recipients),subject,message,split(attachments),html);
	}
	
	public String send(String from,String recipients,String carbonCopy,String subject,String message,String attachments,boolean html) throws EvFailureException {
		return send(from,split(recipients),split(carbonCopy),subject,message,split(attachments),html);
	}
	
	public String send(String from,List<String> recipients,String subject,String message,boolean html) throws EvFailureException {
		return send(from,recipients,subject,message,null,html);
	}
	
	public String send(String from,List<String> recipients,String subject,String message,Collection attachments,boolean html) throws EvFailureException {
		return send(from,recipients,null,subject,message,attachments,html);
	}
	
	public String send(String from,List<String> recipients,List<String> carbonCopy,String subject,String message,Collection attachments,boolean html) throws EvFailureException {
		return send(from,recipients,carbonCopy,null,subject,message,attachments,html);
	}
	
	public String send(String from,List<String> recipients,List<String> carbonCopy,List<String> blindCarbonCopy,String subject,String message,Collection attachments,boolean html) throws EvFailureException {
		return send(from,null,recipients,carbonCopy,blindCarbonCopy,subject,message,attachments,html);
	}
	
	/**
	 * Takes the context, settings and job id from the workflow on each call and overwrites
	 * whatever the constructor stored, so one instance can serve several workflows.
	 */
	public String send(WorkflowContext workflow,List<String> recipients,Email emailObj) throws EvFailureException {
		this.context=workflow;
		this.settings=workflow.getJobSettings();
		this.jobId=workflow.getJobId();
		Collection attachments=null;
		// Attachments may come as a single Binary or File, a Collection, or anything else, which
		// is turned into a string and split into file paths; the send loop handles all three
		// element kinds.
		if(emailObj.getAttachments()!=null) {
			if(emailObj.getAttachments() instanceof Binary||emailObj.getAttachments() instanceof File) {
				attachments=Arrays.asList(new Object[]{emailObj.getAttachments()});
			}else if(emailObj.getAttachments() instanceof Collection) {
				attachments=(Collection) emailObj.getAttachments();
			}else {
				attachments=WorkflowUtils.split(String.valueOf(emailObj.getAttachments()));
			}
		}
		
		String fromAddress;
		// An empty or missing from falls back to the job's SMTP sender; findFromAddress applies
		// the same fallback later when the value matches a user that has email disabled.
		if(emailObj.getFrom()==null || emailObj.getFrom().length()==0) {
			fromAddress=workflow.getJobSettings().getSmtpSender();
		}else {
			fromAddress=emailObj.getFrom();
		}		
		

		return send(fromAddress,emailObj.getReplyTo(),recipients,split(emailObj.getCc()),split(emailObj.getBcc()),emailObj.getSubject(),emailObj.getBody(),attachments,emailObj.getHtml());
	}
	

	/**
	 * sends the email over SMTP, or relays it through the CommServ when relaying is configured or SSL is required
	 * @return the from address used
	 */
	public String send(String from,String replyTo,List<String> recipients,List<String> cc,List<String> bcc,String subject,String message,Collection attachments,boolean html) throws EvFailureException {
		// The direct SMTP path runs only when relaying is off and SSL is off; turning either one
		// on sends every message through relay, which ignores replyTo.
		if(!WorkflowRegistry.getInstance().isRelayEmail()&&!settings.isSmtpSSL()) {
			// When embed has already created an HtmlEmail, it is kept even if html is false, so
			// the body goes out through setHtmlMsg.
			if(mail==null) {
				if(html) {
					mail=new HtmlEmail();
				}else {
					mail=new MultiPartEmail();
				}
			}
			// UTF-8 is set for headers and body because the address calls below also pass "UTF-8"
			// and attachment names may be MIME-encoded.
			mail.setCharset("utf-8");			
			logger.debug("Smtp Server: [%s]",settings.getSmtpServer());
			logger.debug("Smtp Port: [%s]",settings.getSmtpPort());
			mail.setHostName(settings.getSmtpServer());
			mail.setSmtpPort(settings.getSmtpPort());
		    logger.debug("Smtp Credentials Req: [%s]",settings.isSmtpCredentialsReq());
			if(settings.isSmtpCredentialsReq()) {
				logger.debug("Authentication Username: [%s]",settings.getSmtpUsername());
				mail.setAuthentication(settings.getSmtpUsername(),settings.getSmtpPassword());
			}
			logger.debug("Smtp SSL: [%s]",settings.isSmtpSSL());
			if(settings.isSmtpSSL()) {
				logger.debug("Ssl Smtp Port: [%s]",settings.getSmtpPort());
				mail.setSslSmtpPort(String.valueOf(settings.getSmtpPort()));
				mail.setSSLCheckServerIdentity(false);
				mail.setStartTLSEnabled(true);
			}
			
			String fromAddress;
			try {
				// The from value goes through the same user lookup as the recipients, and the
				// resolved address serves as both address and display name.
				fromAddress=findFromAddress(from);
			    logger.debug("From: [%s], Address: [%s]",from,fromAddress);
				mail.setFrom(fromAddress,fromAddress,"UTF-8");
			}catch(Exception excep) {
				logger.error(jobId,"failed to set the from address ["+from+"]",excep);
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
			
			if(replyTo!=null&&replyTo.length()>0) {
				try {
	                logger.debug("Reply To: [%s]",replyTo);
					mail.addReplyTo(replyTo.trim(),replyTo.trim(), "UTF-8");
				}catch(EmailException excep) {
					logger.error(jobId,"failed to set reply to address ["+replyTo+"]",excep);
					throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
				}
				
			}
			
			// Each entry may be a login or a literal address; findEmailUser returns null for users
			// with email disabled, and those are skipped quietly, while any lookup or address
			// error stops the whole send.
			if(recipients!=null) {
				for(String r:recipients) {
					try {
						String addr=findEmailUser(r);
						if(addr!=null) {
							logger.debug("To: [%s], Address: [%s]",r,addr);
							mail.addTo(addr,addr,"UTF-8");
						}
					}catch(Exception excep) {
						logger.error(jobId,"failed to add to address ["+r+"]",excep);
						throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
					}
				}
			}
			
			if(cc!=null) {
				for(String r:cc) {
					try {
						String addr=findEmailUser(r);
						if(addr!=null) {
							logger.debug("Cc: [%s], Address: [%s]",r,addr);
							mail.addCc(addr,addr,"UTF-8");
						}
					}catch(Exception excep) {
						logger.error(jobId,"failed to add cc address ["+r+"]",excep);
						throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
					}
				}
			}
			
			// Global recipients from the registry are added to every message as CC after the
			// caller's CC list, and they follow the same skip and failure rules.
			List<String> globalCC=split(WorkflowRegistry.getInstance().getGlobalEmailRecipients());
			if(globalCC!=null) {
				for(String r:globalCC) {
					try {
						String addr=findEmailUser(r);
						if(addr!=null) {
						    logger.debug("Global Cc: [%s], Address: [%s]",r,addr);
							mail.addCc(addr,addr,"UTF-8");
						}
					}catch(Exception excep) {
						logger.error(jobId,"failed to add cc address ["+r+"]",excep);
						throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
					}
				}
			}
			
			if(bcc!=null) {
				for(String r:bcc) {
					try {
						String addr=findEmailUser(r);
						if(addr!=null) {
							logger.debug("Bcc: [%s], Address: [%s]",r,addr);
							mail.addBcc(addr,addr,"UTF-8");
						}
					}catch(Exception excep) {
						logger.error(jobId,"failed to add bcc address ["+r+"]",excep);
						throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
					}
				}
			}
			
			logger.debug("Subject: [%s]",subject);
			mail.setSubject(subject);
			
			// Each item becomes a DataSource: a Binary supplies in-memory bytes typed as
			// octet-stream, a File is used directly, and any other object is treated as a path
			// through String.valueOf.
			if(attachments!=null&&attachments.size()>0) {
				for(Object item:attachments) {
					
					DataSource source;
					String attachmentName;
					if(item instanceof Binary) {
						Binary binary=(Binary)item;
						logger.debug(jobId,"adding binary attachment [%s]",((Binary)item).getName());
						source=new ByteArrayDataSource(binary.getBytes(),"application/octet-stream");
						attachmentName=binary.getName();
					}else if(item instanceof File) {
						File file=(File)item;
						logger.debug(jobId,"adding file attachment [%s]",file.getAbsolutePath());
						source=new FileDataSource(file);
						attachmentName=file.getName();
					}else {
						File file=new File(String.valueOf(item));
						logger.debug(jobId,"adding file attachment [%s]",file.toString());
						source=new FileDataSource(file);
						attachmentName=file.getName();
					}
					try {
						// The name goes through getAttachmentName so that non-ASCII file names are
						// encoded; a failed attach is only logged, and the message is sent without
						// that attachment.
						mail.attach(source,getAttachmentName(attachmentName),"");
					}catch(Exception excep) {
						logger.error(jobId,"failed to attach ["+source.getName()+"]",excep);
					}
				}
			}
			
			try {
				// An empty or whitespace-only body is replaced by a single space because Commons
				// Email refuses an empty message; for example, "  " is sent as " ".
				if(message.trim().length()>0) {
					if(mail instanceof HtmlEmail) {
						((HtmlEmail)mail).setHtmlMsg(message);
					}else {
						mail.setMsg(message);
					}
				}else {
					mail.setMsg(" ");
				}
			}catch(EmailException excep) {
				logger.error(jobId,"failed to set body message",excep);
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
			
			try {
				// The from address is returned only after a successful send; an EmailException is
				// logged with the host and port and then rethrown as EvFailureException.
				mail.send();
				return fromAddress;
			}catch (EmailException excep) {
				logger.error(jobId,"failed to send message, host ["+settings.getSmtpServer()+"], port ["+settings.getSmtpPort()+"]",excep);				
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
		}else {
			return relay(from,recipients,cc,bcc,subject,message,attachments,html);
		}
		
	}
	
	/**
	 * returns the from address for sending an email.<br/>
	 * if the given address does not has an associated email address, smtp sender address is used
	 * @param recipient
	 * @return
	 * @throws Exception
	 */
	private String findFromAddress(String recipient) throws Exception {
		String fromEmail=findEmailUser(recipient);
		if(fromEmail==null) {
			logger.warn("did not get a from email from address ["+recipient+"], will configure default from address");
			return settings.getSmtpSender();	
		}
		return fromEmail;
	}

	
	/**
	 * resolves a user login to the user's email address; returns the value itself when no such user exists
	 * and null when the user's email is disabled
	 */
	private String findEmailUser(String recipient) throws Exception {
		UMUsers_t user=new UMUsers_t();
		String userWhere=String.format("login = '%s'",StringUtils.replace(recipient,"'","''"));
		if(user.fill(userWhere)) {
			if(user.email.isNull()||user.email.get().length()==0) {
				throw new Exception("email address for user ["+recipient+"] is empty");
			}else {
				String email=user.email.get();
				if(!email.equals("Email Disabled")) {
					return email.trim();
				}else {
					logger.warn("recipient ["+recipient+"] has a disabled email address, skipping");
					return null;
				}
			}
		}
		return recipient.trim();
	}
	
	/**
	 * validates an email address
	 * @param email address
	 * @return true if valid
	 */
	public static boolean isValidEmailAddress(String email){
		boolean result = true;
		try {
			InternetAddress emailAddr = new InternetAddress(email);
			emailAddr.validate();
		} catch (AddressException ex) {
			result = false;
		}
		return result;
	}
	
	/**
	 * Uses the address as its own display name, matching how the SMTP path passes addr twice.
	 */
	private telnerex.msgs.App.Email buildEmailObj(String emailAddress) {
		telnerex.msgs.App.Email obj=new telnerex.msgs.App.Email();
		obj.setEmailAddress(emailAddress);
		obj.setDisplayName(emailAddress);
		return obj;
	}
	
	/**
	 * sends the email through the CommServ
	 * @return the from address used
	 */
	private String relay(String from,List<String> recipients,List<String> carbonCopy,List<String> blindCarbonCopy,String subject,String message,Collection attachments,boolean html) throws EvFailureException {
		logger.info(jobId, "relaying email through CommServ");
		SendEmailReq req=new SendEmailReq();
		


		String fromAddress=null;
		try {
			fromAddress=findFromAddress(from);
			req.getEmailInfo().getFromEmail().setEmailAddress(fromAddress);
		}catch(Exception excep) {
			logger.error("failed to set from address ["+from+"]",excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		// The display name is the from value as given (for example a login), while the address is
		// the resolved email.
		req.getEmailInfo().getFromEmail().setDisplayName(from);
		
		logger.debug(jobId,"TO Address: [%s]",recipients==null?0:recipients.size());
		// Unlike the SMTP path, a failed lookup here for a TO, CC or BCC entry is logged and
		// skipped, and the rest of the request is still sent.
		if(recipients!=null) {
			for(String recipient:recipients) {
				logger.debug(jobId,"TO Address: [%s]",recipient);
				try {
					String addr=findEmailUser(recipient);
					if(addr!=null) {
						req.getEmailInfo().getToEmail().add(buildEmailObj(addr));
					}
				}catch(Exception excep) {
					logger.error("failed to add TO address ["+recipient+"]",excep);
				}
			}
		}
		
		if(carbonCopy!=null) {
			for(String recipient:carbonCopy) {
				logger.debug(jobId,"TO Address: [%s]",recipient);
				try {
					String addr=findEmailUser(recipient);
					if(addr!=null) {
						req.getEmailInfo().getCcEmail().add(buildEmailObj(addr));
					}
				}catch(Exception excep) {
					logger.error("failed to add CC address ["+recipient+"]",excep);
				}
			}
		}
		
		// Global CC entries are stricter than the caller's lists: any lookup failure here aborts
		// the relay.
		List<String> globalCC=split(WorkflowRegistry.getInstance().getGlobalEmailRecipients());
		if(globalCC!=null) {
			for(String r:globalCC) {
				try {
					String addr=findEmailUser(r);
					if(addr!=null) {
						logger.debug("Global Cc: ["+r+"], Address: ["+addr+"]");
						req.getEmailInfo().getCcEmail().add(buildEmailObj(addr));
					}
				}catch(Exception excep) {
					logger.error(jobId,"failed to add cc address ["+r+"]",excep);
					throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
				}
			}
		}
		
		if(blindCarbonCopy!=null) {
			for(String recipient:blindCarbonCopy) {
				logger.debug(jobId,"TO Address: [%s]",recipient);
				try {
					String addr=findEmailUser(recipient);
					if(addr!=null) {
						req.getEmailInfo().getBccEmail().add(buildEmailObj(addr));
					}
				}catch(Exception excep) {
					logger.error("failed to add CC address ["+recipient+"]",excep);
				}
			}
		}
		
		req.getEmailInfo().setSubject(subject);
		
		req.getEmailInfo().setBody(message);
		
		// File content is read into the request as bytes, because the relayed request carries data
		// and not local paths. A Binary with null bytes and an empty path string still add an
		// attachment entry, but one with no name or data set.
		if(attachments!=null&&attachments.size()>0) {
			for(Object item:attachments) {
				EmailAttachment attachment=new EmailAttachment();
				if(item instanceof Binary) {
					if(((Binary)item).getBytes()!=null) {
						logger.debug(jobId,"adding binary attachment [%s]",((Binary)item).getName());
						attachment.setAttachmentName(((Binary)item).getName());
						attachment.setData(((Binary)item).getBytes());
					}else {
						logger.warn(jobId,"cannot attach file [%s] as there is no data",((Binary)item).getName());
					}
					
				}else if(item instanceof File) {
					File file=(File)item;
					attachment.setAttachmentName(file.getName());
					try {
						attachment.setData(WorkflowUtils.getBytes(new FileInputStream(file)));
					}catch(Exception excep) {
						logger.debug("failed to read attachment file [%s]", file.getAbsolutePath(),excep);
						throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
					}
					
				}else {
					String fileName=String.valueOf(item);
					if(fileName.length()>0) {
						logger.debug(jobId,"adding local attachment [%s]", fileName);
						File file=new File(fileName);
						attachment.setAttachmentName(file.getName());
						try {
							attachment.setData(WorkflowUtils.getBytes(new FileInputStream(file)));
						}catch(Exception excep) {
							logger.error("failed to read attachment file ["+fileName+"]",excep);
							throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
						}
					}
				}
				req.getEmailInfo().getAttachments().add(attachment);
			}
		}

		String xml;
		try {
			xml=XMLEncoder.encode(req);
		}catch(Exception excep) {
			logger.error("failed to encode [App::SendEmailReq]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		
		
		String respXml;
		try{
			// Relaying needs a context whose session is logged in; the failure thrown here is
			// caught just below and wrapped again with the same message.
			if(context==null||!context.getContext().isLoggedIn()) {
				logger.error("user is not logged in");
				throw new EvFailureException(new EvMessageContainer("user is not logged in"));
			}
			respXml=context.sendMessage(xml);
		}catch(Exception excep) {
			logger.error("failed to execute xml [xml]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		
		GenericResp resp;
		try {
			resp=(GenericResp) XMLDecoder.decode(respXml,new GenericResp());
		}catch(Exception excep) {
			logger.error("failed to decode [App::GenericResp], xml ["+respXml+"]", excep);
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}
		
		// Any nonzero errorCode counts as failure, and its errorMessage becomes the exception
		// text.
		if(resp.getErrorCode()!=0) {
			logger.error("failed to relay email, errorCode ["+resp.getErrorCode()+"], errorMessage ["+resp.getErrorMessage()+"]");
			throw new EvFailureException(new EvMessageContainer(resp.getErrorMessage()));
		}

		return fromAddress;
		
	}
	
	/**
	 * returns the attachment name, MIME encoded when it contains non-ASCII characters
	 * @param name
	 * @return
	 * @throws Exception
	 */
	private String getAttachmentName(String name) throws Exception  {
		if(isAscii(name)) {
			return name;
		}
		return MimeUtility.encodeText(name, "UTF-8", null);

	}
	
	/**
	 * checks whether the string contains only ASCII characters
	 * @param value
	 * @return
	 */
	private boolean isAscii(String value) {
		// Works on UTF-16 chars, so any non-ASCII character, surrogate pairs included, has a value
		// above 127 and makes the method return false.
		for(char c:value.toCharArray()) {
			if(c>127) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Creates an HtmlEmail when no mail exists yet. The cast expects mail to be an HtmlEmail, so
	 * embed should come before a non-HTML send on the same instance; otherwise send will already
	 * have created a MultiPartEmail.
	 */
	private HtmlEmail getMail() {
		if(mail==null) {
			mail=new HtmlEmail();
		}
		return (HtmlEmail) mail;
	}
	
	/**
	 * embeds an image from the url, returns image tag
	 * @param url
	 * @return
	 * @throws Exception
	 */
	public String embed(String url) throws Exception {
		String cid=getMail().embed(new URL(url),url);
		return String.format(CID_IMAGE_TAG, cid);
	}
	
	/**
	 * embeds an image from the file (full file path), returns image tag
	 * @param file
	 * @return
	 * @throws Exception
	 */
	public String embed(File file) throws Exception {
		// The image part is stored on the shared mail object, so it is delivered only if this same
		// instance later sends over the SMTP path.
		String cid=getMail().embed(file);
		return String.format(CID_IMAGE_TAG, cid);
	}
	
	/**
	 * embeds image from the binary file, returns image tag
	 * @param binary
	 * @return
	 * @throws Exception
	 */
	public String embed(Binary binary) throws Exception {
		// The bytes are wrapped as octet-stream, and the Binary's name becomes the name of the
		// embedded part.
		DataSource source=new ByteArrayDataSource(binary.getBytes(),"application/octet-stream");
		String cid=getMail().embed(source, binary.getName());
		return String.format(CID_IMAGE_TAG, cid);
	}
}
