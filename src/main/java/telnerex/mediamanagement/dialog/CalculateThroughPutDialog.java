/*
 * Shows the measured read and write throughput of one drive over a number of hours the user
 * chooses. The constructor rebuilds the button row as Show, Close and Help, and replaces the
 * tabbed pane with one panel holding the hours field and two read-only combos. Pressing Show sends
 * a request to the GUI server with the drive id and hour count and registers this dialog as the
 * observer. The reply arrives through update, which reads the items and fills the combos with
 * MB/sec and GB/hr figures.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.treenode.LDriveNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class CalculateThroughPutDialog extends PDialog implements ActionListener, ObserverEx 
{

     LDriveNode driveNode;
     /**
      * Accepts values from 1 to Integer.MAX_VALUE and starts at 1, so getIntValue always fits in
      * an int.
      */
     JNumericTextField hoursField = new JNumericTextField("1", new NumericDocument(1L, 2147483647L));
     JPanel centerPane = new JPanel( new GridBagLayout());
     JButton calculateButton = new JButton(DialogStringBank.Show.getI18n());
     /**
      * Each throughput combo holds two strings after a reply, the MB/sec figure and the GB/hr
      * figure.
      */
     SComboBox readThroughPut = new SComboBox();
     SComboBox writeThroughPut = new SComboBox();
     JSLabel ratedThroughPut = new JSLabel();
/*
 * Creates new form CalculateThroughPutDialog
 */
public CalculateThroughPutDialog(LDriveNode driveNode)
{
    super(driveNode.getContext());
    this.driveNode = driveNode;
    this.readThroughPut.setEditable(false);
    this.writeThroughPut.setEditable(false);

    Dimension comboDim = new Dimension(120,23);
    readThroughPut.setPreferredSize(comboDim);
    readThroughPut.setMinimumSize(comboDim);
    writeThroughPut.setPreferredSize(comboDim);
    writeThroughPut.setMinimumSize(comboDim);     

    SortedComboBoxModel cm1 = new SortedComboBoxModel();
    SortedComboBoxModel cm2 = new SortedComboBoxModel();
    readThroughPut.setModel(cm1);
    writeThroughPut.setModel(cm2);
    // A blank placeholder keeps each combo non-empty until the first result replaces it.
    cm1.addElement(new String("       "));
    cm2.addElement(new String("       "));

    setTitle( DialogStringBank.Show_Drive_Throughput.getI18n() );
    ratedThroughPut.setText("");

    hoursField.setColumns(6);
    hoursField.setPreferredSize(new Dimension(45, 24));

    JPanel mainPanel = new JPanel(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();

    btnHolder.setLayout(new FlowLayout(FlowLayout.CENTER));
    buttonPane.setLayout(new GridLayout(1, 0, 8, 0));
    btnHolder.add(buttonPane, null);

    // The buttons are removed and re-added in the order Show, Close, Help; cancelButton is not
    // re-added.
    buttonPane.remove(okButton);
    buttonPane.remove(cancelButton);
    buttonPane.remove(helpButton);

    Dimension dm = new Dimension(90, 24);
    okButton.setPreferredSize(dm);
    okButton.setMnemonic('O');
    // okButton acts as Close; actionPerformed hides and disposes the dialog for it.
    okButton.setText(StringBank.CLOSE.getI18n()); 

    helpButton.setPreferredSize(dm);
    helpButton.setMnemonic('H');

    buttonPane.add(calculateButton, null);
    buttonPane.add(okButton, null);
    buttonPane.add(helpButton, null);
    calculateButton.addActionListener(this);

    GridBagConstraints gbcLabel = new GridBagConstraints();
    gbcLabel.anchor = GridBagConstraints.WEST;
    gbcLabel.insets = new Insets(5,6,5,5);

    GridBagConstraints gbcField = new GridBagConstraints();
    gbcField.gridwidth = GridBagConstraints.REMAINDER;
    gbcField.weightx = 1.0;
    gbcField.anchor = GridBagConstraints.WEST;
    gbcField.insets = new Insets(5,5,5,5);

    centerPane.setLayout(new GridBagLayout());

    JPanel hourPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    JPanel hourDrivePanel = new JPanel(new GridBagLayout());
    JPanel throughputPanel = new JPanel(new GridBagLayout());
    throughputPanel.setBorder(new TitledBorder(DialogStringBank.Throughput.getI18n()));

    JSLabel hourLabel =     new JSLabel (DialogStringBank.Show_throughput_for_last.getI18n());
    JSLabel hourMinuteLabel = new JSLabel (DialogStringBank.Hour3s4.getI18n());

    hourPanel.add(hourLabel);
    hourPanel.add(hoursField);
    hourPanel.add(hourMinuteLabel);

    hourDrivePanel.add(new JSLabel(DialogStringBank.Read_Throughput_7.getI18n()), gbcLabel);
    hourDrivePanel.add(readThroughPut, gbcField);
    hourDrivePanel.add(new JSLabel(DialogStringBank.Write_Throughput_7.getI18n()), gbcLabel);
    hourDrivePanel.add(writeThroughPut, gbcField);

    throughputPanel.add(hourPanel, Utilities.getConstraints(gbc, 0, 0, 0, 1, 1.0D, 0.0D, 17, 2, new Insets(5,10,1,5)));
    throughputPanel.add(hourDrivePanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0D, 0.0D, 17, 2, new Insets(2,10,8,5)));

    centerPane.add(throughputPanel, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0D, 0.0D, 17, 2, new Insets(5,10,8,5)));

    mainPanel.add(centerPane, Utilities.getConstraints(gbc, 0, 0, 0, 1, 1.0D, 0.0D, 17, 2, new Insets(15,10,8,5)));
    mainPanel.add(btnHolder, Utilities.getConstraints(gbc, 0, 1, 0, 1, 1.0D, 0.0D, 17, 2, new Insets(15,10,8,5)));

    // The base dialog's tabbed pane is swapped for mainPanel, so this dialog has no tabs.
    getContentPane().remove(tabbedPane);
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(mainPanel, BorderLayout.CENTER);

    pack();

    createHelpBroker(Utilities.MAINHELPMODULE);

    setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ShowDriveThroughput");
  }
  
  @Override
