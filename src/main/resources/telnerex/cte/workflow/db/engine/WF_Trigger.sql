create table WF_Trigger (
    TriggerId int IDENTITY NOT NULL,
    jobId bigint,
    commCellId int,
    Message ntext,
    primary key (TriggerId)
);;
