package telnerex.web.machineBrowse;

/**
 * One entry of a machine browse as the browse tree shows it (written out as JSON): its id and
 * name, size, whether it is a leaf or an expandable folder, and the raw browse item as extras.
 */
public class TreeNode {

    public enum State {
        LEAF, COLLAPSED
    }

    private String id;
    private String name;
    private Long size;
    private State state;
    private Object extras;

    public TreeNode(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void setExtras(Object extras) {
        this.extras = extras;
    }
}
