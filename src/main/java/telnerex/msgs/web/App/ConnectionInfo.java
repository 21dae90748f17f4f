/*
 * A serializable value that holds a hostname, a port and a NameValue metaInfo list. Unset fields
 * are null; the no-argument getters turn null into "" for the hostname and 0 for the port, and
 * store that default so it stays afterwards.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class ConnectionInfo  implements java.io.Serializable {

    protected List<NameValue> metaInfo;
    protected String hostname = null;
    protected Integer port = null;



    public ConnectionInfo(){}
    /**
     * Null fields in the source stay null here, so the copy of an unset port still reports null
     * through getPort(false) rather than 0.
     */
    public ConnectionInfo(ConnectionInfo obj)
     
    {
        if (obj == null) return;
        if ( obj.hostname != null ) {
            this.hostname  = new String(obj.hostname);
        }
        if ( obj.port != null ) {
            this.port  = new Integer(obj.port);
        }
    }

    public String getHostname(boolean backward) {
        if(backward)
            return getHostname();
        return this.hostname;
    }
    
    public String getHostname() {
        if( hostname == null ) {
            hostname = "";
        }
        return this.hostname;
    }
    
    public ConnectionInfo setHostname(String hostname) {
        this.hostname = hostname;
        return this;
    }
  
    public Integer getPort(boolean backward) {
        if(backward)
            return getPort();
        return this.port;
    }
    
    /**
     * setPort(null) makes the port unset again, and the next call here writes 0 back into the
     * field. A port of 0 and a port never set therefore look the same through this getter; only
     * getPort(false) tells them apart.
     */
    public Integer getPort() {
        if( port == null ) {
            port = 0;
        }
        return this.port;
    }
    
    public ConnectionInfo setPort(Integer port) {
        this.port = port;
        return this;
    }
  

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean backward) {
        if(backward)
            return getMetaInfo();
        return this.metaInfo;
    }

    public ConnectionInfo setMetaInfo(List<NameValue> value) {
        this.metaInfo = value;
        return this;
    }

    /**
     * Goes through getMetaInfo, so the first add creates the list; after setMetaInfo, adds go into
     * the caller's own list object.
     */
    public ConnectionInfo addMetaInfo(NameValue value) {
        this.getMetaInfo().add(value);
        return this;
    }
    
    public ConnectionInfo addMetaInfo(String name, String value) {
        return addMetaInfo(new NameValue().setName(name).setValue(value));
    }


    static public List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.HOSTNAME);
        list.add(Fields.PORT);
        return list;
    }

    public interface Fields {
        public static final String HOSTNAME = "hostname";
        public static final String PORT = "port";
   }

}
