package telnerex.cte.workflow;

public interface JobContext
{
    long getJobId();
    int getCommCellId();
    String getName();
}

