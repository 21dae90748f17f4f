/*
 * Shows the groups assigned to one subclient in a sorted list, with a button that opens the
 * store-selection dialog to change them. For a subclient with id 0 or below, the button starts
 * disabled and the list empty until setNewSub() gets a non-null item. Otherwise the list is filled
 * at once from the shared XmbStoresData. Clicking the button runs the dialog on a pooled thread,
 * and when the dialog returns true the list is reloaded from the same data.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.ida.common.Utils;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.ida.xChange.XmbStoresData;
import telnerex.net.IdNameItem;
import telnerex.sys.ThreadPoolManager;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class XmbAutoDiscoveryPanel extends JPanel implements ActionListener{

    XmbSubClientNode subclient = null;

    XmbStoresData data;
    private static final String AD_DISCOVER_LABEL = XChangeStringBank.components_XmbAutoDiscoveryPanel_key2.getI18n();
    LabelLikeTextArea label = new LabelLikeTextArea(XChangeStringBank.components_XmbAutoDiscoveryPanel_key1.getI18n());
    SortedListModel listModel = new SortedListModel();
    SList jlist = new SList ( listModel );
    JButton jbutton = new Utilities.NonDefaultButton(StringBank.CONFIGURE.getI18n());

    public XmbAutoDiscoveryPanel(XmbSubClientNode subclient, XmbStoresData data, int type) {
        super( new GridBagLayout());

        this.subclient = subclient;
        this.data = data;
        // Type 1 replaces the default label text with the second string; any other type keeps the
        // first.
        if (type == 1 )
        {
            label.setText(AD_DISCOVER_LABEL);
        }

        JScrollPane scrollPane = new JScrollPane( jlist );
        scrollPane.setPreferredSize(new Dimension(150,150));

        if (this.subclient.getId() <= 0 ){
            setNewSub(null);
        }
        setBorder(BorderFactory.createEmptyBorder(0,24,0,24));
        Utils.addRow(this, null, label, true);
        Utils.addRow(this, null, scrollPane, true);
        Utils.addRow(this, null, jbutton, GridBagConstraints.EAST );

        jbutton.addActionListener( this );
        if (this.subclient.getId() > 0){
            setList();
        }
    }

    public void setNewSub(IdNameItem selectedSubclient)
    {
        // Only a non-null selection enables the button; null disables it.
        jbutton.setEnabled( null != selectedSubclient );
    }

    public void unAssocSubclient(int selectedSubclient)
    {
        data.unAssocSubClientFromStore( selectedSubclient );
    }
    public void actionPerformed(ActionEvent actionEvent)
    {
        // The button stays disabled while the dialog job runs, so further clicks fire no action;
        // it is enabled again after showDialog() returns.
        jbutton.setEnabled( false );
        ThreadPoolManager.runJobInSharedInstance(new Runnable()
        {
            public void run()
            {
                showDialog();
                jbutton.setEnabled( true );
            }
        });
    }
    private XmbSetStoresDialog dialog = null;

    private void showDialog(){
        // The dialog is built once, and data is refreshed only then; later clicks reuse the same
        // dialog without a refresh.
        if (dialog == null){
            data.refresh();
            dialog = new XmbSetStoresDialog(data);
        }
        boolean ok = (boolean)dialog.showDialog();
        if (ok){
           setList();
        }

    }
    public void setList()
    {
        // The model is cleared before refilling so that removed groups disappear and none is
        // listed twice.
        listModel.clear();
        Vector names = data.getGroupsForSubClientId(subclient.getIdNameItem());
        for (int i=0; i<names.size(); ++i)
           listModel.addElement(names.elementAt(i));
        revalidate();
        repaint( 10L );
    }
    
    public int getNumberOfItemsInList(){
        return listModel.getSize();
    }
    
    public int getNumberOfVisibleItemsInList(){
        // Counts entries whose string form is non-empty; for example, the list ["A", "", "B"] has
        // 3 items and 2 visible ones.
        int totalItems = listModel.getSize();
        if (0 == totalItems ){
            return 0;
        }
        
        int visibleItems = 0;
        int length = 0;
        
        for (int appCount = 0; appCount < totalItems; appCount ++ ){
            length = listModel.get(appCount).toString().length();
            if (length > 0 ){
                visibleItems ++;
            }
        }
        
        return visibleItems;
        
    }
}
