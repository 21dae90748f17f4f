/*
 * Holds a serializable message with two client entities, two package path strings, three status
 * values, three integers and a list of name/value metadata. Every property follows one pattern. A
 * no-argument getter fills an unset field with a default (an empty ClientEntity, an empty string,
 * zero or an empty ArrayList) and stores it. A getter taking a boolean returns the raw field
 * unless asked to initialise it. A setter returns this so calls can be chained. The copy
 * constructor duplicates another instance field by field, and getAllFields and the nested Fields
 * interface name the same ten properties as strings.
 */
package telnerex.msgs.web.App;

public class WebPackageAvailableClientInfo implements java.io.Serializable
{
   protected telnerex.msgs.web.CvEntities.ClientEntity serviceCommcellClient = null;
   protected telnerex.msgs.web.CvEntities.ClientEntity webconsoleClient = null;
   protected java.lang.String adminconsolePackagePath = null;
   protected java.lang.String webconsolePackagePath = null;
   protected telnerex.msgs.web.App.FirewallConfigurationStatus fwStatus = null;
   protected telnerex.msgs.web.App.WebPackageAvailabilityStatus status = null;
   protected telnerex.msgs.web.App.WebPackageAvailabilityStatus packageStatus = null;
   protected java.lang.Integer pInfo = null;
   protected java.lang.Integer tppmWebServerport = null;
   protected java.lang.Integer tppmCrePort = null;
   /**
    * Starts as null like the other fields, although it has no initializer; getMetaInfo and
    * addMetaInfo create the list lazily.
    */
   protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;


   public WebPackageAvailableClientInfo()
   {
   }

   /**
    * A null argument gives an object with every field unset, as the no-argument constructor would.
    * Client entities are rebuilt through ClientEntity's own copy constructor, so editing the
    * copy's entities leaves the source untouched. Null fields stay null rather than taking the
    * getters' defaults.
    */
   public WebPackageAvailableClientInfo(WebPackageAvailableClientInfo obj)
   {
       if(obj == null) return;
       if(obj.serviceCommcellClient != null)
       {
           this.serviceCommcellClient = new telnerex.msgs.web.CvEntities.ClientEntity(obj.serviceCommcellClient);
       }
       if(obj.webconsoleClient != null)
       {
           this.webconsoleClient = new telnerex.msgs.web.CvEntities.ClientEntity(obj.webconsoleClient);
       }
       if(obj.adminconsolePackagePath != null)
       {
           this.adminconsolePackagePath = new java.lang.String(obj.adminconsolePackagePath);
       }
       if(obj.webconsolePackagePath != null)
       {
           this.webconsolePackagePath = new java.lang.String(obj.webconsolePackagePath);
       }
       
       // The three status values are assigned by reference, not rebuilt.
       this.fwStatus = obj.fwStatus;
       this.status = obj.status;
       this.packageStatus = obj.packageStatus;
       
       // Integer and String fields get new wrapper instances with the same value, so comparing
       // them with the source's values needs equals rather than ==.
       if(obj.pInfo != null)
       {
           this.pInfo = new java.lang.Integer(obj.pInfo);
       }
       
       if(obj.tppmWebServerport != null)
       {
           this.tppmWebServerport = new java.lang.Integer(obj.tppmWebServerport);
       }
       
       if(obj.tppmCrePort != null)
       {
           this.tppmCrePort = new java.lang.Integer(obj.tppmCrePort);
       }
       
        
   }

   /**
    * Passing false reads the field with no side effect, so a caller can tell an unset client
    * (null) from one set to an empty entity. Passing true behaves exactly like the no-argument
    * getter.
    */
   public telnerex.msgs.web.CvEntities.ClientEntity getServiceCommcellClient(boolean init)
   {
       if(init) return this.getServiceCommcellClient();
       return this.serviceCommcellClient;
   }

   /**
    * Creates and stores an empty ClientEntity on first read, so the field is never null afterwards
    * and edits to the returned entity land in this object.
    */
   public telnerex.msgs.web.CvEntities.ClientEntity getServiceCommcellClient()
   {
       if(serviceCommcellClient == null) serviceCommcellClient = new telnerex.msgs.web.CvEntities.ClientEntity();
       
       return serviceCommcellClient;
   }

