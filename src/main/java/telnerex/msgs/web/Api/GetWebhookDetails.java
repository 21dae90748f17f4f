/*
 * Holds a single webhook together with error details and optional name/value pairs. Both objects
 * start null; the plain getters create and store an empty one on first read, while the boolean
 * getters return the raw field, which may be null.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetWebhookDetails implements Serializable {

    protected Webhook webhook = null;
    protected GenericResp error = null;

    public GetWebhookDetails() {}

    /**
     * Copies the webhook and the error through their own copy constructors when they are set;
     * metaInfo is not carried over.
     */
    public GetWebhookDetails(GetWebhookDetails obj) {
        if (obj == null) return;

        if (obj.webhook != null) {
            webhook = new Webhook(obj.webhook);
        }
        if (obj.error != null) {
            error = new GenericResp(obj.error);
        }
    }

    // Webhook details
    public Webhook getWebhook(boolean init) {
        if(init) return getWebhook();
        return webhook;
    }
    public Webhook getWebhook() {
        if (this.webhook == null) {
        // After this read the webhook field is never null again unless it is set to null, so
        // getWebhook(false) is only a test for "unset" before any plain read.
        this.webhook = new Webhook();
        }
        return this.webhook;
    }
    public GetWebhookDetails setWebhook(Webhook webhook) {
        this.webhook = webhook; 
        return this;
    }
    // gives error info
    public GenericResp getError(boolean init) {
        if(init) return getError();
        return error;
    }
    public GenericResp getError() {
        if (this.error == null) {
        this.error = new GenericResp();
        }
        return this.error;
    }
    public GetWebhookDetails setError(GenericResp error) {
        this.error = error; 
        return this;
    }
    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) return getMetaInfo();
        // With init false a request that never had pairs added gives null rather than an empty
        // list.
        return this.metaInfo;
    }

    public GetWebhookDetails setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }

    public GetWebhookDetails addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public GetWebhookDetails addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list each call holding the two names in Fields order.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.WEBHOOK);
        list.add(Fields.ERROR);
        return list;
    }

    public interface Fields {
        String WEBHOOK = "webhook";
        String ERROR = "error";
    }

}
