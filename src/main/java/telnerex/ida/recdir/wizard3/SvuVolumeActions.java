/*
 * Builds the add and delete actions for a volume unit's volume table, and all of them edit one
 * shared VolumeUnitData. Each edit copies that data, changes the copy, resets the original from
 * the copy and then refreshes the table model. The four selection-listening actions enable
 * themselves only when rows are selected and isQrScheduleExists is false. Add-volume and add-app
 * are instead disabled once, at construction, when that flag is set. Add-volume, add-app and both
 * user-defined-app actions run their work on a new thread, delete-volume and delete-app run on the
 * calling thread, and the detect action builds its SNR launch action on first use.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.recdir.AddAppsToUnitDialog;
import telnerex.ida.recdir.AddVolumeToUnitDialog;
import telnerex.ida.recdir.DeleteAppsFromUnitDialog;
import telnerex.ida.recdir.RDClientApps;
import telnerex.ida.recdir.RDClientUserDefinedApps;
import telnerex.ida.recdir.RDClientVolumes;
import telnerex.ida.recdir.RDSubClientVolumeItem;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.ida.recdir.SelectUserDefinedAppsDialog;
import telnerex.ida.recdir.SvuVolumesEditableTableModel;
import telnerex.ida.recdir.VolumeUnitData;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.LaunchSNRAction;
import telnerex.snrconfig.SNRVolume;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Callers fetch each action through its getter. The table and model passed in are the ones the
 * actions read selections from and refresh.
 */
public class SvuVolumeActions
{
	public SvuVolumeActions(
		JTable volumesTb,
		SvuVolumesEditableTableModel volumesTableModel,
		VolumeUnitData volumeUnitData,
		boolean isQrScheduleExists
	)
	{
		this.volumesTb = volumesTb;
		this.volumesTableModel = volumesTableModel;
		this.volumeUnitData = volumeUnitData;
		this.isQrScheduleExists = isQrScheduleExists;
		
		// Must run after the fields are assigned, because the action constructors read
		// isQrScheduleExists and getContext reads volumeUnitData.
		initActions();
	}
	
	private void initActions()
	{
		addVolumeAction = new AddVolumeAction(getContext());
		addAppAction = new AddAppAction(getContext());
		addUserDefinedAppAction = new AddUserDefinedAppAction(getContext(), this.isQrScheduleExists);
		deleteVolumeAction = new DeleteVolumeAction(this.isQrScheduleExists);
		deleteAppAction = new DeleteAppAction(getContext(), this.isQrScheduleExists);
		deleteUserDefinedAppAction = new DeleteUserDefinedAppAction(this.isQrScheduleExists);
		detectAction = new DetectAction();
		
		//register with selection model for volume list
		ListSelectionModel selModel = volumesTb.getSelectionModel();
		// Only these four track the selection; add-volume, add-app and detect keep the enabled
		// state their constructors left.
		selModel.addListSelectionListener(addUserDefinedAppAction);
		selModel.addListSelectionListener(deleteVolumeAction);
		selModel.addListSelectionListener(deleteAppAction);
		selModel.addListSelectionListener(deleteUserDefinedAppAction);
	}
	
	public telnerex.ida.recdir.wizard3.SvuVolumeActions.AddVolumeAction getAddVolumeAction() {
		return addVolumeAction;
	}

	public telnerex.ida.recdir.wizard3.SvuVolumeActions.AddAppAction getAddAppAction() {
		return addAppAction;
	}

	public telnerex.ida.recdir.wizard3.SvuVolumeActions.AddUserDefinedAppAction getAddUserDefinedAppAction() {
		return addUserDefinedAppAction;
	}

	public telnerex.ida.recdir.wizard3.SvuVolumeActions.DeleteVolumeAction getDeleteVolumeAction() {
		return deleteVolumeAction;
	}

	public telnerex.ida.recdir.wizard3.SvuVolumeActions.DeleteAppAction getDeleteAppAction() {
		return deleteAppAction;
	}

	public telnerex.ida.recdir.wizard3.SvuVolumeActions.DeleteUserDefinedAppAction getDeleteUserDefinedAppAction() {
		return deleteUserDefinedAppAction;
	}
	public telnerex.ida.recdir.wizard3.SvuVolumeActions.DetectAction getDetectAction() {
		return detectAction;
	}

