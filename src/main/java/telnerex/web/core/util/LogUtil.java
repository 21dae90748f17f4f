/*
 * Builds readable XML text for log output. Objects become XML through CVCoreUtil.encodeXml and are
 * then pretty-printed by an identity transform that indents and drops the XML declaration. Every
 * path catches its failures and falls back to the unformatted text or toString, so callers get a
 * string back instead of an exception. logXml does the encoding only when the chosen logger has
 * debug enabled.
 */
package telnerex.web.core.util;

import telnerex.web.core.CVCoreUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.XMLConstants;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.InputSource;

public class LogUtil {
    private static Logger defaultLogger = LoggerFactory.getLogger(LogUtil.class);

    /**
     * Formats an object as XML for logging.
     * @param message optional message to prepend
     * @param obj object to format
     * @return the message followed by the formatted XML
     */
    public static String formatXmlForLogging(String message, Object obj) {
        try {
            StringBuilder sb = new StringBuilder();
            // A message ending in a newline is used as is; otherwise ": \n" is added, e.g. "Reply"
            // becomes "Reply: " followed by a line break.
            if (message != null) {
                sb.append(message);
                if (!message.endsWith("\n")) {
                    sb.append(": \n");
                }
            }
            if (obj == null) {
                sb.append("null");
            } else {
                try {
                    String xml = null;
                    // A String is taken to be XML already and is only reformatted, not encoded.
                    if (obj instanceof String) {
                        xml = (String)obj;
                    } else {
                        xml = CVCoreUtil.encodeXml(obj, true);
                    }
                    xml = formatXmlForLogging(xml);
                    sb.append(xml);
                } catch (Exception ex) {
                    if (defaultLogger != null) {
                        defaultLogger.error("Failed to encode XML object for logging - falling back to toString(): " + obj);
                    }
                    // Reached only when encoding fails; formatting failures never get here,
                    // because the one-argument overload returns its input instead of throwing.
                    sb.append(obj.toString());
                }
            }
            return sb.toString();
        } catch (Exception e) {
            if (defaultLogger != null) {
                defaultLogger.error("formatXmlForLogging failed", e);
            }
            // Drops the message and returns only the object's string form, "null" for null.
            return "" + obj;
        }
    }
    /**
     * Formats XML to have indentation, etc.
     * @param xml a well-formed XML string
     * @return formatted XML if possible.
     */
    public static String formatXmlForLogging(String xml) {
        // null and empty input pass through unchanged.
        if (xml == null || xml.isEmpty()) {
            return xml;
        }
        try {
            TransformerFactory factory = TransformerFactory.newInstance();
            try {
                // Sets the JAXP external DTD and stylesheet access attributes; factories that
                // reject them throw IllegalArgumentException, which is ignored so formatting still
                // proceeds.
                factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
                factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
            } catch (IllegalArgumentException e) {
                // attributes not supported by this implementation
            }
            // With no stylesheet the transformer copies its input unchanged, so only the output
            // properties alter the text.
            Transformer serializer = factory.newTransformer();
            serializer.setOutputProperty(OutputKeys.INDENT, "yes");
            serializer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
            serializer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            // The string goes in as UTF-8 bytes and the output is decoded as UTF-8 below, so
            // characters survive the round trip.
            Source xmlSource = new SAXSource(new InputSource(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))));
            StreamResult res = new StreamResult(new ByteArrayOutputStream());
            serializer.transform(xmlSource, res);
            return new String(((ByteArrayOutputStream)(res.getOutputStream())).toByteArray(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Malformed XML or any transformer failure returns the input unchanged.
            return xml;
        }
    }

    /**
     * Alias for formatXmlForLogging.
     * @param xml XML string
     * @return formatted XML if possible.
     */
    public static String formatXml(String xml) {
        return formatXmlForLogging(xml);
    }

    public static void logXml(String message, Object obj, boolean format, Logger logger) {
        if (logger == null) {
            logger = defaultLogger;
        }
        // Checking first skips encoding and formatting entirely when debug is off.
        if (logger.isDebugEnabled()) {
            try {
                // Uses the one-argument encodeXml, unlike formatXmlForLogging, and encodes a
                // String like any other object.
                String xml = CVCoreUtil.encodeXml(obj);
                if (format) {
                    xml = formatXml(xml);
                }
                if (message != null) {
                    logger.debug(message + ": " + "\n" + xml);
                } else {
                    logger.debug(xml);
                }
            } catch (Exception ex) {
                logger.error("Failed to encode and format object: {}", obj);
            }
        }
    }
}
