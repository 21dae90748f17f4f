package telnerex.web.reportsplus.common;

import telnerex.msgs.web.ReportPlus.DataSetsExport;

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

/** Reads and writes a DataSetsExport as the custom reports engine sends it (XML or JSON, by media type). */
@Provider
@Produces({MediaType.TEXT_XML, MediaType.TEXT_PLAIN,
	MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_OCTET_STREAM
})
@Consumes({MediaType.TEXT_XML, MediaType.TEXT_PLAIN,
	MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_OCTET_STREAM
})
public class DataSetsExportMessageHandler implements MessageBodyReader<DataSetsExport>, MessageBodyWriter<DataSetsExport> {

	@Override
    public long getSize(DataSetsExport obj, Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
	    return -1;
    }

	@Override
    public boolean isWriteable(Class<?> type, Type genericType,
            Annotation[] annotations, MediaType mediaType) {
		return DataSetsExport.class.equals(type);
	}

	@Override
    public void writeTo(DataSetsExport obj, Class<?> type, Type genericType,
            Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream)
            throws IOException {
		ReportsMessageUtil.writeTo(obj, mediaType.toString(), entityStream);
    }

	@Override
    public boolean isReadable(Class<?> type, Type genericType,
            Annotation[] annotations, MediaType mediaType) {
		return DataSetsExport.class.equals(type);
	}

	@Override
    public DataSetsExport readFrom(Class<DataSetsExport> type, Type genericType,
            Annotation[] annotations, MediaType mediaType,
            MultivaluedMap<String, String> httpHeaders, InputStream entityStream)
            throws IOException {
		return (DataSetsExport) ReportsMessageUtil.readFrom(new DataSetsExport(), mediaType.toString(), entityStream);
	}
}
