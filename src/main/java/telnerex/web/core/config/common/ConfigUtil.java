/*
 * Converts raw configuration values, such as those read from the registry, into a property's
 * declared Java type. convertConfigValue dispatches on the exact Class object. Each numeric helper
 * parses the value's toString, so any object with a parseable text form is accepted. String and
 * any unrecognised type pass the raw value through untouched.
 */
package telnerex.web.core.config.common;

import java.security.InvalidParameterException;
import java.util.Map;

/**
 *
 * Utility for ConfigBase, Internal / Helper methods.
 */
final public class ConfigUtil {

   /**
    * Private constructor; every member is static, so the class is never instantiated.
    */
   private ConfigUtil(){
   }

   /**
    * Convert value to the defined dataType.
    * @param rawValue
    * @param dataType
    * @return Object - converted object.
    */
   final static Object convertConfigValue( Object rawValue, Class<?> dataType ) {

      /* default to string */
      if (dataType == String.class) {
         return rawValue;
      }

      /* Boolean.class */
      else if (dataType == Boolean.class) {
         return convertBooleanValue(rawValue);
      }

      /* Integer.class */
      else if (dataType == Integer.class) {
         return convertIntegerValue(rawValue);
      }

      /* Long.class */
      else if (dataType == Long.class) {
         return convertLongValue(rawValue);
      }

      /* Map.class */
      else if (dataType == Map.class) {
         return convertMapValue(rawValue);
      }

      /* can't find matching dataType, default to string. */
      else {
         // Types other than the five handled land here and get the raw value back, with no
         // conversion or check.
         return rawValue;
      }
   }


   /**
    * Convert value to Boolean.
    * @param rawValue
    * @return Boolean type object.
    */
   final static Boolean convertBooleanValue( Object rawValue ) {

      // Normalises before comparing, so " Yes " becomes "yes" and maps to TRUE. A null value
      // matches nothing and ends in the exception below.
      if ( rawValue != null )
         rawValue = rawValue.toString().trim().toLowerCase();

      if (( "false".equals(rawValue))   ||
          ("no".equals(rawValue))       ||
          ("0".equals(rawValue))        ||
          ("off".equals(rawValue))) return Boolean.FALSE;

      else if (("true".equals(rawValue)) ||
               ("yes".equals(rawValue)) ||
               ("1".equals(rawValue))   ||
               ("on".equals(rawValue))) return Boolean.TRUE;

      throw new InvalidParameterException("Unknown boolean string: "+rawValue);
   }


   /**
    * Convert value to Integer.
    * @param rawValue
    * @return Integer type object.
    */
   final static Integer convertIntegerValue( Object rawValue ) {
      // Throws NullPointerException on null, and NumberFormatException on text such as "12abc", "
      // 5" (spaces are not trimmed) or a value beyond the int range.
      return Integer.parseInt(rawValue.toString());
   }


   /**
    * Convert value to Long.
    * @param rawValue
    * @return Long type object.
    *
    */
   final static Long convertLongValue( Object rawValue ) {
      // Same parsing rules as the Integer case, but over the long range, so "3000000000" succeeds
      // here and fails there.
      return Long.parseLong(rawValue.toString());
   }


   /**
    * Convert value to Map.
    * @param rawValue
    * @return Map type object.
    */
   @SuppressWarnings("unchecked")
   final static Map<String,Object> convertMapValue( Object rawValue ) {

      // Because of erasure this cast checks only that the value is a Map; a non-Map fails with
      // ClassCastException, but wrong key or value types surface only when entries are used.
      return (Map<String,Object>)rawValue;
   }
}
