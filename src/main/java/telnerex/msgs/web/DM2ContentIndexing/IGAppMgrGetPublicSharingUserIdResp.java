/*
 * Carries the reply to a request for a public-sharing user id: an error code, an error message, a
 * login id and name/value metadata. Each scalar is a nullable wrapper, so a value that was never
 * set can be told apart from a real one. The plain getters turn null into a default (0 or an empty
 * string) and store it, while the boolean overloads can return the raw field. Setters and adders
 * return the same object, so a reply can be filled in one chained expression.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class IGAppMgrGetPublicSharingUserIdResp implements Serializable
{
    /**
     * Wire names of the scalar fields; getAllFields repeats them as literals, so a rename must
     * change both places.
     */
    public interface Fields
    {
        public static final String ERROR_CODE = "errorCode";
        public static final String ERROR_MESSAGE = "errorMessage";
        public static final String LOGIN_ID = "loginId";
    }

    // data members
    protected Integer errorCode = null;
    protected String errorMessage = null;
    protected Integer loginId = null;
    protected List<NameValue> metaInfo;

    /**
     * Builds a fresh list on each call, so callers may modify it freely; metaInfo is not among the
     * names returned.
     */
    public static List<String> getAllFields()
    {
        List<String> list = new ArrayList<String>();
        list.add("errorCode");
        list.add("errorMessage");
        list.add("loginId");
        return list;
    }

    //helpers
    public IGAppMgrGetPublicSharingUserIdResp()
    {
    }

    /**
     * Copy constructor
    **/
    public IGAppMgrGetPublicSharingUserIdResp(IGAppMgrGetPublicSharingUserIdResp obj)
    {
        // A null source leaves every field null, as after the default constructor. Only the three
        // scalars are copied, so metaInfo stays null in the copy.
        if (obj == null)
        {
            return;
        }
        if (obj.errorCode != null)
        {
            this.errorCode = new Integer(obj.errorCode.intValue());
        }
        if (obj.errorMessage != null)
        {
            this.errorMessage = new String(obj.errorMessage);
        }
        if (obj.loginId != null)
        {
            this.loginId = new Integer(obj.loginId.intValue());
        }
    }
    
    /**
     * With init true this defers to getErrorCode() and so may store the default; with false it
     * returns the field untouched, possibly null.
     */
    public Integer getErrorCode(boolean init)
    {
        return init?getErrorCode():errorCode;
    }

    /**
     * Stores 0 on the first read of an unset code, so afterwards getErrorCode(false) no longer
     * returns null.
     */
    public Integer getErrorCode()
    {
        if (errorCode == null)
            errorCode = 0;
        return errorCode;
    }

    public IGAppMgrGetPublicSharingUserIdResp setErrorCode(Integer errorCode)
    {
        this.errorCode = errorCode;
        return this;
    }

    public String getErrorMessage(boolean init)
    {
        return init?getErrorMessage():errorMessage;
    }

    public String getErrorMessage()
    {
        if (errorMessage == null)
            errorMessage = "";
        return errorMessage;
    }

    public IGAppMgrGetPublicSharingUserIdResp setErrorMessage(String errorMessage)
    {
        this.errorMessage = errorMessage;
        return this;
    }
    
    public Integer getLoginId(boolean init)
    {
        return init?getLoginId():loginId;
    }

    public Integer getLoginId()
    {
        if (loginId == null)
            loginId = 0;
        return loginId;
    }

    public IGAppMgrGetPublicSharingUserIdResp setLoginId(Integer loginId)
    {
        this.loginId = loginId;
        return this;
    }

    /**
     * Creates and keeps an empty list on first use so the adders can append without a null check;
     * the returned list is the live field.
     */
    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        return init ? getMetaInfo() : metaInfo;
    }

    public IGAppMgrGetPublicSharingUserIdResp setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends to the live list from getMetaInfo(), creating it if it is absent.
     */
    public IGAppMgrGetPublicSharingUserIdResp addMetaInfo(NameValue name)
    {
        getMetaInfo().add(name);
        return this;
    }

    public IGAppMgrGetPublicSharingUserIdResp addMetaInfo(String name, String value)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(value));
    }

}
