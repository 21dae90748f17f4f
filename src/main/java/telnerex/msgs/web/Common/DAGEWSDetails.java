/*
 * Holds a yes/no flag, a connection URL string and a list of name-value extras in a serializable
 * object whose setters return this, so calls can chain. Each scalar has two getters. The
 * no-argument getter replaces null with a default (false or an empty string) and stores it. The
 * boolean overload returns the raw field when passed false, so callers can tell an unset value
 * from a defaulted one. Fields and getAllFields name the two scalar properties but not metaInfo.
 */
package telnerex.msgs.web.Common;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DAGEWSDetails implements Serializable {
    protected Boolean bUseEWS = null;
    protected String ewsConnectionUrl = null;
    protected List<NameValue> metaInfo;
    public DAGEWSDetails() {

    }

    /**
     * Copies only bUseEWS and ewsConnectionUrl, so the copy starts with metaInfo null; a null
     * source leaves every field unset.
     */
    public DAGEWSDetails(DAGEWSDetails obj) {
        if (obj == null) {
            return ;
        }
        if (obj.bUseEWS != null) {
            this.bUseEWS = new Boolean(obj.bUseEWS);
        }
        if (obj.ewsConnectionUrl != null) {
            this.ewsConnectionUrl = new String(obj.ewsConnectionUrl);
        }
    }

    public Boolean getBUseEWS(boolean init) {
        if (init) {
            return getBUseEWS();
        }
        return bUseEWS;
    }
    /**
     * The lazy default changes the object: once new DAGEWSDetails().getBUseEWS() has returned
     * false, getBUseEWS(false) also returns false instead of null.
     */
    public Boolean getBUseEWS() {
        if (this.bUseEWS == null) {
            this.bUseEWS = (Boolean) false;
        }
        return bUseEWS;
    }
    public DAGEWSDetails setBUseEWS(Boolean bUseEWS) {
        this.bUseEWS = (Boolean) bUseEWS;
        return this;
    }

    public String getEwsConnectionUrl(boolean init) {
        if (init) {
            return getEwsConnectionUrl();
        }
        return ewsConnectionUrl;
    }
    public String getEwsConnectionUrl() {
        if (this.ewsConnectionUrl == null) {
            this.ewsConnectionUrl = "";
        }
        return ewsConnectionUrl;
    }
    public DAGEWSDetails setEwsConnectionUrl(String ewsConnectionUrl) {
        this.ewsConnectionUrl = (String) ewsConnectionUrl;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }
    public DAGEWSDetails setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    public DAGEWSDetails addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }
    public DAGEWSDetails addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public interface Fields {

        public static final String B_USE_EWS = "bUseEWS";
        public static final String EWS_CONNECTION_URL = "ewsConnectionUrl";

    }

    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add("bUseEWS");
        list.add("ewsConnectionUrl");
        return list;
    }
}
