package telnerex.wizard;

import telnerex.components.ResponseListener;
import telnerex.components.ResponseReceiver;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DataInterfacePairsPanel;
import telnerex.frame.BaseFrame;
import telnerex.net.DataCollector;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.PipParticipatingComputers;
import telnerex.net.PipelineInterfacePair;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ThreadPoolManager;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

public class PipelinePairController extends DefaultWizardController implements DataCollector, ResponseListener, Runnable
{
	private Hashtable interfacePairTable = new Hashtable();
	private boolean isDeleteActionFromClient = false;
	private DataInterfacePairsPanel dataInterfacePanel = null;
	private IContext context = null;
	private PipelineInterfacePair deletePair = null;

	/**
	 *   Default constructor for the class
	 *
	 *   @param	context	Context of this wizard
	 */	
	public PipelinePairController(IContext context)
	{
		this(context, new Wizard(context, WizardStringBank.Data_Interface_Pairs_Wizard.getI18n()));
	}

	public PipelinePairController(IContext context, Wizard wiz)
	{
		super(wiz);
		this.context = context;
		controllers.addElement(new PipWelcomeWP(wiz));
		controllers.addElement(new PipComputersChooserWP(wiz, interfacePairTable));
		controllers.addElement(new ViewPipPairsWP(context, wiz));
		controllers.addElement(new PipSummaryWP(wiz));
		((WizardPage) controllers.get(currentIndex)).setFocus();
	}

	public PipelinePairController(IContext context,
								  DataInterfacePairsPanel dataInterfacePanel, 
								  IdNameItem clientA, 
								  IdNameItem clientB)
	{
		super(new Wizard(context, WizardStringBank.Data_Interface_Pairs_Wizard.getI18n(), true));
		this.context = context;
		this.dataInterfacePanel = dataInterfacePanel;
		// Status 2 marks this pair for deletion, and writeData leaves it out when sending.
		deletePair = new PipelineInterfacePair(clientA.getName(), clientB.getName(), 2);
		PipComputersChooserWP pipChooserWP = new PipComputersChooserWP(wizard, interfacePairTable);
		pipChooserWP.setComputerA(clientA.getId());
		pipChooserWP.setComputerB(clientB.getId());
		controllers.addElement(new PipWelcomeWP(wizard));
		controllers.addElement(pipChooserWP);
		controllers.addElement(new ViewPipPairsWP(context, wizard));
		controllers.addElement(new PipSummaryWP(wizard));
		// Started here so the add, edit and delete setup methods can go straight on to moving
		// through the pages.
		start(null, null);
		((WizardPage) controllers.get(currentIndex)).setFocus();
	}
                            		
	/**
	 *   Complete setting up the panels for Add Action.  
	 */
	public void setUpAddActionWizard()
	{
		next();	
		wizard.setVisible(true);		
	}
    
	/**
	 *   Complete the wizard for Delete Action.  Save the configuration.
	 */
	public void setUpDeleteAction()
	{
		//this variable is used to set fields in this panel so that the user doesn't have to 
		//pick the computer pair in the wizard
		isDeleteActionFromClient = true;
		
		// Skips the welcome page so that next() runs the chooser step (index 1) and then the
		// interface page step (index 2) before finish() saves.
		currentIndex++;
		next();
		next();	
		finish();
	}

	/**
	 *   Complete the wizard for Edit Action.
	 */
	public void setUpEditActionWizard()
	{
		//go to the next page
		currentIndex++;
		next();	
		wizard.setVisible(true);

	}


