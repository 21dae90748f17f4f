create table WF_Props (
    Name nvarchar(255) NOT NULL,
    Value ntext,
    Modified int,
    primary key (Name)
);;
