package telnerex.features.security.activedir;

/**
 * This enumeration lists the various types of Name Servers supported by Galaxy.
 *
 */
public enum NameServerTypes {
    AD(2), 
    DDS(3), 
    HOSTED_EXCHANGE(4),
    ORGANIZATION(5),
    JUMPCLOUD(6),
    RADIUS(7),
    OSX(8),
    ORACLE(9),
    OPENLDAP(10),
    DUMMYDOMAIN(12),
    DYNAMIC_LDAP(14);

    /**
     * These are the numeric codes for the service type; they are not ordinal positions, and some
     * numbers such as 11 and 13 are unused.
     */
    int value;
    NameServerTypes(int v){
        this.value = v;
    }
    
    public int getEnumValue() {
		return value;
	}

	
}