	private JTable volumesTb;
	private SvuVolumesEditableTableModel volumesTableModel;
	private VolumeUnitData volumeUnitData;
	private AddVolumeAction addVolumeAction;
	private AddAppAction addAppAction;
	private AddUserDefinedAppAction addUserDefinedAppAction;
	private DeleteVolumeAction deleteVolumeAction;
	private DeleteAppAction deleteAppAction;
	private DeleteUserDefinedAppAction deleteUserDefinedAppAction;
	private DetectAction detectAction;
	/**
	 * When true, every selection-listening action stays disabled whatever the selection, and
	 * add-volume and add-app start disabled.
	 */
	private boolean isQrScheduleExists;
	
	/**
	 * Add Volume action
	 */
	private class AddVolumeAction extends AbstractAction  implements CommCellAware
    {
		private IContext context;

		public IContext getContext() {
			return context;
		}

		/**
		 * Reads the outer isQrScheduleExists field, which the constructor has already set before
		 * initActions runs.
		 */
		public AddVolumeAction(IContext context)
        {
            super(StringBank.ADD_VOLUME_1.getI18n());
            this.context = context;
            if(isQrScheduleExists) {
            	setEnabled(false);
            }
        }
        
        public void actionPerformed(ActionEvent evt)
        {
            // Starts a new thread per click, so the data fetch and the modal dialog below run off
            // the event thread.
            new Thread() {
           	 	public void run() {
               	 actionInNewThread();
           	 	}
            }.start();	
        }

		public void actionInNewThread() {
			//display busy cursor
        	Utilities.setBusyCursor();
        	// The busy cursor covers only fetching the client's volumes and is reset before the
        	// dialog opens.
        	RDClientVolumes clientVolumes = volumeUnitData.getClientVolumes();
        	//restore cursor
        	Utilities.resetBusyCursor();
        	
        	// Only the client's non-pool volumes are offered for adding.
        	ArrayList nonScratchPoolVolumes = clientVolumes.getNonPoolVolumes();
        	//Show Add Volume to SVU dialog, that needs all non Scratch Pool Volumes!
        	AddVolumeToUnitDialog addVolumeToUnitDialog = new AddVolumeToUnitDialog
        		(
        			getContext(), 
					(JDialog) Utilities.getActiveWindow(), 
					nonScratchPoolVolumes, 
					StringBank.ADD_VOLUME_TO_SVU_1.getI18n() 
				); 

        	addVolumeToUnitDialog.setVisible(true);
            List selVolumesWithLabel = addVolumeToUnitDialog.getSelectedVolumes();
        	// A null result leaves the data unchanged.
        	if (selVolumesWithLabel != null)
        	{
        		 VolumeUnitData tmpVolumeUnitData = volumeUnitData.copy();
        		 // The dialog returns IdNameItem entries, which are converted here into volume
        		 // items carrying each volume's capacity.
        		 tmpVolumeUnitData.addVolumeItems(convertVolumesFromType1ToType2(selVolumesWithLabel));
        		 // The original is updated from the edited copy in one step, and only then is the
        		 // table refreshed.
        		 volumeUnitData.reset(tmpVolumeUnitData);
	        	 //repaint the table
	        	 volumesTableModel.refresh();
        	}
		}
    }
	
	/**
	 * Add App action
	 */

	private class AddAppAction  extends AbstractAction  implements CommCellAware 
	{		
		private IContext context;

		public IContext getContext() {
			return context;
		}		
		public AddAppAction(IContext context)
        {
            super(StringBank.ADD_APP_1.getI18n());
            this.context = context;
            if(isQrScheduleExists) {
            	setEnabled(false);
            }
        }
        
        public void actionPerformed(ActionEvent evt)
        {
            new Thread() {
           	 	public void run() {
               	 actionInNewThread();
           	 	}
            }.start();	
        }

