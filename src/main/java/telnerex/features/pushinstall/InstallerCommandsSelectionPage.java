/*
 * Wizard page that lists each package of the first client composition as a toggle block holding
 * install, post-install and uninstall command fields bound to that PackageInformation.
 * createWizardContentPage rebuilds the scrolled list each time it is called. isUserInputValid
 * rejects the page if any package lacks an install or uninstall command, and canSkip makes the
 * page mandatory only when installing external software.
 */
package telnerex.features.pushinstall;

import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.CVInstallManager.PackageInformation;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.PushInstallMode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class InstallerCommandsSelectionPage extends InstallerWizardPage {
    private IContext context;
    private ClientInstallOption clientInstallOption;
    private JPanel panel;
    
    public InstallerCommandsSelectionPage(IContext context, PushInstallerWizardDialog installerWizardDialog,
            ClientInstallOption clientInstallOption, PushInstallMode pushInstallMode) {
        super(installerWizardDialog, pushInstallMode);
        this.panel = new JPanel(new GridBagLayout( ));
        this.context = context;
        this.clientInstallOption = clientInstallOption;
    }

    @Override
    public boolean canSkip( ) {
        // Only the INSTALL_EXTERNAL_SOFTWARE install type forces the user through this page; every
        // other type allows skipping it.
        if (clientInstallOption.getInstallOSType( ) == InstallOSType.INSTALL_EXTERNAL_SOFTWARE) {
            return false;
        }
        return true;
    }

    @Override
    public void createWizardContentPage( ) {
        JPanel cPanel = getWizardContentPanel( );
        cPanel.setLayout(new BorderLayout( ));
        JScrollPane jsp = new JScrollPane( );
        // The shared panel is emptied first so repeated calls do not stack duplicate package rows.
        panel.removeAll( );
        // Only the first client composition entry is used; an empty composition list makes get(0)
        // throw.
        List<PackageInformation> pis = clientInstallOption.getInstallerOption( ).getClientComposition( ).get(0)
                .getComponents( ).getComponentInfo( );
        for (PackageInformation pi : pis) {
            LayoutUtils.addRow(panel, new InstallerCommandsPanel(pi), true);
        }
        LayoutUtils.fillRemaining(panel);
        jsp.setViewportView(panel);
        jsp.setPreferredSize(new Dimension(300, 150));
        cPanel.add(jsp, BorderLayout.CENTER);
    }

    /**
     * Form bound to one PackageInformation; the strings passed to createCheckBox, createTextField
     * and getLabel are field names from PackageInformation.Fields.
     */
    class InstallerCommandsPanel extends BindingPanel implements PackageInformation.Fields {

        public InstallerCommandsPanel(PackageInformation dataSource) {
            super(dataSource);
            // The stored saveCommands flag is read before setup, because the checkbox is forced on
            // and off while the block is built and the stored value is applied only at the end.
            boolean isSelected = dataSource.getSaveCommands( );
            String panelName = MessageFormat.format(FeatureStringBank.InstallerCommandsPanelBorder.getI18n( ),
                    dataSource.getComponentName( ));
            
            JCheckBox checkBox = createCheckBox("saveCommands");
            checkBox.setSelected(true);
            checkBox.setText(panelName);
            TogglePanel panel = new TogglePanel(checkBox);
            LayoutUtils.addRow(panel, new JSLabel(getLabel("installCommand")), createTextField("installCommand"),true);
            LayoutUtils.addRow(panel, new JSLabel(getLabel("postInstallCommand")), createTextField("postInstallCommand"),true);
            LayoutUtils.addRow(panel, new JSLabel(getLabel("unInstallCommand")), createTextField("unInstallCommand"),true);
            LayoutUtils.addRow(this, panel, true);
            // The block is first put into its off state with the box unticked, and then the stored
            // flag is applied as the final state.
            panel.setControllState(false);
            checkBox.setSelected(false);  
            
            checkBox.setSelected(isSelected);
            LayoutUtils.fillRemaining(this);
        }
    }

    @Override
    public boolean isUserInputValid( ) {
        List<PackageInformation> pis = clientInstallOption.getInstallerOption( ).getClientComposition( ).get(0)
                .getComponents( ).getComponentInfo( );
        // The first package missing a command gets an error message naming that component, and
        // validation stops there. The install command is checked before the uninstall command, and
        // the post-install command is optional.
        for (PackageInformation info : pis) {
            if (info.getInstallCommand( ).length( ) == 0) {
                Utilities.showErrorMessage(MessageFormat
                        .format(FeatureStringBank.InstallerCommandsSelectionPage_Error_Message.getI18n( ), info
                                .getComponentName( )));
                return false;
            }
            if (info.getUnInstallCommand( ).length( ) == 0) {
                Utilities.showErrorMessage(MessageFormat
                        .format(FeatureStringBank.InstallerCommandsSelectionPage_Error_Message2.getI18n( ), info
                                .getComponentName( )));
                return false;
            }
        }
        return true;
    }
}
