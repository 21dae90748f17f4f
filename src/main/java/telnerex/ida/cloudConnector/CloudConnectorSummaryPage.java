/*
 * Shows the wizard's final page, which renders the wizard's CCContentData as a read-only HTML
 * summary in a scrollable pane. createWizardContentPage adds a SummaryPanel to the page. The panel
 * builds its HTML once, while it is being constructed, by passing the page's content data to
 * Summary.getHtmlSummary. If that call throws, the panel shows a localized could-not-load message
 * instead.
 */
package telnerex.ida.cloudConnector;

import telnerex.components.StringBank;
import telnerex.cte.common.xml.Summary;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.WizardDialog;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.App.CCContentData;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class CloudConnectorSummaryPage extends AbstractCCWizardPage {
	
	private static final long serialVersionUID = 1L;

	IContext context;
	
	public CloudConnectorSummaryPage(WizardDialog parent,
			CCContentData content) {
		super(parent, content, true);
		
		// The parent must be a CCWizardDialog; any other WizardDialog makes this cast throw.
		this.context = ((CCWizardDialog)parent).getContext();
	}

	
	@Override
	public boolean isLastPage() {
		// Because this always returns true, the wizard controller's hasNext reports no further
		// step once this page is shown.
		return true;
	}
	
	
	@Override
	protected String getTitleLabel() {
		return StringBank.SUMMARY.getI18n();
	}
	
	
	@Override
	public void createWizardContentPage() {
		getWizardContentPanel().add(new SummaryPanel());
	}
	
	
	class SummaryPanel extends JPanel {

		private static final long serialVersionUID = 1L;

		private JEditorPane summaryPane = new JEditorPane("text/html", "");
		private JPanel summaryPanel = new JPanel(new BorderLayout());

		public SummaryPanel() {
			super(new BorderLayout());
			init();
		}

		private void init() {
			summaryPane.setEditable(false);
			// Putting the caret at offset 0 keeps the view scrolled to the top of the summary.
			summaryPane.setCaretPosition(0);
			
			JScrollPane scroll = new JScrollPane(summaryPane);
			scroll.setPreferredSize(new Dimension(300, 150));

			summaryPanel.add(scroll, BorderLayout.CENTER);
			// The summary is generated only once, here, so later changes to the content data are
			// not shown.
			updateSummary();
			add(summaryPanel, BorderLayout.CENTER);
		}

		private void updateSummary() {
			// This default text stays in place if getHtmlSummary throws, so a failure shows a
			// message rather than a blank pane.
			String summary = FeatureStringBank.could_not_load_summary.getI18n();

			try {
				summary = Summary.getHtmlSummary(getTemplateForSummary(), true,
						CloudConnectorStringBank.Subclient_Content_Summary
								.getI18n(), null, true);

			} catch (Exception e) {
				e.printStackTrace();
			}

			summaryPane.setText(summary);
		}

	}
	
	private CCContentData getTemplateForSummary() {
		return getCCContentData();
	}


	@Override
	public void dispose() {
	}
}
