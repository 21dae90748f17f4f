/*
 * Builds the right-click menu for the recovery point table and runs Delete and Set Expiration Date
 * on the selected rows. tableRowSelect must run before the menu is used: it maps the table's
 * unsorted selected indexes to objects in the shared rPoints list, then rebuilds the menu with new
 * actions bound to that selection, disabling both items if any selected row's column 6 is not
 * editable. Each action runs through GenericAction.actionPerformed: confirm via isOkToProceed, run
 * actualAction, then ask the refresh listener to reload unless the operation id is 1. Delete
 * reloads instead once its observers have reported back for every selected object.
 */
package telnerex.ida.common;

import telnerex.TelnerexStringBank;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.xChange.db.XdbMiningNode;
import telnerex.ida.xChange.db.XdbMiningRootNode;
import telnerex.msgs.Ida.GenericResp;
import telnerex.msgs.Ida.RecoveryPointsObject;
import telnerex.msgs.Ida.SetLiveBrowseRecoveryPointsReq;
import telnerex.msgs.Ida.SetLiveBrowseRecoveryPointsResp;
import telnerex.net.CvEntity;
import telnerex.net.LongIdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

/**
 * Popup menu implementation for the recovery point list table.
 */

public class ShowPopupImplRecoveryPoint implements ShowPopupInterface,CommCellAware 
{
	private NTable rpListTable;
    	private List<RecoveryPointsObject> rPoints;
    	private JPopupMenu popupMenu = new JPopupMenu();
	private Action browseAction;
	private DeleteAction deleteAction;
	private SetExpirationDateAction setExpirDateAction;
	private RecoveryPointListDialog.RefreshListener refreshListner;	
	private CvEntity appIdItem;
	private PDialog parent;
	private JMenuItem deleteMenu = null;
	private JMenuItem setExpDateMenu = null;
	private IContext context;
	/**
	 * Objects behind the last selection, rebuilt by tableRowSelect and passed to the actions the
	 * menu holds.
	 */
	List<RecoveryPointsObject> selectedRPoints = null;
	/**
	 * Unsorted model indexes of the last selection; initPopupMenu and DeleteAction.actualAction
	 * both read this shared array.
	 */
	private int[] rows = null;

	public ShowPopupImplRecoveryPoint(NTable rpListTable, List<RecoveryPointsObject> rPoints, RecoveryPointListDialog.RefreshListener refreshListner, 
															CvEntity appIdItem, PDialog parent)
	{
		this.rpListTable = rpListTable;
		this.rPoints = rPoints;
		this.refreshListner = refreshListner;		
		this.appIdItem = appIdItem;
		this.parent = parent;
	}
	
	public IContext getContext()
	{
		// Prefers the context of the application entity, falling back to the field.
		if (appIdItem != null)
		{
			return appIdItem.getContext();
		}
		return context;
	}
	
	public void popupAction(MouseEvent evt)
	{		
		if (deleteAction != null)
		{
			// Enabled when at least one row is selected; this runs on each popup before the menu
			// is shown.
			deleteAction.setEnabled(rpListTable.getSelectedRowCount() >= 1);
		}
		if (setExpirDateAction != null)
		{
			setExpirDateAction.setEnabled(rpListTable.getSelectedRowCount() >= 1);
		}
		popupMenu.show(evt.getComponent(), evt.getX(), evt.getY());
	}
	
	public void defaultPopupAction()
	{
	}
	
	public void tableRowSelect()
	{
		rows = rpListTable.getUnsortedSelectedRows();
		// Leaves the existing menu and actions unchanged when nothing is selected or the point
		// list is empty.
		if (rows == null || rows.length == 0 || !rPoints.isEmpty() == false)
        {
            return;        
        }
		
		if ( rpListTable.getModel() instanceof RecoveryPointsTableModel )
		{
			selectedRPoints = new ArrayList<RecoveryPointsObject>();
			for(int v : rows)
			{				
					// Selected indexes beyond the end of the list are skipped.
					if (rPoints != null && rPoints.size() > v)				
						selectedRPoints.add(rPoints.get(v));				
			}
			
			if (!selectedRPoints.isEmpty())
				initPopupMenu(selectedRPoints);
		}
	}
	
	private void initPopupMenu(List<RecoveryPointsObject> RecoveryPointsObjectList)
	{
		// The menu is rebuilt on each selection so that the new actions capture the current
		// selection.
		popupMenu.removeAll();
		deleteAction = new DeleteAction(getContext(), RecoveryPointsObjectList);
		setExpirDateAction = new SetExpirationDateAction(getContext(), RecoveryPointsObjectList);
		
		deleteMenu = popupMenu.add(deleteAction);
		popupMenu.addSeparator();        
        setExpDateMenu = popupMenu.add(setExpirDateAction); 
        		
		// A single selected row whose column 6 is not editable disables both items for the whole
		// selection.
		for ( int i : rows )
		{
			if ( !rpListTable.getModel().isCellEditable(i, 6) )
			{
				deleteMenu.setEnabled(false);
		        setExpDateMenu.setEnabled(false);
		        break;
			}
		}
	}		

