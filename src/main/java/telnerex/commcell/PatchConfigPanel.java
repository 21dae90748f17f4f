package telnerex.commcell;

import java.awt.Component;
import java.awt.GridLayout;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.updateconfig.UpdateConfig;
import telnerex.controlpanel.updateconfig.UpdateConfigServerRequest;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;

/**
 * The software update settings of the CommServe: the download site (download panel) and the
 * CommServe's update cache (cache panel). The settings are read from the CommServe when the panel
 * is made; getPatchConfigData returns them with the edits of the panels shown.
 */
public class PatchConfigPanel implements ObserverEx
{
    private final IContext context;
    private final Component owner;
    private final UpdateConfig m_configData;

    private JPanel downLoadPanel;
    private JTextField ftpSiteField;
    private JTextField ftpUserField;
    private JPasswordField ftpPasswordField;

    private JPanel commserveCachePanel;
    private JTextField cacheDirField;
    private JTextField cacheUserField;
    private JPasswordField cachePasswordField;

    public PatchConfigPanel(IContext context, Component owner)
    {
        this.context = context;
        this.owner = owner;
        m_configData = new UpdateConfigServerRequest(context).getData();
    }

    public IContext getContext()
    {
        return context;
    }

    public JPanel getDownLoadPanel()
    {
        if (downLoadPanel == null)
        {
            ftpSiteField = new JTextField(m_configData.getFtpSiteLocation());
            ftpUserField = new JTextField(m_configData.getFtpUserName());
            ftpPasswordField = new JPasswordField(m_configData.getFtpPassword());
            downLoadPanel = makePanel(new Object[] {
                DialogStringBank.FTP_Location7.getI18n(), ftpSiteField,
                DialogStringBank.FTP_User_Name7.getI18n(), ftpUserField,
                StringBank.PASSWORD.getI18n(), ftpPasswordField});
        }
        return downLoadPanel;
    }

    public JPanel getCommserveCachePanel()
    {
        if (commserveCachePanel == null)
        {
            cacheDirField = new JTextField(m_configData.getPatchLocationDirectory());
            cacheUserField = new JTextField(m_configData.getPatchDirectoryUserName());
            cachePasswordField = new JPasswordField(m_configData.getPatchDirectoryPassword());
            commserveCachePanel = makePanel(new Object[] {
                DialogStringBank.Cache_Directory_Folder_Type7.getI18n(), cacheDirField,
                StringBank.USER_NAME_2.getI18n(), cacheUserField,
                StringBank.PASSWORD.getI18n(), cachePasswordField});
        }
        return commserveCachePanel;
    }

    private static JPanel makePanel(Object[] labelsAndFields)
    {
        JPanel panel = new JPanel(new GridLayout(labelsAndFields.length / 2, 2, 5, 5));
        for (int i = 0; i < labelsAndFields.length; i += 2)
        {
            panel.add(new JLabel((String) labelsAndFields[i]));
            panel.add((Component) labelsAndFields[i + 1]);
        }
        return panel;
    }

    /**
     * Checks the entries of the panels shown: the download site must be given.
     */
    public boolean makeMin()
    {
        if (ftpSiteField != null && ftpSiteField.getText().trim().length() == 0)
        {
            Utilities.showErrorMessage(owner, DialogStringBank.FTP_Location_cannot_be_empty.getI18n());
            return false;
        }
        return true;
    }

    /** The settings read from the CommServe, with the entries of the panels shown. */
    public UpdateConfig getPatchConfigData()
    {
        if (ftpSiteField != null)
        {
            m_configData.setFtpSiteLocation(ftpSiteField.getText().trim());
            m_configData.setFtpUserName(ftpUserField.getText().trim());
            m_configData.setFtpPassword(new String(ftpPasswordField.getPassword()));
        }
        if (cacheDirField != null)
        {
            m_configData.setPatchLocationDirectory(cacheDirField.getText().trim());
            m_configData.setPatchDirectoryUserName(cacheUserField.getText().trim());
            m_configData.setPatchDirectoryPassword(new String(cachePasswordField.getPassword()));
        }
        return m_configData;
    }

    /**
     * The reply to the save: a 2051 item with id 0 is a failure whose name is the message shown.
     */
    public void update(Observable o, Object arg)
    {
        GUIMessageIterator iterator = (GUIMessageIterator) arg;
        if (iterator.getType() != 9)
            return;
        try
        {
            while (iterator.next())
            {
                if (iterator.getItemType() == 2051)
                {
                    IdNameItem response = iterator.getIdNameItem();
                    Logger.instance().println(new Object[] {"RESPONSE_ITEM Id = " + response.getId() + " Name = " + response.getName()});
                    if (response.getId() == 0)
                        Utilities.showErrorMessage(owner, response.getName());
                }
                else
                {
                    iterator.discard();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
