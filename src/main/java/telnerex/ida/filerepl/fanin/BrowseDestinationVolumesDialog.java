/*
 * Non-modal dialog that shows the destination volumes of a FanInCache as a QExplorer tree rooted
 * at a DestinationVolumesNode. The OK button is removed and Cancel is relabeled Close, so closing
 * only hides the window.
 */
package telnerex.ida.filerepl.fanin;

import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.fanin.qexplorer.QExplorer;
import telnerex.ida.filerepl.fanin.tree.DestinationVolumesNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class BrowseDestinationVolumesDialog extends PropertyDialog2 {
    
    private static final String BROWSE_DESTINATION_VOLUMES = FilereplStringBank.Browse_Destination_Volumes.getI18n();
    
    private FanInCache cache = null;
    
    public BrowseDestinationVolumesDialog(JFrame owner, FanInCache cache) {
        // The context comes from the cache, so cache must not be null; false makes the dialog
        // non-modal.
        super(cache.getContext(), owner, BROWSE_DESTINATION_VOLUMES, false);
        this.cache = cache;
        initDialog();
        this.setLocationRelativeTo(owner);
    }	
    
    private void initDialog() {
        DestinationVolumesNode root = new DestinationVolumesNode(cache);
        // The root node is given this dialog as owner, presumably so windows it opens can be
        // placed over it.
        root.setOwnerDialog(BrowseDestinationVolumesDialog.this);
        QExplorer qExplorer = new QExplorer(root);
        
        JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout(new GridBagLayout());
        GridbagHelper.addPanelStretched(centerPanel, qExplorer);
        GridbagHelper.addGapAtBottom(centerPanel);
        
        m_buttonPanel.remove(okButton);
        
        // With OK gone, Close is the only button and is routed to cancelButtonActionPerformed
        // below.
        cancelButton.setText(StringBank.CLOSE.getI18n());
        
        // A fixed size set after the layout, instead of pack, gives the tree room to expand.
        this.setSize(650, 450);
    }
    
    
    @Override
    public void cancelButtonActionPerformed(ActionEvent e) {
        // Only hides the window without disposing it, so the same dialog and tree can be shown
        // again.
        setVisible(false);
    }
    
    @Override
    public void okButtonActionPerformed(ActionEvent e) {
	    //do nothing, the OK button is removed
    }
}
