/*
 * Holds the metadata for one configuration item: its key, value type, default, classification
 * flags, registry location and owning logger. ConfigPropertySet builds instances through the
 * package-private constructor and returns them. The fluent setters can then still adjust some
 * flags until close is called, after which those setters throw. Equality and hashing use every
 * descriptive field, while ordering uses the key alone, so two properties can compare as 0 and
 * still be unequal.
 */
package telnerex.web.core.config.common;

import java.security.InvalidParameterException;

/**
 * ConfigProperty is the basic building block of a configuration item - all of the
 * properties needed to retrieve and use that configuration value.
 */
public class ConfigProperty implements Comparable<ConfigProperty> {

	/**
	 * One-way flag; nothing in this class clears it once close sets it.
	 */
	private       boolean       closed = false;
    private final String        propertyKey;
    private final Class<?>      dataType;
    private final Object        defaultValue;
    private final boolean       required;
    private final boolean       hidden;
    /**
     * Set for the PROVIDED type, which ConfigPropertySet also marks hidden.
     */
    private final boolean       provided;
    private final boolean       autoUpdate;
    private final String        loggerId;
    /**
     * Fields from here down are not final because the setters may change them until close.
     */
    private       boolean       globalParam;
    private       String        registryPath;
    private       boolean       installer;
    private       boolean       cluster; 
    private       boolean       caseSensitive; 
    private       boolean 		doNotLogValue;
    
    

    /**
     * Constructor.  (Package private visibility)
     * @param propertyKey
     * @param required
     * @param hidden
     * @param provided
     * @param globalParam
     * @param loggerId
     * @param dataType
     * @param defaultValue
     * @param registryPath
     * @param autoUpdate
     * @param installerProperty
     * @param clusterConfig
     * @param caseSensitive
     * @param doNotLogValue set to true for sensitive data whose value should not be logged
     */
    ConfigProperty(
            String              propertyKey,
            boolean             required,
            boolean             hidden,
            boolean             provided,
            boolean             globalParam,                                 
            String              loggerId,
            Class<?>            dataType,
            Object              defaultValue,
            String              registryPath,
            boolean             autoUpdate,
            boolean             installerProperty,
            boolean             clusterConfig,
            boolean             caseSensitive, 
            boolean             doNotLogValue)
    {
        this.propertyKey        = propertyKey;
        this.dataType           = dataType;
        // Requires the exact class, not a subtype or a convertible type. With Integer.class, the
        // value 5 (boxed to Integer) passes, but 5L (a Long) throws. A null default skips the
        // check.
        if ( ( defaultValue != null ) && ( defaultValue.getClass() != dataType ) ) {
            //Preliminary check
            throw new InvalidParameterException("Default value type mismatch in ConfigConstant: key=" + propertyKey +
                     "; expected type=" + dataType.getName() + "; provided type=" + defaultValue.getClass().getName());
        }
        this.defaultValue       = defaultValue;
        this.required           = required;
        this.hidden             = hidden;
        this.globalParam        = globalParam;
        
        this.provided           = provided;        
        this.autoUpdate         = autoUpdate;
        this.loggerId           = loggerId;   
        this.registryPath       = registryPath;
        this.installer          = installerProperty;
        this.cluster            = clusterConfig;
        this.caseSensitive      = caseSensitive;    
        this.doNotLogValue      = doNotLogValue;
    }

    /**
     * Only the setters consult this flag; the getters keep working after close.
     */
    public void close()
    {
       this.closed = true;
    }

    @Override
    public String toString()
    {
        // Shows only the key, so distinct definitions that share a key print alike.
        return "ConfigProperty[key=\"" + propertyKey + "\"]";
    }

    public final String getPropertyKey() {
        return this.propertyKey;
    }

    public final Class<?> getDataType() {
        return this.dataType;
    }

    public final Object getDefaultValue() {
        return this.defaultValue;
    }

    public final String getRegistryPath() {
    	return this.registryPath;
    }


    public final boolean isRequired() {
    	return this.required;
    }

    /**
     * True for both the HIDDEN and PROVIDED types when created through ConfigPropertySet.
     */
    public final boolean isHidden()
    {
        return this.hidden;
    }

    public final boolean isDoNotLogValue()
    {
        return this.doNotLogValue;
    }

    public final boolean isProvided() 
    {
        return this.provided;
    }

    public final boolean isGlobalParam() {
    	return this.globalParam;
    }

    /**
     * True only when the property was defined with the AUTOUPDATE update type.
     */
    public boolean isAutoUpdate() {
		return autoUpdate;
	}

	/**
	 * Null for properties that are not part of a logger's group.
	 */
	public String getLoggerId() {
		return loggerId;
	}

	public boolean isInstaller() {
		return installer;
	}

    public boolean isCluster() {
        return cluster;
    }

    public boolean isCaseSensitive() {
        return caseSensitive;
    }
	
