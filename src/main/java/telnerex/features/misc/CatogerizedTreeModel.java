/*
 * Builds a two-level checkbox tree of capabilities. Each category node under the caller's root
 * holds copies of capability nodes taken from a map keyed by capability id. The constructor first
 * loads every capability from the capabilities root into that map, wrapping each in a CheckBoxNode
 * that is ticked when the id is among the assigned ones. It then attaches clones to each category
 * from the id arrays.
 */
package telnerex.features.misc;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.net.IdNameItem;
import telnerex.treenode.CapabilitiesNode;
import telnerex.treenode.CapabilityNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Code to create Tree structure with capabilities as Leaf nodes
 */

public class CatogerizedTreeModel extends DefaultTreeModel implements
        CommCellAware
{

    @Override
    public IContext getContext()
    {
        return this.context;
    }

    private IContext context;
    private DefaultMutableTreeNode root;

    /*
     * Browse and Recovery capabilities
     */
    private int[] browseAndRecovery =
    {20, 22, 13, 3, 18, 16,
            15
    };
    /*
     * End user search capabilities
     */
    private int[] endUserSearch =
    {13, 24, 20, 22
    };
    /*
     * Compliance Search capabilities
     */
    private int[] complianceSearch =
    {13, 25, 20, 22
    };

    /**
     * Capability ids placed under Entity Management. As in every array here, each id must be a key
     * of capabilities once createCapabilitiyNodes has run, and an id may repeat across categories;
     * for example, 15 is listed under four of them.
     */
    private int[] entityManagement =
    {2, 1
    };
    /*
     * Data protection capabilities
     */
    private int[] dataProtection =
    {3, 18, 16, 12, 15
    };
    /*
     * Media management capabilities
     */
    private int[] mediaManagement =
    {8, 10, 4, 26, 15
    };
    /*
     * Commserve Management capabilities
     */
    private int[] commserveManagement =
    {9, 14, 1, 16
    };

    private int[] reportManagement =
    {15
    };

    /*
     * This is a HashMap containing all the Capabilities to Node mapping for
     * leaf nodes
     * 
     * This map will help to plot leaf nodes under super capabilities
     */
    private HashMap<Integer, CapabilityNode> capabilities;

    /**
     * Capabilities already granted; their ids decide which checkboxes start ticked.
     */
    private Vector<IdNameItem> assignedCapabilities;

    public CatogerizedTreeModel(DefaultMutableTreeNode root, Vector<IdNameItem> assignedCapabilities)
    {
        super(root);
        this.assignedCapabilities = assignedCapabilities;
        this.root = root;

        // Node creation must come first because addChildernToSuperCapabilitiesNodes reads the map
        // it fills. Categories are then appended to root in the order written, which is the order
        // they appear in the tree.
        populateSuperCatogeries(); // Build the categorized tree
    }

    private void populateSuperCatogeries()
    {
        createCapabilitiyNodes();

        CommNetBrowseTreeNode browseAndRecoveryNode = new CommNetBrowseTreeNode(getContext(), MiscStringBank.Browse_and_Recovery.getI18n());
        addChildernToSuperCapabilitiesNodes(browseAndRecoveryNode, browseAndRecovery);
        root.add(browseAndRecoveryNode);

        DefaultMutableTreeNode endUserSearchNode = new DefaultMutableTreeNode(MiscStringBank.End_user_search.getI18n());
        addChildernToSuperCapabilitiesNodes(endUserSearchNode, endUserSearch);
        root.add(endUserSearchNode);

        DefaultMutableTreeNode complianceSearchNode = new DefaultMutableTreeNode(MiscStringBank.Compliance_Search.getI18n());
        addChildernToSuperCapabilitiesNodes(complianceSearchNode, complianceSearch);
        root.add(complianceSearchNode);

        DefaultMutableTreeNode entityManagementNode = new DefaultMutableTreeNode(MiscStringBank.Entity_Management.getI18n());
        addChildernToSuperCapabilitiesNodes(entityManagementNode, entityManagement);
        root.add(entityManagementNode);

        DefaultMutableTreeNode dataProtectionNode = new DefaultMutableTreeNode(StringBank.DATA_PROTECTION.getI18n());
        addChildernToSuperCapabilitiesNodes(dataProtectionNode, dataProtection);
        root.add(dataProtectionNode);

        DefaultMutableTreeNode mediaManagementNode = new DefaultMutableTreeNode(MiscStringBank.Media_Management.getI18n());
        addChildernToSuperCapabilitiesNodes(mediaManagementNode, mediaManagement);
        root.add(mediaManagementNode);

        DefaultMutableTreeNode commserveManagementNode = new DefaultMutableTreeNode(MiscStringBank.CommServe_Management.getI18n());
        addChildernToSuperCapabilitiesNodes(commserveManagementNode, commserveManagement);
        root.add(commserveManagementNode);

        DefaultMutableTreeNode reportManagementNode = new DefaultMutableTreeNode(MiscStringBank.Report_Management.getI18n());
        addChildernToSuperCapabilitiesNodes(reportManagementNode, reportManagement);
        root.add(reportManagementNode);

    }

    /**
     * 
     * Populate Capability node and updates Map
     */

    private void createCapabilitiyNodes()
    {
        capabilities = new HashMap<Integer, CapabilityNode>(20, 10);

        CapabilitiesNode capabilitiesRoot = CapabilitiesNode.instance(getContext());
        capabilitiesRoot.populate();

        /*
         * Create Map of capabilities
         */
        for (CommNetTreeNode treeNode : (List<CommNetTreeNode>) (List) capabilitiesRoot.getChildrens())
        {
            // The double casts through a raw List and Object let the compiler accept the
            // conversion. A child that is not a CapabilityNode throws ClassCastException here.
            CapabilityNode capabilityNode = (CapabilityNode) (Object) treeNode;
            // Replaces each node's user object with an unticked CheckBoxNode carrying its name,
            // which CheckBoxNodeRenderer draws as a checkbox.
            treeNode.setUserObject(new CheckBoxNode(capabilityNode.getName(), false));
            capabilities.put(treeNode.getId(), (CapabilityNode) (Object) treeNode);
        }

        // Every assigned id must be in the map, or get returns null and this line throws
        // NullPointerException. A duplicate id just ticks the same box again.
        for (IdNameItem idNameItemCap : assignedCapabilities)
        {
            CheckBoxNode checkBoxNode = ((CheckBoxNode) capabilities.get(idNameItemCap.getId()).getUserObject());
            checkBoxNode.setSelected(true);
        }

    }

    /**
     * 
     * Sets Super Capability as Parent node of Leaf capability nodes
     */
    private void addChildernToSuperCapabilitiesNodes(DefaultMutableTreeNode node, int[] capIds)
    {
        for (int capId : capIds)
        {
            // Adds a clone rather than the mapped node, since a Swing tree node has only one
            // parent and adding it again would pull it out of an earlier category.
            node.add((CapabilityNode) capabilities.get(capId).clone());
        }
    }
}
