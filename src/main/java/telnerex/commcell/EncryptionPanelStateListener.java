package telnerex.commcell;

/** A dialog whose security (encryption) tab follows the state of an encryption panel. */
public interface EncryptionPanelStateListener
{
    void setSecurityPanelEnabled(boolean enabled);
}
