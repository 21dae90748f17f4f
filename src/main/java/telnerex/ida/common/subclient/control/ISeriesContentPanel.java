/*
 * Shows the IBM i subclient content choices as seven checkboxes and converts them between checkbox
 * state, bit flags and content tokens. Each box has a name that keys contentMap to a %...% token
 * and a fixed bit from 1 to 0x40 in a long flags word. The constructor fills the map, names and
 * tooltips, then initUI lays the boxes out; for a default subclient every box is checked and
 * disabled. Any box left unchecked whose bit is set by a sibling subclient under the same parent
 * node is disabled here. Any item change after construction sets the modified flag.
 */
package telnerex.ida.common.subclient.control;

import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedListModel;
import telnerex.ida.IdaStringBank;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class ISeriesContentPanel extends JPanel implements ItemListener {

    private JCheckBox defaultCB;
    private JCheckBox securityObjectCb = new JCheckBox("Security Objects");
    private JCheckBox configurationCb = new JCheckBox("Configuration Objects");
    private JCheckBox ibmCb = new JCheckBox("*IBM");
    private JCheckBox allDloCb = new JCheckBox("*ALLDLO");
    private JCheckBox allUserCb = new JCheckBox("*ALLUSER");
    private JCheckBox linkCb = new JCheckBox("*Link");
    private JCheckBox historyLogCb = new JCheckBox("History Log");
    /**
     * The array order sets the layout order and the order of tokens returned by
     * getSelectedContentList.
     */
    private JCheckBox[] allCb = null;
    /**
     * Keys are the checkbox names set in the constructor; values are the tokens returned for
     * checked boxes.
     */
    private HashMap<String, String> contentMap;
    private boolean isDefault;
    /**
     * Set only by itemStateChanged. The default case checks its boxes before the listener is
     * attached, so a freshly built panel reports false.
     */
    private boolean modified = false;
    private boolean customSubclientContent = true;
    /**
     * Used only to find sibling subclients under the same parent node.
     */
    SubClientNode scNode = null;

    public boolean isCustomSubclientContent() {
        return customSubclientContent;
    }

    public ISeriesContentPanel(ISCompositeData subclProperties) {
        isDefault = subclProperties.getGenericData().isDefault();
        scNode = (SubClientNode) subclProperties.getSubClientNode();
        // Built here rather than at the field because the checkbox fields must already exist;
        // every loop in the class depends on it.
        allCb = new JCheckBox[]{securityObjectCb, configurationCb, ibmCb, allDloCb, allUserCb, linkCb, historyLogCb};

        contentMap = new HashMap<String, String>();
        contentMap.put("securityobjects", "%SECDATA%");
        // The name must match the map key, because getSelectedContentList looks tokens up by
        // getName().
        securityObjectCb.setName("securityobjects");
        securityObjectCb.setToolTipText(IdaStringBank.SecurityObjToolTip.getI18n());

        contentMap.put("configuration", "%CFGDATA%");
        configurationCb.setName("configuration");
        configurationCb.setToolTipText(IdaStringBank.ConfigurationsObjToolTip.getI18n());

        contentMap.put("ibm", "%ALLIBM%");
        ibmCb.setName("ibm");
        ibmCb.setToolTipText(IdaStringBank.IBMObjToolTip.getI18n());

        contentMap.put("dlo", "%ALLDLO%");
        allDloCb.setName("dlo");
        allDloCb.setToolTipText(IdaStringBank.ALLDOObjTooTip.getI18n());

        contentMap.put("alluser", "%ALLUSER%");
        allUserCb.setName("alluser");
        allUserCb.setToolTipText(IdaStringBank.ALLUSERObjToolTip.getI18n());

        contentMap.put("link", "%Link%");
        linkCb.setName("link");
        linkCb.setToolTipText(IdaStringBank.LINKObjToolTip.getI18n());

        contentMap.put("historylog", "%HistoryLog%");
        historyLogCb.setName("historylog");
        historyLogCb.setToolTipText(IdaStringBank.HistoryLogToolTip.getI18n());
        // Runs last so the layout and the sibling check see the named, mapped boxes.
        initUI();
    }

    private void initUI() {
        if (isDefault) {
            setLayout(new GridBagLayout());
            defaultCB = new JCheckBox(StringBank.DefaultSubclientContent.getI18n(), true);
            LayoutUtils.addRow(ISeriesContentPanel.this, defaultCB);
            // Stays checked but cannot be cleared, marking the subclient as default.
            defaultCB.setEnabled(false);
        } else {
            // Four rows of two give eight cells for the seven boxes, leaving one empty.
            setLayout(new GridLayout(4, 2));
        }
        setBorder(BorderFactory.createTitledBorder(""));
        // Disables everything for a default subclient. Otherwise it enables all boxes, and then
        // boxes claimed by siblings are disabled again.
        enableDisableComponents(!isDefault);
        // Runs before registerListener, so this initial check does not set modified.
        if (isDefault)
            selectComponents(true);
        if (isDefault) {
            // The default layout puts the boxes in a nested 4x2 panel under the default checkbox
            // row.
            JPanel jp = new JPanel(new GridLayout(4, 2));
            for (int i = 0; i < allCb.length; i++)
                jp.add(allCb[i]);
            LayoutUtils.addRow(this, jp);
        } else {
            for (int i = 0; i < allCb.length; i++)
                add(allCb[i]);
        }
        registerListener(this);
    }

    /**
     * Because the sibling check runs after every call, passing true never leaves a
     * sibling-claimed, unchecked box enabled.
     */
    public void enableDisableComponents(boolean flag) {
        for (int i = 0; i < allCb.length; i++) {
            allCb[i].setEnabled(flag);
        }
        disbaleSelectedPredifinedIBMiContent();
    }

    /**
     * Once listeners are registered, each box whose state actually changes fires an ItemEvent and
     * so sets modified.
     */
    public void selectComponents(boolean flag) {
        for (int i = 0; i < allCb.length; i++) {
            allCb[i].setSelected(flag);
        }
    }

    public void registerListener(ItemListener listener) {
        for (int i = 0; i < allCb.length; i++) {
            allCb[i].addItemListener(listener);
        }
    }

    public HashMap<String, String> getContentMap() {
        return contentMap;
    }

    /**
     * Tokens follow allCb order. With security objects and *Link checked, the result is
     * ["%SECDATA%", "%Link%"]; with nothing checked it is empty.
     */
    public ArrayList<String> getSelectedContentList() {
        ArrayList<String> selectedList = new ArrayList<String>();
        for (int i = 0; i < allCb.length; i++) {
            if (allCb[i].isSelected()) {
                selectedList.add(contentMap.get(allCb[i].getName()));
            }
        }
        return selectedList;
    }

    /**
     * Does nothing unless at least one box is checked. Then, for every token in contentMap,
     * checked or not, it removes the first StringPath entry whose path matches the token ignoring
     * case. Non-StringPath entries are skipped.
     */
    public void removeContent(SortedListModel sortedmodel) {
        boolean selectedFound = false;
        for (int i = 0; i < allCb.length; i++) {
            if (allCb[i].isSelected()) {
                selectedFound = true;
                break;
            }
        }
        if (selectedFound) {
            if (sortedmodel != null && sortedmodel.size() > 0) {
                Collection<String> collection = contentMap.values();
                for (String s : collection) {
                    for (int i = 0; i < sortedmodel.size(); i++) {
                        Object obj = sortedmodel.getElementAt(i);
                        if (obj instanceof StringPath) {
                            StringPath objPath = (StringPath) obj;
                            String path = objPath.getPath();
                            if (path != null && path.equalsIgnoreCase(s)) {
                                // The break after removing keeps the shifted indices from being
                                // read within this token's pass, and it means at most one entry
                                // per token is removed per call.
                                sortedmodel.removeElementAt(i);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each bit sets one box. For example 0x25 = 1 + 4 + 0x20 checks security objects, *IBM and
     * *Link and unchecks the rest. Bits above 0x40 are ignored.
     */
    public void setComboState(long isContent) {
        securityObjectCb.setSelected(((isContent & 1L) == 1L));
        configurationCb.setSelected(((isContent & 2L) == 2L));
        ibmCb.setSelected(((isContent & 4L) == 4L));
        allDloCb.setSelected(((isContent & 8L) == 8L));
        allUserCb.setSelected(((isContent & 0x10L) == 0x10L));
        linkCb.setSelected(((isContent & 0x20L) == 0x20L));
        historyLogCb.setSelected(((isContent & 0x40L) == 0x40L));
    }

    /**
     * Disables only boxes that are both unchecked and enabled and whose bit is set in curContent.
     * Checked boxes stay usable, and nothing is ever re-enabled here.
     */
    public void disableCustomContents(long curContent) {
        if (!securityObjectCb.isSelected() && securityObjectCb.isEnabled()) {
            if ((curContent & 1L) == 1L) {
                securityObjectCb.setEnabled(false);
            }
        }

        if (!configurationCb.isSelected() && configurationCb.isEnabled()) {
            if ((curContent & 2L) == 2L) {
                configurationCb.setEnabled(false);
            }
        }
        if (!ibmCb.isSelected() && ibmCb.isEnabled()) {
            if ((curContent & 4L) == 4L) {
                ibmCb.setEnabled(false);
            }
        }

        if (!allDloCb.isSelected() && allDloCb.isEnabled()) {
            if ((curContent & 8L) == 8L) {
                allDloCb.setEnabled(false);
            }
        }
        if (!allUserCb.isSelected() && allUserCb.isEnabled()) {
            if ((curContent & 0x10L) == 0x10L) {
                allUserCb.setEnabled(false);
            }
        }

        if (!linkCb.isSelected() && linkCb.isEnabled()) {
            if ((curContent & 0x20L) == 0x20L) {
                linkCb.setEnabled(false);
            }
        }

        if (!historyLogCb.isSelected() && historyLogCb.isEnabled()) {
            if ((curContent & 0x40L) == 0x40L) {
                historyLogCb.setEnabled(false);
            }
        }
    }

    /**
     * The inverse of setComboState, built in an int and widened to long. Configuration plus
     * history log gives 2 | 0x40 = 0x42 (66).
     */
    public long getISeriesSubClientContentpropertiesFlags() {
        int isContentProperties = 0;
        isContentProperties = securityObjectCb.isSelected() ? (isContentProperties | 1) : isContentProperties;
        isContentProperties = configurationCb.isSelected() ? (isContentProperties | 2) : isContentProperties;
        isContentProperties = ibmCb.isSelected() ? (isContentProperties | 4) : isContentProperties;
        isContentProperties = allDloCb.isSelected() ? (isContentProperties | 8) : isContentProperties;
        isContentProperties = allUserCb.isSelected() ? (isContentProperties | 0x10) : isContentProperties;
        isContentProperties = linkCb.isSelected() ? (isContentProperties | 0x20) : isContentProperties;
        isContentProperties = historyLogCb.isSelected() ? (isContentProperties | 0x40) : isContentProperties;
        return isContentProperties;
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        // Fires for any box, including changes made by setComboState or selectComponents after
        // registration.
        modified = true;
    }

    public boolean isModified() {
        return modified;
    }

    /**
     * Returns early when there is no node or no parent. It skips the panel's own node by reference
     * identity and ignores children that are not SubClientNode.
     */
    public void disbaleSelectedPredifinedIBMiContent() {
        if (scNode == null)
            return;
        CommNetTreeNode appnode = scNode.getParentNode();
        if (null == appnode) {
            return;
        }
        // Unchecked cast of the parent's child list; any non-SubClientNode elements are filtered
        // in the loop.
        List<CommNetTreeNode> subclientslist = (List<CommNetTreeNode>) (List) appnode.getChildrens();
        for (CommNetTreeNode commNetTreeNode : subclientslist) {
            if (commNetTreeNode instanceof SubClientNode) {
                SubClientNode subclientNode = (SubClientNode) commNetTreeNode;
                if (scNode != subclientNode) {
                    // Each sibling's flags are applied separately, so a box is disabled if any one
                    // sibling has its bit set.
                    disableCustomContents(subclientNode.getISeriesSubClientContentPropertiesFlags());
                }
            }
        }
    }
}
