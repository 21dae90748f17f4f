/*
 * Holds the settings of an exportable media report task and turns them into a stream of numbered
 * items, a Swing detail panel and a text summary. The settings are a library, a mixed list of
 * storage policies and policy copies, a limit that is either a media count or a range type and
 * value, a cycle count and flag bits. writeItems writes its own items ahead of the inherited ones,
 * and getNoOfElements has to count exactly the items writeItems writes. getDisplayComponent and
 * getJobDetails read the same fields, and both populate DevicesNode before resolving copies to
 * device nodes. In all three outputs, a mediaCount of -1 switches the limit from count to range.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.SortedListModel;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.IdNameItem;
import telnerex.net.UTFOuputStream;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.text.MessageFormat;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class MediaExportReportTaskItem extends ReportTaskItem {


   /**
    * Holds the value -1 until set; when no media count is set, writeItems uses it as the item ID
    * for the range limit, and the display code compares it with 7344 to pick the message.
    */
   protected int rangeType = -1;
   protected int rangeValue = -1;
   /**
    * The value -1 means no media count is set, so the range fields are used instead; any other
    * value makes the count the limit.
    */
   protected int mediaCount = -1;
   /**
    * Id 0 stands for all libraries; writeItems sends only the id, with an empty name.
    */
   protected IdNameItem libraryItem;
   /**
    * Raw list mixing IdNameItem entries (storage policies) and IdIdNameItem entries (policy
    * copies, first id then second id); each output method tells them apart with instanceof.
    */
   protected ArrayList storagePolicyCopyList;
   /**
    * Bit 1, bit 2 and bit 8 are read when the options text is built; the whole value is sent as a
    * long item.
    */
   protected long reportsFlags = 0;
   protected int cycles = 0;

  /**
   * Decides both whether the flags item is counted and whether it is written, so the count and the
   * stream stay in step.
   */
  protected boolean sendReportFlags = true;

  /**
   * Starts with library id 0 named as all libraries and an empty list, so writeItems and
   * getNoOfElements work before any setter runs.
   */
  public MediaExportReportTaskItem(int reportId)
  {
    super(reportId);
    libraryItem = new IdNameItem(0, StringBank.ALL_LIBRARIES_1.getI18n() );
    storagePolicyCopyList = new ArrayList();

  }
  /**
   * The fixed 3 covers the library, the limit and the cycles items, plus one per list entry and
   * one for the flags. For example, two policies and one copy with flags on give 3 + 3 + 1 = 7,
   * plus the inherited count.
   */
  public int getNoOfElements()
  {
    int nElem = 3 + storagePolicyCopyList.size();
    if (sendReportFlags)
  	nElem++;

    nElem+= super.getNoOfElements();

    return nElem;
  }



  /**
   * Writes in this order: the library, each policy (7746) or copy (7747, both ids), the limit, the
   * cycles (5774), the flags if enabled, then the inherited items. Any exception is logged and not
   * rethrown, so the caller is not told when the stream stops partway.
   */
  public void writeItems(boolean isTwoPhase, UTFOuputStream sd)
  {
    try
    {
      sd.writeIDNameItem(2049, libraryItem.getId(), "");
      Logger.instance().println(new Object[] {"libraryId = " + libraryItem.getId()});


      for (int i = 0; i < storagePolicyCopyList.size(); i++)
      {
        if ( storagePolicyCopyList.get(i) instanceof IdNameItem )
        {
          IdNameItem spItem = (IdNameItem) storagePolicyCopyList.get(i);
          sd.writeIDNameItem(7746, spItem.getId(), spItem.getName());
          Logger.instance().println(new Object[] {"PolicyName=" + spItem.getName()});
        }
        else if ( storagePolicyCopyList.get(i) instanceof IdIdNameItem )
        {
          IdIdNameItem spCopyItem = (IdIdNameItem) storagePolicyCopyList.get(i);
          sd.writeIDIDNameItem(7747, spCopyItem.getFirstId(), spCopyItem.getSecondId(), spCopyItem.getName());
          Logger.instance().println(new Object[] {"PolicyCopyName=" + spCopyItem.getName()});
        }
      }

      if (mediaCount != -1)
      {
        sd.writeIDItem(5773, mediaCount);
        Logger.instance().println(new Object[] {"mediaCount=" + mediaCount});
      }
      else
      {
        // With no media count, the range type doubles as the item ID: rangeType 7344 and
        // rangeValue 30 write item 7344 with the value 30.
        sd.writeIDItem(rangeType, rangeValue);
        Logger.instance().println(new Object[] {"rangeType=" + rangeType});
        Logger.instance().println(new Object[] {"rangeValue=" + rangeValue});
      }

      sd.writeIDItem(5774, cycles);
      Logger.instance().println(new Object[] {"cycles=" + cycles});

      if (sendReportFlags)
      {
        sd.writeLongIDItem(7704, reportsFlags);
        Logger.instance().println(new Object[] {"Report Flags=" + reportsFlags});
      }


      super.writeItems(isTwoPhase, sd);
    }
    catch (Exception e)
    {
      Logger.instance().println(new Object[] {"AdminRptTaskItem::writeItems () exception : " + e});
    }
  }

  /**
   * An id of 0 renames the passed item itself to the all-libraries text before storing it.
   */
  public void setLibraryItem(IdNameItem  item)
  {
    if(item.getId() == 0)
      item.setName(StringBank.ALL_LIBRARIES_1.getI18n());
    libraryItem = item;
  }

  public IdNameItem getLibraryItem()
  {
    return libraryItem;
  }

  public void setMediaCount(int count)
  {
    mediaCount = count;
  }

  public int getMediaCount()
  {
    return mediaCount;
  }
  /**
   * Stores the caller's list reference, so later add calls change that same list.
   */
  public void setStoragePolicyCopyList(ArrayList list)
  {
    storagePolicyCopyList = list;
  }

  public ArrayList getStoragePolicyCopyList()
  {
    return storagePolicyCopyList;
  }


  /**
   * Creates the list on first use if a null list was set; this and addStoragePolicy have the same
   * body.
   */
  public void addStoragePolicyCopyItem(IdNameItem item)
  {
    if(storagePolicyCopyList == null)
    {
      storagePolicyCopyList = new ArrayList();
    }

    storagePolicyCopyList.add(item);
  }

  public void addStoragePolicyCopy(IdIdNameItem item)
  {
    if(storagePolicyCopyList == null)
    {
      storagePolicyCopyList = new ArrayList();
    }

    storagePolicyCopyList.add(item);
  }


  public void addStoragePolicy(IdNameItem item)
  {
    if(storagePolicyCopyList == null)
    {
      storagePolicyCopyList = new ArrayList();
    }

    storagePolicyCopyList.add(item);


  }

  public void setRangeType(int ir)
  {
    rangeType = ir;
  }

  public void setRangeValue(int iv)
  {
    rangeValue  = iv;
  }

  public void setReportFlags(long flags)
  {
    reportsFlags = flags;
  }

  public long getReportFlags()
  {
    return reportsFlags;
  }

  public void setCycles(int iCycles)
  {
    cycles = iCycles;
  }

  public int getCycles()
  {
    return cycles;
  }
  /**
   * Builds a titled grid panel through the inherited addRow, addListPanel and addUsersPanel
   * helpers, adding fixed report-type rows, the library, the limit, the advanced options and then
   * two lists of policies and copies.
   */
  public JPanel getDisplayComponent()
  {
    JPanel panelMain = new JPanel( new GridBagLayout() );
    GridBagConstraints gbc = new GridBagConstraints();

    panelMain.setBorder( BorderFactory.createTitledBorder(StringBank.TASK_DETAILS.getI18n() ));


    addRow(panelMain, gbc, StringBank.REPORT_TYPE.getI18n(),  ReportsStringBank.Exportable_Media_Report.getI18n());
    addRow(panelMain, gbc,ReportsStringBank.Export_Type7.getI18n(),  StringBank.CRITERIA_BASED_1.getI18n());
    addRow(panelMain, gbc, StringBank.LIBRARY2.getI18n(),  getLibraryItem().getName() );

    JSLabel optionText = new JSLabel();

    String optionTxt = "";

    Object[] msgArgs = new Object[1];
    String rangeValTxt = "";
    // limit based on a range of days unless a media count is set
    if (mediaCount == -1)
    {
      if (rangeType == 7344)
      {
    	  optionTxt =  ReportsStringBank.reports_MediaExportReportTaskItem_key45.getI18n();
        msgArgs[0] = new Integer(rangeValue);
        optionText.setText(MessageFormat.format(optionTxt, msgArgs));
      }
      else
      {
        //LIMITBASEDON_LASTNUMDAYS
    	  optionTxt =  ReportsStringBank.reports_MediaExportReportTaskItem_key46.getI18n();
        msgArgs[0] = new Integer(rangeValue);
        optionText.setText(MessageFormat.format(optionTxt, msgArgs));
      }
    }
    else
    {
    // With mediaCount 50, the count message is formatted with 50.
    optionTxt = ReportsStringBank.Limit_Number_of_Media_to_1005_number5_integer12.getI18n();
    msgArgs[0]= new Integer(mediaCount);
      optionText.setText(MessageFormat.format(optionTxt,msgArgs));
  
    }
    addRow(panelMain, gbc, new JSLabel(StringBank.OPTIONS_2.getI18n()), optionText);

    String advancedOpts = UTF8String.emptyString;

    if ( (getReportFlags() & 1L)  != 0)
      advancedOpts = ReportsStringBank.Preserve_Active_Media5_.getI18n();

    // When there are no cycles, fixed padding takes the place of the cycles text inside the area.
    if ( cycles > 0 )
    {
      advancedOpts +=    ReportsStringBank.Preserve_Media_For.getI18n() +
                                                   " " + cycles + " " + ReportsStringBank.cycles5_.getI18n();
    }
    else
    {
      advancedOpts += "                                    ";
    }

    if ( (getReportFlags() & 8L) != 0)
      advancedOpts += ReportsStringBank.Exclude_Media_Not_Copied5_.getI18n();

    // Bit 2 here chooses between the read-and-write and the read-or-write wording. For example,
    // flags 3 with 0 cycles give the preserve-active text, the padding and then the read-and-write
    // text.
    if ( (getReportFlags() & 2L) != 0)
    {
      advancedOpts += ReportsStringBank.Last_Read_and_Write_time.getI18n();
    }
    else
    {
      advancedOpts += ReportsStringBank.Last_Read_or_Write_time.getI18n();
    }

    LabelLikeTextArea advLabelAreaText = new LabelLikeTextArea();
    advLabelAreaText.setText(advancedOpts);
    // Sets the text area to a fixed size of 290 by 64.
    advLabelAreaText.setSize(290, 64);

    addRow(panelMain, gbc, new JSLabel(StringBank.ADVANCED_OPTIONS_COLON.getI18n()), advLabelAreaText);

    SortedListModel listModelSP = addListPanel(panelMain, gbc, StringBank.STORAGE_POLICIES_2.getI18n());
     SortedListModel listModelSPCopy = addListPanel(panelMain, gbc, StringBank.STORAGE_POLICY_COPIES.getI18n());
    if(storagePolicyCopyList != null && storagePolicyCopyList.size() > 0) {
      for (int i = 0; i < storagePolicyCopyList.size(); i++) {
        if ( storagePolicyCopyList.get(i) instanceof IdNameItem ) {
          listModelSP.addElement(((IdNameItem) storagePolicyCopyList.get(i)).toString());
        }
      }
      // Populates the device tree before resolving any copy; a copy whose first id matches no
      // child node is left out of the list.
      DevicesNode.instance(getContext()).populate();
      for (int i = 0; i < storagePolicyCopyList.size(); i++) {
        if ( storagePolicyCopyList.get(i) instanceof IdIdNameItem ) {
          IdIdNameItem spCopyItem = (IdIdNameItem) storagePolicyCopyList.get(i);

          CommNetTreeNode node = (CommNetTreeNode)DevicesNode.instance(getContext()).getChildOfId(spCopyItem.getFirstId());
          if ( node != null ) {
            // The char '\\' adds one backslash, so a copy appears as the node text, a backslash
            // and the copy name.
            listModelSPCopy.addElement(node.toString() + '\\' + spCopyItem.getName());
          }
        }
      }
    }

    else
    {
      // A null or empty list shows placeholders for all policies and all copies rather than
      // leaving both lists empty.
      listModelSP.addElement(StringBank.ALL_STORAGE_POLICIES_SQB_1.getI18n());
       listModelSPCopy.addElement(StringBank.ALL_STORAGE_POLICY_COPIES_SQB_1.getI18n());
    }


    addUsersPanel(panelMain, gbc);

    panelMain.setPreferredSize(new Dimension(490, 350));
    return panelMain;
  }

  /**
   * Builds the summary line by line: report type, library, limit text, policies, copies, options,
   * advanced options, then the inherited users and time zone strings.
   */
  public String getJobDetails()
  {

    StringBuffer sbDetails = new StringBuffer(ReportsStringBank.Report_Type.getI18n() + "      : " + ReportsStringBank.Exportable_Media_Report.getI18n());
    sbDetails.append("\n" + StringBank.LIBRARY.getI18n() + "          : ");
    sbDetails.append(getLibraryItem().getName());

    String osToStr = "";
    Object [] msgArgs = new Object[1];
    String rangeValTxt = "";
    // limit based on a range of days unless a media count is set
    if (mediaCount == -1)
    {
      if (rangeType == 7344)
      {
    	  osToStr = ReportsStringBank.reports_MediaExportReportTaskItem_key54.getI18n();
        msgArgs[0] = new Integer(rangeValue);
        // The formatted limit is kept in rangeValTxt because it is appended again under the
        // options heading further down.
        rangeValTxt = MessageFormat.format(osToStr, msgArgs);
        sbDetails.append(rangeValTxt);
      }
      else
      {
        //LIMITBASEDON_LASTNUMDAYS
    	  osToStr = ReportsStringBank.reports_MediaExportReportTaskItem_key55.getI18n();
        msgArgs[0] = new Integer(rangeValue);
        rangeValTxt = MessageFormat.format(osToStr, msgArgs);
        sbDetails.append(rangeValTxt);
      }
    }
    else
    {
      //LIMITBASEDON_MEDIACOUNT
      osToStr =ReportsStringBank.Limit_Number_of_Media_to_1005_number5_integer12.getI18n();
      msgArgs[0] = new Integer(mediaCount);
      rangeValTxt = MessageFormat.format(osToStr, msgArgs);
      sbDetails.append(rangeValTxt);

    }

    String advancedOpts = UTF8String.emptyString;

    // Each part after the first is joined with a comma, a newline and padding. For example, flags
    // 9 with 2 cycles give preserve active, exclude not copied, last write time only and preserve
    // for 2 cycles. Bit 2 selects read-or-write here and write-only when it is clear.
    if ( (getReportFlags() & 1L)  != 0)
      advancedOpts = ReportsStringBank.Preserve_Active_Media.getI18n();

    if ( (getReportFlags() & 8L) != 0)
      advancedOpts += ",\n                   " + ReportsStringBank.Exclude_Media_Not_Copied.getI18n();

    if ( (getReportFlags() & 2L) != 0)
    {
      advancedOpts += ",\n                   " + ReportsStringBank.Last_Read_or_Write_time.getI18n();
    }
    else
    {
      advancedOpts += ",\n                   " + ReportsStringBank.Last_Write_Time_only.getI18n();
    }

    if (  cycles > 0)
    {
      String advCycles = MessageFormat.format(ReportsStringBank.Preserve_media_for_10012_cycles.getI18n(), new Object[] {new Integer(cycles) } );
      advancedOpts += ",\n                   " +  advCycles;
    }
    // Stays true until the first policy is written, so only later policies get the separator.
    boolean bAllPolicy = true;

    if(storagePolicyCopyList != null && storagePolicyCopyList.size() > 0)
    {
      sbDetails.append("\n" + StringBank.STORAGE_POLICIES_1.getI18n() + " : ");
      for (int i = 0; i < storagePolicyCopyList.size(); i++)
      {
        if ( storagePolicyCopyList.get(i) instanceof IdNameItem )
        {
          IdNameItem spItem = (IdNameItem) storagePolicyCopyList.get(i);
          if (bAllPolicy == true)
          {
            sbDetails.append(spItem.toString());
            bAllPolicy = false;
          }
          else
          {
            sbDetails.append(",\n                   " + spItem.toString());
          }
        }
      }
      boolean bAllCopied = true;
      String treeStr = UTF8String.emptyString;
      // Populates the device tree before looking up each copy's first id; copies with no matching
      // node are skipped.
      DevicesNode.instance(getContext()).populate();

      for (int i = 0; i < storagePolicyCopyList.size(); i++)
      {
        if ( storagePolicyCopyList.get(i) instanceof IdIdNameItem )
        {
          IdIdNameItem spCopyItem = (IdIdNameItem) storagePolicyCopyList.get(i);

          CommNetTreeNode node = (CommNetTreeNode)DevicesNode.instance(getContext()).getChildOfId(spCopyItem.getFirstId());
          if ( node != null )
          {
            if (bAllCopied == true)
            {
              treeStr = node.toString()+ '\\' + spCopyItem.getName();
              bAllCopied = false;}
            else
              treeStr += ",\n                   " + node.toString() + '\\' + spCopyItem.getName();
          }
        }
      }
      // The copies heading is written only when at least one copy resolved to a node.
      if (treeStr.length() >0)
      {
        sbDetails.append( ReportsStringBank._Storage_Policy_Copies7.getI18n() + " ");
        sbDetails.append(treeStr);
      }

    }
    else
    {
           // With no list entries, the summary shows the all-policies and all-copies placeholders.
           sbDetails.append(ReportsStringBank._Storage_Policies_7.getI18n() + " ");
      sbDetails.append(StringBank.ALL_STORAGE_POLICIES_SQB_1.getI18n());
      sbDetails.append(ReportsStringBank._Storage_Policy_Copies7.getI18n() + " ");
      sbDetails.append(StringBank.ALL_STORAGE_POLICY_COPIES_SQB_1.getI18n());
    }



    sbDetails.append("\n" + StringBank.OPTIONS_1.getI18n() + "          : ");
    sbDetails.append(rangeValTxt);


    sbDetails.append("\n" + StringBank.ADVANCED_OPTIONS2.getI18n() + " : ");
    sbDetails.append(advancedOpts);

    sbDetails.append("\n");
    sbDetails.append(getUsersStr());

    sbDetails.append(getReportOutputTimeZoneStr());


    return sbDetails.toString();

  }



}
