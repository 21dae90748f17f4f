/*
 * JAX-RS provider that reads and writes ReportPlusResponse bodies. Octet-stream is reserved for
 * ReportFile: writing streams the file as an attachment, and reading saves the body to a temporary
 * file. Other media types go through ReportsMessageUtil, except StringResponse, whose text is
 * written raw. Any mismatch between the octet-stream type and ReportFile raises a 415
 * ReportsPlusException.
 */
package telnerex.web.reportsplus.common;

import telnerex.web.reportsplus.common.dto.ReportFile;
import telnerex.web.reportsplus.common.dto.ReportPlusResponse;
import telnerex.web.reportsplus.common.dto.StringResponse;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response.Status;
import jakarta.ws.rs.ext.MessageBodyReader;
import jakarta.ws.rs.ext.MessageBodyWriter;
import jakarta.ws.rs.ext.Provider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.UUID;

import org.apache.commons.io.IOUtils;

@Provider
@Produces({ MediaType.TEXT_XML, MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_OCTET_STREAM })
@Consumes({ MediaType.TEXT_XML, MediaType.TEXT_PLAIN, MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_OCTET_STREAM })
public class ResponseMessageHandler implements MessageBodyReader<ReportPlusResponse>, MessageBodyWriter<ReportPlusResponse> {

  private static final CommonLogger logger = LoggerFactory.getLogger(ResponseMessageHandler.class);

  @Override
  public long getSize(ReportPlusResponse obj, Class<?> type, Type genericType, Annotation[] annotations,  MediaType mediaType) {
    // -1 tells the container the length is unknown in advance.
    return -1;
  }

  @Override
  public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
    return ReportPlusResponse.class.isAssignableFrom(type);
  }

  @Override
  public void writeTo(ReportPlusResponse obj, Class<?> type, Type genericType, Annotation[] annotations,  MediaType mediaType, MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream) throws IOException {
    // toString includes any parameters, so only the bare "application/octet-stream" takes this
    // branch.
    if(mediaType.toString().equals(MediaType.APPLICATION_OCTET_STREAM)) {
      if(obj instanceof ReportFile) {
        ReportFile reportFile = (ReportFile)obj;
        // The file name is inserted between quotes exactly as returned.
        httpHeaders.putSingle("Content-Disposition", "attachment; filename=\"" + reportFile.getFileName() + "\"");

        FileInputStream in = new FileInputStream(reportFile.getFile());
        // A UTF-8 byte-order mark is written before the contents of non-binary files only.
        if(!reportFile.isBinary()) {
        	IOUtils.write("\uFEFF", entityStream, "UTF-8");
        }
        IOUtils.copy(in, entityStream);
        in.close();
        // A temporary file is deleted only after its contents have been fully copied and the input
        // stream closed.
        if(reportFile.isTemporary()) {
          reportFile.getFile().delete();
        }
      } else {
        throw new ReportsPlusException(Status.UNSUPPORTED_MEDIA_TYPE.getStatusCode(), ReportsPlusErrorCode.INVALID_REQUEST, "unsupported media type "+mediaType);
      }
    } else {
      if(obj instanceof ReportFile) {
        throw new ReportsPlusException(Status.UNSUPPORTED_MEDIA_TYPE.getStatusCode(), ReportsPlusErrorCode.INVALID_REQUEST, "unsupported media type "+mediaType);
      } else if(obj instanceof StringResponse) {
        // The string is sent as is, whether the media type is XML, JSON or plain text.
        IOUtils.write(((StringResponse)obj).getResponse(), entityStream, "UTF-8");
      } else {
        // Writes without forcing XStream, so telnerex.msgs classes use XMLEncoder here, while
        // readFrom below forces XStream.
        ReportsMessageUtil.writeTo(obj, mediaType.toString(), entityStream);
      }
    }
  }

  @Override
  public boolean isReadable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
    return ReportPlusResponse.class.isAssignableFrom(type);
  }

  @Override
  public ReportPlusResponse readFrom(Class<ReportPlusResponse> type, Type genericType, Annotation[] annotations, MediaType mediaType, MultivaluedMap<String, String> httpHeaders, InputStream entityStream) throws IOException {
    if(mediaType.toString().equals(MediaType.APPLICATION_OCTET_STREAM)) {
      if(!ReportFile.class.isAssignableFrom(type)) {
        throw new ReportsPlusException(Status.UNSUPPORTED_MEDIA_TYPE.getStatusCode(), ReportsPlusErrorCode.INVALID_REQUEST, "unsupported media type "+mediaType);
      }
      // Each upload gets a random UUID file name in java.io.tmpdir and is given the name
      // "data.csv" whatever the client sent.
      ReportFile reportFile = new ReportFile(new File(System.getProperty("java.io.tmpdir"), UUID.randomUUID().toString()), "data.csv");
      FileOutputStream out = new FileOutputStream(reportFile.getFile());
      IOUtils.copy(entityStream, out);
      out.close();
      return reportFile;

    } else {
      if(ReportFile.class.isAssignableFrom(type)) {
        throw new ReportsPlusException(Status.UNSUPPORTED_MEDIA_TYPE.getStatusCode(), ReportsPlusErrorCode.INVALID_REQUEST, "unsupported media type "+mediaType);
      }
      try {
        // The type needs a no-arg constructor, because the new instance is the decoding target;
        // any failure, including an unsupported media type, is wrapped, and the wrapper keeps a
        // nested ReportsPlusException's status and code.
        return (ReportPlusResponse) ReportsMessageUtil.readFrom(type.newInstance(), mediaType.toString(), entityStream, true);
      } catch(Exception e) {
        throw new ReportsPlusException(e);
      }
    }
  }

}
