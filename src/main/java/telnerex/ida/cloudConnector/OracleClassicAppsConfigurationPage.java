/*
 * Wizard configuration page for the Oracle classic cloud apps. It stacks every main-tab panel of
 * an Oracle cloud app factory into one panel, each under a titled border. Each time the instance
 * information is fetched, it is stamped with the selected app's type and localized name.
 * Validation and update go through the factory, which exists only after getConfigPanel has run.
 */
package telnerex.ida.cloudConnector;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.apps.AppsConfigurationPage;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.InstanceInformation;
import telnerex.wizard.Wizard;

import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class OracleClassicAppsConfigurationPage extends AppsConfigurationPage {

	private InstanceInformation instanceEntity;
	private OracleServiceCloudAppFactory factory;

	public OracleClassicAppsConfigurationPage(IContext context, Wizard wizard,
			InstanceInformation instanceEntity) {
		super(context, wizard);
		this.instanceEntity = instanceEntity;
	}

	@Override
	public JPanel getConfigPanel(Trigger validationTigger) {
		JPanel panel = new JPanel(new GridBagLayout());
		// A new factory is made on each call and replaces the one used by validateInput and
		// updateDataWithUserInput.
		factory = CloudAppFactory
				.createOracleCloudAppFactory(getContext(),
						getInstanceInfo());
		for (Enum tabName : factory.getMainTabs()) {
			JComponent cmp = factory.createPanel(tabName);
			cmp.setBorder(BorderFactory.createTitledBorder(EnumUtil
					.getI18n(tabName)));
			LayoutUtils.addRow(panel, cmp, true);
		}
		LayoutUtils.fillRemaining(panel);
		return panel;
	}

	private InstanceInformation getInstanceInfo() {
		// Changes the object passed to the constructor, which is the same InstanceInformation that
		// OracleClassicAppsPanelFactory later sends in saveChanges.
		instanceEntity.getInstance().setInstanceName(
				EnumUtil.getI18n(getSelectedCloudApp()));
		instanceEntity.getCloudAppsInstance().setInstanceType(
				getSelectedCloudApp());

		return instanceEntity;
	}

	public CloudAppsInstanceType getSelectedCloudApp() {
		return CloudAppsInstanceType.getEnumByValue( getSelectedApp());
	}

	@Override
	public String getI18EnumForApp(int appType) {
		// The appType argument is ignored; the name always comes from the currently selected app.
		return EnumUtil.getI18n(getSelectedCloudApp());
	}

	@Override
	public boolean validateInput() {
		// Fails validation until getConfigPanel has created the factory.
		if( factory!= null)
			return factory.isUserInputValid();
		return false;
	}

	@Override
	public void updateDataWithUserInput() {
		// Assumes getConfigPanel has already run; the factory is not null-checked here.
		factory.updateWithUserInput();
	}
}
