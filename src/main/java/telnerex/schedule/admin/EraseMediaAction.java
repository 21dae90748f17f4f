/*
 * Menu action that erases one media. actionPerformed builds an erase-media task, fills in the
 * library, library type, media agent and media given to the constructor, and opens a modal dialog
 * to choose quick or full erase. If the dialog is not cancelled, it sets the operation and submits
 * the task only after the user accepts a warning. The two radio buttons are fields of the outer
 * class, shared by the inner dialog that lays them out and by getEraseOption, which reads them.
 */
package telnerex.schedule.admin;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.MediaEntity;
import telnerex.msgs.TMMsg.LibraryOperationType;
import telnerex.msgs.TMMsg.LibraryType;
import telnerex.schedule.CVTask;
import telnerex.treenode.TreenodeStringBank;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class EraseMediaAction extends XMLAction implements CommCellAware {

	/**
	 * Stored at construction and returned by getContext. It is used both to create the task and as
	 * the owner context of the options dialog.
	 */
	private IContext context;
	private LibraryEntity library;
	private LibraryType libraryType;
	private MediaAgentEntity mediaAgent;
	private MediaEntity media;
	
    public IContext getContext()
    {
        return context;
    }
    
	/**
	 * Held by the outer action, so a dialog built on a later run reuses the same buttons. The
	 * dialog constructor reselects quick erase each time.
	 */
	JRadioButton fEraseButton = new JRadioButton(StringBank.FULL_ERASE.getI18n());
	
    JRadioButton qEraseButton = new JRadioButton(StringBank.QUICK_ERASE.getI18n());
	
	public EraseMediaAction(IContext source, LibraryEntity library, 
			LibraryType libraryType, MediaAgentEntity mediaAgent, MediaEntity media)
	{
		super (AdminStringBank.erase_media.getI18n());
		this.context = source;  
		
		this.library = library;
		this.libraryType = libraryType;
		this.mediaAgent = mediaAgent;
		this.media = media;
	}

	public void actionPerformed(ActionEvent event) {
		// Task fields are set in this order: the defaults from setDefaultValuesForLibraryOptions
		// first, then the library, type, agent and media, which replace whatever the defaults left
		// there.
		CVTask task = AdminTaskUtil.createEraseMediaTask(getContext());
		setDefaultValuesForLibraryOptions(task.getJob().getOptions().getAdminOpts().getLibraryOption());
		task.getJob().getOptions().getAdminOpts().getLibraryOption().setLibrary(library);
		task.getJob().getOptions().getAdminOpts().getLibraryOption().getEraseMedia().setLibraryType(libraryType);
		task.getJob().getOptions().getAdminOpts().getLibraryOption().setMediaAgent(mediaAgent);
		List<MediaEntity> mediaList = new ArrayList<MediaEntity>();
		mediaList.add(media);
		// The task always carries a one-element media list holding the media passed to the
		// constructor.
		task.getJob().getOptions().getAdminOpts().getLibraryOption().setMedia(mediaList);
		try {
			//Show the dialog for erase media options.
			showEraseMediaOptions eraseMediaOption = new showEraseMediaOptions(context);
			// The dialog is modal, so show blocks until OK hides it or another button ends it.
			// Only then are isCancelled and the radio state read.
			eraseMediaOption.show();
			if (!eraseMediaOption.isCancelled()) {
				// An option of 0 means the full-erase button is selected. Any other value gives
				// QUICK_ERASE.
				if (eraseMediaOption.getEraseOption() == 0) {
					task.getJob().getOptions().getAdminOpts().getLibraryOption().setOperation(LibraryOperationType.FULL_ERASE);
				} else {
					task.getJob().getOptions().getAdminOpts().getLibraryOption().setOperation(LibraryOperationType.QUICK_ERASE);
				}
				// Submission needs a second yes on the erase warning. A RemoteException from
				// submitTask is only printed, with no message to the user.
				if (showEraseMediaWaring()) {
					submitTask(task);
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A response of 0 is treated as yes. Every other value, including closing the prompt, returns
	 * false.
	 */
	private boolean showEraseMediaWaring() {
		int response = Utilities.showYesNoMessage(TreenodeStringBank.treenode_MediaNode_key36.getI18n(),
				   TreenodeStringBank.Erase_Media_Warning_1818.getI18n(), 3);
		if ( response == 0) {
			return true;
		}
		return false;
	}
	
	//****************************************************************************************
	// This dialog box allows the user to Erase the selected media
	//****************************************************************************************
	private class showEraseMediaOptions extends PropertyDialog2 implements ActionListener
	{
		/**
		 * Set only by events from a source other than the full-erase button and OK, such as
		 * Cancel. It stays false when OK closes the dialog.
		 */
		boolean isCancelled = false;
		
		/**
		 * Builds the options panel with quick erase above full erase, preselected. Only the
		 * full-erase button gets this listener, so picking quick never asks for confirmation. The
		 * ButtonGroup keeps the two buttons mutually exclusive, and the button row is cut down to
		 * OK and Cancel.
		 */
		private showEraseMediaOptions(IContext context)
		{
			super(context, BaseFrame.instance(), 
                    DialogStringBank.Erase_Spare_Media_Dialog.getI18n(), true);
			
	        JPanel tempPanel  =  getCenterPanel();	        
			tempPanel.setLayout(new GridBagLayout());
			
			JPanel kTempPanel = new JPanel(new GridBagLayout());
			GridBagConstraints kCons = new GridBagConstraints();
	        kCons.gridwidth = GridBagConstraints.REMAINDER;
	        kCons.weightx = 1.0d;
	        kCons.anchor = GridBagConstraints.WEST;
	        kCons.insets = new Insets (5,15,5,20);
			kTempPanel.setBorder(new TitledBorder(DialogStringBank.Erase_Spare_Media_Options.getI18n()));
			
			kTempPanel.add(qEraseButton, 
					Utilities.getConstraints(kCons, 0, 0, 1, 1, 1.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10,10,5,10)));
			kTempPanel.add(fEraseButton, 
					Utilities.getConstraints(kCons, 0, 1, 1, 1, 1.0d, 0.0d, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,10,5,10)));
			
			qEraseButton.setSelected(true);
			fEraseButton.addActionListener(this);
            tempPanel.add(kTempPanel, kCons);
			
            ButtonGroup btnGroup = new ButtonGroup();
            
            btnGroup.add(qEraseButton);
            btnGroup.add(fEraseButton);
            
            kCons.fill = GridBagConstraints.NONE;
            
            m_buttonPanel.removeAll();
            m_buttonPanel.add(okButton);
            m_buttonPanel.add(cancelButton);
			okButton.setDefaultOn(true);

			setPreferredSize(new Dimension(250,200));
			pack();
		}
		 
		/**
		 * Clicking full erase asks for confirmation. Any answer other than 0 switches back to
		 * quick and returns before the superclass sees the event. OK hides the dialog, and every
		 * other source marks it cancelled. The accepted full-erase click, OK and the other sources
		 * all continue to the superclass handler.
		 */
		public void actionPerformed(ActionEvent event)
		{
			if (event.getSource()  == fEraseButton)
			{
				if(0 != Utilities.showYesNoMessage(DialogStringBank.dialog_EraseSpareMediaDialog_key14.getI18n() + 
						DialogStringBank.dialog_EraseSpareMediaDialog_key15.getI18n() +
						DialogStringBank.Are_you_sure_you_want_to_continue9.getI18n(), StringBank.CONFIRM.getI18n()) )
				{
					qEraseButton.setSelected(true);
					return;
				}
				else
				{
					fEraseButton.setSelected(true);
				}
			}
			else if(event.getSource() == okButton)
			{
				setVisible(false);
			}
			else
			{
				isCancelled = true;
			}
			super.actionPerformed(event);
		}
		
		public boolean isCancelled() {
			return isCancelled;
		}
		
		/**
		 * @return QUICK ERASE => 1
		 * 		   FULL ERASE => 0
		 */
		public int getEraseOption()
		{
			// The choice comes only from fEraseButton's state, so quick is returned whenever full
			// is not selected.
			int option = 1;
			
			if (fEraseButton.isSelected())
			{
				option = 0;
			}
			
			return option;
		}
		
	} 

}
