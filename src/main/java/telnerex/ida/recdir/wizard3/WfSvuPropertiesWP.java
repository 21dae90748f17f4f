/*
 * Builds the wizard page where the user enters workflow properties and picks volumes and
 * operations. The constructor sets the localized title and header. Callers must then call
 * initPage, which creates a WorkflowSvuPropertiesPanel over the given WorkflowData and
 * VolumeUnitData and places it on the page. Validation and saving are both handed to that panel,
 * so neither works before initPage has run. The help text is assembled from localized strings.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.ida.recdir.RecdirStringBank;
import telnerex.ida.recdir.VolumeUnitData;
import telnerex.ida.recdir.WorkflowData;
import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardPage2;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Wizard page. Asks user to enter workflow name and some other details
 */
public class WfSvuPropertiesWP extends WizardPage2 {

	public WfSvuPropertiesWP(Wizard2 wizard) {
		super(wizard);

		// Both texts come from the localized string bank, so the page shows the current locale's
		// wording rather than fixed literals.
		String mainTitle = RecdirStringBank.Workflow_Properties.getI18n();
		String detailedHeader = RecdirStringBank.Select_Volumes_and_Operations_for_the_Workflow.getI18n();

		setMainTitle(mainTitle);
		setDetailedHeader(detailedHeader);
		
		// The page's titles are set before the shared component setup in the base class runs, so
		// they are already in place when it lays out the page.
		addComponents(true);
	}

	/**
	 * Returns a new, empty panel with a BorderLayout on every call; it holds no reference to the
	 * property panel that initPage adds.
	 */
	public JPanel getComponentsPanel() {
		JPanel panel = new JPanel(new BorderLayout());

		return panel;
	}

	/**
	 * Should be called AFTER the constructor. This method will construct
	 * all the GUI components on page panel and they will use given data
	 * structures.
	 *
	 * @param workflowData
	 * @param volumeUnitData
	 */
	public void initPage(WorkflowData workflowData, VolumeUnitData volumeUnitData, boolean isAdd) {
		this.workflowData = workflowData;
		this.volumeUnitData = volumeUnitData;

		// The isAdd flag is passed through unchanged, so the same panel class serves both the add
		// and the edit case of the workflow wizard.
		propPanel = new WorkflowSvuPropertiesPanel(this.workflowData, this.volumeUnitData, isAdd);
		componentsPanel.add(propPanel, BorderLayout.NORTH);

		// Revalidating the wizard after adding a component makes Swing lay out the newly added
		// panel; without it the panel may not appear until the next layout pass.
		wizard.validate();
	}

	/**
	 * Delegates to the panel built in initPage; until initPage has run propPanel is null and this
	 * call throws a NullPointerException.
	 */
	public boolean isInputValid() {
		return propPanel.isInputValid();
	}

	/**
	 * Writes the panel's edited values back through the panel, with the same requirement that
	 * initPage ran first.
	 */
	public void saveInput() {
		propPanel.saveInput();
	}

	public String getHelpString() {
		// Joins thirteen localized help paragraphs in a fixed order, with a blank line between
		// each pair, so the result has twelve separators and no trailing one.
		StringBuilder sb = new StringBuilder();

		sb.append(RecdirStringBank.ida_recdir_wizard3_WfSvuPropertiesWP_key9.getI18n());
		sb.append("\n\n");  // <----------------------------------------------------------- section
		sb.append(RecdirStringBank.Enter_a_Workflow_Name6.getI18n());
		sb.append("\n\n");  // <----------------------------------------------------------- section
		sb.append(RecdirStringBank.ida_recdir_wizard3_WfSvuPropertiesWP_key11.getI18n());
		sb.append("\n\n");  // <----------------------------------------------------------- section
		sb.append(RecdirStringBank.ida_recdir_wizard3_WfSvuPropertiesWP_key12.getI18n());
		sb.append("\n\n");  // <----------------------------------------------------------- section
		sb.append(RecdirStringBank.ida_recdir_wizard3_WfSvuPropertiesWP_key13.getI18n());
		sb.append("\n\n");  // <----------------------------------------------------------- section
		sb.append(RecdirStringBank.Enter_an_2SVU_Name26.getI18n());
		sb.append("\n\n");  // <----------------------------------------------------------- section
		sb.append(RecdirStringBank.ida_recdir_wizard3_WfSvuPropertiesWP_key15.getI18n());
		sb.append("\n\n");  // <----------------------------------------------------------- section
		sb.append(RecdirStringBank.ida_recdir_wizard3_WfSvuPropertiesWP_key16.getI18n());
		sb.append("\n\n");  // <----------------------------------------------------------- section
		sb.append(RecdirStringBank.ida_recdir_wizard3_WfSvuPropertiesWP_key17.getI18n());
		sb.append("\n\n");  // <----------------------------------------------------------- section
		sb.append(RecdirStringBank._2Delete_Volume2_15_remove_a_selected_volume6.getI18n());
		sb.append("\n\n");  // <----------------------------------------------------------- section
		sb.append(RecdirStringBank.ida_recdir_wizard3_WfSvuPropertiesWP_key19.getI18n());
		sb.append("\n\n");  // <----------------------------------------------------------- section
		sb.append(RecdirStringBank.ida_recdir_wizard3_WfSvuPropertiesWP_key20.getI18n());
		sb.append("\n\n");  // <----------------------------------------------------------- section
		sb.append(RecdirStringBank.ida_recdir_wizard3_WfSvuPropertiesWP_key21.getI18n());

		return sb.toString();
	}

	/**
	 * Both data references are kept only as handed in by initPage; this class does not copy them.
	 */
	private WorkflowData workflowData;
	private VolumeUnitData volumeUnitData;

	private WorkflowSvuPropertiesPanel propPanel;
}
