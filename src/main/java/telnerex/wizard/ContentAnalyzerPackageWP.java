package telnerex.wizard;

import telnerex.components.HelpUtility;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.msgs.EVGui.ContentAnalyzer;
import telnerex.msgs.EVGui.EntityExtraction;
import telnerex.net.IdNameItem;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.List;

import javax.swing.JPanel;

/**
 * Wizard page where one content analyzer client is chosen for entity extraction.
 */
public class ContentAnalyzerPackageWP extends WizardPage {
	// Content Analyzers with other records
	EntityExtraction entityExtractionDetails = null;
	List<ContentAnalyzer> contentAnalyzer = null;
	/**
	 * Get Content Analyzer details
	 */
	public List<ContentAnalyzer> getContentAnalyzer() {
		return contentAnalyzer;
	}
	/**
	 * Set Content Analyzer details
	 */
	public void setContentAnalyzer(List<ContentAnalyzer> contentAnalyzer) {
		this.contentAnalyzer = contentAnalyzer;
	}
	/**
	 * <p>Constructor.</p>
	 *
	 * @param wizard
	 * @param entityExtractionDetails
	 */
	public ContentAnalyzerPackageWP(final Wizard wizard, EntityExtraction entityExtractionDetails) {
		super(wizard);
		// Set Entity Extraction Details
		this.entityExtractionDetails = entityExtractionDetails;
		final String headerTitle = WizardStringBank.Content_Analyzer_Client.getI18n();
		this.helpUtil = new HelpUtility();
		this.helpUtil.setHeaderText(headerTitle);
		// Set Content Analyzer details
		if (this.entityExtractionDetails != null) {
			// A null or empty client list leaves contentAnalyzer null, which later shows the not
			// available error instead of an empty combo.
			if (this.entityExtractionDetails.getExtractingClientList() != null &&
					this.entityExtractionDetails.getExtractingClientList().size() > 0) {
				contentAnalyzer = this.entityExtractionDetails.getExtractingClientList();
			}
		}
		// Components are built before populating, since populating fills the combo created with
		// the field.
		addComponents();
		//update UI
		populateContentAnalyzerDetzils();
	}
	/**
	 * Adds containing object components and layouts them.
	 */
	public void addComponents(int opType) {
		setLayout(new GridBagLayout());
		final String headerText = this.helpUtil.getHeaderText();
		final JPanel component = this.helpUtil.getHeaderDisplayComponent(headerText);
		this.componentsPanel = this.getComponentsPanel();
		LayoutUtils.addRow(this, component);
		LayoutUtils.fillRemaining(this, this.componentsPanel);
	}
	// content analyzer client list label
	JSLabel contentAnalyzerLbl;
	// content analyzer client for content classification list
	SComboBox contentAnalyzerCombo = new SComboBox();

	/**
	 * update the ui componebt with Content Analyzer details 
	 */
	public void populateContentAnalyzerDetzils() {
		boolean enabled = false;
		// check content analyzaer list is not null 
		if (contentAnalyzer != null) {
			contentAnalyzerCombo.removeAllItems();
			// When several analyzers are enabled, the last enabled one stays selected.
			for (int i = 0; i < contentAnalyzer.size(); i++) {
				// get selected contet analyzer 
				ContentAnalyzer store = (ContentAnalyzer) contentAnalyzer.get(i);
				final IdNameItem item = new IdNameItem(store.getEeClient().getClientId(),
						store.getEeClient().getClientName());
				// poupulate contet analyze lostr to the combo
				this.contentAnalyzerCombo.addItem(item);
				if (store.getEnabled()) {
					contentAnalyzerCombo.setSelectedItem(item);
					enabled = true;
				}
			}	
			// no enabled analyzer: leave the combo without a selection
			if (!enabled && contentAnalyzerCombo.getItemCount() > 0) {				
					// An index of -1 clears the default first item selection the combo makes on
					// the first add.
					contentAnalyzerCombo.setSelectedIndex(-1);
			}
		} else {
			Utilities.showErrorMessage(WizardStringBank.Content_Analyzer_Client_NA.getI18n());
		}
	}
	/**
	 * <p>create componebt for content analyze drop down</p>
	 */
	public JPanel getComponentsPanel() {
		contentAnalyzerLbl = new JSLabel(WizardStringBank.Content_Analyzer_Client_List.getI18n());
		JPanel panel = new JPanel(new GridBagLayout());
		contentAnalyzerCombo.setPreferredSize(new Dimension(180, 24));
		contentAnalyzerCombo.setMinimumSize(new Dimension(180, 24));
		LayoutUtils.addRow(panel, contentAnalyzerLbl, contentAnalyzerCombo,
											true);
		return panel;
	}
	/**
	 * Get the Selected Content Analyzer details from the UI
	 * @return ContentAnalyzer
	 */
	public ContentAnalyzer getSelectedContentAnalyzer() {
		// Returns null when nothing is selected; otherwise a new record holding only id, name and
		// the enabled flag, not the original list entry.
		ContentAnalyzer contentAnalyzerClient = null;
		// get selected content analyzer details
		IdNameItem selectedItem = (IdNameItem) contentAnalyzerCombo.getSelectedItem();
		// check selected content analuzer is not null
		if (selectedItem != null) {
			contentAnalyzerClient = new ContentAnalyzer();
			contentAnalyzerClient.getEeClient().setClientId(selectedItem.getId());
			contentAnalyzerClient.getEeClient().setClientName(selectedItem.getName());
			contentAnalyzerClient.setEnabled(true);
		}
		return contentAnalyzerClient;
	}	
}
