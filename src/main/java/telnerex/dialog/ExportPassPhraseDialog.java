/*
 * Collects a pass-phrase entered twice and a destination computer, then asks the GUI server to
 * export the pass-phrase of the client held in cNode. The constructor fills the destination list,
 * rebuilds the button row as Export, Cancel and Help, and swaps the inherited tabbed pane for a
 * single form panel. actionPerformed checks the two entries, then passes the client's lock handle,
 * domain id, id, the phrase, the chosen computer id and the parent dialog to exportPassPhrase,
 * closing the dialog afterwards.
 */
package telnerex.dialog;

import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.DataService;
import telnerex.client.ClientNode;
import telnerex.clientgroup.ClientPropertyDialog;
import telnerex.clientgroup.ClientPropertyDialogXML;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;

public class ExportPassPhraseDialog extends PDialog implements ActionListener,CommCellAware 
{ 
  protected JPasswordField newPassPhrase = new JPasswordField();
  protected JPasswordField confirmPassPhrase = new JPasswordField();
  protected SComboBox destinationComputerCombo = new SComboBox();
  JPanel centerPane = new JPanel(new GridBagLayout());
  /**
   * Its runtime type decides which exportPassPhrase overload actionPerformed calls.
   */
  PDialog parentDialog;
  ClientNode cNode;

  public ExportPassPhraseDialog(PDialog pd,ClientNode cNode) 
  {
    super(cNode.getContext() );
    
    setTitle(DialogStringBank.Export_Pass15Phrase.getI18n());

    parentDialog = pd;
    this.cNode = cNode;
    
    destinationComputerCombo.setPreferredSize( new Dimension(140, 23) );
    newPassPhrase.setColumns( 40 ) ;
    confirmPassPhrase.setColumns( 40 ) ;
    
    fillDestinationComputerList();
    
    JPanel pane = new JPanel(new GridBagLayout());
    GridBagConstraints gc = new GridBagConstraints();

    btnHolder.setLayout( new FlowLayout( FlowLayout.CENTER ) );
    buttonPane.setLayout( new GridLayout( 1, 0, 8, 0) ); // one row, any colums (num of components ), 8 hgap, 0 vgap
    btnHolder.add(buttonPane);
    
    //---- Remove Default Buttons --------------------//
    buttonPane.remove( okButton ) ; 
    // Removing and re-adding the three default buttons fixes their order as OK, Cancel, Help
    // inside the one-row GridLayout, which gives each one an equal width.
    buttonPane.remove( cancelButton ) ;
    buttonPane.remove( helpButton ) ;  
    
    // Set Size to btns - 90 x 24
    Dimension size = new Dimension(90, 24);
    
    okButton.setPreferredSize(size);  
    okButton.setMnemonic('O');
    
    cancelButton.setPreferredSize(size); 
    cancelButton.setMnemonic('C');
    
    buttonPane.add( okButton ) ; 
    buttonPane.add( cancelButton ) ;
    buttonPane.add( helpButton ) ;  
    
    okButton.setText( StringBank.EXPORT_1.getI18n() );   
 
    GridBagConstraints gcLeft = new GridBagConstraints();
    // Labels use gcLeft and fields use gcRight; REMAINDER on gcRight ends each row, so the form is
    // built as label and field pairs.
    gcLeft.anchor = GridBagConstraints.WEST   ;
    gcLeft.insets = new Insets(5,15,5,10);

    GridBagConstraints gcRight = new GridBagConstraints();
    gcRight.gridwidth = GridBagConstraints.REMAINDER;
    gcRight.weightx = 1;
    gcRight.anchor = GridBagConstraints.WEST   ;
    gcRight.insets = new Insets(5,5,5,20);
    
      
    centerPane.setLayout( new GridBagLayout() );
    
    //------------- Text --------------------------------- //
    JTextArea jsl = new JTextArea();
    
    jsl.setText(DialogStringBank.dialog_ExportPassPhraseDialog_key3.getI18n() );
    jsl.setFont( pane.getFont() );
    jsl.setBackground( pane.getBackground() );
    jsl.setEditable( false );

    GridBagConstraints gcl = new GridBagConstraints();
    
    gcl.anchor = GridBagConstraints.WEST   ; 
    gcl.gridwidth = GridBagConstraints.REMAINDER; 
    gcl.insets = new Insets(5,15,5,10) ;
    
    centerPane.add( jsl,gcl )  ;

    //---- Add Labels and text boxes to centerPane ----- //
    centerPane.add( new JSLabel( StringBank.DESTINATION_COMPUTER_1.getI18n() ), gcLeft);
    centerPane.add( destinationComputerCombo, gcRight);
    centerPane.add( new JSLabel( DialogStringBank.Pass15Phrase7.getI18n() ), gcLeft);
    centerPane.add( newPassPhrase, gcRight) ;
    
    centerPane.add( new JSLabel( DialogStringBank.Re15enter_Pass15Phrase7.getI18n() ), gcLeft);
    centerPane.add( confirmPassPhrase, gcRight) ;
    
    pane.add(centerPane, Utilities.getConstraints(gc,0,0,0,1, 1.0, 0.0, GridBagConstraints.WEST,
          GridBagConstraints.HORIZONTAL, new Insets(15,10,8,5) ) ) ;	         
    pane.add(btnHolder, Utilities.getConstraints(gc,0,1,0,1, 1.0, 0.0, GridBagConstraints.WEST,
          GridBagConstraints.HORIZONTAL, new Insets(15,10,8,5) ) ) ;	         
   
    // Finally Set Panel as contents of pane[ContentPane of the dialog]
    this.getContentPane().remove(tabbedPane);
    this.getContentPane().setLayout(new BorderLayout());
    this.getContentPane().add( pane, BorderLayout.CENTER ) ;
    
    pack();
    
    // Create/Init help broker
    int module = 0;
    String title = Utilities.getHelpModuleTitle(module);
    String lang = Utilities.getHelpModuleExtension(module);
    createHelpBroker(title);
    
    setCurrentID("english-en-us-" + lang+"-NO_TOCHEADINGS.txt-ExportPass-Phrasetoafile");
  }
 
