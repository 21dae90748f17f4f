/*
 * Response returning a list of VMInstanceClient entries plus a GenericResp error holder and
 * name/value meta entries. Every field begins null and is filled lazily by its no-argument getter.
 * The boolean getters can return the raw value, and setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.VirtualServer.VMInstanceClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetVMInstanceSettingsResp implements Serializable{
	
	public GetVMInstanceSettingsResp() { };
	/**
	 * Copies the client list element by element and the error through GenericResp's copy
	 * constructor. A null source leaves the object empty, and metaInfo is never copied.
	 */
	public GetVMInstanceSettingsResp( GetVMInstanceSettingsResp obj ) { 
		if( obj == null) {
			return;
		}

		if( obj.vmClients != null ) {
			this.vmClients = new ArrayList<>(obj.getVmClients().size());
			for( VMInstanceClient listObj : obj.getVmClients() ) {
				this.vmClients.add( new VMInstanceClient( listObj ) );
			}
		}

		if( obj.error != null ) {
			this.error = new GenericResp( obj.error );
		}
	}

	public interface Fields{
		String VM_CLIENTS = "vmClients";
		String ERROR = "error";
	};

	public static java.util.List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<>();
		list.add( Fields.VM_CLIENTS );
		list.add( Fields.ERROR );
		return list;
	}

	protected List<VMInstanceClient> vmClients = null; 
	public java.util.List<VMInstanceClient> getVmClients(boolean init){
		if(init){
			return getVmClients();
		}
		return vmClients;
	}
	public java.util.List<VMInstanceClient> getVmClients(){
		if(vmClients == null){
			vmClients = new java.util.ArrayList<>();
		}

		return vmClients;
	}
	public GetVMInstanceSettingsResp setVmClients( java.util.List<VMInstanceClient> vmClients ){
		this.vmClients = vmClients;
		return this;
	}

	protected GenericResp error = null; 
	public GenericResp getError(boolean init){
		if(init){
			return getError();
		}
		return this.error;
	}
	/**
	 * A missing error is replaced by a new GenericResp that is stored, so callers can set values
	 * on the result directly, but afterwards getError(false) no longer returns null.
	 */
	public GenericResp getError(){
		if(this.error == null){
			this.error = (GenericResp)new GenericResp();
		}

		return this.error;
	}
	public GetVMInstanceSettingsResp setError( GenericResp error ){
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
	public GetVMInstanceSettingsResp setMetaInfo( java.util.List<NameValue> metaInfo ){
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo() so the first added entry creates the list.
	 */
	public GetVMInstanceSettingsResp addMetaInfo( NameValue nv ){
		this.getMetaInfo().add(nv);
		return this;
	}

	public GetVMInstanceSettingsResp addMetaInfo( String name, String val ){
		return addMetaInfo( new NameValue().setName( name ).setValue( val ) );
	}
}
