/*
 * Response message holding a single FWConfigToCS value and a metaInfo list of name/value pairs.
 * Getters without arguments create and keep an empty value on first use. The boolean overloads
 * with false return null for an unset field, and setters return this so calls can be chained.
 */
package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.App.FWConfigToCS;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetNetworkConfigToCSResp implements Serializable{

	public static interface Fields {
		static final String FWCONFIGTOCS="fwconfigtocs";

	}

	protected List<NameValue> metaInfo;

	protected FWConfigToCS fwconfigtocs=null;



	public GetNetworkConfigToCSResp() {
	}

	public GetNetworkConfigToCSResp(GetNetworkConfigToCSResp obj) {
		if (obj == null) return;
		if(obj.fwconfigtocs != null)
			this.fwconfigtocs=new FWConfigToCS(obj.fwconfigtocs);

	}
	public FWConfigToCS getFwconfigtocs(boolean newIfnull) {
		if (newIfnull)
			return getFwconfigtocs();
		return fwconfigtocs;
	}
	public FWConfigToCS getFwconfigtocs() {
		if(fwconfigtocs==null)
			fwconfigtocs=new FWConfigToCS();
		return fwconfigtocs;
	}

	public GetNetworkConfigToCSResp setFwconfigtocs(FWConfigToCS fwconfigtocs) {
		this.fwconfigtocs = fwconfigtocs;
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

	public GetNetworkConfigToCSResp setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}


	/**
	 * Appends through getMetaInfo(), so the first add creates the list. Adding the same name twice
	 * keeps both entries; nothing is replaced.
	 */
	public GetNetworkConfigToCSResp addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public GetNetworkConfigToCSResp addMetaInfo(String name,String val) {		
		return addMetaInfo(new NameValue()
				.setName(name)
				.setValue(val));
	}

	/**
	 * Builds a fresh list on each call, so callers may change it; metaInfo is never listed.
	 */
	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.FWCONFIGTOCS);	
		return list;
	}

}
