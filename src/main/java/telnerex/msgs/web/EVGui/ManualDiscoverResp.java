/*
 * Holds the result of a manual discovery as a serializable bean: two lists of guest-host entries,
 * a count and a version string, plus free-form name/value meta entries. Every property follows one
 * pattern. A plain getter replaces null with an empty default and stores it, a getter taking a
 * boolean can return the raw field instead, and setters store the given reference and return this
 * so calls chain. The copy constructor builds a new instance from another, and getAllFields with
 * the Fields constants gives the property names as strings.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ManualDiscoverResp implements Serializable {
    /*
     * guestHosts - List of guest VM hosts.
     */

    protected List<VirtualGuestHost> guestHosts = null;
    /**
     * Kept apart from guestHosts; both lists are copied and exposed the same way but hold
     * different element types.
     */
    protected List<VMEntitySubclientAssociation> guestHosts2 = null;
    /**
     * Null means unset; the plain getter turns it into 0 on first read and keeps that value.
     */
    protected Integer competitiveProtectedVMCount = null;
    protected String managementversion = null;

    public ManualDiscoverResp() {
    }

    /**
     * Copies each non-null property into fresh objects. Properties that are null in obj stay null
     * here rather than taking defaults, and a null obj yields an empty instance.
     */
    public ManualDiscoverResp(ManualDiscoverResp obj) {
        if (obj == null) {
            return;
        }
        if (obj.guestHosts != null) {
            // The new list is sized to the source and filled with new VirtualGuestHost instances
            // built from each element, so adding or removing entries in either list never changes
            // the other.
            guestHosts = new ArrayList<VirtualGuestHost>(obj.getGuestHosts().size());
            for (VirtualGuestHost listObj : obj.getGuestHosts()) {
                guestHosts.add(new VirtualGuestHost(listObj));
            }
        }
        if (obj.guestHosts2 != null) {
            guestHosts2 = new ArrayList<VMEntitySubclientAssociation>(obj.getGuestHosts2().size());
            for (VMEntitySubclientAssociation listObj : obj.getGuestHosts2()) {
                guestHosts2.add(new VMEntitySubclientAssociation(listObj));
            }
        }
        if (obj.competitiveProtectedVMCount != null) {
            competitiveProtectedVMCount = new Integer(obj.competitiveProtectedVMCount.intValue());
        }
        if (obj.managementversion != null) {
            managementversion = new String(obj.managementversion);
        }
    }

    /**
     * Passing false returns the field as is, possibly null, so a caller can tell unset from empty;
     * passing true goes through getGuestHosts, which creates and keeps an empty list.
     */
    public List<VirtualGuestHost> getGuestHosts(boolean init) {
        if (init) {
            return getGuestHosts();
        }
        return guestHosts;
    }

    public List<VirtualGuestHost> getGuestHosts() {
        if (guestHosts == null) {
            guestHosts = new ArrayList<VirtualGuestHost>();
        }
        return guestHosts;
    }

    public ManualDiscoverResp setGuestHosts(List<VirtualGuestHost> guestHosts) {
        this.guestHosts = guestHosts;
        return this;
    }

    public List<VMEntitySubclientAssociation> getGuestHosts2(boolean init) {
        if (init) {
            return getGuestHosts2();
        }
        return guestHosts2;
    }

    public List<VMEntitySubclientAssociation> getGuestHosts2() {
        if (guestHosts2 == null) {
            guestHosts2 = new ArrayList<VMEntitySubclientAssociation>();
        }
        return guestHosts2;
    }

    public ManualDiscoverResp setGuestHosts2(List<VMEntitySubclientAssociation> guestHosts2) {
        this.guestHosts2 = guestHosts2;
        return this;
    }

    public Integer getCompetitiveProtectedVMCount(boolean init) {
        if (init) {
            return getCompetitiveProtectedVMCount();
        }
        return competitiveProtectedVMCount;
    }

    /**
     * Reading through this getter writes the default: on a fresh object it stores 0, and a later
     * getCompetitiveProtectedVMCount(false) then returns 0 rather than null.
     */
    public Integer getCompetitiveProtectedVMCount() {
        if (competitiveProtectedVMCount == null) {
            competitiveProtectedVMCount = 0;
        }
        return competitiveProtectedVMCount;
    }

    /**
     * Stores the given value, null included; after setting null, the next plain read resets it to
     * 0.
     */
    public ManualDiscoverResp setCompetitiveProtectedVMCount(Integer competitiveProtectedVMCount) {
        this.competitiveProtectedVMCount = competitiveProtectedVMCount;
        return this;
    }

    public String getManagementversion(boolean init) {
        if (init) {
            return getManagementversion();
        }
        return managementversion;
    }

    public String getManagementversion() {
        if (managementversion == null) {
            managementversion = "";
        }
        return managementversion;
    }

    public ManualDiscoverResp setManagementversion(String managementversion) {
        this.managementversion = managementversion;
        return this;
    }

    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public ManualDiscoverResp setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo, so the first call creates the list; after setMetaInfo, entries
     * go into the caller's own list object.
     */
    public ManualDiscoverResp addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds the entry with chained NameValue setters and hands it to the single-argument
     * overload.
     */
    public ManualDiscoverResp addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call, holding the four names from Fields in declaration order;
     * metaInfo is not among them.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.GUEST_HOSTS);
        list.add(Fields.GUEST_HOSTS2);
        list.add(Fields.COMPETITIVE_PROTECTED_VMCOUNT);
        list.add(Fields.MANAGEMENTVERSION);
        return list;
    }

    /**
     * Interface constants are implicitly public, static and final; each value is spelled exactly
     * as the matching field.
     */
    public interface Fields {
        static final String GUEST_HOSTS = "guestHosts";
        static final String GUEST_HOSTS2 = "guestHosts2";
        static final String COMPETITIVE_PROTECTED_VMCOUNT = "competitiveProtectedVMCount";
        static final String MANAGEMENTVERSION = "managementversion";
    }
}
