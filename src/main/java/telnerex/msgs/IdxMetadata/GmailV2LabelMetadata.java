/*
 * Holds one label's metadata (id, display name, type and two visibility settings) as a
 * CTEProcessingModel record that can be read and written by numeric field id. The FieldDefs
 * constants pair each field name with an id. getBinaryFieldDefByID, getFieldValue and
 * setFieldValue route by that id, first bucketing on its last decimal digit and then matching
 * exactly. Named setters fire a property-change event with the old and new value, while
 * setFieldValue assigns fields directly with no event. The no-argument string getters replace a
 * null with a default and keep it, so the one-argument getters called with false are the way to
 * see whether a value was ever set.
 */
package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.List;

@Id(9688777)
@TagId(101)
public class GmailV2LabelMetadata extends CTEProcessingModel implements CVClass{
	public interface Fields{
    	public static final String LABEL_ID = "labelId";
    	public static final String DISPLAY_NAME = "displayName";
    	public static final String TYPE = "type";
    	public static final String LABEL_LIST_VISIBILITY = "labelListVisibility";
    	public static final String MESSAGE_LIST_VISIBILITY = "messageListVisibility";
	}
	
	public interface FieldDefs{
		/**
		 * The fourteenth argument is the field's numeric id, the value matched by
		 * getBinaryFieldDefByID, getFieldValue and setFieldValue. The string fields take their
		 * fourth argument from BinaryPrimitiveType.string_, while the enum fields pass a literal
		 * and give their type name as the fifth argument.
		 */
		public static final BinaryFieldDef MessageListVisibility = new BinaryFieldDef(Fields.MESSAGE_LIST_VISIBILITY, "", "", 1706177567, "GmailV2LabelMessageVisibility" , 0, 0, 0, false, true, false, false, 0, 3601975, false, false);
		public static final BinaryFieldDef LabelId = new BinaryFieldDef(Fields.LABEL_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_" , 0, 0, 0, false, false, false, false, 0, 3906351, false, false);
		public static final BinaryFieldDef DisplayName = new BinaryFieldDef(Fields.DISPLAY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_" , 0, 0, 0, false, false, false, false, 0, 2872941, false, false);
		public static final BinaryFieldDef Type = new BinaryFieldDef(Fields.TYPE, "", "", 1711196116, "GmailV2LabelType" , 0, 0, 0, false, true, false, false, 0, 3575610, false, false);
		public static final BinaryFieldDef LabelListVisibility = new BinaryFieldDef(Fields.LABEL_LIST_VISIBILITY, "", "", 1706754666, "GmailV2LabelListVisibility" , 0, 0, 0, false, true, false, false, 0, 14176868, false, false);
	}
	/**
	 * All five fields start null, meaning unset, and getFieldValue and the one-argument getters
	 * called with false return them exactly as stored.
	 */
	protected String labelId = null;
	protected String displayName = null;
	protected GmailV2LabelType type = null;
	protected GmailV2LabelListVisibility labelListVisibility = null;
	protected GmailV2LabelMessageVisibility messageListVisibility = null;
	
	public GmailV2LabelMetadata() {
	}
	/**
	 * Builds an independent copy: the processing instruction info goes through its own copy
	 * constructor and the strings are copied into new String objects, while the three enum fields
	 * share the source's constants. A null source yields an object with every field null, and no
	 * property-change events fire because fields are assigned directly.
	 */
	public GmailV2LabelMetadata(GmailV2LabelMetadata source) {
		if (source == null) {
			return;
		}
		if (source.processinginstructioninfo != null) {
		    this.processinginstructioninfo = new ProcessingInstructionInfo(source.processinginstructioninfo);
		}
		if (source.labelId != null) {
		    this.labelId = new String(source.labelId);
		}
		if (source.displayName != null) {
		    this.displayName = new String(source.displayName);
		}
		this.type = source.type;
		this.labelListVisibility = source.labelListVisibility;
		this.messageListVisibility = source.messageListVisibility;
	}
	
	/**
	 * With true this defers to getLabelId(), which stores an empty string into a null field, so
	 * even a read changes state; with false a never-set label id comes back as null.
	 */
	public String getLabelId(boolean returnDefaultValue){
		if(returnDefaultValue){
			return this.getLabelId();
		}
		return this.labelId;
	}
	
	public String getLabelId(){
		/* Initialize with default value if object is null */
		if (this.labelId == null){
			this.labelId = "";
		}
		return this.labelId;
	}
	
	/**
	 * Listeners receive LABEL_ID with the old and new values; passing null clears the field, and
	 * the next getLabelId() call turns it back into an empty string.
	 */
	public void setLabelId(final String labelId){
		String oldLabelId = this.labelId;
		this.labelId = labelId;
		this.firePropertyChange(Fields.LABEL_ID, oldLabelId, this.labelId);
	}
	public String getDisplayName(boolean returnDefaultValue){
		if(returnDefaultValue){
			return this.getDisplayName();
		}
		return this.displayName;
	}
	
	public String getDisplayName(){
		/* Initialize with default value if object is null */
		if (this.displayName == null){
			this.displayName = "";
		}
		return this.displayName;
	}
	
	public void setDisplayName(final String displayName){
		String oldDisplayName = this.displayName;
		this.displayName = displayName;
		this.firePropertyChange(Fields.DISPLAY_NAME, oldDisplayName, this.displayName);
	}
	/**
	 * Unlike the string getters, the enum getters have no default, so getType(true) and
	 * getType(false) both return null while the type is unset.
	 */
	public GmailV2LabelType getType(boolean returnDefaultValue){
		if(returnDefaultValue){
			return this.getType();
		}
		return this.type;
	}
	
	public GmailV2LabelType getType(){
		return this.type;
	}
	
	public void setType(final GmailV2LabelType type){
		GmailV2LabelType oldType = this.type;
		this.type = type;
		this.firePropertyChange(Fields.TYPE, oldType, this.type);
	}
	public GmailV2LabelListVisibility getLabelListVisibility(boolean returnDefaultValue){
		if(returnDefaultValue){
			return this.getLabelListVisibility();
		}
		return this.labelListVisibility;
	}
	
	public GmailV2LabelListVisibility getLabelListVisibility(){
		return this.labelListVisibility;
	}
	
	public void setLabelListVisibility(final GmailV2LabelListVisibility labelListVisibility){
		GmailV2LabelListVisibility oldLabelListVisibility = this.labelListVisibility;
		this.labelListVisibility = labelListVisibility;
		this.firePropertyChange(Fields.LABEL_LIST_VISIBILITY, oldLabelListVisibility, this.labelListVisibility);
	}
	public GmailV2LabelMessageVisibility getMessageListVisibility(boolean returnDefaultValue){
		if(returnDefaultValue){
			return this.getMessageListVisibility();
		}
		return this.messageListVisibility;
	}
	
	public GmailV2LabelMessageVisibility getMessageListVisibility(){
		return this.messageListVisibility;
	}
	
	public void setMessageListVisibility(final GmailV2LabelMessageVisibility messageListVisibility){
		GmailV2LabelMessageVisibility oldMessageListVisibility = this.messageListVisibility;
		this.messageListVisibility = messageListVisibility;
		this.firePropertyChange(Fields.MESSAGE_LIST_VISIBILITY, oldMessageListVisibility, this.messageListVisibility);
	}
	/**
	 * Returns a fresh list of the five field names in declaration order on each call; unlike
	 * getAllFieldDefs, it leaves out the processing instruction info field inherited from
	 * CTEProcessingModel.
	 */
	public static List<String>getAllFields(){
		List<String> allFields = new java.util.ArrayList<String>();
		allFields.add(Fields.LABEL_ID);
		allFields.add(Fields.DISPLAY_NAME);
		allFields.add(Fields.TYPE);
		allFields.add(Fields.LABEL_LIST_VISIBILITY);
		allFields.add(Fields.MESSAGE_LIST_VISIBILITY);
		return allFields;
	}
	
	/**
	 * Lists the five field definitions plus the inherited processinginstructioninfo definition,
	 * giving six entries in a new list on each call.
	 */
	@Override
	public List<BinaryFieldDef> getAllFieldDefs(){
		List<BinaryFieldDef> allFields = new java.util.ArrayList<>();
		allFields.add(FieldDefs.MessageListVisibility);
		allFields.add(FieldDefs.LabelId);
		allFields.add(FieldDefs.DisplayName);
		allFields.add(FieldDefs.Type);
		allFields.add(FieldDefs.LabelListVisibility);
		allFields.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
		return allFields;
	}
	
	/**
	 * Looks up a definition by numeric id: id % 10 selects a case, then an exact comparison picks
	 * the field. For example, 3906351 % 10 is 1 and matches LabelId, while 2872941 also lands in
	 * case 1 and matches DisplayName. Any id without an exact match returns null.
	 */
	@Override
	public BinaryFieldDef getBinaryFieldDefByID(int id){
		switch (id % 10 ) {	
			case 0:
				if (id == 3575610)			
					return FieldDefs.Type;
				break;
			case 1:
				if (id == 3906351)			
					return FieldDefs.LabelId;
				if (id == 2872941)			
					return FieldDefs.DisplayName;
				break;
			case 5:
				if (id == 3601975)			
					return FieldDefs.MessageListVisibility;
				break;
			case 7:
				if (id == 13288137)			
					return CTEProcessingModel.FieldDefs.processinginstructioninfo;
				break;
			case 8:
				if (id == 14176868)			
					return FieldDefs.LabelListVisibility;
				break;

		}
		return null;		
	}
	@Override
	public int getIdValue(){
		return 9688777;
	}
	
	@Override
	public int getTagIdValue(){
		return 101;
	}
	
	/**
	 * Returns raw field values using the same last-digit routing as getBinaryFieldDefByID, so
	 * unset fields come back null rather than defaulted; id 13288137 reads the processing
	 * instruction info through getProcessingInstructionInfo(false).
	 */
	@Override
	public Object getFieldValue(int Id){
		switch (Id % 10 ) {	
			case 0:
				if (Id == 3575610)			
					return this.type;
				break;
			case 1:
				if (Id == 3906351)			
					return this.labelId;
				if (Id == 2872941)			
					return this.displayName;
				break;
			case 5:
				if (Id == 3601975)			
					return this.messageListVisibility;
				break;
			case 7:
				if (Id == 13288137)			
					return this.getProcessingInstructionInfo(false);
				break;
			case 8:
				if (Id == 14176868)			
					return this.labelListVisibility;
				break;

		}
		return null;		
	}
	
	/**
	 * Writes a field by id after casting Value to the field's declared type, so a Value of the
	 * wrong class throws ClassCastException. Fields are assigned directly and fire no
	 * property-change event, except id 13288137, which goes through setProcessingInstructionInfo.
	 * Each branch acts only on an exact id match, so an unknown id changes nothing.
	 */
	@Override
	public void setFieldValue(int Id, Object Value){
		switch (Id % 10 ) {	
			case 0:
				if (Id == 3575610){			
					this.type = (GmailV2LabelType)Value;
					return;
				}
			case 1:
				if (Id == 3906351){			
					this.labelId = (String)Value;
					return;
				}
				if (Id == 2872941){			
					this.displayName = (String)Value;
					return;
				}
			case 5:
				if (Id == 3601975){			
					this.messageListVisibility = (GmailV2LabelMessageVisibility)Value;
					return;
				}
			case 7:
				if (Id == 13288137){			
					this.setProcessingInstructionInfo((CVClass)Value);
				}
			case 8:
				if (Id == 14176868){			
					this.labelListVisibility = (GmailV2LabelListVisibility)Value;
					return;
				}

		}
		return;		
	}
	
}
