/*
 * Builds the general tab of a file content-indexing policy dialog: a policy name field, an index
 * server combo box filled by a server request, a copy precedence number, and a choice between
 * indexing only the latest version or versions after a period. The constructor must run in a fixed
 * order: create the components, lay them out, load the servers, prefill for modify or create mode,
 * and only then attach listeners, so that prefilling the radio buttons does not fire
 * itemStateChanged. isValidInput checks the name and the server choice before updateModelFromView
 * writes the fields into the policy's content-indexing part, where -1 days means latest version
 * only.
 */
package telnerex.ida.common.ContentIndexPolicy;

import telnerex.components.Period;
import telnerex.components.PeriodPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.ida.common.Utils;
import telnerex.ida.filesystem.FileSystemManagementPoliciesNode;
import telnerex.ida.filesystem.FileSystemPolicyNode;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.msgs.App.AnalyticsEngineType;
import telnerex.msgs.App.CloudServerType;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.IndexServer;
import telnerex.msgs.App.IndexServerListReq;
import telnerex.msgs.App.IndexServerListResp;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.ContentIndexingFilePolicy;
import telnerex.msgs.Ida.IDAConfigurationPolicyType;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * General panel of the content index policy. This is responsible for the UI and user interaction
 * for policy creation & modification.
 *  this class contains a CI Common UI 
 */
public class CIPolicyGeneralPanelBase extends JPanel implements ITabHandler, ItemListener{
	private static final long serialVersionUID = -6012018222840047049L;

	private JLabel policyNameLb;
	private JTextField policyNameTf;
	private JSLabel searchEngineLb;
	private SComboBox searchEngineCombx;
	private JPanel copyPrecedencePl;
	private JSLabel copyPrecedenceLb;
	private JNumericTextField copyPrecedenceNtf;
	
	private JPanel contentIndexVersionsPl;
	private JRadioButton contentIndexVersionsAfterNumberOfDaysRb;
	private JRadioButton contentIndexLatestVersionRb;
	private PeriodPanel contentIndexVersionsPeriodPl;
	private JPanel yearsMonthsDaysPl;
	
	/**
	 * Holds the stored name loaded in modify mode and stays null in create mode; isValidInput uses
	 * it to skip the edited policy itself in the duplicate-name check.
	 */
	private String existingPolicyName;
	/**
	 * Shared details that supply the operation mode, the policy being edited, the
	 * disallowed-character set and the context used for server requests.
	 */
	private CIPolicyDetails ciPolicyDetails;

	public CIPolicyGeneralPanelBase(CIPolicyDetails ciPolicyDetails) {
		this.ciPolicyDetails=ciPolicyDetails;
		initComponents();
		initUI();
		// A global setting decides which server type fills the combo box; setValuesForModify
		// searches the other type only when the analytics-engine list was loaded.
		if(Utilities.showSolrCloudForFileContentIndexPolicy()){
			loadIndexServers(CloudServerType.SolrClusterCloud);
		}else{
			loadIndexServers(CloudServerType.AnalyticsEngine);
		}

		// Any mode other than MODIFY or CREATE leaves the defaults in place: an empty name, copy
		// precedence 0 from the field's initial text, and neither radio button selected.
		if(ciPolicyDetails.getOperationMode() == PolicyOperation.MODIFY) {			
			setValuesForModify();
		} else if(ciPolicyDetails.getOperationMode() == PolicyOperation.CREATE) {
			setValuesForCreate();
		}
		addListeners();
	}

