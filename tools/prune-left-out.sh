#!/usr/bin/env bash
# Developer tool: adds to left-out.txt each first-commit file that fails to compile, rebuilding until the rest
# compiles (javac only reports once Kotlin compiles, so it takes several rounds). Start from a shorter list to
# bring files back in: e.g. `echo '# none' > left-out.txt && bash tools/prune-left-out.sh`.
set -u
cd "$(dirname "$0")/.."
for i in $(seq 1 40); do
  mvn -q -o compile > target/prune-$i.log 2>&1 && { echo "round $i: compiles"; break; }
  bad=$(grep -oE "target/app-src/[^:]+\.(kt|java)" target/prune-$i.log | sed 's#.*target/app-src/#src/main/java/#' | sort -u)
  [ -n "$bad" ] || { echo "round $i: the failure names no source file"; tail -20 target/prune-$i.log; exit 1; }
  echo "round $i: $(echo "$bad" | wc -l) failing files"
  printf '\n%s\n' "$bad" >> left-out.txt  # after a blank line: files with no reason yet
done
python3 tools/group-left-out.py
