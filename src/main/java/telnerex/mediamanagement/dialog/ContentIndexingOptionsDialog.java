/*
 * Collects stream-count and alert options for a content indexing task on a device node, then
 * either runs the task right away or hands it to a schedule dialog. Only the three-argument
 * constructor sets the task and builds the layout; the one-argument constructor creates just the
 * alert panel. Every button event moves to a new thread, and the schedule and advanced actions
 * then open their dialogs through the shared thread pool. OK and schedule both write the stream
 * count and alert id into the task before passing it on.
 */
package telnerex.mediamanagement.dialog;

import telnerex.alert.AlertJobPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.net.IdNameItem;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.oldschedule.admin.AuxCopyDataHolder;
import telnerex.oldschedule.admin.ContIndexTaskItem;
import telnerex.oldschedule.admin.ContentIndexingAdvancedDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ThreadPoolManager;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class ContentIndexingOptionsDialog extends PropertyDialog implements ItemListener  {
	
	ButtonGroup group = new ButtonGroup();
	SortedComboBoxModel     copyModel       = new SortedComboBoxModel();
	JButton scheBt=new JButton(StringBank.SCHEDULE.getI18n());
	JRadioButton allowMaxThread= new JRadioButton(StringBank.ALLOW_MAXIMUM.getI18n());
	JRadioButton numberOfThread= new JRadioButton(DialogStringBank.Number_Of_Streams.getI18n());
	 JNumericTextField m_streamCount= new JNumericTextField("1", new NumericDocument(1L, 9999L));
	 /**
	  * Holds this dialog so the anonymous Runnables, where this means the Runnable, can pass it to
	  * and dispose it from the schedule dialog.
	  */
	 private ContentIndexingOptionsDialog ciOpdialog;
	 DeviceNode devNode;
	 ContIndexTaskItem task;
	 ContentIndexingAdvancedDialog advDialog;
	 private AuxCopyDataHolder arg;
	 AlertJobPanel alert=null;
	 /**
	  * Called first by both constructors; getAlertId reads from the alert panel made here, so it
	  * must run before the layout or any OK.
	  */
	 public void initCommCellAwareFields()
	   {
	     // content indexing alert type
	     alert = new AlertJobPanel (getContext(), 29);
	   }
	  JButton advancedBt = new JButton(StringBank.ADVANCED.getI18n());
	 boolean allCopySelected=false;
	 /**
	  * Set only by the three-argument constructor; updateTask changes the task only when it is
	  * true.
	  */
	 boolean newConstructor=false;
	 JPanel btnHolder= new JPanel();
	 JPanel buttonPane= new JPanel();
	
	
	public ContentIndexingOptionsDialog(IContext context)
	{
		super(context);
		initCommCellAwareFields();
	}
	public ContentIndexingOptionsDialog(IContext context,ContIndexTaskItem tsk,DeviceNode devNd)  {
		super(context);
		initCommCellAwareFields();
		ciOpdialog=this;
		task=tsk;
		devNode=devNd;
		arg = new AuxCopyDataHolder();
		newConstructor=true;
		// The primary copy must be non-null after populate, because the next line reads its drive
		// pool through it.
		if(devNode.getPrimaryCopy()==null){
			devNode.populate();
		}
		devNode.getPrimaryCopy().getCopyDrivePool().getId();
		setTitle (MessageFormat.format(DialogStringBank.Content_Indexing_for7__10012.getI18n(),tsk.getContenetIndex().toString()));
		
			// Streams start as an explicit count, so the text field is used unless the user picks
			// the maximum.
			numberOfThread.setSelected(true);
			numberOfThread.addActionListener(this);
			ButtonGroup group = new ButtonGroup();
			group.add(allowMaxThread);
			group.add(numberOfThread);
			scheBt.setMnemonic('C');
			scheBt.addActionListener(this);
			advancedBt.addActionListener(this);
			
			GridBagConstraints constraints = new GridBagConstraints();
			getContentPane().setLayout(new GridBagLayout());
			JPanel contentPanel = new JPanel(new GridBagLayout());
			contentPanel.setBorder (new EmptyBorder(20,20,20,20));
			JPanel threadPanel1 = new JPanel (new GridLayout(2,2,20,0));
			// A 2 by 2 grid: the count radio next to its field, then the maximum radio next to an
			// empty label that fills the fourth cell.
			JPanel threadPanel = new JPanel(new GridLayout(2,2,20,0));
			   threadPanel.add(numberOfThread);
			   threadPanel.add(m_streamCount);
			   threadPanel.add(allowMaxThread);
		        threadPanel.add(new JSLabel());
			threadPanel.setBorder(new TitledBorder(DialogStringBank.Number_of_streams_to_use_in_parallel.getI18n()));
			
		    btnHolder.setLayout( new FlowLayout(FlowLayout.CENTER));
		    buttonPane.setLayout(new GridLayout(1,0,8,0));
			btnHolder.add(buttonPane);
		
			GridBagConstraints gbc = new GridBagConstraints ();
			getContentPane().setLayout(new GridBagLayout());
			// Schedule, OK, cancel and help sit in one row with 8 pixel gaps, centred by
			// btnHolder.
			buttonPane.add(scheBt);
			buttonPane.add(okButton);
			buttonPane.add(cancelButton);
			buttonPane.add(helpButton);
			contentPanel.add(threadPanel1,Utilities.getConstraints (gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets (5,0,0,0)));
			contentPanel.add(threadPanel,Utilities.getConstraints (gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets (5,0,0,0)));
			contentPanel.add(alert, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));
			contentPanel.add(advancedBt,Utilities.getConstraints (gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets (5,0,0,0)));
			contentPanel.add(new JSLabel(),Utilities.getConstraints (gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets (0,0,0,0)));
			contentPanel.add(btnHolder,Utilities.getConstraints (gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets (10,0,0,0)));

			getContentPane ().add (contentPanel, Utilities.getConstraints (gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets (0,0,0,0)));
	
			pack();
			setLocationRelativeTo (BaseFrame.instance ());
			
			createHelpBroker (Utilities.MAINHELPMODULE);
			setCurrentID ("english-en-us-main-nt-NO_TOCHEADINGS.txt-DataVerification");
	}
	
	public void itemStateChanged(ItemEvent e) {
	
	}

	/**
	 * Each event runs on a fresh thread, so the dialogs and server calls it starts don't block the
	 * thread that delivered the event; events not handled below still reach the base
	 * actionPerformed on that thread.
	 */
	public void actionPerformed(final ActionEvent e)
	 {
	     Thread thread = new Thread()
	     {
	       public void run ()
	       {
	    	   actionPerformedInNewThread(e);
	       }
	     };
	     thread.start ();
	 }
	
	public void actionPerformedInNewThread (ActionEvent e)
	{
	    if (e.getSource() == scheBt)
			{
	    		scheduleAction();
			}	
	    else if(e.getSource() == numberOfThread)
			{
				if(numberOfThread.isSelected())
				{ m_streamCount.setEnabled(true);}
				else
				{m_streamCount.setEnabled(false);}
			}
	    else if (e.getSource().equals(advancedBt)) {

			Runnable runnable = new Runnable() {
				public void run() {
					showAdvancedDialog();
					advancedBt.setEnabled(true);
				}

			};
			// The advanced button stays disabled until showAdvancedDialog returns, so a second
			// click cannot start another one while the first is running.
			advancedBt.setEnabled(false);
			ThreadPoolManager.runJobInSharedInstance(runnable);
	      }else 
	        { super.actionPerformed(e); }
		}
	
    private void showAdvancedDialog ()
    {
     advDialog = new ContentIndexingAdvancedDialog(arg,task,this);
     advDialog.setVisible (true);
    }
	/**
	 * Applies the same task updates as OK, then opens the schedule dialog; this dialog is disposed
	 * only if that dialog reports OK after setVisible returns.
	 */
	public void scheduleAction()
	{
		Runnable runnable = new Runnable() {
			public void run() {
				updateTask();
				task.setAlertId (getAlertId ());
				ScheduleDetailDialog sdd= new ScheduleDetailDialog(task,ciOpdialog);
				sdd.setVisible(true);
				if(sdd.isOkButtonClicked()){
					ciOpdialog.dispose();
				}
			}

		};

		ThreadPoolManager.runJobInSharedInstance(runnable);
	}
	/**
	 * The copy id is reset to id 0 with an empty name. The stream count is 0 when the maximum is
	 * selected, whatever the field holds; with the count radio selected and 4 typed in the field,
	 * it is 4.
	 */
	void updateTask ()
	{
		if(newConstructor){
			task.setCopyId(new IdNameItem(0,""));
				task.setNumberOfStreams( allowMaxThread.isSelected() ? 0 : m_streamCount.getInt());
		}
	
	}
	/**
	 * Needs the three-argument constructor, since it writes into task; it sends the task at once
	 * and closes without waiting for a reply.
	 */
	public void okButtonActionPerformed (ActionEvent e)
	{
		updateTask();
		task.setAlertId (getAlertId ());
			CommCellRuntimeContext.instance(getContext()).getGUIServer().dumpContentIndexingTaskNow(task,task);
		dispose();
	}
	/**
	 * Taken from the alert panel at the moment of the call, so the user's latest choice is used.
	 */
	public long getAlertId ()
    {
     return alert.getAlertId();
    }

}
