/*
 * Holds an LBStatus message as a serializable bean with a message id, a message type, an
 * additional message text and an optional list of NameValue metadata. Every setter returns this,
 * so calls can be chained. Each no-argument getter replaces a null field with a default (0, the
 * empty string or an empty list) and stores it, so reading a field changes the object. The getters
 * that take a boolean choose between that defaulting read and a raw read that can return null.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * List as type 'lb status',<br> the structure of the message is defined with the following attributes <br />
 * 
 * messageId:: Integer:: <br>(::manditory)<br>
 * ::<br>
 * messageType:: Integer:: <br>(::manditory)<br>
 * ::<br>
 * additionalMessage:: StringUtf8:: <br>(::manditory)<br>
 * ".... describes the error which might be localized..."<br>
 * ::<br>
 * metaInfo:: list of NameValue:: <br>(::optional)<br>
 * ::<br>
 * 
**/
public class LBStatus implements Serializable
{

    /**
     * Leaves every field null, so each no-argument getter supplies its default on first read.
     */
    public LBStatus() { }

    /**
     * Copy Constructor
     * 
     * 
        * @param obj object to be cloned.
     * 
     **/
    public LBStatus(LBStatus obj)
    {
        // A null source gives an object with all fields null instead of throwing.
        if (obj == null) 
            return;
        // Fields are read directly rather than through the getters, so a null in the source stays
        // null in the copy and the source is not given defaults. A source messageId of 5 gives the
        // copy its own Integer equal to 5.
        if (obj.messageId != null)
            this.messageId = new Integer(obj.messageId);
        if (obj.messageType != null)
            this.messageType = new Integer(obj.messageType);
        if (obj.additionalMessage != null)
            this.additionalMessage = new String(obj.additionalMessage);
    }

    /**
     * Each constant is the exact name of a protected field and matches a string returned by
     * getAllFields.
     */
    public static interface Fields {
        // Type: Integer ; 
        String MESSAGE_ID = "messageId";
        // Type: Integer ; 
        String MESSAGE_TYPE = "messageType";
        // Type: StringUtf8 ; (...describes the error which might be localized...)
        String ADDITIONAL_MESSAGE = "additionalMessage";
    }

    /**
     * Set methods to all the member variables<br>
     * messageId:: Integer:: <br>(::manditory)<br>
     * @param messageId Integer value
     **/
    public LBStatus setMessageId(Integer messageId)
    {
        // Stores the value as given, including null, after which getMessageId() reports 0 again.
        this.messageId = messageId;
        return this;
    }

    /**
     * accessor to the member variable messageId<br>
     * @param init if true, would return an initialized value, if it is not already initialized, else would return its value without initializing it. on uninitialized attributes, it would create & return a new one..
     * @return Integer
     **/
    public Integer getMessageId(boolean init)
    {
        // With init true the read goes through the defaulting getter, so a null field becomes 0
        // and stays 0. With init false a null is returned and the field is left untouched.
        if (init)
            return getMessageId();
        return this.messageId;
    }

    /**
     * accessor to the member variable messageId<br>
     * @return Integer
     **/
    public Integer getMessageId()
    {
        // Fills a null field with 0 and keeps it. After one call, getMessageId(false) also returns
        // 0, and a later copy carries 0 instead of null.
        if (this.messageId == null) 
            this.messageId = 0;
        return this.messageId;
    }

    /**
     * Set methods to all the member variables<br>
     * messageType:: Integer:: <br>(::manditory)<br>
     * @param messageType Integer value
     **/
    public LBStatus setMessageType(Integer messageType)
    {
        this.messageType = messageType;
        return this;
    }

    /**
     * accessor to the member variable messageType<br>
     * @param init if true, would return an initialized value, if it is not already initialized, else would return its value without initializing it. on uninitialized attributes, it would create & return a new one..
     * @return Integer
     **/
    public Integer getMessageType(boolean init)
    {
        if (init)
            return getMessageType();
        return this.messageType;
    }

