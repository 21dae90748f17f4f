/*
 * Wraps a version string as a filter column value that is ordered by its dotted numbers rather
 * than by text. compareTo splits both strings on dots and compares major, minor and build as
 * integers, while equality and hash use the exact string.
 */
package telnerex.cte.component.table.filter;

public class ProductVersion extends FilterColumnType<ProductVersion> {

    private static final long serialVersionUID = 1L;
    String version;

    public ProductVersion(String a_version) {
        version = a_version;
    }

    @Override
    public int compareTo(ProductVersion other) {
        String this_version = version;
        String other_version = other.version;
        // An empty version on either side falls back to plain string comparison, so an empty
        // version sorts before any non-empty one.
        if (this_version.isEmpty() || other_version.isEmpty()) {
             int lix_comparison = this_version.compareTo(other_version);
             return lix_comparison;
        }
        String[] this_versionString_arr = new String[3];
        String[] other_versionString_arr = new String[3];
        
        // The dot is escaped because split takes a regular expression. For example, "10.2" yields
        // ["10","2"], and its missing build part stays 0.
        String[] this_version_str = this_version.split("\\.");
        String[] other_version_str = other_version.split("\\.");
                
        int this_version_major = 0;
        int other_version_major = 0;
        int this_version_minor = 0;
        int other_version_minor = 0;
        int this_version_build = 0;
        int other_version_build = 0;

        // Only the first three dot-separated parts (major, minor, build) are compared
        if (this_version_str.length > 0) 
            this_version_major = Integer.parseInt(this_version_str[0]);
        if (other_version_str.length > 0) 
            other_version_major = Integer.parseInt(other_version_str[0]);
        if (this_version_str.length > 1) 
            this_version_minor = Integer.parseInt(this_version_str[1]);
        if (other_version_str.length > 1) 
            other_version_minor = Integer.parseInt(other_version_str[1]);
        if (this_version_str.length > 2) 
            this_version_build = Integer.parseInt(this_version_str[2]);
        if (other_version_str.length > 2) 
            other_version_build = Integer.parseInt(other_version_str[2]);

        // Major is compared first, then minor, then build. For example, 2.10.0 against 2.9.5
        // compares minor 10 with 9, so 2.10.0 sorts after, whereas text order would put it first.
        if (this_version_major == other_version_major) {
            if (this_version_minor == other_version_minor) {
                return Integer.compare(this_version_build, other_version_build);
            } else {
                return Integer.compare(this_version_minor, other_version_minor);
            }

        } else {
            return Integer.compare(this_version_major, other_version_major);
        }
    }

    @Override
    public String toString() {
        return version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ProductVersion) {
            ProductVersion o = (ProductVersion) obj;
            // Equality is exact text, so "1.0" and "1.0.0" are unequal even though compareTo
            // returns 0 for them.
            return getVersion().equals(o.getVersion());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getVersion().hashCode();
    }

    public String getVersion() {
        return version;
    }

}
