/*
 * Table model for a two-column grid of database name and subclient rows, which also runs a
 * blocking discovery of new paths. Rows are Vectors held in the data Vector passed in by the
 * caller, so edits through setValueAt change the caller's Vector directly. discover sends a
 * request to the GUI server with this model as the observer and waits on its own monitor. update
 * then parses the reply messages, collects unseen paths into newFound, and wakes the waiting
 * discover call when a message of type 8 arrives.
 */
package telnerex.ida.xChange.db;

import telnerex.components.IsMultableSelectedInterface;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

public class XdbContentConfigTableModel extends AbstractTableModel implements ObserverEx
{

	  protected String[] columns =  {StringBank.DATABASE_NAME_2.getI18n(),
			  									 StringBank.SUBCLIENT.getI18n()} ;
	  /**
	   * Each element is a row Vector indexed by column; getValueAt and setValueAt cast to Vector,
	   * so any other element type fails with ClassCastException.
	   */
	  Vector data = null;
	  protected Vector newFound = null;
	  /**
	   * Holds every path ever accepted by newPath and is never cleared, so a path reported by one
	   * discover call is not returned again by later calls on the same model.
	   */
	  private Vector  preDiscoverPaths = new Vector<String>();
	  IsMultableSelectedInterface caller = null;
	  private IContext context;
	  
	  public XdbContentConfigTableModel(IContext contextArg, Vector vArg,IsMultableSelectedInterface callerArg)
	  {
		  context = contextArg;
		  data = vArg;
		  this.context = contextArg;
		  this.caller = callerArg;
		  newFound = new Vector();
	  }
	  
	  public int getColumnCount() {
	        return columns.length;
	    }

	    public int getRowCount() { 
	        return data.size();
	    }

	    public Object getValueAt(int row, int col) {
	        return ((Vector)data.elementAt(row)).elementAt(col);
	    }

	    public String getColumnName(int column) {
	        return ( (String) columns[column]);
	    }

	    public Class getColumnClass(int i) {
	        return Object.class ;
	    }

	    public boolean isCellEditable(int row, int col) {
	    	// only the subclient column is editable, and only when a single row is selected
	    	if(col == 1 && !caller.isMultableSelected())
	    		return true;
	        return false;
	    }

	    /**
	     * Null values are ignored, so clearing a cell through the editor leaves the old value in
	     * place.
	     */
	    public void setValueAt(Object value, int row, int col) {
	 	   if(value != null) {
	    		((Vector)data.elementAt(row)).setElementAt( value,col); 
	    	}
	    }
	    
	    
	    
	    /**
	     * Same as the five-argument form with database-file discovery off, which is sent to the
	     * server as 0.
	     */
	    public synchronized Vector  discover(int iClientId,
		 		                                  int iAgentId,
		 		                                  int iInstanceId,
		 		                                  int iBackupsetId)
		 {
		      return discover(iClientId,  iAgentId, iInstanceId, iBackupsetId, false); 
	    } 

		 public synchronized Vector discover(int iClientId,
									                       int iAgentId, 
									                       int iInstanceId,
									                       int iBackupsetId,
									                       boolean isdiscoverDatabaseFilesNeeded)
		   {
		        // newFound is the very Vector returned to the caller, so an earlier result is
		        // emptied here; a caller that keeps an old result must copy it first.
		        newFound.removeAllElements();
		        CommCellRuntimeContext.instance(getContext()).getGUIServer().getNewFound(
																										iClientId,
								 																					    iAgentId, 
								 																					    iInstanceId,
								 																					    iBackupsetId,
								 																					    0,
								 																					    isdiscoverDatabaseFilesNeeded ? 1 : 0,
								 																					    this);
		        try
		        {
		            // Releases this object's monitor so the synchronized update can run on the
		            // observer's thread, and returns after update calls notify on a type 8
		            // message. If wait throws, the exception is logged and whatever was gathered
		            // so far is returned.
		            wait();
		        }
		        catch(Exception e)
		        {
		        	
		            Object objs[] = new Object[]{e};
		            Logger.instance().println(objs);
		            objs = null;
		        }
		        return newFound;
	    }
	    
	    
	    private boolean newPath(String path)
	    {
	        // Empty paths are refused without being recorded. Otherwise a linear scan compares by
	        // toString equality: a duplicate returns false, and a new path is stored and returns
	        // true.
	        if(path.length() == 0)
	            return false;
	        for(int i = 0; i < preDiscoverPaths.size(); i++)
	        {
	            if(preDiscoverPaths.elementAt(i).toString().equals(path))
	                return false;
	        }
	        preDiscoverPaths.addElement(path);
	        return true;
	    }