    /**
     * accessor to the member variable messageType<br>
     * @return Integer
     **/
    public Integer getMessageType()
    {
        if (this.messageType == null) 
            this.messageType = 0;
        return this.messageType;
    }

    /**
     * Set methods to all the member variables<br>
     * additionalMessage:: StringUtf8:: <br>(::manditory)<br>
     * "..describes the error which might be localized..."<br>
     * @param additionalMessage StringUtf8 value
     **/
    public LBStatus setAdditionalMessage(String additionalMessage)
    {
        this.additionalMessage = additionalMessage;
        return this;
    }

    /**
     * accessor to the member variable additionalMessage<br>
     * @param init if true, would return an initialized value, if it is not already initialized, else would return its value without initializing it. on uninitialized attributes, it would create & return a new one..
     * @return String
     **/
    public String getAdditionalMessage(boolean init)
    {
        if (init)
            return getAdditionalMessage();
        return this.additionalMessage;
    }

    /**
     * accessor to the member variable additionalMessage<br>
     * @return String
     **/
    public String getAdditionalMessage()
    {
        // A missing text becomes the empty string and is stored, so this getter never returns
        // null.
        if (this.additionalMessage == null) 
            this.additionalMessage = "";
        return this.additionalMessage;
    }

    /**
     * Set methods to all the member variables<br>
     * metaInfo:: list of NameValue:: <br>(::optional)<br>
     * @param metaInfo list of NameValue value
     **/
    public LBStatus setMetaInfo(List<NameValue> metaInfo)
    {
        // Keeps the caller's list itself, not a copy, so later changes the caller makes to that
        // list show up here, and addMetaInfo appends to it.
        this.metaInfo = metaInfo;
        return this;
    }
            

    /**
     * accessor to the member variable metaInfo<br>
     * @param init if true, would return an initialized value, if it is not already initialized, else would return its value without initializing it. on uninitialized attributes, it would create & return a new one..
     * @return List<NameValue>
     **/
    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init)
            return getMetaInfo();
        return this.metaInfo;
    }

    /**
     * accessor to the member variable metaInfo<br>
     * @return List<NameValue>
     **/
    public List<NameValue> getMetaInfo()
    {
        // Creates and stores an empty ArrayList on first use, so additions made through the
        // returned list stay on this object.
        if (this.metaInfo == null) 
            this.metaInfo = new ArrayList< NameValue>();
        return this.metaInfo;
    }

    /**
     * adder to the member variable<br>
     * metaInfo:: list of NameValue:: <br>(::optional)<br>
     * @param nv NameValue object to be added
     * @return reference to this
     **/
    public LBStatus addMetaInfo(NameValue nv)
    {
        // Goes through getMetaInfo so a null list is created first. Null and duplicate entries are
        // not checked. If setMetaInfo supplied a list that does not support add, the List contract
        // has add throw UnsupportedOperationException.
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * adder to the member variable<br>
     * metaInfo:: list of NameValue:: <br>(::optional)<br>
     * add NameValue by name, value<br>
     * @param name String key name
     * @param val String nameValue strings
     * @return this object after adding the NameValue object
     **/
    public LBStatus addMetaInfo(String name, String val)
    {
        // Builds a new NameValue from the name and value through its chained setters, then appends
        // it with the one-argument adder.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Gets a  fields for static usage and reflection<br>.
     */
    public static List<String> getAllFields()
    {
        // Returns a new list on each call, so a caller may change it without affecting later
        // calls.
        ArrayList<String> list = new ArrayList<String>();
        list.add("messageId");
        list.add("messageType");
        list.add("additionalMessage");
        return list;
    }

    // the list of member variables.
    // Type: Integer ; 
    protected Integer messageId = null;
    // Type: Integer ; 
    protected Integer messageType = null;
    // Type: StringUtf8 ; (...describes the error which might be localized...)
    protected String additionalMessage = null;
    // Type: NameValue ; 
    protected List<NameValue> metaInfo;

}
