/*
 * Lets the user pick a library for a media export report, either as a step inside a wizard or as a
 * bare labeled combo box. init builds the layout, and setLibraryList or populateList fills the
 * combo with an "all libraries" entry followed by the child nodes that pass canAddNode. The chosen
 * entry is kept in libraryNode; actionPerformed updates it when the selection changes and passes
 * it to the controller, and getLibrary or getSelection read it back.
 */
package telnerex.reports;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Implements ActionListener so it can react to its own combo box.
 */
public class ReportLibraryWP extends WizardPage implements ActionListener
{
    int libraryId = -1;
    LibraryNode libraryNode = null;
    JSLabel libraryValueLabel = null;
    Vector vector = new Vector();
    String client;
    JSLabel titleLabel = new JSLabel();
    JSLabel emptyLabel = new JSLabel();
    JSLabel libraryLabel = new JSLabel();
	SComboBox libraryComboxBox = new SComboBox();
    MediaExportReportController mediaExportReportController = null;
    JPanel mainPanel = new JPanel(new FlowLayout(FlowLayout.CENTER,10,5));
    /**
     * Selection changes are passed on to the controller given here; init runs with a null node, so
     * no library is preset.
     */
    public ReportLibraryWP(Wizard wizard, MediaExportReportController controller)
    {
        super(wizard);
        init(wizard, null);
        mediaExportReportController = controller;
    }

    public ReportLibraryWP(Wizard wiz, LibraryNode node)
    {
        super(wiz);
        libraryNode = node;
        init(wiz, node);
    }
    /**
     * With no wizard, init takes the bare flow-layout branch and no help text is set.
     */
    public ReportLibraryWP(LibraryNode libraryNode)
    {
        super(null);
        this.libraryNode = libraryNode;
        init(null, libraryNode);
    }

    public void init(Wizard wiz, LibraryNode node)
    {
        // The standalone branch below replaces this null layout with a left-aligned flow; the
        // wizard branch keeps it and places mainPanel through addComponents.
        setLayout(null);
        if (wiz == null)
        {
            libraryLabel.setText(StringBank.LIBRARY2.getI18n());
    		libraryLabel.setDisplayedMnemonic('L');
    		libraryLabel.setLabelFor(libraryComboxBox);
            setLayout(new FlowLayout(FlowLayout.LEFT, 10, 0));
            add(libraryLabel);
    		libraryComboxBox.setPreferredSize(new Dimension(180,24));
    		libraryComboxBox.setMinimumSize(new Dimension(180,24));
    		add(libraryComboxBox);
        }
        else
        {
	       	libraryComboxBox.setPreferredSize(new Dimension(180,24));
			libraryComboxBox.setMinimumSize(new Dimension(180,24));
  	    	libraryLabel.setText(StringBank.LIBRARY2.getI18n());
	 		libraryLabel.setDisplayedMnemonic('L');
	 		libraryLabel.setLabelFor(libraryComboxBox);
	 		mainPanel.add(libraryLabel);
	 		mainPanel.add(libraryComboxBox);

            String headerText = ReportsStringBank.Which_source_library_would_you_like_to_select9.getI18n();
       	 	String footerText = "";
       	 	helpUtil = new HelpUtility();
        	helpUtil.setHeaderText(headerText);
        	helpUtil.setFooterText(footerText);
            addComponents();
        }
       	// Registered last in both branches; the combo has no items yet, so nothing is handled
       	// until populateList fills it.
       	libraryComboxBox.addActionListener(this);
    }
    /**
     * Wraps mainPanel in a grid bag panel with a 24-pixel empty border, using
     * Utilities.getConstraints and a 10-pixel top inset.
     */
    public JPanel getComponentsPanel()
    {
        JPanel panel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        panel.setLayout(layout);
        GridBagConstraints gc = new GridBagConstraints();
        panel.setBorder(BorderFactory.createEmptyBorder(24, 24, 24, 24));
        gc = Utilities.getConstraints(gc, 
            -1, 
            -1, 
            0, 
            1, 
            1.0, 
            1.0, 
            10, 
            1, 
            new Insets(10, 0, 0, 0));
        layout.setConstraints(mainPanel, gc);
        panel.add(mainPanel);
        return panel;
    }

