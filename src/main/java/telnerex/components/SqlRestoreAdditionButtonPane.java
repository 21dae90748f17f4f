/*
 * A right-aligned button strip for SQL restore screens whose list-media button notifies one
 * registered listener and then opens a media prediction dialog in list mode. The dialog's model is
 * filled in one of two ways, chosen by the FFG flag given to the constructor. One way has a stored
 * SqlRstTask submit into the model. The other sends the stored restore settings as an
 * SqlRstMessage carrying that model. One of the setPredictionParams overloads must be called
 * before the button is pressed, because the task branch returns without opening anything when no
 * task is stored.
 */
package telnerex.components;

import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.mediaprediction.MediaPredictionDialog;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.SqlRstMessage;
import telnerex.wizard.SqlRstTask;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;

public class SqlRestoreAdditionButtonPane extends RestoreAdditionButtonPane {
	SqlRstTask restoreTask = null;
	ActionListener listener;
	
	boolean isBrowse = false;
	boolean isFFGRestore = false;
	/**
	 * Uses a right-aligned flow with 5 pixel horizontal and 2 pixel vertical gaps; the two flags
	 * are kept for choosing the branch in listMedia.
	 */
	public SqlRestoreAdditionButtonPane(IContext context, boolean isBrowse, boolean isFFGRestore) {

		super(context, isBrowse);
		setLayout(new FlowLayout(FlowLayout.RIGHT,5,2));
		this.isBrowse = isBrowse;
		this.isFFGRestore = isFFGRestore; 
	}
	
	/**
	 * Only one listener is held, so a later call replaces the earlier one.
	 */
	public void addActionListener(ActionListener l) {	listener = l;	}
	
	public void setPredictionParams(SqlRstTask restoreTask) {
		this.restoreTask = restoreTask;
	}

		/**
		 * These settings feed only the FFG branch of listMedia and are filled only by the long
		 * setPredictionParams overload.
		 */
		int option;
		int time;
		int destinationServerId;
		String undoPath;
		CvEntity appIdItem;
		Vector changedDbs, files, changedFiles;
		int copyNumber;
		String p_taskDescription;
		IdNameItem preItem, postItem;
		String logMarkName;
		int dbType;
	IdNameItem m_prepostUser=null;
	String m_prepostPassword=null;
	
	/**
	 * Stores the Vector references as given, so later changes made by the caller to those vectors
	 * are seen when the button is pressed.
	 */
	public void setPredictionParams(int dbType, int option, int time,
			int destinationServerId, String undoPath, CvEntity appIdItem,
			Vector changedDbs, Vector files, Vector changedFiles,
			int copyNumber, String p_taskDescription, IdNameItem preItem,
			IdNameItem postItem,IdNameItem prepostUser,String prepostPassword, String logMarkName) {
		this.restoreTask = restoreTask;
		this.dbType = dbType;
		this.option = option;
		this.time = time;
		this.destinationServerId = destinationServerId;
		this.undoPath = undoPath;
		this.appIdItem = appIdItem;
		this.changedDbs = changedDbs;
		this.files = files;
		this.changedFiles = changedFiles;
		this.copyNumber = copyNumber;
		this.p_taskDescription = p_taskDescription;
		this.preItem = preItem;
		this.postItem = postItem;
		this.logMarkName = logMarkName;
		m_prepostUser = prepostUser;
		m_prepostPassword = prepostPassword;
	}

	/**
	 * Every JComponent added keeps its minimum width but gets height 23, e.g. a minimum of 80x19
	 * becomes preferred and minimum 80x23, so the buttons line up.
	 */
	public Component add (Component comp)
	{
		if(comp instanceof JComponent)
		{
			Dimension dim = ((JComponent)comp).getMinimumSize();
			dim.setSize(dim.getWidth(),23);
			((JComponent)comp).setPreferredSize(dim);
			((JComponent)comp).setMinimumSize(dim);
		}
		return super.add(comp);
	}
	
	JButton listMediaButton = new JButton(StringBank.LIST_MEDIA.getI18n());

	/**
	 * Clicks from the list-media button are handled here; any other source goes to the parent's
	 * handler.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == listMediaButton) {
			listMedia();
		}
		else super.actionPerformed(e);
	}

	private void listMedia() {
		if (listener == null) return;
		
		// The listener hears about the click before any dialog opens, with the pane's hash code as
		// id and the localized list-media text as command.
		ActionEvent newEvent = new ActionEvent(this, hashCode(), StringBank.LIST_MEDIA.getI18n());
            listener.actionPerformed(newEvent);

            if(isFFGRestore)
            {
            	listMedia(dbType, option, time,
            		destinationServerId, undoPath, appIdItem,
            		changedDbs, files, changedFiles, 
            		copyNumber, StringBank.SQL_RESTORE_1.getI18n(), preItem, postItem,logMarkName,m_prepostUser,m_prepostPassword,null);
            	
            }
        else
        {
		listMedia(restoreTask, null);
        }
	}

	/**
	 * With no dialog passed, a new one is made in list mode 2; the task submits into its model
	 * before the dialog is shown.
	 */
	public final static void listMedia(SqlRstTask task, MediaPredictionDialog dlg) {
		if (task == null) return;
		boolean bConstructor = false;
		int LIST_MODE = 2;
		if (dlg == null){
			dlg = new MediaPredictionDialog(task.getContext(), LIST_MODE);
			bConstructor = true;
		}

		task.submit(dlg.getModel());
		dlg.setVisible(true);	

	}
	
    /**
     * The context for a new dialog comes from appIdItem, so it must be non-null here; the message
     * always gets the localized SQL restore text as its description, not p_taskDescription.
     */
    public final static void listMedia(
    		int dbType, int option, int time,
    		int destinationServerId, 
    		String undoPath,
    		CvEntity appIdItem, 
    		Vector changedDbs, Vector files, Vector changedFiles,
    		int copyNumber, 
    		String p_taskDescription, 
    		IdNameItem preItem,	
    		IdNameItem postItem,
    		String logMarkName, IdNameItem m_prepostUser, String m_prepostPassword, MediaPredictionDialog dlg)
	{
		boolean bConstructor = false;
		int LIST_MODE = 2;
		if (dlg == null){
			dlg = new MediaPredictionDialog(appIdItem.getContext(), LIST_MODE);
			bConstructor = true;
		}
				
		// The request is sent with the dialog's model attached before the dialog is made visible.
		new SqlRstMessage(
	    		null, dbType, option, time,
	    		destinationServerId, 
	    		undoPath,
	    		appIdItem, 
	    		changedDbs, files, changedFiles,
	    		copyNumber, 
	    		StringBank.SQL_RESTORE_1.getI18n(), 
	    		preItem,	
	    		postItem,
	    		logMarkName, m_prepostUser, m_prepostPassword, 
	    		true, 
	    		0, false, 0, 0, dlg.getModel()).sendFile();				


		dlg.setVisible(true);
	}
}
