package telnerex.scp;

import telnerex.bizdata.scp.ISubclientTemplate;
import telnerex.cte.component.dock.IContext;
import telnerex.treenode.CommNetTreeNode;

/**
 * A subclient template under a SubclientPolicyNode; its column values match the parent's columns
 * (subclient name, storage policy).
 */
public class SubclientTemplateNode extends CommNetTreeNode {

    private ISubclientTemplate subclientTemplate;

    public SubclientTemplateNode(IContext p_context, ISubclientTemplate p_template) {
        super(p_context, p_template.getId(), p_template.getName(), false);
        this.subclientTemplate = p_template;

        this.properties.add(p_template.getName());
        this.properties.add(p_template.getStoragePolicy());
        setUserObject(p_template.getName());
    }

    public ISubclientTemplate getSubclientTemplate() {
        return subclientTemplate;
    }
}
