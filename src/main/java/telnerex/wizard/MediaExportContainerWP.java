/*
 * Offers a checkbox and a combo box for picking a media container, with the list loaded from the
 * server in the background. The widgets can go into a caller's container, using either shared or
 * separate GridBag constraints, or into the page's own titled panel. Every drawing path ends in
 * init, which places the widgets, resets the selection and requests the container list. The server
 * answers through update, which either resets the widgets or parses a stream of items into
 * MediaContainerData entries for the combo. getSelection returns the chosen container only while
 * the checkbox is ticked, and isDataSelectedValid rejects a ticked box that has no choice.
 */
package telnerex.wizard;

import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.components.MediaContainerData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Observable;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class MediaExportContainerWP extends WizardPage implements ObserverEx
{
    /* Widgets */
    protected GridBagConstraints constraints = null;
    protected GridBagConstraints constraintsCheckBox = null;
    protected GridBagConstraints constraintsComboBox = null;
    protected Dimension dimensionComboBox = null;
    protected Container mainPanel = null;

    protected JCheckBox m_containerLabel = new JCheckBox(StringBank.CONTAINER_1.getI18n());
    protected SComboBox m_containerComboBox = new SComboBox();
    /**
     * When true, init builds its own titled panel and stores it in mainPanel, replacing whatever
     * container was there before.
     */
    boolean bDisplayBox = false;

    private IContext context;
    /**
     * With displayBox false, only the context is stored and nothing is built, so a caller must
     * then use one of the DrawWidgets methods.
     */
    public MediaExportContainerWP(IContext context, boolean displayBox)
    {
        super(null);
        this.context = context;
        if(displayBox)
        {
            bDisplayBox = true;
            init(null);
            setLayout (new BorderLayout());
            add(mainPanel);
        }
     }

    /**
     * cons is the base that init derives both widget constraints from. A null container forces the
     * page's own panel whatever displayBox says. With a container and displayBox false, the
     * widgets go straight into that container.
     */
    public void DrawWidgets(Container containerPanel, GridBagConstraints cons, boolean displayBox)
    {
        bDisplayBox = displayBox;
        constraints = cons;
        mainPanel = containerPanel;
        if(containerPanel == null)
        {
            bDisplayBox = true;
        }
        init(null);

        // no container given: this page shows its own panel
        if(containerPanel == null)
        {
            setLayout (new BorderLayout());
            add(mainPanel);
        }
     }

    /**
     * The given constraints are used unchanged, because init generates constraints only for slots
     * left null. A non-null comboxDim fixes both the preferred and the minimum size of the combo.
     */
    public void DrawWidgetsWithIndividualConstraints(Container containerPanel, GridBagConstraints consForCheckBox, GridBagConstraints consForCombobox, Dimension comboxDim)
    {
        bDisplayBox = false;
        constraintsCheckBox = consForCheckBox;
        constraintsComboBox = consForCombobox;
        dimensionComboBox = comboxDim;
        mainPanel = containerPanel;
        if(containerPanel == null)
        {
            bDisplayBox = true;
        }
        init(null);

        if(containerPanel == null)
        {
            setLayout (new BorderLayout());
            add(mainPanel);
        }
     }

    /**
     * Blocks the wizard with an error message only when the box is ticked and the combo has no
     * item chosen; an unticked box always passes.
     */
    public boolean isDataSelectedValid()
    {
        if ( (m_containerLabel.isSelected()) && (m_containerComboBox.getSelectedItem() == null) )
        {
            Utilities.showErrorMessage(this, WizardStringBank.You_need_to_select_container6.getI18n());
            return false;
        }
        return true;
    }

    /**
     * Returns null while the box is unticked, even if the combo has a selection. The cast holds
     * because update adds only MediaContainerData objects.
     */
    public MediaContainerData getSelection()
    {
        MediaContainerData mediaContainer = null;

        if(m_containerLabel.isSelected())
            mediaContainer = (MediaContainerData) m_containerComboBox.getSelectedItem();
        return mediaContainer;
    }
    private void init(Wizard wizard)
    {

        if (bDisplayBox)
        {
            JPanel mainPanel = new JPanel();
            mainPanel.setLayout (new GridBagLayout());
            mainPanel.setBorder(new TitledBorder(StringBank.CONTAINER_1.getI18n()));
            this.mainPanel = mainPanel;
        }

        // Default constraints are built only when a caller supplied none, so constraints from
        // DrawWidgetsWithIndividualConstraints take precedence.
        if(constraintsCheckBox == null)
            constraintsCheckBox = Utilities.getConstraints(constraints, -1, -1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
    								new Insets(5, 15, 5, 20));

        mainPanel.add(m_containerLabel, constraintsCheckBox);

        if(constraintsComboBox == null)
            constraintsComboBox = Utilities.getConstraints(constraints, -1, -1, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
    							new Insets(5, 15, 5, 20));

        // The prototype text sets the combo's width, so the width does not change as server items
        // arrive.
        m_containerComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
        if(dimensionComboBox != null)
        {
            m_containerComboBox.setPreferredSize(dimensionComboBox);
            m_containerComboBox.setMinimumSize(dimensionComboBox);
        }
        mainPanel.add(m_containerComboBox, constraintsComboBox);

        // Keeps the combo enabled only while the checkbox is ticked.
        m_containerLabel.addActionListener (new ActionListener() {
            public void actionPerformed (ActionEvent actionEvent)
            {
                m_containerComboBox.setEnabled(m_containerLabel.isSelected());
            }
        });

        // Starts unticked, disabled and with nothing selected, which matches the state the
        // listener would set.
        m_containerComboBox.setSelectedItem(null);
        m_containerLabel.setSelected(false);
        m_containerComboBox.setEnabled(false);

        //get the default total container list
        getContainerList();
    }

    public synchronized void getContainerList()
    {
        VaultrackerGUIServer.instance(getContext()).getContainerList(this);
    }

    /**
     * Handles only subtype 1129. Type 8 clears the progress bar and status text, resets the
     * widgets and calls notifyAll to wake any thread waiting on this page's monitor. Type 9 parses
     * the container list. Other types are ignored.
     */
    public synchronized void update(Observable o, Object arg)
    {
        MediaContainerData containerInfo = null;
        GUIMessageIterator iterator = (GUIMessageIterator)arg;

        // container list response
        if (iterator.getSubType() == 1129)
        {

            switch(iterator.getType())
            {
                case 8 :
                {
                    RuntimeContext.instance();
                    RuntimeContext.setProgress(0);
                    RuntimeContext.resetStatusMessage();

                    m_containerComboBox.setSelectedItem(null);
                    m_containerLabel.setSelected(false);
                    m_containerComboBox.setEnabled(false);
                    notifyAll();
                    break;
                }

                case 9 :
                {
                    try
                    {
                        // Fields collect into one entry until an item of type 2052 adds it to the
                        // combo and starts a new one. For example, items 8107, 8108, 2052 give one
                        // entry with a name and a size. New entries are appended to whatever the
                        // combo already holds, and item types not listed are only logged.
                        while(iterator.next())
                        {
                           int contentType = iterator.getItemType();
                           int contentSize = iterator.getItemSize();
                           Object []disp = { "Item Type = "+contentType + " Size = "+contentSize};
                           Logger.instance().println(disp);
                           // Created on demand, so the first field after each end item has an
                           // object to fill.
                           if(containerInfo == null)
                           {
                               containerInfo = new MediaContainerData();
                           }
                           if(contentType == 8107)
                           {
                               containerInfo.setContainerName(iterator.getIdNameItem());
                               Object []disp1 = { "CONTAINER_ITEM Id = "+containerInfo.getContainerName().getId() + " Name = " + containerInfo.getContainerName().getName()};
                               Logger.instance().println(disp1);
                           }
                           else if(contentType == 8108)
                           {
                               containerInfo.setContainerSize(iterator.readInt());
                           }
                           else if(contentType == 8110)
                           {
                               containerInfo.setContainerFlag(iterator.getIdNameItem());
                           }
                           else if(contentType == 8111)
                           {
                               containerInfo.setContainerType(iterator.getIdNameItem());
                           }
                           else if(contentType == 8109)
                           {
                               containerInfo.setContainerDescription(iterator.getString());
                           }
                           else if(contentType == 8112)
                           {
                               containerInfo.setTotalMediaAndSize(iterator.getIdIdItem());
                           }
                           else if(contentType == 2052)
                           {
                               Object []disp1 = { "END_ITEM"};
                               Logger.instance().println(disp1);
                               m_containerComboBox.addItem(containerInfo);
                               containerInfo = null;
                           }


                        }
                   }
                   catch(Exception ex)
                   {
                      Object []disp = {ex};
                      Logger.instance().println(disp);
                   }
                   break;

                }
            }
        }
    }
    public IContext getContext()
    {
        return context;
    }

}
