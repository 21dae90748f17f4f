/*
 * Holds a result listing webhooks, with a total count and error details, plus name/value pairs.
 * The fields start null. The plain getters replace a null with an empty list, 0 or a new
 * GenericResp and store it, while the boolean getters can return the raw field.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetWebhook implements Serializable {

    protected List<Webhook> webhooks = null;
    protected Integer total = null;
    protected GenericResp error = null;

    public GetWebhook() {}

    /**
     * Copies set fields only. Each webhook is rebuilt through its copy constructor into a new list
     * sized to the source, and the error is copied the same way; metaInfo is not copied.
     */
    public GetWebhook(GetWebhook obj) {
        if (obj == null) return;

        // The null check comes before getWebhooks(), so copying never creates a list in the source
        // object.
        if (obj.webhooks != null) {
            webhooks = new ArrayList<>(obj.getWebhooks().size());
            for (Webhook listObj : obj.getWebhooks()) {
                webhooks.add(new Webhook(listObj));
            }
        }
        if (obj.total != null) {
            total = new Integer(obj.total);
        }
        if (obj.error != null) {
            error = new GenericResp(obj.error);
        }
    }

    // Webhook list
    public List<Webhook> getWebhooks(boolean init) {
        if(init) return getWebhooks();
        return webhooks;
    }
    public List<Webhook> getWebhooks() {
        if (this.webhooks == null) {
        this.webhooks = new ArrayList<>();
        }
        return this.webhooks;
    }
    public GetWebhook setWebhooks(List<Webhook> webhooks){
        this.webhooks = webhooks;
        return this;
    }
    // Total count
    public Integer getTotal(boolean init) {
        if(init) return getTotal();
        // total is stored on its own and is never computed from the webhooks list, so the two can
        // differ.
        return total;
    }
    public Integer getTotal() {
        if (this.total == null) {
        this.total = 0;
        }
        return this.total;
    }
    public GetWebhook setTotal(Integer total) {
        this.total = total; 
        return this;
    }
    // gives error info
    public GenericResp getError(boolean init) {
        if(init) return getError();
        return error;
    }
    public GenericResp getError() {
        if (this.error == null) {
        // The first read of an unset error stores a new GenericResp, so a later getError(false) no
        // longer returns null.
        this.error = new GenericResp();
        }
        return this.error;
    }
    public GetWebhook setError(GenericResp error) {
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
        return this.metaInfo;
    }

    public GetWebhook setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }

    public GetWebhook addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public GetWebhook addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list of the three field names in Fields order; metaInfo is left out.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.WEBHOOKS);
        list.add(Fields.TOTAL);
        list.add(Fields.ERROR);
        return list;
    }

    public interface Fields {
        String WEBHOOKS = "webhooks";
        String TOTAL = "total";
        String ERROR = "error";
    }

}
