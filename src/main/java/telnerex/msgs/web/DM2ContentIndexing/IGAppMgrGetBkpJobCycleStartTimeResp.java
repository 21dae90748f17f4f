/*
 * Carries a reply made of an error code, an error message, a start time and a list of NameValue
 * pairs. All of these are nullable fields, so a value that was never set can be told apart from
 * one that was. Each scalar has a plain getter that replaces null with a default (0 or "") and
 * stores it, an overload taking a flag that can skip that default, and a setter that returns this
 * for chaining. getAllFields and Fields name the three scalar fields by the same strings, and
 * metaInfo appears in neither.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetBkpJobCycleStartTimeResp implements java.io.Serializable
   {
       protected Integer errorCode = null;
       protected String errorMessage = null;
       protected Integer startTime = null;
       protected List<NameValue> metaInfo;

			
	   public IGAppMgrGetBkpJobCycleStartTimeResp()
	   {
	    // no op
	   }
	   
	   /**
	    * Copies the three scalar fields into fresh boxed objects. metaInfo is not copied, so the
	    * new object starts with a null list. A null argument yields an empty object.
	    */
	   public IGAppMgrGetBkpJobCycleStartTimeResp(IGAppMgrGetBkpJobCycleStartTimeResp obj) {
           if(obj == null) {
               return;
           }
           if(obj.errorCode != null) {
	    	   this.errorCode = new Integer(obj.errorCode.intValue());
	       }
           if(obj.errorMessage != null) {
	    	   this.errorMessage = new String(obj.errorMessage);
	       }
           if(obj.startTime != null) {
	    	   this.startTime = new Integer(obj.startTime.intValue());
	       }

		}
		
	   /**
	    * With init false this returns the raw field, so a code that was never set comes back null.
	    * With true it goes through getErrorCode(), and the default is written.
	    */
	   public Integer getErrorCode(boolean init) {
	     if(init) {
	       return getErrorCode();
	     }
	     return errorCode;
	   }
	   
	   /**
	    * Writes 0 into the field on the first read of an unset code, so after one call
	    * getErrorCode(false) also returns 0 rather than null.
	    */
	   public Integer getErrorCode()
	      {
	    	  if(errorCode == null)
	          	 errorCode = 0;
	            
	          return errorCode;
	      }
		
	   public IGAppMgrGetBkpJobCycleStartTimeResp setErrorCode(Integer errorCode)
	      {
	          this.errorCode = errorCode;
	          return this;
	      }
		
	   public String getErrorMessage(boolean init) {
	     if(init) {
	       return getErrorMessage();
	     }
	     return errorMessage;
	   }
	   
	   public String getErrorMessage()
	      {
	    	  if(errorMessage == null)
	          	 errorMessage = "";
	            
	          return errorMessage;
	      }
		
	   public IGAppMgrGetBkpJobCycleStartTimeResp setErrorMessage(String errorMessage)
	      {
	          this.errorMessage = errorMessage;
	          return this;
	      }
		
	   public Integer getStartTime(boolean init) {
	     if(init) {
	       return getStartTime();
	     }
	     return startTime;
	   }
	   
	   public Integer getStartTime()
	      {
	    	  if(startTime == null)
	          	 startTime = 0;
	            
	          return startTime;
	      }
		
	   public IGAppMgrGetBkpJobCycleStartTimeResp setStartTime(Integer startTime)
	      {
	          this.startTime = startTime;
	          return this;
	      }
		

		/**
		 * Creates and keeps an empty list on first use, so the result is never null and later adds
		 * land in the same list.
		 */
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
		 * Stores the given reference as is, so later adds go into the caller's list. Passing null
		 * resets the field, and getMetaInfo will create a new list on next use.
		 */
		public IGAppMgrGetBkpJobCycleStartTimeResp setMetaInfo(List<NameValue> metaInfo) {
			this.metaInfo = metaInfo;
			return this;
		}
		
		public IGAppMgrGetBkpJobCycleStartTimeResp addMetaInfo(NameValue nv) {
		  getMetaInfo().add(nv);
		  return this;
		}
		
		public IGAppMgrGetBkpJobCycleStartTimeResp addMetaInfo(String name, String val) {
		  return addMetaInfo(new NameValue().setName(name).setValue(val));
		  
		}
    	
    	/**
    	 * Builds a new list on each call, so a caller may change it without affecting later
    	 * results.
    	 */
    	public static List<String> getAllFields() {
			ArrayList<String> list = new ArrayList<String>();
	        list.add("errorCode");
	        list.add("errorMessage");
	        list.add("startTime");

			
			
			
			return list;
		}
		
		public interface Fields{
			 public static final String ERROR_CODE = "errorCode";
			public static final String ERROR_MESSAGE = "errorMessage";
			public static final String START_TIME = "startTime";

		   }
	      
    }
