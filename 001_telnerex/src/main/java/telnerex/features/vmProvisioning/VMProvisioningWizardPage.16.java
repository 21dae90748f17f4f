/*
 * Builds one step of a wizard that creates or edits a VM allocation policy, and chooses which step
 * from the page title. actualActivatedAction compares the title with localized strings and calls
 * the matching builder. Builders create their widgets once and keep them in fields. checkValid
 * then reads those fields to decide whether the wizard may move on, and a null field means that
 * step does not apply to this page. keypairAvailable must run before RSAKeyExists, because it
 * stores the server's key pair list in keyPairListResp. When p is non-null it is the policy being
 * edited, and it supplies the initial values.
 */
package telnerex.features.vmProvisioning;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.GetKeyPairListReq;
import telnerex.msgs.Ida.GetKeyPairListResp;
import telnerex.msgs.Ida.NetworkCard;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.Ida.VirtualMachine;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.net.XMLServerObject;
import telnerex.schedule.restore.vm.components.NetworkInventoryBox;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionListener;

public class VMProvisioningWizardPage
    extends AbstractVMProvisioningWizardPage
  implements ActionListener, DocumentListener, ListDataListener, CVFilterDnDList.DnDSelectionListener, ItemListener, ChangeListener, ListSelectionListener, BrowsePath
{
    /**
     * Context passed to the server request in keypairAvailable.
     */
    private final IContext context = CommCellAware.ASSIGNED;

    /**
     * These controls stay null on pages that do not build them, and checkValid only tests the ones
     * that exist; checkValid rewrites the text of lblKeyPairMissing when no key pair is found.
     */
    JComboBox dataCenterComboBox; JComboBox regionComboBox; JComboBox keyPairComboBox; JLabel lblKeyPairMissing = new JLabel(DialogStringBank.KEYPAIR_MISSING.getI18n());
    public JComboBox amazonRegionInstanceComboBox; public JComboBox cloudServiceComboBox; public JComboBox storageAccountComboBox;
    private JComboBox<String> clientsComboBox;

    /**
     * Filled on the first checkValid call from the controller's tree node and reused after that to
     * reject duplicate policy names.
     */
    ArrayList<String> policyNames = null;
    JTextField policyName;
    JTextField namePattern; JEditorPane summary; JComboBox securityGroupComboBox; JCheckBox selectAllCheckBox;
    CNFilterListSelectionPanelWizardPage doubleListPanel;
    public GetKeyPairListResp keyPairListResp;
    /**
     * The policy being modified, or null when creating one; used to preselect the subclient and to
     * prefill the naming pattern.
     */
    protected final VMAllocationPolicy p;
    
	protected JLabel lblUseFor;
    /**
     * While true, checkValid always returns false.
     */
    private boolean clusterNotRefreshed = false;
    private JComboBox<String> backupSetCombobox;
    private JComboBox<String> subclientCombobox;
    List<CommNetTreeNode> subclientNodes;
    private JCheckBox isolateNetworkCB;
    private NetworkInventoryBox vpcSelectionInterface;
    private NetworkCard selectedVPCNetworkCard;
    private JCheckBox enableDataStorePanelCB;
    
    /**
     * Wraps a VirtualMachine for list display, shown as "name (operating system)", so that list
     * lookups match by VM GUID rather than by object identity.
     */
    public static class VirtualMachineListElement extends VirtualMachine 
    	implements Comparable<VirtualMachineListElement>
    {
		public String toString() {	return getVm().getVmName() + " (" + getOperatingSystem() + ")";	}
		public VirtualMachineListElement(VirtualMachine v) {
			super(v);
		}
		
		private static final long serialVersionUID = 1L;

		/**
		 * Two wrappers are equal when their VM GUIDs match, even if they wrap different
		 * VirtualMachine objects; getDefaultDiskCount relies on this for contains().
		 */
		public boolean equals(Object other) {
			if (other instanceof VirtualMachineListElement) {
				return ((VirtualMachineListElement) other).getVm().getVmGUID().equals(getVm().getVmGUID());
			}
			return false;
		}

		/**
		 * Orders elements case-insensitively by their string forms.
		 */
		@Override
		public int compareTo(VirtualMachineListElement o) {
			return getVm().toString().compareToIgnoreCase(o.toString());
		}
    
    };
    /**
     * Refills the subclient box for the selected backup set and does nothing when the backup set
     * box is absent or empty. subclientNodes is filled in the same order as the box items, so item
     * index i corresponds to node i.
     */
    private void populateSubclients () {
    	if(backupSetCombobox!=null && backupSetCombobox.getItemCount()>0){
    		String selectedBS = (String) backupSetCombobox.getSelectedItem();
    		// Cleared first so that subclients of the previously selected backup set do not
    		// remain.
    		subclientCombobox.removeAllItems();
    		subclientNodes  = getSubclientNodes(selectedBS); 
    		subclientNodes.forEach(d -> {
    			subclientCombobox.addItem(d.getIdNameItem().getName());
    		});	
    		// When editing, selects the item whose name equals the saved subclient name; if
    		// several items match, the last one stays selected.
    		if (p != null) {
    			String subclientName = p.getSubClientEntity().getSubclientName();
    			for (int i = 0; i < subclientCombobox.getItemCount(); i++) {
    				if (subclientCombobox.getItemAt(i).equals(subclientName))
    					subclientCombobox.setSelectedIndex(i);
    			}
    		}
    	}
    }
    
    /**
     * For a lab template policy, returns the largest disk count among the chosen templates; in
     * every other case, or when no template matches, it returns 1. Example: chosen templates with
     * 2, 4 and 3 disks give 4.
     */
    private int getDefaultDiskCount() {
    	int result = 1;
    	if (getController().isLabTemplatePolicy()) {
    		@SuppressWarnings("unchecked")
    		ArrayList<VirtualMachine> selectedTemplates = getController().templatesSelectionPage.doubleListPanel.getSelectedList();
    		List<VirtualMachine> allTemplates = getController().templatesSelectionPage.vmTemplateListResp.getVMTemplateList();
    		if (getController().templatesSelectionPage != null) {
    			// Selected templates are wrapped so that the contains check below compares GUIDs.
    			List<VirtualMachineListElement> chosenTemplates = selectedTemplates.parallelStream().filter(d -> (d.getIsTemplate())).map(d -> new VirtualMachineListElement(d)).collect(Collectors.toList()); 
    			final Predicate<VirtualMachine> filter;
    			// With select-all checked, every template in the full list counts, whatever the
    			// selected list holds.
    			if (getController().templatesSelectionPage.selectAllCheckBox.isSelected()) {
    				filter = d -> (d.getIsTemplate());
    			} else {
    				filter = d -> (d.getIsTemplate() && chosenTemplates.contains(new VirtualMachineListElement(d)));
    			}
    				// max on an empty stream yields an empty Optional, so result stays 1.
    				Optional<Integer> dCount = allTemplates.parallelStream().filter(filter).map(d->d.getNumberOfDisks()).max(Comparator.naturalOrder());
    				if (dCount.isPresent()) result = dCount.get();
    		}
    	}
    	return result;
    }

    /**
     * Rebuilds the hint label, enables or disables wizard buttons 2 and 4 to match, and returns
     * true only for a valid pattern. Rules are tested in order and only the first failure is
     * shown: longer than 15 characters, then any listed punctuation or space, then no "*".
     * Example: "vm*" passes, "vm" shows the NamePatternUse2 hint, and a 16-character pattern shows
     * only the length error.
     */
    public boolean validateNamePattern() {
        boolean isError = true; 
        String labelText = "<html>" + DialogStringBank.NamePatternUse.getI18n();
        // The 15-character limit matches the length check in checkValid.
        if (namePattern.getText().length() > 15) labelText += "<br />" + DialogStringBank.NamePatternError.getI18n();
        else if (namePattern.getText().matches(".*[ " + Pattern.quote("?. \\ / ;:\" '`~@#$%^&!, ( ) = + _ { } | <> [ ]") + " ]+.*")) labelText += "<br />" + DialogStringBank.NamePatternError2.getI18n();
        else if (!namePattern.getText().contains("*")) labelText += "<br />" + DialogStringBank.NamePatternUse2.getI18n();
        else isError = false;
        
        labelText += "</html>";
        
        lblUseFor.setText(labelText);
		wizard.setEnableButton(2, !isError);
		wizard.setEnableButton(4, !isError);
		return !isError;
    }

    /**
     * Builds the naming page only once; a non-null namePattern means it is already built, so later
     * activations return early and keep the user's text. isInstance selects the instance-specific
     * title and label.
     */
    protected void namingPatternPageAction(boolean isInstance)
    {
      mtc();
      if (namePattern != null)
        return;
      setLayout(new GridBagLayout());
      createPageTitle(isInstance ? FeatureStringBank.PageTitleInstanceNamingPattern.getI18n() : FeatureStringBank.PageTitleNamingPattern.getI18n());
      
      GridbagHelper.addGapBetweenRows(this);
      GridbagHelper.addGapBetweenRows(this);
      
      JLabel label = new JLabel(isInstance ? DialogStringBank.InstanceNaming.getI18n() : 
      													     DialogStringBank.Naming.getI18n());
      namePattern = new JTextField();
      namePattern.setColumns(15);
      // Validates on every key release so the hint and the buttons follow the typing.
      namePattern.addKeyListener(new KeyListener() {
  		@Override public void keyTyped(KeyEvent e) {
  		}

  		@Override
  		public void keyReleased(KeyEvent e) {
  			validateNamePattern();
  		}

  		@Override public void keyPressed(KeyEvent e) {}
      });
      GridbagHelper.addLabelTextField(this, label, namePattern);
      
      lblUseFor = new JLabel(DialogStringBank.NamePatternUse.getI18n());
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.fill = GridBagConstraints.BOTH;
      gridBagConstraints.insets = new Insets(0, 10, 6, 10);
      add(lblUseFor, gridBagConstraints);
      
      JPanel stretch = new JPanel();
      GridbagHelper.addPanelStretched(this, stretch);
      
      // A saved pattern is shown without validating it, while the default pattern for a new policy
      // is validated at once so that the buttons reflect it.
      if (p != null)
        namePattern.setText(p.getNamingPattern());
      else
      {
    	  namePattern.setText(FeatureStringBank.defaultPolicyNameNamingPattern.getI18n());
    	  validateNamePattern();
      }
    }

    /**
     * Regenerates the summary from getPolicy(-1) on every activation; if that throws, the "could
     * not load" text is shown instead. The first call builds the layout, and later calls only
     * replace the text.
     */
    protected void summaryPageAction()
    {
      mtc();  
      String all = FeatureStringBank.could_not_load_summary.getI18n();
      try {
    	  all = convertToHTML(getPolicy(-1));
      } catch (Exception e) {	e.printStackTrace();  }


      if (summary == null)
      {
        setLayout(new GridBagLayout());

        summary = new JEditorPane("text/html", all);
        summary.setEditable(false);
        // Puts the caret at the start so the scroll pane opens at the top of the summary.
        summary.setCaretPosition(0);
        JScrollPane scroll = new JScrollPane(summary);
        JPanel panel = new JPanel(new BorderLayout());
        if (getController().isLabTemplatePolicy()) panel.add(new LabelLikeTextArea(FeatureStringBank.VIRTUAL_LAB_SUMMARY_PAGE_TITLE.getI18n()), BorderLayout.NORTH);
        else panel.add(new LabelLikeTextArea(FeatureStringBank.ALLOCATION_SUMMARY_PAGE_TITLE.getI18n()), BorderLayout.NORTH);
        panel.add(scroll, BorderLayout.CENTER);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.gridheight = GridBagConstraints.REMAINDER;

        gridBagConstraints.weighty = 1.0D;
        gridBagConstraints.weightx = 1.0D;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(6, 10, 6, 10);
        add(panel, gridBagConstraints);
      }
      else {
        this.summary.setText(all);
      }
    }

    /**
     * Chooses the builder by comparing the localized title; a title that matches none of these
     * strings builds nothing.
     */
    @Override
    protected void actualActivatedAction()
    {
		  mtc();
	    if (getTitle().equals(DialogStringBank.ESXSERVERS.getI18n()) ||
	        getTitle().equals(DialogStringBank.HYPERVNODES.getI18n()) || 
	        getTitle().equals(DialogStringBank.VOLUMES.getI18n()) || 
	        getTitle().equals(DialogStringBank.DATASTORES.getI18n()) ||
	        getTitle().equals(DialogStringBank.TEMPLATES.getI18n()) ||
	        getTitle().equals(DialogStringBank.UserUserGroup.getI18n()) || 
	        getTitle().equals(DialogStringBank.AVAILABILITY_ZONES.getI18n()) || 
	        getTitle().equals(FeatureStringBank.SecurityGroups.getI18n()) ||
	        getTitle().equals(DialogStringBank.InstanceTypes.getI18n()) || 
	        getTitle().equals(FeatureStringBank.Shapes.getI18n()) || 
	        getTitle().equals(FeatureStringBank.Images.getI18n()) ||
	        getTitle().equals(FeatureStringBank.Size.getI18n())) 
	        	doubleListAction();
	    else if (getTitle().equals(DialogStringBank.Name.getI18n())) 
	    	namePageAction();
	    else if (getTitle().equals(DialogStringBank.DATACENTER.getI18n())) 
	    	dataCenterPageAction();
	    else if (getTitle().equals(DialogStringBank.HYPERVDATACENTER.getI18n()) ||
	    		getTitle().equals(DialogStringBank.VIRTUALIZATION_CLIENT.getI18n())) {
    		// The Oracle cloud controller shares the virtualization-client builder, and other
    		// controllers get the Hyper-V data center page.
    		if (getController() instanceof VMOracleCloudWizardController) 
    			virtualClientPageAction(VMAllocationPolicyType.ORACLE_CLOUD);
    		else hyperVDataCenterPageAction();
	    }
	    else if (getTitle().equals(FeatureStringBank.DOCKER_HOST.getI18n())) 
	    	virtualClientPageAction(VMAllocationPolicyType.DOCKER);
	    else if (getTitle().equals(DialogStringBank.RESOURCE.getI18n())) 
	    	resourcePageAction();
	    else if (getTitle().equals(FeatureStringBank.Network_Security.getI18n())) 
			  amazonResourcePageAction();
	    else if (getTitle().equals(DialogStringBank.STORAGE.getI18n()) || 
	    		getTitle().equals(FeatureStringBank.STORAGE_AND_NETWORK.getI18n())) 
	    	storagePageAction(getPolicyType(getController()));
	    else if (getTitle().equals(DialogStringBank.Naming.getI18n()) || 
	    		getTitle().equals(DialogStringBank.InstanceNaming.getI18n())) 
	    	namingPatternPageAction(getController() instanceof VMAmazonProvisioningWizardController);
	    else if (getTitle().equals(DialogStringBank.SUMMARY.getI18n())) 
	    	summaryPageAction();
	    else if (getTitle().equals(DialogStringBank.REGIONS.getI18n())) 
	    	regionsPageAction();
	    else if (getTitle().equals(FeatureStringBank.cloudServiceAndStorageAccount.getI18n()) || 
	    		getTitle().equals(FeatureStringBank.resourceGroupAndStorageAccount.getI18n())) 
	    	cloudServiceAndStorageAccountPageAction();
    }



	/**
	 * Returns false at the first failing rule. An empty double list with select-all unchecked
	 * fails, except on the datastores page of the live wizard, which passes only when the
	 * datastore checkbox exists and is unchecked.
	 */
	@Override
	public boolean checkValid()
    {
	  mtc();
      if ((this.doubleListPanel != null) && (this.doubleListPanel.getSelectedList().isEmpty())
    		  && (this.selectAllCheckBox != null && !this.selectAllCheckBox.isSelected())) 
      {
        if (getTitle().equals(DialogStringBank.DATASTORES.getI18n()) && (getController() instanceof VMProvisioningLiveWizardController)) {
          return (this.enableDataStorePanelCB!=null && !this.enableDataStorePanelCB.isSelected());
        }
        return false;
      }
      
      // The controller's policy names are fetched once and cached.
      if (policyNames == null) policyNames = ((VMProvisioningWizardController)wizard.getWizardController()).correspondingTreeNode.getPolicyNames();
      // An empty name fails, and so does an existing name unless the wizard is modifying a policy.
      if (policyName != null && (policyName.getText().isEmpty() || 
    		  (policyNames.contains(policyName.getText()) && 
    		  !((VMProvisioningWizardController) wizard.getWizardController()).policyIsBeingModified))) 
    	  return false;
      if (clientsComboBox!=null && clientsComboBox.getItemCount()==0) return false;
      if (dataCenterComboBox!=null && dataCenterComboBox.getItemCount()==0) return false;
      if ((namePattern!=null) && (namePattern.getText()!=null) && (namePattern.getText().length()>15))
        return false;
      if ((namePattern!=null) && (!validateNamePattern()))
    	return false;

      // When both Azure-style boxes exist, their item counts alone decide the result and the later
      // rules are skipped.
      if ((this.cloudServiceComboBox!=null) && (this.storageAccountComboBox!=null)) {
        return (this.cloudServiceComboBox.getItemCount() > 0) && (this.storageAccountComboBox.getItemCount() > 0);
      }
	  
      if (regionComboBox != null && regionComboBox.getItemCount()<1) return false;
      if (isolateNetworkCB != null && isolateNetworkCB.isSelected() && !isVPCNetworkSelected()) return false;
      // No key pairs: the missing-key-pair label is updated before failing.
      if (keyPairComboBox != null && keyPairComboBox.getItemCount() <=0) {
    	  lblKeyPairMissing.setText(FeatureStringBank.NoKeyPairAvailable.getI18n()); 
    	  return false;
      }
      if (keyPairComboBox != null && !RSAKeyExists()) return false;
      if (getTitle().equals(DialogStringBank.UserUserGroup.getI18n()) 
    		  && (doubleListPanel != null && doubleListPanel.getSelectedList().isEmpty()))
        return false;
      // Tested last, so it can only fail pages that pass every other rule.
      if (clusterNotRefreshed) return false;
      return true;
    }

    /**
     * Returns false at once when either region box is missing. Otherwise it asks the server for
     * the key pairs of the selected region; a non-empty reply is cached in keyPairListResp and
     * gives true. An error message and false result only for the Amazon controller with a region
     * instance selected and showError set; every other case returns true without caching anything.
     */
    public boolean keypairAvailable(boolean showError)
    {
      if (regionComboBox == null || amazonRegionInstanceComboBox == null) return false;
      GetKeyPairListReq getKeyPairListReq = new GetKeyPairListReq();
      getKeyPairListReq.setRegion(getRegionEntity((String)amazonRegionInstanceComboBox.getSelectedItem(), (String)regionComboBox.getSelectedItem()));

      Object resp = XMLServerObject.getInstance(context).sendRequestAndHandleError(getKeyPairListReq, BaseFrame.instance(), null);
      if ((resp != null) && ((resp instanceof GetKeyPairListResp)) && 
              (((GetKeyPairListResp)resp).getKeyPair().size() > 0))
      {
        this.keyPairListResp = ((GetKeyPairListResp)resp);
        return true;
      }
      if ((getController() instanceof VMAmazonProvisioningWizardController) && 
        (this.amazonRegionInstanceComboBox.getSelectedItem() != null) && showError) {
        Utilities.showErrorMessage(FeatureStringBank.NoKeyPairAvailable.getI18n());
        return false;
      }
      return true;
    }

    /**
     * Returns false until keypairAvailable has cached a response; after that it reports the RSA
     * flag of the selected key pair entity.
     */
    public boolean RSAKeyExists() {
      if ((this.keyPairComboBox == null) || (this.keyPairListResp == null)) return false;
      return getKeyPairEntity((String)this.keyPairComboBox.getSelectedItem()).getRSAKeyExists();
    }
    
    /**
     * True only when network isolation is checked and a stored card has a non-empty network name.
     */
    public boolean isVPCNetworkSelected() {
      return (this.isolateNetworkCB!= null && this.isolateNetworkCB.isSelected() && selectedVPCNetworkCard != null && selectedVPCNetworkCard.getNetworkName().length() > 0);
    }
    
    /**
     * Copies the selected NIC into a new card, with the NIC's network name becoming the label and
     * its name becoming the card's network name; with no selection the previous card is kept.
     */
    public void setSelectedVPCNetworkCard()
    {
        VMWAdvancedRestoreOptionsNic selectedNetwork = this.vpcSelectionInterface.getSelectedNetwork();
        if (selectedNetwork != null)
        {
          NetworkCard netCard = new NetworkCard();
          netCard.setLabel(selectedNetwork.getNetworkName());
          netCard.setNetworkName(selectedNetwork.getName());
          this.selectedVPCNetworkCard = netCard;
        }
    }

    /**
     * True when the security group box exists and holds at least one item.
     */
    public boolean isSecurityGroupSelectedOrAvailable() {
        return (this.securityGroupComboBox != null && this.securityGroupComboBox.getItemCount() > 0);
    }

    @Override
    public void deactivated() { }

	/**
	 * Narrows a Long or an Integer to int, so a Long outside the int range wraps (4294967297 gives
	 * 1). Any other type throws ClassCastException, and null throws NullPointerException.
	 */
	int convert(Object o) {
		mtc();
		if (o instanceof Long) {
			return ((Long)o).intValue();
		} 
		return ((Integer)o).intValue();
	}
}
