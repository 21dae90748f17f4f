/*
 * Reply that adds two nullable integers, a creator user id and a creator user group id, to what
 * PrintError holds. It has no metaInfo list of its own. The getters default an unset value to 0
 * and store it, and the setters return this for chaining.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetCreatorIdForEntityResp extends PrintError
   {
       protected Integer creatorUserId = null;
       protected Integer creatorUserGroupIdValue = null;

			
	   public IGAppMgrGetCreatorIdForEntityResp()
	   {
	    // no op
	   }
	   
	   public IGAppMgrGetCreatorIdForEntityResp(IGAppMgrGetCreatorIdForEntityResp obj) {
		   // super(obj) is called before the null check, so PrintError's copy constructor receives
		   // null too when obj is null.
		   super(obj);
           if(obj == null) {
               return;
           }
           if(obj.creatorUserId != null) {
	    	   this.creatorUserId = new Integer(obj.creatorUserId.intValue());
	       }
           if(obj.creatorUserGroupIdValue != null) {
	    	   this.creatorUserGroupIdValue = new Integer(obj.creatorUserGroupIdValue.intValue());
	       }

		}
		
	   /**
	    * With false this gives the raw field, which may be null. With true it defaults the value
	    * through getCreatorUserId().
	    */
	   public Integer getCreatorUserId(boolean init) {
	     if(init) {
	       return getCreatorUserId();
	     }
	     return creatorUserId;
	   }
	   
	   public Integer getCreatorUserId()
	      {
	    	  if(creatorUserId == null)
	          	 creatorUserId = 0;
	            
	          return creatorUserId;
	      }
		
	   public IGAppMgrGetCreatorIdForEntityResp setCreatorUserId(Integer creatorUserId)
	      {
	          this.creatorUserId = creatorUserId;
	          return this;
	      }
		
	   public Integer getCreatorUserGroupIdValue(boolean init) {
	     if(init) {
	       return getCreatorUserGroupIdValue();
	     }
	     return creatorUserGroupIdValue;
	   }
	   
	   /**
	    * Writes 0 into the field on the first read of an unset value.
	    */
	   public Integer getCreatorUserGroupIdValue()
	      {
	    	  if(creatorUserGroupIdValue == null)
	          	 creatorUserGroupIdValue = 0;
	            
	          return creatorUserGroupIdValue;
	      }
		
	   public IGAppMgrGetCreatorIdForEntityResp setCreatorUserGroupIdValue(Integer creatorUserGroupIdValue)
	      {
	          this.creatorUserGroupIdValue = creatorUserGroupIdValue;
	          return this;
	      }
		


    	
    	/**
    	 * Only the two fields declared here are listed; nothing from PrintError is added.
    	 */
    	public static List<String> getAllFields() {
			ArrayList<String> list = new ArrayList<String>();
	        list.add("creatorUserId");
	        list.add("creatorUserGroupIdValue");

			
			
			
			return list;
		}
		
		public interface Fields{
			 public static final String CREATOR_USER_ID = "creatorUserId";
			public static final String CREATOR_USER_GROUP_ID_VALUE = "creatorUserGroupIdValue";

		   }
	      
    }
