#!/usr/bin/env bash
# Starts the MariaDB that the service stand-ins keep their tables in (installing Debian's
# mariadb-server where it is missing), creates their database and user, and (re)loads schema.sql.
set -e
cd "$(dirname "$0")"
if [ ! -x /usr/sbin/mariadbd ]; then
	apt-get update && DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
mariadb-admin ping >/dev/null 2>&1 || service mariadb start
mariadb -e "CREATE DATABASE IF NOT EXISTS accountplug;
CREATE USER IF NOT EXISTS accountplug@localhost IDENTIFIED BY 'accountplug';
GRANT ALL ON accountplug.* TO accountplug@localhost;"
mariadb accountplug < schema.sql
