/*
 * Carries four connection strings for a log-file sending request: a server, a url, a user and a
 * passwd. It also holds a meta list of name/value pairs. Every field starts null. The no-argument
 * getters turn null into an empty string and store it, and the init-flag variants either do the
 * same or return the raw value. The copy constructor duplicates the strings, and getAllFields and
 * Fields give the field names in declaration order for code that handles fields by name.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SendLogFilesClientESXParams implements Serializable {
    /**
     * All four string fields share one rule: null means unset, and a defaulting getter makes it ""
     * from then on.
     */
    protected String esxServer = null;
    protected String url = null;
    protected String user = null;
    protected String passwd = null;

    public SendLogFilesClientESXParams() {
    }

    /**
     * Rebuilds each non-null string with new String, so the copy has its own String instances with
     * equal content. A null obj leaves everything null.
     */
    public SendLogFilesClientESXParams(final SendLogFilesClientESXParams obj) {
        super();
        if (obj == null) {
            return;
        }
        if (obj.esxServer != null) {
            esxServer = new String(obj.esxServer);
        }
        if (obj.url != null) {
            url = new String(obj.url);
        }
        if (obj.user != null) {
            user = new String(obj.user);
        }
        if (obj.passwd != null) {
            passwd = new String(obj.passwd);
        }
    }

    public String getEsxServer(final boolean init) {
        if (init) {
            return getEsxServer();
        }
        return esxServer;
    }

    /**
     * If esxServer is unset, getEsxServer(false) gives null, getEsxServer() returns "" and stores
     * it, and then both variants return "".
     */
    public String getEsxServer() {
        if (esxServer == null) {
            esxServer = new String("");
        }
        return esxServer;
    }

    public SendLogFilesClientESXParams setEsxServer(final String esxServer) {
        this.esxServer = esxServer;
        return this;
    }

    public String getUrl(final boolean init) {
        if (init) {
            return getUrl();
        }
        return url;
    }

    /**
     * The url is handled like the other strings, with no check on its format.
     */
    public String getUrl() {
        if (url == null) {
            url = new String("");
        }
        return url;
    }

    public SendLogFilesClientESXParams setUrl(final String url) {
        this.url = url;
        return this;
    }

    public String getUser(final boolean init) {
        if (init) {
            return getUser();
        }
        return user;
    }

    public String getUser() {
        if (user == null) {
            user = new String("");
        }
        return user;
    }

    public SendLogFilesClientESXParams setUser(final String user) {
        this.user = user;
        return this;
    }

    public String getPasswd(final boolean init) {
        if (init) {
            return getPasswd();
        }
        return passwd;
    }

    /**
     * Returns the stored passwd text as is, or "" when it was never set.
     */
    public String getPasswd() {
        if (passwd == null) {
            passwd = new String("");
        }
        return passwd;
    }

    /**
     * Setting null puts the field back to unset, so the next no-argument read returns "" again.
     */
    public SendLogFilesClientESXParams setPasswd(final String passwd) {
        this.passwd = passwd;
        return this;
    }

    /**
     * Created lazily by getMetaInfo(). getMetaInfo(false) returns null until something forces
     * creation or setMetaInfo supplies a list.
     */
    protected List <NameValue> metaInfo;

    public List <NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List <NameValue> getMetaInfo(final boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    /**
     * Keeps the given list by reference, so the caller and this object share it.
     */
    public SendLogFilesClientESXParams setMetaInfo(final List <NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public SendLogFilesClientESXParams addMetaInfo(final NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue through its chained setters and appends it, creating the list if needed.
     */
    public SendLogFilesClientESXParams addMetaInfo(final String name, final String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Lists only the four connection fields, in declaration order; metaInfo is not included.
     */
    public static List <String> getAllFields() {
        final ArrayList <String> list = new ArrayList<String>();
        list.add("esxServer");
        list.add("url");
        list.add("user");
        list.add("passwd");
        return list;
    }

    public static interface Fields {
        public static String ESX_SERVER = "esxServer";
        public static String URL        = "url";
        public static String USER       = "user";
        public static String PASSWD     = "passwd";
    }
}
