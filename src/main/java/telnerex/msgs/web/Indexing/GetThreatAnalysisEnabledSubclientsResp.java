/*
 * Holds a list of ThreatAnalysisEnabledSubclient entries and name/value metadata as a serializable
 * response. Reading the list through the no-argument getter creates and stores an empty list when
 * none is set, so callers can append to it without a null check. The copy constructor gives the
 * copy its own list of copied entries.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetThreatAnalysisEnabledSubclientsResp implements Serializable
{
	
	protected List<telnerex.msgs.web.Indexing.ThreatAnalysisEnabledSubclient> subclients = null;
	public GetThreatAnalysisEnabledSubclientsResp(){
	}
	
	public GetThreatAnalysisEnabledSubclientsResp(GetThreatAnalysisEnabledSubclientsResp obj){
		if(obj==null){
			return;
		}
		
		// The source list is read twice: once raw for the null test, and once through
		// getSubclients(), which returns the same non-null field here. An empty source produces an
		// empty, non-null list in the copy.
		if(obj.subclients != null){
				this.subclients = new ArrayList<>(obj.getSubclients().size());
				for(telnerex.msgs.web.Indexing.ThreatAnalysisEnabledSubclient listObj : obj.getSubclients()){
					this.subclients.add(new telnerex.msgs.web.Indexing.ThreatAnalysisEnabledSubclient(listObj));
				}
			}
	}
	
	public List<telnerex.msgs.web.Indexing.ThreatAnalysisEnabledSubclient> getSubclients(boolean init){
		if(init)
			return getSubclients();
		return subclients;
	}

	public List<telnerex.msgs.web.Indexing.ThreatAnalysisEnabledSubclient> getSubclients(){
		if(subclients == null)
			subclients = new ArrayList<>();
		return subclients;
	}
	/**
	 * Takes the caller's list by reference, so later changes to that list show through this
	 * response.
	 */
	public GetThreatAnalysisEnabledSubclientsResp setSubclients(List<telnerex.msgs.web.Indexing.ThreatAnalysisEnabledSubclient> subclients){
		this.subclients = subclients;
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
	
	public GetThreatAnalysisEnabledSubclientsResp setMetaInfo(List< NameValue > metaInfo){
		this.metaInfo  = metaInfo;
		return this;
	}

	public GetThreatAnalysisEnabledSubclientsResp addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}

	public GetThreatAnalysisEnabledSubclientsResp addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.SUBCLIENTS);
		return list;
	}

	public interface Fields {
		public static final String SUBCLIENTS = "subclients";
	}
}
