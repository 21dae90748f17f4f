/*
 * Builds the tabs of a QR backup task's options dialog and moves the task's settings between the
 * CVTask and a QRBackupData model. The backup-options tab creates the panel, converts the task's
 * QR options into QRBackupData and hands both to a QRBackupPresenter, along with a helper holding
 * the subclient data. The destination-volume tab, validation and saving all reuse that presenter.
 * On save the presenter pushes view values into the model, and convertQRBackupToCVTask writes the
 * model back into the same task's backup options, choosing the backup level from the model's
 * flags. The backup-options tab must therefore be created before any other call that uses the
 * presenter.
 */
package telnerex.schedule.backup.qr;

import telnerex.client.OSSVMigrationUtil;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.IdIdName;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.schedule.backup.BackupTaskPanelFactory;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.snrconfig.ImportVssShadowData;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class QRBackupTaskPanelFactory extends BackupTaskPanelFactory implements CommCellAware
{
	/**
	 * The model and presenter are set only by getQROptionPanel, while createPanel for destination
	 * volumes, isUserInputValid and updateCVTaskWithUserInput all read them, so they stay null
	 * until the backup-options tab has been built.
	 */
	private QRBackupData    data;	
	private QRBackupPresenter presenter;
	private IContext context;
	
	@Override
	public IContext getContext()
	{
		return context;
	}
	
	private final static Enum DEST_VOLUMES = BackupStringBank.DEST_VOLUMES;
	
    public QRBackupTaskPanelFactory(CVTask task) 
    {
        super(task);
        context= task.getContext();
    }
    
	protected JComponent getQROptionPanel(CVTask task)
	{
	    QRBackupPanel retPanel = new QRBackupPanel( task);
	    // Converting can also change the task's own backup level when the task is new; see
	    // convertCVTaskToQRBackupData.
	    data = convertCVTaskToQRBackupData( task);
	    
	    QRBackupHelper helper = new QRBackupHelper( getContext());
	    helper.setQrSubclientData( BackupTaskUtil.getQRSubclientData( task));
		
		presenter = new QRBackupPresenter( task.getBackupOpts().getQrOptions(), 
											       data, 
											       retPanel,
											       helper);
		return retPanel;
	}

	public JComponent createPanel(Enum currentTab)
	{
		if (currentTab == BACKUP_OPTIONS)
			return getQROptionPanel( task);
		if (currentTab == DEST_VOLUMES)
			return presenter.getDestinationVolumesPanel();
		return super.createPanel( currentTab);
	}
	
	public List<Enum> getAdvancedTabs()
	{        	
		List<Enum> retVal = new ArrayList<Enum>();
		
		// Snapshot-only jobs get no destination-volume tab, and the other three tabs always follow
		// in this order; for example, a QR_SNAPSHOT task gets START_UP, JOB_RETRY, ALERT.
		if( task.getBackupOpts().getBackupLevel() != BackupLevel.QR_SNAPSHOT)
			retVal.add( DEST_VOLUMES);
		
		retVal.add( START_UP);
		retVal.add( JOB_RETRY);
		retVal.add( ALERT);		
		
		return retVal;
	}
	
	public boolean isUserInputValid()
	{		
		return presenter.isUserInputValid( task.getTask().getTaskType());
	}
	
	public void updateCVTaskWithUserInput()
	{
		presenter.updateModelWithView();
		// The conversion edits the existing task's options in place and returns that same object,
		// so task keeps pointing at the edited task.
		task = convertQRBackupToCVTask( data);		
	}

	private QRBackupData convertCVTaskToQRBackupData( CVTask task)
	{
		QRBackupData retVal = new QRBackupData();
		retVal.setBackupLevel( task.getBackupOpts().getBackupLevel() );				
		
		// New tasks default to creating a QR volume when the OSSV UI change applies
		if (OSSVMigrationUtil.isUIChangeNeeded() && task.getTask().getTaskId() == 0)
		{			
			// Both the task and the model get the new level, so the panel and the task agree on
			// the default before the user changes anything.
			task.getBackupOpts().setBackupLevel( BackupLevel.QR_CREATE_QR_VOLUME);
			retVal.setBackupLevel( BackupLevel.QR_CREATE_QR_VOLUME);
		}
		
		retVal.setMakeShadowTransportable(task.getBackupOpts().getQrOptions().getMakeShadowTransportable());
		retVal.setImportShadow(task.getBackupOpts().getQrOptions().getImportSnapshot());
		retVal.setActivateSnapshot(task.getBackupOpts().getQrOptions().getActivateSnapshot());
		            	    
	    // VSS specific information
	    ImportVssShadowData vssShadowData = new ImportVssShadowData();
	    
	    // For MakeShadowTransportable call
	    vssShadowData.calledFromBrowse = false;
	    vssShadowData.snapShotWritable = task.getBackupOpts().getQrOptions().getMakeSnapshotWritable();
	    vssShadowData.clearReadOnly = task.getBackupOpts().getQrOptions().getClearReadOnly();
	    
	    // For Import call
	    vssShadowData.executionHostId = (int)task.getBackupOpts().getQrOptions().getExecutionHostId();	
	    
	    // Pack source->dest array
	    List<IdIdName> vssSourceDestMap = task.getBackupOpts().getQrOptions().getVssSourceDestMap();
	    
	    	    
	    // Each VSS pair is stored under its first id, so if a source volume id repeats, only the
	    // last mount point name for it is kept.
	    for( IdIdName sourceDestPair : vssSourceDestMap)
	    {
	    	vssShadowData.sourceVolIdToDestMountpointMap.put(sourceDestPair.getId1(), sourceDestPair.getName());
	    }
	    
	    retVal.setVssShadowData(vssShadowData);
	    
	    retVal.setDestinationVolumesSelected( task.getBackupOpts().getQrOptions().getDestinationVolumesSelected());
	    retVal.setMountPointsSelected( task.getBackupOpts().getQrOptions().getMountPointsSelected());
	    
	    List<IdIdNameItem> sourceDestinationPairs = new ArrayList<IdIdNameItem>();
	    
	    // The virtual-volume pairs are copied into a new IdIdNameItem list for the model, keeping
	    // both ids and the name of each pair.
	    for( IdIdName sourceDestPair : task.getBackupOpts().getQrOptions().getSourceDestinationMap())
	    {
	    	IdIdNameItem sourceDestItem = new IdIdNameItem(sourceDestPair.getId1(), sourceDestPair.getId2(), sourceDestPair.getName());
	    	sourceDestinationPairs.add( sourceDestItem);
	    }
	    
	    retVal.setSourceDestinationPairs( sourceDestinationPairs);
	    retVal.setMountDestinationSnaps(task.getBackupOpts().getQrOptions().getMountDestinationSnaps());		
	    		
		return retVal;
	}
	
	private CVTask convertQRBackupToCVTask( QRBackupData data) 
	{
		// In OSSV mode only the incremental flag counts: true gives incremental update and false
		// gives create QR volume. Otherwise create plus incremental gives incremental update,
		// create alone gives create QR volume, and no create gives QR_SNAPSHOT whatever the
		// incremental flag says.
		if(OSSVMigrationUtil.isUIChangeNeeded())
		{
			if( data.isIncrementallyUpdateQRVolume())
				task.getBackupOpts().setBackupLevel( BackupLevel.QR_INCREMENTALLY_UPDATE_QR_VOLUME);
			else
				task.getBackupOpts().setBackupLevel( BackupLevel.QR_CREATE_QR_VOLUME);
		}
		else		
		{
			if( data.isCreateQRVolume() && data.isIncrementallyUpdateQRVolume())			
				task.getBackupOpts().setBackupLevel( BackupLevel.QR_INCREMENTALLY_UPDATE_QR_VOLUME);
			else if( data.isCreateQRVolume())
				task.getBackupOpts().setBackupLevel( BackupLevel.QR_CREATE_QR_VOLUME);
			else
				task.getBackupOpts().setBackupLevel( BackupLevel.QR_SNAPSHOT);
		}
		
		task.getBackupOpts().getQrOptions().setMakeShadowTransportable(data.isMakeShadowTransportable());
		task.getBackupOpts().getQrOptions().setImportSnapshot(data.isImportShadow());
		task.getBackupOpts().getQrOptions().setActivateSnapshot(data.isActivateSnapshot());
		
		
		// VSS specific information		
		task.getBackupOpts().getQrOptions().setMakeSnapshotWritable(data.getVssShadowData().snapShotWritable);
		task.getBackupOpts().getQrOptions().setClearReadOnly(data.getVssShadowData().clearReadOnly);
		// With no execution host chosen, the task keeps the execution host id it already had.
		if( data.getVssShadowData().executionHost != null)
			task.getBackupOpts().getQrOptions().setExecutionHostId(data.getVssShadowData().executionHost.getClientID());
		
		task.getBackupOpts().getQrOptions().setVssSourceDestMap( data.getVssShadowData().getSourceDestArrayAsListForBackupRequest());	  	    
	    
		// Source destination pairs for virtual volume
	    List<IdIdName> sourceDestinationMap = new ArrayList<IdIdName>();
	    
	    // The pair list is rebuilt from the model and replaces the task's whole source-destination
	    // map rather than merging into it.
	    for( IdIdNameItem sourceDestItem : data.getSourceDestinationPairs())
	    {
	    	IdIdName sourceDestination = new IdIdName();
	    	sourceDestination.setId1( sourceDestItem.getFirstId());
	    	sourceDestination.setId2( sourceDestItem.getSecondId());
	    	sourceDestination.setName( sourceDestItem.getName());
	    	
	    	sourceDestinationMap.add( sourceDestination);
	    }
	    
	    task.getBackupOpts().getQrOptions().setSourceDestinationMap( sourceDestinationMap);
	    return task;
	}
	

    /**
     * Methods returns a flag indicating whether the "Save as script" button should be displayed or not. 
     * @return  Returns can save as script support.  
     */    
    public boolean isSaveAsScriptSupported()
    {
    	if( task.getTaskInfo().getTask().getTaskType() == TaskType.WORKFLOW)
    		return false;
    	else
    		return super.isSaveAsScriptSupported();
    }
}
