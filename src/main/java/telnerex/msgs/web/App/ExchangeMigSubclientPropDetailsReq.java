/*
 * Carries a request holding one appGUID string plus an optional metaInfo list of name/value pairs.
 * The no-argument getters create a default (empty string or empty list) on first use and keep it.
 * The boolean overloads called with false return the raw field, so callers can tell an unset value
 * from an empty one. Setters and adders return this so calls can be chained.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExchangeMigSubclientPropDetailsReq implements Serializable{
	public interface Fields
	{
		String APP_GUID = "appGUID";
	}

	protected String appGUID = null;
	protected List<NameValue> metaInfo;

	public ExchangeMigSubclientPropDetailsReq() {

	}
	/**
	 * A null source leaves every field null instead of failing.
	 */
	public ExchangeMigSubclientPropDetailsReq( ExchangeMigSubclientPropDetailsReq obj )
	{
		if( obj == null )
		{
			return;
		}
		if( obj.appGUID != null )
		{
			this.appGUID = new String(obj.appGUID );
		}
	}
	public String getAppGUID(  boolean init )
	{
		return (init)?this.getAppGUID( ) : this.appGUID;
	}
	public String getAppGUID(  )
	{
		if( this.appGUID == null)
		{
			this.appGUID = "";
		} 
		return this.appGUID;
	}
	public ExchangeMigSubclientPropDetailsReq setAppGUID( String appGUID )
	{
		this.appGUID = appGUID;
		return this;
	}
	public List<NameValue> getMetaInfo() {
		if(metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo( boolean init ) {
		return (init)?this.getMetaInfo() : metaInfo;
	}
	public ExchangeMigSubclientPropDetailsReq setMetaInfo( List<NameValue> metaInfo ) {
		this.metaInfo = metaInfo;
		return this;
	}
	public ExchangeMigSubclientPropDetailsReq addMetaInfo( NameValue nv ) {
		this.getMetaInfo( ).add( nv );
		return this;
	}
	/**
	 * Builds a NameValue from the pair and passes it to addMetaInfo(NameValue), so the list is
	 * created if it was still null.
	 */
	public ExchangeMigSubclientPropDetailsReq addMetaInfo(String name, String val) {
		return addMetaInfo( new NameValue( )
				.setName( name )
				.setValue( val ) 
				);
	}
	public static List<String> getAllFields()
	{
		List<String> list = new ArrayList<String>();
		list.add(Fields.APP_GUID);
		return list;
	}
}
