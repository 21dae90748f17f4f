/*
 * Carries a webhook's id, its name and an entity-type tag as a chainable message object layered on
 * EntityLevel. Every field starts null. The no-argument getter fills a missing value with a
 * default (0, empty string or WEBHOOK_ENTITY) and stores it, while the boolean getter returns the
 * raw value unless asked to initialize.
 */
package telnerex.msgs.web.CvEntities;

import java.util.List;

/*Message Schema for Webhooks*/
public class WebhookEntity extends EntityLevel
{
    // describes the webhook id
    protected java.lang.Integer webhookId = null;

    /*Returns Describes the webhook id*/
    public java.lang.Integer getWebhookId(boolean init) {
        // With true this defers to the defaulting getter, so the field holds 0 afterwards; with
        // false a never-set id comes back null.
        if (init){
            return getWebhookId();
        }
        return webhookId;
    }

    /*Returns Describes the webhook id*/
    public java.lang.Integer getWebhookId() {
        // Because the default is stored, a later read cannot tell an id that was never set from
        // one set to 0.
        if (this.webhookId == null) {
            this.webhookId = Integer.valueOf((int)0L);
        }
        return webhookId;
    }

    /*Sets the Describes the webhook id.*/
    public WebhookEntity setWebhookId(java.lang.Integer webhookId) {
        this.webhookId = webhookId; return this;
    }

    // describes the webhook name
    protected java.lang.String webhookName = null;

    /*Returns Describes the webhook name*/
    public java.lang.String getWebhookName(boolean init) {
        if (init){
            return getWebhookName();
        }
        return webhookName;
    }

    /*Returns Describes the webhook name*/
    public java.lang.String getWebhookName() {
        if (this.webhookName == null) {
            // A null name becomes the empty string and stays that way.
            this.webhookName = "";
        }
        return webhookName;
    }

    /*Sets the Describes the webhook name.*/
    public WebhookEntity setWebhookName(java.lang.String webhookName) {
        this.webhookName = webhookName; return this;
    }


    @telnerex.cte.common.xml.Suppress
    @telnerex.cte.common.xml.CommandParam(useDefault=true)
    protected EntityType _type_ = null;

    public EntityType get_type_(boolean init) {
        if (init){
            return get_type_();
        }
        return _type_;
    }

    public EntityType get_type_() {
        // An unset type, or one cleared through set_type_(null), reads back as WEBHOOK_ENTITY.
        if (this._type_ == null) {
            this._type_ = EntityType.WEBHOOK_ENTITY;
        }
        return _type_;
    }

    public WebhookEntity set_type_(EntityType _type_) {
        this._type_ = _type_; return this;
    }

    public WebhookEntity() {}

    public WebhookEntity(WebhookEntity obj) {
        // Copy parent fields first
        super(obj);
        // Java requires super(obj) first, so the parent sees the argument before this check; a
        // null source leaves every field declared here null.
        if (obj == null) return;

        if (obj.webhookId != null) { this.webhookId = new java.lang.Integer(obj.webhookId.intValue()); }
        if (obj.webhookName != null) { this.webhookName = new java.lang.String(obj.webhookName); }
        // The type tag is copied by reference, unlike the id and name, which get fresh objects.
        this._type_ = obj._type_;
    }

    /**
     * Builds a new list on every call naming only the three fields declared here, in the order id,
     * name, type.
     */
    public static List<String> getAllFields() {
        java.util.ArrayList<String> list=new java.util.ArrayList<String>();
        list.add (WebhookEntity.Fields.WEBHOOK_ID);
        list.add (WebhookEntity.Fields.WEBHOOK_NAME);
        list.add (WebhookEntity.Fields._TYPE_);
        return list;
    }

    public static interface Fields {
        public static final String WEBHOOK_ID = "webhookId";
        public static final String WEBHOOK_NAME = "webhookName";
        public static final String _TYPE_ = "_type_";
    }
}
