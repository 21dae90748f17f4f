package telnerex.web.reportsplus.common;

import telnerex.msgs.web.ReportPlus.DataSources;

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

/** Reads and writes a DataSources as the custom reports engine sends it (XML or JSON, by media type). */
@Provider
@Produces({MediaType.TEXT_XML, MediaType.TEXT_PLAIN,
	MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_OCTET_STREAM
})
@Consumes({MediaType.TEXT_XML, MediaType.TEXT_PLAIN,
	MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_OCTET_STREAM
})
public class DataSourcesMessageHandler implements MessageBodyReader<DataSources>, MessageBodyWriter<DataSources> {

	@Override
    public long getSize(DataSources obj, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
	    return -1;
    }

	@Override
    public boolean isWriteable(Class<?> type, Type genericType,
            Annotation[] annotations, MediaType mediaType) {
		return DataSources.class.equals(type);
	}

	@Override
    public void writeTo(DataSources obj, Class<?> type, Type genericType,
            Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream)
            throws IOException {
		ReportsMessageUtil.writeTo(obj, mediaType.toString(), entityStream);
    }

	@Override
    public boolean isReadable(Class<?> type, Type genericType,
            Annotation[] annotations, MediaType mediaType) {
		return DataSources.class.equals(type);
	}

	@Override
    public DataSources readFrom(Class<DataSources> type, Type genericType,
            Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, String> httpHeaders, InputStream entityStream)
            throws IOException {
		return (DataSources) ReportsMessageUtil.readFrom(new DataSources(), mediaType.toString(), entityStream);
	}
}
