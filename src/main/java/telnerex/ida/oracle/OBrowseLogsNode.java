/*
 * Builds the Logs branch of a browse tree from a single request to the server. loadChildren sends
 * a log-browse request for this client, application type and instance, and for the parent's
 * subclient when one is set. The request covers a window from getFromTime to the root's reference
 * time. Each returned log record carries job details as XML, which is decoded into one of two
 * job-info shapes to reach its log attributes. Each record with attributes becomes an
 * OBrowseDataFileNode child, and COMPARATOR keeps the children in descending order.
 */
package telnerex.ida.oracle;

import telnerex.components.StringBank;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.DateUtilities;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.databrowse.ClientRootNode2;
import telnerex.msgs.JobManager.BkpJobDetailsXml;
import telnerex.msgs.JobManager.SapLogAttributes;
import telnerex.msgs.JobManager.SapLogBrowseReq;
import telnerex.msgs.JobManager.SapLogBrowseResp;
import telnerex.msgs.JobManager.SapLogs;
import telnerex.msgs.JobManager.XmlJobInfo;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class OBrowseLogsNode extends AbstractBrowseNode {


  private CvEntity logsItem;
  /**
   * Drops the inherited size column and adds the per-log columns shown for this node's children:
   * selection, job id, detail file name, start and end time, backup device and sequence range.
   */
  public OBrowseLogsNode(CommNetTreeNode parent, boolean browse) {

    super(parent.getContext(), TreenodeStringBank.Logs.getI18n(), browse);
    columnNames.remove(StringBank.SIZE.getI18n());
    columnNames.add(StringBank.SELECTED.getI18n());
    columnNames.add(TreenodeStringBank.Job_Id.getI18n());
    columnNames.add(TreenodeStringBank.Detail_File_Name.getI18n()); 
    columnNames.add(StringBank.START_TIME.getI18n());
    columnNames.add(StringBank.END_TIME.getI18n());
    columnNames.add(TreenodeStringBank.Backup_Device.getI18n());
    columnNames.add(TreenodeStringBank.Seq_Range.getI18n());
    properties.addElement(TreenodeStringBank.Logs.getI18n());

  }


  public int [] getColumnSizeMap()
  {
    return new int[] {20};
  }

  /**
   * Sorts in descending order, because each comparison has its arguments swapped. Two data-file
   * nodes compare their property at index 4 case-insensitively, or the node itself when it has
   * five or fewer properties, so "b" sorts before "a". Any other pair compares their toString
   * values the same way.
   */
  public static final Comparator COMPARATOR = new Comparator() {

    public int compare(Object o1, Object o2)
    {
      if(o1 instanceof OBrowseDataFileNode && o2 instanceof OBrowseDataFileNode)
      {
        OBrowseDataFileNode db1 = (OBrowseDataFileNode)o1;
        OBrowseDataFileNode db2 = (OBrowseDataFileNode)o2;
        Object obj1 = db1.getProperties().size()>4?db1.getProperties().get(4):o1;
        Object obj2 = db2.getProperties().size()>4?db2.getProperties().get(4):o2;
        // A null key on the first node puts it after the other, even when both keys are null; a
        // null key only on the second node puts that node last.
        if(obj1 == null || obj1.toString() == null)
        {
          return 1;
        }
        else if(obj2 == null)
        {
          return -1;
        }
        else
        {
          return obj2.toString().compareToIgnoreCase(obj1.toString());
        }
      }
      else
      {
        return o2.toString().compareToIgnoreCase(o1.toString());
      }
    }

    public boolean equals(Object obj)
    {
      return false;
    }
  };

  @Override
  public void sortChildren()
  {
    sortLogicalChildren(COMPARATOR);
  }

  public void loadChildren()
  {
    SapLogBrowseReq sapLogBrowseReqMsg = null;
    // The two branches build the same request and differ only in the subclient id: a positive id
    // from the parent is sent as is, and otherwise 0 is sent.
    if(this.getSubclientIdForBrowseFromParent() > 0){
         sapLogBrowseReqMsg = new SapLogBrowseReq();
         sapLogBrowseReqMsg.setClientId(getClientId());
         sapLogBrowseReqMsg.setAppTypeId(getAppTypeId());
         sapLogBrowseReqMsg.setInstanceId(getInstanceId());            
         sapLogBrowseReqMsg.setSubclientId(getSubclientIdForBrowseFromParent());
         sapLogBrowseReqMsg.setFromTime(getFromTime());
         // Ending the window at the root's actual reference time limits the listing to logs up to
         // the point in time the tree is browsing.
         sapLogBrowseReqMsg.setToTime(((ClientRootNode2)getRoot()).getActualRefTime());     
       }
    else {
       sapLogBrowseReqMsg = new SapLogBrowseReq();
       sapLogBrowseReqMsg.setClientId(getClientId());
       sapLogBrowseReqMsg.setAppTypeId(getAppTypeId());
       sapLogBrowseReqMsg.setInstanceId(getInstanceId());         
       sapLogBrowseReqMsg.setSubclientId(0);
       sapLogBrowseReqMsg.setFromTime(getFromTime());
       sapLogBrowseReqMsg.setToTime(((ClientRootNode2)getRoot()).getActualRefTime());     
    }

    SapLogBrowseResp sapLogBrowseRespMsg = null;
    ArrayList m_list = new ArrayList();
    try
    {
      XMLServerObject sobj = XMLServerObject.getInstance(getContext());
      // The response comes back from this call itself. On either exception it stays null, and the
      // else branch at the end still releases the lock.
      sapLogBrowseRespMsg = (SapLogBrowseResp) sobj.requestSPFromServer(sapLogBrowseReqMsg);
    } catch (CVRemoteExecption e)
    {
      displayMsg(e.getMessage());
      e.printStackTrace();
    } catch (RemoteException e)
    {
      e.printStackTrace();
    }

    if (sapLogBrowseRespMsg != null){
      List tmp_lst = sapLogBrowseRespMsg.getSapLogs();
      Iterator it = tmp_lst.iterator();
      while (it.hasNext()) {
        SapLogs sapLogsAttributes = (SapLogs) it.next();
        String xmlJobInfo = sapLogsAttributes.getXmlJobInfo();
        SapLogAttributes logAttribs = null;
        XmlJobInfo bkpJobDetailsXml = null;
        BkpJobDetailsXml retJobinfo = null;
        Object o =null;
        try {
          // A decoded BkpJobDetailsXml gives its Oracle job directly; anything else is cast to
          // XmlJobInfo and unwrapped one level further. A failed decode or cast is caught here and
          // leaves logAttribs null, so that record is skipped.
          o = XMLDecoder.decode(xmlJobInfo);
          if(o instanceof BkpJobDetailsXml) {
            retJobinfo = (BkpJobDetailsXml)o;            
            logAttribs = retJobinfo.getSapOracleJob().getLogAttributes(false);
          }
         else {
           bkpJobDetailsXml = (XmlJobInfo)o;
           logAttribs = bkpJobDetailsXml.getBkpJobInfo().getSapOracleJob().getLogAttributes(false);
          }          
        } catch (Exception e1) {
          e1.printStackTrace();
        }          

        if(logAttribs!=null) {
        String dataFileName = logAttribs.getDetailFileName();
        // Keeps only the text after the last slash, for example "/arch/log_12.arc" becomes
        // "log_12.arc". With no slash, lastIndexOf gives -1 and the whole name is kept.
        String dataFileDisplayName = (String) dataFileName.substring(dataFileName.lastIndexOf("/") + 1);
        String startTime = logAttribs.getStartTime();
       
        // A positive UTC start replaces the server's start-time text with the UTC value minus the
        // clock skew, formatted in the user's date format and time zone. For example, a start of
        // 1000 with a skew of 30 is shown as the time for 970. The end time gets the same
        // treatment below.
        if (logAttribs.getStartUtc() > 0)
          startTime = DateUtilities.getFormattedDate(
              logAttribs.getStartUtc()-logAttribs.getClockSkew(),
              DateUtilities.instance().getUserSpecificDateAndTimeFormat(),
              DateUtilities.getTimeZone());
        String endTime = logAttribs.getEndTime();
        if (logAttribs.getEndUtc() > 0)
          endTime = DateUtilities.getFormattedDate(
              logAttribs.getEndUtc()-logAttribs.getClockSkew(),
              DateUtilities.instance().getUserSpecificDateAndTimeFormat(),
              DateUtilities.getTimeZone());

         // The job id is boxed as a Long. The commcell id comes from the log record, not from the
         // decoded job info.
         this.addLogicalChild(new OBrowseDataFileNode(
            getContext(),
            new Long(sapLogsAttributes.getJobId()),
            dataFileDisplayName,  
            startTime, endTime, 
            logAttribs.getBackupdevice(),
            logAttribs.getLogRange(),
            sapLogsAttributes.getCommcellId()));
        }
        // Runs after each record, so the children stay in COMPARATOR order as the list grows.
        sortChildren();
      }
      releaseLock();
    }
    else
      releaseLock();
  }


  /**
   * Builds the fixed path separator, "+BROWSE+", separator and the Logs entry's toString.
   */
  public String getSourcePath()
  {
    return (getSeparator() + "+BROWSE+" + getSeparator() + TreenodeStringBank.Logs.toString());
  }

  protected void handleItem(BrowseItem item) {
  }
}