		public void actionInNewThread() {
			Utilities.setBusyCursor();
			RDClientApps clientApps = volumeUnitData.getClientApps();
			Utilities.resetBusyCursor();
			
			List appWithVolumeList = clientApps.getAppVolumesList();

        	//Show Add Apps dialog
  
        	AddAppsToUnitDialog addAppsDialog = null;
        	Window wintobelsin = Utilities.getActiveWindow();
        	// The dialog needs a typed owner. It takes a frame owner when the active window is a
        	// JFrame; otherwise the window is cast to JDialog.
        	if(wintobelsin instanceof JFrame)
        	{
        		addAppsDialog = new AddAppsToUnitDialog
				(
					getContext(), 
					(JFrame) wintobelsin, 
					appWithVolumeList, 
					StringBank.ADD_APPS_TO_SVU_1.getI18n() 
				);	
        	}
        	else
        	{
        		addAppsDialog = new AddAppsToUnitDialog
				(
					getContext(), 
					(JDialog) wintobelsin, 
					appWithVolumeList, 
					StringBank.ADD_APPS_TO_SVU_1.getI18n() 
				);
        	}
        		
 
        	addAppsDialog.setVisible(true);
            List selApps = addAppsDialog.getSelectedApps();
        	if (selApps != null)
        	{       		
        		 VolumeUnitData tmpVolumeUnitData = volumeUnitData.copy();
        		 tmpVolumeUnitData.addApps(selApps);
        		 volumeUnitData.reset(tmpVolumeUnitData);
	        	 //repaint the table
	        	 volumesTableModel.refresh();
        	}
	
        }
	}
	
	/**
	 * Add user defined apps action
	 */
	
	private class AddUserDefinedAppAction extends AbstractAction  implements ListSelectionListener, CommCellAware 		
	{		 
		private IContext context;
		private boolean isQrScheduleExists;
		
		public IContext getContext() {
			return context;
		}
		
		public AddUserDefinedAppAction(IContext context, boolean isQrScheduleExists)
       {
           super(RecdirStringBank.Add_User_Defined_App.getI18n());
           this.context = context;
           // Starts disabled because no selection event has arrived yet.
           setEnabled(false);  
           this.isQrScheduleExists = isQrScheduleExists;
       }
       
       public void actionPerformed(ActionEvent evt)
       {
    	   new Thread() {
          	 	public void run() {
              	 actionInNewThread();
          	 	}
           }.start();	
       }
       
       private void actionInNewThread()
       {
    	   //Get selected volumes           
           int[] selVols = volumesTb.getSelectedRows();
           // The values of the selected rows name the volumes that the chosen apps are added to;
           // with no selection the action stops here.
           Object[] selVolNames = volumesTableModel.getValuesAtRows(selVols); 

           if (selVolNames.length == 0)
           	return;
           	
           //Get all user defined apps
           RDClientUserDefinedApps rdClientUserDefinedApps = new RDClientUserDefinedApps(getContext(), volumeUnitData.getClient().getId());
           List choices = rdClientUserDefinedApps.getAllApps();
           
           //Show select user defined apps dialog
           String title = RecdirStringBank.Add_User15defined_apps.getI18n();
           SelectUserDefinedAppsDialog userDefinedAppsDialog = new SelectUserDefinedAppsDialog
	           		(
	           			getContext(), 
	           			(JDialog) Utilities.getActiveWindow(), 
	           			choices, 
	        			title 
	        		);

           userDefinedAppsDialog.setVisible(true);
           List selUserDefinedApps = userDefinedAppsDialog.getSelectedApps();
           // A null list from the dialog ends the action without touching the data.
           if (selUserDefinedApps == null)
           	return;

           VolumeUnitData tmpVolumeUnitData = volumeUnitData.copy();
           // The chosen apps are added for the volumes that were selected when the action started,
           // passed as a list built from the row values.
           tmpVolumeUnitData.addUserDefinedApps(Arrays.asList(selVolNames), selUserDefinedApps);
		   volumeUnitData.reset(tmpVolumeUnitData);
           
           //repaint the table
           volumesTableModel.refresh();
       }

		/**
		 * Recomputed on each selection change: enabled only when at least one row is selected and
		 * the flag is false. For example, selecting two rows with the flag false enables it, and
		 * clearing the selection disables it again.
		 */
		public void valueChanged(ListSelectionEvent e) {
			if(isQrScheduleExists) {
	            setEnabled(false);			
			} else {			
				if (volumesTb.getSelectedRowCount() > 0)
				{
					setEnabled(true);
				}
				else
				{
					setEnabled(false);
				}
        	}
		}
	}
	

	/**
	 * Delete Volume action
	 */
	
    private class DeleteVolumeAction extends AbstractAction  implements ListSelectionListener
    {
    	/**
    	 * Shadows the outer field with the value passed in by initActions.
    	 */
    	private boolean isQrScheduleExists;
    	
