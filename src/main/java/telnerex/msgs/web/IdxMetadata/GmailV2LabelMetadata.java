/*
 * Describes one Gmail label: two strings, three enum values (type and two visibility settings),
 * and an open NameValue list. String getters store "" for null, while the enum getters return
 * whatever is set, including null. Each getX(boolean) false form returns the raw field, and
 * setters return this for chaining. GmailV2LabelUpdate copies these objects through the copy
 * constructor here.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class  GmailV2LabelMetadata implements java.io.Serializable 
{

	public interface Fields {
		public static final String LABEL_ID = "labelId";
		public static final String DISPLAY_NAME = "displayName";
		public static final String TYPE = "type";
		public static final String LABEL_LIST_VISIBILITY = "labelListVisibility";
		public static final String MESSAGE_LIST_VISIBILITY = "messageListVisibility";
	}


    protected String labelId = null;
    protected String displayName = null;
    protected GmailV2LabelType  type = null;
    protected GmailV2LabelListVisibility  labelListVisibility = null;
    protected GmailV2LabelMessageVisibility  messageListVisibility = null;
    protected List<NameValue> metaInfo;

    public	GmailV2LabelMetadata()
    {
      
    }

    /**
     * Strings are duplicated, while enum fields are assigned directly; this shares the same
     * constants, since each enum value has a single instance. A null argument yields an all-null
     * object, and metaInfo is not copied.
     */
    public	GmailV2LabelMetadata(GmailV2LabelMetadata obj)
    {
        if (obj == null)
            return;
        if (obj.labelId != null)
            labelId = new String(obj.labelId);
        if (obj.displayName != null)
            displayName = new String(obj.displayName);
        type = obj.type;
        labelListVisibility = obj.labelListVisibility;
        messageListVisibility = obj.messageListVisibility;
    }

    /**
     * With init true, getLabelId() writes "" into a null field, so a later call with false returns
     * "" instead of null.
     */
    public	String getLabelId(boolean init)
	{
		if (init)
			return getLabelId();
		else
			return labelId;
	}

	public	String	getLabelId()
	{
		if (this.labelId == null) { labelId = ""; }

		return this.labelId;
	}

	public	GmailV2LabelMetadata setLabelId(String labelId)
	{
		this.labelId = labelId;
		return this;
	}

    public	String getDisplayName(boolean init)
	{
		if (init)
			return getDisplayName();
		else
			return displayName;
	}

	public	String	getDisplayName()
	{
		if (this.displayName == null) { displayName = ""; }

		return this.displayName;
	}

	public	GmailV2LabelMetadata setDisplayName(String displayName)
	{
		this.displayName = displayName;
		return this;
	}

    public	GmailV2LabelType getType(boolean init)
	{
		if (init)
			return getType();
		else
			return type;
	}

	/**
	 * No default is supplied, so this returns null when unset, and getType(true) behaves the same
	 * as getType(false).
	 */
	public	GmailV2LabelType	getType()
	{
		return this.type;
	}

	public	GmailV2LabelMetadata setType(GmailV2LabelType type)
	{
		this.type = type;
		return this;
	}

    public	GmailV2LabelListVisibility getLabelListVisibility(boolean init)
	{
		if (init)
			return getLabelListVisibility();
		else
			return labelListVisibility;
	}

	public	GmailV2LabelListVisibility	getLabelListVisibility()
	{
		return this.labelListVisibility;
	}

	public	GmailV2LabelMetadata setLabelListVisibility(GmailV2LabelListVisibility labelListVisibility)
	{
		this.labelListVisibility = labelListVisibility;
		return this;
	}

    public	GmailV2LabelMessageVisibility getMessageListVisibility(boolean init)
	{
		if (init)
			return getMessageListVisibility();
		else
			return messageListVisibility;
	}

	/**
	 * Like the other enum getters, this never substitutes a default, so callers must handle null.
	 */
	public	GmailV2LabelMessageVisibility	getMessageListVisibility()
	{
		return this.messageListVisibility;
	}

	public	GmailV2LabelMetadata setMessageListVisibility(GmailV2LabelMessageVisibility messageListVisibility)
	{
		this.messageListVisibility = messageListVisibility;
		return this;
	}

    /**
     * Created once on demand and reused, so additions through the returned list stay on this
     * object.
     */
    public List<NameValue> getMetaInfo() {
		if(metaInfo == null){
			metaInfo = new ArrayList<NameValue>();
		}
		
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if(init){
			return getMetaInfo();
		} else {
			return metaInfo;
		}		
	}

	public GmailV2LabelMetadata setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	} 

	public GmailV2LabelMetadata addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	public GmailV2LabelMetadata addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

    /**
     * Returns a new list with the five names in declaration order; metaInfo is not included.
     */
    public static List <String> getAllFields() {
       ArrayList<String> list = new ArrayList<String>();
		list.add(GmailV2LabelMetadata.Fields.LABEL_ID);
		list.add(GmailV2LabelMetadata.Fields.DISPLAY_NAME);
		list.add(GmailV2LabelMetadata.Fields.TYPE);
		list.add(GmailV2LabelMetadata.Fields.LABEL_LIST_VISIBILITY);
		list.add(GmailV2LabelMetadata.Fields.MESSAGE_LIST_VISIBILITY);
		return list;
	}

}
