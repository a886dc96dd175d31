-- Tables of the service stand-ins (usercenter, union, workflow), with a few sample rows.
DROP TABLE IF EXISTS bf_login, account_manager, account_manager_his, employ, emp_ext, call_recording, lv_notice;
-- usercenter
CREATE TABLE bf_login (userid BIGINT PRIMARY KEY, username VARCHAR(64), userphone VARCHAR(20));
CREATE TABLE account_manager (amid BIGINT AUTO_INCREMENT PRIMARY KEY, userid BIGINT, empid BIGINT,
	addtime DATETIME DEFAULT CURRENT_TIMESTAMP);
CREATE TABLE account_manager_his (id BIGINT AUTO_INCREMENT PRIMARY KEY, amid BIGINT, userid BIGINT,
	empid BIGINT, optioner BIGINT, addtime DATETIME DEFAULT CURRENT_TIMESTAMP);
-- union: employees, their seat states as name/value rows, call records
CREATE TABLE employ (empid BIGINT PRIMARY KEY, roleids VARCHAR(255), callusername VARCHAR(64));
CREATE TABLE emp_ext (empid BIGINT, name VARCHAR(64), value VARCHAR(255), PRIMARY KEY (empid, name));
CREATE TABLE call_recording (id BIGINT AUTO_INCREMENT PRIMARY KEY, Exten VARCHAR(32), EndTime DATETIME);
-- workflow
CREATE TABLE lv_notice (id BIGINT AUTO_INCREMENT PRIMARY KEY, noticeid BIGINT, params TEXT);

INSERT INTO bf_login VALUES (1001, 'zhangsan', '13800000001');
INSERT INTO employ VALUES (2001, '5,29', '8001@seat'), (2002, '29', '8002@seat'), (2003, '5', '8003@seat');
INSERT INTO emp_ext VALUES (2001, 'moorLoginState', '1'), (2001, 'moorBusyState', '0'),
	(2002, 'moorLoginState', '1'), (2002, 'moorBusyState', '1');
INSERT INTO call_recording (Exten, EndTime) VALUES ('8001', '2026-12-01 10:00:00');
