/*
 * Adds password retrieval to the site-account interface it extends.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.dialog.ChangeSiteAccountInterface;

public interface XChangeSiteAccountInterface extends ChangeSiteAccountInterface
{
	String getPassword();
}
