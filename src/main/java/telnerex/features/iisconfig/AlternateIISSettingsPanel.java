/*
 * Builds a Swing panel with a checkbox that heads a TogglePanel holding an example caption and the
 * web URL label and text field. The getters and setters read and write the checkbox state and the
 * field text directly, so callers load and save the settings through them.
 */
package telnerex.features.iisconfig;

import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.common.Utils;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

public class AlternateIISSettingsPanel extends JPanel {
	public AlternateIISSettingsPanel() {
		super(new GridBagLayout());
		// The field initializers at the bottom run after super() and before this call, so the
		// checkbox, label and text field already exist when initPanel uses them.
		initPanel();
	}
	private void initPanel() {
		new JPanel();
		// Fixes the URL field's preferred size at 200 by 20 pixels.
		iisWebURL.setPreferredSize(new Dimension(200, 20));
		TogglePanel useAlternateServerPanel = new TogglePanel(useAlternateIISServerInGeneral, new EmptyBorder(0, 0, 0, 0));
		GridbagHelper.addPanel(this, useAlternateServerPanel);
		// The toggle panel gets its own GridBagLayout so the rows added next lay out in a grid.
		useAlternateServerPanel.setLayout(new GridBagLayout());
		Utils.addRow(useAlternateServerPanel,new TitledComponent(IisconfigStringBank.Example.getI18n(), serverNameLb));
		GridbagHelper.addLabelTextField(useAlternateServerPanel, serverNameLb, iisWebURL);
	}
	public String getIisWebURL() {
		return iisWebURL.getText();
	}
	public boolean isUseAlternateIISServerInGeneral() {
		return useAlternateIISServerInGeneral.isSelected();
	}
	public void setUseAlternateIISServerInGeneral(
			boolean useAlternateIISServerInGeneral) {
		this.useAlternateIISServerInGeneral.setSelected(useAlternateIISServerInGeneral);
	}
	public void setIisWebURL(String iisWebURL) {
		this.iisWebURL.setText(iisWebURL);
	}
	
	JCheckBox useAlternateIISServerInGeneral = new JCheckBox(IisconfigStringBank.Use_Alternate_IIS_Web_URL_for_Add15in.getI18n());
	JSLabel serverNameLb = new JSLabel(IisconfigStringBank.IIS_Web_URL.getI18n());
	private static final String disAllowed_Chars = "\\|`~!@#$%^&*+=<>?,[];\'\" ";
	JTextField iisWebURL = new JTextField();
}
