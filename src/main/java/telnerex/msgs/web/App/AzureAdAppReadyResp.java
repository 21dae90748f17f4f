/*
 * Extends GenericResp with two lists of entries that need attention, one for apps and one for
 * service accounts. The copy constructor rebuilds each list element by element. The getters create
 * an empty list on first read, so callers can add entries directly.
 */
package telnerex.msgs.web.App;

import java.util.ArrayList;
import java.util.List;

public class AzureAdAppReadyResp extends GenericResp {

    protected List<AzureAdAppRequireAttention> appsRequireAttention = null;
    protected List<ServiceAccountRequireAttention> serviceAccountsRequireAttention = null;

    public AzureAdAppReadyResp() {
        super();
    }

    /**
     * Java requires super(oth) to run before the null check. For a non-null source, each non-null
     * list is rebuilt with capacity equal to its size, and each element is copied through its
     * type's copy constructor, keeping the order. A null list stays null in the copy rather than
     * becoming empty.
     */
    public AzureAdAppReadyResp(AzureAdAppReadyResp oth) {
        super(oth);
        if(oth == null)
            return;
        if(oth.appsRequireAttention != null) {
	        // Calling the getter here returns the field unchanged, because the field was just
	        // checked to be non-null.
	        this.appsRequireAttention = new ArrayList<>(oth.getAppsRequireAttention().size());
	        for(AzureAdAppRequireAttention listObj : oth.getAppsRequireAttention())
	            this.appsRequireAttention.add(new AzureAdAppRequireAttention(listObj));
        }
        if(oth.serviceAccountsRequireAttention != null) {
	        this.serviceAccountsRequireAttention = new ArrayList<>(oth.getServiceAccountsRequireAttention().size());
	        for(ServiceAccountRequireAttention listObj : oth.getServiceAccountsRequireAttention())
	            this.serviceAccountsRequireAttention.add(new ServiceAccountRequireAttention(listObj));
        }
    }

    public List<AzureAdAppRequireAttention> getAppsRequireAttention(boolean create) {
        if(create)
            return getAppsRequireAttention();
        return this.appsRequireAttention;
    }
    
    /**
     * Returns the stored list, creating and storing an empty one first if none exists.
     */
    public List<AzureAdAppRequireAttention> getAppsRequireAttention() {
        if(this.appsRequireAttention == null)
            this.appsRequireAttention = new ArrayList<AzureAdAppRequireAttention>();
        return this.appsRequireAttention;
    }

    /**
     * This keeps the given list object as it is, and null makes the field unset again.
     */
    public AzureAdAppReadyResp setAppsRequireAttention(List<AzureAdAppRequireAttention> appsRequireAttention) {
        this.appsRequireAttention = appsRequireAttention;
        return this;
    }

    public List<ServiceAccountRequireAttention> getServiceAccountsRequireAttention(boolean create) {
        if(create)
            return getServiceAccountsRequireAttention();
        return this.serviceAccountsRequireAttention;
    }
    
    /**
     * Like the other list getter, this stores a new empty list when the field is unset.
     */
    public List<ServiceAccountRequireAttention> getServiceAccountsRequireAttention() {
        if(this.serviceAccountsRequireAttention == null)
            this.serviceAccountsRequireAttention = new ArrayList<ServiceAccountRequireAttention>();
        return this.serviceAccountsRequireAttention;
    }

    public AzureAdAppReadyResp setServiceAccountsRequireAttention(List<ServiceAccountRequireAttention> serviceAccountsRequireAttention) {
        this.serviceAccountsRequireAttention = serviceAccountsRequireAttention;
        return this;
    }

    public interface Fields {
        public static final String APPS_REQUIRE_ATTENTION = "appsRequireAttention";
        public static final String SERVICE_ACCOUNTS_REQUIRE_ATTENTION = "serviceAccountsRequireAttention";
    }

    /**
     * Lists only the two field names declared in this class.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(Fields.APPS_REQUIRE_ATTENTION);
        list.add(Fields.SERVICE_ACCOUNTS_REQUIRE_ATTENTION);
        return list;
    }
    
}
