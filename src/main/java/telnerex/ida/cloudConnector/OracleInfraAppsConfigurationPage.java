/*
 * Wizard page that shows the configuration tabs for the Oracle Cloud Infrastructure app picked
 * earlier in the wizard. getConfigPanel writes the selected app type and its localized name onto
 * the stored instance record, builds a factory for it, and stacks one titled panel per factory
 * tab. Validation and the final data update go to that factory, so getConfigPanel must run before
 * either of them.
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

public class OracleInfraAppsConfigurationPage extends AppsConfigurationPage {

    private InstanceInformation instanceEntity;
    private OracleServiceCloudAppFactory factory;

    public OracleInfraAppsConfigurationPage(IContext context, Wizard wizard, InstanceInformation instanceInfo) {
        super(context, wizard);
        this.instanceEntity = instanceInfo;
    }

    @Override
    public JPanel getConfigPanel(Trigger refreshTrigger) {
        JPanel mainPanel = new JPanel(new GridBagLayout());

        // getInstanceInfo changes the shared instance record in place before the factory receives
        // it.
        factory = CloudAppFactory.createOracleInfraCloudAppFactory(getContext(), getInstanceInfo());

        for (Enum tabType : factory.getMainTabs()) {
            JComponent panel = factory.createPanel(tabType);
            panel.setBorder(BorderFactory.createTitledBorder(EnumUtil.getI18n(tabType)));
            LayoutUtils.addRow(mainPanel, panel, true);
        }
        LayoutUtils.fillRemaining(mainPanel);
        return mainPanel;
    }

    private InstanceInformation getInstanceInfo() {
        instanceEntity.getInstance().setInstanceName(EnumUtil.getI18n(getSelectedCloudApp()));
        instanceEntity.getCloudAppsInstance().setInstanceType(getSelectedCloudApp());
        return instanceEntity;
    }

    /**
     * Maps the selected button's int value back to its enum constant.
     */
    public CloudAppsInstanceType getSelectedCloudApp() {
        return CloudAppsInstanceType.getEnumByValue(getSelectedApp());
    }

    @Override
    public String getI18EnumForApp(int value) {
        return null;
    }

    @Override
    public boolean validateInput() {

        // Before getConfigPanel has created the factory there is nothing to check, so the page
        // reports invalid input.
        if (factory != null) {
            return factory.isUserInputValid();
        }
        return false;
    }

    @Override
    public void updateDataWithUserInput() {
        factory.updateWithUserInput();
    }
}
