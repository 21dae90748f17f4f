/*
 * A modal dialog for choosing a copy precedence together with a media agent, library and drive
 * pool. Every constructor ends in the five-argument one, which copies the current values from the
 * SetCopyPrecedenceInterface parent into a CopyPrecedencePanel, lays out the window if asked, and
 * sets the help topic. When OK passes the panel's validation, the chosen values are written back
 * through the parent's setters and the dialog is disposed.
 */
package telnerex.dialog;

import telnerex.components.SetCopyPrecedenceInterface;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.oldschedule.ida.common.restore.CopyPrecedencePanel;
import telnerex.oldschedule.ida.common.restore.RestoreMediaAgentPanel;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JPanel;

public class CopyPrecedenceDialog extends PropertyDialog
{

    CopyPrecedencePanel precedencePanel;
    SetCopyPrecedenceInterface parent;

    public CopyPrecedenceDialog(IContext context, SetCopyPrecedenceInterface parent, int precedence)
    {
        this(context, parent, precedence, 0, true);
    }

    public CopyPrecedenceDialog(IContext context, SetCopyPrecedenceInterface parent, int precedence, int appType)
    {
        this(context, parent, precedence, appType, true);
    }

    CopyPrecedenceDialog(IContext context, SetCopyPrecedenceInterface parent, int precedence, boolean generateGraphics)
    {
        this(context, parent, precedence, 0, generateGraphics);
    }

    /**
     * The parent must be non-null, because its getAppTypeID(), getMediaAgent(), getLibrary() and
     * getDrivePool() are read here before any layout.
     */
    CopyPrecedenceDialog(IContext context, SetCopyPrecedenceInterface parent, int precedence, int appType, boolean generateGraphics)
    {
        super(context, (Dialog) Utilities.getModalDialogWithCurrentFocus());

        this.parent = parent;

        setTitle(DialogStringBank.Select_Copy_Precedence.getI18n());

        precedencePanel = new CopyPrecedencePanel(precedence, this.parent.getAppTypeID());

        RestoreMediaAgentPanel medAgPan = precedencePanel.getMediaAgentsPanel();
        medAgPan.setMediaAgent(parent.getMediaAgent());

        medAgPan.setLibrary(parent.getLibrary());
        medAgPan.setDrivePool(parent.getDrivePool());

        // With generateGraphics false, the panel is created and filled but never added to the
        // content pane; pack() below still runs.
        if (generateGraphics)
        {
            generateGraphics();
        }

        this.parent.getAppTypeID();
        createHelpBroker(Utilities.UNIVERSALHELPMODULE);
        setCurrentID("english-en-us-universl-NO_TOCHEADINGS.txt-AdvancedRestoreOptions(CopyPrecedence)");

        this.pack();
    }

    protected void generateGraphics()
    {

        getContentPane().setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        // The inherited m_gridBtPanel is nested in a centered FlowLayout panel, which keeps the
        // button group at its preferred size in the middle of its row.
        JPanel btPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
        m_gridBtPanel.add(okButton);
        m_gridBtPanel.add(cancelButton);
        m_gridBtPanel.add(helpButton);
        btPanel.add(m_gridBtPanel);

        getContentPane().add(precedencePanel,                     // component
                Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                0,
                1,
                1.0,
                0.0,
                GridBagConstraints.CENTER,
                1,
                new Insets(5,15,0,5)));                 // Insets

        getContentPane().add(btPanel,                            // component
                Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE,
                0,
                0,
                1.0,
                1.0,
                GridBagConstraints.NORTH,
                1,
                new Insets(5,5,0,5)));                     // Insets

        okButton.setDefaultOn(true);

        // The cast to Component throws if the parent implementation is not a Component; the empty
        // catch then leaves the dialog, already packed, at its default location.
        try
        {
            pack();
            setLocationRelativeTo((Component) parent);
        }
        catch (Exception ex)
        {
        }
    }

    public void okButtonActionPerformed(ActionEvent event)
    {
        // A value the panel rejects keeps the dialog open and writes nothing back to the parent.
        if (!precedencePanel.checkForValidValue())
        {
            return;
        }

        // All four values reach the parent only after validation, in this order: precedence via
        // setCopyId, then media agent, library and drive pool.
        parent.setCopyId(precedencePanel.getCopyPrecedence());

        RestoreMediaAgentPanel medAgPan = precedencePanel.getMediaAgentsPanel();
        parent.setMediaAgent(medAgPan.getMediaAgent());

        parent.setLibrary(medAgPan.getLibrary());
        parent.setDrivePool(medAgPan.getDrivePool());

        this.dispose();
    }

    /**
     * Replaces the precedence shown in the panel; the parent sees it only if OK is pressed later.
     */
    public void setCurrentValue(int precedence)
    {
        precedencePanel.setCopyPrecedence(precedence);
    }

    public void setFirstFocus()
    {
        precedencePanel.requestFocus();
    }

    public void SetEnableSparceCopy(boolean enableSparceCopy)
    {
        precedencePanel.SetEnableSparceCopy(enableSparceCopy);
    }

}
