/*
 * Response that adds a list of Office365UserLicenseInfo to what GenericResp holds. getLicenses()
 * swaps a null list for an empty one and keeps it, while getLicenses(false) returns the raw field,
 * possibly null.
 */
package telnerex.msgs.web.App;

import java.util.ArrayList;
import java.util.List;

public class Office365UserLicenseResponse extends GenericResp {

    protected List<Office365UserLicenseInfo> licenses = null;

    public Office365UserLicenseResponse(){
    }

    public Office365UserLicenseResponse(Office365UserLicenseResponse obj) {
        // super(obj) runs before the null check because Java requires the super call to come
        // first.
        super(obj);
        if (obj==null) return;
        if (obj.licenses!=null) {
            this.licenses = new ArrayList<Office365UserLicenseInfo>(obj.getLicenses().size());
            for (Office365UserLicenseInfo listObj : obj.getLicenses()) {
                // Each license is rebuilt through its own copy constructor, so later edits to the
                // copy's entries don't reach obj.
                this.licenses.add(new Office365UserLicenseInfo(listObj));
            }
        }
    }

    public List<Office365UserLicenseInfo> getLicenses(boolean init) {
        if (init)
            return getLicenses();
        return licenses;
    }

    public List<Office365UserLicenseInfo> getLicenses() {
        if (this.licenses==null) {
            licenses = new ArrayList<Office365UserLicenseInfo>();
        }
        return this.licenses;
    }

    public Office365UserLicenseResponse setLicenses(List<Office365UserLicenseInfo> licenses) {
        this.licenses = licenses;
        return this;
    }

    public interface Fields {
        public static final String LICENSES = "licenses";
    }
    
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(Fields.LICENSES);
        return list;
     }
}
