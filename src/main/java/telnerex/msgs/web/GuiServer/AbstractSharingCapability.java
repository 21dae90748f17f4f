/*
 * Holds a single capabilities number in a serializable, chainable bean. It starts null, defaults
 * to 0 on a no-arg read, and has a copy constructor, a Fields constant, a metaInfo list of
 * name/value pairs and getAllFields, which lists only capabilities.
 */
package telnerex.msgs.web.GuiServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AbstractSharingCapability implements Serializable {
    
    public AbstractSharingCapability() {}
    public AbstractSharingCapability(AbstractSharingCapability obj) {
        if (obj == null) return;
        // A null source or a null capabilities value leaves the copy's field null.
        if (obj.capabilities != null) { this.capabilities = new Long(obj.capabilities); }
    }
    
    public interface Fields {
        public static final String CAPABILITIES = "capabilities";
    }
    
    protected Long capabilities = null;
    
    public Long getCapabilities(boolean init) {
        if (init) {
            return getCapabilities();
        }
        return this.capabilities;
    }
    /**
     * The first read of an unset value stores 0; call getCapabilities(false) to see whether it was
     * ever set.
     */
    public Long getCapabilities() {
        if (this.capabilities == null) {
            this.capabilities = new Long(0);
        }
        return this.capabilities;
    }
    public AbstractSharingCapability setCapabilities(Long capabilities) {
        this.capabilities = capabilities;
        return this;
    }
    
    protected List<NameValue> metaInfo;
    
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }
    public AbstractSharingCapability setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * The first call creates the metaInfo list; entries are appended even if their name is already
     * present.
     */
    public AbstractSharingCapability addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
        return this;
    }
    public AbstractSharingCapability addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    /**
     * Builds a new list on each call; metaInfo is not included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("capabilities");

        return list;
    }
}
