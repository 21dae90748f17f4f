/*
 * Holds one message's fields (subject, labels, messageId, hasAttachment and four MbxInfo slots
 * from, to, cc, bcc) plus a free-form list of NameValue pairs. Every field starts null. Each
 * no-arg getter replaces a null with a default and stores it, while the boolean overload lets a
 * caller read the raw value. Setters return the object so calls chain, and the copy constructor
 * copies every field except metaInfo. getAllFields lists the Fields keys in declaration order.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GmailV2MessageMetadata implements Serializable{    
    
    /**
     * Key strings for the eight data fields; getAllFields returns them in this same order, and
     * metaInfo has no key here.
     */
    public interface Fields {
        public final static String SUBJECT = "subject";
        public final static String LABELS = "labels";
        public final static String MESSAGE_ID = "messageId";
        public final static String HAS_ATTACHMENT = "hasAttachment";
        public final static String FROM = "from";
        public final static String TO = "to";
        public final static String CC = "cc";
        public final static String BCC = "bcc";        
    }
    
   /**
    * Extra name/value pairs outside the named fields; null until getMetaInfo() or addMetaInfo
    * creates it, and never carried over by the copy constructor.
    */
   protected List<NameValue> metaInfo;
    
    /**
     * Fields stay null until set or until their no-arg getter fills in a default, so null means
     * neither set nor read through that getter.
     */
    protected String  subject                              = null;       
    protected List<String>  labels                         = null;       
    protected String  messageId                            = null;       
    protected Boolean hasAttachment                        = null;       
	protected MbxInfo  from                                = null; 
	protected MbxInfo  to                                  = null; 
	protected MbxInfo  cc                                  = null; 
	protected MbxInfo  bcc                                 = null; 
	
	
    public GmailV2MessageMetadata(){
    }
  
   /**
    * A null source yields an object with every field null. Each field is copied only when
    * non-null, so nulls stay null in the copy rather than taking getter defaults; labels gets a
    * new list of new Strings, so later edits to either list do not reach the other.
    */
   public GmailV2MessageMetadata(GmailV2MessageMetadata obj){
    if(obj==null) return;   
        if(obj.subject != null) {
            this.subject = new String(obj.subject);    
        }
        if(obj.labels != null) {            
            // obj.labels was just checked non-null, so the lazy getter here returns it without
            // writing to the source; a null element in the list makes new String throw
            // NullPointerException.
            this.labels = new ArrayList(obj.getLabels().size());
            for(String listObj : obj.getLabels()){
                this.labels.add(new String(listObj));
            }            
        }
        if(obj.messageId != null) {
            this.messageId = new String(obj.messageId);    
        }
        if(obj.hasAttachment != null) {
            this.hasAttachment = new Boolean(obj.hasAttachment);    
        }
        // Address slots are rebuilt through MbxInfo's copy constructor instead of being shared by
        // reference.
        if(obj.from != null) this.from = new MbxInfo(obj.from);        
        if(obj.to != null) this.to = new MbxInfo(obj.to);        
        if(obj.cc != null) this.cc = new MbxInfo(obj.cc);        
        if(obj.bcc != null) this.bcc = new MbxInfo(obj.bcc);        
    }
	
    /**
     * init true goes through getSubject(), which turns null into "" and stores it; init false
     * returns the field as is. Example: on a new object getSubject(false) is null, but after
     * getSubject(true) it is "".
     */
    public String getSubject(boolean init){
        if(init) return getSubject();
        return this.subject;
    }

    /**
     * Because "" is stored, later reads, including getSubject(false), see a non-null value.
     */
    public String getSubject() {
        if(this.subject == null) this.subject = "";
        return this.subject;
    }

    public GmailV2MessageMetadata setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public List<String> getLabels(boolean init){
        if(init) return getLabels();
        return this.labels;
    }

    public List<String> getLabels() {
        if(this.labels == null) this.labels = new ArrayList();
        return this.labels;
    }

    /**
     * Keeps the caller's list itself, so changes the caller later makes to that list show up here.
     */
    public GmailV2MessageMetadata setLabels(List<String> labels) {
        this.labels = labels;
        return this;
    }

    public String getMessageId(boolean init){
        if(init) return getMessageId();
        return this.messageId;
    }

    public String getMessageId() {
        if(this.messageId == null) this.messageId = "";
        return this.messageId;
    }

    public GmailV2MessageMetadata setMessageId(String messageId) {
        this.messageId = messageId;
        return this;
    }

    public Boolean getHasAttachment(boolean init){
        if(init) return getHasAttachment();
        return this.hasAttachment;
    }

    /**
     * Stores false on first read of an unset flag, so after this call the unset state can no
     * longer be seen.
     */
    public Boolean getHasAttachment() {
        if(this.hasAttachment == null) this.hasAttachment = false;
        return this.hasAttachment;
    }

    public GmailV2MessageMetadata setHasAttachment(Boolean hasAttachment) {
        this.hasAttachment = hasAttachment;
        return this;
    }

    public MbxInfo getFrom(boolean init){
        if(init) return getFrom();
        return this.from;
    }

    /**
     * Creates and keeps an empty MbxInfo, so a caller can fill the returned object in place and
     * the changes stay with this message.
     */
    public MbxInfo getFrom() {
        if(this.from == null) this.from = new MbxInfo();
        return this.from;
    }

    public GmailV2MessageMetadata setFrom(MbxInfo from) {
        this.from = from;
        return this;
    }

    public MbxInfo getTo(boolean init){
        if(init) return getTo();
        return this.to;
    }

    public MbxInfo getTo() {
        if(this.to == null) this.to = new MbxInfo();
        return this.to;
    }

    public GmailV2MessageMetadata setTo(MbxInfo to) {
        this.to = to;
        return this;
    }

    public MbxInfo getCc(boolean init){
        if(init) return getCc();
        return this.cc;
    }

    public MbxInfo getCc() {
        if(this.cc == null) this.cc = new MbxInfo();
        return this.cc;
    }

    public GmailV2MessageMetadata setCc(MbxInfo cc) {
        this.cc = cc;
        return this;
    }

    public MbxInfo getBcc(boolean init){
        if(init) return getBcc();
        return this.bcc;
    }

    public MbxInfo getBcc() {
        if(this.bcc == null) this.bcc = new MbxInfo();
        return this.bcc;
    }

    public GmailV2MessageMetadata setBcc(MbxInfo bcc) {
        this.bcc = bcc;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if(metaInfo == null) metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }
    
    public List<NameValue> getMetaInfo(boolean init){
        if(init) return getMetaInfo();
        return metaInfo;
    }

    public GmailV2MessageMetadata setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    
    /**
     * Goes through getMetaInfo() so the first add creates the list; a list passed to setMetaInfo
     * is added to in place.
     */
    public GmailV2MessageMetadata addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    
    /**
     * Wraps the pair in a new NameValue through its chained setters, then adds it like the
     * overload above.
     */
    public GmailV2MessageMetadata addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    /**
     * Builds a fresh list on each call, so callers may change it without affecting later calls.
     */
    public static List<String> getAllFields(){
      List<String> list = new ArrayList<>();
      list.add(Fields.SUBJECT);
      list.add(Fields.LABELS);
      list.add(Fields.MESSAGE_ID);
      list.add(Fields.HAS_ATTACHMENT);
      list.add(Fields.FROM);
      list.add(Fields.TO);
      list.add(Fields.CC);
      list.add(Fields.BCC);
      return list;
    }
}