	/**
	 * Prefills the fields from the stored policy. The saved search engine id is matched against
	 * the loaded combo items by id; an id of zero or less skips server selection, which leaves the
	 * combo unselected as loadIndexServers set it.
	 */
	private void setValuesForModify() {
		existingPolicyName = ciPolicyDetails.getPolicy().getPolicyEntity().getPolicyName();
		policyNameTf.setText(existingPolicyName);

		searchEngineCombx.setEnabled(true);		
		if (ciPolicyDetails.getContentIndexingPolicy().getSearchEngineId() > 0){
			// Stays -1 when no loaded server has the saved id, which triggers the fallback search
			// below.
			int index = -1;
			for (int i=0; i<searchEngineCombx.getItemCount(); i++){
				if(((IdNameItem)searchEngineCombx.getItemAt(i)).getId() == ciPolicyDetails.getContentIndexingPolicy().getSearchEngineId() ){
					index = i;
					searchEngineCombx.setSelectedItem((IdNameItem)searchEngineCombx.getItemAt(i));

					// When server edits are not allowed, the combo is locked on the saved server.
					if(!Utilities.isContentIndexServerEditAllowed())
						searchEngineCombx.setEnabled(false);

					break;
				}
			}
			if(index<0){
				//Not found on CloudServerType
				//For a particular file content index policy the server could be either an AnalyticsEngine or Solr cloud
				if(!Utilities.showSolrCloudForFileContentIndexPolicy()){
					List<IdNameItem> other = populateIndexServers(CloudServerType.SolrClusterCloud);
					for(int j=0; j<other.size(); j++){
						if(other.get(j).getId() == ciPolicyDetails.getContentIndexingPolicy().getSearchEngineId()){
							//Disable if we do not want to allow any changes to server
							if(!Utilities.isContentIndexServerEditAllowed()) {
								// In locked mode the list is replaced by the saved server alone,
								// so the disabled combo shows only it; otherwise the server is
								// appended to the loaded list and selected.
								searchEngineCombx.setEnabled(false);
								searchEngineCombx.removeAllItems();
								searchEngineCombx.addItem(other.get(j));
								searchEngineCombx.setSelectedItem(other.get(j));
							}else{
								searchEngineCombx.addItem(other.get(j));
								searchEngineCombx.setSelectedItem(other.get(j));
							}
							break;
						}
					}
				}
			}
		} 
				
		copyPrecedenceNtf.setIntValue(ciPolicyDetails.getContentIndexingPolicy().getCopyPrecedence());
		
	    // A value of -1 days selects latest version only, and zero or more selects the period
	    // option and converts the day count into a Period for the PeriodPanel. For example, 0
	    // selects the period option and -5 selects neither button.
	    if (ciPolicyDetails.getContentIndexingPolicy().getContentIndexVersionsAfterNumberOfDays() == -1) {
	    	contentIndexLatestVersionRb.setSelected(true);
	    } else if (ciPolicyDetails.getContentIndexingPolicy().getContentIndexVersionsAfterNumberOfDays() >= 0) {
	    	contentIndexVersionsAfterNumberOfDaysRb.setSelected(true);
	    	final Period period = Period.getPeriod(ciPolicyDetails.getContentIndexingPolicy().getContentIndexVersionsAfterNumberOfDays());
	    	contentIndexVersionsPeriodPl.setData(period);
	    }
	}

	/**
	 * New policies start with copy precedence 1 and the latest-version option.
	 */
	private void setValuesForCreate() {
		copyPrecedenceNtf.setIntValue(1);
		contentIndexLatestVersionRb.setSelected(true);
	}	

	/**
	 * Only creates the widgets; initUI places them. The copy precedence field starts with the text
	 * "0".
	 */
	private void initComponents() {
		policyNameLb = new JLabel(StringBank.policy_Name.getI18n());
		policyNameTf = new JTextField();
		
		searchEngineLb = new JSLabel(FsdmStringBank.File_Content_Index_Servers.getI18n() + " ");
		searchEngineCombx = new SComboBox();
		
		copyPrecedencePl = new JPanel(new GridBagLayout());
		copyPrecedencePl.setBorder(new TitledBorder(StringBank.COPY_PRECEDENCE_1.getI18n()));
		copyPrecedenceLb = new JSLabel(FsdmStringBank.File_Content_Index_Copy_Precedence_Level.getI18n());
		copyPrecedenceNtf = new JNumericTextField("0", new NumericDocument(0, 9999));
		
		contentIndexVersionsPl = new JPanel(new GridBagLayout());
		contentIndexVersionsPl.setBorder(new TitledBorder(FsdmStringBank.File_Content_Index_Versions.getI18n()));
		
		yearsMonthsDaysPl = new JPanel();
		yearsMonthsDaysPl.setLayout(new BoxLayout(yearsMonthsDaysPl, BoxLayout.X_AXIS));
        contentIndexVersionsPeriodPl = new PeriodPanel();
        
        contentIndexLatestVersionRb = new JRadioButton(FsdmStringBank.File_Content_Index_Latest_Version.getI18n());
        contentIndexVersionsAfterNumberOfDaysRb = new JRadioButton(FsdmStringBank.File_Content_Index_Versions_After_Number_of_Days.getI18n());
	}

