/*
 * Carries the parameters of a log streaming connector request: user, company and connector ids, a
 * data type held as a plain integer, and a request type picked from
 * LogStreamingConnectorGetReqType. The three ids and the data type read as 0 when unset, and that
 * 0 is stored, while the request type has no default and can come back null. The flagged getters
 * return the raw field when the flag is false, so null there means never set. Setters return the
 * object so a request can be built in one chained expression, and the copy constructor copies
 * every field except metaInfo.
 */
package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetLogStreamingConnectorStatusReq implements Serializable {
    public GetLogStreamingConnectorStatusReq() {
    }

    public GetLogStreamingConnectorStatusReq(GetLogStreamingConnectorStatusReq obj) {
        if(obj==null) {return;}

        // Each id is boxed anew from the source value; any id that is null in the source is left
        // null, not set to 0.
        if(obj.userid!=null)
            this.userid = new Integer(obj.userid);
        if(obj.companyid!=null)
            this.companyid = new Integer(obj.companyid);
        if(obj.connectorid!=null)
            this.connectorid = new Integer(obj.connectorid);
        // dataType is a raw Integer, not a DataTypeEntity, so any number can be stored; nothing
        // here checks it against the enum codes.
        if(obj.dataType!=null)
            this.dataType = new Integer(obj.dataType);

        // An enum constant, copied by reference, and null is copied as null.
        this.reqType = obj.reqType;
    }
    protected Integer userid = null;
    public Integer getUserid(boolean init)
    {
        if (init)
            return getUserid();
        return userid;
    }
    /**
     * Reads an unset user id as 0 and stores it; getUserid(false) tells unset apart from 0 only
     * before this is called.
     */
    public Integer getUserid()
    {
        if (this.userid == null) {
            this.userid = 0;
        }
        return userid;
    }
    public GetLogStreamingConnectorStatusReq setUserid(Integer userid)
    {
        this.userid = userid;
        return this;
    }
    protected Integer companyid = null;
    public Integer getCompanyid(boolean init)
    {
        if (init)
            return getCompanyid();
        return companyid;
    }
    public Integer getCompanyid()
    {
        if (this.companyid == null) {
            this.companyid = 0;
        }
        return companyid;
    }
    public GetLogStreamingConnectorStatusReq setCompanyid(Integer companyid)
    {
        this.companyid = companyid;
        return this;
    }
    protected Integer connectorid = null;
    public Integer getConnectorid(boolean init)
    {
        if (init)
            return getConnectorid();
        return connectorid;
    }
    public Integer getConnectorid()
    {
        if (this.connectorid == null) {
            this.connectorid = 0;
        }
        return connectorid;
    }
    public GetLogStreamingConnectorStatusReq setConnectorid(Integer connectorid)
    {
        this.connectorid = connectorid;
        return this;
    }
    protected Integer dataType = null;
    public Integer getDataType(boolean init)
    {
        if (init)
            return getDataType();
        return dataType;
    }
    /**
     * An unset data type reads as 0, which matches none of the DataTypeEntity codes 1, 2, 4 or 8.
     */
    public Integer getDataType()
    {
        if (this.dataType == null) {
            this.dataType = 0;
        }
        return dataType;
    }
    public GetLogStreamingConnectorStatusReq setDataType(Integer dataType)
    {
        this.dataType = dataType;
        return this;
    }
    protected LogStreamingConnectorGetReqType reqType = null;
    public LogStreamingConnectorGetReqType getReqType(boolean init)
    {
        if (init)
            return getReqType();
        return reqType;
    }
    /**
     * No default is filled in, unlike the integer getters, so callers must handle a null request
     * type.
     */
    public LogStreamingConnectorGetReqType getReqType()
    {
        return reqType;
    }
    public GetLogStreamingConnectorStatusReq setReqType(LogStreamingConnectorGetReqType reqType)
    {
        this.reqType = reqType;
        return this;
    }
    protected List<NameValue> metaInfo;
    public List<NameValue> getMetaInfo() {
        if(this.metaInfo== null)
            this.metaInfo = new ArrayList<>();
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return this.metaInfo;
    }
    public GetLogStreamingConnectorStatusReq setMetaInfo(List<NameValue> _xx) {
        this.metaInfo = _xx;
        return this;
    }
    public GetLogStreamingConnectorStatusReq addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetLogStreamingConnectorStatusReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    public interface Fields {
        public final static  String USERID = "userid";
        public final static  String COMPANYID = "companyid";
        public final static  String CONNECTORID = "connectorid";
        public final static  String DATA_TYPE = "dataType";
        public final static  String REQ_TYPE = "reqType";
    }
    /**
     * Builds a fresh list in declaration order; metaInfo is not included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("userid");
        list.add("companyid");
        list.add("connectorid");
        list.add("dataType");
        list.add("reqType");
        return list;
    }
}
