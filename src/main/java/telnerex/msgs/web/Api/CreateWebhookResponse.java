/*
 * Carries the result of creating a webhook: an IdName for the created webhook and a GenericResp
 * error, plus name/value metadata. The no-argument getters create and store an empty nested value
 * when none is set. Passing false to the boolean getters returns null for anything not set.
 * Setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateWebhookResponse implements Serializable  {
    protected List<NameValue> metaInfo;
    
    protected IdName webhook = null;
    protected GenericResp error = null;

    public CreateWebhookResponse () {}
    /**
     * A null obj leaves both fields null. Otherwise each set field is rebuilt through its own
     * constructor, and metaInfo is not copied.
     */
    public CreateWebhookResponse (CreateWebhookResponse obj) {
        if (obj == null) {
            return;
        }
        if (obj.webhook != null) {
            this.webhook = new IdName(obj.webhook);
        }
        if (obj.error != null) {
            this.error = new GenericResp(obj.error);
        }
    }

    public IdName getWebhook(boolean init) {
        if (init) {
            return getWebhook();
        }
        return this.webhook;
    }

    public IdName getWebhook() {
        if (webhook == null) {
            webhook = new IdName(); 
        }
        return webhook;
    }

    public CreateWebhookResponse setWebhook (IdName webhook) {
        this.webhook = webhook;
        return this;
    }

    public GenericResp getError(boolean init) {
        if (init) {
            return getError();
        }
        return this.error;
    }

    /**
     * This getter creates an empty GenericResp, so calling it just to check for an error leaves
     * one stored. getError(false) tests for absence without that side effect.
     */
    public GenericResp getError() {
        if (error == null) {
            error = new GenericResp(); 
        }
        return error;
    }

    public CreateWebhookResponse setError (GenericResp error) {
        this.error = error;
        return this;
    }

    public List<NameValue> getMetaInfo () {
       if(this.metaInfo == null){
           this.metaInfo = new ArrayList<NameValue>();
       }
       return this.metaInfo;
    }
    
    public List<NameValue> getMetaInfo (boolean init) {
       if(init){
           return getMetaInfo();
       }
       return this.metaInfo;
    }
    
    public CreateWebhookResponse setMetaInfo (List<NameValue> metaInfo) {
       this.metaInfo = metaInfo;
       return this;
    }

    public CreateWebhookResponse addMetaInfo(NameValue nv) {
       getMetaInfo().add(nv);
       return this;
    }
    
    public CreateWebhookResponse addMetaInfo(String name, String val) {
       return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    /**
     * Returns a fresh list with the two field names, matching Fields; metaInfo is left out.
     */
    public static List<String> getAllFields () {
        ArrayList<String> list = new ArrayList<String>();
        list.add("webhook");
        list.add("error");
        return list;
    }

    public interface Fields {
        final static String WEBHOOK = "webhook";
        final static String ERROR = "error";

    }
    
}
