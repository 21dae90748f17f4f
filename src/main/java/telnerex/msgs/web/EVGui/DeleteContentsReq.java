/*
 * Names a list of entities whose contents are to be deleted, an optional destination media group
 * and a confirmation string, with optional name/value metadata. Each no-argument getter defaults
 * and stores its field: an empty list, a new SpareMediaGroupEntity or an empty string. Given
 * false, the boolean getters return the field raw. The copy constructor rebuilds every entity and
 * the media group through their own copy constructors instead of sharing them.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SpareMediaGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeleteContentsReq implements Serializable
{
    protected List<GenericEntity> entities = null;
    protected SpareMediaGroupEntity destMediaGroup = null;
    protected String archiveJobDeleteConfirmation = null;

	protected List<NameValue> metaInfo;
   
    public DeleteContentsReq()
    {
   
    }//DeleteContentsReq

    public DeleteContentsReq(DeleteContentsReq obj)
    {
        if(obj==null)
            return;

        // Calls obj.getEntities() only once the field is known to be non-null, so the lazy getter
        // never allocates on the source here. The new list is presized to the source's length and
        // filled with new GenericEntity objects built from each element, not the same references.
        if(obj.entities!=null)
        {
            entities = new ArrayList<GenericEntity>(obj.getEntities().size());
            for(GenericEntity listObj : obj.getEntities())
                entities.add(new GenericEntity(listObj));
        }
        if(obj.destMediaGroup!=null)
            destMediaGroup = new SpareMediaGroupEntity(obj.destMediaGroup);
        if(obj.archiveJobDeleteConfirmation!=null)
            archiveJobDeleteConfirmation = new String(obj.archiveJobDeleteConfirmation);
    }//DeleteContentsReq

	public List<GenericEntity> getEntities(boolean init)
	{
		if(init)
		    return getEntities();
		return this.entities;
	}

	/**
	 * Returns the live list, not a copy, so adding to it changes this request. After the first
	 * call the field is never null again unless setEntities(null) is used.
	 */
	public List<GenericEntity> getEntities()
	{
		if(this.entities == null)
			this.entities = new ArrayList<GenericEntity>();

		return this.entities;
	}

	/**
	 * Stores the given list reference as is, so the caller's list becomes this request's list.
	 * Passing null resets it to unset.
	 */
	public DeleteContentsReq setEntities(List<GenericEntity> entities)
	{
		this.entities = entities;
		return this;
	}

	public SpareMediaGroupEntity getDestMediaGroup(boolean init)
	{
		if(init)
		    return getDestMediaGroup();
		return this.destMediaGroup;
	}

	public SpareMediaGroupEntity getDestMediaGroup()
	{
		if(this.destMediaGroup == null)
			this.destMediaGroup = new SpareMediaGroupEntity();

		return this.destMediaGroup;
	}

	public DeleteContentsReq setDestMediaGroup(SpareMediaGroupEntity destMediaGroup)
	{
		this.destMediaGroup = destMediaGroup;
		return this;
	}

	public String getArchiveJobDeleteConfirmation(boolean init)
	{
		if(init)
		    return getArchiveJobDeleteConfirmation();
		return this.archiveJobDeleteConfirmation;
	}

	/**
	 * A request with no confirmation set yields an empty string here and keeps it. After that,
	 * getArchiveJobDeleteConfirmation(false) also returns that empty string instead of null.
	 */
	public String getArchiveJobDeleteConfirmation()
	{
		if(this.archiveJobDeleteConfirmation == null)
			this.archiveJobDeleteConfirmation = "";

		return this.archiveJobDeleteConfirmation;
	}

	public DeleteContentsReq setArchiveJobDeleteConfirmation(String archiveJobDeleteConfirmation)
	{
		this.archiveJobDeleteConfirmation = archiveJobDeleteConfirmation;
		return this;
	}

    public List<NameValue> getMetaInfo()
    {
        if(metaInfo==null)
            metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
            return getMetaInfo();
        return metaInfo;
    }

    public DeleteContentsReq setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public DeleteContentsReq addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public DeleteContentsReq addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

	public static List<String> getAllFields() 
	{
		List<String> list = new ArrayList<String>();

		list.add("entities");
		list.add("destMediaGroup");
		list.add("archiveJobDeleteConfirmation");
		return list;
	 }

	public interface Fields 
	{
		public static final String ENTITIES = "entities";
		public static final String DEST_MEDIA_GROUP = "destMediaGroup";
		public static final String ARCHIVE_JOB_DELETE_CONFIRMATION = "archiveJobDeleteConfirmation";
	}

}//DeleteContentsReq