   /**
    * Accepts null, which puts the field back to unset. Returning this allows chains such as new
    * WebPackageAvailableClientInfo().setStatus(s).setPInfo(3).
    */
   public WebPackageAvailableClientInfo setServiceCommcellClient(telnerex.msgs.web.CvEntities.ClientEntity serviceCommcellClient)
   {
        this.serviceCommcellClient = serviceCommcellClient;
        return this;
   }

   public telnerex.msgs.web.CvEntities.ClientEntity getWebconsoleClient(boolean init)
   {
       if(init) return this.getWebconsoleClient();
       return this.webconsoleClient;
   }

   public telnerex.msgs.web.CvEntities.ClientEntity getWebconsoleClient()
   {
       if(webconsoleClient == null) webconsoleClient = new telnerex.msgs.web.CvEntities.ClientEntity();
       
       return webconsoleClient;
   }

   public WebPackageAvailableClientInfo setWebconsoleClient(telnerex.msgs.web.CvEntities.ClientEntity webconsoleClient)
   {
        this.webconsoleClient = webconsoleClient;
        return this;
   }

   public java.lang.String getAdminconsolePackagePath(boolean init)
   {
       if(init) return this.getAdminconsolePackagePath();
       return this.adminconsolePackagePath;
   }

   /**
    * An unset path reads as "" and that empty string is stored, so after this call
    * getAdminconsolePackagePath(false) no longer returns null either.
    */
   public java.lang.String getAdminconsolePackagePath()
   {
       if(adminconsolePackagePath == null) adminconsolePackagePath = "";
       
       return adminconsolePackagePath;
   }

   public WebPackageAvailableClientInfo setAdminconsolePackagePath(java.lang.String adminconsolePackagePath)
   {
        this.adminconsolePackagePath = adminconsolePackagePath;
        return this;
   }

   public java.lang.String getWebconsolePackagePath(boolean init)
   {
       if(init) return this.getWebconsolePackagePath();
       return this.webconsolePackagePath;
   }

   public java.lang.String getWebconsolePackagePath()
   {
       if(webconsolePackagePath == null) webconsolePackagePath = "";
       
       return webconsolePackagePath;
   }

   public WebPackageAvailableClientInfo setWebconsolePackagePath(java.lang.String webconsolePackagePath)
   {
        this.webconsolePackagePath = webconsolePackagePath;
        return this;
   }

   public telnerex.msgs.web.App.FirewallConfigurationStatus getFwStatus(boolean init)
   {
       if(init) return this.getFwStatus();
       return this.fwStatus;
   }

   /**
    * Unlike the other getters, the three status getters create no default and may return null, so
    * their boolean variants give the same result for true and false.
    */
   public telnerex.msgs.web.App.FirewallConfigurationStatus getFwStatus()
   {
       return fwStatus;
   }

   public WebPackageAvailableClientInfo setFwStatus(telnerex.msgs.web.App.FirewallConfigurationStatus fwStatus)
   {
        this.fwStatus = fwStatus;
        return this;
   }

   public telnerex.msgs.web.App.WebPackageAvailabilityStatus getStatus(boolean init)
   {
       if(init) return this.getStatus();
       return this.status;
   }

   public telnerex.msgs.web.App.WebPackageAvailabilityStatus getStatus()
   {
       return status;
   }

   public WebPackageAvailableClientInfo setStatus(telnerex.msgs.web.App.WebPackageAvailabilityStatus status)
   {
        this.status = status;
        return this;
   }

   public telnerex.msgs.web.App.WebPackageAvailabilityStatus getPackageStatus(boolean init)
   {
       if(init) return this.getPackageStatus();
       return this.packageStatus;
   }

   public telnerex.msgs.web.App.WebPackageAvailabilityStatus getPackageStatus()
   {
       return packageStatus;
   }

   public WebPackageAvailableClientInfo setPackageStatus(telnerex.msgs.web.App.WebPackageAvailabilityStatus packageStatus)
   {
        this.packageStatus = packageStatus;
        return this;
   }

   public java.lang.Integer getPInfo(boolean init)
   {
       if(init) return this.getPInfo();
       return this.pInfo;
   }

