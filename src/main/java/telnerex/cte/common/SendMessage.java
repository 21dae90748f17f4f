package telnerex.cte.common;

import java.util.Date;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.util.ByteArrayDataSource;

/**
 * Sends a text (a report, a job's details) by mail through an SMTP server.
 */
public class SendMessage
{
    private SendMessage()
    {
    }

    /**
     * Sends data to the recipients. With asAttachment the data goes as a text file named fileName,
     * otherwise as the body. user and password, when not null, log in to the server; tls asks the
     * server for STARTTLS. A failure comes as a MessagingException whose next exception is the
     * cause (e.g. UnknownHostException, ConnectException).
     */
    public static void sendMessage(String host, String subject, InternetAddress[] to, String from,
                                   String data, String fileName, boolean asAttachment, int port,
                                   String user, String password, boolean tls) throws MessagingException
    {
        Properties props = new Properties();
        props.put("mail.smtp.host", host);
        props.put("mail.smtp.port", String.valueOf(port));
        props.put("mail.smtp.connectiontimeout", "30000");
        props.put("mail.smtp.timeout", "60000");
        if (tls)
            props.put("mail.smtp.starttls.enable", "true");
        boolean auth = user != null && password != null;
        if (auth)
            props.put("mail.smtp.auth", "true");

        Session session = Session.getInstance(props);
        MimeMessage message = new MimeMessage(session);
        message.setFrom(new InternetAddress(from));
        message.setRecipients(Message.RecipientType.TO, to);
        message.setSubject(subject, "UTF-8");
        message.setSentDate(new Date());

        String text = data == null ? "" : data;
        if (asAttachment && fileName != null)
        {
            MimeBodyPart attachment = new MimeBodyPart();
            try
            {
                attachment.setDataHandler(new DataHandler(new ByteArrayDataSource(text.getBytes("UTF-8"), "text/plain; charset=UTF-8")));
            }
            catch (java.io.UnsupportedEncodingException e)
            {
                throw new MessagingException(e.getMessage(), e);
            }
            attachment.setFileName(fileName);
            Multipart multipart = new MimeMultipart();
            multipart.addBodyPart(attachment);
            message.setContent(multipart);
        }
        else
        {
            message.setText(text, "UTF-8");
        }

        Transport transport = session.getTransport("smtp");
        try
        {
            if (auth)
                transport.connect(host, port, user, password);
            else
                transport.connect();
            transport.sendMessage(message, message.getAllRecipients());
        }
        finally
        {
            transport.close();
        }
    }
}