	/**
	 *   Configuration for next button pushed on the wizard.
	 */
	public void next()
	{
		switch(currentIndex)
		{
			case 0:
				wizard.setBackBtnEnabled(true);
				break;
	
			case 1:
				PipComputersChooserWP p = (PipComputersChooserWP) controllers.elementAt(currentIndex);
				PipParticipatingComputers pComputers = p.getParticipatingComputers();
				// With no computer pair chosen, the wizard stays on the chooser page.
				if (pComputers == null)
					return;

				wizard.setFullBusyCursor();
   			 	
				//if this is the same pair then use the existing table
				//else clear table and pass to next wizard page
				if(!interfacePairTable.containsKey(pComputers))
				{
					interfacePairTable.clear();
				}

			 	//pass in the interfaces for the two computers
				ViewPipPairsWP secondPageOfWiz = (ViewPipPairsWP) controllers.elementAt(currentIndex + 1);
					secondPageOfWiz.init(interfacePairTable, pComputers);
	   			 	wizard.resetFullBusyCursor();

				// In delete mode the pair given to the constructor is marked on the interface
				// page, so the user never picks it by hand.
				if(isDeleteActionFromClient)
					secondPageOfWiz.delete(deletePair);
				break;
				
			case 2:
				PipSummaryWP p2 = (PipSummaryWP) controllers.elementAt(currentIndex + 1);
				p2.setInterfaceTable(interfacePairTable);
				wizard.setNextBtnEnabled(false);
				wizard.setFinishBtnEnabled(true);	
				break;

			default:
				break;
		}
		
		// The page-specific setup above has to happen before the base class moves currentIndex
		// forward.
		super.next();
		((WizardPage) controllers.get(currentIndex)).setFocus();
	}
	/**
	 *   Configuration for back button pushed on the wizard.
	 */
	public void back()
	{
		switch(currentIndex)
		{
			case 1:
				wizard.setBackBtnEnabled(false);
				break;
			case 3:
				wizard.setNextBtnEnabled(true);
				wizard.setFinishBtnEnabled(false);	
				break;
			default:
				break;
		}
		super.back();
	}

	/**
	 *   Configuration for finish button pushed on the wizard. Saves config.
	 */
	public void finish()
	{
		BaseFrame.instance().setFullBusyCursor();
		wizard.setVisble(false);
        saveConfiguration();
	}

	/**
	 *   Configuration for refresh button pushed on the wizard. 
	 */
	public void refresh()
	{
		super.refresh();
		//replace the interfaces for this current pair
		((ViewPipPairsWP)controllers.elementAt(2)).refresh();
	}

	/**
	 *   Sends the interface pair configuration to the server
	 */
	private void saveConfiguration()
	{
		// The server calls writeData to build the payload and answers through responseReceived.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().pumpData( this, 8338, new ResponseReceiver(this, StringBank.ERROR.getI18n(),true));
	}

	/**
	 *   Writes the interface pairs of every computer pair to the stream
	 */
	public void writeData( int response, UTFOuputStream dos, int type )
	{
		try
		{
			// The count written first must equal the items that follow: two per sent pair, two
			// placeholders for a computer pair with nothing to send, plus one for the end item,
			// matching the loop below.
			int numberOfElements = getNoOfElements();
			dos.writeInt( numberOfElements );
			Object info[] = {"noOfElements=", new Integer(numberOfElements)};
			Logger.instance().println(info);

			info[0] = "No of computers=";
			info[1] = new Integer(interfacePairTable.size());

			Logger.instance().println(info);

			Enumeration keys = interfacePairTable.keys();

			while ( keys.hasMoreElements() )
			{
				PipParticipatingComputers computersInfo = (PipParticipatingComputers) keys.nextElement();
				
				info[0] = "Computers=";
				info[1] = computersInfo.getComputerAName() + " \\ " + computersInfo.getComputerBName();

				Logger.instance().println(info);
							
				Vector tmpVector = (Vector) interfacePairTable.get(computersInfo) ;    				  

				boolean sentAtLeastOnePair = false;
				for(int i = 0; i< tmpVector.size(); i++)
				{

					PipelineInterfacePair pair = (PipelineInterfacePair) tmpVector.elementAt(i);
					
					info[0] = "pair=";
					info[1] = pair.interfaceA + " \\ " + pair.interfaceB;
					Logger.instance().println(info);

					info[0] = "status=";
					info[1] = new Integer(pair.status);
					Logger.instance().println(info);

					// Pairs with status 2 are left out of the stream; only the other statuses
					// produce an item for each side of the pair.
					if (pair.status != 2)
					{
						sentAtLeastOnePair = true;
						dos.writePipelineInterfaceItem( 8336, computersInfo.getComputerAId(),
									pair.status, pair.interfaceA, computersInfo.getSrcGroupId()); 
		                dos.writePipelineInterfaceItem( 8337, computersInfo.getComputerBId(), 
									pair.status, pair.interfaceB, computersInfo.getDestGroupId() );
					}
    	        }

    	        // A computer pair whose pairs all have status 2, or which has none, still sends
    	        // one empty item per side with status 0, so the server hears about that pair.
    	        if(!sentAtLeastOnePair)
    	        {
		        		String myInfo[] = {"Sending empty item"};
   		        		Logger.instance().println(myInfo);
					dos.writePipelineInterfaceItem( 8336, computersInfo.getComputerAId(),
								0, UTF8String.emptyString, computersInfo.getSrcGroupId());

    	                dos.writePipelineInterfaceItem( 8337, computersInfo.getComputerBId(),
								0, UTF8String.emptyString, computersInfo.getDestGroupId());
    	        }
		   }

        	  	String myInfo[] = {"end item"};
     			Logger.instance().println(myInfo);
	            dos.writeEndItem();
		 }
		 catch ( Exception e )
		 {
			 e.printStackTrace();
			 
			 Object dInfo[] = { e };
			 Logger.instance().println(dInfo);
		 } 
	}

