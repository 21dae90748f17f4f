/*
 * Builds a serializable request naming an MA client and an IdxDbEngineType, plus name/value
 * metadata. The client name defaults to an empty string when read while unset. The engine type has
 * no default, so both of its getters can return null.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.App.IdxDbEngineType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetThreatAnalysisEnabledSubclientsReq implements Serializable
{
	
	protected String maClientName = null;
	protected IdxDbEngineType idxDbEngineType = null;
	public GetThreatAnalysisEnabledSubclientsReq(){
	}
	
	/**
	 * The name is copied into a new String with the same characters, while idxDbEngineType is
	 * assigned directly, so both objects refer to the same engine type value, null included.
	 */
	public GetThreatAnalysisEnabledSubclientsReq(GetThreatAnalysisEnabledSubclientsReq obj){
		if(obj==null){
			return;
		}
		
		if(obj.maClientName != null)
			this.maClientName = new String(obj.maClientName);
		this.idxDbEngineType = obj.idxDbEngineType;
	}
	
	public String getMaClientName(boolean init){
		if(init)
			return getMaClientName();
		return maClientName;
	}

	/**
	 * Stores an empty string in the field on the first read while unset; after that,
	 * getMaClientName(false) also returns it.
	 */
	public String getMaClientName(){
		if(maClientName == null)
			maClientName = "";
		return maClientName;
	}
	public GetThreatAnalysisEnabledSubclientsReq setMaClientName(String maClientName){
		this.maClientName = maClientName;
		return this;
	}
	
	public IdxDbEngineType getIdxDbEngineType(boolean init){
		if(init)
			return getIdxDbEngineType();
		return idxDbEngineType;
	}

	/**
	 * Unlike the other getters in these messages, no default is applied here. The init flag in the
	 * overload makes no difference, and null comes back when the value is unset.
	 */
	public IdxDbEngineType getIdxDbEngineType(){
		return idxDbEngineType;
	}
	public GetThreatAnalysisEnabledSubclientsReq setIdxDbEngineType(IdxDbEngineType idxDbEngineType){
		this.idxDbEngineType = idxDbEngineType;
		return this;
	}
	
	protected  List< NameValue > metaInfo;

	public  List< NameValue >  getMetaInfo(){
		if(metaInfo == null)
			metaInfo = new ArrayList<>();
		return metaInfo;
	}
	
	public  List< NameValue >  getMetaInfo(boolean init){
		if(init)
			return getMetaInfo();
		return metaInfo;
	}
	
	public GetThreatAnalysisEnabledSubclientsReq setMetaInfo(List< NameValue > metaInfo){
		this.metaInfo  = metaInfo;
		return this;
	}

	public GetThreatAnalysisEnabledSubclientsReq addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}

	public GetThreatAnalysisEnabledSubclientsReq addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.MA_CLIENT_NAME);
		list.add(Fields.IDX_DB_ENGINE_TYPE);
		return list;
	}

	public interface Fields {
		public static final String MA_CLIENT_NAME = "maClientName";
		public static final String IDX_DB_ENGINE_TYPE = "idxDbEngineType";
	}
}
