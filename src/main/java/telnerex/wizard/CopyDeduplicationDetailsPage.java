/*
 * Wizard page that lets the user turn on deduplication for a new copy and set up its deduplication
 * database partitions on the copy's media agent. preInit creates the checkbox and the partition
 * editor, which getDeduplicationPanel wraps in a toggle panel, and layoutPanel fills the editor
 * for the copy's media agent. isValidInput stores the requested partition config that
 * updateCopyInfoXML later writes along with the dedupe flags, so with the box checked, validation
 * has to run before the update.
 */
package telnerex.wizard;

import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.util.ObjectCache;
import telnerex.mediamanagement.CopyCreationInfo;
import telnerex.mediamanagement.MMXmlRequests;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.StoragePolicyCopyInfo;
import telnerex.msgs.EVGui.ParallelDedupConfigReq;
import telnerex.msgs.EVGui.SIDBMAInfo;
import telnerex.msgs.EVGui.SubStoreInfo;
import telnerex.net.IdNameItem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class CopyDeduplicationDetailsPage extends AbstractCopyCreationPage implements ItemListener {
	private AGCParallelDedupeDetailsWP parallelDedupeDetails;
	private JCheckBox enableDeduplicationCB;
	/**
	 * Set only by isValidInput when deduplication is enabled; updateCopyInfoXML reads it.
	 */
	private ParallelDedupConfigReq parallelDedupeConfig;
	/**
	 * The editor's panel, kept so the checkbox can enable or disable it as a whole.
	 */
	private JPanel ddbDetailsPanel;
	
	/**
	 * construct the dedup page
	 * @param parent
	 */
	public CopyDeduplicationDetailsPage(Wizard parent, CopyCreationInfo copyInfo) {
		super(parent, copyInfo);
		addComponents();
	}
	/**
	 * update the ui component 
	 */
	@Override
	public JPanel getComponentsPanel() {
		return this.getDeduplicationPanel();
	}
	/**
	 * initialize the dedup panel ui and componebt.
	 * @return JPanel
	 */
	private JPanel getDeduplicationPanel() {
		JPanel mainPanel = new JPanel(new GridBagLayout());
		// The checkbox becomes the toggle panel's control, so preInit must have created it before
		// this runs.
		TogglePanel togglePanel = new TogglePanel(enableDeduplicationCB);
		togglePanel.setLayout(new GridBagLayout());
		this.ddbDetailsPanel = parallelDedupeDetails.getComponentsPanel();
		GridBagConstraints gbc = Utilities.fillRemainingConstr();
		gbc.insets.top = 0;
		gbc.insets.left = 0;
		gbc.insets.bottom = 10;
		togglePanel.add(ddbDetailsPanel, gbc);		
		// GridBagLayout copies the constraints when a component is added, so raising top to 15
		// here affects only the toggle panel's placement in the outer panel.
		gbc.insets.top = 15;
		mainPanel.add(togglePanel, gbc);
		return mainPanel;
	}
	
	 
	/**
	 *  init and intialize the defualt values
	 */
	@Override
	public void preInit() {
		this.helpUtil.setHeaderText(WizardStringBank.DeduplicationDetails.getI18n());
		this.enableDeduplicationCB = new JCheckBox(MediamanagementStringBank.Enable_Deduplication.getI18n());
		this.parallelDedupeDetails = new AGCParallelDedupeDetailsWP(context, null, true);
		this.enableDeduplicationCB.addItemListener(this);
	}
	
	/**
	 * layout the panel
	 */
	protected void layoutPanel() {
		// get media agent ui object and chaced it
		ObjectCache.put("MA_NODE_FOR_VERSION_CHECK", (MediaAgentNode) MediaAgentsNode.instance(context).getChildOfId(getCopyInfo().getSpCopyInfo().getMediaAgent().getMediaAgentId()), -1L);
        //populate DDB partition grid
        parallelDedupeDetails.initTable(new IdNameItem(getCopyInfo().getSpCopyInfo().getMediaAgent().getMediaAgentId(),getCopyInfo().getSpCopyInfo().getMediaAgent().getMediaAgentName()));
        // Makes the just-refilled editor's enabled state match the checkbox.
        telnerex.components.Utilities.disableComponent(ddbDetailsPanel, !enableDeduplicationCB.isSelected());
	}
	
	/**
	 * Validate the dedup pannel data.
	 */
	@Override
    public boolean isValidInput() {
    	// With deduplication off the page is always valid and no config is captured.
    	if (!enableDeduplicationCB.isSelected()) return true;
    	if (!parallelDedupeDetails.validateInput()) {
            return false;
        }

   		// Stored here because updateCopyInfoXML depends on it; the warning below only informs and
   		// never makes the page invalid.
   		parallelDedupeConfig = parallelDedupeDetails.getRequestedDedupConfig();
   		if(telnerex.components.Utilities.showAntiVirusWarning(getContext())) {
				String pathsString = "";
				// Adds one "<br>[path] " segment per sub-store of every media agent, so paths X
				// and Y give "<br>[X] <br>[Y] ".
				Iterator iter = parallelDedupeConfig.getDedupconfigItem().getMaInfoList().iterator();
			   	while(iter.hasNext()) {
	   				List<SubStoreInfo> sublist = ((SIDBMAInfo)iter.next()).getSubStoreList();
	   				for (SubStoreInfo sub : sublist) {
	   				 	pathsString += "<br>[" + sub.getAccessPath().getPath() + "] " ;
	   				}
   				}
				telnerex.components.Utilities.showWarningMessage(MessageFormat.format(MediamanagementStringBank.Exclusion1.getI18n(), pathsString));
	   		}
    	return true;
    }

    @Override
    public void updateCopyInfoXML() {
        // Nothing is written when the box is unchecked, leaving the copy info's dedupe settings as
        // they were.
        if (!enableDeduplicationCB.isSelected()) return;
    	StoragePolicyCopyInfo spCopyInfo = getCopyInfo().getSpCopyInfo();

        spCopyInfo.getDedupeFlags().setEnableDeduplication(FlagEnum.SET_TRUE);
        // Requires the config captured by isValidInput, combined here with the copy's media agent
        // id and name.
        spCopyInfo.setDDBPartitionInfo(MMXmlRequests.getParallelDedupConfig(parallelDedupeConfig.getDedupconfigItem(), new IdNameItem(getCopyInfo().getSpCopyInfo().getMediaAgent().getMediaAgentId(),getCopyInfo().getSpCopyInfo().getMediaAgent().getMediaAgentName())));
        spCopyInfo.getDedupeFlags().setPauseAndRecoverCurrentDDB(FlagEnum.SET_TRUE);    	        
        spCopyInfo.getDedupeFlags().setAutomaticallyPauseAndRecoverDDB(FlagEnum.SET_TRUE);
    }
    /**
     *  will perform evety time there is a dedup check box clicked.
     */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// Toggling the box only enables or disables the editor; the stored config changes only on
		// validation.
		if (e.getSource() == enableDeduplicationCB) {
			  telnerex.components.Utilities.disableComponent(ddbDetailsPanel, !enableDeduplicationCB.isSelected());
		}
	}

	@Override
	public void postInit() {
	}
}
