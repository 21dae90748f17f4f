/*
 * Carries a request naming a source and a target CometCommCellInfo, a UMDSProvider in
 * tenantCompany, two Boolean flags, a sourceCompanyAuthCode string and a UserEntity for customer
 * information, plus an optional metaInfo list of name/value pairs. Every field starts null. The
 * no-argument getters lazily store a default (a new object, false or an empty string) and return
 * it, while the boolean overloads called with false return the raw field. Setters return this for
 * chaining, and getAllFields lists the wire names from Fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExtendCompanyToServiceCommcellRequest implements Serializable
{
  /**
   * Wire names for the seven properties, in the order getAllFields returns them.
   */
  public interface Fields
  {
        String SOURCE_COMMCELL = "sourceCommcell";
        String TARGET_COMMCELL = "targetCommcell";
        String TENANT_COMPANY = "tenantCompany";
        String USE_RELAY_TOKEN = "useRelayToken";
        String FOR_MIRAGE_COMMCELL = "forMirageCommcell";
        String SOURCE_COMPANY_AUTH_CODE = "sourceCompanyAuthCode";
        String CUSTOMER_INFORMATION = "customerInformation";
  }

  protected CometCommCellInfo sourceCommcell = null;
  protected CometCommCellInfo targetCommcell = null;
  protected UMDSProvider tenantCompany = null;
  protected Boolean useRelayToken = null;
  protected Boolean forMirageCommcell = null;
  protected String sourceCompanyAuthCode = null;
  protected UserEntity customerInformation = null;

  /**
   * Free-form name/value list, created empty on the first getMetaInfo() call.
   */
  protected List<NameValue> metaInfo;

  public ExtendCompanyToServiceCommcellRequest()
  {
  }
  /**
   * A null source leaves all fields null. Nested objects are built anew through their own copy
   * constructors and the flags are wrapped again, so none of these top-level references are shared
   * with obj.
   */
  public ExtendCompanyToServiceCommcellRequest( ExtendCompanyToServiceCommcellRequest obj )
  {

    if( obj == null )
    {
      return;
    }
    if( obj.sourceCommcell != null )
    {
      this.sourceCommcell = new CometCommCellInfo( obj.sourceCommcell );
    }
    if( obj.targetCommcell != null )
    {
      this.targetCommcell = new CometCommCellInfo( obj.targetCommcell );
    }
    if( obj.tenantCompany != null )
    {
      this.tenantCompany = new UMDSProvider( obj.tenantCompany );
    }
    if( obj.useRelayToken != null )
    {
    // Unboxes the source flag and wraps it again; a copied true stays true.
    this.useRelayToken = new Boolean( obj.useRelayToken );
    }
    if( obj.forMirageCommcell != null )
    {
    this.forMirageCommcell = new Boolean( obj.forMirageCommcell );
    }
    if( obj.sourceCompanyAuthCode != null )
    {
      this.sourceCompanyAuthCode = new String( obj.sourceCompanyAuthCode );
    }
    if( obj.customerInformation != null )
    {
      this.customerInformation = new UserEntity( obj.customerInformation );
    }
  }
  /**
   * With init true, delegates to getSourceCommcell(), which creates and stores an empty
   * CometCommCellInfo if none is set; with init false, the result may be null.
   */
  public CometCommCellInfo getSourceCommcell( boolean init )
  {
    return(init)?this.getSourceCommcell(): this.sourceCommcell;
  }
  public CometCommCellInfo getSourceCommcell()
  {
    if( this.sourceCommcell == null)
    {
      this.sourceCommcell = new CometCommCellInfo();
    }
    return this.sourceCommcell;
  }
  public ExtendCompanyToServiceCommcellRequest setSourceCommcell( CometCommCellInfo sourceCommcell )
  {
    this.sourceCommcell = sourceCommcell;
    return this;
  }
  public CometCommCellInfo getTargetCommcell( boolean init )
  {
    return(init)?this.getTargetCommcell(): this.targetCommcell;
  }
  /**
   * The target gets the same lazy default as the source; the two are separate instances, so
   * filling one never changes the other.
   */
  public CometCommCellInfo getTargetCommcell()
  {
    if( this.targetCommcell == null)
    {
      this.targetCommcell = new CometCommCellInfo();
    }
    return this.targetCommcell;
  }
  public ExtendCompanyToServiceCommcellRequest setTargetCommcell( CometCommCellInfo targetCommcell )
  {
    this.targetCommcell = targetCommcell;
    return this;
  }
  public UMDSProvider getTenantCompany( boolean init )
  {
    return(init)?this.getTenantCompany(): this.tenantCompany;
  }
  public UMDSProvider getTenantCompany()
  {
    if( this.tenantCompany == null)
    {
      this.tenantCompany = new UMDSProvider();
    }
    return this.tenantCompany;
  }
  public ExtendCompanyToServiceCommcellRequest setTenantCompany( UMDSProvider tenantCompany )
  {
    this.tenantCompany = tenantCompany;
    return this;
  }
  public Boolean getUseRelayToken( boolean init )
  {
    return(init)?this.getUseRelayToken(): this.useRelayToken;
  }
  /**
   * An unset flag reads as false and false is stored, so after this read getUseRelayToken(false)
   * returns false rather than null.
   */
  public Boolean getUseRelayToken()
  {
    if( this.useRelayToken == null)
    {
    this.useRelayToken = false;
    }
    return this.useRelayToken;
  }
  public ExtendCompanyToServiceCommcellRequest setUseRelayToken( Boolean useRelayToken )
  {
    this.useRelayToken = useRelayToken;
    return this;
  }
  public Boolean getForMirageCommcell( boolean init )
  {
    return(init)?this.getForMirageCommcell(): this.forMirageCommcell;
  }
  /**
   * Same lazy false default as useRelayToken.
   */
  public Boolean getForMirageCommcell()
  {
    if( this.forMirageCommcell == null)
    {
    this.forMirageCommcell = false;
    }
    return this.forMirageCommcell;
  }
  public ExtendCompanyToServiceCommcellRequest setForMirageCommcell( Boolean forMirageCommcell )
  {
    this.forMirageCommcell = forMirageCommcell;
    return this;
  }
  public String getSourceCompanyAuthCode( boolean init )
  {
    return(init)?this.getSourceCompanyAuthCode(): this.sourceCompanyAuthCode;
  }
  /**
   * An unset auth code reads as an empty string, which is then stored; after this call, callers
   * cannot tell an empty code from an unset one.
   */
  public String getSourceCompanyAuthCode()
  {
    if( this.sourceCompanyAuthCode == null)
    {
      this.sourceCompanyAuthCode = "";
    }
    return this.sourceCompanyAuthCode;
  }
  public ExtendCompanyToServiceCommcellRequest setSourceCompanyAuthCode( String sourceCompanyAuthCode )
  {
    this.sourceCompanyAuthCode = sourceCompanyAuthCode;
    return this;
  }
  public UserEntity getCustomerInformation( boolean init )
  {
    return(init)?this.getCustomerInformation(): this.customerInformation;
  }
  public UserEntity getCustomerInformation()
  {
    if( this.customerInformation == null)
    {
      this.customerInformation = new UserEntity();
    }
    return this.customerInformation;
  }
  public ExtendCompanyToServiceCommcellRequest setCustomerInformation( UserEntity customerInformation )
  {
    this.customerInformation = customerInformation;
    return this;
  }
	/**
	 * Creates and keeps an empty ArrayList on first call, so entries added to the returned list
	 * stay on this request.
	 */
	public List<NameValue> getMetaInfo() {
		if(metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}
		return this.metaInfo;
	}
	public List<NameValue> getMetaInfo( boolean init ) {
		return (init)?this.getMetaInfo() : metaInfo;
	}
	public ExtendCompanyToServiceCommcellRequest setMetaInfo( List<NameValue> metaInfo ) {
		this.metaInfo = metaInfo;
		return this;
	}
	/**
	 * Appends through getMetaInfo(), so the list is created when still null; duplicates and null
	 * entries are appended as given.
	 */
	public ExtendCompanyToServiceCommcellRequest addMetaInfo( NameValue nv ) {
		this.getMetaInfo( ).add( nv );
		return this;
	}
	/**
	 * Wraps the pair in a new NameValue using chained setters and appends it; for example,
	 * addMetaInfo("a", "1") on a fresh request leaves metaInfo with one entry.
	 */
	public ExtendCompanyToServiceCommcellRequest addMetaInfo(String name, String val) {
		return addMetaInfo( new NameValue( )
				.setName( name )
				.setValue( val ) 
				);
	}
  /**
   * Builds a new list on each call, holding the seven Fields names in declaration order.
   */
  public static List<String> getAllFields( )
  {
    List<String> list = new ArrayList<String>();
    list.add( Fields.SOURCE_COMMCELL );
    list.add( Fields.TARGET_COMMCELL );
    list.add( Fields.TENANT_COMPANY );
    list.add( Fields.USE_RELAY_TOKEN );
    list.add( Fields.FOR_MIRAGE_COMMCELL );
    list.add( Fields.SOURCE_COMPANY_AUTH_CODE );
    list.add( Fields.CUSTOMER_INFORMATION );
    return list;
  }
}
