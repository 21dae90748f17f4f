/*
 * Receives updateTab calls whose flag says whether a tab is disabled.
 */
package telnerex.clientgroup;

public interface TabEnableDisableListener
{
	public void updateTab(boolean disabled);
}
