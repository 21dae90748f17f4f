/*
 * Shows a modal, read-only dialog with one General tab that lists an export item's barcode,
 * current phase, export location, media agent host, source slot and error text. The constructor
 * hands the item to init, which lays out six caption/value rows in a grid bag panel, registers the
 * tab's help ID, packs the dialog and places it relative to the main frame.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.net.ExportViewItem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * This class provides GUI for displaying Media Export details.
 */
public class ExportDetailDialog extends PDialog
{
   /**
    * Item whose public fields supply the displayed values. They are read once in init, so later
    * changes to the item do not update the labels.
    */
   ExportViewItem m_exportItem;

   /**
    * Left inset of each caption cell, which indents the caption column from the panel edge; value
    * cells use a left inset of 0.
    */
   private int leftIndent = 20;
   private int rightIndent = 10;

   /**
    * Builds the export details dialog for the given export item.
    */
   public ExportDetailDialog(IContext context, ExportViewItem exportItem)
   {
      super(context, BaseFrame.instance(),DialogStringBank.Export_Details.getI18n(), true);
      // The item must be non-null, since init reads its fields directly.
      init(exportItem);
   }

   public void init(ExportViewItem exportItem)
   {
      m_exportItem = exportItem;
      // Marks the dialog as a view-only display of the export details.
      setEditable(false);

      GridBagConstraints gbc = new GridBagConstraints();

      JPanel panel = new JPanel(new GridBagLayout());
      JSLabel label = new JSLabel();

      label = new JSLabel(DialogStringBank.Media_Barcode7.getI18n());
      // Caption and value calls differ only in the 1 versus 0 and 0.0 versus 1.0 arguments and in
      // the left inset. 0 is the value of GridBagConstraints.REMAINDER, so in a width position it
      // ends the row after the value, and the 1.0 weight lets the value column take any spare
      // width. Example: the barcode caption sits at left inset 20 and its value at 0.
      panel.add(label, Utilities.getConstraints(
         gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
         GridBagConstraints.WEST, GridBagConstraints.NONE,
         new Insets(11, leftIndent, 0, 5)));
      label = new JSLabel(m_exportItem.MediaBarCode);
      panel.add(label, Utilities.getConstraints(
         gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
         GridBagConstraints.WEST, GridBagConstraints.NONE,
         new Insets(11, 0, 0, 5)));

      label = new JSLabel(DialogStringBank.Current_Phase7.getI18n());
      panel.add(label, Utilities.getConstraints(
         gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
         GridBagConstraints.WEST, GridBagConstraints.NONE,
         new Insets(11, leftIndent, 0, 5)));
      label = new JSLabel(m_exportItem.CurrentPhaseName);
      panel.add(label, Utilities.getConstraints(
         gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
         GridBagConstraints.WEST, GridBagConstraints.NONE,
         new Insets(11, 0, 0, 5)));

      label = new JSLabel(StringBank.EXPORT_LOCATION_COLON_1.getI18n());
      panel.add(label, Utilities.getConstraints(
         gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
         GridBagConstraints.WEST, GridBagConstraints.NONE,
         new Insets(11, leftIndent, 0, 5)));
      label = new JSLabel(m_exportItem.ExportLocationName);
      panel.add(label, Utilities.getConstraints(
         gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
         GridBagConstraints.WEST, GridBagConstraints.NONE,
         new Insets(11, 0, 0, 5)));

      label = new JSLabel(StringBank.MEDIA_AGENT_1.getI18n());
      panel.add(label, Utilities.getConstraints(
         gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
         GridBagConstraints.WEST, GridBagConstraints.NONE,
         new Insets(11, leftIndent, 0, 5)));
      label = new JSLabel(m_exportItem.MAHostName);
      panel.add(label, Utilities.getConstraints(
         gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
         GridBagConstraints.WEST, GridBagConstraints.NONE,
         new Insets(11, 0, 0, 5)));

      label = new JSLabel(DialogStringBank.Source_Slot7.getI18n());
      panel.add(label, Utilities.getConstraints(
         gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
         GridBagConstraints.WEST, GridBagConstraints.NONE,
         new Insets(11, leftIndent, 0, 5)));
      label = new JSLabel(m_exportItem.srcSlotName);
      panel.add(label, Utilities.getConstraints(
         gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
         GridBagConstraints.WEST, GridBagConstraints.NONE,
         new Insets(11, 0, 0, 5)));

      label = new JSLabel(DialogStringBank.Error7.getI18n());
      panel.add(label, Utilities.getConstraints(
         gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
         GridBagConstraints.WEST, GridBagConstraints.NONE,
         new Insets(11, leftIndent, 0, 5)));
      label = new JSLabel(m_exportItem.ErrorString);
      panel.add(label, Utilities.getConstraints(
         gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
         GridBagConstraints.WEST, GridBagConstraints.NONE,
         new Insets(11, 0, 0, 5)));

      // An empty panel closes the grid as a last row, padded 10 above and below.
      panel.add(new JPanel(), Utilities.getConstraints(
         gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
         GridBagConstraints.WEST, GridBagConstraints.NONE,
         new Insets(10, 25, 10, 5)));

      // The panel becomes tab index 0, the index the help ID below is bound to.
      tabbedPane.add(StringBank.GENERAL.getI18n(), panel);

      createHelpBroker(Utilities.MAINHELPMODULE);
      // Binds this help ID to tab 0; enableHelpKey(0) then turns on the help key for that tab.
      addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ResourceViewExportDetails");

      enableHelpKey(0);
      // Packing before placement means the dialog is positioned using its final size.
      pack();
      setLocationRelativeTo(BaseFrame.instance());
   }
}
