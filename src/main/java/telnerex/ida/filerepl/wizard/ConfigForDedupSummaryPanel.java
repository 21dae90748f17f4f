/*
 * Final page of the deduplication wizard: a wrapped label above a read-only, line-wrapping text
 * area inside a scroll pane. The text is not built here. A caller pushes it in through
 * setSummaryText, and the title comes from a localized constant resolved once when the class
 * loads.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.components.StringBank;
import telnerex.cte.component.MultilineLabel;
import telnerex.ida.filerepl.FilereplStringBank;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ConfigForDedupSummaryPanel extends AbstractWizardPanel {
	
	private static final String SUMMARY = StringBank.SUMMARY.getI18n();
	private static final String LABEL1_TXT = FilereplStringBank.ida_filerepl_DEDUP_wizard_SummaryPanel.getI18n();

	private MultilineLabel uiSummaryLb;
	private JTextArea uiSummaryTa;
	private JScrollPane uiSummaryScrl;

	public ConfigForDedupSummaryPanel(){
		super(new GridBagLayout());
		initPanel();
	}
	
	private void initPanel(){
		uiSummaryLb = new MultilineLabel(LABEL1_TXT);
		uiSummaryTa = new JTextArea();
		uiSummaryTa.setLineWrap(true);
		uiSummaryTa.setEditable(false);
		uiSummaryScrl = new JScrollPane(uiSummaryTa);
			
		// Both rows use REMAINDER, so each component gets its own full-width row. The label only
		// stretches sideways, while the scroll pane below takes all spare height through weighty
		// 1.0 and BOTH fill.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.insets = new Insets(12,15,6,20);
		add (uiSummaryLb,gbc);
		
		gbc = new GridBagConstraints();
		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(6,15,12,20);
		add (uiSummaryScrl,gbc);
		
		setBorder(BorderFactory.createEmptyBorder(20,10,10,10));
	}
	
	/**
	 * Replaces the whole text. The area is not editable and is private, so this method is the only
	 * way its content changes.
	 */
	public void setSummaryText(String text){
		uiSummaryTa.setText(text);
	}

	@Override
	public String getTitle() {
		return SUMMARY;
	}
}
