#!/usr/bin/env bash
# The README's test command: starts the sports-data stand-in server on this machine, runs the tests, stops it.
set -eu
cd "$(dirname "$0")/.."
node stubs/server/server.js > target-server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
mvn -B test "$@"
