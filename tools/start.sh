#!/usr/bin/env bash
# Starts the app under Robolectric (see src/test/java/com/transport/ym/personSide/AppStart.kt): prints what each
# screen shows and draws it to target/screens/*.png.
set -eu
cd "$(dirname "$0")/.."
bash tools/test.sh -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
grep -v '^\[Robolectric\]' target/surefire-reports/com.transport.ym.personSide.AppStart-output.txt
