/*
 * Loads and saves throttling rules for one client and application type by exchanging
 * operation-window items with MsgGetOperationWindowRules and MsgModifyOperationWindowRules.
 * refreshRules groups the returned items by rule ID, so each item becomes one interval of its
 * rule. Saving goes the other way: each interval becomes one item carrying the rule's ID, name and
 * days. The item collection is then tagged with an operation code for add, update or delete.
 * clientId and appTypeId are copied into every request and item, so they should be set before any
 * exchange.
 */
package telnerex.ida.filerepl;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.filerepl.net.MsgGetOperationWindowRules;
import telnerex.ida.filerepl.net.MsgModifyOperationWindowRules;
import telnerex.ida.filerepl.net.OperationWindowItem;
import telnerex.ida.filerepl.net.OperationWindowItemsCollection;

import java.util.ArrayList;
import java.util.List;

public class ThrottlingRulesHelper implements CommCellAware {

    private IContext context;
    private ThrottlingRulesCollection rules;
    private int clientId;
    private int appTypeId;

    public ThrottlingRulesHelper(IContext context) {
        this.context = context;
    }

    public IContext getContext() {
        return context;
    }

    /**
     * Replaces the rules collection with a new one, so a collection returned earlier by getRules
     * keeps the old rules.
     */
    public void refreshRules(Object owner) {
        Utilities.setBusyCursor(owner);
        rules = new ThrottlingRulesCollection();
        OperationWindowItemsCollection opWinItems = new OperationWindowItemsCollection(getContext());
        opWinItems.setClientId(clientId);
        opWinItems.setAppTypeId(appTypeId);

        List errMsgList = new ArrayList();
        MsgGetOperationWindowRules.send(opWinItems, errMsgList);
        // Errors from the request are shown, and processing then goes on with whatever items were
        // returned.
        Utilities.showErrorMessage(owner, errMsgList);

        OperationWindowItem[] opWinItemsArray = opWinItems.allItems();

        for (int i=0; i<opWinItemsArray.length; i++) {
            OperationWindowItem opWinItem = opWinItemsArray[i];
            // only items belonging to a rule at operation level 3 are throttling rules
            if (opWinItem.getRuleId() == 0 || opWinItem.getOperationLevel() != 3)
                continue;

            // Items sharing a rule ID join one rule. For example, three items with ID 7 give one
            // rule with three intervals, its name and days taken from the first of those items.
            ThrottlingRule rule = rules.getRule(opWinItem.getRuleId());
            if (rule == null)
                rule = rules.createRule(opWinItem.getRuleId(), opWinItem.getDescription(), opWinItem.getDaysOfWeek());

            ThrottlingInterval interval = new ThrottlingInterval();
            interval.setStartTime(opWinItem.getStartTime());
            interval.setEndTime(opWinItem.getEndTime());
            interval.setUtilization(opWinItem.getUtilization());

            rule.getIntervals().addInterval(interval);
        }
        Utilities.resetBusyCursor(owner);
    }

    public ThrottlingRulesCollection getRules() {
        return rules;
    }

    public void setRules(ThrottlingRulesCollection rules) {
        this.rules = rules;
    }

    /**
     * Errors collected while sending are shown against owner.
     */
    private void sendModifyOpWindowMessage(Object owner, OperationWindowItemsCollection opWinItems) {
        List errMsgList = new ArrayList();
        MsgModifyOperationWindowRules.send(opWinItems, errMsgList);
        Utilities.showErrorMessage(owner, errMsgList);
    }

    /**
     * Produces one item per interval of the rule, in interval order. A rule with no intervals
     * yields an empty collection.
     */
    private OperationWindowItemsCollection createOpWindowItemsCollectionForAddAndUpdate(ThrottlingRule rule) {
        OperationWindowItemsCollection opWinItems = new OperationWindowItemsCollection(getContext());
        opWinItems.setClientId(clientId);
        opWinItems.setAppTypeId(appTypeId);

        ThrottlingIntervalsCollection intervals = rule.getIntervals();
        for (int index=0; index<intervals.size(); index++) {
            ThrottlingInterval interval = intervals.get(index);
            OperationWindowItem opWinItem = createOpWindowItemFromRuleAndInterval(rule, interval);
            opWinItems.addOperationWindowItem(opWinItem);
        }
        return opWinItems;
    }

    private OperationWindowItemsCollection createOpWindowItemsCollectionForDelete(ThrottlingRule rule) {
        OperationWindowItemsCollection opWinItems = new OperationWindowItemsCollection(getContext());
        opWinItems.setClientId(clientId);
        opWinItems.setAppTypeId(appTypeId);

        // Delete sends only the item built from the first interval, carrying the rule ID, so the
        // rule needs at least one interval.
        OperationWindowItem opWinItem = createOpWindowItemFromRuleAndInterval(rule, rule.getIntervals().get(0));
        opWinItems.addOperationWindowItem(opWinItem);
        return opWinItems;
    }

    private OperationWindowItem createOpWindowItemFromRuleAndInterval(ThrottlingRule rule, ThrottlingInterval interval) {
        OperationWindowItem opWinItem = new OperationWindowItem();
        opWinItem.setClientId(clientId);
        opWinItem.setAppTypeId(appTypeId);
        opWinItem.setRuleId(rule.getRuleId());
        opWinItem.setDescription(rule.getRuleName());

        // The days go out in the integer form from getDaysOfWeekAsInt, the same form createRule
        // takes on load.
        opWinItem.setDaysOfWeek(rule.getDaysOfWeekAsInt());

        opWinItem.setStartTime(interval.getStartTime());
        opWinItem.setEndTime(interval.getEndTime());

        opWinItem.setUtilization(interval.getUtilization());
        return opWinItem;
    }

    public void addThrottlingRule(ThrottlingRule newRule, Object owner) {
        Utilities.setBusyCursor(owner);
        OperationWindowItemsCollection opWinItems = createOpWindowItemsCollectionForAddAndUpdate(newRule);
        // operation 1: add
        opWinItems.setOperation(1);
        sendModifyOpWindowMessage(owner, opWinItems);
        Utilities.resetBusyCursor(owner);
    }

    public void updateThrottlingRule(ThrottlingRule rule, Object owner) {
        Utilities.setBusyCursor(owner);
        OperationWindowItemsCollection opWinItems = createOpWindowItemsCollectionForAddAndUpdate(rule);
        // operation 3: update
        opWinItems.setOperation(3);
        sendModifyOpWindowMessage(owner, opWinItems);
        Utilities.resetBusyCursor(owner);
    }

    public void deleteThrottlingRule(ThrottlingRule rule, Object owner) {
        Utilities.setBusyCursor(owner);
        OperationWindowItemsCollection opWinItems = createOpWindowItemsCollectionForDelete(rule);
        // operation 2: delete
        opWinItems.setOperation(2);
        sendModifyOpWindowMessage(owner, opWinItems);
        Utilities.resetBusyCursor(owner);
    }

    public void setAppTypeId(int appTypeId) {
        this.appTypeId = appTypeId;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

}
