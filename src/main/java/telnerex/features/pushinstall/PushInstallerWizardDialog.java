/*
 * Builds the push-install wizard dialog, adding Save-as-script and Advanced buttons beside the
 * standard wizard buttons. Button events are handled later on the event dispatch thread. Finish
 * and Save-as-script both walk the controller through every remaining page, validating each one
 * and stopping at the first invalid page; Finish then runs the finish handling, while
 * Save-as-script hides the dialog. Advanced opens a tabbed dialog of startup and alert panels tied
 * to the task through a shared Trigger. The dialog also holds a component map and an
 * already-installed package list that other code sets and reads.
 */
package telnerex.features.pushinstall;

import com.jgoodies.binding.adapter.Bindings;
import com.jgoodies.binding.value.Trigger;

import telnerex.components.HelpUtil;
import telnerex.components.StringBank;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.wizard.IWizardPage;
import telnerex.dialog.PDialog;
import telnerex.dialog.WizardDialog;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.CVInstallManager.PackageInformation;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.common.AlertPanel;
import telnerex.schedule.common.StartupPanel;
import telnerex.sys.image.ImageManager;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

@SuppressWarnings("serial")
public class PushInstallerWizardDialog extends WizardDialog {
	/**
	 * Stored in buttonPressed when Save-as-script is used, so it can be told apart from Finish,
	 * which stores 4.
	 */
	public static final int SAVE_AS_SCRIPT_BUTTON = 32;

	private static final String EMPTY_FILLED_MSG = FeatureStringBank.EMPTY_FILLED_MSG.getI18n();
	protected JButton saveAsScriptButton;
	
	private HashMap<String, List<JComponent>> orderedCompMap = new HashMap<String, List<JComponent>>(); 
	private Vector<PackageInformation> alreadyInstalledPackages = new Vector<PackageInformation>();
	
	 
	protected JButton advancedButton = null;
    private CVTask task; 
    protected static final Enum START_UP =AdminStringBank.StartUp;
    protected static final Enum ALERT =ScheduleStringBank.Alert;
    
    /**
     * Shared by the Advanced dialog's panels: OK commits their buffered values through it and
     * Cancel flushes them.
     */
    private Trigger trigger = new Trigger();

    public PushInstallerWizardDialog(CVTask task, Frame frame, String title) {
        super(frame, title, false);
        // The Advanced dialog uses this task for its panels, context and help ids.
        this.task = task;
    }
    
	public PushInstallerWizardDialog( Frame frame, String title) {
        super(frame, title, false);
    }

	@Override
	protected void initWizardDialog(String title, boolean modal, int width, int height, boolean isResizeable)   {
		super.initWizardDialog(title, modal, width, height, isResizeable);
		// add save-as-script button
		saveAsScriptButton = new JButton(FeatureStringBank.SAVE_AS_SCRIPT.getI18n());
		saveAsScriptButton.setIcon(ImageManager.getInstance().getIcon("saveAsScript"));
		saveAsScriptButton.addActionListener(this);
		//add advanced button
		advancedButton = new  JButton(new CTEAction(StringBank.ADVANCED.getI18n(),this));
		
		// Clears the base buttons and re-adds them in this order: back, next, advanced,
		// save-as-script, finish, cancel, help.
		buttonPanel.removeAll();
		Utilities.addRow(buttonPanel, new JComponent[]{backButton, nextButton, advancedButton, saveAsScriptButton, finishButton, cancelButton, helpButton }, false);
		
	}
		
	@Override
	public void setEnableButton(int button, boolean enable) {
		super.setEnableButton(button, enable);
		// 4 = finish button
		if (button == 4) {
			saveAsScriptButton.setEnabled(enable);
		} 
	}
	
	@Override
	public void setEnableButtons(int buttons) {
		super.setEnableButtons(buttons);
		
		// Bit 4 is the finish button; for example, a mask of 6 has it set, so Save-as-script is
		// enabled only if the admin-only script setting also allows it, and is otherwise disabled.
		if ((buttons & 4) != 0 && telnerex.components.Utilities.isAllowSaveAsScriptForAdminOnly()) {
			saveAsScriptButton.setEnabled(true);
		} else {
			saveAsScriptButton.setEnabled(false);
		}
	}
	
