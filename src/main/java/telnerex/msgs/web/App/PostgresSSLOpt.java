/*
 * Holds SSL options: an enabled flag and three strings named for the CA, key and certificate.
 * Plain getters replace null with false or an empty string and store it, while the boolean getters
 * with false expose the raw field, so a caller can tell whether a value was ever set. Setters
 * return this for chaining, and the copy constructor copies the four values but not metaInfo.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PostgresSSLOpt implements Serializable
    {
        /**
         * Null until set; getSslEnabled() turns null into a stored false.
         */
        protected Boolean sslEnabled = null;
        
        /**
         * The three strings hold whatever the caller sets; this class neither reads nor checks
         * them.
         */
        protected String sslCa = null;
        
        protected String sslKey = null;
        
        protected String sslCert = null;
        
        protected List<NameValue> metaInfo;
    
        public PostgresSSLOpt(){}
    
        // copy constructor
    
        public PostgresSSLOpt(PostgresSSLOpt obj)
        {
            if(obj == null)
            {
                return;
            }
    
            if(obj.sslEnabled != null){
                this.sslEnabled = new Boolean(obj.sslEnabled.booleanValue());
            }
    
            if(obj.sslCa != null){
                this.sslCa = new String(obj.sslCa);
            }
    
            if(obj.sslKey != null){
                this.sslKey = new String(obj.sslKey);
            }
    
            if(obj.sslCert != null){
                this.sslCert = new String(obj.sslCert);
            }
        }
    
        public interface Fields
        {
            public static final String SSL_ENABLED = "sslEnabled";
            public static final String SSL_CA = "sslCa";
            public static final String SSL_KEY = "sslKey";
            public static final String SSL_CERT = "sslCert";
        }
    
        //getter
    
        public Boolean getSslEnabled(boolean init)
        {
            if(init){
                return getSslEnabled();
            }
            
            return sslEnabled;
        }
        
        public Boolean getSslEnabled()
        {
            if(this.sslEnabled == null)
            {
                this.sslEnabled = false;
            }
            
            return this.sslEnabled;
        }
        
        public PostgresSSLOpt setSslEnabled(Boolean sslEnabled)
        {
            this.sslEnabled = sslEnabled;
            return this;
        }
        
        /**
         * With init false and nothing set, returns null; with true, runs the plain getter and
         * stores its default.
         */
        public String getSslCa(boolean init)
        {
            if(init){
                return getSslCa();
            }
            
            return sslCa;
        }
        
        /**
         * Stores an empty string on the first call when unset, so getSslCa(false) afterwards
         * returns that empty string rather than null; getSslKey and getSslCert behave the same
         * way.
         */
        public String getSslCa()
        {
            if(this.sslCa == null)
            {
                this.sslCa = "";
            }
            
            return this.sslCa;
        }
        
        public PostgresSSLOpt setSslCa(String sslCa)
        {
            this.sslCa = sslCa;
            return this;
        }
        
        public String getSslKey(boolean init)
        {
            if(init){
                return getSslKey();
            }
            
            return sslKey;
        }
        
        public String getSslKey()
        {
            if(this.sslKey == null)
            {
                this.sslKey = "";
            }
            
            return this.sslKey;
        }
        
        public PostgresSSLOpt setSslKey(String sslKey)
        {
            this.sslKey = sslKey;
            return this;
        }
        
        public String getSslCert(boolean init)
        {
            if(init){
                return getSslCert();
            }
            
            return sslCert;
        }
        
        public String getSslCert()
        {
            if(this.sslCert == null)
            {
                this.sslCert = "";
            }
            
            return this.sslCert;
        }
        
        /**
         * Any value, including null, is stored as is; null makes the field unset again.
         */
        public PostgresSSLOpt setSslCert(String sslCert)
        {
            this.sslCert = sslCert;
            return this;
        }
    
        public List<NameValue> getMetaInfo()
        {
            if(metaInfo == null)
            {
                metaInfo = new ArrayList<NameValue>();
            }
            return metaInfo;
        }
    
        public List<NameValue> getMetaInfo(boolean init)
        {
            if(init){
                return getMetaInfo();
            }
    
            return metaInfo;
        }
    
        public PostgresSSLOpt setMetaInfo(List<NameValue> metaInfo)
        {
            this.metaInfo = metaInfo;
            return this;
        }
    
        /**
         * Creates metaInfo if needed, then appends; the list keeps insertion order and allows
         * repeats.
         */
        public PostgresSSLOpt addMetaInfo(NameValue nv)
        {
            getMetaInfo().add(nv);
            return this;
        }
    
        public PostgresSSLOpt addMetaInfo(String name, String val)
        {
            return addMetaInfo(new NameValue().setName(name).setValue(val));
        }
    
        /**
         * Returns a new list on each call with the four names in declaration order; metaInfo is
         * not included.
         */
        public static List<String> getAllFields()
        {
            ArrayList<String> list = new ArrayList<String>();
            list.add(Fields.SSL_ENABLED);
            list.add(Fields.SSL_CA);
            list.add(Fields.SSL_KEY);
            list.add(Fields.SSL_CERT);
    
            return list;
        }
    }
