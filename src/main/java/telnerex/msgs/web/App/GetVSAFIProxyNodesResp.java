/*
 * Response listing proxy nodes as ClientEntity objects along with a GenericResp error and
 * name/value meta entries. The plain getters allocate an empty list or a new GenericResp on first
 * use and keep it. The boolean getters can return the untouched field, and setters return this.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetVSAFIProxyNodesResp implements Serializable{
	
	public GetVSAFIProxyNodesResp() { };
	/**
	 * Deep-copies the proxy node list through ClientEntity's copy constructor, sizing the new list
	 * to the source's size, and copies error through GenericResp's. metaInfo is not copied, and a
	 * null source leaves everything null.
	 */
	public GetVSAFIProxyNodesResp( GetVSAFIProxyNodesResp obj ) { 
		if( obj == null) {
			return;
		}

		if( obj.proxyNodes != null ) {
			this.proxyNodes = new ArrayList<>(obj.getProxyNodes().size());
			for( ClientEntity listObj : obj.getProxyNodes() ) {
				this.proxyNodes.add( new ClientEntity( listObj ) );
			}
		}

		if( obj.error != null ) {
			this.error = new GenericResp( obj.error );
		}
	}

	public interface Fields{
		String PROXY_NODES = "proxyNodes";
		String ERROR = "error";
	};

	public static java.util.List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<>();
		list.add( Fields.PROXY_NODES );
		list.add( Fields.ERROR );
		return list;
	}

	protected List<ClientEntity> proxyNodes = null; 
	/**
	 * Passing false lets a caller check whether any proxy node list was set without creating one;
	 * true gives a list that is never null.
	 */
	public java.util.List<ClientEntity> getProxyNodes(boolean init){
		if(init){
			return getProxyNodes();
		}
		return proxyNodes;
	}
	public java.util.List<ClientEntity> getProxyNodes(){
		if(proxyNodes == null){
			proxyNodes = new java.util.ArrayList<>();
		}

		return proxyNodes;
	}
	/**
	 * Stores the caller's list itself rather than a copy.
	 */
	public GetVSAFIProxyNodesResp setProxyNodes( java.util.List<ClientEntity> proxyNodes ){
		this.proxyNodes = proxyNodes;
		return this;
	}

	protected GenericResp error = null; 
	public GenericResp getError(boolean init){
		if(init){
			return getError();
		}
		return this.error;
	}
	public GenericResp getError(){
		if(this.error == null){
			this.error = (GenericResp)new GenericResp();
		}

		return this.error;
	}
	public GetVSAFIProxyNodesResp setError( GenericResp error ){
		this.error = error;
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
	public GetVSAFIProxyNodesResp setMetaInfo( java.util.List<NameValue> metaInfo ){
		this.metaInfo = metaInfo;
		return this;
	}

	public GetVSAFIProxyNodesResp addMetaInfo( NameValue nv ){
		this.getMetaInfo().add(nv);
		return this;
	}

	public GetVSAFIProxyNodesResp addMetaInfo( String name, String val ){
		return addMetaInfo( new NameValue().setName( name ).setValue( val ) );
	}
}
