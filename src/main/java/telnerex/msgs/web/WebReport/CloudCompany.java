/*
 * Describes a company as a serializable bean: a user group for the company, a client group of its
 * CommCells, a count and list of CommCell entities, flags, status, status details, migration state
 * and a linked provider entity. Fields start null and are set through chained setters that return
 * this. The no-argument getters replace a null with a default (0, false, an empty string, an empty
 * list or a new entity) and keep it, while the boolean getters given false return the raw value.
 * The copy constructor rebuilds each non-null field, including every list entry, and getAllFields
 * returns the nine names from Fields.
 */
package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ProviderEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudCompany implements Serializable

{

	//// Attributes as a part of the Object
	protected UserGroupEntity company = null; // Company
	protected ClientGroupEntity commcellGroup = null; // ClientGroup which contains all the commcells of the company
	/**
	 * The count is stored separately from the commcells list and is never computed from it.
	 * Callers must set both to keep them consistent.
	 */
	protected Integer noOfCommCells = null; // No of commcells under company
	protected List<CommCellEntity> commcells = null; // list of commcells under company
	protected Integer flags = null; // Flag conveying various infos about company
	protected Integer status = null; // Status of company
	protected String details = null; // Status details of company
	/**
	 * A Boolean, so null means the migration state is unset. getIsMigrated turns it into false and
	 * keeps that value.
	 */
	protected Boolean isMigrated = null; // Migration status
	protected ProviderEntity linkedCompany = null;
	////// Internal variables - not part of object.
	protected List<NameValue> metaInfo;

	/**
	 * Leaves every field null until set or read through a defaulting getter.
	 */
	public CloudCompany()
	{

	}

	/**
	 * The constants match the field names exactly; metaInfo has no entry.
	 */
	public interface Fields
	{
		static final String COMPANY = "company";
		static final String COMMCELL_GROUP = "commcellGroup";
		static final String NO_OF_COMM_CELLS = "noOfCommCells";
		static final String COMMCELLS = "commcells";
		static final String FLAGS = "flags";
		static final String STATUS = "status";
		static final String DETAILS = "details";
		static final String IS_MIGRATED = "isMigrated";
		static final String LINKED_COMPANY = "linkedCompany";

	}

	/**
	 * copy constructor that populates only the reference attributes
	 **/
	@SuppressWarnings("unused")
	public CloudCompany(CloudCompany obj)
	{
		// A null source leaves every field null.
		if (obj == null)
		{
			return;
		}
		// Fields are read directly, so the source's null fields are not filled with defaults by
		// copying.
		if (obj.company != null)
		{
			this.company = new UserGroupEntity(obj.company);
		}
		if (obj.commcellGroup != null)
		{
			this.commcellGroup = new ClientGroupEntity(obj.commcellGroup);
		}
		if (obj.noOfCommCells != null)
		{
			this.noOfCommCells = new Integer(obj.noOfCommCells);
		}
		// The list is read through getCommcells only after the null check, so the source is not
		// altered. It is rebuilt at the source size with a new CommCellEntity per entry, so copy
		// and source share no entries.
		if (obj.commcells != null)
		{
			this.commcells = new ArrayList<CommCellEntity>(obj.getCommcells()
					.size());
			for (CommCellEntity listObj : obj.getCommcells())
			{
				this.commcells.add(new CommCellEntity(listObj));
			}
		}
		if (obj.flags != null)
		{
			this.flags = new Integer(obj.flags);
		}
		if (obj.status != null)
		{
			this.status = new Integer(obj.status);
		}
		if (obj.details != null)
		{
			this.details = new String(obj.details);
		}
		if (obj.isMigrated != null)
		{
			this.isMigrated = new Boolean(obj.isMigrated);
		}
		// The linked provider is rebuilt as a new ProviderEntity. metaInfo is not copied and stays
		// null.
		if (obj.linkedCompany != null)
		{
			this.linkedCompany = new ProviderEntity(obj.linkedCompany);
		}

	}

	/**
	 * Gets the company attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public UserGroupEntity getCompany(boolean init)
	{
		if (init)
			return getCompany();
		return this.company;
	}

	/** Gets the company attribute **/
	public UserGroupEntity getCompany()
	{
		if (this.company == null)
		{
			// Creates and keeps an empty UserGroupEntity, so edits through the returned object
			// stay in this company.
			this.company = new UserGroupEntity();
		}
		return this.company;
	}

	/** Set the company attribute **/
	public CloudCompany setCompany(UserGroupEntity company)
	{
		this.company = company;
		return this;
	}

	/**
	 * Gets the commcellGroup attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public ClientGroupEntity getCommcellGroup(boolean init)
	{
		if (init)
			return getCommcellGroup();
		return this.commcellGroup;
	}

	/** Gets the commcellGroup attribute **/
	public ClientGroupEntity getCommcellGroup()
	{
		if (this.commcellGroup == null)
		{
			this.commcellGroup = new ClientGroupEntity();
		}
		return this.commcellGroup;
	}

	/** Set the commcellGroup attribute **/
	public CloudCompany setCommcellGroup(ClientGroupEntity commcellGroup)
	{
		this.commcellGroup = commcellGroup;
		return this;
	}

	/**
	 * Gets the noOfCommCells attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public Integer getNoOfCommCells(boolean init)
	{
		if (init)
			return getNoOfCommCells();
		return this.noOfCommCells;
	}

	/** Gets the noOfCommCells attribute **/
	public Integer getNoOfCommCells()
	{
		if (this.noOfCommCells == null)
		{
			// Defaults to 0 even when commcells already holds entries.
			this.noOfCommCells = 0;
		}
		return this.noOfCommCells;
	}

	/** Set the noOfCommCells attribute **/
	public CloudCompany setNoOfCommCells(Integer noOfCommCells)
	{
		this.noOfCommCells = noOfCommCells;
		return this;
	}

	/**
	 * Gets the commcells attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public List<CommCellEntity> getCommcells(boolean init)
	{
		if (init)
			return getCommcells();
		return this.commcells;
	}

	/** Gets the commcells attribute **/
	public List<CommCellEntity> getCommcells()
	{
		if (this.commcells == null)
		{
			// The empty list is stored, so CommCells added to the returned list remain here.
			this.commcells = new ArrayList<CommCellEntity>();
		}
		return this.commcells;
	}

	/** Set the commcells attribute **/
	public CloudCompany setCommcells(List<CommCellEntity> commcells)
	{
		// The given list is kept by reference, so later changes to it show in this object. null
		// resets it to unset.
		this.commcells = commcells;
		return this;
	}

	/**
	 * Gets the Flags attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public Integer getFlags(boolean init)
	{
		if (init)
			return getFlags();
		return this.flags;
	}

	/** Gets the Flags attribute **/
	public Integer getFlags()
	{
		if (this.flags == null)
		{
			// Flags and status both default to 0 and are stored on first read.
			this.flags = 0;
		}
		return this.flags;
	}

	/** Set the Flags attribute **/
	public CloudCompany setFlags(Integer flags)
	{
		this.flags = flags;
		return this;
	}

	/**
	 * Gets the Status attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public Integer getStatus(boolean init)
	{
		if (init)
			return getStatus();
		return this.status;
	}

	/** Gets the Status attribute **/
	public Integer getStatus()
	{
		if (this.status == null)
		{
			this.status = 0;
		}
		return this.status;
	}

	/** Set the Status attribute **/
	public CloudCompany setStatus(Integer status)
	{
		this.status = status;
		return this;
	}

	/**
	 * Gets the status details attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public String getDetails(boolean init)
	{
		if (init)
			return getDetails();
		return this.details;
	}

	/** Gets the status details attribute **/
	public String getDetails()
	{
		if (this.details == null)
		{
			// Defaults to the empty string. getDetails(false) shows whether details were ever set.
			this.details = "";
		}
		return this.details;
	}

	/** Set the status details attribute **/
	public CloudCompany setDetails(String details)
	{
		this.details = details;
		return this;
	}

	/**
	 * Gets the isMigrated attribute
	 * 
	 * @param boolean init - If true, initializes the object with default constructor if it is null
	 **/
	public Boolean getIsMigrated(boolean init)
	{
		if (init)
			return getIsMigrated();
		return this.isMigrated;
	}

	/** Gets the isMigrated attribute **/
	public Boolean getIsMigrated()
	{
		if (this.isMigrated == null)
		{
			// false is written back, so a later getIsMigrated(false) returns false rather than
			// null.
			this.isMigrated = false;
		}
		return this.isMigrated;
	}

	/** Set the isMigrated attribute **/
	public CloudCompany setIsMigrated(Boolean isMigrated)
	{
		this.isMigrated = isMigrated;
		return this;
	}


	/**
	 * True delegates to getLinkedCompany, which creates and stores a new ProviderEntity when null.
	 * False may return null.
	 */
	public ProviderEntity getLinkedCompany(boolean init)
	{
		if (init)
			return getLinkedCompany();
		return this.linkedCompany;
	}

	public ProviderEntity getLinkedCompany()
	{
		if (this.linkedCompany == null)
		{
			this.linkedCompany = new ProviderEntity();
		}
		return this.linkedCompany;
	}

	/**
	 * Stores the given ProviderEntity as is, and null clears it.
	 */
	public CloudCompany setLinkedCompany(ProviderEntity linkedCompany)
	{
		this.linkedCompany = linkedCompany;
		return this;
	}

	/**
	 * Gets the metaInfo attribute
	 * 
	 * @param boolean init - If true, initializes the object with default
	 *        constructor if it is null
	 **/
	public List<NameValue> getMetaInfo(boolean init)
	{
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}

	/** Gets the metaInfo attribute **/
	public List<NameValue> getMetaInfo()
	{
		if (this.metaInfo == null)
		{
			this.metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}

	/** Set the metaInfo attribute **/
	public CloudCompany setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	// add api
	public CloudCompany addMetaInfo(NameValue nv)
	{
		// The first add creates the metaInfo list through getMetaInfo.
		getMetaInfo().add(nv);
		return this;
	}

	public CloudCompany addMetaInfo(String name, String val)
	{
		// Names are not checked for duplicates, so repeated names give repeated entries.
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/** Get the List of all Attributes **/
	public static List<String> getAllFields()
	{
		// A new list on each call, holding the nine names in declaration order; metaInfo is not
		// listed.
		List<String> list = new ArrayList<String>();
		list.add(Fields.COMPANY);
		list.add(Fields.COMMCELL_GROUP);
		list.add(Fields.NO_OF_COMM_CELLS);
		list.add(Fields.COMMCELLS);
		list.add(Fields.FLAGS);
		list.add(Fields.STATUS);
		list.add(Fields.DETAILS);
		list.add(Fields.IS_MIGRATED);
		list.add(Fields.LINKED_COMPANY);

		return list;
	}

}
