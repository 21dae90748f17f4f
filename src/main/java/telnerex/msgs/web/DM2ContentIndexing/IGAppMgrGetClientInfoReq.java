/*
 * Request consisting only of a list of NameValue pairs. The list is made on first use by
 * getMetaInfo or addMetaInfo and can be replaced wholesale with setMetaInfo.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetClientInfoReq implements java.io.Serializable
   {
       protected List<NameValue> metaInfo;

			
	   public IGAppMgrGetClientInfoReq()
	   {
	    // no op
	   }
	   
	   /**
	    * Whatever the source holds, the copy ends up empty: no fields are copied and metaInfo
	    * stays null.
	    */
	   public IGAppMgrGetClientInfoReq(IGAppMgrGetClientInfoReq obj) {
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
		
		public List<NameValue> getMetaInfo(boolean init) {
		  if(init) {
		    return getMetaInfo();
		  }
		  return metaInfo;
		}
		
		public IGAppMgrGetClientInfoReq setMetaInfo(List<NameValue> metaInfo) {
			this.metaInfo = metaInfo;
			return this;
		}
		
		/**
		 * Appends through getMetaInfo(), so it works even before any list exists.
		 */
		public IGAppMgrGetClientInfoReq addMetaInfo(NameValue nv) {
		  getMetaInfo().add(nv);
		  return this;
		}
		
		public IGAppMgrGetClientInfoReq addMetaInfo(String name, String val) {
		  return addMetaInfo(new NameValue().setName(name).setValue(val));
		  
		}
    	
    	/**
    	 * Returns a new empty list on each call because no scalar fields are declared.
    	 */
    	public static List<String> getAllFields() {
			ArrayList<String> list = new ArrayList<String>();
			
			
			return list;
		}
		
		public interface Fields{

		   }
	      
    }
