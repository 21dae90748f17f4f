/*
 * Serializes objects to XML and writes them to a debug log, optionally pretty-printed. logXml uses
 * the given logger or falls back to the class's own, and does nothing unless debug is enabled. It
 * encodes the object through CVCoreUtil.encodeXml and, when asked, passes the text through
 * formatXml. formatXml re-indents the XML with an identity transform and returns the input
 * unchanged when anything fails, so encoding and formatting errors do not reach callers.
 */
package telnerex.web.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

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
    
    public static void logFormattedXml(String msg, Object obj) {
        logXml(msg, obj, true, null);
    }
    
    public static void logFormattedXml(String msg, Object obj, Logger logger) {
        logXml(msg, obj, true, logger);
    }
    
    public static String formatXml(String xml) {
        // Null and empty strings are returned as given, without building a transformer.
        if (xml == null || xml.isEmpty())
            return xml;
        try {
            TransformerFactory factory = TransformerFactory.newInstance();
            // do not resolve external DTDs or stylesheets
            factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
            // With no stylesheet, newTransformer gives an identity transform, so the output holds
            // the same content, changed only by the serialization settings below.
            Transformer serializer = factory.newTransformer();
            serializer.setOutputProperty(OutputKeys.INDENT, "yes");
            // Sets four spaces per nesting level through the Apache transformer's extension
            // property. Plain INDENT alone does not fix the width.
            serializer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
            // getBytes here and new String below both use the platform default charset, so
            // encoding and decoding match each other.
            Source xmlSource = new SAXSource(new InputSource(new ByteArrayInputStream(xml.getBytes())));
            StreamResult res = new StreamResult(new ByteArrayOutputStream());            
            serializer.transform(xmlSource, res);
            // The cast holds because the StreamResult was built over a ByteArrayOutputStream two
            // lines above.
            return new String(((ByteArrayOutputStream)res.getOutputStream()).toByteArray());
        } catch(Exception e) {
            if (defaultLogger != null)
                defaultLogger.error("formatXml failed", e);
        }
        // Also reached after a failure, so the caller gets back the original, unformatted text.
        return xml;

    }

    public static void logXml(String message, Object obj, boolean format, Logger logger) {
        if (logger == null)
            logger = defaultLogger;
        // The level is checked first, so the cost of encoding and formatting is paid only when
        // debug output will actually be written.
        if (logger.isDebugEnabled()) {
            try {
                String xml = CVCoreUtil.encodeXml(obj);
                if (format)
                    xml = formatXml(xml);
                if (message != null)
                    logger.debug(message + ": \n" + xml);
                else
                    logger.debug(xml);
            } catch(Exception ex) {
                // Only the object is logged through the placeholder; the exception itself is not
                // passed to the logger.
                logger.error("Failed to encode and format object: {}", obj);
            }
        }           
    }
}
