/*
 * Carries a request to start an auto-discover run: an integer app type, client id, instance id and
 * instance type, a flag saying whether to launch, and name/value metaInfo. Every field starts
 * null. The no-argument getters store and return 0 or false for unset fields, while the
 * boolean-argument getters called with false expose the raw, possibly null, value. Setters return
 * this so they can be chained, and the copy constructor duplicates set fields only.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LaunchOffice365V2AutoDiscoverReq implements Serializable {

    public interface Fields {
        static final String APP_TYPE = "appType";
        static final String CLIENT_ID = "clientId";
        static final String INSTANCE_ID = "instanceId";
        static final String INSTANCE_TYPE = "instanceType";
        static final String LAUNCH_AUTO_DISCOVER = "launchAutoDiscover";
    }

    /**
     * Boxed so each can be null when never set; the getters without arguments hide that by
     * returning 0.
     */
    protected Integer appType = null;
    protected Integer clientId = null;
    protected Integer instanceId = null;
    protected Integer instanceType = null;
    protected Boolean launchAutoDiscover = null;

    protected List<NameValue> metaInfo;

    public LaunchOffice365V2AutoDiscoverReq() {
    }

    /**
     * Copies each set field into a new box; fields null in the source stay null, so the copy
     * reports unset fields the same way.
     */
    public LaunchOffice365V2AutoDiscoverReq(LaunchOffice365V2AutoDiscoverReq obj) {
        if (obj == null) return;

        if (obj.appType != null) appType = new Integer(obj.appType);
        if (obj.clientId != null) clientId = new Integer(obj.clientId);
        if (obj.instanceId != null) instanceId = new Integer(obj.instanceId);
        if (obj.instanceType != null) instanceType = new Integer(obj.instanceType);
        if (obj.launchAutoDiscover != null) launchAutoDiscover = new Boolean(obj.launchAutoDiscover);
    }

    public Integer getAppType(boolean init) {
        return init ? getAppType() : appType;
    }
    /**
     * Example: with appType never set, getAppType(false) returns null, while getAppType() returns
     * 0 and stores it, so afterwards getAppType(false) returns 0 as well.
     */
    public Integer getAppType() {
        if (appType == null) appType = 0;
        return appType;
    }
    public LaunchOffice365V2AutoDiscoverReq setAppType(Integer appType) {
        this.appType = appType;
        return this;
    }

    public Integer getClientId(boolean init) {
        return init ? getClientId() : clientId;
    }
    public Integer getClientId() {
        if (clientId == null) clientId = 0;
        return clientId;
    }
    public LaunchOffice365V2AutoDiscoverReq setClientId(Integer clientId) {
        this.clientId = clientId;
        return this;
    }

    public Integer getInstanceId(boolean init) {
        return init ? getInstanceId() : instanceId;
    }
    public Integer getInstanceId() {
        if (instanceId == null) instanceId = 0;
        return instanceId;
    }
    public LaunchOffice365V2AutoDiscoverReq setInstanceId(Integer instanceId) {
        this.instanceId = instanceId;
        return this;
    }

    public Integer getInstanceType(boolean init) {
        return init ? getInstanceType() : instanceType;
    }
    public Integer getInstanceType() {
        if (instanceType == null) instanceType = 0;
        return instanceType;
    }
    public LaunchOffice365V2AutoDiscoverReq setInstanceType(Integer instanceType) {
        this.instanceType = instanceType;
        return this;
    }

    public Boolean getLaunchAutoDiscover(boolean init) {
        return init ? getLaunchAutoDiscover() : launchAutoDiscover;
    }
    /**
     * An unset flag reads as false and that false is stored, so a caller that only reads still
     * changes what getLaunchAutoDiscover(false) reports.
     */
    public Boolean getLaunchAutoDiscover() {
        if (launchAutoDiscover == null) launchAutoDiscover = new Boolean(false);
        return launchAutoDiscover;
    }
    public LaunchOffice365V2AutoDiscoverReq setLaunchAutoDiscover(Boolean launchAutoDiscover) {
        this.launchAutoDiscover = launchAutoDiscover;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        return init ? getMetaInfo() : metaInfo;
    }
    public LaunchOffice365V2AutoDiscoverReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends to the lazily created metaInfo list; entries with the same name are not merged.
     */
    public LaunchOffice365V2AutoDiscoverReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public LaunchOffice365V2AutoDiscoverReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on each call holding the five request field names in Fields order;
     * metaInfo is left out.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("appType");
        list.add("clientId");
        list.add("instanceId");
        list.add("instanceType");
        list.add("launchAutoDiscover");

        return list;
    }
}
