/*
 * Records one audited node as a set of optional values: a node name and value, a list-operation
 * kind, a message id, the original field name, and free name/value pairs. All fields start null.
 * On first read, the no-argument getters turn a null string into "" and a null message id into 0,
 * and store the result; listOpType has no default and stays null until it is set. The
 * boolean-argument getters return the raw field when given false, so unset and defaulted values
 * can be told apart. Setters return this for chaining, and the copy constructor copies every named
 * field.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * <p>Java class for NodeAuditInfo complex type.</p>
 * 
 */

public class NodeAuditInfo implements Serializable  {

    protected List<NameValue> metaInfo;
    protected String nodeValue = null;
    /**
     * No default is ever supplied for this field, so both of its getters can return null.
     */
    protected ListOperationType listOpType = null;
    protected String nodeName = null;
    /**
     * Boxed so that null can mark an id that was never supplied; getMessageId() turns that into 0.
     */
    protected Long messageId = null;
    protected String originalFieldName = null;
    public NodeAuditInfo() {}

    public NodeAuditInfo(NodeAuditInfo obj) {
        if ( obj == null )
            return;
        if ( obj.nodeValue != null )
            this.nodeValue = new String(obj.nodeValue);
        // The listOpType reference is shared with the source rather than rebuilt, unlike the
        // String and Long fields.
        if ( obj.listOpType != null )
            this.listOpType = obj.listOpType;
        if ( obj.nodeName != null )
            this.nodeName = new String(obj.nodeName);
        // Copies the boxed value: a source id of 42 gives a new Long holding 42.
        if ( obj.messageId != null )
            this.messageId = new Long(obj.messageId);
        if ( obj.originalFieldName != null )
            this.originalFieldName = new String(obj.originalFieldName);
    }

    /** 
     * the initFlag, if set to true, will initialize the data members.
     * 
     */
    public String getNodeValue(boolean init) {
        if ( init )
            return getNodeValue();
        return this.nodeValue;
    }

    /**
     * the nodeValue getter; it will initialize the data member if needed
     */
    public String getNodeValue() {
        if ( this.nodeValue == null ){
            this.nodeValue = "";
        }
        return this.nodeValue;
    }


    /**
     * the nodeValue setter; returns this object to allow chained calls
     */
    public NodeAuditInfo setNodeValue(String val) {
        this.nodeValue= val;
        return this;
    }


    /** 
     * the initFlag, if set to true, will initialize the data members.
     * 
     */
    public ListOperationType getListOpType(boolean init) {
        // With init true this calls getListOpType(), which has no default either, so both branches
        // return the same value, possibly null.
        if ( init )
            return getListOpType();
        return this.listOpType;
    }

    /**
     * the listOpType getter
     */
    public ListOperationType getListOpType() {
        return this.listOpType;
    }


    /**
     * the listOpType setter; returns this object to allow chained calls
     */
    public NodeAuditInfo setListOpType(ListOperationType val) {
        this.listOpType = val;
        return this;
    }


    /** 
     * the initFlag, if set to true, will initialize the data members.
     * 
     */
    public String getNodeName(boolean init) {
        if ( init )
            return getNodeName();
        return this.nodeName;
    }

    /**
     * the nodeName getter; it will initialize the data member if needed
     */
    public String getNodeName() {
        if ( this.nodeName == null ){
            this.nodeName = "";
        }
        return this.nodeName;
    }


    /**
     * the nodeName setter; returns this object to allow chained calls
     */
    public NodeAuditInfo setNodeName(String val) {
        this.nodeName= val;
        return this;
    }


    /** 
     * the initFlag, if set to true, will initialize the data members.
     * 
     */
    public Long getMessageId(boolean init) {
        if ( init )
            return getMessageId();
        return this.messageId;
    }

    /**
     * the messageId getter; it will initialize the data member if needed
     */
    public Long getMessageId() {
        if ( this.messageId == null ){
            // A fresh object answers 0 here and stores it, after which getMessageId(false) also
            // returns 0 instead of null.
            this.messageId = new Long(0);
        }
        return this.messageId;
    }


    /**
     * the messageId setter; returns this object to allow chained calls
     */
    public NodeAuditInfo setMessageId(Long val) {
        this.messageId= val;
        return this;
    }


    /** 
     * the initFlag, if set to true, will initialize the data members.
     * 
     */
    public String getOriginalFieldName(boolean init) {
        if ( init )
            return getOriginalFieldName();
        return this.originalFieldName;
    }

    /**
     * the originalFieldName getter; it will initialize the data member if needed
     */
    public String getOriginalFieldName() {
        // Same pattern as nodeName: the first read with nothing stored turns the field into "".
        if ( this.originalFieldName == null ){
            this.originalFieldName = "";
        }
        return this.originalFieldName;
    }


    /**
     * the originalFieldName setter; returns this object to allow chained calls
     */
    public NodeAuditInfo setOriginalFieldName(String val) {
        this.originalFieldName= val;
        return this;
    }



    public List<NameValue> getMetaInfo() {
        if ( this.metaInfo == null ){
            this.metaInfo =  new  ArrayList<NameValue> ();
        }
        return this.metaInfo;
}
    
    public List<NameValue> getMetaInfo(boolean init) {
        if ( init )
            return getMetaInfo();
        return this.metaInfo;
}
    
    public NodeAuditInfo setMetaInfo(List<NameValue> val){
        this.metaInfo = val;
        return this;
    }

    /**
     * Goes through getMetaInfo() so the list exists before the add; the list is then kept in this
     * object.
     */
    public NodeAuditInfo addMetaInfo(NameValue val){
        getMetaInfo().add(val);
        return this;
    }    
    public NodeAuditInfo addMetaInfo(String name,String val){
        return addMetaInfo (new NameValue ().setName(name).setValue(val)) ;
    }
    /**
     * Names the five audit fields in declaration order, the same strings as Fields; metaInfo is
     * not included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String> ();
        list.add("nodeValue");
        list.add("listOpType");
        list.add("nodeName");
        list.add("messageId");
        list.add("originalFieldName");
        return list;
    }

    public interface Fields{
        public static final String NODE_VALUE = "nodeValue";
        public static final String LIST_OP_TYPE = "listOpType";
        public static final String NODE_NAME = "nodeName";
        public static final String MESSAGE_ID = "messageId";
        public static final String ORIGINAL_FIELD_NAME = "originalFieldName";
    }

}
