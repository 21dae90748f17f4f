/*
 * Request type that adds no fields of its own to SubClient. Its constructors only pass through to
 * SubClient, and its field lists are empty.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetCloudAppsInstanceTypeReq extends SubClient
   {

			
	   public IGAppMgrGetCloudAppsInstanceTypeReq()
	   {
	    // no op
	   }
	   
	   public IGAppMgrGetCloudAppsInstanceTypeReq(IGAppMgrGetCloudAppsInstanceTypeReq obj) {
	       // super(obj) runs before the null check, so the parent constructor also receives a null
	       // argument.
	       super(obj);
           if(obj == null) {
               return;
           }

		}
	   
	
    	
    	/**
    	 * Always returns an empty list; nothing from SubClient is included.
    	 */
    	public static List<String> getAllFields() {
			ArrayList<String> list = new ArrayList<String>();
			
			
			return list;
		}
		
		public interface Fields{

		   }
	      
    }
