/*
 * Extends the client ownership info with a GenericResp error object, so one response holds both
 * the client fields and an error status. Its copy constructor first copies the inherited fields
 * and then clones the error. Its own getAllFields lists only "error".
 */
package telnerex.msgs.web.Api;

import java.util.ArrayList;
import java.util.List;

public class UpdateClientOwnerResponse extends UpdateOwnerClientInfo
{

    protected GenericResp error = null;

    public interface Fields {

        /** Error Code */
        public final static String ERROR = "error";
    }

    public UpdateClientOwnerResponse()
    {
    }

    public UpdateClientOwnerResponse(UpdateClientOwnerResponse obj)
    {
        // The superclass constructor returns early on null, so passing obj before the null check
        // below gives an empty object without failing.
        super(obj);

        if (obj == null) {
            return ;
        }

        if (obj.error != null)
        {
            this.error = new GenericResp(obj.error);
        }

    }

    /**
     * @param init true, if Error Code should be autoinitialized if null
     * @return Error Code
     */
    public GenericResp getError(boolean init) {
        if (init) {
            return getError();
        }
        return this.error;
    }

    /**
     * @return Error Code, auto initialized when null
     */
    public GenericResp getError() {
        if (this.error == null) {
            this.error = new GenericResp();
        }
        return this.error;
    }

    /**
     * Setter method for Error Code
     * @param error - Error Code
     * @return this instance
     */
    public UpdateClientOwnerResponse setError(GenericResp error) {
        this.error = error;
        return this;
    }

    /**
     * This static method hides the superclass method of the same name and returns only "error". To
     * get every field name, combine it with UpdateOwnerClientInfo.getAllFields().
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.ERROR);
        return list;
    }
}
