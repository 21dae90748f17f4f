/*
 * Carries the result of a SQL member servers lookup as one MemberServers object, along with
 * optional name/value metadata. Getters create an empty MemberServers or list on first access and
 * store it. The doInit=false overloads return the raw field, which may be null, and setters return
 * this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSQLMemberServersResp implements Serializable {

    protected List<NameValue> metaInfo;

    public interface Fields {
        String _SQLMEMBER_SERVERS = "SQLMemberServers";
    };

    protected MemberServers SQLMemberServers = null;


    public GetSQLMemberServersResp(){
    }

    /**
     * Copies only SQLMemberServers, through the MemberServers copy constructor. The metaInfo of
     * the copy starts null.
     */
    public GetSQLMemberServersResp(GetSQLMemberServersResp obj){
        if (obj==null) return;
        if (obj.SQLMemberServers != null) this.SQLMemberServers = new MemberServers(obj.SQLMemberServers);
    }

    public MemberServers getSQLMemberServers(boolean doInit) {
        if (doInit) return getSQLMemberServers();
        return this.SQLMemberServers;
    }

    public MemberServers getSQLMemberServers() {
        if (this.SQLMemberServers == null) {
            this.SQLMemberServers = new MemberServers();
        }
        return this.SQLMemberServers;
    }

    /**
     * Keeps the passed object itself, not a copy, so later changes made through the caller's
     * reference show in this response.
     */
    public GetSQLMemberServersResp setSQLMemberServers(MemberServers list) {
        this.SQLMemberServers = list;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean doInit) {
        if (doInit) return getMetaInfo();
        return this.metaInfo;
    }

    public GetSQLMemberServersResp setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetSQLMemberServersResp addMetaInfo(NameValue metaInfo) {
        getMetaInfo().add(metaInfo);
        return this;
    }

    public GetSQLMemberServersResp addMetaInfo(String key, String val) {
        return addMetaInfo(new NameValue().setName(key).setValue(val));
    }


    /**
     * Builds a fresh list holding the single field name, which equals Fields._SQLMEMBER_SERVERS.
     */
    public static List<String> getAllFields() {
        ArrayList<String> ret = new ArrayList<String>();
        ret.add("SQLMemberServers");
        return ret;
    }

}
