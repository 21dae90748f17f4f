package telnerex.features.dc;

/**
 * Class Name : InitializeSecurityContextResponse
 * Purpose    : Security context details
 */
public class InitializeSecurityContextResponse
{
    private byte[] _secBuff;

    /**
     * return the security buffer
     *
     * @return _secBuff
     */
    public byte[] getSecurityBuffer()
    {
        return _secBuff;
    }


    /**
     * Stores the array reference as given, without copying.
     */
    public void setSecurityBuffer(byte[] _secBuff)
    {
        this._secBuff = _secBuff;
    }


}
