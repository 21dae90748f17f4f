/*
 * Holds an HTTP location and credentials as a serializable bean, plus free-form name/value pairs.
 * The no-argument getters replace a null with an empty string or an empty UserPassword and keep
 * it, while the boolean overloads can return the raw, possibly null, field. The copy constructor
 * produces an independent instance, and Fields and getAllFields name the two serialized
 * properties.
 */
package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SendLogsHTTPSettings implements Serializable {

    protected String httpLocation = null;
    protected UserPassword credentials = null;
    protected List<NameValue> metaInfo;

    public SendLogsHTTPSettings() {}

    /**
     * Copies the location string, and copies the credentials through UserPassword's copy
     * constructor, so the new instance shares neither. metaInfo is not copied, and a null argument
     * leaves every field null.
     */
    public SendLogsHTTPSettings(SendLogsHTTPSettings obj) {
        if (obj == null) {
            return;
        }

        if (obj.httpLocation != null) {
            this.httpLocation = new String(obj.httpLocation);
        }

        if (obj.credentials != null) {
            this.credentials = new UserPassword(obj.credentials);
        }
    }

    public String getHttpLocation(boolean init) {
        if (init)
        {
            return getHttpLocation();
        }
        else
        {
            return this.httpLocation;
        }
    }

    public String getHttpLocation() {
        if (httpLocation == null)
        {
            httpLocation = "";
        }

        return httpLocation;
    }

    public SendLogsHTTPSettings setHttpLocation(String httpLocation) {
        this.httpLocation  = httpLocation ;
        return this;
    }

    public UserPassword getCredentials(boolean init) {
        if (init)
        {
            return getCredentials();
        }
        else
        {
            return this.credentials;
        }
    }

    /**
     * Stores a new empty UserPassword when none is set, so the returned object can be filled in
     * place and stays attached.
     */
    public UserPassword getCredentials() {
        if (credentials == null)
        {
            credentials = new UserPassword();
        }

        return credentials;
    }

    public SendLogsHTTPSettings setCredentials(UserPassword credentials) {
        this.credentials  = credentials ;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null)
        {
            metaInfo = new ArrayList<NameValue>();
        }

        return metaInfo;
    }
    /**
     * With init false this returns null until a pair has been added or a list set.
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
        {
            return getMetaInfo();
        }

        return metaInfo;
    }

    public SendLogsHTTPSettings setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public SendLogsHTTPSettings addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public SendLogsHTTPSettings addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public interface Fields {
        String HTTP_LOCATION = "httpLocation";
        String CREDENTIALS = "credentials";
    }

    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();

        list.add("httpLocation");
        list.add("credentials");

        return list;
    }

}