	private abstract class GenericAction  extends AbstractAction
	{
		List<RecoveryPointsObject> rPoints;
		
		public GenericAction(List<RecoveryPointsObject> rPoints, String title)
		{
			super(title);
			this.rPoints = rPoints;
		}
										
		public void actionPerformed(ActionEvent e)
		{
			if (isOkToProceed())
			{						
				actualAction(e);
				postAction(e);
			}
		}
		
	
		private void postAction(ActionEvent e)
		{	
			// Operation id 1 is DeleteAction, which skips this immediate refresh; its reload comes
			// from update once the delete nodes report back.
			if ( getOperationId() != 1 )
			{
				if(refreshListner != null)
				{ 		
					refreshListner.refreshRpList();
				}
			}
		}		
			
		protected abstract boolean isOkToProceed();	
		protected abstract int getOperationId();
		protected abstract void actualAction(ActionEvent e);		
	}		

	private class DeleteAction extends GenericAction implements CommCellAware, Observer
	{
		private IContext context;
		/**
		 * Counts observer notifications from the delete nodes; it is reset at the start of each
		 * delete run.
		 */
		private int deleteCount=0;
		
		public IContext getContext()
		{
			return context;
		}
		
		public DeleteAction(IContext context, List<RecoveryPointsObject> rPoints)
		{
			super(rPoints, StringBank.DELETE.getI18n());		
			this.context = context;
		}
		
		protected int getOperationId()
		{	
			return 1;
		}			
	
		protected boolean isOkToProceed()
		{
			// The confirmation text is formatted with this action's toString; only a Yes answer
			// proceeds.
			String message = MessageFormat.format(TelnerexStringBank.Confirmation_Delete_Recovery_Point.getI18n(), toString());
			String title = new String(TelnerexStringBank.Delete_Recovery_Point.getI18n());
			return Utilities.showYesNoMessage(message, title) == JOptionPane.YES_OPTION;
		}
	
		protected void actualAction(ActionEvent e)
		{
			parent.setBusyCursor();
			deleteCount=0;
			// Writing false to column 6 clears both flags for each selected row, so their
			// checkboxes read unchecked and cannot be edited while the deletion runs.
			for (int i =0 ; i<rows.length; i++)
			{
				rpListTable.getModel().setValueAt(false, rows[i], 6);
			}
			((RecoveryPointsTableModel)rpListTable.getModel()).refreshTable();
			
			for (RecoveryPointsObject temp : rPoints)
			{
				// Each selected point gets a root node named by its source path with id -1, under
				// the dialog's application node.
				LongIdNameItem recPoint = new LongIdNameItem(-1L, temp.getSrcPath());
					
				XdbMiningRootNode rootName = new XdbMiningRootNode(appIdItem.getContext(), ((RecoveryPointListDialog)parent).getAppNode(), recPoint, temp.getMountHostId());
				// The mount path is lowercased before use, and this action observes every node it
				// creates so that update can count their notifications.
				XdbMiningNode deleteNode = new XdbMiningNode(appIdItem.getContext(), rootName, temp.getMountPath().toLowerCase(), temp.getId(), true, "");
				deleteNode.addObserver(this);		
			}    
			
		}
		
		public void update(Observable o, Object arg)
		{
			// Example: with 3 selected points, the list reloads on the third notification; because
			// the test is >=, any later notification reloads it again.
			deleteCount++;
			if(deleteCount >= rPoints.size())
				refreshListner.refreshRpList();
		}
		
	}

	private class SetExpirationDateAction extends GenericAction implements CommCellAware
	{
		private IContext context;
		/**
		 * Starts at -1; the constructor raises it to the largest expire time among the selected
		 * points, for example 100 and 250 give 250. The dialog then opens on that date.
		 */
		private int expirationTime = -1;
				
		public IContext getContext()
		{
			return context;
		}
		
		public SetExpirationDateAction(IContext context, List<RecoveryPointsObject> rPoints)
		{
			super(rPoints, TelnerexStringBank.Set_Expiration_Date.getI18n());
			this.context = context;
			for (RecoveryPointsObject temp : rPoints)
			{
				if (temp.getExpireTime(false) > expirationTime )
					expirationTime = (int) temp.getExpireTime(false);
			}			
		}
		
		protected int getOperationId()
		{	
			return 2;
		}			
	
