/*
 * Carries one batch of label changes as three lists of GmailV2LabelMetadata (added, deleted and
 * modified) in the same CTEProcessingModel form, readable and writable by numeric field id.
 * Routing by id uses the last decimal digit and then an exact match, as in the metadata class. The
 * named setters fire property-change events, while setFieldValue assigns directly. The no-argument
 * list getters create and keep an empty ArrayList when a list is null, so code that adds to the
 * returned list changes this object.
 */
package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

@Id(10269411)
@TagId(101)
public class GmailV2LabelUpdate extends CTEProcessingModel implements CVClass{
	public interface Fields{
    	public static final String LABEL_ADDED = "labelAdded";
    	public static final String LABEL_DELETED = "labelDeleted";
    	public static final String LABEL_MODIFIED = "labelModified";
	}
	
	public interface FieldDefs{
		/**
		 * Each definition names GmailV2LabelMetadata as its element type, and its fourteenth
		 * argument is the id matched in the switches below; the three definitions share the same
		 * fourth argument and differ only in name and id.
		 */
		public static final BinaryFieldDef LabelModified = new BinaryFieldDef(Fields.LABEL_MODIFIED, "", "", 1704187593, "GmailV2LabelMetadata" , 0, 0, 0, true, false, false, true, 0, 2470365, false, false);
		public static final BinaryFieldDef LabelAdded = new BinaryFieldDef(Fields.LABEL_ADDED, "", "", 1704187593, "GmailV2LabelMetadata" , 0, 0, 0, true, false, false, true, 0, 43628, false, false);
		public static final BinaryFieldDef LabelDeleted = new BinaryFieldDef(Fields.LABEL_DELETED, "", "", 1704187593, "GmailV2LabelMetadata" , 0, 0, 0, true, false, false, true, 0, 5787269, false, false);
	}
	/**
	 * The lists start null, meaning unset, which is distinct from an empty list that a no-argument
	 * getter may have created.
	 */
	protected List<GmailV2LabelMetadata> labelAdded = null;
	protected List<GmailV2LabelMetadata> labelDeleted = null;
	protected List<GmailV2LabelMetadata> labelModified = null;
	
	public GmailV2LabelUpdate() {
	}
	/**
	 * Deep-copies each list into a new ArrayList presized to the source's size, copying every
	 * element through the GmailV2LabelMetadata copy constructor, so later edits to one object's
	 * elements leave the other's alone. A null element in a source list becomes an empty metadata
	 * object whose fields are all null, and a null list stays null in the copy.
	 */
	public GmailV2LabelUpdate(GmailV2LabelUpdate source) {
		if (source == null) {
			return;
		}
		if (source.processinginstructioninfo != null) {
		    this.processinginstructioninfo = new ProcessingInstructionInfo(source.processinginstructioninfo);
		}
		if (source.labelAdded != null) {
			// The field was checked non-null just above, so getLabelAdded() here returns it
			// without creating a new list on the source.
			this.labelAdded = new ArrayList<GmailV2LabelMetadata>(source.getLabelAdded().size());
			for (GmailV2LabelMetadata temp : source.getLabelAdded()) {
			    GmailV2LabelMetadata value = new GmailV2LabelMetadata(temp);
			    this.labelAdded.add(value);
			}
		}
		if (source.labelDeleted != null) {
			this.labelDeleted = new ArrayList<GmailV2LabelMetadata>(source.getLabelDeleted().size());
			for (GmailV2LabelMetadata temp : source.getLabelDeleted()) {
			    GmailV2LabelMetadata value = new GmailV2LabelMetadata(temp);
			    this.labelDeleted.add(value);
			}
		}
		if (source.labelModified != null) {
			this.labelModified = new ArrayList<GmailV2LabelMetadata>(source.getLabelModified().size());
			for (GmailV2LabelMetadata temp : source.getLabelModified()) {
			    GmailV2LabelMetadata value = new GmailV2LabelMetadata(temp);
			    this.labelModified.add(value);
			}
		}
	}
	
	/**
	 * With false a never-set list comes back as null, so callers can tell an absent list from an
	 * empty one; with true the call creates and stores an empty list.
	 */
	public java.util.List<GmailV2LabelMetadata> getLabelAdded(boolean returnDefaultValue){
		if(returnDefaultValue){
			return this.getLabelAdded();
		}
		return this.labelAdded;
	}
	
	public java.util.List<GmailV2LabelMetadata> getLabelAdded(){
		/* Initialize with default value if object is null */
		if (this.labelAdded == null){
			this.labelAdded = new ArrayList<>();
		}
		return this.labelAdded;
	}
	
	/**
	 * Stores the caller's list reference as is, so later changes to that list show through this
	 * object; listeners get LABEL_ADDED with the old and new list.
	 */
	public void setLabelAdded(final java.util.List<GmailV2LabelMetadata> labelAdded){
		java.util.List<GmailV2LabelMetadata> oldLabelAdded = this.labelAdded;
		this.labelAdded = labelAdded;
		this.firePropertyChange(Fields.LABEL_ADDED, oldLabelAdded, this.labelAdded);
	}
	public java.util.List<GmailV2LabelMetadata> getLabelDeleted(boolean returnDefaultValue){
		if(returnDefaultValue){
			return this.getLabelDeleted();
		}
		return this.labelDeleted;
	}
	