        public DeleteVolumeAction(boolean isQrScheduleExists)
        {
            super(StringBank.DELETE_VOLUME_1.getI18n());
            setEnabled(false);
            this.isQrScheduleExists = isQrScheduleExists;
        }
        
        /**
         * Runs directly on the calling thread with no confirmation dialog, and the values of the
         * selected rows are taken as the volumes to delete.
         */
        public void actionPerformed(ActionEvent evt)
        {
			//Get selected volumes
            int[] selVols = volumesTb.getSelectedRows();
            Object[] volumesJh = volumesTableModel.getValuesAtRows(selVols); 
            if (volumesJh.length == 0)
            	return;
            
            // The row values are wrapped in a new ArrayList before being handed to
            // deleteVolumeItems.
            ArrayList volumesJhId = new ArrayList(Arrays.asList(volumesJh));
			 VolumeUnitData tmpVolumeUnitData = volumeUnitData.copy(); 
        	tmpVolumeUnitData.deleteVolumeItems(volumesJhId);
        	volumeUnitData.reset(tmpVolumeUnitData);
        	volumesTableModel.refresh();
            
        }

		public void valueChanged(ListSelectionEvent e) {
			if(isQrScheduleExists) {
	            setEnabled(false);			
				}
			else {
				if (volumesTb.getSelectedRowCount() > 0)
				{
					setEnabled(true);
				}
				else
				{
					setEnabled(false);
				}
			}
		}
    }
    
    /**
    * Delete App action
    */
   private class DeleteAppAction  extends AbstractAction  implements ListSelectionListener, CommCellAware 
   {    
   		private IContext context;  
   		private boolean isQrScheduleExists;
   		
		public IContext getContext() {
			return context;
		}
   		public DeleteAppAction(IContext context, boolean isQrScheduleExists)
       {
           super(StringBank.DELETE_APP_1.getI18n());
           this.context = context;
           setEnabled(false);
           this.isQrScheduleExists = isQrScheduleExists;
       }
   		
       /**
        * Runs on the calling thread. The selected volumes are read before the dialog opens, so the
        * chosen apps are removed from the rows that were selected at the time of the click.
        */
       public void actionPerformed(ActionEvent evt)
       {
        	//Get selected volumes
   	       int[] selVols = volumesTb.getSelectedRows();
   	       Object[] volumesJh = volumesTableModel.getValuesAtRows(selVols); 
   	
   	       if (volumesJh.length == 0)
   	       {
   	       	return;
   		}
   	
   	       //Show delete apps from SVU dialog
   	       Utilities.setBusyCursor();
   	       RDClientApps clientApps = volumeUnitData.getClientApps();
   	       Utilities.resetBusyCursor();
   	       
   	       // The dialog is offered the client's whole app list, not only the apps on the selected
   	       // volumes.
   	       List appList = clientApps.getAppList();
   	       
   	       DeleteAppsFromUnitDialog deleteAppsDialog = new DeleteAppsFromUnitDialog
   	       	(
   	       		getContext(), 
   	       		(JDialog) Utilities.getActiveWindow(), 
   	       		appList, 
   	       		StringBank.DELETE_APPS_FROM_SVU_1.getI18n() 
   	       	);
   	
   	       deleteAppsDialog.setVisible(true);
   	       List selApps = deleteAppsDialog.getSelectedApps();
   	       if (selApps != null)
   	   	{
		          	 VolumeUnitData tmpVolumeUnitData = volumeUnitData.copy();
		          	 // The chosen apps are removed only from the volumes captured before the
		          	 // dialog opened.
		          	 tmpVolumeUnitData.deleteApps(new ArrayList(Arrays.asList(volumesJh)), selApps);
		          	 volumeUnitData.reset(tmpVolumeUnitData);
		          	 //repaint the table
		          	 volumesTableModel.refresh();
		}
       }

		public void valueChanged(ListSelectionEvent e) {
			if(isQrScheduleExists) {
	            setEnabled(false);			
				}
			else {
				if (volumesTb.getSelectedRowCount() > 0)
				{
					setEnabled(true);
				}
				else
				{
					setEnabled(false);
				}
			}		
		}
   }
   
   /**
    * Delete user defined apps action
    */

