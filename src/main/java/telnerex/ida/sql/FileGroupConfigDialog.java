/*
 * Dialog that hosts a FileGroupConfigurationPanel for choosing a SQL subclient's files and
 * filegroups. OK first calls the panel's makeMin check and stays open when it fails. Otherwise the
 * panel writes its choices into the shared configuration map before the base OK handling runs.
 * Cancel only sets isCancelClicked, which the caller reads after setVisible to decide whether to
 * reload from the map.
 */
package telnerex.ida.sql;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.net.IdNameItem;

import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Vector;

public class FileGroupConfigDialog extends PropertyDialog2
{

    FileGroupConfigurationPanel m_configPanel;
    /**
     * Read by the caller once the dialog returns; only Cancel sets it to true.
     */
    public boolean isCancelClicked;
    HashMap m_subclientConfiguration;

    public FileGroupConfigDialog(IContext context, IdNameItem dbId, SqlSubclientObject subClientData, Vector m_databaseList,
                 Vector m_subclients, HashMap m_subclientConfiguration)
    {
        super(context);
        m_configPanel = null;
        isCancelClicked = false;
        setTitle(SqlStringBank.File26File_Group_Configuration.getI18n());
        this.m_subclientConfiguration = m_subclientConfiguration;
        // The inherited buttons are replaced so the bar holds OK, Cancel and Help, in that order.
        m_buttonPanel.removeAll();
        m_buttonPanel.add(okButton);
        m_buttonPanel.add(cancelButton);
        m_buttonPanel.add(helpButton);
        m_configPanel = new FileGroupConfigurationPanel(getContext(),this, subClientData, dbId, m_databaseList, m_subclients, m_subclientConfiguration);
        getCenterPanel().add(m_configPanel);
        createHelpLink();
        pack();
    }

    private void createHelpLink()
    {
        int module = 4;
        String moduleId = Utilities.getHelpModuleExtension(module);
        String moduleTitle = Utilities.getHelpModuleTitle(module);
        createHelpBroker(moduleTitle);
        setCurrentID("english-en-us-" + moduleId + "-NO_TOCHEADINGS.txt-AddFileGrouptoGalaxy");
    }

    public void actionPerformed(ActionEvent e)
    {
        super.actionPerformed(e);
    }

    public void okButtonActionPerformed(ActionEvent e)
    {
        // A false result leaves the dialog open and the map untouched.
        if(!m_configPanel.makeMin())
            return;
        m_configPanel.updateFileFileGroupListForSubClients(m_subclientConfiguration);
        isCancelClicked = false;
        super.okButtonActionPerformed(e);
    }

    public void cancelButtonActionPerformed(ActionEvent e)
    {
        isCancelClicked = true;
        super.cancelButtonActionPerformed(e);
    }
}
