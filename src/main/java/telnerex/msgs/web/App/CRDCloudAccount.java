/*
 * Pairs a ClientEntity with a subscription id string, plus optional name/value metadata, in a
 * mutable bean built with chained setters. Each no-argument getter fills a null field with a
 * default and stores it: a new ClientEntity, or the empty string. The boolean overload returns the
 * raw field when passed false, and getAllFields lists the two property names.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CRDCloudAccount implements Serializable {

    public static interface Fields {
        String CLIENT = "client";
        String SUBSCRIPTION_ID = "subscriptionId";
    }

    protected List<NameValue> metaInfo;
    protected ClientEntity client = null;
    protected String subscriptionId = null;

    public CRDCloudAccount() {
    }

    /**
     * A null argument leaves both fields null. Otherwise the client goes through the ClientEntity
     * copy constructor instead of being shared, and the subscription id gets a fresh string.
     */
    public CRDCloudAccount(CRDCloudAccount obj) {
        if (obj == null) {
            return;
        }
        if (obj.client != null)
            this.client = new ClientEntity(obj.client);
        if (obj.subscriptionId != null)
            this.subscriptionId = new String(obj.subscriptionId);
    }

    public ClientEntity getClient(boolean init)
    {
        if (init) {
            return getClient();
        }
        return this.client;
    }
    /**
     * Creates and stores an empty ClientEntity when unset, so nested values set on the returned
     * object stay in this account.
     */
    public ClientEntity getClient() {
        if (this.client == null) {
            this.client = new ClientEntity();
        }
        return this.client;
    }
    public CRDCloudAccount setClient(ClientEntity client)
    {
        this.client = client;
        return this;
    }

    public String getSubscriptionId(boolean init)
    {
        if (init) {
            return getSubscriptionId();
        }
        return this.subscriptionId;
    }
    public String getSubscriptionId() {
        if (this.subscriptionId == null)
            this.subscriptionId = "";
        return this.subscriptionId;
    }
    public CRDCloudAccount setSubscriptionId(String subscriptionId)
    {
        this.subscriptionId = subscriptionId;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    /**
     * True creates the list when it is missing; false returns null until a pair is added or a list
     * set.
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if ((init) &&
                (this.metaInfo == null)) {
            getMetaInfo();
        }
        return this.metaInfo;
    }

    public CRDCloudAccount setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public CRDCloudAccount addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public CRDCloudAccount addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call, in declaration order and without metaInfo.
     */
    public static List<String> getAllFields() {
        ArrayList list = new ArrayList();

        list.add("client");

        list.add("subscriptionId");
        return list;
    }
}
