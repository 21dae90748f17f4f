/*
 * A Swing action for the restore defaults button: when fired it calls refresh on the given table
 * data and then, if a parent panel was passed in, has that panel copy the original values back
 * into its rows. Both constructors set the same label and mnemonic.
 */
package telnerex.schedule.restore.sharepointV2Db;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;

public class RestoreDefaultsAction extends AbstractAction
{
	private IRefreshTableData iRefreshTableData;
	private SPV2AbstractRestoreOptionsPanel parent;

	/**
	 * Without a parent, firing the action only calls refresh.
	 */
	public RestoreDefaultsAction(IRefreshTableData iRefreshTableData)
	{
		super(SPV2AbstractRestoreOptionsPanel.RESTORE_DEFAULTS);
		this.iRefreshTableData = iRefreshTableData;
		putValue(Action.MNEMONIC_KEY, new Integer(114));
	}
	
	public RestoreDefaultsAction(SPV2AbstractRestoreOptionsPanel parent, IRefreshTableData iRefreshTableData)
	{
		super(SPV2AbstractRestoreOptionsPanel.RESTORE_DEFAULTS);
		this.iRefreshTableData = iRefreshTableData;
		this.parent = parent;
		putValue(Action.MNEMONIC_KEY, new Integer(114));
	}
	
	public void actionPerformed(ActionEvent e)
	{
		if(iRefreshTableData != null)
		{
			iRefreshTableData.refresh();
		}
		
		if(parent != null)
		{
			parent.restoreTableElementList();
		}
	}
}
