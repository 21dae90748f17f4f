/*
 * Fetches pipeline interface pairs synchronously over an asynchronous GUI-server call. sendRequest
 * builds an instance, and loadPipelinePairs issues the request with this object as observer, then
 * blocks in wait(). update receives message iterators on the callback side: a type 9 message is
 * parsed into pairs, and a type 8 message resets progress and calls notifyAll. That call releases
 * the waiting thread, which returns the pairs vector. The five fields are written by the
 * constructor and read by loadPipelinePairs; pipeLinePairs is shared between the two threads.
 */
package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.util.Observable;
import java.util.Vector;

public class LoadInterfacePairsRequest implements ObserverEx
{
    private IContext     context;

    private int computerId1, computerId2;

    private int srcGroupId, destGroupId;

    private Vector<PipelineInterfacePair> pipeLinePairs;

    public void update(Observable o, Object arg)
    {

        GUIMessageIterator itr = (GUIMessageIterator) arg;
        switch (itr.getType())
        {
            // Type 8 ends the exchange. The notifyAll must run inside this monitor, and it wakes
            // the thread parked in loadPipelinePairs.
            case 8:
                {
                    
                    RuntimeContext.instance().setProgress(0);
                    synchronized (this) 
                    {
                        notifyAll();
                    }
                }
    
                break;
            case 9:
                {
                    try 
                    {
                        Object[] fmt = { "noOfItems=", new Integer(itr.getNoOfItems()) };
                        Logger.instance().println(fmt);
    
                        int hostId=0,status=0;
                        String interfaceName = null;
                        PipelineInterfacePair pair = new PipelineInterfacePair();
    
                        // The vector is replaced for each type 9 message, so only the pairs from
                        // the last such message are returned. If no type 9 arrives before type 8,
                        // the caller gets null.
                        pipeLinePairs = new Vector<PipelineInterfacePair>();
                        while (itr.next())
                        {
                            switch (itr.getItemType())
                            {
                                // 8336 carries interface A, 8337 carries interface B and completes the pair
                                case 8336:
                                case 8337:
                                    // Item layout as read here: 4 skipped bytes, host id, status,
                                    // one ignored int, then a UTF string.
                                    itr.skip(4);
                                    hostId = itr.readInt();
                                    
                                    status = itr.readInt();
                                    // unused value
                                    itr.readInt();
                                    interfaceName = itr.getUTFString();

                                    Object[] arg1 = {"hostId=",new Integer(hostId),";interfaceName=",interfaceName};
                                    Logger.instance().println(arg1);
                            
                                    // Status is overwritten by each item, so a finished pair keeps
                                    // the status of its 8337 item.
                                    pair.status = status;
                                    if (itr.getItemType() == 8336){
                                        pair.interfaceA = interfaceName;
                                    }
                                    else {
                                        pair.interfaceB = interfaceName;
                                    }
                                    
                                    // Example: items 8336 "a", 8337 "b", 8337 "c" give pairs (a,b)
                                    // and (null,c). A trailing 8336 with no 8337 after it is never
                                    // added.
                                    if (itr.getItemType() == 8337) {
                                        pipeLinePairs.add(pair);
                                    	pair = new PipelineInterfacePair();
                                    }
                                    
                                    RuntimeContext.instance().setProgress(itr);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    catch (Exception e)
                    {
                        // A parse failure keeps the pairs completed before it, and progress is
                        // still reset below.
                        e.printStackTrace();
                    }
                    
                    RuntimeContext.instance().setProgress(0);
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

    public static Vector<PipelineInterfacePair> sendRequest(IContext c, int srcCom, int srcGrp, int dstCom, int dstGrp) 
    {
    	
    	// The constructor stores the arguments shifted across the fields. loadPipelinePairs passes
    	// srcCom, srcGrp, srcGroupId and destGroupId, so the server receives srcCom, srcGrp,
    	// dstCom, dstGrp in the order given here.
    	LoadInterfacePairsRequest load = new LoadInterfacePairsRequest(c, srcCom, srcGrp, dstCom, dstGrp);
        return load.loadPipelinePairs(srcCom, srcGrp);
    }

    private LoadInterfacePairsRequest(IContext c, int srcCom, int srcGrp, int dstCom, int dstGrp)
    {
        context = c;
        computerId1 = srcCom;
        computerId2 = srcGrp;
        srcGroupId = dstCom;
        destGroupId = dstGrp;
    }
    
    /**
     * The method is synchronized, so this thread holds the monitor from sending the request until
     * wait() releases it. A completion arriving on another thread therefore cannot call notifyAll
     * before the wait has begun.
     */
    private synchronized Vector loadPipelinePairs(int firstComputerId, int secondComputerId)
    {
    	CommCellRuntimeContext.instance(getContext()).getGUIServer().getPipelineInterfaces(firstComputerId, secondComputerId, srcGroupId, 
        destGroupId, this);
        try 
        {	      
            // An interrupted or failed wait is logged, and the current pipeLinePairs value is
            // returned anyway.
            wait();
        }
        catch (Exception e)
        {
        	e.printStackTrace();
            Object[] fmt = {e};
            Logger.instance().println(fmt);
        }
        
        return pipeLinePairs;
    }
    
}
