/*
 * Response holding a list of IGAppMgrSEGetCommcellInfo entries; it extends PrintError and adds
 * that list on top of whatever PrintError holds. The list is created lazily by the plain getter,
 * while getCommcellInfoList(false) returns it as it is, possibly null. The copy constructor copies
 * each entry deeply through the entry class's own copy constructor.
 */
package telnerex.msgs.web.DM2ContentIndexing;

public class IGAppMgrSEGetCommcellResp extends PrintError
{

     /* A List of Commcell Information. */
    protected java.util.List<IGAppMgrSEGetCommcellInfo>  commcellInfoList = null;

    public IGAppMgrSEGetCommcellResp()   {
       
    }

    public IGAppMgrSEGetCommcellResp(final IGAppMgrSEGetCommcellResp obj){
        // Runs before the null check below, so obj is passed to the PrintError copy constructor
        // even when it is null.
        super(obj);

        if (obj == null) {
            return;
        }
        // Builds a new list sized to the source and adds a copy of each entry, so changes to the
        // copy's entries do not affect the source's. Example: a null element in the source list
        // becomes an IGAppMgrSEGetCommcellInfo with every field null, because that constructor
        // returns early on null.
        if (obj.commcellInfoList != null) {
            this.commcellInfoList= new java.util.ArrayList<IGAppMgrSEGetCommcellInfo>(obj.getCommcellInfoList().size());
            for(IGAppMgrSEGetCommcellInfo listObj:obj.getCommcellInfoList()){
                this.commcellInfoList.add(new IGAppMgrSEGetCommcellInfo(listObj));
            }
        }
    }

  /***********************************************************************************
    * Get method for 'commcellInfoList'
    *
    * @param  init - set to 'true' to initialize and return commcellInfoList
    ************************************************************************************/
    public java.util.List<IGAppMgrSEGetCommcellInfo> getCommcellInfoList(boolean init) {
        if(init)
            return getCommcellInfoList();
        return commcellInfoList;
    }

     public java.util.List<IGAppMgrSEGetCommcellInfo>  getCommcellInfoList() {
         // Creates and stores an empty list on first use, so callers can add entries directly to
         // the returned list.
         if (this.commcellInfoList == null) {
             this.commcellInfoList = new java.util.ArrayList<IGAppMgrSEGetCommcellInfo>();
         }
         return commcellInfoList;
     }
  /***********************************************************************************
    * Setter for 'commcellInfoList'
    *
    * @param  commcellInfoList - A List of Commcell Information.
    ************************************************************************************/
    public IGAppMgrSEGetCommcellResp setCommcellInfoList(java.util.List<IGAppMgrSEGetCommcellInfo> commcellInfoList) { 
        // Stores the given list by reference without copying it; null makes the next plain getter
        // call create a new empty list.
        this.commcellInfoList = commcellInfoList;
        return this;
    }
 
    // generic
    public static java.util.List<String> getAllFields() {
        // Lists only this class's own field name, not fields inherited from PrintError.
        java.util.ArrayList<String> list= new java.util.ArrayList<String>();
        list.add(Fields.COMMCELL_INFO_LIST);
        return list;
    }
    public interface Fields {
        public static final String COMMCELL_INFO_LIST = "commcellInfoList";
	}
}
