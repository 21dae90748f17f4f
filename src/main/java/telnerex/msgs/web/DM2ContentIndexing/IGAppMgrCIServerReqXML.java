/*
 * Extends CIServerReq with one string, ciServersXML. The copy constructor passes obj to
 * CIServerReq first, then copies the string when obj is non-null.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrCIServerReqXML extends CIServerReq{

    public interface Fields {
	public static final String CI_SERVERS_XML = "ciServersXML";
    }

    public IGAppMgrCIServerReqXML() {}

    public IGAppMgrCIServerReqXML(IGAppMgrCIServerReqXML obj) {
        super(obj);

        if (obj == null) {
            return;
        }
                
                this.ciServersXML = obj.ciServersXML != null ? new String(obj.ciServersXML): null;
    }

    /**
     * Null until set; getCiServersXML() substitutes an empty string and stores it.
     */
    protected String ciServersXML = null;

    /**
     * With init false an unset value comes back as null, so callers can tell unset from empty.
     */
    public String getCiServersXML(boolean init) {
        if (init) {
            return getCiServersXML();
        } else {
            return this.ciServersXML;
        }
    }

    public String getCiServersXML() {
        if (this.ciServersXML == null) {
            this.ciServersXML = "";
        }
        return this.ciServersXML;
    }

    public IGAppMgrCIServerReqXML setCiServersXML(String ciServersXML) {
        this.ciServersXML = ciServersXML;
        return this;
    }

    /**
     * Names only the field declared in this class.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(IGAppMgrCIServerReqXML.Fields.CI_SERVERS_XML);

        return list;
    }
}
