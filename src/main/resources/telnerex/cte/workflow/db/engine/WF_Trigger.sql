create table WF_Trigger (
    jobId bigint,
    commCellId int,
    Message ntext
);;
