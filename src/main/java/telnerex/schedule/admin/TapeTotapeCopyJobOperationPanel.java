/*
 * Starts a tape-to-tape copy job for one source media. The constructor fixes the source media, its
 * library, and a GenericEntity that carries the context's CommCell id. actionPerformed builds a
 * task around that entity and seeds its copy list with the source media. It then shows the task
 * dialog and sends the user's media mapping to the server for validation. The task is submitted
 * only when validation returns a zero error code.
 */
package telnerex.schedule.admin;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaEntity;
import telnerex.msgs.CvEntities.Tape2TapeCopyEntity;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.MMStartTape2TapeCopyValidation;
import telnerex.msgs.TMMsg.Tape2TapeCopyOption;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

public class TapeTotapeCopyJobOperationPanel extends XMLAction implements CommCellAware {

	/**
	 * Replaced by a fresh task on every actionPerformed call, so it only ever holds the most
	 * recently built job.
	 */
	protected  CVTask task;
	private IContext ctx;	
	private GenericEntity _ge = new GenericEntity();    
	MediaEntity srcmediaEntity;
	LibraryEntity srcLibraryEntity;
	
	/**
     * <p>Creates a new TapeTotapeCopyJobOperationPanel instance.</p>
     */
    public TapeTotapeCopyJobOperationPanel(IContext ctx,MediaEntity mediaEntity,LibraryEntity libraryEntity) 
    {
    	super(AdminStringBank.TapeToTapeCopy.getI18n());
    	// The CommCell id comes straight from the constructor argument. The same entity is reused
    	// for every task this action creates.
    	_ge.setCommCellId(ctx.getCommCellId());    	
    	this.ctx = ctx;
    	this.srcmediaEntity=mediaEntity;
    	this.srcLibraryEntity = libraryEntity;
    }
    
    public IContext getContext()
    {
        return ctx;
    }
    
	/**
     * <p>The popup action event handler action for start job.</p>
     */
    public void actionPerformed(ActionEvent e)
    {
    	task = AdminTaskUtil.createTapetotapeCopyOperationTask(getContext(), _ge);			
    	
    	// The copy list starts with one entry that names only the source media. After the dialog
    	// closes with OK, the list is read back from the task rather than from this local.
    	List<Tape2TapeCopyEntity> list = new ArrayList();
    	
    	Tape2TapeCopyEntity entity = new Tape2TapeCopyEntity();
    	
    	entity.setSourceMedia(srcmediaEntity);
    	
    	list.add(entity);		
    	
    	 task.getJob().getOptions().getAdminOpts().getLibraryOption().getTape2TapeCopyOption().setTape2tapeCopyList(list);
    	 
    	 TapeToTapeCopyTaskPanelFactory factory = (TapeToTapeCopyTaskPanelFactory) TaskPanelFactory.createFactory(task);
    	
    	if(TaskDialog.showDialog(factory) == TaskDialog.OK) 
    	{
    		try {
    			// Copies the dialog's input into the task before the copy option is read back.
    			// Without this, validation would see only the seeded single-source list.
    			factory.updateCVTaskWithUserInput();					
				Tape2TapeCopyOption copyOption = task.getJob().getOptions().getAdminOpts().getLibraryOption().getTape2TapeCopyOption();
				
				MMStartTape2TapeCopyValidation resp = new MMStartTape2TapeCopyValidation();
				
				resp.setSourceDestMediaMap(copyOption.getTape2tapeCopyList());
				
				resp.setMediaAgent(task.getJob().getOptions().getAdminOpts().getLibraryOption().getMediaAgent());
				
				// Only a GenericResp reply is acted on. Any other reply type, or an exception from
				// the request, leaves the task unsubmitted, and the exception is only printed.
				Object mediaValidationResp = XMLServerObject.getInstance(getContext()).requestServer(resp);
				
				if(mediaValidationResp instanceof GenericResp) 
				{
					GenericResp genericResp = (GenericResp) mediaValidationResp;
					
					if(genericResp.getErrorCode() != 0) 
					{
						Utilities.showErrorMessage(genericResp.getErrorMessage()); 
					} 
					else
					{
						// The source library is attached only after validation passes, so the
						// validation request carries just the media map and the MediaAgent.
						copyOption.setLibraryentity(srcLibraryEntity);
						
			    		submitTask(task);
					}
				}						
			} catch (Exception ex) {			
				ex.printStackTrace();
			} 
    	}
    }
}