		@Override
		protected boolean isOkToProceed()
		{			
			// The dialog is built and shown inside its constructor, and commitAction is read once
			// that constructor returns; it is true only after a valid OK.
			return new SetDateDialog(this).commitAction;
		}
	
		
		@Override
		protected void actualAction(ActionEvent evt)
		{
			parent.setBusyCursor();			
			List<RecoveryPointsObject> temp = new ArrayList<RecoveryPointsObject>();		
			SetLiveBrowseRecoveryPointsReq slrpRequest = new SetLiveBrowseRecoveryPointsReq();
			
			for (RecoveryPointsObject rpObject: rPoints)
			{
				// Copies carry only the id, the recovery point job id and the new expiry, so the
				// list's own objects are left unchanged.
				RecoveryPointsObject rpNew = new RecoveryPointsObject();
				rpNew.setId(rpObject.getId());
				rpNew.setRpJobId(rpObject.getRpJobId());
				rpNew.setExpireTime(expirationTime);				
				temp.add(rpNew);
			}
			
			slrpRequest.setRpObjectList(temp);
			
			// Sends one request covering every selected point.
			Object returnObj = XMLServerObject.getInstance(appIdItem.getContext()).sendRequestAndHandleError(slrpRequest, BaseFrame.instance(),null);
					
			Object obj = null;		
			if (returnObj instanceof SetLiveBrowseRecoveryPointsResp)
			{
				obj = ((SetLiveBrowseRecoveryPointsResp) returnObj).getResponse();
				if (obj instanceof GenericResp)
				{
					GenericResp error = (GenericResp) obj;
					// An error dialog appears only when the error code is nonzero and the message
					// is non-empty. Either way, postAction still reloads the list afterwards,
					// because operation id 2 is not 1.
					if (error.getErrorCode()!= 0 && error.getErrorMessage().length() > 0)
					{
						Utilities.showErrorMessage(BaseFrame.instance(),error.getErrorMessage());					
						return;
					}								
				}
			}
		} // end of actual action
		
		public int getExpirationTime()
		{
			return expirationTime;
		}
	}
	
	class SetDateDialog extends PDialog
	{
		TimeChooser dateChooser = null;
		boolean commitAction = false;
		SetExpirationDateAction action;

		public SetDateDialog(SetExpirationDateAction action)
		{	
			// The dialog is created with the parent dialog's context.
			super(ShowPopupImplRecoveryPoint.this.parent.getContext());
			this.action = action;
			initDialog();			
			pack();
			setVisible(true);
		}

		public void initDialog()
		{
			this.setTitle(TelnerexStringBank.Set_Expiration_Date.getI18n());
			removeHelpButton();
			JPanel panel = new JPanel(new GridBagLayout());
			dateChooser = new TimeChooser(1);
			// Opens on the current expiration time with the hour fields hidden, so only a date is
			// picked.
			dateChooser.setTime(action.getExpirationTime());
			dateChooser.showHours(false);
			Utils.addRow(panel, dateChooser, true);			
			this.add(panel);
		}
	
		public void actionPerformed(ActionEvent event)
		{			
			String command = event.getActionCommand();					
			// Commands are matched against the localized OK and Cancel labels, case-insensitively.
			if(command.equalsIgnoreCase(StringBank.OK.getI18n()))
			{
				if( isUserInputValid())
				{
					setVisible(false);
					commitAction = true;
				}
				else
				{
					// An invalid date keeps the dialog open so the user can pick again.
					Utilities.showErrorMessage(this, TelnerexStringBank.Please_Select_Valid_Extend_Date.getI18n());
					commitAction = false;
				}				
			}
			else if(command.equalsIgnoreCase(StringBank.CANCEL.getI18n()))
			{
				setVisible(false);
				commitAction = false;				
			}
		}
	
		private boolean isUserInputValid()
		{			
			// Both calendars start from the current clock, and only their year, month and date
			// fields are replaced. The check is therefore by date, requiring a date of today or
			// later. On success it also stores the chosen time in the action as a side effect.
			GregorianCalendar gcal = dateChooser.getTime();
			GregorianCalendar tempcal = new GregorianCalendar();
			tempcal.set(Calendar.YEAR, gcal.get(Calendar.YEAR));
			tempcal.set(Calendar.MONTH, gcal.get(Calendar.MONTH));
			tempcal.set(Calendar.DATE, gcal.get(Calendar.DATE));
			int userSelectedTime = (int) (tempcal.getTime().getTime()/1000);
			
			GregorianCalendar currentTimeCal = new GregorianCalendar();
			currentTimeCal.setTime(new Date());
		
			GregorianCalendar currcal = new GregorianCalendar();
			currcal.set(Calendar.YEAR, currentTimeCal.get(Calendar.YEAR));
			currcal.set(Calendar.MONTH, currentTimeCal.get(Calendar.MONTH));
			currcal.set(Calendar.DATE, currentTimeCal.get(Calendar.DATE));
			// Both values are seconds since the epoch, narrowed to int.
			int currentTime = (int) (currcal.getTime().getTime()/1000);
			if (userSelectedTime >= currentTime)
			{
				action.expirationTime = userSelectedTime;
				return true;
			}
			return false;
		}		
	}
}
