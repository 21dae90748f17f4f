/*
 * Shows a read-only, sorted list of the media that belong to one copy, fetched from the GUI server
 * when the dialog is built. The constructor first sets up the header. It then removes the cancel
 * and help buttons and blocks while a ListCollector gathers the media items. Next, populateFields
 * loads those items into the list, and the OK button is relabelled Close. The constructor does all
 * this work, so the dialog is complete before anyone shows it.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Iterator;

/**
 * Migrate Media List dialog allow the user to view but not edit the media
 * of a copy.
 */
public class MigrateMediaListDialog extends SMGExportMediaDialog {


   public MigrateMediaListDialog(String AGName,
                                 IdNameItem AGInfo,
                                 CopyNode cpNode) {
       super(cpNode,null);
       setTitle(DialogStringBank.Archive_Media.getI18n());
       // When either the name or the info is missing, the inherited label keeps a generic note;
       // otherwise the panel is cleared and rebuilt with a formatted note above the media list.
       boolean AGNotSelected = false;
       if(AGName==null || AGInfo==null)
             AGNotSelected = true;
       if(AGNotSelected)
       JLabel1.setText(DialogStringBank.dialog_MigrateMediaListDialog_key2.getI18n());
       else {
           //remove the label above to the media list
           JPanel1.removeAll();
           String strNote =
                   DialogStringBank.dialog_MigrateMediaListDialog_key6.getI18n();
           // The note's placeholders are filled with the name argument first and the info item's
           // name second.
           String s = MessageFormat.format(strNote, new Object[] {AGName, AGInfo.getName()});
           LabelLikeTextArea uneditableArea = new LabelLikeTextArea(s);
           uneditableArea.setPreferredSize(new Dimension(350,48));
           GridBagConstraints c = new GridBagConstraints();
           // REMAINDER puts each added component on its own row, so the note sits above the scroll
           // list.
           c.gridwidth = GridBagConstraints.REMAINDER;
           c.weightx = 1.0;
           c.anchor = GridBagConstraints.WEST;
           Insets newInsets =new Insets(7,10,7,20);
           c.insets  =newInsets;
           JPanel1.add(uneditableArea,c);
           JPanel1.add(mediaScrollList,c);

       }
       //remove buttons we don't need
       m_buttonPanel.remove(cancelButton);
       m_buttonPanel.remove(helpButton);	
       BaseFrame.instance().setFullBusyCursor();
       ListCollector collector = new ListCollector(getContext(), 2250, 2);
       collector.setDisplayMsgOnError(true);
       // The request is sent inside the collector's monitor and the thread then waits on it, so
       // the constructor blocks until the collector is notified; an interrupt or other failure is
       // only logged.
       synchronized(collector) {
           CommCellRuntimeContext.instance(getContext()).getGUIServer()
                   .getMediaForArchiveGroupCopy(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 
                   		cpNode.getArchiveGroupId(), 
                   		cpNode.getId(),
                   		0,
                           collector);
           try {
               collector.wait();
           } catch (Exception ex) {
               Logger.instance().println(new Object[]{ex});
           }
           BaseFrame.instance().resetFullBusyCursor();
           // A collection error makes the constructor throw, so no dialog object is returned.
           if (collector.isErrorReceived()) {
                String errString="Error in getting list of media for Copy:"+cpNode.getId();
                throw new RuntimeException(errString);
               }
           } 
           populateFields(collector.getListNames().iterator()); 
           okButton.setText(StringBank.CLOSE.getI18n());
           pack();
       }


       /**
        * Called when the okButton is pressed. Closes the dialog.
        * @param we an ActionEvent to use to get the event.
        */
       public void okButtonActionPerformed(ActionEvent we) {
           // The OK button, now labelled Close, only disposes the dialog and sends nothing back.
           dispose();
       }

       public void populateFields(Iterator it) {
           // Every collected item is added unchanged, and the new model replaces whatever model
           // the inherited list held.
           SortedListModel model = new SortedListModel();
           while (it.hasNext()) {
               model.addElement(it.next());
           }
           mediaList.setModel(model);
       } //end populateFields()
    
} //end class MigrateMediaListDialog
