/*
 * Request message holding one client group entity plus an open list of name/value metaInfo pairs,
 * with a copy constructor, chainable setters and getters that lazily create a default value. The
 * no-argument getters store what they create, so the field stays non-null afterwards. The boolean
 * overloads passed false return the raw field, which lets a caller tell an unset field from a set
 * one. getAllFields reports the names declared in Fields.
 */
package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetNetworkConfigToCSReq implements Serializable{

	public static interface Fields {
		static final String CLIENT_GROUP_ENTITY="clientGroupEntity";

	}

	protected List<NameValue> metaInfo;

	protected ClientGroupEntity clientGroupEntity=null;



	public GetNetworkConfigToCSReq() {
	}

	/**
	 * Only clientGroupEntity is carried over, through ClientGroupEntity's own copy constructor.
	 * The copy starts with metaInfo unset, and a null obj yields an empty request.
	 */
	public GetNetworkConfigToCSReq(GetNetworkConfigToCSReq obj) {
		if (obj == null) return;
		if(obj.clientGroupEntity != null)
			this.clientGroupEntity=new ClientGroupEntity(obj.clientGroupEntity);

	}
	public ClientGroupEntity getClientGroupEntity(boolean newIfnull) {
		if (newIfnull)
			return getClientGroupEntity();
		return clientGroupEntity;
	}
	public ClientGroupEntity getClientGroupEntity() {
		if(clientGroupEntity==null)
			clientGroupEntity=new ClientGroupEntity();
		return clientGroupEntity;
	}

	public GetNetworkConfigToCSReq setClientGroupEntity(ClientGroupEntity clientGroupEntity) {
		this.clientGroupEntity = clientGroupEntity;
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

	public GetNetworkConfigToCSReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}


	public GetNetworkConfigToCSReq addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public GetNetworkConfigToCSReq addMetaInfo(String name,String val) {		
		return addMetaInfo(new NameValue()
				.setName(name)
				.setValue(val));
	}

	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.CLIENT_GROUP_ENTITY);	
		return list;
	}

}
