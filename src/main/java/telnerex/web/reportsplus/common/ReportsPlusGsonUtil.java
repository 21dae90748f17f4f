/*
 * Gson helpers that build a fresh Gson per call, with the same date format and exclusions as
 * ReportsMessageUtil plus a deserializer for every Enum subtype. The parsing methods log failures
 * and return null, and getJsonForObject returns "" on a null object or an error. Enum values in
 * JSON are accepted as integers through EnumUtil.getEnum, or as names through getEnum.
 */
package telnerex.web.reportsplus.common;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.web.CvEntities.EntityType;

import java.io.Reader;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class ReportsPlusGsonUtil {

  private static CommonLogger logger = LoggerFactory.getLogger(ReportsPlusGsonUtil.class);

  /**
   * Never throws: a null object or a serialization failure gives "".
   */
  public static final String getJsonForObject(Object convertedObject) {
    String json = "";
    if (convertedObject != null) {
      try {
        json = buildGson().toJson(convertedObject, convertedObject.getClass());
      } catch (Exception e) {
        logger.error("object to json", e);
      }
    }
    return json;
  }

  /**
   * Only guards null before delegating, so the result has type respClass and no list-specific
   * conversion happens here.
   */
  public static <T> Object convertJsonArrayToList(Class<T> respClass, String json) {
    try {
      if (json == null) {
        return null;
      }
      final Object respObjectFromJson = getRespObjectFromJson(respClass, json);
      return respObjectFromJson;

    } catch (Exception e) {
      logger.error("Failed to convert JSON string into " + respClass + ": " + json, e);
      return null;
    }
  }

  public static <T> T getRespObjectFromJson(final Class<T> respClass, final String json) {
    try {
      return buildGson().fromJson(json, respClass);
    } catch (Exception e) {
      logger.error("Failed to convert JSON string into " + respClass + ": " + json, e);
      return null;
    }
  }

  public static <T> T getRespObjectFromJson(Class<T> respClass, final Reader json) {
    try {
      return buildGson().fromJson(json, respClass);
    } catch (Exception e) {
      // For the Reader overload the log shows the Reader's toString, not the JSON text.
      logger.error("Failed to convert JSON string into " + respClass + ": " + json, e);
      return null;
    }
  }

	/**
	 * Gets proper Enum from all classes which extends Enum. Both general Enum and CVEnum
	 * 
	 * @param type
	 *            Type of the Enum
	 * @param val
	 *            Enum name in string
	 * @return the matching constant, or null if none matches
	 */
	public static <T extends Enum> T getEnum(Class<T> type, String val) {
		// For a plain enum the reflected values() returns every constant, so the first iteration
		// already compares them all by toString ignoring case; for example "active" matches a
		// constant whose toString is "ACTIVE".
		for (T e : type.getEnumConstants()) {
			if (!(e instanceof CVEnum)) {
				Method eNumMethod;
				try {
					eNumMethod = e.getClass().getDeclaredMethod("values");
					T[] values = (T[]) eNumMethod.invoke(e);

					for (T value : values) {
						if (value.toString().equalsIgnoreCase(val)) {
							return value;
						}
					}
				} catch (Exception excep) {
					// A constant with its own body has an anonymous subclass that declares no
					// values(), so lookup throws and only an exact name match on that constant is
					// tried.
					if (e.name().equals(val)) {
						return e;
					}
				}
			} else {
				// CVEnum constants are matched by their own equals against the raw string.
				if (((CVEnum) e).equals(val)) {
					return e;
				}
			}
		}
		return null;
	}

  private static Gson buildGson() {
    Gson build = new GsonBuilder()
    		.setDateFormat(ReportsPlusCommonConstants.DEFAULT_DATETIME_FORMAT)
    		.setExclusionStrategies(new ExclusionStrategy() {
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
    })
    .registerTypeHierarchyAdapter(Enum.class, new JsonDeserializer<Enum<?>>() {

      @Override
      public Enum<?> deserialize(final JsonElement ele, final Type type, final JsonDeserializationContext jsonContext) throws JsonParseException {

        Enum<?> enum1 = null;
        try {
          // A string such as "ACTIVE" makes getAsInt throw NumberFormatException and falls back to
          // name lookup, while "3" or 3 goes to EnumUtil.getEnum with 3; other exceptions
          // propagate to the caller, whose catch logs them and returns null.
          int asInt = ele.getAsInt();
          enum1 = EnumUtil.getEnum((Class<? extends Enum>) type, asInt);
        } catch (final NumberFormatException e) {
          /* if enum values are passed as their corresponding String and not orinal integer constants */
          enum1 = getEnum((Class<Enum>) type, ele.getAsString());
        }
        return enum1;
      }

    })
    .create();
    return build;
  }
}
