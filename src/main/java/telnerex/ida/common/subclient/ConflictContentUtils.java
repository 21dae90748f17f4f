package telnerex.ida.common.subclient;

 /** 
  * ConflictContentUtils is a utility class to provide helper functions to
  * store SubclientName, Overlapping paths when a new folder is added to 
  * block-level subclient, with the content of previously defined subclients
  *  
  */

public class ConflictContentUtils {
	   
	   /**
	    * Plain holder for one conflict row: owning subclient (possibly with "##3L0CK##" and the
	    * backup set joined on), the conflicting path and the added path. Its fields are public as
	    * well as having accessors.
	    */
	   public String subclientName = new String();
	   public String conflictPath = new String();
	   public String addedPath = new String();
	    
	   public ConflictContentUtils( String subClientName, String confPath, String addPath ){
	       subclientName = subClientName ;
	       conflictPath = confPath;
	       addedPath = addPath;
	   }
	    
	   public String getSubclientName(){ 
	       return subclientName;
	   }
	    
	   public void setSubclientName( String subClientName){
	        this.subclientName = subClientName;
	    }
	    
	   public String getConflictPath(){
	        return conflictPath;
	    }
	    
	    public void setConflictPath( String confPath){
	        this.conflictPath = confPath;
	    }
	    
	   public String getAddedPath(){
	       return addedPath;
	   }
	    
	    public void setAddedPath ( String addPath){
	        this.addedPath = addPath;
	    }
}
