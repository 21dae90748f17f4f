create table WF_Context (
    ContextId int IDENTITY NOT NULL,
    jobId bigint,
    commCellId int,
    ParentId int,
    TokenId int,
    primary key (ContextId)
);;
