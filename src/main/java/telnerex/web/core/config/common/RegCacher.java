/*
 * Reads and writes configuration values through a Registry instance and keeps a per-path snapshot
 * of all values under a registry key. retrieveValues must run for a RegistryPath before the cache
 * lookups return anything. It replaces the snapshot, upper-casing names for case-insensitive paths
 * so getValue can match keys regardless of case. The read and write helpers go straight to the
 * registry, bypassing and never updating the cache, and fall back between integer and string
 * access when the stored type differs from the expected one. A snapshot stays until retrieveValues
 * runs again for the same path.
 */
package telnerex.web.core.config.common;

import telnerex.cte.registry.Registry;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implement registry caching for registry read/writes for 
 * values under CW config registry path.
 */
public class RegCacher {

    private Registry regInstance;
    
    /**
     * Keyed by path, cluster flag and case flag together, so the same path read as cluster and
     * non-cluster, or with different case handling, is cached twice.
     */
    private HashMap<RegistryPath, TreeMap<String, Object>> keyPathToValuesCache;

   private static Logger logger = LoggerFactory.getLogger(RegCacher.class);

    /**
     * The cache starts empty; nothing is loaded until retrieveValues is called.
     */
    public RegCacher(final Registry regInstance) {

        this.regInstance = regInstance;
        this.keyPathToValuesCache = new HashMap<RegistryPath, TreeMap<String, Object>>();
    }
    
    /**
     * @param configProperty
     * @return true if the values for the property's registry path are cached
     */
    public boolean isCached(ConfigProperty configProperty) {
       
       // Builds a key equal to the one retrieveValues stored, relying on RegistryPath.equals and
       // hashCode. Returns true even when the cached map is empty.
       final RegistryPath registryPath = new RegistryPath(configProperty.getRegistryPath(), configProperty.isCluster(), configProperty.isCaseSensitive());
       return (getValues(registryPath) != null);
    }

    /**
     * Retrieve value from the registry cache.
     * 
     * @param configProperty  property for which the value is being retrieved.
     * @return the value of the key or null
     */
    public Object getValue(final ConfigProperty configProperty) {
       
       // A missing path or key yields null rather than an exception, the same result as a value
       // absent from the cache.
       if( configProperty.getRegistryPath() == null || configProperty.getPropertyKey() == null ) {
          return null;
       }

       RegistryPath registryPath = new RegistryPath(configProperty.getRegistryPath(), configProperty.isCluster(), configProperty.isCaseSensitive());                                              
       TreeMap<String, Object> valueMap = getValues(registryPath);
       if (valueMap == null) {
          return null;
       }

       // deal with case sensitivity
       if (!registryPath.isCaseSensitive()) {   
         // Keys were upper-cased when cached, so the lookup key is upper-cased too: "MaxSize" is
         // looked up as "MAXSIZE".
         return valueMap.get(standardizeName(configProperty.getPropertyKey()));
       }
     
       // Case-sensitive paths need an exact key match.
       return valueMap.get(configProperty.getPropertyKey());
    }
    
    /**
     * Retrieve value from the registry cache as a String.
     * 
     * @param configProperty  property for which the value is being retrieved.
     * @return the value of the key or null
     */
    public String getValueAsString(final ConfigProperty configProperty) {
       
       Object value = getValue(configProperty);
       if (value == null) { 
          return null;
       }
       
       // Non-string values come back as their text, so an Integer 42 becomes "42".
       return value.toString();
    }
    
    /**
     * Retrieve all cached values from the registry path as an object
     * 
     * @param configProperty property whose registry path values are being retrieved.
     * @return the cached values or null
     */
    public Object getValueAsObject(final ConfigProperty configProperty) {
       
       // Returns the whole cached map for the property's path, not one value; the key must be
       // non-null but is not used for the lookup. The returned map is the cached instance itself,
       // so changes to it alter the cache.
       if( configProperty.getRegistryPath() == null || configProperty.getPropertyKey() == null ) {
          return null;
       }

       RegistryPath registryPath = new RegistryPath(configProperty.getRegistryPath(), configProperty.isCluster(), configProperty.isCaseSensitive());                                              
       TreeMap<String, Object> valueMap = getValues(registryPath);
       if (valueMap == null) {
          return null;
       }

       return valueMap;
    }
    
    private TreeMap<String, Object> getValues(RegistryPath registryPath) {
       
       return keyPathToValuesCache.get(registryPath);
       
    }

    /**
     * Returns null unchanged; otherwise upper-cases using the default locale.
     */
    private String standardizeName(String name) {
      
       if (name == null) {
         return name;
       }
      
       return name.toUpperCase();
    }
    
