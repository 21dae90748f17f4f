/*
 * A wizard page, added only for Oracle sources, where the user picks how the Oracle software
 * reaches the target and sets the install directory on the cloud. Its controls are bound through a
 * JGoodies PresentationModel to the config's software settings, and the panel is built lazily on
 * the first activation. isUserInputValid reads the text field created in that panel, so it relies
 * on activated having run. An empty path stops both the wizard's Next and its finish walk.
 */
package telnerex.ida.migration;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.value.AbstractValueModel;

import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.WizardDialog;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.Ida.AppMigrationConfig;
import telnerex.msgs.Ida.SoftwareConfigType;

import java.awt.GridBagLayout;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class SwConfigOptionsPage extends AbstractMigrationWizardPage {

	private static final long serialVersionUID = 1L;
	MigrationConfigurerParams params;
	JTextField tfInstallDirOnCloud;

	public SwConfigOptionsPage(WizardDialog wizDialog, MigrationConfigurerParams params) {
		super(wizDialog);
		this.params = params;
		setTitle(IdaStringBank.Software_Configuration.getI18n());
		setLayout(new GridBagLayout());
		addTitle();
	}

	@Override
	public void deactivated() {
	}

	@Override
	public boolean checkValid() {
		return true;
	}

	public void activated() {
		// The flag keeps the panel from being added again when the user returns to this page.
		if (!isCenterPanInitialized) {
			addCenterPan(getModel());
			isCenterPanInitialized = true;
		}
	}

	protected void addCenterPan(AppMigrationConfig appMgrConfig) {
		JPanel pnSoft = new JPanel(new GridBagLayout());
		pnSoft.setBorder(BorderFactory.createTitledBorder("Oracle Software Configuration"));
		PresentationModel presentationModel = new PresentationModel(
				appMgrConfig.getSoftwareConfig());
		AbstractValueModel valueModel = presentationModel.getModel("softConfigType");
		
		// All radio buttons share one value model, so selecting one writes its SoftwareConfigType
		// into softConfigType and deselects the others.
		JRadioButton CLONE_SOFTWARE_rb = (JRadioButton) UIFactory.createRadioButton(valueModel, SoftwareConfigType.CLONE_SOFTWARE, EnumUtil.getI18n(SoftwareConfigType.CLONE_SOFTWARE));
		CLONE_SOFTWARE_rb.setText("Clone Oracle Home from source");
		JRadioButton CLOUD_INSTALLED_SOFTWARE_rb = (JRadioButton) UIFactory.createRadioButton(valueModel, SoftwareConfigType.CLOUD_INSTALLED_SOFTWARE, EnumUtil.getI18n(SoftwareConfigType.CLOUD_INSTALLED_SOFTWARE));
		CLOUD_INSTALLED_SOFTWARE_rb.setText("Use Oracle Home installed on target");
		UIFactory.createRadioButton(valueModel, SoftwareConfigType.INSTALL_NEW_SOFTWARE, EnumUtil.getI18n(SoftwareConfigType.INSTALL_NEW_SOFTWARE));
		
		// by default clone the Oracle software from the source

		// inferred: softwareConfig is a bean channel; its properties are set by name through the page's model
		presentationModel.setValue("softConfigType", SoftwareConfigType.CLONE_SOFTWARE);
		LayoutUtils.addRow(pnSoft, CLONE_SOFTWARE_rb);
		LayoutUtils.addRow(pnSoft, CLOUD_INSTALLED_SOFTWARE_rb);

		//SOFTWARE_INSTALL_DIR
		tfInstallDirOnCloud = UIFactory.createTextField(presentationModel.getModel("softwareInstallDir"));
		tfInstallDirOnCloud.setText(IdaStringBank.Oracle_Home_Path.getI18n());
		LayoutUtils.addRow(pnSoft, new JLabel(IdaStringBank.Install_Directory_On_Cloud.getI18n()), tfInstallDirOnCloud, true);
		
		// Pre-populate target location with source ORACLE_HOME
		List<InstanceInformation> iiList = MigrationUtils.getInstanceList(params.getContext(),
				params.getSourceEntity().getClientId(), params.getSourceEntity().getApplicationId(),
				params.getSourceEntity().getInstanceId());
		// Only the first instance returned is used; with an empty list, the field keeps its
		// initial text.
		if (!iiList.isEmpty()) {
			String oracleHome = iiList.get(0).getOracleInstance().getOracleHome();
			presentationModel.setValue("softwareInstallDir", oracleHome);
			tfInstallDirOnCloud.setText(oracleHome);
		}
		
		LayoutUtils.addRow(this, pnSoft);
		LayoutUtils.fillRemaining(this);
	}

	@Override
	public boolean isUserInputValid() {
		// An empty directory shows an error and returns false, which both the wizard's nextPage
		// override and processAllPages treat as a stop.
		if(tfInstallDirOnCloud.getText().isEmpty()) {
			Utilities.showErrorMessage(IdaStringBank.Oracle_Home_Path.getI18n());
			return false;
		}
		return true;
	}
}
