/*
 * Wraps MSSQLFileGroupConfigPanel in a property dialog with OK, Cancel and Help buttons for
 * configuring the file groups of one SQL Server database. getContentAssociation builds the dialog,
 * shows it and then reads the result. OK stores the panel's MSSQLSubclientProp only when the panel
 * validates its contents. When nothing was stored, the getter substitutes an empty
 * MSSQLSubclientProp, so callers never receive null.
 */
package telnerex.ida.sql;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.common.subclient.IMSSQLCompositeData;
import telnerex.msgs.App.MSSQLSubclientProp;
import telnerex.msgs.App.SQLFileGroupInfo;
import telnerex.net.IdNameItem;

import java.awt.event.ActionEvent;
import java.util.List;

public class MSSQLFileGroupConfigDialog extends PropertyDialog2
{
    private static final long serialVersionUID = 1L;
    
    private final IMSSQLCompositeData         subclientCompositeData;
    private MSSQLFileGroupConfigPanel         configPanel;
    private MSSQLSubclientProp         ffgSubclientProp;

    public MSSQLFileGroupConfigDialog(IContext context, IMSSQLCompositeData subclientCompositeData, IdNameItem databaseNameAndId, List<SQLFileGroupInfo> fileGroupInfo)
    {
        super(context);
        
        this.subclientCompositeData = subclientCompositeData;    
        // The panel must exist before constructUI runs, because constructUI adds it to the center
        // panel.
        configPanel = new MSSQLFileGroupConfigPanel(getContext(), this.subclientCompositeData, databaseNameAndId, fileGroupInfo);
        constructUI();
    }
   
    private void constructUI()
    {   
        setTitle(SqlStringBank.File26File_Group_Configuration.getI18n());

        // Replaces the inherited button row with exactly OK, Cancel and Help, in that order.
        m_buttonPanel.removeAll();
        m_buttonPanel.add(okButton);
        m_buttonPanel.add(cancelButton);
        m_buttonPanel.add(helpButton);

        getCenterPanel().add(configPanel);
        createHelpLink();

        pack();
    }
    
    private void createHelpLink()
    {
        int idaMSSQL = 4;
        String moduleName = Utilities.getHelpModuleExtension(idaMSSQL);
        createHelpBroker(Utilities.getHelpModuleTitle(idaMSSQL));
        // The help topic ID joins the module extension returned for this module number with a
        // fixed topic suffix.
        setCurrentID("english-en-us-" + moduleName + "-NO_TOCHEADINGS.txt-AddFileGrouptoGalaxy");
    }
    
    @Override
    public void okButtonActionPerformed(ActionEvent e)
    {           
        // When validation fails, no result is stored and the inherited OK handling is skipped.
        if (configPanel.validateSubclientContents())
        {
            ffgSubclientProp = configPanel.getFFGSubclientProperty();
            super.okButtonActionPerformed(e);
        }        
    }
    
    public MSSQLSubclientProp  getFFGSubclientProperty()
    {
        // Without a validated OK the field is still null, so a new empty property object is
        // created and kept.
        if (ffgSubclientProp == null)
            ffgSubclientProp = new MSSQLSubclientProp();

        return ffgSubclientProp;
    }
    
    public static MSSQLSubclientProp getContentAssociation(IContext context, IMSSQLCompositeData compositeData, IdNameItem databaseNameAndId, List<SQLFileGroupInfo> fileGroupInfo)
    {
        MSSQLFileGroupConfigDialog dialog = new MSSQLFileGroupConfigDialog(context, compositeData, databaseNameAndId, fileGroupInfo);
        dialog.setVisible(true);
        MSSQLSubclientProp ffgSubclientProp = dialog.getFFGSubclientProperty();
        return ffgSubclientProp;
    }    
}
