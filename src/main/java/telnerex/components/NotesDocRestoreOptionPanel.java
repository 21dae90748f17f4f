/*
 * Builds the restore-options panel for Notes document restores in one of two layouts, which init
 * chooses from the application type in rstOptions. The data-migrator layout offers an overwrite,
 * append or skip radio group, with a stub checkbox that is enabled only under overwrite. The other
 * layout offers four checkboxes: overwrite data documents, overwrite design documents, overwrite
 * database links, and restore database links only. getOptions builds a bit mask from whichever
 * layout is active, and in data-migrator mode it also records the stub choice for
 * isDmRecoverOnlyIfStubExistSelected. checkList keeps links-only exclusive with the two
 * document-overwrite boxes.
 */
package telnerex.components;

import telnerex.cte.common.GridbagHelper;
import telnerex.net.GUIMessage;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.restore.notes.BaseNotesRestoreOptionPanel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class NotesDocRestoreOptionPanel extends BaseNotesRestoreOptionPanel
{
    /**
     * Labels resolved once, when the class is loaded.
     */
    private static final String SKIP = ComponentsStringBank.Skip.getI18n();
    private static final String APPEND = ComponentsStringBank.Append.getI18n();
    private static final String UNCONDITIONAL_OVERWRITE = StringBank.UNCONDITIONAL_OVERWRITE_1.getI18n();
	JCheckBox m_CUnconditionalOverwriteDataDocCB  = new JCheckBox(ComponentsStringBank.Overwrite_data_documents.getI18n());
	JCheckBox m_CUnconditionalOverwriteDesignDocCB   = new JCheckBox(ComponentsStringBank.Overwrite_design_documents.getI18n());
	JCheckBox m_CUnconditionalOverwriteDBLinkCB    = new JCheckBox(ComponentsStringBank.Overwrite_database_links.getI18n());
	JCheckBox m_CRestoreDBLinkCB    = new JCheckBox(ComponentsStringBank.Database_links_only.getI18n());

    RestoreAdditionButtonPane m_pane = null;
    /**
     * These data-migrator controls are created only by initForDataMigrator and stay null in the
     * checkbox layout; getOptions reads them only when isDatamigrator is true.
     */
    private JRadioButton uiDmUnconditionalOverwriteRb;
    private JRadioButton uiDmAppendRb;
    private JRadioButton uiDmSkipRb;
    private JCheckBox uiDmRecoverOnlyIfStubExistCb;
	/**
	 * Assigned only in getOptions, and only while overwrite is selected, so its getter reflects
	 * the last such call.
	 */
	private boolean isDmRecoverOnlyIfStubExistSelected;

    public NotesDocRestoreOptionPanel(Vector names, Vector IDs, RestoreOptionsItem rstOptions)
    {
        super(names, IDs, rstOptions);
        init();
    }
    public NotesDocRestoreOptionPanel(Vector names, Vector IDs, RestoreOptionsItem rstOptions, RestoreAdditionButtonPane pane)
    {
        super(names, IDs, rstOptions);
        // m_pane must be assigned before init, because init decides from it whether to add the
        // pane.
        m_pane = pane;
        init();
    }
    public NotesDocRestoreOptionPanel()
    {
        init();
    }
    public NotesDocRestoreOptionPanel(RestoreAdditionButtonPane pane)
    {
    	m_pane = pane;
        init();
    }
    void init()
    {

        // Returns early, so none of the checkbox layout below is built; the four checkbox fields
        // still exist but are never added to the panel.
        if (isDatamigrator()) {
            initForDataMigrator();
            return;
        }

        setBorder(new TitledBorder(StringBank.RESTORE_OPTIONS_1.getI18n()));

        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        
        m_CUnconditionalOverwriteDesignDocCB.setMnemonic('W');          
        m_CUnconditionalOverwriteDBLinkCB.setMnemonic('C');           
        m_CRestoreDBLinkCB.setMnemonic('L');       
        m_CUnconditionalOverwriteDBLinkCB.setMnemonic('V');   

        // Add the check box overwrite data documents item listner
        m_CUnconditionalOverwriteDataDocCB.addItemListener(this);
        // Add the check box overwrite design documents item listner
        m_CUnconditionalOverwriteDesignDocCB.addItemListener(this);
        // Add the check box database links only item listner
        m_CRestoreDBLinkCB.addItemListener(this);

        JButton m_CAdvanceButton = new JButton(StringBank.ADVANCED.getI18n());
        m_CAdvanceButton.addActionListener(this);
        m_CAdvanceButton.setMnemonic('A');

        m_CUnconditionalOverwriteDataDocCB.setMnemonic('N');

        Insets insets = new Insets(0,20,0,10);

        // Each box fills its own full-width row, stacked in the order added, with the shared 20
        // and 10 pixel horizontal insets.
        add(m_CUnconditionalOverwriteDataDocCB, Utilities.getConstraints(gbc,0,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1.0,0.0,GridBagConstraints.WEST,0,insets));
        add(m_CUnconditionalOverwriteDesignDocCB,            Utilities.getConstraints(gbc,0,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1.0,0.0,GridBagConstraints.WEST,0,insets));
        add(m_CUnconditionalOverwriteDBLinkCB,             Utilities.getConstraints(gbc,0,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1.0,0.0,GridBagConstraints.WEST,0,insets));
        add(m_CRestoreDBLinkCB,         Utilities.getConstraints(gbc,0,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1.0,0.0,GridBagConstraints.WEST,0,insets));
        // The optional pane shares the last row with the Advanced button, which takes the
        // remaining width.
        if(m_pane != null)
    		add(m_pane, Utilities.getConstraints(gbc,
    				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0,
    				0.0, GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,40,5,0)));
        add(m_CAdvanceButton, Utilities.getConstraints(gbc,
                GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0,
                0.0, GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5,5,5,0)));

        Dimension d = new Dimension(150, 24);
        d = new Dimension(90, 24);

        // Minimum and preferred size are both fixed at 90 by 24.
        m_CAdvanceButton.setMinimumSize(d);
        m_CAdvanceButton.setPreferredSize(d);
    }

    private void initForDataMigrator() {
        uiDmUnconditionalOverwriteRb = new JRadioButton(UNCONDITIONAL_OVERWRITE);
        uiDmAppendRb = new JRadioButton(APPEND);
        uiDmSkipRb = new JRadioButton(SKIP);
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(uiDmUnconditionalOverwriteRb);
        buttonGroup.add(uiDmAppendRb);
        buttonGroup.add(uiDmSkipRb);
        // ButtonGroup allows one selection at a time; append starts selected and adds no bit, so
        // getOptions returns 0 until the user changes the choice.
        uiDmAppendRb.setSelected(true);

        uiDmRecoverOnlyIfStubExistCb = new JCheckBox(StringBank.RESTORE_ONLY_IF_STUB_EXIST.getI18n(), false);

        // The overwrite radio fires an item event both when it is chosen and when another radio in
        // the group is chosen, so the stub box is enabled exactly while overwrite is selected.
        uiDmUnconditionalOverwriteRb.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                uiDmRecoverOnlyIfStubExistCb.setEnabled(uiDmUnconditionalOverwriteRb.isSelected());
            }
        });

        // Sets the initial state, which is disabled because append starts selected.
        uiDmRecoverOnlyIfStubExistCb.setEnabled(uiDmUnconditionalOverwriteRb.isSelected());

        setBorder(new TitledBorder(StringBank.RESTORE_OPTIONS_1.getI18n()));
        setLayout(new GridBagLayout());

        GridbagHelper.addTwoRows(this, uiDmUnconditionalOverwriteRb, uiDmRecoverOnlyIfStubExistCb);
        GridbagHelper.addCheckBox(this, uiDmAppendRb);
        GridbagHelper.addCheckBox(this, uiDmSkipRb);
    }

    public long getOptions()
    {
        long options = 0;

        // In data-migrator mode append adds no bit; 0x800000000L needs the long type because it
        // lies above bit 31.
        if (isDatamigrator()) {
            if(uiDmUnconditionalOverwriteRb.isSelected()) {
                options |= 0x40L;
                // Disabling the stub box does not clear its check mark, which is why its value is
                // read only while overwrite is selected.
                isDmRecoverOnlyIfStubExistSelected = uiDmRecoverOnlyIfStubExistCb.isSelected();
            }

            if (uiDmSkipRb.isSelected())
                // skip restore options
                options |= 0x800000000L;
        } else {
            // Each selected box adds its own bit; for example overwrite of data and design
            // documents together gives 0x800000 | 0x400000 = 0xC00000.
            if(m_CUnconditionalOverwriteDataDocCB.isSelected())
                options |= 0x800000L;

            if(m_CUnconditionalOverwriteDesignDocCB.isSelected())
                options |= 0x400000L;
            if(m_CUnconditionalOverwriteDBLinkCB.isSelected())
                options |= 0x200000L;
            if(m_CRestoreDBLinkCB.isSelected())
                options |= 0x8000000L;
        }



        return(options);
    }
    
    public void checkList(ItemEvent ie)
    {
        //
        //   "Database links only" cannot be combined with overwriting
        //   data or design documents; selecting one side clears the other.
        //
        if(processEvent == false) return;
        // processEvent is inherited; clearing it stops the item events fired by the setSelected
        // calls below from re-entering this method.
        processEvent = false;

        if(ie.getSource() == m_CRestoreDBLinkCB)
        {
            // Selecting links only clears both document-overwrite boxes but leaves overwrite of
            // database links alone; deselecting it changes nothing.
            if (m_CRestoreDBLinkCB.isSelected()) {
                m_CUnconditionalOverwriteDataDocCB.setSelected(false);
                m_CUnconditionalOverwriteDesignDocCB.setSelected(false);
            }
           
        }
        //
        else if(ie.getSource() == m_CUnconditionalOverwriteDataDocCB)
        {
            if (m_CUnconditionalOverwriteDataDocCB.isSelected())
                m_CRestoreDBLinkCB.setSelected(false);
        }
        //
        else if(ie.getSource() == m_CUnconditionalOverwriteDesignDocCB)
        {
            if (m_CUnconditionalOverwriteDesignDocCB.isSelected())
                m_CRestoreDBLinkCB.setSelected(false);
        }
        //
        processEvent = true;
    }

    private boolean isDatamigrator() {
        // Decided from the application type in rstOptions each time it is called.
        return GUIMessage.isNotesDocDataMigrator(rstOptions.appTypeId);
    }

	/**
	 * Meaningful only after getOptions has run with overwrite selected.
	 */
	public boolean isDmRecoverOnlyIfStubExistSelected() {
		return isDmRecoverOnlyIfStubExistSelected;
	}
	
	
	
}
