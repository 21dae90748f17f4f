/*
 * Lets the user pick maintenance actions for each mount path of one magnetic library and writes
 * them into the task. Construction looks up the library node, checks whether any of its media
 * agents runs Windows, then requests the mount path records from the GUI server and blocks until
 * they arrive. update() receives the replies, builds one argument record per mount path, and on
 * the end message fills the table and wakes the waiting constructor. isUserInputValid and
 * updateCVTaskWithUserInput read each row's action from the table model, which keeps rows in the
 * same order as argumentsVector.
 */
package telnerex.schedule.admin;

import telnerex.components.Utilities;
import telnerex.cte.binder.ValueModelUtil;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MagLibTableModel;
import telnerex.mediamanagement.MagneticLibraryMaintenanceArguments;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.MountPathEntity;
import telnerex.msgs.TMMsg.MagneticLibraryMaintananceOption;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.schedule.CVTask;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JPanel;

public class MagneticLibraryMaintenancePanel extends BindingPanel implements ObserverEx, 
																			MagneticLibraryMaintananceOption.Fields
{
	private CVTask				task;
	private MagneticLibraryNode magLibraryNode;
	
	private NTable				mountPathsTable;
	private MagLibTableModel	mouthPathsTableModel;
	
	private DescriptionPanel 	descriptionPanel;
	
	public MagneticLibraryMaintenancePanel(CVTask a_task)
	{
		super(a_task.getJob().getOptions().getAdminOpts().getLibraryOption().getMagneticLibraryMaintananceOption());
		task = a_task;
		// The cast throws ClassCastException if the library with this id is not a magnetic library
		// node; getContext depends on task, which is set just above.
		magLibraryNode	= (MagneticLibraryNode) LibrariesNode.instance(getContext()).getChildOfId(task.getJob().getOptions().getAdminOpts().getLibraryOption().getLibrary().getLibraryId());
		init();
	}

	private void init()
	{
		boolean isThereAnyWindowsMA = isThereAnyWindowsMA();
		
		mouthPathsTableModel = new MagLibTableModel(task);
		mouthPathsTableModel.setAtLeastOneWindowsMAExists(isThereAnyWindowsMA);
		mouthPathsTableModel.setAllSPsSingleInstanced(false);
		
		mountPathsTable		 = new NTable(mouthPathsTableModel);
		
		// Called while the panel is still being built, so construction does not finish until the
		// data has arrived; the table model must already exist because update() writes into it.
		fetchDataFromServer();
		mountPathsTable.setPreferredSize(new Dimension(700,200));
		mountPathsTable.setMinimumSize(new Dimension(700,200));
		mountPathsTable.getTable().setRowSelectionAllowed(false);
		
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		panel.add(mountPathsTable, BorderLayout.CENTER);
		setLayout(new GridBagLayout());
		LayoutUtils.addRow(this, panel);
		
		// The description field is bound to the task's description property, not to the
		// maintenance option the panel itself is bound to.
		descriptionPanel = UIFactory.createDescriptionUI(ValueModelUtil.createValueModel(task.getTask(), "description"));
		
		LayoutUtils.addRow(this, descriptionPanel);
		LayoutUtils.fillRemaining(this);
		
		setVisible(true);
	}
	
	// Requests the mount path data and blocks until update() has received the end message.
	private void fetchDataFromServer()
	{
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getMagneticLibraryMaintenance(magLibraryNode.getId(), this);		
		try
		{
			synchronized (this)
			{
				wait();	
			}
		} catch (InterruptedException e)
		{
			Logger.instance().log(Logger.INFO, this, null, new Object[] { e });
		}
	}
	
	private boolean isThereAnyWindowsMA(){
		
		magLibraryNode.updateProperties2();
		
		SortedListModel mediaAgentlistModel = (SortedListModel)magLibraryNode.getMediaAgentList().getModel();
		// Returns on the first Windows agent found; an empty agent list gives false.
		for (int RowValue=0;RowValue < mediaAgentlistModel.getSize();RowValue++){		
			IdNameItem it = (IdNameItem)mediaAgentlistModel.getElementAt(RowValue);
			MediaAgentNode mediaAgentNode=(MediaAgentNode)MediaAgentsNode.instance(getContext()).getChildOfId(it.getId());
			if (GUIMessage.isWindowsOS (mediaAgentNode.getOSType().getId()))
				return true;
		}
		
		return false;
	}
	
	private Vector<MagneticLibraryMaintenanceArguments> getActions()
	{
		// Walks argumentsVector and the table rows in lockstep, so table row i must describe the
		// i-th record, which holds because addAllRowsToTable builds the rows in that order. Each
		// record's action is overwritten with the table's value, and only records with a nonzero
		// action are returned.
		Vector<MagneticLibraryMaintenanceArguments> selectedActions = new Vector<MagneticLibraryMaintenanceArguments>();
		int rowIndex = 0;
		for (MagneticLibraryMaintenanceArguments item : argumentsVector)
		{
			int action = mouthPathsTableModel.getActions(rowIndex++);
			item.setActions(action);
			if (action != 0)
				selectedActions.add(item);
		}

		return selectedActions;
	}
	
	/**
	 * The record being filled by update(); it persists across messages until it is closed and
	 * replaced by a new instance.
	 */
	MagneticLibraryMaintenanceArguments	args = new MagneticLibraryMaintenanceArguments();
	Vector<MagneticLibraryMaintenanceArguments> argumentsVector = new Vector<MagneticLibraryMaintenanceArguments>();

	public void update(Observable osble, Object obj)
	{
		GUIMessageIterator iter = (GUIMessageIterator)obj;

		// Replies with any other subtype are ignored.
		if (iter.getSubType() == 9281)
		{
			switch(iter.getType())
			{
			// This type arrives after the records: it fills the table, clears progress and the
			// busy cursor, and wakes fetchDataFromServer.
			case 8:
				addAllRowsToTable(argumentsVector);
				RuntimeContext.instance();
				RuntimeContext.setProgress(0);
				RuntimeContext.resetStatusMessage();
				synchronized (this)
				{
					// Uses the same monitor that fetchDataFromServer waits on, which is this
					// panel.
					notifyAll();
				}
				BaseFrame.instance().resetFullBusyCursor();
				break;
				
			case 9:
				try
				{
					// Each listed item type fills one field of the current record, so one record
					// can be built from items spread over several messages.
					while (iter.next())
					{
						int itemType = iter.getItemType();
						int itemSize = iter.getItemSize();
						Object tmpLogArr[] = new Object[1];
						tmpLogArr[0] = "Item Type = " + itemType + " Size = " + itemSize;
						Logger.instance().println(tmpLogArr);
						
						if(itemType == 8409){
							args.setDeviceId(iter.readInt());
							args.setDeviceName(iter.getUTFString());
						}
						else if(itemType == 8085){
							args.setMountPathId(iter.readInt());
							args.setMountPathName(iter.getUTFString());
						}
						else if(itemType == 9282){
							args.setMountPathCumulativeSize(iter.readLong());
						}
						else if(itemType == 9283){
							args.setLastDateFragmentationAnalysis(iter.readLong());
						}
						else if(itemType == 9276){
							args.setLastDateVolumeReconciliation(iter.readLong());
						}
						else if(itemType == 9277){
							// The value arrives as an integer in hundredths, for example 1234
							// becomes 12.34.
							double lastAnalysedFragmentation = (double)iter.readInt()/100d;
							args.setLastAnalysedFragmentation(lastAnalysedFragmentation);
						}
						else if(itemType == 2052){
							// This item type closes the current record: actions already stored in
							// the task for its mount path are applied, and the record is kept only
							// if isAnyDataSet reports data; otherwise the same instance keeps
							// collecting.
							setActionsFromTask(args);
							if(args.isAnyDataSet())
							{
								argumentsVector.add(args);
								args = new MagneticLibraryMaintenanceArguments();
							}
						}
					}
				}
				catch (Exception e){
					Object tmpLogArr[] = new Object[1];
					tmpLogArr[0] = e;
					Logger.instance().println(tmpLogArr);
				}
				break;
			}
		}
	}
	
	private void setActionsFromTask(MagneticLibraryMaintenanceArguments args)
	{
		List<MountPathEntity> mountpathIds = task.getJob().getOptions().getAdminOpts().getLibraryOption().getMountpathIds();
		List<Integer> Actions = task.getJob().getOptions().getAdminOpts().getLibraryOption().getMagneticLibraryMaintananceOption().getActions();
		
		// mountpathIds and the actions list are parallel by index, so the action at i belongs to
		// the mount path at i; where a match occurs the actions list must reach that index, and
		// with no match the record's actions stay unchanged.
		for(int i=0; i<mountpathIds.size(); i++)
		{
			if(mountpathIds.get(i).getMountPathId() == args.getMountPathId())
				args.setActions(Actions.get(i));
		}
	}
	
	@SuppressWarnings("unchecked")
	private void addAllRowsToTable(Vector<MagneticLibraryMaintenanceArguments> argumentsVector)
	{
	    Vector data = new Vector();

		for (MagneticLibraryMaintenanceArguments it : argumentsVector)
		{
		    Vector rowData = new Vector();
			rowData.add(it.getDeviceName());
		    rowData.add(it.getMountPathName());
		    rowData.add(it.getMountPathCumulativeSize());
		    // Multiplying by 1000 treats the stored value as seconds, since Date takes
		    // milliseconds; 1000 becomes 1000000 ms.
		    rowData.add(new Date(it.getLastDateFragmentationAnalysis()*1000));
		    rowData.add(it.getLastAnalysedFragmentation());
		    // The last column shows only whether the analysis action is set among the record's
		    // actions.
		    rowData.add(MagLibTableModel.isAnalysisSet(it.getActions()));
		    
		    data.add(rowData);
		}
	    mouthPathsTableModel.setDataVector(data);
	}
	
	public boolean isUserInputValid()
	{
		// getActions also writes the table's current choices into the records as a side effect.
		if(getActions().size() == 0)
		{
			Utilities.showErrorMessage(this, AdminStringBank.dialog_MagneticLibraryMaintenanceDialog_key3.getI18n());
			return false;
		}
		return true;
	}
	
	public void updateCVTaskWithUserInput()
	{
		// Both lists are filled in the same order, so the action at index i goes with mount path
		// i; setActionsFromTask relies on this pairing when it reads them back.
		List<MountPathEntity>	l_mountPathEntities = new ArrayList<MountPathEntity>();
		List<Integer>			l_actions = new ArrayList<Integer>();
		
		for (MagneticLibraryMaintenanceArguments magLibArgs : this.getActions())
		{
			MountPathEntity entity = new MountPathEntity();
			entity.setMountPathId(magLibArgs.getMountPathId());
			entity.setMountPathName(magLibArgs.getMountPathName());
			entity.set_type_(EntityType.MOUNT_PATH_ENTITY);
			l_mountPathEntities.add(entity);
			l_actions.add(magLibArgs.getActions());
		}
		
		task.getJob().getOptions().getAdminOpts().getLibraryOption().getMagneticLibraryMaintananceOption().setActions(l_actions);
		task.getJob().getOptions().getAdminOpts().getLibraryOption().setMountpathIds(l_mountPathEntities);
	}
	
	public IContext getContext() {
		return task.getContext();
	}
}
