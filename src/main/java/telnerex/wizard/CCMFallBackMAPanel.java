/*
 * Panel with one labelled combo box for choosing a fallback media agent. It is filled either with
 * every media agent known to the context or with the distinct media agents of a list of merge
 * entities, always through a sorted model. The selected name is mapped back to the entity that
 * carries it.
 */
package telnerex.wizard;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.EVGui.CCMMergeMediaEntity;
import telnerex.net.IdNameItem;

import java.awt.GridBagLayout;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

class CCMFallBackMAPanel
        extends JPanel
{
    private JComboBox fallBackMACBox;
    private List<CCMMergeMediaEntity> mediaagentList = null;
    private IContext context;

    CCMFallBackMAPanel(IContext context)
    {
        setLayout(new GridBagLayout());
        setBorder(new TitledBorder(""));

        this.context = context;
        fallBackMACBox = new JComboBox();
        // The prototype value sizes the combo box independently of the items later loaded into it.
        fallBackMACBox.setPrototypeDisplayValue("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");

        LayoutUtils.addRow(this, new JSLabel(WizardStringBank.Select_Media_Agent_For_Index_Restore.getI18n()),
            fallBackMACBox);
        LayoutUtils.fillRemaining(this);
    }

    public void setFallBackMediaAgentList()
    {
        // This overload leaves mediaagentList unchanged, so getSelectedFallBackMediaAgentEntity
        // keeps matching against whatever entity list was set before.
        MediaAgentsNode maNode = MediaAgentsNode.instance(context);
        List list = maNode.getListOfMediaAgents();
        fallBackMACBox.setModel(new SortedComboBoxModel(list.toArray()));
    }

    /**
     * Fills the combo box with the distinct media agents of the given entities.
     */
    public void setFallBackMediaAgentList(List<CCMMergeMediaEntity> l)
    {
        mediaagentList = l;
        List macList = new Vector();
        if ((mediaagentList != null) && (mediaagentList.size() > 0))
        {
            Iterator iter = l.iterator();
            while (iter.hasNext())
            {
                CCMMergeMediaEntity mergeEntity = (CCMMergeMediaEntity) iter.next();
                // Duplicates are skipped: entities on agents A, B and A yield the choices A and B.
                if (!macList.contains(mergeEntity.getMediaAgent()))
                {
                    macList.add(mergeEntity.getMediaAgent());
                }
            }
            fallBackMACBox.setModel(new SortedComboBoxModel(macList.toArray()));
        }
        else
        {
            // A null or empty list gives an empty model, while mediaagentList still keeps the
            // reference that was passed in.
            fallBackMACBox.setModel(new SortedComboBoxModel());
        }
    }

    public CCMMergeMediaEntity getSelectedFallBackMediaAgentEntity()
    {
        if (mediaagentList != null)
        {
            Iterator iter = mediaagentList.iterator();
            while (iter.hasNext())
            {
                CCMMergeMediaEntity mergeEntity = (CCMMergeMediaEntity) iter.next();
                // Returns the first entity whose media agent equals the selection, or null when
                // nothing matches or no entity list was set.
                if (mergeEntity.getMediaAgent().equals((String) fallBackMACBox.getSelectedItem()))
                    return mergeEntity;
            }
        }
        return null;
    }

    public IdNameItem getSelectedFallBackMediaAgent()
    {
        return (IdNameItem) fallBackMACBox.getSelectedItem();
    }
}
