/*
 * Carries a request of eight nullable scalars (ids, names, start and batchCount) plus a list of
 * NameValue pairs. Every scalar follows the same pattern: a getter that turns null into 0 or ""
 * and stores that default, an overload that can return the raw field, and a chaining setter. The
 * copy constructor duplicates all eight scalars but not metaInfo. getAllFields and the Fields
 * constants list the eight names in declaration order. Adding a field therefore means adding it in
 * both places, and in the copy constructor as well.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetCollectionReq implements java.io.Serializable
   {
       protected Integer coreId = null;
       protected String coreName = null;
       /**
        * Held as a single string; this class does no splitting or parsing of it.
        */
       protected String actualCoreNames = null;
       protected Integer clientId = null;
       protected Integer userId = null;
       protected Integer cloudId = null;
       protected Integer start = null;
       protected Integer batchCount = null;
       protected List<NameValue> metaInfo;

			
	   public IGAppMgrGetCollectionReq()
	   {
	    // no op
	   }
	   
	   /**
	    * Each non-null scalar is copied into a new boxed value and null ones stay null, so the
	    * copy keeps track of which fields were set. metaInfo is left null.
	    */
	   public IGAppMgrGetCollectionReq(IGAppMgrGetCollectionReq obj) {
           if(obj == null) {
               return;
           }
           if(obj.coreId != null) {
	    	   this.coreId = new Integer(obj.coreId.intValue());
	       }
           if(obj.coreName != null) {
	    	   this.coreName = new String(obj.coreName);
	       }
           if(obj.actualCoreNames != null) {
	    	   this.actualCoreNames = new String(obj.actualCoreNames);
	       }
           if(obj.clientId != null) {
	    	   this.clientId = new Integer(obj.clientId.intValue());
	       }
           if(obj.userId != null) {
	    	   this.userId = new Integer(obj.userId.intValue());
	       }
           if(obj.cloudId != null) {
	    	   this.cloudId = new Integer(obj.cloudId.intValue());
	       }
           if(obj.start != null) {
	    	   this.start = new Integer(obj.start.intValue());
	       }
           if(obj.batchCount != null) {
	    	   this.batchCount = new Integer(obj.batchCount.intValue());
	       }

		}
		
	   /**
	    * With false this returns the stored value, which may be null. With true it defaults the
	    * value to 0 through getCoreId().
	    */
	   public Integer getCoreId(boolean init) {
	     if(init) {
	       return getCoreId();
	     }
	     return coreId;
	   }
	   
	   public Integer getCoreId()
	      {
	    	  if(coreId == null)
	          	 coreId = 0;
	            
	          return coreId;
	      }
		
	   public IGAppMgrGetCollectionReq setCoreId(Integer coreId)
	      {
	          this.coreId = coreId;
	          return this;
	      }
		
	   public String getCoreName(boolean init) {
	     if(init) {
	       return getCoreName();
	     }
	     return coreName;
	   }
	   
	   /**
	    * Example: with coreName unset, this returns "" and also stores it, so getCoreName(false)
	    * no longer reports the field as unset.
	    */
	   public String getCoreName()
	      {
	    	  if(coreName == null)
	          	 coreName = "";
	            
	          return coreName;
	      }
		
	   public IGAppMgrGetCollectionReq setCoreName(String coreName)
	      {
	          this.coreName = coreName;
	          return this;
	      }
		
	   public String getActualCoreNames(boolean init) {
	     if(init) {
	       return getActualCoreNames();
	     }
	     return actualCoreNames;
	   }
	   
	   /**
	    * Uses the same defaulting as getCoreName: an unset value becomes "" and stays so.
	    */
	   public String getActualCoreNames()
	      {
	    	  if(actualCoreNames == null)
	          	 actualCoreNames = "";
	            
	          return actualCoreNames;
	      }
		
	   public IGAppMgrGetCollectionReq setActualCoreNames(String actualCoreNames)
	      {
	          this.actualCoreNames = actualCoreNames;
	          return this;
	      }
		
	   public Integer getClientId(boolean init) {
	     if(init) {
	       return getClientId();
	     }
	     return clientId;
	   }
	   
	   public Integer getClientId()
	      {
	    	  if(clientId == null)
	          	 clientId = 0;
	            
	          return clientId;
	      }
		
	   public IGAppMgrGetCollectionReq setClientId(Integer clientId)
	      {
	          this.clientId = clientId;
	          return this;
	      }
		
	   public Integer getUserId(boolean init) {
	     if(init) {
	       return getUserId();
	     }
	     return userId;
	   }
	   
	   /**
	    * The default of 0 is stored, so a later getUserId(false) cannot tell it from an explicit
	    * setUserId(0).
	    */
	   public Integer getUserId()
	      {
	    	  if(userId == null)
	          	 userId = 0;
	            
	          return userId;
	      }
		
	   public IGAppMgrGetCollectionReq setUserId(Integer userId)
	      {
	          this.userId = userId;
	          return this;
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
		
	   public IGAppMgrGetCollectionReq setCloudId(Integer cloudId)
	      {
	          this.cloudId = cloudId;
	          return this;
	      }
		
	   public Integer getStart(boolean init) {
	     if(init) {
	       return getStart();
	     }
	     return start;
	   }
	   
	   /**
	    * No range check is applied. An unset start reads as 0, and a negative value set by a
	    * caller is returned as is.
	    */
	   public Integer getStart()
	      {
	    	  if(start == null)
	          	 start = 0;
	            
	          return start;
	      }
		
	   public IGAppMgrGetCollectionReq setStart(Integer start)
	      {
	          this.start = start;
	          return this;
	      }
		
	   public Integer getBatchCount(boolean init) {
	     if(init) {
	       return getBatchCount();
	     }
	     return batchCount;
	   }
	   
	   /**
	    * Like start, an unset batchCount reads as 0, and that 0 is written into the field.
	    */
	   public Integer getBatchCount()
	      {
	    	  if(batchCount == null)
	          	 batchCount = 0;
	            
	          return batchCount;
	      }
		
	   /**
	    * Accepts any Integer, including null, which makes the field unset again.
	    */
	   public IGAppMgrGetCollectionReq setBatchCount(Integer batchCount)
	      {
	          this.batchCount = batchCount;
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
		 * Keeps the caller's list itself rather than a copy, so changes through either reference
		 * are seen by both.
		 */
		public IGAppMgrGetCollectionReq setMetaInfo(List<NameValue> metaInfo) {
			this.metaInfo = metaInfo;
			return this;
		}
		
		public IGAppMgrGetCollectionReq addMetaInfo(NameValue nv) {
		  getMetaInfo().add(nv);
		  return this;
		}
		
		/**
		 * Builds a NameValue from the pair and appends it, creating the list if none exists.
		 */
		public IGAppMgrGetCollectionReq addMetaInfo(String name, String val) {
		  return addMetaInfo(new NameValue().setName(name).setValue(val));
		  
		}
    	
    	/**
    	 * Returns a fresh list of the eight scalar names in declaration order; metaInfo is not
    	 * included.
    	 */
    	public static List<String> getAllFields() {
			ArrayList<String> list = new ArrayList<String>();
	        list.add("coreId");
	        list.add("coreName");
	        list.add("actualCoreNames");
	        list.add("clientId");
	        list.add("userId");
	        list.add("cloudId");
	        list.add("start");
	        list.add("batchCount");


			
			
			
			return list;
		}
		
		/**
		 * These constants hold the same strings that getAllFields returns.
		 */
		public interface Fields{
			 public static final String CORE_ID = "coreId";
			public static final String CORE_NAME = "coreName";
			public static final String ACTUAL_CORE_NAMES = "actualCoreNames";
			public static final String CLIENT_ID = "clientId";
			public static final String USER_ID = "userId";
			public static final String CLOUD_ID = "cloudId";
			public static final String START = "start";
			public static final String BATCH_COUNT = "batchCount";

		   }
	      
    }
