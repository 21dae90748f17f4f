/*
 * Context contract that adds a get/set pair for the SubClientType.
 */
package telnerex.ida.common.subclient;

import telnerex.ida.common.ICContext;

public interface IFSCContext extends ICContext
{
    public SubClientType getSubClientType();

    public void setSubClientType(SubClientType subClientType) ;

}
