create table WF_Handlers (
    HandlerId int IDENTITY NOT NULL,
    PackageId int,
    ClassName ntext,
    primary key (HandlerId)
);;
