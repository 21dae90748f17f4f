/*
 * Lets an implementer replace a given cloud selection option with its returned choice.
 */
package telnerex.schedule.admin.ccm;

import telnerex.wizard.GRCConstants;

interface CloudSelectionOptionController {
        GRCConstants.CloudSelectionOptions updateCloudSelectionOption(GRCConstants.CloudSelectionOptions cloudSelectionOption);
    }
