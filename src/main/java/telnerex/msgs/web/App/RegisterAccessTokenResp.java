/*
 * Carries the outcome of a token registration: the token, a session id, an error string and an
 * error code, plus name/value metadata. Every field starts null. The plain getters store a default
 * on first read, an empty string for the text fields and 0 for the code. The getters given false
 * return whatever is held, null included. Setters keep the given value and return the response for
 * chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegisterAccessTokenResp implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String token = null; // nullable.
    protected String sessionId = null;
    protected String errorString = null;
    protected Long errorCode = null;

    public RegisterAccessTokenResp()
    {
    }

    /**
     * Copies the four value fields when present; a null source or a null field leaves that field
     * null in the copy.
     */
    public RegisterAccessTokenResp(RegisterAccessTokenResp obj)
    {
        if (obj == null) return ;

        if (obj.token != null)
            this.token = new String(obj.token);
        if (obj.sessionId != null)
            this.sessionId = new String(obj.sessionId);
        if (obj.errorString != null)
            this.errorString = new String(obj.errorString);
        if (obj.errorCode != null)
            this.errorCode = new Long(obj.errorCode);
    }

    public String getToken(boolean init)
    {
        if (init)
            return this.getToken();

        return this.token;
    }

    /**
     * Once this is called on an unset token, the field holds an empty string and getToken(false)
     * no longer returns null.
     */
    public String getToken()
    {
        if (token == null) {
            token = "";
        }
        return token;
    }

    public RegisterAccessTokenResp setToken(String value)
    {
        this.token = value;
        return this;
    }

    public String getSessionId(boolean init)
    {
        if (init)
            return this.getSessionId();

        return this.sessionId;
    }

    public String getSessionId()
    {
        if (sessionId == null) {
            sessionId = "";
        }
        return sessionId;
    }

    public RegisterAccessTokenResp setSessionId(String value)
    {
        this.sessionId = value;
        return this;
    }

    public String getErrorString(boolean init)
    {
        if (init)
            return this.getErrorString();

        return this.errorString;
    }

    public String getErrorString()
    {
        if (errorString == null) {
            errorString = "";
        }
        return errorString;
    }

    public RegisterAccessTokenResp setErrorString(String value)
    {
        this.errorString = value;
        return this;
    }

    /**
     * With false this leaves errorCode untouched, so null still means no code was ever set or
     * defaulted.
     */
    public Long getErrorCode(boolean init)
    {
        if (init)
            return this.getErrorCode();

        return this.errorCode;
    }

    /**
     * An unset code becomes 0 as a Long and stays stored, so a response whose code was never set
     * reads 0 from then on.
     */
    public Long getErrorCode()
    {
        if (errorCode == null) {
            errorCode = new Long(0);
        }
        return errorCode;
    }

    public RegisterAccessTokenResp setErrorCode(Long value)
    {
        this.errorCode = value;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null)
            metaInfo = new ArrayList<>();

        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init)
            return this.getMetaInfo();
        else
            return this.metaInfo;
    }

    public RegisterAccessTokenResp setMetaInfo(List<NameValue> value)
    {
        this.metaInfo = value;
        return this;
    }

    public RegisterAccessTokenResp addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue from the two strings and adds it through addMetaInfo(NameValue), creating
     * the list if needed.
     */
    public RegisterAccessTokenResp addMetaInfo(String name, String val)
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns the four value field names as a new list in declaration order; metaInfo is excluded.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.TOKEN);
        list.add(Fields.SESSION_ID);
        list.add(Fields.ERROR_STRING);
        list.add(Fields.ERROR_CODE);
        return list;
    }

    public interface Fields
    {
        public static final String TOKEN = "token";
        public static final String SESSION_ID = "sessionId";
        public static final String ERROR_STRING = "errorString";
        public static final String ERROR_CODE = "errorCode";
    }
}