   private class DeleteUserDefinedAppAction extends AbstractAction  implements ListSelectionListener                      	 
   {
   	private boolean isQrScheduleExists;
   	
       public DeleteUserDefinedAppAction(boolean isQrScheduleExists)
       {
           super(RecdirStringBank.Remove_User_Defined_App.getI18n());
           setEnabled(false);
           this.isQrScheduleExists = isQrScheduleExists;
       }
       
       public void actionPerformed(ActionEvent evt)
       {
   		new Thread() {
          	 	public void run() {
              	 actionInNewThread();
          	 	}
           }.start();	
       }
       
       /**
        * Removes all user-defined apps from each selected volume without asking which ones, so no
        * dialog opens here.
        */
       private void actionInNewThread()
       {
           //Get selected volumes
           int[] selVols = volumesTb.getSelectedRows();
           Object[] selVolNames = volumesTableModel.getValuesAtRows(selVols); 
           if (selVolNames.length == 0)
           	return;
   	
          	 VolumeUnitData tmpVolumeUnitData = volumeUnitData.copy();
          	 tmpVolumeUnitData.deleteAllUserDefinedApps(Arrays.asList(selVolNames));
          	 volumeUnitData.reset(tmpVolumeUnitData);

          	 //repaint the table
          	 volumesTableModel.refresh();
       }

		public void valueChanged(ListSelectionEvent e) {
			if(isQrScheduleExists) {
	            setEnabled(false);			
				}
			else {
				if (volumesTb.getSelectedRowCount() > 0)
				{
					setEnabled(true);
				}
				else
				{
					setEnabled(false);
				}
			}		
		}
   }
	
	/**
	* Detect Action
	*/
	private class DetectAction extends AbstractAction
	{
		/**
		 * Null until the first click, then created once and reused on later clicks.
		 */
		private LaunchSNRAction _snrAction;
		public DetectAction() {
			super(StringBank.DETECT_1.getI18n());
		}
		
		/**
		 * initialization of snr action
		 */
		private void initSnrAction()
		{
		    {
		        // getContext here resolves to the outer class's method, since this action defines
		        // none, so the context comes from the unit data.
		        _snrAction =(LaunchSNRAction) LaunchSNRAction.getInstance(getContext());
		        _snrAction.setClientId(volumeUnitData.getContext(), volumeUnitData.getClient().getId());
		        // Registered only during the one-time setup, so each closing of the SNR window
		        // triggers one re-fetch of the client's volumes.
		        _snrAction.addWindowListener(new WindowAdapter()
			        {
			            public void windowClosing(WindowEvent evt)
			            {
			                volumeUnitData.regetClientVolumes();
			            }
			        });
		    }
		}	
		
        public void actionPerformed(ActionEvent e)
        {
            // The busy cursor covers only the one-time setup; later clicks go straight to the SNR
            // action.
            if (_snrAction == null )
            {
                //display busy cursor
            	Utilities.setBusyCursor();
            	initSnrAction();
            	//restore cursor
            	Utilities.resetBusyCursor();
            }
            
            // Hands the click's event on to the shared SNR action.
            _snrAction.actionPerformed(e);
        }		
	}	
	/**
	* Converts a list of Type1 volume items to a list of Type2 volume items
	* @param volumeNamesWithLabel
	* @return list of RDSubClientVolumeItem
	*/
	private List convertVolumesFromType1ToType2(List volumeNamesWithLabel)
	{
		// For each IdNameItem, the matching SNRVolume is looked up by ID among the client's
		// volumes to read its capacity, and a volume item is built from the item and that
		// capacity. Output order follows input order, and an empty input gives an empty list.
		List vols = new ArrayList();
		RDClientVolumes clientVolumes = volumeUnitData.getClientVolumes();
		
		for (int i = 0, len = volumeNamesWithLabel.size(); i < len; i ++)
		{
			IdNameItem item = (IdNameItem)volumeNamesWithLabel.get(i);
			SNRVolume vol = clientVolumes.getVolume(item.getId());
			RDSubClientVolumeItem volItem = new RDSubClientVolumeItem
				(
					item,
					false,
					null,
					null,
					vol.getCapacity()	
				);
			vols.add(volItem);
		}
		return vols;
	}
	
	/**
	 * Every action and the SNR setup take their context from the unit data through this method.
	 */
	public IContext getContext()
	{
		return volumeUnitData.getContext();
	}
	
}
