package telnerex.ida.filerepl;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.EVGui.CDROutOfBandSyncReq;
import telnerex.msgs.EVGui.CdrSyncType;
import telnerex.net.XMLServerObject;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * OutOfBandSyncDialog
 *
 * Dialog for setting out of band sync (CDR).
 */
public class OutOfBandSyncDialog extends PropertyDialog2 implements CommCellAware 
{
    /**
     * Member/Class Variables
     */
    private IContext context;

    private ReplicationSetData replSetData;

    private FileReplicationCache cache;

    private ReplicationPairData replPairData;

    private JCheckBox initializeIncSyncCB;

    private JCheckBox enableIncSyncCB;

    
    
    /**
     * Property Declarations
     */
    @Override
    public IContext getContext() { return context; }

    /**
     * Constants
     */
    private static final String OUT_OF_BAND_SYNC = FilereplStringBank.OutOfBandSync.getI18n();
    
    private static final String SETUP_FOR_INCR_SYNC_OPTION = FilereplStringBank.SETUP_FOR_INCR_SYNC.getI18n();
    
    private static final String ENABLE_INCR_SYNC_OPTION = FilereplStringBank.ENABLE_INCR_SYNC.getI18n();
    
    /**
     * Constructor(s)
     */
    public OutOfBandSyncDialog(ReplicationSetNode node) 
    {
      this(node, null);
    }

    public OutOfBandSyncDialog(ReplicationSetNode node, ReplicationPairData replPairData) 
    {
      super(node, BaseFrame.instance(), OUT_OF_BAND_SYNC, true);

      context = node.getContext();

      this.replSetData = node.getReplicationSetData();

      this.cache = node.getCache();

      this.replPairData = replPairData;

      initDialog();

      this.setLocationRelativeTo(BaseFrame.instance());
    }
    
    
    
    /**
     * Methods
     */

    /**
     * Create the complete UI
     */
    private void initDialog() 
    {
      // Initialize all components and widgets
      initComponents();

      // layout the components and widgets
      layoutDialog();

      // do other initialization
      initButtons();

      // layout all the widgets
      pack();
    }

    /**
     * Initialize all components and widgets
     */
    private void initComponents() 
    {
      initializeIncSyncCB = new JCheckBox(SETUP_FOR_INCR_SYNC_OPTION);
      enableIncSyncCB = new JCheckBox(ENABLE_INCR_SYNC_OPTION);

      // Set initial values
      setInitialValues();

      // send the request as soon as the initialize option gets selected
      initializeIncSyncCB.addItemListener(new ItemListener() 
      {
        @Override
        public void itemStateChanged(ItemEvent e) 
        {
          // Only selection sends a request. Unchecking, including the programmatic unchecks on
          // failure or reset, fires DESELECTED and sends nothing.
          if (e.getStateChange() == ItemEvent.SELECTED) 
          {
            initializeIncSyncAction();
          }
        }
      });

      // This is an action listener rather than an item listener, so the setSelected(false) calls
      // in this class never bring the confirmation prompt back.
      enableIncSyncCB.addActionListener(new ActionListener() 
      {
        @Override
        public void actionPerformed(ActionEvent event) 
        {
          if (enableIncSyncCB.isSelected()) 
          {
            // confirm with the user to see if he/she wants to proceed
            // with the operation
            int request = Utilities.showYesNoMessage(
                            OutOfBandSyncDialog.this,
                            FilereplStringBank.Confirmation_Message_1.getI18n(),
                            StringBank.CONFIRMATION_1.getI18n());
            // A result of 0 is taken as the yes answer. Any other answer unchecks the box, so
            // nothing is sent.
            if (request == 0) 
            {
              initializeIncSyncAction();
            } 
            else 
            {
              enableIncSyncCB.setSelected(false);
            }
          }
        }
      });
    }

    /**
     * Layout all the widgets in the dialog
     */
    private void layoutDialog() 
    {
      // center panel
      JPanel panel = getCenterPanel();
      panel.setLayout(new GridBagLayout());

      // gap on top
      GridbagHelper.addGapOnTop(panel);

      // initialize incremental sync option
      GridbagHelper.addPanel(panel, initializeIncSyncCB);

      // enable incremental sync option
      GridbagHelper.addTwoRows(panel, enableIncSyncCB,
                                new JSLabel(FilereplStringBank.Enable_IncSync_Text.getI18n()));
    }

