/*
 * Collects the time range and time zone for the movement history through a
 * MediaMovementHistoryFilterPanel. When OK is pressed it reads that data, runs the base OK
 * handling and then opens MediaMovementHistoryDialog with it.
 */
package telnerex.mediamanagement.vaulttracker.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementHistoryFilterPanel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

public class MediaMovementHistoryFilterDialog extends PropertyDialog2 implements CommCellAware {
	
	MediaMovementHistoryFilterPanel m_filterPanel = null;
	
	/**
	 * Plain holder filled by the filter panel and passed as given to the history dialog, which
	 * sends it with each list request.
	 */
	public static class MediaMovementFilterData {
		public int		   m_startTime 		;
		public int 		   m_endTime   		;
		public IdIdNameItem m_timeZone 		;
	}
	
	public MediaMovementHistoryFilterDialog( IContext context ) {
		super(context) ;
		setTitle( MediamanagementStringBank.Media_Movement_Filter_Criteria.getI18n() );
		m_filterPanel = new MediaMovementHistoryFilterPanel(getContext(), this);
		getContentPane().add( m_filterPanel, BorderLayout.CENTER );
		createHelpLink();
		pack();
		setLocationRelativeTo(BaseFrame.instance());
	}

	/* (non-Javadoc)
	 * @see telnerex.dialog.PropertyDialog2#okButtonActionPerformed(java.awt.event.ActionEvent)
	 */
	public void okButtonActionPerformed(ActionEvent ev) {
		// The filter is read before the base OK handling runs, and the history dialog is opened
		// only after it.
		MediaMovementFilterData filterData = m_filterPanel.getFilterData() ;
		super.okButtonActionPerformed(ev);
		new MediaMovementHistoryDialog(
				getContext(), filterData );
	}
	
	private void createHelpLink() {
		String str = Utilities.getHelpModuleTitle( 0 );
		String autokey = Utilities.getHelpModuleExtension( 0 );
		String helpSetName = "english-en-us";
		createHelpBroker( str );
		setCurrentID( helpSetName + "-" + autokey + "-NO_TOCHEADINGS.txt-MediaMovementFilterCriteria" );
	}

	public void dispose()
	{
		// The filter panel is disposed first, then the dialog itself.
		m_filterPanel.dispose();
		super.dispose();
	}
}