     /*
     * Reads the registry values and caches them for further processing. 
     *
     * @param registryPath  
     * @return true if success
     */
    public boolean retrieveValues(final RegistryPath registryPath) {

       try {
         if (registryPath == null) {
            return false;
         }

         // The old snapshot is dropped first, so if the read fails or returns null, the path ends
         // up uncached and isCached reports false.
         keyPathToValuesCache.remove(registryPath);

         TreeMap<String, Object> valueMap = new TreeMap<String, Object>();                      
         valueMap = regInstance.getValues(registryPath.getRegistryPath(), registryPath.isClusterConfiguration());
         
         // A null result from the registry caches nothing but still returns true.
         if (valueMap != null) {
            // deal with case sensitivity
            if (!registryPath.isCaseSensitive()) {            
              // Names differing only in case collapse into one upper-cased entry, and the later
              // one in the source map's order wins, so "Port" and "PORT" leave a single "PORT".
              TreeMap<String, Object> newValueMap = new TreeMap<String, Object>();
              for (Map.Entry<String, Object> entry : valueMap.entrySet()) {
                newValueMap.put(standardizeName(entry.getKey()), entry.getValue());
              }
              valueMap = newValueMap;
            }

            keyPathToValuesCache.put(registryPath, valueMap);
         }
       }
       catch (Exception e) { 
         // A failed read is logged at debug and reported as false.
         logger.debug("Failed to retrieve registry values for keyPath: " + registryPath, e);
         return false;
       }

       return true;
    }

    /**
     * If the data type is Integer, first tries reading registry as Integer; if that
     * fails, reads it as a string.
     *
     * To read a registry value we need to know it's registry path, key, is it a cluster 
     * config or not, it's data type. We assume that if data type is not "Integer" it must
     * be a string.
     *
     * @param configProperty
     * @return string representation of registry value.
     */
    String readRegistryValueAsString(ConfigProperty configProperty) {
      
       String regValue = null;
       // Integer properties are first read as integers and, only if that throws, as strings; a
       // null integer result is returned as null without retrying. Other types are read as strings
       // only.
       if (configProperty.getDataType() == Integer.class) {

          try { 
               Integer val = regInstance.getIntValue(configProperty.getRegistryPath(), configProperty.getPropertyKey(), configProperty.isCluster());
               if (val != null) {
                  regValue = val.toString();
               }
          }
          catch (Exception e) {
             logger.debug("Failed to read registry value as Int; will attempt to read as string: key=" + configProperty.getPropertyKey(), e);
             // An exception from this fallback read is not caught and reaches the caller.
             regValue = regInstance.getStringValue(configProperty.getRegistryPath(), configProperty.getPropertyKey(), configProperty.isCluster());
          }
       }
       else {
          regValue = regInstance.getStringValue(configProperty.getRegistryPath(), configProperty.getPropertyKey(), configProperty.isCluster());
       }

       return regValue;
    }
    
    /**
     * Write value to registry, data type is determined by 'dataType' 
     * From string representation.
     *
     * @param configProperty
     * @param strValue   string representation of registry value.
     * 
     * @return true if written to registry
     */
    boolean writeRegistryValueFromString(ConfigProperty configProperty, String strValue) {
       // Delegates with onlyIfChanged false, so the registry is always written.
       return writeRegistryValueFromString(configProperty, strValue, false);
    }

    /*
     * Read value from registry, data type is determined by 'expectedType' 
     *
     * @param pathInRegistry
     * @param key
     * @param isClusterConfiguration
     * @param expectedType
     * 
     * @throws IllegalArgumentException if there is a problem converting value to expectedType
     *
     * @return object that was read from registry
     */
    Object readRegistryValue(String pathInRegistry, String key, boolean isClusterConfiguration, Class<?> expectedType) {
       // Integer and Long types are read with getIntValue, everything else with getStringValue; if
       // that throws, the other accessor is tried and its exception propagates. A value whose
       // class differs from expectedType is converted, so an Integer 7 expected as Long becomes 7L
       // via "7", and "yes" expected as Boolean becomes TRUE.
       Object val = null;
       try {
    	   if (expectedType == Integer.class || expectedType == Long.class)           
    		   val = regInstance.getIntValue(pathInRegistry, key, isClusterConfiguration);
    	   else
    		   val = regInstance.getStringValue(pathInRegistry, key, isClusterConfiguration);
       } catch (Exception e) { 
    	   if (expectedType == Integer.class || expectedType == Long.class) {
    		   logger.trace("Could not read property as Integer, will try as String: " + e);
    		   val = regInstance.getStringValue(pathInRegistry, key, isClusterConfiguration);
    	   }
    	   else {
    		   logger.trace("Could not read property as String, will try as Integer: " + e);
    		   val = regInstance.getIntValue(pathInRegistry, key, isClusterConfiguration);
    	   }
       }
       
       // Conversion failures such as NumberFormatException or InvalidParameterException are
       // subclasses of IllegalArgumentException and are not caught here.
       if (val != null && !expectedType.isInstance(val)) {
    	   logger.debug("Converting value from registry: path={}, key={}, isCluster={}, expectedType={}, actualType={}", 
    			   pathInRegistry, key, isClusterConfiguration, expectedType.toString(), val.getClass().toString());
    	   return ConfigUtil.convertConfigValue(val, expectedType);
       }
       
       return val;
    }
    
