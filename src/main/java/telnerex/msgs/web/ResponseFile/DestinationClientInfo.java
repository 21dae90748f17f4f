/*
 * Carries the client groups for a destination client as a list of strings, plus name/value
 * metadata, both created lazily on first read. The copy constructor copies only clientGroups, and
 * getAllFields names only that field.
 */
package telnerex.msgs.web.ResponseFile;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DestinationClientInfo implements Serializable
{

	protected List<String> clientGroups = null;
	protected List<NameValue> metaInfo;
	
	public DestinationClientInfo()
	{
		
	}
	/**
	 * A null source leaves both lists null; metaInfo is never copied.
	 */
	public DestinationClientInfo(DestinationClientInfo obj)
	{
		if(obj == null) return;
		
		if(obj.clientGroups != null)
		{
			// Sized to the source list; each string is copied into a new String object in the same
			// order.
			this.clientGroups = new ArrayList<String>( obj.getClientGroups().size() );
			for ( String listObj : obj.getClientGroups() ) 
			{
				this.clientGroups.add( new String(listObj) );
			}
		}
		
	}
	
	public List<String> getClientGroups(boolean init)
	{
		if(init) return getClientGroups();
		return clientGroups;
	}
	/**
	 * Returns the live list, so groups added through it are stored in this object.
	 */
	public List<String> getClientGroups(){ if(clientGroups == null) clientGroups = new ArrayList<String>(); return clientGroups; }
	public DestinationClientInfo setClientGroups(List<String> clientGroups) {
		this.clientGroups = clientGroups;
		return this;
	}
	

	public List<NameValue> getMetaInfo()  { if(metaInfo == null) metaInfo = new ArrayList<NameValue>(); return metaInfo; }
	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init) return getMetaInfo();
		return metaInfo;
	}
	public DestinationClientInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public DestinationClientInfo addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public DestinationClientInfo addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	public interface Fields
	{
			public static final String CLIENT_GROUPS = "clientGroups";
		
    			}

	/**
	 * Returns a new one-element list on each call.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
			    		list.add("clientGroups");
	    		return list;
	}
}
