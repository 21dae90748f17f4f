/*
 * Modal dialog for editing a legal hold. The legal hold tab is always shown. A security tab is
 * added only when the hold's backup set node is found, using the new or old security panel
 * depending on Utilities.isNewSecurityEnabled(). Pressing OK validates the hold panel, sends the
 * modification to the server, and saves whichever security panel exists before handing off to the
 * parent OK handler.
 */
package telnerex.features.complience;

import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.DM2ContentIndexing.LegalHold;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;

public class LegalHoldDialog extends PDialog {

    private LegalHoldFeature.LegalHoldPanel lhPanel;
    private SecurityPanel securityPanel; 
    private SecurityPanelNew securityPanelNew;
    private LegalHold legalHold;
    /**
     * Set to true only after the server call and the security save both succeed. A validation
     * failure or an exception leaves it false.
     */
    public boolean changesSaved = false;
    private IContext context;

    
    public LegalHoldDialog(IContext context, LegalHold legalHold) {
            super(context, BaseFrame.instance(),  ComplienceStringBank.Modify_Legal_Hold.getI18n(), true);
            this.context = context;
            this.lhPanel = new LegalHoldFeature.LegalHoldPanel(context, legalHold);
            this.legalHold = legalHold;
            this.tabbedPane.addTab( ComplienceStringBank.Legal_Hold.getI18n(), this.lhPanel);
            /* Getting CommNetworkTree Node for Legal Hold Backup Set */    	
            CommNetTreeNode node = ComplianceDirectorServerUtils.getInstance(getContext()).getLegalHoldBackupSetNode(legalHold);
            /* Creating Security Panel and adding it to Legal Hold Dialog only if the backup set node exists */
            if (null != node){
            		// The same flag is checked again on OK to pick which panel to save, so only
            		// the panel created here is non-null there.
            		if(Utilities.isNewSecurityEnabled()){
            			this.securityPanelNew = new SecurityPanelNew(getContext(), node.getEntity(),this);
            			this.tabbedPane.addTab( ComplienceStringBank.Security.getI18n(), this.securityPanelNew);
            		}
            		else{
	            		this.securityPanel = new SecurityPanel(node);
	            		this.tabbedPane.addTab( ComplienceStringBank.Security.getI18n(), this.securityPanel);            		}
            }
            this.pack();
    }
    
    public IContext getContext() {
            return this.context;
    }

    public void okButtonActionPerformed(ActionEvent e) {

            changesSaved = false;

            // Validation receives the current extended-retention choice and the retention-date
            // radio button state, so the rules it applies follow the user's selections.
            this.lhPanel.validateUserInputWithSelections(this.lhPanel
                            .isExtendedRetentionSelected(), this.lhPanel
                            .getRetentionDateRb().isSelected());

            // Returning on errors keeps the dialog open with the user's edits so they can correct
            // them.
            if (this.lhPanel.getValidationResult().hasErrors()) {
                    Utilities.showErrorMessages(this.lhPanel.getValidationResult()
                                    .getErrors());
                    return;
            }

            try {
            	    /* Modifying Legal Hold*/
            	    ComplianceDirectorServerUtils.getInstance(getContext()).modifyLegalHold(legalHold);
            	    if(Utilities.isNewSecurityEnabled()){
            	    	 /* Saving Security Panel Changes*/
                        if (null != this.securityPanelNew) {
                        		// The backup set node is fetched again here, and its entity is
                        		// what the new panel saves against.
                        		CommNetTreeNode node = ComplianceDirectorServerUtils.getInstance(getContext()).getLegalHoldBackupSetNode(legalHold);
                            	this.securityPanelNew.saveChanges(node.getEntity());
                        }
            	    }
            	    else{
	                    if (null != this.securityPanel) {    	    	
		                	/* Saving Security Panel Changes*/
		                    this.securityPanel.saveChanges();
	                    }
            	    }
                    changesSaved = true;

                    // Reached only after every save above has succeeded.
                    super.okButtonActionPerformed(e);
            } catch (Exception ex) {
                    // Any failure from the server or a security save is shown to the user. The
                    // parent OK handler is skipped and changesSaved stays false.
                    Utilities.showErrorMessage(ex.getMessage());

                    ex.printStackTrace();
            }
    }
};
