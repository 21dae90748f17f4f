/*
 * Request whose only content is a list of NameValue pairs. The list is created lazily on first
 * access and can be extended one pair at a time through chained add calls.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetClientIdBySubclientReq implements java.io.Serializable
   {
       protected List<NameValue> metaInfo;

			
	   public IGAppMgrGetClientIdBySubclientReq()
	   {
	    // no op
	   }
	   
	   /**
	    * There are no scalar fields to copy and metaInfo is not carried over, so the result always
	    * matches a freshly built object.
	    */
	   public IGAppMgrGetClientIdBySubclientReq(IGAppMgrGetClientIdBySubclientReq obj) {
           if(obj == null) {
               return;
           }

		}
		

		public List<NameValue> getMetaInfo() {
			if(metaInfo == null) {
				metaInfo = new ArrayList<NameValue>();
			}
			return metaInfo;
		}
		
		/**
		 * Passing false returns null if no list was ever created or set.
		 */
		public List<NameValue> getMetaInfo(boolean init) {
		  if(init) {
		    return getMetaInfo();
		  }
		  return metaInfo;
		}
		
		public IGAppMgrGetClientIdBySubclientReq setMetaInfo(List<NameValue> metaInfo) {
			this.metaInfo = metaInfo;
			return this;
		}
		
		public IGAppMgrGetClientIdBySubclientReq addMetaInfo(NameValue nv) {
		  getMetaInfo().add(nv);
		  return this;
		}
		
		public IGAppMgrGetClientIdBySubclientReq addMetaInfo(String name, String val) {
		  return addMetaInfo(new NameValue().setName(name).setValue(val));
		  
		}
    	
    	/**
    	 * Always returns an empty list, since the class declares no scalar fields. Fields below is
    	 * empty for the same reason.
    	 */
    	public static List<String> getAllFields() {
			ArrayList<String> list = new ArrayList<String>();
			
			
			return list;
		}
		
		public interface Fields{

		   }
	      
    }
