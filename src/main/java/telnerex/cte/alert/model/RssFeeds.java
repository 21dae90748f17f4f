/*
 * Holds an RSS feed target: a base location, the set of channel names and the chosen channel.
 * Nothing checks that the selected channel is in the set, and the set is kept by reference.
 */
package telnerex.cte.alert.model;

import java.util.Set;

public class RssFeeds {

    String baseLocation;
    String selectedChannel;
    Set <String> channelNames;

    public String getBaseLocation() {
        return baseLocation;
    }

    public void setBaseLocation(String baseLocation) {
        this.baseLocation = baseLocation;
    }

    public Set<String> getChannelNames() {
        return channelNames;
    }

    public void setChannelNames(Set<String> channelNames) {
        this.channelNames = channelNames;
    }

    public String getSelectedChannel() {
        return selectedChannel;
    }

    public void setSelectedChannel(String selectedChannel) {
        this.selectedChannel = selectedChannel;
    }
}
