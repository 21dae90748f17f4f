/*
 * Wraps a storage policy name as a filter column value that is ordered and matched ignoring case.
 * It extends the raw FilterColumnType, so compareTo takes any Object.
 */
package telnerex.cte.component.table.filter;

public class StoragePolicyType extends FilterColumnType {

    private static final long serialVersionUID = 1L;
    private String storagePolicy;
    
    public StoragePolicyType(String a_storagePolicy){
        storagePolicy = a_storagePolicy;
    }
    
    @Override
    public int compareTo(Object o) {
        // Only another StoragePolicyType is compared by name; any other object returns 0 and ranks
        // as equal.
        if (o instanceof StoragePolicyType) {
            StoragePolicyType item = (StoragePolicyType) o;
            return getStoragePolicy().compareToIgnoreCase(item.getStoragePolicy());
        }
        return 0;
    }
    
    @Override
    public String toString() {
        return getStoragePolicy();
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof StoragePolicyType) {
            StoragePolicyType o = (StoragePolicyType) obj;            
            // Matching ignores case, so "Primary" and "primary" select the same filter entry.
            return getStoragePolicy().equalsIgnoreCase(o.getStoragePolicy());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getStoragePolicy().hashCode();
    }
    
    public String getStoragePolicy(){
        return storagePolicy;
    }
}
