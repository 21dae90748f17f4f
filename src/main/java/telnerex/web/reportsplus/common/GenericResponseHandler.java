/*
 * Registers a JAX-RS reader and writer for GenericResp across XML, JSON, plain text and
 * octet-stream media types. Writing HTML-escapes the error message and then hands the object and
 * the media type string to ReportsMessageUtil. Reading depends on a header named handled. When it
 * is present, ReportsMessageUtil parses the body for the media type. When it is absent, the raw
 * body becomes the error message of a new response carrying the generic error code.
 */
package telnerex.web.reportsplus.common;

import telnerex.msgs.web.App.GenericResp;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.ext.MessageBodyReader;
import jakarta.ws.rs.ext.MessageBodyWriter;
import jakarta.ws.rs.ext.Provider;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import org.apache.commons.lang3.StringEscapeUtils;

@Provider
@Produces({MediaType.TEXT_XML, MediaType.TEXT_PLAIN,
	MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_OCTET_STREAM
})
@Consumes({MediaType.TEXT_XML, MediaType.TEXT_PLAIN,
	MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_OCTET_STREAM
})
public class GenericResponseHandler implements MessageBodyReader<GenericResp>, MessageBodyWriter<GenericResp> {

	// Returning -1 tells the JAX-RS runtime that the length is not known in advance.
	@Override
    public long getSize(GenericResp obj, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
	    return -1;
    }

	@Override
    public boolean isWriteable(Class<?> type, Type genericType,
            Annotation[] annotations, MediaType mediaType) {
		// The exact class is compared, so a subclass of GenericResp is not accepted by this writer
		// or by the reader below.
		return GenericResp.class.equals(type);
	}

	@Override
    public void writeTo(GenericResp obj, Class<?> type, Type genericType,
            Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream)
            throws IOException {
		
		// The escape changes the caller's object in place before it is written. Writing the same
		// object twice therefore escapes it twice, so & becomes &amp; and then &amp;amp;. A null
		// message stays null.
		obj.setErrorMessage(StringEscapeUtils.escapeHtml4(obj.getErrorMessage()));
		ReportsMessageUtil.writeTo(obj, mediaType.toString(), entityStream);
    }

	@Override
    public boolean isReadable(Class<?> type, Type genericType,
            Annotation[] annotations, MediaType mediaType) {
		return GenericResp.class.equals(type);
	}

	@Override
    public GenericResp readFrom(Class<GenericResp> type, Type genericType,
            Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, String> httpHeaders, InputStream entityStream)
            throws IOException {
		/*
		 * If 'handled' header is not present, that means major error has occurred
		 * and has not been handled properly in Application code. Return the 
		 * response body as the error message.
		 */
		if(httpHeaders.getFirst("handled") == null) {
			final GenericResp resp = new GenericResp();
			resp.setErrorCode(ReportsPlusErrorCode.GENERIC.getErrorCode());
			// The body is read as text whatever the declared media type, so a body that is not a
			// serialized GenericResp is still kept verbatim.
			resp.setErrorMessage(ReportsMessageUtil.streamToString(entityStream));
			return resp;
		}
		
		// A fresh GenericResp is handed over for ReportsMessageUtil to fill from the stream
		// according to the media type.
		return (GenericResp)ReportsMessageUtil.readFrom(new GenericResp(), mediaType.toString(), entityStream);
	}

}
