/*
 * Shows a filter panel whose only laid-out child is a time range picker. On request it packs the
 * picker's start time, end time and time zone into a new MediaMovementFilterData. A button for
 * advanced options is created and this panel listens to it; a click opens the advanced tracking
 * options dialog, owned by the dialog given to the constructor. Values must be read before
 * dispose, which releases the picker.
 */
package telnerex.mediamanagement.vaulttracker.components;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.calender.TimeRangePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.mediamanagement.vaulttracker.dialog.AdvancedMediaTrackingOptionsDialog;
import telnerex.mediamanagement.vaulttracker.dialog.MediaMovementHistoryFilterDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * This class gives UI to select a filter interval for the Vault Tracker History panel
 */
public class MediaMovementHistoryFilterPanel extends JPanel implements ActionListener, CommCellAware {

  /**
   * Given at construction and passed on to the advanced options dialog.
   */
  private IContext context;
  public IContext getContext() {
    return context;
  }

TimeRangePanel m_timeRangePanel = null; 
/**
 * Becomes the owner of the advanced options dialog that actionPerformed opens.
 */
BasicJDialog m_sourceDialog = null;
JButton m_advancedButton = new JButton(StringBank.ADVANCED.getI18n());
GridBagConstraints gridBagConstraints = new GridBagConstraints(); 

 public MediaMovementHistoryFilterPanel(IContext context, BasicJDialog dialog)
 
 {
	 
	this.context = context;
	m_sourceDialog = dialog;
    setLayout(new GridBagLayout());
       
    // Time Range 
    m_timeRangePanel = new TimeRangePanel();
    // This panel handles the button's clicks itself; see actionPerformed.
    m_advancedButton.addActionListener(this);
    add(m_timeRangePanel,    Utilities.getConstraints(  gridBagConstraints,-1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10)));
            
 }           
 
 
 public int getStartTime() 
 {
    return m_timeRangePanel.getStartTime();
 }

 public int getEndTime() 
 {
    return m_timeRangePanel.getEndTime();
 }
 
 public IdIdNameItem getTimeZoneItem()
 {
    return m_timeRangePanel.getTimeZoneItem();        
 }
 
 public boolean validateTimeRange()
 {
   // The result comes from the picker's own check; getFilterData does not repeat it.
   return  m_timeRangePanel.validateTimeRange();           
 }
 
 
 public MediaMovementHistoryFilterDialog.MediaMovementFilterData getFilterData()
 {
  // Each call makes a new filter object from the picker's current values, so it matches the
  // settings at the moment of the call.
  MediaMovementHistoryFilterDialog.MediaMovementFilterData filterData = new MediaMovementHistoryFilterDialog.MediaMovementFilterData();
  filterData.m_startTime = getStartTime();
  filterData.m_endTime = getEndTime();
  filterData.m_timeZone = getTimeZoneItem();
  return filterData ;
 }
 
 
 public void actionPerformed(ActionEvent event)
 {
   	// Only the advanced button opens a dialog and other sources are ignored; after dispose the
   	// field is null, so this test fails.
   	if( event.getSource() == m_advancedButton )
	{
  	  // A new dialog is made on each click and shown at once.
  	  AdvancedMediaTrackingOptionsDialog dialog = new AdvancedMediaTrackingOptionsDialog(getContext(), m_sourceDialog );
	  dialog.setVisible(true);
	}
            
 }
 
 /**
  * Clears and drops the picker, so later calls to the getters or getFilterData throw
  * NullPointerException; read the values first.
  */
 public void dispose() {
	    m_timeRangePanel.removeAll();
	    m_timeRangePanel = null ;
	    m_advancedButton = null ;
	  }
 
	
} /* End of MediaMovementHistoryFilterPanel */
