/*
 * Serializable bean that wraps a list of ClientDatasource objects, plus name-value metadata. The
 * list getter creates and stores an empty list on first read, while the flagged getter with false
 * returns null when it is unset. Setters return this so calls chain. The copy constructor gives
 * the copy its own list of copied elements.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClientDatasourceList implements Serializable 
{ 
	public ClientDatasourceList(){
	}
	
	/**
	 * Each ClientDatasource is copied through its own copy constructor into a list sized to the
	 * source. Changes to the copy's list or its elements therefore leave obj untouched. A null obj
	 * or a null list leaves clientDataSources null.
	 */
	public ClientDatasourceList(ClientDatasourceList obj) {
		if(obj == null) {
			return;
		}
		
		if(obj.clientDataSources != null) {
			clientDataSources = new ArrayList<ClientDatasource>(obj.getClientDataSources().size());
			for (ClientDatasource listObj : obj.getClientDataSources()) {
				clientDataSources.add(new ClientDatasource(listObj));
			}
		}
	}
	
	public List<ClientDatasource> getClientDataSources(boolean init) {
		if(init) {
			return getClientDataSources();
		}
		return clientDataSources;
	}

	/**
	 * Returns the stored list itself, so adding to it changes this object.
	 */
	public List<ClientDatasource> getClientDataSources() {
		if(clientDataSources == null) {
			clientDataSources = new ArrayList<>();
		}
		return clientDataSources;
	}

	/**
	 * Stores the caller's list reference as is, and null puts it back to unset.
	 */
	public ClientDatasourceList setClientDataSources(List<ClientDatasource> clientDataSources) {
		this.clientDataSources = clientDataSources;
		return this;
	}
	public List<NameValue> getMetaInfo() {
		if(metaInfo == null) {
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public ClientDatasourceList setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public ClientDatasourceList addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public ClientDatasourceList addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List <String> getAllFields() {
		ArrayList <String> list = new ArrayList<String>();
		list.add("clientDataSources");
		return list;
	}

	public interface Fields {
		public static final String CLIENT_DATA_SOURCES = "clientDataSources";
	}

	protected List<ClientDatasource> clientDataSources = null;
	protected List<NameValue> metaInfo;
}
