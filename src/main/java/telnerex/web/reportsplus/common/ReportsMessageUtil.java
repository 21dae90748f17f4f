/*
 * Converts objects to and from XML or JSON text for request and response bodies, choosing the
 * format from a media-type string. The writeTo and readFrom pairs pick a path by media type. For
 * XML they use XStreamXmlEncoder, unless forceXStream is false and the object's package starts
 * with "telnerex.msgs", in which case XMLEncoder or XMLDecoder is used. The other supported types
 * go through Gson. The Gson builder here skips fields named "_type_" and the EntityType class, the
 * same as ReportsPlusGsonUtil's builder, and any other media type raises a 415
 * ReportsPlusException.
 */
package telnerex.web.reportsplus.common;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.CvEntities.EntityType;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response.Status;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.io.IOUtils;

public class ReportsMessageUtil {

  private static final CommonLogger logger = LoggerFactory.getLogger(ReportsMessageUtil.class);

  /**
   * Passes forceXStream as false, so the object's package decides which XML encoder is used.
   */
  public static void writeTo(Object obj, String mediaType, OutputStream stream) throws IOException {
    writeTo(obj, mediaType, stream, false);
  }

  public static void writeTo(Object obj, String mediaType, OutputStream stream, boolean forceXStream) throws IOException {
    // The media type is matched by exact string equality, so a value with parameters such as
    // "application/json; charset=UTF-8" reaches the unsupported branch.
    if(mediaType.equals(MediaType.TEXT_XML) || mediaType.equals(MediaType.APPLICATION_XML)) {
      if(forceXStream || !obj.getClass().getPackage().getName().startsWith("telnerex.msgs")) {
        String resp = XStreamXmlEncoder.getInstance().encodeObjectToXml(obj);
        logger.trace("sending response ["+resp+"]");
        IOUtils.write(resp, stream, "UTF-8");
      } else {
        try {
          String resp = XMLEncoder.encode(obj);
          logger.trace("sending response ["+resp+"]");
          IOUtils.write(resp, stream, "UTF-8");
        } catch(Exception e) {
          // Encoder failures become a ReportsPlusException: a nested ReportsPlusException keeps
          // its status and code, anything else gives 500 and GENERIC.
          throw new ReportsPlusException(e);
        }
      }
    } else if(mediaType.equals(MediaType.TEXT_PLAIN) || mediaType.equals(MediaType.APPLICATION_JSON) || mediaType.equals(MediaType.APPLICATION_OCTET_STREAM)) {
      // text/plain and octet-stream are written as JSON too, and a null object or a non-object
      // result is written as an empty body.
      String resp = getJsonForJavaObject(obj);
      logger.trace("sending response ["+resp+"]");
      IOUtils.write(resp, stream, "UTF-8");
    } else {
      throw new ReportsPlusException(Status.UNSUPPORTED_MEDIA_TYPE.getStatusCode(), ReportsPlusErrorCode.INVALID_REQUEST, "unsupported media type "+mediaType);
    }
  }

  public static Object readFrom(Object ref, String mediaType, InputStream stream) throws IOException {
    return readFrom(ref, mediaType, stream, false);
  }

  public static Object readFrom(Object ref, String mediaType, InputStream stream, boolean forceXStream) throws IOException {
    if(mediaType.equals(MediaType.TEXT_XML) || mediaType.equals(MediaType.APPLICATION_XML)) {
      // ref is an instance whose class picks the decoder and serves as the decoding target.
      if(forceXStream || !ref.getClass().getPackage().getName().startsWith("telnerex.msgs")) {
        String req = IOUtils.toString(stream, "UTF-8");
        logger.trace("recieved post content ["+req+"]");
        return XStreamXmlEncoder.getInstance().decodeXmlToObject(req, ref);
      } else {
        try {
          String req = IOUtils.toString(stream, "UTF-8");
          logger.trace("recieved post content ["+req+"]");
          return XMLDecoder.decode(req, ref);
        } catch(Exception e) {
          throw new ReportsPlusException(e);
        }
      }
    } else if(mediaType.equals(MediaType.TEXT_PLAIN) || mediaType.equals(MediaType.APPLICATION_JSON)) {
      String req = IOUtils.toString(stream, "UTF-8");
      logger.trace("recieved post content ["+req+"]");
      // Malformed JSON is logged by ReportsPlusGsonUtil and returns null rather than throwing, so
      // callers can receive null.
      return ReportsPlusGsonUtil.getRespObjectFromJson(ref.getClass(),req);
    } else {
      throw new ReportsPlusException(Status.UNSUPPORTED_MEDIA_TYPE.getStatusCode(), ReportsPlusErrorCode.INVALID_REQUEST, "unsupported media type "+mediaType);
    }
  }

  /**
   * Returns "" when the object is null or serializes to anything other than a JSON object; a
   * String or a List, for example, gives "".
   */
  public static String getJsonForJavaObject(Object convertedObject) {
    String json = "";
    JsonObject obj = getJsonObjectForJavaObject(convertedObject);
    if (obj != null) {
      json = String.valueOf(obj);
    }
    return json;
  }

  public static GsonBuilder getGsonBuilder() {
    // Each call returns a new builder, so callers may add settings without affecting others.
    return new GsonBuilder().setDateFormat(ReportsPlusCommonConstants.DEFAULT_DATETIME_FORMAT).setExclusionStrategies(new ExclusionStrategy() {
      @Override
      public boolean shouldSkipField(FieldAttributes f) {
        if(f.getName().equals("_type_")) {
          return true;
        }
        return false;
      }

      @Override
      public boolean shouldSkipClass(Class<?> clazz) {
        return clazz.equals(EntityType.class);
      }
    });
  }

  public static JsonObject getJsonObjectForJavaObject(Object convertedObject) {
    final GsonBuilder builder = getGsonBuilder();
    if (convertedObject != null) {
      JsonElement json = null;
      json = builder.create().toJsonTree(convertedObject, convertedObject.getClass());
      // Arrays and primitives fail isJsonObject, so they also give null.
      if (!json.isJsonNull() && json.isJsonObject()) {
        return (JsonObject) json;
      }
    }
    return null;
  }

  /**
   * Reads byte by byte only while available() reports ready bytes, casting each byte straight to a
   * char with no charset decoding, then trims surrounding whitespace.
   */
  public static String streamToString(final InputStream is) throws IOException {
    final StringBuilder buffer = new StringBuilder();
    final BufferedInputStream br = new BufferedInputStream(is);
    while (br.available() != 0) {
      buffer.append((char) br.read());
    }
    return buffer.toString().trim();
  }
}
