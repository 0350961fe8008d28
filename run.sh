#!/usr/bin/env bash
# The start: bash run.sh [ActivityClass] [key=value …]
# Builds if needed, starts the server replacement, launches the activity (default ui.MainActivity) under Robolectric,
# idles until network replies arrive, prints the screen's visible texts; on x86_64 also saves target/screen.png.
# key=value: login=PHONE signs that seed user in first (password 123456); any other pair becomes a String extra.
set -euo pipefail
cd "$(dirname "$0")"
activity="${1:-ui.MainActivity}"; shift || true
if [ ! -f target/test-classes/com/ixsazo/ggzj/StartApp.class ] || [ -n "$(find src stubs pom.xml -newer target/test-classes/com/ixsazo/ggzj/StartApp.class -print -quit)" ]; then
  mvn -B -q test-compile
fi
[ -f target/cp.txt ] && [ target/cp.txt -nt pom.xml ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test
graphics=LEGACY; [ "$(uname -m)" = x86_64 ] && graphics=NATIVE
java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.graphicsMode=$graphics -Dstart.activity="$activity" -Dstart.args="$*" \
  -cp "target/test-classes:target/classes:$(cat target/cp.txt)" org.junit.runner.JUnitCore com.ixsazo.ggzj.StartApp
