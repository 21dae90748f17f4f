create table WF_Session (
    jobId bigint,
    commCellId int
);;
