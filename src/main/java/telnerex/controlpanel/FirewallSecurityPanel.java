/*
 * Builds a titled Swing panel for editing a whitelist or blacklist of clients or groups. A
 * multi-selection combo offers candidates, the Add button copies the picked items into a shared
 * list model without duplicates, and the Remove button deletes the selected row. The constructor
 * stores the context, the list type and the initial entities before calling init, which builds the
 * components and then installs the listeners. getSelectedEntities reads the same list model back
 * as GenericEntity values.
 */
package telnerex.controlpanel;

import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.GenericEntity;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class FirewallSecurityPanel extends JPanel{
    private static final long serialVersionUID = 1L;

    /**
     * A value of 1 selects the whitelist label and border title; any other value selects the
     * blacklist ones.
     */
    private int listType;
    
    private JLabel securityActionLabel;
    private JLabel entityLabel;
    private MultiSelectionCombobox<ClientOrGroupItem> entityCombo;
    private JButton addBtn;
    private JButton removeBtn;
    private JList<ClientOrGroupItem> entityList;
    
    /**
     * Package-private model shared by the JList, both button listeners and getSelectedEntities, so
     * every change the user makes lands here.
     */
    ClientOrGroupListModel clientOrGroupListModel;
    private List<GenericEntity> genericEntityList;
    
    private IContext context;
    
    public FirewallSecurityPanel(IContext context, int listType, List<GenericEntity> genericEntityList) {
        this.context = context;
        this.listType = listType;        
        this.genericEntityList = genericEntityList;
        init();
    }
    
    
    private void init() {
        this.setLayout(new BorderLayout());
        
        JPanel securityActionPanel = null;
        JPanel clientPanel = null;
        JPanel entityButtonPanel = null;
        
        String borderTitle = null;     
        
        if (listType == 1) { // Whitelist
            securityActionLabel = new JLabel(ControlpanelStringBank.WhiteListActionLabel.getI18n());  
            borderTitle = ControlpanelStringBank.whitelistLabel.getI18n();
        }
        else { // Blacklist
            securityActionLabel = new JLabel(ControlpanelStringBank.blackListActionLabel.getI18n());
            borderTitle = ControlpanelStringBank.blacklistLabel.getI18n();
        }
        
        securityActionPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(securityActionPanel, new JComponent[]{securityActionLabel}, 10, true);
        
        entityLabel = new JLabel(ControlpanelStringBank.clientOrGroupLabel.getI18n());
        
        clientPanel = new JPanel(new VerticalFlowLayout(0, 10, 10, true, false));
        clientPanel.add(entityLabel);
        
        
        // Candidates come from the context each time the panel is built; the combo works on a list
        // view of this array.
        ClientOrGroupItem[] items = VPNUtils.getClientOrGroups(context);
        entityCombo = new MultiSelectionCombobox<ClientOrGroupItem>(Arrays.asList(items));  
        
        clientOrGroupListModel = new ClientOrGroupListModel();
        
        // A null initial list leaves the model empty. getSelectedEntities later casts every entry
        // to GenericEntity, so anything put into the model must be castable to it.
        if(genericEntityList != null)
        clientOrGroupListModel.addAll(genericEntityList.toArray());
        
        entityList = new JList<ClientOrGroupItem>(clientOrGroupListModel);
        // A contiguous range can be selected, but the remove listener uses getSelectedIndex, so
        // only the first row of that range is removed per click.
        entityList.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        entityList.setLayoutOrientation(JList.VERTICAL);
        entityList.setVisibleRowCount(-1);
        entityList.setCellRenderer(new ClientOrGroupListRenderer());
        
        JScrollPane  listScroller = new JScrollPane(entityList);
        JPanel entityPanel = new JPanel(new VerticalFlowLayout(0, 10, 10, true, true));
        entityPanel.add(entityCombo);
        entityPanel.add(listScroller);
        // The scroller gets a fixed 80x80 preferred size, so the list's own row count does not
        // drive its preferred size.
        listScroller.setPreferredSize(new Dimension(80,80));
        
        entityButtonPanel = new JPanel(new VerticalFlowLayout(0, 10, 10, true, false));
        addBtn = new JButton(StringBank.ADD.getI18n());
        removeBtn = new JButton(StringBank.REMOVE.getI18n());
        entityButtonPanel.add(addBtn);
        entityButtonPanel.add(removeBtn);
        
        
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(clientPanel, BorderLayout.WEST);
        panel.add(entityPanel, BorderLayout.CENTER);
        panel.add(entityButtonPanel, BorderLayout.EAST);
        
        
        this.add(securityActionPanel, BorderLayout.NORTH);
       
        
        this.add(panel, BorderLayout.CENTER);
        this.setBorder(BorderFactory.createTitledBorder(borderTitle));
        
        // Runs last because the listeners use addBtn, removeBtn, entityCombo and entityList, which
        // must already exist.
        installListeners();
        
    }


    private void installListeners() {
        addBtn.addActionListener(new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent arg0) {
                // Adds each picked item unless the model already contains it. For example, picking
                // A and B when A is listed adds only B. The combo selections are then cleared so
                // the next Add starts empty.
                List<ClientOrGroupItem> selections = entityCombo.getSelectedItems();
                
                for(ClientOrGroupItem item : selections) {
                    if(!clientOrGroupListModel.contains(item))
                        clientOrGroupListModel.addElement(item);
                }
               entityCombo.clearSelections();
            }
        });
        
        removeBtn.addActionListener(new ActionListener() {
            
            @Override
            public void actionPerformed(ActionEvent arg0) {
                // getSelectedIndex returns -1 when no row is selected, which the guard below turns
                // into a no-op.
                int index = entityList.getSelectedIndex();
                // nothing selected
                if (index < 0)
                    return;
                clientOrGroupListModel.remove(index);
            }
        });
        
    }
    
    /**
     * Returns a new list in model order, empty when nothing was added; changing it does not touch
     * the model.
     */
    public List<GenericEntity>  getSelectedEntities() {
        List<GenericEntity> entityList  = new ArrayList<GenericEntity>();
        
        for(int i=0;i<clientOrGroupListModel.size(); i++) {
            entityList.add((GenericEntity)clientOrGroupListModel.get(i));
        }
        
        return entityList;
    }
}
