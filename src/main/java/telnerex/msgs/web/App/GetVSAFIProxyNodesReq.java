/*
 * Request carrying a single VM group id plus name/value meta entries, tagged with the
 * AppGetVSAFIProxyNodes stored-procedure name. The id is null until set, defaulted to 0 and stored
 * by the plain getter, and returned raw by getVmGroupId(false).
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@StoredProcedure(name="AppGetVSAFIProxyNodes")
public class GetVSAFIProxyNodesReq implements Serializable{
	
	public GetVSAFIProxyNodesReq() { };
	/**
	 * A null source yields an empty request; otherwise only vmGroupId is copied into a new Long,
	 * and metaInfo stays unset.
	 */
	public GetVSAFIProxyNodesReq( GetVSAFIProxyNodesReq obj ) { 
		if( obj == null) {
			return;
		}

		if( obj.vmGroupId != null ) {
			this.vmGroupId = new Long(obj.vmGroupId.longValue());
		}
	}

	public interface Fields{
		String VM_GROUP_ID = "vmGroupId";
	};

	public static java.util.List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<>();
		list.add( Fields.VM_GROUP_ID );
		return list;
	}

	protected Long vmGroupId = null; 
	public Long getVmGroupId(boolean init){
		if(init){
			return getVmGroupId();
		}
		return this.vmGroupId;
	}
	public Long getVmGroupId(){
		if(this.vmGroupId == null){
			this.vmGroupId = new Long(0L);
		}

		return this.vmGroupId;
	}
	public GetVSAFIProxyNodesReq setVmGroupId( Long vmGroupId ){
		this.vmGroupId = vmGroupId;
		return this;
	}

	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo(){
		if( metaInfo == null ){
			metaInfo = new ArrayList<>();
		}

		return metaInfo;
	}

	public java.util.List<NameValue> getMetaInfo(boolean init){
		if(init){
			return getMetaInfo();
		}
		return metaInfo;
	}
	public GetVSAFIProxyNodesReq setMetaInfo( java.util.List<NameValue> metaInfo ){
		this.metaInfo = metaInfo;
		return this;
	}

	public GetVSAFIProxyNodesReq addMetaInfo( NameValue nv ){
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Builds a NameValue with the chained setters and adds it through addMetaInfo(NameValue), so
	 * the list is created on demand.
	 */
	public GetVSAFIProxyNodesReq addMetaInfo( String name, String val ){
		return addMetaInfo( new NameValue().setName( name ).setValue( val ) );
	}
}
