/*
 * Response type that carries a list of mailbox detail objects on top of what PrintError holds. The
 * copy constructor first copies the inherited state and then copies the list one element at a
 * time, so the copy shares no element objects with its source. The list is created lazily by the
 * no-argument getter, and the boolean getter can return the raw, possibly null list.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

/** 
 *  This API provides list of paths and the other information corresponding to each path.
 *  <p>
 *  User can get list of paths for selected data source.
 */

public class IGAppMgrMailboxDetailsList extends PrintError {

     /** 
     * Array of Details of all the objects available at the path specified.
     */
    protected List<IGAppMgrMailboxDetails> pathDetails = null;


    /**
     * default constructor
     */
    public IGAppMgrMailboxDetailsList() {}

    /**
     * copy constructor
     */
    public IGAppMgrMailboxDetailsList(IGAppMgrMailboxDetailsList obj)
    {
        // super(obj) must run first in a constructor, so PrintError's copy constructor is called
        // even when obj is null, before the null check below.
        super (obj);
        if (obj == null)
            return;

        if (obj.pathDetails != null) {
           // The new list is presized to the source's element count, and each element goes through
           // the IGAppMgrMailboxDetails copy constructor; a null element therefore becomes an
           // empty details object rather than null.
           this.pathDetails = new ArrayList <IGAppMgrMailboxDetails> (obj.getPathDetails().size());
           for (IGAppMgrMailboxDetails objE: obj.getPathDetails()) this.pathDetails.add(new IGAppMgrMailboxDetails (objE));
        }
    }

    /**
     * Names of the fields of this class
     */
    public interface Fields {

        public static final String PATH_DETAILS	= "pathDetails";

    };

    /**
     * Method to get pathDetails
     * Returns List<IGAppMgrMailboxDetails>
     * Array of Details of all the objects available at the path specified.
     */
    public List<IGAppMgrMailboxDetails> getPathDetails(boolean init) {
        return init ? getPathDetails () : pathDetails;
    }

    /**
     * Method to get pathDetails
     * Initializes the value to the default, if not set.
     */
    public List<IGAppMgrMailboxDetails> getPathDetails() {
        // The empty list is stored, so items added to the returned list stay in this object.
        if (pathDetails == null)
            pathDetails = new ArrayList<IGAppMgrMailboxDetails> ();
        return pathDetails;
    }

    /**
     * Method to set pathDetails
     * Returns IGAppMgrMailboxDetailsList
     * Array of Details of all the objects available at the path specified.
     */
    public IGAppMgrMailboxDetailsList setPathDetails(List<IGAppMgrMailboxDetails> param) {
        // Stores the caller's list by reference; later changes through either reference are seen
        // by both.
        this.pathDetails = param; return this;
    }

    /**
     * Generates and returns a list of Strings containing all the fields of this class
     */
    public static List <String> getAllFields() { 
        List <String> list = new ArrayList <String> ();
        list.add ("pathDetails");
        return list; 
    }
}
