/*
 * Lets the presenter fill and show a warning display without knowing its Swing class.
 */
package telnerex.ida.filerepl;

public interface ReplicationSetsWithCommonDestinationWarningView
{
	public void setListData(String[] items);
	public void setDestinationClient(String clientName);
	public void packAndShow();
}