  public void actionPerformed( ActionEvent e) 
  { 
    if (e.getSource() == okButton )
    { 
      String passPhrase = new String(newPassPhrase.getPassword());

      // The match check runs first, so two empty fields pass it and are then rejected by the blank
      // check below.
      if( passPhrase.compareTo( new String(confirmPassPhrase.getPassword()) ) != 0) 
      { //passPhrase Confirmation failed
        Utilities.showErrorMessage( DialogStringBank.dialog_ExportPassPhraseDialog_key7.getI18n() );
        return;
      } 

      if( passPhrase.compareTo( new String("") ) == 0) 
      { //blank passphrase
        Utilities.showErrorMessage( DialogStringBank.dialog_ExportPassPhraseDialog_key8.getI18n() ); 
        return;
      }      
      // Relies on the combo holding IdNameItem entries, as fillDestinationComputerList adds.
      int destinationComputerId = ((IdNameItem) destinationComputerCombo.getSelectedItem()).getId() ;
       
      // Any parent that is not a ClientPropertyDialog is cast to ClientPropertyDialogXML, so the
      // parent must be one of these two types.
      if( parentDialog instanceof ClientPropertyDialog)
      { 
    	CommCellRuntimeContext.instance(getContext()).getGUIServer().exportPassPhrase( cNode.getLockHandle(), cNode.getDomainId(), cNode.getId(), 
                                      passPhrase, destinationComputerId,(ClientPropertyDialog)parentDialog);
      }
      else
      {
    	  CommCellRuntimeContext.instance(getContext()).getGUIServer().exportPassPhrase( cNode.getLockHandle(),cNode.getDomainId(), cNode.getId(), 
                                      passPhrase, destinationComputerId, (ClientPropertyDialogXML)parentDialog);
      }
      // The dialog closes right after the request call; no result of the export is shown here.
      setVisible(false);
      dispose();
    }
    else if ( e.getSource() == cancelButton)
    { 
      setVisible(false);
      dispose();
    }
    else if (e.getSource() == helpButton )
    {
      super.helpButtonActionPerformed( e );
    }
  }

  /**
   * Fills the combo in two passes. First, every client not marked for delete and not virtual in
   * ClientsNode is added and also kept in vect. Second, each media agent is added only if the
   * model reports no index for its name, it is not uninstalled, not virtual, and no equal item is
   * already in vect.
   */
  private void fillDestinationComputerList()
  {
    Vector vect = new Vector();
    SortedComboBoxModel tempmodel = new SortedComboBoxModel();
    // The model is installed before any addItem call, so every item goes into it.
    destinationComputerCombo.setModel( tempmodel );
    
    // Populated first so the logical children read in the second loop exist.
    MediaAgentsNode.instance(getContext()).populate();

    IClient[] clients = DataService.getInstance(getContext()).getDataService().getAllClients();
    IClient client;	  
    for(int i=0; i < clients.length; i++)
    {
      client = clients[i];

      if( !client.isMarkedForDelete() && !ClientsNode.instance(getContext()).getClientForId(client.getId()).isVirtual())
      {
        IdNameItem item = new IdNameItem(client.getId(), client.getName());
        destinationComputerCombo.addItem(item);
        vect.add(item);		
      }
    }

    for(int j = 0; j < MediaAgentsNode.instance(getContext()).getLogicalChildCount(); j ++)
    {
      if(tempmodel.getIndexOf(MediaAgentsNode.instance(getContext()).getLogicalChildAt(j).toString()) == -1)
      {					  
    	if(!((MediaAgentNode)(MediaAgentsNode.instance(getContext())).getLogicalChildAt(j)).getController().isUninstalled())
    	{	
          String clientName = new String(MediaAgentsNode.instance(getContext()).getLogicalChildAt(j).toString());
          int clientId = (((MediaAgentNode)MediaAgentsNode.instance(getContext()).getLogicalChildAt(j)).getId());
          if( !((MediaAgentNode)MediaAgentsNode.instance(getContext()).getLogicalChildAt(j)).isVirtualNode() )
          {
            IdNameItem item = new IdNameItem(clientId, clientName);
            if( !vect.contains(item) )
            {	
              destinationComputerCombo.addItem(item);
            }
          }  
    	}
      }
    }	
  }
}
