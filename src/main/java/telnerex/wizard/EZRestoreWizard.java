/*
 * Drives the five-page EZ restore wizard: client selection, browse time, content selection,
 * restore options and summary. next() runs doNext in a shared thread pool, which validates the
 * current page and prepares the following one. It switches between two flows by the user's
 * old-scheduler preference: the old flow fills a RestoreTaskItem and uses the options page's own
 * panel, the new flow builds a CVTask from the current scope node and a TaskPanelFactory panel.
 * currentIndex, visited, rootNode, task and factory are shared between pages, so each step depends
 * on the earlier ones having run. finish either runs the options panel action or submits the
 * CVTask.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.restore.RestoreAction;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class EZRestoreWizard extends DefaultWizardController implements ActionListener, CommCellAware
{
    private EZClientSelectionWP clientSelectionWP;
    private EZBrowseTimeWP browseTimeWP;
    private EZRestoreContentSelectionWP restoreContentSelectionWP;
    private EZRestoreOptionsWP restoreOptionsWP;
    private EZRestoreSummaryWP summaryWP;

    private RestoreTaskItem m_restoreTask;
    private CommNetTreeNode rootNode;

    /**
     * One flag per page, set at the end of doNext for the page reached; actionPerformed lets a
     * link click move to a later page only when that page is flagged here.
     */
    private boolean[] visited;
    private IContext context;
    /**
     * Compared with the newly selected client id on page 0; a different id clears every flag after
     * page 0 and re-initializes the browse-time page.
     */
    private int clientSelected;
    
    private CVTask task;
    private RestoreAction action;
    private TaskPanelFactory factory;

    public EZRestoreWizard(IContext context, int clientId, String clientName)
    {
        super (new Wizard3(context, false, true));
        this.context = context;
        wizard.setWizardController (this);
        wizard.setTitle (WizardStringBank.EZ_Restore_Wizard.getI18n());
        Dimension d = new Dimension (750, 480);
        wizard.setSize (d);
        //Do the navigation check
        if (!EZOperationsWizard.checkStoragePolicyAndClients(getContext()))
        {
        	// Cancelling here does not stop construction; the pages are still built and the wizard
        	// is shown below.
        	wizard.cancelWizard();
        }

        m_restoreTask = new RestoreTaskItem();
        clientSelectionWP = new EZClientSelectionWP (wizard, m_restoreTask);
        browseTimeWP = new EZBrowseTimeWP (wizard, m_restoreTask);
        restoreContentSelectionWP = new EZRestoreContentSelectionWP (wizard);
        restoreOptionsWP = new EZRestoreOptionsWP (wizard);
        summaryWP = new EZRestoreSummaryWP (wizard);


        controllers.clear();
        controllers.addElement (clientSelectionWP);
        controllers.addElement (browseTimeWP);
        controllers.addElement (restoreContentSelectionWP);
        controllers.addElement (restoreOptionsWP);
        controllers.addElement (summaryWP);
        ((Wizard3)wizard).refreshLinksPanel(controllers, this);

        ((Wizard3) wizard).resetLinkFont(0);

        start (this, this);
        clientSelectionWP.init(clientId, clientName);
        // Sized after the controllers are added, so it holds one entry per page, five in all.
        visited = new boolean[controllers.size()];
        wizard.setVisible (true);
    }

    @Override
    public void actionPerformed (ActionEvent ae)
    {
        // Link action commands are one-based page numbers, so clicking link 3 gives index 2. Both
        // jump branches set currentIndex one past the target and call back(), so a jump goes
        // through back()'s button-state handling.
        int index = Integer.parseInt (ae.getActionCommand()) - 1;
        if (index == currentIndex)
            return;
        if (index == 0)
        {
            currentIndex = 1;
            back();
        }
        else if (visited[index])
        {
            currentIndex = index + 1;
            back();
        }
        else
        {
            Utilities.showErrorMessage (WizardStringBank.wizard_EZBackupWizard_key11.getI18n());
        }
    }

    @Override
    public void next()
    {
        // The busy state is cleared here after doNext returns, which also covers the early returns
        // inside doNext that leave setBusy(true) in place.
        ThreadPoolManager.runJobInSharedInstance(new java.lang.Runnable()
        {
            @Override
            public void run()
            {
                doNext();
                setBusy(false);
            }
        });
    }

    public void doNext()
    {
        try
        {
            Boolean oldScheduler = UserPreferences.instance().isOldScheduler();
            switch (currentIndex)
            {
                case 0:
                    setBusy(true);

                    int temp = clientSelectionWP.getSelectedClient().getId();

                    if(temp != clientSelected)
                    {
                        for(int i = 1; i < visited.length; ++i)
                            visited[i] = false;
                    }
                    // The browse-time page is re-initialized only when the client changed; coming
                    // back to page 0 with the same client goes straight to super.next().
                    if (!visited[1] && temp != clientSelected)
                    {
                        if (clientSelectionWP.updateRestoreTask())
                        {
                            if(oldScheduler)
                                browseTimeWP.init(null);
                            else
                                browseTimeWP.init( clientSelectionWP.getSelectedClient());            
                        }
                        else
                            return; //If the user has not selected any clients
                    }
                    wizard.setBackBtnEnabled (true);
                    setBusy(false);
                    super.next();
                    break;
                case 1:
                    setBusy(true);
                    // On an invalid browse time doNext returns before visited is updated, so the
                    // page stays current and unvisited.
                    if (browseTimeWP.validateBrowseTime())
                    {
                        browseTimeWP.getDataBrowser();
                        // The content page removes unsupported top-level nodes from the browser
                        // tree before it is shown; rootNode is kept for the getRoot lookups on
                        // later pages.
                        restoreContentSelectionWP.init(browseTimeWP.getDataBrowser());
                        rootNode = browseTimeWP.getRootNode();
                    }
                    else
                        return; //If the browse time is not valid
                    setBusy(false);
                    super.next();
                    break;
                case 2:
                    setBusy(true);
                    if (oldScheduler)
                    {
                        // Old flow: updateData copies client, application, instance, backup set
                        // and source paths into m_restoreTask and builds the restore arguments
                        // that restoreOptionsWP.init reads next.
                        if (restoreContentSelectionWP.updateData(rootNode, m_restoreTask))
                        {
                            restoreOptionsWP.init( restoreContentSelectionWP);
                        }
                        else
                            return; //If the user has not selected any files
                    }
                    else
                    {
                    	// New flow: the browse tree root is cast to ClientRootNode2, and its
                    	// current scope node is the user's selection, which update checks.
                    	CommNetBrowseTreeNode scopeNode = ((ClientRootNode2)rootNode.getRoot()).getCurrentScopeNode();
                    	if(restoreContentSelectionWP.update(scopeNode)) 
                    	{
                    		// create the task here itself
                    		task = RestoreTaskUtil.createTask(scopeNode);
                    		// set the ez operation flag
                    		task.getTask().getTaskFlags().setIsEZOperation(true);
                    		// then create other stuff to read options
                    		scopeNode = ((ClientRootNode2)rootNode.getRoot()).getCurrentScopeNode();
                    		scopeNode.setEZOperation(true);
                    		
                            action = new RestoreAction(scopeNode);
                            action.setDefaultValues(task); 
                            // Kept in a field because case 3 validates the panel's user input and
                            // writes it back into task.
                            factory = TaskPanelFactory.createFactory(task);
                            JComponent opts = factory.createPanel(StringBank.GENERAL);
                            JScrollPane jsp = new JScrollPane(opts);
                            restoreOptionsWP.removeAll();
                            // Replaces the options page content with the factory's GENERAL panel
                            // inside a 575 by 400 scroll pane.
                            jsp.setPreferredSize( new Dimension(575, 400) );
                            restoreOptionsWP.add(jsp);
                    	}
                    	else return; // means user has selected nothing
                    }
                    setBusy(false);
                    super.next();
                    break;
                case 3:
                    setBusy(true);       
                    if(oldScheduler)
                    {
                        if (restoreOptionsWP.validateInput())
                        {
                            restoreOptionsWP.updateRestoreTask();
                            m_restoreTask.setOptionsSummary(restoreOptionsWP.getSummary());
                            summaryWP.init(m_restoreTask);
                        }
                        else
                            return;
                    }
                    else 
                    {
                    	// When validation fails and the factory has messages, they are shown and
                    	// the wizard stays on this page; with no messages, execution continues to
                    	// the summary page.
                    	if(factory.isUserInputValid())
                    	{
                    		factory.updateCVTaskWithUserInput();
                    		// do the summary operation here
                    		CommNetBrowseTreeNode scopeNode = ((ClientRootNode2)rootNode.getRoot()).getCurrentScopeNode();
                    		summaryWP.init(scopeNode, task);
                    	}
                    	else
                    	{
                    		if(factory.getValidationResultModel() != null && 
                    				factory.getValidationResultModel().hasMessages())
                    		{
                    			JOptionPane.showMessageDialog(null, 
                    					RestoreTaskUtil.getMessagesComponent(factory.getValidationResultModel()),
                    					StringBank.MESSAGE_1.getI18n(),
                    					JOptionPane.PLAIN_MESSAGE);
                    			return;
                    		}
                    	}                    	
                    }
                        try
                        {
                            // Jumps to the summary page directly and sets currentIndex to 4
                            // instead of calling super.next, then switches the buttons so that
                            // only Finish moves forward.
                            wizard.setWizardPage ((JPanel)controllers.get (4));
                        }
                        catch (RuntimeException e)
                        {
                            Logger.instance().println( new Object[]{"Got " + e.getMessage() + " while moving to WP 5"});
                        }

                        currentIndex = 4;
                        wizard.setNextBtnEnabled (false);
			wizard.setFinishBtnEnabled (true);
			wizard.setHelpBtnEnabled (false);
                    break;
                case 4:
                    setBusy(true);
                    if(oldScheduler)
                        summaryWP.init(m_restoreTask);
                    wizard.setNextBtnEnabled (false);
			wizard.setFinishBtnEnabled (true);
                    setBusy(false);
                    super.next();
                    break;
            }
            ((Wizard3) wizard).resetLinkFont(currentIndex);
        }
        catch (Exception e)
        {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }
        // Reached after a completed step or a caught exception, but not after an early return, so
        // a rejected page is never marked visited.
        visited[currentIndex] = true;
    }

    @Override
    public void finish()
    {
            setBusy(true);
            if(UserPreferences.instance().isOldScheduler())
            {
            	// The old flow closes the wizard only when the options panel's action reports
            	// success; otherwise the wizard stays open.
            	if(restoreOptionsWP.getRestoreOptionsPanel().performAction())
            		wizard.setVisible (false);
            }
            else
            {
            	// The new flow submits the CVTask built on page 2 and updated on page 3, then
            	// hides the wizard.
            	RestoreTaskUtil.submitTask(task);
            	wizard.setVisible(false);
            }
            setBusy(false);
    }

    @Override
    public void back()
    {
        //Disable the back button when we have reached start of the wizard
        switch (currentIndex)
        {
            case 1:
                // Going from page 1 back to page 0, where there is nothing further back, so Back
                // is disabled.
                wizard.setBackBtnEnabled (false);
                super.back();
                break;
            case 5:
                // currentIndex is 5 only after actionPerformed handles a link jump to the summary
                // page; this branch then shows page 3, turns Next and Help back on and turns
                // Finish off.
                wizard.setWizardPage ((JPanel)controllers.get (3));
                currentIndex = 3;

                wizard.setNextBtnEnabled (true);
                wizard.setFinishBtnEnabled (false);
                wizard.setHelpBtnEnabled (true);
                break;
            default:
                wizard.setBackBtnEnabled (true);
                wizard.setNextBtnEnabled (true);
                super.back();
                break;
        }
        ((Wizard3) wizard).resetLinkFont(currentIndex);
    }

    

    @Override
    public IContext getContext()
    {
        return context;
    }
}
