/*
 * Request message carrying a list of client group entities rather than a single one, plus the
 * metaInfo name/value list. The no-argument list getter creates and keeps an empty ArrayList, so
 * callers can add groups straight onto getClientGroupEntities(). Passing false instead returns
 * null when no list was ever set.
 */
package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetNetworkConfigToCSWithMultiCGReq implements Serializable{

	public static interface Fields {
		static final String CLIENT_GROUP_ENTITIES="clientGroupEntities";

	}

	protected List<NameValue> metaInfo;

	protected List<ClientGroupEntity> clientGroupEntities=null;



	public GetNetworkConfigToCSWithMultiCGReq() {
	}

	/**
	 * Copies element by element, in order, into a new list presized to the source size, each
	 * element going through ClientGroupEntity's copy constructor. Adding or removing groups on the
	 * copy leaves the source list unchanged. A null source list stays null rather than becoming
	 * empty, and metaInfo is not carried over.
	 */
	public GetNetworkConfigToCSWithMultiCGReq(GetNetworkConfigToCSWithMultiCGReq obj) {
		if (obj == null) return;
		if(obj.clientGroupEntities != null){
			this.clientGroupEntities=new ArrayList<ClientGroupEntity>(obj.getClientGroupEntities().size());
			for(ClientGroupEntity listObj:obj.getClientGroupEntities())
				this.clientGroupEntities.add(new ClientGroupEntity(listObj));
		}

	}
	public List<ClientGroupEntity> getClientGroupEntities(boolean newIfnull) {
		if (newIfnull)
			return getClientGroupEntities();
		return clientGroupEntities;
	}
	public List<ClientGroupEntity> getClientGroupEntities() {
		if(clientGroupEntities==null)
			clientGroupEntities=new ArrayList<ClientGroupEntity>();
		return clientGroupEntities;
	}

	/**
	 * Stores the given list itself, so later changes by the caller show through here. Passing null
	 * clears it until the next no-argument getter recreates an empty list.
	 */
	public GetNetworkConfigToCSWithMultiCGReq setClientGroupEntities(List<ClientGroupEntity> clientGroupEntities) {
		this.clientGroupEntities = clientGroupEntities;
		return this;
	}



	public List<NameValue> getMetaInfo(){
		if(metaInfo==null)
			metaInfo=new ArrayList<NameValue>();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean createIfNull) {
		if(createIfNull)
			return getMetaInfo();
		return metaInfo;
	}

	public GetNetworkConfigToCSWithMultiCGReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}


	public GetNetworkConfigToCSWithMultiCGReq addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public GetNetworkConfigToCSWithMultiCGReq addMetaInfo(String name,String val) {		
		return addMetaInfo(new NameValue()
				.setName(name)
				.setValue(val));
	}

	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.CLIENT_GROUP_ENTITIES);	
		return list;
	}

}
