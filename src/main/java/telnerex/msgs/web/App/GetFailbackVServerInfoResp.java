/*
 * Holds eight returned values: an error code, server name, user name, password, datacenter name,
 * instance id, credential association id and instance type, plus name/value metadata. Each field
 * starts null and is set through chained setters. The no-argument getters replace a null with a
 * default (0, 0L or an empty string) and store it, while the boolean getters with false hand back
 * the raw, possibly null field. The password field carries the @Sensitive annotation. The copy
 * constructor, getAllFields and Fields cover the eight values and leave metaInfo out.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class GetFailbackVServerInfoResp implements Serializable {
    /**
     * GetFailbackVServerInfoResp API Response List:
     * <br><ul>
     *      <li> Integer            errorCode
     *      <li> String             serverName
     *      <li> String             userName
     *      <li> String             password
     *      <li> String             datacenterName
     *      <li> Long               instanceId
     *      <li> Integer            credentialAssocId
     *      <li> Integer            instanceType
     * </ul>
     */

    /**
     * Integer
     */
    protected Integer errorCode = null;
    /**
     * String
     */
    protected String serverName = null;
    /**
     * String
     */
    protected String userName = null;
    /**
     * String
     */
    @Sensitive
    protected String password = null;
    /**
     * String
     */
    protected String datacenterName = null;
    /**
     * Long
     */
    protected Long instanceId = null;
    /**
     * Integer
     */
    protected Integer credentialAssocId = null;
    /**
     * Integer
     */
    protected Integer instanceType = null;
    /**
     * @see #setMetaInfo
     * @see #addMetaInfo
     */
    protected List<NameValue> metaInfo;

    public GetFailbackVServerInfoResp() {
    }

    /**
     * Every non-null value in obj, the password included, is copied into a new Integer, Long or
     * String object, so the copy shares no boxed or string instance with obj. Null values, a null
     * obj and metaInfo leave the copy's fields null.
     */
    public GetFailbackVServerInfoResp(GetFailbackVServerInfoResp obj) {
        if (obj == null) {
            return;
        }
        if (obj.errorCode != null) {
            this.errorCode = new Integer(obj.errorCode);
        }
        if (obj.serverName != null) {
            this.serverName = new String(obj.serverName);
        }
        if (obj.userName != null) {
            this.userName = new String(obj.userName);
        }
        if (obj.password != null) {
            this.password = new String(obj.password);
        }
        if (obj.datacenterName != null) {
            this.datacenterName = new String(obj.datacenterName);
        }
        if (obj.instanceId != null) {
            this.instanceId = new Long(obj.instanceId);
        }
        if (obj.credentialAssocId != null) {
            this.credentialAssocId = new Integer(obj.credentialAssocId);
        }
        if (obj.instanceType != null) {
            this.instanceType = new Integer(obj.instanceType);
        }
    }

    public Integer getErrorCode(boolean init) {
        if (init) {
            return getErrorCode();
        }
        return errorCode;
    }

    /**
     * Reads an unset error code as 0 and stores it, so getErrorCode() cannot tell a response that
     * never received a code from one set to 0. Use getErrorCode(false) and test for null for that.
     */
    public Integer getErrorCode() {
        if (this.errorCode == null) {
            this.errorCode = 0;
        }
        return this.errorCode;
    }

    /**
     * Returned data element
     * Destination:
     * Error code - if method fails
     */
    public GetFailbackVServerInfoResp setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public String getServerName(boolean init) {
        if (init) {
            return getServerName();
        }
        return serverName;
    }

    /**
     * An unset server name becomes an empty string that is kept. After this call,
     * getServerName(false) also returns the empty string instead of null.
     */
    public String getServerName() {
        if (this.serverName == null) {
            this.serverName = "";
        }
        return this.serverName;
    }

    /**
     * Returned data element
     */
    public GetFailbackVServerInfoResp setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }

    public String getUserName(boolean init) {
        if (init) {
            return getUserName();
        }
        return userName;
    }

    public String getUserName() {
        if (this.userName == null) {
            this.userName = "";
        }
        return this.userName;
    }

    /**
     * Returned data element
     */
    public GetFailbackVServerInfoResp setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * With init false this returns the field untouched, so a caller can check for null without
     * leaving a stored default in the response.
     */
    public String getPassword(boolean init) {
        if (init) {
            return getPassword();
        }
        return password;
    }

    /**
     * Follows the same store-on-read rule as the other strings: an unset password is replaced by
     * an empty string and kept. A later getPassword(false) then returns that string in place of
     * null.
     */
    public String getPassword() {
        if (this.password == null) {
            this.password = "";
        }
        return this.password;
    }

    /**
     * Returned data element
     */
    public GetFailbackVServerInfoResp setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getDatacenterName(boolean init) {
        if (init) {
            return getDatacenterName();
        }
        return datacenterName;
    }

    public String getDatacenterName() {
        if (this.datacenterName == null) {
            this.datacenterName = "";
        }
        return this.datacenterName;
    }

    /**
     * Returned data element
     */
    public GetFailbackVServerInfoResp setDatacenterName(String datacenterName) {
        this.datacenterName = datacenterName;
        return this;
    }

    public Long getInstanceId(boolean init) {
        if (init) {
            return getInstanceId();
        }
        return instanceId;
    }

    /**
     * Creates a new Long for 0 and stores it the first time an unset instance id is read.
     */
    public Long getInstanceId() {
        if (this.instanceId == null) {
            this.instanceId = new Long(0L);
        }
        return this.instanceId;
    }

    /**
     * Returned data element
     */
    public GetFailbackVServerInfoResp setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
        return this;
    }

    public Integer getCredentialAssocId(boolean init) {
        if (init) {
            return getCredentialAssocId();
        }
        return credentialAssocId;
    }

    public Integer getCredentialAssocId() {
        if (this.credentialAssocId == null) {
            this.credentialAssocId = 0;
        }
        return this.credentialAssocId;
    }

    /**
     * Returned data element
     */
    public GetFailbackVServerInfoResp setCredentialAssocId(Integer credentialAssocId) {
        this.credentialAssocId = credentialAssocId;
        return this;
    }

    public Integer getInstanceType(boolean init) {
        if (init) {
            return getInstanceType();
        }
        return instanceType;
    }

    /**
     * Reads an unset instance type as 0 and keeps it. Nothing here marks 0 as unset, so
     * getInstanceType(false) is the way to detect a missing value.
     */
    public Integer getInstanceType() {
        if (this.instanceType == null) {
            this.instanceType = 0;
        }
        return this.instanceType;
    }

    /**
     * Returned data element
     */
    public GetFailbackVServerInfoResp setInstanceType(Integer instanceType) {
        this.instanceType = instanceType;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it are visible here
     * and addMetaInfo adds into it.
     */
    public GetFailbackVServerInfoResp setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds through getMetaInfo(), which creates the list on first use, so metadata can be added to
     * a fresh response without setting a list first.
     */
    public GetFailbackVServerInfoResp addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public GetFailbackVServerInfoResp addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list of the eight value names in declaration order on each call. password is
     * included and metaInfo is not.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("errorCode");
        list.add("serverName");
        list.add("userName");
        list.add("password");
        list.add("datacenterName");
        list.add("instanceId");
        list.add("credentialAssocId");
        list.add("instanceType");
        return list;
    }

    public interface Fields {
        String ERROR_CODE = "errorCode";
        String SERVER_NAME = "serverName";
        String USER_NAME = "userName";
        String PASSWORD = "password";
        String DATACENTER_NAME = "datacenterName";
        String INSTANCE_ID = "instanceId";
        String CREDENTIAL_ASSOC_ID = "credentialAssocId";
        String INSTANCE_TYPE = "instanceType";
    }
}
