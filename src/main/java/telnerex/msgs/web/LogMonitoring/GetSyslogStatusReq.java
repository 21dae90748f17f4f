/*
 * Carries a user id and a company id for a syslog status request, plus name-value metadata. Both
 * ids read as 0 when unset, and the plain getters store that 0, while the flagged getters with
 * false return the raw field and so can return null. Setters return the object for chaining, and
 * the copy constructor copies the two ids only.
 */
package telnerex.msgs.web.LogMonitoring;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSyslogStatusReq implements Serializable {
    public GetSyslogStatusReq() {
    }

    public GetSyslogStatusReq(GetSyslogStatusReq obj) {
        if(obj==null) {return;}

        // Each id is boxed anew from the source; a null id stays null instead of being set to 0.
        if(obj.userid!=null)
            this.userid = new Integer(obj.userid);
        if(obj.companyid!=null)
            this.companyid = new Integer(obj.companyid);
    }
    protected Integer userid = null;
    public Integer getUserid(boolean init)
    {
        if (init)
            return getUserid();
        return userid;
    }
    /**
     * Once this runs on an unset field, the stored 0 can no longer be told apart from a user id
     * that was set to 0.
     */
    public Integer getUserid()
    {
        if (this.userid == null) {
            this.userid = 0;
        }
        return userid;
    }
    public GetSyslogStatusReq setUserid(Integer userid)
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
    public GetSyslogStatusReq setCompanyid(Integer companyid)
    {
        this.companyid = companyid;
        return this;
    }
    protected List<NameValue> metaInfo;
    /**
     * Creates the list on first call and returns the live list, so addMetaInfo and direct adds
     * both change this object.
     */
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
    public GetSyslogStatusReq setMetaInfo(List<NameValue> _xx) {
        this.metaInfo = _xx;
        return this;
    }
    public GetSyslogStatusReq addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetSyslogStatusReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    public interface Fields {
        public final static  String USERID = "userid";
        public final static  String COMPANYID = "companyid";
    }
    /**
     * A fresh list per call, listing only userid and companyid.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add("userid");
        list.add("companyid");
        return list;
    }
}