public void actionPerformed(ActionEvent evt)
  { 
    // Dispatches by event source; only the Show button sends a request, and its result is handled
    // later in update.
    if( evt.getSource() == okButton )
    {
      setVisible(false);
      dispose();
    }
    else if( evt.getSource() == helpButton )
    {
      super.helpButtonActionPerformed(evt);
    }
    else if( evt.getSource() == calculateButton )
    {
      // The busy cursor is reset in update only after a read/write throughput item has been
      // processed.
      setFullBusyCursor();
      // The request is asynchronous; passing this makes the reply arrive in update.
      CommCellRuntimeContext.instance(getContext()).getGUIServer().sendCalculateDriveThroughput(this.driveNode.getId(), hoursField.getIntValue(),this);
    }
  }

  @Override
public synchronized void update(Observable o, Object arg)
  {
    // Assumes every notification argument is a GUIMessageIterator.
    GUIMessageIterator iter = (GUIMessageIterator)arg;

    // Notifications with any other subtype are ignored.
    if( iter.getSubType() == 0x468 )
    {
      Object[] objs  = new Object[1];
      objs[0] = " Subtype :: GET_DRIVE_THROUGHPUT_RETURN  Received " ;
      Logger.instance().println( objs );
      switch( iter.getType() )
      {
        default:
          break;
        case 7: // MSG_CDR_BEGIN
          Object[] objs1  = new Object[1];
          objs1[0] = " Type :: MSG_CDR_BEGIN Received " ;
          Logger.instance().println( objs1 );
          break;
        case 9: // MSG_CDR_DATA
          Object[] objs2  = new Object[1];
          objs2[0] = " Type :: MSG_CDR_DATA Received : So now reading items. " ;
          Logger.instance().println( objs2 );
          try
          {
            // Reads items until the iterator is exhausted; an IOException ends the loop in the
            // catch below.
            while( iter.next() )
            {
              int itemType = iter.getItemType();
              if( itemType == 2052 ) // END_ITEM
              {
                Object[] obj = new Object[1];
                obj[0] = " END_ITEM Received  : " ;
                Logger.instance().println( obj );
              }
              else if( itemType == 8488 ) // DRIVE_READ_WRITE_THROUGHPUT_ITEM
              {
                IdIdItem item = iter.getIdIdItem();
                Object[] obj = new Object[1];
                obj[0] = " DRIVE_READ_WRITE_THROUGHPUT_ITEM  : id1 : " + item.getFirstId() + " id2: "+ item.getSecondId();
                Logger.instance().println( obj );

                NumberFormat nf = NumberFormat.getInstance();
                nf.setMaximumFractionDigits(4);
                nf.setMinimumFractionDigits(4);
                // The read figure comes from the second id and the write figure from the first.
                double doubleReadMB = item.getSecondId();
                double doubleWriteMB = item.getFirstId();

                // MB/sec to GB/hr: 3600 / 1024
                double doubleReadGB = doubleReadMB * 3.515625;
                double doubleWriteGB = doubleWriteMB * 3.515625;

                // Formats with exactly four fraction digits using the default locale; for example,
                // 100 MB/sec gives "100.0000", and 100 × 3.515625 gives "351.5625" GB/hr.
                String strReadMB = nf.format( doubleReadMB );
                String strWriteMB = nf.format( doubleWriteMB );

                String strReadGB = nf.format( doubleReadGB );
                String strWriteGB = nf.format( doubleWriteGB );

                String strReadCombo = strReadMB + " " + DialogStringBank.MB26Sec.getI18n() + " ";
                String strReadCombo1 = strReadGB + " " + StringBank.GB_PER_HR_1.getI18n() + " ";

                String strWriteCombo = strWriteMB + " " + DialogStringBank.MB26Sec.getI18n() + " ";
                String strWriteCombo1= strWriteGB + " " +  StringBank.GB_PER_HR_1.getI18n() + " ";

                // The model is cleared and refilled, and the MB/sec string is then selected
                // explicitly, whatever order the sorted model keeps.
                SortedComboBoxModel cm1 = (SortedComboBoxModel)readThroughPut.getModel();
                cm1.removeAllElements();
                cm1.addElement(strReadCombo);
                cm1.addElement(strReadCombo1);
                readThroughPut.setModel(cm1);
                readThroughPut.setSelectedItem(strReadCombo);

                SortedComboBoxModel cm2 = (SortedComboBoxModel)writeThroughPut.getModel();
                cm2.removeAllElements();
                cm2.addElement(strWriteCombo);
                cm2.addElement(strWriteCombo1);
                writeThroughPut.setModel(cm2);
                writeThroughPut.setSelectedItem(strWriteCombo);

                resetFullBusyCursor();
              }
              else if( itemType == 8492 ) // DRIVE_RATED_THROUGHPUT_ITEM
              {
                // The rated value is read as a single int and shown in the label as MB/sec.
                int val = iter.readInt();
                Object[] obj = new Object[2];
                obj[0] = "DRIVE_RATED_THROUGHPUT_ITEM =" ;
                obj[1] = Integer.valueOf( val );
                Logger.instance().println( obj );

                ratedThroughPut.setText("" + val + " " + DialogStringBank.MB26Sec.getI18n() + " " );
              }
            }
          }
          catch(IOException ex)
          {
            // The exception is only logged; the combos keep whatever they last showed.
            Object[] obj = new Object[1];
            obj[0] = ex ;
            Logger.instance().println( obj );
          }
          break;
      }
    }
  }

    @Override
    public IContext getContext()
	{
		// The context comes from the drive node rather than from a stored field.
		return driveNode.getContext();
	}
}