    /**
     * Set initial values
     */
    private void setInitialValues() 
    {
      CdrSyncType type;
      // Settings for the given pair take priority. Without a pair, the replication set's own sync
      // type is used.
      if (replPairData != null)
      {
        type = (CdrSyncType)EnumUtil.getEnum(CdrSyncType.class, replPairData.getOutOfBandSyncType());
      }
      else
        type = (CdrSyncType)EnumUtil.getEnum(CdrSyncType.class, replSetData.getOutOfBandSyncType());
     
      // Any type other than OUTOFBAND, including NONE and INCREMENTAL, shows the default state:
      // only the initialize option can be used.
      if (type == CdrSyncType.OUTOFBAND) 
      {
        enableOptionsOnOutOfBandSyncType();
        initializeIncSyncCB.setSelected(true);
      } 
      else 
      {
        resetToDefaultSettings();
      }
    }

    /**
     * Initialize buttons to correct state
     */
    private void initButtons() 
    {
      // ok button isn't needed
      m_buttonPanel.remove(okButton);

      // set the 'cancel' button's text to be close instead
      cancelButton.setText(StringBank.CLOSE.getI18n());
      
    }

    /**
     * @see telnerex.dialog.PropertyDialog2#cancelButtonActionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void cancelButtonActionPerformed(ActionEvent e) 
    {
      // Closing has no extra steps here, because every option change is sent to the server the
      // moment it is made.
      super.cancelButtonActionPerformed(e); // fire into property dialog2's cancel action anyway
    }


    /**
     * Sends the sync type chosen by the options to the server and updates
     * the options according to the result.
     */
    private void initializeIncSyncAction() 
    {
       CdrSyncType type;
       // The initialize option counts only while it is still enabled; once out-of-band sync is set
       // up it stays checked but disabled, so the enable option then decides the type.
       if(initializeIncSyncCB.isSelected() && initializeIncSyncCB.isEnabled())
       {
         type = CdrSyncType.OUTOFBAND;
       }
       else if(enableIncSyncCB.isSelected())
       {
         type = CdrSyncType.INCREMENTAL;
       }
       else
       {
         type = CdrSyncType.NONE;
       }
      
      // A pair id of 0 means no single pair was given, which is the same value isNewlyAdded uses
      // for a pair not yet saved.
      int pairId = replPairData != null ? replPairData.getId() : 0;
      
      // create the server object
      XMLServerObject webServer = XMLServerObject.getInstance(getContext());

      // create the req object
      CDROutOfBandSyncReq req = new CDROutOfBandSyncReq();
      req.setClientId(cache.getClientId());
      req.setRepSetId(replSetData.getId());
      req.setPairId(pairId);
      req.setSyncType(type);

      // create the response object
      GenericResp resp;

      try 
      {
        // perform the request on the instance object
        resp = (GenericResp)webServer.requestServer(req);

        // check for error code
        if (resp.getErrorCode() == 0) 
        {
          if(type == CdrSyncType.OUTOFBAND)
          {
            enableOptionsOnOutOfBandSyncType();
          }
          else
          {
            // A successful INCREMENTAL or NONE request resets both boxes, so the dialog returns to
            // the state before out-of-band setup.
            resetToDefaultSettings();
          }
        } 
        else 
        {
          deSelectOptionsBasedOnSyncType(type);
        }
      } 
      catch (RemoteException e) 
      {
        Utilities.showErrorMessage(e.getMessage());
        deSelectOptionsBasedOnSyncType(type);
      }
    }

    

    /**
     * Undoes the checkbox the user just selected. A failed OUTOFBAND request clears the initialize
     * box; every other type clears the enable box.
     */
    private void deSelectOptionsBasedOnSyncType(CdrSyncType type)
    {
      if(type == CdrSyncType.OUTOFBAND)
      {
        initializeIncSyncCB.setSelected(false);
      }
      else
      {
        enableIncSyncCB.setSelected(false);
      }
    }
    /**
     * After out-of-band setup, the initialize step cannot be repeated from this dialog, and only
     * the switch to incremental stays available.
     */
    private void enableOptionsOnOutOfBandSyncType()
    {
      initializeIncSyncCB.setEnabled(false);
      enableIncSyncCB.setEnabled(true);
    }

    /**
     * Reset to default settings
     */
    private void resetToDefaultSettings() 
    {
      // reset to defaults
      initializeIncSyncCB.setEnabled(true);
      enableIncSyncCB.setEnabled(false);
      initializeIncSyncCB.setSelected(false);
      enableIncSyncCB.setSelected(false);
    }
}
