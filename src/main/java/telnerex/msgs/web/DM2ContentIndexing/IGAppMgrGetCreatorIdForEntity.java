/*
 * Holds a request of two nullable integers, entityType1 and entityId1, plus a list of NameValue
 * pairs. Getters without a flag fill an unset integer with 0 and keep it, while the flag-taking
 * ones can return null. Setters and addMetaInfo return this for chaining.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetCreatorIdForEntity implements java.io.Serializable
   {
       protected Integer entityType1 = null;
       protected Integer entityId1 = null;
       protected List<NameValue> metaInfo;

			
	   public IGAppMgrGetCreatorIdForEntity()
	   {
	    // no op
	   }
	   
	   /**
	    * Copies both integers when they are set. metaInfo is not copied, and the copy starts with
	    * a null list.
	    */
	   public IGAppMgrGetCreatorIdForEntity(IGAppMgrGetCreatorIdForEntity obj) {
           if(obj == null) {
               return;
           }
           if(obj.entityType1 != null) {
	    	   this.entityType1 = new Integer(obj.entityType1.intValue());
	       }
           if(obj.entityId1 != null) {
	    	   this.entityId1 = new Integer(obj.entityId1.intValue());
	       }

		}
		
	   /**
	    * Example: on a new object getEntityType1(false) is null and getEntityType1(true) is 0,
	    * after which the field holds 0.
	    */
	   public Integer getEntityType1(boolean init) {
	     if(init) {
	       return getEntityType1();
	     }
	     return entityType1;
	   }
	   
	   public Integer getEntityType1()
	      {
	    	  if(entityType1 == null)
	          	 entityType1 = 0;
	            
	          return entityType1;
	      }
		
	   public IGAppMgrGetCreatorIdForEntity setEntityType1(Integer entityType1)
	      {
	          this.entityType1 = entityType1;
	          return this;
	      }
		
	   public Integer getEntityId1(boolean init) {
	     if(init) {
	       return getEntityId1();
	     }
	     return entityId1;
	   }
	   
	   public Integer getEntityId1()
	      {
	    	  if(entityId1 == null)
	          	 entityId1 = 0;
	            
	          return entityId1;
	      }
		
	   /**
	    * Stores null as given, which makes the field read as 0 again through the defaulting
	    * getter.
	    */
	   public IGAppMgrGetCreatorIdForEntity setEntityId1(Integer entityId1)
	      {
	          this.entityId1 = entityId1;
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
		
		public IGAppMgrGetCreatorIdForEntity setMetaInfo(List<NameValue> metaInfo) {
			this.metaInfo = metaInfo;
			return this;
		}
		
		/**
		 * Goes through getMetaInfo(), so the list is created on the first add.
		 */
		public IGAppMgrGetCreatorIdForEntity addMetaInfo(NameValue nv) {
		  getMetaInfo().add(nv);
		  return this;
		}
		
		public IGAppMgrGetCreatorIdForEntity addMetaInfo(String name, String val) {
		  return addMetaInfo(new NameValue().setName(name).setValue(val));
		  
		}
    	
    	/**
    	 * Lists the two integer field names in declaration order, without metaInfo.
    	 */
    	public static List<String> getAllFields() {
			ArrayList<String> list = new ArrayList<String>();
	        list.add("entityType1");
	        list.add("entityId1");

			
			
			
			return list;
		}
		
		public interface Fields{
			 public static final String ENTITY_TYPE1 = "entityType1";
			public static final String ENTITY_ID1 = "entityId1";

		   }
	      
    }
