/*
 * A wizard page that sets prefixes and suffixes for imported entities. It shows a header above a
 * PrefixImportedPanel built from the task, CommCell info and GRC CommCell properties given to the
 * constructor. Its four getters pass the panel's prefix and suffix text and enabled flags straight
 * through, so they work only after addComponents has created the panel.
 */
package telnerex.wizard;

import telnerex.msgs.App.GetGRCCommCellPropsResp;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.ccm.PrefixImportedPanel;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * CN2Prefixes As imported entities name
 */
public class PrefixImportedEntitiesWP extends WizardPage2 {
	private final CVTask task;
	private PrefixImportedPanel setPrefixesClientAndPolicy;
	private CN2CommcellInfo cn2Info;
	private GetGRCCommCellPropsResp grcCommcellPropLst = null;
	
	public PrefixImportedEntitiesWP(Wizard wizard, CVTask task, CN2CommcellInfo cn2Info, GetGRCCommCellPropsResp grcCommcellPropLst) {
		super(wizard);
		this.task = task;
		this.cn2Info = cn2Info;
		this.grcCommcellPropLst = grcCommcellPropLst;
		// Runs after the three fields are assigned, because the panel is built from those fields.
		addComponents();
	}

	public void addComponents() {
		final JPanel headerPanel = SetupMonitoringAddCommCellWizardController.getHeaderPanel(WizardStringBank.CN2Prefixes_For_Imported_Entities.getI18n());
		// BorderLayout puts the header in NORTH and lets the panel in CENTER take all the
		// remaining space when the page is resized.
		setLayout(new BorderLayout());
		add(headerPanel, BorderLayout.NORTH);

		setPrefixesClientAndPolicy = new PrefixImportedPanel(task, cn2Info, grcCommcellPropLst);
		add(setPrefixesClientAndPolicy, BorderLayout.CENTER);
	}

	/**
	 * @return Returns whether the suffix is enabled.
	 */
	public boolean getSuffixEnabled() {
		return setPrefixesClientAndPolicy.getSuffixEnabled();
	}
	/**
	 * @return Returns whether the prefix is enabled.
	 */
	public boolean getPrefixEnabled() {
		return setPrefixesClientAndPolicy.getPrefixEnabled();
	}
	/**
	 * @return Returns the suffix.
	 */
	public String getSuffix() {
		return setPrefixesClientAndPolicy.getSuffix();
	}
	/**
	 * @return Returns the prefix.
	 */
	public String getPrefix() {
		return setPrefixesClientAndPolicy.getPrefix();
	}
}