	/**
	 * The versions panel stacks the latest-version button above a horizontal row that holds the
	 * period button next to its PeriodPanel.
	 */
	private void initUI() {
		setLayout(new GridBagLayout());
		policyNameLb.setFocusable(false);
		Utils.addRow(this, new JComponent[]{policyNameLb, policyNameTf}, true);
		LayoutUtils.addRow(this, new JComponent[]{searchEngineLb, searchEngineCombx}, true);
		LayoutUtils.addRowNoFillLeftAligned(copyPrecedencePl, copyPrecedenceLb, copyPrecedenceNtf);
		yearsMonthsDaysPl.add(contentIndexVersionsAfterNumberOfDaysRb);
		yearsMonthsDaysPl.add(contentIndexVersionsPeriodPl);
		LayoutUtils.addRow(contentIndexVersionsPl,contentIndexLatestVersionRb);
		LayoutUtils.addRow(contentIndexVersionsPl,yearsMonthsDaysPl);
		
		Utils.fillRemaining(this);
	}

	/**
	 * Both radio buttons share this panel as their listener; they are not in a ButtonGroup, so
	 * itemStateChanged keeps them mutually exclusive.
	 */
	private void addListeners() {	
		contentIndexLatestVersionRb.addItemListener(this);
		contentIndexVersionsAfterNumberOfDaysRb.addItemListener(this);
	}

	/**
	 * The checks run in order and stop at the first failure, which shows an error, moves focus to
	 * the field and returns false: a blank name, a trimmed name over 1024 characters, any
	 * disallowed character, a name used by another content-indexing policy, and finally no
	 * selected server.
	 */
	@Override
	public boolean isValidInput() {
		//Policy name
		if(policyNameTf != null && policyNameTf != null) {
			if (policyNameTf.getText().trim().isEmpty()) {
				Utilities.showErrorMessage(this, FsdmStringBank.FileSystem_Enter_Policy_Name.getI18n());
				policyNameTf.requestFocusInWindow();
				return false;
			}
			if (policyNameTf.getText().trim().length() > 1024) {
				Utilities.showErrorMessage(this, FsdmStringBank.File_Content_Index_Policy_Name_Length_Limit.getI18n());
				policyNameTf.requestFocusInWindow();
				return false;
			}
			// The character scan uses the untrimmed text, so leading and trailing characters count
			// too; if the disallowed set contained '/', the name "a/b" would fail on its second
			// character.
			String policyName = policyNameTf.getText();
			char[] arr = new char[policyName.length()];
			policyName.getChars(0, policyName.length(), arr, 0);
			for (char s : arr) {
				if (ciPolicyDetails.getDisallowedChars().indexOf(s) != -1) {
					Utilities.showErrorMessage(this, FsdmStringBank.FileSystem_Disallowed_Chars_Policy_Name.getI18n() + " " +ciPolicyDetails.getDisallowedChars());
					policyNameTf.requestFocusInWindow();
					return false;
				}
			}

			// The trimmed input is compared case-insensitively with CONTENT_INDEXING policy nodes
			// only, while the edited policy is skipped by an exact, case-sensitive match on its
			// stored name. Editing "Docs" and typing "DOCS" therefore passes, but a new policy
			// named "docs" fails when "Docs" exists.
			for (Object policy : FileSystemManagementPoliciesNode.getInstance(ciPolicyDetails.getContext()).getPoliciesList()) {
				if (policy instanceof FileSystemPolicyNode) {
					FileSystemPolicyNode fsnode = ((FileSystemPolicyNode) policy);
					if (existingPolicyName != null && fsnode.getName().equals(existingPolicyName)) {
						continue; // skip itself
					}
					if (fsnode.getIdaConfigurationPolicyType() == IDAConfigurationPolicyType.CONTENT_INDEXING) {
						if (fsnode.getName().equalsIgnoreCase(policyNameTf.getText().trim())) {
							Utilities.showErrorMessage(this, FsdmStringBank.FileSystem_Duplicate_Policy_Name.getI18n());
							policyNameTf.requestFocusInWindow();
							return false;
						}
					}
				}
			}
		}
		// isIndexServerSelectionMandatory returns true here, but it is public and overridable, so
		// a subclass can drop the server requirement.
		if(searchEngineCombx != null && isIndexServerSelectionMandatory()){
			if(searchEngineCombx.getSelectedIndex() < 0){
				Utilities.showErrorMessage(this,StringBank.PleaseSelectAnIndexServer.getI18n());
				searchEngineCombx.requestFocusInWindow();
				return false;
			}
		}
		return true;
	}