    /**
     * Write value to registry, data type is determined by'dataType' 
     * From string representation.
     *
     * @param configProperty
     * @param strValue   string representation of registry value
     * @param onlyIfChanged If true, read the current property value from the registry and only write it if it has changed
     * 
     * @return true if written to registry
     */
    boolean writeRegistryValueFromString(ConfigProperty configProperty, String strValue, boolean onlyIfChanged) {
    	
       // Compares against the live registry value, not the cache. The write is skipped, returning
       // false, when both values are null or when the new string parses to a value equal to the
       // current one of the same type: a current Integer 5 skips for "5" and also for "05". A type
       // mismatch or any exception during the check falls through to the write.
       if( onlyIfChanged ) {
          try {

             boolean skip = false;
             
             logger.trace("Checking if registry write is required: key={}, path={}, type={}, value={}",
                configProperty.getPropertyKey(), configProperty.getRegistryPath(), configProperty.getDataType().toString(), strValue);          
           
             /* Attempt to read the current value from the registry */
             Object current = readRegistryValue(configProperty.getRegistryPath(), configProperty.getPropertyKey(), configProperty.isCluster(), configProperty.getDataType());
             
             if( current == null && strValue == null ) { 
                skip = true;
             }
             else if( current != null && strValue != null ) {
               
                // After readRegistryValue's conversion the types normally agree. For a type that
                // convertConfigValue passes through, such as Map, the value read stays a String,
                // so the check is skipped.
                if( !configProperty.getDataType().equals(current.getClass()) ) {
                   logger.warn("Property type mismatch; onlyIfChanged check will be skipped for this property write");
                }
                else if( current.getClass().equals(Integer.class) ) {
                  Integer intVal = Integer.parseInt(strValue);
                  if (intVal.equals(current))
                     skip = true;

                }
                else if( current.getClass().equals(Long.class) ) {
                  Long longVal = Long.parseLong(strValue);
                  if (longVal.equals(current))
                     skip = true;
                }
                else if( current.getClass().equals(String.class) ) {
                  if ((strValue != null) && (strValue.equals(current)))
                     skip = true;                  
                }
                else if( current.getClass().equals(Boolean.class) ) {
                  // The new string is normalised by convertBooleanValue, so "on" matches a current
                  // TRUE; unknown text throws and ends the check in the catch below.
                  if ((strValue != null) && (ConfigUtil.convertBooleanValue(strValue).equals(current)))
                     skip = true;                  
                }
             }
             
             /* If the new value equals the current registry value, skip updating the registry */
             if( skip ) {
          	   logger.debug("Skipping write for property because value has not changed: key={}, path={}, type={}, value={}",
                 configProperty.getPropertyKey(), configProperty.getRegistryPath(), configProperty.getDataType().toString(), strValue);          
    		   return false;
    	   }        	   
          }
          catch( Exception e ) {
             logger.warn("Ignoring exception while checking if registry write is required and proceeding with write", e);
          }
       }
       
       logger.debug("Writing property to registry: key={}, path={}, type={}, value={}",
          configProperty.getPropertyKey(), configProperty.getRegistryPath(), configProperty.getDataType().toString(), strValue);          

       // Only Integer properties are written as integers; Long, Boolean and others are written as
       // strings. A null or non-numeric strValue for an Integer property throws
       // NumberFormatException to the caller.
       if( configProperty.getDataType() == Integer.class ) {
          Integer intVal = Integer.parseInt(strValue);
          regInstance.setIntValue(configProperty.getRegistryPath(), configProperty.getPropertyKey(), intVal, configProperty.isCluster());
       }
       else {
          regInstance.setStringValue(configProperty.getRegistryPath(), configProperty.getPropertyKey(), strValue, configProperty.isCluster());
       }

       // True means a write was issued; false comes only from the unchanged check.
       return true;
    }
    
}
