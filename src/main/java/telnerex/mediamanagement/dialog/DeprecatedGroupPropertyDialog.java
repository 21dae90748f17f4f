/*
 * Shows the properties of a retired group node, with an editable name and the read-only name of
 * its library, and on OK sends a rename through the GUI server's setLowWaterMark call. The
 * constructor reads the group's shelf flag first, because init and saveChanges both use it to
 * choose between the group's library node and its parent ShelfLibraryNode. init runs before the
 * panel is built, so the fields already hold the node's values when laid out. saveChanges sends a
 * request only when the name text differs from the node's current text.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.DeprecatedGroupNode;
import telnerex.mediamanagement.treenode.ShelfLibraryNode;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class DeprecatedGroupPropertyDialog extends PDialog 
{
    JSLabel scratchPoolLb = new JSLabel( DialogStringBank.Retired_Group7.getI18n() );

    ControlledTextField nameField = new ControlledTextField(32);
    JSLabel libraryLb = new JSLabel(StringBank.LIBRARY2.getI18n());
    JSLabel libraryNameLb = new JSLabel();

    JSLabel lowWaterMarkLb = new JSLabel( DialogStringBank.Low_WaterMark_for_media_in_the_library7.getI18n() );
    JNumericTextField lowWaterMarkTf = new JNumericTextField("0",new NumericDocument(0L, 2147483647L));

    DeprecatedGroupNode m_groupnode;
    JCheckBox autoDiscoverField = new JCheckBox(DialogStringBank.dialog_LibraryDetailDialog_key70.getI18n());

    /**
     * True for groups under a shelf library; the parent node is then cast to ShelfLibraryNode for
     * its name, ID and type.
     */
    private boolean isShelf = false;

    public DeprecatedGroupPropertyDialog(DeprecatedGroupNode groupnode , boolean bSaveRequired)
    {
    	super(groupnode.getContext());
        setTitle( DialogStringBank.Retired_Group_Properties.getI18n() );
        m_groupnode = groupnode;
        isShelf=m_groupnode.isShelfGroup();
        init(bSaveRequired);	
        
        JPanel pnl = getComponentsPanel();
        GridBagLayout gbl = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        JPanel staticTxtPanel = new JPanel();
        staticTxtPanel.setLayout(new GridBagLayout());

        // The properties panel gets no vertical weight, and the blank label below it takes all the
        // vertical weight, which keeps the panel at the top when the dialog grows.
        GridBagConstraints gbcc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH , new Insets(10, 10, 10, 10));

        staticTxtPanel.add(pnl, gbcc);

        gbcc = Utilities.getConstraints(gbcc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0,1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 10, 10));
        JSLabel label = new JSLabel(" ");
        gbl.setConstraints(label, gbcc);
        staticTxtPanel.add(label, gbcc);

        tabbedPane.add(StringBank.GENERAL.getI18n(),staticTxtPanel);
        pack();
        setLocationRelativeTo(BaseFrame.instance());
        createHelpBroker(Utilities.MAINHELPMODULE);
        addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ExpiredGroup(General)");
        enableHelpKey(0);
    }

    /**
     * When saveRequired is false the name field is disabled, so the text cannot change,
     * isSaveRequired stays false and OK sends nothing.
     */
    void init(boolean saveRequired)
    {

    	nameField.setMaximumChars(63);
    	nameField.setText(m_groupnode.toString());
    	lowWaterMarkTf.setInt(m_groupnode.getLowWaterMark());
    	
        // The library shown is the group's library node, or for a shelf group the parent shelf
        // library.
        if(!isShelf)
        {
            libraryNameLb.setText(m_groupnode.getLibraryNode().toString());
        }
        else
        {
            libraryNameLb.setText(((ShelfLibraryNode)m_groupnode.getParent()).toString());
        }

        if(!saveRequired)
        {
        	nameField.setEnabled(false);
        	lowWaterMarkTf.setEnabled(false);
        }

    }

    JPanel getComponentsPanel()
    {
        GridBagLayout gbl= new GridBagLayout();    
        GridBagConstraints gbc = new GridBagConstraints();

        nameField.setPreferredSize(new Dimension(50,24));
        nameField.setMinimumSize(new Dimension(50,24));
        lowWaterMarkTf.setPreferredSize(new Dimension(75,24));
        lowWaterMarkTf.setMinimumSize(new Dimension(75,24));

        JPanel panel = new JPanel(gbl);
        panel.setBorder(new TitledBorder(StringBank.PROPERTIES.getI18n()));

        gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, 
        new Insets(10, 10, 0, 0));
        gbl.setConstraints(scratchPoolLb, gbc);
        panel.add(scratchPoolLb);

        gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 
        new Insets(10, 10, 0, 10));
        gbl.setConstraints(nameField, gbc);
        panel.add(nameField);

        gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, 
        new Insets(10, 10, 0, 0));
        gbl.setConstraints(libraryLb, gbc);
        panel.add(libraryLb);

        gbc = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, 
        new Insets(10, 10, 0, 10));
        gbl.setConstraints(libraryNameLb, gbc);
        panel.add(libraryNameLb);
                
        return panel;
    }

    public boolean isSaveRequired() {

        boolean result = false;


    	// Only a name that differs from the node's current text counts as a change. For example,
    	// unchanged text returns false, and saveChanges then sends nothing but still returns true.
    	if(!nameField.getText().equals(m_groupnode.toString()))
        {
            result = true;
        }
    	else if (null != null)
        {
        	result = true;
        }

        return result;
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e)
    {
    	// The base OK handling runs only when saveChanges returns true.
    	if(saveChanges())
    	{
    		super.okButtonActionPerformed(e);
    	}
    }

    /**
     * Always returns true, so OK goes ahead whether or not a request was sent.
     */
    public boolean saveChanges()
    {
        if(isSaveRequired())
        {
        	// The watermark is fixed at -1 and the mail item at null, so the form contributes only
        	// the new name; the IDs and library type come from the tree nodes.
        	int watermark = -1;
        	IdNameItem mailRec = null;

            RuntimeContext.setRequestStatusMessage();
        	
        	// Both branches make the same call and differ only in taking the library ID and type
        	// from the group's library node or from its parent shelf library.
        	if(!isShelf)
        	{
            	CommCellRuntimeContext.instance(getContext()).getGUIServer()
            	.setLowWaterMark(
            			m_groupnode.getLibraryNode().getId() ,
                        0,                
                        m_groupnode.getId() ,
                        -1,                
                        -1 ,
                        nameField.getText(),
                        null,                 
                        -1,               
                        watermark ,
        	        mailRec,
        	        m_groupnode.getLibraryNode().getLibraryType(),
        	        m_groupnode);
        	}
        	else
        	{
            	CommCellRuntimeContext.instance(getContext()).getGUIServer()
            	.setLowWaterMark(
            			((CommNetTreeNode)m_groupnode.getParent()).getId(),
                        0,                
                        m_groupnode.getId() ,
                        -1,                
                        -1 ,
                        nameField.getText(),
                        null,                 
                        -1,               
                        watermark ,
        	        mailRec,
        	        ((ShelfLibraryNode)m_groupnode.getParent()).getLibraryType(),
        	        m_groupnode);
        	}
            
        }
        return true;
    }
}
