/*
 * Carries the result of the extend request as a GenericResp held in error, together with an
 * optional metaInfo list of name/value pairs. getError() creates and keeps an empty GenericResp
 * when none is set, while getError(false) returns null in that case, so callers can tell an absent
 * error from an empty one.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExtendCompanyToServiceCommcellResponse implements Serializable
{
  public interface Fields
  {
        String ERROR = "error";
  }

  protected GenericResp error = null;

  protected List<NameValue> metaInfo;

  public ExtendCompanyToServiceCommcellResponse()
  {
  }
  /**
   * A null source gives an empty response; an error that is present goes to the GenericResp copy
   * constructor, so the copy holds its own instance.
   */
  public ExtendCompanyToServiceCommcellResponse( ExtendCompanyToServiceCommcellResponse obj )
  {

    if( obj == null )
    {
      return;
    }
    if( obj.error != null )
    {
      this.error = new GenericResp( obj.error );
    }
  }
  public GenericResp getError( boolean init )
  {
    return(init)?this.getError(): this.error;
  }
  public GenericResp getError()
  {
    if( this.error == null)
    {
      this.error = new GenericResp();
    }
    return this.error;
  }
  public ExtendCompanyToServiceCommcellResponse setError( GenericResp error )
  {
    this.error = error;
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
	public ExtendCompanyToServiceCommcellResponse setMetaInfo( List<NameValue> metaInfo ) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Appends after getMetaInfo() has made sure the list exists.
	 */
	public ExtendCompanyToServiceCommcellResponse addMetaInfo( NameValue nv ) {
		this.getMetaInfo( ).add( nv );
		return this;
	}
	public ExtendCompanyToServiceCommcellResponse addMetaInfo(String name, String val) {
		return addMetaInfo( new NameValue( )
				.setName( name )
				.setValue( val ) 
				);
	}
  public static List<String> getAllFields( )
  {
    List<String> list = new ArrayList<String>();
    list.add( Fields.ERROR );
    return list;
  }
}
