/*
 * A combo box whose popup holds a package checklist (CachePackageTree) with Select All, Clear All
 * and Close links. Its single displayed item is the chosen packages' names joined by semicolons.
 * Packages come from the shared PackageInfoList for the given context, either the Windows or the
 * Unix set depending on the flag. The tree holds the selection: setSelectedText reads the ids back
 * from it whenever the popup hides or setSelectedPackages runs, then rebuilds the text.
 * setPackages swaps the package set without refreshing that text.
 */
package telnerex.components;

import telnerex.cte.CteStringBank;
import telnerex.cte.component.JComponentComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.ida.common.Utils;
import telnerex.msgs.TMMsg.InstallPackageInfo;

import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.jdesktop.swingx.JXHyperlink;

/**
 * Package selection UI controller.
 */
public class PackageSelectionCombobox extends JComponentComboBox implements PopupMenuListener {
    private JPanel panel;
    private DefaultComboBoxModel model;
    /**
     * Passed to the tree at construction, then replaced by the tree's own list in setSelectedText,
     * so a reference held by a caller may go stale.
     */
    private List<Integer> selectedPackages = new ArrayList<Integer>();
    private CachePackageTree packageTree;
    private boolean isWindows = true;
    private PackageInfoList packagesListCache;
    /**
     * The panel installed as the popup content; panel, inside it, holds only the tree.
     */
    JPanel mainPanel = new JPanel(new GridBagLayout());
    
    public PackageSelectionCombobox(IContext c, boolean isWindow) {
        isWindows = isWindow;
        packagesListCache = PackageInfoList.getInstance(c);
        initComponent();
        try {
            // Any exception from installing the popup is rethrown unchecked, so construction
            // fails.
            setPopupComponent(mainPanel);
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        
        addPopupMenuListener(this);
        
    }
    
    private List<InstallPackageInfo> getPackages() {
        return (isWindows) ? packagesListCache.getWindowsPackages() : packagesListCache.getUnixPackages();
    }

    private void initComponent() {
        panel = new JPanel(new GridBagLayout());

        // The tree lays its rows out inside panel and starts from the current selectedPackages.
        packageTree = new CachePackageTree( panel, getPackages(), selectedPackages );
        JPanel pane = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        JPanel selectAll = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JPanel clearAll = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JPanel pane2 = new JPanel(new GridBagLayout());
        
        panel.setOpaque(false);
                
        JXHyperlink selectAllAction = new JXHyperlink(new CTEAction(ComponentsStringBank.Select_All.getI18n(), new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ((JComponent)getEditor().getEditorComponent()).grabFocus();
                List<Integer> packageIdList = new ArrayList<Integer>();
                List<InstallPackageInfo> ipinfoList = getPackages();
                // Collects the id of every non-null package offered for the current OS, so Select
                // All marks them all.
                if(ipinfoList != null) {
                    for (InstallPackageInfo info : ipinfoList) {
                        if(info != null) {
                            packageIdList.add(info.getPackageId());
                        }
                    }
                }
                setSelectedPackages(packageIdList);
            }
        }));

        JXHyperlink clearAllAction = new JXHyperlink(new CTEAction(ComponentsStringBank.Clear_All.getI18n(), new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                (  (JComponent)getEditor().getEditorComponent() ).grabFocus();
                // An empty list makes setSelectedPackages clear the tree.
                ArrayList<Integer> packageIdList = new ArrayList<Integer>();
                setSelectedPackages(packageIdList);
            }
        }));

        selectAll.add(selectAllAction);
        clearAll.add(clearAllAction);
        JXHyperlink closeAction = new JXHyperlink(new CTEAction(CteStringBank.Close.getI18n(), new ActionListener(){
            @Override
            public void actionPerformed(ActionEvent e) {
                (  (JComponent)getEditor().getEditorComponent() ).grabFocus();
                hidePopup();
            }
        }));

        Utils.addRowLeftAlign(pane2, selectAll, clearAll, 12, false, 0, 0);
        pane.add(closeAction);

        // The layout stacks, from top to bottom: the Close link, the Select All and Clear All row,
        // then the tree panel.
        Utils.addRow(mainPanel, pane);
        Utils.addRow(mainPanel, new JPanel[] {pane2},5, -15);
        Utils.addRow(mainPanel, new JPanel[] {panel},10, -5);
        // Selected text list
        model = new DefaultComboBoxModel();
        setModel(model);
    }

    /**
     * Returns the tree panel, not mainPanel, which is what setPopupComponent received.
     */
    public JComponent getPopupComponent() {
        return panel;
    }

    @Override
    public void hidePopup() {
        super.hidePopup();
    }

    @Override
    public void showPopup() {
        super.showPopup();
    }

    @Override
    protected void fireItemStateChanged(ItemEvent e) {
        super.fireItemStateChanged(e);
    }

    @Override
    protected void fireActionEvent() {
        super.fireActionEvent();
    }

    /**
     * Left empty, so focus events never reach the superclass handling.
     */
    @Override
    protected void processFocusEvent(FocusEvent e) {
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        super.actionPerformed(e);
    }
    
   public List<Integer> getSelectedPackages() {
        return selectedPackages;
    }


    public void setSelectedPackages(List<Integer> selectedPackages) {
        // An empty list clears every mark in the tree; otherwise the tree marks the given ids.
        if(selectedPackages.size() == 0) {
            packageTree.clearPackages();
        }
        else {
            packageTree.setSelectedPackages(selectedPackages);
        }
        // This assignment is soon replaced, because setSelectedText reloads selectedPackages from
        // the tree.
        this.selectedPackages = selectedPackages;
        setSelectedText();
    }

    public boolean isWindowsPackages() {
        return isWindows;
    }

    public void setPackages(boolean isWindow) {
        this.isWindows = isWindow;
        // The old tree's components are removed before a new tree is built into the same panel,
        // and the current selection becomes its starting selection.
        panel.removeAll();
        packageTree = new CachePackageTree( panel, getPackages(), selectedPackages );
    }

    @Override
    public void popupMenuCanceled(PopupMenuEvent e) {
    }

    @Override
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
        // Closing the popup copies the tree's checked ids back and rebuilds the displayed text.
        setSelectedText();
    }


    @Override
    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
    }
    
    /**
     * Example: ids 5 and 9 with names "A" and "B" give "A; B". An unknown id adds an empty name,
     * and if it comes first the next name is appended with no separator. The StringBuilder itself
     * becomes the single model item and is shown through its toString.
     */
    private void setSelectedText() {
        selectedPackages = packageTree.getSelectedPackage();
        StringBuilder value = new StringBuilder();
        for (Integer pid : selectedPackages) {
            if(value.length() == 0) {
                value.append(packagesListCache.getPackageName(isWindows, pid));
            }
            else {
                value.append("; ").append(packagesListCache.getPackageName(isWindows, pid));
            }
        }
        model.removeAllElements();
        model.addElement(value);
        setSelectedItem(value);
    }
}
