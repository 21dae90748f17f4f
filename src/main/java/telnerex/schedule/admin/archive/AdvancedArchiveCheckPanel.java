/*
 * Lets the user run an archive check either on all picked jobs or on chosen media, with the media
 * picked in an embedded ArchCheckByBarCodePanel bound to the same ArchiveCheckOption. Selecting
 * the media radio button asks the GUI server for the barcode list of the task's storage policy
 * copy, with the child panel as receiver. That panel's update fills the lists and calls back
 * resetFullBusyCursor to clear the busy cursor set here. The shared PropertyList tells which copy
 * choice is active and whether defaults were already applied, and spCopyId remembers the copy last
 * fetched so the same copy is not requested twice.
 */
package telnerex.schedule.admin.archive;

import com.jgoodies.binding.value.Trigger;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.oldschedule.OldscheduleStringBank;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class AdvancedArchiveCheckPanel extends BindingPanel implements ItemListener,ActionListener,CommCellAware
{

    private IContext context = ASSIGNED;
    private ArchCheckByBarCodePanel  archCheckByBarCodePanel;
    public IContext getContext()
    {
        return context;
    }

    private CVTask task = null;
    private JRadioButton allPickedJobsRB     = new JRadioButton(OldscheduleStringBank.All_Picked_Jobs.getI18n());
    private JRadioButton verifyContentBarCodeRB  = new JRadioButton(OldscheduleStringBank.Only_Following_Media.getI18n());
    private JPanel btnHolder = new JPanel();
    private JPanel buttonPane= new JPanel();
    /**
     * Copy id of the last media list requested; -1 means no list has been fetched yet.
     */
    private int     spCopyId = -1;
    private ArchiveTaskPanelFactory.PropertyList pList;
    
    public AdvancedArchiveCheckPanel(CVTask task,Trigger validationTrigger,ArchiveTaskPanelFactory.PropertyList pList)
    {
        super(task.getJob().getOptions().getAdminOpts().getArchiveCheckOption(),validationTrigger);
        context = task.getContext();
        this.task = task;
        this.pList = pList;
        archCheckByBarCodePanel = new ArchCheckByBarCodePanel(task,validationTrigger,this);
        
        JPanel westPanel = new JPanel(new GridBagLayout());
        westPanel.setBorder(new TitledBorder(""));
        archCheckByBarCodePanel.setBorder(new TitledBorder(""));
        
        GridBagConstraints gbc  = new GridBagConstraints();
        this.setLayout(new GridBagLayout());
        ButtonGroup choice = new ButtonGroup();
        choice.add(allPickedJobsRB);
        choice.add(verifyContentBarCodeRB);
        allPickedJobsRB.addActionListener(this);
        // The item listeners carry all the behaviour; actionPerformed, registered on the all-jobs
        // button, does nothing.
        verifyContentBarCodeRB.addItemListener(this);
        allPickedJobsRB.addItemListener(this);
        btnHolder.setLayout(new FlowLayout(FlowLayout.CENTER));
        buttonPane.setLayout(new GridLayout(1,0,8,0));
        btnHolder.add(buttonPane);
        westPanel.add(allPickedJobsRB,Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 7, 0, 0)));
        westPanel.add(verifyContentBarCodeRB,Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 7, 0, 0)));
        westPanel.add(archCheckByBarCodePanel,Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));
        westPanel.add(btnHolder,Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0)));
        this.add(westPanel,Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
    }

    public void actionPerformed(ActionEvent ae) 
    {

    }
    
    public void itemStateChanged(ItemEvent ie)
    {   
        if(ie.getSource() == verifyContentBarCodeRB)
        {
            if(verifyContentBarCodeRB.isSelected())
            {
                archCheckByBarCodePanel.setEditable(true);
                // A fetch happens only when the task's copy differs from the one already loaded.
                // For example, with spCopyId 5 and the task copy still 5, reselecting this button
                // keeps the current lists and makes no server call.
                if(pList.isallCopiesSelected && spCopyId != task.getEntity().getCopyId())
                {
                    int domainId  = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;
                    int spId      = -1;
                    int copyId    = -1;
                    if(task.getEntity() != null)
                    {
                        spId      = task.getEntity().getStoragePolicyId();
                        copyId    = task.getEntity().getCopyId();
                        spCopyId  = task.getEntity().getCopyId();
                    }
                    // With no entity, or with no storage policy or copy, nothing is requested and
                    // the lists keep their current contents.
                    if(spId == -1 || copyId == -1)
                    return;
                    setFullBusyCursor();
                    // The reply arrives later at archCheckByBarCodePanel.update, which clears the
                    // busy cursor set just above.
                    CommCellRuntimeContext.instance(getContext()).getGUIServer().getVerifyContentByBarCodeList(domainId,spId,copyId,archCheckByBarCodePanel);
                }
                else if(pList.isSelectCopySelected && spCopyId != task.getEntity().getCopyId())
                {
                    // When the select-a-copy choice has no copy picked, the user is shown an
                    // error, no request is made and spCopyId stays unchanged.
                    if(pList.isEmptySelectaCopy)
                    {
                        Utilities.showErrorMessage(StringBank.PLEASE_SELECT_COPY_ITEM_1.getI18n());
                        return;
                    }
                    int domainId  = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;
                    int spId      = -1;
                    int copyId    = -1;
                    if(task.getEntity() != null)
                    {
                        spId      = task.getEntity().getStoragePolicyId();
                        copyId    = task.getEntity().getCopyId();
                        spCopyId  = task.getEntity().getCopyId();
                    }
                    if(spId == -1 || copyId == -1)
                    return;
                    setFullBusyCursor();
                    CommCellRuntimeContext.instance(getContext()).getGUIServer().getVerifyContentByBarCodeList(domainId,spId,copyId,archCheckByBarCodePanel);
                }
            }
            else
                archCheckByBarCodePanel.setEditable(false);
        }
        else if(ie.getSource() == allPickedJobsRB)
        {
            if(allPickedJobsRB.isSelected())
            {
                // Clicking remove-all empties the selected media before the chooser is locked, so
                // switching back to all picked jobs discards any media chosen.
                archCheckByBarCodePanel.removeAllButton.doClick();
                archCheckByBarCodePanel.setEditable(false);
            }
        }
    }
   
    public void setDefaultSelections()
    {
        // isActionCancelled works as a defaults-already-applied flag. The first call sets it and
        // forces the all-jobs button only when the saved media list is null or empty; each later
        // call picks the all-jobs or media button from whether that list is empty.
        if(pList.isActionCancelled)
        {
            if(task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().getMediaToVerify().isEmpty())
            {
                allPickedJobsRB.setSelected(true);
                archCheckByBarCodePanel.setEditable(false);
            }
            else // If the list is not empty, select the verifyContentBarCodeRB.
            {   
                verifyContentBarCodeRB.setSelected(true);
                archCheckByBarCodePanel.setEditable(true);
            }
            
        }
        else
        {
            // Set before the list is checked, so every later call takes the branch above.
            pList.isActionCancelled = true;
            List tempList = task.getJob().getOptions().getAdminOpts().getArchiveCheckOption().getMediaToVerify();
            if(tempList == null || tempList.size() == 0) // If the list is empty/null, then select the allPickedJobsRB.
            {
                allPickedJobsRB.setSelected(true);
                archCheckByBarCodePanel.setEditable(false);
            }
        }
    }
    private void setFullBusyCursor()
    {
        Window frame = SwingUtilities.getWindowAncestor(this);
        // Only a PDialog ancestor gets the busy cursor; in any other window, or with no window
        // yet, the call does nothing.
        if(frame != null && frame instanceof PDialog)
        ((PDialog)frame).setBusyCursor();
    }
    /**
     * Protected so the child panel can clear the cursor once the media list has loaded.
     */
    protected void resetFullBusyCursor()
    {
        Window frame = SwingUtilities.getWindowAncestor(this);
        if(frame != null && frame instanceof PDialog)
        ((PDialog)frame).resetCursor();
    }

    public boolean isUserInputValid()
    {
        createValidationResult();
         // Choosing specific media while the selected list is empty is the only failing case; all
         // picked jobs always passes.
         if ( verifyContentBarCodeRB.isSelected() && ((!archCheckByBarCodePanel.isUserInputValid())))
         {
             addError(AdminStringBank.You_Must_Select_At_Least_One_Media.getI18n());
             return false;
             
         }
        return true;
    }

}
