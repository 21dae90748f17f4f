/*
 * Carries an error code and message plus a NameValue metadata list. The code defaults to zero and
 * the message to an empty string, each stored the first time its no-argument getter runs. Passing
 * false to the boolean getters returns null for a value that was never set. Setters return this,
 * so a response can be built in one chained expression.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GenericResp implements Serializable {

    protected Integer errorCode = null;  /* optional*/
    protected String errorMessage = null;  /* optional*/
    protected List<NameValue> metaInfo;


    public GenericResp (){ }

    /**
     * A null source leaves both fields null; present values are rebuilt as new Integer and String
     * objects.
     */
    public GenericResp (GenericResp obj){
        if (obj == null){
            return;
        }
        if (obj.errorCode != null)
        {
            this.errorCode = new Integer(obj.errorCode);
        }
        if (obj.errorMessage != null)
        {
            this.errorMessage = new String(obj.errorMessage);
        }
    }

    public Integer getErrorCode(boolean init)
    {
        if (init) return getErrorCode();
        return this.errorCode;
    }

    /**
     * Example: new GenericResp().getErrorCode() returns 0 and leaves errorCode set to 0, so
     * getErrorCode(false) afterwards also returns 0.
     */
    public Integer getErrorCode()
    {
        if (this.errorCode == null){
            this.errorCode = (Integer) 0;
        }
        return this.errorCode;
    }

    public GenericResp setErrorCode(final Integer errorCode)
    {
        this.errorCode = errorCode;
        return this;
    }



    public String getErrorMessage(boolean init)
    {
        if (init) return getErrorMessage();
        return this.errorMessage;
    }

    /**
     * If null is set through setErrorMessage, this stores an empty string again on the next call.
     */
    public String getErrorMessage()
    {
        if (this.errorMessage == null){
            this.errorMessage = "";
        }
        return this.errorMessage;
    }

    public GenericResp setErrorMessage(final String errorMessage)
    {
        this.errorMessage = errorMessage;
        return this;
    }

        public List<NameValue> getMetaInfo()
        {
            if (this.metaInfo == null){
                this.metaInfo = new ArrayList<>();
            }
            return metaInfo;
        }
        public List<NameValue> getMetaInfo(boolean init)
        {
            if (init) return getMetaInfo();
            return metaInfo;
        }
        public GenericResp setMetaInfo(final List<NameValue> metaInfo)
        {
            this.metaInfo = metaInfo;
            return this;
        }
        public GenericResp addMetaInfo(final NameValue nv)
        {
            getMetaInfo().add(nv);
            return this;
        }
        /**
         * Creates the NameValue with chained setters, then appends it through the single-argument
         * overload.
         */
        public GenericResp addMetaInfo(final String name, final String val)
        {
            return addMetaInfo(new NameValue().setName(name).setValue(val));
        }

    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorCode");
        list.add("errorMessage");
        return list;
    }

    public interface Fields
    {
        String ERROR_CODE = "errorCode";
        String ERROR_MESSAGE = "errorMessage";
    }
}
