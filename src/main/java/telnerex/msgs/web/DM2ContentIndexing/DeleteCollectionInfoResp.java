/*
 * Response to a collection delete that adds no fields of its own, so all its state comes from
 * PrintError and the copy constructor hands the source straight to the parent constructor.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class DeleteCollectionInfoResp  extends  PrintError
{
    /**
     * Constructor for - DeleteCollectionInfoResp
     * This is the default constructor.
     */
    public DeleteCollectionInfoResp () 
    {

    }

    /**
     * Constructor for - DeleteCollectionInfoResp
     * This is the copy constructor.
     * 
     * @param obj
     *    is the DeleteCollectionInfoResp object which is
     *    copied over to this object.
     */
    public DeleteCollectionInfoResp (DeleteCollectionInfoResp obj)
    { 
        super (obj);
        if (obj == null)
            return;

    }

    public interface Fields {
        
    }

    public static List<String> getAllFields()
    {
        // Returns a fresh empty list on each call, since the class declares no fields.
        ArrayList<String> list = new ArrayList<String>();
        return list;
    }
    
}
