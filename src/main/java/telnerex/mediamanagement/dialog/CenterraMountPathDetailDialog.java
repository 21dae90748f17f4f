/*
 * Adds a Centera information tab to the mount path details dialog that the parent class builds.
 * Each constructor lets the parent build its tabs first, then calls initCenterra. That method
 * copies the cluster id, the used and total space and the access path rows from the mount path
 * node into labels and a table. It lays them out on a scrolling panel and appends that panel as a
 * new tab. Help topics are then registered for tab indexes 0 to 2, and the third of these names
 * the Centera tab.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.DialogStringBank;
import telnerex.mediamanagement.treenode.MountPathNode;
import telnerex.table.MyAbstractTableModel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

public class CenterraMountPathDetailDialog extends MountPathDetailDialog
{
    /**
     * Node the Centera values are read from; initCenterra sets it before
     * initCenterraPanelComponents reads it.
     */
    MountPathNode mPathNode;
    JPanel m_centerraInfoPanel;

    public CenterraMountPathDetailDialog(JDialog
                                         owner, MountPathNode mPathNode)
    {
	super(owner,mPathNode, true);	
		
	// The label fields declared at the end of the class are initialised after super returns and
	// before this call, so they already exist when initCenterra runs.
	initCenterra(mPathNode, true);
    }
    
    public CenterraMountPathDetailDialog(JDialog
                                         owner, MountPathNode mPathNode, boolean modal)
    {
	super(owner, mPathNode, modal);
	
	initCenterra(mPathNode, modal);
    }


    public CenterraMountPathDetailDialog(JFrame
                                         owner, MountPathNode mPathNode)
    {
	super(owner, mPathNode, true);
	
	initCenterra(mPathNode, true);
    }
    
    public CenterraMountPathDetailDialog(JFrame
                                         owner, MountPathNode mPathNode, boolean modal)
    {
	super(owner, mPathNode, modal);	
	
	initCenterra(mPathNode, modal);
    }
    
    /**
     * Order matters here: the node must be stored first because initCenterraPanelComponents reads
     * it, and the table must exist before getCenterraInfoPanel places it.
     */
    public void initCenterra(MountPathNode mPathNode, boolean modal)
    {
	this.mPathNode = mPathNode;
	initCenterraPanelComponents();
	m_centerraInfoPanel = getCenterraInfoPanel();
	// The empty border leaves only the titled panels inside with visible edges, and each arrow or
	// wheel step scrolls 20 pixels.
	JScrollPane sPane = new JScrollPane(m_centerraInfoPanel);
	sPane.setBorder(BorderFactory.createEmptyBorder());
	sPane.getVerticalScrollBar().setUnitIncrement(20);        
	tabbedPane.addTab(DialogStringBank.Centera_Info.getI18n(), sPane);
	int indx=0;

	// indx runs 0, 1, 2; the first two topics name the General and Allocation Policy tabs and the
	// third names the Centera tab added just above.
	addIDForTab(indx++, "english-en-us-main-nt-NO_TOCHEADINGS.txt-MountPathProperties(General)");
	addIDForTab(indx++, "english-en-us-main-nt-NO_TOCHEADINGS.txt-MountPathProperties(AllocationPolicy)");
	addIDForTab(indx++, "english-en-us-main-nt-NO_TOCHEADINGS.txt-MountPathProperties(CenteraInfo)");
    }
    
    /**
     * Builds a titled two-column grid: each label has width 1 and each value gets REMAINDER, which
     * closes the row, so the three pairs stack as three rows of label and value.
     */
    JPanel getCenterraPropertiesPanel()
    {
	GridBagLayout gb = new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();
	JPanel mainPanel = new JPanel(gb);
	mainPanel.setBorder(new TitledBorder(StringBank.PROPERTIES.getI18n()));
	// add cluster id
	GridBagConstraints gbc1 = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10, 22, 0, 22));
	gb.setConstraints(m_clusterIdLb, gbc1);
	mainPanel.add(m_clusterIdLb);
	gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 22, 0, 22));
	gb.setConstraints(m_clusterIdVal, gbc1);
	mainPanel.add(m_clusterIdVal);
	// add the space used
	gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 22, 0, 22));
	gb.setConstraints(m_spaceUsedLb, gbc1);
	mainPanel.add(m_spaceUsedLb);
	gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 22, 0, 22));
	gb.setConstraints(m_spaceUsedVal, gbc1);
	mainPanel.add(m_spaceUsedVal);
	// add the total space
	gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 22, 0, 22));
	gb.setConstraints(m_totalSpaceLb, gbc1);
	mainPanel.add(m_totalSpaceLb);
	gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 22, 0, 22));
	gb.setConstraints(m_totalSpaceVal, gbc1);
	mainPanel.add(m_totalSpaceVal);

	// add a filler at the bottom of components
	JSLabel bitBucket = new JSLabel();
	// The filler has weight 1.0 in both directions and fills, so it soaks up spare space and keeps
	// the rows pinned to the top left.
	gb.setConstraints(bitBucket, Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0)));
	mainPanel.add(bitBucket);

	return mainPanel;	
    }

    /**
     * A gridwidth of 0 equals REMAINDER, so the table takes a whole row; with fill NONE it keeps
     * its fixed 375 by 200 size.
     */
    JPanel getCenterraTablePanel()
    {
	GridBagLayout gb = new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();
	JPanel mainPanel = new JPanel(gb);
	mainPanel.setBorder(new TitledBorder(DialogStringBank.Access_Paths.getI18n()));
	mainPanel.setLayout(gb);
	// add the access path table
	GridBagConstraints gbc1 = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1, 0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 10, 10, 10));
	gb.setConstraints(m_centerraAccessPathTable, gbc1);
	mainPanel.add(m_centerraAccessPathTable);

	return mainPanel;
    }

    /**
     * Stacks the properties panel above the table panel, each on its own row (width 0 is
     * REMAINDER) and stretched sideways by weightx 1.0; the last filler label is the only cell
     * with weighty, so it takes any extra height.
     */
    JPanel getCenterraInfoPanel()
    {
	GridBagLayout gb = new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();
	JPanel mainPanel = new JPanel(gb);
	JPanel propertyPanel = getCenterraPropertiesPanel();
	JPanel centeraPathTablePanel = getCenterraTablePanel();
	GridBagConstraints gbc1 = Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10));
	gb.setConstraints(propertyPanel, gbc1);
	mainPanel.add(propertyPanel);
	gbc1 = Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10));
	gb.setConstraints((centeraPathTablePanel), gbc1);
	mainPanel.add(centeraPathTablePanel);
	gbc1 =Utilities.getConstraints(gbc1, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(00, 00, 00, 00));
	JSLabel temp = new JSLabel();
	gb.setConstraints(temp, gbc1);
	mainPanel.add(temp);

	return mainPanel;
    }

    /**
     * Builds a read-only two-column model, String host name and Integer port, then fills the
     * labels and rows from mPathNode, which must already be set.
     */
    void initCenterraPanelComponents()
    {
	Vector headings = new Vector(2);
        headings.add(StringBank.HOST_NAME_1.getI18n());
        headings.add(DialogStringBank.Port.getI18n());
        tableModel = new MyAbstractTableModel(headings, 0);
        Class types[] = { java.lang.String.class, java.lang.Integer.class };
        tableModel.setEditing(false);
        tableModel.setColumnClassArray(types);
	
	m_centerraAccessPathTable = new NTable(tableModel);
	// Columns are looked up by their displayed heading, so these strings must be the same ones put
	// into headings.
	m_centerraAccessPathTable.setColumnWidth(StringBank.HOST_NAME_1.getI18n(), 100);
	m_centerraAccessPathTable.setColumnWidth(DialogStringBank.Port.getI18n(), 100);
	// Preferred, minimum and maximum are all 375 by 200, which pins the table at that size
	// whatever the number of rows.
	m_centerraAccessPathTable.setPreferredSize(new Dimension(375, 200));
	m_centerraAccessPathTable.setMaximumSize(new Dimension(375, 200));
	m_centerraAccessPathTable.setMinimumSize(new Dimension(375, 200));

	m_clusterIdVal.setText(mPathNode.getCenterraClusterId());
	// Used space is derived as capacity minus free space; a capacity of 1000 with 400 free formats
	// 600.
	m_spaceUsedVal.setText(Utilities.getUnitDisplayString(mPathNode.getCenterraCapacity()-mPathNode.getCenterraFreeSpace(), 3));
	m_totalSpaceVal.setText(Utilities.getUnitDisplayString(mPathNode.getCenterraCapacity(), 3));
	// Replaces the model's rows with the node's access path data, passing the same heading vector
	// so the column names stay as set above.
	tableModel.setDataVector(mPathNode.getCenterraTableData(), headings);
    }

    /**
     * Label and value pairs placed by getCenterraPropertiesPanel; the values start empty and are
     * filled in initCenterraPanelComponents.
     */
    JSLabel m_clusterIdLb =new JSLabel(DialogStringBank.Cluster_Name7.getI18n()), m_clusterIdVal = new JSLabel();
    JSLabel m_noOfAccessPaths = new JSLabel(DialogStringBank.Access_Paths.getI18n());
    /**
     * Created in initCenterraPanelComponents and null before it runs.
     */
    NTable m_centerraAccessPathTable;
    JSLabel m_spaceUsedLb = new JSLabel(DialogStringBank.Space_Used7.getI18n()), m_spaceUsedVal = new JSLabel();
    JSLabel m_totalSpaceLb = new JSLabel(DialogStringBank.Total_Space7.getI18n()), m_totalSpaceVal = new JSLabel();
    /**
     * Model behind m_centerraAccessPathTable, also created in initCenterraPanelComponents.
     */
    MyAbstractTableModel tableModel;
}