	public java.util.List<GmailV2LabelMetadata> getLabelDeleted(){
		/* Initialize with default value if object is null */
		if (this.labelDeleted == null){
			this.labelDeleted = new ArrayList<>();
		}
		return this.labelDeleted;
	}
	
	public void setLabelDeleted(final java.util.List<GmailV2LabelMetadata> labelDeleted){
		java.util.List<GmailV2LabelMetadata> oldLabelDeleted = this.labelDeleted;
		this.labelDeleted = labelDeleted;
		this.firePropertyChange(Fields.LABEL_DELETED, oldLabelDeleted, this.labelDeleted);
	}
	public java.util.List<GmailV2LabelMetadata> getLabelModified(boolean returnDefaultValue){
		if(returnDefaultValue){
			return this.getLabelModified();
		}
		return this.labelModified;
	}
	
	public java.util.List<GmailV2LabelMetadata> getLabelModified(){
		/* Initialize with default value if object is null */
		if (this.labelModified == null){
			this.labelModified = new ArrayList<>();
		}
		return this.labelModified;
	}
	
	public void setLabelModified(final java.util.List<GmailV2LabelMetadata> labelModified){
		java.util.List<GmailV2LabelMetadata> oldLabelModified = this.labelModified;
		this.labelModified = labelModified;
		this.firePropertyChange(Fields.LABEL_MODIFIED, oldLabelModified, this.labelModified);
	}
	/**
	 * Returns the three field names in a new list on each call, without the inherited processing
	 * instruction info field that getAllFieldDefs includes.
	 */
	public static List<String>getAllFields(){
		List<String> allFields = new java.util.ArrayList<String>();
		allFields.add(Fields.LABEL_ADDED);
		allFields.add(Fields.LABEL_DELETED);
		allFields.add(Fields.LABEL_MODIFIED);
		return allFields;
	}
	
	@Override
	public List<BinaryFieldDef> getAllFieldDefs(){
		List<BinaryFieldDef> allFields = new java.util.ArrayList<>();
		allFields.add(FieldDefs.LabelModified);
		allFields.add(FieldDefs.LabelAdded);
		allFields.add(FieldDefs.LabelDeleted);
		allFields.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
		return allFields;
	}
	
	/**
	 * Maps an id to its definition by last digit and exact match: 43628 % 10 is 8, so it lands in
	 * case 8 and returns LabelAdded, while 5787269 lands in case 9 for LabelDeleted and 2470365 in
	 * case 5 for LabelModified. Unmatched ids return null.
	 */
	@Override
	public BinaryFieldDef getBinaryFieldDefByID(int id){
		switch (id % 10 ) {	
			case 5:
				if (id == 2470365)			
					return FieldDefs.LabelModified;
				break;
			case 7:
				if (id == 13288137)			
					return CTEProcessingModel.FieldDefs.processinginstructioninfo;
				break;
			case 8:
				if (id == 43628)			
					return FieldDefs.LabelAdded;
				break;
			case 9:
				if (id == 5787269)			
					return FieldDefs.LabelDeleted;
				break;

		}
		return null;		
	}
	@Override
	public int getIdValue(){
		return 10269411;
	}
	
	@Override
	public int getTagIdValue(){
		return 101;
	}
	
	/**
	 * Returns the list fields as stored, so an unset list yields null here even though the
	 * no-argument getter would return an empty one.
	 */
	@Override
	public Object getFieldValue(int Id){
		switch (Id % 10 ) {	
			case 5:
				if (Id == 2470365)			
					return this.labelModified;
				break;
			case 7:
				if (Id == 13288137)			
					return this.getProcessingInstructionInfo(false);
				break;
			case 8:
				if (Id == 43628)			
					return this.labelAdded;
				break;
			case 9:
				if (Id == 5787269)			
					return this.labelDeleted;
				break;

		}
		return null;		
	}
	
	/**
	 * The casts to List<GmailV2LabelMetadata> are unchecked, so only the List type is verified
	 * here; an element of another class surfaces as ClassCastException only when it is later read
	 * as GmailV2LabelMetadata. Assignments skip property-change events, and an id with no exact
	 * match changes nothing.
	 */
	@Override
	public void setFieldValue(int Id, Object Value){
		switch (Id % 10 ) {	
			case 5:
				if (Id == 2470365){			
					this.labelModified = (List<GmailV2LabelMetadata>)Value;
					return;
				}
			case 7:
				if (Id == 13288137){			
					this.setProcessingInstructionInfo((CVClass)Value);
				}
			case 8:
				if (Id == 43628){			
					this.labelAdded = (List<GmailV2LabelMetadata>)Value;
					return;
				}
			case 9:
				if (Id == 5787269){			
					this.labelDeleted = (List<GmailV2LabelMetadata>)Value;
					return;
				}

		}
		return;		
	}
	
}
