/*
 * Runs a five-page wizard that creates a snap secondary copy. init builds the pages in a fixed
 * order, and next, back and finish move currentIndex through them. Before leaving a page, each
 * step checks that page and writes its input into the shared CopyCreationInfo. A page that fails
 * isValidInput returns early, so the wizard stays where it is and the base-class step does not
 * run. Mirror copies pass over the retention page in both directions. After the policy page, the
 * route depends on the device node and on the snap management license, and finish later reuses the
 * loadConfigPanel decision made there.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.CopyCreationInfo;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.FlagEnum;
import telnerex.sys.LicenseType;

import java.awt.Dimension;

public class CreateSnapSecondaryCopyController extends AbstractCopyCreationController implements CommCellAware{

    /**
     * Set only when leaving the policy page: true for a snap replication copy whose DFM server id
     * is 0. finish reads it to decide whether the configuration page or the provisioning page
     * holds the last input.
     */
    private boolean loadConfigPanel = false;
    
    /**
     * These three values match the indices at which init adds the policy, configuration and
     * provisioning pages.
     */
    protected static final int COPY_POLICY = 2;
    protected static final int COPY_CONFIGURATION = 3;
    protected static final int COPY_PROVISIONING = 4;
    
    public CreateSnapSecondaryCopyController(IContext context, Wizard wizard, CopyCreationInfo copyInfo){
        super(context,wizard,copyInfo);
    }
    
    @Override
    public void init(){
        // The add order fixes the page indices that next, back and finish rely on: 0 details, 1
        // retention, 2 policy, 3 snap configuration, 4 provisioning.
        controllers.addElement (new CopySnapDetailsWP ( wizard, getCopyInfo () ) );
        controllers.addElement (new CopyRetentionPage ( wizard, getCopyInfo () ) );
        controllers.addElement (new CopyPolicyPage(wizard, getCopyInfo()));
        controllers.addElement(new CopySnapConfigurationPage( wizard, getCopyInfo()));
        controllers.addElement(new CopyProvisioningPage( wizard, getCopyInfo()));

        // Focus then goes to the page at whatever currentIndex start leaves.
        start(null,null);
        ((WizardPage) controllers.get( currentIndex)).setFocus();
        // With this extra height the wizard is 650 by 580 instead of 650 by 470.
        int extra_Height = 110;

        // the wizard is taller when the classic way of creation is allowed
        if (DevicesNode.instance(getContext()).allowClassicWayOfSPCreation()) {
            wizard.setSize ( new Dimension ( 650, 470+extra_Height ) );
        } else {
            wizard.setSize(new Dimension(650, 470));
        }
        wizard.setVisible ( true );
    }

    @Override
    public void next(){
        switch (currentIndex) {
            case 0:
                // Invalid details return before super.next(), so the wizard stays on the first
                // page.
                if (!((CopySnapDetailsWP) controllers.get(currentIndex)).isValidInput()) {
                    return;
                }
                ((CopySnapDetailsWP) controllers.get(currentIndex)).updateCopyInfoXML();
                //set the retention settings before this
                ((CopyRetentionPage)controllers.get(currentIndex + 1)).updateRetentionSettings();
                ((CopyRetentionPage)controllers.get(currentIndex + 1)).enableDisableRetentionCyles( !Utilities.isDAConfigDisableCycleRetentionEnabled() );
                ((CopyPolicyPage) controllers.get(currentIndex + 2)).setDefaults();

                // mirror copies skip the retention page
                if (( getCopyInfo().getSpCopyInfo()).getIsMirrorCopy() == FlagEnum.SET_TRUE) {
                    // Raising the index to 1 here means super.next(), which runs after the switch,
                    // is entered as if the retention page were current.
                    currentIndex = currentIndex + 1;
                }
                
                // Once past the first page, back becomes usable, and next stays enabled because
                // the policy page still follows.
                wizard.setBackBtnEnabled ( true );
                wizard.setNextBtnEnabled(true) ;
                break;

            case 1:
                // Invalid retention input keeps the wizard on this page; valid input is stored
                // before the base step.
                if (!((CopyRetentionPage)controllers.get(currentIndex)).isValidInput()) {
                    return;
                }
                ((CopyRetentionPage) controllers.get(currentIndex)).updateCopyInfoXML();
                break;
            case 2:
                if (!((CopyPolicyPage) controllers.get(currentIndex)).isValidInput()) {
                    return;
                }
                ((CopyPolicyPage) controllers.get(currentIndex)).updateCopyInfoXML();

                // A snap replication copy with no DFM server chosen (id 0) is routed to the
                // configuration page; any other copy takes the provisioning branch below.
                loadConfigPanel = ((getCopyInfo().getDevicenode()).isSnapReplicationCopy  
                           && (getCopyInfo().getDevicenode()).getDFMServerName().getId() == 0);
                if (loadConfigPanel) {
                    ((CopySnapConfigurationPage) controllers.get(currentIndex + 1)).layoutPanel();
                } else {
                    // With the license, loadDFMServerInformation on the provisioning page runs
                    // first, and a true result returns without advancing or changing buttons;
                    // otherwise the index rises by one. Without the license it rises by two.
                    // Starting from 2, that gives 3 or 4 before super.next() runs.
                    if ( LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() ) {
                        if ( ((CopyProvisioningPage)controllers.get(currentIndex +2)).loadDFMServerInformation()) {
                            return;
                        }
                        
                    } else {
                        currentIndex = currentIndex + 1;
                    }   
                    currentIndex = currentIndex + 1;
                }

                // After the policy page only finish is offered.
                wizard.setFinishBtnEnabled(true);
                wizard.setNextBtnEnabled(false);
                break;
                
            // Indices 3 and 4 fall here; next on them only reasserts the finish-only buttons
            // before the base step.
            default:
                  wizard.setFinishBtnEnabled(true);
                  wizard.setNextBtnEnabled(false);
                  break;
        }

        super.next();
    }

    @Override
    public void back(){
         switch (currentIndex) {
            case 1:
                // going back to the first page, disable back button
                wizard.setBackBtnEnabled ( false );
                break;
            case 2:
                // A mirror copy on the policy page never stopped at the retention page, so the
                // extra decrement makes super.back() start from the retention slot, and back is
                // disabled for the details page.
                if ((getCopyInfo().getSpCopyInfo()).getIsMirrorCopy() == FlagEnum.SET_TRUE) {
                    currentIndex--;
                    wizard.setBackBtnEnabled ( false );
                }
                break;    
            // Going back from the configuration page brings back next and withdraws finish,
            // because the route past the policy page is chosen again in next.
            case 3:
                wizard.setBackBtnEnabled(true);
                wizard.setNextBtnEnabled(true);
                wizard.setFinishBtnEnabled(false);
                break;
            case 4:
                 wizard.setBackBtnEnabled(true);
                 wizard.setNextBtnEnabled(true);
                 wizard.setFinishBtnEnabled(false);
                 // The extra decrement passes over the configuration page, which the provisioning
                 // route does not stop at.
                 currentIndex--;
                  break;
               
            // Index 0 and any other unlisted index restore next and withdraw finish.
            default:
                 wizard.setFinishBtnEnabled(false);
                 wizard.setNextBtnEnabled(true);
                 break;
         }
         super.back();
    }

    @Override
    public void finish(){
        // loadConfigPanel, set in next, tells which kind of page currentIndex is expected to point
        // at; an invalid page returns before super.finish().
        if (loadConfigPanel) {
                if (!((CopySnapConfigurationPage) controllers.get(currentIndex)).isValidInput()) {
                    return;
                }
                ((CopySnapConfigurationPage) controllers.get(currentIndex)).updateCopyInfoXML();
            } else
              if ( LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() ) {
                  if (!((CopyProvisioningPage)controllers.get(currentIndex)).isValidInput())  {
                      return;
                  }
                  ((CopyProvisioningPage)controllers.get(currentIndex)).updateCopyInfoXML();    
              }  

         super.finish();
    }
}
