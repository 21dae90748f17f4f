/*
 * Request built from a cloud id, a property name, a node client id and a list of NameValue pairs.
 * Each scalar starts null and reads as 0 or "" through its no-argument getter, which also stores
 * that default. It can be read raw through the overload with init false. Setters return this so
 * calls can be chained, and getAllFields and Fields give the same three names.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetDM2CloudMetaProp implements java.io.Serializable
   {
       protected Integer cloudId = null;
       protected String propertyName = null;
       protected Integer nodeClientId = null;
       protected List<NameValue> metaInfo;

			
	   public IGAppMgrGetDM2CloudMetaProp()
	   {
	    // no op
	   }
	   
	   /**
	    * Copies the three scalars into new objects when they are set; metaInfo stays null in the
	    * copy.
	    */
	   public IGAppMgrGetDM2CloudMetaProp(IGAppMgrGetDM2CloudMetaProp obj) {
           if(obj == null) {
               return;
           }
           if(obj.cloudId != null) {
	    	   this.cloudId = new Integer(obj.cloudId.intValue());
	       }
           if(obj.propertyName != null) {
	    	   this.propertyName = new String(obj.propertyName);
	       }
           if(obj.nodeClientId != null) {
	    	   this.nodeClientId = new Integer(obj.nodeClientId.intValue());
	       }

		}
		
	   public Integer getCloudId(boolean init) {
	     if(init) {
	       return getCloudId();
	     }
	     return cloudId;
	   }
	   
	   public Integer getCloudId()
	      {
	    	  if(cloudId == null)
	          	 cloudId = 0;
	            
	          return cloudId;
	      }
		
	   public IGAppMgrGetDM2CloudMetaProp setCloudId(Integer cloudId)
	      {
	          this.cloudId = cloudId;
	          return this;
	      }
		
	   public String getPropertyName(boolean init) {
	     if(init) {
	       return getPropertyName();
	     }
	     return propertyName;
	   }
	   
	   /**
	    * Example: with propertyName unset, getPropertyName(false) is null and getPropertyName() is
	    * "". Afterwards both return "".
	    */
	   public String getPropertyName()
	      {
	    	  if(propertyName == null)
	          	 propertyName = "";
	            
	          return propertyName;
	      }
		
	   public IGAppMgrGetDM2CloudMetaProp setPropertyName(String propertyName)
	      {
	          this.propertyName = propertyName;
	          return this;
	      }
		
	   public Integer getNodeClientId(boolean init) {
	     if(init) {
	       return getNodeClientId();
	     }
	     return nodeClientId;
	   }
	   
	   public Integer getNodeClientId()
	      {
	    	  if(nodeClientId == null)
	          	 nodeClientId = 0;
	            
	          return nodeClientId;
	      }
		
	   /**
	    * Stores null as given, making the field unset again.
	    */
	   public IGAppMgrGetDM2CloudMetaProp setNodeClientId(Integer nodeClientId)
	      {
	          this.nodeClientId = nodeClientId;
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
		
		/**
		 * Keeps the list reference as passed rather than a copy. Passing null lets getMetaInfo
		 * create a new empty list later.
		 */
		public IGAppMgrGetDM2CloudMetaProp setMetaInfo(List<NameValue> metaInfo) {
			this.metaInfo = metaInfo;
			return this;
		}
		
		public IGAppMgrGetDM2CloudMetaProp addMetaInfo(NameValue nv) {
		  getMetaInfo().add(nv);
		  return this;
		}
		
		/**
		 * Builds a NameValue from the two strings and appends it through the single-item overload.
		 */
		public IGAppMgrGetDM2CloudMetaProp addMetaInfo(String name, String val) {
		  return addMetaInfo(new NameValue().setName(name).setValue(val));
		  
		}
    	
    	/**
    	 * Returns a new list on each call with the three scalar names in declaration order;
    	 * metaInfo is left out.
    	 */
    	public static List<String> getAllFields() {
			ArrayList<String> list = new ArrayList<String>();
	        list.add("cloudId");
	        list.add("propertyName");
	        list.add("nodeClientId");

			
			
			
			return list;
		}
		
		public interface Fields{
			 public static final String CLOUD_ID = "cloudId";
			public static final String PROPERTY_NAME = "propertyName";
			public static final String NODE_CLIENT_ID = "nodeClientId";

		   }
	      
    }
