/*
 * Holds one AD group name on top of the fields inherited from EmailDiscoveryCommonInfo. It adds a
 * copy constructor, a getter that may return null, a getter that defaults null to empty, a
 * chaining setter and a list of its field keys.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;

import java.util.ArrayList;
import java.util.List;

public class ADGroupsInfo extends EmailDiscoveryCommonInfo{

    public interface Fields {
        public static final String AD_GROUP_NAME = "adGroupName";
    }

    /**
     * Stays null until it is set. The no-argument getter replaces null with an empty string and
     * keeps it in the field.
     */
    @Text(text = "ADGroup name")
    protected String adGroupName = null;

//=============================================================================
// generated methods

    /** constructor
    */
    public ADGroupsInfo()
    {
    }

    /**
     * object copy constructor
     */
    public ADGroupsInfo(ADGroupsInfo obj) {
        // The superclass copies its own fields first, so the null check below only guards this
        // class's field.
        super(obj);

        if(obj == null) { return; }
        if(obj.adGroupName!=null) {
            this.adGroupName = new String(obj.adGroupName);
        }
    }

    /** getter for adGroupName */
    public String getAdGroupName(boolean init) {
        // Passing false returns the raw field, which is null if it was never set, and leaves the
        // object unchanged.
        if(init) { return getAdGroupName(); }
        return this.adGroupName;
    }

    /** getter(with init) for adGroupName */
    public String getAdGroupName() {
        if(adGroupName==null) {
            adGroupName = "";
        }
        return this.adGroupName;
    }

    /** setter for adGroupName */
    public ADGroupsInfo setAdGroupName(String adGroupName) {
        this.adGroupName = adGroupName;
        return this;
    }


    /** Returns an ArrayList<String> of all members of this class*/
    static public List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.AD_GROUP_NAME);
        return list;
    }
}
