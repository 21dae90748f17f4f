/*
 * Response telling whether file indexing is enabled, with a GenericResp error holder and
 * name/value meta entries. Fields begin null. getFileIndexingEnabled() and getError() supply false
 * and a new GenericResp on first call and store them, the boolean variants can return the fields
 * as set, and setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetVSAFileIndexingOptionResp implements Serializable{
	
	public GetVSAFileIndexingOptionResp() { };
	/**
	 * A null source leaves all fields null. Otherwise the flag is rebuilt as a Boolean of the same
	 * value and the error through GenericResp's copy constructor, with metaInfo left out.
	 */
	public GetVSAFileIndexingOptionResp( GetVSAFileIndexingOptionResp obj ) { 
		if( obj == null) {
			return;
		}

		if( obj.fileIndexingEnabled != null ) {
			this.fileIndexingEnabled = new Boolean(obj.fileIndexingEnabled.booleanValue());
		}

		if( obj.error != null ) {
			this.error = new GenericResp( obj.error );
		}
	}

	public interface Fields{
		String FILE_INDEXING_ENABLED = "fileIndexingEnabled";
		String ERROR = "error";
	};

	public static java.util.List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<>();
		list.add( Fields.FILE_INDEXING_ENABLED );
		list.add( Fields.ERROR );
		return list;
	}

	protected Boolean fileIndexingEnabled = null; 
	/**
	 * With false this keeps three states apart: null when the flag was never set, and true or
	 * false when it was.
	 */
	public Boolean getFileIndexingEnabled(boolean init){
		if(init){
			return getFileIndexingEnabled();
		}
		return this.fileIndexingEnabled;
	}
	public Boolean getFileIndexingEnabled(){
		if(this.fileIndexingEnabled == null){
			// An unset flag reads as false and that value is stored, so
			// getFileIndexingEnabled(false) returns false afterwards.
			this.fileIndexingEnabled = (Boolean)false;
		}

		return this.fileIndexingEnabled;
	}
	public GetVSAFileIndexingOptionResp setFileIndexingEnabled( Boolean fileIndexingEnabled ){
		this.fileIndexingEnabled = fileIndexingEnabled;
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
	public GetVSAFileIndexingOptionResp setError( GenericResp error ){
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
	public GetVSAFileIndexingOptionResp setMetaInfo( java.util.List<NameValue> metaInfo ){
		this.metaInfo = metaInfo;
		return this;
	}

	public GetVSAFileIndexingOptionResp addMetaInfo( NameValue nv ){
		this.getMetaInfo().add(nv);
		return this;
	}

	public GetVSAFileIndexingOptionResp addMetaInfo( String name, String val ){
		return addMetaInfo( new NameValue().setName( name ).setValue( val ) );
	}
}
