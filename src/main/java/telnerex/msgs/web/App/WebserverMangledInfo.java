/*
 * Carries a client id, a web service URL, a webserver mangled hostname and name/value metadata as
 * a serializable message object. Each property has a getter that stores and returns a default (0,
 * an empty string or an empty list) when unset. A boolean getter can return the raw, possibly null
 * field, and each setter returns this for chaining. The copy constructor duplicates the three
 * scalar fields.
 */
package telnerex.msgs.web.App;

public class WebserverMangledInfo implements java.io.Serializable
{
   protected java.lang.Integer clientId = null;
   protected java.lang.String webServiceUrl = null;
   protected java.lang.String webserverMangledHostname = null;
   protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;


   public WebserverMangledInfo()
   {
   }

   /**
    * A null argument leaves every field unset. Non-null values are copied into new Integer and
    * String instances, and null ones stay null rather than taking the getters' defaults.
    */
   public WebserverMangledInfo(WebserverMangledInfo obj)
   {
       if(obj == null) return;
       if(obj.clientId != null)
       {
           this.clientId = new java.lang.Integer(obj.clientId);
       }
       if(obj.webServiceUrl != null)
       {
           this.webServiceUrl = new java.lang.String(obj.webServiceUrl);
       }
       if(obj.webserverMangledHostname != null)
       {
           this.webserverMangledHostname = new java.lang.String(obj.webserverMangledHostname);
       }
       
        
   }

   /**
    * With false the raw field comes back, so null means never set: a fresh object gives null here
    * but 0 from getClientId(), which also stores that 0.
    */
   public java.lang.Integer getClientId(boolean init)
   {
       if(init) return this.getClientId();
       return this.clientId;
   }

   public java.lang.Integer getClientId()
   {
       if(clientId == null) clientId = 0;
       
       return clientId;
   }

   public WebserverMangledInfo setClientId(java.lang.Integer clientId)
   {
        this.clientId = clientId;
        return this;
   }

   public java.lang.String getWebServiceUrl(boolean init)
   {
       if(init) return this.getWebServiceUrl();
       return this.webServiceUrl;
   }

   /**
    * Stores "" on the first read of an unset URL, so the field stays non-null from then on.
    */
   public java.lang.String getWebServiceUrl()
   {
       if(webServiceUrl == null) webServiceUrl = "";
       
       return webServiceUrl;
   }

   public WebserverMangledInfo setWebServiceUrl(java.lang.String webServiceUrl)
   {
        this.webServiceUrl = webServiceUrl;
        return this;
   }

   public java.lang.String getWebserverMangledHostname(boolean init)
   {
       if(init) return this.getWebserverMangledHostname();
       return this.webserverMangledHostname;
   }

   public java.lang.String getWebserverMangledHostname()
   {
       if(webserverMangledHostname == null) webserverMangledHostname = "";
       
       return webserverMangledHostname;
   }

   public WebserverMangledInfo setWebserverMangledHostname(java.lang.String webserverMangledHostname)
   {
        this.webserverMangledHostname = webserverMangledHostname;
        return this;
   }

   /**
    * Created lazily and kept, so additions to the returned list belong to this object.
    */
   public  java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo()
   {
       if(metaInfo == null) metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
       
       return metaInfo;
   }            
   
   public  java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init)
   {
       if(init) return getMetaInfo();
       return metaInfo;
   }            
   
   /**
    * Keeps the caller's list reference; passing null lets the next read create a fresh empty list.
    */
   public WebserverMangledInfo setMetaInfo( java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
   {
       this.metaInfo = metaInfo;
       return this;
   }
   
   /**
    * Appends through getMetaInfo so the first add creates the list.
    */
   public WebserverMangledInfo addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv)
   {
       getMetaInfo().add(nv);
       return this;
   }   
   
   public WebserverMangledInfo addMetaInfo(String name, String val)
   {
       return addMetaInfo((new telnerex.msgs.web.CvEntities.NameValue()).setName(name).setValue(val));
   }   
   /**
    * Builds a new list on each call, holding the same three names as the Fields constants, without
    * metaInfo.
    */
   public static java.util.List<java.lang.String> getAllFields()
   {
       java.util.ArrayList<java.lang.String> list = new java.util.ArrayList<java.lang.String>();
       
       list.add("clientId");
       list.add("webServiceUrl");
       list.add("webserverMangledHostname");
       
       return list;
   }
        
   public static interface Fields
   {
       public static String CLIENT_ID="clientId";
       public static String WEB_SERVICE_URL="webServiceUrl";
       public static String WEBSERVER_MANGLED_HOSTNAME="webserverMangledHostname";
   }
}
