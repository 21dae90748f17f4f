/*
 * Carries a security buffer together with a principal and a realm through plain getters and
 * setters, with no checks on any of them. The byte array is kept and returned as the same
 * reference that was set.
 */
package telnerex.features.dc;

/**
 * Class Name : InitializeSecurityContextRequest
 * Purpose    : Request to initiate security context
 */
public class InitializeSecurityContextRequest
{
	private byte[] _securityBuffer;
    private String _principal;
    private String _realm;

	public byte[] getSecurityBuffer()
	{
		return _securityBuffer;
	}

	public void setSecurityBuffer(byte[] securityBuffer)
	{
		this._securityBuffer = securityBuffer;
	}

	public String getPrincipal()
	{
		return _principal;
	}

	public void setPrincipal(String principal)
	{
		_principal = principal;
	}

	public String getRealm()
	{
		return _realm;
	}

	public void setRealm(String realm)
	{
		_realm = realm;
	}
}
