/*
 * Opens a wizard for creating a PST ingestion association under a subclient and saves it to the
 * server when the user finishes. A constructor records the tree node, context and PSTIngestion,
 * then calls initWizardUI, which builds the pages around that one shared PSTIngestion and shows
 * the dialog. Clicking Finish validates and copies the manager page into the model, sends a
 * SetEmailPolicyAssociationReq, and on success reloads the association node's children.
 */
package telnerex.ida.xChange.op.wizard;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.DefaultWizardController;
import telnerex.cte.component.wizard.IWizardController;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.ida.xChange.ExchangeManagePSTStubsPanelSC;
import telnerex.ida.xChange.ExchangeOnePassBackupSetNode;
import telnerex.ida.xChange.PSTArchiveAssociationsNode;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.ExchangeOnePassBackupsetType;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.Ida.EmailDiscoverByType;
import telnerex.msgs.Ida.EmailPolicyAssociation;
import telnerex.msgs.Ida.ExchangeManagePSTStubs;
import telnerex.msgs.Ida.GenericResp;
import telnerex.msgs.Ida.PSTIngestion;
import telnerex.msgs.Ida.SetEmailPolicyAssociationReq;
import telnerex.net.XMLServerObject;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

import javax.swing.SwingUtilities;

public class PSTIngestionDialog  {

	private PSTArchiveAssociationsNode pstArchiveAssocsNode;
	private CommNetTreeNode subClientNode;
	private IContext context;
	private PSTIngestion pstIngestion;
	private String mode;
	
	private PSTContentPanel contentPanel;
	private PSTAssociationsPanel associationPanel;
	private PSTManagerPanel pstManagerPanel;
	private ExchangeOnePassBackupsetType backupsetType;
	/**
	 * @return the contentPanel
	 */
	public PSTContentPanel getContentPanel() {
		return contentPanel;
	}

	/**
	 * @return the associationPanel
	 */
	public PSTAssociationsPanel getAssociationPanel() {
		return associationPanel;
	}

	/**
	 * Starts from a fresh PSTIngestion. The backup-set type is read only when the node's parent is
	 * a one-pass backup-set node, otherwise it stays null.
	 */
	public PSTIngestionDialog(PSTArchiveAssociationsNode node, IContext context, String mode) {
		this.subClientNode = node.getSubclientNode();
		this.pstArchiveAssocsNode = node;
		this.context = context;
		this.mode = mode;
		
		if(node != null && node.getParent() != null && node.getParent() instanceof  ExchangeOnePassBackupSetNode) {
			
			backupsetType = ((ExchangeOnePassBackupSetNode)node.getParent()).getBackupsetType();
		}
		
		this.pstIngestion = new PSTIngestion();
		initWizardUI();
	}
	
	/**
	 * Edits an existing PSTIngestion. This form leaves mode and backupsetType null, and both are
	 * passed on to the pages.
	 */
	public PSTIngestionDialog(PSTArchiveAssociationsNode node, IContext context, PSTIngestion pstIngestion) {
		this.pstArchiveAssocsNode = node;
		this.subClientNode = node.getSubclientNode();
		this.context = context;
		this.pstIngestion = pstIngestion;
		initWizardUI();
	}
	
public PSTIngestionDialog(PSTArchiveAssociationsNode node, IContext context, PSTIngestion pstIngestion, String mode) {
		
		this.pstArchiveAssocsNode = node;
		this.subClientNode = node.getSubclientNode();
		this.context = context;
		this.pstIngestion = pstIngestion;
		this.mode = mode;
		
		if(node != null && node.getParent() != null && node.getParent() instanceof  ExchangeOnePassBackupSetNode) {
			
			backupsetType = ((ExchangeOnePassBackupSetNode)node.getParent()).getBackupsetType();
		}
		initWizardUI();
	}
	
