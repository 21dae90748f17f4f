/*
 * Handles one server response of data subtype 1024 or 1040. It gathers application, instance and
 * backup set items into a CvEntity and copies the response item's id and name into the object
 * given to the constructor. That same object is passed up as the lock, so a caller waiting on it
 * is woken when processData finishes and calls processEnd itself. For a Window target, a response
 * item with id 0 has its name shown as an error on that window.
 */
package telnerex.bizdata.impl;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;

import java.awt.Window;
import java.io.IOException;

public class ResponseItemObserver extends
        DataResponseObserver {

    @SuppressWarnings("UnnecessaryUnboxing")
    public void initCommCellAwareFields() {
        // Starts with zero ids in the current context; items 2011 to 2013 and 15999 overwrite its
        // fields in processData.
        appId = new CvEntity(getContext(),
                0, 0,
                0, 0, 0);
    }

    /**
     * Same object as the superclass lock; its runtime type decides how item 2051 is applied.
     */
    private Object respondTo;

    private CvEntity appId = null;

	public ResponseItemObserver(IContext iContext,
			IdNameItem idNameItem) {
		super(iContext, idNameItem);
        initCommCellAwareFields();
        respondTo = idNameItem;
	}

    public ResponseItemObserver(IContext iContext,
                                IdIdNameItem idNameItem) {
        super(iContext, idNameItem);
        initCommCellAwareFields();

        respondTo = idNameItem;
    }

    public ResponseItemObserver(IContext iContext,
                                Window window) {
        super(iContext, window);
        initCommCellAwareFields();

        respondTo = window;
    }

    public GenericEntity getAppId() {
        return appId;
    }

	protected void processBegin(GUIMessageIterator msgIt) {

	}

	protected void processData(GUIMessageIterator msgIt) {
		switch (msgIt.getSubType()) {
		case 1024:
		case 1040:
			try {
				while (msgIt.next()) {
					switch (msgIt.getItemType()) {
					case 2011: // application id
						appId.setIdNameItem(5,
								msgIt.getIdNameItem());
						break;
                    case 2012: // instance id
                        appId.setIdNameItem(6,
                                msgIt.getIdNameItem());
                        break;
                    case 2013: // backup set id
                        appId.setIdNameItem(7,
                                msgIt.getIdNameItem());
                        break;
                    case 15978: // second id of the response item
                        ((IdIdNameItem) respondTo).setSecondId(msgIt.readInt());
                        break;
                    case 15999: // schedule covered flag
                        appId.setIsScheduleCovered(msgIt.readInt());
                        break;
					case 2051: // response item
                        IdNameItem respNode = msgIt.getIdNameItem();
                        Logger.instance().println(
                                "RESPONSE_ITEM id = " + respNode.getId()
                                        + " Name = " + respNode.getName());

                        if (respondTo instanceof Window) {
                            //This is a response for window, display the error
                            if (respNode.getId() == 0) {
                                Utilities.showErrorMessage((Window) respondTo,
                                        respNode.getName());
                            }
                        } else if (respondTo instanceof IdNameItem) {
                            IdNameItem tmp = (IdNameItem) respondTo;
                            tmp.setId(respNode.getId());
                            tmp.setName(respNode.getName());
                        } else if (respondTo instanceof IdIdNameItem) {
                            IdIdNameItem tmp = (IdIdNameItem) respondTo;
                            tmp.setFirstId(respNode.getId());
                            tmp.setName(respNode.getName());
                        }
						break;

					default:
						Logger.instance().println(
								"Unknown Item=" + msgIt.getItemType());
						break;
					}
				}
			} catch (IOException e) {
				Logger.instance().println(e);
			}
			break;
		default:
			// Other subtypes leave the observer waiting: processEnd is not called, so isDataReady
			// stays false.
			return;
		}
		processEnd(msgIt);
	}
}
