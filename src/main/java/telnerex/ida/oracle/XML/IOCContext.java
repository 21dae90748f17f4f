package telnerex.ida.oracle.XML;

import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.SubClientType;

/**
 * The Application context to be used by DataHandler, Panels, etc.
 */
public interface IOCContext extends ICContext {
    SubClientType getSubClientType();
    void setSubClientType(SubClientType subClientType);
}
