#!/usr/bin/env bash
# For helpers: runs tests in a private copy of the work tree (so parallel runs don't clash).
# Usage: build/try-test.sh NAME TESTS   (TESTS as for -Dtest, e.g. AccountTest or 'AccountTest#login*')
set -u
name=$1; tests=$2
dir=/tmp/try-$name
mkdir -p "$dir"
rsync -a --delete --exclude target/surefire-reports --exclude .git /work/main/ "$dir/"
cd "$dir" && mvn -q -B -o test -Dtest="$tests" -Dsurefire.failIfNoSpecifiedTests=false > "$dir.log" 2>&1
rc=$?
grep -hE "Tests run:|FAIL" "$dir"/target/surefire-reports/*.txt 2>/dev/null
grep -E "^\[ERROR\] /|COMPILATION" "$dir.log" | sed "s#$dir/##" | sort -u | head -40
echo "exit $rc; full log: $dir.log; reports: $dir/target/surefire-reports/"