	@Override
	public void setVisibleButton(int button, boolean enable) {
		super.setVisibleButton(button, enable);
		// Save-as-script is shown or hidden together with Finish.
		if (button == 4) {
			saveAsScriptButton.setVisible(enable);
		}
	}
	
	@Override
	public void actionPerformed(final ActionEvent evt) {
		// Defers handling to a later turn of the event dispatch thread instead of running it
		// inside this event.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				installerActionPerformed(evt);
			}
		});
	}
	
	private void installerActionPerformed(ActionEvent evt) {
		if (evt.getSource() == finishButton) {
			buttonPressed = 4;
			// Each pass checks the current page unless it is the last one: a failed checkValid
			// shows a message, moves focus and aborts; a non-skippable page with invalid input
			// aborts without a message. Otherwise the page is force-advanced, because it was just
			// validated, and the button states are refreshed.
			while (wizardController.hasNext()) {					
				if (wizardController.getCurrentIndex() < (wizardController.getSteps().length - 1) && !wizardController.getCurrentPage().checkValid()) {
					JOptionPane.showMessageDialog(this, EMPTY_FILLED_MSG);
					if (nextButton.isEnabled() && wizardController.hasNext()) {
						nextButton.requestFocus();	
					} else if (finishButton.isEnabled() && !wizardController.hasNext()) {
						finishButton.requestFocus();
					}
					return;
				}
				if (wizardController.getCurrentIndex() < (wizardController.getSteps().length - 1) 
						&& wizardController.getCurrentPage() instanceof InstallerWizardPage
						&& !wizardController.getCurrentPage().canSkip()
						&& !((InstallerWizardPage)wizardController.getCurrentPage()).isUserInputValid()) {
					return;
				}
				((PushInstallController)wizardController).nextPage(true);
				updateState();	
			}
			
			//all pages are ready, process finish button			
			finishButtonActionPerfomed(evt);
		} else if (evt.getSource() == saveAsScriptButton) {
			buttonPressed = SAVE_AS_SCRIPT_BUTTON;
			// Same page-by-page walk as Finish, except that focus falls back to Save-as-script.
			while (wizardController.hasNext()) {					
				if (wizardController.getCurrentIndex() < (wizardController.getSteps().length - 1) && !wizardController.getCurrentPage().checkValid()) {
					JOptionPane.showMessageDialog(this, EMPTY_FILLED_MSG);
					if (nextButton.isEnabled() && wizardController.hasNext()) {
						nextButton.requestFocus();	
					} else if (saveAsScriptButton.isEnabled() && !wizardController.hasNext()) {
						saveAsScriptButton.requestFocus();
					}
					return;
				}
				if (wizardController.getCurrentIndex() < (wizardController.getSteps().length - 1) 
						&& wizardController.getCurrentPage() instanceof InstallerWizardPage
						&& !wizardController.getCurrentPage().canSkip()
						&& !((InstallerWizardPage)wizardController.getCurrentPage()).isUserInputValid()) {
					return;
				}
				((PushInstallController)wizardController).nextPage(true);
				updateState();	
			}
			
			// On the last page, it is deactivated only when its input is valid; the cast assumes
			// that page is an InstallerWizardPage. The dialog is hidden either way.
			if (wizardController.getCurrentIndex() == (wizardController.getSteps().length - 1)) {
				//all pages are ready, validate last page
				IWizardPage currentPage = wizardController.getCurrentPage();
				if (((InstallerWizardPage)wizardController.getCurrentPage()).isUserInputValid()) {
					currentPage.deactivated();	
				}
			}
			setVisible(false);
		} 
		// Finish and Save-as-script events also reach this check, so unless their action command
		// matches Advanced they are passed to super.actionPerformed as well.
		if(evt.getActionCommand() == StringBank.ADVANCED.getI18n()) {
		
			// Both panels edit the same task and share the trigger, so OK or Cancel in the dialog
			// acts on both at once.
			final StartupPanel sPanel=new StartupPanel(task, trigger, false);
    		final AlertPanel panel1=new AlertPanel(task,trigger, 69);

			PDialog dialog = new PDialog(task.getContext(), this) {
		        @Override
		        public void okButtonActionPerformed(ActionEvent evt) {
		        	// Pending bindings are committed before the trigger commit, so the panels'
		        	// last edits are in place when the buffered values are written.
		        	Bindings.commitImmediately();
					trigger.triggerCommit();
					super.okButtonActionPerformed(evt);
		        }
		        
		        @Override
		        public void cancelButtonActionPerformed(ActionEvent evt) {
		        	// Cancel discards buffered edits and resets the startup panel's values before
		        	// the dialog closes.
		        	if(trigger!=null)
		        		trigger.triggerFlush();
		        	sPanel.resetValue();
		        	super.cancelButtonActionPerformed(evt);
		        }
		        
			    public  java.util.List<String> getHelpIds()
			    {

			    	List<String> list = new ArrayList<String>() ;

			    	// Help ids depend on the selected tab, the task's entity and the operation
			    	// type of its job's subtask.
			    	list	= HelpUtil.getHelpIds(this.getContext(), this.getTabbedPane().getEnumValueForSelectedTab(), task.getEntity(),
			    			task.getJob().getSubTask().getOperationType());
			    	
			    	return     list ;

			    }
			
			};
			
				CVTabbedPane tabbedPane = dialog.getTabbedPane();
				// A startup panel more than 500 pixels tall is wrapped in a scroll pane 600 wide
				// and 30 plus the panel's preferred width tall.
				if(sPanel.getPreferredSize().height>500){
					JScrollPane scroll=new JScrollPane(sPanel);
					scroll.setPreferredSize(new Dimension(600,30+sPanel.getPreferredSize().width));
					tabbedPane.addTab(START_UP, scroll); 
				}else
					tabbedPane.addTab(START_UP, sPanel); 
				tabbedPane.add(ALERT, panel1);
				// help id for generic
				dialog.setAppTypeIdForHelp(task.getEntity() != null && task.getEntity().getApplicationId() > 0 ?
					511111 : -1);
				// The help app-type id is 511111 when the task's entity has an application id
				// above 0, and -1 otherwise.
				dialog.setTitle(StringBank.ADVANCED_OPTIONS2.getI18n());
				dialog.getContentPane().add(tabbedPane);
				dialog.pack();
				dialog.setVisible(true);
			}		 
		else //Call the super()
			super.actionPerformed(evt);

	}
	
	@Override
	public void finishButtonActionPerfomed(ActionEvent evt) {
		// The current page is deactivated before the base finish handling runs.
		if(getCurrentPage() != null) {
			getCurrentPage().deactivated();
		}
		super.finishButtonActionPerfomed(evt);		
	}
	
	public void setFinishButtonIcon(TaskType taskType) {
		if (taskType == TaskType.IMMEDIATE) {
		}
		if (taskType == TaskType.SCHEDULE) {
		}	
	}

	/**
	 * Replaces the held map with the caller's instance rather than copying it.
	 */
	public void setOrderedCompMap(HashMap<String, List<JComponent>> orderedCompMap) {
		this.orderedCompMap = orderedCompMap;
	}

	public HashMap<String, List<JComponent>> getOrderedCompMap() {
		return orderedCompMap;
	}

	/**
	 * Replaces the held list with the caller's instance rather than copying it.
	 */
	public void setAlreadyInstalledPackages(Vector<PackageInformation> alreadyInstalledPackages) {
		this.alreadyInstalledPackages = alreadyInstalledPackages;
	}

	public Vector<PackageInformation> getAlreadyInstalledPackages() {
		return alreadyInstalledPackages;
	}
	
	
}