	/**
	 * Combines every field except closed, so closing does not change the hash. Mutable fields such
	 * as globalParam and registryPath do feed in, so calling a setter on a property already stored
	 * in a hash-based collection changes its hash. Booleans contribute 1231 or 1237, the same
	 * values Boolean.hashCode uses.
	 */
	@Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (autoUpdate ? 1231 : 1237);
        result = prime * result + (caseSensitive ? 1231 : 1237);
        result = prime * result + (cluster ? 1231 : 1237);
        result = prime * result + ((dataType == null) ? 0 : dataType.hashCode());
        result = prime * result + ((defaultValue == null) ? 0 : defaultValue.hashCode());
        result = prime * result + (doNotLogValue ? 1231 : 1237);
        result = prime * result + (globalParam ? 1231 : 1237);
        result = prime * result + (hidden ? 1231 : 1237);
        result = prime * result + (installer ? 1231 : 1237);
        result = prime * result + ((loggerId == null) ? 0 : loggerId.hashCode());
        result = prime * result + ((propertyKey == null) ? 0 : propertyKey.hashCode());
        result = prime * result + (provided ? 1231 : 1237);
        result = prime * result + ((registryPath == null) ? 0 : registryPath.hashCode());
        result = prime * result + (required ? 1231 : 1237);
        return result;
    }

    /**
     * Compares the same fields hashCode uses, keeping the two consistent. The getClass check makes
     * an instance of a subclass never equal to a plain ConfigProperty.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ConfigProperty other = (ConfigProperty) obj;
        if (autoUpdate != other.autoUpdate)
            return false;
        if (caseSensitive != other.caseSensitive)
            return false;
        if (cluster != other.cluster)
            return false;
        if (dataType == null) {
            if (other.dataType != null)
                return false;
        } else if (!dataType.equals(other.dataType))
            return false;
        if (defaultValue == null) {
            if (other.defaultValue != null)
                return false;
        } else if (!defaultValue.equals(other.defaultValue))
            return false;
        if (doNotLogValue != other.doNotLogValue)
            return false;
        if (globalParam != other.globalParam)
            return false;
        if (hidden != other.hidden)
            return false;
        if (installer != other.installer)
            return false;
        if (loggerId == null) {
            if (other.loggerId != null)
                return false;
        } else if (!loggerId.equals(other.loggerId))
            return false;
        if (propertyKey == null) {
            if (other.propertyKey != null)
                return false;
        } else if (!propertyKey.equals(other.propertyKey))
            return false;
        if (provided != other.provided)
            return false;
        if (registryPath == null) {
            if (other.registryPath != null)
                return false;
        } else if (!registryPath.equals(other.registryPath))
            return false;
        if (required != other.required)
            return false;
        return true;
    }

    /**
     * Orders config properties by their key only.
     * This method need not have to match the equals method behavior
     */
    @Override
    public int compareTo(ConfigProperty otherConfigProperty)
    {
        // A null argument makes this property sort after null instead of throwing.
        if ( otherConfigProperty == null ) {
            return 1;
        } else if ( otherConfigProperty == this ) {
            return 0;
        } else {
            // Case-sensitive comparison of keys, whereas ConfigPropertySet orders its own map
            // ignoring case.
            return this.propertyKey.compareTo(otherConfigProperty.propertyKey);
        }
    }

    /**
     * Throw an exception if this ConfigProperty has already been closed.
     */
    private void confirmNotClosed() {
        // Called first by every setter, so a closed property is left unchanged when the exception
        // is thrown.
        if ( this.closed ) {
            throw new RuntimeException("ConfigProperty is closed - modifications are disallowed");
        }
    }

    /**
     * Like every setter below, it returns this so calls can be chained on the property returned by
     * ConfigPropertySet.add. Turning globalParam on makes getRegistryPaths skip the property.
     */
    public ConfigProperty setGlobalParam(boolean globalParam)
    {
        confirmNotClosed();
        this.globalParam = globalParam;
        return this;
    }

    /**
     * A null path makes getRegistryPaths fall back to the set's default registry path.
     */
    public ConfigProperty setRegistryPath(String registryPath)
    {
        confirmNotClosed();
        this.registryPath = registryPath;
        return this;
    }

    public ConfigProperty setInstaller(boolean installer)
    {
        confirmNotClosed();
        this.installer = installer;
        return this;
    }

    public ConfigProperty setCluster(boolean cluster)
    {
        confirmNotClosed();
        this.cluster = cluster;
        return this;
    }

    /**
     * The case-sensitivity flag is part of the RegistryPath that getRegistryPaths builds, and it
     * drives that method's conflict check.
     */
    public ConfigProperty setCaseSensitive(boolean caseSensitive)
    {
        confirmNotClosed();
        this.caseSensitive = caseSensitive;
        return this;
    }

    public ConfigProperty setDoNotLogValue(boolean doNotLogValue)
    {
        confirmNotClosed();
        this.doNotLogValue = doNotLogValue;
        return this;
    }



}
