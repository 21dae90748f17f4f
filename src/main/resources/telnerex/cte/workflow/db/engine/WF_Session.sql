create table WF_Session (
    id int IDENTITY NOT NULL,
    jobId bigint,
    commCellId int,
    primary key (id)
);;
