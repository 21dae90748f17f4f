/*
 * Holds a request made of an application id, a user GUID string and a list of NameValue pairs.
 * Unset values stay null until the no-argument getters fill in 0 or "". The flag-taking getters
 * let a caller see null instead. Setters and addMetaInfo return this, so a request can be built in
 * one chained expression.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetCIPreviewDetailsReq implements java.io.Serializable
   {
       protected Integer appId = null;
       protected String userGuid = null;
       protected List<NameValue> metaInfo;

			
	   public IGAppMgrGetCIPreviewDetailsReq()
	   {
	    // no op
	   }
	   
	   /**
	    * Only appId and userGuid are copied. The copy's metaInfo stays null whatever the source
	    * held.
	    */
	   public IGAppMgrGetCIPreviewDetailsReq(IGAppMgrGetCIPreviewDetailsReq obj) {
           if(obj == null) {
               return;
           }
           if(obj.appId != null) {
	    	   this.appId = new Integer(obj.appId.intValue());
	       }
           if(obj.userGuid != null) {
	    	   this.userGuid = new String(obj.userGuid);
	       }

		}
		
	   public Integer getAppId(boolean init) {
	     if(init) {
	       return getAppId();
	     }
	     return appId;
	   }
	   
	   public Integer getAppId()
	      {
	    	  if(appId == null)
	          	 appId = 0;
	            
	          return appId;
	      }
		
	   public IGAppMgrGetCIPreviewDetailsReq setAppId(Integer appId)
	      {
	          this.appId = appId;
	          return this;
	      }
		
	   /**
	    * Example: on a new object getUserGuid(false) gives null and getUserGuid() gives "" and
	    * stores it. A second getUserGuid(false) then gives "".
	    */
	   public String getUserGuid(boolean init) {
	     if(init) {
	       return getUserGuid();
	     }
	     return userGuid;
	   }
	   
	   public String getUserGuid()
	      {
	    	  if(userGuid == null)
	          	 userGuid = "";
	            
	          return userGuid;
	      }
		
	   /**
	    * Passing null puts the field back to unset, so the defaulting getter will again supply "".
	    */
	   public IGAppMgrGetCIPreviewDetailsReq setUserGuid(String userGuid)
	      {
	          this.userGuid = userGuid;
	          return this;
	      }
		

		public List<NameValue> getMetaInfo() {
			if(metaInfo == null) {
				metaInfo = new ArrayList<NameValue>();
			}
			return metaInfo;
		}
		
		public List<NameValue> getMetaInfo(boolean init) {
		  if(init) {
		    return getMetaInfo();
		  }
		  return metaInfo;
		}
		
		public IGAppMgrGetCIPreviewDetailsReq setMetaInfo(List<NameValue> metaInfo) {
			this.metaInfo = metaInfo;
			return this;
		}
		
		public IGAppMgrGetCIPreviewDetailsReq addMetaInfo(NameValue nv) {
		  getMetaInfo().add(nv);
		  return this;
		}
		
		/**
		 * Wraps the pair in a new NameValue and hands it to the single-item overload, which
		 * creates the list if needed.
		 */
		public IGAppMgrGetCIPreviewDetailsReq addMetaInfo(String name, String val) {
		  return addMetaInfo(new NameValue().setName(name).setValue(val));
		  
		}
    	
    	/**
    	 * Lists only the two scalar field names, in declaration order, and leaves metaInfo out.
    	 */
    	public static List<String> getAllFields() {
			ArrayList<String> list = new ArrayList<String>();
	        list.add("appId");
	        list.add("userGuid");

			
			
			return list;
		}
		
		public interface Fields{
			 public static final String APP_ID = "appId";
			public static final String USER_GUID = "userGuid";

		   }
	      
    }
