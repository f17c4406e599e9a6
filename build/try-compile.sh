#!/usr/bin/env bash
# For helpers: compiles a private copy of the work tree (so parallel builds don't clash) and prints javac's errors.
# Usage: build/try-compile.sh NAME [path-filter-regex]
set -u
name=${1:-x}; filt=${2:-.}
dir=/tmp/try-$name
mkdir -p "$dir"
rsync -a --delete --exclude target --exclude .git /work/main/ "$dir/"
cd "$dir" && mvn -q -B -o compile > "$dir.log" 2>&1
grep -E "^\[ERROR\] /" "$dir.log" | sed "s#$dir/##" | grep -E "$filt" | sort -u > "$dir.err"
echo "errors (filtered): $(wc -l < "$dir.err")  total: $(grep -cE '^\[ERROR\] /' "$dir.log")  full log: $dir.log"
head -${3:-80} "$dir.err"
