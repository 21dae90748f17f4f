/*
 * Request object for configuring shared infrastructure, carrying a region and a media agent client
 * group plus free-form name/value metadata. Each entity field starts null, and its no-argument
 * getter creates an empty entity on first use and stores it. getX(false) returns the raw field,
 * and setters return this for chaining. The copy constructor builds each non-null entity through
 * that entity type's copy constructor and does not copy metaInfo.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.RegionEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConfigureSharedInfraReq implements Serializable{
	public ConfigureSharedInfraReq(){
	};
	/**
	 * A null obj gives an instance with every field null; only non-null source fields are copied,
	 * so unset stays unset.
	 */
	public ConfigureSharedInfraReq(ConfigureSharedInfraReq obj){
		if(obj==null) return;
		if(obj.region!=null)
			this.region = new RegionEntity(obj.region);
		if(obj.mediaAgentClientGroup!=null)
			this.mediaAgentClientGroup = new ClientGroupEntity(obj.mediaAgentClientGroup);
	}
	protected RegionEntity region = null;  
	public RegionEntity getRegion(boolean init) {
		if(init)
			return this.getRegion();
		return region;
	} 
	/**
	 * Calling this on an unset request attaches a new RegionEntity, so a later getRegion(false) no
	 * longer returns null.
	 */
	public RegionEntity getRegion() {
		if(region==null)
			this.region = new RegionEntity();
		return region;
	} 
	public ConfigureSharedInfraReq setRegion(RegionEntity region) {
		this.region = region; 
		return this;
	} 
	protected ClientGroupEntity mediaAgentClientGroup = null;  
	public ClientGroupEntity getMediaAgentClientGroup(boolean init) {
		if(init)
			return this.getMediaAgentClientGroup();
		return mediaAgentClientGroup;
	} 
	public ClientGroupEntity getMediaAgentClientGroup() {
		if(mediaAgentClientGroup==null)
			this.mediaAgentClientGroup = new ClientGroupEntity();
		return mediaAgentClientGroup;
	} 
	public ConfigureSharedInfraReq setMediaAgentClientGroup(ClientGroupEntity mediaAgentClientGroup) {
		this.mediaAgentClientGroup = mediaAgentClientGroup; 
		return this;
	} 
	protected List<NameValue>  metaInfo;
	/**
	 * This is the representation of any attribute which is designed by name value pair
	 * @return metaInfo
	 */
	public List<NameValue>  getMetaInfo(){
		if (this.metaInfo  == null)
			this.metaInfo = new ArrayList<>(); 
		return metaInfo;
	}
	public List<NameValue>  getMetaInfo(boolean init){
		if(init)
			return this.getMetaInfo();
		return metaInfo;
	}
	public ConfigureSharedInfraReq setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo  = metaInfo;
		return this;
	}
	public ConfigureSharedInfraReq addMetaInfo(NameValue metaInfo)  {
		this.getMetaInfo().add(metaInfo);
		return this; 
	}
	public ConfigureSharedInfraReq addMetaInfo(String name, String val)  {
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Fresh list on each call naming the two entity properties, matching Fields; metaInfo is not
	 * included.
	 */
	public static List<String> getAllFields(){
		List<String> allFields = new  ArrayList<>(); 
		allFields.add("region");
		allFields.add("mediaAgentClientGroup");
		return allFields;
	}
	public interface Fields {	
		public final static String REGION ="region";
		public final static String MEDIA_AGENT_CLIENT_GROUP ="mediaAgentClientGroup";
	}
}
