#!/usr/bin/env bash
# Installs what the build needs (Debian's aapt and framework resources), then builds and runs the tests.
set -eu
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v unzip >/dev/null; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi
rc=0
rm -rf target/surefire-reports
mvn -B -q test "$@" || rc=$?
# one closing line from surefire's reports: "tests: N passed, N failed, N skipped"
python3 - <<'PY'
import glob, xml.etree.ElementTree as ET
t = f = s = 0
for p in glob.glob('target/surefire-reports/TEST-*.xml'):
    r = ET.parse(p).getroot()
    t += int(r.get('tests', 0)); f += int(r.get('failures', 0)) + int(r.get('errors', 0)); s += int(r.get('skipped', 0))
print(f'tests: {t - f - s} passed, {f} failed, {s} skipped')
PY
exit $rc