	/**
	 * Writes the panel values into the given policy, getting its content-indexing part through
	 * ciPolicyDetails; when no server is selected, the existing search engine id is left as it
	 * was.
	 */
	@Override
	public void updateModelFromView(ConfigurationPolicy policy) {		
		policy.getPolicyEntity().setPolicyName(policyNameTf.getText().trim());
	
		ContentIndexingFilePolicy contentIndexingPolicy = ciPolicyDetails.getContentIndexingPolicy(policy);
		
		if(searchEngineCombx.getSelectedItem() != null){
			contentIndexingPolicy.setSearchEngineId(((IdNameItem)searchEngineCombx.getSelectedItem()).getId());
		}
		
		if (copyPrecedenceNtf != null){
			contentIndexingPolicy.setCopyPrecedence(copyPrecedenceNtf.getIntValue());
		}
		
		// Latest version is stored as -1, and otherwise the PeriodPanel data becomes the day count
		// that setValuesForModify reads back; with neither button selected the stored value is not
		// changed.
		if( contentIndexLatestVersionRb != null && contentIndexLatestVersionRb.isSelected() == true  )
			contentIndexingPolicy.setContentIndexVersionsAfterNumberOfDays(-1);
		else if ((contentIndexVersionsAfterNumberOfDaysRb != null && contentIndexVersionsAfterNumberOfDaysRb.isSelected() == true
				      && contentIndexVersionsPeriodPl != null))
			contentIndexingPolicy.setContentIndexVersionsAfterNumberOfDays(contentIndexVersionsPeriodPl.getData());

	}
	
	/**
	 * Replaces the combo contents with servers of the given cloud type and clears the selection so
	 * the user must pick one; a failed or empty fetch leaves the combo empty.
	 */
	private void loadIndexServers(CloudServerType cloudType){
		List<IdNameItem> availServers = populateIndexServers(cloudType);
     	searchEngineCombx.removeAllItems();
		searchEngineCombx.addAllItems(availServers.toArray());
		if (searchEngineCombx.getItemCount() > 0)
			searchEngineCombx.setSelectedIndex(-1);
	}
	
	/**
	 * Reacts only to SELECTED events: selecting one option deselects the other and calls
	 * setComponentState on the PeriodPanel, with true for latest version and false for the days
	 * option.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		if (e.getStateChange() == ItemEvent.SELECTED) {
			if (e.getSource() == contentIndexLatestVersionRb) {
				contentIndexVersionsAfterNumberOfDaysRb.setSelected(false);
				contentIndexVersionsPeriodPl.setComponentState(true);
		
			} 
			else if(e.getSource() == contentIndexVersionsAfterNumberOfDaysRb){
				contentIndexLatestVersionRb.setSelected(false);
				contentIndexVersionsPeriodPl.setComponentState(false);
			}
		}
	}
	public boolean isIndexServerSelectionMandatory(){
		return true;
	}
	
	/**
	 * Requests file-system index servers of the SOLRINDEXSERVER cluster type for the given cloud
	 * type and maps each one to an IdNameItem of its client id and client name. A RemoteException
	 * is printed and, like a null response, yields an empty list; the returned list is never null.
	 */
	private List<IdNameItem> populateIndexServers(CloudServerType cloudType){
		IndexServerListReq indexServerRequest =new IndexServerListReq();
		indexServerRequest.setClusterType(DistributedClusterType.SOLRINDEXSERVER);
		indexServerRequest.setRoleType(AnalyticsEngineType.FileSystem_Index);
		indexServerRequest.setCloudType(cloudType);

		IndexServerListResp indexServerListResp = null;
		List<IdNameItem> availServers =new ArrayList<IdNameItem>();
		try {
			indexServerListResp = (IndexServerListResp) XMLServerObject.getInstance(ciPolicyDetails.getContext()).requestServer(indexServerRequest);

		} catch (RemoteException e) {
			e.printStackTrace();
		}    		

		if(indexServerListResp != null){
			List<IndexServer> indexServers = indexServerListResp.getIndexServers();	
			for(int i=0;i<indexServers.size();i++){
				IndexServer indexServer = indexServers.get(i);
				IdNameItem idNameItem  =new IdNameItem(indexServer.getClients().getClientId(), indexServer.getClients().getClientName());
				availServers.add(idNameItem);
			}


		}
		return availServers;    		
	}


}
