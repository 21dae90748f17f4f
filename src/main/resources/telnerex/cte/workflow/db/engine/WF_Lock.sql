create table WF_Lock (
    lockId int IDENTITY NOT NULL,
    name nvarchar(255),
    created int,
    counter int,
    maxcount int,
    primary key (lockId)
);;