    public void setLibraryList(LibrariesNode librariesNode)
    {
        if (librariesNode == null)
        {
            return;
        }
        else
        {
            // Stores the id of the parent libraries node, not the id of the library that gets
            // chosen.
            libraryId = librariesNode.getId();
            populateList(librariesNode);
            return;
        }
    }

    public void populateList(CommNetTreeNode node)
    {
    	if(node == null)
    	{
    		return ;
    	}
        libraryComboxBox.removeAllItems();
        // Synthetic first entry with id 0 and the "all libraries" label, carrying the parent's id
        // so it refers back to that parent.
        libraryComboxBox.addItem(new LibraryNode(getContext(), new IdNameItem(0, StringBank.ALL_LIBRARIES_1.getI18n()), node.getId()));
        // The row count is read once, before the loop starts.
        for (int i = 0, j = node.getRowCount(); i < j; i++)
        {
            CommNetTreeNode nd = node.getLogicalChildAt(i);
            if(canAddNode(nd))
            	libraryComboxBox.addItem(nd);
        }

        // The "all libraries" entry becomes the default and is stored as the current selection.
        libraryComboxBox.setSelectedIndex(0);
        libraryNode = (LibraryNode)libraryComboxBox.getSelectedItem();
        if (libraryComboxBox.getItemCount() == 0)
        {
            emptyListAction();
        }
    }

    /**
     * Disables Next, Back and the combo box together, so the user cannot move in either direction
     * from this page.
     */
    protected void emptyListAction()
    {
        wizard.setNextBtnEnabled(false);
        wizard.setBackBtnEnabled(false);
        libraryComboxBox.setEnabled(false);
    }

    /**
     * Gives false for every index and item.
     */
    protected boolean isSelectedNode(int i, Object nd)
    {
    	return false;
    }

    /**
     * For example, a non-standalone tape or optical library is accepted, while a standalone
     * library or a node that is not a LibraryNode is skipped.
     */
    protected boolean canAddNode(CommNetTreeNode nd)
    {
        if((nd instanceof LibraryNode) && ((LibraryNode) (nd)).isTapeOrOpticalLibrary() && !((LibraryNode) (nd)).isStandAloneLibrary())
        {
            return true;
        }
        return false;
    }

    /**
     * A stored libraryNode takes precedence; the combo's selection is used only while it is null.
     */
    public Object getLibrary()
    {
    	if(libraryNode != null)
            return libraryNode;
    	else
    		return libraryComboxBox.getSelectedItem();
    }

    public Object getSelection()
    {
    	if(libraryNode != null)
            return libraryNode;
    	else
    		return libraryComboxBox.getSelectedItem();
    }

	public void actionPerformed(ActionEvent actionEvent)
	{
		// Acts only when the event comes from the combo and the selected entry differs by equals
		// from the stored one, so picking the same entry again does not notify the controller a
		// second time.
		if(actionEvent.getSource().equals(libraryComboxBox) && (libraryNode == null || (!libraryNode.equals((LibraryNode)libraryComboxBox.getSelectedItem()))))
		{
    		libraryNode = (LibraryNode)libraryComboxBox.getSelectedItem();
    		if(mediaExportReportController != null)
    		{
    			mediaExportReportController.setLibraryNode((LibraryNode)libraryComboxBox.getSelectedItem());
    		}
		}
	}
	/**
	 * Any selected entry passes, including the "all libraries" entry.
	 */
	public boolean validateInput()
	{
		if(libraryComboxBox.getSelectedItem() != null)
        {
	        return true;
		}
		return false;
	}
}