	    public synchronized void update(Observable observable, Object obj)
	    {
	        int type;
	        int len;
	        String name;
	        long id;
	        String name1 = UTF8String.emptyString;
	        IdNameItem objectevent = new IdNameItem(0, "");
	        GUIMessageIterator messageiterator = (GUIMessageIterator)obj;
	        // Messages with any other subtype are dropped before the type switch, so neither
	        // notify nor parsing happens for them.
	        if(messageiterator.getSubType() != 8547)
	            return;
	        switch(messageiterator.getType())
	        {
	        case 8: 
	            try
	            {
	                notify();
	            }
	            catch(Exception exception3) { }
	            break;

	        case 9: 
	            try
	            {
	                int total = messageiterator.getNoOfItems();
	                Object objs[] = new Object[1];
	                objs[0] = "noOfItems = " + total;
	                Logger.instance().println(objs);
	                objs = null;
	                while(messageiterator.next()) 
	                {
	                    type = messageiterator.getItemType();
	                    len = messageiterator.getItemSize();
	                    Object objs1[] = new Object[1];
	                    objs1[0] = "Received type=" + type + "; size=" + len;
	                    Logger.instance().println(objs1);
	                    objs1 = null;
	                    // An item of this type ends a record: its 4 payload bytes are skipped and
	                    // the pending name, if any, is added once to newFound. Because name1 is
	                    // local to this call, a name not followed by such an item in the same
	                    // message is lost. Example: items 8539 "A", 0x804, 8539 "A", 0x804 add "A"
	                    // a single time.
	                    if(type == 0x804)
	                    {
	                        messageiterator.skip(4);
	                        if(name1.length() != 0)
	                        {
	                            if(newPath(name1))
	                                newFound.addElement(name1);
	                            name1 = UTF8String.emptyString;
	                        }
	                        continue;
	                    }
	                    // Every other item starts with a 4-byte int id that the reported size
	                    // includes, so the name is len - 4 bytes; for example, size 20 gives a
	                    // 16-byte UTF-8 name.
	                    id = messageiterator.readInt();
	                    byte abyte0[] = new byte[len - 4];
	                    messageiterator.readFully(abyte0);
	                    name = UTF8String.newString(abyte0, 0, len - 4);
	                    Object objs2[] = new Object[1];
	                    objs2[0] = "Type = " + type + " Size = " + len + " id = " + id + " Name =  " + name;
	                    Logger.instance().println(objs2);
	                    objs2 = null;
	                    // Only this item type sets the pending name; a later item of the same type
	                    // arriving before the ending item replaces it.
	                    if(type == 8539)
	                        name1 = name;
	                    else
	                    {
	                        messageiterator.skip(len);
	                        Object objs3[] = new Object[1];
	                        objs3[0] = "Unreconized type = " + type;
	                        Logger.instance().println(objs3);
	                        objs3 = null;
	                    }
	                }
	            }
	            catch(IOException ex)
	            {
	                ex.printStackTrace();
	            }

	            break;

	        default:
	            break;
	        }
	    }
	    
	    
	    public IContext getContext()
	    {
	       return context;
	    }


}
