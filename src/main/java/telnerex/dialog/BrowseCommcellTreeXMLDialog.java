/*
 * Dialog with a header band, a file-browse panel and OK, Cancel and Help buttons, used to choose a
 * configuration file path. The one-argument constructor uses fixed title text; the three-argument
 * one takes a title and a save flag. On OK with a non-empty path, if the save flag is set, it
 * sends a save-configuration request for that path to the server and shows an error if that fails,
 * then runs the inherited OK handling either way.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.SaveCommCellConfigurationToFileReq;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.ccm.SetupMonitorBrowseFilePanel;
import telnerex.wizard.WizardStringBank;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Browse dialog for opening a commcell tree xml file
 */
public class BrowseCommcellTreeXMLDialog extends telnerex.dialog.PropertyDialog implements ActionListener
{

    private SetupMonitorBrowseFilePanel browseFilePanel;
    private final IContext context;
    /**
     * Stays false for the one-argument constructor, so OK there only accepts the chosen path.
     */
    private boolean isSaveConfig = false;

    public BrowseCommcellTreeXMLDialog(IContext context)
    {
        super(context);
        this.context = context;
        setLayout(new BorderLayout());
        // Whatever contentPane held is removed; the header, browse panel and buttons are then
        // added to the dialog with add.
        contentPane.removeAll();
        setTitle(WizardStringBank.CN2ComCellTreeConfigFile.getI18n());
        add(getHeaderPanel(WizardStringBank.CN2CommCellOffline.getI18n()), BorderLayout.NORTH);
        addComponent();
    }

    public BrowseCommcellTreeXMLDialog(IContext context, String pTitle, boolean pSaveConfig)
    {
        super(context);
        this.context = context;
        setLayout(new BorderLayout());
        contentPane.removeAll();
        setTitle(pTitle);
        isSaveConfig = pSaveConfig;
        add(getHeaderPanel(pTitle), BorderLayout.NORTH);
        addComponent();
    }

    public void addComponent()
    {
        browseFilePanel = new SetupMonitorBrowseFilePanel(context);
        add(browseFilePanel, BorderLayout.CENTER);
        JPanel bottomPanel = new JPanel();
        LayoutUtils.addRow(bottomPanel, new JComponent[]
        {
            okButton, cancelButton, helpButton
        }, true);
        add(bottomPanel, BorderLayout.SOUTH);
    }

    public String getBrowseFile()
    {
        return browseFilePanel.getBrowseFile();
    }

    public boolean isUserInputValid()
    {
        // A null or empty path is rejected; OK then does nothing and the dialog stays open.
        if (getBrowseFile() == null || getBrowseFile().equals(UTF8String.emptyString))
        {
            return false;
        }
        return true;

    }

    /**
     * Builds a band with the text centred in bold 16-point on a gradient panel; the method is
     * static and uses no dialog state.
     */
    public static JPanel getHeaderPanel(String text)
    {
        JSLabel label = new JSLabel(text);
        label.setFont(new Font("Frame", Font.BOLD, 16));
        label.setHorizontalAlignment(JLabel.CENTER);
        JPanel imagePanel = new GradientPanel();
        imagePanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        imagePanel.add(label, LayoutUtils.getConstraints(gbc, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0)));
        return imagePanel;

    }

    @Override
    public void okButtonActionPerformed(ActionEvent e)
    {
        if (isUserInputValid())
        {
            //user inputs are correct but file creation may fail
            if (isSaveConfig)
            {
                saveCommcellConfigurationFile();
            }
            // Runs even when the save failed; the error message is shown first.
            super.okButtonActionPerformed(e);
        }

    }

    @Override
    public IContext getContext()
    {
        return context;
    }

    /**
     * To create commcell configuration file
     */
    public void saveCommcellConfigurationFile()
    {
        SaveCommCellConfigurationToFileReq req = new SaveCommCellConfigurationToFileReq();
        // Stays null if the request throws; the exception is printed and then reported through the
        // same null branch below.
        GenericResp resp = null;
        req.getConfigFilePath().setPath(getBrowseFile());
        // The database name is the CCM_Commserv string from StringBank.
        req.setDbName(StringBank.CCM_Commserv.getI18n());
        try
        {
            resp = (GenericResp) XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }

        if (resp == null)
        {
            Utilities.showErrorMessage(WizardStringBank.Failed_to_save_configuration.getI18n());
        }
        else if (resp.getErrorCode() != 0)
        {
            // The server's error text is preferred; an empty message falls back to the generic
            // failure text.
            Utilities.showErrorMessage(resp.getErrorMessage().isEmpty() ? WizardStringBank.Failed_to_save_configuration.getI18n() : resp.getErrorMessage());
        }
    }

}
