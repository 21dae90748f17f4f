/*
 * Holds a company migration error record: the affected clients, a CompanyMigrationErrorStatus
 * code, a status message, a string of blocking entities, and name/value metadata. The string
 * getters default to an empty string and the list getter to a new list, storing what they create.
 * The status getter has no default and returns null when the status is unset. The copy constructor
 * deep-copies the clients and shares the status constant, since each enum constant exists once.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CompanyMigrationError
implements Serializable
{
// FIELD DECLARATION --------------------------------------------
	
	protected List<ClientEntity> clients = null;
	protected CompanyMigrationErrorStatus status = null;
	protected String statusMsg = null;
	protected String migrationBlockingEntities = null;
	protected List<NameValue> metaInfo;
	
// FIELD INITIALIZATION -----------------------------------------
	
	public CompanyMigrationError()
	{
	}
	
	/**
	 * A null source gives an empty record. Status is assigned directly from the source, so a null
	 * status stays null and a set one refers to the same constant.
	 */
	public CompanyMigrationError(CompanyMigrationError obj)
	{
		if (obj == null)
			return;
		
		// scope - list of custom object field
		if (obj.clients != null)
		{
			// The source list is non-null here, so getClients() returns it itself. Each
			// ClientEntity is copied, so the two lists share no elements.
			this.clients = new ArrayList<ClientEntity>(obj.getClients().size());
			for (ClientEntity listObj : obj.getClients())
				this.clients.add(new ClientEntity(listObj));
		}
		
		// scope - enum field
		this.status = obj.status;
		
		// scope - non collection field
		if (obj.statusMsg != null)
			this.statusMsg = new String(obj.statusMsg);
		
		// scope - non collection field
		if (obj.migrationBlockingEntities != null)
			this.migrationBlockingEntities = new String(obj.migrationBlockingEntities);
	}
	
// FIELD MAP INTERFACE -----------------------------------------
	
	public interface Fields
	{
		public static final String CLIENTS = "clients";
		public static final String STATUS = "status";
		public static final String STATUS_MSG = "statusMsg";
		public static final String MIGRATION_BLOCKING_ENTITIES = "migrationBlockingEntities";
	}
	
// FIELD GETTERS --------------------------------------
	
	public List<ClientEntity> getClients(boolean init)
	{
		// Passing false returns null when no clients were set, without creating a list.
		if (init)
			return getClients();
		return this.clients;
	}
	
	public List<ClientEntity> getClients()
	{
		if (this.clients == null)
			this.clients = new ArrayList<ClientEntity>();
		return this.clients;
	}
	
	public CompanyMigrationError setClients(List<ClientEntity> clients)
	{
		this.clients = clients;
		return this;
	}
	
	public CompanyMigrationErrorStatus getStatus(boolean init)
	{
		if (init)
			return getStatus();
		return this.status;
	}
	
	/**
	 * Unlike the other getters, this one creates no default: an unset status stays null, so
	 * getStatus(true) may also return null. Callers must check for null before calling
	 * getEnumValue.
	 */
	public CompanyMigrationErrorStatus getStatus()
	{
		return this.status;
	}
	
	public CompanyMigrationError setStatus(CompanyMigrationErrorStatus status)
	{
		this.status = status;
		return this;
	}
	
	public String getStatusMsg(boolean init)
	{
		if (init)
			return getStatusMsg();
		return this.statusMsg;
	}
	
	public String getStatusMsg()
	{
		// An unset message reads as an empty string, and that string is stored.
		if (this.statusMsg == null)
			this.statusMsg = "";
		return this.statusMsg;
	}
	
	public CompanyMigrationError setStatusMsg(String statusMsg)
	{
		this.statusMsg = statusMsg;
		return this;
	}
	
	public String getMigrationBlockingEntities(boolean init)
	{
		if (init)
			return getMigrationBlockingEntities();
		return this.migrationBlockingEntities;
	}
	
	public String getMigrationBlockingEntities()
	{
		// An unset blocking-entities string likewise reads as empty and is kept.
		if (this.migrationBlockingEntities == null)
			this.migrationBlockingEntities = "";
		return this.migrationBlockingEntities;
	}
	
	public CompanyMigrationError setMigrationBlockingEntities(String migrationBlockingEntities)
	{
		this.migrationBlockingEntities = migrationBlockingEntities;
		return this;
	}
	
	public List<NameValue> getMetaInfo()
	{
		if (this.metaInfo == null)
			this.metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init)
	{
		if (init)
			return getMetaInfo();
		return this.metaInfo;
	}
	
	public CompanyMigrationError setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * The first add creates the metadata list through getMetaInfo().
	 */
	public CompanyMigrationError addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public CompanyMigrationError addMetaInfo(String name, String val)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	/**
	 * Four names in declaration order; metaInfo is not listed.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.CLIENTS);
		list.add(Fields.STATUS);
		list.add(Fields.STATUS_MSG);
		list.add(Fields.MIGRATION_BLOCKING_ENTITIES);
		return list;
	}
}