	public void initWizardUI( )
    {
        WizardDialog wizard= new WizardDialog(BaseFrame.instance(),XChangeStringBank.New_PST_Ingestion.getI18n(),true,600,150)
        {
            // Only the Finish button saves. Validation and saving come before the super call, so a
            // failed validation returns early and the dialog stays open. Any other event source is
            // passed to the base actionPerformed.
            public void finishButtonActionPerfomed(ActionEvent e)
            {
            	if(e.getSource()==finishButton)
                {
                    if(!updateModelFromView())return;
                    saveToDB();
                    super.finishButtonActionPerfomed(e);
                }
                else
                	super.actionPerformed(e);
            }
        };
        

        contentPanel= new PSTContentPanel(wizard, pstIngestion);
        
        associationPanel = new PSTAssociationsPanel(wizard, pstArchiveAssocsNode,context, pstIngestion, mode);
        
        
        ExchangeManagePSTStubs pstFolderManagement = pstIngestion.getPstOwnerManagement();
        // A destination folder that is an empty string gets the localised default name. A null
        // folder is left as it is.
        if(pstFolderManagement.getPstDestFolder() != null && pstFolderManagement.getPstDestFolder().isEmpty()){
        	pstFolderManagement.setPstDestFolder(XChangeStringBank.Archived_from_PST.getI18n());
        }
        
        ExchangeManagePSTStubsPanelSC managePSTPanel = new ExchangeManagePSTStubsPanelSC(context, pstFolderManagement);
        pstManagerPanel = new PSTManagerPanel(wizard, pstIngestion,mode, backupsetType);
        
        IWizardController wizardController=new DefaultWizardController(1,null);
        // Pages are added in this order, so the associations page comes before the manager page.
        wizardController.addPage(associationPanel);
        wizardController.addPage(pstManagerPanel);
        
        wizard.setWizardController(wizardController);
        
        wizard.setPreferredSize(new Dimension(1020,520));
        wizard.pack();
        wizard.setLocationRelativeTo(BaseFrame.getInstance());
        wizard.setVisible(true);
    }
	
	/**
	 * Sets the busy cursor on the calling thread, then runs a pooled job that queues the reload
	 * and the cursor reset on the Swing event thread. The reload of the subclient's parent
	 * therefore happens off the caller's stack.
	 */
	public void refreshPSTArchiveNodes(){
        Runnable task = new Runnable(){
			public void run() {
				try {
					SwingUtilities.invokeLater(new Runnable(){
						public void run() {
							subClientNode.getParentNode().reloadChildren();
							BaseFrame.instance().resetFullBusyCursor();
						}
					});
				} catch(Exception ex) {
					Logger.instance().println(ex);
					SwingUtilities.invokeLater(new Runnable(){
						public void run() {
							subClientNode.getParentNode().reloadChildren();
							BaseFrame.instance().resetFullBusyCursor();
						}
					});
				}
			}
		};
		
		BaseFrame.instance().setFullBusyCursor();
		ThreadPoolManager.runJobInSharedInstance(task);
	}
	
	private void saveToDB() {

		EmailPolicyAssociation emailPolicyAssociation = new EmailPolicyAssociation();
		// Targets the subclient by its id and marks the discovery type as PST ingestion, with the
		// shared PSTIngestion as its payload.
		emailPolicyAssociation.getSubclientEntity().set_type_(EntityType.SUBCLIENT_ENTITY);
		emailPolicyAssociation.getSubclientEntity().setSubclientId(subClientNode.getId());
		
		emailPolicyAssociation.getEmailDiscoverinfo().setDiscoverByType(EmailDiscoverByType.PST_INGESTION);
		emailPolicyAssociation.getEmailDiscoverinfo().setPstIngestion(pstIngestion);
		
		
		SetEmailPolicyAssociationReq setEmailPolicyAssociationReq = new SetEmailPolicyAssociationReq();
		setEmailPolicyAssociationReq.setEmailAssociation(emailPolicyAssociation);
		
		Object response;
		try {
			
			response = XMLServerObject.getInstance(context).requestServer(setEmailPolicyAssociationReq);
		} catch (RemoteException e) {
			Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
			Logger.instance().println(e);
			e.printStackTrace();
			return;
		}
		// A GenericResp with a non-zero error code and a non-empty message is shown to the user,
		// and the method returns without reloading.
		if (response instanceof GenericResp
				&& ((GenericResp) response).getErrorCode() != 0) {
			if (((GenericResp) response).getErrorMessage().length() > 0) {
				Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp) response).getErrorMessage());
				return;
			}
		} 

		// success so refresh the node
		pstArchiveAssocsNode.reloadChildren();
		
	}

	/**
	 * Returns false, keeping the wizard open, when the manager page is missing or its input fails
	 * validation. Otherwise it commits that page's edits into the model first.
	 */
	private boolean updateModelFromView() {
		if(pstManagerPanel == null)return false;
		
		if (!pstManagerPanel.validateInput()) {
			return false;
		}
		pstManagerPanel.saveManagerPanelChanges();
		return true;
	}
	
}
