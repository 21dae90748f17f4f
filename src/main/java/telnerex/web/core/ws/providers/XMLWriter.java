/*
 * Writes Serializable response entities of any type as UTF-8 XML. writeTo picks where the text
 * comes from based on the response's Server header. It sets Content-Length from the encoded byte
 * count and falls back to a fixed error element when anything fails.
 */
package telnerex.web.core.ws.providers;

import telnerex.cte.common.xml.XMLEncoder;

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
import java.util.ArrayList;
import java.util.List;

@Produces(MediaType.APPLICATION_XML)
@Provider
public class XMLWriter implements MessageBodyWriter<Serializable>{

	@Override
	public boolean isWriteable(Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		return true;
	}

	@Override
	public long getSize(Serializable t, Class<?> type, Type genericType,
			Annotation[] annotations, MediaType mediaType) {
		return 0;
	}

	@Override
	public void writeTo(Serializable data, Class<?> clazz, Type arg2,
			Annotation[] arg3, MediaType arg4,
			MultivaluedMap<String, Object> headers, OutputStream os)
			throws IOException, WebApplicationException {
		try {
			String xml = null;
			String server = (String) headers.getFirst("Server");
			// A response marked with the TelnerexS3 server header carries prebuilt XML, so the
			// entity is cast to String and sent unchanged rather than encoded.
			if(server != null && server.equals("TelnerexS3")) {
				xml = (String)data;
			} else {
				xml = XMLEncoder.encode ( data );
			}
			if(xml != null) {
				List<Object> list = new ArrayList<Object>();
				// The length counts UTF-8 bytes, not characters, so "é" counts as two.
				list.add(String.valueOf(xml.getBytes("UTF-8").length));
				headers.put("Content-Length", list);
			}
			os.write(xml.getBytes("UTF-8"));
		} catch (Exception e) {
			e.printStackTrace();
			// A null result from encoding also ends up here, through the getBytes call above.
			os.write("<error>ERROR</error>".getBytes());
		}
	}
}
