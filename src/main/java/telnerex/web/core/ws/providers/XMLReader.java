/*
 * Reads application/xml request bodies of any type into Serializable message objects. The body is
 * read as UTF-8 text, rebuilt line by line, and handed to XMLDecoder with the message package
 * prefix. Any decoding failure is printed and yields a null entity.
 */
package telnerex.web.core.ws.providers;

import telnerex.cte.common.xml.XMLDecoder;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.ext.MessageBodyReader;
import jakarta.ws.rs.ext.Provider;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;

import org.apache.commons.io.IOUtils;

@SuppressWarnings("unused")
@Consumes("application/xml")
@Provider
public class XMLReader implements MessageBodyReader<Serializable> {

	@Override
	public Serializable readFrom(Class<Serializable> clazz, Type arg1,
			Annotation[] arg2, MediaType arg3,
			MultivaluedMap<String, String> arg4, InputStream is)
			throws IOException, WebApplicationException {
		List<String> lines = IOUtils.readLines(is, "UTF-8");
		StringBuilder sb = new StringBuilder();
		// Each line is rejoined with the platform line separator, so "\r\n" input on a Unix host
		// comes out with "\n" endings.
		String ls = System.getProperty("line.separator");
		for(String line: lines) {
            sb.append(line);
            sb.append(ls);
		}
		try {
			return (Serializable)XMLDecoder.decode(sb.toString(), "telnerex.msgs.web.");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public boolean isReadable(Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		return true;
	}

	
}
