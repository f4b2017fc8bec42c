#!/usr/bin/env bash
# Starts the app: the sports-data stand-in server on this machine, then MainActivity under Robolectric
# (src/test/java/dalvilin/soccer/StartApp.java). Prints the screens reached, their PNGs and their texts.
set -eu
cd "$(dirname "$0")/.."
node stubs/server/server.js > target-server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@" | grep -E '^(SCREEN|TEXTS) ' || true
