/*
 * Sends a license file by SMTP as an attachment to an HTML message. The sender and Bcc address
 * come from configuration, with built-in fallbacks. The recipient's name is HTML-escaped before it
 * goes into the body, and the body text depends on whether the license was purchased or generated.
 */
package telnerex.web.licensegenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LicenseMailer {
	private static final Logger logger = LoggerFactory.getLogger(LicenseMailer.class);
	/**
	 * type chooses the body: "purchase" or "generate"; any other value sends an empty body, and a
	 * null type throws NullPointerException. A MessagingException is logged and not rethrown, so a
	 * caller cannot tell a failed send from a successful one; other exceptions still propagate.
	 */
	public void sendMail(byte[] fileData, String sTo, String type,String sName, String sFileName) throws Exception {
		boolean sendAsAttachment = true;
		String from = LicenseUtils.getConfigProperty(LicenseConfigPropConstants.LICENSE_MESSAGE_SENDER);
		String sBcc = LicenseUtils.getConfigProperty(LicenseConfigPropConstants.LICENSE_MESSAGE_BCC);
		List<String> toList = new ArrayList<String>();
		List<String> ccList = new ArrayList<String>();
		List<String> bccList = new ArrayList<String>();
		if(sBcc == null || sBcc.equals("")) 
			sBcc = "licensing@vendor.example";
		
		// With no recipient the mail goes to the Bcc address, which then receives it both as To
		// and as Bcc.
		if(sTo == null || sTo.equals("")) 
			sTo = sBcc;
		
		if(from == null || from.equals("")) 
			from = "licensing@vendor.example";
		
		toList.add(sTo);
		bccList.add(sBcc);
		String subject = "Examplesoft License File";
		String body = "" ;
		// String.valueOf turns a null name into the text "null" instead of failing.
		String htmlName = escapeHtml(String.valueOf(sName));
		if (type.equals("purchase")) {
			body = "<html><body><p>Hello " + htmlName + ",</p><p>Thank you for purchasing Examplesoft license. Attached is the license file.</p><p>For any queries, please visit https://support.vendor.example/Support/ProductRegistration</p><p><i>Thanks,<br/>Examplesoft Systems.</i></p></body></html>";
		} else if (type.equals("generate")) {
			body = "<html><body><p>Hello " + htmlName + ",</p><p>Thank you for generating Examplesoft license. Attached is the license file.</p><p>For any queries, please visit https://support.vendor.example/Support/ProductRegistration</p><p><i>Thanks,<br/>Examplesoft Systems.</i></p></body></html>";
		} 
		try{
			Properties props = new Properties();
			// The SMTP host is fixed here rather than read from configuration.
			props.put("mail.smtp.host", "smtp.vendor.example");
			Session session = Session.getInstance(props, null);
			Message msg = new MimeMessage(session);
			msg.setFrom(new InternetAddress(from));
			for (String to : toList) {
				msg.addRecipient(Message.RecipientType.TO, new InternetAddress(to));
			}
			for (String cc : ccList) {
				msg.addRecipient(Message.RecipientType.CC, new InternetAddress(cc));
			}
			for (String bcc : bccList) {
				msg.addRecipient(Message.RecipientType.BCC, new InternetAddress(bcc));
			}
			msg.setSubject(subject);
			if (!sendAsAttachment) {
				msg.setContent(body, "text/plain");
			} else {
				// The HTML body part comes first and the license bytes second, as an octet-stream
				// part named sFileName.
				MimeMultipart multipart = new MimeMultipart("related");
				BodyPart msgBodyPart = new MimeBodyPart();
				msgBodyPart.setContent(body,"text/html");
				multipart.addBodyPart(msgBodyPart);
				msgBodyPart = new MimeBodyPart();
				DataSource dataSource = new ByteArrayDataSource(fileData, "application/octet-stream");
				msgBodyPart.setDataHandler(new DataHandler(dataSource));
				msgBodyPart.setFileName(sFileName);
				multipart.addBodyPart(msgBodyPart);
				msg.setContent(multipart);
			}
			Transport.send(msg);
			logger.debug("mail sent Successfully.");
		} catch (MessagingException mex) {
			logger.error("Error in Sent Mail : "+mex.getMessage());
		}
	}

	/**
	 * Replaces the five HTML-special characters with entities and copies everything else, so
	 * "O'Brien & Co" becomes "O&#39;Brien &amp; Co".
	 */
	private static String escapeHtml(String text) {
		StringBuilder sb = new StringBuilder(text.length());
		for (char c : text.toCharArray()) {
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
