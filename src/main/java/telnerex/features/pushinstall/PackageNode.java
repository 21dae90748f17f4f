/*
 * Represents an install package in a browse tree. A node is either a plain, non-selectable
 * grouping node built from a child index and name, or a selectable node that wraps an
 * InstallPackageInfo and takes its id and display name. Enabling or disabling a node pushes the
 * same flag down to its descendants and swaps the icon for a disabled variant chosen by its
 * tri-state. isChildSelectedAndDisabled searches the whole subtree for a node that is selected but
 * disabled.
 */
package telnerex.features.pushinstall;

import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.msgs.TMMsg.InstallPackageInfo;

public class PackageNode extends CommNetBrowseBaseNode {
    /**
     * Set true only as the last step of each constructor; applyState picks the disabled icons only
     * once it is true.
     */
    private boolean isInitialized = false;
    private boolean isNodeSelectable;
    private InstallPackageInfo installPackageInfo;
    private boolean enabled = true;

    /**
     * Grouping node: it cannot be selected and carries no package info.
     */
    public PackageNode(int childIndex, String rn) {
        super(childIndex, rn);
        isNodeSelectable = false;
        installPackageInfo = null;
        enabled = true;
        isInitialized = true;
    }

    /**
     * obj must be non-null because its package id and display name are read before any field is
     * set.
     */
    public PackageNode(InstallPackageInfo obj) {
        super(obj.getPackageId(), obj.getDisplayName());
        isNodeSelectable = true;
        installPackageInfo = obj;
        enabled = true;
        isInitialized = true;
    }

    public InstallPackageInfo getInstallPackageInfo() {
        return installPackageInfo;
    }

    public void setInstallPackageInfo(InstallPackageInfo installPackageInfo) {
        this.installPackageInfo = installPackageInfo;
    }

    public boolean isNodeSelectable() {
        return isNodeSelectable;
    }

    /**
     * Stores the flag, refreshes this node's icon, then applies the same value to every child, so
     * the whole subtree ends up in one state.
     */
    public void setEnabled(boolean e) {
        enabled = e;
        applyState();
	applyEnabledOnChildren(e);
    }

    protected void applyEnabledOnChildren(boolean enabled) {

	// Walks children from the last index down to 0; every child is cast to PackageNode, so all
	// children must be of that type.
	for(int i=getChildCount();--i>=0;) {
	    PackageNode p = (PackageNode)getChildAt(i);
	    if( p != null ) { 
		p.setEnabled(enabled);
	    }
	    p.applyState();
	    p.applyEnabledOnChildren(enabled);
	}
    }

    public boolean isChildSelectedAndDisabled() {

	// Depth-first: returns true as soon as any child, or any deeper descendant, is both selected
	// and disabled, and false for a leaf.
	for(int i=getChildCount();--i>=0;) {
	    PackageNode p = (PackageNode)getChildAt(i);
	    if( p != null && p.isSelected() && !p.isEnabled() ) { 
		return true;
	    }
	    if( p.isChildSelectedAndDisabled() ) {
		return true;
	    }
	}
	return false;
    }

    public void toggleEnabled() {	
	setEnabled(!enabled);
    }

    public void applyState() {
	// For a disabled node, triState 0 gets the empty-disabled icon and 2 the full-disabled icon,
	// while any other value (such as 1) keeps the current icon; enabled nodes use the base class
	// logic.
	if( !enabled && isInitialized ) {
	    // 0 = empty, 2 = full
	    if( triState == 0 ) {
		setTreeIcon(EMPTY_DISABLED_ICON);
	    } else if( triState == 2 ) {
		setTreeIcon(FULL_DISABLED_ICON);
	    }	    
	} else {
	    super.applyState();
	} 	
    }

    public boolean isEnabled() {
	return (enabled);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) { return (true); }

        if((obj == null) || (this.getClass() != obj.getClass())) { return (false); }

        final PackageNode ot = (PackageNode)obj;
        if (this.enabled != ot.enabled) { return (false); }
        if (this.isInitialized != ot.isInitialized) { return (false); }
        if (this.isNodeSelectable != ot.isNodeSelectable) { return (false); }

        // Two distinct nodes are equal only if both wrap package info with a non-null id; a
        // grouping node is never equal to anything but itself.
        if (installPackageInfo != null
           && ot.installPackageInfo != null
           && installPackageInfo.getPackageId(false) != null
           && ot.getInstallPackageInfo().getPackageId(false) != null) {
        		if(installPackageInfo.getPackageId() != ot.getInstallPackageInfo().getPackageId()) {
        			return false;
        		}
        }
        else {
            return false;
        }

        return (true);
    }
    
}