   /**
    * On a fresh object getPInfo() returns 0 and writes 0 into the field, so a later
    * getPInfo(false) returns 0 rather than null. The two port getters below follow the same rule.
    */
   public java.lang.Integer getPInfo()
   {
       if(pInfo == null) pInfo = 0;
       
       return pInfo;
   }

   public WebPackageAvailableClientInfo setPInfo(java.lang.Integer pInfo)
   {
        this.pInfo = pInfo;
        return this;
   }

   public java.lang.Integer getTppmWebServerport(boolean init)
   {
       if(init) return this.getTppmWebServerport();
       return this.tppmWebServerport;
   }

   public java.lang.Integer getTppmWebServerport()
   {
       if(tppmWebServerport == null) tppmWebServerport = 0;
       
       return tppmWebServerport;
   }

   public WebPackageAvailableClientInfo setTppmWebServerport(java.lang.Integer tppmWebServerport)
   {
        this.tppmWebServerport = tppmWebServerport;
        return this;
   }

   public java.lang.Integer getTppmCrePort(boolean init)
   {
       if(init) return this.getTppmCrePort();
       return this.tppmCrePort;
   }

   public java.lang.Integer getTppmCrePort()
   {
       if(tppmCrePort == null) tppmCrePort = 0;
       
       return tppmCrePort;
   }

   public WebPackageAvailableClientInfo setTppmCrePort(java.lang.Integer tppmCrePort)
   {
        this.tppmCrePort = tppmCrePort;
        return this;
   }

   /**
    * The list is created on first access and kept, so items added to the returned list stay in
    * this object.
    */
   public  java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo()
   {
       if(metaInfo == null) metaInfo = new java.util.ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
       
       return metaInfo;
   }            
   
   /**
    * With false this returns null when metadata was never read or added.
    */
   public  java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init)
   {
       if(init) return getMetaInfo();
       return metaInfo;
   }            
   
   /**
    * Stores the caller's list itself, so the caller's later changes to that list show up here;
    * null resets it to be created again lazily.
    */
   public WebPackageAvailableClientInfo setMetaInfo( java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
   {
       this.metaInfo = metaInfo;
       return this;
   }
   
   /**
    * Goes through getMetaInfo so the first add creates the list; duplicate and null entries are
    * appended as given.
    */
   public WebPackageAvailableClientInfo addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv)
   {
       getMetaInfo().add(nv);
       return this;
   }   
   
   /**
    * Builds a NameValue through its chained setters and delegates to the single-argument form.
    */
   public WebPackageAvailableClientInfo addMetaInfo(String name, String val)
   {
       return addMetaInfo((new telnerex.msgs.web.CvEntities.NameValue()).setName(name).setValue(val));
   }   
   /**
    * Builds a new list on every call, holding the ten property names in declaration order, without
    * metaInfo.
    */
   public static java.util.List<java.lang.String> getAllFields()
   {
       java.util.ArrayList<java.lang.String> list = new java.util.ArrayList<java.lang.String>();
       
       list.add("serviceCommcellClient");
       list.add("webconsoleClient");
       list.add("adminconsolePackagePath");
       list.add("webconsolePackagePath");
       list.add("fwStatus");
       list.add("status");
       list.add("packageStatus");
       list.add("pInfo");
       list.add("tppmWebServerport");
       list.add("tppmCrePort");
       
       return list;
   }
        
   /**
    * String constants for the same ten names that getAllFields returns, so code can refer to a
    * property without spelling the string.
    */
   public static interface Fields
   {
       public static String SERVICE_COMMCELL_CLIENT="serviceCommcellClient";
       public static String WEBCONSOLE_CLIENT="webconsoleClient";
       public static String ADMINCONSOLE_PACKAGE_PATH="adminconsolePackagePath";
       public static String WEBCONSOLE_PACKAGE_PATH="webconsolePackagePath";
       public static String FW_STATUS="fwStatus";
       public static String STATUS="status";
       public static String PACKAGE_STATUS="packageStatus";
       public static String P_INFO="pInfo";
       public static String TPPM_WEB_SERVERPORT="tppmWebServerport";
       public static String TPPM_CRE_PORT="tppmCrePort";
   }
}
