/*
 * Response type that extends GenericResp with one subclientId value. The no-argument getter
 * substitutes 0 and stores it when the value is unset, so after one such call
 * getSubclientId(false) returns 0 rather than null.
 */
package telnerex.msgs.web.App;

import java.util.ArrayList;
import java.util.List;

public class ExchangeMigSubclientPropDetailsRes extends GenericResp {
	public interface Fields
	{
		String SUBCLIENT_ID = "subclientId";
	}
	
	protected Long subclientId = null;

	public ExchangeMigSubclientPropDetailsRes() {
		
	} 
	public ExchangeMigSubclientPropDetailsRes( ExchangeMigSubclientPropDetailsRes obj ) {
		
		// The base copy runs before the null check, so obj reaches GenericResp even when it is
		// null.
		super( obj );
		if( obj == null )
		{
			return;
		}
		if( obj.subclientId != null )
		{
			this.subclientId = new Long( obj.subclientId.longValue() );
		}
	}
	public Long getSubclientId(  boolean init )
	{
		return (init)?this.getSubclientId( ) : this.subclientId;
	}
	public Long getSubclientId(  )
	{
		if( this.subclientId == null)
		{
			this.subclientId = new Long( 0 );
		} 
		return this.subclientId;
	}
	public ExchangeMigSubclientPropDetailsRes setSubclientId( Long subclientId )
	{
		this.subclientId = subclientId;
		return this;
	}
	public static List<String> getAllFields()
	{
		List<String> list = new ArrayList<String>();
		list.add(Fields.SUBCLIENT_ID);
		return list;
	}
}