	/**
	 *   Return the number of elements that will be sent to the server
	 */
	private int getNoOfElements()
	{
		Enumeration keys = interfacePairTable.keys();
		// Starts at 1 for the closing end item. Example: one computer pair with three pairs, one
		// of them status 2, gives 1 + 2 + 2 = 5.
		int noOfElements = 1; //for end item

		while ( keys.hasMoreElements() )
		{
			PipParticipatingComputers computersInfo = (PipParticipatingComputers) keys.nextElement();
			Vector tmpVector = (Vector) interfacePairTable.get(computersInfo) ;    				  

			boolean sentAtLeastOnePair = false; 
			for(int i = 0; i< tmpVector.size(); i++)
			{
				PipelineInterfacePair pair = (PipelineInterfacePair) tmpVector.elementAt(i);
				if (pair.status != 2)
				{
					sentAtLeastOnePair = true;
					noOfElements +=  2;
				}
            }
            // Must mirror the placeholder branch in writeData, or the count written first won't
            // match the items sent.
            if(!sentAtLeastOnePair)
            {
            	noOfElements += 2;
            }
		}
		return noOfElements;
	}
	
	/** Called when the server has answered the data written via pumpData().<br>
	 *  Clears the pair table; unless an error was received, refreshes the interface
	 *  pairs panel and offers to restart the wizard.
	 */
	public void responseReceived( int pumpRequest, int responseID, Object obj, Observable observable,	GUIMessage message )
	{
        BaseFrame.instance().resetFullBusyCursor();

		//reset data
		interfacePairTable.clear();

		ResponseReceiver r = (ResponseReceiver) obj;
		if (r.isErrorReceived())
		{
			super.finish();
		}
		else
		{
			if(dataInterfacePanel != null)
			{
				// The panel refresh and the wizard restart run on the shared pool and not on the
				// thread that delivered the response.
				ThreadPoolManager.runJobInSharedInstance(new Runnable()
				{
					public void run() 
					{
						dataInterfacePanel.refreshInterfacePairs();
					}
				});

			}


			if(shouldRestartWizard())
			{	
				ThreadPoolManager.runJobInSharedInstance(this);
			}
		}
	}

	private boolean shouldRestartWizard()
	{
		int answer = Utilities.showYesNoMessage(WizardStringBank.wizard_PipelinePairController_key2.getI18n(), WizardStringBank.Question.getI18n(), 
										3);
		// Only the answer 0 restarts; any other answer, including closing the dialog, does not.
		if(answer != 0)
			return false;
		else
			return true;
	}

	private void restartWizard()
	{	
		// Goes back to the start and advances with the base next(), so the chooser's checks in
		// this class's next() are not run.
		currentIndex = 0;
		super.next();
		wizard.setBackBtnEnabled(true);
		wizard.setNextBtnEnabled(true);
		wizard.setFinishBtnEnabled(false);
		wizard.setVisble(true);
	}
	
	//multi-threaded
	public void run()
	{
		restartWizard();
	}
	public IContext getContext()
	{
		return context;
	}

}
