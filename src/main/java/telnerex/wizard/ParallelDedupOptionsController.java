/*
 * Runs a wizard holding one AGCParallelDedupeDetailsWP page for parallel deduplication settings,
 * and keeps the chosen ParallelDedupConfig once the user finishes. The constructor adds that page
 * and focuses the current page. It enables Finish and hides Back and Next, leaving Finish as the
 * forward action. finish() checks the details page before delegating to the inherited finish, then
 * reads the config from it. getParallelDedupeConfig returns null until that happens.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.EVGui.ParallelDedupConfig;
import telnerex.net.IdNameItem;

import java.awt.Dimension;

public class ParallelDedupOptionsController extends DefaultWizardController implements CommCellAware
{
    private AGCParallelDedupeConfigWP parallelDedupeConfigChooser;
    private AGCParallelDedupeDetailsWP parallelDedupeDetails;

    /**
     * Null until finish() passes validation; assigned after the inherited finish returns.
     */
    private ParallelDedupConfig parallelDedupeConfig;
    
    public ParallelDedupOptionsController(Wizard parentWP, final IContext context, final CopyNode copyNode, final DeviceNode deviceNode)
    {
        super(parentWP);
        controllers.addElement(parallelDedupeDetails = new AGCParallelDedupeDetailsWP(context, parentWP, true));

        start (null, null);
        ((WizardPage)controllers.get(currentIndex)).setFocus();

        parentWP.setSize(new Dimension(580, 400));
        parentWP.setFinishBtnEnabled(true);

        parentWP.backBtn.setVisible(false);
        parentWP.nextBtn.setVisible(false);
        parentWP.setVisible(true);
    }
    
    public void next()
    {
        switch ( currentIndex )
        {
            case 0:
                // If AGCParallelDedupeConfigChooser is the selected page, here is where we 
                // validate that selection
                if(!parallelDedupeConfigChooser.validateInput())
                    return;
                    
                // enable the back button
                wizard.setBackBtnEnabled(true);

                // initialize table
                parallelDedupeDetails.initTable(new IdNameItem());

                // The details step ends the forward chain, so Finish is enabled and Next disabled
                // before the index advances.
                wizard.setFinishBtnEnabled(true);
                wizard.setNextBtnEnabled(false);
                super.next();
                break;
            case 1:
                // We are moving from the AGCParallelDedupeDetailsWP page to whatever page
                // chain has been plugged in.
                super.next();
                break;
            default:
                break;
        }
    }

    public void back()
    {                
        super.back();

        // Going back re-enables Next and disables Finish, the reverse of what the forward step
        // from index 0 sets.
        wizard.setNextBtnEnabled(true);
        wizard.setFinishBtnEnabled(false);
    }

    public void finish()
    {
        // A failed check returns before the inherited finish, so parallelDedupeConfig keeps its
        // previous value.
        if (!parallelDedupeDetails.validateInput())
            return;
        
        super.finish();

        // The config is taken from the details page only after the inherited finish has completed.
        parallelDedupeConfig = parallelDedupeDetails.getRequestedDedupConfig().getDedupconfigItem();
    }
    
    /**
     * @return Returns the parallelDedupConfig.
     */
    public ParallelDedupConfig getParallelDedupeConfig()
    {
        return parallelDedupeConfig;
    }
}
