/*
 * Groups label changes into three lists of GmailV2LabelMetadata (added, deleted and modified) plus
 * an open NameValue list. Each list getter creates and stores an empty ArrayList when the field is
 * null, the getX(boolean) false forms return the raw, possibly null list, and setters store the
 * given list and return this. The copy constructor builds new lists holding copies of every label.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class  GmailV2LabelUpdate implements java.io.Serializable 
{

	public interface Fields {
		public static final String LABEL_ADDED = "labelAdded";
		public static final String LABEL_DELETED = "labelDeleted";
		public static final String LABEL_MODIFIED = "labelModified";
	}


    protected List<GmailV2LabelMetadata> labelAdded = null;
    protected List<GmailV2LabelMetadata> labelDeleted = null;
    protected List<GmailV2LabelMetadata> labelModified = null;
    protected List<NameValue> metaInfo;

    public	GmailV2LabelUpdate()
    {
      
    }

    /**
     * Each non-null list becomes a new ArrayList sized to the source and filled with per-element
     * copies, so editing a copied label leaves the original untouched. A null element becomes an
     * empty GmailV2LabelMetadata, because that constructor returns early on null. For example, a
     * source labelAdded of [A, null] copies to [copy of A, label with all fields null]. metaInfo
     * is not copied.
     */
    public	GmailV2LabelUpdate(GmailV2LabelUpdate obj)
    {
        if (obj == null)
            return;
        if (obj.labelAdded != null) {
            // The non-null check above means obj.getLabelAdded() returns the existing list and
            // never creates one on the source.
            labelAdded = new ArrayList<GmailV2LabelMetadata>(obj.getLabelAdded().size());
            for (GmailV2LabelMetadata listObj : obj.getLabelAdded()) {
                labelAdded.add( new GmailV2LabelMetadata(listObj) );
            }
        }
        if (obj.labelDeleted != null) {
            labelDeleted = new ArrayList<GmailV2LabelMetadata>(obj.getLabelDeleted().size());
            for (GmailV2LabelMetadata listObj : obj.getLabelDeleted()) {
                labelDeleted.add( new GmailV2LabelMetadata(listObj) );
            }
        }
        if (obj.labelModified != null) {
            labelModified = new ArrayList<GmailV2LabelMetadata>(obj.getLabelModified().size());
            for (GmailV2LabelMetadata listObj : obj.getLabelModified()) {
                labelModified.add( new GmailV2LabelMetadata(listObj) );
            }
        }
    }

    public	List<GmailV2LabelMetadata> getLabelAdded(boolean init)
	{
		if (init)
			return getLabelAdded();
		else
			return labelAdded;
	}

	/**
	 * Creating the list on demand lets callers append directly, for example
	 * getLabelAdded().add(label), without checking for null.
	 */
	public	List<GmailV2LabelMetadata>	getLabelAdded()
	{
		if(this.labelAdded == null){
			this.labelAdded = new ArrayList<GmailV2LabelMetadata>();
		}
		
		return this.labelAdded;
	}

	/**
	 * Keeps the caller's list without copying, so later changes made through either reference are
	 * shared.
	 */
	public	GmailV2LabelUpdate setLabelAdded(List<GmailV2LabelMetadata> labelAdded)
	{
		this.labelAdded = labelAdded;
		return this;
	}

    public	List<GmailV2LabelMetadata> getLabelDeleted(boolean init)
	{
		// Passing false tells an absent list (null) apart from an empty one, which
		// getLabelDeleted() would create.
		if (init)
			return getLabelDeleted();
		else
			return labelDeleted;
	}

	public	List<GmailV2LabelMetadata>	getLabelDeleted()
	{
		if(this.labelDeleted == null){
			this.labelDeleted = new ArrayList<GmailV2LabelMetadata>();
		}
		
		return this.labelDeleted;
	}

	public	GmailV2LabelUpdate setLabelDeleted(List<GmailV2LabelMetadata> labelDeleted)
	{
		this.labelDeleted = labelDeleted;
		return this;
	}

    public	List<GmailV2LabelMetadata> getLabelModified(boolean init)
	{
		if (init)
			return getLabelModified();
		else
			return labelModified;
	}

	public	List<GmailV2LabelMetadata>	getLabelModified()
	{
		if(this.labelModified == null){
			this.labelModified = new ArrayList<GmailV2LabelMetadata>();
		}
		
		return this.labelModified;
	}

	public	GmailV2LabelUpdate setLabelModified(List<GmailV2LabelMetadata> labelModified)
	{
		this.labelModified = labelModified;
		return this;
	}

    public List<NameValue> getMetaInfo() {
		if(metaInfo == null){
			metaInfo = new ArrayList<NameValue>();
		}
		
		return metaInfo;
	}

	/**
	 * Passing false returns null when no extra entries were ever added, instead of creating an
	 * empty list.
	 */
	public List<NameValue> getMetaInfo(boolean init) {
		if(init){
			return getMetaInfo();
		} else {
			return metaInfo;
		}		
	}

	public GmailV2LabelUpdate setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	} 

	public GmailV2LabelUpdate addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	public GmailV2LabelUpdate addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

    /**
     * Returns a fresh list on every call with the three list names in declaration order.
     */
    public static List <String> getAllFields() {
       ArrayList<String> list = new ArrayList<String>();
		list.add(GmailV2LabelUpdate.Fields.LABEL_ADDED);
		list.add(GmailV2LabelUpdate.Fields.LABEL_DELETED);
		list.add(GmailV2LabelUpdate.Fields.LABEL_MODIFIED);
		return list;
	}

}
