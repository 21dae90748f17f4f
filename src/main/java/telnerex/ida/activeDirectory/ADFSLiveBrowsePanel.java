/*
 * Builds the general tab of the Active Directory browse dialog. It has a media agent picker and,
 * for non-live browses on clients where is110OrMoreRecentClient holds, a recovery point section
 * with snap and block expiration fields. createMediaAgentList fills the picker from
 * MediaAgentsNode and preselects the browsed client when that client is itself a media agent. The
 * mining type chooses which radio button starts selected and which expiration field
 * getRpExpirationDate reads.
 */
package telnerex.ida.activeDirectory;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.DatabrowseStringBank;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.databrowse.AppMiningType;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class ADFSLiveBrowsePanel extends JPanel
{
    private static final long serialVersionUID = 1L;
    private CommNetTreeNode topBrowseNode;
    
    //Default expiration date set to 1 day
    private JNumericTextField snapExpirationDateTf = new JNumericTextField("1",
            new NumericDocument(1L, 2147483647L));
    private JNumericTextField blockExpirationDateTf = new JNumericTextField("1",
            new NumericDocument(1L, 2147483647L));
    
    /**
     * Stays at snap mining when the constructor receives null.
     */
    private AppMiningType miningType = AppMiningType.APP_SNAP_MINING;
    
    private JComboBox mediaAgentsList = new JComboBox();
    private JSLabel mediaAgentNotesLb = new JSLabel(
            DatabrowseStringBank.AD_LiveBrowse_MA_Label.getI18n());

    private IContext m_context;
    private JCheckBox createRPCk = new JCheckBox(DatabrowseStringBank.CreateRecoveryPoint.getI18n());
    /**
     * Both radio buttons are created only when the recovery point section is built, and are null
     * otherwise.
     */
    private JRadioButton snapRbutton;
    private JRadioButton blockRbutton;
    private boolean isFromLive;

    public ADFSLiveBrowsePanel(IContext context, CommNetTreeNode topBrowseNode, boolean isFromLive,
            AppMiningType miningType)
    {
        this.topBrowseNode = topBrowseNode;
        m_context = context;
        this.isFromLive = isFromLive;
        if (miningType != null)
        {
            this.miningType = miningType;
        }
        init();
    }

    private void init()
    {
        setLayout(new GridBagLayout());

        LayoutUtils.setMarginOn(new JPanel(new GridBagLayout()), false);
        ClientNode clientNode = topBrowseNode.getClientNode();

        createMediaAgentList();
        
        //Column 0
        JSLabel jsl = new JSLabel(DatabrowseStringBank.Select_a_MediaAgent.getI18n());
        JPanel maPanel =  new JPanel(new GridBagLayout());
        maPanel.setBorder(new TitledBorder(StringBank.MEDIA_AGENT.getI18n()));
		Utils.addRow(maPanel, jsl, mediaAgentsList, true);
		
		Utils.addRow(maPanel, new JComponent[]{new JSLabel(" "), mediaAgentNotesLb } , true);
		 
		Utils.fillRemaining(maPanel);
		Utils.addRow(this, null, maPanel, true);
		
		//Recovery point box only for non-live browse on newer clients
		if(!isFromLive && clientNode.is110OrMoreRecentClient())
		{
		    JPanel rpInnerPanel = new JPanel(new GridBagLayout());
		    rpInnerPanel.setBorder( new TitledBorder(DatabrowseStringBank.CreateRecoveryPoint.getI18n()));
		    
           JPanel rpPanel = new JPanel(new GridBagLayout());
           snapRbutton = new JRadioButton(DatabrowseStringBank.Snap_Backup_Expire_Date_Msg.getI18n());
           snapRbutton.addActionListener(new ActionListener()
           {
               @Override
               public void actionPerformed(ActionEvent arg0)
               {
                   // Selecting snap enables its field and button and disables the block pair; the
                   // block listener passes the negation to get the reverse.
                   enableDisableRpExpirTf(snapRbutton.isSelected());
               }
           });
           
           blockRbutton = new JRadioButton(DatabrowseStringBank.Block_Level_Backup_Expire_Date_Msg.getI18n());
           blockRbutton.addActionListener(new ActionListener()
           {
            
            @Override
            public void actionPerformed(ActionEvent arg0)
            {
                enableDisableRpExpirTf(! blockRbutton.isSelected());
            }
           });         
             
           ButtonGroup grp = new ButtonGroup();
           grp.add(snapRbutton);
           grp.add(blockRbutton);
           // Any other mining type leaves neither button selected and sets no enable state here.
           if(miningType == AppMiningType.APP_SNAP_MINING)
           {     
               snapRbutton.setEnabled(true);
               snapRbutton.setSelected(true);
               enableDisableRpExpirTf(true);
           }
           else if(miningType == AppMiningType.APP_BLOCK_MINING)
           {
               blockRbutton.setEnabled(true);
               blockRbutton.setSelected(true);
               enableDisableRpExpirTf(false);
           }
           
           snapExpirationDateTf.setPreferredSize(new Dimension(60, 20));
           blockExpirationDateTf.setPreferredSize(new Dimension(60, 20));
           
           Utils.addRow(rpPanel, new JSLabel(DatabrowseStringBank.Configure_Recovery_Point.getI18n()), false);
           
           Utils.addRow(rpPanel, snapRbutton, snapExpirationDateTf, false);
           Utils.addRow(rpPanel, blockRbutton, blockExpirationDateTf, false);
           Utils.fillRemaining(rpPanel);
           Utils.addRow(rpInnerPanel, rpPanel, true);
           
           Utils.addRow(rpInnerPanel, new JSLabel(DatabrowseStringBank.Recovery_Point_Expire_Date_Msg.getI18n()), true);
           Utils.fillRemaining(rpInnerPanel);
           Utils.addRow(this, null, rpInnerPanel, true);
		}
    }

    private void createMediaAgentList()
    {
        MediaAgentsNode.instance(m_context).populate();
        Enumeration es = MediaAgentsNode.instance(m_context).getLogicalChildren();
        ClientNode currNode = topBrowseNode.getClientNode();
        // Fetched once, so that each media agent in the loop can be tested against it.
        Vector clients = ClientsNode.instance(m_context).getRestoreClients(41);

        while (es.hasMoreElements())
        {
            MediaAgentNode mNode = (MediaAgentNode) es.nextElement();
            // An agent is listed only if its id maps to a client entry with a client node, it
            // passes the version check, and that entry is in the restore client list.
            if (ClientsNode.instance(m_context).getChildOfId(mNode.getId()).getClientNode() != null)
            {
                if (mNode.getVersionID() >= 16) // minimum supported MediaAgent version
                {
                    if (clients.contains(ClientsNode.instance(m_context).getChildOfId(mNode.getId())))
                    {
                        mediaAgentsList.addItem(mNode);
                    }
                }
            }
        }

        if (currNode != null)
        {
            // Preselects the browsed client only when it also serves as a media agent; otherwise
            // the combo box keeps its default selection.
            if (currNode.isClientAlsoMediaAgent())
            {
                mediaAgentsList.setSelectedItem(MediaAgentsNode.instance(m_context).getChildOfId(
                        currNode.getId()));
            }
        }
        mediaAgentsList.setPreferredSize(new Dimension(225, 24));
    }

    public int getMediaAgent()
    {
        // Needs a selected item: with an empty list the selection is null and the getId call
        // fails.
        return ((MediaAgentNode) mediaAgentsList.getSelectedItem()).getId();
    }
    
    public boolean getCreateRpFlag() 
    {
        //A recovery point is always created
        return true;
    }

    public int getRpExpirationDate() 
    {
        // Chooses the field by the mining type given at construction, not by whichever radio
        // button is currently selected.
        if(miningType == AppMiningType.APP_SNAP_MINING)
        {
            return snapExpirationDateTf.getInt();
        }
        else
        {
            return blockExpirationDateTf.getInt();
        }
    }
    
    /**
     * true enables the snap field and button and disables the block ones; false does the reverse,
     * so only one side is editable at a time.
     */
    private void enableDisableRpExpirTf(Boolean enable)
    {
        snapExpirationDateTf.setEnabled(enable);
        blockExpirationDateTf.setEnabled(! enable);
        snapRbutton.setEnabled(enable);
        blockRbutton.setEnabled(! enable);
    }



}
