/*
 * Groups the settings of a pseudo-client: a name server string, four nested objects (credentials,
 * setup, proxy detail, EWS details) and an optional metadata list. The copy constructor builds
 * each nested object anew through that type's own copy constructor, so the copy holds its own
 * top-level instances; metaInfo is not copied. The no-argument getters create an empty nested
 * object (or "") on first read and keep it in the field, so code can write through getDagSetup()
 * and the like without null checks. The boolean overloads let callers see whether a value was ever
 * set.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.DAGEWSDetails;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DAGPseudoClientProperties implements Serializable {
    public DAGPseudoClientProperties(){super();}
    /**
     * A null obj gives an instance with every field null. Each field is tested before its getter
     * is called, because the getters would otherwise create and store an empty object in the
     * source.
     */
    public DAGPseudoClientProperties(DAGPseudoClientProperties obj){
        if(obj == null)
            return;
        if(obj.nameServer != null)
            this.setNameServer(new String(obj.getNameServer()));
        if(obj.adCredentials != null)
            this.setAdCredentials(new UserPassword(obj.getAdCredentials()));
        if(obj.dagSetup != null)
            this.setDagSetup(new DAGSetup(obj.getDagSetup()));
        if(obj.proxyDetail != null)
            this.setProxyDetail(new ProxyDetail(obj.getProxyDetail()));
        if(obj.dagEWSDetails != null)
            this.setDagEWSDetails(new DAGEWSDetails(obj.getDagEWSDetails()));
        }
    public interface Fields {
        String NAME_SERVER = "nameServer";
        String AD_CREDENTIALS = "adCredentials";
        String DAG_SETUP = "dagSetup";
        String PROXY_DETAIL = "proxyDetail";
        String DAG_EWSDETAILS = "dagEWSDetails";
    }
    protected String nameServer = null;
    protected UserPassword adCredentials = null;
    protected DAGSetup dagSetup = null;
    protected ProxyDetail proxyDetail = null;
    protected DAGEWSDetails dagEWSDetails = null;

    public String getNameServer(boolean init){
        if(init)
            return getNameServer();
        return this.nameServer;
    }

    public String getNameServer(){
        if(this.nameServer == null)
            this.nameServer = "";
        return this.nameServer;
    }

    public DAGPseudoClientProperties setNameServer(String nameServer){
        this.nameServer = nameServer;
        return this;
    }

    /**
     * With init false this returns null for unset credentials and leaves the field as it was.
     */
    public UserPassword getAdCredentials(boolean init){
        if(init)
            return getAdCredentials();
        return this.adCredentials;
    }

    /**
     * Creates and keeps an empty UserPassword when none is set. A caller can then fill in
     * credentials on the returned object and have them stay in this instance.
     */
    public UserPassword getAdCredentials(){
        if(this.adCredentials == null)
            this.adCredentials = new UserPassword();
        return this.adCredentials;
    }

    public DAGPseudoClientProperties setAdCredentials(UserPassword adCredentials){
        this.adCredentials = adCredentials;
        return this;
    }

    public DAGSetup getDagSetup(boolean init){
        if(init)
            return getDagSetup();
        return this.dagSetup;
    }

    public DAGSetup getDagSetup(){
        if(this.dagSetup == null)
            this.dagSetup = new DAGSetup();
        return this.dagSetup;
    }

    public DAGPseudoClientProperties setDagSetup(DAGSetup dagSetup){
        this.dagSetup = dagSetup;
        return this;
    }

    public ProxyDetail getProxyDetail(boolean init){
        if(init)
            return getProxyDetail();
        return this.proxyDetail;
    }

    public ProxyDetail getProxyDetail(){
        if(this.proxyDetail == null)
            this.proxyDetail = new ProxyDetail();
        return this.proxyDetail;
    }

    public DAGPseudoClientProperties setProxyDetail(ProxyDetail proxyDetail){
        this.proxyDetail = proxyDetail;
        return this;
    }

    public DAGEWSDetails getDagEWSDetails(boolean init){
        if(init)
            return getDagEWSDetails();
        return this.dagEWSDetails;
    }

    public DAGEWSDetails getDagEWSDetails(){
        if(this.dagEWSDetails == null)
            this.dagEWSDetails = new DAGEWSDetails();
        return this.dagEWSDetails;
    }

    /**
     * Stores the given reference as is; a null here makes the next getDagEWSDetails() create a new
     * empty object.
     */
    public DAGPseudoClientProperties setDagEWSDetails(DAGEWSDetails dagEWSDetails){
        this.dagEWSDetails = dagEWSDetails;
        return this;
    }

    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo(){
        if(metaInfo == null)
            metaInfo = new ArrayList<>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init){
        if(init)
            return getMetaInfo();
        return metaInfo;
    }

    public DAGPseudoClientProperties setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends nv even when the list already holds an entry with the same name, creating the list
     * first if needed.
     */
    public DAGPseudoClientProperties addMetaInfo(NameValue nv){
        getMetaInfo().add(nv);
        return this;
    }

    public DAGPseudoClientProperties addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a fresh list of the five Fields names on each call, in declaration order. metaInfo
     * has no Fields entry and is left out.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList();
        list.add(Fields.NAME_SERVER);
        list.add(Fields.AD_CREDENTIALS);
        list.add(Fields.DAG_SETUP);
        list.add(Fields.PROXY_DETAIL);
        list.add(Fields.DAG_EWSDETAILS);
        return list;
    }

}
