/*
 * Decodes steps-and-progress messages and forwards them to a StepsAndProgressManager that it
 * creates. update dispatches on sub type: steps-and-progress messages go to onDataReturn, sub type
 * 1024 goes to onResponseReturn, and anything else is logged and ends the wait. Within a data
 * message, the response type item decides whether later step items add steps or complete them, and
 * status items attach to the last completed step. waitForResponse blocks the calling thread until
 * an end message, a response reply or an unexpected message calls notifyResponseReceieved.
 */
package telnerex.features.msgprogress;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.features.preimaging.ClientRegistrationData;
import telnerex.net.GUIMessageConstants;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.MessageLogger;
import telnerex.net.ObserverEx;

import java.awt.Component;
import java.io.IOException;
import java.util.List;
import java.util.Observable;

/**
 * The class looks for new response types for the steps and progress and calls the Steps and progress manager
 * 
 *
 */
public class StepsAndProgressObserver implements GUIMessageConstants, ObserverEx, StepsAndProgressMessageConstants {

	private IContext context;
	
	public IContext getContext() {
		return context;
	}
	
	/**
	 * Supplied by the caller, so the error descriptions added here are visible to it.
	 */
	private List errors;
	
	private StepsAndProgressManager stepsAndProgressManager;
	private ClientRegistrationData clientRegistrationData;
	
    /**
     * Guarded by this object's monitor. It is set and never cleared, so after the first
     * notification every later waitForResponse returns at once.
     */
    private boolean responseReceived;

    /**
     * Both values persist across messages, so a step or status item uses whatever response type
     * and completed step came before it, even from an earlier message.
     */
    private int responseType;
    private int currentStep;

	public StepsAndProgressObserver(IContext context, List errors, Component parent, ClientRegistrationData clientRegistrationData){
		this.context = context;
		this.clientRegistrationData = clientRegistrationData;
		this.errors = errors;
		stepsAndProgressManager = new StepsAndProgressManager(getContext(), parent);
	}
	
	public void update(Observable obs, Object arg) {
		GUIMessageIterator guiMsgIt = (GUIMessageIterator)arg;
		
		if(guiMsgIt.getSubType() == MSG_RET_STEPS_AND_PROGRESS){
			
			onDataReturn(guiMsgIt);
		
		} else if(guiMsgIt.getSubType() == 1024) {

            MessageLogger.logMessage(false, "RESPONSE_RETURN", 1024);
		
			onResponseReturn(guiMsgIt);
		
		} else {
		
			Logger.instance().println(new Object[] {
				"Error: Unexpected message received, subType = ", new Integer(guiMsgIt.getSubType())
	                });
	                notifyResponseReceieved();
	        }

	}

	private final void onDataReturn(GUIMessageIterator guiMsgIt)
	{
		// Only types 7, 8 and 9 are acted on; any other type is ignored without logging.
		switch(guiMsgIt.getType())
		{
		case 7:
			onMsgCdrBegin();
			break;
			
		case 8:
			onMsgCdrEnd();
			break;
			
		case 9:
			populateData(guiMsgIt);
			break;
			
		default:
			break;
		}
	}	

	protected void onMsgCdrBegin()
	{
		MessageLogger.logMessage(false, "MSG_RET_STEPS_AND_PROGRESS", MSG_RET_STEPS_AND_PROGRESS);
	}
	
	protected void onMsgCdrEnd()
	{
		notifyResponseReceieved();
		stepsAndProgressManager.processCompleted();
	}

	/**
	 * Keeps the id and string of the last 2051 item. If none came or its id was 0, desc is added
	 * to errors, so an empty reply adds an empty string. An IOException stops reading, but the
	 * check and the notification still run.
	 */
	protected void onResponseReturn(GUIMessageIterator iterator)
	{
		int res = 0;
		String desc = "";
		
		try
		{
			while(iterator.next())
			{
				switch(iterator.getItemType())
				{
				case 2051:
					res  = iterator.getResponseID(); 
					desc = iterator.getString();
					
					Logger.instance().println(new Object[] {
	                        "RESPONSE_ITEM=2051, id=" + res + ", name=" + desc
	                    });
					break;
				
				default:
					Logger.instance().println(new Object[] {
	                        "Unknown item received: type=" + iterator.getItemType()
	                    });
					break;	
				}
			}
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		
		if(res == 0)
			errors.add(desc);
	
		notifyResponseReceieved();
	}
	
	/*********************************************************************
	 * notifyResponseReceieved - This tells lets the process know that a
	 * 		response as been received.  Until this method is called, the
	 *		process will sit and wait
	 *********************************************************************/
	protected void notifyResponseReceieved()
	{
		// The flag is set under the same lock that waiters check, so a waiter that starts after
		// this call sees the flag and does not wait; notifyAll wakes every blocked waiter.
		synchronized(this)
		{
			responseReceived = true;
			notifyAll();
		}
	}

	/*********************************************************************
	 * waitForResponse - blocks until a response has been received
	 *********************************************************************/
	public void waitForResponse()
	{
		synchronized(this)
		{
			// The loop rechecks the flag after each wake-up; an interrupt is logged and waiting
			// continues.
			while(!responseReceived)
			{
				try
				{
					wait();
				}
				catch(InterruptedException e)
				{
					Logger.instance().println(new Object[] {e});
				}
			}
		}
	}

    protected void populateData(GUIMessageIterator iterator)
    {
        try
        {
            while(iterator.next())
            {
                int id = iterator.getItemType();
                switch(id)
                {
                    case 15583:
                        clientRegistrationData.setClientId(iterator.readInt());
                        break;

                    case 15584:
                        clientRegistrationData.setWbaConfigured(iterator.readBool());
                        break;

                    case RESPONSE_TYPE_ITEM:
                        responseType = iterator.readInt();
                        break;

                    case NUMBER_OF_STEPS_ITEM:
                        int stepNum = iterator.readInt();
                        stepsAndProgressManager.setTotalSteps(stepNum);
                        break;

                    case STEP_MESSAGE_ITEM:
                        IdNameItem stepAndDesc = iterator.getIdNameItem();
                        // With RESP_STATUS_UPDATE, a step item with id 4 marks step 4 complete and
                        // sets currentStep to 4, so a following STEP_STATUS_ITEM updates step 4.
                        if(responseType == RESP_INITIAL) {
                            stepsAndProgressManager.addStep(stepAndDesc);
                        } else if(responseType == RESP_STATUS_UPDATE) {
                            stepsAndProgressManager.stepCompleted(stepAndDesc);
                            currentStep = stepAndDesc.getId();
                        } else {
                            Logger.instance().println(new Object[] {
									"Error: Received STEP_MESSAGE_ITEM, but responseType=" + responseType});
                        }
                        break;

                    case STEP_STATUS_ITEM:
                        IdNameItem status = iterator.getIdNameItem();
                        // Before any step is completed, currentStep is 0, so a step with id 0 must
                        // exist.
                        stepsAndProgressManager.stepStatus(currentStep, status);
                        break;

                    default:
                        Logger.instance().println(new Object[] {
                                "Unknown Item." + id
                        });
                }
            }
        }
        catch(IOException e)
        {
            // Parsing of this message stops here; items already read keep their effect.
            Logger.instance().println(new Object[]{e});
            e.printStackTrace();
        }
    }}
