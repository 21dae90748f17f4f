/*
 * Serializes response entities of any type to JSON for the CDMI media types. getSize converts the
 * entity and caches the bytes in a field, so the following writeTo can send them without
 * converting again. writeTo converts on its own when nothing is cached, and it clears the cache
 * after writing.
 */
package telnerex.web.core.ws.providers;

import telnerex.web.core.CVCoreUtil;

import jakarta.ws.rs.Produces;
import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.ext.MessageBodyWriter;
import jakarta.ws.rs.ext.Provider;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

@Provider
@Produces({ "application/cdmi-object", "application/cdmi-container", "application/cdmi-queue",
	"application/cdmi-capability", "application/cdmi-domain"})
public class CDMIWriter implements MessageBodyWriter<Serializable> {
	
	private byte[] dataToWrite;
	
	@Override
	public void writeTo(Serializable data, Class<?> arg1, Type arg2,
			Annotation[] arg3, MediaType arg4,
			MultivaluedMap<String, Object> arg5, OutputStream os)
			throws IOException, WebApplicationException {
		// A null cache means getSize was not called or produced nothing, so the entity is
		// converted here instead.
		if(dataToWrite == null) {
			String json = CVCoreUtil.getJsonForObject(data, false);
			if(json == null) {
				// Nothing is written when conversion yields null, which leaves the body empty.
				return;
			}
			dataToWrite = json.getBytes();
		}
		os.write(dataToWrite);
		dataToWrite = null;
	}

	@Override
	public boolean isWriteable(Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		return true;
	}

	@Override
	public long getSize(Serializable t, Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		String json = CVCoreUtil.getJsonForObject(t, false);
		if(json == null) {
			dataToWrite = null;
			return 0;
		}
		dataToWrite = json.getBytes();
		return dataToWrite.length;
	}

}
